/*
 * Builds the home hub screen, clears its first started activity, then clicks its four tiles in
 * turn and checks the intent each one starts. The PIP and poster tiles both go to
 * MainActivityGridList and differ only by their extra, "pip" = 1 or "poster" = 2. The other two
 * tiles open the magazine list and the demo editor. Each getNextStartedActivity pops one intent,
 * so the clicks must be checked in the order they were made.
 */
package com.evnonex.collagelayout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evnonex.collagelayout.mag.MainActivityGridListMag;
import com.valvatix.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home hub's four tiles open their modules, PIP and poster through the one template list. */
@RunWith(RobolectricTestRunner.class)
public class HomeHubTest {

    @Test
    public void eachTileOpensItsModule() {
        SecondActivity home = Robolectric.buildActivity(SecondActivity.class).setup().get();
        shadowOf(home).getNextStartedActivity(); // the one-time restart in the saved language

        home.findViewById(R.id.colorlayout2).performClick();
        Intent pip = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivityGridList.class.getName(), pip.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing extra fails this check rather than passing.
        assertEquals(1, pip.getIntExtra("pip", 0));

        home.findViewById(R.id.framelayout2).performClick();
        Intent poster = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivityGridList.class.getName(), poster.getComponent().getClassName());
        assertEquals(2, poster.getIntExtra("poster", 0));

        // Only the component is checked for these two tiles; their extras are not.
        home.findViewById(R.id.editorlayout2).performClick();
        assertEquals(MainActivityGridListMag.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.collagelayout2).performClick();
        assertEquals(com.android.demoeditor.MainActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
