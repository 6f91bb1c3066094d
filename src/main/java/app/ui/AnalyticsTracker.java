/*
 * Declares analytics callbacks for start, tap, view, error and dismiss events, plus a count with a
 * label and a value.
 */
package app.ui;

public interface AnalyticsTracker {

   void trackStart(String category);

   void trackTap(String name);

   void trackView(String name);

   void trackError(String error);

   void trackDismiss(String name);

   void trackCount(int count, String label, String value);


}
