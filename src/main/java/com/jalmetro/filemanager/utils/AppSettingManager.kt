/*
 * Reads and writes app preferences through the key-value store returned by KVUtils.get(), with a
 * typed read and save pair for each setting built on private helpers. Most timestamp savers record
 * System.currentTimeMillis() at call time, and the count savers read the current value and store
 * it plus one. Ad clicks are kept as one "time,count" string that restarts each day, and clean
 * timestamps are stored per package under a key prefix plus the package name. Readers return a
 * fixed default when a key is absent, and writers throw a NullPointerException if KVUtils.get()
 * returns null.
 */
package com.jalmetro.filemanager.utils

import java.util.Calendar

object AppSettingManager {

    /**
     * Each constant is a storage key, so changing a value leaves data already saved under the old
     * key unread.
     */
    private const val KEY_SHOW_ADVANTAGE = "show_advantage"
    private const val KEY_NOTIFICATION_SWITCH = "key_notification_switch"
    private const val KEY_WHETHER_ADVERTISING_DISPLAY_ABNORMAL_DEVICE = "whether_advertising_display_abnormal_device"
    private const val KEY_PERMISSION_STATUS = "key_permission_status"
    private const val KEY_ADS_CLICK_TIMESTAMP = "key_ads_click_timestamp"
    private const val KEY_LAST_SAVE_BATTERY_TIME_STAMP = "key_last_save_battery_time_stamp"
    private const val KEY_QUESTION_ANSWER_1 = "key_question_answer_1"
    private const val KEY_QUESTION_ANSWER_2 = "key_question_answer_2"
    private const val KEY_QUESTION_ANSWER_3 = "key_question_answer_3"
    private const val KEY_APP_WIDGET_ADD = "key_app_widget_add"
    private const val KEY_APP_LAUNCH_COUNT = "key_app_launch_count"
    private const val KEY_COOL_CPU_COUNT = "key_cool_cpu_count"
    private const val KEY_CLEAN_COUNT = "key_clean_count"
    private const val KEY_ANTIVIRUS_COUNT = "key_antivirus_count"
    private const val KEY_SAVE_BATTERY_COUNT = "key_save_battery_count"
    private const val KEY_BOOST_COUNT = "key_boost_count"
    private const val KEY_LAST_USE_TRUST_LOOK_DAY_OF_YEAR = "key_last_use_trust_look_day_of_year"
    private const val KEY_LAST_NOTIFY_TIME = "key_last_notify_time"
    private const val KEY_LAST_COOL_CPU_TIME = "key_last_cool_cpu_time"
    private const val KEY_LAST_ANTIVIRUS_TIME = "key_last_antivirus_time"
    private const val KEY_LAST_BOOST_TIME = "key_last_boost_time"
    private const val KEY_LAST_CLEAN_TIME = "key_last_clean_time"
    private const val KEY_LAST_CLEAN_APP_TIME_STAMP = "key_last_clean_app_time_stamp_"
    private const val KEY_LAST_BOOST_TIME_STAMP = "key_last_boost_time_stamp"

    /**
     * Defaults to 1.0 when nothing has been saved.
     */
    fun readShowAdvantage(): Double {
        return readDouble(KEY_SHOW_ADVANTAGE, 1.0)
    }

    fun saveShowAdvantage(value: Double) {
        saveDouble(value, KEY_SHOW_ADVANTAGE)
    }

    /**
     * Defaults to 0.0, unlike the advantage value above.
     */
    fun readNotificationSwitchStatus(): Double {
        return readDouble(KEY_NOTIFICATION_SWITCH, 0.0)
    }

    fun saveNotificationSwitchStatus(value: Double) {
        saveDouble(value, KEY_NOTIFICATION_SWITCH)
    }

    fun readDeviceAdsAbnormalStatus(): Boolean {
        return readBoolean(KEY_WHETHER_ADVERTISING_DISPLAY_ABNORMAL_DEVICE, false)
    }

    fun saveDeviceAdsAbnormalStatus(value: Boolean) {
        saveBoolean(value, KEY_WHETHER_ADVERTISING_DISPLAY_ABNORMAL_DEVICE)
    }

