/*
 * Tracks a message string and republishes its length: posting a message updates the source
 * LiveData, and each change recomputes messageLength through the mediator.
 */
package com.cyravan.suncarshop.ui.order.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class OrderMessageViewModel : ViewModel() {

    private val message = MutableLiveData<String>()
    val messageLength = MediatorLiveData<Int>()

    init {
        messageLength.value = 0
        messageLength.addSource(message, ::updateLength)
    }

    /**
     * Reads the stored message, not the argument; a null message gives 0.
     */
    private fun updateLength(message : String?) {
        messageLength.postValue(this.message.value?.length ?: 0)
    }

    fun postMessage(message : String) {
        this.message.postValue(message)
    }

}
