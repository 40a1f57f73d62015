/*
 * Connects PictureArticleDetailsActivity to its layout. It finds rvView, tvTitle and ivMenu by id
 * in a root view, stores them in the activity, and routes clicks on iv_menu and tv_back to
 * onViewClicked. Both listeners are DebouncingOnClickListener, which drops rapid repeat clicks.
 * unbind nulls the three fields and removes both listeners.
 */
package com.pelviza.wxkym.ui.activity.jingzhunkeyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class PictureArticleDetailsActivity_ViewBinding implements Unbinder {
  private PictureArticleDetailsActivity target;

  /**
   * tv_back has no field in the activity, so its view is kept here only so unbind can clear its
   * listener.
   */
  private View tvBackView;

  private View ivMenuView;

  @UiThread
  public PictureArticleDetailsActivity_ViewBinding(PictureArticleDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PictureArticleDetailsActivity_ViewBinding(final PictureArticleDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Found untyped first because the same view also gets a click listener, then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onViewClicked'");
    target.ivMenu = Utils.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    ivMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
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
    PictureArticleDetailsActivity target = this.target;
    // A second unbind throws here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
    target.tvTitle = null;
    target.ivMenu = null;

    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
