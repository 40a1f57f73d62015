/*
 * When clicked, calls disCnterHint on the pickCommentTask service, reopens the floating window if
 * displayView is null, and sets is_finish in Hawk.
 */
package com.pelviza.wxkym

import android.view.View
import com.orhanobut.hawk.Hawk

// 评论点赞
class HelperServicePickCommentTaskListener1(private val task: HelperService.pickCommentTask): View.OnClickListener{
    override fun onClick(view: View?) {
        task.service.disCnterHint()
        if (task.service.displayView==null){
            task.service.showFloatingWindow()
        }
        if (task.service.btn1!=null){
            // A non-null btn1 goes back to "评论点赞"; a null one is left alone.
            task.service.btn1!!.text = "评论点赞"
        }
        Hawk.put("is_finish", true)
    }
}
