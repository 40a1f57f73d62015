/*
 * When clicked, calls disCnterHint on the checkBlackFans1Task service and shows the floating
 * window if displayView is null, then marks the run finished.
 */
package com.pelviza.wxkym

import android.view.View
import com.orhanobut.hawk.Hawk

//扫描僵尸粉
class HelperServiceCheckBlackFans1TaskListener1(private val task: HelperService.checkBlackFans1Task) : View.OnClickListener{
    override fun onClick(view: View?) {
        task.service.disCnterHint()
        if (task.service.displayView==null){
            task.service.showFloatingWindow()
        }
        if (task.service.btn1!=null){
            // Only a non-null btn1 is relabelled "开始检测"; a null btn1 is skipped.
            task.service.btn1!!.text = "开始检测"
        }
        Hawk.put("is_finish", true)
    }
}
