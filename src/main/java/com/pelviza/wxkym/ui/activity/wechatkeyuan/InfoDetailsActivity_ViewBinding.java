/*
 * Butter Knife binding for InfoDetailsActivity: the constructor looks up each annotated view by id
 * in the given root, stores it in the activity's fields, and attaches debouncing click listeners
 * that all forward to onViewClicked. It keeps its own references to the four clickable views so
 * that unbind can detach their listeners. unbind clears the activity's fields and those listeners,
 * and may run only once per binding.
 */
package com.pelviza.wxkym.ui.activity.wechatkeyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class InfoDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a second call.
     */
    private InfoDetailsActivity target;

    /**
     * Holds the btn_save view so its listener can be removed in unbind.
     */
    private View view7f0800c8;

    /**
     * Holds the tv_menu view for listener removal in unbind.
     */
    private View view7f0800b6;

    /**
     * Holds the btn_close view for listener removal in unbind.
     */
    private View view7f080083;

    /**
     * Holds the tv_name2 view for listener removal in unbind.
     */
    private View view7f08010b;

    @UiThread
    public InfoDetailsActivity_ViewBinding(InfoDetailsActivity target) {
        // Binds against the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InfoDetailsActivity_ViewBinding(final InfoDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
        target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
        view7f0800b6 = view;
        // The debouncing listener drops further clicks until the main thread has handled the
        // current one, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvWechatNo = Utils.findRequiredViewAsType(source, R.id.tv_wechat_no, "field 'tvWechatNo'", TextView.class);
        target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
        target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_name2, "field 'tvName2' and method 'onViewClicked'");
        target.tvName2 = Utils.castView(view, R.id.tv_name2, "field 'tvName2'", TextView.class);
        view7f08010b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
        // btn_close and btn_save have no fields on the activity, so only the listener is attached
        // and the view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
        view7f080083 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
        view7f0800c8 = view;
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
        InfoDetailsActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvMenu = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvDes = null;
        target.tvAddress = null;
        target.tvWechatNo = null;
        target.tvHot = null;
        target.tvName1 = null;
        target.tvName2 = null;
        target.ivCode = null;

        // Detaching the listeners stops the views from holding references to the activity after
        // unbind.
        view7f0800b6.setOnClickListener(null);
        view7f0800b6 = null;
        view7f08010b.setOnClickListener(null);
        view7f08010b = null;
        view7f080083.setOnClickListener(null);
        view7f080083 = null;
        view7f0800c8.setOnClickListener(null);
        view7f0800c8 = null;
    }
}
