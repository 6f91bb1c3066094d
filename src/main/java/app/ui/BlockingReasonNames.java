/*
 * Maps a reason code to a name: 2 is blocking, 3 is direct_blocking, and anything else is unknown;
 * a null code throws when unboxed.
 */
package app.ui;

public abstract class BlockingReasonNames {

    public static final String blockingReasonName(Integer reasonCode) {
        String name;
        switch (reasonCode) {
            case 2: {
                name = "blocking";
                break;
            }
            case 3: {
                name = "direct_blocking";
                break;
            }
            default: {
                name = "unknown";
            }
        }

        return name;
    }
}
