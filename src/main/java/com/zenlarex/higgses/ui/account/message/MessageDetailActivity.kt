package com.zenlarex.higgses.ui.account.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cc.bear3.lec.LecState
import com.zenlarex.higgses.databinding.ActivityMessageDetailBinding
import com.zenlarex.higgses.http.api.AccountApi
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.manager.login.LoginManager
import com.zenlarex.higgses.manager.vm.FastObserver
import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.ui.base.BaseActivity
import com.zenlarex.higgses.util.context.startWithAnim

/**
 * 消息详情（查看后服务端标记为已读）
 */
class MessageDetailActivity : BaseActivity<ActivityMessageDetailBinding>() {

    companion object {
        private const val EXTRA_ID = "_id"

        operator fun invoke(context: Context, id: Long) {
            context.startWithAnim(Intent(context, MessageDetailActivity::class.java).apply {
                putExtra(EXTRA_ID, id)
            })
        }
    }

    private val viewModel = HttpViewModel<MessageEntity>()

    private var id = 0L

    override fun initView(savedInstanceState: Bundle?) {
        id = intent.getLongExtra(EXTRA_ID, 0L)
        viewModel.observe(this) { result ->
            val data = result.data
            if (data != null) {
                binding.titleBar.setTitle(data.title)
                binding.messageTime.text = data.created_at
                binding.messageContent.text = data.content
                changeLecState(LecState.Content)
                // 未读数已变化
                LoginManager.refreshUserInfo()
            } else {
                changeLecState(LecState.Error)
            }
        }
        changeLecState(LecState.Loading)
        load()
    }

    override fun reload() {
        super.reload()
        load()
    }

    private fun load() {
        viewModel.load {
            AccountApi.connect().getMessageDetail(id).call(FastObserver(it))
        }
    }
}
