package com.pelviza.wxkym

import android.accessibilityservice.AccessibilityService
import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.orhanobut.hawk.Hawk
import com.pelviza.wxkym.net.model.imp.ToolsModelImp
import com.pelviza.wxkym.weight.NumKeyboardView

/**
 * The accessibility service behind the chat tools. A tool screen writes its job into Hawk (do_type,
 * is_finish false, free_count and the keys of Constant) and opens the chat app; while the chat app is
 * in front with a job pending, the floating window shows btn1, which runs the task for do_type. A task
 * walks the chat app's windows through their nodes (found by text, description or view id), stops when
 * start goes false or the free count is spent, uploads the count and ends in the centred hint, whose
 * button carries the task's listener (listener 1 done, 2 free count spent or stopped, 3 stopped).
 */
class HelperService : AccessibilityService() {

    var displayView: View? = null
    var btn1: TextView? = null
    var displayView8: NumKeyboardView? = null
    var etPosition: EditText? = null
    var message: String? = null
    @Volatile
    var start = false
    var addGroupStartPosition = 0
    var addGroupEndPosition = 0
    val allPageName = ArrayList<String>()
    val allName = ArrayList<String>()

    /** Pause after each step in the chat app (ms); every wait of the tasks goes through it, 0 waits none. */
    @Volatile
    var stepDelay = 800L
    var cnterHint: View? = null
    var positionView: View? = null
    var confirmView: View? = null
    /** Units done in the running job: people reached, friends checked, posts made. */
    var doneCount = 0
    private var nearbyPosition = 0

    private val wm: WindowManager by lazy { getSystemService(Context.WINDOW_SERVICE) as WindowManager }

    override fun onAccessibilityEvent(event: AccessibilityEvent) {
        if (CHAT_APP == event.packageName?.toString() && !Hawk.get(Constant.IS_FINISH, true) && cnterHint == null) {
            if (displayView == null) showFloatingWindow() else if (!start) btn1?.text = label(Hawk.get(Constant.DO_TYPE, ""))
        }
    }

    override fun onInterrupt() {
    }

    // ---- windows ----

    private fun params(gravity: Int, width: Int = WindowManager.LayoutParams.WRAP_CONTENT): WindowManager.LayoutParams {
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else WindowManager.LayoutParams.TYPE_PHONE
        val p = WindowManager.LayoutParams(width, WindowManager.LayoutParams.WRAP_CONTENT, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT)
        p.gravity = gravity
        return p
    }

    private fun panel(text: String?): LinearLayout {
        val v = LinearLayout(this)
        v.orientation = LinearLayout.VERTICAL
        v.setBackgroundColor(Color.parseColor("#E6333333"))
        v.setPadding(30, 30, 30, 30)
        if (text != null) {
            val t = TextView(this)
            t.text = text
            t.setTextColor(Color.WHITE)
            v.addView(t)
        }
        return v
    }

    private fun button(parent: LinearLayout, text: String, l: View.OnClickListener): Button {
        val b = Button(this)
        b.text = text
        b.setOnClickListener(l)
        parent.addView(b)
        return b
    }

    fun showFloatingWindow() {
        val v = panel(null)
        btn1 = button(v, label(Hawk.get(Constant.DO_TYPE, "")), View.OnClickListener { onStartClick() })
        displayView = v
        wm.addView(v, params(Gravity.END or Gravity.CENTER_VERTICAL))
    }

    fun disFloatingWindow() {
        if (displayView != null) wm.removeView(displayView)
        displayView = null
        btn1 = null
    }

    fun showCnterHint(text: String, l: View.OnClickListener) {
        val v = panel(text)
        button(v, "知道了", l)
        cnterHint = v
        wm.addView(v, params(Gravity.CENTER, WindowManager.LayoutParams.MATCH_PARENT))
    }

    fun disCnterHint() {
        if (cnterHint != null) wm.removeView(cnterHint)
        cnterHint = null
    }

    fun showPosition(task: addGrouPersonCheckTask) {
        val v = panel("从第几位群成员开始添加？不填则从第一位开始")
        val et = EditText(this)
        et.hint = "开始位置"
        et.inputType = InputType.TYPE_CLASS_NUMBER
        v.addView(et)
        etPosition = et
        button(v, "键盘", AddGrouPersonCheckTaskKeyboardListener(task))
        button(v, "确定", AddGrouPersonCheckTaskConfirmListener(task))
        positionView = v
        wm.addView(v, params(Gravity.CENTER, WindowManager.LayoutParams.MATCH_PARENT))
    }

    fun disPosition() {
        disKeyAbpard()
        if (positionView != null) wm.removeView(positionView)
        positionView = null
    }

    fun showKeyAboard() {
        displayView8 = NumKeyboardView(this)
        wm.addView(displayView8, params(Gravity.BOTTOM, WindowManager.LayoutParams.MATCH_PARENT))
    }

    fun disKeyAbpard() {
        if (displayView8 != null) wm.removeView(displayView8)
        displayView8 = null
    }

    fun showComfirm(text: String) {
        if (confirmView != null) wm.removeView(confirmView)
        val v = panel(text)
        button(v, "知道了", HelperServiceShowComfirmListener(this))
        confirmView = v
        wm.addView(v, params(Gravity.CENTER, WindowManager.LayoutParams.MATCH_PARENT))
    }

