/*
 * Keeps the app's login session, cached product, review and spec data, UI positions and push
 * settings in one MMKV store with the ID "user". Each getter decodes from MMKV on every access, so
 * the only thing kept in memory is the lazily opened MMKV handle. Storing consent through
 * saveStatus(true) also clears the first-launch flag and starts Umeng and push setup. logout
 * clears session and cached-bean keys but keeps the last user name, consent, first-launch flag,
 * version name, Umeng link flag, device token and show time.
 */
package com.dratarex.pingwu_android.data.local

import android.text.TextUtils
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.LogUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dratarex.pingwu_android.base.App
import com.dratarex.pingwu_android.data.bean.User
import com.dratarex.pingwu_android.entity.home.ask.AskEveryoneBean
import com.dratarex.pingwu_android.entity.home.review.ProductReviewBean
import com.dratarex.pingwu_android.entity.home.sku.SkuItemBean
import com.dratarex.pingwu_android.entity.home.sku.SpecDataBean
import com.tencent.mmkv.MMKV
import com.umeng.message.PushAgent
import java.lang.reflect.Type

object CommonMkv {
    private const val MMKV_MAP_ID = "user"
    private const val KEY_USER = "user_data"
    private const val KEY_LAST_USER_PASSWORD = "lastUserPassword"
    private const val KEY_LAST_USER_NAME = "lastUserName"
    private const val KEY_TOKEN = "token"
    private const val KEY_IM_SIG = "userSig"
    private const val MEDIA_BEAN = "media_bean"
    private const val FIND_ITEM_BEAN: String = "find_item_bean"
    private const val HOME_INDEX: String = "home_index"
    private const val STATUS: String = "status"
    private const val REVIEW_INDEX = "review_index"
    private const val PRODUCT_ID = "product_id"
    private const val ASK_BEAN = "ask_bean"
    private const val FIRST = "first"
    private const val REVIEW_DETAILS_BEAN = "review_details_bean"
    private const val SPEC_DATA_FIRST = "spec_data_first"
    private const val SKU_LIST: String = "sku_list"
    private const val KEY_PUSH_SEARCH_HISTORY = "push_search"
    private const val SPEC_DATA_ARRAY_OR_STRING: String = "spec_data_array_or_string"
    private const val UMENG_LINK: String = "UMENG_LINK"
    private const val UMENG_DEVICE_TOKEN = "umeng_device_token"
    /**
     * Decoded as a Parcelable on every read; null when no user was ever saved or after logout
     * removed KEY_USER.
     */
    val user: User?
        get() = mmkv.decodeParcelable(KEY_USER, User::class.java)

    // Callers read the user both as the property and as getUser().
    @JvmName("userOrNull") fun getUser(): User? = user

    /**
     * Needs both a decoded user and a non-empty token, so a saved user without a saved token reads
     * as logged out.
     */
    val isLogin: Boolean
        get() = user != null && !token.isNullOrEmpty()

    // Callers read the login state both as the property and as isLogin().
    @JvmName("isLoginNow") fun isLogin(): Boolean = isLogin

    val token: String?
        get() = mmkv.decodeString(KEY_TOKEN)


    val isBindPhone: Boolean
        get() {
            // A phone made only of spaces counts as not bound; for example "  " fails
            // isNullOrBlank and gives false.
            return user?.phone != null && !user?.phone.isNullOrBlank()
        }

    // Callers read it both as the property and as isBindPhone().
    @JvmName("isBindPhoneNow") fun isBindPhone(): Boolean = isBindPhone


    //用户名
    val lastUserName: String
        get() = mmkv.decodeString(KEY_LAST_USER_NAME, "")!!

    val lastUserPassword: String?
        get() = mmkv.decodeString(KEY_LAST_USER_PASSWORD)

    val homeIndex: Int
        get() = mmkv.decodeInt(HOME_INDEX, 0)

    //产品id
    val productId: String?
        get() = mmkv.decodeString(PRODUCT_ID)

    val askBeanMkv: AskEveryoneBean?
        get() = mmkv.decodeParcelable(ASK_BEAN, AskEveryoneBean::class.java)

