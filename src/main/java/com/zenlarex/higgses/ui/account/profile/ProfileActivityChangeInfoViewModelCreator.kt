/*
 * Supplies a fresh HttpViewModel typed for UserInfo responses on each call.
 */
package com.zenlarex.higgses.ui.account.profile

import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.ui.common.data.UserInfo

internal object ProfileActivityChangeInfoViewModelCreator: () -> HttpViewModel<UserInfo> {
	override fun invoke() = HttpViewModel<UserInfo>()
}
