/*
 * Base activity that builds its screen from the ViewBinding class given as its type argument,
 * after making the status and navigation bars transparent. onCreate runs in a fixed order: bar
 * styling, then the platform onCreate with any exception swallowed, then reflection finds the
 * binding's static inflate(LayoutInflater), calls it and sets the binding root as content. It also
 * keeps one lazily built Custom Tabs intent for launchUrl, reports through serviceIsRun whether
 * the service named in serviceName is running, and hides the keyboard on each touch-down before
 * the touch is dispatched.
 */
package com.jalmetro.filemanager.activity

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.Toast
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsIntent.COLOR_SCHEME_DARK
import androidx.browser.customtabs.CustomTabsIntent.COLOR_SCHEME_LIGHT
import androidx.browser.customtabs.CustomTabsIntent.COLOR_SCHEME_SYSTEM
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.ui.activities.superclasses.PermissionsActivity
import com.jalmetro.filemanager.utils.BatteryInfoUtil
import com.jalmetro.filemanager.utils.ExceptionLogUtil
import com.jalmetro.filemanager.utils.LogTracer
import com.jalmetro.filemanager.utils.Utils
import com.zackratos.ultimatebarx.ultimatebarx.navigationBar
import com.zackratos.ultimatebarx.ultimatebarx.statusBar
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

open class BaseActivity<T : ViewBinding> : PermissionsActivity() {

    /**
     * Null until initViewBinding succeeds; it stays null if the inflate method cannot be found or
     * called, and then no content view is set.
     */
    protected var binding: T? = null

    val mUsageRequestCode = 50

    override fun onCreate(savedInstanceState: Bundle?) {
        // Bar styling runs first; transparentAllBar only logs its own failures and never throws
        // them on.
        transparentAllBar()
        try {
            super.onCreate(savedInstanceState)
        } catch (e: Exception) {
        }
        initViewBinding()
    }


    private fun transparentAllBar() {
        try {
            this.statusBar {
                transparent()
                light = true
            }
            this.navigationBar {
                transparent()
                light = true
            }
        } catch (e: Exception) {
            ExceptionLogUtil.logError("error", "BaseActivity", 59)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun initViewBinding() {
        //创建viewBinding的入口
        //拿到类上的泛型参数
        val superclass = javaClass.genericSuperclass
        // The first type argument of the runtime class's direct superclass is taken as the binding
        // class, e.g. class Foo : BaseActivity<FooBinding>() gives FooBinding. This cast is
        // outside the try, so a subclass whose direct superclass carries no type arguments throws
        // ClassCastException here.
        val bindingClass = (superclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        //通过反射拿到inflate方法
        try {
            //通过反射获取activityBinding的方法
            val method: Method = bindingClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
            //拿到binding

            binding = method.invoke(null, layoutInflater) as T
            //拿到根布局
            setContentView(binding!!.root)

        } catch (e: NoSuchMethodException) {
            LogTracer.print("ViewBinding", "line 26 for " + "BaseActivity " + "NoSuchMethodException")
        } catch (e: IllegalAccessException) {
            LogTracer.print("ViewBinding", "line 28 for " + "BaseActivity " + "IllegalAccessException")
        } catch (e: InvocationTargetException) {
            LogTracer.print("ViewBinding", "line 30 for " + "BaseActivity " + "InvocationTargetException")
        }
    }

    private var serviceName = "com.jalmetro.filemanager.service.CleanerService"

    /**
     * Not cached: each read asks BatteryInfoUtil again with serviceName and this activity.
     */
    val serviceIsRun: Boolean
        get() = BatteryInfoUtil.isServiceNameRunning(serviceName, this)


    // Built lazily: the toolbar colors need the activity context
    val customTabsIntent: CustomTabsIntent by lazy {
        CustomTabsIntent.Builder().run {
            // The tab follows the system light or dark setting: the light scheme gets a white
            // toolbar, the dark scheme primary_blue.
            setColorScheme(COLOR_SCHEME_SYSTEM)
            setColorSchemeParams(
                COLOR_SCHEME_LIGHT,
                CustomTabColorSchemeParams.Builder().run {
                    setToolbarColor(
                        ContextCompat.getColor(
                            this@BaseActivity,
                            R.color.white
                        )
                    )
                    build()
                })
            setColorSchemeParams(
                COLOR_SCHEME_DARK,
                CustomTabColorSchemeParams.Builder().run {
                    setToolbarColor(
                        ContextCompat.getColor(
                            this@BaseActivity,
                            R.color.primary_blue
                        )
                    )
                    build()
                })
            build()
        }
    }

    fun launchUrl(uri: String) {
        try {
            // Any exception from launching, such as no activity able to open the URL, ends in a
            // short toast instead of a crash.
            customTabsIntent.launchUrl(this, Uri.parse(uri))
        } catch (e: Exception) {
            Toast.makeText(this, "error:to late", Toast.LENGTH_SHORT).show()
        }
    }


    //##### 键盘的点击事件监听 》》》》

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only the touch-down of a gesture hides the keyboard; the event is passed to super either
        // way, so views still receive it.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // 隐藏键盘
            Utils.hideKeyboard(ev, currentFocus, this)
        }
        return super.dispatchTouchEvent(ev)
    }
}
