/*
 * Draws post action controls in Compose. PostActionButton lays out a full-width clickable row on a
 * large-shape background: a label, or a label and subtitle stacked in a column, followed by a
 * tinted icon. Text and icon share one color, which is the destructive color when z is true.
 * PostActionRow stacks these buttons in a spaced column: edit when z is set and z2 is not, restore
 * when both are set, and delete in every case. Both functions pack per-argument change bits into
 * int masks, skip unchanged recompositions and register a restart block.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PostActionButtons {
    /**
     * i2 carries three-bit change slots per argument: str at mask 6, str2 at 48, i at 384,
     * function0 at 3072 and z at 24576. Bit 16 of i3 marks z as defaulted.
     */
    public static final void PostActionButton(Composer composer, String str, String str2, Function0 function0, int i, int i2, int i3, boolean z) {
        composer.startGroup(1487540876);
        int i4;
        if ((i2 & 6) == 0) {
            i4 = HashUtils3.changedObject(composer, str) | i2;
        } else {
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            i4 |= HashUtils3.changedString(composer, str2);
        }
        if ((i2 & 384) == 0) {
            i4 |= ComposeHelpers.intChangeFlag128(composer, i);
        }
        if ((i2 & 3072) == 0) {
            i4 |= ComposeChangeBits.changedBitForObjectB(composer, function0);
        }
        // A defaulted z gets fixed bits in its slot, so it is not compared with the previous
        // value.
        int defaultMask = i3 & 16;
        if (defaultMask != 0) {
            i4 |= 24576;
        } else if ((i2 & 24576) == 0) {
            i4 |= ComposeHelpers.boolChangeFlag8192(composer, z);
        }
        if (CollectionUtils4.shouldRecompose(composer, i4, ComposeChangeBits.isChangedBitsEqualA(i4))) {
            // z goes through resolveDefault with the default bit and is reassigned, so the restart
            // block below captures the resolved value.
            z = ImageUrlFactory.resolveDefault(defaultMask, z);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(325263664);
            }
            long j;
            // The destructive color comes from the current spacing-style object; otherwise a
            // remembered long style supplies the color for both text and icon.
            if (z) {
                j = ImageUrlFactory.currentSpacing(composer, -697321003).destructiveColor;
            } else {
                j = ComposerHelpers.rememberLongStyle(composer, -697320041);
            }
            ComposerImpl composerImpl = (ComposerImpl) composer;
            ModifierCompanion companion = ComposeModifiers.modifierCompanion(composerImpl, false);
            SizeModifier fillWidth = SizeModifiers.FILL_WIDTH;
            long backgroundColor = ThemeProvider2.colors(composer).backgroundColor;
            // The click handler wraps the full-width background, so the whole row is the tap
            // target.
            Modifier3 modifier3 = ModifierWrappers.applyDefaults(ComposeHelpers.withClick(Backgrounds.background(fillWidth, TdsShape.large, backgroundColor), function0, 0));
            MeasurePolicy rowPolicy = ComposeUtils.rowMeasurePolicy(composer);
            int compoundKey = ImageUrlFactory.toInt(CompositionKeys.compoundKeyObject(composer));
            CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, modifier3);
            Function0 constructor = ComposeLambdas.CONSTRUCTOR;
            // Emitting a layout node needs an applier; without one the call throws instead of
            // building the row.
            if (composerImpl.applier == null) {
                CompositionKeys.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            ComposerSetter.setNode(composer, composerImpl, constructor);
            BiCallback measurePolicySetter = ComposeLambdas.MEASURE_POLICY_SETTER;
            BiCallback localsSetter = ImageUrlFactory.applyMeasurePolicy(composer, rowPolicy, measurePolicySetter);
            BiCallback keyHashSetter = ComposeChangeBits.applyLocals(composer, localMap, localsSetter, compoundKey);
            Function1 keyHashUpdater = ComposeLambdas.KEY_HASH_UPDATER;
            BiCallback modifierSetter = ComposerHelpers.applyModifier(composer, materialized, keyHashUpdater);
            RowLayoutScope rowScope = RowLayoutScope.INSTANCE;
            // With a subtitle, the label and subtitle sit in a column spaced by space0_5 that
            // takes the remaining row width. Without one, a single body-style label takes that
            // width.
            if (str2 != null) {
                composer.startReplaceableGroup(190460713);
                Modifier3 weighted = rowScope.weighted(companion);
                MeasurePolicy columnPolicy = ComposerHelpers.spacedColumnPolicy(composer, TdsSpacing.space0_5, 0);
                int columnKey = ComposerHelpers.compoundKey(composer);
                CompositionLocalMap columnLocals = ComposerImpl.currentLocalMap(composerImpl);
                Modifier3 columnModifier = ModifierChain.materialize(composer, weighted);
                ComposerSetter.setNode(composer, composerImpl, constructor);
                NodeUpdater.set(composer, columnPolicy, measurePolicySetter);
                NodeUpdater.set(composer, columnLocals, localsSetter);
                ComposerHelpers.applyKeyHash(composer, keyHashUpdater, keyHashSetter, columnKey);
                NodeUpdater.set(composer, columnModifier, modifierSetter);
                // i4 & 14 forwards str's change bits into the text call's first slot. i4 >> 3 & 14
                // shifts str2's bits from mask 48 into that same slot for the subtitle.
                TextComposable.drawTextWithColor(composer, ImageUrlFactory.labelStyle(composer), str, i4 & 14, j);
                TextComposable.drawTextWithStyle(composer, ComposeStateHelpers.subtitleStyle(composer), str2, i4 >> 3 & 14);
                ComposerImpl.endReplaceableGroup(composerImpl, true);
            } else {
                TextStyle5 labelStyle = ComposeUtils.readTypography(composer, 190857389).body;
                TextComposable.drawTextWithModifier(composer, rowScope.weighted(companion), labelStyle, str, i4 & 14, j);
            }
            ComposerImpl.endReplaceableGroup(composerImpl, false);
            // Shifting by 6 moves the icon id's bits from mask 384 down to the painter's first
            // slot. The icon is sized space5 and tinted with the same color as the text.
            IconPainter painter = PainterResources.loadPainter(composer, i, i4 >> 6 & 14, 2, false);
            IconComposable.drawTintedIcon(composer, SizeModifiers.size(companion, TdsSpacing.space5), painter, j);
            if (ComposerTracing.isTracingAfterEnd(composerImpl)) {
                ComposerTracing.traceEventEnd(-1395549004);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ActionButtonBlock(function0, str2, str, i, i2, i3, 0, z);
        }
    }

    /**
     * i holds change slots for z (6), z2 (48), function0 (384), function02 (3072), function03
     * (24576), function04 (196608) and modifier3 (1572864). Bit 64 of i2 marks the modifier as
     * defaulted.
     */
    public static final void PostActionRow(Composer composer, Modifier3 modifier3, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i, int i2, boolean z, boolean z2) {
        Modifier3 modifier33 = modifier3;
        // All four callbacks are null-checked before any group is started.
        NullChecks.checkNotNull(function0);
        ChampionStringHelper.checkAllNotNull(function02, function03, function04);
        composer.startGroup(-1148079380);
        int changed;
        if ((i & 6) == 0) {
            changed = ComposeHelpers.boolChangeFlag2(composer, z) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= ComposeHelpers.boolChangeFlag16(composer, z2);
        }
        if ((i & 384) == 0) {
            changed |= HashUtils3.changedFunctionA(composer, function0);
        }
        if ((i & 3072) == 0) {
            changed |= ComposeChangeBits.changedBitForObjectB(composer, function02);
        }
        if ((i & 24576) == 0) {
            changed |= HashUtils3.changedFunctionB(composer, function03);
        }
        if ((i & 196608) == 0) {
            changed |= ComposeChangeBits.changedBitForObjectC(composer, function04);
        }
        int defaultMask = i2 & 64;
        if (defaultMask != 0) {
            changed |= 1572864;
        } else if ((i & 1572864) == 0) {
            changed |= ComposeChangeBits.changedBitForObjectL(composer, modifier3);
        }
        if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.maskBits(599187 & changed, 599186))) {
            if (defaultMask != 0) {
                // A defaulted modifier becomes the empty companion modifier, and that value is
                // what the restart block stores.
                modifier33 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1243146304);
            }
            // The column fills the width, chains an insets modifier, and places space3 between
            // buttons.
            Modifier3 columnModifier = ModifierWrappers.applyDefaults(SessionProvider5.provideModifier(composer, ImageUrlFactory.chain(ImageUrlFactory.fullWidth(modifier33), ComposeModifiers.insetsModifier(composer))));
            MeasurePolicy columnMeasurePolicy = ComposerHelpers.spacedColumnPolicy(composer, TdsSpacing.space3, 0);
            int compoundKey = CompositionKeys.currentCompoundKey(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap currentCompositionLocalMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 modifier34 = ModifierChain.materialize(composer, columnModifier);
            Function0 constructor = ComposeLambdas.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                CompositionKeys.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            ComposerSetter.setNode(composer, composerImpl, constructor);
            NodeUpdater.updateNode(composer, columnMeasurePolicy, currentCompositionLocalMap, modifier34, compoundKey);
            // The branches work as follows: z without z2 shows edit, z with z2 shows restore, and
            // no z shows neither. The delete button follows in all three cases.
            if (z && !z2) {
                composer.startReplaceableGroup(-1809414455);
                // changed << 3 & 7168 moves function0's bits from mask 896 into the button's
                // function0 slot; for example, 256 becomes 2048. The 48 marks the null subtitle as
                // fixed, and i3 = 16 leaves z defaulted.
                PostActionButton(composer, StringResources3.getString(composer, 2131973860), null, function0, R.drawable.threads_icons_cotton_pencil_outline_24, changed << 3 & 7168 | 48, 16, false);
                ComposerImpl.endReplaceableGroup(composerImpl, false);
                // An empty group with the same key as in the other branch keeps the group sequence
                // matched whichever branch runs.
                composer.startReplaceableGroup(-1808741972);
                ComposerImpl.endReplaceableGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(-1809104052);
                ComposerImpl.endReplaceableGroup(composerImpl, false);
                if (z && z2) {
                    composer.startReplaceableGroup(-1809061024);
                    // function02 already sits at mask 3072 in this row, the same slot the button
                    // uses, so changed & 7168 passes it through unshifted.
                    PostActionButton(composer, StringResources3.getString(composer, 2131973861), null, function02, R.drawable.threads_icons_cotton_arrow_ccw_outline_24, changed & 7168 | 48, 16, false);
                    ComposerImpl.endReplaceableGroup(composerImpl, false);
                } else {
                    composer.startReplaceableGroup(-1808741972);
                    ComposerImpl.endReplaceableGroup(composerImpl, false);
                }
            }
            // function03's bits shift down by 3, from mask 24576 into the button's function0 slot.
            // 24624 adds 48 for the null subtitle and 24576 for z, which is passed as true with no
            // default bit, so delete always uses the destructive color.
            PostActionButton(composer, StringResources3.getString(composer, 2131973859), null, function03, R.drawable.threads_icons_cotton_trash_can_outline_24, changed >> 3 & 7168 | 24624, 0, true);
            composer.startReplaceableGroup(-1808055508);
            if (ComposerHelpers.isFlagChanged(composerImpl, false, true)) {
                ComposerTracing.traceEventEnd(-335574471);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ActionRowBlock(modifier33, function0, function02, function03, function04, i, i2, 0, z, z2);
        }
    }
}
