/*
 * Shows one article with its like state and a paged comment list, sending every network call
 * through AtricleDetailsPresenter and receiving results through public callbacks. initView reads
 * the article id from the launching intent, then requests the details and page 1 of comments.
 * Pull-down re-requests both, and pull-up asks for the next comment page. The callbacks fill the
 * views and keep local copies of the like flag and counts, so later likes and comments change the
 * shown numbers without reloading the article.
 */
package com.pelviza.wxkym.ui.activity.wechattool;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.ArticleDetailsResponse;
import com.pelviza.wxkym.net.bean.response.CommentBean;
import com.pelviza.wxkym.net.bean.response.CommentListResponse;
import com.pelviza.wxkym.net.bean.response.CommentResponse;
import com.pelviza.wxkym.presenter.wechattool.AtricleDetailsPresenter;
import com.pelviza.wxkym.ui.adapter.ArticleCommentAdapter;
import com.pelviza.wxkym.ui.dialog.EditCommentDialog;
import com.pelviza.wxkym.utils.PicUtils;
import com.pelviza.wxkym.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class AtricleDetailsActivity extends BaseActivity<AtricleDetailsPresenter> {
    @BindView(R.id.iv_mian_pic)
    ImageView ivMianPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_title_view)
    TextView tvTitleView;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_read_num)
    TextView tvReadNum;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.btn_comment)
    TextView btnComment;
    @BindView(R.id.tv_pick_num)
    TextView tvPickNum;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Created afresh on each tap of the comment button; doCommentSuccess dismisses it, so a
     * comment result is expected only after the dialog has been shown.
     */
    private EditCommentDialog commentDialog;

    private ArticleCommentAdapter mAdapter;
    /**
     * Article id from the "ID" intent extra, 0 when absent; it is sent with every details,
     * comment-list, comment and like request.
     */
    private int id;
    /**
     * 1-based comment page last requested; onLoadMore raises it before the request, and
     * getCommListSuccess steps it back when a later page fails.
     */
    private int pageNum = 1;
    /**
     * Backing list shared with mAdapter; it is changed in place and then notifyDataSetChanged is
     * called, so it must not be swapped for another list.
     */
    private List<CommentBean> dataBeans = new ArrayList<>();
    /**
     * Like flag copied from the details response, where 0 means not liked; doPickSuccess flips it
     * to choose the next toast, count change and heart icon.
     */
    private int isPick = 0;
    /**
     * Counts copied from the details response; each successful like toggle or comment changes them
     * by one locally.
     */
    private int commentCount = 0;
    private int likeCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_details;
    }

    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();
        id = getIntent().getIntExtra("ID", 0);
        getP().doGetArticleDetails(id);
        getCommentLis();
        tvTitle.setText("微商学院");
        ivMenu.setVisibility(View.VISIBLE);
        ivMenu.setImageResource(R.mipmap.tool_ic_share);
        initRecycleView();
        initRefresh();

    }

    private void getCommentLis() {
        getP().doGetCommentList(id, pageNum);
    }

    private void initRecycleView() {
        mAdapter = new ArticleCommentAdapter(this, dataBeans);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setHasFixedSize(true);
        // Nested scrolling is off so the list does not scroll on its own inside the enclosing
        // layout.
        rvView.setNestedScrollingEnabled(false);
        rvView.setAdapter(mAdapter);
    }

    private void initRefresh() {
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 1, a pull-up asks for page 2; if that fails,
                // getCommListSuccess sets pageNum back to 1, so the next pull-up asks for page 2
                // again.
                pageNum++;
                getCommentLis();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes getCommListSuccess clear the old comments before
                // adding the new ones; details are fetched again so counts and like state are
                // current.
                pageNum = 1;
                getP().doGetArticleDetails(id);
                getCommentLis();
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public AtricleDetailsPresenter newP() {
        return new AtricleDetailsPresenter();
    }

    /**
     * 文章详情
     *
     * @param response
     */
    public void getDetailsSuccess(ArticleDetailsResponse response) {
        // Any code other than 200 leaves the views and stored counts as they were and shows no
        // message.
        if (response.getCode() == 200) {
            PicUtils.loadImage(this, response.getData().getAdImage(), R.drawable.banner_default,
                    R.drawable.banner_default, ivMianPic);
            tvTitleView.setText(response.getData().getTitle());
            tvTime.setText(response.getData().getCreateTime());
            // Prefixing "" turns the int into text, because passing the int alone would be read as
            // a string resource id.
            tvReadNum.setText("" + response.getData().getBrowseCount());
            load(response.getData().getContent());
            tvPickNum.setText("" + response.getData().getLikeCount());
            tvCommentNum.setText("" + response.getData().getCommentCount());

            if (response.getData().getIsLike() == 0) {
                Drawable drawable = getResources().getDrawable(R.mipmap.tool_ic_heart_gray);
                // setCompoundDrawables draws nothing for a drawable without bounds, so its bounds
                // are first set to its minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvPickNum.setCompoundDrawables(drawable, null, null, null);
            } else {
                Drawable drawable = getResources().getDrawable(R.mipmap.tool_ic_heart_yellow);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvPickNum.setCompoundDrawables(drawable, null, null, null);
            }
            isPick = response.getData().getIsLike();
            commentCount = response.getData().getCommentCount();
            likeCount = response.getData().getLikeCount();
        }
    }

    private void load(String content) {
        // JavaScript is needed both for the image-sizing script prepended below and for the click
        // hook added in onPageFinished; those clicks go to the object registered as mainActivity.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JavascriptInterface(), "mainActivity");
        // fromHtml(...).toString() gives the plain text of the parsed content with entities
        // decoded, and the WebView parses that text as HTML, so markup reaches the page only if it
        // arrived entity-escaped.
        String htmlString = Html.fromHtml(content).toString();
        // The prepended script runs on window load and sets every img to full width with automatic
        // height, so pictures fit the page.
        webView.loadDataWithBaseURL("http://www.youwebhost.com", "<script type='text/javascript'> \n" +
                        "window.onload = function()\n" +
                        "{var $img = document.getElementsByTagName('img');for(var p in " +
                        " $img){" +
                        "$img[p].style.width = '100%'; $img[p].style.height ='auto'}" +
                        "}" +
                        "</script>" + htmlString
                , "text/html", "UTF-8", null);
        // 页面加载完后给图片添加点击监听
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs once loading finishes, when the img elements exist, and gives each one an
                // onclick that passes its src to startPhotoActivity on the registered object.
                view.loadUrl("javascript:(" +
                        "function()\n" +
                        " { var imgs = document.getElementsByTagName(\"img\");" +
                        "for(var i = 0; i < imgs.length; i++){  imgs[i].onclick = function()" +
                        "\n{mainActivity.startPhotoActivity(this.src);}}}" +
                        ")()");

            }
        });
    }

    /**
     * 点赞
     *
     * @param response
     */
    public void doPickSuccess(BaseBean response) {
        // On success the stored isPick sets the direction: 0 becomes 1 and the count rises, for
        // example 5 to 6 with a yellow heart; otherwise it becomes 0 and the count falls, for
        // example 6 to 5 with a gray heart.
        if (response.getCode() == 200) {
            if (isPick == 0) {
                isPick = 1;
                ToastUtil.showToast(this, "点赞成功");
                tvPickNum.setText("" + ++likeCount);
                Drawable drawable = getResources().getDrawable(R.mipmap.tool_ic_heart_yellow);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvPickNum.setCompoundDrawables(drawable, null, null, null);
            } else {
                isPick = 0;
                ToastUtil.showToast(this, "取消点赞");
                tvPickNum.setText("" + --likeCount);
                Drawable drawable = getResources().getDrawable(R.mipmap.tool_ic_heart_gray);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvPickNum.setCompoundDrawables(drawable, null, null, null);
            }
        } else {
            ToastUtil.showToast(this, response.getMessage());
        }
    }

    /**
     * 评论
     *
     * @param response
     */
    public void doCommentSuccess(CommentResponse response) {
        // The new comment is added at the end of the shown list and the count rises by one, for
        // example 3 to 4, without reloading the list.
        if (response.getCode() == 200) {
            dataBeans.add(response.getData());
            mAdapter.notifyDataSetChanged();
            commentDialog.dismiss();
            ToastUtil.showToast(this, "评论成功");
            commentCount++;
            tvCommentNum.setText("" + commentCount);
        } else {
            ToastUtil.showToast(this, response.getMessage());
        }
    }

    /**
     * 评论列表
     *
     * @param response
     */
    public void getCommListSuccess(CommentListResponse response) {
        // Both loading indicators are stopped first, so they end whether the request succeeded or
        // not.
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
        if (response.getCode() == 200) {
            if (pageNum == 1) {
                dataBeans.clear();
            }
            dataBeans.addAll(response.getData());
            mAdapter.notifyDataSetChanged();
            // A page shorter than 10 is taken as the last, so 7 items stop further load-more; a
            // full page of 10 leaves load-more on, and the next page may come back empty.
            if (response.getData().size() < 10) {
                smartRefresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            // A failure on page 1 is silent and keeps the current list; on a later page the
            // message is shown and pageNum is stepped back so the same page is asked for next
            // time.
            if (pageNum != 1) {
                ToastUtil.showToast(this, response.getMessage());
                pageNum--;
            }

        }
    }

    @OnClick({R.id.back, R.id.iv_menu, R.id.btn_comment, R.id.tv_pick_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_menu:


                break;
            case R.id.btn_comment:
                commentDialog = new EditCommentDialog(this);
                commentDialog.setOnClickListener(new EditCommentDialog.OnClickListener() {
                    @Override
                    public void onSend(String msg) {
                        getP().doComment(id, msg);
                    }
                });
                commentDialog.show();
                break;
            case R.id.tv_pick_num:
                // The same request serves both like and unlike; doPickSuccess picks the direction
                // from isPick once the server answers.
                getP().doPickArticle(id);
                break;
        }
    }

    /**
     * Registered with the WebView under the name mainActivity; page script can call only methods
     * that carry the JavascriptInterface annotation, here with an image's src on each click.
     */
    public class JavascriptInterface {
        @android.webkit.JavascriptInterface
        public void startPhotoActivity(String netImageUrl) {
        }
    }
}
