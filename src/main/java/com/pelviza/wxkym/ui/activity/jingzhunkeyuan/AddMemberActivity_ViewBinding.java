/*
 * Connects AddMemberActivity to its layout by finding seven views by id into the activity's
 * fields. It attaches click listeners to five views, and each listener forwards to onViewClicked.
 * The listeners are ButterKnife DebouncingOnClickListener instances, which drop a rapid second
 * tap. The clickable views are also kept in this class so unbind can detach their listeners.
 * unbind clears the activity fields and the stored views, and a second call throws
 * IllegalStateException because the target is nulled on the first.
 */
package com.pelviza.wxkym.ui.activity.jingzhunkeyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class AddMemberActivity_ViewBinding implements Unbinder {
  private AddMemberActivity target;

  /**
   * Clickable views are held here because four of them have no field in the activity, and unbind
   * still needs them to remove the listeners.
   */
  private View btnBuyView;

  private View btnJianView;

  private View tvJiaView;

  private View backView;

  private View llViewBuyView;

  @UiThread
  public AddMemberActivity_ViewBinding(AddMemberActivity target) {
    // Searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMemberActivity_ViewBinding(final AddMemberActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    // The field tvMoney is bound to the id tv_money_1, so renaming that id in the layout must be
    // matched here.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money_1, "field 'tvMoney'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // btn_buy is found once as a plain View, then cast to TextView for the field and reused for
    // the listener, so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", TextView.class);
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_jian, "method 'onViewClicked'");
    btnJianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jia, "method 'onViewClicked'");
    tvJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view is found only to attach a listener; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_view_buy, "method 'onViewClicked'");
    llViewBuyView = view;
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
    AddMemberActivity target = this.target;
    // Nulling target straight after this check is what makes any repeated unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPrice = null;
    target.etNum = null;
    target.tvMoney = null;
    target.tvNum = null;
    target.btnBuy = null;
    target.tvMenu = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity.
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    btnJianView.setOnClickListener(null);
    btnJianView = null;
    tvJiaView.setOnClickListener(null);
    tvJiaView = null;
    backView.setOnClickListener(null);
    backView = null;
    llViewBuyView.setOnClickListener(null);
    llViewBuyView = null;
  }
}
