/*
 * Lays out its children as a FrameLayout, except that a positive aspectRatio makes onMeasure
 * replace both incoming measure specs with exact ones derived from the width. The
 * ZoomableContainer overrides pass straight through to ViewGroup's attachViewToParent and
 * detachViewFromParent, so a caller can take a child out and put it back without a removeView and
 * addView pair.
 */
package com.dalnera.common.ui.widget.zoomcontainer

import X.ZoomableContainer
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class SimpleZoomableViewContainer
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : FrameLayout(context, attrs, defStyleAttr), ZoomableContainer {
        // Width divided by height; a non-positive value leaves measuring to FrameLayout.
        @JvmField
        var aspectRatio = -1f

        override fun attachChildToParent(
            child: View?,
            index: Int,
            params: ViewGroup.LayoutParams?,
        ) {
            super.attachViewToParent(child, index, params)
        }

        override fun detachChildFromParent(child: View?) {
            super.detachViewFromParent(child)
        }

        override fun onMeasure(
            widthMeasureSpec: Int,
            heightMeasureSpec: Int,
        ) {
            var modifiedHeightMeasureSpec = heightMeasureSpec
            var modifiedWidthMeasureSpec = widthMeasureSpec
            // Example: aspectRatio 1.5 with a width size of 300 gives exact specs of 300 by 200.
            // The width mode becomes EXACTLY whatever it was, and an UNSPECIFIED width of size 0
            // yields 0 by 0.
            if (aspectRatio > 0.0f) {
                val heightMode = MeasureSpec.getMode(heightMeasureSpec)
                val heightSize = MeasureSpec.getSize(heightMeasureSpec)
                val widthSize = MeasureSpec.getSize(widthMeasureSpec)
                modifiedHeightMeasureSpec =
                    MeasureSpec.makeMeasureSpec((widthSize / aspectRatio).toInt(), MeasureSpec.EXACTLY)
                modifiedWidthMeasureSpec =
                    MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY)
            }
            super.onMeasure(modifiedWidthMeasureSpec, modifiedHeightMeasureSpec)
        }

        fun setAspectRatio(aspectRatio: Float) {
            this.aspectRatio = aspectRatio
        }
    }
