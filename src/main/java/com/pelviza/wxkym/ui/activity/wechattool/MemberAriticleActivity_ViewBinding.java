/*
 * Connects MemberAriticleActivity's annotated fields to views looked up by id under a root view,
 * and puts a debounced click handler on the back view that calls onViewClicked. The one-argument
 * constructor uses the window's decor view as that root. unbind nulls every field it set and
 * removes the click listener, and it may run only once.
 */
package com.pelviza.wxkym.ui.activity.wechattool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberAriticleActivity_ViewBinding implements Unbinder {
  private MemberAriticleActivity target;

  /**
   * Held so unbind can remove the click listener it set on the back view.
   */
  private View view2131231422;

  @UiThread
  public MemberAriticleActivity_ViewBinding(MemberAriticleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberAriticleActivity_ViewBinding(final MemberAriticleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view2131231422 = view;
    // DebouncingOnClickListener ignores clicks that come too soon after one another, so a quick
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberAriticleActivity target = this.target;
    // target is nulled below, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.rvView = null;
    target.ivHead = null;
    target.smartRefresh = null;
    target.tvTitle = null;
    target.rlEmpty = null;

    view2131231422.setOnClickListener(null);
    view2131231422 = null;
  }
}
