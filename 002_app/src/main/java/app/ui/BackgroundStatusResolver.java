/*
 * Chooses between the ORDINAL_0 and ORDINAL_1 constants for a status snapshot by comparing its
 * secondary text with the given text.
 */
package app.ui;

public abstract class BackgroundStatusResolver {
    public static final Integer resolveStatus(StatusSnapshot status, String text) {
        Preconditions.requireNonNull(status);
        Integer mode = status.mode;
        Integer result = Constants2.ORDINAL_0;
        // A mode that is the ORDINAL_0 object is returned directly, and a BACKGROUND status skips
        // the text comparison and yields ORDINAL_1.
        if (mode != result) {
            if (status.status != RequestStatus.BACKGROUND) {
                String secondaryText = status.secondaryText;
                String trimmedText = null;
                String trimmedSecondary;
                if (secondaryText == null || (trimmedSecondary = ComposeUtils.trimmedOrNull(secondaryText)) == null || trimmedSecondary.length() <= 0) {
                    trimmedSecondary = null;
                }
                if (text != null) {
                    String trimmedOrNull = ComposeUtils.trimmedOrNull(text);
                    if (trimmedOrNull != null && trimmedOrNull.length() > 0) {
                        trimmedText = trimmedOrNull;
                    }
                }
                // Returns ORDINAL_0 unless both texts are non-empty after trimmedOrNull and
                // differ. Secondary "Done" with text "Saving" gives ORDINAL_1, while "Done" with
                // "Done" gives ORDINAL_0.
                if (trimmedSecondary == null || trimmedText == null || trimmedSecondary.equals(trimmedText)) {
                    return result;
                }
            }
            result = Constants2.ORDINAL_1;
        }
        return result;
    }
}
