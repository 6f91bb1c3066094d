/*
 * Turns a view into a floating modal. It sizes the view and pads it to leave room for a shadow and
 * a gradient stroke. It then builds the frame's paints from theme attributes, captures a bitmap of
 * the window behind the view, and installs both as the view's background. The spec builder fills a
 * ModalShadowSpec, whose values are copied into a ModalDrawSpec; that spec must be complete before
 * its stroke shader is created.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import com.dalnera.barcelona.R

object ModalStyler {

  fun applyModalStyle(modal: View, style: Int?) {
    BackgroundSetter.prepareBackground(null, modal, 2, 325919729)
    val context = modal.context
    val resources = context.resources
    // A null style throws here; style 0 gets fixed modal dimensions, and any other value wraps its
    // content.
    val styleValue = style!!

    if (styleValue != 0) {
      val layoutParams1 = modal.layoutParams
      if (layoutParams1 != null) layoutParams1.width = ViewGroup.LayoutParams.WRAP_CONTENT
      val layoutParams2 = modal.layoutParams
      if (layoutParams2 != null) layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT
    } else {
      val layoutParams3 = modal.layoutParams
      if (layoutParams3 != null) {
        layoutParams3.width = resources.getDimensionPixelSize(R.dimen.igvr_modal_width)
      }
      val layoutParams4 = modal.layoutParams
      if (layoutParams4 != null) {
        val maxHeight = resources.getDimensionPixelSize(R.dimen.igvr_modal_height)
        // The height is capped at the screen height in pixels: for example, 640 dp at density 2.0
        // gives 1280, so a taller dimension resource is cut to 1280.
        val deviceHeight =
          (resources.getConfiguration().screenHeightDp * PaintFactory.getDensity(resources)).toInt()
        layoutParams4.height = Math.min(maxHeight, deviceHeight)
      }
    }

    val highlightColor: Int
    val workspaceBackgroundColor: Int
    // Style 3 uses the control corner dimension for both values; every other style uses the shadow
    // blur dimension.
    if (styleValue != 3) {
      highlightColor = resources.getDimensionPixelSize(R.dimen.igvr_modal_shadow_blur)
      workspaceBackgroundColor = resources.getDimensionPixelSize(R.dimen.igvr_modal_shadow_blur)
    } else {
      highlightColor = resources.getDimensionPixelSize(R.dimen.abc_control_corner_material)
      workspaceBackgroundColor = resources.getDimensionPixelSize(R.dimen.abc_control_corner_material)
    }
    val tint = resources.getDimension(R.dimen.abc_button_inset_vertical_material).toInt()
    val styleInfo = ModalStyleParams()
    styleInfo.shadowOffset = highlightColor
    styleInfo.shadowBlur = workspaceBackgroundColor
    styleInfo.alpha = 128
    styleInfo.count = 10
    styleInfo.inset = tint
    // The sum becomes equal padding on all four sides and is also passed to the spec builder and
    // the drawable, so the frame drawn around the content matches the room left for it.
    val adjustedHeight = workspaceBackgroundColor + highlightColor
    val zElevation = DrawableHelpers.getModalZElevation(context)

    modal.setPadding(adjustedHeight, adjustedHeight, adjustedHeight, adjustedHeight)

    val gradientAttrs =
      intArrayOf(
        R.attr.modalStrokeGradientStepOne,
        R.attr.modalStrokeGradientStepTwo,
        R.attr.modalStrokeGradientStepThree,
        R.attr.modalStrokeGradientStepFour,
        R.attr.modalShadowColor,
        R.attr.modalBackgroundColor,
      )
    val themedAttrs = context.theme.obtainStyledAttributes(gradientAttrs)

    val specResult =
      ModalSpecBuilder(adjustedHeight, zElevation, 4, themedAttrs, modal, styleInfo)
    val spec = ModalShadowSpec(0)
    specResult.invoke(spec)

    val drawSpec = ModalDrawSpec()
    drawSpec.outerRadius = spec.outerRadius
    drawSpec.innerRadius = spec.innerRadius
    drawSpec.stepOne = spec.stepOne
    drawSpec.stepTwo = spec.stepTwo
    drawSpec.stepThree = spec.stepThree
    drawSpec.stepFour = spec.stepFour
    drawSpec.fillPaint =
      PaintFactory.newDefaultPaint().apply {
        // A transparent fill with a shadow layer paints only the shadow.
        setColor(0)
        setShadowLayer(spec.shadowRadius, 0f, spec.shadowDy, spec.shadowColor)
        setStyle(Paint.Style.FILL)
      }
    drawSpec.backgroundPaint =
      PaintFactory.newDefaultPaint().apply {
        setColor(spec.backgroundColor)
        setStyle(Paint.Style.FILL)
      }
    drawSpec.strokePaint =
      PaintFactory.newDefaultPaint().apply {
        PaintFactory.configureStroke(this)
        strokeWidth = spec.strokeWidth * 2f
        isAntiAlias = true
        // The shader is built from drawSpec, so the radii and gradient steps must be assigned
        // above this point.
        shader = ModalDrawSpec.createShader(drawSpec)
      }

    // Use the hosting activity's window root when there is one, else the modal itself.
    var rootView: View = modal
    var searchContext: Context = context
    // Activity is itself a ContextThemeWrapper, so the walk unwraps theme wrappers until it
    // reaches one; a context of any other type ends the walk and the modal stays the root.
    while (searchContext is ContextThemeWrapper) {
      if (searchContext is Activity) {
        val decorRoot = searchContext.window?.decorView?.rootView
        if (decorRoot != null) rootView = decorRoot
        // The walk stops at the first Activity even when it has no window, and in that case the
        // modal stays the root.
        break
      }
      searchContext = searchContext.baseContext
    }
    val roots = arrayOf(rootView)

    val captureCount = styleInfo.count
    val captureInset = styleInfo.inset
    // The root is never null here, so the capture runs on every call; it grabs the window's
    // visible display frame using the count and inset from styleInfo.
    val capturedBitmap = roots[0]?.let { rv ->
      val rootFrame = GraphicsHelpers.newRect()
      rv.getWindowVisibleDisplayFrame(rootFrame)
      val rectRefs = arrayOfNulls<Rect>(1)
      val bitmapRefs = arrayOfNulls<Bitmap>(1)
      val bmp = ViewCapture.captureViewsToBitmap(rootFrame, bitmapRefs, rectRefs, roots, captureCount, captureInset, 0)
      // Any bitmap that captureViewsToBitmap left in bitmapRefs is recycled; only its return value
      // goes on to the drawable.
      bitmapRefs[0]?.let { BitmapUtils.recycleBitmap(it) }
      bmp
    }
    // A null capture result throws here.
    val bitmap = capturedBitmap as Bitmap

    val drawable: Drawable =
      ModalDrawable(
        bitmap,
        modal,
        intArrayOf(255, 255, 0),
        emptyArray<View>(),
        10,
        zElevation,
        adjustedHeight,
        -1,
      )
    val alpha = styleInfo.alpha
    // An alpha of 128 draws the captured backdrop at about half opacity.
    drawable.setAlpha(alpha)

    // The layer drawable combines the frame paints and the backdrop drawable; the backdrop is made
    // visible only after it has been attached.
    BackgroundSetter.attachDrawable(DrawableHelpers.createLayerDrawable(drawSpec, drawable), modal, -995847686)
    drawable.setVisible(true, false)
  }
}
