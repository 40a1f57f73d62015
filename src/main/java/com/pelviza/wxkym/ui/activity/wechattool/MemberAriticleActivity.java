/*
 * Shows one team member's articles as a paged list: the member id, name and avatar come in as
 * intent extras, and each page is requested through the presenter with the current page number.
 * initView fills the header, builds the list and refresh listener, then asks for page 1.
 * getDataSuccess handles each response by merging its rows into dataBeans, the list the adapter
 * reads, and by ending the refresh or load-more spinner. The page field is shared by the refresh
 * listener and that callback: a refresh resets it to 1, load-more raises it before asking. Tapping
 * a row opens its detail screen, and its share action opens a dialog with two targets.
 */
package com.pelviza.wxkym.ui.activity.wechattool;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.MemberAritcleResponse;
import com.pelviza.wxkym.presenter.jingzhunkeyuan.MemberAriticlePresenter;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.DataDetailsActivity;
import com.pelviza.wxkym.ui.adapter.MemberAritcleAdapter;
import com.pelviza.wxkym.ui.dialog.ShareDialog;
import com.pelviza.wxkym.utils.PicUtils;
import com.pelviza.wxkym.utils.ShareWeixinUtil;
import com.pelviza.wxkym.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MemberAriticleActivity extends BaseActivity<MemberAriticlePresenter> {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private MemberAritcleAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter in initRecycleView, so it is changed in
     * place with clear and addAll, never replaced, and each change is followed by
     * notifyDataSetChanged.
     */
    private List<MemberAritcleResponse.DataBean> dataBeans = new ArrayList<>();
    /**
     * Member id from the "ID" extra, 0 when that extra is absent; it is sent unchanged with every
     * page request.
     */
    private int id;
    private String name;
    private String image;
    /**
     * 1-based number of the page last requested; it changes before the request goes out, so
     * getDataSuccess reads the page it is merging.
     */
    private int page=1;

    @Override
    protected void initView() {
        id = getIntent().getIntExtra("ID", 0);
        name = getIntent().getStringExtra("NAME");
        image = getIntent().getStringExtra("IMAGE");
        onShowToolbar();
        onShowContent();
        tvTitle.setText("团队管理");
        tvName.setText(name);
        PicUtils.loadCircleImage(this, image, R.mipmap.default_head, R.mipmap.default_head, ivHead);
        initRecycleView();  //初始化列表控件
        initRefresh();  //初始化刷新控件
        // Runs after initRecycleView, so mAdapter already exists when getDataSuccess calls
        // notifyDataSetChanged.
        getDataList();  //初始化数据
    }

    private void initRecycleView() {
        mAdapter = new MemberAritcleAdapter(this, dataBeans);
        mAdapter.setOnItemClickListener(new MemberAritcleAdapter.OnItemClickListener() {
            @Override
            public void onAddToMy(int position) {
                Intent intent = new Intent(MemberAriticleActivity.this, DataDetailsActivity.class);
                // The adapter position indexes straight into dataBeans, the same list the adapter
                // shows.
                intent.putExtra("ID", dataBeans.get(position).getArticleId());
                startActivity(intent);
            }

            @Override
            public void onShare(int position) {
                ShareDialog dialog = new ShareDialog(MemberAriticleActivity.this);
                dialog.setOnShareClickListener(new ShareDialog.OnShareClickListener() {
                    @Override
                    public void shareToWechat() {
                        // Both share targets pass the same four fields of the tapped row; they
                        // differ only in the last argument, 0 here and 1 in the other callback.
                        ShareWeixinUtil.getInstance()
                                .shareUrlToWx(MemberAriticleActivity.this,
                                        dataBeans.get(position).getUrl(),
                                        dataBeans.get(position).getTitle(),
                                        dataBeans.get(position).getDescription(),
                                        dataBeans.get(position).getShareImage(),
                                        0);
                    }

                    @Override
                    public void shareToWechatCirle() {
                        ShareWeixinUtil.getInstance()
                                .shareUrlToWx(MemberAriticleActivity.this,
                                        dataBeans.get(position).getUrl(),
                                        dataBeans.get(position).getTitle(),
                                        dataBeans.get(position).getDescription(),
                                        dataBeans.get(position).getShareImage(),
                                        1);
                    }
                });
                dialog.show();
            }
        });
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(mAdapter);
    }

    private void initRefresh() {
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with pages 1 and 2 shown, page becomes 3 and the request asks for page
                // 3, whose rows are then appended.
                page++;
                getDataList();  //获取数据
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Back at 1, getDataSuccess clears dataBeans before adding, so the list is
                // replaced rather than appended to.
                page=1;
                getDataList();  //获取数据
            }
        });
    }

    private void getDataList() {
        getP().doGetMemberAritcle(id, page);
    }

    /**
     * On code 200 shows a success toast and closes the screen; any other code shows the message
     * carried in the response.
     */
    public void addSuccess(BaseBean bean) {
        if (bean.getCode() == 200) {
            ToastUtil.showToast(this, "添加成功");
            finish();
        } else {
            ToastUtil.showToast(this, bean.getMessage());
        }
    }
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_aritcle;
    }

    @Override
    public MemberAriticlePresenter newP() {
        return new MemberAriticlePresenter();
    }

    public void getDataSuccess(MemberAritcleResponse response) {
        // Both spinners are stopped whatever the outcome, so neither is left running after a
        // failed response.
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
        if (response.getCode() == 200) {
            // Page 1 replaces the rows and later pages append. Example: 10 rows on page 1, then 4
            // on page 2, leave 14 rows.
            if(page==1){
                dataBeans.clear();
            }
            dataBeans.addAll(response.getData());
            // rlEmpty is shown only while no rows exist after this page has been merged in.
            if(dataBeans.size()==0){
                rlEmpty.setVisibility(View.VISIBLE);
            }else{
                rlEmpty.setVisibility(View.GONE);
            }
            mAdapter.notifyDataSetChanged();
            // Example: 4 rows on page 2 turns load-more off; exactly 10 rows leaves it on, so one
            // more request may come back with 0 rows.
            if (response.getData().size() < 10) {   //如果不够一页的数据表示没有更多数据了
                smartRefresh.finishLoadMoreWithNoMoreData();    //没有更多数据了
            }
        }else if(page!=1){
            // The page asked for did not arrive, so the next load-more asks for it again.
            page--;
        }
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
