/*
 * Binds ReportActivity's title and reason fields and routes debounced clicks on close, clear and
 * publish to onViewClicked. The three clickable views are kept only so that unbind can detach
 * their listeners, since none of them is stored on the activity.
 */
package com.pelviza.wxkym.ui.activity.wechatkeyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class ReportActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected and rejected.
     */
    private ReportActivity target;

    /**
     * Holds the btn_close view for listener removal in unbind.
     */
    private View view7f080083;

    /**
     * Holds the btn_clear view for listener removal in unbind.
     */
    private View view7f080081;

    /**
     * Holds the btn_publish view for listener removal in unbind.
     */
    private View view7f08007e;

    @UiThread
    public ReportActivity_ViewBinding(ReportActivity target) {
        // Uses the window's decor view as the root, so the layout must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportActivity_ViewBinding(final ReportActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // findRequiredViewAsType throws if et_reason is missing or is not an EditText.
        target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
        view7f080083 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onViewClicked'");
        view7f080081 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_publish, "method 'onViewClicked'");
        view7f08007e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clears the two fields, then removes each listener so that the buttons no longer refer to
        // the activity.
        ReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.etReason = null;

        view7f080083.setOnClickListener(null);
        view7f080083 = null;
        view7f080081.setOnClickListener(null);
        view7f080081 = null;
        view7f08007e.setOnClickListener(null);
        view7f08007e = null;
    }
}
