/*
 * When clicked, calls disCnterHint on the goToCloseTrans service, restores the floating window if
 * displayView is null, and marks the run finished.
 */
package com.pelviza.wxkym

import android.view.View
import com.orhanobut.hawk.Hawk

class HelperServiceGoToCloseTransListener1(private val trans: HelperService.goToCloseTrans): View.OnClickListener {
    override fun onClick(view: View?) {
        trans.service.disCnterHint()
        if (trans.service.displayView==null){
            trans.service.showFloatingWindow()
        }
        if (trans.service.btn1!=null){
            // Text is set only on a non-null btn1.
            trans.service.btn1!!.text = "开始群发"
        }
        Hawk.put("is_finish", true)
    }
}
