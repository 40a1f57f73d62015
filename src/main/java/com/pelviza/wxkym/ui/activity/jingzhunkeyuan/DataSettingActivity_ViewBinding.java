package com.pelviza.wxkym.ui.activity.jingzhunkeyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

/**
 * Binds the fields and routes clicks on btn_tongbu, tv_back and btn_save to onViewClicked; keeps
 * the clickable views so unbind can detach their listeners.
 */
public class DataSettingActivity_ViewBinding implements Unbinder {
  private DataSettingActivity target;

  private View btnTongbuView;

  private View tvBackView;

  private View btnSaveView;

  @UiThread
  public DataSettingActivity_ViewBinding(DataSettingActivity target) {
    // With no explicit root, lookups run against the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataSettingActivity_ViewBinding(final DataSettingActivity target, View source) {
    this.target = target;

    View view;
    target.etClick = Utils.findRequiredViewAsType(source, R.id.et_click, "field 'etClick'", EditText.class);
    target.etRead = Utils.findRequiredViewAsType(source, R.id.et_read, "field 'etRead'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_tongbu, "field 'btnTongbu' and method 'onViewClicked'");
    target.btnTongbu = Utils.castView(view, R.id.btn_tongbu, "field 'btnTongbu'", ImageView.class);
    btnTongbuView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // double tap does not save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    // tv_back has no field, only a click handler, so this reference is the only handle used to
    // detach it.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DataSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw.
    this.target = null;

    target.etClick = null;
    target.etRead = null;
    target.btnTongbu = null;
    target.tvHint = null;
    target.tvTitle = null;
    target.tvMenu = null;

    // The listeners hold the activity; removing them stops the views from keeping it alive.
    btnTongbuView.setOnClickListener(null);
    btnTongbuView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
