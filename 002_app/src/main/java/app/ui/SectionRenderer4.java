/*
 * Renders one section of clip items inside a composition. It chooses between a rotated carousel
 * and a full section layout that can carry a stacked overlay. The state holder is read as
 * ClipState4. A start index, looked up by item key in a composition-local map, picks where the
 * carousel begins or where the section starts. Every callback handed to the renderers is
 * remembered through the composer and rebuilt only when its inputs change. Each replace group that
 * is opened is closed on the same path, so the group nesting is balanced on every route through
 * invoke.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SectionRenderer4 extends LambdaBase implements Function3 {
    public final ChatSession2 viewContext;
    public final ContentSlot modifier;
    public final AmaCaptionHandler repository;
    public final boolean showHeader;
    public final String title;
    public final String subtitle;
    public final boolean enabledFlag;
    public final UserSession userSession;
    public final ActionHandler15 actionHandler;
    public final boolean showBadge;
    public final boolean showDivider;
    public final Function1 onFirstClick;
    public final ActionBarConfigurable sectionInfo;
    public final String footer;
    public final Integer count;
    public final Function1 onSecondClick;
    public final Function1 onThirdClick;
    public final ViewConfig2 prefetchState;
    public final ListItem9 stateHolder;
    public final String itemKey;
    public final ValueHolder30 layoutConfig;

    /**
     * The constructor only stores its arguments; all work happens in invoke, which receives a
     * ScopeProvider3, the Composer and a change bitmask.
     */
    public SectionRenderer4(ChatSession2 sw, ContentSlot contentSlot, AmaCaptionHandler n, ListItem9 y, ActionHandler15 o, ViewConfig2 prefetch, UserSession session, ActionBarConfigurable q, Integer integer, String s, String s1, String s2, String s3, Function1 function, Function1 function1, Function1 function2, ValueHolder30 layoutConfigValue, boolean z1, boolean z2, boolean z3, boolean z4) {
        super(3);
        this.prefetchState = prefetch;
        this.stateHolder = y;
        this.itemKey = s;
        this.showHeader = z1;
        this.modifier = contentSlot;
        this.repository = n;
        this.title = s1;
        this.subtitle = s2;
        this.enabledFlag = z2;
        this.userSession = session;
        this.viewContext = sw;
        this.actionHandler = o;
        this.showBadge = z3;
        this.showDivider = z4;
        this.onFirstClick = function;
        this.sectionInfo = q;
        this.footer = s3;
        this.count = integer;
        this.onSecondClick = function1;
        this.layoutConfig = layoutConfigValue;
        this.onThirdClick = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ScopeProvider3 scope = (ScopeProvider3) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Preconditions.checkIndex(scope, 0);
        
        // When neither bit under mask 6 is set, the scope's change status is folded in: 4 if the
        // composer reports a change, 2 if not. Example: 0 with an unchanged scope becomes 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(scope) ? 4 : 2;
        }
        boolean showCarousel = true;
        
        // With 2 from above, 2 & 19 = 2, which differs from 18, so the second argument is true; if
        // shouldExecute returns false, the else branch skips to the group end.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            if (ComposerTracing.isEnabled()) {
                ComposerTracing.beginSection(-242310682);
            }
            // The resolver is obtained on every run and is used only on the section path to turn
            // the count into a label value.
            DurationResolver durationResolver = DurationResolverFactory.create(composer);
            ViewConfig2 prefetchConfig = this.prefetchState;
            ClipState4 clipState4;
            // The carousel stays possible only when a prefetch config exists and is active, the
            // state is not disabled, there are no pending items and hasOnlyPlainItems accepts the
            // items. The cast inside the condition runs only once the first two checks pass.
            if (prefetchConfig == null || !prefetchConfig.active || (clipState4 = (ClipState4) this.stateHolder).isDisabled
                    || !clipState4.pendingItems.isEmpty() || !ShapeLayoutUtils.hasOnlyPlainItems(clipState4.items)) {
                showCarousel = false;
            }
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Either local may be null. A null scroll action is what lets the carousel branch run,
            // and a null map leaves the start index at 0.
            Function0 scrollAction = (Function0) CompositionLocalConsumer.consume(ShapeLayoutUtils.localScrollAction, ComposerImpl.currentLocals(composerImpl));
            LocalMap localMap = (LocalMap) CompositionLocalConsumer.consume(ShapeLayoutUtils.localIndexMap, ComposerImpl.currentLocals(composerImpl));
            Number storedIndex;
            int i;
            // A missing key or a null stored value also gives index 0.
            if (localMap != null && (storedIndex = (Number) localMap.get(this.itemKey)) != null) {
                i = storedIndex.intValue();
            } else {
                i = 0;
            }
            ListItem9 stateHolder = this.stateHolder;
            ClipState4 clipState42 = (ClipState4) stateHolder;
            SubListableList itemList = clipState42.items;
            List list = itemList;
            Preconditions.requireNonNull(list);
            // The index is clamped to 0 through max(size - 1, 0). Example: with 5 items, a stored
            // 7 becomes 4 and a stored -2 becomes 0; an empty list gives lastIndex 0, so i is 0.
            int lastIndex = list.size() - 1;
            if (lastIndex < 0) {
                lastIndex = 0;
            }
            if (i < 0) {
                i = 0;
            } else if (i > lastIndex) {
                i = lastIndex;
            }
            // Carousel path: taken only when the carousel is allowed and no scroll action is
            // provided.
            if (showCarousel && scrollAction == null) {
                composer.startReplaceGroup(-1725424385);
                // The current item is taken at the clamped index before any rotation, and it is
                // what the click handler receives.
                ClipItem currentItem = (ClipItem) list.get(i);
                boolean listChanged = composer.changed(list) | composer.changedInt(i);
                Object rotatedValue = composer.rememberedValue();
                if (listChanged || rotatedValue == EmptyMarker19.EMPTY) {
                    // Rotate the list so the stored start index comes first.
                    if (i > 0 && i < list.size()) {
                        // Example: [a, b, c, d, e] with i = 2 becomes [c, d, e, a, b]; i = 0
                        // leaves the order unchanged.
                        List head = ListUtils4.take(list, i);
                        list = ListUtils4.plus(ListUtils4.drop(list, i), head);
                    }
                    // The rotated list is stored as the remembered value, so it is rebuilt only
                    // when the list or the index changes.
                    rotatedValue = ImmutableListFactory.copyOf(list);
                    composer.updateRememberedValue(rotatedValue);
                }
                SubListableList rotatedItems = (SubListableList) rotatedValue;
                boolean showHeader = this.showHeader;
                // This float comes from the state's count and the header flag, and renderCarousel
                // receives it as-is.
                float buttonItem = TrackFloatProvider.compute(clipState42.count, showHeader);
                boolean isBadged = clipState42.isBadged;
                boolean isShared = clipState42.displayOptions.isShared;
                boolean isLocked = clipState42.displayOptions.isLocked;
                boolean isSelectable = clipState42.isSelectable;
                String itemKey = this.itemKey;
                ContentSlot contentSlot = this.modifier;
                // The click handler depends on the item, the state holder, the index, repository,
                // item key, title and subtitle; a change in any of them replaces it.
                boolean clickChanged = composer.changed(currentItem) | composer.changed(stateHolder) | composer.changedInt(i);
                AmaCaptionHandler repository = this.repository;
                boolean repositoryChanged = clickChanged | composer.changed(repository) | composer.changed(itemKey);
                String title = this.title;
                boolean titleChanged = repositoryChanged | composer.changed(title);
                String subtitle = this.subtitle;
                boolean handlerChanged = titleChanged | composer.changed(subtitle);
                Object clickHandler = composer.rememberedValue();
                if (handlerChanged || clickHandler == EmptyMarker19.EMPTY) {
                    clickHandler = new ClickHandler8(repository, stateHolder, currentItem, itemKey, title, subtitle, i);
                    composer.updateRememberedValue(clickHandler);
                }
                ShapeLayoutUtils.renderCarousel(composer, null, contentSlot, itemKey, (Function0) clickHandler, rotatedItems, buttonItem, 0, 0, 512, showHeader, isBadged, isShared, isLocked, isSelectable);
                // This closes the group opened at the start of the carousel path.
                ComposerImpl.endGroup(composerImpl, false);
                if (ComposerTracing.isEnabled()) {
                    ComposerTracing.endSection(-1352189373);
                }
            } else {
                // Section path: an empty group is opened and closed, then an outer group brackets
                // the decision on whether to keep the scroll action.
                composer.startReplaceGroup(-1723554279);
                ComposerImpl.endGroup(composerImpl, false);
                composer.startReplaceGroup(-1995256237);
                // Here showCarousel is true only with a non-null scroll action, because the
                // carousel path was not taken. The action is kept only for left-to-right layout.
                // Right-to-left layout, or no carousel at all, clears it, and that later rules out
                // the tracker and the overlay stack.
                if (showCarousel) {
                    composer.startReplaceGroup(-399768831);
                    boolean leftToRight = CompositionLocalConsumer.consume(UiLocals.layoutDirection, ComposerImpl.currentLocals(composerImpl)) == LayoutDirection.Ltr;
                    ComposerImpl.endGroup(composerImpl, false);
                    if (!leftToRight) {
                        scrollAction = null;
                    }
                } else {
                    composer.startReplaceGroup(492069364);
                    ComposerImpl.endGroup(composerImpl, false);
                    scrollAction = null;
                }
                ComposerImpl.endGroup(composerImpl, false);
                CarouselPlacementTracker trackAnimator;
                Modifier3 modifier2;
                Modifier3 baseModifier;
                ActionCallback4 actionCallback;
                // The labelled block lets the tracker path break out with its own modifier and
                // callback. Every other path falls through to plain Modifier3.Companion, index 0
                // and no action callback.
                placement: {
                    if (scrollAction == null) {
                        composer.startReplaceGroup(-1723244125);
                        ComposerImpl.endGroup(composerImpl, false);
                        trackAnimator = null;
                    } else {
                        composer.startReplaceGroup(-1723244124);
                        boolean listChanged = composer.changed(list);
                        Object trackerValue = composer.rememberedValue();
                        if (listChanged || trackerValue == EmptyMarker19.EMPTY) {
                            // The tracker is keyed on the list alone, so a change of index only
                            // keeps the tracker that was built with the earlier index.
                            trackerValue = new CarouselPlacementTracker(list, i);
                            composer.updateRememberedValue(trackerValue);
                        }
                        trackAnimator = (CarouselPlacementTracker) trackerValue;
                        ComposerImpl.endGroup(composerImpl, false);
                        if (trackAnimator != null) {
                            composer.startReplaceGroup(-1723024179);
                            baseModifier = Modifier3.Companion;
                            boolean trackerChanged = composer.changed(trackAnimator);
                            Object placementCallback = composer.rememberedValue();
                            if (trackerChanged || placementCallback == EmptyMarker19.EMPTY) {
                                placementCallback = new MethodRefAdapter3(trackAnimator, 3);
                                composer.updateRememberedValue(placementCallback);
                            }
                            // The modifier chain is the base modifier, then a clickable step fed
                            // by the tracker's placement callback, then a clickable step fed by
                            // the scroll callback.
                            Modifier3 clickable = ModifierBuilder.applyClickable(baseModifier, (Function1) ((ActionCallback4) placementCallback));
                            boolean actionChanged = composer.changed(scrollAction);
                            Object scrollCallback = composer.rememberedValue();
                            if (actionChanged || scrollCallback == EmptyMarker19.EMPTY) {
                                scrollCallback = new ActivityFeedLambda(scrollAction, 56);
                                composer.updateRememberedValue(scrollCallback);
                            }
                            modifier2 = ClickableModifier.clickable(clickable, (Function1) scrollCallback);
                            ComposerImpl.endGroup(composerImpl, false);
                            composer.startReplaceGroup(-1722622016);
                            boolean effectChanged = composer.changed(trackAnimator);
                            Object effectValue = composer.rememberedValue();
                            if (effectChanged || effectValue == EmptyMarker19.EMPTY) {
                                // The effect object becomes the action callback that
                                // SectionContent later receives as a BinaryFunction.
                                effectValue = new DisposableEffect(trackAnimator, 1);
                                composer.updateRememberedValue(effectValue);
                            }
                            actionCallback = (ActionCallback4) effectValue;
                            ComposerImpl.endGroup(composerImpl, false);
                            break placement;
                        }
                    }
                    composer.startReplaceGroup(-1722820633);
                    ComposerImpl.endGroup(composerImpl, false);
                    modifier2 = Modifier3.Companion;
                    baseModifier = modifier2;
                    // Without a tracker, the index is reset, so the section starts at the first
                    // item whatever the stored index was.
                    i = 0;
                    composer.startReplaceGroup(-1722622017);
                    ComposerImpl.endGroup(composerImpl, false);
                    actionCallback = null;
                }
                boolean z3 = clipState42.displayOptions.isShared;
                boolean z4 = clipState42.displayOptions.isLocked;
                Integer num = clipState42.count;
                // Only a positive count is passed on. Example: count 3 stays 3, while 0 or null
                // becomes null before resolving against maxCount.
                Integer resolve = durationResolver.resolve(num == null || num.intValue() <= 0 ? null : num, clipState42.maxCount);
                TrackStyle trackStyle = TrackStyle.create(clipState42.style, resolve, z3, z4, clipState42.label);
                SubListableList pendingItems = clipState42.pendingItems;
                boolean isLive = clipState42.isLive;
                String caption = clipState42.caption;
                boolean isBadged = clipState42.isBadged;
                boolean isDisabled = clipState42.isDisabled;
                boolean isHighlighted = clipState42.isHighlighted;
                boolean isMuted = clipState42.isMuted;
                boolean isCompact = clipState42.isCompact;
                // The expanded state needs both the state's flag and the enabledFlag given to the
                // constructor.
                boolean isExpanded = clipState42.isExpanded && this.enabledFlag;
                UserSession session = this.userSession;
                boolean isPinned = clipState42.isPinned;
                String itemKey = this.itemKey;
                String songTitle = this.title;
                String subtitle = this.subtitle;
                boolean enabled = clipState42.settings.enabled;
                boolean stateChanged = composer.changed(stateHolder);
                Object stateCallback = composer.rememberedValue();
                if (stateChanged || stateCallback == EmptyMarker19.EMPTY) {
                    stateCallback = new ActivityFeedLambda(stateHolder, 57);
                    composer.updateRememberedValue(stateCallback);
                }
                Function1 callback = (Function1) stateCallback;
                ChatSession2 context = this.viewContext;
                AmaCaptionHandler repo = this.repository;
                ActionHandler15 actionHandler = this.actionHandler;

                // When the experiment gate is on, CaptionFunction handles the button. Otherwise a
                // pinned state gets CaptionStateFunction, and an unpinned state gets no handler.
                Function1 buttonClickHandler = ExperimentGate12.INSTANCE.isEnabled(session) ? 
                    (Function1) new CaptionFunction(context, repo, itemKey, 2) : 
                    (isPinned ? (Function1) new CaptionStateFunction(context, repo, actionHandler, itemKey, songTitle, subtitle, callback, enabled) : null);
                
                boolean isSelectable = clipState42.isSelectable;
                boolean isDraggable = clipState42.isDraggable;
                
                // A share delegate is only offered when some item is not a shared audio item.
                ShareDelegate shareDelegate = null;
                // The loop stops at the first item whose shared item is not a SharedAudioItem, and
                // only then is the config flag read. An empty list, or a list of shared audio
                // items only, leaves the delegate null.
                if (!(list instanceof Collection) || !list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        if (!(((ClipItem) it.next()).sharedItem instanceof SharedAudioItem)) {
                            shareDelegate = !((MobileConfigUnsafeContext) MobileConfigProvider.get(session, false)).As7(36334036049753914L) ? null
                                    : new ShareDelegate(repo, stateHolder, session);
                            break;
                        }
                    }
                }

                ContentSlot contentSlot2 = this.modifier;
                boolean showHeader = this.showHeader;
                boolean stateHolderChanged = composer.changed(stateHolder);
                // In SectionRenderer4 the dispatcher receives the item key, title and subtitle as
                // its first, second and third texts.
                boolean dispatcherChanged = composer.changed(repo) | stateHolderChanged | composer.changed(itemKey) | composer.changed(songTitle) | composer.changed(subtitle);
                Object dispatcher = composer.rememberedValue();
                if (dispatcherChanged || dispatcher == EmptyMarker19.EMPTY) {
                    dispatcher = new ResultDispatcher5(repo, stateHolder, itemKey, songTitle, subtitle);
                    composer.updateRememberedValue(dispatcher);
                }
                Function3 resultDispatcher = (Function3) dispatcher;
                boolean handlerChanged = composer.changed(actionHandler);
                Object handlerValue = composer.rememberedValue();
                if (handlerChanged || handlerValue == EmptyMarker19.EMPTY) {
                    handlerValue = new ActivityFeedLambda(actionHandler, 53);
                    composer.updateRememberedValue(handlerValue);
                }
                Function1 actionCallbackFunction = (Function1) handlerValue;
                boolean repoChanged = composer.changed(repo);
                Object repoValue = composer.rememberedValue();
                if (repoChanged || repoValue == EmptyMarker19.EMPTY) {
                    repoValue = new ActivityFeedLambda(repo, 54);
                    composer.updateRememberedValue(repoValue);
                }
                Function1 repositoryCallback = (Function1) repoValue;
                // rememberedValue takes no key, so only call order tells the slots apart. These
                // blocks, including the three CallbackDispatcher7 modes 1, 2 and 3 with identical
                // keys, must keep their order.
                boolean firstDispatchChanged = composer.changed(repo) | composer.changed(itemKey);
                Object firstDispatchValue = composer.rememberedValue();
                if (firstDispatchChanged || firstDispatchValue == EmptyMarker19.EMPTY) {
                    firstDispatchValue = new CallbackDispatcher7(itemKey, repo, 1);
                    composer.updateRememberedValue(firstDispatchValue);
                }
                Function1 firstDispatch = (Function1) firstDispatchValue;
                boolean replayChanged = composer.changed(repo) | composer.changed(itemKey);
                Object replayValue = composer.rememberedValue();
                if (replayChanged || replayValue == EmptyMarker19.EMPTY) {
                    replayValue = new ReplayFunction(itemKey, repo, 0);
                    composer.updateRememberedValue(replayValue);
                }
                BinaryFunction replayFunction = (BinaryFunction) replayValue;
                boolean showBadge = this.showBadge;
                boolean showDivider = this.showDivider;
                Function1 onFirstClick = this.onFirstClick;
                boolean secondDispatchChanged = composer.changed(repo) | composer.changed(itemKey);
                Object secondDispatchValue = composer.rememberedValue();
                if (secondDispatchChanged || secondDispatchValue == EmptyMarker19.EMPTY) {
                    secondDispatchValue = new CallbackDispatcher7(itemKey, repo, 2);
                    composer.updateRememberedValue(secondDispatchValue);
                }
                Function1 secondDispatch = (Function1) secondDispatchValue;
                ActionBarConfigurable sectionInfo;
                // The session uses changedInstance, unlike the other inputs, and the section info
                // is read from the field inside the expression.
                boolean trackActionChanged = composer.changed(repo) | composer.changed(itemKey) | composer.changedInstance(session) | composer.changed(sectionInfo = this.sectionInfo);
                String footer = this.footer;
                boolean footerChanged = trackActionChanged | composer.changed(footer);
                Object trackActionValue = composer.rememberedValue();
                if (footerChanged || trackActionValue == EmptyMarker19.EMPTY) {
                    trackActionValue = new TrackActionHandler(sectionInfo, repo, session, itemKey, footer, 2);
                    composer.updateRememberedValue(trackActionValue);
                }
                Function1 trackActionHandler = (Function1) trackActionValue;
                boolean thirdDispatchChanged = composer.changed(repo) | composer.changed(itemKey);
                Object thirdDispatchValue = composer.rememberedValue();
                if (thirdDispatchChanged || thirdDispatchValue == EmptyMarker19.EMPTY) {
                    thirdDispatchValue = new CallbackDispatcher7(itemKey, repo, 3);
                    composer.updateRememberedValue(thirdDispatchValue);
                }
                Function1 thirdDispatch = (Function1) thirdDispatchValue;
                boolean feedChanged = composer.changed(repo);
                Object feedValue = composer.rememberedValue();
                if (feedChanged || feedValue == EmptyMarker19.EMPTY) {
                    feedValue = new ActivityFeedLambda(repo, 55);
                    composer.updateRememberedValue(feedValue);
                }
                Function1 feedCallback = (Function1) feedValue;
                Integer count = this.count;
                ValueHolder30 layoutConfig = this.layoutConfig;
                Function1 onThirdClick = this.onThirdClick;
                // This lambda is built anew on every run rather than remembered.
                DispatchingLambda3 dispatchingLambda = new DispatchingLambda3(26, layoutConfig, onThirdClick);
                Function1 onSecondClick = this.onSecondClick;
                boolean repoToggleChanged = composer.changed(repo);
                boolean toggleChanged = composer.changed(itemKey) | repoToggleChanged | composer.changed(stateHolder);
                Object toggleValue = composer.rememberedValue();
                if (toggleChanged || toggleValue == EmptyMarker19.EMPTY) {
                    toggleValue = new ToggleUpdater(repo, stateHolder, itemKey);
                    composer.updateRememberedValue(toggleValue);
                }
                // The index passed here is the clamped stored index when a tracker exists, and 0
                // otherwise.
                SectionContent.render(composer, modifier2, contentSlot2, shareDelegate, trackStyle, count, itemKey, caption, buttonClickHandler, actionCallbackFunction, repositoryCallback, firstDispatch, null, onFirstClick, secondDispatch, trackActionHandler, thirdDispatch, feedCallback, dispatchingLambda, onSecondClick, replayFunction, (BinaryFunction) toggleValue, (BinaryFunction) actionCallback, resultDispatcher, itemList, pendingItems, i, 0, 0, 0, 0, 8388608, 0, showHeader, isBadged, isCompact, showBadge, showDivider, isSelectable, isExpanded, isDraggable, isDisabled, isHighlighted, isMuted, isLive);
                
                // The overlay stack is considered only when a tracker exists, which requires a
                // kept scroll action.
                if (trackAnimator != null) {
                    composer.startReplaceGroup(-1716776966);
                    Object visibleState = composer.rememberedValue();
                    Object empty = EmptyMarker19.EMPTY;
                    // This state is created only when the slot is empty and is never rebuilt, so
                    // it keeps the scroll action captured on the first run.
                    if (visibleState == empty) {
                        ClickProducer producer = new ClickProducer(scrollAction, 9);
                        visibleState = new StateProducer(null, producer);
                        composer.updateRememberedValue(visibleState);
                    }
                    // The state's Boolean value decides whether the stack is drawn, and either way
                    // a group is opened and then closed below.
                    if (((Boolean) ((StateHolder31) visibleState).getValue()).booleanValue()) {
                        composer.startReplaceGroup(-1716671628);
                        // The index callback is keyed on the same local map and item key that the
                        // start index was read from.
                        boolean indexChanged = composer.changed(localMap) | composer.changed(itemKey);
                        Object indexCallback = composer.rememberedValue();
                        if (indexChanged || indexCallback == empty) {
                            indexCallback = new CallbackDispatcher7(itemKey, localMap, 4);
                            composer.updateRememberedValue(indexCallback);
                        }
                        Function1 onIndexChange = (Function1) indexCallback;
                        // The stack uses the plain base modifier aligned by the scope, not the
                        // clickable chain given to SectionContent.
                        ShapeLayoutUtils.renderStack(composer, scope.alignModifier(baseModifier), trackAnimator, scrollAction, onIndexChange, 0, 0);
                    } else {
                        composer.startReplaceGroup(-1716390055);
                    }
                    ComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(-1716378151);
                }
                // This closes the group opened in either the tracker or the no-tracker branch just
                // above.
                ComposerImpl.endGroup(composerImpl, false);
                if (ComposerTracing.isEnabled()) {
                    ComposerTracing.endSection(1181745766);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
