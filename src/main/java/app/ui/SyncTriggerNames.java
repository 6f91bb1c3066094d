/*
 * Maps a sync trigger code to its upper-case trigger name, with codes 1 to 7 named explicitly.
 */
package app.ui;

public abstract class SyncTriggerNames {
    /**
     * The switch unboxes value, so a null code throws NullPointerException.
     */
    public static String getSyncTriggerName(Integer value) {
        String str;
        switch (value) {
            case 1:
                str = "BACKGROUND_ACCOUNT";
                break;
            case 2:
                str = "BACKGROUND_WAKEUP";
                break;
            case 3:
                str = "DELTA_GAP_REPAIR";
                break;
            case 4:
                str = "POLL_ON_FOREGROUND";
                break;
            case 5:
                str = "PULL_TO_REFRESH";
                break;
            case 6:
                str = "PUSH_NOTIFICATION";
                break;
            case 7:
                str = "THREAD_VIEW";
                break;
            // Covers 0, negatives and anything above 7, so unknown codes are named APP_START.
            default:
                str = "APP_START";
                break;
        }
        return str;
    }

}
