/*
 * Immutable value that pairs a browser controller with an integer position, so both can be handed
 * along as one object.
 */
package app.ui;

import com.meta.hatch.ui.chat.actions.HatchBrowserController;

public final class BrowserControllerRef {
   public final HatchBrowserController controller;
   public final int position;

   public BrowserControllerRef(HatchBrowserController controller, int position) {
      this.controller = controller;
      this.position = position;
   }
}
