package com.zenlarex.higgses.push

//用户打开push消息进入特定页面的数据源
class PushExtraData(
    val id: Long = 0
)
