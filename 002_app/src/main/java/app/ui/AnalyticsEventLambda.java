/*
 * Runs one of several two-argument callbacks chosen by $id, where source and extra carry the
 * context each branch casts them to. Branch 0 draws an audio player state onto a canvas. Branch 1
 * logs a permalink impression. Branches 2 and 3 log search events, and branch 2 also sends the
 * tapped text as a message. The default branch logs a sticker send, including the sticker's row
 * and column in a 45-wide grid. Branches 2, 3 and default create their event through
 * EventUtils.createEntry, and set fields and log it only when isSampled is true. Every branch
 * returns Unit.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.permalink.viewmodel.PermalinkContentStateHolder;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.fragment.stickertray.DirectStickerTabFragment;
import com.dalnera.model.direct.DirectThreadKey;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;

public final class AnalyticsEventLambda extends LambdaBase implements BinaryFunction {
    /**
     * 0 to 3 have their own case. Any other value takes the sticker branch, so extra must then be
     * a PendingState and source a DirectStickerTabFragment.
     */
    public final int $id;
    public final Object extra;
    public final Object source;

    @NeverInline
    public AnalyticsEventLambda(int i, Object obj, Object obj2) {
        // The first object becomes source and the second becomes extra, which is the reverse of
        // the order the fields are declared in.
        super(2);
        this.$id = i;
        this.extra = obj2;
        this.source = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared by branches 2, 3 and default, each of which assigns it before reading it.
        AnalyticsEvent analyticsEvent;
        switch (this.$id) {
            case 0: {
                CanvasScope canvasScope = (CanvasScope) obj;
                DrawParams drawParams = (DrawParams) obj2;
                Preconditions.requireNonNullValue(canvasScope);
                Preconditions.checkNotNullValue(drawParams);
                StateRenderer stateRenderer = (StateRenderer) this.extra;
                MutableState mutableState = (MutableState) this.source;
                // Example: scale 2.0 is drawn as 1.7 after the 0.85 factor, and angleRadians of
                // π/2 becomes 90 degrees. The state is read from mutableState on each call, so
                // every draw uses its current value.
                stateRenderer.draw(ApiParamsBuilder.getCanvas(canvasScope), (AudioPlayerState) mutableState.getValue(), drawParams.centerX, drawParams.centerY, drawParams.scale * 0.85f, 1.0f, (float) Math.toDegrees(drawParams.angleRadians));
                return Unit.INSTANCE;
            }
            case 1: {
                MediaItem mediaItem = (MediaItem) obj;
                String str = (String) obj2;
                Preconditions.requireNonNullValue(mediaItem);
                PermalinkContentStateHolder permalinkContentStateHolder = (PermalinkContentStateHolder) this.source;
                ExperimentHelper experimentHelper = permalinkContentStateHolder.experimentHelper;
                String str2 = permalinkContentStateHolder.contentKey;
                // Looked up by contentKey and may be null. In that case str7 below is null.
                ContentItem contentItem = (ContentItem) experimentHelper.getValue(ViewStateProducerE.INSTANCE, str2);
                AdClickContext adClickContext = (AdClickContext) this.extra;
                FieldReader fieldReader = mediaItem.getField(-2140366633, "itas-android");
                String contentKey = permalinkContentStateHolder.contentKey;
                // Nothing is logged when contentKey equals the item's string field 3355, or when
                // contentKey does not parse as a long.
                if (!Preconditions.areEqual(contentKey, fieldReader.getStringField(3355))) {
                    Number number = NumberParsing.parseLongKey(contentKey);
                    if (number != null) {
                        long longValue = number.longValue();
                        String itemId = AudienceMapper.getFirstPart(fieldReader.getStringField(3355));
                        OrganicRowsReuse rowsReuse = permalinkContentStateHolder.rowsReuse;
                        Preconditions.requireNonNullValue(itemId);
                        // The id with the suffix applied is produced only when the provider
                        // reports ACP mode. Otherwise null is passed to the logger.
                        String str4 = rowsReuse.provider.invoke() == DisplayMode.ACP ? CollectionUtils.applyToString(itemId, rowsReuse.suffix) : null;
                        UserSession userSession = permalinkContentStateHolder.session;
                        Long l2 = NumberParser.parseLongSafe(itemId);
                        // A null second argument is logged as an empty string.
                        if (str == null) {
                            str = "";
                        }
                        Long parsedKey = NumberParsing.parseLongFromString(contentKey);
                        String str5 = permalinkContentStateHolder.queryId;
                        String str6 = permalinkContentStateHolder.searchId;
                        String str7 = contentItem != null ? CollectionUtils.readStringThird(contentItem.value) : null;
                        AttributionType attributionType = permalinkContentStateHolder.attributionType;
                        Boolean bool = (Boolean) permalinkContentStateHolder.flagsByKey.get(itemId);
                        Integer num = (Integer) permalinkContentStateHolder.countsByKey.get(itemId);
                        // The creator list must be non-null. It is filtered to topic headers and
                        // searched below for the header matching itemId.
                        ItemList creatorList = PermalinkContentStateHolder.getFeedState(permalinkContentStateHolder).creatorList;
                        Preconditions.requireNonNullValue(creatorList);
                        IterableWrapper wrapper = IterableWrapper.of(creatorList);
                        FilteringIterator it = SequenceUtils.createFlowWrapper(TopicHeaderFilter.INSTANCE, wrapper);
                        // First topic header whose title belongs to this item
                        TopicHeaderModel topicHeaderModel = null;
                        // Stops at the first header whose title's first part equals itemId. If
                        // none matches, topicHeaderModel stays null.
                        while (it.hasNext()) {
                            Object next = it.next();
                            if (itemId.equals(AudienceMapper.getFirstPart(((TopicHeaderModel) next).getHeaderData().title))) {
                                topicHeaderModel = (TopicHeaderModel) next;
                                break;
                            }
                        }
                        HeaderItem headerItem = null;
                        if (topicHeaderModel != null) {
                            headerItem = topicHeaderModel.headerItem;
                        }
                        Preconditions.requireNonNullValue(userSession);
                        Preconditions.requireNonNull(attributionType);
                        RelationshipLabel relationshipLabel = null;
                        // Only a HeaderKindItem header yields a label, and only for kind ordinals
                        // 3, 4 and 5. Any other ordinal, another header type or no matching header
                        // leaves the label null.
                        if (headerItem instanceof HeaderKindItem) {
                            int ordinal = ((HeaderKindItem) headerItem).kind.ordinal();
                            if (ordinal == 3) {
                                relationshipLabel = RelationshipLabel.FOLLOWED_BY_VIEWER;
                            } else if (ordinal == 4) {
                                relationshipLabel = RelationshipLabel.FREQUENT_REPLIER;
                            } else if (ordinal == 5) {
                                relationshipLabel = RelationshipLabel.NEW_FOLLOWER;
                            }
                        }
                        // Logged as an impression. longValue is the number parsed from contentKey,
                        // and parsedKey is a second parse of the same string.
                        BarcelonaPermalinkActionLogger.logPermalinkAction(null, null, relationshipLabel, userSession, attributionType, adClickContext, null, bool, num, l2, parsedKey, null, str, str5, str6, "impression", str7, str4, longValue);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                String str8 = (String) obj;
                // The second argument is read as an int position through changedFlags.
                int position = ComposerUtils.changedFlags(obj2);
                Preconditions.checkIndex(str8, 0);
                ActionLogger actionLogger = (ActionLogger) this.source;
                NewThreadLoader newThreadLoader = actionLogger.searchLogger;
                String query = actionLogger.query;
                analyticsEvent = EventUtils.createEntry(newThreadLoader.analyticsLogger.newEvent(ConstantsTable.getString(12)), 893);
                // Only sampled events get their fields and are logged. ent_fbid is set to null
                // explicitly.
                if (EventUtils.isSampled(analyticsEvent)) {
                    AnalyticsUserDataKt.logModuleName(analyticsEvent, newThreadLoader.userSession);
                    analyticsEvent.setEnumValue(CommunityAction.REFORMULATION_UNIT, "ent_type");
                    analyticsEvent.setLong("ent_fbid", null);
                    NumberParsing.putPosition(analyticsEvent, position);
                    analyticsEvent.setString("raw_text", str8);
                    analyticsEvent.setString("search_query_text", query);
                    analyticsEvent.logEvent();
                }
                // The departure cause is logged and the message is sent whether or not the event
                // was sampled.
                actionLogger.logDepartureCause(IntConstants.STICKER_STATIC);
                ((MessageSender) this.extra).sendMessage(str8, ConstantsTable.getString(216), null, null, null, null, null, null, EmptyCollections.EMPTY, false);
                return Unit.INSTANCE;
            }
            case 3: {
                String str14 = (String) obj;
                int position = ComposerUtils.changedFlags(obj2);
                LiveChatCreationCard liveChatCreationCard = (LiveChatCreationCard) this.extra;
                // source must hold the success variant of the result. Any other result type fails
                // this cast before anything is logged.
                ProfileRef profileRef = (ProfileRef) ((SuccessState) (SerpResult) this.source).value;
                Preconditions.requireNonNullValue(profileRef);
                ActionLogger actionLogger = liveChatCreationCard.developerConfig;
                Long eventTime = ResultFactory.toLongValue(profileRef.eventTime);
                NewThreadLoader newThreadLoader = actionLogger.searchLogger;
                // Records whether the tapped text is non-empty; it is logged under a key read from
                // the resource strings.
                boolean isNotEmptyString = LambdaFactory.isNotEmptyString(str14);
                String searchSessionId = actionLogger.searchSessionId;
                String serpSessionId = actionLogger.serpSessionId;
                String sortOption = actionLogger.sortOption;
                String query = actionLogger.query;
                analyticsEvent = EventUtils.createEntry(newThreadLoader.analyticsLogger.newEvent("threads_serp_ask_meta_ai_pill_impression"), 916);
                if (EventUtils.isSampled(analyticsEvent)) {
                    AnalyticsUserDataKt.logModuleName(analyticsEvent, newThreadLoader.userSession);
                    Boolean isNotEmpty = isNotEmptyString;
                    analyticsEvent.setBoolean(ResourceStrings.getString(371), isNotEmpty);
                    NumberParsing.putPosition(analyticsEvent, position);
                    analyticsEvent.setString(ResourceStrings.getString(66), str14);
                    analyticsEvent.setSearchSessionId(searchSessionId);
                    analyticsEvent.setString("serp_session_id", serpSessionId);
                    analyticsEvent.setString("serp_type", sortOption);
                    analyticsEvent.setString("search_query_text", query);
                    // The query text is logged under both search_query_text and topic.
                    analyticsEvent.setString("topic", query);
                    // The profile's eventTime, converted to a Long, is logged as summary_ent_fbid.
                    analyticsEvent.setLong("summary_ent_fbid", eventTime);
                    analyticsEvent.logEvent();
                }
                return Unit.INSTANCE;
            }
            default: {
                StickerItem stickerItem = (StickerItem) obj;
                StickerPosition stickerPosition = (StickerPosition) obj2;
                Preconditions.requireNonNullValue(stickerItem);
                Preconditions.checkNotNullValue(stickerPosition);
                PendingState pendingState = (PendingState) this.extra;
                DirectStickerTabFragment directStickerTabFragment = (DirectStickerTabFragment) this.source;
                String str15 = directStickerTabFragment.bottomSheetSessionId;
                String threadId = null;
                // A missing session id ends the branch through fail and an explicit throw, before
                // the pending check and before anything is logged.
                if (str15 == null) {
                    Preconditions.fail("bottomSheetSessionId");
                    throw ExceptionFactory.createAndThrow();
                }
                DirectThreadKey directThreadKey = directStickerTabFragment.threadKey;
                if (directThreadKey != null) {
                    threadId = directThreadKey.threadId;
                }
                // While a request is pending, nothing is logged for this tap.
                if (!pendingState.isPending) {
                    StickerTrayLogger stickerTrayLogger = pendingState.pendingRequest;
                    Number product = "".length() == 0 ? IntConstants.FIRST : IntConstants.SECOND;
                    String stickerId = stickerItem.stickerId;
                    int index = stickerPosition.position;
                    // Example: index 100 gives quotient 2, row 3 counted from one, and column 10.
                    // With totalCount 100, rowCount is ceil(2.22) = 3. For index -1 the quotient 0
                    // is rounded down to -1, which gives row 0 and column 44.
                    int quotient = index / 45;
                    int signs = index ^ 0x2d;
                    // Row and column in a grid of 45 columns, rounding the quotient toward negative infinity
                    int row = (signs < 0 && quotient * 45 != index ? quotient - 1 : quotient) + 1;
                    int rowCount = (int) Math.ceil(stickerPosition.totalCount / 45.0);
                    int column = index - (signs < 0 && quotient * 45 != index ? quotient - 1 : quotient) * 45;
                    // sticker_type is later written as static whenever this number's int value is
                    // nonzero.
                    Number stickerType = stickerItem.getType() == IntConstants.STICKER_STATIC ? IntConstants.FIRST : IntConstants.SECOND;
                    ReferrerSurface referrerSurface = ReferrerSurface.MESSAGE_THREAD;
                    // A missing thread key is logged as an empty thread id.
                    if (threadId == null) {
                        threadId = "";
                    }
                    String label = stickerItem.label;
                    // Two or more variants count as having variants; a single variant does not.
                    boolean hasVariants = stickerItem.variantCount >= 2;
                    EventPayload payload = new MapEventPayload(0);
                    Long stickerIdValue = ChangeTracker.toLong(NumberParser.parseLongSafe(stickerId));
                    payload.putLong(StringTable.get(2542), stickerIdValue);
                    payload.putString("sticker_type", stickerType.intValue() != 0 ? "static" : StickerStrings.get(180));
                    Long indexValue = EventUtils.toLong(index);
                    payload.putLong(StringTable.get(2541), indexValue);
                    Long columnValue = EventUtils.toLong(column);
                    payload.putLong(StringTable.get(2540), columnValue);
                    Long rowValue = EventUtils.toLong(row);
                    payload.putLong(EventKeys.get(414), rowValue);
                    Long rowCountValue = EventUtils.toLong(rowCount);
                    payload.putLong(MetricKeys.get(245), rowCountValue);
                    payload.putString("referrer_surface", ReferrerSurfaces.nameOf(referrerSurface));
                    String entryPoint = StringTable.get(1302);
                    payload.putString(StringTable.get(2543), entryPoint);
                    // threadId is parsed with 0 passed as the fallback. When it does not parse as
                    // a long, the raw string is also stored under sticker_usage_id_extra.
                    payload.putLong("sticker_usage_id", StringParsing.parseLong(threadId, 0L));
                    Boolean hasVariantsValue = hasVariants;
                    payload.putBoolean(StringTable.get(2286), hasVariantsValue);
                    payload.putString("search_query", "");
                    payload.putString(FieldNames.get(158), label);
                    if (NumberParser.parseLongSafe(threadId) == null) {
                        payload.putString("sticker_usage_id_extra", threadId);
                    }
                    analyticsEvent = EventUtils.createEntry(stickerTrayLogger.analyticsLogger.newEvent("avatar_stickers_measurement_avatar_sticker_tray_send"), 12);
                    if (EventUtils.isSampled(analyticsEvent)) {
                        // The payload is attached as event_data only for sampled events, along
                        // with the session id and a product value chosen from product's int value.
                        analyticsEvent.setEventData(payload, "event_data");
                        analyticsEvent.setString("avatar_session_id", str15);
                        analyticsEvent.setString("product", product.intValue() != 0 ? "search" : "ranking");
                        analyticsEvent.logEvent();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
