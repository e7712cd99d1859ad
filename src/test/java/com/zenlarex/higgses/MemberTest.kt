package com.zenlarex.higgses

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cc.bear3.adapter.kernel.AStatusAdapter
import cc.bear3.adapter.kernel.AdapterStatus
import com.zenlarex.higgses.databinding.ItemMessageListBinding
import com.zenlarex.higgses.databinding.ItemMyTeamLayoutBinding
import com.zenlarex.higgses.databinding.ItemVoucherListBinding
import com.zenlarex.higgses.manager.login.LoginManager
import com.zenlarex.higgses.ui.account.invite.InviteActivity
import com.zenlarex.higgses.ui.account.message.MessageDetailActivity
import com.zenlarex.higgses.ui.account.message.MessageListActivity
import com.zenlarex.higgses.ui.account.partner.PartnerApplyFragment
import com.zenlarex.higgses.ui.account.partner.PartnerApprovedFragment
import com.zenlarex.higgses.ui.account.partner.PartnerInfoActivity
import com.zenlarex.higgses.ui.account.partner.PartnerPendingFragment
import com.zenlarex.higgses.ui.account.partner.PartnerRejectedFragment
import com.zenlarex.higgses.ui.account.team.MyTeamActivity
import com.zenlarex.higgses.ui.account.team.MyTeamListFragment
import com.zenlarex.higgses.ui.account.unregister.UnregisterActivity
import com.zenlarex.higgses.ui.account.unregister.UnregisterConfirmFragment
import com.zenlarex.higgses.ui.account.unregister.UnregisterErrorFragment
import com.zenlarex.higgses.ui.account.voucher.VoucherActivity
import com.zenlarex.higgses.ui.account.voucher.VoucherListFragment
import com.zenlarex.higgses.ui.main.MainActivity
import com.zenlarex.higgses.ui.main.profile.ProfileTabFragment
import com.zenlarex.higgses.ui.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

class MemberTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    private inline fun <reified F> FragmentActivity.fragment(): F {
        waitUntil(F::class.java.simpleName) { supportFragmentManager.fragments.any { it is F && it.view != null } }
        return supportFragmentManager.fragments.filterIsInstance<F>().last()
    }

    /** 等到 [from] 启动下一个页面，并启动它 */
    private inline fun <reified A : Activity> next(from: Activity): A {
        waitUntil("${A::class.java.simpleName} started") { shadowOf(from).peekNextStartedActivity() != null }
        return launch(shadowOf(from).nextStartedActivity)
    }

    private fun profileTab(): ProfileTabFragment {
        val main = launch<MainActivity>()
        main.binding.tabLayout.getTabAt(3)!!.view.performClick()
        return main.fragment()
    }

    private fun ProfileTabFragment.openPartner(): PartnerInfoActivity {
        binding.joinToPartner.performClick()
        return next(requireActivity())
    }

    @Test
    @Config(qualifiers = "h780dp")
    fun teamSummaryAndMembers() {
        val me = login()
        val open = { relation: String ->
            MyTeamActivity(app, relation)
            launch<MyTeamActivity>(shadowOf(app).nextStartedActivity).also { waitUntil("team") { it.binding.tabLayout.tabCount > 0 } }
        }
        val tab = { team: MyTeamActivity -> (team.binding.tabLayout.getTabAt(0)!!.customView as TextView).text.toString() }
        val team = open(MyTeamActivity.RELATION_TEAM)
        assertEquals("一级团队(${Backend.server.state.users.count { it.connector_id == me.id }}人)", tab(team))
        assertEquals(listOf("我的团队", "手机号：${me.mobile}", "￥180.00"), listOf(texts(team.binding.titleBar).first(), team.binding.userNumber.text, team.binding.tvLastPv.text).map { it.toString() })
        val list = team.fragment<MyTeamListFragment>().binding.recycleView
        waitUntil("members") { rows<ItemMyTeamLayoutBinding>(list).isNotEmpty() }
        val first = rows<ItemMyTeamLayoutBinding>(list).first()
        assertEquals(listOf("李四", "手机号：${Backend.server.targetMobile}", "500.00"), listOf(first.userNickname, first.userNumber, first.tvTotalPv).map { it.text.toString() })

        val share = open(MyTeamActivity.RELATION_SHARE)
        assertEquals("我的分享", texts(share.binding.titleBar).first())
        assertEquals("一级团队(${Backend.server.state.users.count { it.recommender_id == me.id }}人)", tab(share))
    }

    @Test
    fun invitePosterIsSavedOnceTheQrIsLoaded() {
        newUser()
        val me = LoginManager.userInfo
        val page = Robolectric.buildActivity(InviteActivity::class.java).create()
        page.get().binding.save.performClick()
        assertEquals("二维码正在加载中，请稍后下载", lastToast())
        val invite = page.start().resume().visible().get()
        assertEquals(listOf(me.name, "用户ID：${me.number}"), listOf(invite.binding.userName, invite.binding.userNumber).map { it.text.toString() })

        waitUntil("qr") { invite.binding.qrCode.drawable != null }
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        invite.binding.save.performClick()
        waitUntil("saved") { lastToast() == "保存成功，请到系统相册查看" }
    }

    @Test
    fun partnerApplicationAndReview() {
        val mobile = newUser()
        val profile = profileTab()
        val partner = Robolectric.buildActivity(PartnerInfoActivity::class.java, profile.openPartner().intent).setup()
        assertEquals(app.getString(R.string.partner_title_apply), texts(partner.get().binding.titleBar).first())
        val form = partner.get().fragment<PartnerApplyFragment>()
        form.binding.inputName.setText("王小二")
        form.binding.inputMobile.setText(mobile)
        val image = File(app.cacheDir, "picked.png").apply { outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        with(form.binding) { listOf(licenseLayout to licensePreview, idCardFront to idCardFront, idCardBack to idCardBack) }.forEach { (button, preview) ->
            button.performClick()
            val shadow = shadowOf(partner.get())
            shadow.receiveResult(shadow.nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
            waitUntil("picked") { preview.drawable != null }
        }
        form.binding.apply.performClick()
        waitUntil("applied") { shadowOf(partner.get()).peekNextStartedActivity() != null }
        partner.newIntent(shadowOf(partner.get()).nextStartedActivity)
        partner.get().fragment<PartnerPendingFragment>()
        assertEquals(app.getString(R.string.partner_title_feedback), texts(partner.get().binding.titleBar).first())
        assertEquals("pending", Backend.server.state.userByMobile(mobile)!!.partner!!.status)

        Backend.server.rejectPartner(mobile, "执照不清晰")
        val rejected = profile.openPartner().fragment<PartnerRejectedFragment>()
        assertEquals("原因：执照不清晰", rejected.binding.partnerHint.text.toString())
        Backend.server.approvePartner(mobile)
        profile.openPartner().fragment<PartnerApprovedFragment>()
    }

    /** 在注销确认页填手机号、获取并填入验证码，点注销 */
    private fun UnregisterConfirmFragment.confirm(mobile: String) {
        binding.inputPhone.binding.edit.setText(mobile)
        binding.inputCode.binding.code.performClick()
        waitUntil("code") { Backend.server.smsCode(mobile, "written_off") != null }
        binding.inputCode.binding.edit.setText(Backend.server.smsCode(mobile, "written_off"))
        binding.unregister.performClick()
    }

    @Test
    fun unregisteringLogsOutAndOpensMain() {
        val mobile = newUser()
        val setting = launch<SettingActivity>()
        setting.binding.unregister.root.performClick()
        val page = next<UnregisterActivity>(setting)
        page.fragment<UnregisterConfirmFragment>().confirm(mobile)
        waitUntil("unregistered") { lastToast() == "注销成功" }

        assertFalse(LoginManager.isLogin())
        assertEquals(MainActivity::class.java.name, page.nextStarted())
        assertNull(Backend.server.state.userByMobile(mobile))
    }

    @Test
    fun refusedUnregisterShowsTheReason() {
        login()
        val page = launch<UnregisterActivity>()
        page.fragment<UnregisterConfirmFragment>().confirm(Backend.server.seedMobile)
        val error = page.fragment<UnregisterErrorFragment>()

        assertEquals("账户余额未清零，暂不能注销", error.binding.errorText.text.toString())
        assertTrue(LoginManager.isLogin())
        error.binding.errorCancel.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun messagesFromTheProfileTab() {
        val mobile = newUser()
        Backend.server.rejectVip(mobile, "资料不全")
        login(mobile, "123456")
        val profile = profileTab()
        assertTrue(profile.binding.messageDot.isShown)
        profile.binding.messageNotice.performClick()
        val listPage = Robolectric.buildActivity(MessageListActivity::class.java, shadowOf(profile.requireActivity()).nextStartedActivity).setup()
        val list = listPage.get()
        waitUntil("messages") { rows<ItemMessageListBinding>(list.binding.recycleView).isNotEmpty() }
        val row = rows<ItemMessageListBinding>(list.binding.recycleView).single()
        assertEquals("VIP申请结果", row.messageTitle.text.toString())
        assertTrue(row.messageDot.isShown)

        row.messageRoot.performClick()
        val detail = next<MessageDetailActivity>(list)
        waitForText({ detail.binding.root }, "您的VIP申请被拒绝：资料不全")
        assertEquals("VIP申请结果", texts(detail.binding.titleBar).first())
        assertTrue(Backend.server.state.messages.single { it.user_id == Backend.server.state.userByMobile(mobile)!!.id }.is_read)
        waitUntil("dot cleared") { !profile.binding.messageDot.isShown }
        listPage.pause().stop().restart().start().resume()
        settle()
        waitUntil("list read") { !rows<ItemMessageListBinding>(list.binding.recycleView).single().messageDot.isShown }
    }

    @Test
    fun vouchersByStatus() {
        login()
        val page = launch<VoucherActivity>()
        val shown = (0..2).map { i ->
            page.binding.tabLayout.getTabAt(i)!!.select()
            settle()
            val list = (page.supportFragmentManager.findFragmentByTag("f$i") as VoucherListFragment).binding.recycleView
            waitUntil("vouchers $i") { (list.adapter as AStatusAdapter<*, *>).status != AdapterStatus.Loading }
            rows<ItemVoucherListBinding>(list).map { texts(it.root) }
        }
        assertTrue(shown[0].all { "去使用" in it })
        assertTrue(shown[1].any { it.containsAll(listOf("稻花香米代金券", "¥5.00", "已使用")) })
        assertTrue(shown[2].any { it.containsAll(listOf("普洱茶代金券", "¥20.00", "已过期")) })
        assertTrue(shown[1].none { "已过期" in it } && shown[2].none { "已使用" in it })
    }
}
