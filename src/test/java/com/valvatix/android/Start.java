/*
 * Launches the app twice in one test through its launcher Intent and walks each screen by clicking
 * what a user would click. Each hop reads the Intent the previous activity started, builds that
 * activity and idles the main looper. show prints the visible texts of the showing dialog, or else
 * of the activity window, and saves a numbered PNG. The shot counter runs across both launches, so
 * the files number 01, 02 and onward in visit order. Host.installProviders runs before any
 * activity is built.
 */
package com.valvatix.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The start command (see the README): runs the program under Robolectric from its launcher, as a user
 * would on a first launch and again on a later one, and prints each screen it reaches with its texts;
 * a PNG of each screen goes to target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Counts the screenshots saved so far; it does not advance when a window has no size yet,
     * because save returns early then.
     */
    private int shot;

    @Test
    public void run() throws IOException {
        Host.installProviders();
        System.out.println("== First launch");
        Activity splash = launch();
        show(splash, "the splash, with its terms dialog");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.startbutton));
        // Sixteen seconds of looper time pass in one step, so timed waits on the splash finish
        // without any real sleeping.
        idle(16);
        show(splash, "the splash after its ad wait: the one-time language picker");
        RecyclerView languages = splash.findViewById(R.id.recycler_language);
        // The list is measured and laid out by hand at 1080 by 2000, so that its first row has a
        // view holder to click.
        languages.measure(0, 0);
        languages.layout(0, 0, 1080, 2000);
        click(languages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.radio_button));
        click(splash.findViewById(R.id.donelang));
        show(splash, "the splash, ready to start");
        click(splash.findViewById(R.id.btnStart));
        Activity intro = follow(splash);
        show(intro, "onboarding, page 1");
        click(intro.findViewById(R.id.btn_next));
        click(intro.findViewById(R.id.btn_next));
        show(intro, "onboarding, last page");
        click(intro.findViewById(R.id.btn_get_started));
        show(follow(intro), "the home hub");

        System.out.println("== Later launch");
        // This launch expects to go from the splash straight to the home hub, with no terms
        // dialog, language picker or onboarding in between.
        Activity again = launch();
        idle(16);
        show(again, "the splash");
        click(again.findViewById(R.id.btnStart));
        show(follow(again), "the home hub");
    }

    private Activity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(launcher);
    }

    private Activity follow(Activity from) {
        // Takes the next Intent the activity started; if it started none, this is null and start
        // fails on getComponent.
        return start(shadowOf(from).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) {
        try {
            // The class comes from the Intent's explicit component, so only Intents that name a
            // component can be followed.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // One second of looper time lets the new screen's posted work run before the screen is
            // inspected.
            idle(1);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void click(View view) {
        view.performClick();
        idle(1);
    }

    private void show(Activity activity, String what) throws IOException {
        System.out.println("-- " + activity.getClass().getName() + " (" + what + ")");
        StringBuilder texts = new StringBuilder();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that is still showing covers the activity, so its window is the one printed and
        // saved; a dismissed dialog falls back to the activity.
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        collect(root, texts);
        System.out.print(texts);
        save(root);
    }

    private static void collect(View view, StringBuilder out) {
        // Hidden or gone views, and everything under them, are skipped.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are dropped and line breaks flattened, so "Get\nStarted " prints as one
            // indented line, "Get Started".
            if (text != null && text.toString().trim().length() > 0) out.append("   ").append(text.toString().trim().replace('\n', ' ')).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    private void save(View root) throws IOException {
        // A window that is not yet laid out has zero size, which Bitmap.createBitmap rejects, so
        // no file is written for it.
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/start");
        dir.mkdirs();
        // Numbers are padded to two digits: the third screenshot becomes target/start/03.png.
        File file = new File(dir, String.format("%02d.png", ++shot));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   [" + file + "]");
    }
}
