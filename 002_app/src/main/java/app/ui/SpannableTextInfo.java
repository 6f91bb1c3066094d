/*
 * Mutable record of a text with its style, Layout, clickable and image spans, measured width and
 * height, hint and ellipsized flag.
 */
package app.ui;

import android.text.Layout;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;

import X.NdW;

public final class SpannableTextInfo {
   public CharSequence text;
   public NdW textStyle;
   public Layout layout;
   public ClickableSpan[] clickableSpans;
   public ImageSpan[] imageSpans;
   public float width;
   public float height;
   public CharSequence hint;
   public boolean isEllipsized;

   public SpannableTextInfo() {
   }

   /**
    * The int argument is ignored; this constructor behaves like the no-argument one.
    */
   public SpannableTextInfo(int variant) {
   }
}
