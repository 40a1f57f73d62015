/*
 * When clicked, puts the addGroupItemTask2 service back to idle: calls disCnterHint, shows the
 * floating window only if displayView is null, and relabels btn1.
 */
package com.pelviza.wxkym

import android.view.View
import com.orhanobut.hawk.Hawk

class HelperServiceAddGroupItemTask2Listener(private val task: HelperService.addGroupItemTask2) : View.OnClickListener {
    override fun onClick(view: View?) {
        task.service.disCnterHint()
        if (task.service.displayView==null){
            task.service.showFloatingWindow()
        }
        if (task.service.btn1!=null){
            task.service.btn1!!.text = "开始添加"
        }
        // Stores is_finish as true in Hawk's persistent key-value storage after the UI steps have
        // run.
        Hawk.put("is_finish", true)
    }
}
