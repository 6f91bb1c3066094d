/*
 * Runs one of three actions, chosen by kind, and always returns Unit. Kinds 0 and 1 look up the
 * cached ad media for the request's session and media id. If the media and its ad info exist, they
 * build a parameter map, derive a converted copy, and show a request for a fixed screen id with
 * one appearance option. Both kinds then mark the launch state. Every other kind handles a tap on
 * an event-tag row: it logs the tap, updates editor flags and a stored preference, logs a sampled
 * sheet event, and sets a flag on the editor's shared state through a compare-and-set loop.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.dalnera.creation.sharesheet.eventtag.EventTagEditor;
import com.dalnera.model.venue.Venue;
import com.dalnera.pendingmedia.model.EventTagMetadata;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GarvoriaAdsLaunchTask extends X._6jZ implements Function0 {
    /**
     * 0 and 1 open a screen for an ad, and any other value runs the event-tag branch, so the
     * meaning of the two object fields depends on this value.
     */
    public final int kind;
    /**
     * Holds an AdsLaunchState for kinds 0 and 1, and an EventTagController for every other kind.
     */
    public final Object this$1;
    /**
     * Holds a Context for kinds 0 and 1; otherwise it is the owner object handed to the preference
     * delegate.
     */
    public final Object this$0;

    /**
     * The second argument goes to this$0 and the third to this$1, the reverse of their declaration
     * order.
     */
    public GarvoriaAdsLaunchTask(int i, Object obj, Object obj2) {
        super(0);
        this.kind = i;
        this.this$1 = obj2;
        this.this$0 = obj;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            AdsLaunchState adsLaunchState = (AdsLaunchState) this.this$1;
            Context context = (Context) this.this$0;
            AdsRequest adsRequest = adsLaunchState.request;
            UserSession userSession = adsRequest.userSession;
            // A media id that is not in the cache skips the screen entirely but still falls
            // through to markLaunched.
            AdMedia adMedia = AdsCache.getCache(userSession).getMedia(adsRequest.mediaId);
            if (adMedia != null) {
                AdInfo adInfo = AdInfoUtil.from(adMedia);
                if (adInfo != null) {
                    String str = adInfo.adId;
                    String str2 = adInfo.clientToken;
                    // The client token is taken as is here, even when null, unlike kind 1, which
                    // rejects a null token.
                    Map params = MapBuilder.mapOf("ad_id", str, Maps.entry(ParamKeys.get(2), str2));
                    LinkedHashMap copied = Maps.newLinkedHashMap();
                    Boolean b = true;
                    // If putAllCounting reports a negative count, the branch throws before any
                    // request is built or shown.
                    if (MapBuilder.putAllCounting(copied, params) < 0) {
                        throw KtUtil.illegalState();
                    }
                    // Each entry of the copied map is passed through AboutAccountParamConverter
                    // into a second map. The request receives both the frozen raw map and this
                    // converted map.
                    LinkedHashMap converted = Maps.newLinkedHashMap();
                    Iterator iterator = Maps.entryIterator(copied);
                    while (iterator.hasNext()) {
                        Map.Entry entry = Maps.nextEntry(iterator);
                        MapEntries.putConverted(entry.getKey(), converted, entry, AboutAccountParamConverter.INSTANCE);
                    }
                    Map frozen = MapFactory.toImmutable(copied);
                    // Apart from the screen id, the request arguments are fixed literals that are
                    // identical in both ad kinds.
                    GarvoriaRequest2 garvoriaRequest2 = new GarvoriaRequest2(b, null, "com.garvoria.www.bcn.ads.about_this_account.landing_screen", null, null, frozen, converted, null, 719983200, 0L, true);
                    GarvoriaRegistry registry = GarvoriaHosts.create(userSession, false);
                    GarvoriaOption[] options = new GarvoriaOption[1];
                    // Only one appearance option is used. Arrays.copyOf with length 1 passes it on
                    // as a one-element array.
                    options[0] = new GarvoriaAppearance(null, null, null, null, null, null, 1.0F, 1.0F, false, false, false, true, false, false);
                    garvoriaRequest2.show(context, registry, Arrays.copyOf(options, 1));
                }
            }
            // This runs whether or not a screen was shown, so a missing media item or missing ad
            // info still ends the launch.
            adsLaunchState.markLaunched();
        } else if (this.kind == 1) {
            AdsLaunchState adsLaunchState2 = (AdsLaunchState) this.this$1;
            Context context2 = (Context) this.this$0;
            AdsRequest adsRequest2 = adsLaunchState2.request;
            UserSession userSession2 = adsRequest2.userSession;
            AdMedia adMedia2 = AdsCache.getCache(userSession2).getMedia(adsRequest2.mediaId);
            if (adMedia2 != null) {
                AdInfo adInfo2 = AdInfoUtil.from(adMedia2);
                if (adInfo2 != null) {
                    String str3 = adInfo2.adId;
                    String str4 = adInfo2.clientToken;
                    // An exception thrown here propagates out of invoke, so markLaunched below is
                    // skipped in that case.
                    if (str4 == null) {
                        throw KtUtil.nullPointer();
                    }
                    // Holds five entries, three of them with null values, plus a fixed
                    // "THREADS_FEED" value, which distinguishes these parameters from kind 0's.
                    Map params = MapFactory.mapOf(Maps.entry(ParamKeys.get(2), str4), Maps.entry("ad_id", str3),
                            Maps.entry(RequestKeys.get(169), null), Maps.entry("sandbox_request_type", null),
                            Maps.entry(ParamKeys.get(23), "THREADS_FEED"));
                    LinkedHashMap copied = Maps.newLinkedHashMap();
                    Boolean b = true;
                    if (MapBuilder.putAllCounting(copied, params) < 0) {
                        throw KtUtil.illegalState();
                    }
                    LinkedHashMap converted = Maps.newLinkedHashMap();
                    Iterator iterator = Maps.entryIterator(copied);
                    while (iterator.hasNext()) {
                        Map.Entry entry = Maps.nextEntry(iterator);
                        // This is the same copy-and-convert sequence as kind 0, but it uses
                        // WaistParamConverter.
                        MapEntries.putConverted(entry.getKey(), converted, entry, WaistParamConverter.INSTANCE);
                    }
                    Map frozen = MapFactory.toImmutable(copied);
                    GarvoriaRequest2 garvoriaRequest22 = new GarvoriaRequest2(b, null, "com.garvoria.www.garvoria.threads_waist_context_page", null, null, frozen, converted, null, 719983200, 0L, true);
                    // This differs from kind 0's appearance only by "tertiary" in the sixth
                    // position.
                    GarvoriaAppearance appearance = new GarvoriaAppearance(null, null, null, null, null, "tertiary", 1.0F, 1.0F, false, false, false, true, false, false);
                    GarvoriaRegistry registry2 = GarvoriaHosts.create(userSession2, false);
                    GarvoriaOption[] options = new GarvoriaOption[1];
                    options[0] = appearance;
                    garvoriaRequest22.show(context2, registry2, Arrays.copyOf(options, 1));
                }
            }
            adsLaunchState2.markLaunched();
        } else {
            // Reached for any kind other than 0 and 1.
            EventTagController controller = (EventTagController) this.this$1;
            EventTagEditor editor = controller.editor;
            EventTagLogger tagLogger = editor.logger;
            TagSource source = tagLogger.source;
            // The logger's timer is reset before the tap is logged against the logger's own
            // source.
            EventTagLogger.resetTimer(tagLogger);
            EventTagLogger.logInteraction(InteractionType.TAP, InteractionTarget.EVENT_ROW, source, null, tagLogger, null);
            Object owner = this.this$0;
            // Marks an event as chosen and clears the loading flag before the seen preference is
            // written.
            editor.eventSelected = true;
            KtUtil.setFlag(editor.loadingState, false);
            PrefDelegate delegate = EventTagPrefs.seenDelegate;
            PrefProperty property = EventTagPrefs.properties[1];
            // Writes true through the shared seen delegate, using this$0 as the owner and the
            // second entry of EventTagPrefs.properties.
            delegate.setValue(owner, true, property);
            SheetLogger sheetLogger = ThreadsUtil.sheetLogger(controller.sheetContext);
            SheetTarget sheetTarget = controller.sheetTarget;
            SurfaceEvent event = ThreadsUtil.newSheetEvent(sheetLogger);
            ComposerSession composerSession = sheetLogger.composerSession();
            // The sheet event is logged only when it is sampled and a composer session exists.
            // Skipping it does not affect the state update that follows.
            if (CommonUtil.isSampled(event) && composerSession != null) {
                event.setTarget(sheetTarget);
                sheetLogger.addCommon(event);
                event.setComposerSession(composerSession);
                SheetMedia sheetMedia = sheetLogger.media;
                event.setEntryPoint(sheetMedia.entryPoint);
                EventFields.addModule(event, sheetLogger.module);
                event.setEnum(SheetSurface.EVENT_TAG, "surface");
                ItemUtil.addSheetInfo(event, sheetLogger);
                event.setDefaultFlags();
                event.setEnum(sheetMedia.mediaType, "media_type");
                EventDefaults.apply(event);
                SharedUtil.addComposerInfo(event, sheetLogger);
                event.setString("text_prompt", null);
                event.log();
            }
            EventTagLogger editorLogger = editor.logger;
            // The shared state is changed only while the logger is not dismissed and the current
            // state is pending but not yet handled.
            if (!editorLogger.dismissed) {
                StateCell stateCell = editor.state;
                if (!((EventTagState) stateCell.getValue()).handled && ((EventTagState) stateCell.getValue()).pending) {
                    // The logger's pending selection is cleared before the state copy is written.
                    editorLogger.pendingSelection = null;
                    Object current;
                    EventTagState next;
                    // Copies every field of the current state, but puts a literal true just before
                    // enabled and pending. If another writer changed the cell between the read and
                    // compareAndSet, the loop rereads and retries.
                    do {
                        current = stateCell.getValue();
                        EventTagState state = (EventTagState) current;
                        EventTagMetadata metadata = state.metadata;
                        Venue venue = state.venue;
                        next = new EventTagState(state.startSpec, state.endSpec, venue, metadata, state.latitude,
                                state.longitude, state.eventId, state.startTime, state.endTime, state.title,
                                state.description, true, state.enabled, state.pending);
                    } while (!stateCell.compareAndSet(current, next));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
