/*
 * Immutable carousel payload made of text fields, a scope and a list of items.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class CarouselPayload {
   public final String title;
   public final String subtitle;
   public final String footer;
   public final Scoped scope;
   public final String extra;
   public final List items;

   public CarouselPayload(Scoped scope, String title, String subtitle, String footer, String extra, List items) {
      Preconditions.checkIndex(items, 4);
      this.title = title;
      this.subtitle = subtitle;
      this.footer = footer;
      this.scope = scope;
      this.extra = extra;
      // Copying into a new ArrayList keeps later changes to the caller's list out of this payload.
      this.items = new ArrayList(items);
   }
}
