/*
 * Checks each touch in both the intercept pass and this layout's own touch pass, so the drag is
 * caught whether or not a child is handling the touch. Both passes share dragStartY and
 * dragInProgress: ACTION_DOWN resets them, the first MOVE past the slop sets the flag, and
 * ACTION_UP or ACTION_CANCEL clears it. Callers must keep setFullScreen and
 * setBrowserScrolledToTop current, because if either is false both passes return false.
 */
package com.dalnera.commercepage.fragment

import X.ViewUtil

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * In full-screen mode, with the browser scrolled to the top, a downward drag beyond the touch
 * slop is taken over by this layout and reported through [onDragDownFromTop], either as soon as
 * the drag starts or, when [invokeDragDownOnRelease] is set, once the finger is lifted.
 */
class BrowserDragInterceptLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var fullScreen = false
    var onDragDownFromTop: (() -> Unit)? = null
    var invokeDragDownOnRelease = false
    private var browserScrolledToTop = true

    /**
     * Only the downward change in y is compared against this distance, so sideways or upward
     * movement never starts a drag.
     */
    private val touchSlop = ViewUtil.getTouchSlop(context)
    private var dragStartY = 0f
    private var dragInProgress = false

    fun setFullScreen(fullScreen: Boolean) {
        this.fullScreen = fullScreen
    }

    fun setBrowserScrolledToTop(browserScrolledToTop: Boolean) {
        this.browserScrolledToTop = browserScrolledToTop
    }

    // While a drag is in progress, disallow requests go to the parent instead of this layout.
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // Calling super would set the disallow flag on this layout; forwarding the request to the
        // parent instead keeps this layout able to intercept the rest of the drag.
        if (dragInProgress && disallowIntercept) {
            parent?.requestDisallowInterceptTouchEvent(disallowIntercept)
        } else {
            super.requestDisallowInterceptTouchEvent(disallowIntercept)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!fullScreen || !browserScrolledToTop) {
            return false
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                dragStartY = ev.y
                dragInProgress = false
            }
            MotionEvent.ACTION_MOVE -> {
                // The check is strict: with a touchSlop of 8 and a start at y=100, y=109 starts a
                // drag but y=108 does not.
                if (!dragInProgress && (ev.y - dragStartY) > touchSlop) {
                    dragInProgress = true
                    if (!invokeDragDownOnRelease) {
                        onDragDownFromTop?.invoke()
                    }
                    // Returning true takes the rest of the gesture from the child, and later
                    // events arrive in onTouchEvent.
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                if (dragInProgress && invokeDragDownOnRelease) {
                    onDragDownFromTop?.invoke()
                }
                dragInProgress = false
            }
            MotionEvent.ACTION_CANCEL -> {
                dragInProgress = false
            }
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!fullScreen || !browserScrolledToTop) {
            return false
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                dragStartY = ev.y
                dragInProgress = false
                // Returning true on DOWN is what makes later MOVE and UP events arrive here when
                // no child takes the touch.
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // This is skipped when the intercept pass already set dragInProgress, so the
                // callback fires at most once per gesture.
                if (!dragInProgress && (ev.y - dragStartY) > touchSlop) {
                    dragInProgress = true
                    if (!invokeDragDownOnRelease) {
                        onDragDownFromTop?.invoke()
                    }
                }
                return true
            }
            MotionEvent.ACTION_UP -> {
                // ACTION_CANCEL clears the flag without calling the callback, so a cancelled drag
                // reports nothing.
                if (dragInProgress && invokeDragDownOnRelease) {
                    onDragDownFromTop?.invoke()
                }
                dragInProgress = false
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                dragInProgress = false
            }
        }
        return false
    }
}
