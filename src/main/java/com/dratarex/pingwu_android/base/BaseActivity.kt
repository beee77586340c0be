/*
 * Base activity for screens that pair a view model with a data-binding layout. It pins the font
 * scale to 1.0 when the context is attached and registers itself with AtyManager for its lifetime.
 * It also reacts to the view model's error streams by opening login or clearing the session. A
 * page-state LoadingLayout is set up by initLoading and switched by initStatues, and reloads are
 * forwarded through onViewClick to a registered ReloadInterface. A separate small GIF dialog is
 * shown and hidden by showLoading and hideLoading, and it is dismissed on destroy.
 */
package com.dratarex.pingwu_android.base

import app.listener.ClickDispatcher
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.http.RetrofitManager
import com.garlator.lib_base.utils.ToastUtil
import com.bumptech.glide.Glide
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.ui.MainActivity
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.util.DensityUtil
import com.dratarex.pingwu_android.widget.loadinglayout.LoadingLayout
import androidx.databinding.ViewDataBinding

abstract class BaseActivity<VM : BaseViewModel, B : ViewDataBinding>(@LayoutRes contentViewResId: Int) : BaseVMBActivity<VM, B>(contentViewResId) {
    private var mLoadingDialog: Dialog? = null
    /** Set by the QQ share callbacks: whether the last share went through, and whether it was to a contact. */
    var canShare = false
    var isShare = false
    private lateinit var loading: LoadingLayout
    /**
     * Null until setReloadInterface is called, so a reload click does nothing before then.
     */
    private var reloadInterface: ReloadInterface? = null

    interface ReloadInterface {
        fun reloadClickListener()
    }

    /**
     * Runs before onCreate, so the resources this activity builds come from the font-scale-fixed
     * configuration.
     */
    override fun attachBaseContext(newBase: Context) {
        // 保存传入的上下文，这个上下文是原始系统返回的
        val context = newBase
        // 获取当前的配置信息
        super.attachBaseContext(getConfigurationContext(context)) // 调用super方法以确保父类的方法也能被调用
    }


    @SuppressLint("ObsoleteSdkInt")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AtyManager.instance.addActivity(this)

        // Android 12 及以上先调整配置，再更新到资源中
        val configuration: Configuration = resources.configuration
        // API 31 is the first level where the configuration carries a font weight adjustment, so
        // the clearing is skipped on older devices.
        if (Build.VERSION.SDK_INT >= 31) {
            FontWeightConfig.clearFontWeightAdjustment(configuration)
        }
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    override fun onDestroy() {
        // Dismissing the dialog before super.onDestroy keeps it from outliving the activity's
        // window.
        hideLoading()
        super.onDestroy()
        AtyManager.instance.removeActivity(this)
    }

    // 获取一个新的配置上下文
    fun getConfigurationContext(context: Context): Context? {
        val configuration: Configuration = context.resources.configuration
        // 设置字体大小为1.0，使字体大小不随系统字体大小改变而改变
        configuration.fontScale = 1.0f
        // 返回一个新的上下文，其中应用了上面的配置信息
        return context.createConfigurationContext(configuration)
    }

    /**
     * Needs initLoading to have run first, because reading the uninitialized lateinit `loading`
     * throws.
     */
    fun initStatues(pageState: LoadingLayout.State) {
        when (pageState) {
            LoadingLayout.State.EMPTY -> {
                loading.showEmpty()
            }

            LoadingLayout.State.LOADING -> loading.showLoading()
            LoadingLayout.State.CONTENT -> {
                loading.showContent()
            }

            LoadingLayout.State.ERROR -> {
                loading.showError()
            }

            else -> {}
        }
    }

    /**
     * With a supplied view, the first state is chosen by connectivity: error when offline, loading
     * when online. When null, the activity itself is wrapped and no initial state is shown.
     */
    fun initLoading(loadView: LoadingLayout?) {
        if (loadView != null) {
            loading = loadView
            if (!isNetworkAvailable(this)) {
                loading.showError()
            } else {
                loading.showLoading()
            }
        } else {
            loading = LoadingLayout.wrap(this)
        }

        // The retry listener is set in both branches, so every LoadingLayout built here gets it.
        loading.setRetryListener(ClickDispatcher(this, 3))
    }

    fun setReloadInterface(reloadInterface: ReloadInterface) {
        this.reloadInterface = reloadInterface
    }

    /**
     * An absent active network yields null, which counts as unavailable.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }


    @SuppressLint("MissingInflatedId", "InflateParams")
    fun showLoading(message: String = "") {
        // Skipped while finishing, since a dialog shown on a finishing activity has no window to
        // attach to.
        if (!isFinishing) {
            // The dialog is built once and reused by later calls. It is 48×48 dp with no dim, back
            // can cancel it, and outside taps cannot.
            if (mLoadingDialog == null) {
                mLoadingDialog = Dialog(this, R.style.transparentDialog)
                val layout: View = LayoutInflater.from(this)
                    .inflate(R.layout.loading, null)
                val img: ImageView = layout.findViewById(R.id.progressBar)
                Glide.with(this).asGif().load(R.drawable.loading_gif)
                    .into(img)
                mLoadingDialog!!.setContentView(layout)
                mLoadingDialog!!.window!!.setLayout(
                    DensityUtil.dp2Px(48),
                    DensityUtil.dp2Px(48)
                )
                mLoadingDialog!!.window!!.setDimAmount(0f)
                mLoadingDialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
                mLoadingDialog!!.setCancelable(true)
                mLoadingDialog!!.setCanceledOnTouchOutside(false)
            }
            mLoadingDialog?.show()
        }
    }

    fun hideLoading() {
        // The null-safe check makes this a no-op if showLoading was never called or the dialog is
        // already gone.
        if (mLoadingDialog?.isShowing == true) {
            mLoadingDialog?.dismiss()
        }
    }

    // 根据资源 id 获取颜色状态列表
    fun setTvColor(colors: Int): ColorStateList {
        return resources.getColorStateList(colors)
    }

    override fun createObserve() {
        super.createObserve()
        // -1001 opens one-key login on top of this activity. 401 clears cookies, alias, login
        // state and the shared user event, then restarts MainActivity and finishes this one. Any
        // other code, or a null value, is ignored.
        mViewModel.errorResponse.observe(this) {
            if (it?.code == -1001) {
                OneKeyLoginActivity.launch(this)
            } else if (it?.code == 401) {
                RetrofitManager.getCookieJar().c()
                CommonMkv.deleteAlias()
                CommonMkv.logout()
                App.appViewModel.userEvent.value = null
                MainActivity.launch(this)
                finish()
            }
        }
        mViewModel.errorOutLogResponse.observe(this) {
            // Gated on the login flag, so after the first logout further emissions show no toast.
            if (CommonMkv.isLogin) {
                ToastUtil.showShort(this, "你的账号已在其他设备登录")
                CommonMkv.deleteAlias()
                CommonMkv.logout()
            }
        }
    }


    companion object {
        /**
         * Static so it can be called without the instance's own reference. It does nothing when no
         * ReloadInterface is registered.
         */
        @JvmStatic
        fun onViewClick(activity: BaseActivity<*, *>, view: View) {
            activity.reloadInterface?.reloadClickListener()
        }
    }
}
