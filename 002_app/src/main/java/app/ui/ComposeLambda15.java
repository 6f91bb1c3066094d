/*
 * Runs one of fifteen callbacks, chosen by the kind fixed at construction, on two arguments and
 * three captured values, and always returns Unit. Kinds 0 to 6 and 10 handle events: they log taps
 * and analytics, dispatch persona and action requests, restore a reaction and rebuild stitched
 * share data. Kinds 7 to 9 and 11 onward take a composer and change flags. They skip when nothing
 * changed and otherwise draw a row, section or card, caching their click handlers between passes.
 * Kinds 12, 11 and 10 chain: kind 12 wraps a kind-11 instance, which creates a kind-10 instance as
 * its click handler. Each caller must pair the kind with captured values and arguments of the
 * types that branch casts to.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.Fragment;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.stitched.model.StitchedModeLabels;
import com.dalnera.barcelona.stitched.model.StitchedPeakHour;
import com.dalnera.barcelona.stitched.model.StitchedResult;
import com.dalnera.barcelona.stitched.model.StitchedShareCommunity;
import com.dalnera.barcelona.stitched.model.StitchedShareData;
import com.dalnera.barcelona.stitched.model.StitchedShareTopic;
import com.dalnera.common.session.UserSession;
import com.dalnera.leadads.model.LeadGenCustomDisclaimerCheckbox;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * The three captured values are typed Object so that one class can serve every branch. Each branch
 * casts them to the types it needs.
 */
public final class ComposeLambda15 extends LambdaBase implements TwoArgFunction {
    /**
     * Set once in a constructor. Values 0 to 13 each have their own branch, and any other value
     * falls to the comment-card branch.
     */
    public final int kind;
    /**
     * Its type depends on kind: a MessageSender2 in kind 0, a Long media pk in kind 6, a list of
     * options in kind 7, a checkbox in kinds 8 and 9, and an ActionSource in kinds 10 to 12.
     */
    public final Object owner;
    /**
     * Also typed per kind: a PostState in kind 0, a Long media pk in kind 2, a CommerceHolder in
     * kind 6, an ActionHost in kinds 10 to 12, and an ActionTarget in kind 13 and the default
     * branch.
     */
    public final Object holder;
    /**
     * Whatever the name says, this string holds whatever the branch needs. It is the container
     * module in kind 2, the ad tracking token in kind 6 and the row label in kinds 8 and 9. Kinds
     * 0, 1, 3 and 4 pass it on as a media id.
     */
    public final String mediaId;

    public ComposeLambda15(Object owner, Object holder, String mediaId, int kind) {
        // The 2 handed to the base matches the two arguments that invoke receives.
        super(2);
        this.kind = kind;
        this.owner = owner;
        this.mediaId = mediaId;
        this.holder = holder;
    }

