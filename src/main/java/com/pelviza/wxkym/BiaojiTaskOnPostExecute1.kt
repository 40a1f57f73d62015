/*
 * Click handler for a BiaojiTask that resets the service's floating UI and stores is_finish as
 * true in Hawk.
 */
package com.pelviza.wxkym

import android.view.View
import com.orhanobut.hawk.Hawk

class BiaojiTaskOnPostExecute1(private val task: HelperService.BiaojiTask) :
        View.OnClickListener {
    override fun onClick(v: View?) {
        task.service!!.disCnterHint()
        if (task.service!!.displayView == null) {
            task.service!!.showFloatingWindow()
        }
        // Restores the check-start label, but only when btn1 exists.
        if (task.service!!.btn1 != null) task.service!!.btn1!!.text = "开始检测"
        Hawk.put("is_finish", true)
    }
}
