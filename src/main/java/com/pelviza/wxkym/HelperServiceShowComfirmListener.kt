/*
 * Each click starts a new HelperServiceShowComfirmThread, which runs disConfirm off the calling
 * thread.
 */
package com.pelviza.wxkym

import android.view.View

// 在后台线程中关闭确认弹窗
class HelperServiceShowComfirmListener(val service: HelperService): View.OnClickListener{
    override fun onClick(view: View?) {
        HelperServiceShowComfirmThread(this).start()
    }
}
