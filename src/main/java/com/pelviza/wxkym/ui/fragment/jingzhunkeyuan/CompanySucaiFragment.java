/*
 * Lists company material items with pull-to-refresh and load-more, and lets each row be shared,
 * copied, edited or deleted. initData hides llView, sets up the adapter on dataBeans, installs the
 * refresh listener and asks the presenter for page 1. getDataSuccess and deleteSuccess are the
 * presenter's callbacks; they update dataBeans in place before notifying the adapter. Row actions
 * read dataBeans by adapter position, so they rely on the list and the adapter staying in step.
 * Share and edit open LinkShareActivity when an item's articleType is 2 and EidtPicWordActivity
 * otherwise.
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

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseFragmentV4;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.CompanyXucaiResponse;
import com.pelviza.wxkym.presenter.jingzhunkeyuan.CompanySucaiPresenter;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.EidtPicWordActivity;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.LinkShareActivity;
import com.pelviza.wxkym.ui.adapter.jingzhunkeyuan.CompanySucaiAdapter;
import com.pelviza.wxkym.utils.ToastUtil;
import com.pelviza.wxkym.weight.CommonHintDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CompanySucaiFragment extends BaseFragmentV4<CompanySucaiPresenter>{
    /**
     * Shared with the adapter; every callback changes this same instance.
     */
    private List<CompanyXucaiResponse.DataBean> dataBeans=new ArrayList<>();
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    private CompanySucaiAdapter mAdapter;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_view)
    LinearLayout llView;

    /**
     * Page last requested; load-more raises it before calling getData and a failed response lowers
     * it again.
     */
    private int page=1;

    public static CompanySucaiFragment newInstance() {
        return new CompanySucaiFragment();
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        llView.setVisibility(View.GONE);
        initRecycleView();

        initRefresh();

        getData();
    }

    private void getData(){
        getP().doGetCompanySucai(page);
    }
    private void initRefresh(){
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page = page + 1;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData();
            }
        });
    }
    public void getDataSuccess(CompanyXucaiResponse baseBean){
        onShowContent();
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
        if(baseBean.getCode()==200){
            if(page==1){
                dataBeans.clear();
            }
            dataBeans.addAll(baseBean.getData());
            mAdapter.notifyDataSetChanged();
            if(dataBeans.size()==0){
                onShowEmptry();
            }
            // Applies on every page, including the first: 7 rows on page 1 turns load-more off at
            // once.
            if(baseBean.getData().size()<10){
                smartRefresh.finishLoadMoreWithNoMoreData();
            }
        }else {
            // A failed first page replaces the list with the error view; later pages keep what is
            // shown and only report the message.
            if(page==1){
                onShowError();
            }else {
                // Restores page so the next load-more retries it, e.g. a failed page 4 sets page
                // back to 3.
                page--;
                ToastUtil.showToast(getActivity(),baseBean.getMessage());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_list;
    }

    private void initRecycleView(){
        mAdapter=new CompanySucaiAdapter(getActivity(),dataBeans);
        mAdapter.setOnItemClickListener(new CompanySucaiAdapter.OnItemClickListener() {
            @Override
            public void onShare(int position) {
                //分享量加一
                getP().shareSucai(dataBeans.get(position).getArticleId());
                // Type 2 items go to LinkShareActivity with their title, description, getPrecision
                // value under ISTONG, share image and url as extras. Other types go to
                // EidtPicWordActivity by article id, with SHARE set to 1.
                if(dataBeans.get(position).getArticleType()==2){
                    Intent intent=new Intent(getActivity(),LinkShareActivity.class);
                    intent.putExtra("TITLE",dataBeans.get(position).getTitle());
                    intent.putExtra("DESC",dataBeans.get(position).getDescription());
                    intent.putExtra("ISTONG",dataBeans.get(position).getPrecision());
                    intent.putExtra("PICURL",dataBeans.get(position).getShareImage());
                    intent.putExtra("LINK",dataBeans.get(position).getUrl());
                    startActivity(intent);
                }else {
                    Intent intent=new Intent(getActivity(), EidtPicWordActivity.class);
                    intent.putExtra("ID",dataBeans.get(position).getArticleId());
                    intent.putExtra("SHARE",1);
                    startActivity(intent);
                }

            }

            @Override
            public void onCopy(int position) {
                copy(dataBeans.get(position).getUrl());
                ToastUtil.showToast(getActivity(),"已将链接复制到剪切板,快去粘贴吧");
            }

            @Override
            public void onEdit(int position) {
                // Edit uses the same split as share, but the link screen also gets the article id
                // and the picture-word screen gets no SHARE extra.
                if(dataBeans.get(position).getArticleType()==2) {
                    Intent intent=new Intent(getActivity(),LinkShareActivity.class);
                    intent.putExtra("ID",dataBeans.get(position).getArticleId());
                    intent.putExtra("TITLE",dataBeans.get(position).getTitle());
                    intent.putExtra("DESC",dataBeans.get(position).getDescription());
                    intent.putExtra("ISTONG",dataBeans.get(position).getPrecision());
                    intent.putExtra("PICURL",dataBeans.get(position).getShareImage());
                    intent.putExtra("LINK",dataBeans.get(position).getUrl());
                    startActivity(intent);
                } else{
                    Intent intent=new Intent(getActivity(),EidtPicWordActivity.class);
                    intent.putExtra("ID",dataBeans.get(position).getArticleId());
                    startActivity(intent);
                }
            }

            @Override
            public void onDelete(final int position) {
                // Deletion waits for confirmation; the position captured here is passed through
                // the presenter and back to deleteSuccess.
                final CommonHintDialog hintDialog=new CommonHintDialog(getActivity(),"确认删除该发布吗？");
                hintDialog.setOnComfirmListener(new CommonHintDialog.OnComfirmListener() {
                    @Override
                    public void comfirm() {
                        getP().doDelete(dataBeans.get(position).getArticleId(),position);
                        // The loading dialog stays up until deleteSuccess dismisses it through
                        // disarmLoadingDialog.
                        showLoadingDialog();
                        hintDialog.dismiss();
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

    public void deleteSuccess(BaseBean baseBean,int position){
        disarmLoadingDialog();
        if(baseBean.getCode()==200){
            // Removes by the index sent with the request, so that index must still point at the
            // deleted item when the reply arrives.
            dataBeans.remove(position);
            mAdapter.notifyDataSetChanged();
            ToastUtil.showToast(getActivity(),baseBean.getMessage());
        }else {
            ToastUtil.showToast(getActivity(),baseBean.getMessage());
        }
    }

    @Override
    public CompanySucaiPresenter newP() {
        return new CompanySucaiPresenter();
    }
    /**
     * Puts str on the system clipboard as plain text with the label "Label". Any exception, such
     * as one from having no activity attached, yields false instead of propagating.
     */
    private boolean copy(String str) {
        try {
            ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData cd = ClipData.newPlainText("Label", str);
            cmb.setPrimaryClip(cd);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
