/*
 * When clicked, calls disCnterHint on the addNearbyPersonTask service, recreates the floating
 * window when displayView is null, and writes is_finish to Hawk.
 */
package com.pelviza.wxkym

import android.view.View
import com.orhanobut.hawk.Hawk

//查看附近的人自动添加
class HelperServiceAddNearbyPersonTaskListener2(private val task: HelperService.addNearbyPersonTask) : View.OnClickListener{
    override fun onClick(view: View?) {
        task.service.disCnterHint()
        if (task.service.displayView==null){
            task.service.showFloatingWindow()
        }
        if (task.service.btn1!=null){
            // The label goes back to "开始添加" only when btn1 is non-null.
            task.service.btn1!!.text = "开始添加"
        }
        Hawk.put("is_finish", true)
    }
}
