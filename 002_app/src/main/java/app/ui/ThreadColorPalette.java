/*
 * Builds a color picker for a bottom sheet. A fixed list of 25 ARGB colors is split into rows of
 * five. ColorPickerSheet lays out a drag handle, a title and a scrollable grid, and each color in
 * the grid is drawn by ColorSwatchRow. For each parameter the sheet works out whether it changed,
 * and it skips its body when the composer reports nothing to redo; otherwise it emits nested
 * column and row nodes whose open and close calls must stay paired. Clicking a swatch runs a
 * remembered callback that captures onColorSelected and the current selection, and the selected
 * swatch is drawn with a ring. Both composables end by registering a restart block that calls them
 * again with the same arguments.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.meta.compose.material.bottomsheet.AnchoredDraggableState;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A compact color picker shown in a bottom sheet.
 * Used for setting background colors.
 */
public abstract class ThreadColorPalette {
    // Palette colors as ARGB ints.
    public static final List colorPalette = Arrays.asList(new Integer[]{-1, -16777216, -7188, -25662, -37023, -20071,
            -12150, -3418, -2558854, -5708125, -7412015, -8658958, -7549953, -11692289, -5852673, -3296001, -2053889,
            -29215, -2706803, -3577270, -4705664, -13730471, -16741236, -12561045, -7434610});

    // The palette split into rows of five swatches.
    public static final List colorRows = ListUtils5.chunked(ThreadColorPalette.colorPalette, 5);

