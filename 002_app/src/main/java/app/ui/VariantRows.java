/*
 * Draws the variant pickers of a product page through a composer: a label row and then a chip row
 * for each variant group. renderPresentation works out a remembered value map, option key to
 * ColorOption or TextOption, from the selected group's options. It uses renderVariantGroup, with
 * swatches or image chips and auto-scroll, for the selected group when some option has a value,
 * and renderOptionRow otherwise. buildOptionItems remembers one availability flag per option for
 * both chip rows. Each render method and scrollToSelected opens a restart group and ORs
 * per-argument change bits into a dirty mask. It then runs or skips its body, and stores a restart
 * object holding its arguments on the scope returned by endRestartGroup. Values are kept in
 * positional remembered slots, so the order of rememberedValue calls within a method must stay
 * fixed.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.meta.hatch.shopping.model.PdpImage;
import com.meta.hatch.shopping.model.PdpVariantGroup;
import com.meta.hatch.shopping.model.PdpVariantOption;
import com.meta.hatch.shopping.model.ProductDetailsPresentation;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Holds only static members: composable render functions and the constant spacingOffset.
 */
public abstract class VariantRows {
    // Negative spacing between color swatches.
    public static final float spacingOffset;

    static {
        // Evaluates to -12 (12 + 24 - 48). renderVariantGroup passes it as the swatch spacing, so
        // scrollToSelected advances its offset by 48 - 12 = 36 for each 48-wide swatch ahead of
        // the selected one.
        spacingOffset = 12.0F + 24.0F - 48.0F;
    }

    /**
     * Builds the accessibility description of one chip by formatting a resource template with the
     * group label, the option label and a state string. The state string comes from one of three
     * resources, picked by the enabled and selected flags. Each branch opens a replace group with
     * its own key, so the three cases occupy distinct composer groups.
     */
    public static final String describeOption(UiComposer composer, PdpVariantGroup group, PdpVariantOption option,
            boolean is_selected, boolean enabled) {
        if (Tracing.isActive()) {
            Tracing.begin(1845720510);
        }
        int stateRes;
        // The enabled check comes first, so an option that is both selected and unavailable is
        // described with the disabled state string.
        if (!enabled) {
            composer.startReplaceGroup(453842038);
            stateRes = 2131962230;
        } else if (is_selected) {
            composer.startReplaceGroup(453845171);
            stateRes = 2131962229;
        } else {
            composer.startReplaceGroup(453848010);
            stateRes = 2131962227;
        }
        // The positions in args match the placeholders of the template resource: group label
        // first, option label second, state text third.
        Object[] args = new Object[3];
        String state = ResourceStrings.get(composer, stateRes, false);
        args[0] = group.label;
        args[1] = option.label;
        args[2] = state;
        String description = ResourceTexts.format(composer, args, 2131962228);
        if (Tracing.isActive()) {
            Tracing.end(296931554);
        }
        return description;
    }

    /**
     * Returns a List of Booleans, one per entry of group.options and in the same order, taken from
     * presentation.isOptionAvailable for the group key, option key and current selection map.
     * Callers index it with the option's position, so its order must track group.options. Both the
     * selection map and the list are remembered and rebuilt only when their inputs are reported
     * changed.
     */
    public static final List buildOptionItems(UiComposer composer, PdpVariantGroup group,
            ProductDetailsPresentation presentation, SearchFilter imageMap, int changed) {
        if (Tracing.isActive()) {
            Tracing.begin(1116779928);
        }
        String groupKey = group.key;
        boolean unchanged = false;
        boolean filterChanged;
        // Reads the imageMap bits 0x380 of changed. Bits 0 give 0x180 ^ 0 = 384 > 256, so the
        // composer is asked. Bits 0x80 give 0x100, not above 256, and 0x80 & 0x180 is not 256, so
        // unchanged. Bits 0x100 give 0x80 and match 256, so changed. Bits 0x180 give 0, so
        // unchanged.
        if ((changed & 0x380 ^ 0x180) <= 256 || !composer.changed(imageMap)) {
            filterChanged = false;
            if ((changed & 0x180) == 256) {
                filterChanged = true;
            }
        } else {
            filterChanged = true;
        }
        // The remembered selection map is rebuilt when the group key or the filter changed, or
        // when the slot is still empty on the first composition.
        boolean selectionInvalid = ComposeOps.changedKey(composer, groupKey, filterChanged);
        Object rememberedSelection = composer.rememberedValue();
        if (selectionInvalid || rememberedSelection == Remembered.EMPTY) {
            rememberedSelection = MapOps.selectionFor(groupKey, imageMap);
            composer.updateRememberedValue(rememberedSelection);
        }
        java.util.Map selection = (java.util.Map) rememberedSelection;
        boolean presentationChanged;
        // Same decoding for the presentation bits 0xe: 0 asks the composer, 2 means unchanged, 4
        // means changed, and 6 gives (6 ^ 6) = 0 with 6 & 6 not equal to 4, so unchanged.
        if ((changed & 0xe ^ 6) <= 4 || !composer.changed(presentation)) {
            presentationChanged = false;
            if ((changed & 6) == 4) {
                presentationChanged = true;
            }
        } else {
            presentationChanged = true;
        }
        // The last argument decodes the group bits 0x70 the same way: 0 gives 0x30 = 48 > 32 and
        // asks the composer, 0x20 counts as changed, and 0x10 and 0x30 count as unchanged.
        boolean itemsInvalid = LayoutOps.changedAll(composer, selection, presentationChanged,
                (changed & 0x70 ^ 0x30) > 32 && composer.changed(group) || (changed & 0x30) == 32 ? true : unchanged);
        Object rememberedItems = composer.rememberedValue();
        // The availability list is recomputed when the selection, the presentation or the group
        // changed. Otherwise the list stored on an earlier pass is returned.
        if (itemsInvalid || rememberedItems == Remembered.EMPTY) {
            List options = group.options;
            ArrayList availability = ListOps.sizedLike(options);
            rememberedItems = availability;
            for (PdpVariantOption option : (List<PdpVariantOption>) options) {
                availability.add(presentation.isOptionAvailable(groupKey, option.key, selection));
            }
            composer.updateRememberedValue(rememberedItems);
        }
        List items = (List) rememberedItems;
        if (Tracing.isActive()) {
            Tracing.end(1189674095);
        }
        return items;
    }

