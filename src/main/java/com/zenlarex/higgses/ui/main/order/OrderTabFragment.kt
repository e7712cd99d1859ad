/*
 * Hosts three order lists (unprocessed, dispatched, completed) in a ViewPager2 linked to a
 * TabLayout. The tab titles and the fragments are parallel lists, so index i in each must describe
 * the same status, and reordering one without the other mismatches titles and pages. After
 * contract links the pager and the tabs, each tab gets an inflated TextView as its custom view.
 * The first tab starts bold at 15sp. A selection listener then makes the selected tab bold at 15sp
 * and returns the deselected one to normal weight at 14sp.
 */
package com.zenlarex.higgses.ui.main.order

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.zenlarex.higgses.R
import com.zenlarex.higgses.databinding.FragmentOrderTabBinding
import com.zenlarex.higgses.databinding.TabOrderTopBinding
import com.zenlarex.higgses.ui.base.BaseFragment
import com.zenlarex.higgses.ui.common.data.OrderEntity
import com.zenlarex.higgses.util.viewpager.ViewPager2Adapter
import com.zenlarex.higgses.util.viewpager.contract

/**
 * 订单标签页 按状态切换订单列表
 */
class OrderTabFragment : BaseFragment<FragmentOrderTabBinding>() {
    companion object {
        fun newInstance() = OrderTabFragment()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val tabs = mutableListOf(
            getString(R.string.order_unprocessed),
            getString(R.string.order_dispatched),
            getString(R.string.order_completed)
        )
        val fragments = mutableListOf(
            OrderListFragment.newInstance(OrderEntity.STATUS_ACCOUNT_PAID),
            OrderListFragment.newInstance(OrderEntity.STATUS_DISPATCHED),
            OrderListFragment.newInstance(OrderEntity.STATUS_COMPLETED)
        )

        // The loop below needs the tabs to exist. getTabAt returns null for a missing index, and
        // the safe call then leaves that tab without a custom view.
        binding.viewPager.contract(binding.tabLayout, ViewPager2Adapter(
            childFragmentManager, lifecycle,
            tabs, fragments
        ))

        tabs.forEachIndexed { i, s ->
            val vb = TabOrderTopBinding.inflate(layoutInflater)
            // The first tab gets the selected style up front, because the listener is added later
            // and does not restyle a tab that is already selected.
            if (i == 0) {
                vb.root.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                vb.root.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            }
            vb.root.text = s
            binding.tabLayout.getTabAt(i)?.customView = vb.root
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tl = tab?.customView
                // Tabs whose custom view is not a TextView are skipped. invalidate forces a redraw
                // after the font changes.
                if (tl is TextView) {
                    tl.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    tl.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    tl.invalidate()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tl = tab?.customView
                if (tl is TextView) {
                    tl.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    tl.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    tl.invalidate()
                }
            }

            // Reselecting a tab changes nothing, since it already has the selected style.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }
}
