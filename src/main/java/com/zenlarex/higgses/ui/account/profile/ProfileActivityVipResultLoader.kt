/*
 * Requests the VIP application result from the account API and feeds the response to a view model
 * through a FastObserver.
 */
package com.zenlarex.higgses.ui.account.profile

import com.zenlarex.higgses.http.api.AccountApi
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.manager.vm.BaseViewModel
import com.zenlarex.higgses.manager.vm.FastObserver
import com.zenlarex.higgses.manager.vm.HttpLiveData

internal class ProfileActivityVipResultLoader(
	private val activity: ProfileActivity
): (BaseViewModel<HttpLiveData<ApplyVipEntity>>) -> Unit {
	override fun invoke(viewModel: BaseViewModel<HttpLiveData<ApplyVipEntity>>) {
		// The response goes to the activity's vipViewModel, not to the passed view model.
		AccountApi.connect().getApplyVipResult().call(FastObserver(activity.vipViewModel))
	}
}
