/*
 * Runs MainActivity under Robolectric and then follows the chain of activities the app starts, one
 * at a time. It pauses so that activities started after a backend reply are seen, and stops once
 * nothing new is started or after 20 steps. It then prints the visible text of the last screen,
 * and of the newest dialog if one is showing, and draws whichever of the two is shown last into
 * target/screen.png.
 */
package com.pelviza.wxkym;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelviza.wxkym.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a device would (README: the start command): the backend stand-in on a loopback
 * port, then the launcher activity. It does the host's part only — each activity the app starts is
 * started in turn — and prints what the last screen shows, writing it to target/screen.png too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {
    /**
     * Logs the backend port before starting any activity.
     */
    @Test
    public void run() throws Exception {
        System.out.println("backend stand-in on port " + TestBackend.get().port());
        // setup() takes the activity through create, start and resume, so its first requests begin
        // here.
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The cap of 20 steps ends the loop even if two screens keep starting each other.
        for (int i = 0; i < 20; i++) {
            TestBackend.await(() -> true);
            Thread.sleep(300);
            TestBackend.await(() -> true);
            // getNextStartedActivity removes the intent it returns, so each started activity is
            // handled only once.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) break;
            // The intent is handed to the new activity so it sees the same extras the app sent.
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
        }
        View root = screen.getWindow().getDecorView();
        // This is the latest dialog created in the test, which may be one that was already
        // dismissed, so isShowing is checked below.
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("screen: " + screen.getClass().getSimpleName());
        print(root);
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            root = dialog.getWindow().getDecorView();
            print(root);
        }
        // Each side is kept at least 1 because createBitmap rejects a zero size, which a view that
        // was never laid out would have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file is always created in the target directory under the working directory.
        try (FileOutputStream out = new FileOutputStream(new File("target", "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: target/screen.png");
    }

    private static void print(View view) {
        // A hidden or gone view is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out; buttons and edit fields count as TextViews, so their text is
        // printed too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
