/*
 * Provides an abstract result screen that shows a Lottie view, a prompt and a list of OptimizeCard
 * items. onCreate calls initView, which binds the header views and back button and then runs
 * initRecycler. initRecycler calls the subclass's getData to fill mData before building the
 * adapter. It then attaches a native ad view if one is already available and calls the ad loader.
 * executeAnimation is not called from this class. When invoked, it moves the header views up 1000
 * px while fading them out, and brings the list up from the window height while fading it in.
 */
package com.jalmetro.filemanager.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.back.light.file.explorer.manager.R
import com.jalmetro.filemanager.adapters.OptimizeSuccessRecycleAdapter
import com.jalmetro.filemanager.ads.AdsUtil
import com.jalmetro.filemanager.application.AppConfig
import com.jalmetro.filemanager.bean.OptimizeCard
import com.jalmetro.filemanager.databinding.ActivityOptimizeSuccessBinding
import com.jalmetro.filemanager.utils.LogTracer

import java.util.ArrayList

/**
 * Subclasses must implement getData so that it assigns mData. mData is lateinit, and the adapter
 * reads it right after getData returns.
 */
abstract class OptimizeSuccessActivity<T> : BaseActivity<ActivityOptimizeSuccessBinding>() {
    internal lateinit var back: ImageView
    private lateinit var mRecycler: RecyclerView
    internal lateinit var mOptimizeSuccessPrompt: TextView
    internal lateinit var optimizeSuccessAdapter: OptimizeSuccessRecycleAdapter
    internal lateinit var mData: ArrayList<OptimizeCard>
    internal lateinit var lottieOptimizeComplete: LottieAnimationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    open fun initView() {
        back = findViewById(R.id.back)
        setMOptimizeSuccessIcon(findViewById(R.id.optimize_success_icon))
        lottieOptimizeComplete = findViewById(R.id.lottie_optimize_complete)
        mOptimizeSuccessPrompt = findViewById(R.id.optimize_success_prompt)
        back.setOnClickListener { finish() }
        initRecycler()
    }

    internal open fun initRecycler() {
        mRecycler = findViewById(R.id.recycler)
        mRecycler.layoutManager = LinearLayoutManager(this)
        // This must come before the adapter is built, otherwise mData is still uninitialized.
        getData()
        optimizeSuccessAdapter = OptimizeSuccessRecycleAdapter(this, mData)
        mRecycler.setAdapter(optimizeSuccessAdapter)
        // When no cached ad is returned, the adapter gets no ad view.
        // obtainJunkCleanSuccessNativeAd is called in either case.
        val nativeAdView = AdsUtil.getNativeAdJunkCleanSuccess()?.populateNativeAdView()
        nativeAdView?.let { optimizeSuccessAdapter.setAdView(it) }
        AdsUtil.obtainJunkCleanSuccessNativeAd(null, this)
    }

    internal fun executeAnimation() {
        val startY0 = lottieOptimizeComplete.translationY
        val startY1 = mOptimizeSuccessPrompt.translationY
        val holderLottieView = PropertyValuesHolder
            .ofFloat("translationY", startY0, startY0 - 1000)
        val holderPrompts = PropertyValuesHolder
            .ofFloat("translationY", startY1, startY1 - 1000)

        // The same fade-out holder drives both the Lottie view and the prompt.
        val viewFadeOutHolder = PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
        // The list starts one window height below its resting place and slides to translationY 0.
        val viewFadeTranslateHolder =
            PropertyValuesHolder.ofFloat("translationY",
                AppConfig.instance.windowHeight.toFloat(), 0f)
        val viewFadeInHolder = PropertyValuesHolder.ofFloat("alpha", 0f, 1f)

        val objectAnimatorLottieView =
            ObjectAnimator.ofPropertyValuesHolder(
                lottieOptimizeComplete,
                holderLottieView,
                viewFadeOutHolder
            )
        val objectAnimatorPrompts = ObjectAnimator.ofPropertyValuesHolder(mOptimizeSuccessPrompt,
            holderPrompts,
            viewFadeOutHolder)
        val objectAnimatorRecycler = ObjectAnimator.ofPropertyValuesHolder(mRecycler,
            viewFadeTranslateHolder,
            viewFadeInHolder)

        // The list becomes visible as the set starts, after the 1000 ms delay. The header views
        // are set to GONE only once the 500 ms run ends, at about 1500 ms.
        objectAnimatorRecycler.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                LogTracer.print(TAG, "onAnimationStart")
                // The list is shown when the animation starts; the header views are hidden once
                // their fade has run.
                mRecycler.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                lottieOptimizeComplete.visibility = View.GONE
                mOptimizeSuccessPrompt.visibility = View.GONE
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        // All three animators start together and share the 500 ms duration and the 1000 ms start
        // delay set below.
        val animatorSet = AnimatorSet()
        animatorSet.play(objectAnimatorLottieView).with(objectAnimatorPrompts)
            .with(objectAnimatorRecycler)
        animatorSet.setDuration(500)
        animatorSet.setStartDelay(1000)
        animatorSet.start()
    }

    internal fun setMOptimizeSuccessIcon(view: TextView) {}

    abstract fun getData()

    companion object {
        // Used as the tag for LogTracer output in the list animation listener.
        private val TAG: String =
            OptimizeSuccessActivity::class.java.simpleName
    }
}
