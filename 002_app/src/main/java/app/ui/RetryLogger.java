/*
 * Adds retry diagnostics to an analytics event as three string fields, turning integer codes into
 * names. The codes must be non-null, because the switches unbox them.
 */
package app.ui;

public abstract class RetryLogger {
    public static void logRetryDetails(AnalyticsEvent3 analyticsEvent3, Integer num, Integer num2, Integer num3) {
        analyticsEvent3.addString("retry_path", getRetryStepName(num));
        analyticsEvent3.addString("classifier_matched", ClassifierMatcher.toName(num2));
        String str;
        // Only codes 1 and 2 name a retry strategy; any other value, such as 0 or 3, is logged as
        // no_retry.
        switch (num3) {
            case 1:
                str = "retry_immediate";
                break;
            case 2:
                str = "retry_with_delay";
                break;
            default:
                str = "no_retry";
                break;
        }
        analyticsEvent3.addString("strategy", str);
    }

    public static String getRetryStepName(Integer num) {
        switch (num) {
            case 1:
                return "COVER_PHOTO_UPLOAD_STEP";
            case 2:
                return "CONFIGURE_STEP";
            case 3:
                return "CONFIGURE_RETRY";
            case 4:
                return "CONFIGURE_REUPLOAD";
            case 5:
                return "ASYNC_POLL";
            case 6:
                return "ASYNC_LIVEQUERY";
            case 7:
                return "RENDER_TRANSCODE";
            case 8:
                return "MANUAL_RETRY";
            case 9:
                return "TRANSPORT_DISPATCHER";
            case 10:
                return "FBUPLOADER_BYTE";
            case 11:
                return "MCI_STRATEGY_FALLBACK";
        }
        // Codes 1 to 11 have their own names; any other value, such as 0 or 12, falls back to
        // UPLOAD_STEP.
        return "UPLOAD_STEP";
    }
}
