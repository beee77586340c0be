/*
 * Hosts the app's four bottom-navigation tabs in one container and routes incoming links, push
 * clicks and offline chat messages to the matching screens. Tabs are switched with hide/show
 * transactions, and three fields stay in step on every switch: mCurrentFragment, nowFgmType and
 * mCurrentNavPosition. initView adds the home fragment first, which is what makes the initial
 * mCurrentFragment value true. The UMeng link listener handles deep links and install parameters,
 * and the notification click handler opens message screens from a push payload. onResume reads
 * offline-message extras from the current intent, which onNewIntent keeps up to date, and opens a
 * chat with the sender.
 */
package com.dratarex.pingwu_android.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import cn.jzvd.Jzvd
import com.blankj.utilcode.util.ToastUtils
import com.garlator.lib_base.utils.ToastUtil
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.ActivityMainBinding
import com.dratarex.pingwu_android.entity.UMengMessageBean
import com.dratarex.pingwu_android.entity.im.OfflineMessageBean
import com.dratarex.pingwu_android.entity.im.OfflineMessageContainerBean
import com.dratarex.pingwu_android.ext.askProductDialog
import com.dratarex.pingwu_android.ext.clearLongClickToast
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ext.updateDialog
import com.dratarex.pingwu_android.ui.find.FindFragment
import com.dratarex.pingwu_android.ui.home.HomeFragment
import com.dratarex.pingwu_android.ui.im.C2CChatActivity
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.ui.message.CommentForwardActivity
import com.dratarex.pingwu_android.ui.message.FansListActivity
import com.dratarex.pingwu_android.ui.message.MessageFragment
import com.dratarex.pingwu_android.ui.message.ZanFavorActivity
import com.dratarex.pingwu_android.ui.mine.MineFragment
import com.dratarex.pingwu_android.util.UpdateVersionUtil
import com.umeng.message.PushAgent
import com.umeng.message.UmengNotifyClick
import com.umeng.message.entity.UMessage
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import app.chat.AppUtils
import app.chat.ImLoginHelper
import app.im.callback.RequestCallback
import app.util.MiscHelpers

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>(R.layout.activity_main) {

    private val mHomeFragment by lazy { HomeFragment.newInstance() }
    private val mFindFragment by lazy { FindFragment.newInstance() }
    private val mSquareFragment by lazy { MessageFragment.newInstance() }
    private val mMineFragment by lazy { MineFragment.newInstance() }

    /**
     * Starts as the home fragment because initView adds that fragment to the container before any
     * switch; switchFragment hides whatever this points at.
     */
    private var mCurrentFragment: Fragment = mHomeFragment

    // init 0 1 2 3
    private var nowFgmType = 0

    /**
     * Saved in onSaveInstanceState and mapped back to a menu id on restore. Values are 0, 1, 2,
     * and 4 for the Mine tab, which lands in the restore code's else branch.
     */
    private var mCurrentNavPosition = 0

    /**
     * Exits on the second back press within two seconds. Because lastBackMills starts at 0, the
     * first press always shows the toast. For example, presses at t and t+1500 ms finish the
     * activity, while presses at t and t+2500 ms show the toast twice.
     */
    private val mBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (System.currentTimeMillis() - lastBackMills > 2000L) {
                lastBackMills = System.currentTimeMillis()
                ToastUtil.showShort(this@MainActivity, getString(R.string.toast_double_back_exit))
            } else {
                finish()
            }
        }
    }

    private var lastBackMills: Long = 0

    /**
     * Push click handler fed by onCreate and onNewIntent at the end of initView and in
     * onNewIntent. It works on the custom payload only, and the UI work runs on the main thread.
     */
    private val mNotificationClick: UmengNotifyClick = object : UmengNotifyClick() {

        override fun onMessage(msg: UMessage) {
            if (!TextUtils.isEmpty(msg?.custom)) {
                runOnUiThread {
                    val customs = msg.custom
                    // A payload without a '{' opens nothing. Any text before the first brace is
                    // dropped before the rest is parsed.
                    val firstIndex = customs.indexOf("{")
                    if (firstIndex < 0) return@runOnUiThread
                    val data = customs.substring(firstIndex)
                    // msgFlag picks the screen: "1" opens ZanFavorActivity, "2" FansListActivity
                    // and "3" CommentForwardActivity. Any other flag opens nothing.
                    val resultData = UMengMessageBean(data)
                    when (resultData.msgFlag) {
                        "1" -> ZanFavorActivity.launch(this@MainActivity)
                        "2" -> FansListActivity.launch(this@MainActivity)
                        "3" -> CommentForwardActivity.launch(this@MainActivity)
                    }
                }
            }
        }
    }

    companion object {
        private const val CURRENT_NAV_POSITION = "currentNavPosition"

        /**
         * Starts MainActivity with a plain intent that has no extras or flags, so onResume finds
         * no offline message to open.
         */
        fun launch(context: Activity) {
            Intent(context, MainActivity::class.java).run {
                context.startActivity(this)
            }
        }
    }

    /**
     * Receives results from both handleUMLinkURI and getInstallParams. onInstall passes this same
     * listener back into handleUMLinkURI, so a link carried in the install parameters is delivered
     * to onLink or onError here.
     */
    private var umLinkAdapter: UMLinkListener = object : UMLinkListener {

        override fun onError(msg: String?) {
            // Shows the link error text in a dialog whose OK button does nothing beyond the
            // default dismiss.
            val builder: AlertDialog.Builder = AlertDialog.Builder(this@MainActivity)
            builder.setMessage(msg)
            builder.setNegativeButton("OK") { dialog, which -> }
            builder.show()
        }

        override fun onInstall(installParams: HashMap<String, String>, uri: Uri) {
            // The install result is recorded through saveUmgLink on both exit paths: right away
            // when there are no parameters and no URI, otherwise after any URI has been handled.
            if (installParams.isEmpty() && uri.toString().isEmpty()) {
                CommonMkv.saveUmgLink()
                return
            }
            if (installParams.isEmpty()) {
            }
            if (uri.toString().length > 0) {
                MobclickLink.handleUMLinkURI(
                    this@MainActivity,
                    uri,
                    this
                )
            }
            CommonMkv.saveUmgLink()
        }

        override fun onLink(path: String, queryParams: HashMap<String, String>) {
            if (path.isNotEmpty()) {
                if (queryParams.isEmpty()) {
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A deep link that launched the activity is handled straight away, separately from the
        // delayed install-parameter request below.
        if (intent.data != null) {
            MobclickLink.handleUMLinkURI(this, intent.data, umLinkAdapter)
        }
        // 延迟发起获取安装参数请求
        if (!CommonMkv.initUmgLink) {
            // The request is posted on the main looper 2000 ms after initView, and only while
            // CommonMkv.initUmgLink is false.
            Handler(Looper.getMainLooper()).postDelayed({
                MobclickLink.getInstallParams(this, true, umLinkAdapter)
            }, 2000)
        }
        overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out)
        ImmersionBar.with(this).run {
            statusBarDarkFont(true)
            init()
        }

        // The home fragment must be added here because switchFragment only hides mCurrentFragment
        // and never adds it. commitAllowingStateLoss avoids an exception if state has already been
        // saved.
        supportFragmentManager.beginTransaction().add(R.id.fl_container, mHomeFragment)
            .commitAllowingStateLoss()

        mViewModel.getVersion {
            updateDialog(it) {
                UpdateVersionUtil().launchAppDetail(
                    this@MainActivity,
                    packageName
                )
            }
        }
        // A null tint list leaves the menu icons in their own drawable colours.
        mBinding.bottomNavigation.itemIconTintList = null
        if (savedInstanceState != null) {
            // Restores the tab from the saved position, for example 2 becomes menuMessage. The 4
            // saved for Mine, or any unknown value, falls to menuMine.
            val itemId = when (savedInstanceState.getInt(CURRENT_NAV_POSITION)) {
                0 -> R.id.menuHome
                1 -> R.id.menuFind
                2 -> R.id.menuMessage
                else -> R.id.menuMine
            }
            mBinding.bottomNavigation.selectedItemId = itemId
            // Called directly because the item-selected listener is only registered further down,
            // so setting selectedItemId here does not reach onNavBarItemSelected.
            onNavBarItemSelected(itemId)
        }
        val bottomNavigation = mBinding.bottomNavigation
        bottomNavigation.clearLongClickToast(
            mutableListOf(
                R.id.menuHome,
                R.id.menuFind,
                R.id.menuMessage,
                R.id.menuMine
            )
        )
        bottomNavigation.setOnItemSelectedListener { onNavBarItemSelected(it.itemId) }
        onBackPressedDispatcher.addCallback(this, mBackPressedCallback)
        // 确保IM已登录
        if (CommonMkv.isLogin) {
            // Both callbacks are empty, so a failed IM login is not reported to the user.
            ImLoginHelper.ensureLogin(object : RequestCallback<Boolean>() {
                override fun onSuccess(data: Boolean?) {
                    // no-op
                }

                override fun onError(errCode: Int, errMsg: String?) {
                    // ignore
                }
            })
        }
        val api = PushAgent.getInstance(this)
        // 通知权限开启检测
        if (!api.isNotificationEnabled) {
            // Shown on every initView while notifications are disabled; confirming opens the
            // system notification settings.
            askProductDialog(
                titles = "为了保证正常使用消息通知功能，我们需要您同意评物App获取通知权限。",
                finish = {
                    api.openNotificationSettings()
                }
            )
        }
        mNotificationClick.onCreate(this, intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the activity intent lets the next onResume read the new message extras instead
        // of the old ones.
        setIntent(intent)
        mNotificationClick.onNewIntent(intent)
    }

    override fun setFullScreen() = true

    /**
     * Returns whether the tab may become selected. Returning false for Messages while logged out
     * keeps the previous tab highlighted and opens login instead. Every accepted tab releases all
     * Jzvd players first, then switches the fragment and reapplies the same ImmersionBar settings.
     */
    private fun onNavBarItemSelected(itemId: Int): Boolean {
        // 切换tab移除屏幕上的所有JZVideo控件;
        Jzvd.releaseAllVideos()
        return when (itemId) {
            R.id.menuHome -> {
                // 首页
                // 未登录可以浏览首页
                mCurrentNavPosition = 0
                switchFragment(mHomeFragment)
                ImmersionBar.with(this).run {
                    fitsSystemWindows(false)
                    statusBarDarkFont(true)
                    init()
                }
                return true
            }

            R.id.menuFind -> {
                // 发现
                // 未登录可以浏览发现页面
                if (!CommonMkv.status) {
                    // While CommonMkv.status is false, the dialog's first action stores true and
                    // its second stores false, so the dialog keeps appearing on this tab until the
                    // first action is chosen.
                    toTsDialog({
                        CommonMkv.saveStatus(true)
                    }, {
                        CommonMkv.saveStatus(false)
                    })
                }
                mCurrentNavPosition = 1
                switchFragment(mFindFragment)
                ImmersionBar.with(this).run {
                    fitsSystemWindows(false)
                    statusBarDarkFont(true)
                    init()
                }
                return true
            }

            R.id.menuMessage -> {
                // 私信
                if (!CommonMkv.isLogin) {
                    OneKeyLoginActivity.launch(this)
                    return false
                }
                mCurrentNavPosition = 2
                switchFragment(mSquareFragment)
                ImmersionBar.with(this).run {
                    fitsSystemWindows(false)
                    statusBarDarkFont(true)
                    init()
                }
                return true
            }

            else -> {
                // 我的
                // 未登录可以浏览我的页面
                if (!CommonMkv.status) {
                    toTsDialog({
                        CommonMkv.saveStatus(true)
                    }, {
                        CommonMkv.saveStatus(false)
                    })
                }
                mCurrentNavPosition = 4
                switchFragment(mMineFragment)
                ImmersionBar.with(this).run {
                    fitsSystemWindows(false)
                    statusBarDarkFont(true)
                    init()
                }
                return true
            }
        }
    }

    /**
     * Records which tab is showing as 0 to 3 so that a repeated tap in switchFragment knows which
     * fragment to refresh. Any fragment other than the first three counts as 3.
     */
    private fun setNOwFgmType(fragment: Fragment) {
        nowFgmType = when (fragment) {
            is HomeFragment -> 0
            is FindFragment -> 1
            is MessageFragment -> 2
            else -> 3
        }
    }

    /**
     * Compares by identity. A different fragment hides the current one, then is added on its first
     * use or shown if it is already added. Choosing the fragment that is already showing refreshes
     * Home or Find through flushNow, while Message and Mine do nothing.
     */
    private fun switchFragment(targetFragment: Fragment) {
        if (targetFragment !== mCurrentFragment) {
            supportFragmentManager.beginTransaction().apply {
                hide(mCurrentFragment)
                setNOwFgmType(targetFragment)
                if (!targetFragment.isAdded) {
                    add(R.id.fl_container, targetFragment).show(targetFragment)
                } else {
                    show(targetFragment)
                }
            }.commitAllowingStateLoss()
            // Updated after the transaction is queued, so the next switch hides the fragment that
            // is now visible.
            mCurrentFragment = targetFragment
        } else {
            when (nowFgmType) {
                0 -> mHomeFragment.flushNow()
                1 -> mFindFragment.flushNow()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 消息事件
        val intent: Intent? = intent
        if (intent != null) {
            var messageContainer: OfflineMessageContainerBean? = null
            val bundle = intent.extras
            if (bundle != null) {
                // A non-empty "ext" string is parsed directly. Without it, the payload is looked
                // for in the shapes used by Xiaomi pushes and by entity push devices.
                val extJson = bundle.getString("ext")
                if (TextUtils.isEmpty(extJson)) {
                    if (AppUtils.getBrand().equals("xiaomi", ignoreCase = true) ||
                        AppUtils.getManufacturer().equals("xiaomi", ignoreCase = true)
                    ) {
                        var result: Map<*, *>? = null
                        try {
                            val message = bundle.getSerializable("key_message")
                            // Calls getExtra by reflection on the serialized message. Any failure,
                            // including a missing key_message, leaves result null, so an empty
                            // string goes to parseOfflineMessage.
                            val `object` =
                                message!!.javaClass.getMethod("getExtra").invoke(message)
                            result = `object` as Map<*, *>?
                        } catch (e: Exception) {
                        }
                        val ext = result?.get("ext")?.toString() ?: ""
                        messageContainer = MiscHelpers.parseOfflineMessage(ext)
                    } else if (AppUtils.isEntityPushDevice()) {
                        var text: String? = null
                        val keys = bundle.keySet()
                        if (keys != null) {
                            for (key in keys) {
                                // Scans the extras for the "entity" key and keeps its value as
                                // text.
                                val value = bundle[key]
                                if (TextUtils.equals("entity", key)) {
                                    text = value.toString()
                                    break
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(text)) {
                            val container = OfflineMessageContainerBean()
                            var entityBean: OfflineMessageBean? = null
                            try {
                                entityBean = Gson().fromJson(text, OfflineMessageBean::class.java)
                            } catch (e: Exception) {
                            }
                            if (entityBean != null) {
                                container.entity = entityBean
                                val version = entityBean.version
                                val action = entityBean.action
                                // Only version 1 with action 1 or 2 is accepted. For example,
                                // version 1 with action 3 shows the "version too low" toast and
                                // opens no chat.
                                if (version == 1 && (action == 1 || action == 2)) {
                                    messageContainer = container
                                } else {
                                    ToastUtils.showLong("版本太低，不支持打开该离线消息")
                                }
                            }
                        }
                    }
                } else {
                    messageContainer = MiscHelpers.parseOfflineMessage(extJson)
                }
            }
            // Removing the extras stops the same intent from opening the chat again on the next
            // onResume.
            intent.removeExtra("ext")
            intent.removeExtra("key_message")
            intent.removeExtra("entity")
            // The chat opens only when a container was parsed and its entity has a sender.
            if (messageContainer != null && messageContainer.entity != null
                && messageContainer.entity?.sender != null
            ) {
                C2CChatActivity.launch(
                    this,
                    messageContainer.entity.sender
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(Bundle())
        // Writes the tab position that initView maps back to a menu item when the activity is
        // recreated.
        outState.putInt(CURRENT_NAV_POSITION, mCurrentNavPosition)
    }
}
