/*
 * Maps a reason code from 1 to 5 to a fixed reason name, with "None" for any other value, and
 * returns UiHelpers.mixStringHash of that name and the code.
 */
package app.ui;

public abstract class ReasonFormatter {
    public static int describeReason(Integer reasonType)  {
        String reasonName;
        // The switch unboxes reasonType, so a null value throws NullPointerException.
        switch (reasonType) {
            case 1:
                reasonName = "GenericDisabled";
                break;
            case 2:
                reasonName = "SlideNotAvailable";
                break;
            case 3:
                reasonName = "MessageRequestSelfMaxLimitReached";
                break;
            case 4:
                reasonName = "MessageRequestMaxLimitReached";
                break;
            case 5:
                reasonName = "MessageRequestOnlyFollowingAllowed";
                break;
            default:
                reasonName = "None";
        }
        return UiHelpers.mixStringHash(reasonName,reasonType);
    }
}
