/*
 * A screen listing goods of one type. Callers start it through the companion invoke, which passes
 * the type as an intent extra. initView reads that type to choose the title, links the search
 * field to the search screen, and adds a GoodsItemFragment for the type on first creation.
 */
package com.zenlarex.higgses.ui.main.mall

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.zenlarex.higgses.R
import com.zenlarex.higgses.databinding.ActivityMallBinding
import com.zenlarex.higgses.ui.base.BaseActivity
import com.zenlarex.higgses.ui.common.data.GoodsEntity
import com.zenlarex.higgses.ui.main.goods.GoodsItemFragment
import com.zenlarex.higgses.ui.main.search.SearchActivity
import com.zenlarex.higgses.util.view.onClick

class MallActivity : BaseActivity<ActivityMallBinding>() {

    companion object {

        private const val EXTRA_TYPE = "EXTRA_TYPE"

        /**
         * A null context starts nothing. As an operator, it lets callers write
         * MallActivity(context, type).
         */
        operator fun invoke(context: Context?, type: String) {
            context?.startActivity(Intent(context, MallActivity::class.java).apply {
                putExtra(EXTRA_TYPE, type)
            })
        }

    }


    /**
     * When the extra is missing, the type falls back to ingots goods. Both the title and the
     * fragment use this value.
     */
    private val type by lazy {
        intent.getStringExtra(EXTRA_TYPE) ?: GoodsEntity.TYPE_INGOTS_GOODS
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Any type other than ingots goods gets the points title.
        if (type == GoodsEntity.TYPE_INGOTS_GOODS) {
            binding.titleBar.setTitle("元宝商城")
        } else {
            binding.titleBar.setTitle("积分商品")
        }
        binding.tvSearch.onClick {
            SearchActivity.invoke(this)
        }
        // After recreation, the fragment manager restores the existing fragment, so adding it
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.flContainer, GoodsItemFragment.newInstance(type), "GoodsItemFragment")
                .commitAllowingStateLoss()
        }
    }
}
