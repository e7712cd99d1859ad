/*
 * Builds a goods screen with a search entry and three paged lists of new, ingots and integral
 * goods, linked to a tab strip. Titles and fragments are built as two lists in the same order.
 * After contract receives the pager, tab layout and adapter, each tab is looked up by index and
 * given a custom TextView label. A selection listener then keeps the selected label bold at 15sp
 * and all others normal at 14sp.
 */
package com.zenlarex.higgses.ui.main.goods

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.zenlarex.higgses.R
import com.zenlarex.higgses.databinding.FragmentGoodsTabBinding
import com.zenlarex.higgses.databinding.GoodsCustomBottomTabBinding
import com.zenlarex.higgses.ui.base.BaseFragment
import com.zenlarex.higgses.ui.common.data.GoodsEntity
import com.zenlarex.higgses.ui.main.search.SearchActivity
import com.zenlarex.higgses.util.view.onClick
import com.zenlarex.higgses.util.viewpager.ViewPager2Adapter
import com.zenlarex.higgses.util.viewpager.contract

class GoodsTabFragment : BaseFragment<FragmentGoodsTabBinding>() {

    companion object {
        fun newInstance(): GoodsTabFragment = GoodsTabFragment()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvSearch.onClick { SearchActivity.invoke(context) }

        // The order here must match fragmentList below, because the loop later labels tab i with
        // title i.
        val titleList = mutableListOf(
            getString(R.string.new_goods),
            getString(R.string.ingots_goods),
            getString(R.string.integral_goods)
        )

        val fragmentList = mutableListOf(
            GoodsItemFragment.newInstance(GoodsEntity.TYPE_NEW_GOODS),
            GoodsItemFragment.newInstance(GoodsEntity.TYPE_INGOTS_GOODS),
            GoodsItemFragment.newInstance(GoodsEntity.TYPE_INTEGRAL_GOODS)
        )

        // Tabs are fetched by index only after this call, so any tab lookups depend on it running
        // first.
        binding.viewPager.contract(binding.tabLayout, ViewPager2Adapter(childFragmentManager, lifecycle, titleList, fragmentList))

        for ((index, value) in titleList.withIndex()) {
            val bottomTabBinding = GoodsCustomBottomTabBinding.inflate(layoutInflater)
            //title && default selected
            if (index == 0) {
                bottomTabBinding.root.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                bottomTabBinding.root.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            }
            bottomTabBinding.root.text = value
            // If getTabAt returns null, that title is skipped without error.
            binding.tabLayout.getTabAt(index)?.customView = bottomTabBinding.root
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val view = tab?.customView
                // A null tab or a custom view that is not a TextView is left unstyled.
                if (view !is TextView) {
                    return
                }

                view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                view.invalidate()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val view = tab?.customView
                if (view !is TextView) {
                    return
                }

                view.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                view.invalidate()
            }

            // Reselecting needs no change, since the label already has the selected style.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }
}
