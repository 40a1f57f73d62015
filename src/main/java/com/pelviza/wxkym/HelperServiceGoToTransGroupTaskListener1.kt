/*
 * When clicked, calls disCnterHint on the goToTransGroupTask service, reopens the floating window
 * when displayView is null, and stores is_finish in Hawk.
 */
package com.pelviza.wxkym

import android.view.View
import com.orhanobut.hawk.Hawk

class HelperServiceGoToTransGroupTaskListener1(private val task: HelperService.goToTransGroupTask): View.OnClickListener {
    override fun onClick(view: View?) {
        task.service.disCnterHint()
        if (task.service.displayView==null){
            task.service.showFloatingWindow()
        }
        if (task.service.btn1!=null){
            // Resets the label only when btn1 is non-null, so a missing button causes no error.
            task.service.btn1!!.text = "开始群发"
        }
        Hawk.put("is_finish", true)
    }
}
