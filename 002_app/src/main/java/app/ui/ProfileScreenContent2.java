/*
 * Renders a profile screen body as a three-argument function object. invoke unpacks a modifier, a
 * composer and change bits, then calls renderContent. renderContent either skips the whole group
 * or emits one box node and registers a lifecycle observer and an effect tied to the view model.
 * It then reads the header, profile and post state, builds or reuses many callbacks held in
 * composer slots, and builds a menu map keyed by action item. It picks the optional slots, hands
 * everything to renderConfigurableItem, draws an overlay when the profile is expanded, and ends
 * with an animated block shown while isEditable is true. Slot reads depend on call order, so each
 * composition must hit nextValue in the same sequence.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.feed.post.toast.PostToastHelper;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.quickpromotion.intf.Trigger;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Each field is a captured input set once by the constructor and only read, through local copies,
 * inside renderContent.
 */
public final class ProfileScreenContent2 extends LambdaBase implements Function3 {

    public final ProfileViewModel profileViewModel;
    public final UserSession userSession;
    public final String sourceId;
    public final StateHolder31 postData;
    public final Function1 onItemClick;
    public final LinkedAccount mediaLauncher;
    public final UiCallback onTabSelected;
    public final Context context;
    public final Function0 onRefresh;
    public final Function1 onAction;
    public final GuardedBridge eventLogger;
    public final PostToastHelper toastHelper;
    public final String username;
    public final Function1 onShareClick;
    public final Function1 onLikeClick;
    public final CoroutineScopeHolder reelsHost;
    public final QuadFunction feedSource;
    /**
     * When null, both the quick promotion slot and the tab-0 promotion slot become empty groups
     * with no content.
     */
    public final PromotionManager highlightsSource;
    /**
     * Nullable; when null, renderConfigurableItem receives a null highlight callback instead of a
     * remembered HighlightSelectLambda.
     */
    public final UiCallback onHighlightSelected;
    public final String sessionTag;
    public final CaptionHandler lifecycleOwner;
    /**
     * Only used to decide showsEmptySection: it counts only when it equals IntegerValues.THIRD.
     */
    public final Integer selectedTab;
    /**
     * Nullable; a dismiss slot is built only when this is non-null and the profile state allows
     * dismissal.
     */
    public final Function0 onDismiss;
    /**
     * Must be non-null and hold 0, 1 or 2. renderContent unboxes it with intValue and throws from
     * the tab dispatch for any other value.
     */
    public final Integer tabIndex;
    public final Event7 navigationSource;
    public final PagerHolder cardContent;
    public final String headerTitle;
    public final String subtitle;
    public final SpringHolder analyticsLogger;
    public final UiCallback onProfileTap;
    public final ActionHandler15 dataHolder;
    public final Function1 onCtaClick;
    public final FormValidator bannerSource;
    /**
     * isPrivate and isCompact are passed straight to renderConfigurableItem; isEditable is the
     * visibility flag of the closing animated block.
     */
    public final boolean isPrivate;
    public final boolean isCompact;
    public final boolean isEditable;
    /**
     * Must hold an ActionButtonType, because renderContent casts its value. Several header
     * callbacks also capture it.
     */
    public final MutableState headerState;
    public final StateHolder31 profileData;
    public final CommunityController gridSource;
    public final StateHolder31 feedStateRef;
    public final UiCallback onFollowClick;
    public final UiCallback onMessageClick;
    public final UiCallback onEditClick;
    public final UiCallback onSettingsClick;
    /**
     * Captured only by the DispatchingLambda2 menu-action callback.
     */
    public final MutableState menuState;
    /**
     * Only handed to the once-remembered tab-state callback, which is created a single time per
     * slot.
     */
    public final MutableState tabState;
    public final String pageName;

