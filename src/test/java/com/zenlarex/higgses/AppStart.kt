package com.zenlarex.higgses

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zenlarex.higgses.ui.main.MainActivity
import com.zenlarex.higgses.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * 应用的启动（README 的启动命令）：起服务端替身，像 Android 一样启动 App 与 SplashActivity，
 * 同意隐私政策进入 MainActivity，打印首页文字并截图到 target/start.png
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppStart {

    @Test
    fun start() {
        Backend.server
        val splash = launch<SplashActivity>()
        splash.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
            .requireDialog().findViewById<TextView>(R.id.confirm).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val root = main.window.decorView
        waitUntil("home feed") { texts(root).any { it.contains("热门商品推荐") } }
        texts(root).filter { it.isNotBlank() }.forEach { println(it) }

        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("截图：target/start.png")
    }
}
