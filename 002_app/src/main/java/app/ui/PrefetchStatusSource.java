/*
 * Receives prefetch events and reports whether it is enabled and what Integer priority it has.
 */
package app.ui;

public interface PrefetchStatusSource {
   void dispatch(PrefetchEvent event);

   boolean isEnabled();

   Integer getPriority();
}