    public ProfileScreenContent2(
            Context context, MutableState headerState, MutableState menuState, MutableState tabState,
            StateHolder31 postData, StateHolder31 profileData, StateHolder31 feedStateRef, PagerHolder cardContent,
            ActionHandler15 dataHolder, PostToastHelper toastHelper, CommunityController gridSource, FormValidator bannerSource,
            CaptionHandler lifecycleOwner, GuardedBridge eventLogger, PromotionManager highlightsSource,
            SpringHolder analyticsLogger, ProfileViewModel profileViewModel, UserSession userSession,
            Event7 navigationSource, LinkedAccount mediaLauncher, Integer selectedTab, Integer tabIndex,
            String sourceId, String username, String sessionTag, String headerTitle, String subtitle, String pageName,
            Function0 onRefresh, Function0 onDismiss, Function1 onItemClick, Function1 onAction,
            Function1 onShareClick, Function1 onLikeClick, Function1 onCtaClick, UiCallback onTabSelected,
            UiCallback onHighlightSelected, UiCallback onProfileTap, UiCallback onFollowClick,
            UiCallback onMessageClick, UiCallback onEditClick, UiCallback onSettingsClick, QuadFunction feedSource,
            CoroutineScopeHolder reelsHost, boolean isPrivate, boolean isCompact, boolean isEditable) {
        // The arity 3 passed to the base matches the three parameters of invoke.
        super(3);
        this.context = context;
        this.headerState = headerState;
        this.menuState = menuState;
        this.tabState = tabState;
        this.postData = postData;
        this.profileData = profileData;
        this.feedStateRef = feedStateRef;
        this.cardContent = cardContent;
        this.dataHolder = dataHolder;
        this.toastHelper = toastHelper;
        this.gridSource = gridSource;
        this.bannerSource = bannerSource;
        this.lifecycleOwner = lifecycleOwner;
        this.eventLogger = eventLogger;
        this.highlightsSource = highlightsSource;
        this.analyticsLogger = analyticsLogger;
        this.profileViewModel = profileViewModel;
        this.userSession = userSession;
        this.navigationSource = navigationSource;
        this.mediaLauncher = mediaLauncher;
        this.selectedTab = selectedTab;
        this.tabIndex = tabIndex;
        this.sourceId = sourceId;
        this.username = username;
        this.sessionTag = sessionTag;
        this.headerTitle = headerTitle;
        this.subtitle = subtitle;
        this.pageName = pageName;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.onItemClick = onItemClick;
        this.onAction = onAction;
        this.onShareClick = onShareClick;
        this.onLikeClick = onLikeClick;
        this.onCtaClick = onCtaClick;
        this.onTabSelected = onTabSelected;
        this.onHighlightSelected = onHighlightSelected;
        this.onProfileTap = onProfileTap;
        this.onFollowClick = onFollowClick;
        this.onMessageClick = onMessageClick;
        this.onEditClick = onEditClick;
        this.onSettingsClick = onSettingsClick;
        this.feedSource = feedSource;
        this.reelsHost = reelsHost;
        this.isPrivate = isPrivate;
        this.isCompact = isCompact;
        this.isEditable = isEditable;
    }

