/*
 * Mutable box holding one rendercore RCTextView reference, with no logic of its own.
 */
package app.ui;

import com.facebook.rendercore.text.RCTextView;

public final class TextViewHolder4 {
   public RCTextView textView;
}
