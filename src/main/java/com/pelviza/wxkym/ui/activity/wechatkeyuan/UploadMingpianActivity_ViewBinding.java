/*
 * Hooks an UploadMingpianActivity to its views. The constructor finds every required id under the
 * root, fills the activity's seven view fields, and routes four clickable views to onViewClicked.
 * unbind undoes both steps, and a second call throws. Construction must follow setting the layout,
 * because a missing id fails at once instead of leaving a null field.
 */
package com.pelviza.wxkym.ui.activity.wechatkeyuan;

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
 * Binds UploadMingpianActivity's form fields, and wires tv_back, iv_code, iv_logo and btn_publish
 * to onViewClicked.
 */
public class UploadMingpianActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null marks the binding as already cleared.
   */
  private UploadMingpianActivity target;

  /**
   * Kept so unbind can detach listeners. iv_code and iv_logo are also activity fields; tv_back and
   * btn_publish are not.
   */
  private View tvBackView;
  private View ivCodeView;
  private View ivLogoView;
  private View btnPublishView;

  @UiThread
  public UploadMingpianActivity_ViewBinding(UploadMingpianActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadMingpianActivity_ViewBinding(final UploadMingpianActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One lookup serves both the field and the listener, so they always refer to the same view.
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'onViewClicked'");
    target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
    ivCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etWechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'etWechat'", EditText.class);
    target.etRegion = Utils.findRequiredViewAsType(source, R.id.et_region, "field 'etRegion'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // Same for the logo, so onViewClicked receives the view whose id is R.id.iv_logo.
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onViewClicked'");
    target.ivLogo = Utils.castView(view, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    ivLogoView = view;
    // Debounced: repeat taps before the main thread's next pass are dropped, so the gallery opens
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etIntroduction = Utils.findRequiredViewAsType(source, R.id.et_introduction, "field 'etIntroduction'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish, "method 'onViewClicked'");
    btnPublishView = view;
    // All four views share one handler, which tells them apart by id.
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
    UploadMingpianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields gets null.
    target.tvTitle = null;
    target.ivCode = null;
    target.etWechat = null;
    target.etRegion = null;
    target.etName = null;
    target.ivLogo = null;
    target.etIntroduction = null;

    // Each anonymous listener captured target; removing them drops those references.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    ivCodeView.setOnClickListener(null);
    ivCodeView = null;
    ivLogoView.setOnClickListener(null);
    ivLogoView = null;
    btnPublishView.setOnClickListener(null);
    btnPublishView = null;
  }
}