    fun readPermissionStatus(): Boolean {
        return readBoolean(KEY_PERMISSION_STATUS, false)
    }

    fun savePermissionStatus(value: Boolean) {
        saveBoolean(value, KEY_PERMISSION_STATUS)
    }

    /**
     * Returns the raw "timestamp,count" string written by saveAdsClickTimeStamp, or an empty
     * string before the first click.
     */
    fun readAdsClickTimeStampCount(): String? {
        return readString(KEY_ADS_CLICK_TIMESTAMP, "")
    }

    /**
     * 保存广告点击时间戳及次数
     */
    fun saveAdsClickTimeStamp() {
        val seq = readAdsClickTimeStampCount()
        // On the first click ever, a count of 1 starts at the current time.
        if (seq.isNullOrEmpty()) {
            saveString("${System.currentTimeMillis()},1", KEY_ADS_CLICK_TIMESTAMP)
        } else {
            val arg = seq.split(",")
            // A value without a comma is left untouched, and no click is recorded.
            if (arg.size < 2) return
            // Non-numeric parts make toLong or toInt throw a NumberFormatException, which is not
            // caught here.
            val timeStamp = arg[0].toLong()
            var count = arg[1].toInt()
            // The count carries on only if the previous click fell within today's bounds from
            // MyDateUtils. For example, stored "T,3" with T earlier today becomes "now,4", while a
            // T from yesterday becomes "now,1".
            if (timeStamp >= MyDateUtils.currentDayZero()
                && timeStamp <= MyDateUtils.currentDayEnd()
            ) {
                count++
                saveString("${System.currentTimeMillis()},$count", KEY_ADS_CLICK_TIMESTAMP)
            } else {
                saveString("${System.currentTimeMillis()},1", KEY_ADS_CLICK_TIMESTAMP)
            }
        }
    }

    fun saveNotificationReminderBoostSwitch(isOn: Boolean) {
        saveBoolean(isOn, "key_notification_reminder_boost")
    }

    /**
     * Stores the caller's value as given, unlike the timestamp savers that take the current time.
     */
    fun save24h(saveTime: Long) {
        saveLong(saveTime, "one_day_time")
    }

    /**
     * 保存省电后的时间戳
     */
    fun saveLastSaveBatteryTimeStamp() {
        saveLong(System.currentTimeMillis(), KEY_LAST_SAVE_BATTERY_TIME_STAMP)
    }

    fun readLastSaveBatteryTimeStamp(): Long {
        return readLong(KEY_LAST_SAVE_BATTERY_TIME_STAMP, 0)
    }

    fun read24h(): Long {
        return readLong("one_day_time", 0)
    }

    /**
     * Question and answer are joined with "====" into one string, and reading returns it unsplit;
     * for example, "Pet?" and "Rex" give "Pet?====Rex".
     */
    fun saveQuestionAndAnswer1(question: String, answer: String) {
        saveString("$question====$answer", KEY_QUESTION_ANSWER_1)
    }

    fun readQuestionAndAnswer1(): String {
        // An absent or null value comes back as an empty string, so callers get a non-null result.
        return readString(KEY_QUESTION_ANSWER_1, "") ?: ""
    }

    fun saveQuestionAndAnswer2(question: String, answer: String) {
        saveString("$question====$answer", KEY_QUESTION_ANSWER_2)
    }

    fun readQuestionAndAnswer2(): String {
        return readString(KEY_QUESTION_ANSWER_2, "") ?: ""
    }

    fun saveQuestionAndAnswer3(question: String, answer: String) {
        saveString("$question====$answer", KEY_QUESTION_ANSWER_3)
    }

    fun readQuestionAndAnswer3(): String {
        return readString(KEY_QUESTION_ANSWER_3, "") ?: ""
    }

    /**
     *  是否添加了appWidget 卡片
     */
    fun readIsAddWidgetToHome(): Boolean {
        return readBoolean(KEY_APP_WIDGET_ADD, false)
    }

    /**
     * 保存隐私文件解锁密码的Md5
     */
    fun savePrivateFilePatternMd5(patternMd5: String) {
        // Stores the given string as is; no hashing happens here.
        saveString(patternMd5, "key_app_locker_pattern_md5")
    }

