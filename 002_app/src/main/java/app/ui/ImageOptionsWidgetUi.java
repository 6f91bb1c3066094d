/*
 * Renders an image-options question widget as composable UI, with state kept per widget id. The
 * entry point builds a padded background and remembers a nullable state holder keyed by the widget
 * id. It then takes one of two paths, chosen by the data's useOptionList flag: a multi-index list
 * with a count label, or a single choice restored from saved state. Both paths end in
 * renderActionSection, which lays out a content lambda and, unless an answer is already stored,
 * adds a tappable text row. Every composable method opens a restart group, gathers per-parameter
 * change bits, skips its body when nothing changed, and registers an update lambda so the runtime
 * can rerun it with the same arguments.
 */
package app.ui;

import android.icu.text.ListFormatter;
import android.icu.text.NumberFormat;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.meta.hatch.model.HatchWidget;
import com.meta.hatch.model.ImageOptionsWidgetData;
import com.meta.hatch.model.JSONState;

import java.text.Format;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static members and no instance fields, so nothing in it keeps state between calls;
 * all state lives in composer-remembered values.
 */
public abstract class ImageOptionsWidgetUi {
    /**
     * Draws the whole widget. The change bits of its nine parameters are packed into changedFlags,
     * with each parameter getting a three-bit slot three bits above the previous one, so the body
     * runs only when the caller or the composer reports a difference. The low bits of i2 say which
     * optional arguments were left out; bit 0x20 means the modifier falls back to
     * Modifier3.Companion. The remembered state holder is shared with OptionListRenderer, which
     * receives it together with a remembered dismiss lambda.
     */
    public static final void renderImageOptionsWidget(ColorScheme4 colorScheme4, UiComposer composer, Modifier3 modifier3, HatchWidget hatchWidget,
            ImageOptionsWidgetData imageOptionsWidgetData, String str, Function1 function1, SuspendFunction2 suspendFunction2,
            Function3 function3, int i, int i2, long j) {
        // A local copy, because it may be swapped for the default modifier, and the update lambda
        // at the end must capture the value actually used.
        Modifier3 modifier32 = modifier3;
        // Every path through the method must reach endRestartGroup below; skipping and running
        // both fall through to it, which keeps the group stack balanced.
        composer.startRestartGroup(-1953229748);
        int changedFlags;
        // Slot 0 bits of i are zero when the caller knows nothing about hatchWidget, so only then
        // is the composer asked; otherwise the caller's bits are reused as they are.
        if ((i & 6) == 0) {
            changedFlags = ComposerHelpers.changedFlagSlot0(ChangeFlags.changedFlagged(composer, hatchWidget, i) ? 1 : 0) | i;
        } else {
            changedFlags = i;
        }
        // Each following check follows the same rule for the next slot: mask 0x30 for the data,
        // 0x180 for str, 0xc00 for j, 0x6000 for the color scheme, each two bits wide and three
        // bits apart.
        if ((i & 0x30) == 0) {
            changedFlags |= CollectionUtils4.toIntFlag(ChangeFlags.changedMasked(composer, imageOptionsWidgetData, i) ? 1 : 0);
        }
        if ((i & 0x180) == 0) {
            changedFlags |= ChangeFlags.changedFlag256(composer, str);
        }
        if ((i & 0xc00) == 0) {
            changedFlags |= ComposeHelpers.longChangeFlag1024(composer, j);
        }
        if ((i & 0x6000) == 0) {
            changedFlags |= ChangeFlags.changedFlag16384(composer, colorScheme4);
        }
        // When the modifier was omitted, its slot is forced to 0x30000, both bits set, so the skip
        // check treats it as unchanging and the composer is never asked about it.
        int defaultModifier = i2 & 0x20;
        int modifierFlag = 196608;
        if (defaultModifier == 0) {
            if ((0x30000 & i) == 0) {
                modifierFlag = ChangeFlags.changedFlag131072(composer, modifier3);
                changedFlags |= modifierFlag;
            }
        } else {
            changedFlags |= modifierFlag;
        }
        if ((0x180000 & i) == 0) {
            changedFlags |= ChangeFlags.changedInstanceFlag1048576(composer, function3);
        }
        if ((0xc00000 & i) == 0) {
            changedFlags |= ChangeFlags.changedInstanceFlag8388608(composer, function1);
        }
        if ((0x6000000 & i) == 0) {
            changedFlags |= ChangeFlags.changedInstanceFlag67108864(composer, suspendFunction2);
        }
        // The body runs only when at least one of the nine slots reports a change, or when the
        // composer itself demands a pass; otherwise the previous output is reused as it stands.
        if (CollectionUtils4.shouldRecompose(composer, changedFlags, ChangeFlags.hasChangesInNineParams(changedFlags))) {
            if (defaultModifier != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(667922328);
            }
            // j is passed with the color scheme to the background and is also forwarded to
            // renderOptions, so the same value reaches both places.
            Modifier3 applyPadding = PaddingModifiers.applyPadding(BackgroundModifier.withBackground(modifier32, colorScheme4, j));
            String widgetId = hatchWidget.widgetId;
            // The holder is remembered under the widget id: when widgetId differs from the last
            // pass, a fresh holder starting at null replaces the old one, so one widget's
            // selection never carries over to another.
            boolean widgetChanged = composer.changed(widgetId);
            Object rememberedState = composer.rememberedValue();
            MutableState mutableState = (MutableState) (widgetChanged || rememberedState == EmptyMarker19.EMPTY
                    ? HashUtils3.createStateHolder(composer, null) : rememberedState);
            boolean stateChanged = composer.changed(mutableState);
            Object rememberedSetter = composer.rememberedValue();
            // The setter lambda is tied to the holder instance, so it is rebuilt only when the
            // holder is replaced; both rendering paths write through it instead of touching
            // mutableState directly.
            Function1 setState = (Function1) (stateChanged || rememberedSetter == EmptyMarker19.EMPTY
                    ? ComposeUtils.rememberStateLambda(composer, mutableState, 320) : rememberedSetter);
            // useOptionList picks the multi-index list path; when false, the single-choice path
            // gets the selection callbacks function1 and function3 as well.
            if (imageOptionsWidgetData.useOptionList) {
                composer.startReplaceGroup(-449730603);
                // The flags pass on the hatchWidget and data slots unchanged and shift the
                // suspendFunction2 bits down by 18, from 0x6000000 into the callee's 0x180 slot,
                // so the callee can reuse these change results.
                renderOptionList(composer, applyPadding, hatchWidget, imageOptionsWidgetData, setState, suspendFunction2,
                        changedFlags & 0xe | 8 | changedFlags & 0x70 | changedFlags >> 18 & 0x380, 0);
            } else {
                composer.startReplaceGroup(-449626071);
                // computeSelectionFlags gets the upper slots shifted right by 12 plus the two low
                // slots, so renderOptionsSelection sees the caller's change results in its own
                // slot layout.
                renderOptionsSelection(composer, applyPadding, hatchWidget, imageOptionsWidgetData, function1, setState, function3,
                        ComposeUtils.computeSelectionFlags(changedFlags >> 12, changedFlags & 0xe | 8 | changedFlags & 0x70), 0);
            }
            // Closes whichever replace group the branch above opened; both branches open exactly
            // one.
            ImageUrlFactory.endScopeWithFlag(composer, false);
            // Read after the branch so renderOptions sees the holder's current value during this
            // same pass, null until something has been written through the setter.
            OptionListState optionListState = (OptionListState) mutableState.getValue();
            List options = imageOptionsWidgetData.options;
            boolean stateChanged2 = composer.changed(mutableState);
            Object rememberedDismiss = composer.rememberedValue();
            // The dismiss lambda is cached against the holder the same way as the setter, so
            // renderOptions keeps one stable callback while the holder stays the same.
            OptionListRenderer.renderOptions(composer, optionListState, widgetId, str, options,
                    (Function0) (stateChanged2 || rememberedDismiss == EmptyMarker19.EMPTY
                            ? ComposerHelpers.rememberStateFunction(composer, mutableState, 544) : rememberedDismiss),
                    changedFlags >> 3 & 0x380 | 0xe000 & changedFlags << 6, j);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1938380794);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no recomposition scope was recorded, and then no
        // update block is needed.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the resolved modifier and the original flag words so a later rerun rebuilds
            // the call exactly as it was made here.
            endRestartGroup.updateBlock = new ImageOptionsWidgetUpdateLambda(colorScheme4, modifier32, hatchWidget, imageOptionsWidgetData, str,
                    function1, suspendFunction2, function3, i, i2, j);
        }
    }

    /**
     * Renders the single-choice form. A stored answer is merged from the widget's JSON state and
     * the options, and the user's pick is restored from saveable state keyed by the widget id. A
     * confirm action is built only when a valid pick exists and nothing is stored yet. The result
     * goes through renderActionSection together with a content lambda that holds every piece the
     * option tiles need.
     */
    public static final void renderOptionsSelection(UiComposer composer, Modifier3 modifier3, HatchWidget hatchWidget,
            ImageOptionsWidgetData imageOptionsWidgetData, Function1 function1, Function1 function12, Function3 function3, int i, int i2) {
        Modifier3 modifier32 = modifier3;
        composer.startRestartGroup(-1043442484);
        int changedFlags;
        // Same slot scheme as the entry point: hatchWidget in 0x6, the data in 0x30, function3 in
        // 0x180, function1 in 0xc00 and function12 in 0x6000; the modifier's default bit here is
        // also 0x20 of i2.
        if ((i & 6) == 0) {
            changedFlags = ComposerHelpers.changedFlagSlot0(ChangeFlags.changedFlagged(composer, hatchWidget, i) ? 1 : 0) | i;
        } else {
            changedFlags = i;
        }
        if ((i & 0x30) == 0) {
            changedFlags |= CollectionUtils4.toIntFlag(ChangeFlags.changedMasked(composer, imageOptionsWidgetData, i) ? 1 : 0);
        }
        if ((i & 0x180) == 0) {
            changedFlags |= HashUtils3.changedFunctionRef(composer, function3);
        }
        if ((i & 0xc00) == 0) {
            changedFlags |= ChangeFlags.changedInstanceFlag2048(composer, function1);
        }
        if ((i & 0x6000) == 0) {
            changedFlags |= HashUtils3.changedFunction1Ref(composer, function12);
        }
        int defaultModifier = i2 & 0x20;
        int modifierFlag = 196608;
        if (defaultModifier == 0) {
            if ((0x30000 & i) == 0) {
                modifierFlag = ChangeFlags.changedFlag131072(composer, modifier3);
                changedFlags |= modifierFlag;
            }
        } else {
            changedFlags |= modifierFlag;
        }
        // Skipping is allowed only when the masked flags equal the fixed pattern exactly; any
        // other combination of slot bits forces the body to run.
        if (CollectionUtils4.shouldRecompose(composer, changedFlags, CollectionUtils4.isMaskEqual(0x12493 & changedFlags, 74898))) {
            if (defaultModifier != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-2082534574);
            }
            JSONState jsonState = hatchWidget.jsonState;
            List options = imageOptionsWidgetData.options;
            // mergeStates combines the stored JSON state with the option list, and a non-empty
            // result, tested just below as hasValue, means an answer is already on record.
            String mergeStates = PresentationMerger.mergeStates(jsonState, options);
            boolean hasValue = CollectionUtils4.hasValue(mergeStates);
            Object[] keys = {hatchWidget.widgetId};
            Object rememberedInit = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // rememberSaveable keeps the pick across saved-state restores and resets it whenever
            // the key array, holding only the widget id, changes; on first composition the initial
            // value comes from the session state at 67.
            MutableState mutableState = (MutableState) RememberHelpers.rememberSaveable(composer,
                    rememberedInit == empty ? SessionProvider5.getSessionStateAt(composer, 67) : rememberedInit, keys);
            Number numberValue = ViewMathUtils.getNumberValue(mutableState);
            // A stored answer or an index outside the options clears the selection
            if (numberValue != null) {
                int intValue = numberValue.intValue();
                if (hasValue || intValue < 0 || intValue >= options.size()) {
                    numberValue = null;
                }
            } else {
                numberValue = null;
            }
            LocalKey stateKey = HatchStateCache.LOCAL_STATE;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            // The consumed local is handed both to the confirm action and to the content lambda,
            // so both act on the same instance.
            Object consume = CompositionLocals.consume(stateKey, composerImpl);
            String label = ((HatchColorScheme) CompositionLocals.consume(LocalDefaults.LOCAL_COLOR_SCHEME, composerImpl)).label;
            int sectionDefaults;
            Function0 function0;
            // With no valid pick there is no action; sectionDefaults comes from isSessionReady
            // here and from isSessionActive in the other branch, and it is forwarded as
            // renderActionSection's i2.
            if (numberValue == null) {
                composer.startReplaceGroup(1779015568);
                sectionDefaults = SessionProvider5.isSessionReady(composer) ? 1 : 0;
                function0 = null;
            } else {
                int selectedIndex = ComposeModifierHelpers.skipAndReadInt(composer, numberValue, 1779015569);
                // The action is rebuilt when the index, the consumed local or the data changes; a
                // data slot equal to 32 counts as changed without asking, while bit 0x40 still
                // defers to an instance check.
                boolean changed = SessionProvider5.changedIntWith(composer, selectedIndex, composer.changedInstance(consume),
                        (changedFlags & 0x70) == 32 || (changedFlags & 0x40) != 0 && composer.changedInstance(imageOptionsWidgetData))
                        | ChangeFlags.isParam3Changed(changedFlags) | ComposeUtils3.isFlagSet(changedFlags);
                Object rememberedAction = composer.rememberedValue();
                if (changed || rememberedAction == empty) {
                    // DeferredTask3 carries the chosen index, the data, the local and both
                    // callbacks, so invoking the action later needs nothing else from this scope.
                    rememberedAction = new DeferredTask3(selectedIndex, 21, imageOptionsWidgetData, consume, function1, function3);
                    composer.updateRememberedValue(rememberedAction);
                }
                function0 = (Function0) rememberedAction;
                sectionDefaults = SessionProvider5.isSessionActive(composer) ? 1 : 0;
            }
            // The flags shift the modifier's change bits right by six into renderActionSection's
            // 0xc00 slot and mark the content-lambda slot 0x6000 as settled; hasValue suppresses
            // the tappable text row.
            renderActionSection(composer, modifier32, label, function0,
                    ComposableLambdaFactory.composableLambda(composer, new FileViewerContent2(numberValue, hatchWidget, consume, function12,
                            mutableState, imageOptionsWidgetData, mergeStates, sectionDefaults, hasValue), -1376471948),
                    changedFlags >> 6 & 0x1c00 | 0x6000, sectionDefaults, hasValue);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1009395501);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Passes the callbacks, data, modifier and both flag words so a rerun of this scope
            // alone rebuilds the same call.
            endRestartGroup.updateBlock = new DispatchedComposeLambda(function1, imageOptionsWidgetData, hatchWidget, function3, function12,
                    modifier32, i2, i, 74);
        }
    }

    /**
     * Renders the multi-index form. Saved indices are filtered to the current option count, the
     * count and a locale-formatted list of numbers go into a label, and an action is built only
     * when at least one index is selected. The stored answer from mergeIndexed decides whether
     * renderActionSection shows the tappable text row.
     */
    public static final void renderOptionList(UiComposer composer, Modifier3 modifier3, HatchWidget hatchWidget,
            ImageOptionsWidgetData imageOptionsWidgetData, Function1 function1, SuspendFunction2 suspendFunction2, int i, int i2) {
        Modifier3 modifier32 = modifier3;
        composer.startRestartGroup(-1987149073);
        int changedFlags;
        if ((i & 6) == 0) {
            changedFlags = ComposerHelpers.changedFlagSlot0(ChangeFlags.changedFlagged(composer, hatchWidget, i) ? 1 : 0) | i;
        } else {
            changedFlags = i;
        }
        if ((i & 0x30) == 0) {
            changedFlags |= CollectionUtils4.toIntFlag(ChangeFlags.changedMasked(composer, imageOptionsWidgetData, i) ? 1 : 0);
        }
        if ((i & 0x180) == 0) {
            changedFlags |= HashUtils3.changedFunctionRef(composer, suspendFunction2);
        }
        if ((i & 0xc00) == 0) {
            changedFlags |= ChangeFlags.changedInstanceFlag2048(composer, function1);
        }
        // This method's default bit is 0x10 and the modifier sits in slot 0x6000, unlike the 0x20
        // and 0x30000 of the other two paths, because it takes fewer parameters.
        int defaultModifier = i2 & 0x10;
        if (defaultModifier != 0) {
            changedFlags |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            changedFlags |= ChangeFlags.changedFlag16384(composer, modifier3);
        }
        if (CollectionUtils4.shouldRecompose(composer, changedFlags, CollectionUtils4.isMaskEqual(changedFlags & 0x2493, 9362))) {
            if (defaultModifier != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1035580921);
            }
            JSONState jsonState = hatchWidget.jsonState;
            List options = imageOptionsWidgetData.options;
            // mergeIndexed reads the stored answer using only the option count, and a non-empty
            // list means the user's choices are already on record.
            List mergeIndexed = PresentationMerger.mergeIndexed(jsonState, options.size());
            boolean isNotEmptyList = ComposeModifierHelpers.isNotEmptyList(mergeIndexed);
            Object[] keys = {hatchWidget.widgetId};
            Object rememberedInit = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // Saveable and keyed by the widget id like the single-choice state, but seeded from
            // the session state at 66.
            MutableState mutableState = ComposeUtils.rememberSaveableState(composer,
                    rememberedInit == empty ? SessionProvider5.getSessionStateAt(composer, 66) : rememberedInit, keys);
            List listState = ComposeModifierHelpers.getListState(mutableState);
            ArrayList selection = CollectionUtils4.newArrayList();
            // Keep only indices that still point at an existing option
            for (Object item : listState) {
                int asInt = CollectionUtils4.asInt(item);
                if (asInt >= 0 && asInt < options.size()) {
                    selection.add(item);
                }
            }
            int size = selection.size();
            boolean limitReached = false;
            // Four or more valid indices mark the limit as reached; the flag only travels into the
            // content lambda, which decides what to do with it.
            if (size >= 4) {
                limitReached = true;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-282215877);
            }
            // Uses the first locale of the current resources, so both the digits and the list
            // joining follow the user's primary language.
            Locale locale = SessionProvider5.getResources(composer).getLocales().get(0);
            // The formatted string is rebuilt only when the locale or the selection list instance
            // changes; otherwise the remembered string is reused without formatting again.
            boolean localeChanged = ImageUrlFactory.changedLocale(composer, locale, ComposerHelpers.changedListInstance(composer, selection));
            Object formattedList = composer.rememberedValue();
            if (localeChanged || formattedList == empty) {
                Format integerInstance = NumberFormat.getIntegerInstance(locale);
                ListFormatter instance = ListFormatter.getInstance(locale);
                // The selection is copied before iteration, so the formatting loop walks a list
                // that nothing else in this pass modifies.
                List copiedSelection = ListUtils4.copyList(selection);
                AbstractCollection formattedNumbers = CollectionSizing.newListWithCapacity(copiedSelection);
                Iterator iterator = copiedSelection.iterator();
                while (iterator.hasNext()) {
                    // Each index passes through toDisplayNumber before integer formatting;
                    // ListFormatter then joins the pieces into one phrase in the locale's own list
                    // style.
                    formattedNumbers.add(integerInstance.format(NumberBoxing.toDisplayNumber(ComposerHelpers.nextInt(iterator))));
                }
                formattedList = instance.format(formattedNumbers);
                composer.updateRememberedValue(formattedList);
            }
            LocalKey colorSchemeKey = LocalDefaults.LOCAL_COLOR_SCHEME;
            SuspendFunction2 labelFormatter = ((HatchColorScheme) CompositionLocals.consume(colorSchemeKey, (UiComposerImpl) composer)).labelFormatter;
            Integer selectionCount = ViewUtils.sizeAsInteger(selection);
            // The cast means labelFormatter must return a String for this count and list; any
            // other result throws ClassCastException here.
            String apply = (String) labelFormatter.invoke(selectionCount, formattedList);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1966900099);
            }
            Object currentSelectorId = RememberHelpers.currentSelectorId(composer);
            String label;
            // An empty selection shows the scheme's fallback label, while otherwise the scheme's
            // callback turns the selection count into the label text.
            if (selection.isEmpty()) {
                label = ((HatchColorScheme) ComposeModifierHelpers.consumeInGroup(composer, colorSchemeKey, -1622978541)).fallbackLabel;
            } else {
                Function1 callback = ((HatchColorScheme) ComposeModifierHelpers.consumeInGroup(composer, colorSchemeKey, -1622908543)).callback;
                label = CoreUtils.applyToString(ViewUtils.sizeAsInteger(selection), callback);
            }
            UiComposerImpl composerImpl = ImageUrlFactory.rememberNonNullFlag(composer, false);
            Function0 function0;
            if (!selection.isEmpty()) {
                // The action is rebuilt when the formatted text, the selection, the selector id or
                // the slot checked by isParam2Changed changes.
                boolean changedInstance = ComposeUtils3.changedInstance(composer, apply, selection,
                        ComposeUtils.changedOrFlag(composer, currentSelectorId, -1622771182) | ChangeFlags.isParam2Changed(changedFlags));
                Object rememberedAction = composer.rememberedValue();
                if (changedInstance || rememberedAction == empty) {
                    // SwitchableAction carries the suspend function, the selection, the selector
                    // id and the formatted text, so running it needs nothing else from this pass.
                    rememberedAction = new SwitchableAction(suspendFunction2, selection, currentSelectorId, apply, 27);
                    composer.updateRememberedValue(rememberedAction);
                }
                function0 = RememberHelpers.wrapFunction(composerImpl, rememberedAction, false);
            } else {
                // With nothing selected, a replace group is opened and closed right away and no
                // action is passed on, so the tappable row has nothing to run.
                composer.startReplaceGroup(-1622609579);
                UiComposerImpl.endGroupWithFlag(composerImpl, false);
                function0 = null;
            }
            // The modifier's 0x6000 bits shift right by three into renderActionSection's 0xc00
            // slot; i2 is 0, so the modifier given here is always used rather than the default.
            renderActionSection(composer, modifier32, label, function0,
                    ComposableLambdaFactory.composableLambda(composer, new SheetContentLambda(selection, mergeIndexed, imageOptionsWidgetData,
                            currentSelectorId, function1, mutableState, hatchWidget, 3, isNotEmptyList, limitReached), -123249593),
                    changedFlags >> 3 & 0x1c00 | 0x6000, 0, isNotEmptyList);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1426235717);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores the resolved modifier and both flag words for a standalone rerun of this
            // scope.
            endRestartGroup.updateBlock = new ComposeContentLambda3(modifier32, imageOptionsWidgetData, hatchWidget, function1, suspendFunction2,
                    i2, i, 112);
        }
    }

    /**
     * Draws one option tile: a rounded, clipped box whose alpha animates between 1 and 0.5, with a
     * filled background and a check icon when selected. Click handling has three forms: a labelled
     * clickable when enabled, a pointer-input handler when a secondary action exists, or semantics
     * only. Change bits span two words, i3 for the first ten slots and i4 for the selected
     * default, while i5 marks omitted arguments: 0x200 for the modifier and 0x400 for z4.
     */
    public static final void renderSelectableOption(UiComposer composer, Modifier3 modifier3, String str, String str2, Function0 function0,
            Function3 function3, int i, int i2, int i3, int i4, int i5, boolean z, boolean z2, boolean z3, boolean z4) {
        Modifier3 modifier32 = modifier3;
        composer.startRestartGroup(-2033356667);
        int changedFlags;
        // The first word follows the usual scheme from str in 0x6 through function3 in 0x6000000,
        // with the modifier in 0x30000000.
        if ((i3 & 6) == 0) {
            changedFlags = HashUtils3.changedStringRef(composer, str) | i3;
        } else {
            changedFlags = i3;
        }
        if ((i3 & 0x30) == 0) {
            changedFlags |= ComposeHelpers.intChangeFlag16(composer, i);
        }
        if ((i3 & 0x180) == 0) {
            changedFlags |= ChangeFlags.changedFlag256(composer, str2);
        }
        if ((i3 & 0xc00) == 0) {
            changedFlags |= ComposeHelpers.boolChangeFlag1024(composer, z);
        }
        if ((i3 & 0x6000) == 0) {
            changedFlags |= ComposeHelpers.boolChangeFlag8192(composer, z2);
        }
        if ((0x30000 & i3) == 0) {
            changedFlags |= ComposeHelpers.boolChangeFlag65536(composer, z3);
        }
        if ((i3 & 0x180000) == 0) {
            changedFlags |= ComposeHelpers.intChangeFlag524288(composer, i2);
        }
        if ((i3 & 0xc00000) == 0) {
            changedFlags |= ChangeFlags.changedInstanceFlag8388608(composer, function0);
        }
        if ((i3 & 0x6000000) == 0) {
            changedFlags |= ChangeFlags.changedInstanceFlag67108864(composer, function3);
        }
        int defaultModifier = i5 & 0x200;
        int modifierFlag = 805306368;
        if (defaultModifier == 0) {
            if ((i3 & 0x30000000) == 0) {
                modifierFlag = ChangeFlags.changedFlag536870912(composer, modifier3);
                changedFlags |= modifierFlag;
            }
        } else {
            changedFlags |= modifierFlag;
        }
        int changedFlags1;
        // The second word holds only z4: if it was omitted, its slot is set to 2 without a check;
        // otherwise the composer is asked, giving 4 when it changed and 2 when not.
        if ((i4 & 6) == 0) {
            int selectedFlag;
            if ((i5 & 0x400) == 0) {
                boolean selectedChanged = composer.changedBoolean(z4);
                selectedFlag = 4;
                if (!selectedChanged) {
                    selectedFlag = 2;
                }
            } else {
                selectedFlag = 2;
            }
            changedFlags1 = i4 | selectedFlag;
        } else {
            changedFlags1 = i4;
        }
        boolean shouldExecute;
        // Skipping needs both words to agree: the first must match the fixed pattern and the
        // second's low bits must be exactly 2; anything else runs the body.
        if ((changedFlags & 0x12492493) == 306783378) {
            shouldExecute = false;
            if ((changedFlags1 & 3) != 2) {
                shouldExecute = true;
            }
        } else {
            shouldExecute = true;
        }
        if (CollectionUtils4.shouldRecompose(composer, changedFlags, shouldExecute)) {
            // Starts the defaults section, where omitted arguments are resolved before any
            // drawing.
            composer.startDefaults();
            boolean selected;
            // When bit 1 of i3 is set and the defaults are still valid, resolution is skipped and
            // the z4 passed in is kept.
            if ((i3 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                selected = z4;
            } else {
                if (defaultModifier != 0) {
                    modifier32 = Modifier3.Companion;
                }
                // Example: when z4 is supplied, with bit 0x400 clear, selected takes z4; when it
                // is omitted, selected falls back to z. The resolved value is written back to z4
                // at the end of the body.
                selected = z;
                if ((i5 & 0x400) == 0) {
                    selected = z4;
                }
            }
            if (ComposeUtils.shouldTrace(composer)) {
                ComposerTracing.traceStart(-1352786742);
            }
            // The same 12-unit corner shape is reused for clipping, the selected background and
            // the label row, so all three outlines line up.
            ColorScheme4 roundedCorner = ColorHelper2.roundedCorner(12.0F);
            long color = MaterialThemeAccess.currentTheme(composer).colorLong;
            boolean holderChanged = ChangeFlags.isParam2Changed(changedFlags) | ChangeFlags.isParamFlagChanged(changedFlags);
            Object rememberedHolder = composer.rememberedValue();
            // A new SelectionStateHolder replaces the remembered one whenever either change check
            // reports a change, so its error state starts over.
            if (holderChanged || rememberedHolder == EmptyMarker19.EMPTY) {
                rememberedHolder = new SelectionStateHolder();
                ((UiComposerImpl) composer).updateValue(rememberedHolder);
            }
            SelectionStateHolder selectionStateHolder = (SelectionStateHolder) rememberedHolder;
            HatchColorScheme colorScheme = (HatchColorScheme) CompositionLocals.consume(LocalDefaults.LOCAL_COLOR_SCHEME, (UiComposerImpl) composer);
            Function1 clickHandler = colorScheme.clickHandler;
            // The scheme's clickHandler turns the index i into a text label, which feeds the
            // remembered SelectionCallback below.
            String indexLabel = CoreUtils.applyToString(i, clickHandler);
            float alpha = z2 ? 0.5F : 1.0F;
            // The alpha animates over 180 ms toward 0.5 when z2 is true and toward 1 otherwise,
            // instead of jumping.
            StateHolder31 animateAlpha = AnimatedOffset.animateAlpha(ComposeUtils.durationSpec(180, 0), composer, alpha);
            Modifier3 shapedModifier = ClipModifier.clip(ShapeHelper.withShapeBase(modifier32), roundedCorner);
            boolean alphaChanged = CollectionUtils4.changedOrFlag(composer, animateAlpha, ChangeFlags.isParam8Changed(changedFlags));
            Object rememberedContent = composer.rememberedValue();
            if (alphaChanged || rememberedContent == EmptyMarker19.EMPTY) {
                // The remembered content wraps the animated alpha and function3, and it is rebuilt
                // when the alpha state changes or when the slot checked by isParam8Changed reports
                // a change.
                rememberedContent = new MultiLambda5(26, animateAlpha, function3);
                composer.updateRememberedValue(rememberedContent);
            }
            int shiftedFlags = changedFlags >> 9 & 0xff80;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-332311061);
            }
            // A number in the holder's error state turns on a secondary action built from its
            // float value; null leaves function02 null and changes which click form applies.
            Number numberValue = ViewMathUtils.getNumberValue(selectionStateHolder.errorState);
            String stringResource = StringResources3.stringResource(composer, 2131962565);
            UiComposerImpl composerImpl;
            Function0 function02;
            if (numberValue == null) {
                composerImpl = ComposerHelpers.emptyNode(composer, 1606783360, false);
                function02 = null;
            } else {
                composer.startReplaceGroup(1606783361);
                float floatValue = numberValue.floatValue();
                // The ValueLambda is rebuilt when the float value, the holder or the remembered
                // content changes, so it always acts on the current trio.
                boolean floatChanged = FloatChanges.changedFloatWith(composer, floatValue,
                        ChangeFlags.composerChangedInstance(composer, selectionStateHolder),
                        ChangeFlags.composerChangedInstance(composer, rememberedContent));
                Object rememberedAction = composer.rememberedValue();
                if (floatChanged || rememberedAction == EmptyMarker19.EMPTY) {
                    rememberedAction = new ValueLambda(rememberedContent, selectionStateHolder, floatValue, 9);
                    composer.updateRememberedValue(rememberedAction);
                }
                function02 = (Function0) rememberedAction;
                composerImpl = ImageUrlFactory.rememberNonNullFlag(composer, false);
            }
            boolean holderChanged2 = ComposeUtils3.changedHolder(composer, selectionStateHolder);
            Object rememberedCallback = composer.rememberedValue();
            // The click modifier gets a callback cached against the holder, rebuilt only when a
            // new holder is made.
            Modifier3 withClickHandler = ClickableModifierHelper.withClickHandler(shapedModifier,
                    (Function1) (holderChanged2 || rememberedCallback == EmptyMarker19.EMPTY
                            ? ComposerHelpers.rememberHolderCallback(composer, selectionStateHolder, 254) : rememberedCallback));
            Modifier3 baseModifier;
            Modifier3 localModifier;
            // With a secondary action the base modifier is an alignment modifier that also feeds
            // the local modifier; otherwise one fallback modifier serves both roles.
            if (function02 != null) {
                baseModifier = ImageUrlFactory.rememberAlignModifier(composer, -225255786);
                localModifier = LocalModifierApplier.applyLocalModifier(composer, baseModifier);
                UiComposerImpl.endGroupWithFlag(composerImpl, false);
            } else {
                localModifier = ComposeUtils.rememberFallbackModifier(composer, composerImpl, -225254935, false);
                baseModifier = localModifier;
            }
            Modifier3 then = withClickHandler.then(localModifier);
            ModifierState modifierState = new ModifierState();
            // Copies z3 into the modifier state, and the same flag then chooses the click form
            // just below.
            modifierState.enabled = z3;
            Modifier3 combineModifiers = ComposeModifiers.combineModifiers(then, modifierState);
            Modifier3 interactionModifier;
            if (z3) {
                composer.startReplaceGroup(-225251931);
                UiComposerImpl.endGroupWithFlag(composerImpl, false);
                // When enabled, a labelled clickable takes the content description derived from
                // i2, the string resource as its label, function02 as the secondary action and
                // function0 as the main click.
                interactionModifier = ClickableModifier2.clickableWithLabel(combineModifiers, ImageUrlFactory.contentDescription(i2), null,
                        stringResource, function02, null, function0, true, true);
            } else {
                if (function02 != null) {
                    composer.startReplaceGroup(-225245848);
                    int nestedFlags = shiftedFlags >> 6 & 0x70;
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1491346760);
                    }
                    Object currentTagId = RememberHelpers.currentTagId(composer);
                    // Keeping function02 in remembered state lets the pointer lambda call the
                    // latest action without being rebuilt each time it changes.
                    MutableState rememberState = MutableStateFactory.rememberState(composer, function02);
                    boolean pointerChanged = ComposeHelpers.changedBoth(composer, currentTagId, rememberState);
                    Object rememberedPointer = composer.rememberedValue();
                    if (pointerChanged || rememberedPointer == EmptyMarker19.EMPTY) {
                        rememberedPointer = new PointerInputLambda(3, rememberState, currentTagId);
                        composer.updateRememberedValue(rememberedPointer);
                    }
                    Modifier3 pointerModifier = ComposeModifierHelpers.pointerInputModifier(combineModifiers, rememberedPointer, currentTagId);
                    boolean indexChanged;
                    // Works out whether i2 changed from its two bits in nestedFlags: zero asks the
                    // composer, 0x20 counts as changed and 0x10 as unchanged; for example, bits
                    // 0x30 give 0x30 ^ 0x30 = 0, at most 32, so the answer is read from the bits.
                    if ((nestedFlags & 0x70 ^ 0x30) <= 32 || !composer.changedInt(i2)) {
                        indexChanged = false;
                        if ((nestedFlags & 0x30) == 32) {
                            indexChanged = true;
                        }
                    } else {
                        indexChanged = true;
                    }
                    boolean semanticsChanged = ComposeUtils.changedWithFlags(composer, rememberState,
                            ChangeFlags.composerChangedInstance(composer, stringResource), indexChanged);
                    Object rememberedSemantics = composer.rememberedValue();
                    if (semanticsChanged || rememberedSemantics == EmptyMarker19.EMPTY) {
                        // The semantics lambda pairs the remembered action state with the label
                        // string and i2, and it is rebuilt when any of the three changes.
                        rememberedSemantics = new TextStateLambda(rememberState, stringResource, i2, 18);
                        composer.updateRememberedValue(rememberedSemantics);
                    }
                    interactionModifier = ImageUrlFactory.withClickAction(pointerModifier, rememberedSemantics, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-435290375);
                    }
                } else {
                    composer.startReplaceGroup(-225242746);
                    int indexChanged;
                    // The same rule on the 0xc00 bits of shiftedFlags: zero asks the composer,
                    // 2048 counts as changed.
                    if ((shiftedFlags & 0x1c00 ^ 0xc00) <= 2048 || !composer.changedInt(i2)) {
                        indexChanged = 0;
                        if ((shiftedFlags & 0xc00) == 2048) {
                            indexChanged = 1;
                        }
                    } else {
                        indexChanged = 1;
                    }
                    Object rememberedSemantics = composer.rememberedValue();
                    if (indexChanged != 0 || rememberedSemantics == EmptyMarker19.EMPTY) {
                        // With neither an enabled click nor a secondary action, only semantics
                        // built from i2 are attached.
                        rememberedSemantics = new DispatchFunction5(i2, 39);
                        composer.updateRememberedValue(rememberedSemantics);
                    }
                    interactionModifier = ImageUrlFactory.withClickAction(combineModifiers, rememberedSemantics, false);
                }
                UiComposerImpl.endGroupWithFlag(composerImpl, false);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(832275615);
            }
            boolean labelChanged = ComposeUtils.changedWithFlags(composer, colorScheme,
                    CollectionUtils4.changedOrFlag(composer, indexLabel, ChangeFlags.isParam6Changed(changedFlags)),
                    ChangeFlags.isParam3Changed(changedFlags));
            Object rememberedLabel = composer.rememberedValue();
            if (labelChanged || rememberedLabel == EmptyMarker19.EMPTY) {
                // SelectionCallback combines the scheme, the index label, i2 and the selected flag
                // z, and it is rebuilt when the scheme, the label or either checked slot changes.
                rememberedLabel = new SelectionCallback(colorScheme, indexLabel, i2, z);
                composer.updateRememberedValue(rememberedLabel);
            }
            // The animated alpha wraps everything above it, and the rounded background in the
            // theme color is added only when z is true.
            Modifier3 boxModifier = AlphaModifiers.withAlpha(ImageUrlFactory.withClickAction(interactionModifier, rememberedLabel, false),
                    HashUtils3.floatValueOf(animateAlpha)).then(z ? Shapes.backgroundWithShape(baseModifier, roundedCorner, color) : baseModifier);
            LayoutPolicy layoutPolicy = ImageUrlFactory.createMeasurePolicy(false);
            int keyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            PersistentFeedMap currentCompositionLocalMap = UiComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 materializeModifier = ModifierChain.materializeModifier(composer, boxModifier);
            Function0 nodeInitializer = EmptyLambda.nodeInitializer;
            // A node can only be emitted into a composer that has an applier; without one this
            // throws before any node is created.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwNoApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNodeInitializer(composer, composerImpl, nodeInitializer);
            NodeUpdater3.updateNode(composer, layoutPolicy, currentCompositionLocalMap, materializeModifier, keyHash);
            ArrangementHolder boxScope = ArrangementHolder.DEFAULT;
            // The row shows str2 as its title, and its content lambda gets str and the holder, so
            // it can act on the same error state used above.
            SettingsFlags.renderSettingsRow(composer, SheetModifiers.scaleSmall, roundedCorner, str2,
                    ComposableLambdaFactory.composableLambda(composer, new TapLambda2(str, selectionStateHolder, 17), -177069931),
                    changedFlags >> 6 & 0xe | 0x180180);
            // The check icon draws only for the resolved selection, inset by 12 units and tinted
            // with the theme color.
            if (selected) {
                composer.startReplaceGroup(-347858432);
                Painter3 painterResource = PainterResources.painterResource(composer, R.drawable.hatch_ideas_circle_check);
                ImageTint tint = ComposeUtils.constraintsOf(color);
                ImageBinder2.renderImage(composer,
                        SheetModifiers.padHorizontal24(PaddingModifiers.padding(ImageUrlFactory.alignImage(boxScope, baseModifier), 12.0F)),
                        tint, painterResource);
            } else {
                composer.startReplaceGroup(-347584361);
            }
            if (ChangeFlags.endGroupAndCheckTracing(composerImpl, false)) {
                ComposerTracing.traceEnd(-885895763);
            }
            // Writing the resolved value back makes the update lambda pass the selected state that
            // was actually used on this pass.
            z4 = selected;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SelectableOptionUpdateLambda(modifier32, str, str2, function0, function3, i, i2, i3, i4, i5, z,
                    z2, z3, z4);
        }
    }

    /**
     * Renders a titled media item through the chat attachment composables taken from the
     * composition locals. When an action is given, the clickable variant receives it; when the
     * action is omitted, signalled by bit 8 of i2, or is null, the variant without an action
     * receives null. Bit 4 of i2 marks an omitted modifier.
     */
    public static final void renderTitledSection(UiComposer composer, Modifier3 modifier3, String str, String str2, Function1 function1, int i,
            int i2) {
        Modifier3 modifier32 = modifier3;
        Function1 function12 = function1;
        composer.startRestartGroup(1087916529);
        int changedFlags;
        if ((i & 6) == 0) {
            changedFlags = HashUtils3.changedStringRef(composer, str) | i;
        } else {
            changedFlags = i;
        }
        if ((i & 0x30) == 0) {
            changedFlags |= HashUtils3.changedStringRef2(composer, str2);
        }
        int defaultModifier = i2 & 4;
        // An omitted modifier or action marks its slot as fully settled, 0x180 or 0xc00, so it
        // never triggers a rerun.
        if (defaultModifier != 0) {
            changedFlags |= 0x180;
        } else if ((i & 0x180) == 0) {
            changedFlags |= ChangeFlags.changedFlag256(composer, modifier3);
        }
        int defaultAction = i2 & 8;
        if (defaultAction != 0) {
            changedFlags |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            changedFlags |= ChangeFlags.changedInstanceFlag2048(composer, function1);
        }
        if (CollectionUtils4.shouldRecompose(composer, changedFlags, ChangeFlags.hasChangesInFourParams(changedFlags))) {
            if (defaultModifier != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (defaultAction != 0) {
                function12 = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-181449583);
            }
            HatchChatAttachmentComposables attachmentComposables = (HatchChatAttachmentComposables) CompositionLocals.consume(
                    LocalDefaults.LOCAL_CHAT_COMPOSABLES, (UiComposerImpl) composer);
            // Both variants get the same default content scale and both strings; only the action
            // and the packed flags differ.
            if (function12 != null) {
                composer.startReplaceGroup(1810739689);
                attachmentComposables.renderMediaItemClickable(composer, modifier32, ImageContentScaleDefault.DEFAULT_SCALE, str, str2, function12,
                        ImageUrlFactory.packedSizeFlags(changedFlags << 3, ComposeUtils.mergeSizeFlags(changedFlags, changedFlags & 0xe | 0xc00)));
            } else {
                composer.startReplaceGroup(1810743192);
                attachmentComposables.renderMediaItemWithAction(composer, modifier32, ImageContentScaleDefault.DEFAULT_SCALE, str, str2, null,
                        ComposeUtils.mergeSizeFlags(changedFlags, changedFlags & 0xe | 0x6c00));
            }
            if (ComposerHelpers.hasChangedEnd(composer)) {
                ComposerTracing.traceEnd(-1132419649);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // function12 is captured after defaults resolution, so a rerun keeps the null chosen
            // for an omitted action.
            endRestartGroup.updateBlock = new SectionRenderer(modifier32, str, str2, function12, i, i2, 28);
        }
    }

    /**
     * Renders a full-width toggle card showing str, whose click runs a remembered wrapper around
     * function0. Whether function0 has a value goes in as the card's final flag, and bit 4 of i2
     * marks an omitted modifier.
     */
    public static final void renderClickableText(UiComposer composer, Modifier3 modifier3, String str, Function0 function0, int i, int i2) {
        Modifier3 modifier32 = modifier3;
        composer.startRestartGroup(-1077441155);
        int changedFlags;
        if ((i & 6) == 0) {
            changedFlags = HashUtils3.changedStringRef(composer, str) | i;
        } else {
            changedFlags = i;
        }
        if ((i & 0x30) == 0) {
            changedFlags |= ChangeFlags.changedInstanceFlag32(composer, function0);
        }
        int defaultModifier = i2 & 4;
        if (defaultModifier != 0) {
            changedFlags |= 0x180;
        } else if ((i & 0x180) == 0) {
            changedFlags |= ChangeFlags.changedFlag256(composer, modifier3);
        }
        if (CollectionUtils4.shouldRecompose(composer, changedFlags, CollectionUtils4.isMaskEqual(changedFlags & 0x93, 146))) {
            if (defaultModifier != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1623990684);
            }
            boolean hasValue = CollectionUtils4.hasValue(function0);
            Modifier3 withFillWidth = ImageUrlFactory.withFillWidth(modifier32);
            boolean hasSessionChanged = SessionProvider5.hasSessionChanged(changedFlags);
            Object rememberedValue = composer.rememberedValue();
            // The wrapper is rebuilt only when hasSessionChanged reads a change from the flags, so
            // the card keeps one stable callback between passes.
            HatchCardRenderer.ToggleCard(composer, withFillWidth, null, str,
                    (Function0) (hasSessionChanged || rememberedValue == EmptyMarker19.EMPTY
                            ? ComposeUtils.rememberFunctionCallback(composer, function0, 1174) : rememberedValue),
                    changedFlags & 0xe | 0x6000, 16360, hasValue);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1413097467);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ActionDispatcher5(modifier32, str, function0, i, i2, 142);
        }
    }

    /**
     * Lays out a layout node that first runs the suspendFunction2 content, then, when z is false,
     * appends a clickable text row with the label str and action function0. Callers pass true for
     * z once an answer is stored, which hides the row; bit 8 of i2 marks an omitted modifier.
     */
    public static final void renderActionSection(UiComposer composer, Modifier3 modifier3, String str, Function0 function0,
            SuspendFunction2 suspendFunction2, int i, int i2, boolean z) {
        Modifier3 modifier32 = modifier3;
        composer.startRestartGroup(-1498507184);
        int changedFlags;
        // Slot 0 here holds the boolean z, then the label, the action, the modifier and the
        // content, in that order.
        if ((i & 6) == 0) {
            changedFlags = ComposeHelpers.boolChangeFlag(composer, z) | i;
        } else {
            changedFlags = i;
        }
        if ((i & 0x30) == 0) {
            changedFlags |= HashUtils3.changedStringRef2(composer, str);
        }
        if ((i & 0x180) == 0) {
            changedFlags |= HashUtils3.changedFunctionRef(composer, function0);
        }
        int defaultModifier = i2 & 8;
        if (defaultModifier != 0) {
            changedFlags |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            changedFlags |= ChangeFlags.changedFlag2048(composer, modifier3);
        }
        if ((i & 0x6000) == 0) {
            changedFlags |= HashUtils3.changedFunction1Ref(composer, suspendFunction2);
        }
        if (CollectionUtils4.shouldRecompose(composer, changedFlags, ChangeFlags.hasChangesInFiveParams(changedFlags))) {
            if (defaultModifier != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1927035442);
            }
            LayoutPolicy defaultMeasurePolicy = ModelFactories.defaultMeasurePolicy(composer);
            int currentCompositeKeyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap currentCompositionLocalMap = UiComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 materializeModifier = ModifierChain.materializeModifier(composer, modifier32);
            Function0 nodeInitializer = EmptyLambda.nodeInitializer;
            // A composer with no applier cannot take a node, so this throws before emitting
            // anything.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwNoApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNodeInitializer(composer, composerImpl, nodeInitializer);
            NodeUpdater3.updateNode(composer, defaultMeasurePolicy, currentCompositionLocalMap, materializeModifier, currentCompositeKeyHash);
            // The content's change bits, in slot 0x6000, are shifted right by 12 to reach slot 0
            // of the content call.
            ComposerHelpers.updateComposable(composer, suspendFunction2, changedFlags >> 12);
            if (!z) {
                composer.startReplaceGroup(807660925);
                // Shifting right by three and masking with 0x7e moves the label and action slots
                // into renderClickableText's slots 0 and 1; passing 4 makes that row use its
                // default modifier.
                renderClickableText(composer, null, str, function0, changedFlags >> 3 & 0x7e, 4);
            } else {
                composer.startReplaceGroup(807721468);
            }
            // Closes the node opened by the node setup above on both branches, so the layout tree
            // stays balanced whether or not the row was drawn.
            UiComposerImpl.endNode(composerImpl);
            if (ComposerTracing.isTracingStarted(composerImpl)) {
                ComposerTracing.traceEnd(601958863);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures z and both flag words so the scope can be rerun alone.
            endRestartGroup.updateBlock = new ActionLambda(modifier32, str, function0, suspendFunction2, i, i2, 42, z);
        }
    }

    /**
     * Lays list items into a grid with two per row, calling animatedContent2 with each item's flat
     * index, the item and an aligned modifier. A short final row is padded with empty cells so
     * every row keeps two columns.
     */
    public static final void renderGridRows(UiComposer composer, Modifier3 modifier3, List list, AnimatedContent2 animatedContent2, int i,
            int i2) {
        Modifier3 modifier32 = modifier3;
        composer.startRestartGroup(-665638252);
        int changedFlags;
        if ((i & 6) == 0) {
            changedFlags = ComposerHelpers.changedFlagSlot0(ChangeFlags.changedFlagged(composer, list, i) ? 1 : 0) | i;
        } else {
            changedFlags = i;
        }
        int defaultModifier = i2 & 2;
        if (defaultModifier != 0) {
            // An omitted modifier, bit 2 of i2, sets slot 0x30 as settled.
            changedFlags |= 0x30;
        } else if ((i & 0x30) == 0) {
            changedFlags |= HashUtils3.changedStringRef2(composer, modifier3);
        }
        if ((i & 0x180) == 0) {
            changedFlags |= HashUtils3.changedFunctionRef(composer, animatedContent2);
        }
        if (CollectionUtils4.shouldRecompose(composer, changedFlags, ChangeFlags.hasChangesInThreeParams(changedFlags))) {
            if (defaultModifier != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1219839560);
            }
            LayoutPolicy rowLayout = AnimationState6.rowLayout(ArrangementDefaults.defaultArrangement(), composer,
                    AlignmentConstants.centerVertical, 6);
            int keyHash = ImageUrlFactory.keyHash(ComposeNodeHelper.readCompositeKeyHash(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap currentCompositionLocalMap = UiComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 materializeModifier = ModifierChain.materializeModifier(composer, modifier32);
            Function0 nodeInitializer = EmptyLambda.nodeInitializer;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwNoApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNodeInitializer(composer, composerImpl, nodeInitializer);
            SuspendFunction2 measureInit = EmptyLambda.measureInit;
            SuspendFunction2 composeMeasureBlock = ImageUrlFactory.composeMeasureBlock(composer, rowLayout, measureInit);
            SuspendFunction2 relayout = ChangeFlags.mergeCompositeBlock(composer, currentCompositionLocalMap, composeMeasureBlock, keyHash);
            Function1 contentInitializer = EmptyLambda.contentInitializer;
            SuspendFunction2 rememberRelayout = ComposerHelpers.rememberRelayout(composer, materializeModifier, contentInitializer);
            composer.startReplaceGroup(911883018);
            // Lay the items out two per row
            Iterator rowIterator = BitFlags.chunked(list, 2);
            int rowIndex = 0;
            while (rowIterator.hasNext()) {
                Object row = rowIterator.next();
                int nextRowIndex = rowIndex + 1;
                // The counter only goes negative if it overflows int, and then throwIndexOverflow
                // stops the loop instead of passing a negative index on.
                if (rowIndex < 0) {
                    ThrowHelper.throwIndexOverflow();
                    throw ExceptionFactory.createAndThrow();
                }
                List rowItems = (List) row;
                ModifierCompanion companion = Modifier3.Companion;
                SheetModifierElement rowModifier = SheetModifiers.rowModifier;
                LayoutPolicy rememberLayoutMeasure = ComposeModifierHelpers.rememberLayoutMeasure(ArrangementDefaults.defaultArrangement(),
                        composer, 6);
                int rowKeyHash = ComposerHelpers.currentKeyHash(composer);
                PersistentFeedMap rowLocalMap = UiComposerImpl.currentCompositionLocalMap(composerImpl);
                Modifier3 rowMaterializedModifier = ModifierChain.materializeModifier(composer, rowModifier);
                ComposerSetter.setNodeInitializer(composer, composerImpl, nodeInitializer);
                NodeUpdater3.setMeasure(composer, rememberLayoutMeasure, measureInit);
                NodeUpdater3.setMeasure(composer, rowLocalMap, composeMeasureBlock);
                ComposerHelpers.setContentBlock(composer, contentInitializer, relayout, rowKeyHash);
                Alpha rowScope = ImageUrlFactory.rememberColumnScope(composer, rowMaterializedModifier, rememberRelayout);
                // The row's items are wrapped by a composer-aware list helper before iteration,
                // and the inner index restarts at zero for each row.
                Iterator itemIterator = ComposeUtils.rememberItemsList(composer, rowItems, 400822377);
                int itemIndex = 0;
                while (itemIterator.hasNext()) {
                    Object item = itemIterator.next();
                    int nextItemIndex = itemIndex + 1;
                    if (itemIndex < 0) {
                        ThrowHelper.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    // The flat index is rowIndex × 2 + itemIndex, so numbering matches the
                    // original list order across rows.
                    animatedContent2.invoke(rowIndex * 2 + itemIndex, item, rowScope.alignItem(companion), composer,
                            changedFlags << 3 & 0x1c00);
                    itemIndex = nextItemIndex;
                }
                UiComposerImpl.endNode(composerImpl);
                // Pad a short last row with empty cells
                int emptySlots = 2 - ComposeUtils.countItems(composer, rowItems, 400826964);
                for (int slot = 0; slot < emptySlots; slot++) {
                    ComposeModifierHelpers.applyLayoutModifierW(rowScope, composer, companion);
                }
                // Ends the row node and then the row's group, so each chunk becomes one
                // self-contained row in the tree.
                UiComposerImpl.endNode(composerImpl);
                UiComposerImpl.endGroupWithFlag(composerImpl, true);
                rowIndex = nextRowIndex;
            }
            UiComposerImpl.endNode(composerImpl);
            if (ComposerTracing.isTracingStarted(composerImpl)) {
                ComposerTracing.traceEnd(-1933496973);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the list, the content lambda and the resolved modifier so a rerun repeats
            // the same grid.
            endRestartGroup.updateBlock = new DispatchLambda6(i, i2, 215, animatedContent2, modifier32, list);
        }
    }

    /**
     * Logs the default action with the shared thread parameters and nothing else added.
     */
    public static final void applyDefaultRole(EventLogger10 eventLogger10) {
        eventLogger10.logEvent(ActionType7.DEFAULT_ACTION, ThreadParams.threadParams);
    }

    /**
     * Logs the indexed action with the thread parameters plus one pair whose key comes from
     * keyFor(6) and whose value is the index as decimal text; for example, 3 becomes "3".
     */
    public static final void applyIndexedTag(EventLogger10 eventLogger10, int i) {
        eventLogger10.logEvent(ActionType7.INDEXED_ACTION,
                ParamLists.append(ThreadParams.threadParams, CollectionUtils4.createPair(ParamKeys.keyFor(6), String.valueOf(i))));
    }
}
