/*
 * Fills a RecyclerView with rows of the item_confirm_buytools layout. It takes no data list and
 * binds nothing per row, so every row shows the layout's own content.
 */
package com.pelviza.wxkym.ui.adapter.me;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.pelviza.wxkym.R;

public class ConfirmBuytoolsAdapter extends RecyclerView.Adapter<ConfirmBuytoolsAdapter.ConfirmBuytoolsViewHolder> {
    /**
     * Context given at construction, used only to get the LayoutInflater for new rows.
     */
    private Context mContxet;

    public ConfirmBuytoolsAdapter(Context c) {
        this.mContxet = c;
    }

    @NonNull
    @Override
    public ConfirmBuytoolsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContxet).inflate(R.layout.item_confirm_buytools, viewGroup, false);
        return new ConfirmBuytoolsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ConfirmBuytoolsViewHolder confirmBuytoolsViewHolder, int i) {

    }

    @Override
    public int getItemCount() {
        // The count is fixed at three, independent of any input.
        return 3;
    }

    public class ConfirmBuytoolsViewHolder extends RecyclerView.ViewHolder {
        public ConfirmBuytoolsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
