/*
 * When clicked, calls disCnterHint on the addNearbyItemTask service and reopens the floating
 * window if displayView is null, then flags the run finished.
 */
package com.pelviza.wxkym

import android.view.View
import com.orhanobut.hawk.Hawk

//查看附近的人自动添加
class HelperServiceAddNearbyItemTaskListener(private val task: HelperService.addNearbyItemTask) : View.OnClickListener{
    override fun onClick(view: View?) {
        task.service.disCnterHint()
        if (task.service.displayView==null){
            task.service.showFloatingWindow()
        }
        if (task.service.btn1!=null){
            // The label is reset only when btn1 is non-null, so a missing button is skipped
            // without error.
            task.service.btn1!!.text = "开始添加"
        }
        Hawk.put("is_finish", true)
    }
}
