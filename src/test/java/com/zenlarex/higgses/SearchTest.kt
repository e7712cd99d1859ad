package com.zenlarex.higgses

import android.view.inputmethod.EditorInfo
import com.zenlarex.higgses.cache.history.SearchHistoryEntity
import com.zenlarex.higgses.databinding.SearchHistoryItemBinding
import com.zenlarex.higgses.databinding.SearchResultItemBinding
import com.zenlarex.higgses.ui.main.MainActivity
import com.zenlarex.higgses.ui.main.goods.NewGoodsDetailActivity
import com.zenlarex.higgses.ui.main.home.HomeTabFragment
import com.zenlarex.higgses.ui.main.search.SearchActivity
import com.zenlarex.higgses.ui.main.search.viewmodel.SearchHistoryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(qualifiers = "h3000dp")
class SearchTest : AppTest() {

    private fun SearchActivity.search(text: String) {
        binding.etSearch.setText(text)
        binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun SearchActivity.history() = rows<SearchHistoryItemBinding>(binding.recycleViewHistory).map { it.root.text.toString() }

    /** 从首页搜索栏打开搜索页，并清空之前的搜索历史 */
    private fun openSearch(): SearchActivity {
        Backend.server
        val main = launch<MainActivity>()
        main.supportFragmentManager.fragments.filterIsInstance<HomeTabFragment>().single().binding.tvSearch.performClick()
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        search.binding.imageDelete.performClick()
        waitForText({ search.binding.recycleViewHistory }, "暂无搜索历史")
        return search
    }

    @Test
    fun searchingShowsResultsAndKeepsHistory() {
        val search = openSearch()
        search.search("米")
        waitForText({ search.binding.recycleViewSearch }, "有机大米5kg")
        assertFalse(search.binding.recycleViewHistory.isShown)
        assertEquals(listOf("秒杀·有机小米2kg", "五常稻花香米", "有机大米5kg"),
            rows<SearchResultItemBinding>(search.binding.recycleViewSearch).map { it.tvTitle.text })
        search.search("茶杯")
        waitForText({ search.binding.recycleViewSearch }, "兑换积分 800")

        search.binding.etSearch.setText("")
        waitUntil("history") { search.history() == listOf("茶杯", "米") }
        rows<SearchHistoryItemBinding>(search.binding.recycleViewHistory)[1].root.performClick()
        waitForText({ search.binding.recycleViewSearch }, "五常稻花香米")
        assertEquals("米", search.binding.etSearch.text.toString())
        rows<SearchResultItemBinding>(search.binding.recycleViewSearch).first { it.tvTitle.text == "五常稻花香米" }.shadowLayout.performClick()
        val started = shadowOf(search).nextStartedActivity
        assertEquals(NewGoodsDetailActivity::class.java.name, started.component?.className)
        assertEquals(2, started.getIntExtra("EXTRA_GOODS_ID", 0))

        search.binding.etSearch.setText("")
        waitUntil("tapped entry first") { search.history() == listOf("米", "茶杯") }
        search.binding.imageDelete.performClick()
        waitForText({ search.binding.recycleViewHistory }, "暂无搜索历史")
    }

    @Test
    fun emptyInputAndNoMatch() {
        val search = openSearch()
        search.search("  ")
        assertEquals("请输入搜索内容", lastToast())
        search.search("不存在的商品")
        waitForText({ search.binding.recycleViewSearch }, "没有找到相关商品")
        search.binding.etSearch.setText("")
        waitUntil("history") { search.history() == listOf("不存在的商品") }
    }

    @Test
    fun historyKeepsTheTenNewestWithoutDuplicates() {
        val vm = SearchHistoryViewModel(RuntimeEnvironment.getApplication())
        fun contents() = vm.getData().value.orEmpty().map { it.content }
        fun insert(text: String) {
            val before = System.currentTimeMillis()
            waitUntil("a new millisecond") { System.currentTimeMillis() > before }
            vm.insertSearchHistory(SearchHistoryEntity(System.currentTimeMillis(), text))
            waitUntil("\"$text\" first") { contents().firstOrNull() == text }
        }
        vm.deleteAllSearchHistory()
        waitUntil("cleared") { vm.getData().value?.isEmpty() == true }
        (1..11).forEach { insert("k$it") }
        assertEquals((11 downTo 2).map { "k$it" }, contents())
        insert("k5")
        assertEquals(listOf("k5") + (11 downTo 2).filter { it != 5 }.map { "k$it" }, contents())

        val stored = SearchHistoryViewModel(RuntimeEnvironment.getApplication())
        stored.getSearchHistory()
        waitUntil("stored history") { stored.getData().value?.map { it.content } == contents() }
    }
}
