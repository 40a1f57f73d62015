/*
 * Shows a paged list of company data records with pull-to-refresh and load-more, and three summary
 * counts above it. initData gives the adapter the shared listBeans list, installs the refresh
 * listener and asks the presenter for page 1. The presenter's reply comes back into
 * getDataSuccess, which merges rows into listBeans and refreshes the adapter. The page field is
 * the only paging state; the listener changes it before each request, and getDataSuccess reads it
 * to decide whether to replace or append rows.
 */
package com.pelviza.wxkym.ui.fragment.jingzhunkeyuan;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseFragmentV4;
import com.pelviza.wxkym.net.bean.response.CompanyDataResponse;
import com.pelviza.wxkym.presenter.jingzhunkeyuan.CompanyDataPresenter;
import com.pelviza.wxkym.ui.adapter.jingzhunkeyuan.CompanyDataAdapter;
import com.pelviza.wxkym.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CompanyDataFragment extends BaseFragmentV4<CompanyDataPresenter> {

    Unbinder unbinder;
    /**
     * Backing list handed to the adapter by reference; it is changed in place and followed by
     * notifyDataSetChanged, so it must not be replaced with a new list.
     */
    private List<CompanyDataResponse.DataBean.ListBean> listBeans=new ArrayList<>();
    private CompanyDataAdapter mAdapter;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_jingzhun)
    TextView tvJingzhun;
    @BindView(R.id.tv_total_watch)
    TextView tvTotalWatch;

    private int page=1;

    public static CompanyDataFragment newInstance() {
        return new CompanyDataFragment();
    }
    @Override
    public void initData(Bundle savedInstanceState) {


        initRecycleView();
        initRefresh();
        getDataList();


    }
    private void  initRecycleView(){
        mAdapter=new CompanyDataAdapter(getActivity(),listBeans);
        rvView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvView.setAdapter(mAdapter);
    }

    private void initRefresh(){
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request so getDataSuccess sees the page being loaded; a
                // failed response rolls it back.
                page = page + 1;
                getDataList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getDataList();
            }
        });
    }

    private  void getDataList(){
        getP().doGetCompanyData(page);
    }
    public void getDataSuccess(CompanyDataResponse baseBean){
        onShowContent();
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        if(baseBean.getCode()==200){
            // Page 1 means a first load or a refresh, so old rows are dropped; any later page
            // appends.
            if(page==1){
                listBeans.clear();
            }
            listBeans.addAll(baseBean.getData().getList());
            if(listBeans.size()==0){
                onShowEmptry();
            }
            mAdapter.notifyDataSetChanged();
            // Only later pages can end paging: a short page of fewer than 10 rows, e.g. 4 rows on
            // page 3, marks no more data, while a short first page leaves load-more on.
            if(baseBean.getData().getList().size()<10&&page>1){
                smartRefresh.finishLoadMoreWithNoMoreData();
            }
            tvTotal.setText("合计"+baseBean.getData().getCount().getMember()+"人");
            tvJingzhun.setText("精准"+baseBean.getData().getCount().getPrecisionCustomer()+"人");
            tvTotalWatch.setText("总查看"+baseBean.getData().getCount().getPeople()+"人");

        }else {
            if(page==1){
                // A failed first page shows the error view; on later pages the rows already shown
                // stay and only the message is toasted.
                onShowError();
            }else {
                ToastUtil.showToast(getContext(),baseBean.getMessage());
                // Rolls page back so the next load-more asks for the same page again, e.g. a
                // failed page 3 returns page to 2.
                page--;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_company_data;
    }

    @Override
    public CompanyDataPresenter newP() {
        return new CompanyDataPresenter();
    }
}
