package com.zenlarex.higgses

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zenlarex.higgses.app.ConfigSp
import com.zenlarex.higgses.app.getBoolean
import com.zenlarex.higgses.ui.main.MainActivity
import com.zenlarex.higgses.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class StartTest : AppTest() {

    @Test
    fun agreeingToPrivacyOpensMain() {
        Backend.server
        val splash = launch<SplashActivity>()
        val dialog = splash.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        dialog.requireDialog().findViewById<TextView>(R.id.confirm).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

        assertTrue(ConfigSp.getBoolean("show_privacy", false))
        assertEquals(MainActivity::class.java.name, splash.nextStarted())
        assertTrue(splash.isFinishing)
    }

    @Test
    fun privacyDialogSurvivesRecreation() {
        Backend.server
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().recreate().get()
        val dialog = splash.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        dialog.requireDialog().findViewById<TextView>(R.id.confirm).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

        assertEquals(MainActivity::class.java.name, splash.nextStarted())
    }

    @Test
    fun consentIsRememberedAtTheNextStart() {
        com.zenlarex.higgses.ui.splash.PrivacyHelper.agreePrivacy()
        val splash = launch<SplashActivity>()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

        assertTrue(splash.supportFragmentManager.fragments.none { it is DialogFragment })
        assertEquals(MainActivity::class.java.name, splash.nextStarted())
    }
}
