/*
 * Binds the views of an EditTitleActivity's window to its fields by id and sends clicks on seven
 * of them to onViewClicked; unbind undoes both. Each lookup goes through ButterKnife's Utils,
 * which throws if a required id is missing or the view has the wrong type, so the layout must
 * contain every id named here. Each clickable view is also kept in its own field so that unbind
 * can remove its listener later. unbind may run only once.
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

public class EditTitleActivity_ViewBinding implements Unbinder {
  private EditTitleActivity target;

  private View view2131231422;

  private View view2131231463;

  private View view2131230796;

  private View view2131231265;

  private View view2131231266;

  private View view2131231258;

  private View view2131231256;

  @UiThread
  public EditTitleActivity_ViewBinding(EditTitleActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditTitleActivity_ViewBinding(final EditTitleActivity target, View source) {
    // Kept so unbind can clear the activity's fields and can detect a second call.
    this.target = target;

    View view;
    target.richView = Utils.findRequiredViewAsType(source, R.id.rich_view, "field 'richView'", RichEditor.class);
    // rgView gets no click listener here; its checked-change listener is set in initView.
    target.rgView = Utils.findRequiredViewAsType(source, R.id.rg_view, "field 'rgView'", RadioGroup.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Clickable views are first found as a plain View, so one reference can be both cast into the
    // field and given the listener. The description text appears in the exception if the id is
    // absent, and castView throws if the type does not match.
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    view2131231463 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one's pending
    // re-enable has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_style, "field 'rbStyle' and method 'onViewClicked'");
    target.rbStyle = Utils.castView(view, R.id.rb_style, "field 'rbStyle'", RadioButton.class);
    view2131231265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_text, "field 'rbText' and method 'onViewClicked'");
    target.rbText = Utils.castView(view, R.id.rb_text, "field 'rbText'", RadioButton.class);
    view2131231266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_duiqi, "field 'rbDuiqi' and method 'onViewClicked'");
    target.rbDuiqi = Utils.castView(view, R.id.rb_duiqi, "field 'rbDuiqi'", RadioButton.class);
    view2131231258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_color, "field 'rbColor' and method 'onViewClicked'");
    target.rbColor = Utils.castView(view, R.id.rb_color, "field 'rbColor'", RadioButton.class);
    view2131231256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvStyle = Utils.findRequiredViewAsType(source, R.id.rv_style, "field 'rvStyle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_all, "field 'btnAll' and method 'onViewClicked'");
    target.btnAll = Utils.castView(view, R.id.btn_all, "field 'btnAll'", TextView.class);
    view2131230796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
    // iv_close has no field on the activity; the reference is kept only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131231422 = view;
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
    EditTitleActivity target = this.target;
    // A second unbind throws instead of failing later on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the bound views.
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

    // Removing the listeners detaches the anonymous listeners, each of which holds the target
    // activity.
    view2131231463.setOnClickListener(null);
    view2131231463 = null;
    view2131231265.setOnClickListener(null);
    view2131231265 = null;
    view2131231266.setOnClickListener(null);
    view2131231266 = null;
    view2131231258.setOnClickListener(null);
    view2131231258 = null;
    view2131231256.setOnClickListener(null);
    view2131231256 = null;
    view2131230796.setOnClickListener(null);
    view2131230796 = null;
    view2131231422.setOnClickListener(null);
    view2131231422 = null;
  }
}
