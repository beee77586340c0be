/*
 * Builds the profile tab: a header with the user's avatar, name and account, four counters
 * refreshed by pull-to-refresh, and a grid of entries that open other screens. Nearly every entry
 * goes through the same gate. A click is debounced with isFastClick. When the user is not logged
 * in, it shows either a notice dialog or the one-key login screen. Only a logged-in click runs the
 * entry's own action. Login state is read from CommonMkv at each click, while the header is drawn
 * from mViewModel.user, which the userEvent observer fills before showUserLogin runs; counter
 * loads go through onRefresh, and both the success callback and requestError stop the spinner.
 */
package com.dratarex.pingwu_android.ui.mine

import com.dratarex.pingwu_android.ui.home.push.trends.PushTrendsMultiListener
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.garlator.lib_base.ext.initColors
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.ToastUtil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.App
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.FragmentMineBinding
import com.dratarex.pingwu_android.entity.mine.UserDynamicNumBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.toQdDialog
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty
import com.dratarex.pingwu_android.ui.mine.doings.DoingsActivity
import com.dratarex.pingwu_android.ui.mine.draft.DraftAty
import com.dratarex.pingwu_android.ui.mine.fans.FansActivity
import com.dratarex.pingwu_android.ui.mine.feedback.FeedbackAty
import com.dratarex.pingwu_android.ui.mine.history.HistoryAty
import com.dratarex.pingwu_android.ui.mine.like.LikeAndCollect
import com.dratarex.pingwu_android.ui.mine.qrcode.QrCodeAty
import com.dratarex.pingwu_android.ui.mine.setting.SettingActivity
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.bindphone.BindPhoneAty
import com.dratarex.pingwu_android.ui.web.ProtocolWbeAty
import com.dratarex.pingwu_android.util.PermissionInterceptor
import permissions.PermissionRequest

/**
 * mViewModel and mBinding come from BaseFragment, typed by the two parameters; the layout id
 * passed here must be the one FragmentMineBinding was generated from, or the binding's views will
 * not match.
 */
class MineFragment : BaseFragment<MineViewModel, FragmentMineBinding>(R.layout.fragment_mine) {


    companion object {
        @JvmStatic
        fun onRefreshAction(fg: MineFragment) = fg.onRefresh()

        fun newInstance(): MineFragment = MineFragment()
    }

