/*
 * A two-tab screen showing an income fragment and an expense fragment in a ViewPager2. The
 * calendar button opens DateRangeDialog, and on confirm the chosen start and end dates are stored
 * in startDate and endDate before every fragment is reloaded. Fragments can read that range
 * through getSelectedDateRange. Tab headers are custom TextViews styled bold at 15sp when selected
 * and normal at 14sp otherwise.
 */
package com.zenlarex.higgses.ui.account.record

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.zenlarex.higgses.databinding.ActivityIncomeAndExpenseRecordBinding
import com.zenlarex.higgses.databinding.TabOrderTopBinding
import com.zenlarex.higgses.ui.base.BaseActivity
import com.zenlarex.higgses.util.view.onClick
import com.zenlarex.higgses.util.viewpager.ViewPager2Adapter
import com.zenlarex.higgses.util.viewpager.contract

class IncomeAndExpenseRecordActivity : BaseActivity<ActivityIncomeAndExpenseRecordBinding>() {

    /**
     * Order must match fragments: the title at index i labels the fragment at index i.
     */
    private val titles = mutableListOf("收入", "支出")
    val fragments: MutableList<IncomeAndExpenseRecordFragment> = mutableListOf(
        IncomeAndExpenseRecordFragment.newInstance(IncomeAndExpenseRecordFragment.TYPE_INCOME),
        IncomeAndExpenseRecordFragment.newInstance(IncomeAndExpenseRecordFragment.TYPE_EXPEND),
    )

    /**
     * Both strings are empty until the dialog has been confirmed once.
     */
    fun getSelectedDateRange(): Pair<String, String> {
        return Pair(startDate, endDate)
    }

    var startDate: String = ""
    var endDate: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvCalendar.onClick {
            DateRangeDialog().show(supportFragmentManager) { start: String, end: String ->
                this.startDate = start
                this.endDate = end
                // Every fragment is reloaded, not just the visible tab, so switching tabs
                // afterwards already shows the new range.
                for (fragment in fragments) {
                    fragment.reload()
                }
            }
        }
        // Runs before the header loop, because getTabAt returns null for a tab that doesn't exist
        // and the ?. would then skip that header.
        binding.viewPager.contract(
            binding.tabLayout,
            ViewPager2Adapter(supportFragmentManager, lifecycle, titles, fragments)
        )

        titles.forEachIndexed { index, item ->
            val headerView = TabOrderTopBinding.inflate(layoutInflater)
            // The first tab is styled as selected up front, matching the bold 15sp that
            // onTabSelected applies.
            if (index == 0) {
                headerView.root.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                headerView.root.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            }
            headerView.root.text = item
            binding.tabLayout.getTabAt(index)?.customView = headerView.root
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.customView as? TextView)?.let { tabView ->
                    tabView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    tabView.invalidate()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (tab?.customView as? TextView)?.let { tabView ->
                    tabView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    tabView.invalidate()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }
}
