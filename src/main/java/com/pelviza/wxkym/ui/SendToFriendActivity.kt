package com.pelviza.wxkym.ui

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.pelviza.wxkym.HelperService
import com.pelviza.wxkym.R
import com.pelviza.wxkym.TagBean
import com.pelviza.wxkym.base.BaseActivity
import com.pelviza.wxkym.net.bean.response.ToolNumResponse
import com.pelviza.wxkym.presenter.wechattool.SendToFriendPresenter
import com.pelviza.wxkym.ui.activity.me.BuyToolsActivity
import com.pelviza.wxkym.ui.dialog.TishiDialog
import com.pelviza.wxkym.utils.ToastUtil
import com.pelviza.wxkym.weight.TagBaseAdapter
import com.pelviza.wxkym.weight.TagCloudLayout
import com.orhanobut.hawk.Hawk

import java.lang.reflect.Method

/**
 * Screen for choosing which friends, by tag, a WeChat task goes to. The type extra selects the
 * task, and types 1 and 3 only work on chosen tags.
 */
class SendToFriendActivity() : BaseActivity<SendToFriendPresenter>() {
    internal var mAdapter1: TagBaseAdapter? = null
    internal var mAdapter2: TagBaseAdapter? = null
    var type = 0
    var tagList1: ArrayList<TagBean> = ArrayList()
    var tagList2: ArrayList<TagBean> = ArrayList()
    var all = true
    // The text as typed, read at the first send, so each send appends the signature to it once.
    private val typedMsg by lazy { Hawk.get(if (type == 1 || type == 2) "close_trans_msg" else "message", "") }

