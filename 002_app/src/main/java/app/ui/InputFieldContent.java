/*
 * Three composable functions draw parts of an input field from an InputFieldData and an
 * InputStyle. drawInputField resolves its defaulted slot, state and modifier, takes a style from
 * the slot or from a remembered default, and hands everything to an InputContentLambda inside a
 * provided local. drawIconLabel draws a pressable row with an optional icon and a label.
 * drawHelperText draws a label whose click handling exists only while data.enabled is true. Each
 * function folds per-parameter change bits into localFlags, skips its body when shouldExecute
 * returns false, and registers a FieldRestart holding its arguments and flags.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class InputFieldContent {
    /**
     * flags holds change bits per parameter, with mask 6 for data, 0x30 for slot, 0x180 for state
     * and 0xc00 for modifier, plus bit 0 for the defaults check. In flags2, bit 2 marks the slot
     * as defaulted, bit 4 the state and bit 8 the modifier.
     */
    public static final void drawInputField(
            Composer composer,
            UiModifier modifier,
            InputState state,
            InputSlot slot,
            InputFieldData data,
            int flags,
            int flags2) {
        InputState finalState = state;
        InputSlot finalSlot = slot;
        UiModifier finalModifier = modifier;
        KotlinChecks.checkParameter(data, 0);
        composer.startRestartGroup(-1585517955);
        int localFlags;
        // The composer is asked about data only when the caller left that field empty; otherwise
        // flags is used as given.
        if ((flags & 6) == 0) {
            localFlags = StateReads.firstSlotBits(composer, data) | flags;
        } else {
            localFlags = flags;
        }
        if ((flags & 0x30) == 0) {
            int slotFlag;
            // A defaulted slot is never compared and gets 16, the same low bit an unchanged slot
            // gets, while a changed slot gets 32.
            if ((flags2 & 2) == 0) {
                boolean isSlotChanged = composer.changed(slot);
                slotFlag = 32;
                if (!isSlotChanged) {
                    slotFlag = 16;
                }
            } else {
                slotFlag = 16;
            }
            localFlags |= slotFlag;
        }
        if ((flags & 0x180) == 0) {
            int stateFlag;
            // State follows the same scheme: 128 when defaulted or unchanged, 256 when changed.
            if ((flags2 & 4) == 0) {
                boolean isStateChanged = composer.changed(state);
                stateFlag = 256;
                if (!isStateChanged) {
                    stateFlag = 128;
                }
            } else {
                stateFlag = 128;
            }
            localFlags |= stateFlag;
        }
        int modifierDefault = flags2 & 8;
        // A defaulted modifier fills its whole field with 0xc00, so fourthSlotBits is not called
        // for it.
        if (modifierDefault != 0) {
            localFlags |= 0xc00;
        } else if ((flags & 0xc00) == 0) {
            localFlags |= ComposeChanges.fourthSlotBits(composer, modifier);
        }
        if (ComposeGroups.shouldExecute(composer, localFlags, ComposeChanges.anyChangedOfFour(localFlags))) {
            composer.startDefaults();
            // When bit 0 of flags is set and the composer's defaults are still valid, the default
            // assignments are skipped. Otherwise each defaulted parameter is replaced; for
            // example, flags2 = 6 swaps in DEFAULT_SLOT and DEFAULT_IMPL but keeps the passed
            // modifier.
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if ((flags2 & 2) != 0) {
                    finalSlot = InputSlot.DEFAULT_SLOT;
                }
                if ((flags2 & 4) != 0) {
                    finalState = PointerDefaults.DEFAULT_IMPL;
                }
                if (modifierDefault != 0) {
                    finalModifier = UiModifier.Companion;
                }
            }
            if (ComposeViews.endDefaultsAndIsTracing(composer)) {
                CompositionTracing.traceEventStart(-1107652817);
            }
            Object slotValue = finalSlot.value;
            // A slot with no value falls back to an InputStyle kept in the composition. It is
            // built only when the remembered value is the EMPTY marker and is reused on later
            // passes. A slot with a value opens a replaceable group instead, so both branches
            // leave one group for endGroupImpl to close.
            if (slotValue == null) {
                slotValue = RememberHelpers.startGroupAndRemembered(composer, 1885116174);
                if (slotValue == EmptyMarker.EMPTY) {
                    slotValue = new InputStyle(262143, 0L, 0L, 0L, 0L, 0L);
                    ((ComposerImpl) composer).updateValue(slotValue);
                }
            } else {
                composer.startReplaceableGroup(1030641028);
            }
            ComposerImpl impl = RememberHelpers.endGroupImpl(composer, false);
            // containerTag keeps finalState in a remembered MutableState, and the content lambda
            // receives it alongside finalState itself.
            MutableState containerTag = UpdatedStates.remember(composer, finalState);
            composer.startReplaceableGroup(1030646692);
            ProvidableLocal local = Locals.PROVIDED_LOCAL;
            // The current value of PROVIDED_LOCAL is read and provided again around the content
            // lambda, so the content sees the value the caller had.
            Object keyValue = LocalReader.read(local, (ComposerImpl) composer);
            ComposerImpl.endGroup(impl, false);
            if (ChangeBits.provideAndIsTracing(composer, local.provides(keyValue),
                    new InputContentLambda(19, finalState, containerTag, data, finalModifier, slotValue),
                    -1095770307)) {
                CompositionTracing.traceEventEnd(-574745925);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block stores the resolved modifier, state and slot together with both
            // flag words.
            scopeUpdate.block = new FieldRestart(finalModifier, finalState, finalSlot, data, flags2, flags, 28);
        }
    }

    /**
     * Draws a full-width column: first a spacer painted in backgroundColor, then a rounded,
     * padded, pressable box holding a row with an optional icon and the label. Both are tinted
     * with the enabled or disabled content colour. Field masks are data 6, style 0x30, state 0x180
     * and modifier 0xc00; flags2 bit 8 defaults the modifier.
     */
    public static final void drawIconLabel(
            Composer composer,
            UiModifier modifier,
            InputState state,
            InputFieldData data,
            InputStyle style,
            int flags,
            int flags2) {
        UiModifier modifier1 = modifier;
        composer.startRestartGroup(-1389492896);
        int localFlags;
        if ((flags & 6) == 0) {
            localFlags = StateReads.firstSlotBits(composer, data) | flags;
        } else {
            localFlags = flags;
        }
        if ((flags & 0x30) == 0) {
            localFlags |= StateReads.secondSlotBits(composer, style);
        }
        if ((flags & 0x180) == 0) {
            localFlags |= ComposeChanges.thirdSlotBits(composer, state);
        }
        int modifierDefault = flags2 & 8;
        if (modifierDefault != 0) {
            localFlags |= 0xc00;
        } else if ((flags & 0xc00) == 0) {
            localFlags |= ComposeChanges.fourthSlotBits(composer, modifier);
        }
        // The masked value equals 1170 (0x492 = 2 + 16 + 128 + 1024) only when bit 0 is clear and
        // each field holds just its low bit. A changed style, for example, puts 0x20 in its field,
        // which drops the 16 and makes the comparison unequal.
        if (ComposeGroups.shouldExecute(composer, localFlags, ComposeGroups.differs(localFlags & 0x493, 1170))) {
            if (modifierDefault != 0) {
                modifier1 = UiModifier.Companion;
            }
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart(-280138612);
            }
            FillModifier fillWidth = Sizes.FILL_WIDTH;
            UiModifier modifier3 = modifier1.then(fillWidth);
            LayoutPolicy columnArrangement = ComposeViews.columnPolicy(composer, 0);
            int containerTag = RememberHelpers.hashOf(ComposeNodes.currentKey(composer));
            ComposerImpl impl = (ComposerImpl) composer;
            LocalsMap newComposition = ComposerImpl.currentLocals(impl);
            UiModifier containerModifier = ModifierMaterializer.materialize(composer, modifier3);
            Function0 containerFunc = NodeSetters.CONSTRUCTOR;
            // Node emission needs an applier; without one, invalidApplier is called and an
            // exception is thrown before any node is started.
            if (impl.applier == null) {
                ComposeNodes.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeEmitter.startNode(composer, impl, containerFunc);
            BinaryFunction setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            // Setters run in a fixed order: measure policy, then locals and composite key hash,
            // then modifier. Each call returns the next setter, and the nested box and row below
            // reuse these same setters in the same order.
            BinaryFunction setLocals = RememberHelpers.setMeasurePolicy(composer, columnArrangement, setMeasurePolicy);
            BinaryFunction setKeyHash = ComposeChanges.setLocalsAndKeyHash(composer, newComposition, setLocals, containerTag);
            Function1 keyHashUpdate = NodeSetters.KEY_HASH_UPDATE;
            BinaryFunction setModifier = NodeHelpers.setModifier(composer, containerModifier, keyHashUpdate);
            UiModifierCompanion companion = UiModifier.Companion;
            UiModifier paddingModifier = Sizes.wrapHeight(Paddings.padVertical(companion, 0.0F).then(fillWidth));
            long surfaceColor = style.backgroundColor;
            SurfaceShape rectangle = BasicShapes.RECTANGLE;
            Spacers.spacer(composer, ShapeBackgrounds.background(paddingModifier, rectangle, surfaceColor));
            // The radius-8 rounded shape is rebuilt only when the radius compares as changed or
            // nothing is remembered yet. Because the radius is a constant, it normally stays as
            // first built.
            boolean radiusChanged = composer.changed(8.0F);
            Object rememberedShape = composer.rememberedValue();
            if (radiusChanged || rememberedShape == EmptyMarker.EMPTY) {
                rememberedShape = CornerShapes.rounded(8.0F);
                composer.updateRememberedValue(rememberedShape);
            }
            RoundedShape borderShape = (RoundedShape) rememberedShape;
            Object plainWrapper = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            // One remembered interaction source is shared by the pressed-state read and the
            // clickable, so presses on the box drive the background colour.
            InteractionTracker interactionSource =
                (InteractionTracker) ChangeBits.rememberInteractionSource(composer, plainWrapper, empty);
            MutableState interState = InteractionModifiers.pressedState(interactionSource, composer);
            boolean enabled;
            // enabled is assigned before the && test, so it holds data.enabled in both outcomes.
            // The pressed overlay is composited over containerColor only when enabled and pressed;
            // otherwise containerColor is used unchanged.
            long disabledBg = (enabled = data.enabled) && StateReads.isTrue(interState)
                ? ColorMath.composite(style.pressedOverlayColor, style.containerColor)
                : style.containerColor;
            long contentColor;
            UiModifier clickModifier;
            if (enabled) {
                contentColor = style.enabledContentColor;
                composer.startReplaceableGroup(749230323);
                // The click lambda over state is rebuilt only when the state field shows a change
                // or nothing is remembered. A disabled field instead gets a plain modifier from an
                // empty group, with no click handling.
                boolean stateChanged = ComposeChanges.thirdSlotChanged(localFlags);
                Object borderRemembered = composer.rememberedValue();
                clickModifier = InteractionModifiers.clickable(interactionSource, companion,
                    stateChanged || borderRemembered == empty
                        ? LambdaFactory.rememberLambda(composer, state, 63)
                        : borderRemembered);
                ComposerImpl.endGroup(impl, false);
            } else {
                contentColor = style.disabledContentColor;
                clickModifier = ComposeHelpers.emptyModifierGroup(composer, impl, companion, 749414990, false);
            }
            UiModifier paddingModifier2 = Paddings.padAll(
                InteractionModifiers.background(
                    Paddings.padding(fillWidth, 16.0F, 12.0F, 16.0F, 8.0F),
                    borderShape,
                    rectangle,
                    disabledBg).then(clickModifier),
                10.0F);
            LayoutPolicy paddingBox = RememberHelpers.boxPolicy(false);
            int subjectTag = NodeHelpers.compositeKeyHash(composer);
            LocalsMap paddingLife = ComposerImpl.currentLocals(impl);
            UiModifier paddedModifier = ModifierMaterializer.materialize(composer, paddingModifier2);
            NodeEmitter.startNode(composer, impl, containerFunc);
            NodeUpdater.set(composer, paddingBox, setMeasurePolicy);
            NodeUpdater.set(composer, paddingLife, setLocals);
            NodeHelpers.applyCompositeKeyHash(composer, keyHashUpdate, setKeyHash, subjectTag);
            NodeUpdater.set(composer, paddedModifier, setModifier);
            VerticalAlignment alignment = Alignments.TOP;
            LayoutPolicy contentGroup = RowPolicies.rowPolicy(Arrangements.defaultArrangement(), composer, alignment);
            int contentTag = NodeHelpers.compositeKeyHash(composer);
            LocalsMap contentLife = ComposerImpl.currentLocals(impl);
            UiModifier contentModifier = ModifierMaterializer.materialize(composer, companion);
            NodeEmitter.startNode(composer, impl, containerFunc);
            NodeUpdater.set(composer, contentGroup, setMeasurePolicy);
            NodeUpdater.set(composer, contentLife, setLocals);
            NodeHelpers.applyCompositeKeyHash(composer, keyHashUpdate, setKeyHash, contentTag);
            NodeUpdater.set(composer, contentModifier, setModifier);
            Integer iconRes = data.iconRes;
            // Without iconRes, an empty replaceable group stands in for the icon so the endGroup
            // below closes a group in either case. The label is drawn either way.
            if (iconRes != null) {
                PainterValue painter = Painters.painter(composer, ComposeHelpers.startGroupForRes(composer, iconRes, 709352713));
                IconViews.icon(composer, Sizes.iconSize(companion), ComposeViews.tintOf(contentColor), painter);
            } else {
                composer.startReplaceableGroup(709592002);
            }
            ComposerImpl.endGroup(impl, false);
            String label = data.label;
            ComposeHelpers.coloredText(composer, style.labelStyle, label, contentColor);
            ComposerImpl.endGroup(impl, true);
            if (NodeHelpers.endNodeAndIsTracing(impl, true)) {
                CompositionTracing.traceEventEnd(901937220);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The stored modifier is modifier1, which already holds Companion when flags2 bit 8
            // was set.
            scopeUpdate.block = new FieldRestart(style, state, data, modifier1, flags2, flags, 29);
        }
    }

    /**
     * Draws data.label in style.linkStyle, coloured with the enabled or disabled content colour
     * and given text padding. Field masks and flags2 bit 8 match drawIconLabel.
     */
    public static final void drawHelperText(
            Composer composer,
            UiModifier modifier,
            InputState state,
            InputFieldData data,
            InputStyle style,
            int flags,
            int flags2) {
        UiModifier modifier1 = modifier;
        composer.startRestartGroup(-742828093);
        int localFlags;
        if ((flags & 6) == 0) {
            localFlags = StateReads.firstSlotBits(composer, data) | flags;
        } else {
            localFlags = flags;
        }
        if ((flags & 0x30) == 0) {
            localFlags |= StateReads.secondSlotBits(composer, style);
        }
        if ((flags & 0x180) == 0) {
            localFlags |= ComposeChanges.thirdSlotBits(composer, state);
        }
        int modifierDefault = flags2 & 8;
        if (modifierDefault != 0) {
            localFlags |= 0xc00;
        } else if ((flags & 0xc00) == 0) {
            localFlags |= ComposeChanges.fourthSlotBits(composer, modifier);
        }
        // This is the same unchanged-pattern test as in drawIconLabel: 1170 means all four fields
        // carry only their low bit and bit 0 is clear.
        if (ComposeGroups.shouldExecute(composer, localFlags, ComposeGroups.differs(localFlags & 0x493, 1170))) {
            if (modifierDefault != 0) {
                modifier1 = UiModifier.Companion;
            }
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart(1976416656);
            }
            boolean enabled = data.enabled;
            long textColor = enabled ? style.enabledContentColor : style.disabledContentColor;
            Object helperClick = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            InteractionTracker interactionSource =
                (InteractionTracker) ChangeBits.rememberInteractionSource(composer, helperClick, empty);
            UiModifier helperClickModifier;
            // When enabled, an ActionLambda over state is remembered and rebuilt only when the
            // state field shows a change or nothing is remembered. When disabled, an empty group
            // takes its place and the text gets a plain Companion modifier.
            if (enabled) {
                UiModifierCompanion clickBase = RememberHelpers.startGroupForModifier(composer, -1919891881);
                boolean changedClick = FlagHelpers.thirdSlotInstanceChanged(localFlags);
                Object helperClickValue = composer.rememberedValue();
                if (changedClick || helperClickValue == empty) {
                    helperClickValue = new ActionLambda(state, 64);
                    composer.updateRememberedValue(helperClickValue);
                }
                helperClickModifier = InteractionModifiers.clickable(interactionSource, clickBase, helperClickValue);
                GroupEnds.end(composer);
            } else {
                NodeHelpers.emptyGroup(composer, -1919754427, false);
                helperClickModifier = UiModifier.Companion;
            }
            String helperText = data.label;
            UiTextStyle textStyle = UiTextStyle.withColor(style.linkStyle, textColor);
            // The click modifier is chained after the text padding applied to modifier1.
            TextViews.modifiedText(composer, Paddings.withTextPadding(modifier1).then(helperClickModifier), textStyle, helperText);
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventEnd(1002199445);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new FieldRestart(style, state, data, modifier1, flags2, flags, 30);
        }
    }
}
