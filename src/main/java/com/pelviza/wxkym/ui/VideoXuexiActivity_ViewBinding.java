/*
 * Finds the back ImageView and the JzvdStd player by id in a view tree and stores them in the
 * activity's fields. unbind clears those fields and the target, and it throws
 * IllegalStateException if it is called a second time.
 */
package com.pelviza.wxkym.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.pelviza.wxkym.R;

public class VideoXuexiActivity_ViewBinding implements Unbinder {
  private VideoXuexiActivity target;

  @UiThread
  public VideoXuexiActivity_ViewBinding(VideoXuexiActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoXuexiActivity_ViewBinding(VideoXuexiActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", JzvdStd.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoXuexiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.jzVideo = null;
  }
}
