/*
 * Screen that creates a delivery address, or edits one passed in under the "_data" extra. It
 * collects a name, phone, area and detail text. Tapping the area field opens a three-level options
 * picker whose wheels are filled asynchronously by AreaUtil; confirming a choice writes the area
 * label and districtCode, which the save request reads. Saving validates the fields, shows a
 * loading dialog, and sends an add request through addViewModel or a modify request through
 * modifyViewModel. Each observer dismisses the dialog, and on success onSaved returns the entity
 * to the caller.
 */
package com.zenlarex.higgses.ui.account.address

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.zenlarex.higgses.R
import com.zenlarex.higgses.databinding.ActivityDeliveryAddressEditBinding
import com.zenlarex.higgses.databinding.AddressPickerLayoutBinding
import com.zenlarex.higgses.http.HttpError
import com.zenlarex.higgses.http.HttpObserver
import com.zenlarex.higgses.http.api.DeliveryAddressApi
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.manager.vm.HttpLiveData
import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.ui.base.BaseActivity
import com.zenlarex.higgses.ui.common.data.AreaEntity
import com.zenlarex.higgses.ui.common.data.DeliveryAddressEntity
import com.zenlarex.higgses.util.area.AreaUtil
import com.zenlarex.higgses.util.taost.ToastHelper
import com.zenlarex.higgses.util.view.onClick

class DeliveryAddressEditActivity : BaseActivity<ActivityDeliveryAddressEditBinding>() {
  /**
   * Nullable because the custom layout's click handlers refer to it before build() has assigned
   * it; those handlers only run on user taps, after assignment.
   */
  internal var optionsPicker: OptionsPickerView<AreaEntity>? = null
  /**
   * True only when no "_data" extra was supplied; it selects the add request and stops the area
   * label from being filled after the area data loads.
   */
  private var isAdd = false
  internal var currentDeliveryAddress = DeliveryAddressEntity()
  /**
   * District code sent with the save request. It starts as the edited address's code, stays empty
   * for a new address, and is replaced each time the picker confirms a selection.
   */
  internal var districtCode = ""

  private val addViewModel by lazy { HttpViewModel<DeliveryAddressEntity>() }
  private val modifyViewModel: HttpViewModel<DeliveryAddressEntity> by lazy(DeliveryAddressEditActivityModifyViewModelCreator)

  private fun initPickerView() {
    // The selection callback turns the three wheel indexes into both the visible area label and
    // the district code, so the two stay consistent.
    optionsPicker = OptionsPickerBuilder(this) { options1, options2, options3, _ ->
      binding.tvArea.setText(AreaUtil.getSelectedArea(options1, options2, options3))
      districtCode = AreaUtil.getDistrictCode(options1, options2, options3)
    }
      .setLayoutRes(R.layout.address_picker_layout, object : CustomListener {
        override fun customLayout(v: View?) {
          if (v == null) {
            return
          }
          val pickBinding = AddressPickerLayoutBinding.bind(v.findViewById(R.id.address_select_layout))
          // Tapping the backdrop layout or the close icon dismisses without applying the wheels'
          // positions.
          pickBinding.addressSelectLayout.onClick { optionsPicker?.dismiss() }
          pickBinding.ivClose.onClick { optionsPicker?.dismiss() }
          pickBinding.tvOk.onClick {
            // returnData delivers the current wheel positions to the selection callback before the
            // picker closes.
            optionsPicker?.returnData()
            optionsPicker?.dismiss()
          }
        }
      })
      .setCyclic(false, false, false)
      .setSelectOptions(0, 0, 0)
      .setOutSideCancelable(false)
      .isDialog(false)
      .isRestoreItem(true)
      .setItemVisibleCount(5)
      .setContentTextSize(14)
      .setLineSpacingMultiplier(2.5F)
      .build()
  }