    /**
     * Defaults to true until saveFirst(false), which saveStatus(true) also calls.
     */
    val first: Boolean
        get() = mmkv.decodeBool(FIRST, true)

    val reviewDetailsMkv: ProductReviewBean?
        get() = mmkv.decodeParcelable(REVIEW_DETAILS_BEAN, ProductReviewBean::class.java)

    /**
     * Consent defaults to false when the key was never written.
     */
    fun getStatus(): Boolean {
        return mmkv.decodeBool(STATUS, false)
    }

    // Callers read the privacy consent both as getStatus() and as the property status.
    val status: Boolean
        @JvmName("statusValue") get() = getStatus()

    fun getReviewIndex(): Int {
        return mmkv.decodeInt(REVIEW_INDEX, 0)
    }

    /**
     * Uses the literal key "versionname", which saveVersionName also writes; a missing key gives
     * "".
     */
    val versionName: String?
        get() = mmkv.decodeString("versionname", "")

    //用户登录
    fun saveUser(user: User) {
        mmkv.encode(KEY_USER, user)
    }

    //存储用户密码
    fun storeLastUserPwd(password: String) {
        mmkv.encode(KEY_LAST_USER_PASSWORD, password)
    }

    //存储token
    fun saveToken(token: String?) {
        mmkv.encode(KEY_TOKEN, token)
    }

    //存储userSig
    fun saveUserSig(userSig: String?) {
        mmkv.encode(KEY_IM_SIG, userSig)
    }

    //存储用户名
    fun saveLastUserName(userName: String) {
        mmkv.encode(KEY_LAST_USER_NAME, userName)
    }


    fun saveHomeIndex(index: Int) {
        mmkv.encode(HOME_INDEX, index)
    }

    fun saveReviewIndex(index: Int) {
        mmkv.encode(REVIEW_INDEX, index)
    }

    //状态为true时初始化友盟及推送
    fun saveStatus(status: Boolean) {
        // Consent is written before Umeng starts, and on true the first-launch flag is cleared. A
        // false status only stores the value and starts nothing.
        mmkv.encode(STATUS, status)
        if (status) saveFirst(false)
        if (status) App.app.initUmeng()
        if (status) App.app.initUmengPush()
    }

    //产品id
    fun saveProductId(id: String) {
        mmkv.encode(PRODUCT_ID, id)
    }

    //存储问问大家
    fun saveAskBeanMkv(item: AskEveryoneBean) {
        mmkv.encode(ASK_BEAN, item)
    }

    //存储版本号
    fun saveVersionName(versionName: String) {
        mmkv.encode("versionname", versionName)
    }

    fun saveFirst(first: Boolean) {
        mmkv.encode(FIRST, first)
    }

    fun saveReviewDetailsMkv(item: ProductReviewBean) {
        mmkv.encode(REVIEW_DETAILS_BEAN, item)
    }

    // 获取 SPEC_DATA_FIRST
    val specDataFirstMkv: SpecDataBean?
        get() = mmkv.decodeParcelable(SPEC_DATA_FIRST, SpecDataBean::class.java)

    //存储 SPEC_DATA_FIRST
    fun saveSpecDataFirstMkv(item: SpecDataBean) {
        mmkv.encode(SPEC_DATA_FIRST, item)
    }

    val skuListBeanMkv: List<SkuItemBean>
        get() = try {
            // The list is stored as a JSON string by saveSkuListBeanMkv. A missing key makes Gson
            // return null, and toList then throws. Malformed JSON also throws. In both cases the
            // catch returns an empty list.
            Gson().fromJson(mmkv.decodeString(SKU_LIST), Array<SkuItemBean>::class.java).toList()
        } catch (e: Exception) {
            mutableListOf()
        }

    //存储规格集合
    fun saveSkuListBeanMkv(skuList: String) {
        mmkv.encode(SKU_LIST, skuList)
    }

    //回显
    fun saveShowUp(showTime: Long) {
        // The literal key "SHOW_TIME" is not among the keys logout removes. Reading it back before
        // any save gives MMKV's default of 0.
        mmkv.encode("SHOW_TIME", showTime)
    }

    //回显
    val showUp: Long
        get() = mmkv.decodeLong("SHOW_TIME")

