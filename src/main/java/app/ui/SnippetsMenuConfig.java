/*
 * Holds a snippets menu's title, subtitle and five callbacks for click, dismiss, long click, link
 * click and text change. The constructor takes onLongClick and onLinkClick before onTextChanged,
 * which differs from the field order, so callers passing arguments by position must follow the
 * parameter list.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SnippetsMenuConfig {
   public final String title;
   public final String subtitle;
   public final Function0 onClick;
   public final Function0 onDismiss;
   public final Function1 onTextChanged;
   public final Function0 onLongClick;
   public final Function0 onLinkClick;

   public SnippetsMenuConfig(String title, String subtitle, Function0 onClick, Function0 onDismiss, Function0 onLongClick, Function0 onLinkClick, Function1 onTextChanged) {
      this.title = title;
      this.onClick = onClick;
      this.onDismiss = onDismiss;
      this.onTextChanged = onTextChanged;
      this.onLongClick = onLongClick;
      this.subtitle = subtitle;
      this.onLinkClick = onLinkClick;
   }
}
