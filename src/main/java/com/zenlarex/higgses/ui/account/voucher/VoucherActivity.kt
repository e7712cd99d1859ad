package com.zenlarex.higgses.ui.account.voucher

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.zenlarex.higgses.databinding.ActivityVoucherListBinding
import com.zenlarex.higgses.databinding.TabOrderTopBinding
import com.zenlarex.higgses.ui.base.BaseActivity
import com.zenlarex.higgses.util.viewpager.ViewPager2Adapter
import com.zenlarex.higgses.util.viewpager.contract

/**
 * 我的代金券：未使用 / 已使用 / 已过期
 */
class VoucherActivity : BaseActivity<ActivityVoucherListBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        val titles = mutableListOf("未使用", "已使用", "已过期")
        val fragments = mutableListOf(
            VoucherListFragment.newInstance(VoucherListFragment.STATUS_UNUSED),
            VoucherListFragment.newInstance(VoucherListFragment.STATUS_USED),
            VoucherListFragment.newInstance(VoucherListFragment.STATUS_EXPIRED)
        )
        binding.viewPager.contract(binding.tabLayout, ViewPager2Adapter(supportFragmentManager, lifecycle, titles, fragments))

        titles.forEachIndexed { index, s ->
            val vb = TabOrderTopBinding.inflate(layoutInflater)
            if (index == 0) {
                vb.root.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                vb.root.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            }
            vb.root.text = s
            binding.tabLayout.getTabAt(index)?.customView = vb.root
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.customView as? TextView)?.apply {
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    invalidate()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (tab?.customView as? TextView)?.apply {
                    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    invalidate()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }
}
