/*
 * Implements one Kotlin Function1 that holds many unrelated one-argument behaviours and runs one
 * of them, chosen by a fixed integer index. The constructor captures a string and an untyped
 * receiver once. Each invoke call casts its argument and that receiver to the types its branch
 * expects, so a wrong pairing fails with ClassCastException. Branches return different kinds of
 * value: Unit, a boxed Boolean or Integer, an updated state, a request, a wrapped action, or null.
 * No state is shared between calls beyond the three final fields and whatever the receiver itself
 * holds.
 */
package app.ui;

import android.view.View;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.banyan.BanyanCoordinator;
import com.dalnera.barcelona.activityfeed.usecase.ActivityFeedUseCase;
import com.dalnera.basel.common.pagination.manager.PaginationManagerImpl;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.model.thread.CreatorBroadcastThreadInfo;
import com.dalnera.music.common.model.MusicAssetModel;
import com.meta.hatch.ui.status.activity.GoalStepsViewModel;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// One-argument lambda whose body is selected by caseIndex.
public final class SwitchLambda21 extends LambdaBase implements Function1 {
    /**
     * Selects the branch run by invoke. Values 0 to 34 have their own branch, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * The string each branch works with, such as a key to remove, an id to compare, a title to set
     * or a label to log. Only branches 22 and 33 check it for null before use, and branch 32
     * requires it to be non-null.
     */
    public final String name;
    /**
     * The captured receiver. It has no static type here, and each branch casts it to the one type
     * that branch needs.
     */
    public final Object target;