    /**
     * The changed argument carries caller-supplied change bits. The body runs only when the skip
     * check allows it; otherwise composer.skipToGroupEnd keeps the previous output.
     */
    public final void renderContent(Composer composer, Modifier3 modifier, int changed) {
        Preconditions.checkIndex(modifier, 0);
        // When neither bit of mask 6 is set, the caller did not report whether modifier changed,
        // so the composer is asked and the answer is merged into changed before the skip test.
        if ((changed & 6) == 0) {
            changed |= ChangeTracker.changedModifier(composer, modifier);
        }
        // Only the bits under mask 0x13 are passed to the skip test. When it returns false,
        // control falls to skipToGroupEnd and none of the slots below are read.
        if (CollectionUtils4.shouldSkip(composer, changed, CollectionUtils4.maskFlags(changed & 0x13, 18))) {
            // Start and end tracing calls are guarded separately, so tracing only runs when the
            // tracer is active.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(407322841);
            }
            // Fields are copied into locals so every lambda built below captures the values in
            // effect for this composition.
            ProfileViewModel viewModel = profileViewModel;
            UserSession session = userSession;
            String userId = sourceId;
            StateHolder31 postData = this.postData;
            Function1 onItemClick = this.onItemClick;
            LinkedAccount mediaAction = mediaLauncher;
            UiCallback onTabSelected = this.onTabSelected;
            Context ctx = context;
            Function0 onRefresh = this.onRefresh;
            Function1 onAction = this.onAction;
            GuardedBridge eventLogger = this.eventLogger;
            PostToastHelper toastHelper = this.toastHelper;
            String username = this.username;
            Function1 onShareClick = this.onShareClick;
            Function1 onLikeClick = this.onLikeClick;
            CoroutineScopeHolder reelsHost = this.reelsHost;
            QuadFunction feedSource = this.feedSource;
            PromotionManager highlightsSource = this.highlightsSource;
            UiCallback onHighlightSelected = this.onHighlightSelected;
            String sessionTag = this.sessionTag;
            CaptionHandler lifecycleOwner = this.lifecycleOwner;
            Integer selectedTab = this.selectedTab;
            Function0 onDismiss = this.onDismiss;
            Number tabIndex = this.tabIndex;
            Event7 navigationSource = this.navigationSource;
            PagerHolder cardContent = this.cardContent;
            String headerTitle = this.headerTitle;
            String subtitle = this.subtitle;
            SpringHolder analyticsLogger = this.analyticsLogger;
            UiCallback onProfileTap = this.onProfileTap;
            ActionHandler15 dataHolder = this.dataHolder;
            Function1 onCtaClick = this.onCtaClick;
            FormValidator bannerSource = this.bannerSource;
            boolean isPrivate = this.isPrivate;
            boolean isCompact = this.isCompact;
            boolean isEditable = this.isEditable;
            MutableState headerState = this.headerState;
            StateHolder31 profileData = this.profileData;
            CommunityController gridSource = this.gridSource;
            StateHolder31 feedStateRef = this.feedStateRef;
            UiCallback onFollowClick = this.onFollowClick;
            UiCallback onMessageClick = this.onMessageClick;
            UiCallback onEditClick = this.onEditClick;
            UiCallback onSettingsClick = this.onSettingsClick;
            MutableState menuState = this.menuState;
            MutableState tabState = this.tabState;
            String pageName = this.pageName;
            // Builds a non-propagating box measure policy and the node's composite key hash.
            // Together with the local map and the materialized modifier, these feed updateNode
            // below.
            MeasurePolicy boxPolicy = ImageUrlFactory.createMeasurePolicy(false);
            int h = ImageUrlFactory.hashOf(ComposeNodeHelper.currentCompositeKey(composer));
            ComposerImpl impl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.currentLocalMap(impl);
            Modifier3 composedModifier = ModifierChain.materializeModifier(composer, modifier);
            Function0 updaterFn = EmptyLambda.noopLambda;
            // A node can only be emitted when the composer has an applier; without one,
            // failMissingNode runs and an exception is thrown before any slot is touched.
            if (impl.applier == null) {
                ComposeNodeHelper.failMissingNode();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.setNodeContent(composer, impl, updaterFn);
            NodeUpdater3.updateNode(composer, boxPolicy, localMap, composedModifier, h);
            ArrangementHolder defArrangement = ArrangementHolder.defaultArrangement;
            // The lifecycle owner comes from the composition local, not from the lifecycleOwner
            // field. The observer is rebuilt whenever the view model, the session or that owner
            // changes.
            Object lifecycleOwner0 = CompositionLocalConsumer.readLocal(LifecycleOwnerLocals.localLifecycleOwner, impl);
            boolean changedObserver = UiHelpers.changedTriple(composer, viewModel, session, lifecycleOwner0);
            Object observer = composer.nextValue();
            // Slot pattern used throughout: compare the captured inputs, read the next slot, and
            // create a new object only if an input changed or the slot is still empty, then store
            // it. Reordering these reads would hand one callback's cached value to another.
            if (changedObserver || observer == EmptyMarker19.empty) {
                observer = new SessionLambda(9, lifecycleOwner0, session, viewModel);
                composer.updateValue(observer);
            }
            // The observer and lifecycle owner are recorded together, so a change to either swaps
            // the registration.
            ImageUrlFactory.recordState(composer, observer, lifecycleOwner0);
            Unit result = Unit.INSTANCE;
            // The effect is keyed on the view model and the lifecycle owner. A change to either
            // builds a new ContinuationAdapter2, which applyEffect then receives with Unit as its
            // key.
            boolean changedEffect = CollectionUtils4.changedPair(composer, viewModel, lifecycleOwner0);
            Object effect = composer.nextValue();
            if (changedEffect || effect == EmptyMarker19.empty) {
                effect = new ContinuationAdapter2(22, lifecycleOwner0, viewModel);
                composer.updateValue(effect);
            }
            ComposerEffect.applyEffect(composer, result, (Function1) effect);
            // Called on every non-skipped composition with the current userId.
            ProfileEditor.initEditor(composer, userId, 0, 0);
            // The header value, the loaded flag and the post item fields below are read fresh on
            // each run. They feed only renderActionButton.
            ActionButtonType headerValue = (ActionButtonType) headerState.getValue();
            boolean profileLoaded = ViewMathUtils.readProfileState(profileData).isLoaded;
            // The post item is read again before each field, and every field falls back when it is
            // null. With no item, title, subtitle, follow status and avatar are null and both
            // flags are false.
            ItemState7 itemData = ViewMathUtils.readItem(postData);
            String itemTitle = (itemData != null) ? itemData.title : null;
            ItemState7 itemData2 = ViewMathUtils.readItem(postData);
            String itemSubtitle = (itemData2 != null) ? itemData2.subtitle : null;
            ItemState7 itemData3 = ViewMathUtils.readItem(postData);
            boolean itemPrivate = (itemData3 != null) ? itemData3.flags.hasPrivate : false;
            ItemState7 itemData4 = ViewMathUtils.readItem(postData);
            boolean itemVerified = (itemData4 != null) ? itemData4.flags.hasVerified : false;
            ItemState7 itemData5 = ViewMathUtils.readItem(postData);
            FollowStatus itemFollow = (itemData5 != null) ? itemData5.followInfo.status : null;
            ItemState7 itemData6 = ViewMathUtils.readItem(postData);
            ImageUrl itemAvatar = (itemData6 != null) ? itemData6.avatarUrl : null;

            // Remembered once with no change key. It captures only headerState, whose instance is
            // stable, so it is never rebuilt.
            Object resultBack = composer.nextValue();
            if (resultBack == EmptyMarker19.empty) {
                resultBack = ComposeFactory.rememberFunctionSlot(composer, headerState, 286);
            }
            Function0 onBackCallback = (Function0) resultBack;

            // Rebuilt when postData or onItemClick changes. headerState is captured too but not
            // compared.
            boolean changedItem = CollectionUtils4.changedPairB(composer, postData, onItemClick);
            Object resultItem = composer.nextValue();
            if (changedItem || resultItem == EmptyMarker19.empty) {
                resultItem = new MultiActionLambda(17, postData, headerState, onItemClick);
                composer.updateValue(resultItem);
            }
            Function0 onItemCallback = (Function0) resultItem;

            // The user callback depends on userId, the view model, onTabSelected and whether
            // mediaAction is a new instance. A change to any of these gives a new DeferredAction6.
            boolean changedUser = ChangeTracker.changedWithCallbacks(composer, userId, viewModel, onTabSelected, composer.changedInstance(mediaAction));
            Object resultUser = composer.nextValue();
            if (changedUser || resultUser == EmptyMarker19.empty) {
                resultUser = new DeferredAction6(headerState, mediaAction, onTabSelected, viewModel, userId, 15);
                composer.updateValue(resultUser);
            }
            Function0 onTabCallback = (Function0) resultUser;

            boolean changedVM = CollectionUtils4.changedPair(composer, viewModel, ctx);
            Object resultVM = composer.nextValue();
            if (changedVM || resultVM == EmptyMarker19.empty) {
                // Here, and for the refresh and header callbacks below, the helper creates the
                // slot value; no explicit updateValue follows in this method.
                resultVM = ReplaceableLambda.rememberTripleRef(composer, headerState, viewModel, ctx, 32);
            }
            Function1 onTabCallbackFn = (Function1) resultVM;

            boolean changedCb = composer.changed(onRefresh);
            Object resultCb = composer.nextValue();
            if (changedCb || resultCb == EmptyMarker19.empty) {
                resultCb = CallbackFactory.rememberCallback(composer, onRefresh, 565);
            }
            Function0 onRefreshCallback = (Function0) resultCb;

            boolean changedVM2 = composer.changed(viewModel);
            Object resultVM2 = composer.nextValue();
            if (changedVM2 || resultVM2 == EmptyMarker19.empty) {
                resultVM2 = ComposeLambdaFactory.createCallback(composer, viewModel, 18);
            }
            Function0 onHeaderClick = (Function0) resultVM2;

            // The change flags of onAction, viewModel, ctx, userId and postData are OR-ed
            // together, so a change in any one rebuilds DispatchLambda9.
            boolean changedCb2 = CollectionUtils4.changedWithFlag(composer, onAction, ComposeChangeBits.anyChangedObjectsWithFlag(composer, viewModel, ctx, userId, composer.changed(postData)));
            Object resultCb2 = composer.nextValue();
            if (changedCb2 || resultCb2 == EmptyMarker19.empty) {
                resultCb2 = new DispatchLambda9(onAction, postData, headerState, ctx, viewModel, userId, 18);
                composer.updateValue(resultCb2);
            }
            Function0 onUserCallback = (Function0) resultCb2;

            // Seven callbacks, the header value and the post fields drive the action-button
            // header. Profile-loaded, private and verified flags go in last.
            ActionButtonRenderer.renderActionButton(composer, itemFollow, headerValue, itemAvatar, itemTitle, itemSubtitle,
                onBackCallback, onItemCallback, onTabCallback, onRefreshCallback, onHeaderClick, onUserCallback, onTabCallbackFn, 100663296, 0, profileLoaded, itemPrivate, itemVerified);

            // actionItems is both the source of the menu keys and a change input; composer.changed
            // on the list is OR-ed into the check.
            List menuItems = ViewMathUtils.readProfileState(profileData).actionItems;
            boolean changedMenu = CollectionUtils4.changedWithFlag(composer, onLikeClick, ChangeTracker.changedWithCallbacks(composer, session, username, onShareClick, UiHelpers.changedQuad(composer, viewModel, userId, eventLogger, toastHelper))) | composer.changed(menuItems);
            // The map is rebuilt only when one of the values checked above, or the actionItems
            // list, changes. The cached map is reused otherwise.
            Object resultMenu = composer.nextValue();
            if (changedMenu || resultMenu == EmptyMarker19.empty) {
                // A LinkedHashMap keeps the menu in actionItems order. An empty list yields an
                // empty map; a duplicate item keeps only its last guard, so the map has one entry
                // per distinct item.
                LinkedHashMap destination = ObjectHelpers.newLinkedHashMap(MapFactory2.capacityFor(menuItems));
                resultMenu = destination;
                for (Object menuItem : menuItems) {
                    // Each entry gets its own TextNode supplier bound to that item.
                    // viewModel.adClickContext is read while the map is built, so a later change
                    // to it is only seen after the map is rebuilt.
                    TextNode supplier = new TextNode(20, menuItem, ctx, viewModel);
                    AdClickContext adContext = viewModel.adClickContext;
                    destination.put(menuItem, new ProfileActionsGuard(ctx, eventLogger, toastHelper, gridSource, viewModel, session, adContext, userId, username, supplier, onShareClick, onLikeClick));
                }
                composer.updateValue(resultMenu);
            }
            // Both menuRenderer and ProfileContentLambda use this same instance, which keeps the
            // two in step.
            java.util.Map menuMap = (java.util.Map) resultMenu;
            // This ad context comes from a composition local and is separate from
            // viewModel.adClickContext used inside the menu guards.
            AdClickContext localAdContext = (AdClickContext) CompositionLocalConsumer.readLocal(AdContextLocals.localAdClickContext, impl);

            // Rebuilt when feedSource, postData, reelsHost, viewModel or onRefresh changes. Both
            // tab-slot builders further down capture it.
            boolean changedFeedSelection = CollectionUtils4.changedWithFlag(composer, feedSource, ComposeChangeBits.anyChangedObjectsWithFlag(composer, postData, reelsHost, viewModel, composer.changed(onRefresh)));
            Object resultFeedSelection = composer.nextValue();
            if (changedFeedSelection || resultFeedSelection == EmptyMarker19.empty) {
                resultFeedSelection = new FeedSelectionLambda(5, feedSource, reelsHost, onRefresh, postData, viewModel);
                composer.updateValue(resultFeedSelection);
            }

            // Quick promotion slot, shown only when the self-profile feed trigger wins over the header trigger
            ComposableSlot promotionSlot;
            // Each branch opens its own replaceable group and closes it, so the slot table stays
            // aligned whichever branch runs.
            if (highlightsSource == null) {
                composer.startReplaceableGroup(1196520126);
                ComposerImpl.endSession(impl, false);
                promotionSlot = null;
            } else {
                composer.startReplaceableGroup(1196520127);
                PromotionState promotion = (PromotionState) highlightsSource.promotionState.getValue();
                if (promotion != null) {
                    java.util.Set triggers = promotion.triggerSource.getTriggers();
                    // Header takes precedence: with both triggers present the expression gives
                    // FIRST, with only the feed trigger it gives SECOND, and with neither it is
                    // null. Only SECOND builds the slot.
                    if ((triggers.contains(Trigger.BARCELONA_SELF_PROFILE_HEADER_VIEW) ? IntegerValues.FIRST
                            : triggers.contains(Trigger.BARCELONA_SELF_PROFILE_FEED_VIEW) ? IntegerValues.SECOND : null) == IntegerValues.SECOND) {
                        composer.startReplaceableGroup(57283279);
                        promotionSlot = ComposableSlots.rememberSlot(composer, impl, new PromotionHeaderLambda(9, promotion, highlightsSource), 1906429338);
                    } else {
                        // The non-showing inner branches share one group key and leave
                        // promotionSlot null.
                        composer.startReplaceableGroup(57283278);
                        ComposerImpl.endSession(impl, false);
                        promotionSlot = null;
                    }
                } else {
                    composer.startReplaceableGroup(57283278);
                    ComposerImpl.endSession(impl, false);
                    promotionSlot = null;
                }
                // Closes the outer group opened for a non-null highlightsSource.
                ComposerImpl.endSession(impl, false);
            }

            // The profile state is read afresh for each property, so every value reflects the
            // state current at that read.
            FeedState profileFeedState = ViewMathUtils.readProfileState(profileData).feedState;
            boolean expanded = ViewMathUtils.readProfileState(profileData).isExpanded;
            ProfileSection primarySection = ViewMathUtils.readProfileState(profileData).primarySection;
            Function1 onHighlightCallback;
            if (onHighlightSelected == null) {
                composer.startReplaceableGroup(1197698374);
                ComposerImpl.endSession(impl, false);
                onHighlightCallback = null;
            } else {
                composer.startReplaceableGroup(1197698375);
                // With a highlight handler present, the callback is rebuilt when viewModel,
                // onHighlightSelected or postData changes.
                boolean changedHighlight = ComposeChangeBits.anyChangedObjects(composer, viewModel, onHighlightSelected, postData);
                Object resultHighlight = composer.nextValue();
                if (changedHighlight || resultHighlight == EmptyMarker19.empty) {
                    resultHighlight = new HighlightSelectLambda(4, postData, onHighlightSelected, viewModel);
                    composer.updateValue(resultHighlight);
                }
                onHighlightCallback = (Function1) resultHighlight;
                ComposerImpl.endSession(impl, false);
            }

            ItemState7 profileItem = ViewMathUtils.readItem(postData);
            // notExpanded and expanded both come from isExpanded and are passed separately to
            // renderConfigurableItem.
            boolean notExpanded = !ViewMathUtils.readProfileState(profileData).isExpanded;
            FeedState currentFeedState = (FeedState) feedStateRef.getValue();
            boolean hasSessionTag = CollectionUtils4.hasValue(sessionTag);
            // The three ViewModelCallback slots are all keyed on viewModel alone and differ only
            // by the integer passed to remember. They are later used as plain Function0 callbacks.
            boolean changedPrimary = composer.changed(viewModel);
            Object resultPrimary = composer.nextValue();
            ViewModelCallback primaryCallback = (ViewModelCallback) (changedPrimary || resultPrimary == EmptyMarker19.empty
                    ? ViewModelCallbacks.remember(composer, viewModel, 62) : resultPrimary);
            boolean changedSecondary = composer.changed(viewModel);
            Object resultSecondary = composer.nextValue();
            ViewModelCallback secondaryCallback = (ViewModelCallback) (changedSecondary || resultSecondary == EmptyMarker19.empty
                    ? ViewModelCallbacks.remember(composer, viewModel, 63) : resultSecondary);
            ModifierCompanion modifierCompanion = Modifier3.Companion;
            // Stays null unless tab 1 is selected, or tab 0 is selected with both highlightsSource
            // and navigationSource present.
            ComposableSlot tabSlot = null;
            ContentInsets insets = ContentInsetsValues.defaultInsets;
            // Content modifier scoped to the lifecycleOwner field, with the default insets
            // applied.
            Modifier3 contentModifier = InsetsModifiers.withInsets(LifecycleModifiers.forOwner(composer, lifecycleOwner), insets);
            boolean feedEnabled = ViewMathUtils.readProfileState(profileData).isFeedEnabled;
            boolean changedTertiary = composer.changed(viewModel);
            Object resultTertiary = composer.nextValue();
            ViewModelCallback tertiaryCallback = (ViewModelCallback) (changedTertiary || resultTertiary == EmptyMarker19.empty
                    ? ViewModelCallbacks.remember(composer, viewModel, 64) : resultTertiary);
            boolean showsEmptySection;
            // Example: with selectedTab equal to THIRD and no secondary section, this is true;
            // with a section present, or any other tab, it is false.
            if (selectedTab == IntegerValues.THIRD) {
                ProfileSection pendingSection = ViewMathUtils.readProfileState(profileData).secondarySection;
                showsEmptySection = true;
                if (pendingSection != null) {
                    showsEmptySection = false;
                }
            } else {
                showsEmptySection = false;
            }
            ProfileSection secondarySection = ViewMathUtils.readProfileState(profileData).secondarySection;
            ComposableSlot sectionSlot;
            // With a secondary section, the slot renders it together with the settings, follow,
            // edit and message callbacks.
            if (secondarySection == null) {
                composer.startReplaceableGroup(1201619564);
                ComposerImpl.endSession(impl, false);
                sectionSlot = null;
            } else {
                composer.startReplaceableGroup(1201619565);
                sectionSlot = ComposableSlots.rememberSlot(composer, impl, new SectionContentLambda(12, onSettingsClick, onFollowClick, onEditClick, viewModel, secondarySection, onMessageClick), -1598704792);
            }
            ComposableSlot dismissSlot;
            // Both conditions are needed: canDismiss false or a null onDismiss leaves the slot
            // empty.
            if (ViewMathUtils.readProfileState(profileData).canDismiss && onDismiss != null) {
                composer.startReplaceableGroup(1202824287);
                dismissSlot = ComposableSlots.rememberSlot(composer, impl, new DismissContentLambda(7, onRefresh, viewModel, onDismiss), -532694015);
            } else {
                composer.startReplaceableGroup(1203467971);
                ComposerImpl.endSession(impl, false);
                dismissSlot = null;
            }
            // Tab 0 may build a promotion slot, tab 1 builds a tab header around the feed
            // selection lambda, and tab 2 opens an empty group. Any other value throws, so callers
            // must keep tabIndex in that range.
            int tab = tabIndex.intValue();
            if (tab != 0) {
                if (tab != 1) {
                    if (tab != 2) {
                        throw ComposeErrors.invalidGroup(composer, impl, -376814856, false);
                    }
                    composer.startReplaceableGroup(1203678832);
                } else {
                    composer.startReplaceableGroup(1203759929);
                    tabSlot = ComposableLambdaFactory.createComposableLambda(composer, new TabHeaderLambda(11, viewModel, resultFeedSelection), 1589841411);
                }
            } else {
                composer.startReplaceableGroup(1204314333);
                if (highlightsSource != null && navigationSource != null) {
                    composer.startReplaceableGroup(1204497078);
                    tabSlot = ComposableSlots.rememberSlot(composer, impl, new TabPromotionLambda(11, resultFeedSelection, navigationSource, viewModel, highlightsSource), 301623613);
                } else {
                    composer.startReplaceableGroup(1205426427);
                    ComposerImpl.endSession(impl, false);
                }
            }
            // Closes whichever tab group was opened above.
            ComposerImpl.endSession(impl, false);
            BannerInfo banner = ViewMathUtils.readProfileState(profileData).banner;
            ComposableSlot bannerSlot;
            // A banner present in the profile state gets a slot that also captures dataHolder and
            // onRefresh, so banner actions can reach both.
            if (banner == null) {
                composer.startReplaceableGroup(1205652974);
                ComposerImpl.endSession(impl, false);
                bannerSlot = null;
            } else {
                composer.startReplaceableGroup(1205652975);
                bannerSlot = ComposableSlots.rememberSlot(composer, impl, new BannerContentLambda(14, banner, viewModel, dataHolder, onRefresh), -996304775);
            }

            // Rebuilt when subtitle, sessionTag or viewModel changes. menuState is captured but
            // not compared, which works because the state object itself is stable.
            boolean changedMenuAction = ComposeChangeBits.anyChangedObjects(composer, subtitle, sessionTag, viewModel);
            Object resultMenuAction = composer.nextValue();
            if (changedMenuAction || resultMenuAction == EmptyMarker19.empty) {
                resultMenuAction = new DispatchingLambda2(menuState, viewModel, subtitle, sessionTag, 6);
                composer.updateValue(resultMenuAction);
            }
            Function1 onMenuAction = (Function1) resultMenuAction;

            boolean changedEvent = composer.changed(viewModel);
            Object resultEvent = composer.nextValue();
            if (changedEvent || resultEvent == EmptyMarker19.empty) {
                resultEvent = new ValueFactory2(viewModel, 42);
                composer.updateValue(resultEvent);
            }
            Function1 onViewModelEvent = (Function1) resultEvent;

            boolean changedUpdate = composer.changed(viewModel);
            Object resultUpdate = composer.nextValue();
            if (changedUpdate || resultUpdate == EmptyMarker19.empty) {
                resultUpdate = new ActionContinuation3(viewModel, 10);
                composer.updateValue(resultUpdate);
            }
            Function1 onViewModelUpdate = (Function1) resultUpdate;

            // Created once with no change key, like the back callback above.
            Object resultTabState = composer.nextValue();
            if (resultTabState == EmptyMarker19.empty) {
                resultTabState = ComposeFactory.rememberDeferredSlot(composer, tabState, 182);
            }
            Function1 onTabStateChange = (Function1) resultTabState;

            // Rebuilt when onRefresh or eventLogger changes.
            boolean changedRefreshLogged = CollectionUtils4.changedPairB(composer, onRefresh, eventLogger);
            Object resultRefreshLogged = composer.nextValue();
            if (changedRefreshLogged || resultRefreshLogged == EmptyMarker19.empty) {
                resultRefreshLogged = new MenuItemAction(4, onRefresh, eventLogger);
                composer.updateValue(resultRefreshLogged);
            }
            Function0 onRefreshLogged = (Function0) resultRefreshLogged;

            boolean changedSectionRenderer = composer.changed(viewModel);
            Object resultSectionRenderer = composer.nextValue();
            if (changedSectionRenderer || resultSectionRenderer == EmptyMarker19.empty) {
                resultSectionRenderer = new ComposeLambdaWrapper3(viewModel, 21);
                composer.updateValue(resultSectionRenderer);
            }
            Function3 sectionRenderer = (Function3) resultSectionRenderer;

            // Checked by instance: the map is only replaced when changedMenu was true, so this
            // renderer is rebuilt exactly then.
            boolean changedMenuRenderer = composer.changedInstance(menuMap);
            Object resultMenuRenderer = composer.nextValue();
            if (changedMenuRenderer || resultMenuRenderer == EmptyMarker19.empty) {
                resultMenuRenderer = new ComposeLambdaWrapper3(menuMap, 22);
                composer.updateValue(resultMenuRenderer);
            }
            Function3 menuRenderer = (Function3) resultMenuRenderer;

            boolean changedClick = composer.changed(viewModel);
            Object resultClick = composer.nextValue();
            if (changedClick || resultClick == EmptyMarker19.empty) {
                resultClick = new ViewModelAction(viewModel, 11);
                composer.updateValue(resultClick);
            }
            Function0 onViewModelClick = (Function0) resultClick;

            boolean changedAnalytics = composer.changed(analyticsLogger);
            Object resultAnalytics = composer.nextValue();
            if (changedAnalytics || resultAnalytics == EmptyMarker19.empty) {
                resultAnalytics = new DeferredValueFunction(analyticsLogger, 117);
                composer.updateValue(resultAnalytics);
            }
            Function0 onAnalyticsEvent = (Function0) resultAnalytics;

            // Keyed on reelsHost and analyticsLogger. It is created through a helper that captures
            // both.
            boolean changedReels = ComposeHelpers.changedObjectAndInt(composer, reelsHost, analyticsLogger);
            Object resultReels = composer.nextValue();
            if (changedReels || resultReels == EmptyMarker19.empty) {
                resultReels = ComposeLambdaFactory.createStateLambda(composer, analyticsLogger, reelsHost, 52);
            }
            Function0 onReelsAnalytics = (Function0) resultReels;

            boolean changedData = CollectionUtils4.changedPairB(composer, onRefresh, dataHolder);
            Object resultData = composer.nextValue();
            if (changedData || resultData == EmptyMarker19.empty) {
                resultData = ComposeLambdaFactory.createLambdaWithCallback(composer, onRefresh, dataHolder, 49);
            }
            Function1 onDataAction = (Function1) resultData;

            boolean changedCta = CollectionUtils4.changedPairB(composer, postData, onCtaClick);
            Object resultCta = composer.nextValue();
            if (changedCta || resultCta == EmptyMarker19.empty) {
                resultCta = new DispatchAction5(postData, onCtaClick, 60);
                composer.updateValue(resultCta);
            }
            Function0 onCtaCallback = (Function0) resultCta;
            // The remembered ViewModelCallback values are cast to Function0 here, so whatever
            // remember returns must implement it.
            Function0 onTertiary = (Function0) tertiaryCallback;
            Function0 onPrimary = (Function0) primaryCallback;
            Function0 onSecondary = (Function0) secondaryCallback;

            // Rebuilt when onRefresh, reelsHost or bannerSource changes. The result is passed
            // below as a UiCallback.
            boolean changedBanner = UiHelpers.changedTriple(composer, onRefresh, reelsHost, bannerSource);
            Object resultBanner = composer.nextValue();
            if (changedBanner || resultBanner == EmptyMarker19.empty) {
                resultBanner = new ProfileCallbackLambda(5, onRefresh, bannerSource, reelsHost);
                composer.updateValue(resultBanner);
            }

            // The main profile body receives every callback and slot built above. The content
            // lambda receives the menu map and the composition-local ad context, so menu rendering
            // and item guards share one map.
            ComposeHelpers3.renderConfigurableItem(
                composer,
                contentModifier,
                cardContent,
                profileItem,
                headerTitle,
                sessionTag,
                onRefreshLogged,
                onViewModelClick,
                onAnalyticsEvent,
                onReelsAnalytics,
                onCtaCallback,
                onTertiary,
                onPrimary,
                onSecondary,
                onMenuAction,
                onViewModelEvent,
                onViewModelUpdate,
                onTabStateChange,
                onDataAction,
                onHighlightCallback,
                onProfileTap,
                promotionSlot,
                dismissSlot,
                tabSlot,
                (UiCallback) resultBanner,
                sectionRenderer,
                menuRenderer,
                sectionSlot,
                bannerSlot,
                ComposableLambdaFactory.createComposableLambda(composer,
                        new ProfileContentLambda(ctx, toastHelper, gridSource, lifecycleOwner, eventLogger, viewModel, session, localAdContext, userId, username, pageName, menuMap, onShareClick, onLikeClick),
                        -870015535),
                primarySection,
                profileFeedState,
                currentFeedState,
                0,
                6,
                0,
                100663296,
                0,
                0,
                notExpanded,
                hasSessionTag,
                feedEnabled,
                showsEmptySection,
                isPrivate,
                isCompact,
                expanded
            );

            // The overlay is drawn only while the profile is expanded, anchored top-start. The
            // view-model-backed function is remembered by viewModel.
            if (ViewMathUtils.readProfileState(profileData).isExpanded) {
                composer.startReplaceableGroup(1211207028);
                Modifier3 overlayModifier = defArrangement.arrangeWith(AlignmentConstants.topStart, modifierCompanion);
                boolean changedOverlay = composer.changed(viewModel);
                Object resultOverlay = composer.nextValue();
                if (changedOverlay || resultOverlay == EmptyMarker19.empty) {
                    resultOverlay = new ViewModelActionFunction(viewModel, 32);
                    composer.updateValue(resultOverlay);
                }
                ComposeSurface.renderSurface(composer, DerivedStateHelper.derivedState(overlayModifier, (Function0) resultOverlay), 0);
            } else {
                composer.startReplaceableGroup(1211546261);
            }

            // Closes the overlay group opened by either branch.
            ComposerImpl.endSession(impl, false);

            // Enter and exit use the same damped spring parameters, so showing and hiding move
            // symmetrically. isEditable toggles visibility of the ContentLambda body, which is
            // centered horizontally.
            AnimatedContent.animateVisibility(
                PagingBuilder.enterTransition().with(PagingBuilder.dampedSpring(0.8F, 5, 0L)),
                PagingBuilder.exitTransition().with(PagingBuilder.dampedSpringExit(0.8F, 5, 0L)),
                composer,
                defArrangement.arrangeWith(AlignmentConstants.centerHorizontal, modifierCompanion),
                ComposableLambdaFactory.createComposableLambda(composer, new ContentLambda(2, postData, onItemClick, viewModel), -1734226059),
                isEditable
            );

            if (ComposerTracing.shouldTrace(impl)) {
                ComposerTracing.endTracing(1820263886);
            }
            return;
        }
        // Reached only when the skip check fails; the previously composed content for this group
        // is kept.
        composer.skipToGroupEnd();
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier3 modifier = (Modifier3) obj;
        renderContent(
                (Composer) obj2,
                modifier,
                CollectionUtils4.toIntValue(obj3));
        return Unit.INSTANCE;
    }
}
