/*
 * Builds a caption sheet: it keeps a remembered ScrollController tied to the view, density and
 * theme values, derives top and bottom offset holders, keeps only the caption buttons that match
 * known events, and renders them with dismiss and toggle callbacks. Change bits in flags and
 * default bits in flags2 decide whether the body runs. Inside it, each remembered value is read
 * with rememberedValue and rebuilt when its keys change or the slot still holds the EMPTY marker.
 * When the list to show is empty, the restart group ends early and nothing is rendered. Both exits
 * attach a SheetRestartScope built from the same arguments.
 */
package app.ui;

import android.content.res.Configuration;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class ComposerSheet {
    public static final void showSheet(ComposerHandle composer, Modifier3 modifier, Function1 onDismiss,
            Function1 onTitleChanged, Function1 onBodyChanged, SubListableList captionButtons, float y,
            float maxScrollHeight, int flags, int flags2, long color, boolean enabled, boolean floating) {
        Modifier3 actualModifier = modifier;
        ArgChecks.checkIndex(captionButtons, 0);
        NullChecks.checkAllNotNull(onDismiss, onTitleChanged, onBodyChanged);
        composer.startRestartGroup(1534639602);
        int dirty;
        // Slots in dirty, in order: captionButtons (6), enabled (48), floating (384), color
        // (3072), y (24576), maxScrollHeight (196608), onDismiss, onTitleChanged, onBodyChanged
        // and modifier (805306368). Each is filled in only when the caller left it zero.
        if ((flags & 6) == 0) {
            dirty = ComposerHelpers.mergeBitFlag(ComposeChangeBits.changedForFlags(composer, captionButtons, flags) ? 1 : 0) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag16(composer, enabled);
        }
        if ((flags & 384) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag128(composer, floating);
        }
        if ((flags & 3072) == 0) {
            dirty |= ComposeHelpers.longChangeFlag1024(composer, color);
        }
        if ((flags & 24576) == 0) {
            dirty |= ComposeHelpers.floatChangeFlag8192(composer, y);
        }
        if ((196608 & flags) == 0) {
            dirty |= ComposeHelpers.floatChangeFlag65536(composer, maxScrollHeight);
        }
        if ((1572864 & flags) == 0) {
            dirty |= ComposeChangeBits.objectChangeFlag524288(composer, onDismiss);
        }
        if ((12582912 & flags) == 0) {
            dirty |= ComposeChangeBits.objectChangeFlag4194304(composer, onTitleChanged);
        }
        if ((100663296 & flags) == 0) {
            dirty |= ComposeChangeBits.objectChangeFlag33554432(composer, onBodyChanged);
        }
        // Bit 512 of flags2 marks modifier as omitted; its slot then gets 805306368 without a
        // comparison, and the body swaps in Modifier3.INSTANCE.
        int defaultModifier = flags2 & 512;
        int modifierFlag = 805306368;
        if (defaultModifier == 0) {
            if ((flags & 805306368) == 0) {
                modifierFlag = ComposeChangeBits.objectChangeFlag268435456(composer, modifier);
                dirty |= modifierFlag;
            }
        } else {
            dirty |= modifierFlag;
        }
        RestartScopeHolder scope;
        SheetRestartScope restartScope;
        // When this is false, skipToGroupEnd keeps the previous output and only the restart scope
        // is refreshed.
        if (CollectionUtils4.shouldExecute(composer, dirty, ComposeChangeBits.hasChangedOf10(dirty))) {
            if (defaultModifier != 0) {
                actualModifier = Modifier3.INSTANCE;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1325864989);
            }
            DensityValue densityValue = ComposeThemeHelper.getDensityValue(composer);
            TextStyle6 titleStyle = ComposeThemeHelper.getTitleStyle(composer);
            TextStyle6 bodyStyle = ComposeThemeHelper.getBodyStyle(composer);
            DensityValue secondaryDensity = ComposeThemeHelper.getSecondaryDensity(composer);
            DensityScale density = SessionProvider5.getLocalDensity(composer);
            LocalKey viewKey = AndroidCompositionLocals_androidKt.A05;
            ComposerCore core = (ComposerCore) composer;
            View view = (View) CompositionLocalReader.consume(viewKey, core);
            // 57344 covers y's whole slot, so a y reported as changed (bit 16384) also rebuilds
            // the controller, which copies y when it is created.
            boolean controllerChanged = CollectionUtils4.changedPair(composer, view, CollectionUtils4.changedPair(composer, density,
                    UiHelpers.changedFour(composer, densityValue, titleStyle, bodyStyle, secondaryDensity)))
                    | ComposeHelpers.isFlag16384(57344 & dirty);
            Object controller = composer.rememberedValue();
            // A rebuild replaces the whole controller, so its location arrays, offset, height and
            // both flags start over from their initial values.
            if (controllerChanged || controller == EmptyMarker19.EMPTY) {
                ArgChecks.checkNotNull(density);
                ArgChecks.checkNotNullRef(view);
                ScrollController scrollController = new ScrollController();
                controller = scrollController;
                scrollController.densityValue = densityValue;
                scrollController.titleStyle = titleStyle;
                scrollController.bodyStyle = bodyStyle;
                scrollController.secondaryDensity = secondaryDensity;
                scrollController.density = density;
                scrollController.view = view;
                scrollController.y = y;
                scrollController.firstLocation = new int[2];
                scrollController.secondLocation = new int[2];
                scrollController.offset = new OffsetValue(0);
                // The starting height is 64 dp converted to pixels; at a density of 2.5 that is
                // 160.
                int initialHeight = density.roundToPx(64.0F);
                scrollController.heightPx = new ParcelableSnapshotMutableIntState(initialHeight);
                Boolean initialFlag = false;
                EqualityPolicy policy = EqualityPolicy.INSTANCE;
                scrollController.isExpanded = ComposeUtils2.mutableStateOf(policy, initialFlag);
                scrollController.isVisible = ComposeUtils2.mutableStateOf(policy, initialFlag);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                core.recordRememberedValue(controller);
            }
            MutableState titleState = MutableStateFactory.rememberMutableState(composer, onTitleChanged);
            MutableState bodyState = MutableStateFactory.rememberMutableState(composer, onBodyChanged);
            MutableState buttonsState = MutableStateFactory.rememberMutableState(composer, captionButtons);
            boolean callbacksChanged = CollectionUtils4.changedEither(composer, titleState, bodyState);
            Object callbacksEffect = composer.rememberedValue();
            // callbacksEffect is rebuilt only when titleState or bodyState changes; it is then
            // recorded together with the current controller.
            if (callbacksChanged || callbacksEffect == EmptyMarker19.EMPTY) {
                callbacksEffect = new StatePairLambda((StateHolder31) titleState, (StateHolder31) bodyState, 79);
                composer.updateRememberedValue(callbacksEffect);
            }
            ImageUrlFactory.sideEffectRecord(composer, callbacksEffect, controller);
            boolean topChanged = CollectionUtils4.changedEither(composer, densityValue, density);
            Object topRemembered = composer.rememberedValue();
            // Each offset holder is recomputed only when its two inputs change: topOffset follows
            // densityValue and density, and bottomOffset follows bodyStyle and density.
            StateHolder31 topOffset = (StateHolder31) (topChanged || topRemembered == EmptyMarker19.EMPTY
                    ? ComposeHelpers.rememberFunction(composer, new DispatchTask7(densityValue, density, 25))
                    : topRemembered);
            boolean bottomChanged = CollectionUtils4.changedEither(composer, bodyStyle, density);
            Object bottomRemembered = composer.rememberedValue();
            StateHolder31 bottomOffset = (StateHolder31) (bottomChanged || bottomRemembered == EmptyMarker19.EMPTY
                    ? ComposeHelpers.rememberFunction(composer, new DispatchTask7(bodyStyle, density, 26))
                    : bottomRemembered);
            // enabledBits is enabled's slot. When enabled is reported changed (bit 32), the
            // suppression state is recreated, so toggling enabled resets it to false.
            int enabledBits = dirty & 112;
            boolean enabledChanged = ComposeHelpers.isChanged32(enabledBits);
            Object suppressedRemembered = composer.rememberedValue();
            MutableState suppressedState = (MutableState) (enabledChanged || suppressedRemembered == EmptyMarker19.EMPTY
                    ? UiHelpers.rememberBooleanState(composer, false)
                    : suppressedRemembered);
            // Reading the configuration here makes the pinned decision depend on the keyboard
            // fields below.
            Configuration configuration = SessionProvider5.getLocalConfiguration(composer);
            int keyboard = configuration.keyboard;
            boolean pinned = true;
            // Set when a hardware keyboard is attached and not hidden.
            int hardKeyboardShown;
            // Configuration.keyboard 1 is KEYBOARD_NOKEYS and hardKeyboardHidden 1 is
            // HARDKEYBOARDHIDDEN_NO, so a keyboard that exists and is not hidden gives 1.
            if (keyboard != 1) {
                int hardKeyboardHidden = configuration.hardKeyboardHidden;
                hardKeyboardShown = 1;
                if (hardKeyboardHidden != 1) {
                    hardKeyboardShown = 0;
                }
            } else {
                hardKeyboardShown = 0;
            }
            boolean isCompactScreen = ComposeThemeHelper.isCompactScreen(composer);
            // pinned stays true only if all of these hold: the sheet is enabled, a hardware
            // keyboard is shown or the screen is compact, the sheet is not suppressed, neither
            // offset holder is empty, and the title style measures 0 pixels at this density.
            if (!enabled || hardKeyboardShown == 0 && !isCompactScreen || HashUtils3.readBooleanState(suppressedState)
                    || HashUtils3.isEmptyStateHolder(topOffset) || HashUtils3.isEmptyStateHolder(bottomOffset)
                    || titleStyle.toPixels(density) != 0) {
                pinned = false;
            }
            // The output follows Event6.ENTRIES order, not the order of captionButtons. For each
            // entry the first button with a matching eventId wins and later duplicates are
            // ignored. For example, button ids [5, 2, 5] against entry ids [2, 5, 7] give states
            // for 2 then 5, and a button whose id matches no entry is dropped.
            List entries = Event6.ENTRIES;
            AbstractCollection visibleItems = CollectionUtils4.newArrayList();
            for (Event6 event : (List<Event6>) entries) {
                Iterator iterator = captionButtons.iterator();
                Object candidate;
                do {
                    boolean hasNext = iterator.hasNext();
                    // candidate is reset before the hasNext check, so an exhausted iterator leaves
                    // null and that entry is skipped.
                    candidate = null;
                    if (!hasNext) {
                        break;
                    }
                    candidate = iterator.next();
                } while (((ActionOwner) candidate).eventId != event.id);
                ActionOwner button = (ActionOwner) candidate;
                if (button != null) {
                    String title = button.title;
                    String label = button.label;
                    boolean highlighted = button.highlighted;
                    ArgChecks.checkIndex(event, 0);
                    CaptionState captionState = new CaptionState();
                    captionState.event = event;
                    captionState.title = title;
                    captionState.label = label;
                    captionState.highlighted = highlighted;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    visibleItems.add(captionState);
                }
            }
            // The filtered list is turned into an immutable list before it is compared, shown or
            // passed to the state lambda.
            SubListableList items = ImmutableListFactory.toImmutableList(visibleItems);
            Object cachedRemembered = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // The cache starts as EMPTY_ITEMS and is created once; this function only reads it and
            // hands it to SheetStateLambda.
            MutableState cachedItemsState = (MutableState) (cachedRemembered == empty
                    ? HashUtils3.rememberMutableValue(composer, Alignment7.EMPTY_ITEMS)
                    : cachedRemembered);
            SubListableList shownItems;
            // While disabled, the sheet shows the cached list instead of the freshly filtered one.
            if (enabled) {
                shownItems = items;
            } else {
                shownItems = (SubListableList) cachedItemsState.getValue();
            }
            boolean offsetsChanged = ComposeChangeBits.changedTriple(composer, topOffset, bottomOffset, suppressedState);
            // The state lambda is rebuilt when any of these change: the callback states, the
            // filtered list, the controller, the shown list, enabled's slot, either offset holder,
            // the suppression state or pinned.
            boolean effectChanged = ComposeChangeBits.changedPairWithFlags(composer, titleState, bodyState,
                    UiHelpers.changedThree(composer, items, controller, shownItems,
                            CollectionUtils4.hasBits(enabledBits, 32) | offsetsChanged),
                    composer.changedBoolean(pinned));
            Object stateEffect = composer.rememberedValue();
            if (effectChanged || stateEffect == empty) {
                stateEffect = new SheetStateLambda(controller, topOffset, suppressedState, titleState, bodyState, bottomOffset,
                        cachedItemsState, items, shownItems, 0, enabled, pinned);
                composer.updateRememberedValue(stateEffect);
            }
            Function0 stateCallback = (Function0) stateEffect;
            boolean showCaptionState = false;
            EffectHelpers.sideEffect(composer, stateCallback);
            // An empty shown list ends the restart group here and returns, so nothing below runs;
            // this scope gets 0 where the normal exit passes 1.
            if (shownItems.isEmpty()) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-1749167830);
                }
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restartScope = new SheetRestartScope(actualModifier, onDismiss, onTitleChanged, onBodyChanged, captionButtons,
                            y, maxScrollHeight, flags, flags2, 0, color, enabled, floating);
                    scope.updateBlock = restartScope;
                    return;
                }
                return;
            }
            // The caption state is shown only for an enabled, floating sheet whose top offset
            // holder is empty or which is pinned.
            if (enabled && floating && (HashUtils3.isEmptyStateHolder(topOffset) || pinned)) {
                showCaptionState = true;
            }
            // Rebuilt when buttonsState, the enabled or floating field or the first slot of dirty
            // changes, so the toggle captures the current enabled and floating values.
            boolean toggleChanged = ComposeUtils.changedStateAndFlag(composer, buttonsState,
                    CollectionUtils4.hasBits(enabledBits, 32) | CollectionUtils4.hasBits(dirty & 384, 256),
                    ComposeChangeBits.firstSlotChanged(dirty));
            Object toggleRemembered = composer.rememberedValue();
            if (toggleChanged || toggleRemembered == empty) {
                toggleRemembered = new ToggleAction2(buttonsState, 3, enabled, floating);
                composer.updateRememberedValue(toggleRemembered);
            }
            Function1 onToggle = (Function1) toggleRemembered;
            // The dismiss lambda is rebuilt when isCompactScreen, either offset holder or
            // onDismiss's slot changes, so it captures the current onDismiss.
            boolean dismissChanged = ImageUrlFactory.changedBoolPair(composer, isCompactScreen,
                    HashUtils3.changedStateValue(composer, topOffset, bottomOffset, ComposeChangeBits.seventhSlotChanged(dirty)));
            Object dismissRemembered = composer.rememberedValue();
            if (dismissChanged || dismissRemembered == empty) {
                dismissRemembered = new BranchedLambda(19, topOffset, bottomOffset, onDismiss, isCompactScreen);
                composer.updateRememberedValue(dismissRemembered);
            }
            Function0 onDismissRequest = (Function0) dismissRemembered;
            // A pinned sheet is padded by maxScrollHeight - y after clampNonNegativeDp; with
            // maxScrollHeight 300 and y 120 that is 180. Any other sheet gets 0.
            Modifier3 paddedModifier = PaddingModifiers.padByDp(actualModifier,
                    pinned ? UiHelpers.clampNonNegativeDp(maxScrollHeight - y).value : 0.0F);
            Modifier3 offsetModifier;
            // The two branches use different group keys so the remembered value in the second
            // branch keeps its own slot. Each branch closes the group it opened.
            if (enabled && (HashUtils3.isEmptyStateHolder(topOffset) || pinned)) {
                ComposerHelpers.emptyGroup(composer, 1615001946, false);
                offsetModifier = Modifier3.INSTANCE;
            } else {
                ModifierCompanion companion = ImageUrlFactory.startGroupForModifier(composer, 1615000457);
                Object offsetRemembered = composer.rememberedValue();
                offsetModifier = ImageUrlFactory.remembered(companion,
                        offsetRemembered == empty ? ComposeUtils.rememberStateValue(composer, 389) : offsetRemembered);
                ImageUrlFactory.endReplaceable(composer, false);
            }
            Modifier3 combinedModifier = paddedModifier.then(offsetModifier);
            // The layout callback is rebuilt when controller or bodyState changes and is applied
            // on top of the padded and offset modifier.
            boolean layoutChanged = ComposeHelpers.changedObjectAndInt(composer, controller, bodyState);
            Object layoutRemembered = composer.rememberedValue();
            if (layoutChanged || layoutRemembered == empty) {
                layoutRemembered = new LayoutCallback(14, bodyState, controller);
                composer.updateRememberedValue(layoutRemembered);
            }
            Modifier3 layoutModifier = ComposeUtils2.applyOnLayout(combinedModifier, layoutRemembered);
            boolean contentChanged = composer.changedInstance(controller);
            Object contentRemembered = composer.rememberedValue();
            // dirty >> 6 & 112 moves color's slot (bits 10 to 12) into the callee's second slot.
            ChatCollectEffectPlaceholder.render(composer, ImageUrlFactory.applyOptional(layoutModifier,
                    contentChanged || contentRemembered == empty
                            ? ComposableLambdas.rememberLambda(composer, controller, 72)
                            : contentRemembered),
                    onDismissRequest, onToggle, shownItems, dirty >> 6 & 112, 0, color, showCaptionState);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(1764479173);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // On the normal exit the scope gets the same arguments with 1 in the marker position.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restartScope = new SheetRestartScope(actualModifier, onDismiss, onTitleChanged, onBodyChanged, captionButtons, y,
                maxScrollHeight, flags, flags2, 1, color, enabled, floating);
        scope.updateBlock = restartScope;
    }
}
