/*
 * When clicked, calls disCnterHint on the checkBlackFansTask service, reopens the floating window
 * when displayView is null, and sets is_finish in Hawk.
 */
package com.pelviza.wxkym

import android.view.View
import com.orhanobut.hawk.Hawk

//扫描僵尸粉
class HelperServiceCheckBlackFansTaskListener2(private val task: HelperService.checkBlackFansTask) : View.OnClickListener{
    override fun onClick(view: View?) {
        task.service.disCnterHint()
        if (task.service.displayView==null){
            task.service.showFloatingWindow()
        }
        // Skips the relabel when btn1 is null; otherwise its text becomes "开始检测".
        if (task.service.btn1!=null){
            task.service.btn1!!.text = "开始检测"
        }
        Hawk.put("is_finish", true)
    }
}
