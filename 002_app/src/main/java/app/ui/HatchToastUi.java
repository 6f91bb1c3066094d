/*
 * Computes how long a toast stays up and draws toasts with Jetpack Compose. getToastDuration picks
 * a base time from the config and lets an optional preview object adjust it. ToastHostOverlay
 * first looks in the shared ToastHostRegistry.HOSTS list for the newest host whose active check
 * returns true. If it finds one, it only launches an effect that passes the config to that host.
 * Otherwise it shows the toast itself in a popup. ToastContent draws one toast as a pill-shaped
 * row that can be swiped sideways, with an optional icon, caption and action button.
 */
package app.ui;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.meta.hatch.ui.navigation.HatchToastHostKt$HatchToastHostOverlay$host$1$1;

import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static members, so it works as a namespace for the toast functions and is never
 * instantiated here.
 */
public abstract class HatchToastUi {

    /**
     * Returns a duration in the same units as the constants below. A default-type toast with
     * non-null text starts at 2750 and every other toast at 1500. When a preview object is given,
     * it gets the base value plus two flags: whether the type is TYPE_TIMED and whether there is
     * an action.
     */
    public static final long getToastDuration(HatchOmniDataSquarePreview hatchOmniDataSquarePreview, ImportConfig importConfig) {
        Integer type = importConfig.type;
        boolean hasAction;
        long j;
        // Toasts with an action stay on screen longer
        if (type == Constants2.TYPE_DEFAULT && importConfig.text != null) {
            hasAction = true;
            j = 2750L;
        } else {
            hasAction = false;
            j = 1500L;
        }
        if (hatchOmniDataSquarePreview != null) {
            // The preview's result replaces the base value entirely, so the 2750/1500 choice is
            // only a starting point once a preview is present.
            return hatchOmniDataSquarePreview.calculateTimeout(j, ComposeLambdaFactory.isTypeEqual(type, Constants2.TYPE_TIMED), hasAction);
        }
        return j;
    }

