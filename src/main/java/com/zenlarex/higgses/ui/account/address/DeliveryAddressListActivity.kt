/*
 * Shows the user's delivery addresses in a pull-to-refresh list and lets each one be edited or
 * deleted. When the screen is opened with the "_is_select" extra, tapping a row instead returns
 * that address to the caller. A RefreshProxy's load function triggers the list view model, whose
 * observer hands each result back to the proxy. Deletes go through a separate view model; its
 * observer removes the entity from the adapter's list and passes that list back to the proxy.
 * Adding and editing both start the edit screen through one result launcher, which refreshes the
 * list when an address comes back.
 */
package com.zenlarex.higgses.ui.account.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import cc.bear3.adapter.kernel.AEmptyViewHolder
import cc.bear3.adapter.kernel.EmptyViewHolder
import cc.bear3.adapter.kernel.inflate
import com.zenlarex.higgses.R
import com.zenlarex.higgses.adapter.SingleFastAdapter
import com.zenlarex.higgses.databinding.ActivityDeliveryAddressListBinding
import com.zenlarex.higgses.databinding.ItemDeliveryAddressBinding
import com.zenlarex.higgses.databinding.LayoutDeliveryEmptyBinding
import com.zenlarex.higgses.http.HttpError
import com.zenlarex.higgses.http.HttpObserver
import com.zenlarex.higgses.http.api.DeliveryAddressApi
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.manager.refresh.RefreshProxy
import com.zenlarex.higgses.manager.vm.HttpLiveData
import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.ui.base.BaseActivity
import com.zenlarex.higgses.ui.common.data.DeliveryAddressEntity
import com.zenlarex.higgses.util.area.AreaUtil
import com.zenlarex.higgses.util.dimension.dp2px
import com.zenlarex.higgses.util.taost.ToastHelper
import com.zenlarex.higgses.util.view.onClick

class DeliveryAddressListActivity : BaseActivity<ActivityDeliveryAddressListBinding>() {

    /**
     * Its observer passes each load result, data or error, to the refresh proxy.
     */
    private val viewModel: HttpViewModel<List<DeliveryAddressEntity>> by lazy(DeliveryAddressListActivityViewModelCreator)

    /**
     * Carries the outcome of one delete. On success its data is the entity that was deleted rather
     * than the server response, so the observer can remove that same entity from the adapter list.
     */
    internal val deleteViewModel: HttpViewModel<DeliveryAddressEntity> by lazy {
        HttpViewModel()
    }

    /**
     * Set from the intent in initView; while it is false, tapping a row does nothing.
     */
    internal var isSelectMode = false

    /**
     * Nullable because it is built in initView, after the launcher and adapter exist; every use
     * goes through ?. so a call made before then is skipped.
     */
    private var refreshProxy: RefreshProxy<SingleFastAdapter<DeliveryAddressEntity, ItemDeliveryAddressBinding>, DeliveryAddressEntity>? =
        null

