/*
 * Click handler that tidies up an addContactsTask's service UI and stores is_finish as true in
 * Hawk.
 */
package com.pelviza.wxkym

import android.view.View
import com.orhanobut.hawk.Hawk

class AddContactsTaskOnPostExecute1(private val task: HelperService.addContactsTask) :
        View.OnClickListener {
    override fun onClick(v: View?) {
        task.service!!.disCnterHint()
        if (task.service!!.displayView == null) {
            task.service!!.showFloatingWindow()
        }
        // Only touches btn1 when it exists, restoring its start label.
        if (task.service!!.btn1 != null) task.service!!.btn1!!.text = "开始添加"
        Hawk.put("is_finish", true)
    }
}
