// Stand-in for the project's customised fork of XDroidMvp (cn.droidlover.xdroidmvp), which no
// registry serves. Written from the callers in com.pelviza.wxkym.
package cn.droidlover.xdroidmvp.mvp;

import android.content.Context;
import android.widget.Toast;

/**
 * Small UI helper handed out by XActivity and the lazy fragments through getvDelegate().
 */
public class VDelegate {
    private Context context;

    private VDelegate(Context context) {
        this.context = context;
    }

    public static VDelegate create(Context context) {
        return new VDelegate(context);
    }

    public void toastShort(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
