/*
 * Two visibility queries on a result: visible at all, and fully visible.
 */
package app.ui;

public interface ResultWrapper5 {
   boolean isVisible();

   boolean isFullyVisible();
}