    /**
     * 读取隐私文件解锁密码的Md5
     */
    fun readPrivateFilePatternMd5(): String {
        return readString("key_app_locker_pattern_md5", "") ?: ""
    }

    /**
     * 保存App 启动次数
     */
    fun saveAppLaunchCount() {
        // Reads, then writes the stored count plus one, so the first launch stores 1.
        saveInt(readAppLaunchCount() + 1, KEY_APP_LAUNCH_COUNT)
    }

    /**
     * 读取App 启动次数
     */
    fun readAppLaunchCount(): Int {
        return readInt(KEY_APP_LAUNCH_COUNT, 0)
    }

    /**
     * Uses the same read-plus-one pattern as the launch count.
     */
    fun saveCoolCpuCount() {
        saveInt(readCoolCpuCount() + 1, KEY_COOL_CPU_COUNT)
    }

    fun readCoolCpuCount(): Int {
        return readInt(KEY_COOL_CPU_COUNT, 0)
    }

    fun saveCleanCount() {
        saveInt(readCleanCount() + 1, KEY_CLEAN_COUNT)
    }

    fun readCleanCount(): Int {
        return readInt(KEY_CLEAN_COUNT, 0)
    }

    fun saveAntivirusCount() {
        saveInt(readAntivirusCount() + 1, KEY_ANTIVIRUS_COUNT)
    }

    fun readAntivirusCount(): Int {
        return readInt(KEY_ANTIVIRUS_COUNT, 0)
    }

    fun saveSaveBatteryCount() {
        saveInt(readSaveBatteryCount() + 1, KEY_SAVE_BATTERY_COUNT)
    }

    fun readSaveBatteryCount(): Int {
        return readInt(KEY_SAVE_BATTERY_COUNT, 0)
    }

    fun saveBoostCount() {
        saveInt(readBoostCount() + 1, KEY_BOOST_COUNT)
    }

    fun readBoostCount(): Int {
        return readInt(KEY_BOOST_COUNT, 0)
    }

