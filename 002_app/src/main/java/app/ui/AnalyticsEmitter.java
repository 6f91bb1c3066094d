/*
 * Turns interactions with media items into events posted on an event bus, with one emitter per
 * user session. Each log method validates its inputs, then looks the media up by id in the item
 * store. If the store has no item for the id, the method returns without posting anything. Clicks
 * and impressions post the same event type and differ in their options class and surface argument.
 * Views post a separate, smaller event that also carries the id and a flag. Both fields must be
 * set before any log method runs, since each reads them directly.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class AnalyticsEmitter {
    public EventBus4 eventSink;
    public AdsCache itemStore;

    /**
     * The instance is fetched through getOrCreate, keyed on the session and this class, with the
     * factory supplied for building it.
     */
    public static final AnalyticsEmitter getInstance(UserSession userSession) {
        Preconditions.requireNonNull(userSession);
        return (AnalyticsEmitter) CollectionUtils4.getOrCreate(userSession, AnalyticsEmitter.class, new EmitterFactory(userSession, 6));
    }

    public final void logClick(ModuleInfo moduleInfo, AttributionType attributionType, Integer position, String mediaId, String firstValue, String secondValue, String thirdValue, String fourthValue, boolean enabled, boolean firstFlag, boolean secondFlag) {
        ChangeTracker2.validateInputs(mediaId, moduleInfo, attributionType);
        MediaModel4 media = this.itemStore.getItem(mediaId);
        if (media == null) {
            return;
        }
        EventBus4 eventBus4 = this.eventSink;
        String moduleName = moduleInfo.getModuleName();
        // Every click is tagged with the default type. Only the enabled flag comes from the
        // caller.
        Integer type = Constants2.DEFAULT;
        ClickLogOptions options = new ClickLogOptions();
        options.enabled = enabled;
        options.type = type;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        LogSurface surface = LogSurface.CLICK;
        // The four caller strings fill their slots in order, and the slot between the second and
        // third is always null.
        eventBus4.post(new MediaEvent(options, media, attributionType, surface, position, moduleName, firstValue, secondValue, null, thirdValue, fourthValue, firstFlag, secondFlag));
    }

    public final void logImpression(ModuleInfo moduleInfo, AttributionType attributionType, Integer position, String mediaId, String firstValue, String secondValue, String thirdValue, String fourthValue, boolean enabled, boolean firstFlag, boolean secondFlag) {
        ChangeTracker2.validateInputs(mediaId, moduleInfo, attributionType);
        MediaModel4 media = this.itemStore.getItem(mediaId);
        if (media == null) {
            return;
        }
        EventBus4 eventBus4 = this.eventSink;
        String moduleName = moduleInfo.getModuleName();
        Integer type = Constants2.DEFAULT;
        ImpressionLogOptions options = new ImpressionLogOptions();
        options.enabled = enabled;
        options.type = type;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Apart from the options class, this differs from a click only in passing null where a
        // click passes LogSurface.CLICK.
        eventBus4.post(new MediaEvent(options, media, attributionType, null, position, moduleName, firstValue, secondValue, null, thirdValue, fourthValue, firstFlag, secondFlag));
    }

    public final void logView(ModuleInfo moduleInfo, AttributionType attributionType, String mediaId, boolean flag) {
        ChangeTracker2.validateInputs(mediaId, moduleInfo, attributionType);
        MediaModel4 media = this.itemStore.getItem(mediaId);
        if (media == null) {
            return;
        }
        EventBus4 eventBus4 = this.eventSink;
        String moduleName = moduleInfo.getModuleName();
        // Only view logging also requires the module name to be non-null before the event is
        // built.
        Preconditions.requireNonNullString(moduleName);
        ViewEvent viewEvent = new ViewEvent();
        viewEvent.media = media;
        viewEvent.mediaId = mediaId;
        viewEvent.moduleName = moduleName;
        viewEvent.flag = flag;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        eventBus4.post(viewEvent);
    }

    /**
     * obj is only checked for null. The result is whatever the store returns for the id, and the
     * log methods treat null as "not found".
     */
    public static MediaModel4 findItem(AnalyticsEmitter analyticsEmitter, Object obj, String mediaId) {
        Preconditions.requireNonNullObject(obj);
        return analyticsEmitter.itemStore.getItem(mediaId);
    }
}
