/*
 * Fills the activity's view fields by looking up each view by id in the given root, which is the
 * window decor view when the one-argument constructor is used. Four clickable views each get a
 * DebouncingOnClickListener that forwards to onViewClicked. Each of these views is also kept in
 * its own field so unbind can remove its listener later. unbind clears the activity's fields and
 * listeners and may run only once.
 */
package com.pelviza.wxkym.ui.activity.wechattool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AtricleDetailsActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private AtricleDetailsActivity target;

  /**
   * The views holding click listeners are kept only so unbind can detach those listeners.
   */
  private View view7f080164;

  private View view7f08005f;

  private View view7f0802fe;

  private View view7f0802be;

  @UiThread
  public AtricleDetailsActivity_ViewBinding(AtricleDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AtricleDetailsActivity_ViewBinding(final AtricleDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view has another type, so binding fails early rather than leaving a null field.
    target.ivMianPic = Utils.findRequiredViewAsType(source, R.id.iv_mian_pic, "field 'ivMianPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // For a view that is both a field and a click target, it is found once, cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onViewClicked'");
    target.ivMenu = Utils.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    view7f080164 = view;
    // The debouncing listener ignores a tap that follows another too closely, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title_view, "field 'tvTitleView'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tvReadNum'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_comment, "field 'btnComment' and method 'onViewClicked'");
    target.btnComment = Utils.castView(view, R.id.btn_comment, "field 'btnComment'", TextView.class);
    view7f08005f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pick_num, "field 'tvPickNum' and method 'onViewClicked'");
    target.tvPickNum = Utils.castView(view, R.id.tv_pick_num, "field 'tvPickNum'", TextView.class);
    view7f0802fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // back has no field in the activity, only a click handler, so it is found but never cast or
    // stored on the target.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0802be = view;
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
    AtricleDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMianPic = null;
    target.tvTitle = null;
    target.ivMenu = null;
    target.tvTitleView = null;
    target.tvTime = null;
    target.tvReadNum = null;
    target.webView = null;
    target.btnComment = null;
    target.tvPickNum = null;
    target.tvCommentNum = null;
    target.rvView = null;
    target.smartRefresh = null;

    // Detaching the listeners drops their hold on the activity through target.
    view7f080164.setOnClickListener(null);
    view7f080164 = null;
    view7f08005f.setOnClickListener(null);
    view7f08005f = null;
    view7f0802fe.setOnClickListener(null);
    view7f0802fe = null;
    view7f0802be.setOnClickListener(null);
    view7f0802be = null;
  }
}
