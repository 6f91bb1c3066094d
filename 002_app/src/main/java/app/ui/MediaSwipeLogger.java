/*
 * Logs a swipe between items of a media post, found by id in the session, as an ad-logger event
 * with the current index and the swipe direction.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class MediaSwipeLogger {
    public static final void logSwipe(UserSession userSession, ActionBarConfigurable actionBarConfigurable, Integer currentIndex, Integer previousIndex, String mediaId) {
        Preconditions.requireNonNullValue(userSession);
        Preconditions.requireNonNullInput(actionBarConfigurable);
        MediaModel4 findMedia = CollectionUtils4.findMedia(userSession, mediaId);
        // An unknown media id logs nothing.
        if (findMedia != null) {
            EventLoggerFactory newAdLogger = CoreUtils.newAdLogger(actionBarConfigurable, userSession);
            Number direction = null;
            // Direction is set only when both indexes are known. A larger current index picks
            // DEFAULT_INDEX, and an equal or smaller one picks ALTERNATE_INDEX.
            if (currentIndex != null && previousIndex != null) {
                if (currentIndex.intValue() > previousIndex.intValue()) {
                    direction = Constants2.DEFAULT_INDEX;
                } else {
                    direction = Constants2.ALTERNATE_INDEX;
                }
            }
            StickerCallback factoryCall = StickerCallbackFactory.create(userSession, findMedia, actionBarConfigurable, StringLookupTable.lookupString(55));
            // The index is set only when the current index is known.
            if (currentIndex != null) {
                factoryCall.setIndex(currentIndex.intValue());
            }
            if (direction != null) {
                // A direction whose int value is 1 is labelled swipe_right; any other value is
                // labelled swipe_left.
                factoryCall.swipeDirection = direction.intValue() == 1 ? "swipe_right" : "swipe_left";
            }
            EventLogger10.markEvent(508);
            SwipeEventSender.send(newAdLogger, actionBarConfigurable, factoryCall);
        }
    }
}