    // Scrolls the row so that the selected chip ends up centered in the viewport.
    public static final void scrollToSelected(ScrollHandle scroll, UiComposer composer, Integer selectedIndex,
            Object key, StableList widths, float spacing, float viewportWidth, float startPadding, int changed) {
        // Works in dp until the final conversion. The start offset is startPadding, and each chip
        // before the selected one adds its width plus spacing. Half the selected chip's width is
        // then added and half the viewport width subtracted. The result in pixels, or null, is
        // passed to a remembered ScrollEffect that launchEffect keys on the target and the scroll
        // maximum.
        composer.startRestartGroup(1193500946);
        int dirty;
        // Each argument owns a group of bits in changed (0x6, 0x30, 0x180, 0xc00, 0x6000, 0x30000,
        // 0x180000). The composer is asked for comparison only when the caller left that group
        // zero; otherwise the caller's bits are kept as given.
        if ((changed & 6) == 0) {
            dirty = DirtyBits.slot0(composer, scroll) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= DirtyBits.slot1(composer, widths);
        }
        if ((changed & 0x180) == 0) {
            dirty |= DirtyValues.floatSlot2(composer, spacing);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= DirtyChecks.slot3(composer, selectedIndex);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= DirtyValues.floatSlot4(composer, viewportWidth);
        }
        // offset starts at startPadding and is increased in the loop below.
        float offset = startPadding;
        if ((0x30000 & changed) == 0) {
            dirty |= DirtyValues.floatSlot5(composer, startPadding);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= DirtyChecks.slot6(composer, key);
        }
        RecomposeHandle scope;
        int restartKind;
        register: {
            if (ComposeFlags.shouldRun(composer, dirty, DirtyChecks.needsRun7(dirty))) {
                if (Tracing.isActive()) {
                    Tracing.begin(-1071619299);
                }
                DensityScale density = SessionProvider.getDensity(composer);
                // The effect scope is remembered per key. renderVariantGroup passes its option
                // list as the key, so a new option list gets a new scope.
                boolean keyChanged = composer.changed(key);
                Object effectScope = composer.rememberedValue();
                if (keyChanged || effectScope == Remembered.EMPTY) {
                    effectScope = EffectOps.rememberScope(composer, false);
                }
                // A zero or negative viewport width means the row has not been measured. The
                // method then leaves without launching an effect, but still registers a restart so
                // it runs again once the width is known.
                if (DpValue.compare(viewportWidth, 0.0F) <= 0) {
                    if (Tracing.isActive()) {
                        Tracing.end(1699195306);
                    }
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        restartKind = 1;
                        break register;
                    }
                    return;
                }
                int index;
                Float target;
                // Example: startPadding 16, swatch widths 48, spacing -12, selected index 2,
                // viewport 200. Two chips are taken, giving offset 16 + 36 + 36 = 88. The target
                // is 88 + 24 - 100 = 12 dp, which density turns into pixels. A null, negative or
                // out-of-range index gives a null target.
                if (selectedIndex != null && (index = selectedIndex.intValue()) >= 0 && index < widths.size()) {
                    for (DpValue width : (List<DpValue>) CollectionOps.take(widths, index)) {
                        offset = offset + width.value + spacing;
                    }
                    target = density.toPx(offset + ((DpValue) widths.get(index)).value / 2.0F - viewportWidth / 2.0F);
                } else {
                    target = null;
                }
                Integer maxScroll = LayoutOps.asKey(scroll.maxValue);
                // The remembered ScrollEffect is replaced when the target or the effect scope
                // changed, or when the dirty bits report the index argument changed.
                boolean effectInvalid = ComposeFlags.changedPair(composer, target, effectScope)
                        | DirtyChecks.indexChanged(dirty);
                Object effect = composer.rememberedValue();
                if (effectInvalid || effect == Remembered.EMPTY) {
                    effect = new ScrollEffect(effectScope, scroll, target, null, 57);
                    composer.updateRememberedValue(effect);
                }
                ComposeOps.launchEffect(composer, effect, target, maxScroll);
                if (Tracing.isActive()) {
                    Tracing.end(-275381649);
                }
            } else {
                composer.skipToGroupEnd();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            // restartKind 2 marks a normal end of the body, while the early exit above uses 1.
            // Both paths put the arguments into ScrollRestart so the composer can call this method
            // again.
            restartKind = 2;
        }
        scope.updateBlock = new ScrollRestart(scroll, selectedIndex, key, widths, spacing, viewportWidth, startPadding,
                changed, restartKind);
    }