    /** Called off the main thread (HelperServiceShowComfirmThread): the window goes on the main thread. */
    fun disConfirm() {
        Handler(Looper.getMainLooper()).post {
            if (confirmView != null) wm.removeView(confirmView)
            confirmView = null
        }
    }

    fun uploadToolNumber(toolsId: Int, count: Int) {
        ToolsModelImp.getInstance().doPostToolNmuber(toolsId, count).subscribe(HelperServiceUploadToolNumberSubscriber())
    }

    private fun label(type: String) = when {
        type.startsWith("send_") || type == Constant.CLOSE_TRANS || type.startsWith("pic_word_trans") -> "开始群发"
        type == Constant.INVATE_PERSON -> "开始拉人"
        type == Constant.DELETE_BLACKFANS -> "开始删除"
        type == Constant.ADD_CONTACTS || type == Constant.ADD_NEARBY || type == Constant.ADD_GROUP -> "开始添加"
        type == Constant.KELONE_CIRCLE -> "开始克隆"
        type == Constant.PICK_COMMENT -> "评论点赞"
        type == Constant.TRANS_CIRCLE -> "开始转发"
        else -> "开始检测"
    }

    /** btn1: starts the job of do_type, or stops the running one. */
    private fun onStartClick() {
        if (start) {
            start = false
            btn1?.text = "正在停止"
            return
        }
        if (Hawk.get(Constant.IS_FINISH, true)) return
        start = true
        doneCount = 0
        allName.clear()
        btn1?.text = "停止"
        val type = Hawk.get(Constant.DO_TYPE, "")
        when {
            type == Constant.CHECK_TAG || type == Constant.CHECK_GROUP -> SendToCheckTask().execute()
            type.startsWith(Constant.SEND_MESSAGE) -> MyAsyncTask().execute()
            type.startsWith(Constant.SEND_ALL_FRIEND) -> SendToAllTask().execute()
            type.startsWith(Constant.SEND_TO_GROUP) -> SendToGroupTask().execute()
            type == Constant.CLOSE_TRANS || type == Constant.PIC_WORD_TRANS_TAG -> goToCloseTrans().execute()
            type == Constant.PIC_WORD_TRANS_ALL -> goToTransAll().execute()
            type == Constant.PIC_WORD_TRANS_GROUP -> goToTransGroupTask().execute()
            type == Constant.INVATE_PERSON -> InvatePersonTask().execute()
            type == Constant.CHECK_BLACKFANS || type == Constant.CHECK_BLACKFANS_1 -> {
                showComfirm("检测中请勿操作微信，检测完成后会有提示")
                if (type == Constant.CHECK_BLACKFANS) checkBlackFansTask().execute() else checkBlackFans1Task().execute()
            }
            type == Constant.DELETE_BLACKFANS -> DeleteBlackFanTask().execute()
            type == Constant.ADD_CONTACTS -> addContactsTask().execute()
            type == Constant.ADD_NEARBY -> {
                nearbyPosition = -1
                addNearbyPersonTask().execute()
            }
            type == Constant.ADD_GROUP -> addGrouPersonCheckTask().execute()
            type == Constant.KELONE_CIRCLE -> KeloneCircleTask().execute()
            type == Constant.PICK_COMMENT -> pickCommentTask().execute()
            type == Constant.TRANS_CIRCLE -> transCircleTask().execute()
        }
    }

    // ---- the chat app's nodes ----

    private fun nodes(): List<AccessibilityNodeInfo> {
        val out = ArrayList<AccessibilityNodeInfo>()
        fun walk(n: AccessibilityNodeInfo?) {
            if (n == null) return
            out.add(n)
            for (i in 0 until n.childCount) walk(n.getChild(i))
        }
        walk(rootInActiveWindow)
        return out
    }

    private fun first(match: (AccessibilityNodeInfo) -> Boolean) = nodes().firstOrNull(match)

    private fun find(text: String? = null, id: String? = null, desc: String? = null) = first {
        (text == null || text == it.text?.toString()) && (id == null || ID + id == it.viewIdResourceName) &&
                (desc == null || desc == it.contentDescription?.toString())
    }

    private fun findAll(id: String) = nodes().filter { ID + id == it.viewIdResourceName }

    private fun texts(id: String) = findAll(id).map { it.text.toString() }

    private fun pause(ms: Long = stepDelay) {
        if (stepDelay > 0) Thread.sleep(ms)
    }

    /** Clicks the node, or the nearest clickable node holding it. */
    private fun click(node: AccessibilityNodeInfo?): Boolean {
        var n = node
        while (n != null && !n.isClickable) n = n.parent
        if (n == null || !n.performAction(AccessibilityNodeInfo.ACTION_CLICK)) return false
        pause()
        return true
    }

    private fun click(text: String? = null, id: String? = null, desc: String? = null) = click(find(text, id, desc))

    private fun longClick(node: AccessibilityNodeInfo?): Boolean {
        if (node == null || !node.performAction(AccessibilityNodeInfo.ACTION_LONG_CLICK)) return false
        pause()
        return true
    }

