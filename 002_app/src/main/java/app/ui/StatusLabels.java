/*
 * Maps a numeric reason code to a short status label.
 */
package app.ui;

public abstract class StatusLabels {
    /**
     * Codes 0 to 6 get fixed labels, with code 1 read from StringTable. Any other value, negatives
     * included, gives "disabled_on_retry", and a null reason throws NullPointerException on
     * unboxing.
     */
    public static String reasonToString(Integer reason) {
        String reason2;
        switch (reason.intValue()) {
            case 0:
                reason2 = "enabled";
                break;
            case 1:
                reason2 = StringTable.get(1392);
                break;
            case 2:
                reason2 = "not_reached";
                break;
            case 3:
                reason2 = "no_settings";
                break;
            case 4:
                reason2 = "ineligible_output";
                break;
            case 5:
                reason2 = "no_eligible_setting";
                break;
            case 6:
                reason2 = "profile_preset";
                break;
            default:
                reason2 = "disabled_on_retry";
                break;
        }
        return reason2;
    }
}
