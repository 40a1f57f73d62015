/*
 * Feeds one RecyclerView with a header row followed by one row per article. Position 0 is the
 * header: a banner of the image URLs from setImgList, a marquee text from setPublicStr, a
 * four-column grid of eight tool shortcuts, and several buttons that each open an activity. Every
 * later position i shows dataBeans entry i-1 and opens the article detail screen with its id. The
 * setters only store values, so the header shows new values only once RecyclerView rebinds
 * position 0.
 */
package com.pelviza.wxkym.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.entity.ToolBean;
import com.pelviza.wxkym.net.bean.response.ArticleListResponse;
import com.pelviza.wxkym.ui.activity.me.VipCenterActivity;
import com.pelviza.wxkym.ui.activity.me.WantEarnActivity;
import com.pelviza.wxkym.ui.activity.wechattool.AddGroupActivity;
import com.pelviza.wxkym.ui.activity.wechattool.AddNearbyActivity;
import com.pelviza.wxkym.ui.activity.wechattool.AtricleDetailsActivity;
import com.pelviza.wxkym.ui.activity.wechattool.CloseTransActivity;
import com.pelviza.wxkym.ui.activity.wechattool.ContactListActivity;
import com.pelviza.wxkym.ui.activity.wechattool.InvatePersonActivity;
import com.pelviza.wxkym.ui.activity.wechattool.OneStepSendActivity;
import com.pelviza.wxkym.ui.activity.wechattool.TestingBlackFansActivity;
import com.pelviza.wxkym.ui.activity.wechattool.WechatCircleToolActivity;
import com.pelviza.wxkym.ui.activity.wechattool.XueyuanActivity;
import com.pelviza.wxkym.utils.PicUtils;
import com.pelviza.wxkym.weight.MarqueeTextView;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Raw adapter type because it returns two holder classes. onBindViewHolder casts the plain
 * ViewHolder according to the position.
 */