    override fun initView() {
        // fitsSystemWindows(false) lets the content draw under the status bar, titleBar pads
        // clTitle by the status bar height so it is not covered, and statusBarDarkFont(true)
        // switches the status bar icons to dark for a light background.
        ImmersionBar.with(this).fitsSystemWindows(false).titleBar(mBinding.clTitle).statusBarDarkFont(true).init()
        mBinding.apply {
            // civUser and civUser1 have identical handlers, so either avatar view opens the same
            // user details.
            civUser.setOnClickListener {
                if (!isFastClick()) {
                    // Not logged in: show the notice dialog or go to login
                    if (!CommonMkv.isLogin) {
                        // CommonMkv.status picks the path: when it is false the notice dialog
                        // opens with two no-op callbacks, so closing it leads nowhere; when it is
                        // true the one-key login screen starts instead.
                        if (!CommonMkv.status) {
                            requireActivity().toTsDialog({}, {})
                        } else {
                            OneKeyLoginActivity.launch(requireActivity())
                        }
                    } else {
                        val user = CommonMkv.user
                        if (user != null) {
                            // The id and permitDelete flag come from the user stored in CommonMkv,
                            // not from mViewModel.user; if that stored user is null the click does
                            // nothing even though isLogin is true.
                            UserDetailsAty.launch(requireContext(), user.id, user.permitDelete)
                        }
                    }
                }
            }

            // Acts only when logged out; a logged-in click falls through with no action, and
            // showUserLogin hides this view in that state anyway.
            tvToLogin.setOnClickListener {
                if (!isFastClick()) {
                    if (!CommonMkv.isLogin) {
                        if (!CommonMkv.status) {
                            requireActivity().toTsDialog({}, {})
                        } else {
                            OneKeyLoginActivity.launch(requireActivity())
                        }
                    }
                }
            }

            civUser1.setOnClickListener {
                if (!isFastClick()) {
                    if (!CommonMkv.isLogin) {
                        if (!CommonMkv.status) {
                            requireActivity().toTsDialog({}, {})
                        } else {
                            OneKeyLoginActivity.launch(requireActivity())
                        }
                    } else {
                        val user = CommonMkv.user
                        if (user != null) {
                            UserDetailsAty.launch(requireContext(), user.id, user.permitDelete)
                        }
                    }
                }
            }

            // Drafts, like most entries below, open only after the login gate passes.
            llCg.setOnClickListener {
                if (!isFastClick()) {
                    if (!CommonMkv.isLogin) {
                        if (!CommonMkv.status) {
                            requireActivity().toTsDialog({}, {})
                        } else {
                            OneKeyLoginActivity.launch(requireActivity())
                        }
                    } else {
                        DraftAty.launch(requireContext())
                    }
                }
            }

            ivSys.setOnClickListener {
                if (!isFastClick()) {
                    if (!CommonMkv.isLogin) {
                        if (!CommonMkv.status) {
                            requireActivity().toTsDialog({}, {})
                        } else {
                            OneKeyLoginActivity.launch(requireActivity())
                        }
                    } else {
                        // The camera permission is requested only after the login gate passes;
                        // QrScanPermissionCallback opens the scanner once it is granted.
                        val request = PermissionRequest(requireActivity())
                        // The literal is the platform's camera permission name, the same value as
                        // Manifest.permission.CAMERA.
                        request.permission("android.permission.CAMERA")
                        // The interceptor is handed the camera rationale text from resources, so
                        // the wording shown around the permission request is changed in strings,
                        // not here.
                        request.interceptor =
                            PermissionInterceptor(getString(R.string.dialog_permission_camera))
                        request.request(QrScanPermissionCallback(this@MineFragment))
                    }
                }
            }

            // Unlike ivSys (scan), this opens QrCodeAty with no login gate and no camera permission
            // request.
            ivQrCode.setOnClickListener {
                if (!isFastClick()) {
                    QrCodeAty.launch(requireContext())
                }
            }

            llQds.setOnClickListener {
                if (!isFastClick()) {
                    if (!CommonMkv.isLogin) {
                        if (!CommonMkv.status) {
                            requireActivity().toTsDialog({}, {})
                        } else {
                            OneKeyLoginActivity.launch(requireActivity())
                        }
                    } else {
                        // cmisYq, llQb, llZysc, llJf, llCzzx, llDj, llKf, llAnqzx and llSwhz end
                        // in this same toQdDialog call for a logged-in user, so all these entries
                        // behave alike and differ only by the view they are attached to.
                        requireContext().toQdDialog()
                    }
                }
            }

            cmisYq.setOnClickListener {
                if (!isFastClick()) {
                    if (!CommonMkv.isLogin) {
                        if (!CommonMkv.status) {
                            requireActivity().toTsDialog({}, {})
                        } else {
                            OneKeyLoginActivity.launch(requireActivity())
                        }
                    } else {
                        requireContext().toQdDialog()
                    }
                }
            }

            llHd.setOnClickListener {
                if (!isFastClick()) {
                    if (!CommonMkv.isLogin) {
                        if (!CommonMkv.status) {
                            requireActivity().toTsDialog({}, {})
                        } else {
                            OneKeyLoginActivity.launch(requireActivity())
                        }
                    } else {
                        // Activities need a second gate: a logged-in user without a bound phone is
                        // sent to BindPhoneAty instead of DoingsActivity, and must tap again after
                        // binding.
                        if (CommonMkv.isBindPhone) {
                            DoingsActivity.launch(requireContext())
                        } else {
                            BindPhoneAty.launch(requireContext(), "", false)
                        }
                    }
                }
            }

            llQb.setOnClickListener {
                if (!isFastClick()) {
                    if (!CommonMkv.isLogin) {
                        if (!CommonMkv.status) {
                            requireActivity().toTsDialog({}, {})
                        } else {
                            OneKeyLoginActivity.launch(requireActivity())
                        }
                    } else {
                        requireContext().toQdDialog()
                    }
                }
            }

            llZysc.setOnClickListener {
                if (!isFastClick()) {
                    if (!CommonMkv.isLogin) {
                        if (!CommonMkv.status) {
                            requireActivity().toTsDialog({}, {})
                        } else {
                            OneKeyLoginActivity.launch(requireActivity())
                        }
                    } else {
                        requireContext().toQdDialog()
                    }
                }
            }

            llJf.setOnClickListener {
                if (!isFastClick()) {
                    if (!CommonMkv.isLogin) {
                        if (!CommonMkv.status) {
                            requireActivity().toTsDialog({}, {})
                        } else {
                            OneKeyLoginActivity.launch(requireActivity())
                        }
                    } else {
                        requireContext().toQdDialog()
                    }
                }
            }

            llCzzx.setOnClickListener {
                if (!isFastClick()) {
                    if (!CommonMkv.isLogin) {
                        if (!CommonMkv.status) {
                            requireActivity().toTsDialog({}, {})
                        } else {
                            OneKeyLoginActivity.launch(requireActivity())
                        }
                    } else {
                        requireContext().toQdDialog()
                    }
                }
            }

            llYjfk.setOnClickListener {
                if (!isFastClick()) {
                    if (!CommonMkv.isLogin) {
                        if (!CommonMkv.status) {
                            requireActivity().toTsDialog({}, {})
                        } else {
                            OneKeyLoginActivity.launch(requireActivity())
                        }
                    } else {
                        FeedbackAty.launch(requireActivity())
                    }
                }
            }

            llDj.setOnClickListener {
                if (!isFastClick()) {
                    if (!CommonMkv.isLogin) {
                        if (!CommonMkv.status) {
                            requireActivity().toTsDialog({}, {})
                        } else {
                            OneKeyLoginActivity.launch(requireActivity())
                        }
                    } else {
                        requireContext().toQdDialog()
                    }
                }
            }

            llPwgy.setOnClickListener {
                if (!isFastClick()) {
                    if (!CommonMkv.isLogin) {
                        if (!CommonMkv.status) {
                            requireActivity().toTsDialog({}, {})
                        } else {
                            OneKeyLoginActivity.launch(requireActivity())
                        }
                    } else {
                        // Opens the in-app web screen with a fixed address and a fixed title; both
                        // are literals here, so changing the page means changing this call.
                        ProtocolWbeAty.launch(
                            requireContext(),
                            "https://docs.example/link/protocol/1782258389158580225",
                            "评物公约"
                        )
                    }
                }
            }

            llKf.setOnClickListener {
                if (!isFastClick()) {
                    if (!CommonMkv.isLogin) {
                        if (!CommonMkv.status) {
                            requireActivity().toTsDialog({}, {})
                        } else {
                            OneKeyLoginActivity.launch(requireActivity())
                        }
                    } else {
                        requireContext().toQdDialog()
                    }
                }
            }

            llAnqzx.setOnClickListener {
                if (!isFastClick()) {
                    if (!CommonMkv.isLogin) {
                        if (!CommonMkv.status) {
                            requireActivity().toTsDialog({}, {})
                        } else {
                            OneKeyLoginActivity.launch(requireActivity())
                        }
                    } else {
                        requireContext().toQdDialog()
                    }
                }
            }

            llSwhz.setOnClickListener {
                if (!isFastClick()) {
                    if (!CommonMkv.isLogin) {
                        if (!CommonMkv.status) {
                            requireActivity().toTsDialog({}, {})
                        } else {
                            OneKeyLoginActivity.launch(requireActivity())
                        }
                    } else {
                        requireContext().toQdDialog()
                    }
                }
            }

            clGz.setOnClickListener {
                if (!isFastClick()) {
                    if (!CommonMkv.isLogin) {
                        if (!CommonMkv.status) {
                            requireActivity().toTsDialog({}, {})
                        } else {
                            OneKeyLoginActivity.launch(requireActivity())
                        }
                    } else {
                        // The follow and fans entries open the same FansActivity; they differ only
                        // in passing 0 here and 1 from clFs (fans).
                        FansActivity.launch(requireContext(), 0)
                    }
                }
            }

            clFs.setOnClickListener {
                if (!isFastClick()) {
                    if (!CommonMkv.isLogin) {
                        if (!CommonMkv.status) {
                            requireActivity().toTsDialog({}, {})
                        } else {
                            OneKeyLoginActivity.launch(requireActivity())
                        }
                    } else {
                        FansActivity.launch(requireContext(), 1)
                    }
                }
            }

            clFb.setOnClickListener {
                if (!isFastClick()) {
                    if (!CommonMkv.isLogin) {
                        if (!CommonMkv.status) {
                            requireActivity().toTsDialog({}, {})
                        } else {
                            OneKeyLoginActivity.launch(requireActivity())
                        }
                    }
                }
            }

            clZsc.setOnClickListener {
                if (!isFastClick()) {
                    if (!CommonMkv.isLogin) {
                        if (!CommonMkv.status) {
                            requireActivity().toTsDialog({}, {})
                        } else {
                            OneKeyLoginActivity.launch(requireActivity())
                        }
                    } else {
                        LikeAndCollect.launch(requireContext())
                    }
                }
            }

            cmisLs.setOnClickListener {
                if (!isFastClick()) {
                    if (!CommonMkv.isLogin) {
                        if (!CommonMkv.status) {
                            requireActivity().toTsDialog({}, {})
                        } else {
                            OneKeyLoginActivity.launch(requireActivity())
                        }
                    } else {
                        // HistoryAty gets 0 here and 1 from cmisZy; that argument is the
                        // only difference between the two entries.
                        HistoryAty.launch(requireContext(), 0)
                    }
                }
            }

            ivSetting.setOnClickListener {
                // The only entry with neither the isFastClick debounce nor the login gate, so a
                // rapid double tap can start SettingActivity twice.
                SettingActivity.launch(requireContext())
            }

            cmisZy.setOnClickListener {
                if (!isFastClick()) {
                    if (!CommonMkv.isLogin) {
                        if (!CommonMkv.status) {
                            requireActivity().toTsDialog({}, {})
                        } else {
                            OneKeyLoginActivity.launch(requireActivity())
                        }
                    } else {
                        HistoryAty.launch(requireContext(), 1)
                    }
                }
            }

            topSwipeFresh.apply {
                initColors()
                // The listener receives this fragment and 0; whatever it does on a pull is decided
                // inside PushTrendsMultiListener.
                setOnRefreshListener(PushTrendsMultiListener(this@MineFragment, 0))
            }
        }
        // The first load only starts when already logged in; otherwise the pull gesture is
        // disabled so a logged-out user cannot start a counter request.
        if (CommonMkv.isLogin) {
            onRefresh()
        } else {
            mBinding.topSwipeFresh.isEnabled = false
        }
    }

