/*
 * Jetpack Compose UI for picking a music track, written against the Compose runtime's low-level
 * composer calls. Each function opens a restart group, folds the change state of its parameters
 * into bit masks, skips its body when nothing relevant changed, and gives the restart scope, when
 * there is one, a block holding its arguments so it can be called again. MusicPickerScreen reads
 * the context, session, action bar and lifecycle from the composition, gets a view model from the
 * store owner, and remembers its per-screen state across recompositions. It passes all of this to
 * one content lambda. TrackPlayerRow draws one track with a thumbnail, title, duration and a
 * play/pause button; StatusBanner and MusicPickerHeader draw fixed texts with an optional action.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.loader.app.LoaderManager;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.barcelona.creation.music.ui.MusicPickerSelectionGate;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Abstract only as a holder: every member is static, so no instance state is ever read.
 */
public abstract class MusicPickerUi {

    /**
     * Both specs are built from the same arguments, but TrackPlayerRow uses the outer one for the
     * indicator's fade and scale and the inner one for its slide, so the two motions are
     * configured separately.
     */
    public static final ReleaseAnimationSpec pulseSpecOuter = ImageUrlFactory.createSpringSpec(null, 1.0F, 322.0F);
    public static final ReleaseAnimationSpec pulseSpecInner = ImageUrlFactory.createSpringSpec(null, 1.0F, 322.0F);

