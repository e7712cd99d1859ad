package com.zenlarex.higgses.manager.login

import com.zenlarex.higgses.ui.common.data.UserInfo

/**
 * 用户信息变更监听
 */
interface IUserInfoChangeListener {
    fun onUserInfoChanged(userInfo: UserInfo)
}
