/*
 * Declares a performance-logging surface: named typed point markers, a duration, events with
 * metadata, a start marker and access to the underlying logger.
 */
package app.ui;

import com.facebook.quicklog.QuickPerformanceLogger;

public interface PerfLogger {

   void markIntPoint(String pointName, int value);

   QuickPerformanceLogger getLogger();

   void markDuration(long durationMs);

   void markBoolPoint(String pointName, boolean value);

   /**
    * Unlike the other point markers, this one takes a timestamp and a short with no point name.
    */
   void markShortPoint(long timestamp, short value);

   void markLongPoint(String pointName, long value);

   void markStringPoint(String pointName, String value);

   void markEvent(String eventName, String metadata);

   void markStart();


}
