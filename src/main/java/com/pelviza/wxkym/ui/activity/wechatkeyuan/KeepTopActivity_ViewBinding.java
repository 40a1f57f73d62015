/*
 * Binds KeepTopActivity's three annotated views from the given root and routes debounced btn_ok
 * and btn_close clicks to onViewClicked. The two clickable views are kept so that unbind can
 * remove their listeners.
 */
package com.pelviza.wxkym.ui.activity.wechatkeyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class KeepTopActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value makes a second unbind throw.
     */
    private KeepTopActivity target;

    /**
     * Holds the btn_close view for listener removal in unbind.
     */
    private View view7f080083;

    /**
     * Holds the btn_ok view for listener removal in unbind.
     */
    private View view7f08007c;

    @UiThread
    public KeepTopActivity_ViewBinding(KeepTopActivity target) {
        // Binds against the decor view, so the layout must already be set on the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KeepTopActivity_ViewBinding(final KeepTopActivity target, View source) {
        this.target = target;

        View view;
        target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
        // btn_ok is both a field and a click source, so one lookup serves both.
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
        view7f08007c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
              }
              });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
        view7f080083 = view;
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
        // Nulls the activity's view fields and detaches both click listeners; only the first call
        // is allowed.
        KeepTopActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvView = null;
        target.btnOk = null;
        target.tvTitle = null;

        view7f08007c.setOnClickListener(null);
        view7f08007c = null;
        view7f080083.setOnClickListener(null);
        view7f080083 = null;
        }
        }
