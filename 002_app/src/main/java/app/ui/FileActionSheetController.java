/*
 * Keeps a file action sheet's state holder (`sheetState`) together with its callbacks and
 * flow-backed flags. `submitSelection` resets that state and recomputes the match flag. It then
 * passes the alignment and border choices to two callbacks and finally stores the filter's key as
 * the draft. `resolveEffect` normalises a font name, using a preset's override and alias rules,
 * into a `FontSpec2`. `refreshSelection` reads the current style from `sheetState` and sets
 * `primaryFlag` to whether any stored preset agrees with it on every compared field.
 */
package app.ui;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class FileActionSheetController {
    /**
     * Filled in the static block from `Arrays.asList`, so the list has a fixed size and supports
     * no add or remove.
     */
    public static final List ANIMATED_FILTERS;
    public static final java.util.Set SIMPLE_FILTERS = CollectionUtils.setOf(new FilterType2[]{FilterType2.NONE, FilterType2.SIMPLE_V0, FilterType2.SIMPLE_2, FilterType2.SIMPLE_1, FilterType2.SIMPLE_V1, FilterType2.SOFT_V1, FilterType2.SOFT_V2, FilterType2.SIMPLE_V3, FilterType2.SIMPLE_V5, FilterType2.SIMPLE_V6});
    public StickerRepository viewModel;
    public ChatController sheetState;
    public List actions;
    public Function0 canSaveProvider;
    public Function0 onDismiss;
    public Function1 onAction;
    public Function1 onResult;
    public Function1 onRenameRequested;
    public Function1 onDeleteRequested;
    public FlagStateFlow primaryFlag;
    public FlagStateFlow auxFlag;
    public FlagStateFlow storedEntries;
    public StateFlow2 headerText;
    public StateFlow2 bodyText;
    public StateFlow2 footerText;

    static {
        ANIMATED_FILTERS = Arrays.asList(new FilterType2[]{FilterType2.PUNCH, FilterType2.BLOOP, FilterType2.STRETCH});
    }

    /**
     * The order matters: `reset` runs first so that `refreshSelection` compares presets against
     * the reset state. The draft value and the `dirty` flag are written only after both callbacks
     * have run.
     */
    public static final void submitSelection(FileActionSheetController fileActionSheetController, FilterType2 filterType2, Alignment3 alignment3, BorderStyle2 borderStyle2) {
        ChatController chatController = fileActionSheetController.sheetState;
        chatController.reset();
        fileActionSheetController.refreshSelection();
        fileActionSheetController.onRenameRequested.invoke(alignment3);
        fileActionSheetController.onDeleteRequested.invoke(borderStyle2);
        String key = filterType2.key;
        Preconditions.requireNonNull(key);
        StringValueHolder holder = new StringValueHolder();
        holder.value = key;
        // This volatile write comes after `holder.value` is assigned, so under the Java memory
        // model the key store happens-before anything a reader sees after the holder is passed to
        // `setDraftValue`.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        chatController.setDraftValue(holder);
        chatController.dirty = true;
    }

    /**
     * The preset's `overrideName` wins over the caller's `fontName` and is then normalised in the
     * same way. For example, an override of `"ig_squeeze_all_caps"` ends up as `"ig_squeeze"`, and
     * any name in the legacy alias set becomes `"ig_classic"`.
     */
    public final FontSpec2 resolveEffect(PresetModel presetModel, String fontName) {
        Preconditions.requireNonNullValue(fontName);
        String entry = presetModel.secondaryName;
        String override = presetModel.overrideName;
        if (override != null) {
            fontName = override;
        }
        if (LegacyFontAliases.aliases.contains(fontName)) {
            fontName = "ig_classic";
        }
        if ("ig_squeeze_all_caps".equals(fontName)) {
            fontName = "ig_squeeze";
        }
        FontSpec2 fontSpec = FontCatalog2.createStyle(fontName);
        Preconditions.requireNonNull(entry);
        Preconditions.requireNonNullValue(fontSpec);
        // The preset's `secondaryName` is applied as a label only when it is non-empty and the
        // resolved spec has an empty `fontName`. Otherwise the spec is returned unchanged.
        if (entry.length() != 0 && fontSpec.fontName.length() == 0) {
            return FontSpec2.withLabel(fontSpec, entry, null, null, 117440511);
        }
        return fontSpec;
    }

    public final void refreshSelection() {
        TextStyle7 style = EagerListMetadataMap.dispatchAction(this.sheetState);
        FilterType2 filterType = style.layout;
        boolean matched = false;
        // When the style has no layout, or `canSaveProvider` does not yield true, no preset is
        // examined and `primaryFlag` is set to false.
        if (filterType != null && Preconditions.isTrue(this.canSaveProvider.invoke())) {
            Iterable entries = ListEntry.getIterableValue(this.storedEntries);
            // An iterable that is not a `Collection` is always walked. A `Collection` is skipped
            // only when it is empty.
            if (!(entries instanceof Collection) || !CollectionChecks.isEmptyCollection(entries)) {
                for (PresetModel presetModel : (Iterable<PresetModel>) entries) {
                    if (presetModel.filterKey.equals(filterType.key) && PresetMatcher.matches(presetModel, style.fontSource)) {
                        Number startValue = presetModel.startValue;
                        int width = style.width;
                        // A preset whose `startValue` or `endValue` is null can never match,
                        // because both must equal the style's `int` fields exactly.
                        if (startValue != null && startValue.intValue() == width) {
                            Number endValue = presetModel.endValue;
                            int maxLength = style.maxLength;
                            if (endValue != null && endValue.intValue() == maxLength
                                    && presetModel.formatId.equals(PresetFactory.fromDecoration(style.decoration))) {
                                String effectName = presetModel.effectName;
                                EffectMode mode = style.mode;
                                if (Preconditions.areEqual(effectName, mode != null ? mode.key : null)
                                        && presetModel.axes.equals(style.getTags())
                                        && Preconditions.valuesEqual(presetModel.sizeValue, style.lineSpacing)
                                        && Preconditions.equalsOrNull(presetModel.extraKey, style.sortedByLength)) {
                                    float weight = BooleanUtils.toFloat(presetModel.weight);
                                    // A null `style.scale` counts as 0.0, so it matches a preset
                                    // whose converted weight is 0.0. For example, a null scale
                                    // against a weight converting to 0.0 passes this check.
                                    float scale = 0.0F;
                                    Number styleScale = style.scale;
                                    if (styleScale != null) {
                                        scale = styleScale.floatValue();
                                    }
                                    if (weight == scale && Preconditions.equalsOrNull(presetModel.styleKey, style.name)) {
                                        matched = true;
                                        // The first preset that matches is enough, so the loop
                                        // stops there.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        ViewUtils.setFlag(this.primaryFlag, matched);
    }
}
