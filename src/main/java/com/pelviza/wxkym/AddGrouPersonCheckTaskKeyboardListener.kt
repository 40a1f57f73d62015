/*
 * Click handler that opens or closes the service's custom keyboard for the etPosition field.
 */
package com.pelviza.wxkym

import android.view.View

class AddGrouPersonCheckTaskKeyboardListener(private val task: HelperService.addGrouPersonCheckTask) :
        View.OnClickListener {
    // Toggles the custom keyboard bound to the position input.
    override fun onClick(v: View?) {
        if (task.service!!.displayView8 == null) {
            task.service!!.showKeyAboard()
            // Rechecked after showKeyAboard so that bindView runs only when displayView8 was
            // actually set.
            if (task.service!!.displayView8 != null) task.service!!.displayView8!!.bindView(
                    task.service!!.etPosition!!)
        } else {
            task.service!!.disKeyAbpard()
        }
    }
}
