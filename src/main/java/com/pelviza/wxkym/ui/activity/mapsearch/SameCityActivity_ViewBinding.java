/*
 * Connects SameCityActivity to the views of its inflated layout. The constructor looks up each
 * view by resource id and stores most of them in the activity's fields. It routes the clicks of
 * eleven views to the activity's one onViewClicked handler, which gets the clicked view and must
 * tell them apart by its id. Views that carry a listener are also kept in this object's own
 * fields, so unbind can detach those listeners later. Build the binding only after the layout is
 * in place, and call unbind once; after it, the activity's view fields are null again.
 */
package com.pelviza.wxkym.ui.activity.mapsearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class SameCityActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, and a null here is how a second unbind call is
     * detected.
     */
    private SameCityActivity target;

    /**
     * Views with click listeners, kept so unbind can remove each listener. tvBack through btnExcel
     * live only here because the activity has no field for them.
     */
    private View tvMenu;
    private View tvOp;
    private View tvProvince;
    private View tvCity;
    private View tvStart;
    private View tvMubiao;
    private View btnShengcheng;
    private View tvBack;
    private View btnShengchengAgain;
    private View btnDaoru;
    private View btnExcel;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * window. The content view must already be set, or the first required lookup fails.
     */
    @UiThread
    public SameCityActivity_ViewBinding(SameCityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source may be any view that contains all the ids below, so a layout that is not the window's
     * can be bound too.
     */
    @UiThread
    public SameCityActivity_ViewBinding(final SameCityActivity target, View source) {
        this.target = target;

        // A required lookup throws IllegalStateException, and the message names the quoted field,
        // if the id is missing under source or the view is not of the given class. A layout change
        // that drops or retypes a view therefore fails here at bind time.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // A clickable view is first found as a plain View and then cast for the activity's field.
        // The uncast reference is the one this object keeps for unbind.
        View tv_menu= Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
        target.tvMenu = Utils.castView(tv_menu,R.id.tv_menu,"field 'tvMenu'", TextView.class);
        this.tvMenu = tv_menu;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the
        // main thread, so a rapid double tap calls onViewClicked once rather than twice.
        tv_menu.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View tv_op= Utils.findRequiredView(source, R.id.tv_op, "field 'tvOp' and method 'onViewClicked'");
        target.tvOp = Utils.castView(tv_op,R.id.tv_op,"field 'tvOp'", TextView.class);
        this.tvOp = tv_op;
        tv_op.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View tv_province= Utils.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'onViewClicked'");
        target.tvProvince = Utils.castView(tv_province,R.id.tv_province,"field 'tvProvince'", TextView.class);
        this.tvProvince = tv_province;
        tv_province.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View tv_city= Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
        target.tvCity = Utils.castView(tv_city,R.id.tv_city,"field 'tvCity'", TextView.class);
        this.tvCity = tv_city;
        tv_city.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View tv_start= Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
        target.tvStart = Utils.castView(tv_start,R.id.tv_start,"field 'tvStart'", TextView.class);
        this.tvStart = tv_start;
        tv_start.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View tv_mubiao= Utils.findRequiredView(source, R.id.tv_mubiao, "field 'tvMubiao' and method 'onViewClicked'");
        target.tvMubiao = Utils.castView(tv_mubiao,R.id.tv_mubiao,"field 'tvMubiao'", TextView.class);
        this.tvMubiao = tv_mubiao;
        tv_mubiao.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The radio buttons, radio group, seek bar and input field get no listeners here, so any
        // reaction to them has to be set up by the activity.
        target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
        target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
        target.rbOk = Utils.findRequiredViewAsType(source, R.id.rb_ok, "field 'rbOk'", RadioButton.class);
        target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
        target.sbBar = Utils.findRequiredViewAsType(source, R.id.sb_bar, "field 'sbBar'", SeekBar.class);
        target.etInNum = Utils.findRequiredViewAsType(source, R.id.et_in_num, "field 'etInNum'", EditText.class);
        // Cast to TextView even though its name marks it as a button. A Button in the layout
        // passes this check because Button extends TextView.
        View btn_shengcheng= Utils.findRequiredView(source, R.id.btn_shengcheng, "field 'btnShengcheng' and method 'onViewClicked'");
        target.btnShengcheng = Utils.castView(btn_shengcheng,R.id.btn_shengcheng,"field 'btnShengcheng'", TextView.class);
        this.btnShengcheng = btn_shengcheng;
        btn_shengcheng.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
        target.tvShengchengNum = Utils.findRequiredViewAsType(source, R.id.tv_shengcheng_num, "field 'tvShengchengNum'", TextView.class);
        target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        // Bound only for its click, so the description names just the method and no activity field
        // is assigned.
        View tv_back = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        this.tvBack=tv_back;
        tv_back.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The same pattern covers the last three clickable views. Each one is stored only in this
        // object so that its listener can be removed later.
        View btn_shengcheng_again = Utils.findRequiredView(source, R.id.btn_shengcheng_again, "method 'onViewClicked'");
        this.btnShengchengAgain=btn_shengcheng_again;
        btn_shengcheng_again.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View btn_daoru = Utils.findRequiredView(source, R.id.btn_daoru, "method 'onViewClicked'");
        this.btnDaoru=btn_daoru;
        btn_daoru.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View btn_excel = Utils.findRequiredView(source, R.id.btn_excel, "method 'onViewClicked'");
        this.btnExcel=btn_excel;
        btn_excel.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls the activity's view fields first and then detaches and drops each listener. A second
     * call finds target already null and throws rather than passing silently.
     */
    @Override
    @CallSuper
    public void unbind() {
        SameCityActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target before anything else is what makes any later call take the throwing
            // branch.
            this.target = null;
            target.tvTitle = null;
            target.tvMenu = null;
            target.tvOp = null;
            target.tvProvince = null;
            target.tvCity = null;
            target.tvStart = null;
            target.tvMubiao = null;
            target.rbYes = null;
            target.rbNo = null;
            target.rbOk = null;
            target.rgType = null;
            target.sbBar = null;
            target.etInNum = null;
            target.btnShengcheng = null;
            target.llView = null;
            target.tvShengchengNum = null;
            target.rvView = null;
            target.llBottom = null;
            target.tvNum = null;
            // The anonymous listeners hold the activity, so removing them stops the views from
            // keeping it reachable after unbind.
            this.tvMenu.setOnClickListener(null);
            this.tvMenu = null;
            this.tvOp.setOnClickListener(null);
            this.tvOp = null;
            this.tvProvince.setOnClickListener(null);
            this.tvProvince = null;
            this.tvCity.setOnClickListener(null);
            this.tvCity = null;
            this.tvStart.setOnClickListener(null);
            this.tvStart = null;
            this.tvMubiao.setOnClickListener(null);
            this.tvMubiao = null;
            this.btnShengcheng.setOnClickListener(null);
            this.btnShengcheng = null;
            this.tvBack.setOnClickListener(null);
            this.tvBack = null;
            this.btnShengchengAgain.setOnClickListener(null);
            this.btnShengchengAgain = null;
            this.btnDaoru.setOnClickListener(null);
            this.btnDaoru = null;
            this.btnExcel.setOnClickListener(null);
            this.btnExcel = null;
        }
    }
}
