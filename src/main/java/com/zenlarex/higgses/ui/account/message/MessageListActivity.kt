package com.zenlarex.higgses.ui.account.message

import android.os.Bundle
import com.zenlarex.higgses.adapter.SingleFastAdapter
import com.zenlarex.higgses.databinding.ActivityMessageListBinding
import com.zenlarex.higgses.databinding.ItemMessageListBinding
import com.zenlarex.higgses.http.api.AccountApi
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.manager.refresh.RefreshProxy
import com.zenlarex.higgses.manager.refresh.page
import com.zenlarex.higgses.manager.vm.FastObserver
import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.ui.base.BaseActivity
import com.zenlarex.higgses.util.view.onClick
import com.zenlarex.higgses.util.view.visible

/**
 * 消息列表
 */
class MessageListActivity : BaseActivity<ActivityMessageListBinding>() {

    private val viewModel by lazy { HttpViewModel<List<MessageEntity>>() }

    private var refreshProxy: RefreshProxy<SingleFastAdapter<MessageEntity, ItemMessageListBinding>, MessageEntity>? = null

    override fun initView(savedInstanceState: Bundle?) {
        val adapter: SingleFastAdapter<MessageEntity, ItemMessageListBinding> =
            object : SingleFastAdapter<MessageEntity, ItemMessageListBinding>(ItemMessageListBinding::inflate) {
                override fun convert(binding: ItemMessageListBinding, data: MessageEntity) {
                    binding.messageTitle.text = data.title
                    binding.messageContent.text = data.content
                    binding.messageTime.text = data.created_at
                    binding.messageDot.visible(!data.is_read)
                    binding.messageRoot.onClick {
                        MessageDetailActivity(this@MessageListActivity, data.id)
                    }
                }
            }

        viewModel.observe(this) {
            refreshProxy?.onFinish(it.httpError, it.data, it.data?.isEmpty() ?: true)
        }

        refreshProxy = RefreshProxy(binding.smartRefresh, adapter).apply {
            setLoadFun {
                viewModel.load {
                    AccountApi.connect().getMessageList(refreshProxy?.page() ?: 1).call(FastObserver(it))
                }
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // 看过详情后刷新已读状态
        refreshProxy?.autoRefresh()
    }
}
