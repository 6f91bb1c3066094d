/*
 * Maps a playback state code to an event name: 0 and 2 to 7 are literal names, 1 and 8 come from
 * string tables, and any other code, negatives included, yields ERROR. A null code throws on
 * unboxing.
 */
package app.ui;

public abstract class PlaybackEventNames {
    public static String eventName(Integer num) {
        switch (num.intValue()) {
            case 0:
                return "STARTED";
            case 1:
                return ConstantStrings.getConstantString(54);
            case 2:
                return "PAUSED";
            case 3:
                return "COMPLETED";
            case 4:
                return "USER_PAUSED";
            case 5:
                return "BUFFERING";
            case 6:
                return "SEEKED";
            case 7:
                return "DISCONTINUITY";
            case 8:
                return StringTable3.lookupString(227);
            default:
                return "ERROR";
        }
    }
}
