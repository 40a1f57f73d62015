/*
 * When clicked, calls disCnterHint on the goToTransAll service and shows the floating window if
 * displayView is null, then records completion.
 */
package com.pelviza.wxkym

import android.view.View
import com.orhanobut.hawk.Hawk

class HelperServiceGoToTransAllListener2(private val all: HelperService.goToTransAll): View.OnClickListener {
    override fun onClick(view: View?) {
        all.service.disCnterHint()
        if (all.service.displayView==null){
            all.service.showFloatingWindow()
        }
        if (all.service.btn1!=null){
            // Only a non-null btn1 gets its "开始群发" label back.
            all.service.btn1!!.text = "开始群发"
        }
        Hawk.put("is_finish", true)
    }
}
