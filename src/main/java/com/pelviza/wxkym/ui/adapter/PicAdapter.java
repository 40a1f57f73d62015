/*
 * Shows a small picture grid in a RecyclerView. Below three pictures it adds a trailing cell for
 * adding another one. Each picture cell loads its image from the bean's path, and its delete
 * button and image report back through onItemClickListener. The add cell calls addPic instead. The
 * host owns the list, reacts to these callbacks and must notify the adapter after changing the
 * list, since getItemCount and onBindViewHolder read its size directly.
 */
package com.pelviza.wxkym.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.entity.PicBean;
import com.pelviza.wxkym.utils.PicUtils;

import java.util.List;

public class PicAdapter extends RecyclerView.Adapter<PicAdapter.PicViewHolder> {
    private Context mContext;
    /**
     * The caller's list, not a copy. Its size decides whether the add cell exists.
     */
    private List<PicBean> picBeans;
    /**
     * The interface type is named in lower case. It must be set before any tap, because every
     * click handler calls it directly.
     */
    private onItemClickListener onItemClickListener;

    public PicAdapter(Context mContext, List<PicBean> picBeans) {
        this.mContext = mContext;
        this.picBeans = picBeans;
    }

    @NonNull
    @Override
    public PicViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        android.view.View view = LayoutInflater.from(mContext).inflate(R.layout.item_pic, viewGroup, false);
        return new PicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PicViewHolder holder, final int position) {
        // With 2 pictures, positions 0 and 1 show images and position 2, equal to the size, is the
        // add cell. With 3 or more pictures, every cell is a picture.
        if (picBeans.size() < 3) {
            // This is the extra cell counted by getItemCount. picBeans has no entry here, so
            // nothing is read from the list.
            if (position == picBeans.size()) {
                holder.addView.setVisibility(View.VISIBLE);
                holder.btnDelete.setVisibility(View.GONE);
                holder.ivView.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        // The add cell passes no position, since it stands for no picture.
                        onItemClickListener.addPic();
                    }
                });
            } else {
                // Picture cells hide the add view, because a holder recycled from the add cell
                // would still show it.
                holder.addView.setVisibility(View.GONE);
                PicUtils.loadRoundedCornersImage(mContext, picBeans.get(position).getPath(), R.mipmap.ic_launcher, R.mipmap.ic_launcher, holder.ivView, 6);
                holder.btnDelete.setVisibility(View.VISIBLE);
                holder.btnDelete.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        // Reports the position given to this bind. The host removes that entry and
                        // refreshes the adapter.
                        onItemClickListener.deletePic(position);
                    }
                });
                holder.ivView.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        onItemClickListener.watchPic(position);
                    }
                });
            }
        } else {
            // Same as a picture cell in the branch above. Once the list reaches three pictures, no
            // add cell appears.
            holder.addView.setVisibility(View.GONE);
            PicUtils.loadRoundedCornersImage(mContext, picBeans.get(position).getPath(), R.mipmap.ic_launcher, R.mipmap.ic_launcher, holder.ivView, 6);
            holder.btnDelete.setVisibility(View.VISIBLE);
            holder.btnDelete.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    onItemClickListener.deletePic(position);
                }
            });
            holder.ivView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    onItemClickListener.watchPic(position);
                }
            });
        }
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface onItemClickListener {
        void deletePic(int position);

        void addPic();

        void watchPic(int position);
    }

    @Override
    public int getItemCount() {
        // Matches the rule in onBindViewHolder. 0 pictures give 1 cell (only the add cell), 2 give
        // 3, and 3 give 3 with no add cell.
        return picBeans.size() < 3 ? picBeans.size() + 1 : picBeans.size();
    }

    public class PicViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_view)
        ImageView ivView;
        @BindView(R.id.btn_delete)
        ImageView btnDelete;
        @BindView(R.id.add_view)
        ImageView addView;

        public PicViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
