package dratarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sticker.AdViewModel;

@RunWith(RobolectricTestRunner.class)
public class StickerBottomSheetFragmentTest {

    private static boolean mapperInBuild() {
        try {
            Class.forName("androidx.databinding.DataBinderMapperImpl");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** The sheet shows its six tabs; a tap on a sticker of the BIRDS page hands that drawable to the activity's AdViewModel. */
    @Test
    public void tabsAndATappedStickerReachTheViewModel() {
        assumeTrue("the data-binding mapper that inflates the sticker items is not in the build yet", mapperInBuild());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StickerBottomSheetFragment sheet = new StickerBottomSheetFragment();
        sheet.show(activity.getSupportFragmentManager(), "MyBottomSheetFragment");
        shadowOf(Looper.getMainLooper()).idle();

        String[] titles = {"Animal", "Dogs", "BIRDS", "Baby", "Love", "FLOWER LOVE"};
        assertEquals(titles.length, sheet.tabLayout.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], sheet.tabLayout.getTabAt(i).getText().toString());
        }

        sheet.tabLayout.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        AnimalFragment birds = (AnimalFragment) sheet.pagerAdapter.getItem(2);
        birds.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();

        AdViewModel viewModel = new ViewModelProvider(activity).get(AdViewModel.class);
        assertSame(((sticker.StickerAdapter) birds.recyclerView.getAdapter()).getCurrentList().get(0).getStickerBitmapImg(),
                viewModel.getSelectedSticker().getValue());
    }
}