    /**
     * Records the current calendar day in the encoding that readIsTodayLorleBexUsed compares
     * against.
     */
    fun saveLastUseLorleBexDayOfYear() {
        val calendar = Calendar.getInstance()
        // The year and the day of the year, as year * 1000 + day.
        saveInt(calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR), KEY_LAST_USE_TRUST_LOOK_DAY_OF_YEAR)
    }

    fun readIsTodayLorleBexUsed(): Boolean {
        // -1 marks "never used", since the stored day is never negative.
        val savedDay = readInt(KEY_LAST_USE_TRUST_LOOK_DAY_OF_YEAR, -1)

        // No day has been saved yet.
        if (savedDay == -1)
            return false


        val calendar = Calendar.getInstance()
        // Including the year keeps the same day number from a different year from matching; day 45
        // of two consecutive years gives values 1000 apart.
        val currentDay = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR)
        return currentDay == savedDay
    }

    /**
     * These last-time savers store the current epoch milliseconds, and their readers return 0 when
     * nothing has been saved.
     */
    fun saveLastNotifyTime() {
        saveLong(System.currentTimeMillis(), KEY_LAST_NOTIFY_TIME)
    }

    fun readLastNotifyTime(): Long {
        return readLong(KEY_LAST_NOTIFY_TIME, 0L)
    }

    fun saveLastCoolCpuTime() {
        saveLong(System.currentTimeMillis(), KEY_LAST_COOL_CPU_TIME)
    }

    fun readLastCoolCpuTime(): Long {
        return readLong(KEY_LAST_COOL_CPU_TIME, 0L)
    }

    fun saveLastAntivirusTime() {
        saveLong(System.currentTimeMillis(), KEY_LAST_ANTIVIRUS_TIME)
    }

    fun readLastAntivirusTime(): Long {
        return readLong(KEY_LAST_ANTIVIRUS_TIME, 0L)
    }

    fun saveLastBoostTime() {
        saveLong(System.currentTimeMillis(), KEY_LAST_BOOST_TIME)
    }

    fun readLastBoostTime(): Long {
        return readLong(KEY_LAST_BOOST_TIME, 0L)
    }

    fun saveLastCleanTime() {
        saveLong(System.currentTimeMillis(), KEY_LAST_CLEAN_TIME)
    }

    fun readLastCleanTime(): Long {
        return readLong(KEY_LAST_CLEAN_TIME, 0L)
    }

    fun saveLastNotificationChargingTime() {
        saveLong(System.currentTimeMillis(), "key_notification_charging_protect")
    }

    fun readLastNotificationChargingTime(): Long {
        return readLong("key_notification_charging_protect", 0L)
    }

    /**
     * Uses one key per package: because the prefix ends in an underscore, package "a.b" is stored
     * under the prefix followed directly by "a.b".
     */
    fun saveLastCleanAppTimeStamp(timeStamp: Long, packageName: String) {
        KVUtils.get()!!.putLong("$KEY_LAST_CLEAN_APP_TIME_STAMP$packageName", timeStamp)
    }

    /**
     * Returns 0 for a package with no saved timestamp.
     */
    fun readLastCleanAppTimeStamp(packageName: String): Long {
        return KVUtils.get()!!.getLong("$KEY_LAST_CLEAN_APP_TIME_STAMP$packageName", 0L)
    }

    fun saveLastBoostTimeStamp() {
        saveLong(System.currentTimeMillis(), KEY_LAST_BOOST_TIME_STAMP)
    }

    fun readLastBoostTimeStamp(): Long {
        return readLong(KEY_LAST_BOOST_TIME_STAMP, 0L)
    }

    /**
     * Generic switch accessor for caller-supplied keys; readSetValue defaults to true, so a switch
     * that was never set reads as on.
     */
    fun saveSetValue(value: Boolean, key: String) {
        saveBoolean(value, key)
    }

    fun readSetValue(key: String): Boolean {
        return readBoolean(key, true)
    }

    fun saveFinger(value: Boolean) {
        saveBoolean(value, "finger_bool")
    }

    fun readFinger(): Boolean {
        return readBoolean("finger_bool", false)
    }

    /**
     * Throws a NullPointerException if KVUtils.get() returns null, as do the other save helpers.
     */
    private fun saveBoolean(value: Boolean, key: String) {
        KVUtils.get()!!.putBoolean(key, value)
    }

    /**
     * If KVUtils.get() returns null, this yields false whatever defaultValue is; otherwise the
     * store applies defaultValue.
     */
    private fun readBoolean(key: String, defaultValue: Boolean): Boolean {
        return KVUtils.get()?.getBoolean(key, defaultValue) ?: false
    }

    /**
     * If KVUtils.get() returns null, this yields 0.0 rather than defaultValue.
     */
    private fun readDouble(key: String, defaultValue: Double): Double {
        return KVUtils.get()?.getDouble(key, defaultValue) ?: 0.0
    }

    private fun saveDouble(value: Double, key: String) {
        KVUtils.get()!!.putDouble(key, value)
    }

    private fun saveString(value: String, key: String) {
        KVUtils.get()!!.putString(key, value)
    }

    /**
     * The result is nullable to carry the store's getString result; the question and pattern
     * readers turn null into "".
     */
    private fun readString(key: String, defaultValue: String): String? {
        return KVUtils.get()!!.getString(key, defaultValue)
    }

    /**
     * Public, unlike the other save helpers, and writes the widget flag directly; AppWidgetUtil
     * calls it.
     */
    fun saveAddWidgetToHome(value: Boolean) {
        KVUtils.get()!!.putBoolean(KEY_APP_WIDGET_ADD, value)
    }

    private fun saveInt(value: Int, key: String) {
        KVUtils.get()!!.putInt(key, value)
    }

    private fun saveLong(value: Long, key: String) {
        KVUtils.get()!!.putLong(key, value)
    }

    /**
     * Long and int reads use !!, so they throw rather than fall back when KVUtils.get() returns
     * null.
     */
    private fun readLong(key: String, defaultValue: Long): Long {
        return KVUtils.get()!!.getLong(key, defaultValue)
    }

    private fun readInt(key: String, defaultValue: Int): Int {
        return KVUtils.get()!!.getInt(key, defaultValue)
    }
}
