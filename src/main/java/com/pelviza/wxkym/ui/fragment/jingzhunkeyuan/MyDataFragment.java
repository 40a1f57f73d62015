/*
 * Shows a paged, pull-to-refresh list of published items and lets the user share, copy, edit or
 * delete each one. initData reads the list kind, builds the adapter over the shared dataBeans
 * list, hooks refresh and load-more to the page counter and asks the presenter for the first page.
 * The presenter answers through getDataSuccess and deleteSuccess, which change dataBeans in place
 * and notify the adapter.
 */
package com.pelviza.wxkym.ui.fragment.jingzhunkeyuan;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseFragmentV4;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.MyDataResponse;
import com.pelviza.wxkym.presenter.jingzhunkeyuan.MyDataPresenter;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.EidtPicWordActivity;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.LinkShareActivity;
import com.pelviza.wxkym.ui.adapter.jingzhunkeyuan.MyDataAdapter;
import com.pelviza.wxkym.ui.dialog.ShareDialog;
import com.pelviza.wxkym.utils.ShareWeixinUtil;
import com.pelviza.wxkym.utils.ToastUtil;
import com.pelviza.wxkym.weight.CommonHintDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyDataFragment extends BaseFragmentV4<MyDataPresenter> {
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_view)
    LinearLayout llView;
    private MyDataAdapter mAdapter;
    /**
     * List kind from the "TYPE" argument: 1 asks for the user's own releases, any other value for
     * company releases; the adapter also receives it.
     */
    private int type;
    private List<MyDataResponse.DataBean> dataBeans = new ArrayList<>();
    /**
     * One-based page of the last request: refresh resets it, load-more raises it, and a failed
     * later page steps it back.
     */
    private int page = 1;

    public static MyDataFragment newInstance(int type) {
        MyDataFragment fragment = new MyDataFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        type = getArguments().getInt("TYPE");
        llView.setVisibility(View.GONE);
        initRecycleView();
        initRefresh();
        getData();
    }

    /**
     * Both requests pass an empty string as the last argument; which one runs depends only on
     * type.
     */
    private void getData() {
        if (type == 1) {
            getP().doGetMyRelease(1, page, "");
        } else {
            getP().doGetCompanyRelease(page, "");
        }
    }

    private void initRefresh() {
        // Load-more raises page and then requests it; refresh resets page to 1, which also makes
        // getDataSuccess clear the old rows.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData();
            }
        });
    }

    /**
     * Stops both spinners before checking the code, so neither keeps running on failure. On code
     * 200 the first page replaces the list and later pages append to it. A page of fewer than 10
     * rows ends load-more, so pages of 10 and then 3 rows leave 13 rows and no further loading.
     */
    public void getDataSuccess(MyDataResponse response) {
        onShowContent();
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
        if (response.getCode() == 200) {
            if (page == 1) {
                dataBeans.clear();
            }
            dataBeans.addAll(response.getData());
            mAdapter.notifyDataSetChanged();
            // Checked after adding, so an empty later page does not show the empty view while
            // earlier rows remain.
            if (dataBeans.size() == 0) {
                onShowEmptry();
            }
            if (response.getData().size() < 10) {
                smartRefresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            // A failed first page shows the error view. A failed later page rolls page back, so if
            // page 3 fails, page returns to 2 and the next load-more asks for 3 again.
            if (page == 1) {
                onShowError();
            } else {
                page--;
                ToastUtil.showToast(getActivity(), response.getMessage());
            }
        }
    }

    private void initRecycleView() {
        mAdapter = new MyDataAdapter(getActivity(), dataBeans, type);
        mAdapter.setOnItemClickListener(new MyDataAdapter.OnItemClickListener() {
            @Override
            public void onShare(final int position) {
                // Each share target reads the row at the clicked position when it is tapped; the
                // two calls differ only in the last argument, 0 or 1.
                final ShareDialog dialog = new ShareDialog(getActivity());
                dialog.setOnShareClickListener(new ShareDialog.OnShareClickListener() {
                    @Override
                    public void shareToWechat() {
                        ShareWeixinUtil.getInstance().shareUrlToWx(getActivity(), dataBeans.get(position).getUrl(), dataBeans.get(position).getTitle(), dataBeans.get(position).getDescription(), dataBeans.get(position).getShareImage(), 0);
                    }

                    @Override
                    public void shareToWechatCirle() {
                        ShareWeixinUtil.getInstance().shareUrlToWx(getActivity(), dataBeans.get(position).getUrl(), dataBeans.get(position).getTitle(), dataBeans.get(position).getDescription(), dataBeans.get(position).getShareImage(), 1);
                    }
                });
                dialog.show();
            }

            @Override
            public void onCopy(int position) {
                copy(dataBeans.get(position).getUrl());
                ToastUtil.showToast(getActivity(), "已将链接复制到剪切板,快去粘贴吧");
            }

            @Override
            public void onEdit(int position) {
                // Articles of type 2 open LinkShareActivity with all their fields as extras; every
                // other type opens EidtPicWordActivity with only the id.
                if (dataBeans.get(position).getArticleType() == 2) {
                    Intent intent = new Intent(getActivity(), LinkShareActivity.class);
                    intent.putExtra("ID", dataBeans.get(position).getId());
                    intent.putExtra("TITLE", dataBeans.get(position).getTitle());
                    intent.putExtra("DESC", dataBeans.get(position).getDescription());
                    intent.putExtra("ISTONG", dataBeans.get(position).getPrecisionCustomer());
                    intent.putExtra("PICURL", dataBeans.get(position).getShareImage());
                    intent.putExtra("LINK", dataBeans.get(position).getUrl());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), EidtPicWordActivity.class);
                    intent.putExtra("ID", dataBeans.get(position).getId());
                    startActivity(intent);
                }
            }

            @Override
            public void onDelete(final int position) {
                final CommonHintDialog hintDialog = new CommonHintDialog(getActivity(), "确认删除该发布吗？");
                hintDialog.setOnComfirmListener(new CommonHintDialog.OnComfirmListener() {
                    @Override
                    public void comfirm() {
                        hintDialog.dismiss();
                        // The row position goes with the delete request so that deleteSuccess can
                        // remove the same index and close this loading dialog.
                        getP().doDelete(dataBeans.get(position).getId(), position);
                        showLoadingDialog();
                    }
                });
                hintDialog.show();
            }

            @Override
            public void onAddfayu(int position) {

            }
        });
        rvView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvView.setAdapter(mAdapter);
    }

    /**
     * On code 200 removes the row at position and redraws; any other code leaves the list as it
     * is. Both branches toast the server message.
     */
    public void deleteSuccess(BaseBean response, int position) {
        disarmLoadingDialog();
        if (response.getCode() == 200) {
            dataBeans.remove(position);
            mAdapter.notifyDataSetChanged();
            ToastUtil.showToast(getActivity(), response.getMessage());
        } else {
            ToastUtil.showToast(getActivity(), response.getMessage());
        }
    }

    @Override
    public MyDataPresenter newP() {
        return new MyDataPresenter();
    }

    /**
     * Puts content on the system clipboard as plain text; any exception, such as getActivity()
     * returning null, is caught and reported as false.
     */
    private boolean copy(String content) {
        // 得到剪贴板管理器
        try {
            ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", content));
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
