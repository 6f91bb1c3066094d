/*
 * Turns one-argument callbacks from the chat, composer, onboarding and list screens into a single
 * Function1 whose behaviour is picked by the tag given at construction. The constructors only
 * store two opaque slots, context and target, and each branch of invoke casts them to the types
 * that branch needs, so a tag must always be paired with objects of matching types. Some branches
 * register preview caches with a chat view model's client and return a new object built from both
 * slots. Others log analytics and return ChangeTracker2.resultFor with a per-branch number, or
 * update a sync handler's event tracker and then forward the value to the callback held in target.
 */
package app.ui;

import com.dalnera.barcelona.creation.quotepicker.implementation.QuotePickerViewModel;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.chat.view.HatchChatLinkPreviews;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchFilePreviewCache;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatActionLambda extends LambdaBase implements Function1 {
    public final int tag;
    public final Object context;
    public final Object target;

    /**
     * The tag is the only thing that selects the branch in invoke; context and target are read by
     * that branch alone and are never checked up front.
     */
    public ChatActionLambda(int tag, Object context, Object target) {
        super(1);
        this.tag = tag;
        this.context = context;
        this.target = target;
    }

    /**
     * Puts the sync holder in context and the view callback in target, which is the layout that
     * tags 0 to 3 expect when they cast context to SyncHandlerHolder and forward to target.
     */
    public ChatActionLambda(SyncHandlerHolder sync, Function1 view, int tag) {
        this(tag, sync, view);
    }

    @Override
    public final Object invoke(Object value) {
        switch (tag) {
            // Registers the file preview cache before returning the task, so the returned object
            // wraps a cache the chat client already knows about.
            case 17: {
                HatchChatViewModel vm = (HatchChatViewModel) context;
                HatchFilePreviewCache cache = (HatchFilePreviewCache) target;
                vm.chatClient.registerFilePreviews(cache);
                return new ReadThreadTask(9, cache, vm);
            }
            // Same pattern as tag 17, for link previews: register first, then return an object
            // that wraps both the view model and the previews.
            case 16: {
                HatchChatViewModel vm = (HatchChatViewModel) context;
                HatchChatLinkPreviews previews = (HatchChatLinkPreviews) target;
                vm.chatClient.registerLinkPreviews(previews);
                return new ContinuationHolder(67, vm, previews);
            }
            case 15: {
                NullChecks.checkParameter(value, 0);
                UpsellEventLogger2 logger = UpsellEventLogger2.INSTANCE;
                UserSession session = (UserSession) target;
                logger.logEvent((ModuleInfo) context, session, IntConstants.ENTRY_POINT, EmptyValue.INSTANCE);
                return ChangeTracker2.resultFor(1072);
            }
            // Context is the list of badge details and target is the payload that supplies
            // session, module and post id.
            case 14: {
                NullChecks.checkNotNull(value);
                ListPayload listPayload = (ListPayload) target;
                List badges = (List) context;
                UserSession session = listPayload.userSession;
                ModuleInfo moduleInfo = listPayload.module;
                Long postId = NumberParser2.parseId(listPayload.postId);
                // Badges whose id is null or not a base-10 long are skipped, so the logged list
                // can be shorter than the input; ids "12", "x" and null give [12].
                List badgeIds = ComposerUtils.newArrayList();
                for (LocationBadgeDetails details : (List<LocationBadgeDetails>) badges) {
                    String id = details.id;
                    if (id != null) {
                        Long parsed = NumberParser2.parseLongOrNull(id, 10);
                        if (parsed != null) {
                            badgeIds.add(parsed);
                        }
                    }
                }
                UpsellEventLogger.logBadges(moduleInfo, session, IntConstants.BADGES, postId, badgeIds);
                return ChangeTracker2.resultFor(1048);
            }
            // context is unwrapped to a BoolHolder; true logs the state "onboarding" and false
            // logs "post_onboarding".
            case 13: {
                NullChecks.checkNotNull(value);
                WebLinkClickHandler handler = (WebLinkClickHandler) target;
                boolean isOnboarding = ((BoolHolder) ComposerUtils.unwrap(context)).value;
                AnalyticsLogger8.mark("push_prompt_presented");
                OnboardingUtils util = OnboardingUtils.INSTANCE;
                String moduleSource = handler.moduleSource;
                UserSession session = handler.userSession;
                String state = isOnboarding ? "onboarding" : "post_onboarding";
                util.logPrompt(moduleSource, session, "push_prompt", state);
                return ChangeTracker2.resultFor(643);
            }
            // Logs the nux exposure at most once per controller, since nuxLogged is set after the
            // first log, and only when the view state has items and a non-null suggestion list.
            case 12: {
                StateHolder5 viewState = (StateHolder5) context;
                EnrichedNuxController manager = (EnrichedNuxController) target;
                NuxViewState state = (NuxViewState) viewState.getValue();
                if (!state.items.isEmpty()) {
                    state = (NuxViewState) viewState.getValue();
                    if (state.content.suggestedItems != null) {
                        if (!manager.nuxLogged) {
                            PreloadablePrefs prefs = manager.prefsHolder.prefs;
                            // The stored seen-count is bumped before logging, so a stored value of
                            // 2 is written back as 3 and 3 is the count passed to logExposure.
                            int times = prefs.getInt("has_seen_nux_v1_ig_enriched_times_seen", 0) + 1;
                            IteratorUtils2.putInt(prefs, "has_seen_nux_v1_ig_enriched_times_seen", times);
                            // The keys and items for ranking come from the controller's own view
                            // state, not from the StateHolder5 passed in context that gated this
                            // block.
                            Value keyHolder = manager.viewState;
                            ItemList2 items = ((NuxViewState) keyHolder.getValue()).items;
                            List suggested = ((NuxViewState) keyHolder.getValue()).content.suggestedItems;
                            List keys = null;
                            if (suggested != null) {
                                // keys stays null when there are no suggestions and is then passed
                                // to rankItems as null.
                                keys = ListFactory5.newListFor(suggested);
                                for (SuggestedItem item : (List<SuggestedItem>) suggested) {
                                    keys.add(item.key);
                                }
                            }
                            List ranked = EnrichedNuxController.rankItems(keys, items);
                            ExposureLogger tracker = ExposureLogger.INSTANCE;
                            UserSession session = manager.userSession;
                            ModuleInfo module = manager.module;
                            String name = module.getModuleName();
                            tracker.logExposure(ExposureLogger.buildExposure((BundleProvider) manager.exposureState.exposureSource.getValue(), name), module, session, times, ranked);
                            manager.nuxLogged = true;
                        }
                    }
                }
                return DelayedResult.of(53);
            }
            // Builds the exposure with a null source, and also passes null for the count and
            // ranked list that tag 12 fills in.
            case 11: {
                NullChecks.checkNotNull(value);
                ExposureLogger tracker = ExposureLogger.INSTANCE;
                AccountInfo accountInfo = (AccountInfo) target;
                ModuleInfo moduleInfo = (ModuleInfo) context;
                String moduleName = moduleInfo.getModuleName();
                tracker.logExposure(ExposureLogger.buildExposure(null, moduleName), moduleInfo, accountInfo, null, null);
                return ChangeTracker2.resultFor(476);
            }
            case 10: {
                NullChecks.checkParameter(value, 0);
                UpsellEventLogger2 logger = UpsellEventLogger2.INSTANCE;
                UserSession session = (UserSession) target;
                logger.logEvent((ModuleInfo) context, session, IntConstants.LIST_LOADED, EmptyValue.INSTANCE);
                return ChangeTracker2.resultFor(344);
            }
            case 9: {
                NullChecks.checkParameter(value, 0);
                UpsellEventLogger2 logger = UpsellEventLogger2.INSTANCE;
                UserSession session = (UserSession) target;
                logger.logEvent((ModuleInfo) context, session, IntConstants.RESET, EmptyValue.INSTANCE);
                return ChangeTracker2.resultFor(190);
            }
            // The value is the chosen id as a string; it is logged as a parsed id and then
            // forwarded unchanged to the callback held in context.
            case 8: {
                String threadId = ComposerUtils.asString(value);
                QuotePickerViewModel vm = (QuotePickerViewModel) target;
                Long quoteId = NumberParser2.parseId(threadId);
                UserSession session = vm.userSession;
                PickerParams params = new PickerParams();
                QuotePostPickerLogger.logAction(TabTapEvent.SELECT_QUOTE, params, session, quoteId, vm.loggingContext);
                BundleUtils2.invokeCallback(context, threadId);
                return Unit.INSTANCE;
            }
            // Tags 7 and 6 log the same list event with the unwrapped member count; tag 6 also
            // passes 0 where tag 7 passes null.
            case 7: {
                NullChecks.checkNotNull(value);
                UserSession session = (UserSession) target;
                Integer memberCount = ((ListFactory2) ComposerUtils.unwrap(context)).members.size();
                AnalyticsTracker.logListEvent(EntityType.PROFILE, AnalyticsTracker.profileLoggerProvider, session, ComposerUtils.defaultIndex(), memberCount, null, null);
                return ChangeTracker2.resultFor(116);
            }
            case 6: {
                NullChecks.checkParameter(value, 0);
                UserSession session = (UserSession) target;
                Integer memberCount = ((ListFactory2) ComposerUtils.unwrap(context)).members.size();
                Integer zero = 0;
                AnalyticsTracker.logListEvent(EntityType.PROFILE, AnalyticsTracker.profileLoggerProvider, session, ComposerUtils.defaultIndex(), memberCount, zero, null);
                return ChangeTracker2.resultFor(114);
            }
            // Tags 5 and 4 log a click and an impression for the same community id taken from the
            // ToggleData in context.
            case 5: {
                NullChecks.checkParameter(value, 0);
                UserSession session = (UserSession) target;
                ModuleInfo logger = AnalyticsTracker.alternateLoggerProvider;
                AnalyticsTracker.logClick(EntityType.COMMUNITY, logger, session, 0, null, ResultFactory.toTargetId(((ToggleData) context).communityId));
                return ChangeTracker2.resultFor(105);
            }
            case 4: {
                NullChecks.checkNotNull(value);
                UserSession session = (UserSession) target;
                ModuleInfo logger = AnalyticsTracker.alternateLoggerProvider;
                AnalyticsTracker.logImpression(EntityType.COMMUNITY, logger, session, ResultFactory.toTargetId(((ToggleData) context).communityId));
                return ChangeTracker2.resultFor(104);
            }
            // Sends the RESET key with no payload to the tracker before forwarding the raw value
            // to the callback in target.
            case 3: {
                NullChecks.checkNotNull(value);
                ComponentWrapperD wrapper = ((SyncHandlerHolder) context).eventTracker;
                Integer key = IntConstants.RESET;
                wrapper.update(key, null);
                BundleUtils2.invokeCallback(target, value);
                return Unit.INSTANCE;
            }
            // Tags 2 and 0 differ only in the tracker key; both forward the prepared list, not the
            // raw value, so the callback sees the same items the payload was built from.
            case 2: {
                List asList = MathUtil.asList(value);
                SyncHandlerHolder handler = (SyncHandlerHolder) context;
                asList = SyncHandlerHolder.prepareItems(asList);
                ComponentWrapperD wrapper = handler.eventTracker;
                Integer key = IntConstants.LIST_UPDATED;
                Map payload = SyncHandlerHolder.toEventPayload(asList);
                wrapper.update(key, payload);
                BundleUtils2.invokeCallback(target, asList);
                return Unit.INSTANCE;
            }
            // The payload records only whether each of the three exit actions is present, never
            // the actions themselves.
            case 1: {
                ExitActionState exitState = (ExitActionState) value;
                NullChecks.checkParameter(value, 0);
                ComponentWrapperD wrapper = ((SyncHandlerHolder) context).eventTracker;
                Integer key = IntConstants.EXIT_ACTIONS;
                NamedEntry guardPair = ComposerUtils.pairOf("hasShouldBlockExitAction", ComposerUtils.isNonNull(exitState.shouldBlockExitAction));
                NamedEntry uiPair = ComposerUtils.pairOf("hasPresentExitBlockingUIAction", ComposerUtils.isNonNull(exitState.presentExitBlockingUIAction));
                Map payload = MapBuilder.mapOf("hasExecuteNonExitBlockingAction", exitState.executeNonExitBlockingAction != null, guardPair, uiPair);
                wrapper.update(key, payload);
                BundleUtils2.invokeCallback(target, value);
                return Unit.INSTANCE;
            }
            case 0: {
                List asList = MathUtil.asList(value);
                SyncHandlerHolder handler = (SyncHandlerHolder) context;
                asList = SyncHandlerHolder.prepareItems(asList);
                ComponentWrapperD wrapper = handler.eventTracker;
                Integer key = IntConstants.LIST_LOADED;
                Map payload = SyncHandlerHolder.toEventPayload(asList);
                wrapper.update(key, payload);
                BundleUtils2.invokeCallback(target, asList);
                return Unit.INSTANCE;
            }
            // Loads a connector for each id in target; when context is null the ids are still
            // iterated but nothing is added, so the returned action wraps an empty list.
            default: {
                List items = (List) target;
                AppViewModelHolder holder = (AppViewModelHolder) context;
                AbstractCollection collection = ComposerUtils.newArrayList();
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    String id = ComposerUtils.nextString(iterator);
                    if (holder != null) {
                        NullChecks.checkNotNull(id);
                        // The repository is fetched again for every id rather than once before the
                        // loop.
                        HatchConnectorRepository repo = (HatchConnectorRepository) holder.component.connectorRepository.getValue();
                        Object connector = repo.loadConnector(id);
                        collection.add(connector);
                    }
                }
                return new DisposableAction2(collection, 16);
            }
        }
    }
}
