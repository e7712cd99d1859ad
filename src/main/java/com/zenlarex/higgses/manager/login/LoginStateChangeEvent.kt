package com.zenlarex.higgses.manager.login

/**
 * 登录状态变更事件（登录、退出登录时发送）
 */
class LoginStateChangeEvent
