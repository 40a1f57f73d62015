/*
 * Connects EditTextActivity's annotated view fields to views looked up by id and routes clicks
 * from seven views to its single onViewClicked method. The constructor fills the fields and sets
 * debouncing click listeners, and unbind clears both. unbind must be called exactly once after
 * binding.
 */
package com.pelviza.wxkym.ui.activity.jingzhunkeyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

import jp.wasabeef.richeditor.RichEditor;

public class EditTextActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses null here to detect a second call.
   */
  private EditTextActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners, including close, which
   * has no field on the activity.
   */
  private View tvMenuView;
  private View rbStyleView;
  private View rbTextView;
  private View rbDuiqiView;
  private View rbColorView;
  private View btnAllView;
  private View closeView;

  @UiThread
  public EditTextActivity_ViewBinding(EditTextActivity target) {
    // Uses the window's decor view as the lookup root, so every id searched below must be
    // somewhere in the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditTextActivity_ViewBinding(final EditTextActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with an exception naming the field when the id is missing or the
    // view has the wrong type.
    target.richView = Utils.findRequiredViewAsType(source, R.id.rich_view, "field 'richView'", RichEditor.class);
    target.rgView = Utils.findRequiredViewAsType(source, R.id.rg_view, "field 'rgView'", RadioGroup.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    tvMenuView = view;
    // Every listener forwards to the same onViewClicked, which picks the action by the view's id.
    // DebouncingOnClickListener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_style, "field 'rbStyle' and method 'onViewClicked'");
    target.rbStyle = Utils.castView(view, R.id.rb_style, "field 'rbStyle'", RadioButton.class);
    rbStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_text, "field 'rbText' and method 'onViewClicked'");
    target.rbText = Utils.castView(view, R.id.rb_text, "field 'rbText'", RadioButton.class);
    rbTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_duiqi, "field 'rbDuiqi' and method 'onViewClicked'");
    target.rbDuiqi = Utils.castView(view, R.id.rb_duiqi, "field 'rbDuiqi'", RadioButton.class);
    rbDuiqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_color, "field 'rbColor' and method 'onViewClicked'");
    target.rbColor = Utils.castView(view, R.id.rb_color, "field 'rbColor'", RadioButton.class);
    rbColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvStyle = Utils.findRequiredViewAsType(source, R.id.rv_style, "field 'rvStyle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_all, "field 'btnAll' and method 'onViewClicked'");
    target.btnAll = Utils.castView(view, R.id.btn_all, "field 'btnAll'", TextView.class);
    btnAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
    // Close is bound only for its click; it has no field on the activity.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeView = view;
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
    EditTextActivity target = this.target;
    // The target is taken and cleared first, so a second unbind throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.richView = null;
    target.rgView = null;
    target.tvTitle = null;
    target.tvMenu = null;
    target.rbStyle = null;
    target.rbText = null;
    target.rbDuiqi = null;
    target.rbColor = null;
    target.rvStyle = null;
    target.btnAll = null;
    target.llView = null;

    // Listeners are removed so the views no longer hold click handlers that reference the
    // activity.
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
    rbStyleView.setOnClickListener(null);
    rbStyleView = null;
    rbTextView.setOnClickListener(null);
    rbTextView = null;
    rbDuiqiView.setOnClickListener(null);
    rbDuiqiView = null;
    rbColorView.setOnClickListener(null);
    rbColorView = null;
    btnAllView.setOnClickListener(null);
    btnAllView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
