/*
 * Text overlay settings: content, style, font, optional color, position, size and a change
 * callback.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ClipsTextOverlayState {
   public String text;
   public TextStyle5 style;
   public String fontName;
   public Integer color;
   public float x;
   public float y;
   public int width;
   public int height;
   public Function1 onChange;
}
