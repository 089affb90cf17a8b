/*
 * Builds property animations fluently: createAnimator returns a wrapper, each play adds an
 * ObjectAnimator for one View property, and start runs them all together in one AnimatorSet.
 */
package com.solbetro.develop.library.tools.animator

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 * 属性动画工具
 */
object VMAnimator {

    fun createAnimator(): AnimatorWrapper = AnimatorWrapper()

    /**
     * 动画参数：目标 View、取值、属性名（如 TranslationX）、重复次数
     */
    class AnimOptions(val target: View, val values: FloatArray, val action: String, val repeat: Int = 0)

    class AnimatorWrapper {
        private val animators = ArrayList<Animator>()
        private val animatorSet = AnimatorSet()

        fun play(options: AnimOptions): AnimatorWrapper {
            // action names the animated property, which ObjectAnimator resolves to a setter on the
            // target.
            val animator = ObjectAnimator.ofFloat(options.target, options.action, *options.values)
            animator.repeatCount = options.repeat
            animators.add(animator)
            return this
        }

        fun addListener(listener: Animator.AnimatorListener): AnimatorWrapper {
            animatorSet.addListener(listener)
            return this
        }

        fun start(duration: Long = 300) {
            // The set's duration is applied to every child animator, so all plays run for the same
            // time, 300 ms by default.
            animatorSet.duration = duration
            animatorSet.playTogether(animators)
            animatorSet.start()
        }
    }
}
