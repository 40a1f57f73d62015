/*
 * Confirm handler that starts a new addGrouPersonTask run on the service, either from scratch or
 * from the position typed into etPosition.
 */
package com.pelviza.wxkym

import android.view.View
import com.orhanobut.hawk.Hawk

class AddGrouPersonCheckTaskConfirmListener(private val task: HelperService.addGrouPersonCheckTask) :
        View.OnClickListener {
    override fun onClick(v: View?) {
        // Reloads the message from Hawk under LAST_ALL_MESSAGE, with an empty string as the
        // default.
        task.service!!.message = Hawk.get(Constant.LAST_ALL_MESSAGE, "")
        // An empty position starts over; otherwise resume from the entered 1-based position.
        if (task.service!!.etPosition?.text.toString() == "") {
            task.service!!.disPosition()
            task.service!!.addGroupStartPosition = 0
            task.service!!.addGroupEndPosition = 0
            task.service!!.allPageName.clear()
            task.service!!.allName.clear()
            task.service!!.start = true
            task.service!!.addGrouPersonTask().execute()
        } else {
            task.service!!.disPosition()
            // Converts to 0-based, so typing 3 gives addGroupStartPosition 2; the lists and end
            // position are kept, and non-numeric text throws NumberFormatException.
            task.service!!.addGroupStartPosition = Integer.parseInt(
                    task.service!!.etPosition?.text.toString()) - 1
            task.service!!.start = true
            task.service!!.addGrouPersonTask().execute()
        }
    }
}
