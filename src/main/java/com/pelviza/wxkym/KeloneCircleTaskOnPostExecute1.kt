/*
 * Click handler for a KeloneCircleTask that resets the service's floating UI and stores is_finish
 * as true in Hawk.
 */
package com.pelviza.wxkym

import android.view.View
import com.orhanobut.hawk.Hawk

class KeloneCircleTaskOnPostExecute1(private val task: HelperService.KeloneCircleTask) :
        View.OnClickListener {
    override fun onClick(v: View?) {
        task.service!!.disCnterHint()
        if (task.service!!.displayView == null) {
            task.service!!.showFloatingWindow()
        }
        // Only touches btn1 when it exists, restoring the clone-start label.
        if (task.service!!.btn1 != null) task.service!!.btn1!!.text = "开始克隆"
        Hawk.put("is_finish", true)
    }
}
