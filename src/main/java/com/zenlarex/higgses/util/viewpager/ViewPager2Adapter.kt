package com.zenlarex.higgses.util.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * ViewPager2的Fragment适配器
 */
class ViewPager2Adapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    val titles: List<String>,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}

/**
 * 关联ViewPager2和TabLayout，返回时标签已创建
 */
fun ViewPager2.contract(tabLayout: TabLayout, adapter: ViewPager2Adapter) {
    this.adapter = adapter
    TabLayoutMediator(tabLayout, this) { tab, position ->
        tab.text = adapter.titles[position]
    }.attach()
}
