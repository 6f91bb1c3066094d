/*
 * Declares session start, result, flush and five-string event logging callbacks for reports.
 */
package app.ui;

public interface ReportSink {

   void onSessionStart();

   void onResult(SessionResult result);

   void flush();

   void logEvent(String category, String eventName, String action, String extra, String details);


}
