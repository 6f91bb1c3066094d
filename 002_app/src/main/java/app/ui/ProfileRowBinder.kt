/*
 * Binds a profile row (picture and username) into a view supplied by a BottomSheetHost, and adds a
 * verified badge span for verified users. boundModel records what is on screen, so rebinding an
 * equal model is skipped and unbind only clears views that were filled. host must be assigned
 * before bind or unbind is called.
 */
package app.ui

import android.graphics.BlurMaskFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.text.Spanned
import android.view.View
import com.dalnera.barcelona.R
import com.dalnera.common.ui.widget.imageview.IgImageView

class ProfileRowBinder {
  lateinit var host: BottomSheetHost
  var boundModel: ProfileRowModel? = null

  fun bind(moduleInfo: AnalyticsLogger, model: ProfileRowModel?): View? {
    if (model == null) {
      unbind()
      return null
    }
    // An equal model is already on screen, so the current inflated view is returned without
    // rebinding.
    if (model == this.boundModel) return host.inflatedView()

    // When the host supplies no view, nothing changes and boundModel keeps its previous value.
    val view = host.getView() ?: return null
    view.findViewById<IgImageView>(R.id.skw_profile_picture).setUrl(
      ImageRequestConfig(
        null,
        null,
        moduleInfo,
        null,
        model.profileImageUrl,
        ImageSourceType.UNIDENTIFIED,
        null,
        1,
        false,
        false,
        false
      )
    )
    val textView = ObjectHelpers.findTextView(view, R.id.skw_profile_username)
    val username = model.username
    var productImageTone: CharSequence? = username
    if (model.isVerified) {
      val spannableAppended = ObjectHelpers.newSpannableBuilder(username)
      productImageTone = spannableAppended
      val context = ViewHelpers.getContext(textView)
      val isRtl = RtlUtils.isRtl(context)
      SpannableUtils.setRtl(spannableAppended, isRtl)
      // The badge goes before the name in right-to-left text and after it otherwise.
      val verifiedSpanIndex = if (isRtl) 0 else spannableAppended.length
      var bitmap = VerifiedBadgeCache.cachedBitmap
      // The badge bitmap is built once and shared by every binder through VerifiedBadgeCache.
      if (bitmap == null) {
        // Draw the badge over a blurred, tinted copy of itself and cache the result.
        val drawable = context.getDrawable(R.drawable.verified_profile)
        val original = (drawable as BitmapDrawable).bitmap
        // The canvas is 6 px larger than the badge in each dimension, and the badge is drawn at
        // (3, 3), which leaves 3 px on every side for the blur.
        bitmap = InteropUtils.createArgbBitmap(
          original.width + 6,
          original.height + 6
        )
        val canvas = GraphicsHelpers.newCanvas(bitmap)
        val paint = PaintFactory.newPaint(1)
        paint.colorFilter =
          PorterDuffColorFilter(1291845632, PorterDuff.Mode.SRC_IN)
        PaintEffects.applyBlurMask(BlurMaskFilter.Blur.NORMAL, paint, 3.0f)
        val shadowOffset = 3.0f
        // The first draw uses the tinted, blurred paint to make a shadow; the second draws the
        // plain badge on top at the same offset.
        canvas.drawBitmap(original, shadowOffset, shadowOffset, paint)
        canvas.drawBitmap(original, shadowOffset, shadowOffset, null)
        VerifiedBadgeCache.cachedBitmap = bitmap
      }
      val verifiedDrawable = BitmapDrawable(LayoutInflaterUtils.getResources(context), bitmap)
      DrawableHelpers.setSquareBounds(verifiedDrawable, 0)
      // A non-breaking space is added as the character the badge span covers, which keeps the
      // badge on the same line as the name.
      if (verifiedSpanIndex == spannableAppended.length) spannableAppended.append("\u00A0")
      else spannableAppended.insert(verifiedSpanIndex, "\u00A0")
      spannableAppended.setSpan(
        VerifiedSpan(verifiedDrawable), verifiedSpanIndex, verifiedSpanIndex + 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      if (Launcher.isEnabled(context)) {
        SpannableUtils.addBadge(
          context, spannableAppended, verifiedSpanIndex, 2131973526,
          isRtl
        )
      }
    }
    textView.setText(productImageTone)
    // The content description uses the plain username, without the badge placeholder.
    view.setContentDescription(username)
    host.setVisibility(View.VISIBLE)
    // boundModel is set only after every view has been filled.
    boundModel = model
    return view
  }

  fun unbind() {
    host.setVisibility(View.GONE)
    // The row is hidden even when nothing was bound; its views are cleared only if a model was
    // bound and the view is inflated.
    if (boundModel == null) return
    val inflatedView = host.inflatedView() ?: return
    inflatedView.findViewById<IgImageView>(R.id.skw_profile_picture).clearImage()
    ObjectHelpers.findTextView(inflatedView, R.id.skw_profile_username).setText(null as CharSequence?)
    inflatedView.setContentDescription(null as CharSequence?)
    boundModel = null
  }
}
