/*
 * When clicked, calls disCnterHint on the goToCloseTrans service, shows the floating window only
 * when displayView is null, and stores is_finish.
 */
package com.pelviza.wxkym

import android.view.View
import com.orhanobut.hawk.Hawk

class HelperServiceGoToCloseTransListener2(private val trans: HelperService.goToCloseTrans): View.OnClickListener {
    override fun onClick(view: View?) {
        trans.service.disCnterHint()
        if (trans.service.displayView==null){
            trans.service.showFloatingWindow()
        }
        if (trans.service.btn1!=null){
            // A null btn1 is skipped; otherwise it reads "开始群发" again.
            trans.service.btn1!!.text = "开始群发"
        }
        Hawk.put("is_finish", true);
    }
}
