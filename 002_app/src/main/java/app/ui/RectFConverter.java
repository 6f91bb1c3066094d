/*
 * Parses "left,top,right,bottom" text into a RectF. Null input or a null split returns null. Fewer
 * than four pieces, or any of the first four not parsing as a float, gives an empty RectF.
 */
package app.ui;

import android.graphics.RectF;

import java.util.List;

public abstract class RectFConverter {
  public static final android.graphics.RectF parseRectF(final java.lang.String value) {
      if ((value == null)) {
        return null;
      } else {
        final List split = StringUtils3.split(value, new char[]{','}, 0);
        if (split == null) {
          return null;
        } else if (split.size() < 4) {
          // For example, "1,2,3" gives an empty RectF here, and "1,x,3,4" gets past this check but
          // yields an empty RectF below.
          return new RectF();
        } else {
          final String leftText = CollectionUtils.getStringOrNull(split, 0);
          final Float left = leftText != null ? NumberParsing.toFloatOrNull(leftText) : null;
          final String topText = CollectionUtils.getStringOrNull(split, 1);
          final Float top = topText != null ? NumberParsing.toFloatOrNull(topText) : null;
          final String rightText = CollectionUtils.getStringOrNull(split, 2);
          final Float right = rightText != null ? NumberParsing.toFloatOrNull(rightText) : null;
          final String bottomText = CollectionUtils.getStringOrNull(split, 3);
          final Float bottom = bottomText != null ? NumberParsing.toFloatOrNull(bottomText) : null;
          if (((((left == null) || top == null)) || right == null) || bottom == null) {
            return new RectF();
          } else {
            // "1,2,3,4,5" yields RectF(1, 2, 3, 4), since pieces after the fourth are ignored.
            return new RectF(left.floatValue(), top.floatValue(), right.floatValue(), bottom.floatValue());
          }
        }
      }
    }
  }
