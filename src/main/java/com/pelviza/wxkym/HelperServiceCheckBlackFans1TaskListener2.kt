/*
 * When clicked, calls disCnterHint on the checkBlackFans1Task service, reopens the floating window
 * when displayView is null, and stores is_finish in Hawk.
 */
package com.pelviza.wxkym

import android.view.View
import com.orhanobut.hawk.Hawk

//扫描僵尸粉
class HelperServiceCheckBlackFans1TaskListener2(private val task: HelperService.checkBlackFans1Task) : View.OnClickListener{
    override fun onClick(view: View?) {
        task.service.disCnterHint()
        if (task.service.displayView==null){
            task.service.showFloatingWindow()
        }
        if (task.service.btn1!=null){
            task.service.btn1!!.text = "开始检测"
        }
        // The flag is written after the label, so it is set whether or not btn1 exists.
        Hawk.put("is_finish", true)
    }
}