    private fun initData() {
        // fastjson's JSONObject implements Map<String, Object>, so it can be typed as the
        // MutableMap the view model expects and filled by key.
        val params: MutableMap<String, Any> = JSONObject()
        params["userId"] = ""
        // The lambda runs only when the request succeeds; the failure path reaches requestError,
        // which is where the spinner is stopped in that case.
        mViewModel.getUserDynamicNum(params) {
            // After a successful load the spinner is stopped; the pull gesture stays available for
            // later counter updates.
            mBinding.topSwipeFresh.isRefreshing = false
            // The response is serialised to a JSON string and parsed again with a new Gson
            // instance into UserDynamicNumBean, which turns an untyped result into typed, nullable
            // count fields.
            val user = Gson().fromJson(toJson(it), UserDynamicNumBean::class.java)
            mBinding.apply {
                // A null count leaves the label's previous text unchanged rather than resetting
                // it. toInt() drops any fractional part when the field is a floating type, so a
                // value parsed as 12.0 shows as "12".
                user.publishNum?.let { tvFbNumber.setText(it.toInt().toString()) }
                user.likeAndCollectionNum?.let { tvScNumber.setText(it.toInt().toString()) }
                user.follow?.let { tvGzNumber.setText(it.toInt().toString()) }
                user.fans?.let { tvFsNumber.setText(it.toInt().toString()) }
            }
        }
    }