    /**
     * All three fields are final and set only here, so an instance runs the same branch on every
     * call.
     */
    public SwitchLambda21(String name, Object target, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.name = name;
        this.target = target;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Object invoke(Object inputValue) {
        // Cases 2, 15 and 31 return autoboxed Booleans, and case 28 returns an autoboxed Integer
        // or null. Callers must therefore know which index they built to read the result
        // correctly.
        switch (caseIndex) {
            case 0: {
                // Branch 0 broadcasts an event to every listener registered on the target.
                EventData eventData = (EventData) inputValue;
                // A null event is skipped without error, and Unit is still returned.
                if (eventData != null) {
                    InfoHubListenerHost listener = (InfoHubListenerHost) target;
                    // Listeners receive the event in list order, each with the same name.
                    for (HubEventListener eventListener : (List<HubEventListener>) listener.listeners) {
                        eventListener.onEvent(eventData, name);
                    }
                }
                return Unit.INSTANCE;
            }
            // Branch 1 removes the name key from the target's entries and ignores the input
            // entirely.
            case 1: {
                ((EntryStore) target).entries.remove(name);
                return Unit.INSTANCE;
            }
            // Branch 2 is a predicate over a thread. It returns false when the thread is the one
            // named, or when a relevant participant matches the name, and true otherwise.
            case 2: {
                ThreadData threadData = (ThreadData) inputValue;
                // A null thread fails here; a thread without an id fails on the next check.
                Checks.requireNonNull(threadData);
                HashUtil2 hashUtil = HashUtil2.INSTANCE;
                String fieldValue = threadData.threadId;
                if (fieldValue == null) {
                    throw ViewUtils.missingValue();
                }
                // A thread whose own id equals name yields false right away.
                if (!hashUtil.isSameString(fieldValue, name)) {
                    // A thread with a pending recipient always yields true and skips both
                    // participant checks.
                    if (threadData.pendingRecipient == null) {
                        CreatorBroadcastThreadInfo broadcastInfo = threadData.broadcastInfo;
                        // With a broadcast creator, only the participant whose id equals the
                        // creator id is compared against name. The generic scan at the bottom is
                        // not reached.
                        if (broadcastInfo != null) {
                            String senderId = broadcastInfo.creatorId;
                            if (senderId != null) {
                                Object account = null;
                                // Finds the first participant whose primary string id, or its
                                // fallback field when that is null, equals the creator id.
                                for (Object candidate : Collections.unmodifiableList(threadData.participants)) {
                                    TreeNode4 fbResourceId = FeedItemMapper.wrapItem((LinkedAccount) candidate).reader;
                                    String stringObject = fbResourceId.getStringObject(356255459);
                                    if (stringObject == null) {
                                        stringObject = fbResourceId.getStringField(3355);
                                    }
                                    if (senderId.equals(stringObject)) {
                                        account = candidate;
                                        break;
                                    }
                                }
                                LinkedAccount user = (LinkedAccount) account;
                                // Returns false only if a creator participant was found and it
                                // matches name. A missing creator participant yields true.
                                if (user != null
                                        && BanyanCoordinator.matchesUser(user.getParam(961242872, "ig4a-instagram-schema"), name)) {
                                    return false;
                                }
                                return true;
                            }
                        }
                        // Without broadcast info, every participant is checked. For example,
                        // participants [A, B] with B matching name give false, and neither
                        // matching gives true.
                        List unmodifiableList = Collections.unmodifiableList(threadData.participants);
                        // A List is always a Collection, so this reduces to a non-empty test. An
                        // empty participant list skips the loop and reaches the final return true.
                        if (!(unmodifiableList instanceof Collection) || !unmodifiableList.isEmpty()) {
                            Iterator it = unmodifiableList.iterator();
                            while (it.hasNext()) {
                                TreeNode4 fbResourceId2 = FeedItemMapper.wrapItem((LinkedAccount) it.next()).reader.withFieldAt(68466846);
                                Checks.requireNonNull(fbResourceId2);
                                if (BanyanCoordinator.matchesUser(fbResourceId2, name)) {
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                // Branch 3 returns true when the model's user field does not match name, the
                // negation of matchesUser.
                ModelBase4 modelBase2 = (ModelBase4) inputValue;
                Checks.requireNonNull(modelBase2);
                return ViewMathUtils.negate(BanyanCoordinator.matchesUser(ViewUtils.getFieldValue(modelBase2.reader, 68466846), name));
            }
            // Branch 4 removes the badge whose id equals name from the card in the draft, then
            // returns a new CardState built around a rebuilt draft.
            case 4: {
                CardState cardState = (CardState) inputValue;
                Checks.requireNonNull(cardState);
                DraftState existingDraftState = cardState.draft;
                // Without a draft there is nothing to filter, and the input state is returned
                // unchanged.
                if (existingDraftState != null) {
                    FeedCardModel feedCardModel = existingDraftState.card;
                    List list = feedCardModel.getBadges();
                    // Keeps every badge whose id differs from name. For badges [x, y] with name x,
                    // filteredBadges is [y].
                    ArrayList filteredBadges = CollectionUtils4.newArrayList();
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        Object linkedAccount = it2.next();
                        if (!((LinkedAccount) linkedAccount).getId().equals(name)) {
                            filteredBadges.add(linkedAccount);
                        }
                    }
                    // The snapshot copies the original card with only its items replaced by the
                    // filtered badges. It is then merged with the original card to give the
                    // draft's new card.
                    StateBuilder stateBuilder = new StateBuilder(feedCardModel);
                    stateBuilder.items = filteredBadges;
                    FeedCardSnapshot cardSnapshot = stateBuilder.build();
                    Anchor anchor = existingDraftState.anchor;
                    String string = existingDraftState.title;
                    String string2 = existingDraftState.subtitle;
                    int slot = existingDraftState.index;
                    Origin origin = existingDraftState.origin;
                    FeedCardSnapshot cardSnapshot2 = CardMerger.merge(feedCardModel, cardSnapshot);
                    // The origin must be non-null before it is copied into the new draft.
                    Checks.requireNotNull(origin);
                    // The new draft copies anchor, title, subtitle, index and origin from the old
                    // one. Only its card differs.
                    DraftState draftState = new DraftState(StringLookup3.lookupString(141));
                    draftState.anchor = anchor;
                    draftState.title = string;
                    draftState.subtitle = string2;
                    draftState.index = slot;
                    draftState.origin = origin;
                    draftState.card = cardSnapshot2;
                    // A volatile write placed after the plain field writes. Under the Java memory
                    // model, those earlier writes are ordered before it.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Only when the last badge was removed are placeholder items stripped from the
                    // use case's shared feed state.
                    if (filteredBadges.isEmpty()) {
                        StateCell stateFlow = ((ActivityFeedUseCase) target).feedState;
                        // Retries until accept reports success for the value read at the top of
                        // the loop. Each attempt re-reads the current value and rebuilds the list
                        // from it.
                        while (true) {
                            Object currentValue = stateFlow.getValue();
                            LoadStateContainer loadStateContainer = (LoadStateContainer) currentValue;
                            List list2 = loadStateContainer.items;
                            Collection arrayList = new ArrayList();
                            for (Object obj : list2) {
                                // Every item except PlaceholderFeedItem instances is kept, in the
                                // original order.
                                if (!(obj instanceof PlaceholderFeedItem)) {
                                    arrayList.add(obj);
                                }
                            }
                            ItemListSnapshot remainingItems = ImmutableListFactory.copyOf(arrayList);
                            // Cursor and hasMore are carried over unchanged; only the item list is
                            // replaced.
                            LoadStateContainer newLoadStateContainer = LoadStateContainer.copyWith(loadStateContainer.cursor, remainingItems, loadStateContainer.hasMore);
                            if (stateFlow.accept(currentValue, newLoadStateContainer)) {
                                break;
                            }
                        }
                    }
                    // Every field except the draft is copied from the input state into the
                    // returned one.
                    return new CardState(draftState, cardState.source, cardState.media, cardState.summary, cardState.header, cardState.meta, cardState.style, cardState.trigger, cardState.timing, cardState.bannerState, cardState.leading, cardState.trailing, cardState.layout, cardState.count, cardState.title, cardState.subtitle, cardState.primaryItems, cardState.secondaryItems, cardState.tertiaryItems, cardState.chips, cardState.actions, cardState.footerItems, cardState.extras, cardState.enabled);
                }
                return cardState;
            }
            // Branch 5 records name through a component looked up from the target logger, ignores
            // the input, and returns a fixed result value.
            case 5: {
                ((EventRecorder) ViewUtils.getComponent((AnalyticsLogger9) target, 16406)).record(name);
                return ResultValues.of(6);
            }
            // Branch 6 registers name with the target registry and returns a wrapped action built
            // from the same name and registry.
            case 6: {
                Checks.requireNonNull(inputValue);
                ListenerRegistry3 registry = (ListenerRegistry3) target;
                // Listeners are notified only when add returns true, so an add that reports no
                // change triggers no notification.
                if (registry.names.add(name)) {
                    registry.notifyListeners();
                }
                Function0 function = new DispatchFunction9(name, registry, 7);
                return new ActionWrapper(function);
            }
            case 7: {
                // The cast runs before the null check on the controller, so a wrong input type
                // throws even when there is no controller.
                long inputId = ((OffsetValue) inputValue).value;
                ScrollController2 controller = (ScrollController2) target;
                // A null controller makes this branch do nothing except return Unit.
                if (controller != null) {
                    controller.scrollTo(name, inputId);
                }
                return Unit.INSTANCE;
            }
            // Branch 8 ignores the input and returns a remover bound to name and to the session's
            // permalink cache.
            case 8: {
                PermalinkCache cache = PermalinkCache.getInstance((UserSession) target);
                return new MapEntryRemover(name, cache, 2);
            }
            // Branch 9 installs a new StateAction on the sink, replacing any earlier one, and then
            // returns the sink wrapped.
            case 9: {
                ((ItemSink) target).action = new StateAction(name, (ItemSink) target, 6);
                return ObjectWrapper.wrap((ItemSink) target, 22);
            }
            // Branch 10 stores the input value in a shared buffer under a key derived from name.
            case 10: {
                Checks.requireNonNull(inputValue);
                ServiceProvider provider = (ServiceProvider) target;
                // The holder is resolved from the provider, with SharedBufferFactory passed as the
                // fallback for creating it.
                SharedBufferHolder shared = (SharedBufferHolder) provider.resolve(SharedBufferHolder.class, SharedBufferFactory.INSTANCE);
                // Holding the holder's monitor makes the remove and put one step for any other
                // code that also synchronizes on it.
                synchronized (shared) {
                    Checks.requireNonNull(name);
                    // The key is formed by combining name with itself.
                    String prefixedKey = StringUtils2.combine(name, name);
                    AbstractMap map = shared.buffer;
                    // Removing before putting leaves the value unchanged. In an insertion-ordered
                    // map, it also moves the key to the newest position.
                    map.remove(prefixedKey);
                    map.put(prefixedKey, inputValue);
                }
                return Unit.INSTANCE;
            }
            // Branch 11 logs an impression for the sort-option sheet when the section's media can
            // be found. It returns the same wrapped action whether or not anything was logged.
            case 11: {
                Checks.requireNonNull(inputValue);
                SortRequest sortRequest = (SortRequest) target;
                String sectionId = sortRequest.sectionId;
                UserSession session = sortRequest.session;
                AnalyticsLogger10 analyticsContainer = sortRequest.module;
                // The session must be ensured for this section before the media lookup.
                CollectionUtils4.ensureSession(sectionId, session, analyticsContainer);
                MediaModel4 mediaModel = CollectionUtils4.findMedia(session, sectionId);
                // With no media found, nothing is logged and only the action is returned.
                if (mediaModel != null) {
                    GraphQLData graphQlResource = mediaModel.getParam(-842202103, "itas-android");
                    ComponentContext3 componentContext = CollectionUtils4.createComponent("itas-android", -842202103);
                    ModelBase4 modelBase4 = new CardBinder8(componentContext, graphQlResource);
                    AnalyticsEvent3 analyticsEvent = EventLoggerFactory.createLogger(analyticsContainer, session).newEvent("barcelona_sort_option_bottom_sheet_impression");
                    ViewMathUtils.setNavChain(analyticsEvent, UiHelpers2.getActiveSessionIdLogged(analyticsEvent, analyticsContainer));
                    TreeNode4 fbResourceId3 = modelBase4.reader;
                    UiHelpers2.logMediaId(analyticsEvent, fbResourceId3.getStringField(3355));
                    InteropHelpers.putContainerModule(analyticsEvent, analyticsContainer);
                    // The author object is cached on the reader under the model's own class, so
                    // later reads skip rebuilding it.
                    Class<?> type = modelBase4.getClass();
                    Object objectOfType = fbResourceId3.getObjectOfType(3599307, type);
                    CardBinder7 authorModel = null;
                    if (objectOfType != null) {
                        // The sentinel marks a cached absence and is turned back into null.
                        if (objectOfType == NullSentinel.SENTINEL) {
                            objectOfType = null;
                        }
                    } else {
                        // On a cache miss, the author model is built from the raw node, or left
                        // null when the node is missing. The result is then stored either way.
                        TreeNode4 nodeObject = fbResourceId3.getNodeObject(3599307);
                        if (nodeObject != null) {
                            authorModel = new CardBinder7(null, nodeObject);
                        }
                        objectOfType = authorModel;
                        fbResourceId3.storeValue(type, authorModel, 3599307);
                    }
                    ModelBase4 user2 = (ModelBase4) objectOfType;
                    Long authorId;
                    String textAt;
                    // The author id is sent only when an author exists and has id text. Otherwise
                    // the field is set to null.
                    if (user2 != null && (textAt = ViewMathUtils.getTextAt(user2, 3355)) != null) {
                        // The id text is parsed in base 10, so "12345" becomes 12345L.
                        authorId = NumberParser.parseLongRadix(textAt, 10);
                    } else {
                        authorId = null;
                    }
                    ViewMathUtils.setMediaAuthorId(analyticsEvent, authorId);
                    // The tab type logged is derived from name.
                    analyticsEvent.putField(FeedbackTabMapper.toTabType(name), "feedback_hub_tab_type");
                    analyticsEvent.logEvent();
                }
                return new ActionWrapper(FunctionFactory.create(445));
            }
            // Branch 12 reads the input as an int and sets it as the unread count for name on the
            // target holder.
            case 12: {
                int value = CollectionUtils4.asInt(inputValue);
                ((InboxRepositoryHolder) target).setUnread(name, value);
                return Unit.INSTANCE;
            }
            // Branch 13 tracks the category for the controller's author, then may log a
            // notification-sheet impression. It returns a wrapped action in all cases.
            case 13: {
                Checks.requireNonNull(inputValue);
                SheetController2 controller2 = (SheetController2) target;
                UserSession session2 = controller2.session;
                ActionBarConfigurable component = controller2.configurable;
                String authorId2 = controller2.authorId;
                CollectionUtils4.trackCategory(session2, component, authorId2);
                String navChain = ComposeUtils2.getDefaultLabel();
                // Nothing is logged when there is no default label, because that label becomes the
                // event's nav chain.
                if (navChain != null) {
                    EventEntry event = ObjectHelpers.createEntry(EventLoggerFactory.createLogger(component, session2)
                            .newEvent("barcelona_author_post_notification_bottomsheet_impression"), 44);
                    // Only sampled events are filled in and logged. Unsampled ones are dropped
                    // before any field is set.
                    if (ObjectHelpers.isSampled(event)) {
                        ViewHelpers2.logModuleName(event, component);
                        event.setNavChain(navChain);
                        UiHelpers2.logParsedMediaId(event, authorId2);
                        event.putExtra("media_author_id", InteropHelpers.parseLongFromString(authorId2));
                        // The name serves as the click point of the logged event.
                        event.putStringExtra("click_point", name);
                        event.logEvent();
                    }
                }
                return new ActionWrapper(FunctionFactory.create(967));
            }
            case 14: {
                // Branch 14 converts the input to an int, discards the result, and passes name to
                // the target function.
                ComposeUtils2.consumeInt(inputValue);
                ((Function1) target).invoke(name);
                return Unit.INSTANCE;
            }
            // Branch 15 matches a keyed owner: the key must equal name, and the owner must be the
            // very same object as the target, by reference and not by equals.
            case 15: {
                KeyedOwner entryValue = (KeyedOwner) inputValue;
                Checks.requireNonNull(entryValue);
                if (!entryValue.key.equals(name) || entryValue.owner != target) {
                    return false;
                }
                return true;
            }
            // Branch 16 ignores the input entirely and forwards name to the target function.
            case 16: {
                ((Function1) target).invoke(name);
                return Unit.INSTANCE;
            }
            case 17: {
                // The input is passed through as a Boolean and may be null, since it is never
                // checked.
                Boolean canVote = (Boolean) inputValue;
                CommunityImpressionHandler handler = (CommunityImpressionHandler) target;
                CommunityImpressionHandler.trackImpression(CommunityVoteEvent.VOTE_TAP, handler, canVote, name, null, null);
                return Unit.INSTANCE;
            }
            // Branch 18 forwards name to the target and returns a wrapped action; unlike branch
            // 16, it requires a non-null input.
            case 18: {
                Checks.requireNonNull(inputValue);
                ((Function1) target).invoke(name);
                return new ActionWrapper(FunctionFactory.create(1274));
            }
            // Branch 19 may stage the input style for the row keyed by name, then always publishes
            // name as the selected id.
            case 19: {
                TextStyle7 textStyle7 = (TextStyle7) inputValue;
                Checks.checkIndex(textStyle7, 0);
                ModelPresenter presenter = (ModelPresenter) target;
                FontSpec2 font = textStyle7.fontSource;
                // Staging happens only when both the font family and the style are non-empty. A
                // style with an empty family skips straight to publishing.
                if (font.family.length() > 0 && font.style.length() > 0) {
                    PaginationManagerImpl itemSink = presenter.pagination;
                    String listId = name;
                    Iterator it3 = itemSink.getItems().iterator();
                    KeyedModel keyedModel;
                    // Finds the first pagination item whose key equals name, or leaves null when
                    // none does.
                    while (true) {
                        if (!it3.hasNext()) {
                            keyedModel = null;
                            break;
                        }
                        keyedModel = (KeyedModel) it3.next();
                        if (listId.equals(keyedModel.key)) {
                            break;
                        }
                    }
                    TextStyle7 existingModel = keyedModel != null ? keyedModel.model : null;
                    // An identical model, compared with equals, leaves both the pending map and
                    // the list untouched.
                    if (!textStyle7.equals(existingModel)) {
                        // The style is always staged here. The list row is updated only if a row
                        // for name already exists, so an absent row just leaves a pending entry.
                        presenter.pendingModels.put(name, textStyle7);
                        if (existingModel != null) {
                            String targetRow = name;
                            itemSink.updateItem(ActionHandlerLambda.of(targetRow, 92), new DispatchLambda15(textStyle7, 50), false);
                        }
                    }
                }
                presenter.selectedId.publish(name);
                return Unit.INSTANCE;
            }
            // Branch 20 fills the input logger with the target error details and name as the error
            // code, and returns that same logger so calls can be chained.
            case 20: {
                AdTrackingLogger logger = (AdTrackingLogger) inputValue;
                Checks.requireNonNull(logger);
                logger.setErrorInfo((ErrorDetails) target, StringTable.getString(166));
                logger.putField("error_code", name);
                return logger;
            }
            // Branch 21 fills a music model from the target's reader, using name as title. It
            // clears the description to an empty string and marks the model populated.
            case 21: {
                MusicAssetModel musicAssetModel = (MusicAssetModel) inputValue;
                Checks.requireNonNull(musicAssetModel);
                TreeNode4 audioInfo = ((ModelBase4) target).reader;
                musicAssetModel.setAudioAssetId(audioInfo.getStringField(2101569791));
                musicAssetModel.subtitle = audioInfo.getStringField(110371416);
                musicAssetModel.description = "";
                musicAssetModel.title = name;
                musicAssetModel.durationMs = audioInfo.getIntField(-478065615);
                musicAssetModel.isPopulated = true;
                return Unit.INSTANCE;
            }
            // Branch 22 copies title, subtitle and cover art from the target audio info into the
            // input model.
            case 22: {
                MusicAssetModel model = (MusicAssetModel) inputValue;
                Checks.requireNonNull(model);
                String musicCanonicalId = name;
                // A null name leaves any existing canonical id in place instead of clearing it.
                if (musicCanonicalId != null) {
                    model.canonicalId = musicCanonicalId;
                }
                AudioInfo audioInfo2 = (AudioInfo) target;
                // Both displayTitle and title receive the same audio title.
                model.displayTitle = audioInfo2.title;
                model.title = audioInfo2.title;
                model.subtitle = audioInfo2.subtitle;
                model.coverArtUrl = audioInfo2.imageUrl;
                return Unit.INSTANCE;
            }
            // Branch 23 forwards name to the target function and returns a wrapped action created
            // from a different factory than branch 18.
            case 23: {
                Checks.requireNonNull(inputValue);
                ((Function1) target).invoke(name);
                return new ActionWrapper(ObjectHelpers.createFunction(226));
            }
            // Branch 24 builds a global-search request for the target session. It tags the request
            // with name as browse session id, applies the section config, and overrides its path.
            case 24: {
                SearchSectionConfig searchSectionConfig = (SearchSectionConfig) inputValue;
                Checks.requireNonNull(searchSectionConfig);
                UserSession userSession = (UserSession) target;
                GraphQlRequest graphQlRequest = FactoryHolder2.factory.createDefaultFetcher(SearchEndpoints.GLOBAL_SEARCH, userSession);
                graphQlRequest.putVariable("browse_session_id", name);
                SearchRequestConfigurer.configure(graphQlRequest, searchSectionConfig);
                // The path is set after the configurer runs, so any path the configurer set is
                // replaced.
                graphQlRequest.path = "music/audio_global_search/";
                return graphQlRequest;
            }
            // Branch 25 resolves an item from the input page id and name, and returns one of its
            // string fields. It returns null when no item resolves.
            case 25: {
                String pageId = CollectionUtils4.asString(inputValue);
                ModelBase4 modelBase5 = NameResolver.resolveItem((NameResolver) target, pageId, name);
                if (modelBase5 != null) {
                    return modelBase5.reader.getStringObject(2001026642);
                }
                return null;
            }
            // Branch 26 appends JSON objects to the input: first name, if non-empty, then each
            // string from the target with a separator between neighbours. Targets ["a","b","c"]
            // give a, sep, b, sep, c.
            case 26: {
                JsonjsonObject8 inputValue2 = (JsonjsonObject8) inputValue;
                Checks.requireNonNull(inputValue2);
                // An empty name adds nothing, and the element sequence still follows.
                if (name.length() > 0) {
                    JsonBuilders.addJsonObject(new DispatchingFunction4(name, 40), inputValue2);
                }
                int index$iv = 0;
                Iterator it4 = ViewMathUtils.getIterator(target);
                while (it4.hasNext()) {
                    Object obj2 = it4.next();
                    int index$iv2 = index$iv + 1;
                    // The index can go negative only if the element count overflows int, and that
                    // path throws.
                    if (index$iv < 0) {
                        ThrowHelper.fail();
                        throw ExceptionFactory.createAndThrow();
                    }
                    String element = (String) obj2;
                    // The separator is placed before every element except the first, so no
                    // separator follows the name entry.
                    if (index$iv > 0) {
                        JsonBuilders.addJsonObject(new TagSwitchFunction(156), inputValue2);
                    }
                    JsonBuilders.addJsonObject(new DispatchingFunction4(element, 41), inputValue2);
                    index$iv = index$iv2;
                }
                return Unit.INSTANCE;
            }
            // Branch 27 logs a tap event carrying name and the message id of the input item for
            // the target session.
            case 27: {
                MessageItem messageItem = (MessageItem) inputValue;
                Checks.requireNonNull(messageItem);
                UserSession userSession2 = (UserSession) target;
                AnalyticsHelper.logEvent(null, EventCategory.TAP, userSession2, null, null, name, messageItem.messageId, null, null);
                return Unit.INSTANCE;
            }
            // Branch 28 finds the first target string that occurs in name at the input offset, and
            // returns the offset just past it, or null when none matches.
            case 28: {
                int index2 = CollectionUtils4.asInt(inputValue);
                List entries = (List) target;
                String prefix = null;
                // List order decides ties. With entries ["#", "##"], name "##x" and offset 0, "#"
                // matches first and the result is 1, not 2.
                for (Object candidate : entries) {
                    String text = (String) candidate;
                    // A null entry in the list fails here and does not count as a non-match.
                    Checks.requireNonNullValue(text);
                    if (name.startsWith(text, index2)) {
                        prefix = text;
                        break;
                    }
                }
                if (prefix != null) {
                    return prefix.length() + index2;
                }
                return null;
            }
            // Branch 29 appends text to the input through a callback built from name, then spans
            // exactly the appended range with a distance span.
            case 29: {
                StyledText styledText = (StyledText) inputValue;
                Checks.requireNonNull(styledText);
                TokenKey override = TokenKey.DEFAULT_KEY;
                Function1 callback = ActionHandlerLambda.of(name, 136);
                ProviderSource2 providerSource2 = styledText.provider;
                int paddingValue = TokenResolver.resolveToken(override, ContainerServiceResolver.resolveService(providerSource2));
                int intValue = providerSource2.resolveValue(CoreUtils.defaultDuration());
                // The radius is half the resolved spacing using integer division, so 10 gives 5
                // and 9 gives 4.
                int radius = providerSource2.resolveValue(SpacingFactory.getSpacing(5)) / 2;
                DistanceSpan span = new DistanceSpan();
                span.size = intValue;
                span.color = paddingValue;
                span.radius = radius;
                // A volatile write after the span's fields are set. Under the Java memory model,
                // those writes are ordered before it.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The start is read before the callback runs, so the span begins at the first
                // character the callback appends.
                int start = styledText.length();
                callback.invoke(styledText);
                styledText.setSpan(span, start, styledText.length(), 17);
                return Unit.INSTANCE;
            }
            // Branch 30 maps name, an activation state, to a status and reason, then logs them as
            // a readiness fact.
            case 30: {
                Scope2 scope = (Scope2) inputValue;
                Checks.requireNonNull(scope);
                OnboardingFactLogger logger2 = (OnboardingFactLogger) target;
                // A paused logger records nothing, and the branch still returns Unit.
                if (!logger2.isPaused) {
                    String activationState = name;
                    // Unknown states are reported as blocked without a reason.
                    String status = "blocked";
                    String reason = null;
                    // The hash code only picks a candidate label. The equals test confirms it, so
                    // a different string with a colliding hash keeps the blocked default with no
                    // reason.
                    switch (activationState.hashCode()) {
                        case -1912664122:
                            if (activationState.equals("DISCLOSURE_ToS")) {
                                status = "blocked";
                                reason = "terms_required";
                                break;
                            }
                            break;
                        case -1704237378:
                            if (activationState.equals(StringTable2.getString(133))) {
                                status = "blocked";
                                reason = "geo_blocked";
                                break;
                            }
                            break;
                        case -984613028:
                            // This case has no inner break, but it falls through to the break that
                            // follows, so the outcome matches the others.
                            if (activationState.equals("FULLY_ACTIVATED")) {
                                // Only FULLY_ACTIVATED gives success. LOADING and VM_PROVISIONING
                                // give pending with no reason.
                                status = "success";
                                reason = null;
                            }
                            break;
                        case -957395589:
                            if (activationState.equals("AGE_VERIFICATION")) {
                                status = "blocked";
                                reason = StringLookup.lookupString(5);
                                break;
                            }
                            break;
                        case -446632093:
                            if (activationState.equals("REQUEST_WAITLIST")) {
                                status = "blocked";
                                reason = "waitlist_enrollment";
                                break;
                            }
                            break;
                        case -156178417:
                            if (activationState.equals("CONFIDENTIAL_VM_HANDOFF")) {
                                status = "blocked";
                                reason = "unsupported_ui_flow";
                                break;
                            }
                            break;
                        case 7890835:
                            if (activationState.equals("REQUEST_INVITE_CODE")) {
                                status = "blocked";
                                reason = "acquisition_required";
                                break;
                            }
                            break;
                        case 554083801:
                            if (activationState.equals("ALREADY_WAITLISTED")) {
                                status = "blocked";
                                reason = "waitlist";
                                break;
                            }
                            break;
                        case 696544716:
                            if (activationState.equals("BLOCKED")) {
                                status = "blocked";
                                reason = StringTable.getString(1899);
                                break;
                            }
                            break;
                        case 862026613:
                            if (activationState.equals("VM_PROVISIONING")) {
                                status = "pending";
                                reason = null;
                                break;
                            }
                            break;
                        case 1054633244:
                            if (activationState.equals("LOADING")) {
                                status = "pending";
                                reason = null;
                                break;
                            }
                            break;
                        case 1477953720:
                            if (activationState.equals("LIMITED_WAITLIST")) {
                                status = "blocked";
                                reason = "capacity_limited";
                                break;
                            }
                            break;
                    }
                    // Every non-paused call logs exactly one fact, including for unknown states.
                    OnboardingFactLogger.logFact(scope, logger2, null, "operation_state_change", "activation_readiness", status, reason, "adopted");
                }
                return Unit.INSTANCE;
            }
            // Branch 31 removes the entry's key from the target store when the entry's value
            // equals name. It returns whether that match happened.
            case 31: {
                Map.Entry entry = (Map.Entry) inputValue;
                Checks.requireNonNull(entry);
                Object key = entry.getKey();
                // Both key and value must be non-null, so a null value fails instead of comparing
                // as unequal.
                Checks.requireNonNullKey(key);
                Object value2 = entry.getValue();
                Checks.requireNonNullKey(value2);
                boolean result3 = value2.equals(name);
                if (result3) {
                    ((ToggleState) target).store.entries.remove(key);
                }
                return Boolean.valueOf(result3);
            }
            // Branch 32 ignores the input, selects the step named by name, and returns a factory
            // bound to the view model.
            case 32: {
                GoalStepsViewModel goalStepsViewModel = (GoalStepsViewModel) target;
                Checks.requireNonNull(name);
                // A step that is already selected is not selected again, so repeated calls with
                // the same name change nothing.
                if (!name.equals(((GoalStepsUiState) goalStepsViewModel.uiState.getValue()).stepId)) {
                    GoalStepsViewModel.selectStep(goalStepsViewModel, name);
                }
                return new LambdaFactory(goalStepsViewModel, 22);
            }
            // Branch 33 selects name on the unwrapped target, skipping a null name, and always
            // returns a wrapped action.
            case 33: {
                Checks.requireNonNull(inputValue);
                String key2 = name;
                if (key2 != null) {
                    ((SelectionHolder) CollectionUtils4.unwrap(target)).select(key2);
                }
                return new ActionWrapper(ObjectHelpers.createFunction(667));
            }
            // Branch 34 publishes name into the session holder's reference. It returns a lambda
            // that carries both the holder and the exact TextHolder that was set.
            case 34: {
                ServiceProvider serviceGetter2 = (ServiceProvider) target;
                Checks.requireNonNull(serviceGetter2);
                SessionHolder sessionHolder = (SessionHolder) CollectionUtils4.resolveWithClass(serviceGetter2, SessionHolder.class, ObjectHelpers.createFunction(692));
                TextHolder textHolder = new TextHolder();
                textHolder.value = name;
                // A volatile write after the holder's value is set and before the holder is
                // published through the reference.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                sessionHolder.ref.set(textHolder);
                // The returned lambda keeps the same TextHolder instance that was stored, so it
                // can be matched against the reference later.
                return new ResourceAcquisitionReturnLambda(3, sessionHolder, textHolder);
            }
            default: {
                // The default branch handles any index outside 0 to 34. It records an impression
                // for the provider's view and then fires the button's click callback with name.
                ViewProvider viewProvider = (ViewProvider) inputValue;
                Checks.checkIndex(viewProvider, 0);
                CtaButtonState buttonState = (CtaButtonState) target;
                View view = viewProvider.getView();
                UserSession session3 = buttonState.session;
                // The session must be present before the impression tracker is fetched for it.
                Checks.checkIndex(session3, 0);
                ViewImpressionTracker tracker = ViewImpressionTracker.getInstance(session3);
                ImpressionSurface surface = ImpressionSurface.GENERIC_CALL_TO_ACTION_BUTTON;
                Integer position = buttonState.position;
                // The impression is tracked before the click callback runs, with the button's
                // position and a generic call-to-action surface.
                tracker.trackView(view, new ImpressionInfo(position, surface, null));
                buttonState.onClick.invoke(name);
                return Unit.INSTANCE;
            }
        }
    }
}
