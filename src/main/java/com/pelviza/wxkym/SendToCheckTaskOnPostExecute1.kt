/*
 * Click handler that reopens the floating window if displayView is null, then calls disCnterHint;
 * it leaves btn1 and is_finish untouched.
 */
package com.pelviza.wxkym

import android.view.View

class SendToCheckTaskOnPostExecute1(private val task: HelperService.SendToCheckTask) :
        View.OnClickListener {
    override fun onClick(v: View?) {
        if (task.service!!.displayView == null) {
            task.service!!.showFloatingWindow()
        }
        task.service!!.disCnterHint()
    }
}
