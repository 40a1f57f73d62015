package com.pelviza.wxkym

import android.view.View
import com.orhanobut.hawk.Hawk

//查看附近的人自动添加
class HelperServiceAddNearbyPersonTaskListener1(private val task: HelperService.addNearbyPersonTask) : View.OnClickListener {
    /**
     * Hides the centred hint, brings back the floating window if it is gone, and marks the run
     * finished.
     */
    override fun onClick(view: View?) {
        task.service.disCnterHint()
        if (task.service.displayView==null){
            task.service.showFloatingWindow()
        }
        if (task.service.btn1!=null){
            task.service.btn1!!.text = "开始添加"
        }
        Hawk.put("is_finish", true)
    }
}
