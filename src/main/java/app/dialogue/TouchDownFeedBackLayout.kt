/*
 * FrameLayout that shrinks all its children as touch feedback and clicks itself only once that
 * feedback finishes; it intercepts every touch, so children never see events. In interactive mode
 * a Rebound spring runs from 0 (full size) toward 1 (minScale) while pressed, and applyScale turns
 * each spring value into a child scale. On ACTION_UP, pendingClick is set so that the spring's
 * at-rest callback calls performClick. Otherwise ACTION_UP plays a pulse animation on every child
 * and clicks when it ends, and cancelPulse clears both pulseAnimation and pendingClick.
 */
package app.dialogue

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import app.date.observable
import app.date.AppContextUtils.withStyledAttributes
import logging.Logger
import app.mode.AppMode
import androidx.core.view.children
import com.facebook.rebound.SimpleSpringListener
import com.facebook.rebound.Spring
import com.facebook.rebound.SpringSystem
import com.daltavel.scmpapp.R

class TouchDownFeedBackLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr) {
    private object Defaults {
        val minScaleDefault = 0.5f
        val maxScaleDefault = 1f
        val interactiveDefault = true
    }

    /**
     * The block reapplies the scale for the spring's current value, so a new minScale shows on
     * children at once rather than at the next spring update.
     */
    var minScale: Float by observable(Defaults.minScaleDefault) {
        syncWithSpring()
    }

    /**
     * Only ACTION_UP in interactive mode sets this flag. Any other touch action, cancelPulse, and
     * the click itself clear it, so one release gives at most one click.
     */
    private var pendingClick: Boolean = false
    var interactive: Boolean = Defaults.interactiveDefault

    private var pulseAnimation: Animation? = null

    /**
     * Both properties are lazy but declared above the init block, so their delegates exist when
     * init, or the minScale setter it calls, first reads touchSpring and thereby creates the
     * spring.
     */
    private val springSystem by lazy { SpringSystem.create() }
    private val touchSpring by lazy { buildSpring() }

    private fun syncWithSpring() = applyScale(touchSpring.currentValue)

    init {
        attributeSet?.let {
            context.withStyledAttributes(it, R.styleable.TouchDownFeedBackLayout) {
                minScale = getFloat(R.styleable.TouchDownFeedBackLayout_feedback_min_scales,
                    Defaults.minScaleDefault)
                interactive = getBoolean(R.styleable.TouchDownFeedBackLayout_feedback_is_interactive,
                    Defaults.interactiveDefault)
            }
        }
        touchSpring.setCurrentValue(0.0)
        touchSpring.addListener(
            object : SimpleSpringListener() {
                override fun onSpringUpdate(spring: Spring) {
                    applyScale(spring.currentValue)
                }

                override fun onSpringAtRest(spring: Spring) {
                    super.onSpringAtRest(spring)
                    if (pendingClick) {
                        pendingClick = false
                        Logger.d("Animation Played > Fire click event")
                        this@TouchDownFeedBackLayout.performClick()
                    }
                }
            },
        )
        touchSpring.setEndValue(0.0)
        applyScale(0.0)
    }

    /**
     * The spring counts as at rest once it is within 0.01 of its end value and slower than
     * AppMode's speed threshold, and reaching rest is what fires a pending click.
     */
    private fun buildSpring() = springSystem.createSpring().apply {
        setRestSpeedThreshold(AppMode.restSpeedThreshold())
        setRestDisplacementThreshold(0.01)
    }

    private fun playPulse() {
        cancelPulse()
        val pulse = AnimationUtils.loadAnimation(context, R.anim.pulse)
        pulseAnimation = pulse
        pulse.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                // The same Animation is started on every child, so its end may be reported more
                // than once. This identity check lets only the first end of the current pulse
                // click, and it ignores the end of a pulse that was cancelled or replaced.
                if (pulseAnimation !== pulse) return
                // In pulse mode the click fires only after the animation ends, and the children's
                // scale is then reset to 1f.
                pulseAnimation = null
                performClick()
                children.forEach { view ->
                    view.scaleX = 1f
                    view.scaleY = 1f
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        children.forEach { view ->
            view.startAnimation(pulse)
        }
    }

    private fun cancelPulse() {
        pendingClick = false
        // pulseAnimation is cleared before cancel(), so any end callback raised by cancelling
        // fails the identity check and fires no click.
        val pulse = pulseAnimation
        pulseAnimation = null
        pulse?.cancel()
    }

    /**
     * This maps the spring value linearly to a child scale: scale = 1 - (1 - minScale) * progress.
     * With minScale 0.5, progress 0 gives 1, 0.5 gives 0.75 and 1 gives 0.5.
     */
    private fun applyScale(progress: Double) {
        val calculatedScale =
            Defaults.maxScaleDefault - (Defaults.maxScaleDefault - minScale) * progress
        val scale = calculatedScale.toFloat()
        children.forEach { view ->
            view.scaleX = scale
            view.scaleY = scale
        }
    }

    /**
     * Attaching or detaching drops any running pulse and any pending click, so an earlier gesture
     * cannot click after the view changes windows.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        cancelPulse()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelPulse()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (interactive) {
            // Every event returns true, so the gesture stays with this view and later MOVE and UP
            // events arrive here. View's own click handling is bypassed, so clicks come only from
            // this class's performClick calls.
            event ?: return true
            when (event.action) {
                // MOVE is treated like DOWN: it keeps the spring heading to 1 and clears a pending
                // click, so pressing again before the spring rests cancels the earlier release's
                // click.
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    Logger.d("Touch ACTION_DOWN")
                    pendingClick = false
                    animateDown()
                }

                MotionEvent.ACTION_UP -> {
                    Logger.d("Touch ACTION_UP")
                    pendingClick = true  // Fire click when animation finish
                    animateUp()
                }

                else -> {
                    Logger.d("Touch OTHERS")
                    pendingClick = false
                    animateUp()
                }
            }
        } else {
            if (pulseAnimation != null) return true
            event ?: return true
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> Logger.d("Touch ACTION_DOWN")
                MotionEvent.ACTION_UP -> {
                    Logger.d("Touch ACTION_UP")
                    playPulse()
                }

                else -> Logger.d("Touch OTHERS")
            }
        }
        return true
    }


    /**
     * Claiming every event keeps touches away from children, and all handling happens in
     * onTouchEvent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

    private fun animateUp() {
        touchSpring.setEndValue(0.0) // ACTION_UP
    }

    private fun animateDown() {
        touchSpring.setEndValue(1.0) // ACTION_DOWN
    }
}
