/*
 * Supplies a fresh HttpViewModel typed for ApplyVipEntity responses on each call.
 */
package com.zenlarex.higgses.ui.account.profile

import com.zenlarex.higgses.manager.vm.HttpViewModel

internal object ProfileActivityVipViewModelCreator: () -> HttpViewModel<ApplyVipEntity> {
	override fun invoke() = HttpViewModel<ApplyVipEntity>()
}