  override fun initView(savedInstanceState: Bundle?) {
    // The picker must exist before the AreaUtil callback below pushes data into it.
    initPickerView()
    if (intent.hasExtra("_data")) {
      // The cast throws if "_data" holds anything other than a DeliveryAddressEntity.
      currentDeliveryAddress = intent.getSerializableExtra("_data") as DeliveryAddressEntity
      binding.titleBar.setTitle("编辑收货地址")
      binding.tvName.setText(currentDeliveryAddress.name)
      // Puts the cursor after the prefilled name.
      binding.tvName.setSelection(binding.tvName.text.length)
      binding.tvPhone.setText(currentDeliveryAddress.mobile)
      binding.tvAddress.setText(currentDeliveryAddress.address)
      binding.switchDefaultAddress.isChecked = currentDeliveryAddress.is_default
      districtCode = currentDeliveryAddress.district_code
    } else {
      isAdd = true
      binding.titleBar.setTitle("新增收货地址")
    }
    // After the wheels get their data, they are preselected from the current address's province,
    // city and district codes; for a new address these come from a default-constructed entity.
    AreaUtil.getArea(this) { data1, data2, data3 ->
      optionsPicker?.setPicker(data1, data2, data3)
      val indexes = AreaUtil.getDefaultSelectedIndex(
        currentDeliveryAddress.province_code,
        currentDeliveryAddress.city_code,
        currentDeliveryAddress.district_code
      )
      optionsPicker?.setSelectOptions(indexes.first, indexes.second, indexes.third)
      // For a new address the area label stays empty, so checkInput requires the user to pick one.
      if (!isAdd) {
        binding.tvArea.setText(AreaUtil.getSelectedArea(indexes.first, indexes.second, indexes.third))
      }
    }

    binding.tvArea.onClick {
      hideSoftInput()
      optionsPicker?.show()
    }

    // On success onSaved decides the outcome; on failure the server message is toasted, or a
    // fallback if it is null. The loading dialog closes in both cases.
    addViewModel.observe(this) {
      when (it.httpError) {
        HttpError.Success -> {
          onSaved(it.data)
        }

        else -> {
          ToastHelper.showToast(this, it.httpError.message ?: "保存失败")
        }
      }
      dismissLoadingDialog()
    }
    modifyViewModel.observe(this) {
      when (it.httpError) {
        HttpError.Success -> {
          onSaved(it.data)
        }

        else -> {
          ToastHelper.showToast(this, it.httpError.message ?: "保存失败")
        }
      }
      dismissLoadingDialog()
    }

    binding.tvSave.onClick {
      hideSoftInput()
      if (!checkInput()) {
        return@onClick
      }
      showLoadingDialog("保存中...", false)
      if (isAdd) {
        // Sends the trimmed text fields, districtCode and the default-switch state; the observer
        // wraps either the returned entity or the error in HttpLiveData.
        addViewModel.load {
          call(
            DeliveryAddressApi.connect().addAddress(
              binding.tvName.text.toString().trim(),
              binding.tvPhone.text.toString().trim(),
              districtCode,
              binding.tvAddress.text.toString().trim(),
              binding.switchDefaultAddress.isChecked
            ), object : HttpObserver<DeliveryAddressEntity>() {
              override fun onSuccess(data: DeliveryAddressEntity?) {
                it.updateData(HttpLiveData(data = data))
              }

              override fun onFailed(error: HttpError) {
                it.updateData(HttpLiveData(error))
              }
            })
        }
      } else {
        modifyViewModel.load(DeliveryAddressEditActivityAddressModifier(this))
      }
    }
  }

  /**
   * Checks fields in screen order and stops at the first one that is empty after trimming, so at
   * most one toast appears per tap.
   */
  private fun checkInput(): Boolean {
    if (TextUtils.isEmpty(binding.tvName.text.trim())) {
      showToast("请输入收货人")
      return false
    }

    if (TextUtils.isEmpty(binding.tvPhone.text.trim())) {
      showToast("请输入联系电话")
      return false
    }

    if (TextUtils.isEmpty(binding.tvArea.text.trim())) {
      showToast("请选择地区")
      return false
    }

    if (TextUtils.isEmpty(binding.tvAddress.text.trim())) {
      showToast("请输入详细地址")
      return false
    }
    return true
  }

  private fun onSaved(data: DeliveryAddressEntity?) {
    // A successful response with no body is still reported as a save failure and keeps the screen
    // open.
    if (data == null) {
      ToastHelper.showToast(this, "保存失败")
      return
    }
    val intent = Intent()
    // The saved entity goes back to the caller under "_address" with RESULT_OK.
    intent.putExtra("_address", data)
    setResult(RESULT_OK, intent)
    finish()
  }
}
