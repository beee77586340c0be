/*
 * Sets up process-wide state when the app starts. It keeps the Application, its context and a
 * shared AppViewModel in companion fields, and it configures UI helpers. It then starts the IM SDK
 * and its listeners, and runs one-time JavaImpl setup under a lock. Analytics and push setup run
 * only when CommonMkv.status is true. initUmeng registers for push, saves the device token and
 * routes notification payloads and clicks by their msgFlag. initUmengPush picks a vendor push
 * channel from the device maker and brand, and some channels pass their token to ImLoginHelper.
 */
package com.dratarex.pingwu_android.base

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.chat.AdvancedMessageListener
import app.chat.AppUtils
import app.chat.ConversationListener
import app.chat.EmojiHelper
import app.chat.FriendNameListener
import app.chat.GroupListener
import app.chat.ImLoginHelper
import app.chat.ImSdkListener
import app.chat.JavaImpl
import app.chat.LifecycleCallbacks
import app.chat.NotificationHelper
import app.chat.PushNotificationTarget
import app.chat.util.ActivityTracker
import app.chat.util.AppEnvironment
import app.chat.util.EditorUtil as ChatUtils
import app.chat.util.RoundedBackgroundStyle
import com.bumptech.glide.Glide
import com.garlator.lib_base.BaseApp
import com.garlator.lib_base.data.local.IpManager
import com.garlator.lib_base.utils.LogUtil
import com.chad.library.adapter.base.module.LoadMoreModuleConfig
import com.hihonor.push.sdk.HonorPushCallback
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.entity.UMengMessageBean
import com.dratarex.pingwu_android.ui.message.CommentForwardActivity
import com.dratarex.pingwu_android.ui.message.FansListActivity
import com.dratarex.pingwu_android.ui.message.ZanFavorActivity
import com.dratarex.pingwu_android.util.UmChannelUtil
import com.dratarex.pingwu_android.widget.LoadMoreView
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.entity.UMessage
import com.vivo.push.PushClient
import com.vivo.push.listener.IPushQueryActionListener
import kotlin.properties.Delegates
import me.jessyan.autosize.AutoSizeConfig
import org.android.agoo.honor.HonorRegister
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar
import task.DelayedTask

class App : BaseApp() {

    companion object {
        /**
         * Assigned in onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var app: App

        /**
         * 全局ApplicationViewModel
         */
        lateinit var appViewModel: AppViewModel

        /**
         * context
         */
        var context: Context by Delegates.notNull()

        /** The screen on top, which share results are reported to; null when there is none. */
        fun getBaseView(): BaseActivity<*, *>? =
            if (AtyManager.instance.isActivity()) AtyManager.instance.topActivity as? BaseActivity<*, *> else null
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first because initUmeng, initUmengPush, the IM init and JavaImpl setup below
        // all read App.context.
        context = applicationContext
        // Obtained through BaseApp's provider and stored in the companion, so code without an App
        // reference can reach the same instance.
        appViewModel = getAppViewModelProvider().get(AppViewModel::class.java)
        app = this
        // AutoSize then ignores the system font-scale setting when sizing text.
        AutoSizeConfig.getInstance().isExcludeFontScale = true
        val backgroundStyle = RoundedBackgroundStyle()
        // If any of the three helpers is unset, all three are assigned together and the tracker is
        // registered. When all are already set, the block is skipped, so the tracker is not
        // registered a second time.
        if (ChatUtils.application == null || ChatUtils.toastHost == null || ChatUtils.toastStyle == null) {
            ChatUtils.application = this
            registerActivityLifecycleCallbacks(
                ActivityTracker.getInstance()
            )
            ChatUtils.toastHost = AppEnvironment().apply {
                application = ChatUtils.application
            }
            ChatUtils.toastStyle = backgroundStyle
        }

        // Every load-more module of the adapter library that does not set its own view uses this
        // one.
        LoadMoreModuleConfig.defLoadMoreView = LoadMoreView()


        // preInit always runs. Full init and push registration follow only when CommonMkv.status
        // is true; otherwise the app stops at preInit.
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", UmChannelUtil.getChannelName())
        if (CommonMkv.status) {
            initUmeng()
            initUmengPush()
        }

        // The SDK app id comes from IpManager, and the listeners below are attached right after
        // init.
        V2TIMManager.getInstance().initSDK(
            context,
            IpManager.getIMSdkAppID(),
            V2TIMSDKConfig()
        )
        V2TIMManager.getInstance().addIMSDKListener(ImSdkListener())
        V2TIMManager.getInstance().addGroupListener(GroupListener())
        V2TIMManager.getConversationManager().addConversationListener(ConversationListener())
        V2TIMManager.getFriendshipManager().addFriendListener(FriendNameListener())
        V2TIMManager.getMessageManager().addAdvancedMsgListener(AdvancedMessageListener())
        // The task runs on its own thread, so filling the emoji cache does not block onCreate; it
        // is skipped when the cache already has entries.
        if (EmojiHelper.emojiCache.isEmpty()) {
            Thread(DelayedTask(1)).start()
        }

        // 添加锁确保原子性
        synchronized(JavaImpl::class.java) {
            // The check and the flag update both sit inside the lock. JavaImpl.init and the
            // LifecycleCallbacks registration therefore run at most once, even if this path is
            // entered again.
            if (!JavaImpl.isInitialized) {
                JavaImpl.APPCONTEXT = context
                context?.let {
                    JavaImpl.init(it)
                    // Lifecycle callbacks can only be registered on an Application, so other
                    // context types get init without registration.
                    if (it is Application) {
                        it.registerActivityLifecycleCallbacks(
                            LifecycleCallbacks()
                        )
                    }
                    JavaImpl.isInitialized = true
                }
            }
        }
    }


