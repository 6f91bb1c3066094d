/*
 * Applies each animation frame to one target object. The integer type given at construction
 * decides which class the target is cast to and what the frame writes into it. attach registers a
 * new dispatcher on a ValueAnimator. On every update, onAnimationUpdate reads the animator's
 * fraction or animated value, derives positions, scales, sweep angles or sizes from it, and writes
 * them to the target, often followed by an invalidate, refresh or listener call. Types 6–11 and
 * 35–40 go through forwardAnimatedValue to a Loader2, and any type without its own branch falls
 * through to the spinner-arc branch.
 */
package app.ui

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.View
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.dalnera.ui.widget.edittext.AnimatedHintsTextLayout

/**
 * Routes [ValueAnimator] updates to [target]; [type] selects what the update drives.
 */
class AnimatorUpdateDispatcher(val target: Any, val type: Int) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Accepts an InsetsHost directly, the target class that types 19–22 cast to.
     */
    constructor(target: InsetsHost, type: Int) : this(target as Any, type)

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Each branch casts target with an unchecked as, so a type that does not match the
        // target's real class throws ClassCastException on the first frame; after the cast, target
        // is smart-cast for the rest of the branch.
        when (type) {
            0 -> {
                target as FractionHolder
                target.fraction = animator.animatedFraction
            }
            1 -> {
                target as LayerContext
                // While a layout is pending, the frame only requests a redraw and does not push
                // progress; otherwise a null baseLayer makes the frame do nothing.
                if (target.isLayoutPending) {
                    target.invalidateSelf()
                } else {
                    target.baseLayer?.setProgress(target.progressProvider.currentValue())
                }
            }
            2 -> {
                target as AnimatedValueHolder
                // The new value comes from computeValue applied to the holder itself, not from the
                // animator.
                target.value = AnimatedValueHolder.computeValue(target)
            }
            3 -> {
                target as SharedElementAnimator
                // The fraction is read from the SharedElementAnimator, not from the ValueAnimator
                // passed in.
                val fraction = target.animatedFraction
                val mode = target.mode
                // Mode 0 scales each view separately in x and y toward the other's size, mode 1
                // moves one box with a uniform scale, and mode 2 moves and resizes one box with
                // scale 1.
                if (mode != 0) {
                    if (mode != 1) {
                        if (mode != 2) {
                            throw CollectionUtils.noMatchingBranch()
                        }

                        val sourceView = target.sourceView
                        val sourceLOC = sourceView.location
                        val srcX = sourceLOC[0]
                        val srcY = sourceLOC[1]

                        val destView = target.destView
                        val destLOC = destView.location
                        val destX = destLOC[0]
                        val destY = destLOC[1]

                        val srcWidth: Int = sourceView.getWidth()
                        val srcHeight: Int = sourceView.getHeight()
                        val destWidth: Int = destView.getWidth()
                        val destHeight: Int = destView.getHeight()
                        // A zero-sized view reports the frame and skips it, leaving both views as
                        // the previous frame placed them.
                        if (srcWidth == 0 || srcHeight == 0 || destWidth == 0 || destHeight == 0) {
                            GarvoriaErrorReporter.reportError(
                                "bk.components.animated.SharedElementContainer",
                                "Source or destination container has zero size. Skipping animation frame."
                            )
                            return
                        }

                        // Position is the start plus the fraction of the distance: with srcX 100,
                        // destX 300 and fraction 0.25 this is roundedAdd(100, 50).
                        val curX = ViewMathUtils.roundedAdd(srcX.toFloat(), (destX - srcX) * fraction)
                        val curY = ViewMathUtils.roundedAdd(srcY.toFloat(), (destY - srcY) * fraction)
                        val curSrcWidth = ViewMathUtils.roundedAdd(srcWidth.toFloat(), (destWidth - srcWidth) * fraction)
                        val curSrcHeight = ViewMathUtils.roundedAdd(srcHeight.toFloat(), (destHeight - srcHeight) * fraction)

                        // Scale factors of 1 are passed because this mode resizes the box instead
                        // of scaling it; a null sourceArgs or destArgs passes null on to
                        // applyTransform.
                        val curSrcArgs = target.sourceArgs?.let {
                            SharedElementAnimator.scaleArguments(target, it, 1f, 1f)
                        }
                        val curDestArgs = target.destArgs?.let {
                            SharedElementAnimator.scaleArguments(target, it, 1f, 1f)
                        }

                        // Both views get the same position and size, so they move as one box.
                        sourceView.applyTransform(
                            transformArgs = curSrcArgs,
                            scaleX = 1f,
                            scaleY = 1f,
                            parentRelativeX = curX,
                            parentRelativeY = curY,
                            width = curSrcWidth,
                            height = curSrcHeight
                        )
                        destView.applyTransform(
                            transformArgs = curDestArgs,
                            scaleX = 1f,
                            scaleY = 1f,
                            parentRelativeX = curX,
                            parentRelativeY = curY,
                            width = curSrcWidth,
                            height = curSrcHeight
                        )
                    } else {
                        val sourceView = target.sourceView
                        val sourceLOC = sourceView.location
                        val srcX = sourceLOC[0]
                        val srcY = sourceLOC[1]

                        val destView = target.destView
                        val destLOC = destView.location
                        val destX = destLOC[0]
                        val destY = destLOC[1]

                        val srcWidth: Int = sourceView.getWidth()
                        val srcHeight: Int = sourceView.getHeight()
                        val destWidth: Int = destView.getWidth()
                        val destHeight: Int = destView.getHeight()
                        // In this mode the check also keeps the size ratios below from dividing by
                        // zero.
                        if (srcWidth == 0 || srcHeight == 0 || destWidth == 0 || destHeight == 0) {
                            GarvoriaErrorReporter.reportError(
                                "bk.components.animated.SharedElementContainer",
                                "Source or destination container has zero size. Skipping animation frame."
                            )
                            return
                        }

                        // The smaller of the two ratios is taken so the scaled box fits both axes:
                        // with a source of 100x50 and a destination of 200x200, the ratios are 0.5
                        // and 0.25, so finalSize is 0.25, startW is 400 and startH is 200.
                        val finalSize = minOf(srcWidth / destWidth.toFloat(), srcHeight / destHeight.toFloat())
                        val startW = srcWidth / finalSize
                        val startH = srcHeight / finalSize
                        // destScale runs from finalSize at fraction 0 to 1 at fraction 1, so
                        // startW * destScale starts exactly at srcWidth (400 * 0.25 = 100).
                        val destScale = finalSize + (1.0f - finalSize) * fraction
                        // Subtracts half the width lost to scaling: in the example at fraction 0
                        // this is (400 - 100) / 2 = 150, giving srcX - 150.
                        val curX = ViewMathUtils.roundedAdd(
                            srcX - (startW - startW * destScale) / 2.0f,
                            (destX - srcX) * fraction
                        )
                        val curY = ViewMathUtils.roundedAdd(
                            srcY - (startH - startH * destScale) / 2.0f,
                            (destY - srcY) * fraction
                        )
                        // Layout width moves from startW to destWidth while the scale rises; in
                        // the example, 400 * 0.25 = 100 at the start and 200 * 1 = 200 at the end.
                        val curWidth = ViewMathUtils.roundedAdd(startW, (destWidth - startW) * fraction)
                        val curHeight = ViewMathUtils.roundedAdd(startH, (destHeight - startH) * fraction)

                        // Both argument sets are rescaled by the same uniform destScale that is
                        // applied to the views.
                        val curSrcArgs = target.sourceArgs?.let {
                            SharedElementAnimator.scaleArguments(target, it, destScale, destScale)
                        }
                        val curDestArgs = target.destArgs?.let {
                            SharedElementAnimator.scaleArguments(target, it, destScale, destScale)
                        }

                        sourceView.applyTransform(
                            transformArgs = curSrcArgs,
                            scaleX = destScale,
                            scaleY = destScale,
                            parentRelativeX = curX,
                            parentRelativeY = curY,
                            width = curWidth,
                            height = curHeight
                        )
                        destView.applyTransform(
                            transformArgs = curDestArgs,
                            scaleX = destScale,
                            scaleY = destScale,
                            parentRelativeX = curX,
                            parentRelativeY = curY,
                            width = curWidth,
                            height = curHeight
                        )
                    }
                } else {
                    val sourceView = target.sourceView
                    val sourceLOC = sourceView.location
                    val srcX = sourceLOC[0]
                    val srcY = sourceLOC[1]

                    val destView = target.destView
                    val destLOC = destView.location
                    val destX = destLOC[0]
                    val destY = destLOC[1]

                    val srcWidth: Int = sourceView.getWidth()
                    val srcHeight: Int = sourceView.getHeight()
                    val destWidth: Int = destView.getWidth()
                    val destHeight: Int = destView.getHeight()
                    // In this mode the check also keeps the four ratios below from dividing by
                    // zero.
                    if (srcWidth == 0 || srcHeight == 0 || destWidth == 0 || destHeight == 0) {
                        GarvoriaErrorReporter.reportError(
                            "bk.components.animated.SharedElementContainer",
                            "Source or destination container has zero size. Skipping animation frame."
                        )
                        return
                    }

                    // With a source of 100x100 and a destination of 200x50, the ratios are 2 and
                    // 0.5, so the source scale runs from 1 to 2 in x and from 1 to 0.5 in y.
                    val widthRatio = destWidth.toFloat() / srcWidth.toFloat()
                    val heightRatio = destHeight.toFloat() / srcHeight.toFloat()
                    val dX = widthRatio - 1f
                    val srcXScale = 1f + dX * fraction
                    val dY = heightRatio - 1f
                    val srcYScale = 1f + fraction * dY
                    // The destination scale starts from the inverse ratio (0.5 in x and 2 in y in
                    // the example) and is passed to lerp with 1 as the other end.
                    val destXScale = ViewMathUtils.lerp(srcWidth.toFloat() / destWidth.toFloat(), 1f, fraction)
                    val destYScale = ViewMathUtils.lerp(srcHeight.toFloat() / destHeight.toFloat(), 1f, fraction)
                    // The x offset comes from offsetFor, while the y offset below is computed
                    // inline as half the height change.
                    val curSrcWidth = ImageUrlFactory.offsetFor(srcWidth.toFloat(), srcWidth * srcXScale)
                    val curX = ViewMathUtils.roundedAdd(
                        srcX - curSrcWidth,
                        (destX - srcX) * fraction
                    )
                    val curSrcHeight = (srcHeight - srcHeight * srcYScale) / 2.0f
                    val curY = ViewMathUtils.roundedAdd(
                        srcY - curSrcHeight,
                        (destY - srcY) * fraction
                    )
                    // The destination offsets start from the source position, not destX, and
                    // subtract half of the destination's own size change.
                    val destXOffset = ViewMathUtils.roundedAdd(
                        srcX - (destWidth - destWidth * destXScale) / 2.0f,
                        (destX - srcX) * fraction
                    )
                    val destYOffset = ViewMathUtils.roundedAdd(
                        srcY - (destHeight - destHeight * destYScale) / 2.0f,
                        (destY - srcY) * fraction
                    )

                    val curSrcArgs = target.sourceArgs?.let {
                        SharedElementAnimator.scaleArguments(target, it, srcXScale, srcYScale)
                    }
                    val curDestArgs = target.destArgs?.let {
                        SharedElementAnimator.scaleArguments(target, it, destXScale, destYScale)
                    }

                    // Each view keeps its own unscaled layout size; only the scales and offsets
                    // change per frame.
                    sourceView.applyTransform(
                        transformArgs = curSrcArgs,
                        scaleX = srcXScale,
                        scaleY = srcYScale,
                        parentRelativeX = curX,
                        parentRelativeY = curY,
                        width = srcWidth,
                        height = srcHeight
                    )
                    destView.applyTransform(
                        transformArgs = curDestArgs,
                        scaleX = destXScale,
                        scaleY = destYScale,
                        parentRelativeX = destXOffset,
                        parentRelativeY = destYOffset,
                        width = destWidth,
                        height = destHeight
                    )
                }
            }
            4 -> {
                target as RevealAnimator
                // Both stored values are set to the same reading before the three notifications
                // run in this order.
                target.previousValue = readAnimatedValue(animator)
                target.currentValue = target.previousValue
                RevealAnimator.onValueChanged(target)
                RevealAnimator.refreshLayout(target)
                RevealAnimator.notifyListeners(target)
            }
            5 -> {
                // Unlike most branches, this one casts animatedValue before the target, so the
                // animator must produce Int values or the cast throws.
                val value = animator.animatedValue as Int
                target as IntegerBinding
                target.value = value
                target.onChanged(value)
            }
            // Types 6–11 are identical and forward the raw animated value to a Loader2.
            6 -> forwardAnimatedValue(animator, this)
            7 -> forwardAnimatedValue(animator, this)
            8 -> forwardAnimatedValue(animator, this)
            9 -> forwardAnimatedValue(animator, this)
            10 -> forwardAnimatedValue(animator, this)
            11 -> forwardAnimatedValue(animator, this)
            12 -> {
                target as CursorAnimator
                val f = animator.animatedFraction
                // Linear interpolation between the stored end points: with startX 10, endX 30 and
                // f 0.5, x becomes 20; x and y are stored on the target before show draws them.
                target.x = target.startX + f * (target.endX - target.startX)
                target.y = target.startY + f * (target.endY - target.startY)
                target.renderer.show(target.x, target.y)
            }
            // Only requests a redraw; the drawable reads its own state.
            13 -> {
                (target as Drawable).invalidateSelf()
            }
            14 -> {
                target as ValueHolder
                target.value = getAnimatedFloatValue(animator)
                ViewUtils.refresh(target, 834862793)
            }
            15 -> {
                val value = getAnimatedFloatValue(animator)
                target as FloatHolder
                target.value = value
            }
            16 -> {
                (target as View).postInvalidateOnAnimation()
            }
            17 -> {
                target as CollapsingToolbarLayout
                // The animated value is converted with CollectionUtils.toInt before it is passed
                // as the scrim alpha.
                target.setScrimAlpha(
                    CollectionUtils.toInt(animator.animatedValue)
                )
            }
            18 -> {
                val f = readAnimatedFloat(animator)
                target as BottomSheetBehavior<*>
                // When A0M is null, the slide value is dropped.
                target.A0M?.onSlide(f)
            }
            19 -> {
                target as InsetsHost
                // Type 19 uses one uniform setScale call, while type 20 sets x and y separately
                // with the same value.
                ViewUtils.setScale(
                    view = target.insetsView,
                    scale = readAnimatedFloat(animator),
                    cause = -1271037930
                )
            }
            20 -> {
                val f = readAnimatedFloat(animator)
                target as InsetsHost
                val v = target.insetsView
                ViewUtils.setScaleX(v, f, 1144389543)
                ViewUtils.setScaleY(v, f, 439806139)
            }
            21 -> {
                val value = CollectionUtils.toInt(animator.animatedValue)
                target as InsetsHost
                ViewUtils.setTranslation(view = target.insetsView, x = value, cause = 1199890992)
            }
            22 -> {
                val value = CollectionUtils.toInt(animator.animatedValue)
                target as InsetsHost
                ViewUtils.setTranslation(target.insetsView, value, -183488642)
            }
            23 -> {
                target as View
                ViewUtils.setIntAttribute(target, CollectionUtils.toInt(animator.animatedValue), 0, 293297840)
            }
            24 -> {
                // Types 24 and 26 differ only in the cause argument passed to setScale.
                target as IconHolder
                target.icon.let {
                    ViewUtils.setScale(
                        view = it,
                        scale = readAnimatedFloat(animator),
                        cause = -1241115400
                    )
                }
            }
            25 -> {
                val f = readAnimatedFloat(animator)
                target as IconHolder
                val i = target.icon
                ViewUtils.setScaleX(i, f, 1911191134)
                ViewUtils.setScaleY(i, f, -1117650359)
            }
            26 -> {
                target as IconHolder
                target.icon.let {
                    ViewUtils.setScale(
                        view = it,
                        scale = readAnimatedFloat(animator),
                        cause = -878695921
                    )
                }
            }
            27 -> {
                target as TextInputLayout
                target.A1G.A06(
                    readAnimatedFloat(animator)
                )
            }
            28 -> {
                val fraction = animator.animatedFraction
                target as BounceDrawable
                val curve = target.curve
                // Fill grows linearly until phaseEnd and then holds: with phaseEnd 0.5, fraction
                // 0.25 gives half of maxFill, and any fraction of 0.5 or more gives maxFill.
                val fillProgress = fraction / curve.phaseEnd
                target.fillFraction = curve.maxFill * if (fillProgress > 1.0f) 1.0f else fillProgress
                // Overshooting ease-out up to phaseStart, hold until phaseEnd, then ease back down.
                target.scale = 1.0f + (curve.amplitude - 1.0f) * if (fraction <= curve.phaseStart) {
                    // The cubic in t = x − 1 is 0 at x = 0 and 1 at x = 1, and peaks near 1.1 at t
                    // ≈ −0.42, so the scale briefly overshoots amplitude.
                    val divideToUnitFloat = divideToUnitFloat(fraction, curve.phaseStart) - 1.0f
                    2.70158f * divideToUnitFloat * divideToUnitFloat * divideToUnitFloat + 1.0f +
                        1.70158f * divideToUnitFloat * divideToUnitFloat
                } else {
                    if (fraction <= curve.phaseEnd) {
                        1.0f
                    } else {
                        val f2 = divideToUnitFloat(fraction - curve.phaseEnd, 1.0f - curve.phaseEnd)
                        // The smoothstep 3f² − 2f³ is subtracted from 1, so the factor falls from
                        // 1 to 0, passing 0.5 at f2 = 0.5.
                        1.0f - f2 * f2 * (3.0f - f2 * 2.0f)
                    }
                }
                target.invalidateSelf()
            }
            29 -> {
                target as EraseAnimator
                // Non-Float animated values are ignored without a refresh.
                when (val value = animator.animatedValue) {
                    is Float -> {
                        target.value = value
                        ViewUtils.refresh(target, -1113603836)
                    }
                }
            }
            30 -> {
                val animatedValue = getAnimatedFloatValue(animator)
                target as ExpandableLayoutAnimator
                val step = target.childCount
                // With childCount 40, animatedValue 0.5 and offsetRatio 20, n is −10 and offset is
                // −20; the left and middle panels get offset, and the right panel gets only n.
                val n = -step * animatedValue / 2.0f
                val offset = -target.offsetRatio * animatedValue + n
                ViewUtils.setTranslation(PaintFactory.getView(target.leftPanel), offset, 991455740)
                val middlePanel = target.middlePanel
                ViewUtils.setTranslation(PaintFactory.getView(middlePanel), offset, 416283389)
                ViewUtils.setTranslation(PaintFactory.getView(target.rightPanel), n, 2030123020)
                ViewUtils.setScale(PaintFactory.getView(middlePanel), animatedValue, 151840579)
                // isExpanded chooses which content view has its height driven.
                val targetView = if (target.isExpanded)
                    target.expandedContent
                else
                    target.collapsedContent
                targetView.let {
                    val view = PaintFactory.getView(it)
                    // The height is baseHeight plus the value times childCount, truncated by
                    // toInt: 0.5 * 40 + baseHeight in the example above.
                    val parcelSize = animatedValue * step + target.baseHeight
                    val args = view.layoutParams
                    args.height = parcelSize.toInt()
                    // The LayoutParams object read from the chosen view is assigned back to
                    // that view.
                    view.layoutParams = args
                }
            }
            31 -> {
                val animatedValue = getAnimatedFloatValue(animator)
                target as ExpandableLayoutAnimator
                ViewUtils.setScale(PaintFactory.getView(target.expandedContent), animatedValue, 694943527)
            }
            32 -> {
                val animatedValue = animator.animatedValue
                // Types 32–34 forward only Float values, while forwardAnimatedValue forwards any
                // value.
                if (animatedValue is Float) {
                    target as Loader2
                    target.accept(animatedValue)
                }
            }
            33 -> {
                val animatedValue = animator.animatedValue
                if (animatedValue is Float) {
                    target as Loader2
                    target.accept(animatedValue)
                }
            }
            34 -> {
                val animatedValue = animator.animatedValue
                if (animatedValue is Float) {
                    target as Loader2
                    target.accept(animatedValue)
                }
            }
            35 -> forwardAnimatedValue(animator, this)
            36 -> forwardAnimatedValue(animator, this)
            37 -> forwardAnimatedValue(animator, this)
            38 -> forwardAnimatedValue(animator, this)
            39 -> forwardAnimatedValue(animator, this)
            40 -> forwardAnimatedValue(animator, this)
            41 -> {
                val floatValue: Float = getAnimatedFloatValue(animator)
                target as AnimatedHintsTextLayout
                // Hint offset and alpha move in opposite directions: a value of 0.3 gives offset
                // −0.3 and alpha 0.7.
                target.hintOffset = -floatValue
                target.hintAlpha = 1.0f - floatValue
                AnimatedHintsTextLayout.updateHints(target)
            }
            42 -> {
                target as AnimatedHintsTextLayout
                ViewUtils.setScale(
                    target.nextHintTextView,
                    getAnimatedFloatValue(animator),
                    -2081061587
                )
            }
            43 -> {
                target as AnimatedHintsTextLayout
                ViewUtils.setScale(
                    target.currentHintTextView,
                    getAnimatedFloatValue(animator),
                    -1054712822
                )
            }
            44 -> {
                // The clamped progress is split into four segments, with index floor and
                // fractional part n2: progress 0.6 gives f2 2.4, floor 2, n2 0.4 and next index 3.
                val f = Math.max(0.0f, Math.min(1.0f, getAnimatedFloatValue(animator)))
                val f2 = f * 4.0f
                val floor = f2.toInt()
                val n2 = f2 - floor
                val floatValue2: Float = LoaderDrawable.stops[floor]
                // At progress 1, floor is 4 and the next index wraps to 0, so each stop table
                // needs at least five entries.
                val n3: Int = (floor + 1) % 5
                val floatValue3: Float = LoaderDrawable.stops[n3]
                val interpolation: Float = LoaderDrawable.stopInterpolator.getInterpolation(n2)
                val floatValue4: Float = LoaderDrawable.rotationStops[floor]
                val floatValue5: Float = LoaderDrawable.rotationStops[n3]
                val interpolation2: Float = LoaderDrawable.rotationInterpolator.getInterpolation(n2)
                val value = floatValue4 * (1.0f - interpolation2) + floatValue5 * interpolation2
                val floatValue6: Float = LoaderDrawable.sweepStops[floor]
                val floatValue7: Float = LoaderDrawable.sweepStops[n3]
                val interpolation3: Float = LoaderDrawable.rotationInterpolator.getInterpolation(n2)
                target as LoaderDrawable
                // Rotation is the rotation-stop blend in turns times 360, plus the blended start
                // stop, minus 90.
                target.rotation = value * 360.0f + (floatValue2 * (1.0f - interpolation) + floatValue3 * interpolation) - 90.0f
                target.sweep = (floatValue6 * (1.0f - interpolation3) + floatValue7 * interpolation3 - value) * 360.0f
                target.invalidateSelf()
            }
            else -> {
                // Progress maps onto a 4000-step timeline: the head rises over 0–1333, stays at 1
                // until 2000, rises again from 0.001 over 2000–3333 and then stays at 1.
                val progress = Math.max(0.0f, Math.min(1.0f, getAnimatedFloatValue(animator)))
                // Position on a 4000 ms timeline that drives the head and tail of the arc.
                val time = 4000.0f * progress
                val baseRotation = progress * 360.0f
                var head = 0.0f
                if (!(time < 0.0f)) {
                    if (time < 1333.0f) {
                        head = SpinnerDrawable.arcInterpolator.getInterpolation((time - 0.0f) / 1333.0f)
                    } else {
                        head = 1.0f
                        if (!(time < 2000.0f) && time < 3333.0f) {
                            head = SpinnerDrawable.arcInterpolator.getInterpolation((time - 2000.0f) / 1333.0f) * 0.999f + 0.001f
                        }
                    }
                }
                // The tail stays at 0 until 517, rises over 517–2000, drops back to 0 for
                // 2000–2517, and rises again to reach 1 at 4000; progress 0.6 (time 2400) gives a
                // tail of 0 and a head just past 2000.
                var tail = 0.0f
                if (!(time < 517.0f)) {
                    if (time < 2000.0f) {
                        tail = SpinnerDrawable.arcInterpolator.getInterpolation((time - 517.0f) / 1483.0f) * 0.999f
                    } else if (!(time < 2517.0f)) {
                        tail = if (time < 4000.0f) {
                            SpinnerDrawable.arcInterpolator.getInterpolation((time - 2517.0f) / 1483.0f)
                        } else {
                            1.0f
                        }
                    }
                }
                target as SpinnerDrawable
                // Sweep is the gap between head and tail in degrees, and the whole arc also turns
                // with progress * 360.
                target.rotation = tail * 360.0f + baseRotation - 90.0f
                target.sweep = (head - tail) * 360.0f
                target.invalidateSelf()
            }
        }
    }

    companion object {
        @JvmStatic
        fun attach(animator: ValueAnimator, target: Any, type: Int) {
            animator.addUpdateListener(AnimatorUpdateDispatcher(target, type))
        }

        @JvmStatic
        fun forwardAnimatedValue(animator: ValueAnimator, dispatcher: AnimatorUpdateDispatcher) {
            // The value is passed on unchanged; a null animated value makes the as Any cast throw.
            val target = dispatcher.target as Loader2
            val animatedValue = animator.animatedValue as Any
            target.accept(animatedValue)
        }
    }
}
