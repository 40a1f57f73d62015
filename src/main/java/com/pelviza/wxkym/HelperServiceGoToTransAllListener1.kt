/*
 * When clicked, calls disCnterHint on the goToTransAll service, reopens the floating window if
 * displayView is null, and flags the run finished.
 */
package com.pelviza.wxkym

import android.view.View
import com.orhanobut.hawk.Hawk

class HelperServiceGoToTransAllListener1(private val all: HelperService.goToTransAll): View.OnClickListener {
    override fun onClick(view: View?) {
        all.service.disCnterHint()
        if (all.service.displayView==null){
            all.service.showFloatingWindow()
        }
        if (all.service.btn1!=null){
            all.service.btn1!!.text = "开始群发"
        }
        // Writes is_finish as true to Hawk storage, whether or not btn1 existed.
        Hawk.put("is_finish", true)
    }
}
