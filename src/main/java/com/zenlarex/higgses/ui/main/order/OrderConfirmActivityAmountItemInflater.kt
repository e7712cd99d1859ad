/*
 * Supplies the amount row inflater by delegating the three-argument function type to
 * ItemAmountKeyValueBinding::inflate.
 */
package com.zenlarex.higgses.ui.main.order

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zenlarex.higgses.databinding.ItemAmountKeyValueBinding

internal object OrderConfirmActivityAmountItemInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemAmountKeyValueBinding by ItemAmountKeyValueBinding::inflate
