// Stand-in for the project's customised fork of XDroidMvp (cn.droidlover.xdroidmvp), which no
// registry serves. Written from the callers in com.pelviza.wxkym.
package cn.droidlover.xdroidmvp.mvp;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/** The loading, empty and error views that XActivity and XLazyFragmentV4 lay over their content. */
final class StateViews {
    private StateViews() {
    }

    /** Adds the layout to the frame, or nothing when the screen gives none (0). */
    static View inflate(LayoutInflater inflater, FrameLayout frame, int layoutId) {
        if (layoutId == 0) {
            return null;
        }
        View view = inflater.inflate(layoutId, frame, false);
        frame.addView(view);
        return view;
    }

    /** Shows one of the views and hides the others. */
    static void show(View shown, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
            }
        }
    }
}
