package com.zenlarex.higgses.manager.login

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.zenlarex.higgses.app.App
import com.zenlarex.higgses.cache.car.ShapeCarManager
import com.zenlarex.higgses.http.HttpError
import com.zenlarex.higgses.http.HttpObserver
import com.zenlarex.higgses.http.api.AccountApi
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.push.JPushUtil
import com.zenlarex.higgses.ui.common.data.UserInfo
import org.greenrobot.eventbus.EventBus

/**
 * 登录状态管理：token 与用户信息保存在 SharedPreferences 中
 */
object LoginManager {

    private const val KEY_TOKEN = "token"
    private const val KEY_USER_INFO = "user_info"

    private val sp: SharedPreferences
        get() = App.appContext.getSharedPreferences("login", Context.MODE_PRIVATE)

    private val gson = Gson()

    private val listeners = mutableListOf<IUserInfoChangeListener>()

    private var info: UserInfo? = null

    /**
     * 当前用户信息，未登录时为空的 [UserInfo]
     */
    val userInfo: UserInfo
        @JvmName("currentUserInfo") get() = getUserInfo()

    fun getUserInfo(): UserInfo {
        return info ?: (sp.getString(KEY_USER_INFO, null)?.let { gson.fromJson(it, UserInfo::class.java) }
            ?: UserInfo()).also { info = it }
    }

    fun getToken(): String {
        return sp.getString(KEY_TOKEN, null) ?: ""
    }

    fun isLogin(): Boolean {
        return getToken().isNotEmpty()
    }

    /**
     * 登录成功
     */
    fun onLogin(token: String, userInfo: UserInfo) {
        sp.edit().putString(KEY_TOKEN, token).apply()
        JPushUtil.updateRegistrationID()
        onUserInfoChange(userInfo)
        EventBus.getDefault().post(LoginStateChangeEvent())
    }

    /**
     * 退出登录（未登录时不做处理）
     */
    fun logout() {
        if (!isLogin()) {
            return
        }
        // token 还有效时删除推送 ID
        JPushUtil.deleteRegistrationID()
        sp.edit().clear().apply()
        ShapeCarManager.clearAll()
        onUserInfoChange(UserInfo())
        EventBus.getDefault().post(LoginStateChangeEvent())
    }

    /**
     * 用户信息变更：保存并通知监听者
     */
    fun onUserInfoChange(userInfo: UserInfo) {
        info = userInfo
        if (isLogin()) {
            sp.edit().putString(KEY_USER_INFO, gson.toJson(userInfo)).apply()
        }
        listeners.toList().forEach { it.onUserInfoChanged(userInfo) }
    }

    /**
     * 从服务器刷新用户信息
     */
    fun refreshUserInfo() {
        call(AccountApi.connect().getUserInfo(), object : HttpObserver<UserInfo>(false) {
            override fun onSuccess(data: UserInfo?) {
                data?.let { onUserInfoChange(it) }
            }

            override fun onFailed(error: HttpError) {
            }
        })
    }

    fun loadUserInfoFromServer() {
        refreshUserInfo()
    }

    fun addUserInfoChangeListener(listener: IUserInfoChangeListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeUserInfoChangeListener(listener: IUserInfoChangeListener) {
        listeners.remove(listener)
    }
}
