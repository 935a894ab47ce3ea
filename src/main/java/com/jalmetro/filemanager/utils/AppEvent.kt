/*
 * Reports app events to Firebase Analytics along two paths. Most methods call logEvent, which
 * sends one key/value pair ("key-null" and "value-null" when the caller passes none) together with
 * the device time zone ID and the stored new-user flag. The ad events and feedback instead fill a
 * Bundle and pass it to sendEventViaFirebase, which adds channel, version, region, new_user and
 * install_date before logging. The logEvent path needs KVUtils.get() to return a store, while the
 * Bundle path still logs when it returns null.
 */
package com.jalmetro.filemanager.utils

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.jalmetro.filemanager.application.AppConfig
import java.util.TimeZone

object AppEvent {

    /**
     * Every event here has three parameters; for example onWidgetCardAdd() logs on_widget_card_add
     * with key-null set to value-null, plus region and new_user.
     */
    private fun logEvent(
        eventName: String,
        key: String = "key-null",
        value: String = "value-null",
    ) {
        // isNewUser defaults to true when unset and is sent as "true" or "false"; the !! throws if
        // KVUtils holds no store.
        val newUser = KVUtils.get()!!.getBoolean("isNewUser", true).toString()
        Firebase.analytics.logEvent(eventName) {
            param(key, value)
            // Read on each call, so later events follow a change of device time zone.
            param("region", TimeZone.getDefault().id)
            param("new_user", newUser)
        }
    }

    /**
     * Click events from here through onNotificationCleanJunkClicked pass no key, so each carries
     * the placeholder pair.
     */
    fun onNotificationFlashLightClicked() {
        logEvent("on_notification_flash_light_clicked")
    }

    fun onNotificationSaveBatteryClicked() {
        logEvent("on_notification_save_battery_clicked")
    }

    fun onNotificationCardChargingClicked() {
        logEvent("on_notification_card_charging_clicked")
    }

    fun onNotificationPhoneBoostClicked() {
        logEvent("on_notification_phone_boost_clicked")
    }

    fun onWidgetCardBoostClicked() {
        logEvent("on_widget_card_boost_clicked")
    }

    fun onShortCutSaveBatteryClicked() {
        logEvent("short_cut_save_battery")
    }

    fun onShortCutCoolCpuClicked() {
        logEvent("short_cut_cool_cpu")
    }

    fun onShortCutCleanJunkClicked() {
        logEvent("short_cut_clean_junk")
    }

    fun onShortCutBoostPhoneClicked() {
        logEvent("short_cut_boost_phone")
    }

    fun onShortCutAntivirusClicked() {
        logEvent("short_cut_antivirus")
    }

    fun onWidgetCardCoolCpuClicked() {
        logEvent("on_widget_card_cpu_cool_clicked")
    }

    fun onWidgetCardBatteryClicked() {
        logEvent("on_widget_card_battery_clicked")
    }

    fun onWidgetCleanJunkClicked() {
        logEvent("on_widget_clean_junk_clicked")
    }

    fun onNotificationCardBoostClicked() {
        logEvent("on_notification_card_boost_clicked")
    }

    fun onNotificationCardCoolCpuClicked() {
        logEvent("on_notification_card_cool_cpu_clicked")
    }

    fun onNotificationCardAntivirusClicked() {
        logEvent("on_notification_card_antivirus_clicked")
    }

    fun onNotificationCoolCpuClicked() {
        logEvent("on_notification_cool_cpu_clicked")
    }

    fun onNotificationCardCleanClicked() {
        logEvent("on_notification_card_clean_clicked")
    }

    fun onNotificationCleanJunkClicked() {
        logEvent("on_notification_clean_junk_clicked")
    }

    /**
     * The three auto-clean calls share one event name and differ by key: sendAutoCleanClose(true)
     * logs auto_clean with close set to isCheck:true.
     */
    fun sendAutoCleanShow() {
        logEvent("auto_clean", "show", "main")
    }

    fun sendAutoCleanClose(isCheck: Boolean) {
        logEvent("auto_clean", "close", "isCheck:$isCheck")
    }

    fun sendAutoCleanClean(isCheck: Boolean) {
        logEvent("auto_clean", "clean", "isCheck:$isCheck")
    }

    fun sendPushClick(value: String) {
        logEvent("push_click", "type", value)
    }

    fun onBatteryInfoOptimizeClicked() {
        logEvent("battery_info_optimize_clicked")
    }

    fun alreadySaveBattery() {
        logEvent("already_save_battery")
    }

    fun successRecommendedClick(source: String) {
        logEvent("success_recommended_click_from")
    }

