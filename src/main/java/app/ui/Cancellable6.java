/*
 * Single-method interface for anything that can be cancelled.
 */
package app.ui;

public interface Cancellable6 {
   void cancel();
}
