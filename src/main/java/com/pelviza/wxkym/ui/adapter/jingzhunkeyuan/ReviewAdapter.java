/*
 * Shows a list of ContentBean blocks, choosing a row type from each bean's content type string.
 * getItemViewType maps "title", "content", "image" and "video" to 1 to 4, and onCreateViewHolder
 * inflates the matching layout and holder. onBindViewHolder tests the same strings again, so each
 * cast lands on the holder made for that type. Text blocks are unescaped and shown as non-editable
 * HTML. Images load through Glide and then resize their own row. Videos get a player URL and a
 * first-frame thumbnail.
 */
package com.pelviza.wxkym.ui.adapter.jingzhunkeyuan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JzvdStd;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.entity.ContentBean;
import com.pelviza.wxkym.utils.DensityUtils;
import com.pelviza.wxkym.utils.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.security.MessageDigest;
import java.util.ArrayList;

import jp.wasabeef.richeditor.RichEditor;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * Read-only view of an article's blocks, the same four types as PicWordAdapter without delete
 * buttons or taps: titles and text as HTML, images scaled to the screen width, videos in a
 * JzvdStd (id jz_video, which the hosting screens release when a row is detached).
 */
public class ReviewAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * The caller's list is held directly; its order is the display order, and the caller notifies
     * after changing it.
     */
    private ArrayList<ContentBean> beans;

    public ReviewAdapter(Context mContext, ArrayList<ContentBean> beans) {
        this.mContext = mContext;
        this.beans = beans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view types 1 to 4 must match those returned by getItemViewType.
        if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_review_title, parent, false);
            return new TitleViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_review_word, parent, false);
            return new TextViewHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_review_picture, parent, false);
            return new PictureViewHolder(view);
        } else if (viewType == 4) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_review_video, parent, false);
            return new VideoViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each branch compares the same string that getItemViewType used, so the cast matches the
        // holder created for that position.
        if (beans.get(position).getContentType().equals("title")) {
            TitleViewHolder titleHolder = (TitleViewHolder) holder;
            // Padding is set on every bind because recycled editors keep no state the adapter
            // relies on.
            titleHolder.tvTitle.setPadding(14, 10, 14, 10);
            // Content is stored HTML-escaped, as the editors post it.
            titleHolder.tvTitle.setHtml(StringEscapeUtils.unescapeHtml4(beans.get(position).getContent()));
            // Input is turned off after the HTML is set, so the editor shows the text read-only.
            titleHolder.tvTitle.setInputEnabled(false);
        }
        if (beans.get(position).getContentType().equals("content")) {
            TextViewHolder textHolder = (TextViewHolder) holder;
            textHolder.tvContent.setPadding(14, 10, 14, 10);
            textHolder.tvContent.setHtml(StringEscapeUtils.unescapeHtml4(beans.get(position).getContent()));
            textHolder.tvContent.setInputEnabled(false);
        }
        if (beans.get(position).getContentType().equals("image")) {
            final PictureViewHolder viewHolder = (PictureViewHolder) holder;
            // The holder's earlier load is cancelled and its image dropped first.
            Glide.with(mContext).clear(viewHolder.target);
            viewHolder.ivImg.setImageDrawable(null);
            // The returned target is kept on the holder; that is what lets the next bind of this
            // holder clear a load still in flight.
            viewHolder.target = Glide.with(mContext).load(beans.get(position).getContent())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            viewHolder.ivImg.setImageDrawable(resource);
                            // scale the image to the screen width and keep its aspect ratio
                            float wScale = ((float) ScreenUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext, 28.0F)) / resource.getIntrinsicWidth();
                            // Worked case: on a 1080 px screen where the 28 dp margin is 84 px,
                            // the width is 996. An image 498 wide then gets scale 2.0, and at 300
                            // high its row becomes 600 px tall.
                            Matrix matrix = new Matrix();
                            matrix.postScale(wScale, wScale);
                            viewHolder.ivImg.setImageMatrix(matrix);
                            // The cast needs iv_img's parent in item_review_picture to be a
                            // RelativeLayout.
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.ivImg.getLayoutParams();
                            // Only the height is set here; the matrix already draws the image at
                            // the scaled width.
                            params.height = (int) (wScale * resource.getIntrinsicHeight());
                            viewHolder.ivImg.setLayoutParams(params);
                        }
                    });
        }
        if (beans.get(position).getContentType().equals("video")) {
            VideoViewHolder videoHolder = (VideoViewHolder) holder;
            // The content string is used as the player's source URL; the title is left empty.
            videoHolder.jzVideo.setUp(beans.get(position).getContent(), "", 0);
            // The opening frame of the video as its thumbnail, as PicWordAdapter does.
            RequestOptions options = RequestOptions.frameOf(1);
            // OPTION_CLOSEST asks MediaMetadataRetriever for the frame nearest the requested time,
            // not the nearest sync frame.
            options.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
            // This transformation is attached to the thumbnail request but returns each bitmap as
            // it is.
            options.transform(new BitmapTransformation() {
                @Override
                protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                    // Returning the input leaves the frame at its decoded size and orientation.
                    return toTransform;
                }

                @Override
                public void updateDiskCacheKey(MessageDigest messageDigest) {
                    try {
                        // Glide folds this key into the cached thumbnail's disk key, so the fixed
                        // string keeps it separate from the same frame cached under another
                        // transformation.
                        messageDigest.update((mContext.getPackageName() + "RotateTransform").getBytes("utf-8"));
                    } catch (Exception e) {
                        // If the encoding fails, the key simply gets no bytes from this
                        // transformation, and the load still goes ahead.
                        e.printStackTrace();
                    }
                }
            });
            // The thumbnail goes into the player's own thumbImageView, which shows until playback
            // starts.
            Glide.with(mContext).load(beans.get(position).getContent()).apply(options).into(videoHolder.jzVideo.thumbImageView);
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the shared list, so it changes as soon as the caller edits the
        // list.
        return beans.size();
    }

    /**
     * Same type strings as PicWordAdapter; any other string maps to 0.
     */
    @Override
    public int getItemViewType(int position) {
        // The checks run in order, and only the first match counts; the content type string must
        // not be null, or equals throws.
        if (beans.get(position).getContentType().equals("title")) {
            return 1;
        }
        if (beans.get(position).getContentType().equals("content")) {
            return 2;
        }
        if (beans.get(position).getContentType().equals("image")) {
            return 3;
        }
        if (beans.get(position).getContentType().equals("video")) {
            return 4;
        }
        return 0;
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        RichEditor tvTitle;

        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class TextViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        RichEditor tvContent;

        public TextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class PictureViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        /**
         * The pending Glide target for this holder; it is null until the first image bind.
         */
        SimpleTarget<Drawable> target;

        public PictureViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.jz_video)
        JzvdStd jzVideo;

        public VideoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
