/*
 * Binds ReviewActivity to the base presenter and exposes the model as a public field, so code
 * outside the presenter can reach it.
 */
package com.pelviza.wxkym.presenter.jingzhunkeyuan;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.model.JingzhunModel;
import com.pelviza.wxkym.net.model.imp.JingzhunModelImp;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.ReviewActivity;

public class ReviewPresenter extends BasePresent<ReviewActivity> {
    public JingzhunModel jingzhunModel = JingzhunModelImp.getInstance();
}