    private fun fill(id: String, text: String): Boolean {
        val args = Bundle()
        args.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, text)
        val n = find(id = id)
        if (n == null || !n.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, args)) return false
        pause()
        return true
    }

    private fun scroll(forward: Boolean): Boolean {
        val list = first { it.isScrollable } ?: return false
        if (!list.performAction(if (forward) AccessibilityNodeInfo.ACTION_SCROLL_FORWARD
                else AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD)) return false
        pause()
        return true
    }

    private fun back() {
        performGlobalAction(GLOBAL_ACTION_BACK)
        pause()
    }

    /** Backs out until a node of [id] shows (the home screen's tabs, a list left for a profile). */
    private fun backTo(id: String): Boolean {
        for (i in 0 until 10) {
            if (find(id = id) != null) return true
            back()
        }
        return find(id = id) != null
    }

    private fun goTab(tab: String) = backTo("tab") && click(tab, "tab")

    /** The row of [id] whose text matches, searched on the paged list from its top. */
    private fun scrollFind(id: String, match: (String) -> Boolean): AccessibilityNodeInfo? {
        while (scroll(false)) {
        }
        do {
            findAll(id).firstOrNull { match(it.text.toString()) }?.let { return it }
        } while (scroll(true))
        return null
    }

    /** Every text of [id] on the paged list, from its top. */
    private fun collect(id: String): ArrayList<String> {
        val out = ArrayList<String>()
        while (scroll(false)) {
        }
        do {
            for (t in texts(id)) if (t !in out) out.add(t)
        } while (scroll(true))
        return out
    }

    /** Row [pos] of the paged list of [id]: allName keeps the names met in order, allPageName those on screen. */
    private fun nth(id: String, pos: Int): AccessibilityNodeInfo? {
        while (true) {
            allPageName.clear()
            allPageName.addAll(texts(id))
            for (n in allPageName) if (n !in allName) allName.add(n)
            if (pos < allName.size) return find(allName[pos], id) ?: scrollFind(id) { it == allName[pos] }
            if (!scroll(true)) return null
        }
    }

    private fun friends() = if (goTab("通讯录")) collect("contact_name") else ArrayList()

    private fun tagMembers(tag: String): List<String> =
            if (goTab("通讯录") && click("标签") && click(scrollFind("tag_name") { it.startsWith("$tag(") }))
                collect("contact_name") else emptyList()

    private fun selected(key: String) = Hawk.get(key, ArrayList<TagBean>()).map { it.name }

    private fun openProfile(name: String) = goTab("通讯录") && click(scrollFind("contact_name") { it == name })

    private fun openChat(name: String) = openProfile(name) && click("发消息")

    private fun openGroup(name: String) = goTab("通讯录") && click("群聊") && click(scrollFind("group_name") { it == name })

    private fun openConversation(title: String) = goTab("微信") && click(scrollFind("conversation") { it == title })

    private fun sendText(text: String) = fill("input", text) && click("发送")

    private fun pickPhotos(n: Int) = findAll("photo").take(n).all { click(it) }

    /** Sends the text and the newest close_trans_picnum pictures of the album into the chat just opened. */
    private fun sendTo(opened: Boolean, text: String): Boolean {
        val pics = Hawk.get(Constant.CLOSE_TRANS_PICNUM, 0)
        return opened && (text.isEmpty() || sendText(text)) &&
                (pics == 0 || click(desc = "更多功能按钮") && click("相册") && pickPhotos(pics) && click("发送"))
    }

    private fun cardKind(type: String) = when {
        type.endsWith("_1") -> "文章"
        type.endsWith("_2") -> "公众号"
        type.endsWith("_3") -> "名片"
        else -> "小程序"
    }

    /** Title of the open chat when it holds a card of [kind]. */
    private fun cardChat(kind: String) =
            if (findAll("card").any { kind == it.contentDescription?.toString() }) find(id = "title")?.text?.toString() else null

    /** Forwards the newest card of [kind] in the open chat to [to], with [msg] as the note. */
    private fun forwardCard(kind: String, to: String, msg: String): Boolean {
        val card = findAll("card").lastOrNull { kind == it.contentDescription?.toString() }
        return longClick(card) && click("转发") && fill("search", to) && click(find(to, "contact_name")) &&
                (msg.isEmpty() || fill("leave_msg", msg)) && click("发送")
    }

    private fun addFriend(msg: String) =
            click("添加到通讯录") && (msg.isEmpty() || fill("verify", msg)) && click("发送")

    private fun postOf(text: String) = find(text, "post_text")?.parent

    private fun childrenOf(post: AccessibilityNodeInfo?) =
            if (post == null) emptyList() else (0 until post.childCount).mapNotNull { post.getChild(it) }

    /** Saves the pictures of the post with [text] to the album; returns how many it has. */
    private fun savePics(text: String): Int {
        val n = childrenOf(postOf(text)).count { ID + "post_pic" == it.viewIdResourceName }
        for (j in n - 1 downTo 0) {
            if (click(childrenOf(postOf(text)).filter { ID + "post_pic" == it.viewIdResourceName }[j])) {
                click("保存图片")
                back()
            }
        }
        return n
    }

    /** Posts [text] with the newest [pics] pictures of the album to the user's moments. */
    private fun publish(text: String, pics: Int) = goTab("发现") && click("朋友圈") &&
            (if (pics > 0) click(desc = "拍照分享") && click("从相册选择") && pickPhotos(pics) && click("完成")
            else longClick(find(desc = "拍照分享"))) && fill("moment_input", text) && click("发表")

    /** A post's 评论 button, which opens 赞 and 评论. */
    private fun actionOf(text: String) = childrenOf(postOf(text)).firstOrNull { "评论" == it.contentDescription?.toString() }

    /** Zombie check without a message: a transfer to one who deleted the user is refused. */
    private fun transferProbe(name: String): Boolean {
        if (!(openChat(name) && click(desc = "更多功能按钮") && click("转账") && fill("amount", "0.01") && click("转账"))) return false
        val zombie = first { it.text?.toString()?.contains("你不是收款方好友") == true } != null
        if (zombie) click("知道了") else back()
        return zombie
    }

    /** Zombie check by message: the chat answers a notice when the friend deleted the user. */
    private fun messageProbe(name: String, text: String) = openChat(name) && sendText(text) &&
            findAll("notice").any { it.text.toString().contains("你还不是他（她）朋友") }

    private fun spent(): Boolean {
        val cap = Hawk.get(Constant.FREE_COUNT, 0)
        return cap > 0 && doneCount >= cap
    }

    /** The recipient walk: [each] on names from [from] while start holds and (if [metered]) the free count lasts. */
    private fun walk(names: List<String>, from: Int, metered: Boolean, each: (String) -> Boolean): Int {
        var i = from
        while (i < names.size && start && !(metered && spent())) {
            if (each(names[i])) doneCount++
            i++
        }
        return i
    }

    private fun outcome(i: Int, size: Int) = if (i >= size) DONE else if (start) LIMIT else STOP

    private fun says(r: Int, done: String) = when (r) {
        DONE -> done
        LIMIT -> "免费次数已用完，本次完成${doneCount}个，开通会员无限次使用"
        else -> "已停止，本次完成${doneCount}个"
    }

    private fun pick(r: Int, vararg l: View.OnClickListener) = l[Math.min(r, l.size) - 1]

    private fun clear(vararg keys: String) {
        for (k in keys) Hawk.delete(k)
    }

    // ---- tasks ----

    /** A step of a chat tool: run() works the chat app off the main thread, done() ends on it. */
    abstract inner class Job : AsyncTask<Void, Void, Int>() {
        val service: HelperService = this@HelperService
        var tip = ""

        override fun doInBackground(vararg params: Void?): Int = run()

        override fun onPostExecute(result: Int) {
            if (result == NOT_READY) {
                start = false
                btn1?.text = label(Hawk.get(Constant.DO_TYPE, ""))
                showComfirm(tip)
            } else {
                done(result)
            }
        }

        abstract fun run(): Int

        abstract fun done(r: Int)

        fun notReady(text: String): Int {
            tip = text
            return NOT_READY
        }

        fun end(text: String, l: View.OnClickListener, toolsId: Int = 0) {
            if (toolsId > 0) uploadToolNumber(toolsId, doneCount)
            start = false
            disConfirm()
            disFloatingWindow()
            showCnterHint(text, l)
        }
    }

    /** check_tag / check_group: the tag or group names into tag_list / group_list. */
    inner class SendToCheckTask : Job() {
        private val group = Hawk.get(Constant.DO_TYPE, "") == Constant.CHECK_GROUP

        override fun run(): Int {
            val names = if (!goTab("通讯录")) ArrayList()
            else if (group) (if (click("群聊")) collect("group_name") else ArrayList())
            else (if (click("标签")) collect("tag_name").map { it.substringBeforeLast("(") } else ArrayList())
            Hawk.put(if (group) Constant.GROUPLIST else Constant.TAGLIST, ArrayList(names.map { TagBean(it, false) }))
            Hawk.put(if (group) Constant.Group_CHANGE else Constant.TAG_CHANGE, true)
            return names.size
        }

        override fun done(r: Int) = end(if (group) "检测到${r}个群聊，请返回本应用选择" else "检测到${r}个标签，请返回本应用选择",
                SendToCheckTaskOnPostExecute1(this))
    }

    /** send_message…: the card of the open chat to the friends of the chosen tags. */
    inner class MyAsyncTask : Job() {
        override fun run(): Int {
            val type = Hawk.get(Constant.DO_TYPE, "")
            val msg = Hawk.get(Constant.MESSAGE, "")
            val kind = cardKind(type)
            val chat = cardChat(kind) ?: return notReady("请先打开聊天记录中有要群发的${kind}的聊天")
            val tags = selected(Constant.SELECT_TAG)
            var t = 0
            var from = 0
            if (Hawk.get(Constant.LAST_DO_TYPE, "") == type && Hawk.get(Constant.LAST_MESSAGE, "") == msg) {
                t = Math.max(0, tags.indexOf(Hawk.get(Constant.LAST_TAG, "")))
                from = Hawk.get(Constant.LAST_POSITION, 0)
            }
            while (t < tags.size) {
                val names = tagMembers(tags[t])
                openConversation(chat)
                val i = walk(names, from, true) { forwardCard(kind, it, msg) }
                if (i < names.size) {
                    Hawk.put(Constant.LAST_DO_TYPE, type)
                    Hawk.put(Constant.LAST_MESSAGE, msg)
                    Hawk.put(Constant.LAST_TAG, tags[t])
                    Hawk.put(Constant.LAST_POSITION, i)
                    Hawk.put(Constant.LAST_NAME, if (i > 0) names[i - 1] else "")
                    return outcome(i, names.size)
                }
                t++
                from = 0
            }
            clear(Constant.LAST_DO_TYPE, Constant.LAST_POSITION)
            return DONE
        }

        override fun done(r: Int) = end(says(r, "群发完成，共发给${doneCount}位好友"),
                pick(r, MyAsyncTaskOnPostExecute1(this), MyAsyncTaskOnPostExecute2(this), MyAsyncTaskOnPostExecute3(this)), TOOL_SEND)
    }

    /** send_all_friend…: the card of the open chat to every friend. */
    inner class SendToAllTask : Job() {
        override fun run(): Int {
            val type = Hawk.get(Constant.DO_TYPE, "")
            val msg = Hawk.get(Constant.MESSAGE, "")
            val kind = cardKind(type)
            val chat = cardChat(kind) ?: return notReady("请先打开聊天记录中有要群发的${kind}的聊天")
            val from = if (Hawk.get(Constant.LAST_ALL_DOTYPE, "") == type && Hawk.get(Constant.LAST_ALL_MESSAGE, "") == msg)
                Hawk.get(Constant.LAST_ALL_POSITION, 0) else 0
            val names = friends()
            openConversation(chat)
            val i = walk(names, from, true) { forwardCard(kind, it, msg) }
            if (i < names.size) {
                Hawk.put(Constant.LAST_ALL_DOTYPE, type)
                Hawk.put(Constant.LAST_ALL_MESSAGE, msg)
                Hawk.put(Constant.LAST_ALL_POSITION, i)
            } else {
                clear(Constant.LAST_ALL_DOTYPE, Constant.LAST_ALL_POSITION)
            }
            return outcome(i, names.size)
        }

        override fun done(r: Int) = end(says(r, "群发完成，共发给${doneCount}位好友"),
                pick(r, SendToAllTaskOnPostExecute1(this), SendToAllTaskOnPostExecute2(this), SendToAllTaskOnPostExecute3(this)), TOOL_SEND)
    }

    /** send_to_group…: the card of the open chat to the chosen groups. */
    inner class SendToGroupTask : Job() {
        override fun run(): Int {
            val type = Hawk.get(Constant.DO_TYPE, "")
            val msg = Hawk.get(Constant.MESSAGE, "")
            val kind = cardKind(type)
            val chat = cardChat(kind) ?: return notReady("请先打开聊天记录中有要群发的${kind}的聊天")
            val groups = selected(Constant.SELECT_GROUP)
            val from = if (Hawk.get(Constant.LAST_GROUP_DOTYPE, "") == type && Hawk.get(Constant.LAST_GROUP_MESSAGE, "") == msg)
                Hawk.get(Constant.LAST_GROUP_POSITION, 0) else 0
            val i = walk(groups, from, true) { forwardCard(kind, it, msg) }
            if (i < groups.size) {
                Hawk.put(Constant.LAST_GROUP_DOTYPE, type)
                Hawk.put(Constant.LAST_GROUP_MESSAGE, msg)
                Hawk.put(Constant.LAST_GROUP_POSITION, i)
                Hawk.put(Constant.LAST_GROUP_NAME, if (i > 0) groups[i - 1] else "")
            } else {
                clear(Constant.LAST_GROUP_DOTYPE, Constant.LAST_GROUP_POSITION)
            }
            return outcome(i, groups.size)
        }

        override fun done(r: Int) = end(says(r, "群发完成，共发到${doneCount}个群"),
                pick(r, SendToGroupTaskOnPostExecute1(this), SendToGroupTaskOnPostExecute2(this), SendToGroupTaskOnPostExecute3(this)), TOOL_SEND)
    }

    /** close_trans (the friend's name before the text) and pic_word_trans_tag: to the friends of the chosen tags. */
    inner class goToCloseTrans : Job() {
        override fun run(): Int {
            val nick = Hawk.get(Constant.DO_TYPE, "") == Constant.CLOSE_TRANS
            val msg = Hawk.get(Constant.CLOSE_TRANS_MSG, "")
            val names = selected(Constant.SELECT_TAG).flatMap { tagMembers(it) }.distinct()
            val i = walk(names, 0, true) { sendTo(openChat(it), if (nick && msg.isNotEmpty()) "$it，$msg" else msg) }
            return outcome(i, names.size)
        }

        override fun done(r: Int) = end(says(r, "群发完成，共发给${doneCount}位好友"),
                pick(r, HelperServiceGoToCloseTransListener1(this), HelperServiceGoToCloseTransListener2(this)), TOOL_SEND)
    }

    /** pic_word_trans_all: text and pictures to every friend. */
    inner class goToTransAll : Job() {
        override fun run(): Int {
            val msg = Hawk.get(Constant.CLOSE_TRANS_MSG, "")
            val names = friends()
            return outcome(walk(names, 0, true) { sendTo(openChat(it), msg) }, names.size)
        }

        override fun done(r: Int) = end(says(r, "群发完成，共发给${doneCount}位好友"),
                pick(r, HelperServiceGoToTransAllListener1(this), HelperServiceGoToTransAllListener2(this)), TOOL_SEND)
    }

    /** pic_word_trans_group: text and pictures to the chosen groups. */
    inner class goToTransGroupTask : Job() {
        override fun run(): Int {
            val msg = Hawk.get(Constant.CLOSE_TRANS_MSG, "")
            val groups = selected(Constant.SELECT_GROUP)
            return outcome(walk(groups, 0, true) { sendTo(openGroup(it), msg) }, groups.size)
        }

        override fun done(r: Int) = end(says(r, "群发完成，共发到${doneCount}个群"),
                pick(r, HelperServiceGoToTransGroupTaskListener1(this), HelperServiceGoToTransGroupTaskListener2(this)), TOOL_SEND)
    }

    /** invate_person: friends of the chosen tags into the open group, at most invate_person_num. */
    inner class InvatePersonTask : Job() {
        override fun run(): Int {
            val group = find(id = "title")?.text?.toString()
            if (group == null || find(desc = "聊天信息") == null) return notReady("请先打开要拉人的群聊")
            val max = Hawk.get(Constant.INVATE_PERSON_NUM, 0)
            val names = selected(Constant.SELECT_TAG).flatMap { tagMembers(it) }.distinct()
            if (!(openConversation(group) && click(desc = "聊天信息") && click(desc = "添加成员"))) return notReady("请先打开要拉人的群聊")
            val i = walk(names, 0, true) { (max < 1 || doneCount < max) && fill("search", it) && click(find(it, "contact_name")) }
            click("确定")
            return if (max in 1..doneCount) DONE else outcome(i, names.size)
        }

        override fun done(r: Int) = end(says(r, "已邀请${doneCount}位好友进群"),
                pick(r, InvatePersonTaskOnPostExecute1(this), InvatePersonTaskOnPostExecute2(this)), TOOL_INVATE)
    }

    /** Walks the friends from create_group_name (or where a stopped check left off) with [probe]. */
    private fun checkFans(found: ArrayList<String>, probe: (String) -> Boolean): Int {
        val type = Hawk.get(Constant.DO_TYPE, "")
        val names = friends()
        val first = Hawk.get(Constant.CREATE_GROUP_NAME, "")
        val from = if (first.isNotEmpty()) Math.max(0, names.indexOf(first))
        else if (Hawk.get(Constant.LAST_CHECK_BLACK_DOTYPE, "") == type) Hawk.get(Constant.LAST_CHECK_BLACK_POSITION, 0) else 0
        val i = walk(names, from, true) { name ->
            if (probe(name)) {
                found.add(name)
                val list = Hawk.get(Constant.BLACK_FANS_LIST, ArrayList<String>())
                if (name !in list) list.add(name)
                Hawk.put(Constant.BLACK_FANS_LIST, list)
            }
            true
        }
        if (i < names.size) {
            Hawk.put(Constant.LAST_CHECK_BLACK_NAME, if (i > 0) names[i - 1] else "")
            Hawk.put(Constant.LAST_CHECK_BLACK_DOTYPE, type)
            Hawk.put(Constant.LAST_CHECK_BLACK_POSITION, i)
        } else {
            clear(Constant.LAST_CHECK_BLACK_DOTYPE, Constant.LAST_CHECK_BLACK_POSITION)
        }
        return outcome(i, names.size)
    }

    /** check_blackfans: the silent check (a transfer the chat app refuses); the fans found are then marked. */
    inner class checkBlackFansTask : Job() {
        val found = ArrayList<String>()

        override fun run() = checkFans(found) { transferProbe(it) }

        override fun done(r: Int) {
            if (r == DONE && found.isNotEmpty()) {
                uploadToolNumber(TOOL_CHECK, doneCount)
                BiaojiTask(found).execute()
            } else {
                end(says(r, "检测完成，共检测${doneCount}位好友，未发现僵尸粉"),
                        pick(r, HelperServiceCheckBlackFansTaskListener1(this), HelperServiceCheckBlackFansTaskListener2(this)), TOOL_CHECK)
            }
        }
    }

    /** check_blackfans_1: the free check, sending close_trans_msg (the signature) to each friend. */
    inner class checkBlackFans1Task : Job() {
        val found = ArrayList<String>()

        override fun run() = checkFans(found) { messageProbe(it, Hawk.get(Constant.CLOSE_TRANS_MSG, "")) }

        override fun done(r: Int) = end(says(r, "检测完成，共检测${doneCount}位好友，发现${found.size}个僵尸粉"),
                pick(r, HelperServiceCheckBlackFans1TaskListener1(this), HelperServiceCheckBlackFans1TaskListener2(this)), TOOL_CHECK)
    }

    /** 标记: gives the fans found the tag 僵尸粉. */
    inner class BiaojiTask(private val names: List<String>) : Job() {
        override fun run(): Int {
            var i = 0
            while (i < names.size && start) {
                openProfile(names[i]) && click(desc = "更多") && click("设置备注和标签") && fill("tag_input", FANS_TAG) && click("完成")
                i++
            }
            return if (i >= names.size) DONE else STOP
        }

        override fun done(r: Int) = end(if (r == DONE) "检测完成，发现${names.size}个僵尸粉，已加上标签“$FANS_TAG”" else says(r, ""),
                pick(r, BiaojiTaskOnPostExecute1(this), BiaojiTaskOnPostExecute2(this)))
    }

    /** delete_blackfans: deletes the friends of black_fans_list_delete and drops them from black_fans_list. */
    inner class DeleteBlackFanTask : Job() {
        override fun run(): Int {
            val names = Hawk.get(Constant.BLACK_FANS_LIST_DELETE, ArrayList<String>())
            val i = walk(names, 0, false) { name ->
                val ok = openProfile(name) && click(desc = "更多") && click("删除") && click("删除")
                if (ok) {
                    val list = Hawk.get(Constant.BLACK_FANS_LIST, ArrayList<String>())
                    list.remove(name)
                    Hawk.put(Constant.BLACK_FANS_LIST, list)
                }
                ok
            }
            return outcome(i, names.size)
        }

        override fun done(r: Int) = end(says(r, "删除完成，共删除${doneCount}个僵尸粉"),
                pick(r, DeleteBlackFanTaskOnPostExecute1(this), DeleteBlackFanTaskOnPostExecute2(this)))
    }

    /** add_contacts: searches each number of sel_contacts_list and asks to add it (add_contacts_sex 1 men, 2 women). */
    inner class addContactsTask : Job() {
        override fun run(): Int {
            val numbers = Hawk.get(Constant.SEL_CONTACTS_LIST, ArrayList<String>())
            val msg = Hawk.get(Constant.ADD_CONTACTS_MSG, "")
            val sex = Hawk.get(Constant.ADD_CONTACTS_SEX, 0)
            val i = walk(numbers, 0, true) { number ->
                val ok = backTo("tab") && click(desc = "更多功能按钮") && click("添加朋友") && fill("search", number) &&
                        click(first { it.text?.toString() == "搜索:$number" }) &&
                        (sex == 0 || find(if (sex == 1) "男" else "女", "sex") != null) && addFriend(msg)
                if (ok) pause(Hawk.get(Constant.ADD_CONTACTS_TIME, 0) * 1000L)
                ok
            }
            return outcome(i, numbers.size)
        }

        override fun done(r: Int) = end(says(r, "添加完成，共发出${doneCount}个好友申请"),
                pick(r, AddContactsTaskOnPostExecute1(this), AddContactsTaskOnPostExecute2(this)), TOOL_CONTACTS)
    }

    /** add_nearby, the walk: finds the next person of 附近的人 (add_nearby_sex 1 men, 2 women) and opens them. */
    inner class addNearbyPersonTask : Job() {
        override fun run(): Int {
            if (nearbyPosition < 0) {
                if (find("附近的人", "title") == null && !(goTab("发现") && click("附近的人"))) return notReady("请先打开附近的人")
                val sex = Hawk.get(Constant.ADD_NEARBY_SEX, 0)
                click(desc = "更多") && click(if (sex == 1) "只看男生" else if (sex == 2) "只看女生" else "查看全部")
                allName.clear()
                nearbyPosition = if (Hawk.get(Constant.LAST_ITEM_NAME, "").isNotEmpty()) Hawk.get(Constant.LAST_ITEM_POSITION, 0) else 0
            }
            if (!start) return STOP
            if (spent()) return LIMIT
            val person = nth("nearby_name", nearbyPosition) ?: return END
            Hawk.put(Constant.LAST_ITEM_NAME, person.text.toString())
            return if (click(person)) NEXT else END
        }

        override fun done(r: Int) {
            if (r == NEXT) {
                addNearbyItemTask().execute()
            } else if (r == END) {
                clear(Constant.LAST_ITEM_NAME, Constant.LAST_ITEM_POSITION)
                end("附近的人已全部打过招呼，本次${doneCount}人", HelperServiceAddNearbyPersonTaskListener1(this), TOOL_NEARBY)
            } else {
                end(says(r, ""), HelperServiceAddNearbyPersonTaskListener2(this), TOOL_NEARBY)
            }
        }
    }

    /** add_nearby, one person: greets them with add_nearby_msg and goes back to the list. */
    inner class addNearbyItemTask : Job() {
        override fun run(): Int {
            if (click("打招呼") && fill("greet", Hawk.get(Constant.ADD_NEARBY_MSG, "")) && click("发送")) doneCount++
            backTo("nearby_name")
            nearbyPosition++
            Hawk.put(Constant.LAST_ITEM_POSITION, nearbyPosition)
            return if (!start) STOP else if (spent()) LIMIT else NEXT
        }

        override fun done(r: Int) {
            if (r == NEXT) addNearbyPersonTask().execute()
            else end(says(r, ""), HelperServiceAddNearbyItemTaskListener(this), TOOL_NEARBY)
        }
    }

    /** add_group: opens the open group's member list, then asks where to start (the position window). */
    inner class addGrouPersonCheckTask : Job() {
        override fun run(): Int {
            if (find(desc = "聊天信息") != null) click(desc = "聊天信息")
            if (find("查看全部群成员") != null) click("查看全部群成员")
            return if (find(id = "member_name") != null) DONE else notReady("请先打开要添加好友的群聊，再点开始添加")
        }

        override fun done(r: Int) = showPosition(this)
    }

    /** add_group, the walk: opens member addGroupStartPosition of the list. */
    inner class addGrouPersonTask : Job() {
        override fun run(): Int {
            val member = nth("member_name", addGroupStartPosition) ?: return END
            addGroupEndPosition = addGroupStartPosition + 1
            if (!click(member)) return END
            return if (find("添加到通讯录") != null) STRANGER else FRIEND
        }

        override fun done(r: Int) {
            if (r == STRANGER) addGroupItemTask1().execute() else addGroupItemTask2(r).execute()
        }
    }

    /** add_group, a member not yet a friend: asks to add them with message, then waits add_group_time seconds. */
    inner class addGroupItemTask1 : Job() {
        override fun run(): Int {
            if (addFriend(message ?: "")) doneCount++
            backTo("member_name")
            pause(Hawk.get(Constant.ADD_GROUP_TIME, 0) * 1000L)
            addGroupStartPosition++
            val max = Hawk.get(Constant.ADD_GROUP_NUM, 0)
            return if (max in 1..doneCount) DONE else if (!start) STOP else if (spent()) LIMIT else NEXT
        }

        override fun done(r: Int) {
            if (r == NEXT) addGrouPersonTask().execute()
            else end(says(r, "添加完成，共发出${doneCount}个好友申请"),
                    pick(r, AddGroupItemTask1OnPostExecute1(this), AddGroupItemTask1OnPostExecute2(this)), TOOL_ADD_GROUP)
        }
    }

    /** add_group, a member already a friend (skipped), or the end of the list. */
    inner class addGroupItemTask2(private val why: Int) : Job() {
        override fun run(): Int {
            if (why == END) return END
            backTo("member_name")
            addGroupStartPosition++
            return if (start) NEXT else STOP
        }

        override fun done(r: Int) {
            if (r == NEXT) addGrouPersonTask().execute()
            else if (r == END) end("群成员已全部处理，共发出${doneCount}个好友申请", AddGroupItemTask2OnPostExecute1(this), TOOL_ADD_GROUP)
            else end(says(r, ""), HelperServiceAddGroupItemTask2Listener(this), TOOL_ADD_GROUP)
        }
    }

    /** kelone_circle: re-posts posts kelone_start..kelone_end of the open album (kelone_type 1: text only). */
    inner class KeloneCircleTask : Job() {
        override fun run(): Int {
            val friend = find(id = "title")?.text?.toString()
            if (friend == null || find(id = "post_text") == null) return notReady("请先打开要克隆的好友的朋友圈")
            val from = Math.max(1, Hawk.get(Constant.KELONE_START, 1))
            val to = Hawk.get(Constant.KELONE_END, from)
            val textOnly = Hawk.get(Constant.KELONE_TYPE, 0) == 1
            var i = from - 1
            while (i < to && start && !spent()) {
                allName.clear()
                val post = nth("post_text", i) ?: return DONE
                val text = post.text.toString()
                if (publish(text, if (textOnly) 0 else savePics(text))) doneCount++
                i++
                if (i < to) openProfile(friend) && click("朋友圈")
            }
            return outcome(i, to)
        }

        override fun done(r: Int) = end(says(r, "克隆完成，共发表${doneCount}条朋友圈"),
                pick(r, KeloneCircleTaskOnPostExecute1(this), KeloneCircleTaskOnPostExecute2(this)), TOOL_KELONE)
    }

    /** pick_comment: likes and/or comments (pick_type 0 both, 1 like only, 2 comment only) the first pick_comment_num posts. */
    inner class pickCommentTask : Job() {
        override fun run(): Int {
            if (find(id = "post_text") == null) return notReady("请先打开朋友圈")
            val n = Hawk.get(Constant.PICK_COMMENT_NUM, 0)
            val content = Hawk.get(Constant.PICK_COMMENT_CONTENT, "")
            val mode = Hawk.get(Constant.PICK_TYPE, 0)
            allName.clear()
            var i = 0
            while (i < n && start && !spent()) {
                val text = (nth("post_text", i) ?: return DONE).text.toString()
                var ok = mode == 2 || click(actionOf(text)) && click("赞")
                ok = (mode == 1 || click(actionOf(text)) && click("评论") && fill("comment_input", content) && click("发送")) && ok
                if (ok) doneCount++
                i++
            }
            return outcome(i, n)
        }

        override fun done(r: Int) = end(says(r, "完成，共${doneCount}条朋友圈"),
                pick(r, HelperServicePickCommentTaskListener1(this), HelperServicePickCommentTaskListener2(this)), TOOL_PICK)
    }

    /** trans_circle: re-posts the first post of the moments page in front, pictures included. */
    inner class transCircleTask : Job() {
        override fun run(): Int {
            val text = find(id = "post_text")?.text?.toString() ?: return notReady("请先打开要转发的朋友圈")
            if (!publish(text, savePics(text))) return notReady("转发失败，请重新打开要转发的朋友圈")
            doneCount++
            return DONE
        }

        override fun done(r: Int) = end("转发完成", HelperServiceTransCircleTaskListener1(this), TOOL_TRANS)
    }

    companion object {
        const val CHAT_APP = "com.tencent.mm"
        const val ID = "$CHAT_APP:id/"
        const val FANS_TAG = "僵尸粉"

        const val DONE = 1
        const val LIMIT = 2
        const val STOP = 3
        const val NEXT = 4
        const val END = 5
        const val STRANGER = 6
        const val FRIEND = 7
        const val NOT_READY = -1

        // toolsId of each tool's count; the tool screens ask for the free count under the same ids
        const val TOOL_CHECK = 1
        const val TOOL_SEND = 3
        const val TOOL_CONTACTS = 4
        const val TOOL_ADD_GROUP = 5
        const val TOOL_NEARBY = 6
        const val TOOL_KELONE = 7
        const val TOOL_TRANS = 8
        const val TOOL_INVATE = 9
        const val TOOL_PICK = 10
    }
}
