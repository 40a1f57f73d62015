/*
 * Shows the user's draft items as a paged list with pull-to-refresh and load-more. initData hides
 * llView, sets up the RecyclerView and refresh listeners, then requests page 1 through
 * doGetMyRelease. getDataSuccess merges each MyDataResponse into dataBeans and sets the list,
 * empty, error and no-more-data states. The page field is shared by the refresh callbacks and
 * getDataSuccess, which uses it to choose between replacing and appending. Tapping a row opens one
 * of two editor activities, chosen by the item's article type.
 */
package com.pelviza.wxkym.ui.fragment.jingzhunkeyuan;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseFragmentV4;
import com.pelviza.wxkym.net.bean.response.MyDataResponse;
import com.pelviza.wxkym.presenter.jingzhunkeyuan.DraftPresenter;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.EditShareActivity;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.EidtPicWordActivity;
import com.pelviza.wxkym.ui.adapter.jingzhunkeyuan.DraftAdapter;
import com.pelviza.wxkym.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class DraftFragment extends BaseFragmentV4<DraftPresenter> {


    Unbinder unbinder;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    private DraftAdapter mAdapter;
    /**
     * Rows for the adapter; cleared on a successful page 1 and appended to on later pages.
     */
    private List<MyDataResponse.DataBean> dataBeans = new ArrayList<>();
    /**
     * Page of the newest request; 1 means its reply replaces the list instead of being appended.
     */
    private int page = 1;
    @BindView(R.id.ll_view)
    LinearLayout llView;

    public static DraftFragment newInstance() {
        DraftFragment fragment = new DraftFragment();
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        llView.setVisibility(View.GONE);
        // The adapter must exist before getData, because getDataSuccess calls
        // mAdapter.notifyDataSetChanged.
        initRecycleView();
        initRefresh();
        getData();
    }


    private void getData() {

        // Only page varies between requests; refresh and load-more pass the same two fixed
        // arguments.
        getP().doGetMyRelease(0, page,"");
    }

    private void initRefresh() {
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; if that page fails, getDataSuccess steps page back
                // so the next load-more asks for it again.
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
    }

    public void getDataSuccess(MyDataResponse response) {
        onShowContent();
        // Both finish calls run on every reply, so neither the refresh header nor the load-more
        // footer keeps spinning.
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
        if (response.getCode() == 200) {
            if (page == 1) {
                dataBeans.clear();
            }
            dataBeans.addAll(response.getData());
            mAdapter.notifyDataSetChanged();
            if (dataBeans.size() == 0) {
                onShowEmptry();
            }
            // A page with fewer than 10 items is taken as the last, page 1 included; e.g. a page 3
            // reply of 7 items disables further load-more.
            if (response.getData().size() < 10) {
                smartRefresh.finishLoadMoreWithNoMoreData();

            }
        } else {
            // A failed first page shows the error view. A failed later page undoes the page++ and
            // keeps existing rows; e.g. page 3 fails, page returns to 2, and the next load-more
            // asks for 3 again.
            if (page == 1) {
                onShowError();
            } else {
                page--;
                ToastUtil.showToast(getActivity(), response.getMessage());
            }

        }
    }

    private void initRecycleView() {
        mAdapter = new DraftAdapter(getActivity(), dataBeans);
        mAdapter.setOnItemClickListener(new DraftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int postion) {
                // postion indexes dataBeans. Article type 2 passes the item's fields as extras;
                // any other type passes only the ID.
                if(dataBeans.get(postion).getArticleType()==2) {
                    Intent intent = new Intent(getActivity(), EditShareActivity.class);
                    intent.putExtra("ID", dataBeans.get(postion).getId());
                    intent.putExtra("TITLE", dataBeans.get(postion).getTitle());
                    intent.putExtra("DESC", dataBeans.get(postion).getDescription());
                    intent.putExtra("ISTONG", dataBeans.get(postion).getPrecisionCustomer());
                    intent.putExtra("PICURL", dataBeans.get(postion).getShareImage());
                    intent.putExtra("LINK", dataBeans.get(postion).getUrl());
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getActivity(), EidtPicWordActivity.class);
                    intent.putExtra("ID", dataBeans.get(postion).getId());
                    startActivity(intent);
                }
            }
        });
        rvView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvView.setAdapter(mAdapter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.view_list;
    }

    @Override
    public DraftPresenter newP() {
        return new DraftPresenter();
    }


    /**
     * Returns false instead of throwing if any step fails, for example when getActivity() is null
     * after the fragment detaches.
     */
    private boolean copy(String content) {
        // 得到剪贴板管理器
        try {
            ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", content);
            cmb.setPrimaryClip(clip);
            return true;
        } catch (Exception e) {
            return false;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
