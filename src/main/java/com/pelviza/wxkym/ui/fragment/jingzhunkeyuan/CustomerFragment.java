/*
 * Shows a paged customer list with filter settings and three totals, for a type and id passed in
 * through the newInstance arguments. initData reads those arguments, sets up the adapter and
 * refresh listener and loads page 1. The setters for communicate, clickTimes and browseTime change
 * a filter, reset page to 1 and reload, so their results replace the list. Every request sends
 * page, id, type and the three filter values together through the presenter, whose reply lands in
 * getDataSuccess.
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
import com.pelviza.wxkym.net.bean.response.CustomerListResponse;
import com.pelviza.wxkym.presenter.jingzhunkeyuan.CustomerListPresenter;
import com.pelviza.wxkym.ui.adapter.jingzhunkeyuan.CustomerAdapter;
import com.pelviza.wxkym.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CustomerFragment extends BaseFragmentV4<CustomerListPresenter> {
    private int type=0;
    private int id=0;
    /**
     * Filter values start at 1; clickTimes and browseTime only ever alternate between 1 and 2.
     */
    private  int page=1,communicate=1,clickTimes=1,browseTime=1;
    private List<CustomerListResponse.DataBean.ListBean> listBeans=new ArrayList<>();

    private CustomerAdapter mAdapter;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    Unbinder unbinder;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_total_customer)
    TextView tvTotalCustomer;
    @BindView(R.id.tv_watch)
    TextView tvWatch;
    @BindView(R.id.tv_total_time)
    TextView tvTotalTime;

    /**
     * Arguments are required: initData reads TYPE and ID from getArguments, so an instance made
     * with the plain constructor would have no bundle to read.
     */
    public static CustomerFragment newInstance(int type,int id) {
        CustomerFragment fragment= new CustomerFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("TYPE",type);
        bundle.putInt("ID",id);
        fragment.setArguments(bundle);
        return  fragment;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        type=getArguments().getInt("TYPE");
        id=getArguments().getInt("ID");
        onShowContent();
        initRecycleView();
        initRefresh();
        getDataList();
    }
    private void  initRecycleView(){
        mAdapter=new CustomerAdapter(getActivity(),listBeans);
        rvView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvView.setAdapter(mAdapter);
    }
    private void initRefresh(){
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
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
    /**
     * Stores communicate as given and reloads from page 1 so the filtered result replaces the
     * list.
     */
    public void setCommunicate(int communicate){
        this.communicate=communicate;
        page=1;
        getDataList();
    }
    public void setClickTimes(int clickTimes){
        // Each call flips the stored value, so 1 becomes 2 and 2 becomes 1; resetting page to 1
        // makes the reply replace the list.
        if(this.clickTimes==1){
            this.clickTimes=2;
        }else {
            this.clickTimes=1;
        }
        page=1;
        getDataList();

    }
    public void setBrowseTime(int browseTime){
        // Same toggle and reload as setClickTimes, applied to browseTime.
        if(this.browseTime==1){
            this.browseTime=2;
        }else {
            this.browseTime=1;
        }
        page=1;
        getDataList();

    }

    private  void getDataList(){
        getP().doGetCustomerList(page,id,type,communicate,clickTimes,browseTime);
    }
    public void getDataSuccess(CustomerListResponse baseBean){
        onShowContent();
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        if(baseBean.getCode()==200){
            if(page==1){
                listBeans.clear();
            }
            listBeans.addAll(baseBean.getData().getList());
            if(listBeans.size()==0){
                onShowEmptry();
            }
            mAdapter.notifyDataSetChanged();
            // A page after the first with under 10 rows, e.g. 6 rows on page 2, stops load-more; a
            // short first page does not.
            if(baseBean.getData().getList().size()<10&&page>1){
                smartRefresh.finishLoadMoreWithNoMoreData();
            }
            tvTotalCustomer.setText(baseBean.getData().getTotal().getCustomer()+"名客户");
            tvWatch.setText(baseBean.getData().getTotal().getBrowse()+"次浏览");
            tvTotalTime.setText("共"+baseBean.getData().getTotal().getTime());



        }else {
            if(page==1){
                onShowError();
            }else {
                ToastUtil.showToast(getContext(),baseBean.getMessage());
                // Undoes the increment from load-more so the failed page is requested again next
                // time.
                page--;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_list;
    }

    @Override
    public CustomerListPresenter newP() {
        return new CustomerListPresenter();
    }
}
