/*
 * Binds MyPublishActivity to the base presenter and adds no requests.
 */
package com.pelviza.wxkym.presenter.jingzhunkeyuan;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.MyPublishActivity;

public class MyPublishPresenter extends BasePresent<MyPublishActivity> {
}
