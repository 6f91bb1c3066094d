/*
 * Collects distinct impression triples of type, index and id, and accepts a triple only when its
 * session equals the current session value, it is visible, and it was not shown at view start. The
 * session holder starts at zero and is also exposed read-only.
 */
package app.ui;

import java.util.Set;

public final class ImpressionTracker {
    public final Set seenKeys = CollectionUtils.newLinkedHashSet();
    public final MutableValueHolder sessionState;
    public final ReadOnlyValueHolder sessionFlow;

    public ImpressionTracker() {
        MutableValueHolder sessionState = CollectionUtils.newWrapper(CoreUtils.zeroInteger());
        this.sessionState = sessionState;
        this.sessionFlow = ParcelObjectReader.asReadOnly(sessionState);
    }

    public final void recordImpression(
            String id, String type, int index, int session, boolean isVisible, boolean isShownAtViewStart) {
        if (session == AnalyticsUtils.getIntValue(sessionState) && isVisible && !isShownAtViewStart) {
            seenKeys.add(MathUtil.newTriple(type, index, id));
        }
    }
}
