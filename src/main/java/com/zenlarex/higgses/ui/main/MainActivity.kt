package com.zenlarex.higgses.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import com.zenlarex.higgses.databinding.ActivityMainBinding
import com.zenlarex.higgses.databinding.ViewCustomBottomTabBinding
import com.zenlarex.higgses.manager.login.LoginManager
import com.zenlarex.higgses.push.CustomJPushReceiver
import com.zenlarex.higgses.push.PushExtraData
import com.zenlarex.higgses.push.jump
import com.zenlarex.higgses.ui.account.login.LoginActivity
import com.zenlarex.higgses.ui.base.BaseActivity
import com.zenlarex.higgses.ui.main.goods.GoodsTabFragment
import com.zenlarex.higgses.ui.main.home.HomeTabFragment
import com.zenlarex.higgses.ui.main.order.OrderTabFragment
import com.zenlarex.higgses.ui.main.profile.ProfileTabFragment
import com.zenlarex.higgses.util.context.startWithAnim
import com.zenlarex.higgses.util.viewpager.ViewPager2Adapter
import com.zenlarex.higgses.util.viewpager.contract

/**
 * 主页面：首页、商城、订单、我的
 */
class MainActivity : BaseActivity<ActivityMainBinding>(), CustomJPushReceiver.OnNotificationCallback {

    companion object {
        private const val EXTRA_INDEX = "_index"

        /**
         * 「我的」标签页
         */
        private const val INDEX_PROFILE = 3

        /**
         * 打开主页面
         *
         * @param index 选中的标签页，3 为「我的」
         */
        operator fun invoke(context: Context?, index: Int = 0) {
            context ?: return
            // 非Activity的Context由startWithAnim加上FLAG_ACTIVITY_NEW_TASK
            context.startWithAnim(Intent(context, MainActivity::class.java).apply {
                putExtra(EXTRA_INDEX, index)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val titles = mutableListOf("首页", "商城", "订单", "我的")
        val fragments = mutableListOf(
            HomeTabFragment.newInstance(),
            GoodsTabFragment.newInstance(),
            OrderTabFragment.newInstance(),
            ProfileTabFragment.newInstance()
        )
        // 各标签页内还有横向切换的页面，主页面只通过底部标签切换
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.contract(
            binding.tabLayout,
            ViewPager2Adapter(supportFragmentManager, lifecycle, titles, fragments)
        )
        titles.forEachIndexed { index, title ->
            val tabBinding = ViewCustomBottomTabBinding.inflate(layoutInflater)
            tabBinding.tabText.text = title
            binding.tabLayout.getTabAt(index)?.customView = tabBinding.root
        }

        // 由标签切换页面：未登录时点「我的」去登录，不切换
        binding.tabLayout.clearOnTabSelectedListeners()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                if (tab.position == INDEX_PROFILE && !LoginManager.isLogin()) {
                    LoginActivity(this@MainActivity, LoginActivity.TARGET_PROFILE_TAB)
                    binding.tabLayout.getTabAt(binding.viewPager.currentItem)?.select()
                    return
                }
                binding.viewPager.setCurrentItem(tab.position, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        selectTab(intent.getIntExtra(EXTRA_INDEX, 0))

        CustomJPushReceiver.listener = this
        // 保存的用户信息可能是前几天的（如签到状态），打开主页面时从服务器刷新
        if (LoginManager.isLogin()) {
            LoginManager.refreshUserInfo()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        selectTab(intent?.getIntExtra(EXTRA_INDEX, 0) ?: 0)
    }

    override fun onDestroy() {
        if (CustomJPushReceiver.listener === this) {
            CustomJPushReceiver.listener = null
        }
        super.onDestroy()
    }

    /**
     * 通知点击：打开消息列表或消息详情
     */
    override fun onNotificationClick(data: PushExtraData) {
        data.jump(this)
    }

    private fun selectTab(index: Int) {
        binding.tabLayout.getTabAt(index)?.select()
    }
}