    /**
     * Kinds 11 and 12 build each other through this constructor: kind 12 creates a kind-11
     * instance, and kind 11 creates the kind-10 click handler.
     */
    public ComposeLambda15(ActionSource source, ActionHost host, String mediaId, int kind) {
        super(2);
        this.kind = kind;
        // Both branches store source in owner and host in holder. Only the order of the two
        // assignments depends on kind, so the object ends up the same either way.
        if (kind != 10 && kind != 12) {
            this.owner = source;
            this.holder = host;
        } else {
            this.holder = host;
            this.owner = source;
        }
        this.mediaId = mediaId;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        UiComposer composer;
        int e;
        switch (kind) {
            case 0: {
                final String hashtag = (String) o;
                // o is the tapped hashtag and o1 its boxed index, which is logged together with
                // it.
                int index = ChangeTracker2.unboxIntChecked(o1, hashtag);
                final PostState postState = (PostState) this.holder;
                UserSession userSession = postState.userSession;
                AdClickContext adClickContext = postState.analyticsModule;
                CommunityAction communityAction = CommunityAction.ENTITY_CHIPS_MEDIA_VIEWER;
                // The tap is logged before the sender is told, with an empty string in the fourth
                // slot. The log therefore happens even if onEntityTapped later throws.
                CommunityTracker.logTap(communityAction, adClickContext, userSession, "", hashtag, index);
                final MessageSender2 messageSender = (MessageSender2) this.owner;
                // Only the part of the string that getFirstPart returns is forwarded, not the
                // whole value.
                messageSender.onEntityTapped(hashtag, AudienceMapper.getFirstPart(this.mediaId));
                break;
            }
            case 1: {
                PersonasItem item = (PersonasItem) o;
                // o1 carries the selected flag, which reaches the dispatcher unchanged.
                boolean selected = ComposerUtils.unboxBoolean(o1);
                NullChecks.checkIndex(item, 0);

                ActionDispatcher4 dispatcher = (ActionDispatcher4) this.owner;
                String mediaId = this.mediaId;
                ComposerState7 stateHolder = (ComposerState7) this.holder;
                ComposerState currentState = stateHolder.getCurrentState();
                // The session id is read from the holder's state at tap time, so a later state
                // change does not affect this request.
                String sessionId = currentState.sessionId;

                MediaEntry2 entry = item.entry;
                PersonaSurfaceType surfaceType;

                // The mapped ordinal picks the surface type: 0 gives PERSONAS_PERSONA, 3 gives
                // PERSONAS_MODES and 6 gives PERSONAS_PEERS. Any other value throws the exception
                // that ComposerUtils.illegalState returns, before any request is built.
                switch (EnumOrdinals.mappedOrdinal(entry, 0)) {
                    case 0:
                        surfaceType = PersonaSurfaceType.PERSONAS_PERSONA;
                        break;
                    case 1:
                        surfaceType = PersonaSurfaceType.PERSONAS_DESCRIPTION;
                        break;
                    case 2:
                        surfaceType = PersonaSurfaceType.PERSONAS_COMMUNITIES;
                        break;
                    case 3:
                        surfaceType = PersonaSurfaceType.PERSONAS_MODES;
                        break;
                    case 4:
                        surfaceType = PersonaSurfaceType.PERSONAS_ENGAGEMENT;
                        break;
                    case 5:
                        surfaceType = PersonaSurfaceType.PERSONAS_ACTIVITY;
                        break;
                    case 6:
                        surfaceType = PersonaSurfaceType.PERSONAS_PEERS;
                        break;
                    default:
                        throw ComposerUtils.illegalState();
                }

                // The item's start and end positions go into the surface params unchanged.
                int startPos = item.positionStart;
                int endPos = item.positionEnd;
                String entryId = entry.entryId;

                // The entry id must not be empty, because it identifies the surface in the params
                // built next.
                NullChecks.requireNotEmpty(entryId);
                PersonaSurfaceGroup surfaceGroup = PersonaSurfaceGroup.PERSONAS;
                PersonaSurfaceParams surfaceParams =
                        new PersonaSurfaceParams(surfaceGroup, surfaceType, entryId, startPos, endPos);

                PersonaAvailability availability = PersonaAvailability.AVAILABLE;
                // The request is always marked AVAILABLE and holds the surface params as its only
                // object value. The three nulls and the final false are the same for every tap.
                PersonaRequest request = new PersonaRequest(
                        availability,
                        null,
                        surfaceParams,
                        null,
                        null,
                        false
                );

                dispatcher.dispatchPersonaRequest(request, mediaId, sessionId, selected);
                break;
            }
            case 2: {
                DownloadResult downloadResult = (DownloadResult) o;
                DownloadErrorType errorType = (DownloadErrorType) o1;
                // The outcome comes from the result's ordinal: 0 gives SUCCESS, 1 FAILURE and 2
                // CANCELLED. Any other ordinal throws before anything is logged.
                int resultOrdinal = EnumOrdinals.ordinalOf(downloadResult);
                DownloadOutcome outcome;
                if (resultOrdinal != 0) {
                    if (resultOrdinal != 1) {
                        if (resultOrdinal != 2) {
                            throw ComposerUtils.illegalState();
                        }

                        outcome = DownloadOutcome.CANCELLED;
                    } else {
                        outcome = DownloadOutcome.FAILURE;
                    }
                } else {
                    outcome = DownloadOutcome.SUCCESS;
                }

                DownloadFailureReason failureReason;
                // A null error type leaves failure_reason null. Ordinals 0 to 4 map in order to
                // PERMISSION_DENIED, MISSING_MEDIA, FETCH_FAILED, WRITE_FAILED and UNKNOWN, and
                // anything else throws.
                if (errorType != null) {
                    switch (errorType.ordinal()) {
                        case -1:
                            failureReason = null;
                            break;
                        case 0:
                            failureReason = DownloadFailureReason.PERMISSION_DENIED;
                            break;
                        case 1:
                            failureReason = DownloadFailureReason.MISSING_MEDIA;
                            break;
                        case 2:
                            failureReason = DownloadFailureReason.FETCH_FAILED;
                            break;
                        case 3:
                            failureReason = DownloadFailureReason.WRITE_FAILED;
                            break;
                        case 4:
                            failureReason = DownloadFailureReason.UNKNOWN;
                            break;
                        default:
                            throw ComposerUtils.illegalState();
                    }
                } else {
                    failureReason = null;
                }

                // The event comes from the owner, which is read here as an
                // AnalyticsSessionProvider.
                AnalyticsEvent8 event = BundleUtils2.createEntry(
                        ((AnalyticsSessionProvider) this.owner).newEvent("threads_photo_download_result"), 874);
                // In this kind the string field holds the container module, and holder holds the
                // media pk as a Long.
                String containerModule = this.mediaId;
                Long mediaPk = (Long) this.holder;
                // When the event is not sampled, no field is set and nothing is logged. When it
                // is, the entry point recorded is always the image action menu.
                if (BundleUtils2.isSampled(event)) {
                    event.setContainerModule(containerModule);
                    event.putParam(ShareEntryPoint.IMAGE_ACTION_MENU, "entry_point");
                    event.putParam(outcome, "outcome");
                    event.putParam(failureReason, "failure_reason");
                    event.setMediaId(mediaPk);
                    event.logEvent();
                }
                break;
            }
            case 3: {
                MediaSource5 media = (MediaSource5) o;
                Function1 onFailure = (Function1) o1;

                int success = BooleanHelper.isEligible(media, onFailure) ? 1 : 0;

                // The holder supplies the session. Its user id is used to filter the current
                // user's entries out of the reaction list and to apply a restored reaction.
                UserSession session = ((HighlighterViewerHolder) this.holder).session;

                HighlighterReactionInfo restorationInfo = (HighlighterReactionInfo) this.owner;
                NullChecks.checkIndex(session, success);
                String userId = session.userId;

                ReactionList list = media.getReactionList();
                List items;
                // With no reaction list, or a list without items, the branch logs a warning naming
                // the string field and returns without updating anything.
                if (list == null || (items = list.getItems()) == null) {
                    Logger7.logWarning("HighlighterRepository", "Could not restore prior reaction locally for media %s", this.mediaId);
                    break;
                }
                ArrayList reactionsList = ListFactory5.newArrayList(items);

                // Each snapshot is converted to a summary and appended. Then removeUser filters
                // the list by the current user id, so any restored reaction is applied to a list
                // without the user's old entries.
                for (ReactionSnapshot reaction : (List<ReactionSnapshot>) items) {
                    reactionsList.add(ComposeTextHelper.toReactionSummary(reaction));
                }
                List updatedList = ComposeTextHelper.removeUser(reactionsList, userId);
                List mergedList;
                // Without restoration info, the items are merged with the filtered list and no
                // reaction pair.
                if (restorationInfo == null) {
                    mergedList = ComposeTextHelper.mergeItems(items, updatedList, null);
                } else {
                    // With restoration info, an author matching its emoji name must be found in
                    // the filtered list. If none is found, the same warning is logged and the
                    // reactions are left unchanged.
                    AuthorSource localAuthor = ComposeTextHelper.findByEmojiName(restorationInfo.emojiName, updatedList);
                    if (localAuthor == null) {
                        Logger7.logWarning("HighlighterRepository", "Could not restore prior reaction locally for media %s", this.mediaId);
                        break;
                    }

                    String targetId = restorationInfo.targetId;

                    ChallengeItem questionMetadata = HighlighterSession.getChallengeItem(session);

                    String emojiCode = restorationInfo.emojiCode;
                    String reactionName = restorationInfo.reactionName;
                    BadgeType badgeType = restorationInfo.badgeType;
                    // The badge type may be null, in which case the badge name passed on is null
                    // too.
                    String badgeName = badgeType != null ? badgeType.value : null;

                    // The params and the reaction item built from them go to the merge as a pair.
                    // The merge also receives the filtered list with that reaction applied for
                    // this user and target.
                    ItemParams itemParams = new ItemParams(questionMetadata, targetId, emojiCode, reactionName, badgeName);
                    ReactionEntry reactionItem = ComposeTextHelper.toReactionItem(itemParams);
                    mergedList = ComposeTextHelper.mergeItems(items,
                            ComposeTextHelper.applyReaction(
                                    badgeType, localAuthor, reactionItem, userId, targetId, emojiCode,
                                    reactionName, updatedList),
                            ComposerUtils.pairOf(reactionItem, itemParams));
                }
                // The merged list is written back through the session's feature gate. The
                // onFailure callback taken from o1 is passed along, so failures of the update
                // reach the caller.
                ComposeTextHelper.updateReactions(FeatureGate6.getGate(session),
                        media, userId, mergedList, onFailure);
                break;
            }
            case 4: {
                // o is the clicked item and o1 its boxed index. The search session is logged
                // before the click callback runs.
                int index = ChangeTracker2.unboxIntChecked(o1, o);
                ActionLogger actionLogger = (ActionLogger) this.holder;
                UserSession userSession2 = actionLogger.userSession;
                ShareAnalytics.logSession(actionLogger.entryPoint, userSession2, actionLogger.query, actionLogger.serpSessionId);

                Function3 onActionClick = (Function3) this.owner;
                // The owner's three-argument click callback receives the item, the string field
                // and the index through invokeWith.
                ImageUrlFactory.invokeWith(o, this.mediaId, onActionClick, index);
                break;
            }
            case 5: {
                // o is a bit mask of allowed entry types. o1 is the share target type, whose enum
                // name selects the share target further down.
                int intValue = ComposerUtils.unboxInt(o);
                ShareTargetType shareTargetType = (ShareTargetType) o1;
                NullChecks.checkIndex(shareTargetType, 1);

                Function1 function1 = (Function1) this.owner;
                StitchedResultHolder clickListener = (StitchedResultHolder) this.holder;
                StitchedResult stitchedResult = clickListener.result;
                StitchedShareInfo info = clickListener.shareInfo;
                String string = this.mediaId;
                List items = clickListener.items;
                String topicName = shareTargetType.name();

                List labelEntries = ShareLabels.entries;

                NullChecks.checkIndex(stitchedResult, 0);
                int positionClampedByListSize = ChangeTracker2.findIndex(info, string, 1);
                // The items must not be empty. They are the list that the mask filters below.
                NullChecks.requireNonEmptyList(items);

                String str1 = info.caption;
                StitchedModeLabels modeLabels = info.modeLabels;
                String str2 = info.sourceUrl;
                ItemList2 line4 = info.hourBuckets;

                // Up to four hour buckets are read by position. If the list is shorter, the
                // missing positions give null, so the share data gets fewer bucket values.
                Integer hourBucket0 = (Integer) ListUtils5.getOrNull(line4, 0);
                Integer hourBucket1 = (Integer) ListUtils5.getOrNull(line4, 1);
                Integer hourBucket2 = (Integer) ListUtils5.getOrNull(line4, 2);
                Integer hourBucket3 = (Integer) ListUtils5.getOrNull(line4, 3);

                ItemList2 line5 = info.extraIds;
                List communities = info.communities;

                // The first three community names are pulled out one by one and are null for
                // positions past the list's end. All communities are also converted in full below.
                ShareCommunityItem item1 = (ShareCommunityItem) ListUtils5.getOrNull(communities, 0);
                String str3 = item1 != null ? item1.name : null;
                ShareCommunityItem item2 = (ShareCommunityItem) ListUtils5.getOrNull(communities, 1);
                String str4 = item2 != null ? item2.name : null;
                ShareCommunityItem item3 = (ShareCommunityItem) ListUtils5.getOrNull(communities, 2);
                String str5 = item3 != null ? item3.name : null;

                ArrayList arrayList1 = ListFactory5.newArrayList(communities);

                // Each community is copied field by field into a StitchedShareCommunity, keeping
                // the list's order.
                for (ShareCommunityItem communityItem : (List<ShareCommunityItem>) communities) {
                    StitchedShareCommunity shareCommunity = new StitchedShareCommunity(
                            communityItem.count,
                            communityItem.limit,
                            communityItem.name,
                            communityItem.url,
                            communityItem.imageUrl
                    );
                    arrayList1.add(shareCommunity);
                }

                List inputList2 = info.topics;
                ArrayList topics = ListFactory5.newArrayList(inputList2);
                Iterator iterator = inputList2.iterator();

                // Each topic is read as a string and wrapped with a null second field.
                while (iterator.hasNext()) {
                    StitchedShareTopic shareTopic = new StitchedShareTopic(
                            ComposerUtils.nextString(iterator),
                            null
                    );
                    topics.add(shareTopic);
                }

                ShareTopicInfo topicInfo = info.topicInfo;
                String str6 = topicInfo.topicName;
                StitchedPeakHour peakHour = topicInfo.peak;
                String topicId = topicInfo.topicId;
                ItemList2 topicHours = topicInfo.topicHours;
                ShareCountInfo countInfo = info.countInfo;
                Integer entry;
                Integer turn;

                // Without count info, both counts passed to the share data stay null.
                if (countInfo != null) {
                    entry = countInfo.first;
                    turn = countInfo.second;
                } else {
                    entry = null;
                    turn = null;
                }

                String str8 = info.footerText;
                String str9 = info.headerText;
                String str10 = info.subtitleText;

                // Collects the items that the mask allows, in their original order.
                ArrayList shortcutIndex = ComposerUtils.newList();
                for (Object n : items) {
                    MediaEntry2 mediaEntry = (MediaEntry2) n;

                    // Awards always pass; other entries pass when the mask is 0 or has their bit set.
                    if (mediaEntry != MediaEntry2.AWARD && intValue != 0) {
                        // Java uses only the low five bits of a shift distance, so an ordinal of
                        // 32 would test bit 0 again. With a mask of 5 (binary 101), ordinals 0 and
                        // 2 pass, ordinal 1 is skipped, and AWARD passes regardless.
                        int bit = 1 << mediaEntry.ordinal();
                        if ((intValue & bit) == 0) {
                            continue;
                        }
                    }
                    shortcutIndex.add(n);
                }

                // Takes the first target in TARGETS whose enum name matches the share target
                // type's name and stops searching at that match.
                ShareTarget3 matchedTarget = null;
                Iterator targets = ShareTarget3.TARGETS.iterator();
                while (targets.hasNext()) {
                    ShareTarget3 candidate = (ShareTarget3) targets.next();
                    if (ListFactory3.enumNameEquals(candidate, topicName)) {
                        matchedTarget = candidate;
                        break;
                    }
                }

                // If no name matches, the target falls back to SODIUM, so the share data always
                // carries a non-null target.
                ShareTarget3 target = matchedTarget == null ? ShareTarget3.SODIUM : matchedTarget;

                // The six nulls after the hour buckets and the nulls around the string field are
                // the same on every call. The raw mask is passed as the last share data value,
                // after the filtered items.
                Object result = StitchedResult.withShareData(
                        stitchedResult,
                        new StitchedShareData(
                                modeLabels,
                                peakHour,
                                target,
                                hourBucket0,
                                hourBucket1,
                                hourBucket2,
                                hourBucket3,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                entry,
                                turn,
                                str1,
                                str2,
                                str3,
                                str4,
                                str5,
                                str6,
                                topicId,
                                str8,
                                str9,
                                str10,
                                line5,
                                arrayList1,
                                topics,
                                topicHours,
                                shortcutIndex,
                                intValue),
                        null,
                        null,
                        string,
                        null,
                        null,
                        1503
                );
                // The rebuilt result goes to the owner callback. The caller gets only Unit back.
                function1.invoke(result);
                break;
            }
            case 6: {
                // o is the tapped variant and o1 its boxed card index.
                VariantItem variantItem = (VariantItem) o;
                int cardIndex = ChangeTracker2.unboxIntChecked(o1, variantItem);
                final CommerceHolder obj = (CommerceHolder) this.holder;
                UserSession userSession3 = obj.userSession;
                Fragment fragment = obj.fragment;
                final String productId = variantItem.productId;
                final Long mediaPk = (Long) this.owner;
                final String adTrackingToken = this.mediaId;
                final String variantLabel = variantItem.variantLabel;
                final CommerceEntryPoint commerceEntryPoint = obj.entryPoint;

                // Session, fragment and entry point are all checked before the entry-point test. A
                // missing one therefore fails even when no event would be logged.
                NullChecks.requireNonNull(userSession3);
                NullChecks.requireNonNullValue(fragment);
                NullChecks.requireNonNullItem(commerceEntryPoint);

                // An event is built only for entry points in ENTRY_POINTS that come with a
                // non-null product id.
                if (CommerceTypes.ENTRY_POINTS.contains(commerceEntryPoint) && productId != null) {
                    // The id is parsed in base 10: "123" gives 123, while a non-numeric id gives
                    // null and nothing is logged.
                    final Long productPk = NumberParser2.parseLongOrNull(productId, 10);

                    // The fragment must also provide an analytics module. Otherwise the click is
                    // not logged and no error is raised.
                    if (productPk != null && fragment instanceof AnalyticsModuleProvider) {
                        AnalyticsEvent5 event = AnalyticsFactory2.create(
                                ((AnalyticsModuleProvider) fragment).getComponent(), userSession3)
                                .newEvent("commerce_collection_click");

                        if (event.isSampled()) {
                            IteratorUtils2 list = IteratorUtils.newCollector();
                            // The card index is sent twice, as card_index in the extra data and as
                            // the event's position. For index 2, both are the string "2".
                            String stringValue = String.valueOf(cardIndex);

                            list.put("card_index", stringValue);
                            list.put("entry_point", commerceEntryPoint.name());
                            list.put("product_item_id", productId);

                            // The label's key comes from lookupString, and the entry is added only
                            // when the variant has a label.
                            if (variantLabel != null) {
                                list.put(StringTable3.lookupString(41), variantLabel);
                            }

                            IteratorUtils2 collected = list.build();
                            event.setReferralSurface(ReferralSurface.PRODUCT, "referral_surface");

                            // A null ad tracking token becomes an empty string in both places
                            // where the token is sent.
                            AnalyticsUtils.logShoppingEvent(event, mediaPk, adTrackingToken == null ? "" : adTrackingToken);

                            event.putString("ad_tracking_token", adTrackingToken == null ? "" : adTrackingToken);

                            event.putString("position", stringValue);
                            event.putMap("extra_data", collected);
                            event.putLong("product_id", productPk);
                            event.send();
                        }
                    }
                }
                break;
            }
            case 7: {
                composer = (UiComposer) o;
                // flagsFor sees only the two lowest bits of the flags, so a flags value of 6
                // reaches it as 2.
                int changedFlags = ComposerUtils.unboxInt(o1);
                // When recomposition is not needed, the whole group is skipped and the previous
                // output stays on screen. The composable kinds below follow the same pattern.
                if (ComposerUtils.shouldRecompose(composer, changedFlags, BooleanHelper.flagsFor(changedFlags & 3))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-865563604);
                    }
                    String mediaId2 = this.mediaId;
                    Object rememberedValue = composer.rememberedValue();
                    Object empty = ComposerEmpty.EMPTY;

                    MutableState state = (MutableState) BooleanHelper.rememberStateHolder(composer, rememberedValue, empty, mediaId2);

                    List items1 = (List) this.owner;
                    Object state4 = this.holder;

                    Modifier2Companion modifierCompanion = Modifier2.Companion;
                    LayoutMeasurePolicy measurePolicy = ComposeFactory.createMeasurePolicy(composer, 0);

                    int compositeKeyHash = CompositionLocals2.currentHash(composer);

                    UiComposerImpl impl = (UiComposerImpl) composer;
                    LocalValueMap localMap = UiComposerImpl.getLocalMap(impl);

                    Modifier2 composeModifier = ModifierChain.chainModifier(composer, modifierCompanion);

                    Function0 factory = ComposeLambdas.noOpBlock;
                    // A node must be current before the layout block is set. Otherwise an invalid
                    // node is reported and an exception is thrown.
                    if (impl.currentNode == null) {
                        CompositionLocals2.reportInvalidNode();
                        throw ExceptionFactory2.createAndThrow();
                    }
                    ComposeNodeSetter.setNodeBlock(composer, impl, factory);
                    NodeUpdater.update(composer, measurePolicy, localMap, composeModifier, compositeKeyHash);

                    // Draws one action button for each string option, in list order.
                    Iterator optionIterator = ComposeFactory.rememberIterator(composer, items1, -830383993);
                    while (optionIterator.hasNext()) {
                        String option = (String) optionIterator.next();
                        // An option is shown as selected when it matches the remembered state.
                        boolean selected = LambdaFactory.stateMatches(state, option);
                        boolean changed = MapUtils.changedStrings(composer, option, state4, mediaId2);
                        Object onClick = composer.rememberedValue();
                        // A click handler is built again only when the option, holder or string
                        // changed, or when nothing was cached yet. Cached values are read back in
                        // order on each pass, so this sequence of remembered values has to stay
                        // stable.
                        if (changed || onClick == empty) {
                            onClick = new ClickHandlerLambda(state, state4, option, mediaId2, 13);
                            composer.recordValue(onClick);
                        }

                        ComposeActionButton.renderActionButton(composer, null, option, (Function0) onClick, 0, 4, selected);
                    }

                    if (ComposerHelpers.rememberSkipFrameCached(impl, false)) {
                        e = -923195543;
                        ComposerTracing.endTracing(e);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 8: {
                composer = (UiComposer) o;
                int changedFlags = ComposerUtils.unboxInt(o1);
                if (ComposerUtils.shouldRecompose(composer, changedFlags, ComposeBits.shouldCompose(changedFlags))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(833146135);
                    }
                    LeadGenCustomDisclaimerCheckbox checkbox = (LeadGenCustomDisclaimerCheckbox) this.owner;
                    Object rememberedState = composer.rememberedValue();
                    Object empty = ComposerEmpty.EMPTY;
                    // The checked state is remembered once from the checkbox's initial value.
                    // Later passes reuse it, so a later change to initiallyChecked does not reset
                    // the box.
                    MutableState checkedState = (MutableState) (rememberedState == empty
                            ? MapUtils.rememberBooleanState(composer, checkbox.initiallyChecked)
                            : rememberedState);
                    DisclaimerFormModel formModel = (DisclaimerFormModel) this.holder;
                    // Collects the set of checked ids from the form model's current UI state, so
                    // the row redraws when that set changes.
                    CollectedState selectedIds = FlowStates.collectAsState(composer, null, null,
                            ((DisclaimerFormUiState) formModel.uiState.getValue()).checkedIds, 0, 7);
                    String label = this.mediaId;
                    boolean checked = ComposeBits.readBoolean(checkedState);
                    // The last flag passed to the row is whether this checkbox's id is in that
                    // set.
                    boolean contains = ((Set) selectedIds.getValue()).contains(checkbox.checkboxId);
                    boolean changed = ChangeChecks.changedBoth(composer, formModel, checkbox);
                    Object onCheckedChange = composer.rememberedValue();
                    // The toggle handler captures the checked state, the checkbox and the form
                    // model. It is rebuilt when the form model or the checkbox changed.
                    if (changed || onCheckedChange == empty) {
                        onCheckedChange = new CheckboxToggleLambda(23, checkedState, checkbox, formModel);
                        composer.recordValue(onCheckedChange);
                    }
                    TextWithErrorRow.renderErrorRow(composer, null, label, (Function1) onCheckedChange, 0, 4, checked, contains);
                    if (ComposerTracing.isTracingActive()) {
                        e = 1590711394;
                        ComposerTracing.endTracing(e);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 9: {
                composer = (UiComposer) o;
                int changedFlags = ComposerUtils.unboxInt(o1);
                if (ComposerUtils.shouldRecompose(composer, changedFlags, ComposeBits.shouldCompose(changedFlags))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1805449610);
                    }

                    String label = this.mediaId;
                    DisclaimerStateHolder stateHolder = (DisclaimerStateHolder) this.holder;
                    FlagMap checkedFlags = stateHolder.checkedFlags;
                    LeadGenCustomDisclaimerCheckbox checkbox = (LeadGenCustomDisclaimerCheckbox) this.owner;
                    String key = checkbox.checkboxId;
                    // Both flags are looked up by checkbox id, in the holder's checked map and its
                    // required map.
                    boolean checked = BooleanHelper2.isTrue((Boolean) checkedFlags.get(key));
                    boolean required = BooleanHelper2.isTrue((Boolean) stateHolder.requiredFlags.get(key));
                    boolean changed = ChangeChecks.changedBoth(composer, stateHolder, checkbox);
                    Object rememberedValue = composer.rememberedValue();
                    // The handler from rememberOrderedPair is used when the holder or checkbox
                    // changed or nothing is cached. Otherwise the cached value is reused.
                    TextWithErrorRow.renderErrorRow(composer, null, label,
                            (Function1) (changed || rememberedValue == ComposerEmpty.EMPTY
                                    ? ActionStateHelper.rememberOrderedPair(composer, checkbox, stateHolder, 86)
                                    : rememberedValue),
                            0, 4, checked, required);
                    if (ComposerTracing.isTracingActive()) {
                        e = 1558474318;
                        ComposerTracing.endTracing(e);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 10: {
                // This is the click handler that kind 11 builds. o is a boxed priority, and o1 is
                // the action state string, which must not be null.
                final int priority = ComposerUtils.unboxInt(o);
                String actionState = (String) o1;
                NullChecks.requireNonNullValue(actionState);

                ActionHost actionHost = (ActionHost) this.holder;
                ComposeActionDispatcher dispatcher = actionHost.dispatcher;
                ActionSource actionSource = (ActionSource) this.owner;

                // Dispatches using the source's id, the state, the string field and the priority,
                // in that order.
                dispatcher.dispatchAction(actionSource.sourceId, actionState, this.mediaId, priority);
                break;
            }
            case 11: {
                composer = (UiComposer) o;
                int changedFlags = ComposerUtils.unboxInt(o1);
                if (ComposerUtils.shouldRecompose(composer, changedFlags, ComposeBits.shouldCompose(changedFlags))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-2116787039);
                    }
                    ActionSource actionSource = (ActionSource) this.owner;
                    // The source's items are copied into an immutable list before the section is
                    // drawn.
                    ItemList2 items2 = ImmutableList2.copyOf(actionSource.items);
                    ActionHost actionHost = (ActionHost) this.holder;
                    boolean changed = ChangeChecks.changedBoth(composer, actionHost, actionSource);
                    String mediaId = this.mediaId;
                    // The change checks chain, so a new host, source or string each forces a new
                    // dispatch lambda.
                    boolean changedOrFlag = ComposerUtils.changedValueOrFlag(composer, mediaId, changed);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedOrFlag || rememberedValue == ComposerEmpty.EMPTY) {
                        rememberedValue = new ComposeDispatchLambda(actionHost, actionSource, mediaId, 17);
                        composer.recordValue(rememberedValue);
                    }
                    Function3 func2 = (Function3) rememberedValue;
                    // The click handler is a kind-10 instance of this class. It is cached and
                    // rebuilt under the same conditions as the dispatch lambda.
                    boolean changedAll = MapUtils.changedInstances(composer, actionHost, actionSource, mediaId);
                    Object rememberedClick = composer.rememberedValue();
                    if (changedAll || rememberedClick == ComposerEmpty.EMPTY) {
                        rememberedClick = new ComposeLambda15(actionSource, actionHost, mediaId, 10);
                        composer.recordValue(rememberedClick);
                    }
                    SectionComposables3.renderCollapsibleSection(
                            composer, null, (TwoArgFunction) rememberedClick, func2, items2, 0, 8
                    );
                    if (ComposerTracing.isTracingActive()) {
                        e = 1083256351;
                        ComposerTracing.endTracing(e);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 12: {
                composer = (UiComposer) o;
                int changedFlags = ComposerUtils.unboxInt(o1);
                if (ComposerUtils.shouldRecompose(composer, changedFlags, ComposeBits.shouldCompose(changedFlags))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1397273604);
                    }
                    ActionHost actionHost2 = (ActionHost) this.holder;
                    String tag = actionHost2.tag;
                    UserSession session = actionHost2.userSession;
                    boolean enabled = actionHost2.enabled;
                    ActionSource actionSource2 = (ActionSource) this.owner;
                    String mediaId2 = this.mediaId;

                    // The kind-11 body is wrapped in a remembered lambda and handed over together
                    // with the host's session, tag and enabled flag.
                    if (BooleanHelper2.changedRemembered(composer, session, tag,
                            ComposableLambdas.rememberLambda(composer,
                                    new ComposeLambda15(actionSource2, actionHost2, mediaId2, 11), 445954646),
                            enabled)) {
                        e = 2038066722;
                        ComposerTracing.endTracing(e);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 13: {
                composer = (UiComposer) o;
                int changedFlags = ComposerUtils.unboxInt(o1);
                if (ComposerUtils.shouldRecompose(composer, changedFlags, ComposeBits.shouldCompose(changedFlags))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1721959646);
                    }
                    Context context = SessionProvider2.getContext(composer);
                    boolean defaultTheme = ChatDefaultThemeFlag.isDefaultTheme(composer);
                    boolean contextChanged = composer.changed(context);
                    Object rememberedSlot = composer.rememberedValue();
                    // The slot state is made again when the context changes and reused otherwise.
                    // It must not be null.
                    ContentSlot2 slotState = (ContentSlot2) (contextChanged || rememberedSlot == ComposerEmpty.EMPTY
                            ? SlotStates.rememberSlot(composer)
                            : rememberedSlot);
                    NullChecks.requireNonNullSlot(slotState);
                    TitleInfo titleInfo = (TitleInfo) this.owner;
                    boolean contextInstanceChanged = composer.changedInstance(context);
                    ActionTarget actionTarget = (ActionTarget) this.holder;
                    // These change checks also chain, so a change in the context instance, the
                    // action target or the string each forces a new click task.
                    boolean targetChanged = ComposerUtils.changedInstanceOrFlag(composer, actionTarget, contextInstanceChanged);
                    String mediaId2 = this.mediaId;
                    boolean changed = ComposerUtils.changedValueOrFlag(composer, mediaId2, targetChanged);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == ComposerEmpty.EMPTY) {
                        onClick = new ActionTask7(context, actionTarget, mediaId2, 33);
                        composer.recordValue(onClick);
                    }
                    TitleSubtitleRow.render(composer, null, titleInfo, slotState, (Function0) onClick,
                            ComposableDefaults.DEFAULT_CONTENT, 196608, 8, defaultTheme);
                    if (ComposerTracing.isTracingActive()) {
                        e = 54424541;
                        ComposerTracing.endTracing(e);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                // This branch serves kind 14 and any other kind not listed above, and draws a
                // comment card.
                composer = (UiComposer) o;
                int changedFlags = ComposerUtils.unboxInt(o1);
                if (ComposerUtils.shouldRecompose(composer, changedFlags, ComposeBits.shouldCompose(changedFlags))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1333572936);
                    }
                    Context context = SessionProvider2.getContext(composer);
                    boolean defaultTheme = ChatDefaultThemeFlag.isDefaultTheme(composer);
                    boolean contextChanged = composer.changed(context);
                    Object rememberedSlot = composer.rememberedValue();
                    ContentSlot2 slotState = (ContentSlot2) (contextChanged || rememberedSlot == ComposerEmpty.EMPTY
                            ? SlotStates.rememberSlot(composer)
                            : rememberedSlot);
                    NullChecks.requireNonNullSlot(slotState);
                    boolean contextChangedAgain = composer.changed(context);
                    CommentCardState commentCardState = (CommentCardState) this.owner;
                    // The card model is rebuilt when the comment state or the context changes. The
                    // context matters because the counts are formatted with its resources.
                    boolean stateChanged = ComposerUtils.changedValueOrFlag(composer, commentCardState, contextChangedAgain);
                    Object rememberedModel = composer.rememberedValue();
                    if (stateChanged || rememberedModel == ComposerEmpty.EMPTY) {
                        Number likeCount = commentCardState.likeCount;
                        String repliesText = null;
                        String likesText;
                        // A null count leaves its text null. A like count of 3 is formatted with
                        // the likes plural resource at quantity 3, so the plural form follows the
                        // count. Replies work the same way.
                        if (likeCount != null) {
                            int count = likeCount.intValue();
                            likesText = PluralFormatter.quantityString(context.getResources(), count, R.plurals.comment_card_likes_count);
                        } else {
                            likesText = null;
                        }
                        Number replyCount = commentCardState.replyCount;
                        if (replyCount != null) {
                            int count = replyCount.intValue();
                            repliesText = PluralFormatter.quantityString(context.getResources(), count, R.plurals.comment_card_replies_count);
                        }
                        String title = commentCardState.title;
                        String body = commentCardState.body;
                        String subtitle = commentCardState.subtitle;
                        CommentUser user = commentCardState.user;
                        // A missing user gives a null user name rather than an error.
                        String userName = user != null ? user.name : null;
                        boolean highlighted = commentCardState.highlighted;
                        CommentCardModel model = new CommentCardModel();
                        rememberedModel = model;
                        model.title = title;
                        model.body = body;
                        model.subtitle = subtitle;
                        model.userName = userName;
                        model.highlighted = highlighted;
                        model.likesText = likesText;
                        model.repliesText = repliesText;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        ((UiComposerImpl) composer).updateCachedValue(rememberedModel);
                    }
                    CommentCardModel text = (CommentCardModel) rememberedModel;
                    String mediaId2 = this.mediaId;
                    // The click task is rebuilt when the string, the context or the action target
                    // changes. Otherwise the cached task is reused.
                    boolean pairChanged = ComposerUtils.changedPair(composer, mediaId2, context);
                    ActionTarget actionTarget = (ActionTarget) this.holder;
                    boolean changed = ComposerUtils.changedInstanceOrFlag(composer, actionTarget, pairChanged);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == ComposerEmpty.EMPTY) {
                        onClick = new ActionTask7(context, actionTarget, mediaId2, 34);
                        composer.recordValue(onClick);
                    }
                    Function0 f3 = (Function0) onClick;
                    ComposableContent defaultContent = ComposableDefaults2.DEFAULT_CONTENT;
                    // The card receives the cached model, the slot state, the click task and a
                    // remembered content lambda built from the slot state and the theme flag.
                    CommentCard.render(composer, null, text, slotState, f3,
                            ComposableLambdas.rememberLambda(composer, new ActionContentLambda(7, slotState, defaultTheme), -1444192620),
                            defaultContent, 1769472, 8, defaultTheme);
                    if (ComposerTracing.isTracingActive()) {
                        e = 1984412640;
                        ComposerTracing.endTracing(e);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        // Every kind returns Unit here, including kind 3 when it stops early after a warning.
        return Unit.INSTANCE;
    }
}