    fun savePushSearchHistoryData(searchHistoryDeque: ArrayDeque<String>) {
        // The deque is written as a JSON string under KEY_PUSH_SEARCH_HISTORY. That key is removed
        // on logout.
        mmkv.encode(KEY_PUSH_SEARCH_HISTORY, toJson(searchHistoryDeque))
    }

    fun getPushSearchHistoryData(): ArrayDeque<String>? {
        val string = mmkv.decodeString(KEY_PUSH_SEARCH_HISTORY)
        // A missing key or an empty string returns a new empty deque. Anything else is parsed by
        // Gson through a TypeToken so the elements come back as strings.
        if (!TextUtils.isEmpty(string)) {
            val g = Gson()
            val type: Type =
                object : TypeToken<ArrayDeque<String?>?>() {
                }.type
            return g.fromJson(string, type)
        }
        return ArrayDeque<String>()
    }

    // 增加规格集合和属性
    fun saveSpecDataArrayOrStringMkv(skuList: String) {
        mmkv.encode(SPEC_DATA_ARRAY_OR_STRING, skuList)
    }

    // 获取规格集合和属性
    val specDataArrayOrStringMkv: String?
        get() = mmkv.decodeString(SPEC_DATA_ARRAY_OR_STRING)

    /**
     * Stays false until saveUmgLink sets it to true. No method in this object sets it back to
     * false.
     */
    val initUmgLink: Boolean
        get() = mmkv.decodeBool(UMENG_LINK, false)

    fun saveUmgLink() {
        mmkv.encode(UMENG_LINK, true)
    }

    fun saveUmengDeviceToken(deviceToken: String) {
        mmkv.encode(UMENG_DEVICE_TOKEN, deviceToken)
    }

    /**
     * Defaults to an empty string when no device token was saved.
     */
    val umengDeviceToken: String?
        get() = mmkv.decodeString(UMENG_DEVICE_TOKEN, "")

    /**
     * MMKV is opened on the first access to any member that reads or writes. MMKV has to be
     * initialized by then.
     */
    val mmkv by lazy { MMKV.mmkvWithID(MMKV_MAP_ID) }

    val userSig: String?
        get() = mmkv.decodeString(KEY_IM_SIG)

    /**
     * 设置别名
     */
    fun setAlias(user: User) {
        // Binds the push alias to user.id under the alias type "uid". The callback only logs the
        // result.
        PushAgent.getInstance(App.context)
            .setAlias(user.id, "uid") { isSuccess, message ->
                LogUtil.e(
                    "UMPushAgent",
                    "友盟推送注册成功 设置别名: isSuccess: $isSuccess message: $message"
                )
            }
    }

    /**
     * 删除别名
     */
    fun deleteAlias() {
        // Reads the id from the stored user, so it has to run before logout removes KEY_USER.
        // Otherwise a null id is passed.
        PushAgent.getInstance(App.context)
            .deleteAlias(user?.id, "uid") { isSuccess, message ->
                LogUtil.e(
                    "UMPushAgent",
                    "友盟推送注册成功 删除别名: isSuccess: $isSuccess message: $message"
                )
            }
    }

    /**
     * 退出登录时调用
     */
    fun logout() {
        // Only these keys are removed. The last user name is kept, so the login form can still be
        // prefilled, while the password is cleared.
        mmkv.remove(KEY_USER)
        mmkv.remove(KEY_LAST_USER_PASSWORD)
        mmkv.remove(KEY_TOKEN)
        mmkv.remove(KEY_IM_SIG)
        mmkv.remove(MEDIA_BEAN)
        mmkv.remove(FIND_ITEM_BEAN)
        mmkv.remove(HOME_INDEX)
        mmkv.remove(REVIEW_INDEX)
        mmkv.remove(PRODUCT_ID)
        mmkv.remove(ASK_BEAN)
        mmkv.remove(REVIEW_DETAILS_BEAN)
        mmkv.remove(SPEC_DATA_FIRST)
        mmkv.remove(SKU_LIST)
        mmkv.remove(SPEC_DATA_ARRAY_OR_STRING)
        mmkv.remove(KEY_PUSH_SEARCH_HISTORY)
    }
}