    /**
     * Entry composable for the picker. onClose is required, and the check below throws before any
     * group is opened. Bits in defaults mark parameters the caller left out: 0x20 modifier, 0x40
     * mode, 0x80 logger, 0x100 onResult. Each of these is replaced with a default only when the
     * body runs.
     */
    public static final void MusicPickerScreen(UiComposer composer, UiModifier modifier, LoaderManager loaderManager,
            Integer mode, String label, Function0 onClose, Function1 onSelect, Function1 onResult, EventLogger logger,
            int changed, int defaults, boolean enabled) {
        UiModifier modifier1 = modifier;
        Integer mode1 = mode;
        EventLogger logger1 = logger;
        Function1 onResult1 = onResult;
        // Hash of label and onSelect, passed as the key to the lazy list state remember call
        // further down.
        int listKey = ComposeLambdaFactory.hashArgs(label, onSelect, 0);
        Checks.requireNotNull(onClose);
        composer.startRestartGroup(727277689);
        // Bit flags recording which parameters changed since the last composition.
        int dirty;
        // Each parameter owns a group of bits in changed. When that group is zero the caller did
        // not know whether the value changed, so the composer is asked and its answer is ORed into
        // dirty; otherwise the caller's bits are used as given.
        if ((changed & 0x30) == 0) {
            dirty = ComposeChangeBits.changedObject(composer, loaderManager) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChanges.changedBooleanSlot2(composer, enabled);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedFunction(composer, onSelect);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeSlots.changedSlot4(composer, onClose);
        }
        // A defaulted modifier gets 196608, which is 0x30000 and fills the whole modifier mask, so
        // no comparison is made. mode, logger and onResult follow the same pattern with 1572864
        // (0x180000), 12582912 (0xC00000) and 100663296 (0x6000000).
        int modifierDefault = defaults & 0x20;
        int modifierBits = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierBits = ComposeChangeBits.changedModifier(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        int modeDefault = defaults & 0x40;
        int modeBits = 1572864;
        if (modeDefault == 0) {
            if ((0x180000 & changed) == 0) {
                modeBits = ComposeChangeBits.changedInteger(composer, mode);
                dirty |= modeBits;
            }
        } else {
            dirty |= modeBits;
        }
        int loggerDefault = defaults & 0x80;
        int loggerBits = 12582912;
        if (loggerDefault == 0) {
            if ((0xc00000 & changed) == 0) {
                loggerBits = ComposeChangeBits.changedLogger(composer, logger);
                dirty |= loggerBits;
            }
        } else {
            dirty |= loggerBits;
        }
        int resultDefault = defaults & 0x100;
        int resultBits = 100663296;
        if (resultDefault == 0) {
            if ((0x6000000 & changed) == 0) {
                resultDefault = 0;
                resultBits = ComposeChangeBits.changedListener(composer, onResult);
                dirty |= resultBits;
            }
        } else {
            dirty |= resultBits;
        }
        // 0x2492491 selects bit 0 plus bits 4, 7, 10, 13, 16, 19, 22 and 25, one per parameter
        // group. The flag is false only when bit 0 is clear and all eight others are set, giving
        // 0x2492490 = 38347920; any other pattern asks shouldExecute to run the body.
        if (RuntimeHelpers.shouldExecute(composer, dirty, RuntimeHelpers.notEqual(dirty & 0x2492491, 38347920))) {
            if (modifierDefault != 0) {
                modifier1 = UiModifier.Companion;
            }
            if (modeDefault != 0) {
                mode1 = null;
            }
            if (loggerDefault != 0) {
                logger1 = MediaTypeDefaults.defaultType;
            }
            // The default onResult is created once and kept in the slot table, so later
            // recompositions get the same lambda instead of a new one.
            if (resultDefault != 0) {
                Object remembered = composer.rememberedValue();
                onResult1 = (Function1) (remembered == EmptyMarker.EMPTY
                        ? ComposeUtils.rememberDefaultLambda(composer, 117) : remembered);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1803048671);
            }
            LocalKey contextKey = AndroidCompositionLocals_androidKt.A01;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            // Context, user session, action bar config and lifecycle owner all come from the
            // composition, not from parameters, so the same call site can resolve different values
            // under different providers.
            Context context = (Context) CompositionLocalConsumer.consume(contextKey, composerImpl);
            UserSession userSession = ComposeChangeBits.resolveUserSession(composerImpl);
            ActionBarConfigurable actionBarConfigurable =
                    (ActionBarConfigurable) CompositionLocalConsumer.consume(MenuStateKey.KEY, composerImpl);
            LocalKey lifecycleKey = LifecycleKey.localLifecycleOwner;
            OwnerScope scope = ScopeFactory.lifecycleScopeOf(
                    (LifecycleHost) CompositionLocalConsumer.consume(lifecycleKey, composerImpl));
            Checks.checkIndex(userSession, 0);
            // These three checks fail fast on missing locals or a null logger before any of them
            // is stored in the builder.
            Checks.requireNonNullValue(context);
            Checks.requireNotNull(actionBarConfigurable);
            Checks.requireNotNullLogger(logger1);
            // The builder gathers everything the view model is made from, including the caller's
            // loaderManager and the resolved mode and logger. It is passed to the lookup together
            // with the store owner, its creation extras and the view model class.
            MusicPickerBuilder musicPickerBuilder = new MusicPickerBuilder();
            musicPickerBuilder.userSession = userSession;
            musicPickerBuilder.context = context;
            musicPickerBuilder.loaderManager = loaderManager;
            musicPickerBuilder.scope = scope;
            musicPickerBuilder.actionBarConfigurable = actionBarConfigurable;
            musicPickerBuilder.mode = mode1;
            musicPickerBuilder.logger = logger1;
            StoreOwner storeOwner = ComposeUtils.currentViewModelStoreOwner(composer);
            // Without a store owner in the composition there is nowhere to keep the view model, so
            // composition stops with an IllegalStateException.
            if (storeOwner == null) {
                throw ImageUrlFactory.newIllegalState();
            }
            MusicPickerViewModel viewModel = (MusicPickerViewModel) ViewModelLookup.get(musicPickerBuilder, storeOwner,
                    ComposeChangeBits.resolveCreationExtras(storeOwner), null,
                    ObjectHelpers.newClassHolder(MusicPickerViewModel.class));
            Object clickValue = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            ClickHandler clickHandler = (ClickHandler) ComposeChanges.rememberNewOr(composer, clickValue, empty);
            // Collected from the view model's stateFlow. selectedTrack is read from the current
            // value on each recomposition, so a new emission yields a new track here.
            CollectedState collectedState = StateCollector.collectState(composer, null, null, viewModel.stateFlow, 0, 7);
            MusicTrackModel musicTrackModel = UiHelpers.unwrapState(collectedState).selectedTrack;
            LazyListState lazyListState = LazyListStateHelper.rememberLazyListState(composer, 0, 0, listKey);
            // rememberedValue returns the EMPTY marker only on the first pass for a slot. The
            // queue and the coroutine scope holder are therefore made once and reused on each
            // recomposition.
            BannerQueue queue = (BannerQueue) UiHelpers.rememberNewIfUnset(composer, empty);
            CoroutineScopeHolder coroutineScopeHolder =
                    (CoroutineScopeHolder) ComposeChangeBits.rememberObjectWithCallback(composer, empty);
            String titleText = StringLookup.stringResource(composer, 2131955093);
            String subtitleText = StringLookup.stringResource(composer, 2131955089);
            String hintText = StringLookup.stringResource(composer, 2131955092);
            // The log name is built once from a fixed string and stored back into the slot, so
            // every later pass reuses the same object.
            Object logNameValue = composer.rememberedValue();
            if (logNameValue == empty) {
                logNameValue = ObjectHelpers.newSessionKey("music_picker_view_controller");
                composer.updateRememberedValue(logNameValue);
            }
            SearchLogName searchLogName = (SearchLogName) logNameValue;
            ActivityHolder activityHolder =
                    (ActivityHolder) CompositionLocalConsumer.consume(ActivityLocals.localActivityHolder, composerImpl);
            Object openedAtValue = composer.rememberedValue();
            // Taken once from currentTimeSeconds on the first composition and then read back
            // unchanged, so it marks when the screen opened and not when it last recomposed.
            long openedAt = RuntimeHelpers.unboxLong(openedAtValue == empty
                    ? UiHelpers.rememberLongState(composer, ComposeChanges.currentTimeSeconds()) : openedAtValue);
            // Boolean state starting at false, kept across recompositions and handed to the
            // content lambda.
            MutableState mutableState = (MutableState) ComposeChangeBits.rememberBooleanStateCached(composer, empty, false);
            LifecycleHandle lifecycle =
                    ((LifecycleHost) CompositionLocalConsumer.consume(lifecycleKey, composerImpl)).getLifecycle();
            // The gate is rebuilt whenever the lifecycle or the scope holder changes. A rebuilt
            // gate starts with selectionPending false, so a pending flag from the old gate does
            // not carry over.
            boolean gateChanged = RuntimeHelpers.anyChanged(composer, lifecycle, coroutineScopeHolder);
            Object gateValue = composer.rememberedValue();
            if (gateChanged || gateValue == empty) {
                Checks.checkIndex(lifecycle, 0);
                Checks.requireNonNullValue(coroutineScopeHolder);
                MusicPickerSelectionGate newGate = new MusicPickerSelectionGate();
                gateValue = newGate;
                newGate.lifecycle = lifecycle;
                newGate.scopeHolder = coroutineScopeHolder;
                newGate.selectionPending = ObjectHelpers.newAtomicBoolean(false);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerImpl.updateRememberedValue(gateValue);
            }
            MusicPickerSelectionGate musicPickerSelectionGate = (MusicPickerSelectionGate) gateValue;
            // The lifecycle action is keyed on both the view model and the lifecycle. If either is
            // replaced, a new action binding the new pair is stored before it is passed to the
            // lifecycle observer.
            boolean actionChanged = ComposeChanges.changedTwoObjects(composer, viewModel, lifecycle);
            Object lifecycleAction = composer.rememberedValue();
            if (actionChanged || lifecycleAction == empty) {
                lifecycleAction = new DeferredAction(8, lifecycle, viewModel);
                composer.updateRememberedValue(lifecycleAction);
            }
            ImageUrlFactory.observeLifecycle(composer, lifecycleAction, lifecycle);
            // The caller's modifier, or the default when it was left out, is resolved once here
            // and used as the container for the content.
            UiModifier contentModifier =
                    CompositionLocalReader.resolve(ComposeStateValue.resolveModifier(composer, modifier1));
            long keyHash = ImageUrlFactory.currentCompositeKeyHash(composer);
            // Everything remembered above is captured by one content lambda, so the collected
            // state, gate, list state and callbacks reach the inner UI only through this object.
            // The trace end runs only when the helper reports true.
            if (UiHelpers.runAndReturnTrue(composer, contentModifier,
                    ComposableLambdaFactory.composableLambda(composer,
                    new MusicPickerScreenContent(lazyListState, mutableState, collectedState, clickHandler,
                    activityHolder, musicTrackModel, queue, musicPickerSelectionGate, viewModel, searchLogName,
                    userSession, hintText, titleText, subtitleText, onClose, onResult1, onSelect, coroutineScopeHolder,
                    openedAt, enabled), 337305097), keyHash)) {
                ComposerTracing.traceEventEnd(494811535);
            }
        } else {
            // Nothing relevant changed and the composer can skip, so the group's previous output
            // is kept as is.
            composer.skipToGroupEnd();
        }
        // The restart block receives the resolved modifier, logger, mode and onResult together
        // with the original changed and defaults flags, so a scoped recomposition calls this
        // function with the same inputs.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new MusicPickerScreenRestart(modifier1, logger1, mode1, loaderManager, onResult1,
                    onClose, onSelect, label, changed, defaults, 0, enabled);
        }
    }

    /**
     * One selectable track row. changed holds the groups for thumbnail, title, subtitle, duration,
     * the four booleans, indicator and onClick. changed1 holds onPlayToggle and the modifier, and
     * defaults bit 0x800 marks a left-out modifier.
     */
    public static final void TrackPlayerRow(UiComposer composer, UiModifier modifier, ImageUrl thumbnailUrl,
            Integer indicator, String title, String subtitle, Function0 onClick, Function0 onPlayToggle,
            int durationMs, int changed, int changed1, int defaults, boolean showMarker, boolean isCurrent,
            boolean isPlaying, boolean isEnabled) {
        UiModifier modifier1 = modifier;
        composer.startRestartGroup(-824952388);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeSlots.changedSlot0(composer, thumbnailUrl) | changed;
        } else {
            dirty = changed;
        }
        // 16 is the value put in the modifier group of dirty1 when the composer reports the
        // modifier as unchanged; a change puts 32 there instead.
        int modifierUnchanged = 16;
        if ((changed & 0x30) == 0) {
            dirty |= ChangeSlots.changedSlot1(composer, title);
        }
        String subtitleText = subtitle;
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedText(composer, subtitle);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChanges.changedIntSlot3(composer, durationMs);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeChanges.changedBooleanSlot4(composer, showMarker);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeChanges.changedBooleanSlot5(composer, isCurrent);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ComposeChanges.changedBooleanSlot6(composer, isPlaying);
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= ComposeChanges.changedBooleanSlot7(composer, isEnabled);
        }
        if ((0x6000000 & changed) == 0) {
            // The indicator is compared through ordinalOf as an int, not as an object, so only the
            // value it maps to affects the dirty bits.
            dirty |= ComposeChanges.changedIntSlot8(composer, ComposerHelpers.ordinalOf(indicator));
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedAction(composer, onClick);
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ChangeSlots.changedFunctionSlot0(composer, onPlayToggle);
        } else {
            dirty1 = changed1;
        }
        // A defaulted modifier sets 0x30 in dirty1, filling its group so no comparison is done,
        // and is swapped for UiModifier.Companion once the body runs.
        int modifierDefault = defaults & 0x800;
        if (modifierDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            modifierDefault = 0;
            dirty1 |= composer.changed(modifier) ? 32 : modifierUnchanged;
        }
        boolean shouldRun;
        // The row can be skipped only when dirty & 0x12492493 equals 0x12492492 (bit 0 clear, bits
        // 1, 4, 7 … 28 set) and dirty1 & 0x13 equals 0x12 (bit 0 clear, bits 1 and 4 set). A
        // mismatch in either makes shouldRun true.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((dirty1 & 0x13) != 18) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (RuntimeHelpers.shouldExecute(composer, dirty, shouldRun)) {
            if (modifierDefault != 0) {
                modifier1 = UiModifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-2023816769);
            }
            // The alpha is applied to the thumbnail and the text column only; the play/pause
            // button further down keeps full opacity.
            float alpha = SizeModifiers.getEnabledAlpha(isEnabled ? 1 : 0);
            RowAlignment rowAlignment = Alignments.horizontalKey;
            composer.startReplaceableGroup(1789726804);
            boolean clickChanged = ComposeChangeBits.actionChangedFlag(dirty);
            Object clickValue = composer.rememberedValue();
            // The click lambda is remembered and made again only when onClick's change flag is set
            // or the slot is still empty, so an unchanged callback reuses the stored wrapper.
            UiModifier rowModifier = CheckboxComposable.clickableWithLambda(composer, modifier1,
                    (Function0) (clickChanged || clickValue == EmptyMarker.EMPTY
                    ? ComposerHelpers.rememberFunctionLambda(composer, onClick, 207) : clickValue));
            // With a null indicator the row has no toggle modifier; with a value the toggle
            // modifier is chained after the click handling.
            if (indicator != null) {
                EmptyModifier indicatorBase = UiModifier.Companion;
                boolean indicatorChanged = ComposeChangeBits.integerChangedFlag(dirty);
                Object indicatorValue = composer.rememberedValue();
                rowModifier = rowModifier.then(ImageUrlFactory.toggleModifier(indicatorBase,
                        indicatorChanged || indicatorValue == EmptyMarker.EMPTY
                        ? ComposeLambdaFactory.rememberIntegerKey(composer, indicator, 19) : indicatorValue, false));
            }
            UiComposerImpl composerImpl = ImageUrlFactory.ensureComposerImpl(composer, false);
            float space1_5 = TdsSpacing.space1_5;
            // Horizontal padding comes from space4 and vertical padding from space1_5, both
            // applied outside the click area built above.
            UiModifier paddedModifier = PaddingModifiers.paddingHV(rowModifier, TdsSpacing.space4, space1_5);
            ArrangementSpec arrangement = Arrangements.start;
            LayoutPolicy rowPolicy = RowPolicies.rowPolicy(arrangement, composer, rowAlignment, 48);
            int rowKey = ImageUrlFactory.keyHashOf(ComposeNodeHelper.currentKey(composer));
            LocalMap rowLocalMap = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier rowMaterialized = ModifierChain.materialize(composer, paddedModifier);
            Function0 nodeFactory = NodeSetters.constructor;
            // A layout node cannot be emitted without an applier, so composition throws here
            // instead of producing a broken tree.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportNullApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // Each layout node here is set up in the same order: node factory, measure policy,
            // local map, composite key hash, then modifier. The setters returned for the outer row
            // are reused for the column, title row and button box.
            ComposerSetter.setNodeFactory(composer, composerImpl, nodeFactory);
            NodeUpdater measurePolicySetter = NodeSetters.setMeasurePolicy;
            NodeUpdater localMapSetter = ImageUrlFactory.applyMeasurePolicy(composer, rowPolicy, measurePolicySetter);
            NodeUpdater keyHashSetter = ComposeChangeBits.applyLocalMap(composer, rowLocalMap, localMapSetter, rowKey);
            Function1 setCompositeHash = NodeSetters.setCompositeHash;
            NodeUpdater modifierSetter = ComposerHelpers.applyModifier(composer, rowMaterialized, setCompositeHash);
            Alpha rowScope = Alpha.instance;
            EmptyModifier base = UiModifier.Companion;
            // The image gets the thumbnail's change bits from dirty (mask 0xe) plus 0x30, with a
            // modifier that sizes, clips to the small shape and then fades by the enabled alpha.
            ImageComposable.renderImage(composer,
                    AlphaModifiers.withAlpha(ShapeModifier.clipShape(SheetModifiers.thumbnailSize(base), TdsShape.small),
                    alpha), thumbnailUrl, dirty & 0xe | 0x30);
            ImageUrlFactory.addSpacer(composer, base, TdsSpacing.space3);
            // The column takes the enabled alpha and stacks the title row over the caption with
            // space0_5 between them.
            UiModifier columnModifier = AlphaModifiers.withAlpha(rowScope.columnAlign(base), alpha);
            LayoutPolicy columnPolicy = ComposerHelpers.rememberRowPolicy(composer, TdsSpacing.space0_5, 0);
            int columnKey = ComposerHelpers.compositeKeyHash(composer);
            LocalMap columnLocalMap = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier columnMaterialized = ModifierChain.materialize(composer, columnModifier);
            ComposerSetter.setNodeFactory(composer, composerImpl, nodeFactory);
            NodeUpdates.update(composer, columnPolicy, measurePolicySetter);
            NodeUpdates.update(composer, columnLocalMap, localMapSetter);
            ComposerHelpers.setNodeUpdateHash(composer, setCompositeHash, keyHashSetter, columnKey);
            NodeUpdates.update(composer, columnMaterialized, modifierSetter);
            LayoutPolicy titleRowPolicy = RowPolicies.rowPolicy(arrangement, composer, rowAlignment, 48);
            int titleRowKey = ComposerHelpers.compositeKeyHash(composer);
            LocalMap titleRowLocalMap = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier titleRowMaterialized = ModifierChain.materialize(composer, base);
            ComposerSetter.setNodeFactory(composer, composerImpl, nodeFactory);
            NodeUpdates.update(composer, titleRowPolicy, measurePolicySetter);
            NodeUpdates.update(composer, titleRowLocalMap, localMapSetter);
            ComposerHelpers.setNodeUpdateHash(composer, setCompositeHash, keyHashSetter, titleRowKey);
            NodeUpdates.update(composer, titleRowMaterialized, modifierSetter);
            TextStyleSpec titleStyle = ImageUrlFactory.defaultTextStyle(composer);
            long titleColor = ImageUrlFactory.currentLongKey(composer);
            UiModifier titleModifier = rowScope.columnWidth(base);
            // The title is highlighted only while the current track is playing.
            TextComposable.renderText(composer,
                    isCurrent && isPlaying
                    ? titleModifier.then(HighlightModifiers.apply(HighlightStyles.DEFAULT, base)) : titleModifier,
                    titleStyle, title, dirty >> 3 & 0xe, titleColor);
            // The two branches open groups with different keys, so showing or hiding the marker
            // swaps a group rather than shifting the slots that follow.
            if (showMarker) {
                composer.startReplaceableGroup(-457136145);
                ImageUrlFactory.addSpacer(composer, base, TdsSpacing.space1);
                TdsComponents.renderMarker(composer, null, 0, 1);
                UiComposerImpl.setSkipping(composerImpl, false);
            } else {
                composer.startReplaceableGroup(-457050616);
                UiComposerImpl.setSkipping(composerImpl, false);
            }
            UiComposerImpl.setSkipping(composerImpl, true);
            // A positive duration adds minutes and seconds after the subtitle. For example, 185000
            // ms gives 185 s, then 3 min and 5 s, and the caption reads "subtitle · 3:05". Values
            // from 1 to 999 ms show 0:00, and zero or a negative value leaves the subtitle alone.
            if (durationMs > 0) {
                Object[] formatArgs = new Object[3];
                formatArgs[0] = subtitle;
                int totalSeconds = durationMs / 1000;
                int minutes = totalSeconds / 60;
                int seconds = totalSeconds % 60;
                formatArgs[1] = minutes;
                formatArgs[2] = seconds;
                subtitleText = String.format("%s \u00b7 %d:%02d", Arrays.copyOf(formatArgs, 3));
            }
            TextComposable.renderCaption(composer, ImageUrlFactory.currentColorStyle(composer), subtitleText,
                    ImageUrlFactory.currentTextModifier(composer));
            UiComposerImpl.setSkipping(composerImpl, true);
            ImageUrlFactory.addSpacer(composer, base, TdsSpacing.space3);
            // The button area is padded by space8 and tinted with the current theme tint before it
            // becomes clickable.
            UiModifier buttonModifier = ImageUrlFactory.applyPaddingModifier(
                    ComposerHelpers.padWithSpace(base, TdsSpacing.space8), ThemeStyles.currentTint(composer));
            Object interactionValue = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            InteractionHolder interactions = (InteractionHolder) ComposeChanges.rememberNewMapOr(composer,
                    interactionValue, empty);
            // As with onClick, the toggle wrapper is rebuilt only when onPlayToggle's flag in
            // dirty1 is set or on the first pass; the interaction holder is remembered once.
            boolean toggleChanged = ComposeChangeBits.callbackChangedFlag(dirty1);
            Object toggleValue = composer.rememberedValue();
            UiModifier clickableButton = ClickableModifiers.clickableWithInteraction(interactions, buttonModifier,
                    (Function0) (toggleChanged || toggleValue == empty
                    ? ComposeUtils.rememberLambdaKey(composer, onPlayToggle, 208) : toggleValue));
            LayoutPolicy boxPolicy = ImageUrlFactory.rememberBoxPolicy(false);
            int boxKey = ComposerHelpers.compositeKeyHash(composer);
            LocalMap boxLocalMap = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier boxMaterialized = ModifierChain.materialize(composer, clickableButton);
            ComposerSetter.setNodeFactory(composer, composerImpl, nodeFactory);
            NodeUpdates.update(composer, boxPolicy, measurePolicySetter);
            NodeUpdates.update(composer, boxLocalMap, localMapSetter);
            ComposerHelpers.setNodeUpdateHash(composer, setCompositeHash, keyHashSetter, boxKey);
            NodeUpdates.update(composer, boxMaterialized, modifierSetter);
            int iconRes;
            // The pause icon appears only when this row is current and playing; a current but
            // paused row and any other row show the play icon.
            if (isCurrent) {
                iconRes = R.drawable.barcelona_pause_outline_44;
                if (!isPlaying) {
                    iconRes = R.drawable.barcelona_play_outline_44;
                }
            } else {
                iconRes = R.drawable.barcelona_play_outline_44;
            }
            PainterHandle painterResource = PainterResources.painterResource(composer, iconRes);
            int descriptionRes;
            // The content description follows the same rule as the icon, so what screen readers
            // announce matches the drawn state.
            if (isCurrent) {
                descriptionRes = 2131955087;
                if (!isPlaying) {
                    descriptionRes = 2131955088;
                }
            } else {
                descriptionRes = 2131955088;
            }
            String description = StringLookup.stringResource(composer, descriptionRes);
            long iconTint = ImageUrlFactory.currentLongKey(composer);
            ButtonHelper.renderIcon(composer, SheetModifiers.iconSize(base, TdsSpacing.space3_5), painterResource,
                    description, iconTint);
            UiComposerImpl.setSkipping(composerImpl, true);
            // The indicator's presence, not its value, decides visibility. It enters by fading,
            // scaling up from 0.6 about the center and sliding by offset 12, and it leaves by
            // fading, scaling down to 0.6 and sliding by offset 14.
            boolean hasIndicator = RuntimeHelpers.hasValue(indicator);
            ReleaseAnimationSpec fadeSpec = pulseSpecOuter;
            TransitionSpec fadeIn = PagingBuilder.fadeInSpec(fadeSpec);
            long origin = TransformOrigins.center;
            TransitionSpec fadeScaleIn = fadeIn.plus(PagingBuilder.scaleInSpec(fadeSpec, 0.6F, origin));
            ReleaseAnimationSpec slideSpec = pulseSpecInner;
            SlideAlignment slideAlignment = Alignments.verticalKey;
            VisibilityAnimator.animate(
                    fadeScaleIn.plus(PagingBuilder.slideInSpec(slideSpec, slideAlignment, new SlideOffset(12), true)),
                    PagingBuilder.fadeOutSpec(fadeSpec).plus(PagingBuilder.scaleOutSpec(fadeSpec, 0.6F, origin))
                    .plus(PagingBuilder.slideOutSpec(slideSpec, slideAlignment, new SlideOffset(14), true)),
                    rowScope, composer, null, null,
                    ComposableLambdaFactory.composableLambda(composer, new PlayingIndicatorContent(indicator, 3),
                    -1691116808), 1600518, 18, hasIndicator);
            if (ComposerTracing.isTraceEnabledFor(composerImpl, true)) {
                ComposerTracing.traceEventEnd(-1765969985);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // All fifteen inputs plus both change words and defaults go into the restart block, so
            // a recomposition of this row alone rebuilds it from the same values.
            restartScope.block = new TrackPlayerRowRestart(modifier1, thumbnailUrl, indicator, title, subtitle,
                    onClick, onPlayToggle, durationMs, changed, changed1, defaults, showMarker, isCurrent, isPlaying,
                    isEnabled);
        }
    }

    /**
     * Banner text chosen by status. status is unboxed while the dirty bits are computed and again
     * in the body, so a null value fails with a NullPointerException.
     */
    public static final void StatusBanner(UiComposer composer, UiModifier modifier, Integer status,
            Function0 onAction, int changed, int defaults) {
        UiModifier modifier1 = modifier;
        composer.startRestartGroup(1041233379);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeChanges.changedIntSlot0(composer, status.intValue()) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeSlots.changedSlot1(composer, modifier);
        }
        Function0 action = onAction;
        if ((changed & 0x180) == 0) {
            dirty |= ChangeSlots.changedSlot2(composer, onAction);
        }
        // The body is skippable only when dirty & 0x93 equals 0x92: bit 0 clear and bits 1, 4 and
        // 7 set for status, modifier and onAction.
        if (RuntimeHelpers.shouldExecute(composer, dirty, RuntimeHelpers.notEqual(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                modifier1 = UiModifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1333221043);
            }
            int statusValue = status.intValue();
            String heading;
            String message;
            int textFlags;
            int defaultFlags;
            String actionLabel;
            // Status 0 gets its own pair of texts; 1 and 2 share one pair; 3 gets another. The
            // non-zero cases all add the same action label and pass onAction along.
            if (statusValue != 0) {
                int messageRes;
                if (statusValue != 1 && statusValue != 2) {
                    if (statusValue != 3) {
                        // Any status outside 0 to 3 throws here, before any text is rendered.
                        throw IllegalStateError.create(composer, -102097279, false);
                    }
                    composer.startReplaceableGroup(-102085645);
                    heading = StringLookup.stringResource(composer, 2131955082);
                    messageRes = 2131955081;
                } else {
                    composer.startReplaceableGroup(-102070065);
                    heading = StringLookup.stringResource(composer, 2131955084);
                    messageRes = 2131955083;
                }
                message = StringLookup.stringResource(composer, messageRes);
                actionLabel = StringLookup.stringResource(composer, 2131955090);
                // The modifier bits (0x70) are passed on unchanged. onAction's bits 7–9 are
                // shifted left by 6 to land in bits 13–15 of the flags given to the labeled text.
                textFlags = dirty & 0x70 | 0xe000 & dirty << 6;
                defaultFlags = 0;
            } else {
                // The first status shows no action.
                composer.startReplaceableGroup(-102095594);
                heading = StringLookup.stringResource(composer, 2131955086);
                message = StringLookup.stringResource(composer, 2131955085);
                textFlags = dirty & 0x70;
                defaultFlags = 24;
                actionLabel = null;
                // Only the local copy is cleared; the restart block at the end still receives the
                // caller's onAction.
                action = null;
            }
            LabeledText.renderLabeledText(composer, modifier1, heading, message, actionLabel, action, textFlags,
                    defaultFlags);
            if (ComposerHelpers.isEnabledFlag(composer, false)) {
                ComposerTracing.traceEventEnd(1543457395);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new StatusBannerRestart(modifier1, status, onAction, changed, defaults, 35);
        }
    }

    /**
     * Header column with a heading and a clickable action text. defaults bit 1 marks a left-out
     * modifier, and the skip check needs dirty & 0x13 to equal 0x12.
     */
    public static final void MusicPickerHeader(UiComposer composer, UiModifier modifier, Function0 onAction,
            int changed, int defaults) {
        UiModifier modifier1 = modifier;
        composer.startRestartGroup(-1957747411);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangeSlots.changedSlot0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedObject(composer, onAction);
        }
        if (RuntimeHelpers.shouldExecute(composer, dirty, RuntimeHelpers.notEqual(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                modifier1 = UiModifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1451538290);
            }
            // The caller's modifier is turned into a node modifier and then widened to the full
            // available width.
            UiModifier columnModifier = ColumnModifiers.fillWidth(ImageUrlFactory.toNodeModifier(modifier1));
            LayoutPolicy columnPolicy = ComposeUtils.defaultColumnPolicy(composer);
            int nodeIndex = ComposeNodeHelper.currentNodeIndex(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier modifierMaterialize = ModifierChain.materialize(composer, columnModifier);
            Function0 nodeFactory = NodeSetters.constructor;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportNullApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNodeFactory(composer, composerImpl, nodeFactory);
            // Unlike the row above, this column passes policy, local map, modifier and node index
            // to the node in one call.
            NodeUpdates.initNode(composer, columnPolicy, localMap, modifierMaterialize, nodeIndex);
            // Its heading and action text come from the same two resources that StatusBanner uses
            // for statuses 1 and 2.
            String stringResource = StringLookup.stringResource(composer, 2131955084);
            TextComposable.renderHeading(composer, ThemeStyles.headingStyle(composer), stringResource,
                    ImageUrlFactory.currentHeadingModifier(composer));
            String stringResource2 = StringLookup.stringResource(composer, 2131955090);
            TextStyleSpec actionStyle = ThemeStyles.bodyStyle(composer);
            long actionColor = ThemeColors.current(composer).accentColor;
            // The action text sits in a clickable row padded by space2 with a zero corner shape,
            // so taps on the padding also call onAction; it is drawn in the theme's accent color.
            TextComposable.renderTextSized(composer,
                    CheckboxComposable.checkboxRow(composer,
                    PaddingModifiers.paddingAll(UiModifier.Companion, TdsSpacing.space2),
                    ImageUrlFactory.cornerShape(0), onAction, 23, false),
                    actionStyle, stringResource2, actionColor);
            if (ComposerTracing.isTraceEnabled(composerImpl)) {
                ComposerTracing.traceEventEnd(-1224571170);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The block holds the resolved modifier and onAction with the original changed and
            // defaults, so a restart redraws the header from the same inputs.
            restartScope.block = new MusicPickerHeaderRestart(modifier1, onAction, changed, defaults, 47);
        }
    }
}
