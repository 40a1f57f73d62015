/*
 * When clicked, calls disCnterHint on the checkBlackFansTask service and reopens the floating
 * window if displayView is null, then flags completion.
 */
package com.pelviza.wxkym

import android.view.View
import com.orhanobut.hawk.Hawk

//扫描僵尸粉
class HelperServiceCheckBlackFansTaskListener1(private val task: HelperService.checkBlackFansTask) : View.OnClickListener {
    override fun onClick(view: View?) {
        task.service.disCnterHint()
        if (task.service.displayView == null) {
            task.service.showFloatingWindow()
        }
        if (task.service.btn1 != null) {
            task.service.btn1!!.text = "开始检测"
        }
        // Stores is_finish as true in Hawk's persistent storage, whether or not btn1 existed.
        Hawk.put("is_finish", true)
    }
}
