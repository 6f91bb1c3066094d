/*
 * Compose functions for the inbox. SkeletonLoader draws two shimmering rows, each an avatar
 * placeholder beside a column of bars. SavedPlusPicker draws a selectable icon with a clickable
 * remembered action. Each function first builds dirty bits from `changed` and `defaults`, then
 * skips when nothing changed or emits its nodes. Afterwards it registers a restart block that
 * calls the function again with the same arguments. Remembered objects live in composer slots and
 * are rebuilt only when their keys change or the slot is still empty.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class InboxComposables {
    // Widths of the placeholder bars drawn in each skeleton row.
    public static final List skeletonSizes = Arrays.asList(new ComposeFloatHolder[]{
            ImageUrlFactory.newFloatHolder(112.0F),
            ImageUrlFactory.newFloatHolder(56.0F)});

    /** Skeleton shimmer loader: two rows of an avatar placeholder followed by placeholder bars. */
    public static final void SkeletonLoader(Composer composer, Modifier3 modifier, int changed, int defaults) {
        // Starts as the caller's modifier. It is swapped for Modifier3.Companion when the default
        // is used, and the restart block receives that swapped value.
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(1406619195);
        // Bit 0 of `defaults` marks an omitted modifier. In that case its slot bits are forced to
        // 6, so no change check runs for it.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | HashUtils3.changeBitsFirst(composer, modifier);
        } else {
            dirty = changed;
        }
        // The second argument is true when the low two dirty bits equal 2. shouldRecompose
        // combines it with the composer to choose between running the body and skipping.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskEqualsValue(dirty & 3, 2))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1184754928);
            }
            boolean isDark = ThemeFlags.isInDarkTheme(composer);
            long j = ThemeColors5.currentColors(composer).primary;
            long j4 = ThemeColors5.currentColors(composer).secondary;
            ShimmerSpec spec = ShimmerDefaults.spec;
            // The state provider is rebuilt when the dark-theme flag flips or on first
            // composition, so the shimmer sees the current theme.
            boolean darkChanged = composer.changedBoolean(isDark);
            Object rememberedValue = composer.rememberedValue();
            if (darkChanged || rememberedValue == EmptyMarker19.EMPTY) {
                rememberedValue = new BooleanStateProvider(isDark, 14);
                composer.updateRememberedValue(rememberedValue);
            }
            // One shader provider is shared by the avatar and every bar in both rows. It is built
            // from the remembered provider, the shimmer spec and the primary and secondary
            // colours.
            ShaderProvider shaderProvider = ShaderFactory.createShader(composer, (Function0) rememberedValue, spec, 0.0F, 0, 120, j, j4);
            boolean colorChanged = composer.changedLong(j);
            Object rememberedValue2 = composer.rememberedValue();
            // The brush is keyed on the primary colour only and is rebuilt when that colour
            // changes.
            if (colorChanged || rememberedValue2 == EmptyMarker19.EMPTY) {
                rememberedValue2 = ComposeModifiers.colorFromLong(j);
                composer.updateRememberedValue(rememberedValue2);
            }
            BrushFactory brushFactory = (BrushFactory) rememberedValue2;
            // This slot is filled only once. A new state holder is created while the slot is empty
            // and is reused on later passes.
            Object rememberedValue3 = composer.rememberedValue();
            Modifier3 modifierWithTag = ImageUrlFactory.withTag(modifier2,
                    rememberedValue3 == EmptyMarker19.EMPTY ? ComposeUtils.createStateHolder(composer, 287) : rememberedValue3);
            ArrangementSpec arrangement = Arrangements.spacedDefault;
            AlignmentValue alignment = Alignment4.centerVertical;
            // Outer column measure policy, using the default spaced arrangement and vertical
            // centre alignment.
            MeasurePolicy policy = ColumnLayout.measurePolicy(arrangement, composer, alignment, 0);
            int keyHash = ImageUrlFactory.keyHashOf(ComposeNodeHelper.compositeKeyHash(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 resolveModifier = ModifierChain.resolveModifier(composer, modifierWithTag);
            Function0 constructor = EmptyLambda.noop;
            // Emitting a node needs an applier, so the code throws before setNode when there is
            // none.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwApplierMissing();
                throw ThrowHelper.createAndThrow();
            }
            // The outer node receives its policy, local map, key hash and modifier in this order.
            // The setter functions obtained here are reused for every row and inner column below.
            ComposerSetter.setNode(composer, composerImpl, constructor);
            ContentFunction setPolicy = EmptyLambda.setPolicy;
            ContentFunction setLocalMap = ImageUrlFactory.setMeasurePolicy(composer, policy, setPolicy);
            ContentFunction setKeyHash = ComposeChangeBits.applyLocalMap(composer, localMap, setLocalMap, keyHash);
            Function1 keyHashSetter = EmptyLambda.keyHashSetter;
            ContentFunction setModifier = NodeOps.setModifier(composer, resolveModifier, keyHashSetter);
            composer.startReplaceGroup(-1825738717);
            // The do-while runs its body exactly twice, for row 0 and row 1.
            int row = 0;
            boolean nodeEnded;
            // Two skeleton rows
            do {
                ModifierCompanion companion = Modifier3.Companion;
                FillModifier rowModifier = SizeModifiers.fillMaxWidth;
                float space3 = TdsSpacing.space3;
                // Each row fills the width and gets vertical padding of space3, the same value
                // used as the row's item spacing.
                Modifier3 paddedRow = PaddingModifiers.paddingVerticalFloats(rowModifier, 0.0F, space3);
                MeasurePolicy rowPolicy = ComposeUtils.rowPolicy(composer, Alignment4.start, space3);
                int rowKeyHash = NodeOps.currentKeyHash(composer);
                LocalMap rowLocalMap = ComposerImpl.currentLocalMap(composerImpl);
                Modifier3 rowResolved = ModifierChain.resolveModifier(composer, paddedRow);
                ComposerSetter.setNode(composer, composerImpl, constructor);
                NodeUpdater3.applyUpdate(composer, rowPolicy, setPolicy);
                NodeUpdater3.applyUpdate(composer, rowLocalMap, setLocalMap);
                NodeOps.updateKeyHash(composer, keyHashSetter, setKeyHash, rowKeyHash);
                NodeUpdater3.applyUpdate(composer, rowResolved, setModifier);
                // The avatar placeholder carries only the shimmer, applied to a bare modifier.
                AvatarPlaceholder.render(composer, ShaderFactory.applyShader(companion, shaderProvider), brushFactory, 0, 0);
                // Inner column holding the bars, spaced by space2.
                MeasurePolicy columnPolicy = ComposeUtils.columnPolicy(composer, alignment, TdsSpacing.space2, 0);
                int columnKeyHash = NodeOps.currentKeyHash(composer);
                LocalMap columnLocalMap = ComposerImpl.currentLocalMap(composerImpl);
                Modifier3 columnResolved = ModifierChain.resolveModifier(composer, companion);
                ComposerSetter.setNode(composer, composerImpl, constructor);
                NodeUpdater3.applyUpdate(composer, columnPolicy, setPolicy);
                NodeUpdater3.applyUpdate(composer, columnLocalMap, setLocalMap);
                NodeOps.updateKeyHash(composer, keyHashSetter, setKeyHash, columnKeyHash);
                NodeUpdater3.applyUpdate(composer, columnResolved, setModifier);
                composer.startReplaceGroup(423326104);
                // One bar is drawn per skeletonSizes entry: first 112 wide, then 56, each space2_5
                // high. Each bar is filled with the primary colour in the xSmall shape, and the
                // shimmer is applied on top.
                for (ComposeFloatHolder width : (List<ComposeFloatHolder>) skeletonSizes) {
                    PlaceholderBox.render(composer, ShaderFactory.applyShader(
                            Backgrounds.background(SizeModifiers.requiredSize(companion, width.value, TdsSpacing.space2_5), TdsShape.xSmall, j),
                            shaderProvider));
                }
                // Each row's endNode result is stored, and the value from the second row decides
                // the trace check after the loop.
                nodeEnded = NodeOps.endNode(composerImpl, false);
                ComposerImpl.setReusing(composerImpl, nodeEnded);
            } while (++row < 2);
            if (NodeOps.endNodeAndIsTracing(composerImpl, false, nodeEnded)) {
                ComposerTracing.traceEventEnd(1401916664);
            }
        } else {
            // When nothing changed, the previous output for this group is kept.
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The composer calls this restart block to run the function again with the same
            // modifier, changed and defaults values.
            ImageUrlFactory.updateScopeBlock(endRestartGroup, modifier2, changed, defaults, 93);
        }
    }

    /**
     * Draws an icon whose selected state is z. Its clickable action is remembered, keyed on a
     * localized label and on z's change bits.
     */
    public static final void SavedPlusPicker(Composer composer, Modifier3 modifier, ContentFunction content, int changed, int defaults, boolean z) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(361311061);
        int dirty;
        // The change bits for z occupy bits 1–2, unless the caller already supplied them.
        if ((changed & 6) == 0) {
            dirty = ComposerFlags.booleanChangeBits(composer, z) | changed;
        } else {
            dirty = changed;
        }
        // Bit 1 of `defaults` (value 2) marks an omitted modifier, whose change bits sit at 0x30.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changeBitsSecond(composer, modifier);
        }
        // The change bits for content occupy 0x180 (bits 7–8).
        if ((changed & 0x180) == 0) {
            dirty |= HashUtils3.changeBitsThird(composer, content);
        }
        // Mask 0x93 keeps bits 0, 1, 4 and 7. The test is true when it equals 146 (0x92), that is,
        // bits 1, 4 and 7 are set and bit 0 is clear.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskEqualsValue(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1275761246);
            }
            String stringResource = StringResources3.getStringResource(composer, 2131968713);
            Boolean selected = z;
            int selectedBits = dirty & 0xe;
            // The clickable action is rebuilt when the label string changes or when z's slot bits
            // signal a change.
            boolean labelChanged = CollectionUtils4.changedKeyed(composer, stringResource, CollectionUtils4.maskBits(selectedBits, 4));
            Object rememberedValue = composer.rememberedValue();
            if (labelChanged || rememberedValue == EmptyMarker19.EMPTY) {
                rememberedValue = new ConfigurableAction(stringResource, z, 12);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier3 modifierClickable = ClickableHelper.clickable(modifier2, (Function1) rememberedValue, false);
            Object rememberedValue2 = composer.rememberedValue();
            // The animation callback is created once, while its slot is empty. The content is
            // wrapped in a keyed composable lambda before it is passed to the icon.
            IconComposer.renderIcon(composer, null, modifierClickable, selected, "saved_plus_picker_load",
                    (Function1) (rememberedValue2 == EmptyMarker19.EMPTY ? ComposeUtils.createAnimationCallback(composer, 141) : rememberedValue2),
                    null, ComposableLambdaFactory.composableLambda(composer, new ContentLambda(content, 23), -290460238),
                    selectedBits | 0x186180, 40);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(2066476295);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block stores every argument so the picker can be recomposed in
            // isolation.
            endRestartGroup.block = new DeferredAction2(changed, defaults, 56, modifier2, content, z);
        }
    }
}
