/*
 * When clicked, calls disCnterHint on the transCircleTask service, reopens the floating window if
 * displayView is null, and marks the run finished.
 */
package com.pelviza.wxkym

import android.view.View
import com.orhanobut.hawk.Hawk

// 转发朋友圈
class HelperServiceTransCircleTaskListener1(private val task: HelperService.transCircleTask): View.OnClickListener{
    override fun onClick(view: View?) {
        task.service.disCnterHint()
        if (task.service.displayView==null){
            task.service.showFloatingWindow()
        }
        // Relabels only a non-null btn1 as "开始转发"; otherwise the step is skipped.
        if (task.service.btn1!=null){
            task.service.btn1!!.text = "开始转发"
        }
        Hawk.put("is_finish", true)
    }
}
