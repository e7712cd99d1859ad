/*
 * Sends the profile change request with the avatar and license multipart parts, and routes the
 * response into the given view model through a FastObserver.
 */
package com.zenlarex.higgses.ui.account.profile

import com.zenlarex.higgses.http.api.AccountApi
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.manager.vm.BaseViewModel
import com.zenlarex.higgses.manager.vm.FastObserver
import com.zenlarex.higgses.manager.vm.HttpLiveData
import com.zenlarex.higgses.ui.common.data.UserInfo
import java.util.concurrent.atomic.AtomicReference
import okhttp3.MultipartBody

internal class ProfileActivityImageUploader(
	private val avatarPart: AtomicReference<MultipartBody.Part?>,
	private val licensePart: AtomicReference<MultipartBody.Part?>
): (BaseViewModel<HttpLiveData<UserInfo>>) -> Unit {
	override fun invoke(viewModel: BaseViewModel<HttpLiveData<UserInfo>>) {
		// Both references are read only at call time, so whatever parts were stored last,
		// including null, are what get sent.
		AccountApi.connect().changeUserInfo(avatarPart.get(), licensePart.get()).call(FastObserver(viewModel))
	}
}