    /**
     * Reads App.context, so it must run after onCreate has assigned it.
     */
    fun initUmeng() {
        UMConfigure.setLogEnabled(true)
        UMConfigure.init(
            context,
            "YOUR_UMENG_APP_KEY",
            UmChannelUtil.getChannelName(),
            UMConfigure.DEVICE_TYPE_PHONE,
            "YOUR_UMENG_MESSAGE_SECRET"
        )
        UMConfigure.setProcessEvent(false)

        // The key and secret are set up before getInstance and register, which use them.
        PushAgent.setup(context, "YOUR_UMENG_APP_KEY", "YOUR_UMENG_MESSAGE_SECRET");
        val mPushAgent = PushAgent.getInstance(context);
        mPushAgent.resourcePackageName = "com.dratarex.pingwu_android"
        // 开启推送并设置注册的回调处理
        mPushAgent.register(object : UPushRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                LogUtil.e("UMPushAgent", "友盟推送注册成功 deviceToken: $deviceToken");
                CommonMkv.saveUmengDeviceToken(deviceToken)
                if (CommonMkv.isLogin && !TextUtils.isEmpty(deviceToken)) {
                    mPushAgent.setAlias(CommonMkv.getUser()?.id, "uid") { isSuccess, message ->
                        LogUtil.e(
                            "UMPushAgent",
                            "友盟推送注册成功 设置别名: isSuccess: $isSuccess message: $message"
                        )
                    }
                }
            }

            override fun onFailure(errorCode: String, errorMessage: String) {
                LogUtil.e("UMPushAgent", "友盟推送注册失败 onFailure: $errorCode" + "  onFailure: $errorMessage");
            }
        })
        mPushAgent.messageHandler = object : UmengMessageHandler() {
            override fun dealWithCustomMessage(context: Context, msg: UMessage) {
                super.dealWithCustomMessage(context, msg)
            }

            // Custom payloads that parse into a bean with a non-empty msgFlag get a woken screen
            // and a custom notification. Payloads with an empty flag, or with no "{", get the
            // SDK's default notification.
            override fun dealWithNotificationMessage(context: Context, msg: UMessage) {
                // Everything before the first "{" is dropped, so "xx{\"a\":1}" becomes
                // "{\"a\":1}". A payload with no "{" gets the default handling.
                val start = msg.custom.indexOf("{")
                if (start < 0) {
                    super.dealWithNotificationMessage(context, msg)
                    return
                }
                val json = msg.custom.substring(start);
                val bean = UMengMessageBean(json);
                if (bean.msgFlag.isNotEmpty()) {
                    NotificationHelper.wakeScreen();
                    // The avatar is fetched as a 100x100 bitmap, and PushNotificationTarget
                    // receives it together with the message and the parsed bean.
                    Glide.with(App.context)
                        .asBitmap()
                        .override(100, 100)
                        .load(bean.headUrl)
                        .into(PushNotificationTarget(msg, bean))
                } else {
                    super.dealWithNotificationMessage(context, msg)
                }
            }
        }
        mPushAgent.notificationClickHandler = object : UmengNotificationClickHandler() {
            override fun dealWithCustomAction(context: Context, msg: UMessage) {
                // Posted to the main looper so the activity launches run on the main thread
                // whatever thread the SDK calls back on.
                Handler(Looper.getMainLooper()).post {
                    LogUtil.e("UMPushAgent", "msg custom: " + msg.custom);
                    val start = msg.custom.indexOf("{")
                    if (start < 0) return@post
                    val json = msg.custom.substring(start);
                    // Flag "1" opens ZanFavorActivity, "2" opens FansListActivity and "3" opens
                    // CommentForwardActivity. Any other flag, or a payload without "{", does
                    // nothing.
                    when (UMengMessageBean(json).msgFlag) {
                        "1" -> {
//                            点赞收藏
                            ZanFavorActivity.launch(context)
                        }

                        "2" ->
//                            粉丝列表
                            FansListActivity.launch(context)

                        "3" -> CommentForwardActivity.launch(context)
                    }
                }
            }
        }
        // Third-party tokens are only logged here; the vendor tokens the IM login needs are sent
        // from initUmengPush.
        mPushAgent.setThirdTokenCallback { type, token ->
            LogUtil.e("UMPushAgent", "友盟推送ThirdToken type: $type" + "  token: $token");
        }

    }

    /**
     * Branches are tried in order and the first match wins. For example, manufacturer "HONOR" with
     * brand "HUAWEI" fails the first test, which needs both to be honor, and falls to the second,
     * which calls HuaWeiRegister. Devices matching no branch get no vendor channel.
     */
    fun initUmengPush() {
        if ("honor".equals(AppUtils.getManufacturer(), ignoreCase = true) && "honor".equals(
                AppUtils.getBrand(),
                ignoreCase = true
            )
        ) {
            HonorRegister.register(context)
            HonorRegister.getToken(context, object : HonorPushCallback<String> {
                override fun onSuccess(s: String) {
                    LogUtil.e("UMPushAgent", "HonorMessage onNewToken: $s");
                    // The Honor token is handed to the IM offline push config with the Honor
                    // channel id from IpManager.
                    ImLoginHelper.setOfflinePushConfig2(IpManager.getIMChannelIdHonor(), s);
                }

                // A failed token request is ignored, so the IM offline push config is never set
                // for Honor.
                override fun onFailure(i: Int, s: String) {}
            })
        } else if ("huawei".equals(AppUtils.getManufacturer(), ignoreCase = true) || "huawei".equals(
                AppUtils.getBrand(),
                ignoreCase = true
            ) || "honor".equals(AppUtils.getManufacturer(), ignoreCase = true)
        ) {
            // This branch only registers; no token is passed to ImLoginHelper from here.
            HuaWeiRegister.register(context)
        } else if (AppUtils.isOppo()) {
            OppoRegister.register(
                context,
                "YOUR_OPPO_APP_KEY",
                "YOUR_OPPO_APP_SECRET"
            )
            // The token is read right after register. An empty result is skipped and the IM config
            // is left unset.
            val registerID = OppoRegister.getToken(context);
            if (!TextUtils.isEmpty(registerID)) {
                ImLoginHelper.setOfflinePushConfig2(IpManager.getIMChannelIdOPPO(), registerID)
            }
        } else if ("vivo".equals(AppUtils.getManufacturer(), ignoreCase = true) || "vivo".equals(
                AppUtils.getBrand(),
                ignoreCase = true
            )
        ) {
            VivoRegister.register(context)
            // The registration id arrives asynchronously; a failure is ignored.
            PushClient.getInstance(context).getRegId(object : IPushQueryActionListener {
                override fun onFail(integer: Int) {}
                override fun onSuccess(rRegId: String) {
                    ImLoginHelper.setOfflinePushConfig2(
                        IpManager.getIMChannelIdViVo(),
                        rRegId
                    )
                }
            })
        } else if ("xiaomi".equals(AppUtils.getManufacturer(), ignoreCase = true) || "xiaomi".equals(
                AppUtils.getBrand(),
                ignoreCase = true
            )
        ) {
            // As in the Huawei branch, only registration happens here.
            MiPushRegistar.register(
                context,
                "YOUR_XIAOMI_APP_ID",
                "YOUR_XIAOMI_APP_KEY",
                false
            )
        }
    }
}
