/*
 * Renders one entry of a media carousel from a holder carrying the item and its index. invoke
 * first derives a label, a tap handler, which actions are offered and an optional options menu
 * from the item type and the captured flags. It then drives a boolean visibility transition whose
 * alpha and scale, together with a press scale, feed a graphics modifier, while two effects keep
 * the visibility state and the pending id set in step with selection and transition progress.
 * Everything is handed to TrackPlayerView.render with CarouselItemContent2 as the content.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.barcelona.creation.ui.EditorPostUltraCarouselKt;
import com.dalnera.barcelona.creation.ui.EditorPostUltraCarouselKt$EditorPostUltraCarousel$19$1$1;
import com.dalnera.common.session.UserSession;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds every input captured at construction; invoke reads these fields plus the per-call holder
 * and composer, so one instance can render many holders.
 */
public final class EditorPostUltraCarouselItem extends LambdaBase implements Function3 {
    /**
     * Its size decides whether a non-media item shows an indicator and whether a music item can
     * become a vinyl card; both need more than one entry.
     */
    public final SubListableList items;
    /**
     * Combined with the indicator decision so the counter shows only when both are true.
     */
    public final boolean hasMultipleItems;
    public final SuspendFunction2 primaryAction;
    public final SuspendFunction2 secondaryAction;
    /**
     * Membership of an item's id marks it selected, which sets the initial visibility to hidden
     * and is a key of the visibility effect.
     */
    public final java.util.Set selectedIds;
    /**
     * While true, alpha, scale and press scale use SnapAnimationSpec(0) instead of the shared
     * specs.
     */
    public final boolean isEditing;
    public final String musicArtist;
    public final String subtitle;
    /**
     * Looked up by a media item's position to get its label; a missing or blank entry falls back
     * to a type-specific string.
     */
    public final CartAnalytics labelMap;
    public final SubListableList mediaRefs;
    /**
     * Only when both this and fallbackAction are non-null is the media tap allowed to use tags
     * when resolving the item index.
     */
    public final List tags;
    public final SuspendFunction2 fallbackAction;
    public final UserSession userSession;
    public final Function1 onTap;
    public final boolean showActions;
    public final boolean showOverlay;
    public final boolean isPinned;
    public final ActionTarget2 navigator;
    /**
     * A set of ids held in state; an item whose id is in it gets a press scale of 0.96 instead of
     * 1.0.
     */
    public final MutableState visibleIds;
    /**
     * A set of ids held in state; both its membership test and the state itself are given to the
     * pending effect.
     */
    public final MutableState pendingIds;
    public final boolean isLoading;
    public final Function1 onSelect;
    public final boolean isEnabled;
    public final boolean isFocused;
    public final boolean isCompact;
    public final String analyticsSource;
    public final SuspendFunction2 moreAction;
    public final SuspendFunction2 shareAction;
    public final SuspendFunction2 deleteAction;
    public final LayerMap offsetState;
    public final LayerMap scaleState;
    public final LayerMap alphaState;
    public final Function1 onDismiss;
    public final Function1 onLongPress;
    public final boolean isReorderable;
    public final Function1 onItemClick;