    fun onBatterySaveClicked() {
        logEvent("on_battery_save_clicked")
    }

    fun onWidgetCardAdd() {
        logEvent("on_widget_card_add")
    }

    fun onWidgetCardDelete() {
        logEvent("on_widget_card_delete")
    }

    /**
     * Shares the ad_should_display name with sendAdShouldDisplayEvent but sends just ad_position
     * plus the logEvent extras, not ad_type and ad_unit.
     */
    fun sendAdShouldDisplay(value: String) {
        logEvent("ad_should_display", "ad_position", value)
    }

    /**
     * Ad events build their own Bundle and go through sendEventViaFirebase with the AppConfig
     * instance, so they carry channel, version and install_date instead of the placeholder pair.
     */
    fun sendAdRequestEvent(adType: String, adPosition: String, adUnit: String) {
        val params = Bundle()
        params.putString("ad_type", adType)
        params.putString("ad_position", adPosition)
        params.putString("ad_unit", adUnit)
        sendEventViaFirebase(AppConfig.getInstance(), "ad_request", params)
    }

    fun sendAdFillEvent(adType: String, adPosition: String, adUnit: String) {
        val params = Bundle()
        params.putString("ad_type", adType)
        params.putString("ad_position", adPosition)
        params.putString("ad_unit", adUnit)
        sendEventViaFirebase(AppConfig.getInstance(), "ad_fill", params)
    }

    fun sendAdShouldDisplayEvent(adType: String, adPosition: String, adUnit: String) {
        val params = Bundle()
        params.putString("ad_type", adType)
        params.putString("ad_position", adPosition)
        params.putString("ad_unit", adUnit)
        sendEventViaFirebase(AppConfig.getInstance(), "ad_should_display", params)
    }

    fun sendAdDisplayEvent(adType: String, adPosition: String, adUnit: String) {
        val params = Bundle()
        params.putString("ad_type", adType)
        params.putString("ad_position", adPosition)
        params.putString("ad_unit", adUnit)
        sendEventViaFirebase(AppConfig.getInstance(), "ad_display", params)
    }

    fun sendAdOnClickEvent(adType: String, adPosition: String, adUnit: String) {
        val params = Bundle()
        params.putString("ad_type", adType)
        params.putString("ad_position", adPosition)
        params.putString("ad_unit", adUnit)
        sendEventViaFirebase(AppConfig.getInstance(), "ad_onclick", params)
    }

    fun sendActionDone(value: String) {
        logEvent("action_done", "action", value)
    }

    fun sendFileButtonClick(value: String) {
        logEvent("file_button_click", "click", value)
    }

    fun sendFolderButtonClick(value: String) {
        logEvent("folder_button_click", "click", value)
    }

    fun sendHomeClick(value: String) {
        logEvent("home_click", "click", value)
    }

    fun sendPrivateClick(value: String) {
        logEvent("private_click", "type", value)
    }

    /**
     * Both import calls log private_import; the key, type here and action below, tells them apart.
     */
    fun sendPrivateImportType(value: String) {
        logEvent("private_import", "type", value)
    }

    fun sendPrivateImportSource(value: String) {
        logEvent("private_import", "action", value)
    }

    fun sendResultClick(value: String) {
        logEvent("result_click", "click", value)
    }

    fun sendResultExpose(value: String) {
        logEvent("result_expose", "type", value)
    }

    fun sendOptimizeClick(value: String) {
        logEvent("optimize_click", "type", value)
    }

    fun sendPageExpose(value: String) {
        logEvent("page_expose", "page", value)
    }

    /**
     * 发送用户反馈内容到服务器
     */
    fun uploadFeedback(context: Context, content: String?, email: String?) {
        // A null content or email is sent as "-".
        val params = Bundle()
        params.putString("content", content ?: "-")
        params.putString("email", if (email == null) "-" else email)
        sendEventViaFirebase(context, "feedback", params)
    }

    /**
     * Writes its fields into the caller's Bundle in place, replacing any keys of the same name;
     * install_date is put as null when KVUtils.get() returns null.
     */
    private fun sendEventViaFirebase(context: Context, eventName: String, bundle: Bundle) {
        // sub channel
        bundle.putString("channel", "")
        // version name
        bundle.putString("version", "1.0.15")
        // timezone
        bundle.putString("region", TimeZone.getDefault().id)
        // isNewUser
        bundle.putString("new_user", KVUtils.get()?.getBoolean("isNewUser", true).toString())
        // install date
        bundle.putString("install_date", KVUtils.get()?.getString("install_date"))
        // The new user flag becomes the text null when the store is missing.
        Firebase.analytics.logEvent(eventName, bundle)
    }
}
