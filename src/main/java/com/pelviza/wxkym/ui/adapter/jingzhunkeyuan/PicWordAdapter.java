/*
 * Shows an article as a list of ContentBean blocks and picks one of four row layouts from each
 * block's content type string: "title" and "content" render unescaped HTML in read-only RichEditor
 * views, "image" loads a picture scaled to the screen width, and "video" shows a first-frame
 * thumbnail with a play button. getItemViewType maps the type to 1–4, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder repeats the same string checks so each cast matches
 * the created holder. Delete buttons and row taps only report a position to the
 * OnItemClickListener; the adapter never edits the list itself.
 */
package com.pelviza.wxkym.ui.adapter.jingzhunkeyuan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.entity.ContentBean;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.VideoPalyActivity;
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
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * Declared with the raw ViewHolder type because the four row kinds use unrelated holder classes.
 */
public class PicWordAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * The caller's list itself is kept, not a copy, so changes the caller makes are seen at the
     * next bind or count.
     */
    private List<ContentBean> beans;
    /**
     * Every delete and row click calls this listener directly, so it must be set through
     * setOnItemClickListener before the user can tap a row.
     */
    private OnItemClickListener onItemClickListener;

    public PicWordAdapter(Context mContext, List<ContentBean> beans) {
        this.mContext = mContext;
        this.beans = beans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The numbers come from getItemViewType: 1 title, 2 text, 3 picture, 4 video.
        if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_edit_title, parent, false);
            return new TitleViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_edit_word, parent, false);
            return new TextViewHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_edit_picture, parent, false);
            return new PictureViewHolder(view);
        } else if (viewType == 4) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_edit_vedio, parent, false);
            return new VideoViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // These string checks mirror getItemViewType, and the casts depend on both agreeing; for
        // example "image" gives type 3, which created a PictureViewHolder.
        if (beans.get(position).getContentType().equals("title")) {
            final TitleViewHolder titleHolder = (TitleViewHolder) holder;
            titleHolder.tvTitle.setPadding(14, 10, 14, 10);
            // Content is stored HTML-escaped and is unescaped before rendering. For example,
            // "&lt;b&gt;Hi&lt;/b&gt;" becomes "<b>Hi</b>".
            titleHolder.tvTitle.setHtml(StringEscapeUtils.unescapeHtml4(beans.get(position).getContent()));
            // Makes the RichEditor display-only inside the list.
            titleHolder.tvTitle.setInputEnabled(false);

            titleHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured at this bind; the listener decides what
                    // deleting it means.
                    onItemClickListener.onDeleteItem(position);
                }
            });
        }
        if (beans.get(position).getContentType().equals("content")) {
            final TextViewHolder textHolder = (TextViewHolder) holder;
            textHolder.tvContent.setPadding(14, 10, 14, 10);
            // Same unescape step as the title row, so for example "&amp;" becomes "&" before
            // rendering.
            textHolder.tvContent.setHtml(StringEscapeUtils.unescapeHtml4(beans.get(position).getContent()));
            textHolder.tvContent.setInputEnabled(false);

            textHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onDeleteItem(position);
                }
            });
        }

        if (beans.get(position).getContentType().equals("image")) {
            final PictureViewHolder viewHolder = (PictureViewHolder) holder;
            // The image loads into a custom target so its intrinsic size is known before it is
            // scaled. The holder's earlier load is cancelled and its image dropped first.
            Glide.with(mContext).clear(viewHolder.target);
            viewHolder.tvTitle.setImageDrawable(null);
            // Keeping the returned target lets the next bind of this holder cancel a load still in
            // flight, so a late image from an earlier row cannot land in this one.
            viewHolder.target = Glide.with(mContext).load(beans.get(position).getContent())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            viewHolder.tvTitle.setImageDrawable(resource);
                            Log.e("WIDTH", viewHolder.tvTitle.getMeasuredWidth() + "");
                            Log.e("WIDTH", resource.getIntrinsicWidth() + "");
                            // scale the image to the screen width and keep its aspect ratio
                            float wScale = ((float) ScreenUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext, 28.0F)) / resource.getIntrinsicWidth();
                            Matrix matrix = new Matrix();
                            matrix.postScale(wScale, wScale);
                            viewHolder.tvTitle.setImageMatrix(matrix);
                            // The cast needs the ImageView's parent in item_edit_picture to be a
                            // RelativeLayout.
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.tvTitle.getLayoutParams();
                            // Worked example: a 1080 px screen at density 3 loses 84 px for 28 dp,
                            // leaving 996 px; a 498 px wide image gets wScale 2.0, and with an
                            // intrinsic height of 300 px the view height becomes 600 px.
                            params.height = (int) (wScale * resource.getIntrinsicHeight());
                        }
                    });

            viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onDeleteItem(position);
                }
            });
        }

        if (beans.get(position).getContentType().equals("video")) {
            final VideoViewHolder videoHolder = (VideoViewHolder) holder;

            // Requests the frame at 1 microsecond into the video, and OPTION_CLOSEST asks for the
            // frame nearest that time rather than the nearest sync frame.
            RequestOptions options = RequestOptions.frameOf(1);
            options.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
            // The transform returns the frame unchanged; its updateDiskCacheKey adds the package
            // name and "RotateTransform" to the cache key of these thumbnails.
            options.transform(new BitmapTransformation() {
                @Override
                protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                    return toTransform;
                }

                @Override
                public void updateDiskCacheKey(MessageDigest messageDigest) {
                    try {
                        // getBytes with a charset name declares UnsupportedEncodingException,
                        // which is why the call is wrapped.
                        messageDigest.update((mContext.getPackageName() + "RotateTransform").getBytes("utf-8"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // The block's content is passed straight to Glide as the video source, and the
            // placeholder shows until the frame is decoded.
            Glide.with(mContext)
                    .load(beans.get(position).getContent())
                    .centerCrop()
                    .placeholder(R.drawable.banner_default)
                    .apply(options)
                    .into(videoHolder.ivVideo);

            videoHolder.ivStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // VideoPalyActivity receives the same content string under the "URL" extra.
                    Intent intent = new Intent(mContext, VideoPalyActivity.class);
                    intent.putExtra("URL", beans.get(position).getContent());
                    mContext.startActivity(intent);
                }
            });

            videoHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onDeleteItem(position);
                }
            });
        }

        // Set for every row type after the type-specific handlers, so a tap on the row itself
        // reports onItemClick with the bound position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Any content type other than the four known strings maps to 0.
     */
    @Override
    public int getItemViewType(int position) {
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

    /**
     * Implemented by the caller; onDeleteItem comes from the delete buttons and onItemClick from a
     * tap on the row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onDeleteItem(int position);
    }

    public class PictureViewHolder extends RecyclerView.ViewHolder {
        /**
         * The picture is shown in this ImageView.
         */
        @BindView(R.id.tv_title)
        ImageView tvTitle;
        @BindView(R.id.btn_delete)
        ImageView btnDelete;
        /**
         * Holds the pending Glide load for this holder; null until the first image bind, then
         * replaced on every image bind.
         */
        SimpleTarget<Drawable> target;

        public PictureViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        RichEditor tvTitle;
        @BindView(R.id.btn_delete)
        ImageView btnDelete;

        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class TextViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        RichEditor tvContent;
        @BindView(R.id.btn_delete)
        ImageView btnDelete;

        public TextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivVideo;
        @BindView(R.id.iv_start)
        ImageView ivStart;
        @BindView(R.id.btn_delete)
        ImageView btnDelete;

        public VideoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
