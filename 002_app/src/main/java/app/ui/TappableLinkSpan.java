/*
 * A clickable link span that calls its onTap function with the tapped view and draws in a chosen
 * link colour with no underline.
 */
package app.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function1;

public final class TappableLinkSpan extends ClickableSpan {
   public int linkColor;
   public PromptPillType listener;
   public Function1 onTap;
   public String text;
   public String url;

   @Override
   public final void onClick(View view) {
      Preconditions.requireNonNull(view);
      view.getTag(R.id.tappable_link_tap_listener);
      this.onTap.invoke(view);
   }

   @Override
   public final void updateDrawState(TextPaint paint) {
      Preconditions.checkIndex(paint, 0);
      // This is set before the super call because ClickableSpan's default styling colours the text
      // from linkColor and turns underlining on. The line after it then turns the underline off.
      paint.linkColor = this.linkColor;
      super.updateDrawState(paint);
      paint.setUnderlineText(false);
   }
}
