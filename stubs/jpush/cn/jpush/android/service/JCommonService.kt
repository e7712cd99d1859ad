// Stand-in for the JPush Android SDK: 推送的常驻服务基类（不做任何事）
package cn.jpush.android.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class JCommonService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
