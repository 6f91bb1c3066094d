/*
 * Renders the highlight panel as a composable-style function. It folds the caller's change flags
 * and its own per-parameter comparisons into one dirty bit set, then either skips the body or runs
 * it. A run collects eight state flows from the controller, panel state, options and repository,
 * and builds the option and color lists. Each callback is kept in a composer slot and is rebuilt
 * only when the inputs it captures have changed. Everything is passed to
 * HighlightPanelContent.render, and a restart lambda holding every argument is then attached to
 * the closed group.
 */
package app.ui;

import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class HighlightPanelKt {
    /**
     * Parameter fields in changed and dirty are three bits wide and start at bit 1, in this order:
     * modifier, controller, panelState, options, owner, repository, fraction16, enabled, visible.
     * Each field sits three bits above the last, so the full masks are 14 for modifier, 112 for
     * controller, 896 for panelState and 7168 for options. Bits 32, 64 and 128 of defaultFlags
     * mark fraction16, enabled and visible as defaulted.
     */
    public static final void showHighlightPanel(ModifierScope modifier, Composer composer, FlowOwner owner, PanelOptions options, ChatController controller, HighlightPanelState panelState, ClipsCreationRepository repository, float fraction16, int changed, int defaultFlags, boolean enabled, boolean visible) {
        // The group opened here is closed by endRestartGroup at the end on both the run path and
        // the skip path, so the two calls must stay paired.
        composer.beginGroup(-981258637);
        // Each parameter owns a group of bits in dirty that records whether it changed.
        int dirty;
        // A parameter is compared only when the caller left its two check bits clear; otherwise
        // the caller's bits are used as they are. For modifier, dirty starts from changed either
        // way, so the caller's bits for every other parameter carry over.
        if ((changed & 6) == 0) {
            dirty = UiHelpers.changedModifier(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= CollectionUtils4.toBit(ComposeChecks.changedSlot1(composer, controller, changed) ? 1 : 0);
        }
        if ((changed & 384) == 0) {
            dirty |= ComposeHelpers2.sizeForFlag(ComposeChecks.changedSlot2(composer, panelState, changed) ? 1 : 0);
        }
        if ((changed & 3072) == 0) {
            dirty |= CollectionUtils4.toBitAt(ComposeChecks.changedSlot3(composer, options, changed) ? 1 : 0);
        }
        if ((changed & 24576) == 0) {
            dirty |= UiHelpers.changedOwner(composer, owner);
        }
        if ((changed & 196608) == 0) {
            dirty |= ComposeChecks.changedObject(composer, repository);
        }
        // A defaulted parameter is not compared. Its whole check field (1572864 for fraction16) is
        // set instead, because the passed value is replaced by a default further down.
        int fractionDefaulted = defaultFlags & 32;
        if (fractionDefaulted == 0) {
            if ((changed & 1572864) == 0) {
                dirty |= ChangedFlags.changedFloat(composer, fraction16);
            }
        } else {
            dirty |= 1572864;
        }
        int enabledDefaulted = defaultFlags & 64;
        if (enabledDefaulted == 0) {
            if ((changed & 12582912) == 0) {
                dirty |= ChangedFlags.changedBoolean(composer, enabled);
            }
        } else {
            dirty |= 12582912;
        }
        int visibleDefaulted = defaultFlags & 128;
        if (visibleDefaulted == 0) {
            if ((changed & 100663296) == 0) {
                dirty |= ChangedFlags.changedBooleanHigh(composer, visible);
            }
        } else {
            dirty |= 100663296;
        }
        // The body runs only when shouldExecute allows it for dirty and hasChanges(dirty).
        // Otherwise skipToGroupEnd keeps what was emitted before.
        if (CollectionUtils4.shouldExecute(composer, dirty, ComposeChecks.hasChanges(dirty))) {
            // Defaults are applied only on the running path. fraction16 becomes 0.0f, while
            // enabled and visible go through applyDefault with their flag bits.
            if (fractionDefaulted != 0) {
                fraction16 = 0.0f;
            }
            enabled = DefaultValues.applyDefault(enabledDefaulted, enabled);
            visible = DefaultValues.applyDefault(visibleDefaulted, visible);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginTrace(-1929814109);
            }
            Object context = ComposeSupport.currentContext(composer);
            // These eight sources are collected on every run. The style, size, shape, option-list
            // and cursor values read later come from these collected states, not from the source
            // objects.
            StateFlow currentStyleState = StateCollector2.collectState(composer, null, null, controller.textState, 0, 7);
            StateFlow selectedOptionState = StateCollector2.collectState(composer, null, null, panelState.selectedOptionState, 0, 7);
            StateFlow sizeState = StateCollector2.collectState(composer, null, null, panelState.sizeState, 0, 7);
            StateFlow shapeState = StateCollector2.collectState(composer, null, null, options.shapeState, 0, 7);
            StateFlow colorOptionsState = StateCollector2.collectState(composer, null, null, ComposeUtils.getCoroutineHolder(repository.filters.colors), 0, 7);
            StateFlow fontOptionsState = StateCollector2.collectState(composer, null, null, ComposeUtils.getCoroutineHolder(repository.filters.fonts), 0, 7);
            StateFlow sizeOptionsState = StateCollector2.collectState(composer, null, null, options.sizeState, 0, 7);
            StateFlow cursorIconResState = StateCollector2.collectState(composer, null, null, controller.cursorState, 0, 7);
            // The parsed color list is built only while this slot is still empty: each name in
            // panelState.colorNames is converted with ColorValues.fromName and the result is
            // remembered. On later runs the stored list is reused even if panelState is a
            // different object.
            Object colorsSlot = composer.nextSlot();
            Object empty = ChangedBitReader.EMPTY;
            if (colorsSlot == empty) {
                List colorNames = panelState.colorNames;
                AbstractCollection parsedColors = ListFactory.mutableList(colorNames);
                for (String colorName : (List<String>) colorNames) {
                    parsedColors.add(ColorValues.fromName(colorName));
                }
                colorsSlot = SharedHelpers.rememberCollection(composer, parsedColors);
            }
            SubListableList colors = (SubListableList) colorsSlot;
            // Option items are rebuilt on every run, one per entry of panelState.options, so
            // isSelected follows selectedOptionState. For example, with TEXT_SIZE selected only
            // that entry is marked, and it gets the size-control description. An option that is
            // neither TEXT_COLOR nor TEXT_SIZE gets the font text.
            List optionList = panelState.options;
            AbstractCollection optionItems = ListFactory.mutableList(optionList);
            for (HighlightOption highlightOption : (List<HighlightOption>) optionList) {
                boolean isSelected = CollectionUtils4.areEqual(highlightOption, selectedOptionState.getValue());
                Preconditions.checkParameterIsNotNull(highlightOption, 0);
                String name = highlightOption.name();
                Integer iconRes = highlightOption.iconRes;
                int labelRes = highlightOption.labelRes;
                String description = highlightOption == HighlightOption.TEXT_COLOR ? "Show highlight color options"
                        : highlightOption == HighlightOption.TEXT_SIZE ? "Show highlight size control" : "Show highlight font options";
                optionItems.add(new ValueContainer(iconRes, null, highlightOption, name, null, description, labelRes, isSelected));
            }
            SubListableList highlightOptions = ImmutableLists.copyOf(optionItems);
            HighlightOption selectedOption = (HighlightOption) selectedOptionState.getValue();
            // panelStateChanged is 1 when the panelState field of dirty is exactly 256. It is also
            // 1 when the field's 512 bit is set and composer.changed(panelState) reports a change.
            // Any other field value, such as 0 or 128, gives 0. The same test uses 2048 and 4096
            // for options, and 32 and 64 for controller.
            int panelStateBits = dirty & 896;
            int panelStateChanged = panelStateBits != 256 && ((dirty & 512) == 0 || !composer.changed(panelState)) ? 0 : 1;
            // Each callback block takes the next slot in turn, so these blocks must keep the same
            // order on every run. A new function object is stored only when a captured input
            // changed or the slot is empty; otherwise the stored object is reused.
            Object onColorClickSlot = composer.nextSlot();
            if (panelStateChanged != 0 || onColorClickSlot == empty) {
                onColorClickSlot = new MergedFunction1(panelState, 33);
                composer.updateSlot(onColorClickSlot);
            }
            Function1 onColorClick = (Function1) onColorClickSlot;
            ShareMenuKind shape = (ShareMenuKind) shapeState.getValue();
            int optionsBits = dirty & 7168;
            int optionsChanged = optionsBits != 2048 && ((dirty & 4096) == 0 || !composer.changed(options)) ? 0 : 1;
            Object onSizeClickSlot = composer.nextSlot();
            if (optionsChanged != 0 || onSizeClickSlot == empty) {
                onSizeClickSlot = new MergedFunction1(options, 34);
                composer.updateSlot(onSizeClickSlot);
            }
            Function1 onSizeClick = (Function1) onSizeClickSlot;
            SubListableList colorOptions = StateListReader.readList(colorOptionsState);
            SubListableList fontOptions = StateListReader.readList(fontOptionsState);
            SubListableList sizeOptions = SwitchingUtils2.getListValue(sizeOptionsState);
            int fontId = SwitchingUtils2.getTextStyle(currentStyleState).fontId;
            HighlightSize size = (HighlightSize) sizeState.getValue();
            int controllerBits = dirty & 112;
            // The size-control lambda captures both panelState and controller, so a change
            // reported for either one rebuilds it.
            int controllerOrPanelChanged = (controllerBits != 32 && ((dirty & 64) == 0 || !composer.changed(controller)) ? 0 : 1)
                    | (panelStateBits != 256 && ((dirty & 512) == 0 || !composer.changed(panelState)) ? 0 : 1);
            Object showSizeControlSlot = composer.nextSlot();
            if (controllerOrPanelChanged != 0 || showSizeControlSlot == empty) {
                showSizeControlSlot = new PanelSuspendLambda(13, panelState, controller);
                composer.updateSlot(showSizeControlSlot);
            }
            SuspendFunction2 showSizeControlForOption = (SuspendFunction2) showSizeControlSlot;
            // The size-selection callback captures the repository, the collected size options and
            // the current context, and it is keyed on all three.
            boolean sizeSelectionInputsChanged = MixedHelpers.changedAll(composer, repository, sizeOptionsState, context);
            Object onSizeOptionSelectedSlot = composer.nextSlot();
            if (sizeSelectionInputsChanged || onSizeOptionSelectedSlot == empty) {
                onSizeOptionSelectedSlot = new RepositoryContextFunction1(6, repository, context, sizeOptionsState);
                composer.updateSlot(onSizeOptionSelectedSlot);
            }
            Function1 onSizeOptionSelected = (Function1) onSizeOptionSelectedSlot;
            // The effect lambda is keyed only on the repository and the size options, not on the
            // context.
            boolean sizeEffectInputsChanged = ChangedFlags.changedEither(composer, repository, sizeOptionsState);
            Object sizeOptionEffectSlot = composer.nextSlot();
            if (sizeEffectInputsChanged || sizeOptionEffectSlot == empty) {
                sizeOptionEffectSlot = new RepositorySuspendLambda(12, sizeOptionsState, repository);
                composer.updateSlot(sizeOptionEffectSlot);
            }
            SuspendFunction2 sizeOptionEffect = (SuspendFunction2) sizeOptionEffectSlot;
            boolean repositoryChanged = composer.changed(repository);
            Object onRepositoryEventSlot = composer.nextSlot();
            if (repositoryChanged || onRepositoryEventSlot == empty) {
                onRepositoryEventSlot = new RepositoryFunction1(repository, 7);
                composer.updateSlot(onRepositoryEventSlot);
            }
            Function1 onRepositoryEvent = (Function1) onRepositoryEventSlot;
            int optionsChangedForAction = optionsBits != 2048 && ((dirty & 4096) == 0 || !composer.changed(options)) ? 0 : 1;
            Object onOptionsActionSlot = composer.nextSlot();
            if (optionsChangedForAction != 0 || onOptionsActionSlot == empty) {
                onOptionsActionSlot = Function0Factory.create(options, 35);
                composer.updateSlot(onOptionsActionSlot);
            }
            Function0 onOptionsAction = (Function0) onOptionsActionSlot;
            // This callback is rebuilt when the collected style state changed, or when options
            // passes the same 2048/4096 test written inline.
            boolean styleInputsChanged = CollectionUtils4.changedOr(composer, currentStyleState, optionsBits == 2048 || (dirty & 4096) != 0 && composer.changed(options));
            Object onStyleChangeSlot = composer.nextSlot();
            if (styleInputsChanged || onStyleChangeSlot == empty) {
                onStyleChangeSlot = new MergedFunction0(33, options, currentStyleState);
                composer.updateSlot(onStyleChangeSlot);
            }
            Function0 onStyleChange = (Function0) onStyleChangeSlot;
            // The dismiss callback depends only on owner.
            boolean ownerChanged = composer.changed(owner);
            Object onDismissSlot = composer.nextSlot();
            if (ownerChanged || onDismissSlot == empty) {
                onDismissSlot = new OwnerFunction0(owner, 16);
                composer.updateSlot(onDismissSlot);
            }
            Function0 onDismiss = (Function0) onDismissSlot;
            float fontSize = SwitchingUtils2.getTextStyle(currentStyleState).fontSize;
            int changedMarker = 1;
            ComparableClosedRange sliderRange = panelState.sliderRange;
            // The text-size, slider and cursor callbacks each repeat the controller test, so each
            // of them is rebuilt on its own when controller changes.
            int controllerChangedForTextSize = controllerBits != 32 && ((dirty & 64) == 0 || !composer.changed(controller)) ? 0 : 1;
            Object onTextSizeSelectedSlot = composer.nextSlot();
            if (controllerChangedForTextSize != 0 || onTextSizeSelectedSlot == empty) {
                onTextSizeSelectedSlot = new ControllerFunction1(controller, 1);
                composer.updateSlot(onTextSizeSelectedSlot);
            }
            Function1 onTextSizeSelected = (Function1) onTextSizeSelectedSlot;
            int controllerChangedForSlider = controllerBits != 32 && ((dirty & 64) == 0 || !composer.changed(controller)) ? 0 : 1;
            Object onSliderTouchedSlot = composer.nextSlot();
            if (controllerChangedForSlider != 0 || onSliderTouchedSlot == empty) {
                onSliderTouchedSlot = new ControllerSuspendLambda(controller, 3);
                composer.updateSlot(onSliderTouchedSlot);
            }
            SuspendFunction2 onSliderTouched = (SuspendFunction2) onSliderTouchedSlot;
            // cursorAtZero is true only when the cursor value is non-null and equals 0. A null
            // value gives false; for example, 0 gives true and 5 gives false.
            Number cursorIconRes = (Number) cursorIconResState.getValue();
            boolean cursorAtZero;
            if (cursorIconRes != null) {
                int intValue = cursorIconRes.intValue();
                cursorAtZero = true;
                if (intValue != 0) {
                    cursorAtZero = false;
                }
            } else {
                cursorAtZero = false;
            }
            String fontName = SwitchingUtils2.getTextStyle(currentStyleState).fontName;
            // changedMarker is 1, so this gives the same result as the other controller tests.
            int controllerChangedForCursor = controllerBits != 32 && ((dirty & 64) == 0 || !composer.changed(controller)) ? 0 : changedMarker;
            Object onCursorClickSlot = composer.nextSlot();
            if (controllerChangedForCursor != 0 || onCursorClickSlot == empty) {
                onCursorClickSlot = new ControllerFunction1(controller, 2);
                composer.updateSlot(onCursorClickSlot);
            }
            // dirty & 14 passes the modifier field unchanged. The following flag argument is
            // derived from dirty through shiftFlags and maskBits(dirty, 4096).
            HighlightPanelContent.render(modifier, composer, shape, size, selectedOption, fontName, onOptionsAction, onStyleChange, onDismiss, onColorClick, onSizeClick, onSizeOptionSelected,
                    onRepositoryEvent, onTextSizeSelected, (Function1) onCursorClickSlot, showSizeControlForOption, sizeOptionEffect, onSliderTouched, sliderRange, highlightOptions, colorOptions, fontOptions, sizeOptions, colors, fontSize, fraction16, fontId,
                    dirty & 14, 0, ComposeBits.shiftFlags(dirty, ComposeSupport.maskBits(dirty, 4096)), 0, cursorAtZero, enabled, visible);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(2073479191);
            }
        } else {
            // Skipping leaves the earlier content and its slots in place and reads no state flow.
            composer.skipToGroupEnd();
        }

        // endRestartGroup may return null, and then no restart is recorded. Otherwise the lambda
        // stores fraction16, enabled and visible as they stand after any defaults applied in this
        // run. It also stores the caller's original changed and defaultFlags, plus the constant 2.
        ScopeUpdates endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.restartBlock = new RestartGroupLambda(
                modifier,
                owner,
                options,
                controller,
                panelState,
                repository,
                fraction16,
                changed,
                defaultFlags,
                2,
                enabled,
                visible
            );
        }
    }

}
