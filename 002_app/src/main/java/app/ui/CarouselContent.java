/*
 * Three composables show a carousel for one item: renderCarouselDefault and renderCarouselCompact
 * fill in defaulted arguments, pick a variant and forward to renderCarouselContent, which does the
 * work. renderCarouselContent builds a CarouselRequest from the current user session and its
 * arguments, obtains a CarouselViewModel from the current store owner, collects the view model's
 * items and header flows as state, and draws either a post row or an action row depending on the
 * variant. Each function records which arguments changed in a bitmask, skips its body when nothing
 * relevant changed, and registers a restart block holding its arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CarouselContent {
    /**
     * Composes the carousel body. changed holds three bits per parameter slot, with slot n masked
     * by 6 shifted left 3n. Any slot the caller leaves at zero is checked against the composer
     * here. variant must be 0 or 1 and must not be null.
     */
    public static final void renderCarouselContent(final Composer compose, final Modifier3 mod, final Analytics2 analytics,
            final ActionSpec actionSpec, final Integer variant, final String itemId, final String actionLabel,
            final Function1 callback, final int changed, final boolean isActive, final boolean badgePulse) {
        compose.startGroup(457045769);
        int dirty;
        // Slot 0 (itemId) reuses the caller's bits when they are known; otherwise the composer is
        // asked whether itemId changed since the last composition.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedArgument(compose, itemId) | changed;
        } else {
            dirty = changed;
        }
        // The remaining slots follow in order: analytics, actionLabel, isActive, actionSpec,
        // callback, variant, badgePulse, then mod, each adding its own change bits to dirty.
        if ((changed & 0x30) == 0) {
            dirty |= CollectionUtils4.toBitFlag(ComposerHelpers.readChangedObjectMasked(compose, analytics, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectH(compose, actionLabel);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposerFlags.boolChangeFlag1024(compose, isActive);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= HashUtils3.changedObject(compose, actionSpec);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectB(compose, callback);
        }
        if ((0x180000 & changed) == 0) {
            // variant is unboxed here and again below, so a null variant throws
            // NullPointerException.
            dirty |= ComposerFlags.intChangeFlag524288(compose, variant.intValue());
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= ComposerFlags.boolChangeFlag4194304(compose, badgePulse);
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectN(compose, mod);
        }
        // The body runs only when this check returns true; otherwise the else branch skips to the
        // group end and the earlier output is kept.
        if (CollectionUtils4.shouldSkip(compose, dirty, CollectionUtils4.skipMask(0x2492493 & dirty, 38347922))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-2016478683);
            }
            final UserSession userSession = ComposeLambdaFactory.currentUserSession(compose);
            Preconditions.checkIndex(userSession, 0);
            Preconditions.checkIndex(itemId, 1);
            // The request carries the session, item id, label, enabled flag and action spec, and
            // the view model below is created from it.
            final CarouselRequest carouselRequest = new CarouselRequest();
            carouselRequest.userSession = userSession;
            carouselRequest.id = itemId;
            carouselRequest.name = actionLabel;
            carouselRequest.enabled = isActive;
            carouselRequest.actionSpec = actionSpec;
            // A view model store owner must be present in the composition; without one, the
            // exception from ImageUrlFactory.newMissingOwnerException is thrown.
            final StoreOwner owner = ComposeUtils.getOwner(compose);
            if (owner == null) {
                throw ImageUrlFactory.newMissingOwnerException();
            }
            // The request, the owner with its creation extras, the class and itemId all go to the
            // factory; the cast relies on it returning a CarouselViewModel.
            final CarouselViewModel carouselViewModel = (CarouselViewModel) ComposeLambdaFactory.createViewModel(
                    carouselRequest, owner, ComposerHelpers.resolveCreationExtras(owner), CarouselViewModel.class, itemId);
            // The two flows are collected separately: action, count and items come from the items
            // state, and the header comes from the header state.
            final StateHolder31 uiState = StateCollector2.collectState(compose, null, null, carouselViewModel.itemsFlow, 0, 7);
            final StateHolder31 headerState = StateCollector2.collectState(compose, null, null, carouselViewModel.headerFlow, 0, 7);
            final List items = ((CarouselUiState) uiState.getValue()).items;
            final MutableState callbackState = MutableStateFactory.rememberState(compose, callback);
            // The lambda below is rebuilt when items or the callback state changes, or on first
            // composition when the slot still holds EMPTY; otherwise the remembered one is passed
            // on.
            final boolean inputsChanged = ComposerFlags.changedBoth(compose, items, callbackState);
            final Object remembered = compose.nextSlot();
            ImageUrlFactory.rememberOrUpdate(compose,
                    inputsChanged || remembered == ComposerEmpty.EMPTY
                            ? ComposeLambdaFactory.createLambda(compose, callbackState, items, 71)
                            : remembered,
                    items);
            // All three composable lambdas read uiState. Both rows receive them in the same order:
            // second, third, then first.
            final BadgeContent composableLambda = ComposableLambdaFactory.composableLambda(compose, new StateLambda(uiState, 4), -251067637);
            final BadgeContent composableLambda2 = ComposableLambdaFactory.composableLambda(compose, new ComposeLambdaDispatcher(uiState, 37), 1661246365);
            final BadgeContent composableLambda3 = ComposableLambdaFactory.composableLambda(compose, new ComposeLambdaDispatcher(uiState, 36), 704005944);
            final int variantValue = variant.intValue();
            // Variant 0 draws the action row and variant 1 draws the post row; any other value
            // throws from BranchErrors.unexpectedBranch.
            if (variantValue != 0) {
                if (variantValue != 1) {
                    throw BranchErrors.unexpectedBranch(compose, 1134395724, false);
                }
                // Each branch opens a replace group with its own key, so the slots of the two
                // branches stay apart.
                compose.startReplaceGroup(1134422349);
                // Both branches pass ActionType.POST. They differ in the row they call, the
                // remembered lambda ids (46 and 36 here, 45 and 35 below), and the modifier, which
                // only the post row receives.
                final ActionType actionType = ActionType.POST;
                final JsonPayload action = ((CarouselUiState) uiState.getValue()).action;
                final HeaderState header = (HeaderState) headerState.getValue();
                final Integer count = ((CarouselUiState) uiState.getValue()).count;
                // The action and handler lambdas are rebuilt only when carouselViewModel is a
                // different instance or their slot is still EMPTY; otherwise the remembered ones
                // are reused.
                final boolean viewModelChanged = compose.changedInstance(carouselViewModel);
                final Object rememberedAction = compose.nextSlot();
                final Function0 onAction = (Function0) (ComposeLambdaCast) (viewModelChanged || rememberedAction == ComposerEmpty.EMPTY
                        ? IteratorUtils2.rememberAction(compose, carouselViewModel, 46)
                        : rememberedAction);
                final boolean handlerChanged = compose.changedInstance(carouselViewModel);
                final Object rememberedHandler = compose.nextSlot();
                // The flag argument forwards itemId's change bits, together with mod's slot bits
                // under mask 0xe000000, to renderPostRow.
                CarouselActions.renderPostRow(null, compose, mod, analytics, action, header, actionType, count, itemId, onAction,
                        (Function1) (ComposeLambdaCast) (handlerChanged || rememberedHandler == ComposerEmpty.EMPTY
                                ? ListFactory3.rememberHolder(compose, carouselViewModel, 36)
                                : rememberedHandler),
                        null, null, composableLambda2, composableLambda3, composableLambda,
                        CollectionUtils2.extractBitMask(dirty & 0xe, 805306752, dirty) | 0xe000000 & dirty, 54, 28672);
            } else {
                compose.startReplaceGroup(1134396710);
                final ActionType actionType = ActionType.POST;
                final JsonPayload action = ((CarouselUiState) uiState.getValue()).action;
                final HeaderState header = (HeaderState) headerState.getValue();
                final Integer count = ((CarouselUiState) uiState.getValue()).count;
                final boolean viewModelChanged = compose.changedInstance(carouselViewModel);
                final Object rememberedAction = compose.nextSlot();
                final Function0 onAction = (Function0) (ComposeLambdaCast) (viewModelChanged || rememberedAction == ComposerEmpty.EMPTY
                        ? IteratorUtils2.rememberAction(compose, carouselViewModel, 45)
                        : rememberedAction);
                final boolean handlerChanged = compose.changedInstance(carouselViewModel);
                final Object rememberedHandler = compose.nextSlot();
                // Unlike the post row, this call receives RowDefaults.INSTANCE, badgePulse and
                // true, but no modifier.
                CarouselActions.renderActionRow(null, compose, analytics, action, header, actionType, count, itemId, onAction,
                        (Function1) (ComposeLambdaCast) (handlerChanged || rememberedHandler == ComposerEmpty.EMPTY
                                ? ListFactory3.rememberHolder(compose, carouselViewModel, 35)
                                : rememberedHandler),
                        null, null, RowDefaults.INSTANCE, composableLambda2, composableLambda3, composableLambda,
                        CollectionUtils2.extractBitMask(dirty & 0xe, 12583296, dirty) | dirty >> 12 & 0x1c00, 3510, 114688,
                        badgePulse, true);
            }
            // This closes whichever replace group the chosen branch opened, so each path that does
            // not throw pairs one start with one end.
            compose.endReplaceGroup();
            if (ChangeTracker2.isTraceEnabled(compose, false)) {
                ComposerTracing.traceEnd(2062935991);
            }
        } else {
            compose.skipToGroupEnd();
        }
        // The restart block keeps every argument, including the original changed mask, so a later
        // recomposition of this scope can call the function again with them.
        final ScopeUpdate endRestartGroup = compose.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new CarouselRecomposeBlock(callback, mod, variant, analytics, actionSpec, itemId,
                    actionLabel, changed, 1, isActive, badgePulse);
        }
    }

    /**
     * Defaulted entry point in which bit k of defaults marks parameter slot k as omitted. For
     * example, bit 8 is slot 3, actionLabel, whose slot mask is 0xc00. It calls
     * renderCarouselContent with Constants2.VARIANT_ONE and badgePulse false.
     */
    public static final void renderCarouselDefault(Composer composer, Modifier3 modifier, Analytics2 analytics,
            ActionSpec actionSpec, String itemId, String actionLabel, Function1 callback, int changed, int defaults,
            boolean isActive) {
        Function1 onChange = callback;
        // analytics must be non-null before any composition work starts.
        Preconditions.requireNonNullValue(analytics);
        composer.startGroup(1071558639);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedArgument(composer, itemId) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= CollectionUtils4.toBitFlag(ComposerHelpers.readChangedObjectMasked(composer, analytics, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectH(composer, modifier);
        }
        // A defaulted label sets both bits of its slot, 0xc00, so it counts as settled and the
        // composer is never asked about it.
        int labelDefault = defaults & 8;
        String label = actionLabel;
        if (labelDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectI(composer, actionLabel);
        }
        int activeDefault = defaults & 0x10;
        if (activeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposerFlags.boolChangeFlag8192(composer, isActive);
        }
        int specDefault = defaults & 0x20;
        // 196608 is 0x30000, the full actionSpec slot. It stays set for a defaulted spec;
        // otherwise it is replaced by the composer's answer when the caller left the slot unknown.
        int specFlag = 196608;
        ActionSpec spec = actionSpec;
        if (specDefault == 0) {
            if ((0x30000 & changed) == 0) {
                specFlag = ComposerHelpers.changedBitForObjectB(composer, actionSpec);
                dirty |= specFlag;
            }
        } else {
            dirty |= specFlag;
        }
        int callbackDefault = defaults & 0x40;
        // 1572864 is 0x180000, the full callback slot, and it is used the same way.
        int callbackFlag = 1572864;
        if (callbackDefault == 0) {
            if ((0x180000 & changed) == 0) {
                callbackFlag = ComposerHelpers.changedBitForObjectC(composer, callback);
                dirty |= callbackFlag;
            }
        } else {
            dirty |= callbackFlag;
        }
        String resolvedLabel;
        ActionSpec resolvedSpec;
        // On the running path, defaulted arguments take their defaults: label and spec become null
        // and isActive becomes false.
        if (CollectionUtils4.shouldSkip(composer, dirty, ComposerHelpers.defaultsSkipMask(dirty))) {
            resolvedLabel = null;
            resolvedSpec = null;
            if (labelDefault == 0) {
                resolvedLabel = label;
            }
            if (activeDefault != 0) {
                isActive = false;
            }
            if (specDefault == 0) {
                resolvedSpec = spec;
            }
            // A defaulted callback is the function remembered in the next slot, created once while
            // that slot still holds EMPTY.
            if (callbackDefault != 0) {
                Object remembered = composer.nextSlot();
                onChange = (Function1) (remembered == ComposerEmpty.EMPTY ? ComposeComposer.rememberFunction(composer, 64) : remembered);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1878766926);
            }
            // Slot order differs in renderCarouselContent, where actionLabel is slot 2 and mod is
            // slot 8, so dirty is shifted into the callee's layout. For example, modifier's 0x180
            // shifted left 18 lands on 0x6000000, the mod slot there.
            Integer variant = Constants2.VARIANT_ONE;
            int lowFlags = CollectionUtils2.extractBitMask(dirty & 0xe, 14155776, dirty);
            int shifted = dirty >> 3;
            renderCarouselContent(composer, modifier, analytics, resolvedSpec, variant, itemId, resolvedLabel, onChange,
                    ImageUrlFactory.combineFlags(dirty << 18, ComposerHelpers.combineBits(shifted, ComposeUtils.mergeBits(shifted, lowFlags))),
                    isActive, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(2138541276);
            }
        } else {
            composer.skipToGroupEnd();
            // On skip, the label and spec arguments are kept as given. The restart block also
            // receives defaults, so the defaults are applied again when it runs.
            resolvedLabel = label;
            resolvedSpec = spec;
        }
        final ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SearchBarArgs(analytics, onChange, modifier, resolvedSpec, resolvedLabel, itemId,
                    changed, defaults, 6, isActive);
        }
    }

    /**
     * Compact entry point that uses the same defaults scheme, but here bit 4 is badgePulse in slot
     * 2, and itemId must be non-null text. It calls renderCarouselContent with
     * Constants2.VARIANT_ZERO and an empty modifier.
     */
    public static final void renderCarouselCompact(Composer composer, Analytics2 analytics, ActionSpec actionSpec,
            String itemId, String actionLabel, Function1 callback, int changed, int defaults, boolean badgePulse,
            boolean isActive) {
        String label = actionLabel;
        Function1 onChange = callback;
        Preconditions.requireNonNullText(itemId);
        composer.startGroup(1847893993);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedArgument(composer, itemId) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= CollectionUtils4.toBitFlag(ComposerHelpers.readChangedObjectMasked(composer, analytics, changed) ? 1 : 0);
        }
        int pulseDefault = defaults & 4;
        if (pulseDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposerFlags.boolChangeFlag128(composer, badgePulse);
        }
        int labelDefault = defaults & 8;
        if (labelDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectI(composer, actionLabel);
        }
        int activeDefault = defaults & 0x10;
        if (activeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposerFlags.boolChangeFlag8192(composer, isActive);
        }
        int specDefault = defaults & 0x20;
        int specFlag = 196608;
        ActionSpec spec = actionSpec;
        if (specDefault == 0) {
            if ((0x30000 & changed) == 0) {
                specFlag = ComposerHelpers.changedBitForObjectB(composer, actionSpec);
                dirty |= specFlag;
            }
        } else {
            dirty |= specFlag;
        }
        int callbackDefault = defaults & 0x40;
        int callbackFlag = 1572864;
        if (callbackDefault == 0) {
            if ((0x180000 & changed) == 0) {
                callbackFlag = ComposerHelpers.changedBitForObjectC(composer, callback);
                dirty |= callbackFlag;
            }
        } else {
            dirty |= callbackFlag;
        }
        ActionSpec resolvedSpec;
        if (CollectionUtils4.shouldSkip(composer, dirty, ComposerHelpers.compactSkipMask(dirty))) {
            // badgePulse passes through keepUnlessDefault with its default bit, while label,
            // isActive, spec and callback are defaulted as in renderCarouselDefault.
            badgePulse = ImageUrlFactory.keepUnlessDefault(pulseDefault, badgePulse);
            resolvedSpec = null;
            if (labelDefault != 0) {
                label = null;
            }
            if (activeDefault != 0) {
                isActive = false;
            }
            if (specDefault == 0) {
                resolvedSpec = spec;
            }
            if (callbackDefault != 0) {
                Object remembered = composer.nextSlot();
                onChange = (Function1) (remembered == ComposerEmpty.EMPTY ? ComposeComposer.rememberFunction(composer, 65) : remembered);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1388502168);
            }
            Integer variant = Constants2.VARIANT_ZERO;
            // This function has no modifier parameter, so Modifier3.Companion fills the callee's
            // mod argument.
            EmptyModifier emptyModifier = Modifier3.Companion;
            int lowFlags = CollectionUtils2.extractBitMask(dirty & 0xe, 102236160, dirty);
            int shifted = dirty >> 3;
            // dirty shifted left 15 moves badgePulse's slot 0x180 to 0xc00000, the badgePulse slot
            // of renderCarouselContent.
            renderCarouselContent(composer, emptyModifier, analytics, resolvedSpec, variant, itemId, label, onChange,
                    ComposeUtils.mergeFlags(dirty << 15, ComposerHelpers.combineBits(shifted, ComposeUtils.mergeBits(shifted, lowFlags))),
                    isActive, badgePulse);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1044688299);
            }
        } else {
            // On skip, the spec argument is kept as given for the restart block.
            composer.skipToGroupEnd();
            resolvedSpec = spec;
        }
        final ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new CarouselCompactRecompose(onChange, resolvedSpec, analytics, itemId, label,
                    changed, defaults, 7, badgePulse, isActive);
        }
    }
}
