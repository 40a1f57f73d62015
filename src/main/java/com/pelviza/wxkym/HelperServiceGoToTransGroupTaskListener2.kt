/*
 * When clicked, calls disCnterHint on the goToTransGroupTask service and restores the floating
 * window if displayView is null, then flags the run finished.
 */
package com.pelviza.wxkym

import android.view.View
import com.orhanobut.hawk.Hawk

class HelperServiceGoToTransGroupTaskListener2(private val task: HelperService.goToTransGroupTask): View.OnClickListener {
    override fun onClick(view: View?) {
        task.service.disCnterHint()
        if (task.service.displayView==null){
            task.service.showFloatingWindow()
        }
        if (task.service.btn1!=null){
            task.service.btn1!!.text = "开始群发"
        }
        // Stores is_finish as true in Hawk's persistent storage after the UI steps have run.
        Hawk.put("is_finish", true)
    }
}