    /**
     * A restartable composable that tracks its arguments with change bits: 0x6 for config, 0x30
     * for onDismiss, 0x180 for onAction and 0xc00 for modifier. Bit 8 in defaults means the caller
     * omitted modifier, and it is then replaced with Modifier3.EMPTY.
     */
    public static final void ToastContent(UiComposer composer, Modifier3 modifier, ImportConfig config, Function0 onDismiss, Function1 onAction, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(984154912);
        int dirty;
        // Each argument is only checked against the composer when the caller has left its slot in
        // changed at zero; otherwise the caller's bits are used as given.
        if ((changed & 6) == 0) {
            dirty = ComposerChanges.changedFlag(composer, config) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerChecks.changedLambdaFlag(composer, onDismiss);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposerChanges.changedInstanceFlag(composer, onAction);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposerChecks.changedModifierFlag(composer, modifier);
        }
        // 0x493 is 1170 in decimal, so the body runs or is skipped depending on whether every one
        // of those bits is set in dirty.
        if (ComposerSkips.shouldExecute(composer, dirty, ComposerSkips.intsDiffer(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.EMPTY;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceStart(-355974381);
            }
            LocalProvider colorsLocal = HatchThemeLocals.LOCAL_COLORS;
            HatchColors colors = ThemeSupport.readColors(composer, colorsLocal);
            HatchTypography typography = ThemeReaders.typography(composer);
            LocalProvider hostLocal = ToastLocals.LOCAL_HOST_CONTEXT;
            ComposerState composerState = (ComposerState) composer;
            Object hostContext = CompositionLocals.current(hostLocal, composerState);
            CornerShape shape = ShapeFactory.pill();
            Number type = config.type;
            int typeValue = type.intValue();
            // The integer type picks one of four message resources: one each for 0, 1 and 2, and a
            // shared one for every other value. For example, type 1 uses the second resource in
            // the chain.
            String message = StringResources.get(composer,
                    typeValue != 0 ? typeValue != 1 ? typeValue != 2 ? 2131962528 : 2131962536 : 2131962538 : 2131962527);
            boolean showIcon = ComposeLambdaFactory.isTypeEqual(type, Constants2.TYPE_TIMED);
            int hasAction;
            // This repeats the action test in getToastDuration: an action exists only for
            // TYPE_DEFAULT with non-null text. It later controls the end padding and the action
            // button.
            if (type == Constants2.TYPE_DEFAULT) {
                String actionText = config.text;
                hasAction = 1;
                if (actionText == null) {
                    hasAction = 0;
                }
            } else {
                hasAction = 0;
            }
            // Moves slots around for the nested block. Dirty bits 0xe (config) land at 0x70, bits
            // 0x70 (onDismiss) land at 0x380, and bits 0x1c00 (modifier) land at 0xe. For example,
            // a config flag of 0x2 becomes 0x10.
            int shiftedDirty = dirty << 3;
            int innerDirty = shiftedDirty & 0x380 | (dirty >> 9 & 0xe | shiftedDirty & 0x70);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceStart(-230131609);
            }
            Object density = CompositionLocals.current(UiLocals.LOCAL_DENSITY, composerState);
            boolean isRtl = LayoutDirections.isRtl(composer);
            DecaySpec decaySpec = DecaySpecs.splineDecay(composer);
            MutableState dismissState = UpdatedStates.remember(composer, onDismiss);
            Object anchorHostContext = CompositionLocals.current(hostLocal, composerState);
            boolean hostChanged = composer.changed(anchorHostContext);
            // XOR with 0x30 sorts the config slot into cases. A slot of 0x00 gives 48, which is
            // above 32, so the instance itself is compared. A slot of 0x20 gives 16, and the
            // second test then reports a change. A slot of 0x10 gives 32, which counts as
            // unchanged.
            int configBits = innerDirty & 0x70 ^ 0x30;
            boolean configChanged;
            if (configBits <= 32 || !composer.changedInstance(config)) {
                configChanged = false;
                if ((innerDirty & 0x30) == 32) {
                    configChanged = true;
                }
            } else {
                configChanged = true;
            }
            boolean dismissHandlerInvalid = hostChanged | configChanged;
            Object dismissHandler = composer.rememberedValue();
            // The dismiss handler is rebuilt when the host context or the config changes, so it
            // always refers to the current toast.
            if (dismissHandlerInvalid || dismissHandler == ComposerSentinels.EMPTY) {
                dismissHandler = DismissCallbacks.create(composer, config, anchorHostContext, 50);
            }
            boolean configChangedForState;
            // The drag state uses the same config test as the dismiss handler, so a new config
            // also gets a fresh drag state.
            if (configBits <= 32 || !composer.changedInstance(config)) {
                configChangedForState = false;
                if ((innerDirty & 0x30) == 32) {
                    configChangedForState = true;
                }
            } else {
                configChangedForState = true;
            }
            boolean stateInvalid = ComposerChanges.anyChangedOf2(composer, density, decaySpec, configChangedForState);
            Object draggable = composer.rememberedValue();
            // The drag state is rebuilt when density, the decay spec or the config changes, which
            // resets it to its initial value of false. It snaps with a 300 ms tween, and its
            // velocity threshold is computed from the current density.
            if (stateInvalid || draggable == ComposerSentinels.EMPTY) {
                Boolean initialValue = false;
                ThresholdLambda thresholdLambda = new ThresholdLambda(81);
                VelocityThresholdLambda velocityThreshold = new VelocityThresholdLambda(density, 127);
                SnapSpec snapSpec = ComposeHelpers.tween(300, 0);
                ConfirmChangeLambda confirmChange = new ConfirmChangeLambda(0);
                AnchoredDraggableState newState = new AnchoredDraggableState(initialValue);
                draggable = newState;
                newState.A03 = confirmChange;
                newState.A04 = thresholdLambda;
                newState.A02 = velocityThreshold;
                newState.A00 = snapSpec;
                newState.A01 = decaySpec;
                composerState.updateValue(draggable);
            }
            AnchoredDraggableState draggableState = (AnchoredDraggableState) draggable;
            String dismissLabel = StringResources.get(composer, 2131962526);
            // The launched effect is keyed on the drag state, and its block is rebuilt whenever
            // the state, the dismiss handler or the updated onDismiss holder changes.
            boolean effectInvalid = ComposerChecks.changedAnyOf3(composer, draggableState, dismissHandler, dismissState);
            Object effect = composer.rememberedValue();
            if (effectInvalid || effect == ComposerSentinels.EMPTY) {
                effect = new EffectBlock(dismissHandler, dismissState, draggableState, null, 49);
                composer.updateRememberedValue(effect);
            }
            EffectsAndModifiers.launchedEffect(composer, effect, draggableState);
            boolean draggableChanged = composer.changedInstance(draggableState);
            Object offsetBlock = composer.rememberedValue();
            // The horizontal offset comes from a lambda over the drag state, remembered again only
            // when that state instance changes.
            Modifier3 offsetModifier = EffectsAndModifiers.offset(currentModifier, draggableChanged || offsetBlock == ComposerSentinels.EMPTY ? RememberHelpers.rememberLambda(composer, draggableState, 134) : offsetBlock);
            DragOrientation orientation = DragOrientation.Horizontal;
            // In right-to-left layouts the drag is reversed, so swipes match the visual direction;
            // the final true argument sets the DraggableElement enabled flag.
            Boolean reverseDirection = isRtl;
            Modifier3 draggableModifier = offsetModifier.then(new DraggableElement(draggableState, null, orientation, null, reverseDirection, null, true));
            boolean sizeBlockInvalid = RememberHelpers.changedWithFlag(composer, draggableState, isRtl);
            Object sizeBlock = composer.rememberedValue();
            if (sizeBlockInvalid || sizeBlock == ComposerSentinels.EMPTY) {
                // Rebuilt when the drag state or the layout direction changes, because both go
                // into the lambda that runs on each size change.
                sizeBlock = new SizeChangeLambda(27, draggableState, isRtl);
                composer.updateRememberedValue(sizeBlock);
            }
            Modifier3 sizedModifier = EffectsAndModifiers.onSizeChanged(draggableModifier, sizeBlock);
            // Accessibility semantics use the dismiss label, handler and onDismiss holder, so they
            // are rebuilt when any of the three changes.
            boolean semanticsInvalid = ComposerChecks.changedAnyOf3(composer, dismissLabel, dismissHandler, dismissState);
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsInvalid || semanticsBlock == ComposerSentinels.EMPTY) {
                semanticsBlock = new SemanticsLambda(dismissState, dismissHandler, dismissLabel, 32);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier3 semanticModifier = EffectsAndModifiers.semantics(sizedModifier, semanticsBlock, false);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEnd(-381835263);
            }
            long shadowColor = colors.shadowColor;
            // The chain wraps the semantic modifier in order: a 12-unit shadow in the pill shape,
            // a background in the same shape, wrap-content sizing and full width. The shadow and
            // background therefore share one outline.
            Modifier3 surfaceModifier = SizeModifiers.fillWidth(EffectsAndModifiers.wrapContent(Backgrounds.background(ShadowModifiers.shadow(semanticModifier, shape, 12.0F, ShadowDefaults.AMBIENT_COLOR, shadowColor, true), shape, colors.backgroundColor)));
            Object extraSemantics = composer.rememberedValue();
            // The first padding value is 12 when an icon is shown and 16 otherwise; the other
            // three stay fixed at 12, 8 and 12.
            Modifier3 paddedModifier = PaddingModifiers.padding(EffectsAndModifiers.semantics(surfaceModifier, extraSemantics == ComposerSentinels.EMPTY ? ComposeHelpers.rememberSemanticsBlock(composer, 382) : extraSemantics, false), showIcon ? 12.0F : 16.0F,
                    12.0F, 8.0F, 12.0F);
            LayoutPolicy rowPolicy = ComposeHelpers.rowMeasurePolicy(composer);
            int rowKeyHash = NodeHelpers.currentCompositeKeyHash(composer);
            LocalMap rowLocals = ComposerState.currentLocalMap(composerState);
            Modifier3 rowModifier = ModifierMaterializer.materialize(composer, paddedModifier);
            Function0 nodeFactory = ComposeUiNodeSetters.CONSTRUCTOR;
            // Nodes can only be created with an applier present; without one this throws before
            // anything is emitted.
            if (composerState.applier == null) {
                ApplierErrors.invalidApplier();
                throw Errors.createAndThrow();
            }
            NodeCreation.createNode(composer, composerState, nodeFactory);
            NodeSetter setMeasurePolicy = ComposeUiNodeSetters.SET_MEASURE_POLICY;
            NodeSetter setLocals = EffectsAndModifiers.applyMeasurePolicy(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setKeyHash = ComposerChecks.applyLocals(composer, rowLocals, setLocals, rowKeyHash);
            Function1 keyHashUpdater = ComposeUiNodeSetters.KEY_HASH_UPDATER;
            NodeSetter setModifier = NodeHelpers.applyModifier(composer, rowModifier, keyHashUpdater);
            ToastRowScope rowScope = ToastRowScope.INSTANCE;
            // An icon appears only for TYPE_TIMED. It is a thumbs up for TYPE_POSITIVE and a
            // thumbs down otherwise. Both branches open a replace group that is closed right
            // after, so the group structure is the same either way.
            if (showIcon) {
                composer.startReplaceGroup(-467917617);
                ToastPainter icon = PainterResources.painter(composer,
                        type == Constants2.TYPE_POSITIVE ? R.drawable.hatch_ideas_thumbs_up : R.drawable.hatch_ideas_thumbs_down);
                IconRenderer.icon(composer, TextRenderer.iconModifier(), icon, colors.contentColor);
            } else {
                composer.startReplaceGroup(-467503426);
            }
            ComposerState.endGroup(composerState, false);
            // The text column takes the leftover row width through weight. It gets 12 units of
            // padding on the icon side and on the action side only when those elements exist.
            Modifier3 columnModifier = TextRenderer.horizontalPadding(ComposeSupport.weight(rowScope), showIcon ? 12.0F : 0.0F, hasAction != 0 ? 12.0F : 0.0F);
            LayoutPolicy columnPolicy = ColumnHelpers.columnMeasurePolicy(composer);
            int columnKeyHash = NodeHelpers.currentCompositeKeyHash(composer);
            LocalMap columnLocals = ComposerState.currentLocalMap(composerState);
            Modifier3 materializedColumn = ModifierMaterializer.materialize(composer, columnModifier);
            NodeCreation.createNode(composer, composerState, nodeFactory);
            Updaters.set(composer, columnPolicy, setMeasurePolicy);
            Updaters.set(composer, columnLocals, setLocals);
            NodeHelpers.applyKeyHash(composer, keyHashUpdater, setKeyHash, columnKeyHash);
            Updaters.set(composer, materializedColumn, setModifier);
            ToastTextStyle bodyStyle = typography.bodyStyle;
            long contentColor = colors.contentColor;
            TextRenderer.text(composer, bodyStyle, message, contentColor);
            // Only TYPE_POSITIVE adds a second, caption-styled line under the message, in the same
            // content color.
            if (type == Constants2.TYPE_POSITIVE) {
                composer.startReplaceGroup(-1684614674);
                String detail = StringResources.get(composer, 2131962537);
                TextRenderer.text(composer, typography.captionStyle, detail, contentColor);
            } else {
                composer.startReplaceGroup(-1684435928);
            }
            ComposerState.endGroup(composerState, false);
            // The first call closes the caption replace group and the second, with true, closes
            // the column node.
            ComposerState.endGroup(composerState, true);
            // The action button runs with the colors local overridden: the dark scheme when
            // colors.isDark is set and the light scheme otherwise. It receives the host context,
            // config and both callbacks.
            if (hasAction != 0) {
                composer.startReplaceGroup(-466917619);
                ColorSchemes schemes = ColorSchemeReaders.schemes(composer);
                EffectsAndModifiers.provideContent(composer, colorsLocal.provides(colors.isDark ? schemes.darkScheme : schemes.lightScheme), new ActionButtonContent(16, hostContext, config, onAction, onDismiss), -1874772970);
            } else {
                composer.startReplaceGroup(-466101730);
            }
            // Closes the row node and reports whether the trace opened at the start is still
            // running, ending it if so.
            if (NodeHelpers.endNodeAndCheckTrace(composerState, false, true)) {
                ComposeTracing.traceEnd(-680438580);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures every argument, so a later recomposition of this scope calls
        // back in with the same values.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartBlock(onAction, currentModifier, config, onDismiss, defaults, changed, 18);
        }
    }

    /**
     * Uses the same change-bit layout as ToastContent. A null config ends the scope at once and
     * shows nothing. Otherwise the toast goes either to a registered host or to a local popup.
     */
    public static final void ToastHostOverlay(UiComposer composer, Modifier3 modifier, ImportConfig config, Function0 onDismiss, Function1 onAction, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        // Computed before the restart group opens and used only as the last popup flag in the
        // fallback path.
        boolean hasCallbacks = CallbackChecks.hasBoth(onDismiss, onAction);
        composer.startRestartGroup(-1550120863);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposerChanges.changedFlag(composer, config) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerChecks.changedLambdaFlag(composer, onDismiss);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposerChanges.changedInstanceFlag(composer, onAction);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposerChecks.changedModifierFlag(composer, modifier);
        }
        boolean configChangedDefault = false;
        ScopeUpdate scope;
        RestartLambda restart;
        int restartId;
        restartScope: {
            if (ComposerSkips.shouldExecute(composer, dirty, ComposerSkips.intsDiffer(dirty & 0x493, 1170))) {
                if (modifierDefault != 0) {
                    currentModifier = Modifier3.EMPTY;
                }
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceStart(1636091820);
                }
                // A null config registers EmptyRestartBlock, which captures no config, and returns
                // before any state is remembered.
                if (config == null) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEnd(-1842272407);
                    }
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        restart = new EmptyRestartBlock(currentModifier, onDismiss, onAction, changed, defaults, 100);
                        ComposeSupport.setRestart(scope, restart);
                        return;
                    }
                    return;
                }
                MutableState dismissState = UpdatedStates.remember(composer, onDismiss);
                Object context = CompositionLocals.current(UiLocals.LOCAL_CONTEXT, (ComposerState) composer);
                // A config slot equal to 4 means the config changed, and only then is the host
                // list scanned again. The remembered host can be null, and null is not the EMPTY
                // sentinel, so a failed lookup stays cached until the config changes.
                int configBits = dirty & 0xe;
                boolean configChanged = ComposerSkips.intEquals(configBits, 4);
                Object host = composer.rememberedValue();
                if (configChanged || host == ComposerSentinels.EMPTY) {
                    // Most recently registered host that is currently active
                    CopyOnWriteArrayList hosts = ToastHostRegistry.HOSTS;
                    ListIterator iterator = hosts.listIterator(hosts.size());
                    Object candidate;
                    do {
                        // The backward walk stops at the first entry whose active check holds. If
                        // no entry is active, the result is null.
                        if (!iterator.hasPrevious()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.previous();
                    } while (!ComposerChanges.isTrue((Function0) ((HatchToastHostKt$HatchToastHostOverlay$host$1$1) candidate).activeCheck.getValue()));
                    host = (HatchToastHostKt$HatchToastHostOverlay$host$1$1) candidate;
                    composer.updateRememberedValue(host);
                }
                // With a host present nothing is drawn here: an effect keyed on config, host and
                // context hands the toast over. Its block is rebuilt when any callback holder, the
                // modifier holder, the context, the host or the config changes.
                if (host != null) {
                    composer.startReplaceGroup(-161751384);
                    MutableState actionState = UpdatedStates.remember(composer, onAction);
                    MutableState modifierState = UpdatedStates.remember(composer, currentModifier);
                    boolean showInvalid = ComposerChanges.anyChangedOf3(composer, actionState, modifierState, dismissState, ComposerSkips.changedOr(composer, context, composer.changed(host), configBits == 4 ? true : configChangedDefault));
                    Object showBlock = composer.rememberedValue();
                    if (showInvalid || showBlock == ComposerSentinels.EMPTY) {
                        showBlock = new HostShowEffect(context, modifierState, actionState, dismissState, host, config, null, 10);
                        composer.updateRememberedValue(showBlock);
                    }
                    ThemeSupport.launchEffect3(composer, showBlock, config, host, context);
                    if (NodeHelpers.isTraceEnding(composer)) {
                        ComposeTracing.traceEnd(-500006241);
                    }
                    // This branch closes its own restart group and jumps to the shared
                    // registration at the end with id 19.
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        restartId = 19;
                        break restartScope;
                    }
                    return;
                }
                composer.startReplaceGroup(-161358335);
                // The dismissible value fills the first three PopupFlags arguments.
                boolean dismissible = ColorSchemeReaders.isDismissible(composer);
                boolean configChangedFlag = configBits == 4 ? true : configChangedDefault;
                boolean fallbackInvalid = ComposeHelpers.changedWithFlags(composer, dismissState, composer.changed(context), configChangedFlag);
                Object fallbackBlock = composer.rememberedValue();
                // The fallback effect gets the context, the onDismiss holder and the config, and
                // is keyed on config and context. A new config or context therefore restarts it.
                if (fallbackInvalid || fallbackBlock == ComposerSentinels.EMPTY) {
                    fallbackBlock = new FallbackShowEffect(context, dismissState, config, null, 43);
                    composer.updateRememberedValue(fallbackBlock);
                }
                EffectsAndModifiers.launchedEffect2(composer, fallbackBlock, config, context);
                // The popup content is a remembered composable built from the modifier, config and
                // both callbacks, so the local toast draws from the same inputs a host would
                // receive.
                PopupRenderer.show(composer, ToastAlignments.POPUP_ALIGNMENT, new PopupFlags(dismissible, dismissible, dismissible, hasCallbacks), null,
                        ComposableLambdas.remember(composer, new PopupContent(12, currentModifier, config, onAction, onDismiss), 824896772), 27654, 6, 0L);
                ComposerState.endGroup((ComposerState) composer, false);
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEnd(-2025699771);
                }
            } else {
                composer.skipToGroupEnd();
            }
            // The fallback path and the skipped path both reach this registration, which uses id
            // 20; the host path arrives here with id 19 through the labelled break.
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            restartId = 20;
        }
        restart = new RestartBlock(onAction, currentModifier, config, onDismiss, defaults, changed, restartId);
        ComposeSupport.setRestart(scope, restart);
    }
}
