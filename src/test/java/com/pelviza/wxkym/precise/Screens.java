/*
 * Provides the taps, waits and inspections the precise-leads tests use. A click performs the tap
 * and drains the main looper. Started screens are found by scanning started intents and are then
 * built as real activities from those intents. Pages and list rows are read only after a forced
 * measure and layout on a 1080 by 1920 window.
 */
package com.pelviza.wxkym.precise;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelviza.wxkym.TestBackend;
import com.pelviza.wxkym.ui.fragment.jingzhunkeyuan.JingZhunFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/** Steps a user takes through the precise-leads screens: taps, screens started by them, picks and what a list shows. */
final class Screens {
    private Screens() {
    }

    /** The precise-leads tab, added into a plain activity the way MainActivity adds its tab fragments. */
    static AppCompatActivity jingZhunTab() {
        // A bare AppCompatActivity is set up first; commitNow attaches the fragment at once, so
        // its views exist when this returns.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, JingZhunFragment.newInstance()).commitNow();
        return host;
    }

    static void click(View view) {
        view.performClick();
        // Draining the main looper runs the work the click posted, so started intents, dialogs and
        // toasts are visible right after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view and returns the screen that tap starts (after any reply it waits for). */
    static <T extends Activity> T tap(Activity on, int id, Class<T> screen) throws Exception {
        click(on.findViewById(id));
        return started(screen).get();
    }

    /** Waits for the screen to be started and creates it from that intent, as the system would. */
    static <T extends Activity> ActivityController<T> started(Class<T> screen) throws Exception {
        // setup() takes the activity through create, start and resume, so the controller holds a
        // visible screen.
        return Robolectric.buildActivity(screen, startIntent(screen)).setup();
    }

    /** Waits for an intent that starts the screen; intents for other screens are passed over. */
    static Intent startIntent(final Class<? extends Activity> screen) throws Exception {
        final Intent[] found = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so intents for other screens are
        // dropped, not kept for later calls.
        TestBackend.await(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                // Intents with no component are skipped.
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        // found is an array so the lambda can write to it; it is always set when await returns
        // normally.
        return found[0];
    }

    /** Taps a view that opens the picture picker and answers it with a small PNG file. */
    static void pickPicture(Activity on, int id) throws Exception {
        click(on.findViewById(id));
        // nanoTime in the name gives each pick its own file in the cache directory.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick-" + System.nanoTime() + ".png");
        // A 40 by 20 picture filled with blue, written as PNG at quality 100.
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The click must have started the picker for a result; the file URI goes back as a
        // RESULT_OK reply to that same request.
        ShadowActivity.IntentForResult picker = shadowOf(on).getNextStartedActivityForResult();
        shadowOf(on).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Measures and lays the screen out on a phone-sized window, so pages and list rows exist. */
    static void layout(Activity activity) {
        // Idling first lets pending posts add their views before they are measured.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }

    /** The view of the activity's fragment of that class (a page of its pager, which exists once laid out). */
    static View page(FragmentActivity activity, Class<? extends Fragment> cls) {
        // Laying out first makes the pager create its pages, so their fragments are registered.
        layout(activity);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        // No fragment of that class means the page was never created.
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Every text shown under the view, one per line. */
    static String text(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // A view that is not visible is left out together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }
}
