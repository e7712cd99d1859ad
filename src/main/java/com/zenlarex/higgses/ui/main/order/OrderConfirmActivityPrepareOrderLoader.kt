/*
 * Starts the prepare order request. It builds the parameters from the activity at call time, sends
 * them through OrderApi confirmOrder, and routes the response into the given view model through a
 * prepare order observer.
 */
package com.zenlarex.higgses.ui.main.order

import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.http.api.OrderApi
import com.zenlarex.higgses.manager.vm.BaseViewModel
import com.zenlarex.higgses.manager.vm.HttpLiveData
import com.zenlarex.higgses.ui.common.data.OrderPrepareEntity

internal class OrderConfirmActivityPrepareOrderLoader(
    private val activity: OrderConfirmActivity
) : ((BaseViewModel<HttpLiveData<OrderPrepareEntity>>) -> Unit) {
    override fun invoke(it: BaseViewModel<HttpLiveData<OrderPrepareEntity>>) {
        OrderApi.connect().confirmOrder(activity.createPrepareParam())
            .call(OrderConfirmActivityPrepareOrderObserver(it))
    }

}
