/*
 * When clicked, calls disCnterHint on the pickCommentTask service and shows the floating window
 * only when displayView is null, then records completion.
 */
package com.pelviza.wxkym

import android.view.View
import com.orhanobut.hawk.Hawk

// 评论点赞
class HelperServicePickCommentTaskListener2(private val task: HelperService.pickCommentTask): View.OnClickListener{
    override fun onClick(view: View?) {
        task.service.disCnterHint()
        if (task.service.displayView==null){
            task.service.showFloatingWindow()
        }
        if (task.service.btn1!=null){
            task.service.btn1!!.text = "评论点赞"
        }
        // Persists is_finish as true in Hawk, whether or not btn1 existed.
        Hawk.put("is_finish", true)
    }
}
