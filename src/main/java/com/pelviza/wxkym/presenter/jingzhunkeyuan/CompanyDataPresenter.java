/*
 * Loads one page of company data through JingzhunModel and hands the whole CompanyDataResponse to
 * CompanyDataFragment.getDataSuccess. Any merging of pages is left to the fragment. A failed
 * request produces no callback, so the fragment is not told of errors.
 */
package com.pelviza.wxkym.presenter.jingzhunkeyuan;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.response.CompanyDataResponse;
import com.pelviza.wxkym.net.model.JingzhunModel;
import com.pelviza.wxkym.net.model.imp.JingzhunModelImp;
import com.pelviza.wxkym.ui.fragment.jingzhunkeyuan.CompanyDataFragment;

public class CompanyDataPresenter extends BasePresent<CompanyDataFragment> {

    private JingzhunModel jingzhunModel = JingzhunModelImp.getInstance();

    /**
     * page is forwarded unchanged and is not used locally. The whole CompanyDataResponse goes to
     * getDataSuccess.
     */
    public void doGetCompanyData(int page) {
        addSubscription(jingzhunModel.doGetCompanyData(page), new ApiSubscriber<CompanyDataResponse>() {
            @Override
            public void onNext(CompanyDataResponse companyDataResponse) {
                // The response code is not inspected before the hand-off.
                getV().getDataSuccess(companyDataResponse);
            }

            // On failure the fragment hears nothing.
            @Override
            protected void onFail(NetError error) {

            }
        });
    }

}
