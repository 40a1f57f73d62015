/*
 * Receives BaseBean API results, but both the success and failure callbacks have empty bodies, so
 * this class ignores them.
 */
package com.pelviza.wxkym

import cn.droidlover.xdroidmvp.net.ApiSubscriber
import cn.droidlover.xdroidmvp.net.NetError
import com.pelviza.wxkym.net.bean.BaseBean

class HelperServiceUploadToolNumberSubscriber: ApiSubscriber<BaseBean>(){

    override fun onNext(t: BaseBean) {

    }

    override fun onFail(error: NetError) {

    }
}
