/*
 * Looks up the six views of an item_search_result row by id and stores them, cast to their
 * declared types, in the matching SearchResultViewHolder fields; unbind drops the holder reference
 * and nulls all six fields.
 */
package com.pelviza.wxkym.ui.adapter.quanguokeyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class SearchResultAdapter$SearchResultViewHolder_ViewBinding implements Unbinder {
  private SearchResultAdapter.SearchResultViewHolder target;

  @UiThread
  public SearchResultAdapter$SearchResultViewHolder_ViewBinding(
      SearchResultAdapter.SearchResultViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the source view or the view has another type,
    // so the row layout must contain all six.
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.ivSel = Utils.findRequiredViewAsType(source, R.id.iv_sel, "field 'ivSel'", ImageView.class);
    target.btnDaoru = Utils.findRequiredViewAsType(source, R.id.btn_daoru, "field 'btnDaoru'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rvPhone = Utils.findRequiredViewAsType(source, R.id.rv_phone, "field 'rvPhone'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultAdapter.SearchResultViewHolder target = this.target;
    // Unbinding twice fails here, since target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNo = null;
    target.ivSel = null;
    target.btnDaoru = null;
    target.tvName = null;
    target.tvAddress = null;
    target.rvPhone = null;
  }
}
