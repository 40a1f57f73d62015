/*
 * Click handler for a SendToAllTask that restores the service's window and button, then stores
 * is_finish as true.
 */
package com.pelviza.wxkym

import android.view.View
import com.orhanobut.hawk.Hawk

class SendToAllTaskOnPostExecute2(private val task: HelperService.SendToAllTask) :
        View.OnClickListener {
    override fun onClick(v: View?) {
        task.service!!.disCnterHint()
        // The floating window is shown again only when displayView is null.
        if (task.service!!.displayView == null) {
            task.service!!.showFloatingWindow()
        }
        if (task.service!!.btn1 != null) task.service!!.btn1!!.text = "开始群发"
        Hawk.put("is_finish", true)
    }
}
