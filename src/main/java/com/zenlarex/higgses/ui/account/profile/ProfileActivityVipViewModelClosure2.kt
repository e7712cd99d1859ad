package com.zenlarex.higgses.ui.account.profile

import com.zenlarex.higgses.manager.vm.HttpViewModel

internal object ProfileActivityVipViewModelClosure2: () -> HttpViewModel<ApplyVipEntity> {
	override fun invoke() = HttpViewModel<ApplyVipEntity>()
}
