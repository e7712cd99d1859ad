package com.zenlarex.higgses.ui.account.team

import com.zenlarex.higgses.ui.common.data.UserInfo

/**
 * 团队统计 / 团队成员
 */
class TeamUserData : UserInfo() {
    var sum_pv: Float = 0f
    var prev_month_pv: Float = 0f
    var current_month_pv: Float = 0f
    var user_count_level_1: Int = 0
}
