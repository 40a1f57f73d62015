/*
 * Binds a draft row holder's cover image and title text view to their views in the row, and
 * releases them on unbind. Each field is found by resource ID and checked against its type,
 * failing with an exception that names the field. unbind nulls the holder reference first, so
 * calling it twice throws.
 */
package com.pelviza.wxkym.ui.adapter.jingzhunkeyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class DraftAdapter$MyDataViewHolder_ViewBinding implements Unbinder {
  private DraftAdapter.MyDataViewHolder target;

  @UiThread
  public DraftAdapter$MyDataViewHolder_ViewBinding(DraftAdapter.MyDataViewHolder target,
      View source) {
    this.target = target;

    target.ivFengmian = Utils.findRequiredViewAsType(source, R.id.iv_fengmian, "field 'ivFengmian'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DraftAdapter.MyDataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFengmian = null;
    target.tvTitle = null;
  }
}