    /**
     * Draws one circular color swatch. An opaque filled circle has a border in the primary text
     * color and is dimmed through an alpha level that depends on enabled. A disabled swatch also
     * gets a drawn marker over the whole area, and a selected one gets a 29-wide ring drawn with a
     * 1.5 stroke.
     */
    public static final void renderSwatch(UiComposer composer, UiModifier modifier, int color, int changed,
            int defaults, boolean selected, boolean enabled) {
        composer.startRestartGroup(705912378);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = DirtyValues.intSlot0(composer, color) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= DirtyValues.boolSlot1(composer, selected);
        }
        if ((changed & 0x180) == 0) {
            dirty |= DirtyValues.boolSlot2(composer, enabled);
        }
        // Default bit 8 marks the modifier as omitted. Its change bits 0xc00 are then forced on,
        // and UiModifier.NONE replaces the argument once the body runs.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= DirtyChecks.slot3(composer, modifier);
        }
        // The mask 0x493 keeps bit 0 plus one bit from each of the four argument slots. The masked
        // value is compared with 1170 (0x492), which has all four slot bits set and bit 0 clear.
        if (ComposeFlags.shouldRun(composer, dirty, ComposeFlags.differs(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                modifier = UiModifier.NONE;
            }
            if (Tracing.isActive()) {
                Tracing.begin(-1204911294);
            }
            ChatColorScheme colorScheme = SessionProvider.getColorScheme(composer);
            UiModifier boxModifier = SizeModifiers.swatchSize(modifier);
            LayoutPolicy policy = ComposeOps.boxPolicy(false);
            int keyHash = ComposeOps.toKeyHash(NodeKeys.currentKey(composer));
            UiComposerImpl impl = (UiComposerImpl) composer;
            LocalsMap locals = UiComposerImpl.currentLocals(impl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            Function0 factory = NodeSetters.FACTORY;
            if (impl.applier == null) {
                NodeKeys.invalidApplier();
                throw Failures.createAndThrow();
            }
            NodeEmitter.emit(composer, impl, factory);
            NodeUpdater.applyAll(composer, policy, locals, materialized, keyHash);
            EmptyModifier empty = UiModifier.NONE;
            UiModifier fill = AlphaModifiers.alpha(SizeModifiers.fillMax(empty), AlphaLevels.forEnabled(enabled ? 1 : 0));
            long unspecified = ColorValues.UNSPECIFIED;
            UiShape circle = Shapes.CIRCLE;
            // The color's top byte is forced to 0xff and the 32-bit ARGB value is moved into the
            // upper half of the long. For example, 0x00336699 becomes 0xff336699 and then
            // 0xff33669900000000; the sign extension from the int cast is shifted out.
            Boxes.box(composer, Borders.border(Backgrounds.background(fill, circle, (long) (0xff000000 | color) << 32),
                    circle, colorScheme.primaryText), 0);
            // The disabled marker is remembered and rebuilt only when the color scheme changes.
            // The enabled branch opens an empty replace group with a different key, so both states
            // occupy distinct groups.
            if (!enabled) {
                composer.startReplaceGroup(1830397237);
                UiModifier markerArea = SizeModifiers.fillMax(empty);
                boolean colorsChanged = composer.changed(colorScheme);
                Object marker = composer.rememberedValue();
                if (colorsChanged || marker == Remembered.EMPTY) {
                    marker = new DisabledMarker(colorScheme, 47);
                    composer.updateRememberedValue(marker);
                }
                Boxes.box(composer, DrawModifiers.drawBehind(markerArea, (Function1) marker), 0);
            } else {
                composer.startReplaceGroup(1830901762);
            }
            UiComposerImpl.endGroup(impl, false);
            if (selected) {
                composer.startReplaceGroup(1830927089);
                Boxes.box(composer, Borders.stroke(SizeModifiers.size(empty, 29.0F), circle, 1.5F,
                        colorScheme.secondaryText), 0);
            } else {
                composer.startReplaceGroup(1831066434);
            }
            if (DirtyChecks.endNodeChecked(impl, false)) {
                Tracing.end(897126649);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            // SwatchRestart keeps the original changed and defaults values, so a restart decodes
            // the defaults again.
            scope.updateBlock = new SwatchRestart(modifier, color, changed, defaults, selected, enabled);
        }
    }

    /**
     * Draws a plain chip row for a group without swatch or image values. It finds the selected
     * option, gets the availability flags from buildOptionItems and measures each label to get a
     * chip width. It sums these widths and hands everything to OptionRowContent inside a
     * constraints-aware container with a remembered scroll state.
     */
    public static final void renderOptionRow(UiComposer composer, UiModifier modifier, PdpVariantGroup group,
            ProductDetailsPresentation presentation, BiCallback onSelect, SearchFilter imageMap, float spaceBy,
            int changed, int defaults, boolean interactive) {
        UiModifier rowModifier = modifier;
        composer.startRestartGroup(393800053);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = DirtyBits.slot0(composer, presentation) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeFlags.slot1Bit(DirtyChecks.changedSlot1(composer, group, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= DirtyChecks.slot2(composer, imageMap);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= DirtyValues.boolSlot3(composer, interactive);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= DirtyBits.slot4(composer, onSelect);
        }
        // Default bit 0x20 marks the modifier as omitted and 0x40 marks spaceBy as omitted. When
        // defaulted, the fixed masks 196608 (0x30000) and 1572864 (0x180000) fill their change
        // slots, and NONE and 0 are used in the body.
        int modifierDefault = defaults & 0x20;
        int modifierBits = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierBits = DirtyChecks.modifierSlot5(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        int spacingDefault = defaults & 0x40;
        int spacingBits = 1572864;
        if (spacingDefault == 0) {
            if ((0x180000 & changed) == 0) {
                spacingBits = DirtyValues.floatSlot6(composer, spaceBy);
                dirty |= spacingBits;
            }
        } else {
            dirty |= spacingBits;
        }
        // 0x92493 keeps bit 0 and one bit from each of seven slots, and 599186 (0x92492) is the
        // same pattern with bit 0 clear.
        if (ComposeFlags.shouldRun(composer, dirty, ComposeFlags.differs(0x92493 & dirty, 599186))) {
            if (modifierDefault != 0) {
                rowModifier = UiModifier.NONE;
            }
            if (spacingDefault != 0) {
                spaceBy = 0.0F;
            }
            if (Tracing.isActive()) {
                Tracing.begin(-1854949070);
            }
            TextStyleSpec labelStyle = ThemeColors.getTheme(composer).primaryStyle;
            DensityScale density = SessionProvider.getDensity(composer);
            List options = group.options;
            int optionCount = options.size();
            Iterator iterator = options.iterator();
            // selectedIndex counts the options passed before the first one whose key equals the
            // option key that imageMap holds for this group. If none matches, the loop ends with
            // -1. For options [S, M, L] with M selected, it yields 1.
            int selectedIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    selectedIndex = -1;
                    break;
                }
                if (ValueChecks.areEqual(((PdpVariantOption) iterator.next()).key, imageMap.get(group.key))) {
                    break;
                }
                selectedIndex++;
            }
            // The mask rearranges this method's dirty bits into buildOptionItems' slots:
            // presentation bits 0xe, group bits 0x70 with 0x40 added, and imageMap bits 0x380 in
            // the same place.
            List availability = buildOptionItems(composer, group, presentation, imageMap,
                    dirty & 0x380 | (dirty & 0xe | 0x40 | dirty & 0x70));
            LabelMeasurer measurer = TextMeasurers.remember(composer, 0, 6, 0);
            // Chip widths are re-measured when the options, the label style, the density or the
            // measurer change. Each width is the measured label width in dp plus 12 on both sides,
            // but never under 56. A 40-wide label gives 64, and a 20-wide label gives 56.
            boolean widthsInvalid = EffectOps.changedMeasureInputs(composer, options, labelStyle, density, measurer);
            Object rememberedWidths = composer.rememberedValue();
            if (widthsInvalid || rememberedWidths == Remembered.EMPTY) {
                ArrayList measured = ListOps.sizedLike(options);
                rememberedWidths = measured;
                for (PdpVariantOption option : (List<PdpVariantOption>) options) {
                    float labelWidth = density.toDp(
                            (int) (LabelMeasurer.measure(measurer, labelStyle, option.label).size >> 32));
                    measured.add(ComposeOps.dp(UiLookups.max(ComposeOps.dp(56.0F), labelWidth + 12.0F * 2.0F).value));
                }
                composer.updateRememberedValue(rememberedWidths);
            }
            List chipWidths = (List) rememberedWidths;
            // The total width is remembered apart from the list and recomputed only when the width
            // list changes. Three chips of 56, 64 and 56 give 176.
            boolean widthsChanged = composer.changed(chipWidths);
            Object rememberedTotal = composer.rememberedValue();
            if (widthsChanged || rememberedTotal == Remembered.EMPTY) {
                float total = 0.0F;
                for (DpValue width : (List<DpValue>) chipWidths) {
                    total += width.value;
                }
                rememberedTotal = ComposeOps.dp(total);
                composer.updateRememberedValue(rememberedTotal);
            }
            float totalWidth = ((DpValue) rememberedTotal).value;
            ScrollHandle scroll = ScrollStates.remember(composer, 0, 1);
            // OptionRowContent gets all values the row needs, including optionCount and
            // selectedIndex, because it runs later inside the constraints callback and not in this
            // pass.
            if (DirtyValues.withConstraints(composer, ComposeOps.fillWidth(rowModifier),
                    new OptionRowContent(scroll, group, chipWidths, availability, onSelect, spaceBy, totalWidth,
                            optionCount, selectedIndex, interactive),
                    -1402747061)) {
                Tracing.end(-1287720563);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new OptionRowRestart(rowModifier, group, presentation, onSelect, imageMap, spaceBy,
                    changed, defaults, 10, interactive);
        }
    }

    /**
     * Draws a horizontally scrolling row for the selected group. imageMap here maps option keys to
     * values, while variantOptions maps group keys to the chosen option key. The first option's
     * value picks the layout: ColorOption uses 48-wide swatches with spacing -12, and anything
     * else uses 56-wide chips with spacing 8. Each option becomes a clickable chip with semantics,
     * and the row auto-scrolls to the selection through scrollToSelected.
     */
    public static final void renderVariantGroup(UiComposer composer, UiModifier modifier, PdpVariantGroup group,
            ProductDetailsPresentation presentation, BiCallback onSelect, SearchFilter imageMap,
            SearchFilter variantOptions, float minimumSize, int changed, int defaults, boolean interactive) {
        UiModifier rowModifier = modifier;
        composer.startRestartGroup(-741325940);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = DirtyBits.slot0(composer, presentation) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeFlags.slot1Bit(DirtyChecks.changedSlot1(composer, group, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= DirtyChecks.slot2(composer, imageMap);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= DirtyChecks.slot3(composer, variantOptions);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= DirtyValues.boolSlot4(composer, interactive);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= DirtyChecks.slot5(composer, onSelect);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= DirtyValues.floatSlot6(composer, minimumSize);
        }
        // Default bit 0x80 marks the modifier as omitted. Its slot 0xc00000 is then filled with
        // 12582912 (0xc00000) and NONE is used. renderPresentation always passes defaults 128, so
        // it always gets NONE.
        int modifierDefault = defaults & 0x80;
        int modifierBits = 12582912;
        if (modifierDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                modifierBits = DirtyChecks.modifierSlot7(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        if (ComposeFlags.shouldRun(composer, dirty, DirtyChecks.needsRun8(dirty))) {
            if (modifierDefault != 0) {
                rowModifier = UiModifier.NONE;
            }
            if (Tracing.isActive()) {
                Tracing.begin(-1710828640);
            }
            List options = group.options;
            PdpVariantOption first = (PdpVariantOption) CollectionOps.firstOrNull(options);
            float chipSize;
            float spacing;
            float startPadding;
            // Only the first option is inspected: if its value is a ColorOption, the whole row is
            // laid out as swatches. The swatch start padding is minimumSize minus the value
            // ComposeOps.plus gives for 48 and 24, clamped to zero so the padding is never
            // negative.
            if ((first != null && imageMap != null ? imageMap.get(first.key) : null) instanceof ColorOption) {
                chipSize = 48.0F;
                spacing = spacingOffset;
                startPadding = minimumSize - ComposeOps.plus(48.0F, 24.0F);
                if (startPadding < 0.0F) {
                    startPadding = 0.0F;
                }
            } else {
                chipSize = 56.0F;
                spacing = 8.0F;
                startPadding = minimumSize;
            }
            // selectedIndex is found the same way as in renderOptionRow, but with variantOptions
            // as the selection map: it is the index of the first matching option, or -1.
            Iterator iterator = options.iterator();
            int selectedIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    selectedIndex = -1;
                    break;
                }
                if (ValueChecks.areEqual(((PdpVariantOption) iterator.next()).key, variantOptions.get(group.key))) {
                    break;
                }
                selectedIndex++;
            }
            int groupBits = dirty & 0x70;
            List availability = buildOptionItems(composer, group, presentation, variantOptions,
                    ChipOps.keepSlot2(dirty, dirty & 0xe | 0x40 | groupBits));
            ScrollHandle scroll = ScrollStates.remember(composer, 0, 1);
            // The width list holds one entry of chipSize per option. It is rebuilt when chipSize
            // or the options list changes, so swapping between swatch and chip layout changes it.
            boolean widthsInvalid = ComposeOps.changedSize(composer, chipSize, composer.changed(options));
            Object rememberedWidths = composer.rememberedValue();
            if (widthsInvalid || rememberedWidths == Remembered.EMPTY) {
                int size = options.size();
                AbstractCollection sizes = ComposeOps.sizedList(size);
                for (int index = 0; index < size; index++) {
                    sizes.add(ComposeOps.dp(chipSize));
                }
                rememberedWidths = LayoutOps.rememberList(composer, sizes);
            }
            StableList widths = (StableList) rememberedWidths;
            Integer selected = selectedIndex;
            // The viewport size is read from the scroll state in pixels and converted to dp,
            // matching the dp units scrollToSelected uses for its widths.
            float viewportWidth = SessionProvider.getDensity(composer).toDp(scroll.viewport.intValue());
            int position = 0;
            // Called with changed 0, so scrollToSelected compares every argument itself. The
            // option list is passed as the key that scopes its effect.
            scrollToSelected(scroll, composer, selected, options, widths, spacing, viewportWidth, startPadding, 0);
            UiModifier scrolled = PaddingModifiers.start(
                    ScrollStates.horizontalScroll(scroll, null, ComposeOps.fillWidth(rowModifier), true), startPadding);
            LayoutPolicy policy = NodeOps.rowPolicy(composer, spacing);
            int keyHash = ComposeOps.toKeyHash(NodeKeys.currentKey(composer));
            UiComposerImpl impl = (UiComposerImpl) composer;
            LocalsMap locals = UiComposerImpl.currentLocals(impl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, scrolled);
            Function0 factory = NodeSetters.FACTORY;
            // Only break emitted leaves this block normally. A null applier, or the index overflow
            // path that breaks out of the loop, reaches the throw at the end.
            emitted: {
                if (impl.applier != null) {
                    NodeEmitter.emit(composer, impl, factory);
                    NodeUpdater.applyAll(composer, policy, locals, materialized, keyHash);
                    Iterator optionIterator = LayoutOps.groupIterator(composer, options, 1346016010);
                    int index = 0;
                    while (true) {
                        if (!optionIterator.hasNext()) {
                            if (NodeOps.endRowChecked(impl, false, true)) {
                                Tracing.end(-2067424776);
                            }
                            break emitted;
                        }
                        Object next = optionIterator.next();
                        // position is incremented before the option is handled and copied into
                        // index afterwards. index is therefore the 0-based position of the current
                        // option, and a negative value can only come from int overflow.
                        position++;
                        if (index < 0) {
                            IndexChecks.throwIndexOverflow();
                            break;
                        }
                        PdpVariantOption option = (PdpVariantOption) next;
                        boolean isSelected = ComposeFlags.same(index, selectedIndex);
                        // isEnabled comes from the availability list by the same index, which
                        // relies on that list following group.options order.
                        boolean isEnabled = ComposeFlags.isTrue(availability.get(index));
                        EmptyModifier empty = UiModifier.NONE;
                        ModelSerializer[] serializers = PdpVariantOption.SERIALIZERS;
                        String description = describeOption(composer, group, option, isSelected, isEnabled);
                        boolean clickEnabled;
                        // Clicks are enabled only when the row is interactive and the option is
                        // available. A non-interactive row still shows its chips.
                        if (interactive) {
                            clickEnabled = true;
                            if (!isEnabled) {
                                clickEnabled = false;
                            }
                        } else {
                            clickEnabled = false;
                        }
                        // The remembered SelectOption callback is rebuilt when the option, the
                        // onSelect callback or the group changed. The group part is true when
                        // groupBits is 32, or when bit 0x40 is set and the composer reports a new
                        // group instance.
                        boolean clickInvalid = ComposeFlags.changedOption(composer, option,
                                DirtyChecks.callbackChanged(dirty),
                                groupBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(group));
                        Object onClick = composer.rememberedValue();
                        if (clickInvalid || onClick == Remembered.EMPTY) {
                            onClick = new SelectOption(26, group, onSelect, option);
                            composer.updateRememberedValue(onClick);
                        }
                        UiModifier chipModifier = SemanticsModifiers.semantics(
                                ClickModifiers.clickable(empty, null, (Function0) onClick, 0, clickEnabled),
                                new OptionSemantics(description, isSelected, 24));
                        VariantValue value;
                        if (imageMap != null) {
                            value = (VariantValue) imageMap.get(option.key);
                        } else {
                            value = null;
                        }
                        // A ColorOption draws a swatch, and a TextOption draws an image chip whose
                        // text is the image URL. An option without a value opens an empty group
                        // and draws nothing. Any other value type throws through UnexpectedBranch.
                        if (value instanceof ColorOption) {
                            composer.startReplaceGroup(-826085078);
                            renderSwatch(composer, chipModifier, ((ColorOption) value).color, 0, 0, isSelected,
                                    isEnabled);
                        } else if (value instanceof TextOption) {
                            composer.startReplaceGroup(-826077496);
                            renderSubtitle(composer, chipModifier, ((TextOption) value).text, 0, 0, isSelected,
                                    isEnabled);
                        } else {
                            if (value != null) {
                                throw UnexpectedBranch.fail(composer, impl, -826087728, false);
                            }
                            composer.startReplaceGroup(-826071213);
                        }
                        UiComposerImpl.endGroup(impl, false);
                        index = position;
                    }
                } else {
                    NodeKeys.invalidApplier();
                }
                throw Failures.createAndThrow();
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new VariantGroupRestart(onSelect, presentation, group, imageMap, variantOptions,
                    rowModifier, minimumSize, changed, defaults, 4, interactive);
        }
    }

    /**
     * Draws a column with a title line, in the title color, and the chosen option's label below
     * it, emphasized in the secondary text color. The title comes from one of three resource
     * texts, depending on the option type resolved from the group key or label and on whether this
     * is the selected group. Nothing is drawn when optionKey matches no option in the group.
     */
    public static final void renderGroupLabel(UiComposer composer, UiModifier modifier, PdpVariantGroup group,
            String optionKey, int changed, int defaults, boolean isSelectedGroup) {
        UiModifier labelModifier = modifier;
        composer.startRestartGroup(-1257635555);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = NodeOps.slot0Bit(DirtyChecks.changedSlot0(composer, group, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= DirtyBits.slot1(composer, optionKey);
        }
        if ((changed & 0x180) == 0) {
            dirty |= DirtyValues.boolSlot2(composer, isSelectedGroup);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= DirtyChecks.slot3(composer, modifier);
        }
        RecomposeHandle scope;
        int restartKind;
        register: {
            if (ComposeFlags.shouldRun(composer, dirty, ComposeFlags.differs(dirty & 0x493, 1170))) {
                if (modifierDefault != 0) {
                    labelModifier = UiModifier.NONE;
                }
                if (Tracing.isActive()) {
                    Tracing.begin(1845168577);
                }
                // The group key is tried first, and the label is used only when the key resolves
                // to null.
                Integer optionType = OptionTypes.resolveOptionType(group.key);
                if (optionType == null) {
                    optionType = OptionTypes.resolveOptionType(group.label);
                }
                int keepType;
                // For a group that is not selected, an option type identical to OptionKey.NONE is
                // turned into null. A selected group keeps the type it resolved.
                if (!isSelectedGroup) {
                    Integer none = OptionKey.NONE;
                    keepType = 0;
                    if (optionType != none) {
                        keepType = 1;
                    }
                } else {
                    keepType = 1;
                }
                Object found = null;
                if (keepType == 0) {
                    optionType = null;
                }
                String trimmedLabel = OptionTypes.trimmedOrNull(group.label);
                int titleRes;
                String title;
                // A null type, including one cleared above, takes the first branch, because null
                // != OptionKey.NONE. A trimmed label is formatted into the template. Without a
                // label, OptionKey.LABEL uses a fixed text and any other type formats the raw
                // group key. Only a selected group with type NONE reaches the fixed text in the
                // else branch.
                if (optionType != OptionKey.NONE) {
                    if (trimmedLabel != null) {
                        composer.startReplaceGroup(-1701942835);
                        title = LayoutOps.formatWithArg(composer, trimmedLabel, 2131962226);
                    } else if (optionType == OptionKey.LABEL) {
                        composer.startReplaceGroup(-1701938341);
                        titleRes = 2131962231;
                        title = ResourceTexts.text(composer, titleRes);
                    } else {
                        composer.startReplaceGroup(-1701935791);
                        trimmedLabel = group.key;
                        title = LayoutOps.formatWithArg(composer, trimmedLabel, 2131962226);
                    }
                } else {
                    composer.startReplaceGroup(-1701946276);
                    titleRes = 2131962225;
                    title = ResourceTexts.text(composer, titleRes);
                }
                UiComposerImpl impl = ComposeOps.closeGroupAsImpl(composer, false);
                // A linear search returns the first option whose key equals optionKey. A null
                // optionKey only matches an option with a null key.
                for (Object candidate : group.options) {
                    if (ValueChecks.areEqual(((PdpVariantOption) candidate).key, optionKey)) {
                        found = candidate;
                        break;
                    }
                }
                PdpVariantOption option = (PdpVariantOption) found;
                // With no match, the method ends early with restartKind 58 instead of 57, so a
                // later change of optionKey can bring the label back.
                if (option == null) {
                    if (Tracing.isActive()) {
                        Tracing.end(-980298554);
                    }
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        restartKind = 58;
                        break register;
                    }
                    return;
                }
                ChatColorScheme colorScheme = UiLookups.colorScheme(composer);
                ThemeTypography typography = ThemeColors.getTheme(composer);
                Object interaction = composer.rememberedValue();
                UiModifier columnModifier = ComposeOps.withInteraction(labelModifier,
                        interaction == Remembered.EMPTY ? SessionProvider.rememberInteraction(composer, 74)
                                : interaction,
                        true);
                LayoutPolicy policy = ColumnOps.columnPolicy(Arrangements.top(), composer, 6);
                int keyHash = NodeKeys.currentKeyHash(composer);
                LocalsMap locals = UiComposerImpl.currentLocals(impl);
                UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                Function0 factory = NodeSetters.FACTORY;
                if (impl.applier == null) {
                    NodeKeys.invalidApplier();
                    throw Failures.createAndThrow();
                }
                NodeEmitter.emit(composer, impl, factory);
                NodeUpdater.applyAll(composer, policy, locals, materialized, keyHash);
                TextStyleSpec captionStyle = typography.captionStyle;
                Texts.text(composer, captionStyle, title, colorScheme.titleColor);
                String optionLabel = option.label;
                Texts.text(composer, ColumnOps.emphasized(captionStyle), optionLabel, colorScheme.secondaryText);
                if (Tracing.endNodeAndCheck(impl, true)) {
                    Tracing.end(1459913824);
                }
            } else {
                composer.skipToGroupEnd();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            restartKind = 57;
        }
        scope.updateBlock = new GroupLabelRestart(group, labelModifier, optionKey, changed, defaults, restartKind,
                isSelectedGroup);
    }

    /**
     * Returns without drawing when there are no groups. Otherwise it builds and remembers
     * optionValues from the selected group, then emits a row spaced by 24. For each group it emits
     * a keyed inner row with renderGroupLabel and then either renderVariantGroup or
     * renderOptionRow. imageMap is used as the map from group key to selected option key.
     */
    public static final void renderPresentation(UiComposer composer, UiModifier modifier,
            ProductDetailsPresentation presentation, BiCallback onSelect, SearchFilter imageMap, float indent,
            int changed, int defaults, boolean interactive) {
        UiModifier columnModifier = modifier;
        composer.startRestartGroup(37166926);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = DirtyBits.slot0(composer, presentation) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= DirtyBits.slot1(composer, imageMap);
        }
        if ((changed & 0x180) == 0) {
            dirty |= DirtyValues.boolSlot2(composer, interactive);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= DirtyChecks.callbackSlot3(composer, onSelect);
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= DirtyChecks.modifierSlot4(composer, modifier);
        }
        int indentDefault = defaults & 0x20;
        int indentBits = 196608;
        if (indentDefault == 0) {
            if ((0x30000 & changed) == 0) {
                indentBits = DirtyValues.floatSlot5(composer, indent);
                dirty |= indentBits;
            }
        } else {
            dirty |= indentBits;
        }
        RecomposeHandle scope;
        int restartKind;
        register: {
            if (ComposeFlags.shouldRun(composer, dirty, DirtyChecks.needsRun6(dirty))) {
                if (modifierDefault != 0) {
                    columnModifier = UiModifier.NONE;
                }
                if (indentDefault != 0) {
                    indent = 0.0F;
                }
                if (Tracing.isActive()) {
                    Tracing.begin(-533037992);
                }
                // An empty group list ends early with restartKind 9, so the restart is still
                // registered and the method runs again once groups appear.
                if (presentation.getGroups().isEmpty()) {
                    if (Tracing.isActive()) {
                        Tracing.end(-204513878);
                    }
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        restartKind = 9;
                        break register;
                    }
                    return;
                }
                int presentationBits = dirty & 0xe;
                // optionValues is rebuilt only when the presentation's dirty bits equal 4 or the
                // slot is empty. A change to imageMap alone keeps the stored map.
                boolean valuesInvalid = ComposeFlags.same(presentationBits, 4);
                Object rememberedValues = composer.rememberedValue();
                SearchFilter values = null;
                if (valuesInvalid || rememberedValues == Remembered.EMPTY) {
                    PdpVariantGroup selectedGroup = presentation.getSelectedGroup();
                    resolve: {
                        if (selectedGroup != null) {
                            List options = selectedGroup.options;
                            if (options != null) {
                                ArrayList colorEntries = ComposeFlags.newList();
                                for (PdpVariantOption option : (List<PdpVariantOption>) options) {
                                    Number colorValue = option.colorValue;
                                    if (colorValue != null) {
                                        int color = colorValue.intValue();
                                        String key = option.key;
                                        ColorOption colorOption = new ColorOption();
                                        colorOption.color = color;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        LayoutOps.addEntry(key, colorOption, colorEntries);
                                    }
                                }
                                java.util.Map valueMap;
                                // Color values are used only when every option of the selected
                                // group has a colorValue, so the entry count equals the option
                                // count. If even one option lacks one, the image path below is
                                // tried for all options.
                                if (colorEntries.size() != options.size()) {
                                    AbstractMap imageUrls = MapHelpers.linkedMap(Capacities.forSize(options));
                                    for (PdpVariantOption option : (List<PdpVariantOption>) options) {
                                        String key = option.key;
                                        List imageKeys = option.imageKeys;
                                        String selectedImageKey = presentation.selectedImageKey;
                                        boolean showsSelectedImage = imageKeys.contains(selectedImageKey);
                                        Object firstUsable = null;
                                        PdpImage image;
                                        found: {
                                            // An option whose image keys include the
                                            // presentation's selected image key takes the first
                                            // media image with a non-blank URL. If there is none,
                                            // it looks up the selected key directly, and a miss
                                            // there abandons the whole map.
                                            if (showsSelectedImage) {
                                                for (Object candidate : presentation.media.images) {
                                                    if (!StringChecks.isNullOrBlank(((PdpImage) candidate).url)) {
                                                        firstUsable = candidate;
                                                        break;
                                                    }
                                                }
                                                image = (PdpImage) firstUsable;
                                                if (image != null) {
                                                    break found;
                                                }
                                                image = ProductDetailsPresentation.findImageByKey(presentation,
                                                        selectedImageKey);
                                            } else {
                                                // Otherwise the first image key not listed in
                                                // disabledKeys is chosen. If all keys are disabled,
                                                // the first key in the list is used.
                                                Iterator keyIterator = imageKeys.iterator();
                                                Object candidateKey;
                                                do {
                                                    if (!keyIterator.hasNext()) {
                                                        candidateKey = null;
                                                        break;
                                                    }
                                                    candidateKey = keyIterator.next();
                                                } while (presentation.disabledKeys.contains(candidateKey));
                                                String imageKey = (String) candidateKey;
                                                // When no key is available or the chosen key has no
                                                // image, each image key is tried in order until one
                                                // resolves. If none resolves, break resolve leaves
                                                // values null for every option, not just this one.
                                                if (imageKey == null
                                                        && (imageKey = (String) CollectionOps.firstOrNull(imageKeys)) == null
                                                        || (image = ProductDetailsPresentation.findImageByKey(presentation,
                                                                imageKey)) == null) {
                                                    Iterator fallbackIterator = imageKeys.iterator();
                                                    do {
                                                        if (!fallbackIterator.hasNext()) {
                                                            break resolve;
                                                        }
                                                        image = ProductDetailsPresentation.findImageByKey(presentation,
                                                                ComposeFlags.nextString(fallbackIterator));
                                                    } while (image == null);
                                                    break found;
                                                }
                                            }
                                            if (image == null) {
                                                break resolve;
                                            }
                                        }
                                        String url = image.url;
                                        if (url != null) {
                                            imageUrls.put(key, url);
                                            continue;
                                        }
                                        // An image without a URL also abandons the map. A single
                                        // unresolvable option therefore sends the selected group
                                        // to renderOptionRow.
                                        break resolve;
                                    }
                                    // Image values are only used when every option maps to a distinct image.
                                    if (CollectionOps.distinct(imageUrls.values()).size() >= imageUrls.size()) {
                                        // The copy keeps the linked iteration order of imageUrls.
                                        // Each URL is then wrapped in a TextOption, which
                                        // renderVariantGroup passes to renderSubtitle as the image
                                        // URL.
                                        LinkedHashMap textValues = MapCopies.linkedCopy(imageUrls);
                                        valueMap = textValues;
                                        Iterator entryIterator = ComposeFlags.entryIterator(imageUrls);
                                        while (entryIterator.hasNext()) {
                                            java.util.Map.Entry entry = ComposeFlags.nextEntry(entryIterator);
                                            Object key = entry.getKey();
                                            String url = (String) entry.getValue();
                                            TextOption textOption = new TextOption();
                                            textOption.text = url;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            textValues.put(key, textOption);
                                        }
                                        values = SearchFilters.of(valueMap);
                                    }
                                } else {
                                    valueMap = MapOps.fromEntries(colorEntries);
                                    if (valueMap != null) {
                                        values = SearchFilters.of(valueMap);
                                    }
                                }
                            }
                        }
                    }
                    // A null result is remembered too, so repeated passes do not re-resolve images
                    // until the presentation changes.
                    rememberedValues = values;
                    composer.updateRememberedValue(values);
                }
                SearchFilter optionValues = (SearchFilter) rememberedValues;
                UiModifier fillModifier = ComposeOps.fillWidth(columnModifier);
                SpacingArrangement rowSpacing = Arrangements.spacedBy(24.0F);
                VerticalAlign centerVertical = Aligns.CENTER_VERTICAL;
                LayoutPolicy policy = RowPolicies.row(rowSpacing, composer, centerVertical);
                int keyHash = ComposeOps.toKeyHash(NodeKeys.currentKey(composer));
                UiComposerImpl impl = (UiComposerImpl) composer;
                LocalsMap locals = UiComposerImpl.currentLocals(impl);
                UiModifier materialized = ModifierMaterializer.materialize(composer, fillModifier);
                Function0 factory = NodeSetters.FACTORY;
                if (impl.applier == null) {
                    NodeKeys.invalidApplier();
                    throw Failures.createAndThrow();
                }
                NodeEmitter.emit(composer, impl, factory);
                BiCallback setPolicy = NodeSetters.SET_POLICY;
                BiCallback setLocals = ComposeOps.applyPolicy(composer, policy, setPolicy);
                BiCallback setKeyHash = DirtyChecks.applyLocals(composer, locals, setLocals, keyHash);
                Function1 nodeCheck = NodeSetters.NODE_CHECK;
                BiCallback setModifier = NodeOps.applyModifier(composer, materialized, nodeCheck);
                composer.startReplaceGroup(-2114694948);
                for (PdpVariantGroup group : (List<PdpVariantGroup>) presentation.getGroups()) {
                    String groupKey = group.key;
                    // Each group's row is a movable group keyed by the group key, so the composer
                    // can match a group's slots by key rather than by list position.
                    composer.startMovableGroup(1425585694, groupKey);
                    SpacingArrangement start = Arrangements.start();
                    EmptyModifier empty = UiModifier.NONE;
                    LayoutPolicy rowPolicy = RowPolicies.row(start, composer, centerVertical);
                    int rowKeyHash = NodeOps.keyHash(composer);
                    LocalsMap rowLocals = UiComposerImpl.currentLocals(impl);
                    UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, empty);
                    NodeEmitter.emit(composer, impl, factory);
                    NodeUpdater.apply(composer, rowPolicy, setPolicy);
                    NodeUpdater.apply(composer, rowLocals, setLocals);
                    NodeOps.applyKeyHash(composer, nodeCheck, setKeyHash, rowKeyHash);
                    NodeUpdater.apply(composer, rowMaterialized, setModifier);
                    // The selected option key of this group is read from imageMap and passed to
                    // renderGroupLabel with changed 8 and defaults 0.
                    String selectedKey = MapHelpers.lookup(groupKey, imageMap);
                    boolean isSelectedGroup = ComposeFlags.isSameObject(group, presentation.getSelectedGroup());
                    renderGroupLabel(composer, ColumnOps.padding(empty, 4.0F + indent, indent), group, selectedKey, 8,
                            0, isSelectedGroup);
                    rendered: {
                        useOptionRow: {
                            // The selected group uses swatches when any of its options has a resolved value.
                            if (group == presentation.getSelectedGroup()) {
                                List options = group.options;
                                if (!(options instanceof Collection) || !options.isEmpty()) {
                                    Iterator iterator = options.iterator();
                                    PdpVariantOption option;
                                    do {
                                        if (!iterator.hasNext()) {
                                            break useOptionRow;
                                        }
                                        option = (PdpVariantOption) iterator.next();
                                    } while (optionValues == null || optionValues.get(option.key) == null);
                                    composer.startReplaceGroup(-1931869826);
                                    // The swatch row gets optionValues as its value map and
                                    // imageMap as its selection. The dirty bits are shifted and
                                    // masked so each flag lands in the callee's slot for the same
                                    // argument, and defaults 128 sets its modifier to NONE.
                                    int shifted = dirty << 6;
                                    renderVariantGroup(composer, null, group, presentation, onSelect, optionValues,
                                            imageMap, indent,
                                            ColumnOps.mergeFlags(presentationBits | 0x40, shifted & 0x1c00, 57344, shifted)
                                                    | 0x70000 & shifted | 0x380000 & dirty << 3,
                                            128, interactive);
                                    break rendered;
                                }
                            }
                        }
                        // Reached by every group that is not selected, and by the selected group
                        // when no option has a value in optionValues or optionValues is null.
                        // defaults 32 defaults only the modifier, so indent arrives as spaceBy.
                        composer.startReplaceGroup(-1931539149);
                        int shifted = dirty << 3;
                        renderOptionRow(composer, null, group, presentation, onSelect, imageMap, indent,
                                LayoutOps.mergeFlags(shifted, presentationBits | 0x40) | shifted & 0xe000
                                        | shifted & 0x380000,
                                32, interactive);
                    }
                    NodeOps.endNode(impl, false);
                    UiComposerImpl.endMovableGroup(impl);
                }
                if (DirtyChecks.endNodeChecked(impl, false)) {
                    Tracing.end(824845629);
                }
            } else {
                composer.skipToGroupEnd();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            restartKind = 10;
        }
        // PresentationRestart stores the normalized modifier and indent together with the original
        // changed and defaults.
        scope.updateBlock = new PresentationRestart(imageMap, columnModifier, presentation, onSelect, indent, changed,
                defaults, restartKind, interactive);
    }

    /**
     * Draws a text chip. An outer wrap-width box is padded on all sides by padding, and an inner
     * centered box has a 36 size bound and an alpha tied to enabled. Its background is a muted
     * accent color when selected and the surface color otherwise. Selected text uses the primary
     * style in the accent color, and unselected text uses the emphasized caption style in the
     * secondary text color.
     */
    public static final void renderCaption(UiComposer composer, UiModifier modifier, String text, float padding,
            int changed, int defaults, boolean selected, boolean enabled) {
        UiModifier chipModifier = modifier;
        composer.startRestartGroup(-489274267);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = DirtyBits.slot0(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= DirtyValues.floatSlot1(composer, padding);
        }
        if ((changed & 0x180) == 0) {
            dirty |= DirtyValues.boolSlot2(composer, selected);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= DirtyValues.boolSlot3(composer, enabled);
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= DirtyChecks.modifierSlot4(composer, modifier);
        }
        // 0x2493 keeps bit 0 and one bit from each of the five slots, and 9362 (0x2492) is that
        // pattern with bit 0 clear.
        if (ComposeFlags.shouldRun(composer, dirty, ComposeFlags.differs(dirty & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                chipModifier = UiModifier.NONE;
            }
            if (Tracing.isActive()) {
                Tracing.begin(-90363080);
            }
            ChatColorScheme colorScheme = SessionProvider.getColorScheme(composer);
            ThemeTypography typography = ThemeColors.getTheme(composer);
            UiModifier outer = SizeModifiers.wrapWidth(SizeModifiers.padAll(chipModifier, padding));
            Alignment alignment = Aligns.CENTER;
            LayoutPolicy policy = Boxes.policy(alignment, false);
            int keyHash = ComposeOps.toKeyHash(NodeKeys.currentKey(composer));
            UiComposerImpl impl = (UiComposerImpl) composer;
            LocalsMap locals = UiComposerImpl.currentLocals(impl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, outer);
            Function0 factory = NodeSetters.FACTORY;
            if (impl.applier == null) {
                NodeKeys.invalidApplier();
                throw Failures.createAndThrow();
            }
            NodeEmitter.emit(composer, impl, factory);
            BiCallback setPolicy = NodeSetters.SET_POLICY;
            BiCallback setLocals = ComposeOps.applyPolicy(composer, policy, setPolicy);
            BiCallback setKeyHash = DirtyChecks.applyLocals(composer, locals, setLocals, keyHash);
            Function1 nodeCheck = NodeSetters.NODE_CHECK;
            BiCallback setModifier = NodeOps.applyModifier(composer, materialized, nodeCheck);
            UiModifier chip = ChipOps.background(
                    AlphaModifiers.alpha(SizeModifiers.sizeIn(SizeModifiers.ROOT, 36.0F, Float.NaN),
                            AlphaLevels.forEnabled(enabled ? 1 : 0)),
                    selected ? ColorValues.muted(colorScheme.accentColor) : colorScheme.surfaceColor);
            LayoutPolicy innerPolicy = Boxes.policy(alignment, false);
            int innerKeyHash = NodeOps.keyHash(composer);
            LocalsMap innerLocals = UiComposerImpl.currentLocals(impl);
            UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, chip);
            NodeEmitter.emit(composer, impl, factory);
            NodeUpdater.apply(composer, innerPolicy, setPolicy);
            NodeUpdater.apply(composer, innerLocals, setLocals);
            NodeOps.applyKeyHash(composer, nodeCheck, setKeyHash, innerKeyHash);
            NodeUpdater.apply(composer, innerMaterialized, setModifier);
            TextStyleSpec style;
            if (selected) {
                style = typography.primaryStyle;
            } else {
                style = ColumnOps.emphasized(typography.captionStyle);
            }
            // A disabled chip switches its style to FontWeights.STRONG. The text's own change bits
            // (dirty & 0xe) are passed on to styledText.
            Texts.styledText(composer, !enabled ? TextStyleSpec.withWeight(style, FontWeights.STRONG) : style, text, 1,
                    dirty & 0xe | 0x1b0000, 18, selected ? colorScheme.accentColor : colorScheme.secondaryText);
            if (NodeOps.endBoxes(impl, true)) {
                Tracing.end(-776253595);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CaptionRestart(chipModifier, text, padding, changed, defaults, 1, selected, enabled);
        }
    }

    /**
     * Draws an image chip. The modifier fills its space and is dimmed by an alpha tied to enabled,
     * then clipped to a 10 rounded shape over the surface color. A 1.5 stroke in the secondary
     * text color is added when selected. Inside, the image loader renders imageUrl to fill the
     * box, and a null URL leaves the frame empty.
     */
    public static final void renderSubtitle(UiComposer composer, UiModifier modifier, String imageUrl, int changed,
            int defaults, boolean selected, boolean enabled) {
        UiModifier chipModifier = modifier;
        composer.startRestartGroup(-1393814859);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = DirtyBits.slot0(composer, imageUrl) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= DirtyValues.boolSlot1(composer, selected);
        }
        if ((changed & 0x180) == 0) {
            dirty |= DirtyValues.boolSlot2(composer, enabled);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= DirtyChecks.slot3(composer, modifier);
        }
        if (ComposeFlags.shouldRun(composer, dirty, ComposeFlags.differs(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                chipModifier = UiModifier.NONE;
            }
            if (Tracing.isActive()) {
                Tracing.begin(744827180);
            }
            ChatColorScheme colorScheme = SessionProvider.getColorScheme(composer);
            UiShape shape = Shapes.rounded(10.0F);
            // The selection border is chained after the background with then, so it is drawn
            // around the clipped and filled frame. An unselected chip chains NONE.
            UiModifier framed = ComposeOps.background(Clips.clip(AlphaModifiers.alpha(SizeModifiers.fill(chipModifier),
                    AlphaLevels.forEnabled(enabled ? 1 : 0)), shape), colorScheme.surfaceColor)
                    .then(selected ? Borders.stroke(UiModifier.NONE, shape, 1.5F, colorScheme.secondaryText)
                            : UiModifier.NONE);
            LayoutPolicy policy = ComposeOps.boxPolicyAlt(false);
            int keyHash = NodeKeys.currentKeyHash(composer);
            UiComposerImpl impl = (UiComposerImpl) composer;
            LocalsMap locals = UiComposerImpl.currentLocals(impl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, framed);
            Function0 factory = NodeSetters.FACTORY;
            if (impl.applier == null) {
                NodeKeys.invalidApplier();
                throw Failures.createAndThrow();
            }
            NodeEmitter.emit(composer, impl, factory);
            NodeUpdater.applyAll(composer, policy, locals, materialized, keyHash);
            // The URL's change bits (dirty & 0xe) are passed on to the loader together with fixed
            // bits for its other arguments, so an unchanged URL can be skipped there.
            if (imageUrl != null) {
                UiLookups.imageLoader(composer, 1093919457).render(composer, SizeModifiers.FILL, ImageScales.DEFAULT,
                        imageUrl, dirty & 0xe | 0x6db0);
            } else {
                composer.startReplaceGroup(1094090515);
            }
            if (DirtyChecks.endNodeChecked(impl, false)) {
                Tracing.end(-1666833883);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SubtitleRestart(chipModifier, imageUrl, changed, defaults, 5, selected, enabled);
        }
    }
}
