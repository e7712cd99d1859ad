package com.zenlarex.higgses.ui.main.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlarex.higgses.cache.history.SearchHistoryEntity
import com.zenlarex.higgses.databinding.ActivitySearchBinding
import com.zenlarex.higgses.http.api.GoodsApi
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.manager.refresh.RefreshProxy
import com.zenlarex.higgses.manager.refresh.page
import com.zenlarex.higgses.manager.vm.FastObserver
import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.ui.base.BaseActivity
import com.zenlarex.higgses.ui.common.data.GoodsEntity
import com.zenlarex.higgses.ui.main.search.adapter.SearchHistoryAdapter
import com.zenlarex.higgses.ui.main.search.adapter.SearchResultAdapter
import com.zenlarex.higgses.ui.main.search.viewmodel.SearchHistoryViewModel
import com.zenlarex.higgses.util.context.startWithAnim
import com.zenlarex.higgses.util.view.onClick
import com.zenlarex.higgses.util.view.visible

/**
 * 商品搜索：搜索历史 + 搜索结果
 */
class SearchActivity : BaseActivity<ActivitySearchBinding>() {

    companion object {
        operator fun invoke(context: Context?) {
            context?.startWithAnim(SearchActivity::class)
        }
    }

    private val historyViewModel: SearchHistoryViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(SearchHistoryViewModel::class.java)
    }

    private val viewModel by lazy { HttpViewModel<List<GoodsEntity>>() }

    private val historyAdapter by lazy {
        SearchHistoryAdapter { searchHistory, pos ->
            // 点击的历史置顶并搜索
            historyViewModel.changeSearchHistoryPosition(searchHistory, pos)
            binding.etSearch.setText(searchHistory.content)
            search(searchHistory.content)
        }
    }

    private val resultAdapter by lazy { SearchResultAdapter() }

    private var refreshProxy: RefreshProxy<SearchResultAdapter, GoodsEntity>? = null

    private var keyword = ""

    private val loadFun: () -> Unit = {
        viewModel.load {
            GoodsApi.connect().obtainProduct(refreshProxy?.page() ?: 1, keyword = keyword)
                .call(FastObserver(it))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.recycleViewHistory.layoutManager = LinearLayoutManager(this)
        binding.recycleViewHistory.adapter = historyAdapter
        historyViewModel.getData().observe(this) {
            historyAdapter.dataRefresh(it)
        }
        historyViewModel.getSearchHistory()

        viewModel.observe(this) {
            refreshProxy?.onFinish(it.httpError, it.data, it.data?.isEmpty() ?: true)
        }
        refreshProxy = RefreshProxy(binding.smartRefresh, resultAdapter).apply {
            setLoadFun(loadFun, false)
        }
        showHistory(true)

        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return@setOnEditorActionListener false
            }
            val text = binding.etSearch.text?.toString()?.trim().orEmpty()
            if (text.isEmpty()) {
                showToast("请输入搜索内容")
            } else {
                historyViewModel.insertSearchHistory(SearchHistoryEntity(System.currentTimeMillis(), text))
                search(text)
            }
            true
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // 清空输入后回到搜索历史
                if (s.isNullOrEmpty()) {
                    showHistory(true)
                }
            }
        })
        binding.imageDelete.onClick {
            historyViewModel.deleteAllSearchHistory()
        }
        binding.tvCancel.onClick {
            finish()
        }
    }

    private fun search(text: String) {
        keyword = text
        hideSoftInput()
        showHistory(false)
        refreshProxy?.onLoading(loadFun)
    }

    /**
     * 显示搜索历史或搜索结果
     */
    private fun showHistory(show: Boolean) {
        binding.groupHistory.visible(show)
        binding.smartRefresh.visible(!show)
    }
}