    /**
     * Parameter order differs from field order: mutableState and mutableState2 are visibleIds and
     * pendingIds; the three LayerMaps are offset, scale and alpha state; str, str2 and str3 are
     * musicArtist, subtitle and analyticsSource; function1 through function15 are onTap, onSelect,
     * onDismiss, onLongPress and onItemClick; action1 through action6 are primary, secondary,
     * fallback, more, share and delete; z through z10 are hasMultipleItems, isEditing,
     * showActions, showOverlay, isPinned, isLoading, isEnabled, isFocused, isCompact and
     * isReorderable.
     */
    public EditorPostUltraCarouselItem(MutableState mutableState, MutableState mutableState2, LayerMap layerMap,
            LayerMap layerMap2, LayerMap layerMap3, ActionTarget2 actionTarget2, UserSession session, String str,
            String str2, String str3, List list, java.util.Set set,
            Function1 function1, Function1 function12, Function1 function13, Function1 function14,
            Function1 function15, SuspendFunction2 action1, SuspendFunction2 action2, SuspendFunction2 action3,
            SuspendFunction2 action4, SuspendFunction2 action5, SuspendFunction2 action6, SubListableList subListableList, SubListableList subListableList2, CartAnalytics cartAnalytics,
            boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7,
            boolean z8, boolean z9, boolean z10) {
        // The 3 passed to the base matches the three arguments that invoke takes.
        super(3);
        this.items = subListableList;
        this.hasMultipleItems = z;
        this.primaryAction = action1;
        this.secondaryAction = action2;
        this.selectedIds = set;
        this.isEditing = z2;
        this.musicArtist = str;
        this.subtitle = str2;
        this.labelMap = cartAnalytics;
        this.mediaRefs = subListableList2;
        this.tags = list;
        this.fallbackAction = action3;
        this.userSession = session;
        this.onTap = function1;
        this.showActions = z3;
        this.showOverlay = z4;
        this.isPinned = z5;
        this.navigator = actionTarget2;
        this.visibleIds = mutableState;
        this.pendingIds = mutableState2;
        this.isLoading = z6;
        this.onSelect = function12;
        this.isEnabled = z7;
        this.isFocused = z8;
        this.isCompact = z9;
        this.analyticsSource = str3;
        this.moreAction = action4;
        this.shareAction = action5;
        this.deleteAction = action6;
        this.offsetState = layerMap;
        this.scaleState = layerMap2;
        this.alphaState = layerMap3;
        this.onDismiss = function13;
        this.onLongPress = function14;
        this.isReorderable = z10;
        this.onItemClick = function15;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument must be a ResultHolder5; its item and index are the only per-entry
        // data used below.
        ResultHolder5 resultHolder5 = (ResultHolder5) obj;
        Composer composer = (Composer) obj2;
        int changeBits = CollectionUtils4.intValueOf(obj3);
        Preconditions.checkIndex(resultHolder5, 0);
        // When bits 1 and 2 (mask 6) carry no change information yet, the holder is compared
        // against the composer and a flag for that result is ORed into the bits before the skip
        // check.
        if ((changeBits & 6) == 0) {
            changeBits |= ComposerHelpers.changedFlag(ComposeChangeBits.changedWithMask(composer, resultHolder5, changeBits) ? 1 : 0);
        }
        // Rendering happens only when this check returns true; otherwise control falls to
        // skipToGroupEnd at the end.
        if (CollectionUtils4.shouldSkip(composer, changeBits, HashUtils3.changedMaskFor(changeBits))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(853147950);
            }
            Item2 item = (Item2) resultHolder5.item;
            int index = resultHolder5.index;
            boolean isMediaKey = item instanceof MediaKey;
            String str;
            ComposerImpl composerImpl;
            Integer resolvedIndex;
            Object rememberedTap;
            boolean showIndicator;
            // Media items get a label, a resolved index and a tap handler, and always set
            // showIndicator; other items get none of these.
            if (isMediaKey) {
                MediaKey mediaKey = (MediaKey) item;
                composer.startReplaceableGroup(-883594481);
                EditorMedia media = mediaKey.media;
                str = (String) this.labelMap.get(media.getPosition());
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.start(77323226);
                }
                String stringResource = StringResources3.stringResource(composer, 2131955540);
                String stringResource2 = StringResources3.stringResource(composer, 2131955677);
                String stringResource3 = StringResources3.stringResource(composer, 2131954970);
                // All three resource strings are read before the blank check so the same resource
                // reads happen whether or not a fallback is needed.
                CollectionUtils4.requireAll(stringResource, stringResource2, stringResource3);
                // Fall back to a type-specific label when no label is mapped for this media
                if (str == null || StringUtils2.isBlank(str)) {
                    // Example: an EditorMediaImage with no mapped label, or a blank one, gets the
                    // first resource string; a MediaItemInfo ends with no label; any media type
                    // outside the four checked throws.
                    if (media instanceof EditorMediaImage) {
                        str = stringResource;
                    } else if (media instanceof MediaItemModel) {
                        str = stringResource2;
                    } else if (media instanceof GifItem) {
                        str = stringResource3;
                    } else {
                        if (!(media instanceof MediaItemInfo)) {
                            throw CollectionUtils4.unsupportedType();
                        }
                        str = null;
                    }
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.end(-1881346293);
                }
                // This value is reused by every endGroup call below, in both branches.
                composerImpl = ImageUrlFactory.rememberFlag(composer, false);
                SubListableList mediaRefs = this.mediaRefs;
                List tags = this.tags;
                SuspendFunction2 fallbackAction = this.fallbackAction;
                boolean hasTags;
                // Equivalent to tags != null && fallbackAction != null; one of them null gives
                // false.
                if (tags != null) {
                    hasTags = true;
                    if (fallbackAction == null) {
                        hasTags = false;
                    }
                } else {
                    hasTags = false;
                }
                // May be null; when null, no index label is added later even if a subtitle exists.
                resolvedIndex = EditorPostUltraCarouselKt.resolveItemProvider(media, mediaRefs, hasTags);
                composer.startReplaceableGroup(-883010534);
                UserSession session = this.userSession;
                Function1 onTap = this.onTap;
                // The tap handler is rebuilt when the media key, resolved index, session, onTap,
                // tags or fallbackAction changed, or nothing is remembered yet.
                boolean changed = CollectionUtils4.changedInstanceOr(composer, mediaKey, ComposeChangeBits.anyChangedObjectsWithFlag(composer, resolvedIndex, session, onTap, ComposeHelpers.changedObjectAndInt(composer, tags, fallbackAction)));
                rememberedTap = composer.rememberedValue();
                if (changed || rememberedTap == EmptyMarker19.EMPTY) {
                    rememberedTap = new SwitchLambda5(2, tags, mediaKey, fallbackAction, resolvedIndex, session, onTap);
                    composer.updateRememberedValue(rememberedTap);
                }
                ComposerImpl.endGroup(composerImpl, false);
                showIndicator = true;
            } else {
                // A replaceable group with the same structure is still opened and closed here so
                // group nesting matches the media branch.
                composerImpl = ComposerHelpers.rememberBoolean(composer, -883594482, false);
                str = null;
                composer.startReplaceableGroup(-883010535);
                ComposerImpl.endGroup(composerImpl, false);
                resolvedIndex = null;
                rememberedTap = null;
                // Example: a non-media item in a list of three shows the indicator; in a list of
                // one it does not.
                int size = this.items.size();
                showIndicator = false;
                if (size > 1) {
                    showIndicator = true;
                }
            }
            boolean showCounter;
            // Equivalent to hasMultipleItems && showIndicator.
            if (this.hasMultipleItems) {
                showCounter = true;
                if (!showIndicator) {
                    showCounter = false;
                }
            } else {
                showCounter = false;
            }
            SuspendFunction2 primary;
            // The primary action is offered only when it exists, showActions is set and the item
            // is supported media.
            if ((primary = this.primaryAction) == null || !this.showActions || !EditorPostUltraCarouselKt.isSupportedMedia(item)) {
                primary = null;
            }
            SuspendFunction2 secondary;
            // The secondary action needs showOverlay, isPinned and supported media all at once;
            // failing any one drops it.
            if ((secondary = this.secondaryAction) != null) {
                boolean showOverlay = this.showOverlay;
                boolean isPinned = this.isPinned;
                if (!showOverlay || !EditorPostUltraCarouselKt.isSupportedMedia(item) || !isPinned) {
                    secondary = null;
                }
            } else {
                secondary = null;
            }
            boolean hasControls;
            // Equivalent to showCounter || primary != null || secondary != null; example: no
            // counter, no primary, but a secondary action still gives true.
            if (!showCounter && primary == null) {
                hasControls = false;
                if (secondary != null) {
                    hasControls = true;
                }
            } else {
                hasControls = true;
            }
            // The graphics layer and coroutine scope holder are shared by the options menu
            // callback and the content lambda.
            GraphicsLayer graphicsLayer = GraphicsLayerProvider.rememberGraphicsLayer(composer);
            Object rememberedScope = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) ComposeHelpers.rememberSessionOr(composer, rememberedScope, empty);
            OptionsMenuState menuState;
            // An options menu exists only when a secondary action survived the checks above;
            // otherwise null is passed on.
            if (secondary == null) {
                composer.startReplaceableGroup(-881718858);
                ComposerImpl.endGroup(composerImpl, false);
                menuState = null;
            } else {
                composer.startReplaceableGroup(-881718857);
                ActionTarget2 navigator = this.navigator;
                ToolbarSlot2 slot = ToolbarSlot2.PHOTOTAG;
                ActionSource2 source = ActionSource2.MEDIA_OPTIONS_MENU;
                boolean changed = ComposeChangeBits.anyChangedWithTwoFlags(composer, secondary, item, composer.changedInstance(scopeHolder), composer.changedInstance(graphicsLayer));
                Object onOpen = composer.rememberedValue();
                if (changed || onOpen == empty) {
                    // The menu's open callback is rebuilt when the secondary action, item, scope
                    // holder or graphics layer changed.
                    onOpen = new LeadCardTask(graphicsLayer, item, secondary, scopeHolder, 12);
                    composer.updateRememberedValue(onOpen);
                }
                menuState = OptionsMenus.rememberOptionsMenu(composer, slot, source, navigator, null, (Function0) onOpen, 438);
                ComposerImpl.endGroup(composerImpl, false);
            }
            // Wraps the current item in state so content reading it sees the latest item across
            // recompositions.
            MutableState itemState = StateHelpers.rememberUpdated(composer, item);
            java.util.Set selectedIds = this.selectedIds;
            String id = item.getId();
            boolean isSelected = selectedIds.contains(id);
            EditorMedia media = null;
            if (isMediaKey) {
                media = ((MediaKey) item).media;
            }
            boolean autoShow;
            // MediaItemInfo media use their own visible flag; every other item, media or not,
            // counts as visible.
            if (media instanceof MediaItemInfo) {
                autoShow = ((MediaItemInfo) media).visible;
            } else {
                autoShow = true;
            }
            boolean changedId = composer.changed(id);
            Object rememberedVisibility = composer.rememberedValue();
            // Starts as the inverse of selection and is recreated only when the id changes, so a
            // new item starts fresh while the same id keeps its state.
            MutableState visibilityState = (MutableState) (changedId || rememberedVisibility == empty ? HashUtils3.rememberMutableState(composer, Boolean.valueOf(!isSelected)) : rememberedVisibility);
            boolean inVisibleIds = ((java.util.Set) this.visibleIds.getValue()).contains(id);
            MutableState pendingIds = this.pendingIds;
            boolean inPendingIds = ((java.util.Set) pendingIds.getValue()).contains(id);
            // The transition follows the boolean in visibilityState; alpha and scale below are
            // both derived from its current and target values.
            StateHolder5 transition = AnimationUtils2.rememberTransition(composer, visibilityState.getValue(), "ultra carousel item visibility", 48, 0);
            boolean isEditing = this.isEditing;
            ValueConverter floatConverter = FloatConverters.FLOAT;
            Object currentValue;
            // When the transition is not stable, the current value is produced inside the current
            // snapshot; when it is stable, a remembered value is used instead.
            if (!transition.isStable()) {
                boolean changedTransition = ComposeFactory.changedWithKey(composer, transition, 1666573488);
                currentValue = composer.rememberedValue();
                if (changedTransition || currentValue == empty) {
                    Snapshot snapshot = Snapshot.A04();
                    Function1 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.A0E();
                    } else {
                        readObserver = null;
                    }
                    Snapshot previous = Snapshot.A05(snapshot);
                    // If production throws, A08 is called with the same snapshot, previous value
                    // and observer before the exception is rethrown.
                    try {
                        currentValue = ComposeChangeBits.produceWithSnapshot(transition, composer, snapshot, previous, readObserver);
                    } catch (Throwable th) {
                        Snapshot.A08(snapshot, previous, readObserver);
                        throw th;
                    }
                }
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                currentValue = ComposeChangeBits.rememberProducedValue(transition, composer, composerImpl);
            }
            int currentBit = CollectionUtils4.isTrueValue(currentValue) ? 1 : 0;
            if (ImageUrlFactory.shouldTrace(composer, 1779613855)) {
                ComposerTracing.start(167519354);
            }
            // The current alpha comes from the current boolean, and the target alpha from the
            // target state remembered below.
            float currentAlpha = ComposerHelpers.floatFromBit(currentBit);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.end(-202903372);
            }
            ComposerImpl.endGroup(composerImpl, false);
            Float initialAlpha = currentAlpha;
            boolean changedAlphaTarget = composer.changed(transition);
            Object rememberedAlphaTarget = composer.rememberedValue();
            int targetBit = HashUtils3.booleanValueOf((ValueState) (changedAlphaTarget || rememberedAlphaTarget == empty ? TransitionStates.remember(composer, transition, 53) : rememberedAlphaTarget)) ? 1 : 0;
            if (ImageUrlFactory.shouldTrace(composer, 1779613855)) {
                ComposerTracing.start(763354540);
            }
            float targetAlpha = ComposerHelpers.floatFromBit(targetBit);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.end(-1428729500);
            }
            ComposerImpl.endGroup(composerImpl, false);
            Float targetAlphaBoxed = targetAlpha;
            boolean changedAlphaSegment = composer.changed(transition);
            Object rememberedAlphaSegment = composer.rememberedValue();
            ((ValueState) (changedAlphaSegment || rememberedAlphaSegment == empty ? TransitionStates.remember(composer, transition, 54) : rememberedAlphaSegment)).getValue();
            if (ImageUrlFactory.shouldTrace(composer, -1691683206)) {
                ComposerTracing.start(-1714890288);
            }
            // This choice is made inside the same traced group as the value reads and returns the
            // spec used for alpha.
            TransitionAnimationSpec alphaSpec = (TransitionAnimationSpec) (isEditing ? new SnapAnimationSpec(0) : EditorPostUltraCarouselKt.visibilityTransitionSpec);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.end(1558330405);
            }
            ComposerImpl.endGroup(composerImpl, false);
            // Animates alpha between the two values using the chosen spec and the float converter.
            MotionSchemeSpringSpec alphaAnimation = AnimationUtils2.rememberSpring(alphaSpec, transition, floatConverter, composer, initialAlpha, targetAlphaBoxed);
            Object currentScaleValue;
            if (!transition.isStable()) {
                boolean changedTransition = ComposeFactory.changedWithKey(composer, transition, 1666573488);
                currentScaleValue = composer.rememberedValue();
                if (changedTransition || currentScaleValue == empty) {
                    Snapshot snapshot = Snapshot.A04();
                    Function1 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.A0E();
                    } else {
                        readObserver = null;
                    }
                    Snapshot previous = Snapshot.A05(snapshot);
                    try {
                        currentScaleValue = ComposeChangeBits.produceWithSnapshot(transition, composer, snapshot, previous, readObserver);
                    } catch (Throwable th) {
                        Snapshot.A08(snapshot, previous, readObserver);
                        throw th;
                    }
                }
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                currentScaleValue = ComposeChangeBits.rememberProducedValue(transition, composer, composerImpl);
            }
            boolean currentlyShown = CollectionUtils4.isTrueValue(currentScaleValue);
            if (ImageUrlFactory.shouldTrace(composer, 150362251)) {
                ComposerTracing.start(-182983502);
            }
            // Example: a shown item has scale 1.0 and a hidden one 0.85, so showing an item
            // animates scale from 0.85 up to 1.0.
            float initialScale = 0.85F;
            if (currentlyShown) {
                initialScale = 1.0F;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.end(1789774450);
            }
            ComposerImpl.endGroup(composerImpl, false);
            Float initialScaleBoxed = initialScale;
            boolean changedScaleTarget = composer.changed(transition);
            Object rememberedScaleTarget = composer.rememberedValue();
            boolean targetShown = HashUtils3.booleanValueOf((ValueState) (changedScaleTarget || rememberedScaleTarget == empty ? TransitionStates.remember(composer, transition, 55) : rememberedScaleTarget));
            if (ImageUrlFactory.shouldTrace(composer, 150362251)) {
                ComposerTracing.start(-1424187858);
            }
            float targetScale = 0.85F;
            if (targetShown) {
                targetScale = 1.0F;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.end(-1156383753);
            }
            ComposerImpl.endGroup(composerImpl, false);
            Float targetScaleBoxed = targetScale;
            boolean changedScaleSegment = composer.changed(transition);
            Object rememberedScaleSegment = composer.rememberedValue();
            ((ValueState) (changedScaleSegment || rememberedScaleSegment == empty ? TransitionStates.remember(composer, transition, 56) : rememberedScaleSegment)).getValue();
            if (ImageUrlFactory.shouldTrace(composer, 974032486)) {
                ComposerTracing.start(-851721467);
            }
            TransitionAnimationSpec scaleSpec = (TransitionAnimationSpec) (isEditing ? new SnapAnimationSpec(0) : EditorPostUltraCarouselKt.visibilityTransitionSpec);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.end(43579207);
            }
            ComposerImpl.endGroup(composerImpl, false);
            MotionSchemeSpringSpec scaleAnimation = AnimationUtils2.rememberSpring(scaleSpec, transition, floatConverter, composer, initialScaleBoxed, targetScaleBoxed);
            // Example: when the id is in visibleIds, the item animates down to 0.96; removing it
            // animates back to 1.0.
            float pressScale = inVisibleIds ? 0.96F : 1.0F;
            ValueState pressScaleState = AlphaModifiers.alpha((ValueAnimationSpec) (isEditing ? new SnapAnimationSpec(0) : EditorPostUltraCarouselKt.pressScaleSpec), composer, pressScale);
            Boolean selectedBoxed = isSelected;
            Boolean autoShowBoxed = autoShow;
            // The visibility effect is rebuilt when visibilityState, isEditing, autoShow or
            // isSelected changed.
            boolean changedVisibilityEffect = ComposeHelpers.changedObjectAndBool(composer, visibilityState, isEditing, ImageUrlFactory.changedBoolOr(composer, autoShow, composer.changed(isSelected)));
            Object visibilityEffect = composer.rememberedValue();
            if (changedVisibilityEffect || visibilityEffect == empty) {
                visibilityEffect = new EditorPostUltraCarouselKt$EditorPostUltraCarousel$19$1$1(visibilityState, null, isSelected, autoShow, isEditing);
                composer.updateRememberedValue(visibilityEffect);
            }
            // Keys are the id, selection and autoShow, so the effect runs again when any of them
            // changes.
            ComposerEffects.sideEffect(composer, id, selectedBoxed, autoShowBoxed, (SuspendFunction2) visibilityEffect);
            Object targetState = transition.state.getValue();
            Boolean settled = transition.isSettled();
            Boolean pendingBoxed = inPendingIds;
            // The pending effect is rebuilt when the item, pending membership or transition
            // changed.
            boolean changedPending = ComposeHelpers.changedObjectAndBool(composer, item, inPendingIds, composer.changed(transition));
            Object pendingEffect = composer.rememberedValue();
            if (changedPending || pendingEffect == empty) {
                pendingEffect = new SwitchLambda7(11, item, pendingIds, transition, inPendingIds);
                composer.updateRememberedValue(pendingEffect);
            }
            // Runs again when the transition's target state, its settled flag or pending
            // membership changes, letting the effect react as an animation starts or ends.
            ComposerEffects.effectOnChange(composer, targetState, settled, pendingBoxed, (Function1) pendingEffect);
            Integer labelIndex;
            // The resolved index is kept only when a subtitle exists; otherwise no index label is
            // added.
            if (resolvedIndex != null) {
                String subtitle = this.subtitle;
                labelIndex = resolvedIndex;
                if (subtitle == null) {
                    labelIndex = null;
                }
            } else {
                labelIndex = null;
            }
            // The large spacing token is converted to pixels with the current density and passed
            // to the index label.
            float spacing = ComposeHelpers.currentDensity(composerImpl).toPx(SpacingTokens.LARGE);
            boolean isVinylCard;
            // Example: a music track whose built model uses VinylCard is a vinyl card in a list of
            // two or more, but not when it is the only item.
            if (item instanceof MusicTrackItem2) {
                MusicTrackModel model = EditorPostUltraCarouselKt.buildMusicTrack((MusicTrackItem2) item, this.musicArtist);
                int size = this.items.size();
                if (model.cardStyle == MusicCardStyle.VinylCard) {
                    isVinylCard = true;
                    if (size <= 1) {
                        isVinylCard = false;
                    }
                } else {
                    isVinylCard = false;
                }
            } else {
                isVinylCard = false;
            }
            composer.startReplaceableGroup(-1275246357);
            Modifier3 modifier = ImageUrlFactory.beginGroup(composer, -1275262969);
            Modifier3 baseModifier = modifier;
            // A label adds a modifier built from a remembered value keyed on that label; with no
            // label the base modifier is used.
            if (str != null) {
                boolean changedLabel = composer.changed(str);
                Object rememberedLabel = composer.rememberedValue();
                modifier = ImageUrlFactory.modifierWithBoolean(modifier, changedLabel || rememberedLabel == empty ? ComposerHelpers.rememberFlagArg(composer, str, 20) : rememberedLabel, false);
            }
            ComposerImpl.endGroup(composerImpl, false);
            // One graphics modifier combines press scale, alpha and scale, rebuilt when any of the
            // three animated values changes.
            boolean changedGraphics = ComposeChangeBits.anyChangedObjects(composer, alphaAnimation, scaleAnimation, pressScaleState);
            Object graphics = composer.rememberedValue();
            if (changedGraphics || graphics == empty) {
                graphics = new ModifierLambda(4, pressScaleState, alphaAnimation, scaleAnimation);
                composer.updateRememberedValue(graphics);
            }
            Modifier3 contentModifier = ImageUrlFactory.modifierWithExtra(modifier, graphics);
            String subtitle = this.subtitle;
            // The index label is built on the base modifier, not the labelled one, and then
            // chained onto the content modifier.
            if (subtitle != null && labelIndex != null) {
                boolean changedSemantics = HashUtils3.changedAny3(composer, subtitle, labelIndex, composer.changed(spacing));
                Object semantics = composer.rememberedValue();
                if (changedSemantics || semantics == empty) {
                    semantics = new IndexLabelLambda(labelIndex, subtitle, spacing);
                    composer.updateRememberedValue(semantics);
                }
                contentModifier = contentModifier.then(ModifierMapper.mapModifier(baseModifier, (Function1) semantics));
            }
            ComposerImpl.endGroup(composerImpl, false);
            boolean isClickable;
            // Media items are always clickable; other items only when they are vinyl cards.
            if (!isMediaKey) {
                isClickable = false;
                if (isVinylCard) {
                    isClickable = true;
                }
            } else {
                isClickable = true;
            }
            Function1 onClick;
            // Only media items have a tap handler, so other items get a null click callback even
            // when they are clickable vinyl cards.
            if (rememberedTap == null) {
                composer.startReplaceableGroup(-876761245);
                ComposerImpl.endGroup(composerImpl, false);
                onClick = null;
            } else {
                boolean changedTap = ComposeFactory.changedWithKey(composer, rememberedTap, -876761244);
                Object rememberedClick = composer.rememberedValue();
                if (changedTap || rememberedClick == empty) {
                    rememberedClick = new SwitchLambda22(rememberedTap, 75);
                    composer.updateRememberedValue(rememberedClick);
                }
                onClick = (Function1) rememberedClick;
                ComposerImpl.endGroup(composerImpl, false);
            }
            // Bits 1 to 3 of the incoming change bits (mask 0xe) are kept and ORed with 0xc00000;
            // example: change bits 0x6 give 0xc00006.
            TrackPlayerView.render(composer, contentModifier, resultHolder5, null, null, onClick, null, null, null,
                    ComposableLambdaFactory.composableLambda(composer,
                    new CarouselItemContent2(itemState, this.offsetState, this.scaleState, this.alphaState, graphicsLayer, item,
                    menuState, this.navigator, resolvedIndex, this.musicArtist, this.analyticsSource, this.tags, this.onSelect,
                    this.onDismiss, this.onLongPress, this.onItemClick, secondary, this.moreAction, this.shareAction,
                    this.deleteAction, primary, this.fallbackAction, this.items, this.labelMap, scopeHolder, index,
                    this.isLoading, hasControls, this.isEnabled, this.isFocused, showIndicator, this.isCompact,
                    inVisibleIds, isVinylCard, showCounter, this.showOverlay, this.isPinned, this.showActions,
                    this.isReorderable), -573775903), 0xc00000 | changeBits & 0xe, 384,
                    1934, false, false, false, isClickable);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.end(-1495864178);
            }
            return Unit.INSTANCE;
        }
        // Reached only when the skip check fails; no values are computed and the group's previous
        // content stays.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
