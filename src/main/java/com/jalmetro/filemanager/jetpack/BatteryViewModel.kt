/*
 * Keeps a battery state integer in a lazily created LiveData; setBatteryInfo uses postValue, so
 * callers on any thread can update it.
 */
package com.jalmetro.filemanager.jetpack

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class BatteryViewModel : ViewModel() {
    private val batteryInfo : MutableLiveData<Int> by lazy {
        val data = MutableLiveData<Int>()
        loadUser()
        data
    }

    fun setBatteryInfo(batteryState : Int){
        batteryInfo.postValue(batteryState)
    }

    private fun loadUser() {
    }
}
