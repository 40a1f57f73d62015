/*
 * Click handler for an addContactsTask that resets the service's floating UI, then stores
 * is_finish as true in Hawk.
 */
package com.pelviza.wxkym

import android.view.View
import com.orhanobut.hawk.Hawk

class AddContactsTaskOnPostExecute2(private val task: HelperService.addContactsTask) :
        View.OnClickListener {
    override fun onClick(v: View?) {
        task.service!!.disCnterHint()
        // Shows the floating window only when displayView is null.
        if (task.service!!.displayView == null) {
            task.service!!.showFloatingWindow()
        }
        if (task.service!!.btn1 != null) task.service!!.btn1!!.text = "开始添加"
        Hawk.put("is_finish", true)
    }
}