    /**
     * Modal content for picking a background color.
     *
     * @param composer          Compose runtime composer.
     * @param modifier          Optional modifier for the sheet.
     * @param sheetState        State for the modal bottom sheet.
     * @param selectedColor     Currently selected color (ARGB). Null = no selection.
     * @param onDismiss         Callback when dismissing.
     * @param onColorSelected   Callback when a color is chosen.
     * @param changedMask       Changed-parameter bits passed by the caller.
     * @param defaultFlags      Bits marking parameters that take their default.
     * @param swatchesEnabled   Whether the swatches can be clicked.
     * @param dragEnabled       Whether drag interactions are enabled.
     */
    public static final void ColorPickerSheet(
            Composer composer,
            Modifier3 modifier,
            ModalBottomSheetState sheetState,
            Integer selectedColor,
            Function0 onDismiss,
            Function1 onColorSelected,
            int changedMask,
            int defaultFlags,
            boolean swatchesEnabled,
            boolean dragEnabled) {
        // Kept separate so the restart block at the end receives the resolved modifier, which is
        // Modifier3.Companion when the default flag is set, rather than the raw argument.
        Modifier3 modifier1 = modifier;
        composer.startRestartGroup(-106335767);
        int bitmask;
        // Each parameter owns a 3-bit field in the changed mask: selectedColor is slot 0 (mask 6),
        // swatchesEnabled slot 1 (0x30), sheetState slot 2 (0x180), dragEnabled slot 3 (0xc00),
        // onColorSelected slot 4 (0x6000), onDismiss slot 5 (0x30000) and modifier slot 6
        // (0x180000). The composer is asked about a parameter only when the caller left its field
        // zero.
        if ((changedMask & 6) == 0) {
            bitmask = ChangedFlags.changedSlot0(composer, selectedColor) | changedMask;
        } else {
            bitmask = changedMask;
        }
        if ((changedMask & 0x30) == 0) {
            bitmask |= PrimitiveChangedFlags.changedBooleanSlot1(composer, swatchesEnabled);
        }
        if ((changedMask & 0x180) == 0) {
            // The stable-change check on sheetState yields a boolean, which is turned into 1 or 0
            // before slot2Bits places it in the slot-2 field.
            bitmask |= ComposeContexts.slot2Bits(ComposerSupport.changedStable(composer, sheetState, changedMask) ? 1 : 0);
        }
        if ((changedMask & 0xc00) == 0) {
            bitmask |= PrimitiveChangedFlags.changedBooleanSlot3(composer, dragEnabled);
        }
        if ((changedMask & 0x6000) == 0) {
            bitmask |= ChangedFlags.changedInstanceSlot4(composer, onColorSelected);
        }
        if ((0x30000 & changedMask) == 0) {
            bitmask |= ComposerSupport.changedInstanceSlot5(composer, onDismiss);
        }
        // Bit 0x40 of defaultFlags means the caller omitted modifier. In that case slot 6 is
        // filled with 1572864 (0x180000, the whole field) instead of asking the composer, and the
        // body swaps in Modifier3.Companion.
        int defaultModifier = defaultFlags & 0x40;
        int modifierBits = 1572864;
        if (defaultModifier == 0) {
            if ((changedMask & 0x180000) == 0) {
                modifierBits = ComposerSupport.changedSlot6(composer, modifier);
                bitmask |= modifierBits;
            }
        } else {
            bitmask |= modifierBits;
        }
        // Only the parameter bits selected by 0x92493 take part in the comparison. When
        // shouldRecompose returns false, the else branch calls skipToGroupEnd and the earlier
        // output stays in place.
        if (ComposerChecks.shouldRecompose(composer, bitmask, ComposerChecks.differs(bitmask & 0x92493, 599186))) {
            if (defaultModifier != 0) {
                modifier1 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(747487815);
            }
            // The click-feedback local is read once here. It is captured by every swatch's click
            // callback below and is also one of the keys that rebuild those callbacks.
            CompositionLocalKey clickFeedbackKey = UiLocals.CLICK_FEEDBACK;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            Object clickFeedback = CompositionLocals.consume(clickFeedbackKey, composerImpl);
            String closeMenuLabel = StringResources.stringResource(composer, 2131972768);

            AnchoredDraggableState draggableState = sheetState.anchoredDraggableState;

            // The slot read here is passed with the EMPTY sentinel to rememberScope, which returns
            // the coroutine scope later given to the drag-stop lambda.
            Object stableKey = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            CoroutineScope stableScope = (CoroutineScope) PrimitiveChangedFlags.rememberScope(composer, stableKey, empty);

            // scaleLarge is reused as the base modifier for the drag handle, the title, the grid
            // and every row.
            FillModifier fill = SizeModifiers.scaleLarge;
            // The outer column takes the caller's modifier plus fill, wrapped by sheetModifier and
            // sheetInsets, with padding of space6 on the bottom edge only.
            Modifier3 outerModifier = PaddingModifiers.padding(
                    InsetModifiers.sheetInsets(composer, ComposeExtras.sheetModifier(composer, modifier1.then(fill))),
                    0.0F, 0.0F, 0.0F, TdsSpacing.space6);

            VerticalArrangement topArrangement = Arrangements.TOP;
            HorizontalAlignment centerHorizontal = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, composer, centerHorizontal, 0);

            int compositeHash = LayoutSupport.hashToInt(ComposablesSupport.currentCompositeKeyHash(composer));
            CompositionLocalMap localMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 finalModifier = ComposedModifiers.materialize(composer, outerModifier);

            Function0 applierFactory = UiNodeCallbacks.CONSTRUCTOR;
            // Creating a node requires an applier on the composer. Without one, invalidApplier is
            // called and the method throws instead of emitting a node.
            if (composerImpl.applier == null) {
                ComposablesSupport.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // Creates the outer column node and sets its measure policy, composition locals, key
            // hash and modifier. The setter objects returned along the way are reused for the grid
            // and row nodes below.
            NodeCreation.createNode(composer, composerImpl, applierFactory);
            NodeSetter setMeasurePolicy = UiNodeCallbacks.SET_MEASURE_POLICY;
            NodeSetter setLocalMap = LayoutSupport.setMeasurePolicy(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setKeyHash = ComposerSupport.setLocalsAndHash(composer, localMap, setLocalMap, compositeHash);
            Function1 keyHashCheck = UiNodeCallbacks.KEY_HASH_CHECK;
            NodeSetter setModifier = NodeSupport.setModifier(composer, finalModifier, keyHashCheck);

            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            ModifierCompanion companion = Modifier3.Companion;

            // Drag handle at the top of the sheet.
            Modifier3 dragHandleModifier = TestTags.testTag(DragHandleModifiers.handleArea(composer, fill),
                    "threads_carousel_background_drag_handle");

            // The handle's semantics object is rebuilt when the close label, onDismiss (slot 5) or
            // dragEnabled (slot 3) changes, or on first composition while the slot still holds
            // EMPTY.
            boolean labelChanged = composer.changed(closeMenuLabel);
            boolean flag1 = ComposerSupport.isSlot5Changed(bitmask) | labelChanged
                    | ComposerSupport.isSlot3Changed(bitmask);
            Object nodeValue = composer.rememberedValue();
            if (flag1 || nodeValue == empty) {
                nodeValue = new ActionDispatcher17(closeMenuLabel, onDismiss, 13, dragEnabled);
                composer.updateRememberedValue(nodeValue);
            }
            Modifier3 clickModifier = LayoutSupport.semantics(dragHandleModifier, nodeValue, false);
            // The delta lambda for the draggable state is recreated only when the sheet's
            // AnchoredDraggableState instance changes.
            boolean draggableChanged = composer.changed(draggableState);
            Object draggableValue = composer.rememberedValue();
            DraggableState dragState = ComposerScrollState.rememberDraggableState(composer,
                    (Function1) (draggableChanged || draggableValue == empty
                            ? LambdaFactory.draggableDeltaLambda(composer, draggableState, 280)
                            : draggableValue));
            // The drag-stop lambda captures both the remembered coroutine scope and the draggable
            // state, so a change in either one rebuilds it. It is then cast to Function3 for the
            // draggable's stop callback.
            boolean keyChanged = PrimitiveChangedFlags.changedPair(composer, stableScope, draggableState);
            Object keyValue = composer.rememberedValue();
            if (keyChanged || keyValue == empty) {
                keyValue = new DragSettleSuspendLambda(draggableState, null, stableScope);
                composerImpl.updateValue(keyValue);
            }
            Function3 onDragStopped = (Function3) keyValue;
            // The handle is a spacer made draggable on the vertical axis, with dragEnabled passed
            // as its enabled flag. The spacer and its semantics are emitted in either case.
            SpacerComposable.render(composer, ComposerScrollState.draggable(
                    dragState, clickModifier, ComposerScrollState.VERTICAL, onDragStopped, dragEnabled));

            // The title is padded by space4 horizontally and space3 vertically. Its heading
            // semantics are created on first composition and the remembered value is reused
            // afterwards.
            String pickBackgroundLabel = StringResources.stringResource(composer, 2131972767);
            TextStyleSpec titleStyle = LayoutSupport.titleTextStyle(composer);
            long titleColor = LayoutSupport.primaryTextColor(composer);
            float space4 = TdsSpacing.space4;
            Modifier3 titleModifier = PaddingModifiers.symmetricPadding(fill, space4, TdsSpacing.space3);
            Object titleKey = composer.rememberedValue();
            TextComposable.titleText(composer,
                    LayoutSupport.semantics(titleModifier,
                            titleKey == empty ? ArrangementSupport.rememberHeadingSemantics(composer, 436) : titleKey,
                            false),
                    titleStyle, pickBackgroundLabel, titleColor);

            // The grid takes the remaining column height through weight 1 and scrolls vertically,
            // so the handle and title stay put while the rows scroll. It is padded by space4 on
            // the sides and marked as a selectable group.
            Modifier3 bottomModifier = PaddingModifiers.symmetricPadding(
                    NodeModifiers.selectableGroup(ModifierSupport.verticalScroll(
                            composer, columnScope.weight(fill, 1.0F, false), true)),
                    space4, 0.0F);
            float space3 = TdsSpacing.space3;
            // Rows are stacked with space3 between them and centered horizontally.
            MeasurePolicy gridPolicy = ArrangementSupport.spacedColumnPolicy(composer, centerHorizontal, space3, 0);
            int gridHash = NodeSupport.compositeKeyHash(composer);
            CompositionLocalMap gridLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 gridModifier = ComposedModifiers.materialize(composer, bottomModifier);
            // Opens the grid node, reusing the setters obtained for the outer column.
            NodeCreation.createNode(composer, composerImpl, applierFactory);
            NodeUpdates.set(composer, gridPolicy, setMeasurePolicy);
            NodeUpdates.set(composer, gridLocalMap, setLocalMap);
            NodeSupport.setCompositeKeyHash(composer, keyHashCheck, setKeyHash, gridHash);
            NodeUpdates.set(composer, gridModifier, setModifier);

            // The row loop runs inside a replace group. iteration counts rows from 0 and can only
            // become negative after int overflow, which is reported through throwIndexOverflow.
            composer.startReplaceGroup(1660353926);
            int iteration = 0;
            for (Object item : colorRows) {
                int idx = iteration + 1;
                if (iteration < 0) {
                    CollectionErrors.throwIndexOverflow();
                    throw ExceptionFactory.createAndThrow();
                }

                List rowColors = (List) item;
                // Each row is its own node with space3 between swatches. setRowModifier returns
                // the row scope that gives swatches equal weight.
                MeasurePolicy rowMeasurePolicy = NodeSupport.spacedRowPolicy(composer, space3, 0);
                int rowCompositeHash = NodeSupport.compositeKeyHash(composer);
                CompositionLocalMap rowLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
                Modifier3 rowModifier = ComposedModifiers.materialize(composer, fill);
                NodeCreation.createNode(composer, composerImpl, applierFactory);
                NodeUpdates.set(composer, rowMeasurePolicy, setMeasurePolicy);
                NodeUpdates.set(composer, rowLocalMap, setLocalMap);
                NodeSupport.setCompositeKeyHash(composer, keyHashCheck, setKeyHash, rowCompositeHash);
                RowScopeInstance rowScope = LayoutSupport.setRowModifier(composer, rowModifier, setModifier);

                // Opens a replace group around this row's colors and returns their iterator. That
                // group is closed by the first end call after the while loop.
                Iterator colorIterator = ArrangementSupport.replaceGroupIterator(composer, rowColors, -1625511361);
                int colorIdx = 0;

                while (colorIterator.hasNext()) {
                    Object colorItem = colorIterator.next();
                    int colorIdxNext = colorIdx + 1;
                    if (colorIdx < 0) {
                        CollectionErrors.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }

                    // Worked example: the fourth color of the third row has iteration 2 and
                    // colorIdx 3, so flatIndex is 13 and the label is formatted with 14.
                    int colorValue = ComposerChecks.intValue(colorItem);
                    int flatIndex = iteration * 5 + colorIdx;
                    // The null test must come first because comparing the Integer with an int
                    // unboxes it, which throws on null. With a null selectedColor, no swatch is
                    // marked selected.
                    boolean isSelected = (selectedColor != null) && (selectedColor == colorValue);

                    String swatchLabel = ComposeExtras.formattedString(composer, flatIndex + 1, 2131972766);

                    // The click callback is rebuilt when clickFeedback, selectedColor (slot 0),
                    // this swatch's color or onColorSelected (slot 4) changes, or when the slot is
                    // still EMPTY.
                    boolean allowBitsMask = ComposerChecks.changedAny(composer, clickFeedback,
                            ComposerSupport.isSlot0Changed(bitmask), composer.changedInt(colorValue))
                            | ComposerSupport.isSlot4Changed(bitmask);

                    Object onClickKey = composer.rememberedValue();
                    if (allowBitsMask || onClickKey == empty) {
                        // The callback captures this color, onColorSelected, the feedback local
                        // and the current selection.
                        onClickKey = new DispatchTask5(colorValue, 32, onColorSelected, clickFeedback, selectedColor);
                        composer.updateRememberedValue(onClickKey);
                    }

                    Function0 onClick = (Function0) onClickKey;
                    // Weight 1 together with aspect ratio 1 makes the five swatches in a row equal
                    // squares that span its width. bitmask << 3 & 0x380 moves the 3-bit
                    // swatchesEnabled field (0x70) into ColorSwatchRow's field for enabled
                    // (0x380). All other slots are passed as zero, so ColorSwatchRow checks those
                    // parameters itself.
                    ColorSwatchRow(
                            composer,
                            AspectRatioModifiers.aspectRatio(rowScope.weight(companion, 1.0F, true), 1.0F, false),
                            swatchLabel,
                            onClick,
                            colorValue,
                            bitmask << 3 & 0x380,
                            0,
                            isSelected,
                            swatchesEnabled);

                    colorIdx = colorIdxNext;
                }
                // Closes the row's color group and then the row node, in the reverse of the order
                // they were opened.
                ComposerImpl.end(composerImpl, false);
                ComposerImpl.end(composerImpl, true);
                iteration = idx;
            }
            // Ends the remaining open groups and nodes. Its result decides whether the trace
            // started above is closed.
            if (ComposerSupport.endNodesAndIsTracing(composerImpl, true)) {
                ComposerTracing.traceEnd(-1456070061);
            }
        } else {
            composer.skipToGroupEnd();
        }

        // A non-null scope receives an update block that calls the sheet again with the same
        // arguments and the resolved modifier1.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ColorPickerSheetRecompose(
                    sheetState, selectedColor, modifier1, onColorSelected, onDismiss, changedMask, defaultFlags, 11,
                    dragEnabled, swatchesEnabled);
        }
    }

    /**
     * A single color swatch with an optional selection ring.
     */
    public static final void ColorSwatchRow(
            Composer composer,
            Modifier3 modifier,
            String label,
            Function0 onClick,
            int color,
            int changedMask,
            int defaultFlags,
            boolean selected,
            boolean enabled) {
        Modifier3 modifier1 = modifier;
        composer.startRestartGroup(-1791479517);
        int bitmask;
        // Slots here are color 0 (mask 6), selected 1 (0x30), enabled 2 (0x180), label 3 (0xc00),
        // onClick 4 (0x6000) and modifier 5 (0x30000). A field the caller left zero is filled by
        // asking the composer.
        if ((changedMask & 6) == 0) {
            bitmask = PrimitiveChangedFlags.changedIntSlot0(composer, color) | changedMask;
        } else {
            bitmask = changedMask;
        }
        if ((changedMask & 0x30) == 0) {
            bitmask |= PrimitiveChangedFlags.changedBooleanSlot1(composer, selected);
        }
        if ((changedMask & 0x180) == 0) {
            bitmask |= PrimitiveChangedFlags.changedBooleanSlot2(composer, enabled);
        }
        if ((changedMask & 0xc00) == 0) {
            bitmask |= ComposerSupport.changedSlot3(composer, label);
        }
        if ((changedMask & 0x6000) == 0) {
            bitmask |= ChangedFlags.changedInstanceSlot4(composer, onClick);
        }
        // Bit 0x20 of defaultFlags marks an omitted modifier. Slot 5 is then filled with 196608
        // (0x30000) and Modifier3.Companion is used in the body.
        int defaultModifier = defaultFlags & 0x20;
        int modifierBits = 196608;
        if (defaultModifier == 0) {
            if ((0x30000 & changedMask) == 0) {
                modifierBits = ComposerSupport.changedSlot5(composer, modifier);
                bitmask |= modifierBits;
            }
        } else {
            bitmask |= modifierBits;
        }
        // Only the bits selected by 0x12493 are compared. A false result skips to the group end
        // and keeps the earlier output.
        if (ComposerChecks.shouldRecompose(composer, bitmask, ComposerChecks.differs(0x12493 & bitmask, 74898))) {
            if (defaultModifier != 0) {
                modifier1 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1416493583);
            }
            // Packs the ARGB int into the high bits of a color value.
            long colorLong = (long) color << 32;
            long defaultColor = ColorConstants.DEFAULT_COLOR;

            // The selectable modifier receives onClick together with selected and enabled, so
            // click handling and selection state come from the same modifier.
            Modifier3 clickableModifier = ClickableHelper.selectable(modifier1, ModifierSupport.defaultIndication(),
                    onClick, selected, enabled);

            // The label semantics are rebuilt when label (slot 3) changes or on first composition.
            boolean labelChanged = ComposeExtras.isSlot3Changed(bitmask);
            Object labelKey = composer.rememberedValue();
            Modifier3 labelModifier = LayoutSupport.semantics(clickableModifier,
                    labelChanged || labelKey == RememberSentinel.EMPTY
                            ? NodeSupport.rememberLabelSemantics(composer, label, 229)
                            : labelKey,
                    false);

            MeasurePolicy boxPolicy = LayoutSupport.boxMeasurePolicy(false);
            int compositeHash = NodeSupport.compositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 finalModifier = ComposedModifiers.materialize(composer, labelModifier);

            Function0 applierFactory = UiNodeCallbacks.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposablesSupport.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeCreation.createNode(composer, composerImpl, applierFactory);
            // Opens the box node, so the ring and the swatch drawn below are placed in the same
            // cell and overlap.
            NodeUpdates.setAll(composer, boxPolicy, localMap, finalModifier, compositeHash);

            // Worked example: an unselected swatch uses noPadding, while a selected one is inset
            // by 7. With the ring 3 wide, that leaves a gap of 4 units between ring and swatch.
            float noPadding = 0.0F;
            // Both branches open a group that the end call after the if closes, so the group
            // structure is the same whether or not the swatch is selected. The ring is a
            // full-shape border 3 wide in the primary text color.
            if (selected) {
                FillModifier ringFill = BorderSupport.startRingGroup(composer, -912061144);
                long contentColor = LayoutSupport.primaryTextColor(composer);
                BoxComposable.box(composer, BorderModifiers.border(ringFill, TdsShape.full, 3.0F, contentColor), 0);
            } else {
                composer.startReplaceGroup(-911891047);
            }
            ComposerImpl.end(composerImpl, false);

            // Selected swatches are inset so the ring stays visible.
            Modifier3 swatchModifier = PaddingModifiers.allPadding(SizeModifiers.fullSize, selected ? 7.0F : noPadding);
            Shape2 circleShape = TdsShape.full;
            // The swatch is clipped to the circle, filled with colorLong and outlined in a border
            // color derived from the primary text color. Worked example: color -1 (all 32 bits
            // set) becomes 0xFFFFFFFF00000000, which leaves the low half zero.
            BoxComposable.box(composer, BorderModifiers.outline(
                    LayoutSupport.background(ShapeModifier.clip(swatchModifier, circleShape), colorLong),
                    circleShape,
                    ColorConstants.toBorderColor(LayoutSupport.primaryTextColor(composer))), 0);
            // Closes the box node; a true result ends the trace.
            if (ComposerTracing.endNodeAndIsTracing(composerImpl)) {
                ComposerTracing.traceEnd(2000805744);
            }
        } else {
            composer.skipToGroupEnd();
        }

        // A non-null scope receives a block that calls the swatch again with the same arguments
        // and the resolved modifier1.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ColorSwatchRowRecompose(
                    modifier1, label, onClick, color, changedMask, defaultFlags, 1, selected, enabled);
        }
    }
}
