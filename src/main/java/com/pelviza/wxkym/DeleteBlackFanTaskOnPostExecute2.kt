/*
 * Click handler for a DeleteBlackFanTask that restores the service's window and button, then
 * stores is_finish as true.
 */
package com.pelviza.wxkym

import android.view.View
import com.orhanobut.hawk.Hawk

class DeleteBlackFanTaskOnPostExecute2(private val task: HelperService.DeleteBlackFanTask) :
        View.OnClickListener {
    override fun onClick(v: View?) {
        task.service!!.disCnterHint()
        // The floating window is shown again only when displayView is null.
        if (task.service!!.displayView == null) {
            task.service!!.showFloatingWindow()
        }
        if (task.service!!.btn1 != null) task.service!!.btn1!!.text = "开始删除"
        Hawk.put("is_finish", true)
    }
}
