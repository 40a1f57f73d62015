/*
 * Click handler for a SendToAllTask that calls disCnterHint, reshows the window if needed and
 * resets btn1.
 */
package com.pelviza.wxkym

import android.view.View
import com.orhanobut.hawk.Hawk

class SendToAllTaskOnPostExecute3(private val task: HelperService.SendToAllTask) :
        View.OnClickListener {
    override fun onClick(v: View?) {
        task.service!!.disCnterHint()
        if (task.service!!.displayView == null) {
            task.service!!.showFloatingWindow()
        }
        if (task.service!!.btn1 != null) task.service!!.btn1!!.text = "开始群发"
        // Written last, so it is skipped if task.service is null and an exception is thrown
        // earlier.
        Hawk.put("is_finish", true)
    }
}
