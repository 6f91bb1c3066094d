/*
 * Maps a thread status and two flags to an unconnected-thread type based on the status's ordinal,
 * or returns null when neither type applies.
 */
package app.ui;

public abstract class UnconnectedThreadKt {
    public static final UnconnectedThreadType unconnectedThreadType(ThreadStatus threadStatus, boolean z, boolean z2) {
        int enumOrdinalOrMinusOne = CommonUtils.enumOrdinalOrMinusOne(threadStatus);
        // Ordinal 1 gives SENDER when both flags are false and RECIPIENT otherwise; ordinal 2
        // always gives RECIPIENT; any ordinal above 2 throws.
        if (enumOrdinalOrMinusOne != -1) {
            if (enumOrdinalOrMinusOne != 0) {
                if (enumOrdinalOrMinusOne == 1) {
                    if (!z && !z2) {
                        return UnconnectedThreadType.SENDER_UNCONNECTED_THREAD;
                    }
                } else if (enumOrdinalOrMinusOne != 2) {
                    throw ComposerUtils.illegalState();
                }
                return UnconnectedThreadType.RECIPIENT_UNCONNECTED_THREAD;
            }
            // With z false, ordinal 0 gives RECIPIENT when z2 is set and SENDER otherwise, while a
            // null status gives RECIPIENT or null. With z true, both cases share the tail below:
            // z2 gives null, otherwise SENDER.
            if (!z) {
                if (z2) {
                    return UnconnectedThreadType.RECIPIENT_UNCONNECTED_THREAD;
                }
                return UnconnectedThreadType.SENDER_UNCONNECTED_THREAD;
            }
        } else if (!z) {
            if (z2) {
                return UnconnectedThreadType.RECIPIENT_UNCONNECTED_THREAD;
            }
            return null;
        }
        if (z2) {
            return null;
        }
        return UnconnectedThreadType.SENDER_UNCONNECTED_THREAD;
    }
}
