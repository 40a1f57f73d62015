/*
 * Supplies a RecyclerView with a fixed number of item_search rows inflated from mContxet; the bind
 * step leaves each row as inflated, so every row shows the layout's own content.
 */
package com.pelviza.wxkym.ui.adapter.quanguokeyuan;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelviza.wxkym.R;

import java.util.List;

public class SearchContentAdpter extends RecyclerView.Adapter<SearchContentAdpter.SearchContentViewHolder> {

    public Context mContxet;
    private List<String> list;

    public SearchContentAdpter(Context mContxet, List<String> list) {
        this.mContxet = mContxet;
        this.list = list;
    }

    @NonNull
    @Override
    public SearchContentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(mContxet).inflate(R.layout.item_search, viewGroup, false);
        return new SearchContentViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchContentViewHolder searchContentViewHolder, int i) {

    }

    @Override
    public int getItemCount() {
        // The count is fixed at 8 and does not depend on the size of list, so the RecyclerView
        // always asks for eight rows.
        return 8;
    }

    public class SearchContentViewHolder extends RecyclerView.ViewHolder {
        public SearchContentViewHolder(View itemView) {
            super(itemView);
        }
    }
}
