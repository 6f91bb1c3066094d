/*
 * Handles a click on a guidance card or on one of its media. It finds the item whose id matches
 * cardId in the screen's guidance content and drops clicks that come too soon after the last
 * accepted one. It then dispatches the click to the item's media list and, when a guidance logger
 * is present, logs a card-clicked event. The last accepted click time lives on the BioLinksLoader,
 * so every logger sharing that loader shares one throttle.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public final class CardClickLogger {
    public final BioLinksLoader session;
    public final ValueHolder valueSource;

    public CardClickLogger(ValueHolder valueSource, BioLinksLoader session) {
        this.session = session;
        this.valueSource = valueSource;
    }

    public final void logCardClick(String cardId, Integer mediaPosition) {
        BioLinksLoader loader = this.session;
        // The value holder must hold a two-argument function, which is passed through to
        // dispatchClick.
        TwoArgFunction value = (TwoArgFunction) this.valueSource.getValue();
        NullChecks.requireValue(value);
        ScreenStateStore stateStore = loader.stateStore;
        GuidanceContent content = ScreenStates.getSettings(stateStore).guidanceContent;
        Object obj = null;
        GuidanceItem guidanceItem = null;
        // With no guidance content or no item list, guidanceItem stays null and the method does
        // nothing, not even updating the click time.
        if (content != null) {
            List list = content.items;
            if (list != null) {
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (GuidanceItem.matchesId(cardId, next)) {
                        guidanceItem = (GuidanceItem) next;
                        break;
                    }
                }
            }
        }
        long longValue = ModelHelpers.invokeForLong(loader.clock);
        if (guidanceItem != null) {
            Number lastClick = loader.lastClickTime;
            // Clicks closer than one second to the previous one are ignored
            if (lastClick == null || longValue - lastClick.longValue() >= 1000) {
                // Only accepted clicks move the timestamp: with last 5000, clicks at 5600 and 6000
                // give 600, which is ignored, then 1000, which is accepted, and 6000 is stored.
                loader.lastClickTime = Long.valueOf(longValue);
                ComposeUtils.dispatchClick(guidanceItem.mediaList, value, PositionUtils.toNullablePosition(mediaPosition));
                GuidanceLogger logger = loader.guidanceLogger;
                if (logger != null) {
                    // The settings are read and the item searched again for logging; if this
                    // second search finds nothing, the click is still dispatched but no event is
                    // logged.
                    GuidanceContent content2 = ScreenStates.getSettings(stateStore).guidanceContent;
                    if (content2 != null) {
                        Iterator it2 = content2.items.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                break;
                            }
                            Object next2 = it2.next();
                            if (GuidanceItem.matchesId(cardId, next2)) {
                                obj = next2;
                                break;
                            }
                        }
                        GuidanceItem guidanceItem2 = (GuidanceItem) obj;
                        if (guidanceItem2 != null) {
                            GuidanceInput guidanceInput = content2.input;
                            NavigationEventBuilder event;
                            // A null mediaPosition logs a card-level event; otherwise the event
                            // targets the media at that position.
                            if (mediaPosition == null) {
                                NullChecks.requireNonNull(guidanceInput);
                                LoggingSession loggingSession = logger.loggingSession;
                                GuidanceEventPayload payload = GuidanceLogger.buildPayload(guidanceInput, guidanceItem2, logger);
                                event = NavigationEventBuilder.forGuidanceInteraction(loggingSession.userSession);
                                // An event that is not sampled ends the method silently, after the
                                // click has already been dispatched and the time stored.
                                if (!ObjectHelpers.isSampled(event)) {
                                    return;
                                }
                                GuidanceEventPayload.apply(GuidanceAction.CARD_CLICKED, event, payload);
                                event.putEnum(InteractionTarget.CARD, "interaction_target");
                            } else {
                                int intValue = mediaPosition.intValue();
                                NullChecks.requireNonNull(guidanceInput);
                                // A position past the end of the media list, or a media entry with
                                // a null or blank id, skips logging.
                                GuidanceMedia media = (GuidanceMedia) ListUtils.getOrNull(guidanceItem2.mediaList, intValue);
                                if (media == null) {
                                    return;
                                }
                                String str = media.mediaId;
                                if (str == null || TextChecks.isBlank(str)) {
                                    return;
                                }
                                LoggingSession loggingSession2 = logger.loggingSession;
                                GuidanceEventPayload payload2 = GuidanceLogger.buildPayload(guidanceInput, guidanceItem2, logger);
                                event = NavigationEventBuilder.forGuidanceInteraction(loggingSession2.userSession);
                                if (!ObjectHelpers.isSampled(event)) {
                                    return;
                                }
                                GuidanceEventPayload.apply(GuidanceAction.CARD_CLICKED, event, payload2);
                                event.putEnum(InteractionTarget.MEDIA, "interaction_target");
                                event.putString("media_id", str);
                                // The position is recorded as a boxed long alongside the media id.
                                event.putLong("media_position", ObjectHelpers.boxLong(intValue));
                            }
                            // Both branches reach this single logEvent call with the event they
                            // built.
                            event.logEvent();
                        }
                    }
                }
            }
        }
    }
}
