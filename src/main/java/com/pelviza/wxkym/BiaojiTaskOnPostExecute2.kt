/*
 * Click handler for a BiaojiTask that restores the service's window and button, then stores
 * is_finish as true.
 */
package com.pelviza.wxkym

import android.view.View
import com.orhanobut.hawk.Hawk

class BiaojiTaskOnPostExecute2(private val task: HelperService.BiaojiTask) :
        View.OnClickListener {
    override fun onClick(v: View?) {
        task.service!!.disCnterHint()
        // Recreates the floating window only if displayView is null.
        if (task.service!!.displayView == null) {
            task.service!!.showFloatingWindow()
        }
        if (task.service!!.btn1 != null) task.service!!.btn1!!.text = "开始检测"
        Hawk.put("is_finish", true)
    }
}
