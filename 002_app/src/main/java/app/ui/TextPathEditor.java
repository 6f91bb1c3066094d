/*
 * Builds the text-path editing panel in Compose from static functions that each take a Composer.
 * AlignSelector and TypeSelector each show a chip grid of enum options (PathMode and LoopMode)
 * read from a Border. While a remembered expanded flag is set and the choice is not NONE, they
 * nest MotionControls or WaveSliders below the grid. Those panels read the Border's motionSpec or
 * style and emit SliderRow, DropdownRow, ValueField and TimingSlider rows, each given a callback
 * built around the ChatController. Every function follows the same cycle: start a restart group,
 * merge the caller's change bits into a dirty mask, run or skip the body, then register a restart
 * block with its own arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.facebook.common.util.StringLocaleUtil;
import com.dalnera.barcelona.R;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Abstract with only static members, so nothing here needs an instance.
 */
public abstract class TextPathEditor {
    /**
     * Renders four sliders for the Border's style in a column spaced by 24: displace (-3 to 3),
     * magnify (0 to 2), wave width (1 to 15) and wave speed (1 to 40). Each slider starts from its
     * style field, and each update callback is built from the controller with a number of its own.
     */
    public static final void WaveSliders(Composer composer, ChatController controller, Border border, int changed) {
        composer.startRestartGroup(430717455);
        int dirty;
        // The border slot is asked of the composer only when the caller left bits 0x6 at zero;
        // nonzero bits there are taken as already known and copied into dirty unchanged.
        if ((changed & 6) == 0) {
            dirty = ComposeSupport.objectBitsSlot1(composer, border) | changed;
        } else {
            dirty = changed;
        }
        // Same rule for the controller slot at bits 0x30: it is probed through changedParam only
        // when the caller sent nothing there.
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChecks.slot2Bits(ComposeFlags.changedParam(composer, controller, changed) ? 1 : 0);
        }
        // The masked bits 0x13 (bit 0 plus one bit of each of the two slots) are compared against
        // 18. When the check fails, skipToGroupEnd keeps what the group emitted on the last pass.
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.notEqual(dirty & 0x13, 18))) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-418164965);
            }
            BorderStyle style = border.style;
            // The 24 units of padding become the column's spacing, so the four slider rows are set
            // apart evenly.
            PaddingSpec spacing = PaddingFactory.paddingOf(24.0F);
            ModifierCompanion modifierCompanion = UiModifier.Companion;
            LayoutPolicy policy = LayoutHelpers.columnPolicy(spacing, composer, 0);
            int keyHash = NodeSupport.currentKeyHash(composer);
            ComposerBackend backend = (ComposerBackend) composer;
            LocalMap locals = ComposerBackend.currentLocals(backend);
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifierCompanion);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // Emitting a layout node needs an applier on the composer backend. When it is missing,
            // the code reports it and throws before any node is started.
            if (backend.applier == null) {
                ComposerNodes.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            // startNode must come before applyNode, which writes the policy, the current locals,
            // the materialized modifier and the key hash into the new node.
            NodeStarter.startNode(composer, backend, constructor);
            NodeUpdates.applyNode(composer, policy, locals, materialized, keyHash);
            // Each slider's starting value is read from the style captured at the top, so all four
            // reflect the same Border.
            float displaceAmount = style.displaceAmount;
            FloatValueRange displaceRange = Ranges.of(-3.0F, 3.0F);
            Object rememberedValue = composer.rememberedValue();
            Object empty = EmptyMarker.VALUE;
            // The formatter is a single shared instance. It is stored in the slot only when the
            // slot still holds the empty marker, and later passes reuse it.
            if (rememberedValue == empty) {
                rememberedValue = DisplaceLambda.INSTANCE;
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 displaceFormatter = (Function1) (LambdaBase) rememberedValue;
            int controllerBits = dirty & 0x70;
            // The update callback is rebuilt when the controller slot reads exactly 32, or when
            // bit 0x40 is set and the composer reports the controller changed. Otherwise the value
            // in the slot is reused unless it is the empty marker. For example, with dirty & 0x70
            // equal to 0 the callback is built once and then kept.
            int displaceInvalid = controllerBits != 32 && ((dirty & 0x40) == 0 || !composer.changed(controller)) ? 0 : 1;
            Object rememberedValue2 = composer.rememberedValue();
            // The tag string identifies the row, and the resource id is resolved into its label
            // inside SliderRow. The range and the current value are passed after the two
            // callbacks.
            SliderRow(composer, "text_path_displace", displaceFormatter,
                    (Function1) (displaceInvalid != 0 || rememberedValue2 == empty
                            ? LambdaFactory.rememberControllerUpdate(composer, controller, 48) : rememberedValue2),
                    displaceRange, displaceAmount, 2131972601, 24624);
            float magnifyAmount = style.magnifyAmount;
            FloatValueRange magnifyRange = Ranges.of(0.0F, 2.0F);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = MagnifyLambda.INSTANCE;
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 magnifyFormatter = (Function1) (LambdaBase) rememberedValue3;
            // Same controller test as the displace row. The magnify callback gets its own number,
            // 49, from the same factory.
            int magnifyInvalid = controllerBits != 32 && ((dirty & 0x40) == 0 || !composer.changed(controller)) ? 0 : 1;
            Object rememberedValue4 = composer.rememberedValue();
            SliderRow(composer, "text_path_magnify", magnifyFormatter,
                    (Function1) (magnifyInvalid != 0 || rememberedValue4 == empty
                            ? LambdaFactory.rememberControllerUpdate(composer, controller, 49) : rememberedValue4),
                    magnifyRange, magnifyAmount, 2131972625, 24624);
            float waveWidth = style.waveWidth;
            FloatValueRange waveWidthRange = Ranges.of(1.0F, 15.0F);
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == empty) {
                rememberedValue5 = WaveWidthLambda.INSTANCE;
                composer.updateRememberedValue(rememberedValue5);
            }
            Function1 waveWidthFormatter = (Function1) (LambdaBase) rememberedValue5;
            // Same controller test again, for the wave-width callback built with number 50.
            int waveWidthInvalid = controllerBits != 32 && ((dirty & 0x40) == 0 || !composer.changed(controller)) ? 0 : 1;
            Object rememberedValue6 = composer.rememberedValue();
            SliderRow(composer, "text_path_wave_width", waveWidthFormatter,
                    (Function1) (waveWidthInvalid != 0 || rememberedValue6 == empty
                            ? LambdaFactory.rememberControllerUpdate(composer, controller, 50) : rememberedValue6),
                    waveWidthRange, waveWidth, 2131972672, 24624);
            float waveSpeed = style.waveSpeed;
            FloatValueRange waveSpeedRange = Ranges.of(1.0F, 40.0F);
            Object rememberedValue7 = composer.rememberedValue();
            if (rememberedValue7 == empty) {
                rememberedValue7 = WaveSpeedLambda.INSTANCE;
                composer.updateRememberedValue(rememberedValue7);
            }
            Function1 waveSpeedFormatter = (Function1) (LambdaBase) rememberedValue7;
            int waveSpeedInvalid = controllerBits != 32 && ((dirty & 0x40) == 0 || !composer.changed(controller)) ? 0 : 1;
            Object rememberedValue8 = composer.rememberedValue();
            // Unlike the three rows above, this callback is built inline as a StyleUpdateLambda
            // and written to the slot directly, under the same rebuild condition.
            if (waveSpeedInvalid != 0 || rememberedValue8 == empty) {
                rememberedValue8 = new StyleUpdateLambda(controller, 51);
                composer.updateRememberedValue(rememberedValue8);
            }
            SliderRow(composer, "text_path_wave_speed", waveSpeedFormatter, (Function1) rememberedValue8, waveSpeedRange,
                    waveSpeed, 2131972671, 24624);
            // Closes the column node started above. The trace end is emitted only when that call
            // returns true.
            if (ComposerTracing.endNodeTraced(backend)) {
                ComposerTracing.traceEventEnd(611239861);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the group can be restarted. The block
        // registered on it re-invokes with the same border and controller and the caller's
        // original changed bits, not the dirty mask.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            RestartScopes.setEditorBlock(scopeUpdate, border, controller, changed, 2);
        }
    }

    /**
     * Shows the loop-mode chip grid built from every LoopMode entry, with the Border's loopMode as
     * the selected key. A remembered boolean state, created false, decides whether WaveSliders
     * opens below. The select callback receives that state along with the border and the
     * controller.
     */
    public static final void TypeSelector(Composer composer, ChatController controller, Border border, int changed) {
        composer.startRestartGroup(975537584);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeSupport.objectBitsSlot1(composer, border) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChecks.slot2Bits(ComposeFlags.changedParam(composer, controller, changed) ? 1 : 0);
        }
        // Never reassigned, so it stays false and only supplies the false arm of the controller
        // test below.
        boolean notForced = false;
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.notEqual(dirty & 0x13, 18))) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(211774237);
            }
            Object rememberedValue = composer.rememberedValue();
            Object empty = EmptyMarker.VALUE;
            // The expanded flag lives in the composer's slot table. It survives recomposition and
            // is created with false the first time.
            MutableState expandedState = (MutableState) ComposeFlags.rememberFlagState(composer, rememberedValue, empty, false);
            // Zero spacing, so the chip grid and any sliders sit directly one after another.
            PaddingSpec spacing = PaddingFactory.zeroPadding();
            ModifierCompanion modifierCompanion = UiModifier.Companion;
            LayoutPolicy policy = LayoutHelpers.columnPolicy(spacing, composer, 0);
            int keyHash = NodeSupport.currentKeyHash(composer);
            ComposerBackend backend = (ComposerBackend) composer;
            LocalMap locals = ComposerBackend.currentLocals(backend);
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifierCompanion);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (backend.applier == null) {
                ComposerNodes.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeStarter.startNode(composer, backend, constructor);
            NodeUpdates.applyNode(composer, policy, locals, materialized, keyHash);
            // One option per LoopMode entry, keyed by the enum name, with the label resource
            // chosen by ordinal.
            List modes = LoopMode.ENTRIES;
            ArrayList items = CollectionSizes.newList(modes);
            for (LoopMode mode : (List<LoopMode>) modes) {
                String name = mode.name();
                int ordinal = mode.ordinal();
                int labelRes;
                // Ordinals 0, 1 and 2 each map to a label resource, and any further ordinal
                // throws. Adding a LoopMode entry therefore needs a matching branch here.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw ComposeChecks.noWhenBranch();
                        }
                        labelRes = 2131972611;
                    } else {
                        labelRes = 2131972613;
                    }
                } else {
                    labelRes = 2131972612;
                }
                // Each option pairs the name with the label resource. ChipRow later reads each
                // cell back as that pair: the string value first, the resource second.
                ListSupport.addOption(name, labelRes, items);
            }
            OptionList options = OptionLists.from(items);
            LoopMode loopMode = border.loopMode;
            // The selected key is the enum name, the same string used as the option value, so
            // ChipRow can match chips by plain String equality.
            String selected = loopMode.name();
            LoopMode none = LoopMode.NONE;
            // showSelection is false when loopMode is NONE. The NONE chip still matches selected
            // and gets its border, but no chip gets the emphasized text or the icon.
            boolean showSelection = LambdaFactory.isDifferent(loopMode, none);
            boolean borderChanged = composer.changed(border);
            int controllerBits = dirty & 0x70;
            // The select callback is rebuilt when the border changed or the controller test
            // passes. The non-short-circuit | keeps the composer.changed(controller) call running
            // on every pass, which keeps the slots it reads and writes in step between passes.
            boolean invalid = borderChanged
                    | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changed(controller) ? true : notForced);
            Object rememberedValue2 = composer.rememberedValue();
            // Passes 0 for columns and 96 as defaults, which sets both default bits 0x20 and 0x40.
            // ChipRow therefore replaces columns with 3 and sends the enabled flag through its
            // default handling.
            ChipRow(composer, selected,
                    (Function1) (invalid || rememberedValue2 == empty
                            ? SelectorLambdas.rememberSelect(composer, border, controller, expandedState, 39) : rememberedValue2),
                    options, 2131972614, 0, 0, 96, showSelection, false);
            // The sliders appear only while expanded and while the mode is not NONE. Both branches
            // open a replace group with its own key, so the slot layout stays consistent when the
            // sliders come and go.
            if (ComposeSupport.isTrue(expandedState) && loopMode != none) {
                composer.startReplaceGroup(1089498753);
                // Passes on the border bits (0xe) and the controller bits, with 0x40 forced on.
                // WaveSliders reuses nonzero bits as given, and its callback tests can fall back
                // to composer.changed(controller).
                WaveSliders(composer, controller, border, dirty & 0xe | 0x40 | controllerBits);
            } else {
                composer.startReplaceGroup(1089566984);
            }
            if (ComposeFlags.endGroupTraced(backend, false)) {
                ComposerTracing.traceEventEnd(1105605588);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Same restart registration as WaveSliders, with its own trailing number.
            RestartScopes.setEditorBlock(scopeUpdate, border, controller, changed, 3);
        }
    }

    /**
     * Shows the motion settings for the Border's pathMode, taking every value from its motionSpec.
     * Timing, easing and per-letter rows show when usesTiming holds or the mode is FLY, and the
     * rest row only when usesTiming holds. Speed shows for SCROLL and DRIFT, and the start/end
     * choice for SCROLL or when usesTiming holds. The three fly rows show only for FLY.
     */
    public static final void MotionControls(Composer composer, ChatController controller, Border border, int changed) {
        composer.startRestartGroup(-174071628);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeSupport.objectBitsSlot1(composer, border) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChecks.slot2Bits(ComposeFlags.changedParam(composer, controller, changed) ? 1 : 0);
        }
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.notEqual(dirty & 0x13, 18))) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-405004217);
            }
            PathMode pathMode = border.pathMode;
            MotionSpec spec = border.motionSpec;
            PaddingSpec spacing = PaddingFactory.paddingOf(24.0F);
            ModifierCompanion modifierCompanion = UiModifier.Companion;
            LayoutPolicy policy = LayoutHelpers.columnPolicy(spacing, composer, 0);
            int keyHash = NodeSupport.currentKeyHash(composer);
            ComposerBackend backend = (ComposerBackend) composer;
            LocalMap locals = ComposerBackend.currentLocals(backend);
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifierCompanion);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (backend.applier == null) {
                ComposerNodes.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeStarter.startNode(composer, backend, constructor);
            NodeUpdates.applyNode(composer, policy, locals, materialized, keyHash);
            ParamChecks.requireNonNullAt(pathMode, 0);
            // Every section is bracketed by startReplaceGroup, with one key per branch, and a
            // matching endGroup. Hiding or showing one section therefore never shifts the slots of
            // the sections after it.
            if (!PathModeRules.usesTiming(pathMode) && pathMode != PathMode.FLY) {
                composer.startReplaceGroup(-1711605372);
            } else {
                composer.startReplaceGroup(-1711822558);
                // The returned value is discarded. The duration actually used is the controller's
                // durationMs field, read on the next line.
                controller.timeline.durationState.getValue();
                int durationMs = controller.durationMs;
                // Same controller test as in WaveSliders, with dirty & 0x70 recomputed inline
                // instead of held in a local.
                int invalid = (dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changed(controller)) ? 0 : 1;
                Object rememberedValue = composer.rememberedValue();
                if (invalid != 0 || rememberedValue == EmptyMarker.VALUE) {
                    rememberedValue = new TimingUpdateLambda(controller, 11);
                    composer.updateRememberedValue(rememberedValue);
                }
                // TimingSlider receives the whole motion spec, the controller's duration in
                // milliseconds and a two-argument callback for the chosen range.
                TimingSlider(composer, spec, (BiCallback) rememberedValue, durationMs, 0);
            }
            // Closes the timing section's replace group, whichever branch opened it.
            ComposerBackend.endGroup(backend, false);
            int unchanged;
            // The rest slider, over 0 to 1, shows only for modes where usesTiming holds, so FLY
            // does not get it.
            if (PathModeRules.usesTiming(pathMode)) {
                composer.startReplaceGroup(-1711570931);
                float rest = spec.rest;
                FloatValueRange range = Ranges.of(0.0F, 1.0F);
                Object rememberedValue = composer.rememberedValue();
                Object empty = EmptyMarker.VALUE;
                if (rememberedValue == empty) {
                    rememberedValue = RestLambda.INSTANCE;
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 formatter = (Function1) (LambdaBase) rememberedValue;
                int invalid = (dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changed(controller)) ? 0 : 1;
                Object rememberedValue2 = composer.rememberedValue();
                if (invalid != 0 || rememberedValue2 == empty) {
                    rememberedValue2 = new MotionUpdateLambda(controller, 12);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function1 onCommit = (Function1) rememberedValue2;
                // unchanged is set to 0 on both branches. It later serves as the false value in
                // the fly-scale callback test.
                unchanged = 0;
                SliderRow(composer, "text_path_rest", formatter, onCommit, range, rest, 2131972642, 24624);
            } else {
                unchanged = 0;
                composer.startReplaceGroup(-1711272060);
            }
            ComposerBackend.endGroup(backend, false);
            PathMode scroll = PathMode.SCROLL;
            // Motion speed applies to SCROLL and DRIFT only, over 0.25 to 3.
            if (pathMode != scroll && pathMode != PathMode.DRIFT) {
                composer.startReplaceGroup(-1710889148);
            } else {
                composer.startReplaceGroup(-1711234147);
                float motionSpeed = spec.motionSpeed;
                FloatValueRange range = Ranges.of(0.25F, 3.0F);
                Object rememberedValue = composer.rememberedValue();
                Object empty = EmptyMarker.VALUE;
                // This formatter comes from rememberLabel with 59 when the slot is empty, not from
                // a shared instance as in the other rows.
                Function1 formatter = (Function1) (rememberedValue == empty ? ListSupport.rememberLabel(composer, 59) : rememberedValue);
                int invalid = (dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changed(controller)) ? 0 : 1;
                Object rememberedValue2 = composer.rememberedValue();
                SliderRow(composer, "text_path_motion_speed", formatter,
                        (Function1) (invalid != 0 || rememberedValue2 == empty
                                ? ControllerLambdas.rememberMotionUpdate(composer, controller, 13) : rememberedValue2),
                        range, motionSpeed, 2131972652, 24624);
            }
            ComposerBackend.endGroup(backend, false);
            // The start/end dropdown shows for SCROLL and for any mode where usesTiming holds.
            if (pathMode != scroll && !PathModeRules.usesTiming(pathMode)) {
                composer.startReplaceGroup(-1710143164);
            } else {
                composer.startReplaceGroup(-1710840850);
                OptionItem[] fromItems = new OptionItem[2];
                boolean fromEnd = spec.fromEnd;
                // Exactly one of the two items is selected: "start" when fromEnd is false, "end"
                // when it is true.
                fromItems[0] = new OptionItem("start", null, 2131972621, !fromEnd);
                fromItems[1] = new OptionItem("end", null, 2131972620, fromEnd);
                // Arrays.asList gives a fixed-size list view over the two items.
                OptionList fromOptions = OptionLists.from(Arrays.asList(fromItems));
                int invalid = (dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changed(controller)) ? 0 : 1;
                Object rememberedValue = composer.rememberedValue();
                DropdownRow(composer, "text_path_from",
                        (Function1) (invalid != 0 || rememberedValue == EmptyMarker.VALUE
                                ? ControllerLambdas.rememberMotionUpdate(composer, controller, 14) : rememberedValue),
                        fromOptions, 2131972622, 384);
            }
            ComposerBackend.endGroup(backend, false);
            if (!PathModeRules.usesTiming(pathMode) && pathMode != PathMode.FLY) {
                composer.startReplaceGroup(-1709648156);
            } else {
                composer.startReplaceGroup(-1710100787);
                // The easing options are rebuilt on every pass. The selected item is the entry
                // equal to spec.easing, so an easing matching no entry leaves none selected.
                List easings = EasingType.ENTRIES;
                AbstractCollection collection = CollectionSizes.newList(easings);
                for (EasingType easing : (List<EasingType>) easings) {
                    int ordinal = easing.ordinal();
                    int labelRes;
                    // Six ordinals map to label resources, and any seventh EasingType entry would
                    // throw here.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        if (ordinal != 5) {
                                            throw ComposeChecks.noWhenBranch();
                                        }
                                        labelRes = 2131972603;
                                    } else {
                                        labelRes = 2131972608;
                                    }
                                } else {
                                    labelRes = 2131972605;
                                }
                            } else {
                                labelRes = 2131972607;
                            }
                        } else {
                            labelRes = 2131972604;
                        }
                    } else {
                        labelRes = 2131972606;
                    }
                    // The selection is decided per entry while the list is built, so no separate
                    // selected key is passed to the dropdown.
                    boolean isSelected = ComposeChecks.areEqual(easing, spec.easing);
                    String name = easing.name();
                    collection.add(new OptionItem(name, null, labelRes, isSelected));
                }
                OptionList easingOptions = OptionLists.from(collection);
                int invalid = (dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changed(controller)) ? 0 : 1;
                Object rememberedValue = composer.rememberedValue();
                DropdownRow(composer, "text_path_easing",
                        (Function1) (invalid != 0 || rememberedValue == EmptyMarker.VALUE
                                ? ControllerLambdas.rememberMotionUpdate(composer, controller, 15) : rememberedValue),
                        easingOptions, 2131972609, 384);
            }
            ComposerBackend.endGroup(backend, false);
            // Per-letter slider over 0 to 0.9, shown when usesTiming holds or the mode is FLY.
            if (!PathModeRules.usesTiming(pathMode) && pathMode != PathMode.FLY) {
                composer.startReplaceGroup(-1709285084);
            } else {
                composer.startReplaceGroup(-1709607019);
                float perLetter = spec.perLetter;
                FloatValueRange range = Ranges.of(0.0F, 0.9F);
                Object rememberedValue = composer.rememberedValue();
                Object empty = EmptyMarker.VALUE;
                if (rememberedValue == empty) {
                    rememberedValue = PerLetterLambda.INSTANCE;
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 formatter = (Function1) (LambdaBase) rememberedValue;
                int invalid = (dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changed(controller)) ? 0 : 1;
                Object rememberedValue2 = composer.rememberedValue();
                SliderRow(composer, "text_path_per_letter", formatter,
                        (Function1) (invalid != 0 || rememberedValue2 == empty
                                ? ControllerLambdas.rememberMotionUpdate(composer, controller, 8) : rememberedValue2),
                        range, perLetter, 2131972634, 24624);
            }
            ComposerBackend.endGroup(backend, false);
            // FLY adds a typed value field, a distance slider over 0 to 6 and a scale slider over
            // 0 to 2.
            if (pathMode == PathMode.FLY) {
                composer.startReplaceGroup(-1709217380);
                float flyValue = spec.flyValue;
                // The controller bits are held in a local here and shared by the three fly rows.
                int controllerBits = dirty & 0x70;
                int valueInvalid = controllerBits != 32 && ((dirty & 0x40) == 0 || !composer.changed(controller)) ? 0 : 1;
                Object rememberedValue = composer.rememberedValue();
                // The fly value is entered in a field rather than dragged, so it has no range.
                ValueField(composer,
                        (Function1) (valueInvalid != 0 || rememberedValue == EmptyMarker.VALUE
                                ? ControllerLambdas.rememberMotionUpdate(composer, controller, 9) : rememberedValue),
                        flyValue, 2131972617, 0);
                float flyDistance = spec.flyDistance;
                FloatValueRange distanceRange = Ranges.of(0.0F, 6.0F);
                Object rememberedValue2 = composer.rememberedValue();
                Object empty = EmptyMarker.VALUE;
                // Like motion speed, the distance formatter comes from rememberLabel, here with
                // 58.
                Function1 distanceFormatter = (Function1) (rememberedValue2 == empty
                        ? ListSupport.rememberLabel(composer, 58) : rememberedValue2);
                int distanceInvalid = controllerBits != 32 && ((dirty & 0x40) == 0 || !composer.changed(controller)) ? 0 : 1;
                Object rememberedValue3 = composer.rememberedValue();
                SliderRow(composer, "text_path_fly_distance", distanceFormatter,
                        (Function1) (distanceInvalid != 0 || rememberedValue3 == empty
                                ? ControllerLambdas.rememberMotionUpdate(composer, controller, 10) : rememberedValue3),
                        distanceRange, flyDistance, 2131972618, 24624);
                float flyScale = spec.flyScale;
                FloatValueRange scaleRange = Ranges.of(0.0F, 2.0F);
                Object rememberedValue4 = composer.rememberedValue();
                if (rememberedValue4 == empty) {
                    rememberedValue4 = FlyScaleLambda.INSTANCE;
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function1 scaleFormatter = (Function1) (LambdaBase) rememberedValue4;
                // Same test written the other way round, with unchanged (0) as the fallback when
                // the controller check fails.
                int scaleInvalid = controllerBits == 32 || (dirty & 0x40) != 0 && composer.changed(controller) ? 1 : unchanged;
                Object rememberedValue5 = composer.rememberedValue();
                if (scaleInvalid != 0 || rememberedValue5 == empty) {
                    rememberedValue5 = new MotionUpdateLambda(controller, 11);
                    composer.updateRememberedValue(rememberedValue5);
                }
                SliderRow(composer, "text_path_fly_scale", scaleFormatter, (Function1) rememberedValue5, scaleRange,
                        flyScale, 2131972619, 24624);
            } else {
                composer.startReplaceGroup(-1708317884);
            }
            if (NodeSupport.endGroupsTraced(backend, false, true)) {
                ComposerTracing.traceEventEnd(1179168820);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            RestartScopes.setEditorBlock(scopeUpdate, border, controller, changed, 4);
        }
    }

    /**
     * Shows the path-mode chip grid from every PathMode entry, with the Border's pathMode
     * selected. MotionControls appears below it while the remembered flag is set and the mode is
     * not NONE.
     */
    public static final void AlignSelector(Composer composer, ChatController controller, Border border, int changed) {
        composer.startRestartGroup(1566066389);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeSupport.objectBitsSlot1(composer, border) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChecks.slot2Bits(ComposeFlags.changedParam(composer, controller, changed) ? 1 : 0);
        }
        // Uses needsRecompose on the dirty mask instead of the masked comparison used by the other
        // editor functions.
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeSupport.needsRecompose(dirty))) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-399582880);
            }
            PathMode pathMode = border.pathMode;
            Object rememberedValue = composer.rememberedValue();
            Object empty = EmptyMarker.VALUE;
            MutableState expandedState = (MutableState) ComposeFlags.rememberFlagState(composer, rememberedValue, empty, false);
            PaddingSpec spacing = PaddingFactory.zeroPadding();
            ModifierCompanion modifierCompanion = UiModifier.Companion;
            LayoutPolicy policy = LayoutHelpers.columnPolicy(spacing, composer, 0);
            int keyHash = NodeSupport.currentKeyHash(composer);
            ComposerBackend backend = (ComposerBackend) composer;
            LocalMap locals = ComposerBackend.currentLocals(backend);
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifierCompanion);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (backend.applier == null) {
                ComposerNodes.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeStarter.startNode(composer, backend, constructor);
            NodeUpdates.applyNode(composer, policy, locals, materialized, keyHash);
            List modes = PathMode.ENTRIES;
            ArrayList items = CollectionSizes.newList(modes);
            for (PathMode mode : (List<PathMode>) modes) {
                String name = mode.name();
                int ordinal = mode.ordinal();
                int labelRes;
                // Six ordinals map to label resources, and any other ordinal throws, so a new
                // PathMode entry needs a branch here.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    if (ordinal != 5) {
                                        throw ComposeChecks.noWhenBranch();
                                    }
                                    labelRes = 2131972626;
                                } else {
                                    labelRes = 2131972627;
                                }
                            } else {
                                labelRes = 2131972631;
                            }
                        } else {
                            labelRes = 2131972628;
                        }
                    } else {
                        labelRes = 2131972630;
                    }
                } else {
                    labelRes = 2131972629;
                }
                ListSupport.addOption(name, labelRes, items);
            }
            OptionList options = OptionLists.from(items);
            String selected = pathMode.name();
            PathMode none = PathMode.NONE;
            // showSelection is false for NONE, so the NONE chip gets its border but neither the
            // emphasized text nor the icon.
            boolean showSelection = LambdaFactory.isDifferent(pathMode, none);
            // Only the mode is compared, as an enum value, rather than the whole border. A border
            // change that keeps the same pathMode therefore forces no new select callback unless
            // the controller test passes.
            boolean modeChanged = EnumChangeChecks.changedEnum(composer, pathMode);
            int controllerBits = dirty & 0x70;
            boolean invalid = modeChanged | (controllerBits == 32 || (dirty & 0x40) != 0 && composer.changed(controller));
            Object rememberedValue2 = composer.rememberedValue();
            ChipRow(composer, selected,
                    (Function1) (invalid || rememberedValue2 == empty
                            ? SelectorLambdas.rememberSelect(composer, pathMode, controller, expandedState, 40) : rememberedValue2),
                    options, 2131972632, 0, 0, 96, showSelection, false);
            // Both branches open a replace group with its own key, so MotionControls can appear
            // and disappear without misaligning slots.
            if (ComposeSupport.isTrue(expandedState) && pathMode != none) {
                composer.startReplaceGroup(1347064252);
                // Forwards the border bits, the controller bits and 0x40, as TypeSelector does for
                // WaveSliders.
                MotionControls(composer, controller, border, dirty & 0xe | 0x40 | controllerBits);
            } else {
                composer.startReplaceGroup(1347132483);
            }
            if (ComposeFlags.endGroupTraced(backend, false)) {
                ComposerTracing.traceEventEnd(934498932);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            RestartScopes.setEditorBlock(scopeUpdate, border, controller, changed, 5);
        }
    }

    /**
     * Shows a range slider that picks a window inside the clip duration, starting from the spec's
     * start and end offsets, with start and end labels in seconds. Dragging moves a local range
     * state. The commit action is built from that state, onRangeChange and the duration.
     */
    public static final void TimingSlider(Composer composer, MotionSpec spec, BiCallback onRangeChange, int durationMs,
            int changed) {
        composer.startRestartGroup(328551942);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeSupport.objectBitsSlot1(composer, spec) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The duration slot uses integer change bits, and the callback slot uses object bits.
            dirty |= ChangedBits.intBitsSlot2(composer, durationMs);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeSupport.objectBitsSlot3(composer, onRangeChange);
        }
        // Three slots are checked here, so the mask 0x93 (bit 0 plus one bit of each slot) is
        // compared against 146.
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.notEqual(dirty & 0x93, 146))) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1615789617);
            }
            // A duration under 1 ms is raised to 1, keeping the span from 0 to duration non-empty.
            // For example, durationMs 0 gives bounds 0 to 1.
            float duration = durationMs;
            if (duration < 1.0F) {
                duration = 1.0F;
            }
            float startOffset = spec.startOffset;
            float endOffset = spec.endOffset;
            // The initial range is recomputed whenever the start offset, the end offset or the
            // duration changes, and all three are checked together.
            boolean offsetsChanged = ChangedBits.changedFloats(composer, endOffset, duration, composer.changedFloat(startOffset));
            Object initialRange = composer.rememberedValue();
            if (offsetsChanged || initialRange == EmptyMarker.VALUE) {
                // Offsets are in seconds; the range is in milliseconds, clamped to the duration.
                float start = FloatMath.clamp(startOffset * 1000.0F, 0.0F, duration);
                // The end offset is measured back from the duration and can't exceed the room left
                // after the start. For example, duration 5000, startOffset 1.2 and endOffset 0.5
                // give start 1200 and end 5000 - 500 = 4500. With endOffset 10, the clamp caps it
                // at 3800, so the range closes to 1200..1200.
                initialRange = Ranges.of(start, duration - FloatMath.clamp(endOffset * 1000.0F, 0.0F, duration - start));
                composer.updateRememberedValue(initialRange);
            }
            // A new range instance gives a new state, replacing any drag in progress. Otherwise
            // the existing state keeps the user's pending value.
            boolean rangeChanged = composer.changedInstance(initialRange);
            Object rememberedState = composer.rememberedValue();
            Object stateValue = rangeChanged || rememberedState == EmptyMarker.VALUE
                    ? ComposeSupport.rememberState(composer, initialRange) : rememberedState;
            Object[] endArgs = new Object[1];
            Object[] startArgs = new Object[1];
            MutableState rangeState = (MutableState) stateValue;
            String secondsFormat = StringResources.resolve(composer, 2131972644);
            String startLabel = StringResources.resolve(composer, 2131972624);
            // The start label shows the state's start in seconds, so 1200 ms shows as 1.2.
            startArgs[0] = RangeStarts.start((RangeBounds) rangeState.getValue()) / 1000.0F;
            String startText = StringLocaleUtil.A01(secondsFormat, startArgs);
            String endLabel = StringResources.resolve(composer, 2131972633);
            // The end label shows the distance from the range end to the duration, not the end
            // itself. With duration 5000 and end 4500 it shows 0.5, matching the endOffset the
            // range came from.
            endArgs[0] = (duration - RangeEnds.end((RangeBounds) rangeState.getValue())) / 1000.0F;
            String endText = StringLocaleUtil.A01(secondsFormat, endArgs);
            ValueRange value = (ValueRange) rangeState.getValue();
            // The bounds always span 0 to the clamped duration, the same value used in the offset
            // clamps above.
            FloatValueRange bounds = Ranges.of(0.0F, duration);
            boolean stateChanged = composer.changedInstance(rangeState);
            Object rememberedUpdate = composer.rememberedValue();
            Function1 onValueChange = (Function1) (stateChanged || rememberedUpdate == EmptyMarker.VALUE
                    ? ListSupport.rememberRangeUpdate(composer, rangeState, 222) : rememberedUpdate);
            boolean callbackChanged = ComposeFlags.slot3Changed(dirty);
            // The commit action is rebuilt when the duration, the state instance or the callback
            // slot changes, since it captures all three.
            boolean commitInvalid = CallbackFactory.changedAny(composer, duration, composer.changedInstance(rangeState),
                    callbackChanged);
            Object rememberedCommit = composer.rememberedValue();
            if (commitInvalid || rememberedCommit == EmptyMarker.VALUE) {
                rememberedCommit = new TimingRangeCommitLambda(rangeState, onRangeChange, duration, 5);
                composer.updateRememberedValue(rememberedCommit);
            }
            RangeSliderField.render(composer, startLabel, startText, endLabel, endText, (Function0) rememberedCommit,
                    onValueChange, value, bounds, 0);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-1059108295);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Unlike the editor functions, this restart block is built by
            // LayoutHelpers.restartBlock and assigned to the scope's block field directly.
            scopeUpdate.block = LayoutHelpers.restartBlock(spec, onRangeChange, changed, durationMs, 121);
        }
    }

    /**
     * Shows one labelled slider whose thumb follows a local float state, seeded from value, rather
     * than value itself. The formatter renders the number. onValueCommitted is never handed to the
     * slider directly, only through a commit action built from it and the state.
     */
    public static final void SliderRow(Composer composer, String tag, Function1 formatValue, Function1 onValueCommitted,
            ValueRange range, float value, int labelRes, int changed) {
        ParamChecks.requireNonNullFirst(formatValue);
        ParamChecks.requireNonNullSecond(onValueCommitted);
        composer.startRestartGroup(-276416978);
        int dirty;
        // Six slots, each probed only when its caller bits are zero: label, tag, value, range,
        // formatter and commit callback, in that order.
        if ((changed & 6) == 0) {
            dirty = ChangedBits.intBitsSlot1(composer, labelRes) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeSupport.objectBitsSlot2(composer, tag);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedBits.floatBitsSlot3(composer, value);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeFlags.rangeBitsSlot4(composer, range);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeSupport.objectBitsSlot5(composer, formatValue);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeFlags.callbackBitsSlot6(composer, onValueCommitted);
        }
        boolean commitChanged = true;
        // 0x12493 picks bit 0 and one bit of each of the six slots, compared against 74898.
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.notEqual(0x12493 & dirty, 74898))) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1004921217);
            }
            // A new state is made when the value slot changed, so an outside update to value
            // resets the thumb. Otherwise the remembered state, and any drag held in it, is kept.
            boolean valueChanged = SliderFlags.floatSlot3Changed(dirty);
            Object rememberedValue = composer.rememberedValue();
            SliderValueState state = (SliderValueState) (valueChanged || rememberedValue == EmptyMarker.VALUE
                    ? ControllerLambdas.rememberFloatState(composer, value) : rememberedValue);
            String label = StringResources.resolve(composer, labelRes);
            float current = state.floatValue();
            boolean stateChanged = composer.changedInstance(state);
            Object rememberedSetter = composer.rememberedValue();
            Function1 onValueChange = (Function1) (stateChanged || rememberedSetter == EmptyMarker.VALUE
                    ? LambdaFactory.rememberStateSetter(composer, state, 144) : rememberedSetter);
            // commitChanged is never reassigned. The callback counts as changed exactly when dirty
            // & 0x70000 equals 131072, and the state instance is checked as well.
            boolean commitInvalid = LayoutSupport.changedOr(composer, state,
                    (0x70000 & dirty) != 131072 ? false : commitChanged);
            Object rememberedCommit = composer.rememberedValue();
            // dirty << 9 and dirty & 0x1c70 are merged into the change bits handed on to the
            // slider field.
            SliderField.render(composer, null, null, null, label, tag,
                    (Function0) (commitInvalid || rememberedCommit == EmptyMarker.VALUE
                            ? CallbackFactory.rememberCommit(composer, onValueCommitted, state, 159) : rememberedCommit),
                    onValueChange, formatValue, range, current, ListSupport.mergeBits(dirty << 9, dirty & 0x1c70), 0,
                    16645984);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-884833567);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures every argument, including the original changed bits.
            scopeUpdate.block = new SliderRowRestart(formatValue, onValueCommitted, range, tag, value, changed, labelRes, 4);
        }
    }

    /**
     * Shows a label above a dropdown of options, with selected as the current choice. Picks go
     * straight to onSelect, with no local state in between.
     */
    public static final void DropdownRow(Composer composer, String selected, Function1 onSelect, OptionList options,
            int labelRes, int changed) {
        ParamChecks.requireNonNullItems(options);
        ParamChecks.requireNonNullCallback(onSelect);
        composer.startRestartGroup(-1883974494);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedBits.intBitsSlot1(composer, labelRes) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The options slot is probed through changedParam, the same helper the editor
            // functions use for the controller.
            dirty |= ComposeChecks.slot2Bits(ComposeFlags.changedParam(composer, options, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeFlags.stringBitsSlot3(composer, selected);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeFlags.callbackBitsSlot4(composer, onSelect);
        }
        // Four slots are checked here, hence mask 0x493 compared against 1170.
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.notEqual(dirty & 0x493, 1170))) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-161279390);
            }
            PaddingSpec spacing = PaddingFactory.defaultPadding();
            ModifierCompanion modifierCompanion = UiModifier.Companion;
            LayoutPolicy policy = LayoutHelpers.columnPolicy(spacing, composer, 0);
            int keyHash = ComposerNodes.currentCompositeKeyHash(composer);
            ComposerBackend backend = (ComposerBackend) composer;
            LocalMap locals = ComposerBackend.currentLocals(backend);
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifierCompanion);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (backend.applier == null) {
                ComposerNodes.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeStarter.startNode(composer, backend, constructor);
            NodeUpdates.applyNode(composer, policy, locals, materialized, keyHash);
            TextElements.label(composer, StringResources.resolve(composer, labelRes), ThemeColors.textColor(composer));
            // The dirty mask, shifted right by 3 and masked with 0x3fe, is passed on as the
            // dropdown's change bits.
            Dropdown.render(null, composer, null, null, null, null, selected, onSelect, null, options,
                    dirty >> 3 & 0x3fe, 0, 2040, false, false);
            if (ComposerTracing.endNodeTraced(backend)) {
                ComposerTracing.traceEventEnd(-708487220);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new DropdownRowRestart(onSelect, options, selected, changed, labelRes, 88);
        }
    }

    /**
     * Lays options out under a label as a grid of equal-width chips, columns per row. Clicking a
     * chip passes its value to onSelect. The chip whose value equals selected gets a border, and
     * when showSelection is true also emphasized text and a sliders icon. Bits 0x20 and 0x40 of
     * defaults make enabled and columns take defaults.
     */
    public static final void ChipRow(Composer composer, String selected, Function1 onSelect, OptionList options,
            int labelRes, int columns, int changed, int defaults, boolean showSelection, boolean enabled) {
        int iconMode = NodeSupport.requireArgs(options, selected, 1);
        ParamChecks.requireNonNullFirst(onSelect);
        composer.startRestartGroup(833460202);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedBits.intBitsSlot1(composer, labelRes) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeSupport.objectBitsSlot2(composer, options);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeFlags.stringBitsSlot3(composer, selected);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangedBits.booleanBitsSlot4(composer, showSelection);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeSupport.objectBitsSlot5(composer, onSelect);
        }
        // When enabled takes its default, its slot bits are filled with 196608 instead of probing
        // the passed argument.
        int enabledDefault = defaults & 0x20;
        int enabledBits = 196608;
        if (enabledDefault == 0) {
            if ((0x30000 & changed) == 0) {
                enabledBits = ChangedBits.booleanBitsSlot6(composer, enabled);
                dirty |= enabledBits;
            }
        } else {
            dirty |= enabledBits;
        }
        // Likewise for columns, with 1572864 filled in when the default applies.
        int columnsDefault = defaults & 0x40;
        int columnsBits = 1572864;
        if (columnsDefault == 0) {
            if ((0x180000 & changed) == 0) {
                columnsBits = ChangedBits.intBitsSlot7(composer, columns);
                dirty |= columnsBits;
            }
        } else {
            dirty |= columnsBits;
        }
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeFlags.chipRowNeedsRecompose(dirty))) {
            enabled = LayoutSupport.defaultFlag(enabledDefault, enabled);
            // The default column count is 3, so six options give two full rows of three.
            if (columnsDefault != 0) {
                columns = 3;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(763045747);
            }
            long textColor = ThemeColors.textColor(composer);
            ChipShape shape = Shapes.rounded();
            UiModifier modifier = UiModifier.Companion;
            // A disabled grid is drawn at 40% alpha, and its clicks are also turned off through
            // clickable below.
            UiModifier columnModifier = !enabled ? AlphaModifiers.alpha(modifier, 0.4F) : modifier;
            LayoutPolicy columnPolicy = ColumnPolicies.column(PaddingFactory.defaultPadding(), composer,
                    AlignmentValues.START, 0);
            int keyHash = LayoutSupport.hashValue(ComposerNodes.compositeKey(composer));
            ComposerBackend backend = (ComposerBackend) composer;
            LocalMap locals = ComposerBackend.currentLocals(backend);
            UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (backend.applier == null) {
                ComposerNodes.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeStarter.startNode(composer, backend, constructor);
            // The setters built here are reused for every row and cell node below. Each nested
            // node gets its policy, locals, key hash and modifier the same way as the column.
            BiCallback setPolicy = NodeSetters.SET_MEASURE_POLICY;
            BiCallback setLocals = LayoutSupport.policySetter(composer, columnPolicy, setPolicy);
            BiCallback setKeyHash = ComposeFlags.keyHashSetter(composer, locals, setLocals, keyHash);
            Function1 keyHashUpdate = NodeSetters.SET_COMPOSITE_KEY_HASH;
            BiCallback setModifier = NodeSupport.modifierSetter(composer, materialized, keyHashUpdate);
            String label = StringResources.resolve(composer, labelRes);
            // chipTextColor changes only for a highlighted cell and is reset to textColor after
            // each cell, so one highlight never carries into the next chip.
            long chipTextColor = textColor;
            TextElements.label(composer, label, textColor);
            composer.startReplaceGroup(1439671388);
            // Options are chunked into rows of columns items, and the last row may be shorter.
            Iterator rows = ControllerLambdas.chunked(options, columns);
            while (rows.hasNext()) {
                List row = (List) rows.next();
                // Chips in a row are spaced 10 units apart.
                LayoutPolicy rowPolicy = NodeSupport.rowPolicy(composer, 10.0F, 6);
                int rowKeyHash = NodeSupport.currentKeyHash(composer);
                LocalMap rowLocals = ComposerBackend.currentLocals(backend);
                UiModifier rowModifier = ModifierMaterializer.materialize(composer, modifier);
                NodeStarter.startNode(composer, backend, constructor);
                NodeUpdates.set(composer, rowPolicy, setPolicy);
                NodeUpdates.set(composer, rowLocals, setLocals);
                NodeSupport.applyKeyHash(composer, keyHashUpdate, setKeyHash, rowKeyHash);
                RowItems rowScope = LayoutSupport.rowScope(composer, rowModifier, setModifier);
                Iterator cells = ListSupport.startItems(composer, row, 1592287632);
                while (cells.hasNext()) {
                    ValuePair cell = IteratorSupport.nextPair(cells);
                    String value = (String) cell.first;
                    int cellLabelRes = PairInts.secondAsInt(cell);
                    // A cell matches by String equality with selected. A match always gets the
                    // border, while highlighted also needs showSelection.
                    boolean equals = selected.equals(value);
                    int highlighted;
                    if (equals) {
                        highlighted = 1;
                        if (!showSelection) {
                            highlighted = 0;
                        }
                    } else {
                        highlighted = 0;
                    }
                    // Each chip takes an equal weight of the row, is 56 high, and is clipped to
                    // the rounded shape and filled with the chip color before the optional border
                    // is added.
                    UiModifier chipModifier = LayoutSupport.background(
                            ClipModifiers.clip(SizeModifiers.height(rowScope.weight(modifier), 56.0F), shape),
                            ThemeColors.chipColor(composer))
                            .then(equals ? BorderModifiers.border(modifier, shape, textColor) : modifier);
                    ClickIndication indication = LayoutSupport.ripple(0);
                    // The click handler is rebuilt when the value changed or the onSelect slot
                    // changed, since it captures both.
                    boolean clickInvalid = ComposeChecks.changedOrForced(composer, value, ComposeFlags.slot5Changed(dirty));
                    Object onClick = composer.rememberedValue();
                    if (clickInvalid || onClick == EmptyMarker.VALUE) {
                        onClick = NodeSupport.rememberSelect(composer, value, onSelect, 148);
                    }
                    // Padding comes after clickable, so the 6-unit inset lies inside the touch
                    // area.
                    UiModifier cellModifier = PaddingModifiers.padding(
                            ClickSupport.clickable(chipModifier, indication, onClick, null, enabled), 6.0F);
                    LayoutPolicy boxPolicy = LayoutSupport.boxPolicy(false);
                    int cellKeyHash = NodeSupport.currentKeyHash(composer);
                    LocalMap cellLocals = ComposerBackend.currentLocals(backend);
                    UiModifier cellMaterialized = ModifierMaterializer.materialize(composer, cellModifier);
                    NodeStarter.startNode(composer, backend, constructor);
                    NodeUpdates.set(composer, boxPolicy, setPolicy);
                    NodeUpdates.set(composer, cellLocals, setLocals);
                    NodeSupport.applyKeyHash(composer, keyHashUpdate, setKeyHash, cellKeyHash);
                    BoxItems boxScope = LayoutHelpers.boxScope(composer, cellMaterialized, setModifier);
                    String cellLabel = StringResources.resolve(composer, cellLabelRes);
                    // Highlighted text takes the emphasized variant of textColor.
                    if (highlighted != 0) {
                        chipTextColor = ColorMath.emphasize(textColor);
                    }
                    Alignment alignment = AlignmentValues.CENTER;
                    TextElements.text(composer, boxScope.align(alignment, modifier), cellLabel, chipTextColor);
                    // Both branches open a replace group with its own key, so adding or removing
                    // the icon keeps later slots aligned.
                    if (highlighted != 0) {
                        composer.startReplaceGroup(-388325128);
                        IconPainter painter = IconResources.painter(composer, R.drawable.basel_icons_svg_sliders, 0,
                                iconMode, false);
                        String description = StringResources.resolve(composer, 2131972598);
                        IconElements.icon(composer, SizeModifiers.iconSize(boxScope.align(alignment, modifier)), painter,
                                description, textColor);
                        chipTextColor = textColor;
                        ComposerBackend.endGroup(backend, false);
                    } else {
                        chipTextColor = textColor;
                        composer.startReplaceGroup(-388007564);
                        ComposerBackend.endGroup(backend, false);
                    }
                    ComposerBackend.endGroup(backend, true);
                }
                ComposerBackend.endGroup(backend, false);
                // Fills the rest of a short row with spacers so the cells keep their width.
                int missing = columns - ListSupport.endItemsCount(composer, row, 1592333273);
                for (int index = 0; index < missing; index++) {
                    ClickSupport.spacer(rowScope, composer, modifier);
                }
                ComposerBackend.endGroup(backend, false);
                ComposerBackend.endGroup(backend, true);
            }
            if (NodeSupport.endGroupsTraced(backend, false, true)) {
                ComposerTracing.traceEventEnd(1651996545);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // columns and enabled are captured after any default was applied in the body, together
            // with the original defaults bits.
            scopeUpdate.block = new ChipRowRestart(onSelect, options, selected, labelRes, columns, changed, defaults, 1,
                    enabled, showSelection);
        }
    }

    /**
     * Shows a labelled numeric input seeded from value and kept in a local float state. Edits go
     * to that state, and onValueCommitted is reached only through a commit action built from it
     * and the state.
     */
    public static final void ValueField(Composer composer, Function1 onValueCommitted, float value, int labelRes,
            int changed) {
        composer.startRestartGroup(-658864315);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedBits.intBitsSlot1(composer, labelRes) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedBits.floatBitsSlot2(composer, value);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeSupport.objectBitsSlot3(composer, onValueCommitted);
        }
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.notEqual(dirty & 0x93, 146))) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1354568195);
            }
            // A changed value slot creates a fresh state, replacing any unsent edit. Otherwise the
            // remembered state is kept.
            boolean valueChanged = ChangedBits.slot2Changed(dirty);
            Object rememberedValue = composer.rememberedValue();
            SliderValueState state = (SliderValueState) (valueChanged || rememberedValue == EmptyMarker.VALUE
                    ? ControllerLambdas.rememberFloatState(composer, value) : rememberedValue);
            String label = StringResources.resolve(composer, labelRes);
            float current = state.floatValue();
            boolean stateChanged = composer.changedInstance(state);
            Object rememberedSetter = composer.rememberedValue();
            Function1 onValueChange = (Function1) (stateChanged || rememberedSetter == EmptyMarker.VALUE
                    ? LambdaFactory.rememberStateSetter(composer, state, 143) : rememberedSetter);
            // The commit action is rebuilt when the state instance or the callback slot changes.
            boolean commitInvalid = LayoutSupport.changedOr(composer, state, EnumChangeChecks.slot3Changed(dirty));
            Object rememberedCommit = composer.rememberedValue();
            ValueInput.render(composer, null, label, null,
                    (Function0) (commitInvalid || rememberedCommit == EmptyMarker.VALUE
                            ? CallbackFactory.rememberCommit(composer, onValueCommitted, state, 158) : rememberedCommit),
                    onValueChange, current, 0.0F, 0, 56);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-36333819);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ValueFieldRestart(onValueCommitted, value, changed, labelRes, 12);
        }
    }
}
