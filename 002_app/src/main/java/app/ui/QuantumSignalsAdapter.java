/*
 * Turns a feed item and a user action into ad-signal values: ad id, ad key, click URL, sponsorship
 * type, surface, and above all a typed fields object for each interaction. buildFields first
 * resolves the item's state and builds a request-state node from it. From that node it derives a
 * lazily computed ad URL, an experiments list and a media id picked by position. It then switches
 * on the interaction type's ordinal to choose which IGQuantumSignalsFields subtype to build and
 * which config values to copy into it. The public fields are read by these methods but never
 * assigned by them, so the owner sets them beforehand.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.AfiData;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsAdKey;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$AdInteraction;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$Cta;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$Engagement;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$Iab;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$MediaTap;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$ProfileVisit;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$Xout;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsSurface;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsSurface$Companion;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class QuantumSignalsAdapter implements QuantumSignalsSource {
    /**
     * Passed to click URL, profile URL and interaction id resolution; case 28 throws
     * NullPointerException if it is null.
     */
    public UserSession           userSession;
    public SuspendFunction2      signalSink;
    /**
     * Only tested for null, in the CTA case; when non-null it allows the per-item hmac lookup
     * there.
     */
    public Function0             surfaceCheck;
    /**
     * Lazy boolean that must be true for the CTA case to keep the per-item hmac text instead of
     * the session id.
     */
    public LazyValue3            interactionGate;
    /**
     * Returned by getAdId for every item, whatever argument is passed.
     */
    public String                adIdentifier;
    /**
     * Compared against BARCELONA_FEED for surface name and Xout reason handling, and mapped to
     * surfaceType in case 48.
     */
    public IGQuantumSignalsSurface surface;

    @Override
    public String getAdId(Object item) {
        return adIdentifier;
    }

    @Override
    public IGQuantumSignalsAdKey createAdKey(Object rawInput) {
        // The child node at this field id feeds the key builder, whose adId and mediaId parts
        // become the key.
        TreeNode4 adNode = ItemStateResolver.resolve((FeedItemModel2) rawInput)
                .node.withFieldAt(1353695425);
        AdKeyParts parts = AdSignalsHelper.buildAdKey(
                new AdKeyRequest(adNode));
        return new IGQuantumSignalsAdKey(parts.adId, parts.mediaId);
    }

    @Override
    public String getClickUrl(Object input) {
        TreeNode4 adData = ItemStateResolver.resolve((FeedItemModel2) input)
                .node.withFieldAt(-133572139);
        AdUrlRequest request = new AdUrlRequest(adData);
        return AdSignalsHelper.resolveClickUrl(userSession, request);
    }

    @Override
    public int getSponsorshipType(Object input) {
        ModelBase4 state = ItemStateResolver.resolve((FeedItemModel2) input);
        boolean hasSponsoredUri = CollectionUtils4.isTrue(
                NullSentinel.lookup(state.node,
                        ObjectHelpers.newIntHolder(330)));
        int type = (hasSponsoredUri ? SponsorType.SPONSORED : SponsorType.ORGANIC).ordinal();
        return type;
    }

    @Override
    public Object resolveSignal(Object data) {
        return EventPayloadResolver.resolve((ActionHolder2) data);
    }

    @Override
    public IGQuantumSignalsSurface getSurface() {
        return surface;
    }

    @Override
    public IGQuantumSignalsFields buildFields(final Config4 config, final InteractionType3 type,
                                              Object rawItem, Object action) {
        FeedItemModel2 item = (FeedItemModel2) rawItem;
        ActionHolder2 holder = (ActionHolder2) action;

        // Computed for every call but only read by case 28, where it becomes the AdInteraction's
        // second argument.
        boolean hasCachedState = StringResolver2.checkArgs(item, holder);

        ModelBase4 state = ItemStateResolver.resolve(item);
        // Shared by the lazy ad URL, the experiments list, the media id lookup and case 48's
        // current() reads.
        ItasRequestState reqState = new ItasRequestState(
                ObjectHelpers.newSequence("itas-android", EmptyList2.INSTANCE, -1538196289),
                ViewUtils.getChild(state.node, 593116255)
        );

        // Wrapping in a lazy value means the ActionLambda22 work runs only in branches that read
        // it; cases 28 to 41, 111 and 115 never do.
        final LazyValue3[] lazyAdId = {
            LazyFactory.lazyOf(new ActionLambda22(20, reqState, type, item, this))
        };

        // Built eagerly on every call; most branches pass it through, while cases 29, 30 and 111
        // leave it out.
        List experiments = AdSignalsHelper.toList(
                new CollectionQuery(
                        ObjectHelpers.newSequence("itas-android", EmptyList2.INSTANCE, 1552818731),
                        ViewUtils.getChild(reqState.node, -963924689)
                )
        );

        AtomicBoolean resolverFlag = SignalUrlResolver.initialized;

        // config.position wins only when it is non-null and usePosition is set; otherwise
        // holder.position is used, and it must then be non-null or intValue throws. Example:
        // position 3 with usePosition false takes holder.position.
        Number pos = config.position;
        if (pos != null && config.usePosition) {
            pos = pos.intValue();
        } else {
            pos = holder.position;
        }
        // The media id depends on the chosen position, so every branch that uses mediaId reflects
        // this choice.
        String mediaId = AdSignalsHelper.resolveMediaId(
                new ItasRequest(
                        ObjectHelpers.newSequence("itas-android", EmptyList2.INSTANCE, 384706230),
                        ViewUtils.getChild(reqState.node, -1894876028)
                ),
                pos.intValue()
        );

        String surfaceName = config.surfaceName;
        // Only the Barcelona feed reports a non-empty surface name
        String feedSurfaceName;
        // An empty name becomes null, so downstream sees either a real name or nothing; a
        // non-empty name on another surface also becomes null.
        if (surfaceName != null && surface == IGQuantumSignalsSurface.BARCELONA_FEED) {
            feedSurfaceName = surfaceName.length() > 0 ? surfaceName : null;
        } else {
            feedSurfaceName = null;
        }

        // Dispatch on the ordinal of the interaction type
        int ordinal = type.ordinal();
        // Ordinals without a case and other than 111 or 115 fall to a plain Engagement with no
        // hmac.
        switch (ordinal) {
            case 2: {
                // Case 2 builds a CTA whose hmac is the per-item text only when surfaceCheck is
                // set, the text exists and the gate is true; otherwise it is config.sessionId.
                String adUrl = ObjectHelpers.getStringValue(lazyAdId[0]);

                String clickId = config.clickId;
                String hmac;
                if (surfaceCheck != null) {
                    TreeNode4 clickSpec = state.node.withFieldAt(1168776916);
                    ItasAndroidParam1168776916 param = new ItasAndroidParam1168776916(clickSpec);
                    // The text is picked from the click spec by the action's item index, so a
                    // missing entry yields null and the fallback below.
                    hmac = MediaUtils.getTextAt(param, holder.itemIndex);
                    // Short-circuit order means the gate's lazy value is forced only when per-item
                    // text was found.
                    if (hmac == null || !CollectionUtils4.getLazyBoolean(interactionGate)) {
                        hmac = config.sessionId;
                    }
                } else {
                    hmac = config.sessionId;
                }
                return new IGQuantumSignalsFields$Cta(adUrl, mediaId, clickId, hmac, experiments);
            }

            case 3: {
                String adUrl = ObjectHelpers.getStringValue(lazyAdId[0]);
                // Unlike feedSurfaceName, the raw surface name is used here on any surface, and
                // only this Engagement carries clickSessionId.
                String clickId = surfaceName != null && surfaceName.length() > 0 ? surfaceName : null;
                String hmac = config.sessionId;
                String clickSessionId = config.clickSessionId;
                return new IGQuantumSignalsFields$Engagement(null, adUrl, mediaId, clickId, hmac, clickSessionId, experiments);
            }

            case 6: {
                String adUrl = ObjectHelpers.getStringValue(lazyAdId[0]);

                String hmac = config.sessionId;
                // Case 6 carries the Barcelona-only surface name and no click id.
                return new IGQuantumSignalsFields$MediaTap(adUrl, mediaId, hmac, feedSurfaceName, experiments);
            }

            case 7: {
                LazyValue3[] lazyFields = IGQuantumSignalsFields$ProfileVisit.lazyFields;
                String adUrl = ObjectHelpers.getStringValue(lazyAdId[0]);

                UserSession vessel = userSession;
                Class stateClass = state.getClass();
                // A cached lookup: MARKER means an earlier lookup found nothing and is turned into
                // null.
                Object fbid = state.node.getObjectOfType(3599307, stateClass);
                ObjectStateHolder fbidHolder = null;
                if (fbid != null) {
                    if (fbid == NullSentinel.MARKER) {
                        fbid = null;
                    }
                } else {
                    // On a cache miss the node is read, wrapped if present, and the result, which
                    // may be null, is stored under the same field id for later calls.
                    TreeNode4 fbidNode = state.node.getNodeObject(3599307);
                    if (fbidNode != null) {
                        fbidHolder = new ObjectStateHolder(null, fbidNode);
                    }
                    fbid = fbidHolder;
                    state.node.storeValue(stateClass, fbidHolder, 3599307);
                }
                ModelBase4 owner = (ModelBase4) fbid;
                // Passes a null owner id when no owner node exists, so the resolver handles the
                // profile-less case.
                String symbol = SignalUrlResolver.resolveProfileUrl(
                        vessel,
                        config,
                        owner != null ? TreeNode4.idOf(owner) : null);
                String hmac = config.sessionId;
                return new IGQuantumSignalsFields$ProfileVisit(adUrl, mediaId, symbol, hmac, experiments);
            }

            case 8:
            case 11:
            // Cases 8, 11 and 15 share one Engagement with the Barcelona-only surface name in the
            // click id position and no click session id.
            case 15: {
                LazyValue3[] lazyFields = IGQuantumSignalsFields$Engagement.lazyFields;
                String adUrl = ObjectHelpers.getStringValue(lazyAdId[0]);
                String hmac = config.sessionId;
                return new IGQuantumSignalsFields$Engagement(null, adUrl, mediaId, feedSurfaceName, hmac, null, experiments);
            }

            case 16: {
                String adUrl = ObjectHelpers.getStringValue(lazyAdId[0]);
                String reelId = config.reelId;
                String reason = null;
                // Reason is reelId when set; otherwise "n/a", except on the Barcelona feed where
                // it stays null. Example: reelId null on BARCELONA_FEED gives a null reason.
                if (reelId == null) {
                    if (surface != IGQuantumSignalsSurface.BARCELONA_FEED) {
                        reason = "n/a";
                    }
                } else {
                    reason = reelId;
                }
                String hmac = config.sessionId;
                return new IGQuantumSignalsFields$Xout(adUrl, mediaId, reason, hmac, experiments);
            }

            case 28: {
                UserSession session = userSession;
                // Item id and text are read before the null check on the session, so the check
                // runs even when no interaction id will be built.
                String itemId = ViewUtils.getIdString(state.node);
                TreeNode4 textNode = state.node.withFieldAt(-308042519);
                String text = new NodeText(textNode).getText();
                Objects.requireNonNull(session);
                // A missing item id yields a null interaction id instead of calling the resolver.
                String interactionId = itemId != null ? AdSignalsHelper.resolveInteractionId(session, itemId, text) : null;
                List extraItems = config.extraItems;
                LazyValue3[] lazyFields = IGQuantumSignalsFields$AdInteraction.lazyFields;
                // The cached-state flag and extra items from config are unique to this
                // AdInteraction.
                Boolean cachedState = hasCachedState;
                return new IGQuantumSignalsFields$AdInteraction(null, cachedState, null, null, null, null, null, null, null,
                        null, null, mediaId, null, null, null, null, null, null, interactionId, null, null, null, null, null, null,
                        null, null, null, null, null, null, experiments, extraItems, null);
            }

            case 29: {
                MediaSignalsInfo mediaInfo = config.mediaInfo;
                // Cases 29 and 30 build the same Iab with only the media id and tooltip id, and no
                // experiments.
                String tooltipId = mediaInfo != null ? mediaInfo.tooltipId : null;
                return new IGQuantumSignalsFields$Iab(null, null, mediaId, null, null, tooltipId, null, null);
            }

            case 30: {
                MediaSignalsInfo mediaInfo = config.mediaInfo;
                String tooltipId = mediaInfo != null ? mediaInfo.tooltipId : null;
                return new IGQuantumSignalsFields$Iab(null, null, mediaId, null, null, tooltipId, null, null);
            }

            case 31: {
                MediaSignalsInfo mediaInfo = config.mediaInfo;
                // The closed flag is null when config carries no media info.
                Boolean closed = mediaInfo != null ? mediaInfo.closed : null;
                String pageUrl = config.pageUrl;
                return new IGQuantumSignalsFields$Iab(closed, null, mediaId, pageUrl, null, null, experiments, null);
            }

            case 32: {
                MediaSignalsInfo mediaInfo = config.mediaInfo;
                Double duration = null;
                // Duration stays null unless both mediaInfo and durationMs exist; the Long
                // milliseconds are converted to a Double.
                if (mediaInfo != null) {
                    Long dur = mediaInfo.durationMs;
                    if (dur != null) {
                        duration = StringResolver2.toDouble(dur);
                    }
                }
                String pageUrl = config.pageUrl;
                return new IGQuantumSignalsFields$Iab(null, duration, mediaId, pageUrl, null, null, experiments, null);
            }

            case 33:
            case 34:
            case 35: {
                // Cases 33 to 35 carry only the media id, page URL and experiments.
                String pageUrl = config.pageUrl;
                return new IGQuantumSignalsFields$Iab(null, null, mediaId, pageUrl, null, null, experiments, null);
            }

            case 36: {
                LazyValue3[] lazyFields = IGQuantumSignalsFields$Iab.lazyFields;
                MediaSignalsInfo mediaInfo = config.mediaInfo;
                // The mapper receives null when there is no media info, and its result fills the
                // last Iab slot.
                List modules = SignalsTagsMapper.map(
                        mediaInfo != null ? mediaInfo.tags : null);
                return new IGQuantumSignalsFields$Iab(null, null, mediaId, null, null, null, experiments, modules);
            }

            case 37: {
                MediaSignalsInfo mediaInfo = config.mediaInfo;
                // Cases 37 to 41 build identical Iab objects with tooltip text and page URL.
                String tooltip = mediaInfo != null ? mediaInfo.tooltipText : null;
                String pageUrl = config.pageUrl;
                return new IGQuantumSignalsFields$Iab(null, null, mediaId, pageUrl, tooltip, null, experiments, null);
            }

            case 38: {
                MediaSignalsInfo mediaInfo = config.mediaInfo;
                String tooltip = mediaInfo != null ? mediaInfo.tooltipText : null;
                String pageUrl = config.pageUrl;
                return new IGQuantumSignalsFields$Iab(null, null, mediaId, pageUrl, tooltip, null, experiments, null);
            }

            case 39: {
                MediaSignalsInfo mediaInfo = config.mediaInfo;
                String tooltip = mediaInfo != null ? mediaInfo.tooltipText : null;
                String pageUrl = config.pageUrl;
                return new IGQuantumSignalsFields$Iab(null, null, mediaId, pageUrl, tooltip, null, experiments, null);
            }

            case 40: {
                MediaSignalsInfo mediaInfo = config.mediaInfo;
                String tooltip = mediaInfo != null ? mediaInfo.tooltipText : null;
                String pageUrl = config.pageUrl;
                return new IGQuantumSignalsFields$Iab(null, null, mediaId, pageUrl, tooltip, null, experiments, null);
            }

            case 41: {
                MediaSignalsInfo mediaInfo = config.mediaInfo;
                String tooltip = mediaInfo != null ? mediaInfo.tooltipText : null;
                String pageUrl = config.pageUrl;
                return new IGQuantumSignalsFields$Iab(null, null, mediaId, pageUrl, tooltip, null, experiments, null);
            }

            case 44: {
                LazyValue3[] lazyFields = IGQuantumSignalsFields$AdInteraction.lazyFields;
                // The lazy ad URL fills the custom event name slot here, alongside the mapped AFI
                // info.
                String customEventName = ObjectHelpers.getStringValue(lazyAdId[0]);
                AfiData adInfoMapped = AfiDataMapper.map(config.afiInfo);
                return new IGQuantumSignalsFields$AdInteraction(adInfoMapped, null, null, null, null, null, null, null, null,
                        null, customEventName, mediaId, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, experiments, null, null);
            }

            case 48: {
                LazyValue3[] lazyFields = IGQuantumSignalsFields$AdInteraction.lazyFields;
                String customEventName = ObjectHelpers.getStringValue(lazyAdId[0]);
                // current() is called separately for each value, and each result is null-checked
                // on its own.
                ModelBase4 mediaData2 = reqState.current();
                Integer mediaDataCurrent = mediaData2 != null ? Integer.valueOf(mediaData2.node.getIntField(-346560081)) : null;
                ModelBase4 mediaData3 = reqState.current();
                String mediaDataCurrent2 = mediaData3 != null ? mediaData3.node.getStringObject(1296666401) : null;
                // The literal equals this case's ordinal, so the code sent matches the interaction
                // type.
                Integer interactionCode = 48;
                IGQuantumSignalsSurface barcelonaFeed = IGQuantumSignalsSurface.BARCELONA_FEED;
                // The surface is mapped through the companion, and that result's ordinal is sent.
                Integer surfaceType = IGQuantumSignalsSurface$Companion.fromSurface(surface).ordinal();

                return new IGQuantumSignalsFields$AdInteraction(null, null, null, null, mediaDataCurrent, null, null, null,
                        interactionCode, surfaceType, customEventName, mediaId, mediaDataCurrent2, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, experiments, null, null);
            }

            default: {
                // Ordinal 111 sends only session id, page URL and event key and value, with no
                // media id or experiments.
                if (ordinal == 111) {
                    String eventKey = config.eventKey;
                    String eventValue = config.eventValue;
                    String pageUrl = config.pageUrl;
                    String hmac = config.sessionId;
                    return new IGQuantumSignalsFields$AdInteraction(null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, hmac, pageUrl, eventKey, eventValue, null, null, null,
                            null, null, null, null, null, null, null, null, null, null);
                }
                // Config overrides fall back to computed values: customItems replaces experiments
                // and customMediaId replaces mediaId when non-null. Example: customMediaId null
                // keeps the position-based mediaId.
                if (ordinal == 115) {
                    String eventName = config.eventName;
                    List customItems = config.customItems;
                    List items = customItems == null ? experiments : customItems;
                    String customMediaId = config.customMediaId;
                    String resolvedMediaId = customMediaId == null ? mediaId : customMediaId;
                    Integer adPosition = config.adPosition;
                    Integer itemPosition = config.itemPosition;
                    Integer itemCount = config.itemCount;
                    String customType = config.customType;
                    String customSource = config.customSource;
                    String hmac = config.sessionId;
                    return new IGQuantumSignalsFields$AdInteraction(null, null, null, null, null, adPosition, itemPosition,
                            itemCount, null, null, eventName, resolvedMediaId, null, customType, customSource, null, null, hmac, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, items, null, null);
                }
                // The fallback mirrors cases 8, 11 and 15 but leaves the hmac slot null.
                LazyValue3[] lazyFields = IGQuantumSignalsFields$Engagement.lazyFields;
                String adUrl = ObjectHelpers.getStringValue(lazyAdId[0]);
                return new IGQuantumSignalsFields$Engagement(null, adUrl, mediaId, feedSurfaceName, null, null, experiments);
            }
        }
    }

}
