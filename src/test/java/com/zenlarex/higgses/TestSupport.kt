package com.zenlarex.higgses

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenlarex.higgses.http.api.AccountApi
import com.zenlarex.higgses.manager.login.LoginManager
import com.zenlarex.higgses.server.StubServer
import com.zenlarex.higgses.ui.common.data.UserInfo
import com.zenlarex.higgses.cache.car.ShapeCarManager
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.fail
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * 测试共用：服务端替身（整个测试进程一个），登录，等待异步结果，读取界面文字
 */
object Backend {
    val server: StubServer by lazy {
        StubServer().start().also { System.setProperty("higgses.api", it.url) }
    }
}

/**
 * 测试基类：每个测试之后退出登录、清空购物车，并丢掉上个测试留下的 EventBus 订阅者和用户信息监听者
 * （Robolectric 不销毁测试中的 Activity，而这些单例跨测试存在）
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @After
    fun resetApp() {
        LoginManager.logout()
        ShapeCarManager.clearAll()
        idle()
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        (LoginManager::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(LoginManager) as MutableList<*>).clear()
    }
}

/**
 * 以种子用户（或给定用户）登录，经由应用自己的接口与 LoginManager
 */
fun login(mobile: String = Backend.server.seedMobile, password: String = Backend.server.seedPassword): UserInfo {
    Backend.server
    val info = AccountApi.connect().login(mobile, password).blockingFirst().data!!
    LoginManager.onLogin(info.access_token, info)
    idle()
    return info
}

/**
 * 让主线程处理完已到期的消息
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * 反复处理主线程消息，直到条件成立（网络结果由 io 线程投递到主线程）
 */
fun waitUntil(what: String = "condition", timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        Thread.sleep(10)
    }
}

/**
 * 启动一个 Activity（create/start/resume/visible）
 */
inline fun <reified A : Activity> launch(intent: android.content.Intent? = null): A =
    Robolectric.buildActivity(A::class.java, intent).setup().get()

/**
 * 最近一次 Toast 的文字（ToastHelper 的自定义视图）
 */
fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.let { texts(it).joinToString("") }

/**
 * 视图树中所有可见 TextView 的文字
 */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * 等到视图树中出现含有 [text] 的文字
 */
fun waitForText(root: () -> View, text: String) =
    waitUntil("text \"$text\"") { texts(root()).any { it.contains(text) } }

/**
 * 下一个被启动的 Activity 的类名
 */
fun Activity.nextStarted(): String? = shadowOf(this).nextStartedActivity?.component?.className

/**
 * 以随机手机号注册一个新用户（经由应用的 AccountApi，推荐人/接点人为种子用户）并登录，返回手机号：改变用户状态的测试用它
 */
fun newUser(password: String = "123456", name: String = "新用户"): String {
    val mobile = "139" + (10_000_000..99_999_999).random()
    val api = Backend.server.let { AccountApi.connect() }
    api.sendCode(mobile, "register").blockingFirst()
    val code = Backend.server.smsCode(mobile, "register")!!
    val info = api.register(Backend.server.seedMobile, Backend.server.seedMobile, name, mobile, password, code).blockingFirst().data!!
    LoginManager.onLogin(info.access_token, info)
    idle()
    return mobile
}

/**
 * 列表中已布局的、以 [B] 绑定的数据行（BindingViewHolder），按显示顺序
 */
inline fun <reified B : androidx.viewbinding.ViewBinding> rows(list: androidx.recyclerview.widget.RecyclerView): List<B> =
    (0 until list.childCount).mapNotNull { (list.getChildViewHolder(list.getChildAt(it)) as? cc.bear3.adapter.fast.BindingViewHolder<*>)?.binding as? B }

/**
 * 让主线程时钟前进 [ms] 并处理到期消息（动画与延时消息：下拉刷新、ViewPager2 平滑切换）
 */
fun settle(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))
