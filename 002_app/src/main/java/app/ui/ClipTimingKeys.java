/*
 * Exposes one shared set of ten clip timing field names, built once when the class is loaded, for
 * membership checks by exact field name; the instance field and both constructors hold no state.
 */
package app.ui;

/** Holds the set of timing field names. */
public final class ClipTimingKeys {
    public static final ClipTimingKeys instance = new ClipTimingKeys(0);
    public static final java.util.Set timingFieldNames;

    static {
        timingFieldNames = CollectionUtils.setOf(new String[] {
                "trimmedStartTimeInMs", "trimmedEndTimeInMs", "trimmedDurationInMs",
                "startTimeInVideoInMs", "snippetStartTimeInMs", "endTimeInVideoInMs",
                "reelsOverlayStartTimeInMainVideoMs", "reelsOverlayEndTimeInMainVideoMs",
                "startTimeMs", "endTimeMs"
        });
    }

    public ClipTimingKeys() {}

    public ClipTimingKeys(int i) {}
}
