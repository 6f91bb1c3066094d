/*
 * Builds AnalyticsEvent3 records for the success, loading and error outcomes. Each sets status,
 * phase and two codes from Constants2 values, and puts modifiedAt in primaryCode.
 */
package app.ui;

public abstract class ResultFactory {

   public static final AnalyticsEvent3 successResult(Integer modifiedAt) {
      AnalyticsEvent3 event = new AnalyticsEvent3(0);
      Integer defaultValue = Constants2.DEFAULT_VALUE;
      event.status = defaultValue;
      event.phase = defaultValue;
      event.primaryCode = modifiedAt;
      event.secondaryCode = defaultValue;
      return event;
   }

   public static final AnalyticsEvent3 loadingResult(Integer modifiedAt, boolean isDraft) {
      AnalyticsEvent3 event = new AnalyticsEvent3(0);
      Integer defaultValue = event.status = Constants2.DEFAULT_VALUE;
      event.phase = Constants2.PENDING_VALUE;
      event.primaryCode = modifiedAt;
      // Drafts are marked with FLAGGED_VALUE in secondaryCode; other loads get the default value.
      event.secondaryCode = isDraft ? Constants2.FLAGGED_VALUE : defaultValue;
      return event;
   }

   public static final AnalyticsEvent3 errorResult(Integer modifiedAt, Integer knownAt, Throwable error) {
      AnalyticsEvent3 event = new AnalyticsEvent3(0);
      event.status = Constants2.ALTERNATE_VALUE;
      event.phase = Constants2.FLAGGED_VALUE;
      event.primaryCode = modifiedAt;
      event.secondaryCode = knownAt;
      ExtraKey key = ExtraKey.ErrorMessage;
      // The error message is attached as an extra only when both the error and its message are
      // non-null.
      if (error != null) {
         String message = error.getMessage();
         if (message != null) {
            event.addExtra(key, message);
         }
      }

      return event;
   }
}
