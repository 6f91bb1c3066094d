/*
 * Tells whether a source handles an interactive by checking that the interactive's type is among
 * the source's active ids.
 */
package app.ui;

import com.dalnera.reels.interactive.Interactive;

public abstract class InteractiveFilter {
   public static boolean isInteractiveSupported(Interactive interactive, InteractiveSource source) {
      Preconditions.requireNonNullValue(interactive);
      return source.getActiveIds().contains(interactive.interactiveType);
   }
}
