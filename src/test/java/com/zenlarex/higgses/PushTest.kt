package com.zenlarex.higgses

import android.content.Intent
import cn.jpush.android.api.NotificationMessage
import com.zenlarex.higgses.app.ActivityStackManager
import com.zenlarex.higgses.push.CustomJPushReceiver
import com.zenlarex.higgses.ui.account.message.MessageDetailActivity
import com.zenlarex.higgses.ui.account.message.MessageListActivity
import com.zenlarex.higgses.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class PushTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun clickNotification(extras: String) =
        CustomJPushReceiver().onNotifyMessageOpened(app, NotificationMessage().apply { notificationExtras = extras })

    private fun Intent.target() = listOf(component?.className, getLongExtra("_id", -1))

    @Test
    fun clickWhileMainIsRunning() {
        login()
        val main = launch<MainActivity>()
        clickNotification("""{"id":3}""")
        idle()
        assertEquals(listOf(MessageDetailActivity::class.java.name, 3L), shadowOf(main).nextStartedActivity.target())
        clickNotification("""{"id":0}""")
        idle()
        assertEquals(MessageListActivity::class.java.name, main.nextStarted())
    }

    @Test
    fun clickWhenMainIsNotRunningStartsItFirst() {
        // 之前的测试留下的 Activity 不会被销毁：清掉记录，模拟应用未运行
        (ActivityStackManager::class.java.getDeclaredField("activities").apply { isAccessible = true }.get(ActivityStackManager) as MutableList<*>).clear()
        login()
        clickNotification("""{"id":3}""")
        val start = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, start.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK, start.flags and (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK))

        val main = launch<MainActivity>(start)
        idle()
        assertNull(shadowOf(main).peekNextStartedActivity())
        settle(500)
        assertEquals(listOf(MessageDetailActivity::class.java.name, 3L), shadowOf(main).nextStartedActivity.target())
    }
}