    private fun onRefresh() {
        // The spinner is turned on before the request starts so that each load, whether from a
        // pull or from code, shows progress until the callback or requestError turns it off.
        mBinding.topSwipeFresh.isRefreshing = true
        initData()
    }

    /**
     * Runs on every resume and on each user event, so while logged in the counters reload each
     * time. Requires mViewModel.user to hold a value whenever CommonMkv.isLogin is true; each !!
     * below throws otherwise.
     */
    private fun showUserLogin() {
        val isLogin = CommonMkv.isLogin
        if (isLogin) {
            mBinding.clUser.visibility = View.VISIBLE
            mBinding.tvName.text = mViewModel.user.get()!!.name
            mBinding.tvInfo.text = "评物号：${mViewModel.user.get()!!.account}"
            // A new listener replaces the previous one on every call; it reads the account again
            // at click time, so it copies the current user's account rather than the one shown
            // when it was set.
            mBinding.tvInfo.setOnClickListener {
                if (!isFastClick()) {
                    val systemService =
                        requireActivity().getSystemService(Context.CLIPBOARD_SERVICE)
                    val mClipboardManager: ClipboardManager = systemService as ClipboardManager
                    val accountMime = mViewModel.user.get()!!.account
                    val mClipData = ClipData.newPlainText("", accountMime)
                    // Setting the primary clip replaces whatever the clipboard held before; the
                    // toast is shown right after without checking the result.
                    mClipboardManager.setPrimaryClip(mClipData)
                    ToastUtil.showShort(requireActivity(), "评物号复制成功")
                }
            }
            // placeholder shows the default icon while headUrl loads, and error shows the same
            // icon if the load fails, for example when headUrl is null or unreachable.
            Glide.with(requireContext())
                .load(mViewModel.user.get()!!.headUrl)
                .placeholder(R.mipmap.mine_login_icon)
                .error(R.mipmap.mine_login_icon)
                .into(mBinding.civUser1)
            mBinding.tvToLogin.visibility = View.GONE
            // Starts a counter load on each call, so initView, lazyLoadData, onResume and every
            // user event can each trigger a request; nothing here merges overlapping loads.
            onRefresh()
        } else {
            // The logged-out branch restores the default header: it hides the user block, shows
            // the login prompt, clears the name and leaves only the account label prefix.
            mBinding.clUser.visibility = View.GONE
            mBinding.tvToLogin.visibility = View.VISIBLE
            mBinding.tvName.text = ""
            mBinding.tvInfo.text = "评物号："
            Glide.with(requireContext())
                .load(R.mipmap.mine_login_icon)
                .error(R.mipmap.mine_login_icon)
                .into(mBinding.civUser1)
            // Stops a spinner that may still be running from a load started before logout, then
            // zeroes all four counters so old values do not remain on screen.
            mBinding.topSwipeFresh.isRefreshing = false
            mBinding.tvFbNumber.text = "0"
            mBinding.tvScNumber.text = "0"
            mBinding.tvGzNumber.text = "0"
            mBinding.tvFsNumber.text = "0"
        }
    }

    @SuppressLint("SetTextI18n")
    override fun createObserve() {
        super.createObserve()
        // The fragment is passed as lifecycle owner, so the observer is tied to this fragment's
        // lifecycle and is removed when the fragment is destroyed.
        App.appViewModel.userEvent.observe(this) {
            // The user must be stored before showUserLogin runs, since that method reads every
            // header field from mViewModel.user.
            mViewModel.user.set(it)
            showUserLogin()
        }
    }

    override fun lazyLoadData() {
        // A BaseFragment hook; here it loads counters and then asks the view model for the user
        // info, but only when already logged in, so a logged-out first load makes no requests.
        super.lazyLoadData()
        val isLogin = CommonMkv.isLogin
        if (isLogin) {
            onRefresh()
            mViewModel.getUserInfo()
        }
    }


    override fun onResume() {
        super.onResume()
        // The header is rebuilt from the current login state each time the fragment resumes, so a
        // login or logout done on another screen shows here on return.
        showUserLogin()
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // Covers the failure path of initData, whose success callback is the only other place that
        // stops the spinner; without this the spinner would keep running after an error.
        mBinding.topSwipeFresh.isRefreshing = false
    }
}