    override fun onResume() {
        super.onResume()
        // The tag lists are reloaded only when "tag_change" is set. Clearing it first means one
        // change causes one reload.
        val tag_change = Hawk.get("tag_change", false)
        if (tag_change) {
            Hawk.put("tag_change", false)
            // Both lists are read from the same key, so they hold the same tags in the same order.
            // The click handlers depend on this, using one position to index both lists.
            val tag_list1 = Hawk.get("tag_list", ArrayList<TagBean>())
            val tag_list2 = Hawk.get("tag_list", ArrayList<TagBean>())
            // The lists are refilled in place, so they stay the same instances that were handed to
            // the adapters in initView.
            tagList1.clear()
            tagList2.clear()
            // An empty list shows the no-tag layout. Both lists come from one source, so checking
            // tag_list1 covers tag_list2.
            if (tag_list1.size == 0) {
                findViewById<LinearLayout>(R.id.ll_no_tag).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_has_tag).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.ll_no_tag).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_has_tag).visibility = View.VISIBLE
            }
            for (t in tag_list1) {
                tagList1.add(t)
            }
            for (t in tag_list2) {
                tagList2.add(t)
            }
            mAdapter1?.notifyDataSetChanged()
            mAdapter2?.notifyDataSetChanged()
        }
    }

    override fun newP(): SendToFriendPresenter {
        return SendToFriendPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_send_firend
    }

    override fun initView() {
        onShowContent()
        onShowToolbar()
        findViewById<TextView>(R.id.tv_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_title).text = "发送给好友"
        type = intent.getIntExtra("TYPE", 0)

        mAdapter1 = TagBaseAdapter(this, tagList1)
        findViewById<TagCloudLayout>(R.id.tag_yes).setAdapter(mAdapter1!!)
        // The tag_yes list holds included tags. Selecting a tag here clears the tag at the same
        // position in the excluded list, so a tag is never both. Deselecting leaves the other list
        // alone.
        findViewById<TagCloudLayout>(R.id.tag_yes).setItemClickListener(TagCloudLayout.TagItemClickListener { position ->
            if (tagList1[position].isSelect) {
                tagList1[position].isSelect = false
            } else {
                tagList1[position].isSelect = true
                tagList2[position].isSelect = false
            }
            mAdapter1?.notifyDataSetChanged()
            mAdapter2?.notifyDataSetChanged()
        })
        mAdapter2 = TagBaseAdapter(this, tagList2)
        findViewById<TagCloudLayout>(R.id.tag_no).setAdapter(mAdapter2!!)
        // The tag_no list holds excluded tags. Types 1 and 3 only show a toast here, so they never
        // get exclusions.
        findViewById<TagCloudLayout>(R.id.tag_no).setItemClickListener(TagCloudLayout.TagItemClickListener { position ->
            if (type == 1) {
                ToastUtil.showToast(this, "亲密群发暂时仅支持按照选中标签发送")
            } else if (type == 3) {
                ToastUtil.showToast(this, "拉人入群仅按照选中标签发送")
            } else {
                if (tagList2[position].isSelect) {
                    tagList2[position].isSelect = false
                } else {
                    tagList2[position].isSelect = true
                    tagList1[position].isSelect = false
                }
                mAdapter1?.notifyDataSetChanged()
                mAdapter2?.notifyDataSetChanged()
            }

        })
        findViewById<LinearLayout>(R.id.ll_has_tag).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_part).visibility = View.INVISIBLE
        findViewById<RelativeLayout>(R.id.rl_part).visibility = View.GONE
        // Types 1 and 3 cannot switch to all friends and stay in the per-tag mode.
        findViewById<LinearLayout>(R.id.ll_all).setOnClickListener {
            if (type == 1) {
                ToastUtil.showToast(this, "亲密群发不支持发送全部好友")
            } else if (type == 3) {
                ToastUtil.showToast(this, "拉人入群不支持全部好友")
            } else {
                findViewById<ImageView>(R.id.iv_all).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_part).visibility = View.INVISIBLE
                findViewById<RelativeLayout>(R.id.rl_part).visibility = View.GONE
                all = true
            }
        }
        findViewById<LinearLayout>(R.id.ll_part).setOnClickListener {
            findViewById<ImageView>(R.id.iv_part).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_all).visibility = View.INVISIBLE
            findViewById<RelativeLayout>(R.id.rl_part).visibility = View.VISIBLE
            all = false
        }

        // Types 1 and 3 start in the per-tag mode instead of the default all = true.
        if (type == 1 || type == 3) {
            findViewById<ImageView>(R.id.iv_part).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_all).visibility = View.INVISIBLE
            findViewById<RelativeLayout>(R.id.rl_part).visibility = View.VISIBLE
            all = false
        }

        // Per-tag mode builds the target list. Included tags take priority. Example: tags A, B, C
        // with A included and B excluded sends to A only. With nothing included and B excluded, it
        // sends to A and C.
        findViewById<Button>(R.id.btn_to_send).setOnClickListener {
            if (!all) {
                val sendList = ArrayList<TagBean>()
                for (i in tagList1.indices) {
                    if (tagList1[i].isSelect) {
                        sendList.add(tagList1[i])
                    }
                }
                // No included tag chosen: send to every tag not marked as excluded
                if (sendList.size == 0) {
                    for (i in tagList2.indices) {
                        if (!tagList2[i].isSelect) {
                            sendList.add(tagList2[i])
                        }
                    }
                }
                // This is still empty when there are no tags or when every tag is excluded.
                if (sendList.size == 0) {
                    ToastUtil.showToast(this, "请选择你要发送的好友")
                } else {
                    // The selection is stored before the permission check, so it is already saved
                    // when the user is sent to OpenRootActivity.
                    Hawk.put("select_tag", sendList)
                    // Both the overlay permission and this app's accessibility service are needed
                    // before the tool count is requested. If either is missing, the user goes to
                    // OpenRootActivity. The result arrives in getNumberSuccess, which closes the
                    // loading dialog.
                    if (checkAlertWindowsPermission(this) && isAccessibilitySettingsOn(this)) {
                        if (type == 3) {
                            p.doGetToolNumber(9)
                        } else {
                            p.doGetToolNumber(3)
                        }
                        showLoadingDialog()
                    } else {
                        val intent = Intent(this, OpenRootActivity::class.java)
                        startActivity(intent)
                    }
                }
            } else {
                // In all-friends mode, types 1 and 3 are refused.
                if (type == 1) {
                    ToastUtil.showToast(this, "亲密群发目前只支持邀请标签内的好友")
                } else if (type == 3) {
                    ToastUtil.showToast(this, "自动拉人进群目前只支持邀请标签内的好友")
                } else {
                    if (checkAlertWindowsPermission(this) && isAccessibilitySettingsOn(this)) {
                        if (type == 3) {
                            p.doGetToolNumber(9)
                        } else {
                            p.doGetToolNumber(3)
                        }
                        showLoadingDialog()
                    } else {
                        val intent = Intent(this, OpenRootActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        }
        // This marks the next WeChat run as a tag check and resets "is_finish" before WeChat is
        // opened.
        findViewById<Button>(R.id.btn_check).setOnClickListener {
            Hawk.put("do_type", "check_tag")
            Hawk.put("is_finish", false)
            if (checkAlertWindowsPermission(this) && isAccessibilitySettingsOn(this)) {
                val launchIntentForPackage =
                    packageManager.getLaunchIntentForPackage("com.tencent.mm")
                launchIntentForPackage?.let { startActivity(it) }
            } else {
                val intent = Intent(this, OpenRootActivity::class.java)
                startActivity(intent)
            }
        }
        findViewById<TextView>(R.id.tv_check_again).setOnClickListener {
            Hawk.put("do_type", "check_tag")
            Hawk.put("is_finish", false)
            if (checkAlertWindowsPermission(this) && isAccessibilitySettingsOn(this)) {
                val launchIntentForPackage =
                    packageManager.getLaunchIntentForPackage("com.tencent.mm")
                launchIntentForPackage?.let { startActivity(it) }
            } else {
                val intent = Intent(this, OpenRootActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * The type parameter shadows the field, so the activity's task type is read through
     * this@SendToFriendActivity.
     */
    fun getNumberSuccess(response: ToolNumResponse, type: Int) {
        disarmLoadingDialog()
        if (response.code == 200) {
            // The signature is appended to the typed text. Types 1 and 2 use "close_trans_msg"
            // and every other type uses "message".
            if (response.data.isSignature == 1) {
                if (this@SendToFriendActivity.type == 1 || this@SendToFriendActivity.type == 2) {
                    Hawk.put("close_trans_msg", typedMsg + response.data.signature)
                } else {
                    Hawk.put("message", typedMsg + response.data.signature)
                }
            }
            // The do_type key picks the WeChat task. For types 2 and 4 to 7 it also depends on
            // all. Types 1 and 3 ignore all. A type outside 1 to 7 leaves any earlier do_type in
            // place.
            if (response.data.isVip == 1) {
                if (this@SendToFriendActivity.type == 1) {
                    Hawk.put("do_type", "close_trans")
                } else if (this@SendToFriendActivity.type == 2) {
                    if (all) {
                        Hawk.put("do_type", "pic_word_trans_all")
                    } else {
                        Hawk.put("do_type", "pic_word_trans_tag")
                    }
                } else if (this@SendToFriendActivity.type == 3) {
                    Hawk.put("do_type", "invate_person")
                } else if (this@SendToFriendActivity.type == 4) {
                    if (all) {
                        Hawk.put("do_type", "send_all_friend")
                    } else {
                        Hawk.put("do_type", "send_message")
                    }
                } else if (this@SendToFriendActivity.type == 5) {
                    if (all) {
                        Hawk.put("do_type", "send_all_friend_1")
                    } else {
                        Hawk.put("do_type", "send_message_1")
                    }
                } else if (this@SendToFriendActivity.type == 6) {
                    if (all) {
                        Hawk.put("do_type", "send_all_friend_2")
                    } else {
                        Hawk.put("do_type", "send_message_2")
                    }
                } else if (this@SendToFriendActivity.type == 7) {
                    if (this@SendToFriendActivity.all) {
                        Hawk.put("do_type", "send_all_friend_3")
                    } else {
                        Hawk.put("do_type", "send_message_3")
                    }
                }
                // "is_finish" is reset and "free_count" is stored before WeChat is opened.
                Hawk.put("is_finish", false)
                Hawk.put("free_count", response.data.count)
                packageManager.getLaunchIntentForPackage("com.tencent.mm")?.let { startActivity(it) }
            } else {
                // For a non-VIP, the dialog is given the server message and whether the remaining
                // count is nonzero.
                val dialog = TishiDialog(
                    this@SendToFriendActivity,
                    response.data.message,
                    response.data.count != 0
                )
                dialog.setOnButtonClick(object : TishiDialog.OnButtonClick {
                    // The free choice stores the same do_type mapping and count as the VIP path,
                    // then opens WeChat.
                    override fun onFree() {
                        dialog.dismiss()
                        if (this@SendToFriendActivity.type == 1) {
                            Hawk.put("do_type", "close_trans")
                        } else if (this@SendToFriendActivity.type == 2) {
                            if (all) {
                                Hawk.put("do_type", "pic_word_trans_all")
                            } else {
                                Hawk.put("do_type", "pic_word_trans_tag")
                            }
                        } else if (this@SendToFriendActivity.type == 3) {
                            Hawk.put("do_type", "invate_person")
                        } else if (this@SendToFriendActivity.type == 4) {
                            if (all) {
                                Hawk.put("do_type", "send_all_friend")
                            } else {
                                Hawk.put("do_type", "send_message")
                            }
                        } else if (this@SendToFriendActivity.type == 5) {
                            if (all) {
                                Hawk.put("do_type", "send_all_friend_1")
                            } else {
                                Hawk.put("do_type", "send_message_1")
                            }
                        } else if (this@SendToFriendActivity.type == 6) {
                            if (all) {
                                Hawk.put("do_type", "send_all_friend_2")
                            } else {
                                Hawk.put("do_type", "send_message_2")
                            }
                        } else if (this@SendToFriendActivity.type == 7) {
                            if (all) {
                                Hawk.put("do_type", "send_all_friend_3")
                            } else {
                                Hawk.put("do_type", "send_message_3")
                            }
                        }
                        Hawk.put("is_finish", false)
                        Hawk.put("free_count", response.data.count)
                        val launchIntentForPackage = packageManager.getLaunchIntentForPackage("com.tencent.mm")
                        launchIntentForPackage?.let { startActivity(it) }
                    }

                    // The open choice goes to the purchase screen with TYPE 1.
                    override fun onOpen() {
                        dialog.dismiss()
                        val intent = Intent(this@SendToFriendActivity, BuyToolsActivity::class.java)
                        intent.putExtra("TYPE", 1)
                        startActivity(intent)
                    }

                })
                dialog.show()
            }
        } else {
            // For a response code other than 200, only the server's message is shown.
            ToastUtil.showToast(this@SendToFriendActivity, response.message)
        }
    }

    /**
     * The AppOpsManager checkOp(int, int, String) method is called through reflection. Any failure
     * returns false, including getMethod throwing because the method does not exist. Only
     * MODE_ALLOWED counts as granted, so MODE_DEFAULT and others read as denied.
     */
    fun checkAlertWindowsPermission(context: Context): Boolean {
        try {
            val appOps = context.getSystemService(Context.APP_OPS_SERVICE) ?: return false
            val localClass: Class<*> = appOps.javaClass
            val arrayOfClass = arrayOfNulls<Class<*>>(3)
            arrayOfClass[0] = Integer.TYPE
            arrayOfClass[1] = Integer.TYPE
            arrayOfClass[2] = String::class.java
            val method: Method? = localClass.getMethod("checkOp", *arrayOfClass)
            if (null == method) {
                return false
            }
            // Op 24 is the system alert window (overlay) operation
            val arrayOfObject = arrayOfNulls<Any>(3)
            arrayOfObject[0] = 24
            // Outside an incoming binder call, this is the app's own uid.
            arrayOfObject[1] = Binder.getCallingUid()
            arrayOfObject[2] = context.packageName
            val m = method.invoke(appOps, *arrayOfObject) as Int
            return m == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
        }

        return false
    }

    /**
     * Returns true only when accessibility is switched on and HelperService appears in the
     * enabled-services setting.
     */
    private fun isAccessibilitySettingsOn(mContext: Context): Boolean {
        var accessibilityEnabled = 0
        // This has the "package/class" form used by entries in ENABLED_ACCESSIBILITY_SERVICES.
        val service = packageName + "/" + HelperService::class.java.canonicalName
        try {
            // A missing setting leaves accessibilityEnabled at 0, so the check returns false.
            accessibilityEnabled = Settings.Secure.getInt(
                mContext.applicationContext.contentResolver,
                Settings.Secure.ACCESSIBILITY_ENABLED
            )
        } catch (e: Settings.SettingNotFoundException) {
        }

        val mStringColonSplitter = TextUtils.SimpleStringSplitter(':')

        if (accessibilityEnabled == 1) {
            val settingValue = Settings.Secure.getString(
                mContext.applicationContext.contentResolver,
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
            )
            if (settingValue != null) {
                mStringColonSplitter.setString(settingValue)
                // The setting is a colon-separated list, and each entry is compared to the service
                // without regard to case.
                while (mStringColonSplitter.hasNext()) {
                    val accessibilityService = mStringColonSplitter.next()
                    if (accessibilityService.equals(service, ignoreCase = true)) {
                        return true
                    }
                }
            }
        }
        return false
    }
}