public class WeChatToolAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Stored by reference from the constructor, so the caller's list is what getItemCount and
     * onBindViewHolder read.
     */
    private List<ArticleListResponse.DataBean>  dataBeans;
    /**
     * Empty until setImgList is called. The header binds whatever list is here to the banner as
     * is.
     */
    private List<String> imgList = new ArrayList<>();
    private String publicStr = "";
    /**
     * 0 hides the tool grid and the btnAdd and btnCode buttons in the header. Any other value
     * shows them.
     */
    private int isShow = 0;

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setPublicStr(String publicStr) {
        this.publicStr = publicStr;
    }

    public WeChatToolAdapter(Context context, List<ArticleListResponse.DataBean>  dataBeans) {
        this.mContext = context;
        this.dataBeans = dataBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // View type 0 inflates the header layout. Every other type inflates the article layout.
        // getItemViewType makes only position 0 have type 0.
        if (i == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_wechat_toolhead, viewGroup, false);
            return new WechatToolHeadHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_article, viewGroup, false);
            return new HomeArticleHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (i == 0) {
            final WechatToolHeadHolder holder = (WechatToolHeadHolder) viewHolder;
            // 3000 milliseconds between banner slides.
            initBanner(holder.banner, imgList, 3000);
            holder.mvView.setText(publicStr);

            // List order is the contract with the click handler below: index 0 is the first entry
            // and index 7 the last. A fresh list and ToolAdapter are built on every header bind.
            List<ToolBean> list = new ArrayList<>();
            list.add(new ToolBean("检测僵尸粉",R.mipmap.home_btn_delete));
            list.add(new ToolBean("一键群发",R.mipmap.home_btn_send));
            list.add(new ToolBean("亲密群发",R.mipmap.home_btn_intimate));
            list.add(new ToolBean("通讯录好友",R.mipmap.home_btn_directory));
            list.add(new ToolBean("加群好友",R.mipmap.home_btn_ic_add));
            list.add(new ToolBean("附近的人",R.mipmap.home_btn_near));
            list.add(new ToolBean("朋友圈工具",R.mipmap.home_btn_moment));
            list.add(new ToolBean("自动进群",R.mipmap.home_btn_group));

            ToolAdapter adapter = new ToolAdapter(mContext, list);
            adapter.setOnItemClickListener(new ToolAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Each position opens one activity. For example, tapping the fifth tile
                    // (position 4) starts AddGroupActivity. Positions outside 0 to 7 do nothing.
                    if (position == 0) {
                        mContext.startActivity(new Intent(mContext, TestingBlackFansActivity.class));
                    }
                    if (position == 1) {
                        mContext.startActivity(new Intent(mContext, OneStepSendActivity.class));
                    }
                    if (position == 2) {
                        mContext.startActivity(new Intent(mContext, CloseTransActivity.class));
                    }
                    if (position == 3) {
                        mContext.startActivity(new Intent(mContext, ContactListActivity.class));
                    }
                    if (position == 4) {
                        mContext.startActivity(new Intent(mContext, AddGroupActivity.class));
                    }
                    if (position == 5) {
                        mContext.startActivity(new Intent(mContext, AddNearbyActivity.class));
                    }
                    if (position == 6) {
                        mContext.startActivity(new Intent(mContext, WechatCircleToolActivity.class));
                    }
                    if (position == 7) {
                        mContext.startActivity(new Intent(mContext, InvatePersonActivity.class));
                    }
                }
            });

            // Visibility is set in both branches because a rebound header may have been shown or
            // hidden before.
            if (isShow == 0) {
                holder.rvToolsView.setVisibility(View.GONE);
                holder.btnAdd.setVisibility(View.GONE);
                holder.btnCode.setVisibility(View.GONE);
            }else {
                holder.rvToolsView.setVisibility(View.VISIBLE);
                holder.btnAdd.setVisibility(View.VISIBLE);
                holder.btnCode.setVisibility(View.VISIBLE);
            }
            // Four columns for eight tools gives two rows. The layout manager and adapter are
            // replaced on each bind.
            holder.rvToolsView.setLayoutManager(new GridLayoutManager(mContext, 4));
            holder.rvToolsView.setAdapter(adapter);

            holder.btnEarn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, WantEarnActivity.class));
                }
            });

            holder.btnVip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, VipCenterActivity.class));
                }
            });

            // btnCode opens the same screen as tool position 1, OneStepSendActivity.
            holder.btnCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent orderIntent = new Intent(mContext, OneStepSendActivity.class);
                    mContext.startActivity(orderIntent);
                }
            });

            holder.btnXueyaun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, XueyuanActivity.class));
                }
            });

        } else {
            final HomeArticleHolder holder = (HomeArticleHolder) viewHolder;
            // Offset by one for the header. Position 1 shows dataBeans.get(0) and position 5 shows
            // get(4). The last position, equal to the list size, maps to get(size-1).
            final ArticleListResponse.DataBean dataBean = dataBeans.get(i-1);
            holder.tvTitle.setText(dataBean.getTitle());
            holder.tvContent.setText(dataBean.getDescription());
            // Counts are turned into strings first, since TextView.setText(int) would treat an int
            // as a string resource id.
            holder.tvPickNum.setText("" + dataBean.getLikeCount());
            holder.tvReadNum.setText("" + dataBean.getCommentCount());

            // getIsLike 0 shows a gray heart beside the like count. Any other value shows a yellow
            // one.
            if (dataBean.getIsLike() == 0){
                Drawable drawable= mContext.getResources().getDrawable(R.mipmap.tool_ic_heart_gray);
                // setCompoundDrawables uses the drawable's bounds as given, so they are sized to
                // its minimum width and height first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tvPickNum.setCompoundDrawables(drawable, null, null, null);
            }else {
                Drawable drawable= mContext.getResources().getDrawable(R.mipmap.tool_ic_heart_yellow);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tvPickNum.setCompoundDrawables(drawable, null, null, null);
            }

            // Corner radius 6. The two 0 arguments sit in the slots where initBanner passes
            // banner_default.
            PicUtils.loadRoundedCornersImage(mContext, dataBean.getMainImage(), 0, 0,holder.ivArticle, 6);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The article id goes under the extra key "ID". dataBean is final and
                    // captured, so each row's click uses its own article.
                    Intent intent = new Intent(mContext, AtricleDetailsActivity.class);
                    intent.putExtra("ID", dataBean.getId());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty article list still yields 1 item: the header
        // alone.
        return dataBeans.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type. 0 means the header and any other value means an
        // article, which is the only distinction onCreateViewHolder and onBindViewHolder check.
        return position;
    }

    /**
     * Article row. The constructor binds its views through ButterKnife, so onBindViewHolder can
     * use the fields right away.
     */
    public class HomeArticleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_pick_num)
        TextView tvPickNum;
        @BindView(R.id.tv_read_num)
        TextView tvReadNum;
        @BindView(R.id.iv_article)
        ImageView ivArticle;
        @BindView(R.id.ll_view)
        LinearLayout llView;

        public HomeArticleHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Header row. Its views are bound in the constructor. onBindViewHolder then fills the banner
     * and marquee and wires the tool grid and buttons.
     */
    public class WechatToolHeadHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.mv_view)
        MarqueeTextView mvView;
        @BindView(R.id.ll_public)
        LinearLayout llPublic;
        @BindView(R.id.btn_earn)
        TextView btnEarn;
        @BindView(R.id.btn_vip)
        LinearLayout btnVip;
        @BindView(R.id.btn_xueyaun)
        TextView btnXueyaun;
        @BindView(R.id.btn_code)
        LinearLayout btnCode;
        @BindView(R.id.btn_add)
        LinearLayout btnAdd;
        @BindView(R.id.rv_tools_view)
        RecyclerView rvToolsView;

        public WechatToolHeadHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * 初始化banner
     */
    private void initBanner(Banner banner, List<String> imgList, int time) {
        // Delay, images and loader are all applied before start is called at the end.
        banner.setDelayTime(time);
        banner.setImages(imgList);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Uses the adapter's mContext rather than the context passed in. The image entry
                // is taken as path.toString(), and banner_default fills both default-image slots.
                PicUtils.loadRoundedCornersImage(mContext, path.toString(), R.drawable.banner_default, R.drawable.banner_default, imageView, 6);
            }
        });
        banner.start();
    }
}
