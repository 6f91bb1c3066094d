/*
 * Applies line spacing from a FontSpec2 to a TextView or, when no TextView is given, to a
 * TextDrawable, and does nothing when fontSpec.v2 is null. The requested multiplier is used only
 * when the text has a font span, no line span, and a multiplier that is not negative; otherwise
 * the spec's default spacing is used.
 */
package app.ui

import android.text.Spannable
import android.widget.TextView

object LineSpacingUtils {

  fun applyLineSpacing(textView: TextView?, fontSpec: FontSpec2, textDrawable: TextDrawable?) {
    val lineSpacing = fontSpec.v2 ?: return

    if (textView != null) {
      val spec = fontSpec.spec
      // The text must be a Spannable; any other text type throws here.
      val spannableString = textView.text as Spannable
      val hasLineSpan = SpanChecks.hasLineSpan(spannableString)
      val lineSpacingMultiplier = lineSpacing.multiplier
      val isTrimFontPaddingEnabled =
        !hasLineSpan && SpanChecks.hasFontSpan(spannableString)
      if (isTrimFontPaddingEnabled) {
        // The update is skipped when the view already has the requested multiplier and that value
        // also equals the default.
        if (textView.lineSpacingMultiplier == lineSpacingMultiplier) {
          val currentMultiplier = textView.lineSpacingMultiplier
          val defaultLineSpacing = spec.defaultLineSpacing
          if (currentMultiplier == defaultLineSpacing) return
        }
      } else if (hasLineSpan) {
        // A line span manages spacing itself; leave the unset value alone.
        if (textView.lineSpacingMultiplier == -1.0f) return
      }
      // The extra spacing is reset to 0 in this branch; for example, a font span with multiplier
      // -1 falls back to spec.defaultLineSpacing.
      textView.setLineSpacing(
        0.0f,
        if (isTrimFontPaddingEnabled && lineSpacingMultiplier >= 0.0f)
          lineSpacingMultiplier
        else spec.defaultLineSpacing
      )
      textView.setIncludeFontPadding(spec.includeFontPadding)
    } else if (textDrawable != null) {
      val spec2 = fontSpec.spec
      val hasFontSpan = SpanChecks.hasFontSpan(textDrawable.text)
      val lineSpacingMultiplier = lineSpacing.multiplier
      // The drawable is left unchanged when it has a font span and its spacing already matches
      // both the requested and the default value.
      if (hasFontSpan &&
        textDrawable.layoutInfo.spacing == lineSpacingMultiplier &&
        textDrawable.layoutInfo.spacing == spec2.defaultLineSpacing
      ) {} else {
        val shouldTrim = hasFontSpan && lineSpacingMultiplier >= 0.0f
        textDrawable.setLineSpacing(
          0.0f,
          SpacingConverter.toSpacing(if (shouldTrim) lineSpacingMultiplier else spec2.defaultLineSpacing)
        )
      }
    }
  }
}
