package com.jalmetro.filemanager.application;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.jalmetro.filemanager.bean.AppInfo;
import com.jalmetro.filemanager.jetpack.WorkerStarter;
import com.jalmetro.filemanager.utils.KVUtils;
import com.jalmetro.filemanager.utils.MyDateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: keeps itself as the app-wide context, sets up the key-value store and schedules
 * the periodic check that keeps AppLockerService running.
 */
public class AppConfig extends Application {

  /**
   * Set in onCreate; code that runs earlier, such as a ContentProvider's onCreate, sees null here.
   */
  public static AppConfig instance;

  private int windowWidth;
  private int windowHeight;
  private boolean isNotifyActivityShowing;
  private final ArrayList<AppInfo> alertAppList = new ArrayList<>();
  private String notificationAction = "";
  private final List<BroadcastReceiver> mCpuTempWidgetReceiver = new ArrayList<>();
  /**
   * Runs posted jobs on the UI thread whichever thread posts them.
   */
  private final Handler utilsHandler = new Handler(Looper.getMainLooper());

  public static AppConfig getInstance() {
    return instance;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Set before the steps below so they can already reach getInstance().
    instance = this;
    // KVUtils must be ready before the install date is read below.
    KVUtils.init(this);
    // Written only when none is stored, so later starts keep the first run's date.
    if (KVUtils.get().getString("install_date", null) == null) {
      KVUtils.get().putString("install_date", MyDateUtils.INSTANCE.getCurrentDate());
    }
    // Screen size in pixels, taken once here and not refreshed on rotation.
    DisplayMetrics metrics = getResources().getDisplayMetrics();
    windowWidth = metrics.widthPixels;
    windowHeight = metrics.heightPixels;
    WorkerStarter.INSTANCE.startServiceCheckerWorker(this);
  }

  /** Posts the app's small jobs to the main thread. */
  public Handler getUtilsHandler() {
    return utilsHandler;
  }

  public static void toast(Context context, int message) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
  }

  public int getWindowWidth() {
    return windowWidth;
  }

  public int getWindowHeight() {
    return windowHeight;
  }

  /** The risky apps found by the last antivirus scan. */
  public ArrayList<AppInfo> getAlertAppList() {
    // Returns the live list, not a copy; every caller sees the others' changes.
    return alertAppList;
  }

  public boolean isNotifyActivityShowing() {
    return isNotifyActivityShowing;
  }

  public void setNotifyActivityShowing(boolean showing) {
    isNotifyActivityShowing = showing;
  }

  /** The action a widget or notification opened the app with, for MainActivity; "" when none. */
  public String getNotificationAction() {
    return notificationAction;
  }

  public void setNotificationAction(String action) {
    notificationAction = action;
  }

  /** The CPU widget's battery receivers, registered on this context until a reading comes. */
  public List<BroadcastReceiver> getMCpuTempWidgetReceiver() {
    return mCpuTempWidgetReceiver;
  }
}