    /**
     * Registered as a property initializer so that registration happens while the activity is
     * being constructed. The list is refreshed only for RESULT_OK with an "_address" extra; a
     * cancelled edit leaves the list untouched.
     */
    val addressEditLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val result = it.data
            if (it.resultCode == Activity.RESULT_OK && result != null && result.hasExtra("_address")) {
                refreshProxy?.autoRefresh()
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        // The area list is fetched here; its result is not used by this screen
        AreaUtil.getArea {

        }

        isSelectMode = intent.getBooleanExtra("_is_select", false)

        val adapter =
            object :
                SingleFastAdapter<DeliveryAddressEntity, ItemDeliveryAddressBinding>(DeliveryAddressListActivityItemInflater) {
                override fun convert(
                    deliveryAddressBinding: ItemDeliveryAddressBinding,
                    deliverAddress: DeliveryAddressEntity,
                ) {
                    // Rows are recycled, so both branches must set the label size and the name
                    // margin. Otherwise a non-default row could keep a 30x14 dp label from an
                    // earlier default row. A 0x0 label with no margin lets the name start where
                    // the label would sit.
                    if (!deliverAddress.is_default) {
                        deliveryAddressBinding.addrDefaultLabel.layoutParams.width = 0
                        deliveryAddressBinding.addrDefaultLabel.layoutParams.height = 0

                        (deliveryAddressBinding.addrName.layoutParams as ConstraintLayout.LayoutParams).leftMargin =
                            0
                    } else {
                        deliveryAddressBinding.addrDefaultLabel.layoutParams.width =
                            dp2px(30).toInt()
                        deliveryAddressBinding.addrDefaultLabel.layoutParams.height =
                            dp2px(14).toInt()

                        (deliveryAddressBinding.addrName.layoutParams as ConstraintLayout.LayoutParams).leftMargin =
                            dp2px(5).toInt()
                    }
                    deliveryAddressBinding.addrName.text = deliverAddress.name
                    deliveryAddressBinding.addrPhone.text = deliverAddress.mobile
                    deliveryAddressBinding.addrDetail.text = deliverAddress.full_address

                    // Listeners are reassigned on every bind, so each one captures the entity of
                    // the row currently shown.
                    deliveryAddressBinding.addrDelete.onClick {
                        // The dialog cannot be cancelled; the delete observer dismisses it on both
                        // success and failure.
                        showLoadingDialog("正在删除...", false)
                        deleteViewModel.load {
                            call(
                                DeliveryAddressApi.connect().deleteAddress(deliverAddress.id),
                                object : HttpObserver<Any>() {
                                    override fun onSuccess(data: Any?) {
                                        // The response body is ignored, and the captured row
                                        // entity is reported as the result instead.
                                        it.updateData(
                                            HttpLiveData(
                                                data = deliverAddress
                                            )
                                        )
                                    }

                                    override fun onFailed(error: HttpError) {
                                        it.updateData(HttpLiveData(error))
                                    }
                                })
                        }
                    }

                    deliveryAddressBinding.addrEdit.onClick {
                        addressEditLauncher.launch(
                            Intent(
                                this@DeliveryAddressListActivity,
                                DeliveryAddressEditActivity::class.java
                            ).apply {
                                // Passing the existing entity under "_data" separates editing from
                                // adding; the add buttons launch the same screen with no extra.
                                putExtra("_data", deliverAddress)
                            }
                        )
                    }

                    deliveryAddressBinding.root.onClick {
                        if (isSelectMode) {
                            setResult(Activity.RESULT_OK, Intent().apply {
                                putExtra("_selected_address", deliverAddress)
                            })

                            finish()
                        }
                    }
                }

                override fun onCreateEmptyViewHolder(
                    inflater: LayoutInflater,
                    parent: ViewGroup,
                ): AEmptyViewHolder {
                    // Shown in place of rows when the adapter has no data.
                    return EmptyViewHolder(parent.inflate(R.layout.layout_delivery_empty))
                }

                override fun onBindEmptyViewHolder(holder: AEmptyViewHolder) {
                    LayoutDeliveryEmptyBinding.bind(holder.itemView).apply {
                        // The empty view's button starts the edit screen with no data, so it adds
                        // a first address.
                        errorRetry.onClick {
                            addressEditLauncher.launch(
                                Intent(
                                    this@DeliveryAddressListActivity,
                                    DeliveryAddressEditActivity::class.java
                                )
                            )
                        }
                    }
                }
            }

        viewModel.observe(this) {
            refreshProxy?.onFinish(it.httpError, it.data, true)

            if (it.data.isNullOrEmpty()) {
                // The bottom add bar is hidden whenever the list is null or empty, because the
                // empty view then provides its own add button.
                binding.bottomAddDeliveryLayout.visibility = View.GONE
            } else {
                binding.bottomAddDeliveryLayout.visibility = View.VISIBLE
            }
        }

        refreshProxy = RefreshProxy(binding.smartRefresh, adapter).apply {
            setLoadFun {
                // Each pull or autoRefresh reloads the whole list; results arrive through the
                // viewModel observer above.
                viewModel.load(DeliveryAddressListActivityAddressLoader)
            }
        }

        deleteViewModel.observe(this) {
            when (it.httpError) {
                HttpError.Success -> {
                    // remove drops the first list element equal to the deleted entity. The proxy
                    // is then fed the shortened list, so the empty view can appear once the last
                    // address is gone.
                    adapter.dataList.remove(it.data)
                    refreshProxy?.onFinish(it.httpError, adapter.dataList, true)

                    if (adapter.dataList.isEmpty()) {
                        binding.bottomAddDeliveryLayout.visibility = View.GONE
                    } else {
                        binding.bottomAddDeliveryLayout.visibility = View.VISIBLE
                    }
                }

                else -> {
                    // Uses a fixed fallback text when the error carries no message.
                    ToastHelper.showToast(this, it.httpError.message ?: "删除失败")
                }
            }

            // Reached for every outcome, so the loading dialog opened by the delete click always
            // closes.
            dismissLoadingDialog()
        }

        // The bottom add button starts the edit screen with no data, the same as the empty view's
        // button.
        binding.orderAddDeliveryAddress.onClick {
            addressEditLauncher.launch(
                Intent(
                    this@DeliveryAddressListActivity,
                    DeliveryAddressEditActivity::class.java
                )
            )
        }
    }
}
