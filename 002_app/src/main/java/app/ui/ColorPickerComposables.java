/*
 * Composable pieces of a color picker: a labeled slider row with an optional numeric text field, a
 * circular color swatch button, an eyedropper button, and a lazy column container that holds hue,
 * saturation and brightness state for a color. Each function follows the same path. It opens a
 * restart group and folds per-parameter change bits from the caller and the composer into dirty
 * words. It skips the body when the composer allows, and otherwise resolves omitted parameters,
 * builds remembered callbacks keyed on the dirty slots they depend on, emits the UI, and stores a
 * restart block holding the resolved arguments. Remembered values are fetched by position, so the
 * order of rememberedValue calls within each function must stay the same from one composition to
 * the next. The container passes its HSV states and the caller's callbacks into a content block
 * that the column renders.
 */
package app.ui;

import android.graphics.Color;
import android.os.LocaleList;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static render functions; being abstract, it cannot be instantiated.
 */
public abstract class ColorPickerComposables {
    /**
     * Renders a row with the label and either an editable value field or a formatted value text,
     * followed by a slider. changed, changed1 and changed2 carry the caller's change state per
     * parameter slot, and each bit of defaults from 0x10 upward marks one omitted parameter.
     * value, rangeStart and rangeEnd default to 0, 0 and 1, and displayScale defaults to 1.
     * displayScale scales only the shown text and the field bounds; the slider always receives the
     * unscaled value and range.
     */
    public static final void renderColorTextField(Composer composer, Modifier modifier, NumberFormatSpec numberFormat,
            SliderColors sliderColors, SliderMode sliderMode, String label, String contentDescription,
            String stateDescription, String sliderId, String testTag, Function0 onValueChangeFinished,
            Function1 onValueTyped, BiCallback onValueChange, BiCallback onSliderChange,
            SliderInteraction interaction, float[] ticks, float value, float rangeStart, float rangeEnd,
            float displayScale, int changed, int changed1, int changed2, int defaults, boolean editable,
            boolean showValueText) {
        // Working copies: omitted parameters are replaced by their defaults in these copies, and
        // it is these copies, not the raw arguments, that go into the restart block at the end.
        Modifier currentModifier = modifier;
        SliderColors currentColors = sliderColors;
        SliderMode currentMode = sliderMode;
        String currentSliderId = sliderId;
        float[] currentTicks = ticks;
        String currentStateDescription = stateDescription;
        Function0 currentOnFinished = onValueChangeFinished;
        NumberFormatSpec currentFormat = numberFormat;
        String currentTestTag = testTag;
        BiCallback currentOnSliderChange = onSliderChange;
        Function1 currentOnValueTyped = onValueTyped;
        // Computed before the group opens; the result is passed to the value field and to two
        // group-end calls below.
        boolean labelsChecked = ComposeBits.checkLabels(label, contentDescription);
        // The result is compared with the low two bits of dirty2 in the skip test and is also
        // captured by FieldValueChange.
        int expectedBits = ArgChecks.checkRequired(interaction, onValueChange);
        // The group key must stay the same across compositions so the composer can match this
        // group with its stored slots.
        composer.startRestartGroup(-1493518157);
        // Track which parameters changed so that recomposition can be skipped
        int dirty;
        // Each parameter owns a run of bits in the changed words. When a slot's bits are zero, the
        // caller did not say whether the argument changed, so the composer is asked and its answer
        // is ORed in. When the bits are non-zero, the caller's bits are kept unchanged.
        if ((changed & 6) == 0) {
            dirty = ComposerChanges.stringChangedSlot1(composer, label) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerChanges.changedSlot2(composer, contentDescription);
        }
        if ((changed & 0x180) == 0) {
            dirty |= DirtyBits.changedSlot3(composer, interaction);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= DirtyBits.instanceChangedSlot4(composer, onValueChange);
        }
        // An omitted parameter is not compared. Its slot is marked with a fixed bit pair instead,
        // because its real value is only settled during default resolution.
        int defaultModifier = defaults & 0x10;
        if (defaultModifier != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= DirtyBits.changedSlot5(composer, modifier);
        }
        int defaultValue = defaults & 0x20;
        // 196608, 1572864, 12582912 and 100663296 equal 0x30000, 0x180000, 0xc00000 and 0x6000000,
        // the same masks tested further down. Each one serves as the mark for a defaulted slot,
        // and it is overwritten by the composer's answer when the slot is compared.
        int sliderIdBits = 196608;
        if (defaultValue != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= ComposeOps.changedSlot6(composer, value);
        }
        int defaultStart = defaults & 0x40;
        int scaleBits = 1572864;
        if (defaultStart != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= ComposeOps.changedSlot7(composer, rangeStart);
        }
        int formatBits = 12582912;
        int defaultEnd;
        if ((defaultEnd = defaults & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= FloatChanges.changedSlot8(composer, rangeEnd);
        }
        int defaultStateDescription = defaults & 0x100;
        int stateDescriptionBits = 100663296;
        if (defaultStateDescription == 0) {
            if ((changed & 0x6000000) == 0) {
                stateDescriptionBits = DirtyBits.changedSlot9(composer, stateDescription);
                dirty |= stateDescriptionBits;
            }
        } else {
            dirty |= stateDescriptionBits;
        }
        int defaultMode = defaults & 0x200;
        if (defaultMode != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            // The mode is compared through its enum ordinal as an int.
            dirty |= DirtyBits.intChangedSlot10(composer, ComposeOps.ordinalOf(sliderMode));
        }
        int dirty1;
        // Ticks are compared by instance. Example: with defaults bit 0x400 clear and a new array
        // passed, ticksBits becomes 4, while the same array instance gives 2. When ticks were
        // omitted the result is 2 without asking the composer. This shows 4 as the changed mark
        // and 2 as the unchanged mark for a slot starting at bit 1.
        if ((changed1 & 6) == 0) {
            int ticksBits;
            if ((defaults & 0x400) == 0) {
                boolean ticksChanged = composer.changedInstance(ticks);
                ticksBits = 4;
                if (!ticksChanged) {
                    ticksBits = 2;
                }
            } else {
                ticksBits = 2;
            }
            dirty1 = changed1 | ticksBits;
        } else {
            dirty1 = changed1;
        }
        int defaultColors = defaults & 0x800;
        if (defaultColors != 0) {
            dirty1 |= 0x30;
        } else {
            defaultColors = 0;
            if ((changed1 & 0x30) == 0) {
                dirty1 |= ComposerChanges.changedSlot2(composer, sliderColors);
            }
        }
        int defaultOnFinished = defaults & 0x1000;
        if (defaultOnFinished != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= ComposerChanges.instanceChangedSlot3(composer, onValueChangeFinished);
        }
        int defaultEditable = defaults & 0x2000;
        if (defaultEditable != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= ComposeOps.changedSlot4(composer, editable);
        }
        int defaultShowValue = defaults & 0x4000;
        if (defaultShowValue != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= ComposeOps.changedSlot5(composer, showValueText);
        }
        int defaultSliderId = defaults & 0x8000;
        if (defaultSliderId == 0) {
            if ((changed1 & 0x30000) == 0) {
                sliderIdBits = DirtyBits.changedSlot6(composer, sliderId);
                dirty1 |= sliderIdBits;
            }
        } else {
            dirty1 |= sliderIdBits;
        }
        int defaultScale = defaults & 0x10000;
        if (defaultScale == 0) {
            if ((changed1 & 0x180000) == 0) {
                scaleBits = ComposeOps.changedSlot7(composer, displayScale);
                dirty1 |= scaleBits;
            }
        } else {
            dirty1 |= scaleBits;
        }
        int defaultFormat = defaults & 0x20000;
        if (defaultFormat == 0) {
            if ((changed1 & 0xc00000) == 0) {
                formatBits = DirtyBits.changedSlot8(composer, numberFormat);
                dirty1 |= formatBits;
            }
        } else {
            dirty1 |= formatBits;
        }
        int defaultTestTag = defaults & 0x40000;
        int testTagBits = 100663296;
        if (defaultTestTag == 0) {
            if ((changed1 & 0x6000000) == 0) {
                testTagBits = DirtyBits.changedSlot9(composer, testTag);
                dirty1 |= testTagBits;
            }
        } else {
            dirty1 |= testTagBits;
        }
        int defaultOnSliderChange = defaults & 0x80000;
        int sliderChangeBits = 805306368;
        if (defaultOnSliderChange == 0) {
            if ((changed1 & 0x30000000) == 0) {
                sliderChangeBits = DirtyBits.instanceChangedSlot10(composer, onSliderChange);
                dirty1 |= sliderChangeBits;
            }
        } else {
            dirty1 |= sliderChangeBits;
        }
        // onValueTyped lives in a third word, dirty2, whose first slot sits right above bit 0.
        int defaultOnValueTyped = defaults & 0x100000;
        int dirty2;
        if (defaultOnValueTyped != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 = changed2 | ComposerChanges.instanceChangedSlot1(composer, onValueTyped);
        } else {
            dirty2 = changed2;
        }
        boolean notSkippable;
        // Skipping is only possible when both dirty words match the fixed pattern exactly and the
        // low two bits of dirty2 equal expectedBits. Any other combination forces the body to run,
        // and shouldExecute makes the final decision together with the composer.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x12492493) == 306783378) {
            notSkippable = false;
            if ((dirty2 & 3) != expectedBits) {
                notSkippable = true;
            }
        } else {
            notSkippable = true;
        }
        if (ComposeBits.shouldExecute(composer, dirty, notSkippable)) {
            composer.startDefaults();
            // Bit 0 of changed set, with defaults still valid, means the defaults group can be
            // skipped. Even then the ticks slot bits are cleared when ticks were omitted, so
            // dirty1 carries no earlier state for a defaulted array.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x400) != 0) {
                    dirty1 &= ~0xe;
                }
            } else {
                if (defaultModifier != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (defaultValue != 0) {
                    value = 0.0F;
                }
                if (defaultStart != 0) {
                    rangeStart = 0.0F;
                }
                if (defaultEnd != 0) {
                    rangeEnd = 1.0F;
                }
                // Omitted strings go through stringDefault together with their default bit, rather
                // than being assigned directly.
                currentStateDescription = ComposeCommon.stringDefault(stateDescription, defaultStateDescription);
                if (defaultMode != 0) {
                    currentMode = SliderMode.NONE;
                }
                if ((defaults & 0x400) != 0) {
                    // A fresh empty array is made each time defaults are resolved. Clearing bits 1
                    // to 3 of dirty1 removes any mark for this slot before those bits are
                    // forwarded to the slider.
                    currentTicks = new float[0];
                    dirty1 &= ~0xe;
                }
                if (defaultColors != 0) {
                    currentColors = null;
                }
                if (defaultOnFinished != 0) {
                    // The default finished callback is remembered. The first composition creates
                    // it through rememberDefaultLambda, and later ones reuse the cached object, so
                    // its identity stays the same.
                    Object cached = composer.rememberedValue();
                    currentOnFinished = (Function0) (cached == RememberSentinel.EMPTY
                            ? ComposeSupport.rememberDefaultLambda(composer, 1271) : cached);
                }
                editable = ComposeCommon.booleanDefault(defaultEditable, editable);
                showValueText = ComposeCommon.booleanDefault(defaultShowValue, showValueText);
                currentSliderId = ComposeCommon.stringDefault(sliderId, defaultSliderId);
                if (defaultScale != 0) {
                    displayScale = 1.0F;
                }
                if (defaultFormat != 0) {
                    // A new NumberFormatSpec(0, false) is built whenever defaults are resolved.
                    currentFormat = new NumberFormatSpec(0, false);
                }
                currentTestTag = ComposeCommon.stringDefault(testTag, defaultTestTag);
                if (defaultOnSliderChange != 0) {
                    // The default slider and typed callbacks are each created once and stored, so
                    // later compositions hand the same instances to the slider and the field.
                    Object cached = composer.rememberedValue();
                    if (cached == RememberSentinel.EMPTY) {
                        DefaultSliderCallback callback;
                        cached = callback = new DefaultSliderCallback(46);
                        composer.updateRememberedValue(callback);
                    }
                    currentOnSliderChange = (BiCallback) cached;
                }
                if (defaultOnValueTyped != 0) {
                    Object cached = composer.rememberedValue();
                    if (cached == RememberSentinel.EMPTY) {
                        DefaultTypedCallback callback;
                        cached = callback = new DefaultTypedCallback(46);
                        composer.updateRememberedValue(callback);
                    }
                    currentOnValueTyped = (Function1) cached;
                }
            }
            // Tracing starts only when endDefaultsAndTrace reports that it is active, and it is
            // paired with the traceEnd after the slider.
            if (ComposeSupport.endDefaultsAndTrace(composer)) {
                ComposeTrace.traceStart(-911927598);
            }
            Object cachedValue = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            // Both states are seeded from value only in the first composition. Afterwards the
            // stored state is returned, so a new value argument does not reset them here.
            MutableState valueState = (MutableState) (cachedValue == empty
                    ? ComposerChanges.rememberMutableState(composer, Float.valueOf(value)) : cachedValue);
            Object cachedDisplay = composer.rememberedValue();
            MutableState displayState = (MutableState) (cachedDisplay == empty
                    ? ComposerChanges.rememberMutableState(composer, Float.valueOf(value)) : cachedDisplay);
            // The first locale of the current configuration drives number formatting. An empty
            // list or a null first entry falls back to ComposeDefaults.defaultLocale.
            LocaleList locales = ConfigurationLocal.current(composer).getLocales();
            Locale locale;
            if (locales.isEmpty() || (locale = locales.get(0)) == null) {
                locale = ComposeDefaults.defaultLocale();
            }
            String formattedValue;
            ComposerImpl composerImpl;
            // A read-only formatted value is produced only when the value text is shown and the
            // row is not editable. In every other case formattedValue stays null, which later
            // selects the empty branch and is also what the semantics block receives.
            if (showValueText && !editable) {
                composer.startReplaceableGroup(-1831956510);
                // The cached text is rebuilt when the locale, the value slot, the displayScale
                // slot or the format slot changes. Example: value 0.25 with displayScale 100
                // formats the number 25 using the current format and locale.
                boolean formatChanged = ComposeSupport.changedAny(composer, locale,
                        ComposeOps.isMasked(458752, dirty, 131072) | ComposeOps.isMasked(3670016, dirty1, 1048576),
                        DirtyBits.isSlot8Dirty(dirty1));
                Object cachedText = composer.rememberedValue();
                if (formatChanged || cachedText == empty) {
                    cachedText = NumberFormatter.format(currentFormat, locale, value * displayScale);
                    composer.updateRememberedValue(cachedText);
                }
                formattedValue = (String) cachedText;
                composerImpl = ComposeCommon.endGroupAndGet(composer, false);
            } else {
                // Emits an empty group in place of the text branch, with formattedValue left null.
                composerImpl = NodeEmitter.emptyGroup(composer, -1831783623, false);
                formattedValue = null;
            }
            FocusedSlider focusedSlider = FocusedSliderLocal.current(composer);
            boolean isFocused;
            // The slider counts as focused only if a FocusedSlider is provided, its id is
            // non-null, and that id equals the resolved slider id. A null slider id never matches,
            // because equals on a non-null id returns false for null.
            if (focusedSlider != null) {
                String focusedId = focusedSlider.getId();
                if (focusedId != null) {
                    boolean equals = focusedId.equals(currentSliderId);
                    isFocused = true;
                    if (!equals) {
                        isFocused = false;
                    }
                } else {
                    isFocused = false;
                }
            } else {
                isFocused = false;
            }
            ModifierCompanion companion = Modifier.Companion;
            Modifier baseModifier = companion;
            // Each isEqual check tests whether a slot's masked bits equal that slot's changed
            // mark, for example valueBits equal to 131072 for the value slot. The ORed result
            // decides whether the semantics block is rebuilt.
            boolean descriptionDirty = DirtyBits.isSlot2Dirty(dirty);
            int testTagMask;
            int testTagKeyBits = testTagMask = 0xe000000 & dirty1;
            boolean testTagDirty = descriptionDirty | ComposeBits.isEqual(testTagMask, 67108864);
            int valueBits = dirty & 0x70000;
            boolean valueDirty = testTagDirty | ComposeBits.isEqual(valueBits, 131072);
            int startBits = dirty & 0x380000;
            boolean startDirty = valueDirty | ComposeBits.isEqual(startBits, 1048576);
            int endBits = dirty & 0x1c00000;
            boolean endDirty = ComposeSupport.changedAny(composer, formattedValue, startDirty,
                    DirtyChecks.isSlot8Changed(endBits)) | DirtyBits.isSlot9Dirty(dirty);
            int callbackBits = dirty & 0x1c00;
            int interactionBits;
            int finishedBits;
            boolean semanticsChanged = ComposeSupport.changedWithBoolean(composer,
                    endDirty | ComposeOps.isSlot4Changed(callbackBits),
                    ComposeBits.isEqual(interactionBits = dirty & 0x380, 256), isFocused)
                    | ComposeBits.isEqual(finishedBits = dirty1 & 0x380, 256);
            // The semantics block captures the texts, callbacks, range and focus, so it is rebuilt
            // when any of those slots or focus changes; otherwise the cached block is reused.
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsChanged || semanticsBlock == empty) {
                semanticsBlock = new SliderSemantics(contentDescription, currentTestTag, formattedValue,
                        currentStateDescription, currentOnFinished, onValueChange, interaction, value, rangeStart,
                        rangeEnd, isFocused);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier semanticsModifier = ComposeCommon.semanticsOf(baseModifier, semanticsBlock);
            // Semantics go on the row only when the row is not editable. In the editable case the
            // same semantics modifier is attached to the slider instead, so it sits on exactly one
            // of the two.
            Modifier rowModifier = currentModifier.then(!editable ? semanticsModifier : baseModifier);
            // Row holding the label and either the value field or the formatted value
            LayoutPolicy rowPolicy = ComposeValues.rowPolicy(composer, 9.0F);
            // Outer row node: right after the node is created, the measure policy, the locals, the
            // composite key hash and the materialized row modifier are set on it in this order.
            int keyHash = ComposeCommon.keyHashOf(ComposeNodes.compositeKeyHash(composer));
            LocalValues locals = ComposerImpl.currentLocals(composerImpl);
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            Function0 nodeFactory = NodeOps.CONSTRUCTOR;
            // Nodes can only be created with an applier present. Without one, the error is
            // reported and an exception is thrown, so nothing below runs.
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw Errors.createAndThrow();
            }
            NodeSupport.createNode(composer, composerImpl, nodeFactory);
            BiCallback setPolicy = NodeOps.SET_MEASURE_POLICY;
            BiCallback setLocals = ComposeCommon.setMeasurePolicy(composer, rowPolicy, setPolicy);
            BiCallback keyHashSetter = DirtyBits.setLocalsAndKeyHash(composer, locals, setLocals, keyHash);
            Function1 nodeUpdate = NodeOps.NODE_UPDATE;
            BiCallback modifierSetter = NodeEmitter.setModifier(composer, materialized, nodeUpdate);
            // A second, inner node is created with a plain modifier and gets the same sequence of
            // setters. Its scope receives the label and value children.
            LayoutPolicy innerPolicy = ComposeSupport.rowMeasurePolicy(composer);
            int innerKeyHash = NodeEmitter.currentKeyHash(composer);
            LocalValues innerLocals = ComposerImpl.currentLocals(composerImpl);
            Modifier innerModifier = ModifierMaterializer.materialize(composer, companion);
            NodeSupport.createNode(composer, composerImpl, nodeFactory);
            Updater.set(composer, innerPolicy, setPolicy);
            Updater.set(composer, innerLocals, setLocals);
            NodeEmitter.applyKeyHash(composer, nodeUpdate, keyHashSetter, innerKeyHash);
            LayoutScope rowScope = ComposeCommon.emitNode(composer, innerModifier, modifierSetter);
            TextAppearance labelStyle = ComposeCommon.bodyTextStyle(composer);
            long labelColor = ComposeMisc.contentColor(composer);
            boolean unchangedScale = false;
            boolean unchangedEnd = false;
            // The label text receives the label slot bits of dirty, bits 1 to 3.
            TextElements.text(composer, labelStyle, label, dirty & 0xe, labelColor);
            boolean trueFlag;
            // Editable branch: a spacer, then a text field that both shows and accepts scaled
            // values.
            if (editable) {
                composer.startReplaceableGroup(333303302);
                RowChildren.spacer(rowScope, composer, companion);
                float scaledValue = value * displayScale;
                String fieldText = NumberFormatter.format(currentFormat, locale, scaledValue);
                // The field bounds are the slider range times displayScale. Example: a range of 0
                // to 1 with displayScale 255 gives bounds 0 to 255, and a value of 0.5 gives
                // scaledValue 127.5.
                ValueBounds fieldBounds = Bounds.of(rangeStart * displayScale, rangeEnd * displayScale);
                // The field's tag is the row tag with _value_field appended. Without a row tag,
                // the field gets no tag.
                String fieldTag = currentTestTag != null ? currentTestTag.concat("_value_field") : null;
                int scaleMask = dirty1 & 0x380000;
                // The change handler captures scale, start, end, onValueChange, interaction, the
                // finished callback and onValueTyped. It is rebuilt when any of those slots
                // reports a change.
                boolean fieldChangeDirty = (scaleMask == 1048576 ? true : unchangedScale)
                        | ComposeBits.isEqual(startBits, 1048576) | (endBits == 8388608 ? true : unchangedEnd)
                        | ComposeOps.isSlot4Changed(callbackBits) | ComposeBits.isEqual(interactionBits, 256)
                        | ComposeBits.isEqual(finishedBits, 256) | DirtyBits.isSlot1Dirty(dirty2);
                Object fieldChange = composer.rememberedValue();
                if (fieldChangeDirty || fieldChange == empty) {
                    fieldChange = new FieldValueChange(displayState, currentOnValueTyped, currentOnFinished,
                            onValueChange, interaction, displayScale, rangeEnd, rangeStart, expectedBits);
                    composer.updateRememberedValue(fieldChange);
                }
                Function1 onFieldChange = (Function1) fieldChange;
                boolean scaleOrStartDirty = ComposeBits.isEqual(scaleMask, 1048576)
                        | ComposeBits.isEqual(startBits, 1048576);
                // The check callback captures fewer inputs, so onValueTyped and the finished
                // callback are not part of its key.
                boolean checkDirty = DirtyChecks.isSlot8Changed(endBits) | scaleOrStartDirty
                        | ComposeOps.isSlot4Changed(callbackBits) | ComposeBits.isEqual(interactionBits, 256);
                Object fieldCheck = composer.rememberedValue();
                if (checkDirty || fieldCheck == empty) {
                    fieldCheck = new FieldValueCheck(interaction, onValueChange, rangeEnd, rangeStart, displayScale, 3);
                    composer.updateRememberedValue(fieldCheck);
                }
                Function1 onFieldCheck = (Function1) fieldCheck;
                // The commit callback also captures value, so the value slot is part of its key.
                boolean commitKeysDirty = ComposeBits.isEqual(valueBits, 131072)
                        | ComposeBits.isEqual(scaleMask, 1048576) | ComposeBits.isEqual(startBits, 1048576)
                        | DirtyChecks.isSlot8Changed(endBits) | ComposeOps.isSlot4Changed(callbackBits);
                boolean commitDirty = ComposeBits.isEqual(interactionBits, 256) | commitKeysDirty;
                Object fieldCommit = composer.rememberedValue();
                if (commitDirty || fieldCommit == empty) {
                    fieldCommit = new FieldValueCommit(onValueChange, interaction, value, displayScale, rangeStart,
                            rangeEnd, 0);
                    composer.updateRememberedValue(fieldCommit);
                }
                Function1 onFieldCommit = (Function1) fieldCommit;
                // The focus handler captures only displayState and displayScale, so only the scale
                // slot rebuilds it.
                boolean focusDirty = ComposeBits.isEqual(scaleMask, 1048576);
                Object fieldFocus = composer.rememberedValue();
                if (focusDirty || fieldFocus == empty) {
                    fieldFocus = new FieldFocusChange(displayState, displayScale, 49);
                    composer.updateRememberedValue(fieldFocus);
                }
                // dirty1 >> 21 & 0xe moves the format slot of dirty1, bits 22 to 24, down to bits
                // 1 to 3, the first slot of the field's change word.
                ValueTextField.render(composer, currentFormat, fieldText, contentDescription, fieldTag, null,
                        onFieldChange, onFieldCheck, onFieldCommit, (Function1) fieldFocus, fieldBounds, scaledValue,
                        ComposeDefaults.fieldFlags(dirty), dirty1 >> 21 & 0xe | 0x180, 0, 133163552, 0L,
                        labelsChecked);
                ComposerImpl.endGroup(composerImpl, false);
                trueFlag = true;
            } else {
                // Read-only branch: the formatted value is shown with a tag applied through
                // ValueTextSemantics. With no formatted value, an empty group is opened instead,
                // and both paths close one group right after.
                if (formattedValue != null) {
                    composer.startReplaceableGroup(335615375);
                    RowChildren.spacer(rowScope, composer, companion);
                    TextAppearance valueStyle = ComposeCommon.bodyTextStyle(composer);
                    long valueColor = ComposeMisc.contentColor(composer);
                    boolean tagDirty = ComposeBits.isEqual(testTagKeyBits, 67108864);
                    Object tagSemantics = composer.rememberedValue();
                    if (tagDirty || tagSemantics == empty) {
                        tagSemantics = new ValueTextSemantics(currentTestTag, 28);
                        composer.updateRememberedValue(tagSemantics);
                    }
                    Modifier taggedModifier = ComposeCommon.withSemantics(companion, tagSemantics, false);
                    trueFlag = true;
                    TextElements.textWithModifier(composer, taggedModifier, valueStyle, formattedValue, valueColor);
                } else {
                    trueFlag = true;
                    composer.startReplaceableGroup(336082421);
                }
                ComposerImpl.endGroup(composerImpl, false);
            }
            // Closes the group left open around the row children before the slider is emitted.
            ComposerImpl.endGroup(composerImpl, labelsChecked);
            Modifier sliderBase = BaseModifiers.FILL_WIDTH;
            // The slider fills the width and is mirrored when the MIRRORED local reads true.
            Modifier sliderModifier = (ComposeValues.readFlag(composer, SliderLocals.MIRRORED)
                    ? ModifierTransforms.apply(sliderBase, MirrorTransform.INSTANCE) : sliderBase)
                    .then(!editable ? companion : semanticsModifier);
            boolean callbackDirty = ComposeOps.isSlot4Changed(callbackBits);
            Object sliderChange = composer.rememberedValue();
            if (callbackDirty || sliderChange == empty) {
                sliderChange = new SliderValueChange(onValueChange, 40);
                composer.updateRememberedValue(sliderChange);
            }
            BiCallback onSliderValueChange = (BiCallback) sliderChange;
            // The finished callback captures isFocused, so a change of focus rebuilds it even when
            // the callback itself is unchanged.
            boolean finishedDirty = composer.changed(isFocused) | DirtyChecks.isMaskedSlot3(finishedBits);
            Object changeFinished = composer.rememberedValue();
            if (finishedDirty || changeFinished == empty) {
                changeFinished = new SliderChangeFinished(30, currentOnFinished, isFocused);
                composer.updateRememberedValue(changeFinished);
            }
            Function0 onSliderFinished = (Function0) changeFinished;
            boolean valueKeyDirty = ComposeBits.isEqual(valueBits, 131072);
            Object valueReader = composer.rememberedValue();
            if (valueKeyDirty || valueReader == empty) {
                // The value reader captures valueState and the current value, and it is rebuilt
                // only when the value slot changes.
                valueReader = new SliderValueReader(valueState, value, 11);
                composer.updateRememberedValue(valueReader);
            }
            Function0 readSliderValue = (Function0) valueReader;
            // Rebuilt when the onSliderChange slot of dirty1, bits 28 to 30, reads 536870912, or
            // when focus changes, since the handler captures both.
            boolean positionDirty = ((dirty1 & 0x70000000) != 536870912 ? false : trueFlag) | composer.changed(isFocused);
            Object positionChange = composer.rememberedValue();
            if (positionDirty || positionChange == empty) {
                positionChange = new SliderPositionChange(valueState, currentOnSliderChange, 35, isFocused);
                composer.updateRememberedValue(positionChange);
            }
            // The slider receives the raw value and range rather than the scaled ones, and zero
            // for the three further floats.
            Sliders.slider(composer, sliderModifier, currentColors, currentMode, onSliderFinished, readSliderValue,
                    null, (Function1) positionChange, onSliderValueChange, interaction, currentTicks, value,
                    rangeStart, rangeEnd, 0.0F, 0.0F, 0.0F,
                    ComposeCommon.maskHighFlags(dirty, ComposeCommon.maskMidFlags(dirty << 18,
                            ComposeSupport.shiftFlags(dirty >> 12, dirty >> 15 & 0xe))),
                    ComposeCommon.maskLowFlags(dirty1 << 9, dirty1 & 0xe), 8416);
            if (ComposeTrace.finishAndTrace(composerImpl, labelsChecked)) {
                ComposeTrace.traceEnd(-2001621920);
            }
        } else {
            // The composer allowed skipping, so the output stored from the previous composition
            // stays as it was.
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        // When a restart scope is returned, it stores a block with the resolved arguments plus the
        // original changed and defaults words, so a later restart starts from the same inputs.
        if (restartScope != null) {
            restartScope.block = new ColorTextFieldRestart(currentModifier, currentFormat, currentColors, currentMode,
                    label, contentDescription, currentStateDescription, currentSliderId, currentTestTag,
                    currentOnFinished, currentOnValueTyped, onValueChange, currentOnSliderChange, interaction,
                    currentTicks, value, rangeStart, rangeEnd, displayScale, changed, changed1, changed2, defaults,
                    editable, showValueText);
        }
    }

    /**
     * Renders a circular color swatch that calls onSelect when clicked and draws an outline border
     * when selected. defaults bit 8 marks an omitted modifier, and bit 0x10 an omitted selected
     * flag, which then becomes false.
     */
    public static final void renderLabeledButton(Composer composer, Modifier modifier, String label,
            Function1 onSelect, int color, int changed, int defaults, boolean selected) {
        Modifier currentModifier = modifier;
        Checks.checkParameter(label, 1);
        Checks.checkNotNull(onSelect);
        composer.startRestartGroup(400409262);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeOps.changedSlot1(composer, color) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerChanges.changedSlot2(composer, label);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposerChanges.instanceChangedSlot3(composer, onSelect);
        }
        int defaultModifier = defaults & 8;
        if (defaultModifier != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= DirtyBits.changedSlot4(composer, modifier);
        }
        int defaultSelected = defaults & 0x10;
        if (defaultSelected != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeOps.changedSlot5(composer, selected);
        }
        // 9362 is 0x2492. The body runs unless the slots masked by 0x2493 all hold that pattern
        // with bit 0 clear, and shouldExecute decides the rest together with the composer.
        if (ComposeBits.shouldExecute(composer, dirty, ComposeBits.isNotEqual(dirty & 0x2493, 9362))) {
            if (defaultModifier != 0) {
                currentModifier = Modifier.Companion;
            }
            if (defaultSelected != 0) {
                selected = false;
            }
            if (ComposeTrace.isTracing()) {
                ComposeTrace.traceStart(1709985286);
            }
            composer.startReplaceableGroup(-1753730794);
            // The modifiers are chained in this order: round clip, click handler, circular
            // background, then the optional border.
            Modifier clipped = ComposeDefaults.clipRound(currentModifier);
            IndicationKind indication = IndicationKind.DEFAULT;
            String clickLabel = StringResources.get(composer, 2131956784);
            SemanticRole role = ComposeCommon.roleOf(0);
            // The click handler captures onSelect and color, so it is rebuilt when either of those
            // slots reports a change.
            boolean clickChanged = DirtyChecks.isSlot3Changed(dirty) | ComposeOps.isLowBitsEqual(dirty, 4);
            Object cachedClick = composer.rememberedValue();
            Modifier clickableModifier = Clickables.clickable(indication, clipped, role, clickLabel,
                    (Function0) (clickChanged || cachedClick == RememberSentinel.EMPTY
                            ? ClickLambdas.createSelectHandler(composer, onSelect, color, 43) : cachedClick));
            VerticalAlign alignment = VerticalAligns.CENTER;
            ClipShape circle = ClipShapes.CIRCLE;
            // The ARGB int is shifted into the packed color value
            Modifier swatch = Backgrounds.background(clickableModifier, circle, (long) color << 32);
            if (selected) {
                // Selection adds a circular border of width 4 in the theme outline color on top of
                // the swatch.
                swatch = swatch.then(Borders.border(Modifier.Companion, circle, 4.0F, AppTheme.colors(composer).outline));
            }
            ComposeCommon.endGroup(composer, false);
            boolean labelDirty = ComposeOps.isSlot2Dirty(dirty);
            // The semantics carry the label and the selection state, and they are rebuilt when
            // either slot changes.
            boolean semanticsDirty = DirtyBits.isBooleanSlot5Dirty(dirty) | labelDirty;
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsDirty || semanticsBlock == RememberSentinel.EMPTY) {
                semanticsBlock = new SwatchSemantics(label, selected, 15);
                composer.updateRememberedValue(semanticsBlock);
            }
            // The box receives only a modifier, so the whole swatch is drawn by the modifier
            // chain.
            Boxes.box(composer, ComposeCommon.withSemantics(swatch, semanticsBlock, false), 0);
            if (ComposeTrace.isTracing()) {
                ComposeTrace.traceEnd(1778311204);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new LabeledButtonRestart(currentModifier, onSelect, label, color, changed, defaults, 2,
                    selected);
        }
    }

    /**
     * Renders a padded icon button filled with the given color that calls onClick. The eyedropper
     * icon is tinted to contrast with that fill.
     */
    public static final void renderEyedropperButton(Composer composer, Modifier modifier, Function0 onClick,
            int color, int changed, int defaults) {
        Modifier currentModifier = modifier;
        composer.startRestartGroup(308561392);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeOps.changedSlot1(composer, color) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= DirtyBits.instanceChangedSlot2(composer, onClick);
        }
        int defaultModifier = defaults & 4;
        if (defaultModifier != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= DirtyBits.changedSlot3(composer, modifier);
        }
        // 146 is 0x92. The body runs unless the color, onClick and modifier slots all hold that
        // pattern with bit 0 clear.
        if (ComposeBits.shouldExecute(composer, dirty, ComposeBits.isNotEqual(dirty & 0x93, 146))) {
            if (defaultModifier != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposeTrace.isTracing()) {
                ComposeTrace.traceStart(1622948951);
            }
            // The order is clip, click handler, color background, then padding of 4. Because the
            // padding comes after the background, the fill covers it and the icon sits inset.
            Modifier buttonModifier = Paddings.all(ComposeMisc.withBackground(
                    ComposeOps.clickableOf(ComposeDefaults.clipRound(currentModifier), onClick, 0),
                    ComposeMisc.colorOf(color)), 4.0F);
            IconPainter icon = Painters.resource(composer, R.drawable.basel_icons_svg_eyedropper);
            // ColorUtils.isLight selects the tint: a light fill gets the theme's iconOnLight
            // color, and a dark fill gets iconOnDark.
            long tint = ColorUtils.isLight(color) ? ComposeCommon.themeColors(composer, 1123073950).iconOnLight
                    : ComposeCommon.themeColors(composer, 1123131486).iconOnDark;
            ComposeCommon.endGroup(composer, false);
            IconViews.icon(composer, buttonModifier, icon, StringResources.get(composer, 2131959148), tint);
            if (ComposeTrace.isTracing()) {
                ComposeTrace.traceEnd(-1096073295);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new EyedropperButtonRestart(currentModifier, onClick, color, changed, defaults, 13);
        }
    }

    /**
     * Renders the picker as a padded lazy column whose content block receives HSV states derived
     * from color, together with the callbacks. With syncFromColor set, every composition
     * overwrites those states from color; when it is clear, the states keep whatever they last
     * held. onEyedropper, onColorChange and interaction are checked before the group opens.
     */
    public static final void renderColorPickerContainer(Composer composer, Modifier modifier, Function0 onEyedropper,
            BiCallback onColorChange, SliderInteraction interaction, float alpha, int color, int changed,
            int defaults, boolean syncFromColor, boolean showAlpha, boolean showEyedropper) {
        Modifier currentModifier = modifier;
        PickerArgs.checkNotNullAll(0, interaction, onColorChange, onEyedropper);
        composer.startRestartGroup(692542114);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposerChanges.instanceChangedSlot1(composer, interaction) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeOps.changedSlot2(composer, color);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeOps.changedSlot3(composer, syncFromColor);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeOps.changedSlot4(composer, showAlpha);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposerChanges.instanceChangedSlot5(composer, onColorChange);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= DirtyBits.instanceChangedSlot6(composer, onEyedropper);
        }
        int defaultModifier = defaults & 0x40;
        int modifierBits = 1572864;
        if (defaultModifier == 0) {
            if ((changed & 0x180000) == 0) {
                modifierBits = DirtyBits.changedSlot7(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        int defaultAlpha = defaults & 0x80;
        int alphaBits = 12582912;
        if (defaultAlpha == 0) {
            if ((changed & 0xc00000) == 0) {
                alphaBits = FloatChanges.changedSlot8(composer, alpha);
                dirty |= alphaBits;
            }
        } else {
            dirty |= alphaBits;
        }
        int defaultEyedropper = defaults & 0x100;
        int eyedropperBits = 100663296;
        if (defaultEyedropper == 0) {
            if ((changed & 0x6000000) == 0) {
                eyedropperBits = ComposeOps.changedSlot9(composer, showEyedropper);
                dirty |= eyedropperBits;
            }
        } else {
            dirty |= eyedropperBits;
        }
        // 38347922 is 0x2492492. The body runs unless the nine masked slots all hold that pattern
        // with bit 0 clear.
        if (ComposeBits.shouldExecute(composer, dirty, ComposeBits.isNotEqual(dirty & 0x2492493, 38347922))) {
            if (defaultModifier != 0) {
                currentModifier = Modifier.Companion;
            }
            // alpha and showEyedropper are resolved through helpers that take the argument and its
            // default bit.
            alpha = ComposeDefaults.floatDefault(alpha, defaultAlpha);
            showEyedropper = ComposeCommon.booleanDefault(defaultEyedropper, showEyedropper);
            if (ComposeTrace.isTracing()) {
                ComposeTrace.traceStart(1984573316);
            }
            // Hue, saturation and brightness of the incoming color
            Object cachedHue = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            // Each state is created once from the incoming color and then reused, so a later color
            // argument only reaches them through syncFromColor. Example: with Color.colorToHSV,
            // opaque pure red gives saturation 1 and brightness 1.
            if (cachedHue == empty) {
                float[] hsv = new float[3];
                ColorConversions.toHsv(color, hsv);
                cachedHue = ComposerChanges.rememberMutableState(composer, hsv[0]);
            }
            MutableState hueState = (MutableState) cachedHue;
            Object cachedSaturation = composer.rememberedValue();
            if (cachedSaturation == empty) {
                float[] hsv = new float[3];
                Color.colorToHSV(color, hsv);
                cachedSaturation = ComposerChanges.rememberMutableState(composer, hsv[1]);
            }
            MutableState saturationState = (MutableState) cachedSaturation;
            Object cachedBrightness = composer.rememberedValue();
            if (cachedBrightness == empty) {
                float[] hsv = new float[3];
                Color.colorToHSV(color, hsv);
                cachedBrightness = ComposerChanges.rememberMutableState(composer, hsv[2]);
            }
            MutableState brightnessState = (MutableState) cachedBrightness;
            Object cachedStartHue = composer.rememberedValue();
            // startHueState copies the hue state's value once, at first composition. Nothing in
            // this function updates it afterwards, even when syncFromColor rewrites the hue.
            MutableState startHueState = (MutableState) (cachedStartHue == empty
                    ? ComposerChanges.rememberMutableState(composer, Float.valueOf(ComposeValues.floatValue(hueState)))
                    : cachedStartHue);
            // Runs on every composition while syncFromColor is true, overwriting whatever the
            // content wrote into the three states.
            if (syncFromColor) {
                float[] hueHsv = new float[3];
                ColorConversions.toHsv(color, hueHsv);
                StateWriters.setFloat(hueState, hueHsv[0]);
                float[] saturationHsv = new float[3];
                Color.colorToHSV(color, saturationHsv);
                StateWriters.setFloat(saturationState, saturationHsv[1]);
                float[] brightnessHsv = new float[3];
                Color.colorToHSV(color, brightnessHsv);
                StateWriters.setFloat(brightnessState, brightnessHsv[2]);
            }
            // The container takes the modifier from ContainerModifiers.apply, then symmetric
            // padding with 20 and 0; the content padding is 0 and 12.
            Modifier containerModifier = Paddings.symmetric(ContainerModifiers.apply(composer, currentModifier), 20.0F,
                    0.0F);
            Insets contentPadding = ComposeMisc.paddingValues(0.0F, 12.0F);
            Spacing arrangement = Spacings.TOP;
            // The content block is rebuilt when interaction, color, showAlpha, onColorChange,
            // onEyedropper, alpha or showEyedropper changes. syncFromColor and the modifier are
            // not keys; the state holders it captures stay the same objects.
            boolean contentDirty = ComposeBits.changedOr(composer, interaction,
                    DirtyBits.isBooleanSlot4Dirty(dirty) | DirtyBits.isSlot2Dirty(dirty),
                    DirtyBits.isInstanceSlot5Dirty(dirty)) | DirtyBits.isInstanceSlot6Dirty(dirty)
                    | DirtyBits.isFloatSlot8Dirty(dirty) | DirtyBits.isBooleanSlot9Dirty(dirty);
            Object content = composer.rememberedValue();
            if (contentDirty || content == empty) {
                content = new ColorPickerContent(hueState, saturationState, brightnessState, startHueState,
                        onEyedropper, onColorChange, interaction, alpha, color, showAlpha, showEyedropper);
                composer.updateRememberedValue(content);
            }
            // The column gets a fixed tag string and uses the content block as its Function1 body.
            LazyLists.column(arrangement, contentPadding, null, composer, containerModifier,
                    "basel_text_composer_color_picker_container", (Function1) content, 196614, 2004);
            if (ComposeTrace.isTracing()) {
                ComposeTrace.traceEnd(-957408694);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope is returned, it stores the resolved modifier, alpha and flags
        // together with the original changed and defaults words.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ColorPickerContainerRestart(interaction, currentModifier, onColorChange,
                    onEyedropper, alpha, color, changed, defaults, 0, syncFromColor, showAlpha, showEyedropper);
        }
    }
}
