/*
 * Bundles fourteen unrelated two-argument behaviours behind a single invoke method: switch_field
 * picks the behaviour, and TargetField supplies the object that behaviour works on, cast to a
 * different type in each branch. Both are fixed at construction, so one instance always runs the
 * same branch, and a target or argument of the wrong type fails with a ClassCastException when
 * invoked. The branches log impressions and media events, compare a stored ItasState with a cached
 * media item, tell listeners about a reel's location, resolve linked accounts, update search list
 * items, build overflow-sheet bubble UI states, handle CTA clicks, open keyword deep links, merge
 * typeahead keys and render a composable. Branches that break out of the switch, and several that
 * return directly, yield Unit.INSTANCE; the rest return a computed value, the input pair, or null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.api.schemas.LocationDictIntf;
import com.dalnera.archive.fragment.ArchiveReelFragment;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ProfilePicImageUrl;
import com.dalnera.friendlysystem.domain.uicontract.ClipsFriendlyBubbleUiState;
import com.dalnera.friendlysystem.domain.uicontract.RepostTextStringLiteralContent;
import com.dalnera.friendlysystem.domain.uicontract.RepostThoughtBubbleUiState;
import com.dalnera.model.keyword.Keyword;
import com.dalnera.model.reels.ReelItem;
import com.dalnera.reels.interactive.Interactive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class ProfileReelsInvoker extends LambdaBase implements TwoArgFunction {
    /**
     * Selects the branch in invoke: values 0 to 12 have their own case, and any other value falls
     * through to the default branch, which renders composable content.
     */
    public final int switch_field;
    /**
     * Captured target that each branch casts to its own type: ProfileViewModel for case 3,
     * DeviceConfig for 0, UserSession for 1 and 9, ArchiveReelFragment for 2, PagedListController
     * for 4, ValueMap for 5, Number for 6, ProfileRowModel for 7, UserSessionFragment for 8,
     * DeepLinkHolder for 10 and 11, MediaModel4 for 12, and ProfileMediaHolder for the default
     * branch.
     */
    public final Object TargetField;

    public ProfileReelsInvoker(Object targetField, int i) {
        super(2);
        this.switch_field = i;
        this.TargetField = targetField;
    }

    /**
     * Collects the source id, user id, tracking token and source module from the view model, looks
     * up the media for the source id, and logs an "impression" event tagged with the given code.
     * It runs only through case 3.
     */
    public final void logImpression(String code) {
        ProfileViewModel profileViewModel = (ProfileViewModel) this.TargetField;
        ProfileIds profileIds = profileViewModel.profileIds;
        ProfileDetails details = profileViewModel.details;
        String sourceId = details.sourceId;
        String stableKey2 = profileViewModel.userId;
        String instructionValue = details.trackingToken;
        String uuid = details.sourceModule;
        MediaModel4 mediaModel3 = profileViewModel.mediaRepository.getMedia(sourceId);
        // The media id stays null when the repository returns no media for the source id; the
        // event is still logged in that case, with a null media id.
        String str3 = mediaModel3 != null ? mediaModel3.trackData.mediaId : null;
        ProfileEventLogger profileEventLogger = profileIds.eventLogger;
        // Without a source id, no impression event is logged.
        if (sourceId != null) {
            ProfileEventLogger.logEvent(profileEventLogger, null, "impression", stableKey2, instructionValue, uuid, sourceId, code, str3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases that break out of the switch end at the final return, so they yield Unit.INSTANCE.
        switch (this.switch_field) {
            case 0:
                // Builds a media dict event for the asset: it sets the name and id, nests a
                // detection-method sub-dict and an ai_label_info sub-dict when the state has them,
                // then logs the event through the device config's event sink.
                String assetName = (String) obj;
                ItasState itasState = (ItasState) obj2;
                // The match result is not used in the event itself; it only feeds the checkIndex
                // call on the label string below, as 1 or 0.
                boolean matches = ComposeUtils3.isMatching(assetName, itasState);
                EventSinkImpl eventSinkImpl = (EventSinkImpl) ContextUtils.getEventSink((DeviceConfig) this.TargetField, 19);
                UserDictBuilder detectionBuilder = null;
                ViewModelWrapperB model = new ViewModelWrapperB(EventFactory.createEvent(ComposerUtils.buildConfigKey("itas-android", -276699882), "XDTMediaDict"));
                UserDictBuilder pBuilder = model.builder;
                pBuilder.setName(assetName);
                pBuilder.put(assetName, "id", "id");
                String detectionMethod = itasState.detectionMethod;
                if (detectionMethod != null) {
                    detectionBuilder = EventFactory.createEvent(null, StringTable.lookup(1850));
                    detectionBuilder.put(detectionMethod, "detection_method", "detection_method");
                }
                // This one looked-up key serves both as the key of the nested detection dict here
                // and as the key of the label id inside ai_label_info.
                String lookup = StringTable.lookup(1193);
                // detectionBuilder is still null here when the state has no detection method, so
                // putNested receives null in that case.
                pBuilder.putNested(detectionBuilder, lookup, lookup);
                AiLabelInfo aiLabel = itasState.aiLabel;
                if (aiLabel != null) {
                    UserDictBuilder labelBuilder = EventFactory.createEvent(null, StringLookupTable.lookupString(243));
                    labelBuilder.put(aiLabel.id, lookup, lookup);
                    boolean z = aiLabel.flag;
                    String lookupString = StringLookupTable.lookupString(324);
                    labelBuilder.put(z, lookupString, lookupString);
                    String str = aiLabel.label;
                    Preconditions.checkIndex(str, matches ? 1 : 0);
                    String lookupString2 = StringLookupTable.lookupString(69);
                    labelBuilder.put(str, lookupString2, lookupString2);
                    String str2 = aiLabel.name;
                    String lookupString3 = StringLookupTable.lookupString(17);
                    labelBuilder.put(str2, lookupString3, lookupString3);
                    pBuilder.putNested(labelBuilder, "ai_label_info", "ai_label_info");
                }
                // Logging happens whether or not an AI label was present, so an event with neither
                // nested dict is still sent.
                eventSinkImpl.log(model);
                return Unit.INSTANCE;
            case 1:
                // Returns null when the session has no media item for the asset. Otherwise it
                // returns Boolean false as soon as the state rebuilt from track data differs from
                // the given state, and true only when the given state also matches the state read
                // from the item's GraphQL data.
                String assetName2 = (String) obj;
                ItasState itasState2 = (ItasState) obj2;
                Preconditions.requireNonNull(assetName2);
                Preconditions.requireNonNullValue(itasState2);
                MediaModel4 mediaItem = ComposerUtils.getMediaItem((UserSession) this.TargetField, assetName2);
                if (mediaItem == null) {
                    return null;
                }
                // The flag stays false unless user keys exist; it is only used to build the AI
                // label below.
                boolean z2 = false;
                TrackData trackData = mediaItem.trackData;
                String mediaId = null;
                TrackInfo flag = trackData.trackId;
                if (flag != null) {
                    mediaId = flag.getTrackId();
                }
                AiLabelInfo aiLabelInfo = null;
                UserStableKeys userStableKeys = trackData.userKeys;
                if (userStableKeys != null) {
                    String id = userStableKeys.getId();
                    String stableKey = userStableKeys.getStableKey();
                    Boolean tracking = userStableKeys.getJsonNullField();
                    String flag2 = userStableKeys.getUsername();
                    // Name fallback chain: username, then the track id, then
                    // ItasState.FALLBACK_NAME. For example, a null username with track id "t1"
                    // gives the name "t1".
                    if (flag2 == null) {
                        flag2 = mediaId;
                    }
                    if (flag2 == null) {
                        flag2 = ItasState.FALLBACK_NAME;
                    }
                    // A missing stable key becomes an empty string, so AiLabelInfo never receives
                    // a null stable key from this path.
                    if (stableKey == null) {
                        stableKey = "";
                    }
                    // An explicit flag from the user keys wins; without one, the flag is true only
                    // when the resolved name equals ItasState.EMPTY_NAME.
                    if (tracking != null) {
                        z2 = tracking.booleanValue();
                    } else {
                        z2 = Preconditions.areEqual(flag2, ItasState.EMPTY_NAME);
                    }
                    aiLabelInfo = new AiLabelInfo(id, stableKey, z2, flag2);
                }
                // The rebuilt state takes the track id as its detection method, and the label
                // built above, or null when the track has no user keys.
                ItasState itasState3 = new ItasState();
                itasState3.detectionMethod = mediaId;
                itasState3.aiLabel = aiLabelInfo;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                boolean a = itasState2.isSameAs(itasState3);
                // Failing the cheap comparison returns false before the item's GraphQL data is
                // read.
                if (!a) {
                    return Boolean.valueOf(a);
                }
                // The second comparison uses state derived from the item's GraphQL data under a
                // fixed key and schema name; both comparisons must pass for the result to be true.
                GraphQLData translations = mediaItem.getGraphQLData(790339840, "itas-android");
                ComponentContext3 providerInfo = ComposerUtils.toConfigKey(translations, "itas-android", 790339840);
                ItasDataWrapper itasDataWrapper = new ItasDataWrapper(providerInfo, translations);
                return Boolean.valueOf(itasState2.isSameAs(ItasState.fromDataWrapper(itasDataWrapper)));
            case 2:
                // Only the reel in the second argument is used; the first argument is ignored. Any
                // missing media, interactive list, located interactive or coordinate breaks out,
                // so no listener is called.
                ReelItem reelItem = (ReelItem) obj2;
                Preconditions.requireNonNullValue(reelItem);
                MediaModel4 mediaModel = reelItem.media;
                if (mediaModel == null) {
                    break;
                }
                List list = mediaModel.trackData.interactives;
                if (list == null) {
                    break;
                }
                Iterator iterator = InteractiveMapper.toInteractives(list).iterator();
                Object candidate;
                // first interactive that carries a location
                do {
                    // When no interactive carries a location, the candidate ends up null and the
                    // branch exits below.
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (((Interactive) candidate).location == null);
                Interactive interactive = (Interactive) candidate;
                if (interactive == null) {
                    break;
                }
                LocationDictIntf locationDictIntf = interactive.location;
                // Only the first interactive with a location is examined. If it lacks a latitude
                // or a longitude, the branch exits without trying any later interactive.
                if (locationDictIntf == null || locationDictIntf.getLat() == null || locationDictIntf.getLng() == null) {
                    break;
                }
                ContextualNav contextualNav = ((ArchiveReelFragment) this.TargetField).contextualNav;
                Preconditions.requireNonNullSet(contextualNav);
                // The payload is built from reel.getMediaModel() rather than from the reel.media
                // field checked above.
                GraphQLData mediaModel2 = reelItem.getMediaModel().getGraphQLData(504461846, "itas-android");
                ComponentContext3 providerInfo2 = ComposerUtils.buildConfigKey("itas-android", 504461846);
                ItasItemPayload itasItemPayload = new ItasItemPayload(providerInfo2, mediaModel2);
                // Every listener registered on the contextual nav receives the same payload
                // instance, in the iteration order of the listener set.
                for (ItasListener itasListener : (Set<ItasListener>) contextualNav.listeners) {
                    itasListener.onItem(itasItemPayload);
                }
                break;
            case 3:
                // The second argument is the impression code; the first argument is unused.
                logImpression((String) obj2);
                break;
            case 4:
                // The id comes from checking both arguments. The callback captures the first
                // argument and the controller and is tagged with 8.
                String castToStringChecked = InteropHelpers.castToStringChecked(obj2, obj);
                PagedListController pagedListController = (PagedListController) this.TargetField;
                AccountResultLambda nhv = new AccountResultLambda(8, obj, pagedListController);
                UserSession session = pagedListController.userSession;
                LinkedAccount findAccount = LayoutInflaterUtils.findAccount(session, castToStringChecked);
                // When the session already knows the account, the callback runs immediately with
                // it. Otherwise the callback is wrapped and registered in the global registry
                // under this session and id, instead of being invoked now.
                if (findAccount != null) {
                    nhv.invoke(findAccount);
                    break;
                } else {
                    Registry.registry.register(session, new AccountCallbackWrapper(nhv, 0), castToStringChecked);
                    break;
                }
            case 5:
                // Stores the pair in the target map and returns what put returned. When put
                // returns null, for example because the key had no value before, this throws the
                // missing-value exception instead of returning.
                Object put = ((ValueMap) this.TargetField).put(obj, obj2);
                if (put != null) {
                    return put;
                }
                throw ContextUtils.newMissingValueException();
            case 6:
                // Marks the item as selected exactly when its index equals the target number. With
                // target 3, index 3 gives true and index 2 gives false; a null target always gives
                // false.
                int intValue = ComposerUtils.toIntValue(obj);
                SearchItemModel it2 = (SearchItemModel) obj2;
                Preconditions.requireNonNullValue(it2);
                Number number = (Number) this.TargetField;
                return ItemUpdater.update(it2, it2.getKey(), number != null && intValue == number.intValue());
            case 7:
                // The index is consumed but plays no part in the result.
                ComposeUtils2.consumeInt(obj);
                SearchItemModel item = (SearchItemModel) obj2;
                Preconditions.requireNonNullValue(item);
                // The target id is read only from an ItemWithMedia whose payload resolves to a
                // model; in every other case it stays null.
                String targetId = null;
                if (item instanceof ItemWithMedia) {
                    MediaPayload mediaPayload = ((ItemWithMedia) item).getPayload();
                    if (mediaPayload != null) {
                        ModelWithAdapter targetModel = TreeResolver.resolve(mediaPayload);
                        if (targetModel != null) {
                            targetId = TreeNode4.readStringValue(targetModel);
                        }
                    }
                }
                ProfileRowModel profileRowModel = (ProfileRowModel) this.TargetField;
                // A matching item is rebuilt with the row model while keeping its current
                // selection; non-matching items are returned unchanged, as the same instance.
                if (Preconditions.areEqual(targetId, profileRowModel.targetId)) {
                    return ItemUpdater.update(item, profileRowModel, item.getSelected());
                }
                return item;
            case 8:
                // Builds the overflow-sheet UI state list from the feed items. Viewer types with
                // ordinal 3, 6 or 7 become friendly bubbles, ordinal 5 or 11 become repost thought
                // bubbles, and every other item, or an item with no type, is skipped.
                List feedItems = (List) obj;
                String sourceName = (String) obj2;
                // This flag is passed unchanged into several boolean slots of every state built
                // below.
                boolean enabled = ComposerUtils.checkBothNonNull(feedItems, sourceName);
                UserSessionFragment userSessionFragment = (UserSessionFragment) this.TargetField;
                // Class.toString returns the "class " prefix followed by the fully qualified name,
                // and that string is passed as the tag of every state.
                String simpleName = FeedTag.class.toString();
                UserSession userSession = userSessionFragment.getUserSession2();
                Preconditions.requireNonNullSession(userSession);
                ArrayList arrayList = ComposerUtils.newArrayList();
                int i2 = 0;
                for (Object feedItem : feedItems) {
                    int i3 = i2 + 1;
                    // i2 becomes negative only if the count wraps past Integer.MAX_VALUE; the loop
                    // then throws instead of emitting negative positions.
                    if (i2 < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw ThrowHelper.createAndThrow();
                    }
                    ThreadListItem threadListItem = (ThreadListItem) feedItem;
                    ViewerItemType viewerItemType = (ViewerItemType) threadListItem.innerData.getEnumObject(ViewerItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -2081415587);
                    if (viewerItemType != null) {
                        int ordinal = viewerItemType.ordinal();
                        switch (ordinal) {
                            case 3:
                            case 6:
                            case 7:
                                GraphQLData graphQLData = threadListItem.innerData;
                                Class itemClass = threadListItem.getClass();
                                // cached child tree, or a marker for a known-absent one
                                Object cachedUser = graphQLData.getCachedTree(3599307, itemClass);
                                ThreadBlockUserWrapper userWrapper = null;
                                // Cache protocol: a hit returns either the wrapper or
                                // NULL_SENTINEL, which stands for an absent tree and is turned
                                // back into null. A miss reads the tree, wraps it only when
                                // present, and stores the result under the same key and item
                                // class.
                                if (cachedUser != null) {
                                    if (cachedUser == TreeCacheMarker.NULL_SENTINEL) {
                                        cachedUser = null;
                                    }
                                } else {
                                    GraphQLData userData = graphQLData.getTreeOrNull(3599307);
                                    if (userData != null) {
                                        userWrapper = new ThreadBlockUserWrapper(userData);
                                    }
                                    cachedUser = userWrapper;
                                    graphQLData.putCachedTree(itemClass, userWrapper, 3599307);
                                }
                                // A null user means the item yields no state; the loop moves on,
                                // with the position counter still advancing.
                                ThreadListItem parentThreadFragment = (ThreadListItem) cachedUser;
                                if (parentThreadFragment != null) {
                                    // The user id comes from the first id field and falls back to
                                    // the second when the first is null.
                                    String str4 = parentThreadFragment.innerData.getStringObject(3579);
                                    if (str4 == null) {
                                        str4 = parentThreadFragment.innerData.getStringField(3355);
                                    }
                                    String stringObject2 = parentThreadFragment.innerData.getStringObject(-265713450);
                                    String stringObject3 = parentThreadFragment.innerData.getStringObject(-1677176261);
                                    String stringObject4 = parentThreadFragment.innerData.getStringObject(1782139044);
                                    boolean isVerified = parentThreadFragment.innerData.hasBoolean(1185812334);
                                    boolean isBusiness = parentThreadFragment.innerData.hasBoolean(1565553213);
                                    GarvoriaUserParser garvoriaUserParser = new GarvoriaUserParser(str4);
                                    garvoriaUserParser.fullName = stringObject2;
                                    garvoriaUserParser.username = stringObject3;
                                    garvoriaUserParser.profilePicUrl = stringObject4 != null ? new ProfilePicImageUrl(stringObject4, str4) : null;
                                    garvoriaUserParser.isVerified = isVerified;
                                    garvoriaUserParser.isBusiness = isBusiness;
                                    // The parsed user is merged into the session's user cache, and
                                    // the LinkedAccount stored there for this id is what goes into
                                    // the state.
                                    LinkedAccount orPut = UserCache.forSession(userSession).getOrPut(garvoriaUserParser, str4);
                                    // Ordinal 3 gives START, 6 gives END and 7 gives CENTER. Only
                                    // these three ordinals reach this line, so the UNSET fallback
                                    // is not taken here.
                                    BubbleAlignment bubbleAlignment = ordinal != 3 ? ordinal != 6 ? ordinal != 7 ? BubbleAlignment.UNSET_OR_UNRECOGNIZED_ENUM_VALUE : BubbleAlignment.CENTER : BubbleAlignment.END : BubbleAlignment.START;
                                    String stringObject5 = parentThreadFragment.innerData.getStringObject(1782139044);
                                    String stringField = parentThreadFragment.innerData.getStringField(3355);
                                    // Unlike the parser's picture URL, which is null when no URL
                                    // is present, this URL object is always built, and it is keyed
                                    // by the second id field rather than str4.
                                    ProfilePicImageUrl profilePicImageUrl = new ProfilePicImageUrl(stringObject5, stringField);
                                    EmptyItems emptyItems = EmptyItems.INSTANCE;
                                    FeedLayoutMode layoutMode = FeedLayoutMode.OVERFLOW_SHEET;
                                    // i2 is the item's index in the input list, not in the output.
                                    // For example, items of type 3, unknown and 5 produce two
                                    // states, at positions 0 and 2.
                                    arrayList.add(new ClipsFriendlyBubbleUiState(null, bubbleAlignment, profilePicImageUrl, null, layoutMode, orPut, sourceName, str4, simpleName, "overflow_pagination", null, null, null, null, emptyItems, emptyItems, emptyItems, 1.0f, i2, 0, 0, enabled, false, false, false, false, enabled, false, enabled, enabled, false, false, false, false, false));
                                    break;
                                }
                                break;
                            case 5:
                            case 11:
                                // Uses the same cache protocol as above, this time for the
                                // overflow bubble tree; an absent bubble means the item is
                                // skipped.
                                GraphQLData graphQLData2 = threadListItem.innerData;
                                Class itemClass2 = threadListItem.getClass();
                                Object cachedBubble = graphQLData2.getCachedTree(1939687277, itemClass2);
                                OverflowBubbleWrapper bubbleWrapper = null;
                                if (cachedBubble != null) {
                                    if (cachedBubble == TreeCacheMarker.NULL_SENTINEL) {
                                        cachedBubble = null;
                                    }
                                } else {
                                    GraphQLData bubbleData = graphQLData2.getTreeOrNull(1939687277);
                                    if (bubbleData != null) {
                                        bubbleWrapper = new OverflowBubbleWrapper(bubbleData);
                                    }
                                    cachedBubble = bubbleWrapper;
                                    graphQLData2.putCachedTree(itemClass2, bubbleWrapper, 1939687277);
                                }
                                ThreadListItem overflowBubbleWrapper = (ThreadListItem) cachedBubble;
                                Long timestamp = null;
                                if (overflowBubbleWrapper != null) {
                                    GraphQLData bubbleInnerData = overflowBubbleWrapper.innerData;
                                    Class bubbleClass = overflowBubbleWrapper.getClass();
                                    // The author tree is read with getRequiredTree, so on a cache
                                    // miss the author wrapper is always built rather than left
                                    // null.
                                    Object cachedAuthor = bubbleInnerData.getCachedTree(3599307, bubbleClass);
                                    if (cachedAuthor != null) {
                                        if (cachedAuthor == TreeCacheMarker.NULL_SENTINEL) {
                                            cachedAuthor = null;
                                        }
                                    } else {
                                        GraphQLData authorData = bubbleInnerData.getRequiredTree(3599307);
                                        cachedAuthor = new RepostBubbleWrapper(authorData);
                                        bubbleInnerData.putCachedTree(bubbleClass, cachedAuthor, 3599307);
                                    }
                                    ThreadListItem repostBubbleWrapper = (ThreadListItem) cachedAuthor;
                                    String str5 = repostBubbleWrapper.innerData.getStringObject(3579);
                                    if (str5 == null) {
                                        str5 = repostBubbleWrapper.innerData.getStringField(3355);
                                    }
                                    String stringObject7 = repostBubbleWrapper.innerData.getStringObject(-265713450);
                                    String stringObject8 = repostBubbleWrapper.innerData.getStringObject(-1677176261);
                                    String stringObject9 = repostBubbleWrapper.innerData.getStringObject(1782139044);
                                    boolean isVerified2 = repostBubbleWrapper.innerData.hasBoolean(1185812334);
                                    boolean isBusiness2 = repostBubbleWrapper.innerData.hasBoolean(1565553213);
                                    GarvoriaUserParser garvoriaUserParser2 = new GarvoriaUserParser(str5);
                                    garvoriaUserParser2.fullName = stringObject7;
                                    garvoriaUserParser2.username = stringObject8;
                                    garvoriaUserParser2.profilePicUrl = stringObject9 != null ? new ProfilePicImageUrl(stringObject9, str5) : null;
                                    garvoriaUserParser2.isVerified = isVerified2;
                                    garvoriaUserParser2.isBusiness = isBusiness2;
                                    LinkedAccount orPut2 = UserCache.forSession(userSession).getOrPut(garvoriaUserParser2, str5);
                                    String stringObject10 = repostBubbleWrapper.innerData.getStringObject(1782139044);
                                    String stringField2 = repostBubbleWrapper.innerData.getStringField(3355);
                                    ProfilePicImageUrl profilePicImageUrl2 = new ProfilePicImageUrl(stringObject10, stringField2);
                                    EmptyItems emptyItems2 = EmptyItems.INSTANCE;
                                    // The content shows an empty string when the text is missing.
                                    // The textEmpty flag below is computed from the raw value, so
                                    // both null and "" give true.
                                    String repostText = overflowBubbleWrapper.innerData.getStringObject(3556653);
                                    if (repostText == null) {
                                        repostText = "";
                                    }
                                    RepostTextStringLiteralContent content = new RepostTextStringLiteralContent();
                                    content.text = repostText;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    String rawText = overflowBubbleWrapper.innerData.getStringObject(3556653);
                                    boolean textEmpty = rawText == null || rawText.length() == 0;
                                    String bubbleId = overflowBubbleWrapper.innerData.getStringField(3355);
                                    Integer intField = overflowBubbleWrapper.innerData.getIntField(975628804);
                                    // The timestamp stays null unless the bubble has a value for
                                    // that field.
                                    if (overflowBubbleWrapper.innerData.hasFieldValue(1369680106)) {
                                        timestamp = overflowBubbleWrapper.innerData.getLongValue(1369680106);
                                    }
                                    Integer repostVariant = IntegerConstants.REPOST_VARIANT;
                                    // Like the friendly bubble, this state carries i2, the item's
                                    // index in the input list.
                                    arrayList.add(new RepostThoughtBubbleUiState(profilePicImageUrl2, null, null, content, orPut2, intField, repostVariant, timestamp, sourceName, str5, simpleName, bubbleId, null, null, null, null, "overflow_pagination", null, null, emptyItems2, emptyItems2, i2, 0, textEmpty, false, false, enabled, false, false, false, false, false, false, false, enabled, false, false, false, false, false, false, false, false, false, false, false));
                                    break;
                                }
                                break;
                        }
                    }
                    i2 = i3;
                }
                // The returned list is new; it is empty when no item produced a state.
                return arrayList;
            case 9:
                // Only CTA_CLICK is handled; every other interaction type returns null.
                ModelBase4 data = (ModelBase4) obj2;
                Preconditions.requireNonNull(obj);
                Preconditions.requireNonNullValue(data);
                UserSession ctaSession = (UserSession) this.TargetField;
                Set handledTypes = CtaInteractionSets.HANDLED;
                if (obj == InteractionType3.CTA_CLICK) {
                    TreeNode4 findNode = MapUtils.findNode(data, -388204776);
                    EmptyItems emptyItems3 = EmptyItems.INSTANCE;
                    TreeNode4 findChildNode = ContextUtils.findChildNode(findNode, -2016178182);
                    LayoutInflaterUtils.logEvent(emptyItems3, 1551618750, "itas-android");
                    // The CTA is parsed from a child of the found node using the session. A null
                    // parse throws the missing-value exception instead of returning null.
                    Object ctaTag = CtaNodeParser.parse(findChildNode, ctaSession);
                    if (ctaTag == null) {
                        throw ContextUtils.newMissingValueException();
                    }
                    return ctaTag;
                }
                return null;
            case 10:
                // The first argument gives the position passed to the deep link, and the second
                // gives the keyword text, which goes through checkIndex with 1 first.
                int intValue2 = ComposerUtils.toIntValue(obj);
                String str6 = (String) obj2;
                Preconditions.checkIndex(str6, 1);
                KeywordDeepLink.DEFAULT.open(((DeepLinkHolder) this.TargetField).context, null, str6, intValue2, true);
                return Unit.INSTANCE;
            case 11:
                // The first pair is the one returned, possibly mutated, on every path; the second
                // pair supplies the key and the account value.
                ItemPair itemPair = (ItemPair) obj;
                ItemPair params = (ItemPair) obj2;
                Preconditions.requireNonNull(itemPair);
                Preconditions.requireNonNullValue(params);
                DeepLinkHolder deepLinkHolder = (DeepLinkHolder) this.TargetField;
                MediaRequest mediaRequest = params.item;
                MediaRequest mediaRequest2 = itemPair.item;
                // carry the key over from the new item when the current one has none
                if (((mediaRequest instanceof ProductItem) || (mediaRequest instanceof TypeaheadResult) || (mediaRequest instanceof HashtagItem)) && mediaRequest.key != null) {
                    if (((mediaRequest2 instanceof ProductItem) || (mediaRequest2 instanceof TypeaheadResult) || (mediaRequest2 instanceof HashtagItem)) && mediaRequest2.key == null) {
                        mediaRequest2.key = mediaRequest.key;
                    }
                }
                // For a typeahead result that has an account, a string read from the other item's
                // keyword account is copied into resolvedValue, but only when the experiment is
                // enabled for this context. Any missing piece returns the pair unchanged.
                if ((mediaRequest2 instanceof TypeaheadResult) && ((TypeaheadResult) mediaRequest2).keyword.account != null) {
                    if (!(mediaRequest instanceof TypeaheadResult)) {
                        return itemPair;
                    }
                    Keyword keyword = ((TypeaheadResult) mediaRequest).keyword;
                    if (keyword == null || keyword.account == null) {
                        return itemPair;
                    }
                    String stringObject11 = keyword.account.getGraphQLData(-740533375, "ig4a-instagram-schema").getStringObject(-1519460916);
                    if (stringObject11 == null) {
                        return itemPair;
                    }
                    if (ComposerUtils.isExperimentEnabled(ComposerUtils.toExperimentSubject(deepLinkHolder.context), 36331471954341791L)) {
                        ((TypeaheadResult) mediaRequest2).resolvedValue = stringObject11;
                    }
                }
                return itemPair;
            case 12:
                // Reads the target media's GraphQL data under a fixed key and discards the result;
                // the arguments are only checked.
                Preconditions.requireNonNull(obj);
                Preconditions.requireNonNullValue(obj2);
                MediaModel4 mediaModel4 = (MediaModel4) this.TargetField;
                mediaModel4.getGraphQLData(-1183346959, "itas-android");
                return Unit.INSTANCE;
            default:
                // Composable body: when isCachedAt reports false, the scope is invalidated and
                // nothing is rendered. Otherwise it binds the holder's media, or null when there
                // is none, and renders a lambda built from that binding and the holder, at the
                // theme's frameNanos.
                ComposeScope p0 = (ComposeScope) obj;
                int intValue3 = ComposerUtils.toIntValue(obj2);
                if (!ComposerUtils.isCachedAt(p0, intValue3, HashUtils3.hashOf(intValue3))) {
                    p0.invalidate();
                } else {
                    // Trace begin and end are each emitted only while tracing is active, around
                    // the render call.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.beginTrace(28805733);
                    }
                    ProfileMediaHolder profileMediaHolder = (ProfileMediaHolder) this.TargetField;
                    MediaModel4 mediaModel5 = profileMediaHolder.media;
                    MediaBinding mediaBinding = null;
                    if (mediaModel5 != null) {
                        GraphQLData data2 = mediaModel5.getGraphQLData(234804225, "itas-android");
                        ComponentContext3 providerInfo3 = ComposerUtils.buildConfigKey("itas-android", 234804225);
                        mediaBinding = new MediaBinding(providerInfo3, data2);
                    }
                    long frameNanos = ThemeProvider2.themeOf(p0).frameNanos;
                    RenderImpl.render(p0, ComposableLambdaFactory.create(p0, new ScreenContentLambda6(19, mediaBinding, profileMediaHolder), -693605510), frameNanos);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-2067546262);
                    }
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
