/*
 * Wraps a private MutableLiveData so subclasses expose only set, observe and a load hook that runs
 * a block against this model.
 */
package com.zenlarex.higgses.manager.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

sealed class BaseViewModel<T>: ViewModel() {
    private val liveData = MutableLiveData<T>()
    fun updateData(target: T?) {
        // LiveData.setValue must be called on the main thread.
        liveData.value = target
    }
    fun observe(owner: LifecycleOwner, observer: Observer<T>) {
        liveData.observe(owner, observer)
    }
    fun load(block: (BaseViewModel<T>) -> Unit) {
        block.invoke(this)
    }
}
