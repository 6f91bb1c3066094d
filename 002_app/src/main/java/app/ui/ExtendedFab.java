/*
 * Draws an extended floating action button: a shaped, elevated, clickable surface holding a row
 * with an icon and then a text label. renderExtendedFab first folds per-argument change checks
 * into one bitmask. It then either rebuilds the button or skips its group. Last, it stores an
 * ExtendedFabBlock so the call can be repeated with the same arguments. The three static text-unit
 * values go into the label's text style, and pressedColor is also converted through the current
 * density into the label's padding.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsElevation;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ExtendedFab {
    public static final long shadowOffset = TextUnits.compactSize();
    public static final long pressedColor = TextUnits.largeSize();
    public static final long normalColor = TextUnits.toSpFromDouble(-0.23);

    /**
     * changed packs the caller's change state into 3-bit slots: onClick 0x6, iconRes 0x30, text
     * 0x180, modifier 0xc00 and tag 0x6000. In defaults, bit 8 marks modifier as omitted and bit
     * 0x10 marks tag as omitted.
     */
    public static final void renderExtendedFab(
            Composer composer, Modifier3 modifier, String text,
            String tag, Function0 onClick, int iconRes,
            int changed, int defaults) {
        Modifier3 modifier2 = modifier;
        int argumentFlags = ComposerHelpers.checkArguments(onClick, text, 0);
        composer.startRestartGroup(65753546);
        int changedObject;
        // A slot the caller left at zero means its state is unknown, so the composer compares the
        // argument with the stored one. A nonzero slot is taken as given.
        if ((changed & 6) == 0) {
            changedObject = HashUtils3.changedObject(composer, onClick) | changed;
        } else {
            changedObject = changed;
        }
        if ((changed & 0x30) == 0) {
            changedObject |= ComposeHelpers.intChangeFlag16(composer, iconRes);
        }
        if ((changed & 0x180) == 0) {
            changedObject |= ComposeChangeBits.changedBitForObjectH(composer, text);
        }
        // An omitted parameter gets both bits of its slot set with no comparison. For example,
        // defaults = 8 ORs in 0xc00 for modifier.
        int i3 = defaults & 8;
        if (i3 != 0) {
            changedObject |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            changedObject |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
        }
        int i4 = defaults & 0x10;
        if (i4 != 0) {
            changedObject |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            changedObject |= ComposeChangeBits.changedBitForObjectJ(composer, tag);
        }
        // When the mask shows nothing changed and the composer allows it, all drawing below is
        // skipped.
        if (CollectionUtils4.shouldRecompose(composer, changedObject, ComposeChangeBits.isChangedBitsDifferentF(changedObject))) {
            // Defaults are applied only on the rebuild path. A missing modifier becomes the empty
            // companion and a missing tag becomes null. The restart block stores these resolved
            // values.
            if (i3 != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (i4 != 0) {
                tag = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1590760240);
            }
            // The banner background j colours both the label style and the icon tint. The surface
            // colour fills the button.
            ThemeColors6 bannerConfig = BannerTokens.getBannerConfig(composer);
            long j = bannerConfig.background;
            LocalKey localKey = LocalDensity.density;
            ActiveComposer activeComposer = (ActiveComposer) composer;
            // Reads the value bound to LocalDensity.density and uses it to turn pressedColor into
            // the float f, which pads the label.
            ComposeTypography typography = (ComposeTypography) LocalReader.read(localKey, activeComposer);
            long spacing = pressedColor;
            float f = typography.toFloat(spacing);
            TextStyle5 textStyle = TextStyles.current(composer);
            TextStyle5 copy$default = TextStyle5.copy$default(
                    textStyle,
                    TextStyle4.titleStyleDefault,
                    new TextShadow2(0.5F, 0),
                    15597432, j, shadowOffset, normalColor, spacing);
            // Modifiers are chained in this order: test tag, then shape with level-2 elevation,
            // then a clip to the same full shape, then click handling that calls onClick.
            Modifier3 tagged = StringResources2.tagged(modifier2, "tds_extended_fab");
            BackgroundColor full = TdsShape.full;
            Modifier3 clickable = ClickModifiers.clickable(
                    ClipHelper.clip(ComposeHelpers.modifierWithInsets(tagged, full, TdsElevation.level2), full),
                    ImageUrlFactory.semanticsFor(0), null, onClick, true);
            // The semantic label built from tag and text is remembered. It is rebuilt only when
            // the tag-slot test (mask 57344, 0xE000) or the second change test is true, or when
            // nothing is stored yet.
            boolean changedBitsEqualC = ComposeHelpers.flagsExceed(57344, changedObject, 16384) | ComposeChangeBits.isChangedBitsEqualC(changedObject);
            Object rememberedValue = composer.rememberedValue();
            Modifier3 background = BackgroundModifier.background(
                    ImageUrlFactory.withAction(clickable,
                            changedBitsEqualC || rememberedValue == EmptyMarker19.empty
                                    ? ChampionStringHelper.rememberLabel(composer, tag, text, 16)
                                    : rememberedValue,
                            true),
                    full, bannerConfig.surface);
            LayoutPolicy boxMeasurePolicy = ImageUrlFactory.boxMeasurePolicy(false);
            int hashKey = ImageUrlFactory.toHashKey(ApplierChecks.currentKeyHash(composer));
            LocalMap frameworkLocals = ActiveComposer.currentLocals(activeComposer);
            Modifier3 materialize = ComposedModifier.materialize(composer, background);
            Function0 noOp = EmptyLambda.noOp;
            // Nodes need an applier. Without one, the call throws before any node is started.
            if (activeComposer.applier == null) {
                ApplierChecks.throwApplierNullException();
                throw ThrowHelper.createAndThrow();
            }
            // Starts the outer box node. The measure, locals and modifier callbacks made here are
            // reused when the inner row node is set up.
            NodeStarter.start(composer, activeComposer, noOp);
            BiCallback setMeasurePolicy = EmptyLambda.setMeasurePolicy;
            BiCallback components = ImageUrlFactory.measureBlock(composer, boxMeasurePolicy, setMeasurePolicy);
            BiCallback componentModifier0 = ComposeChangeBits.rememberNullableMapping(composer, frameworkLocals, components, hashKey);
            Function1 noOpLayout = EmptyLambda.noOpLayout;
            BiCallback dispatchOnStart = ComposerHelpers.setModifierChain(composer, materialize, noOpLayout);
            ModifierCompanion companion = Modifier3.Companion;
            // The row is 150 by 52 with 14 padding on every side, and it carries a remembered tag.
            Modifier3 fabBackground = PaddingModifiers.padding(SizeModifiers.sized(companion, 150.0F, 52.0F), 14.0F);
            Object rememberedValue2 = composer.rememberedValue();
            Modifier3 tagTds = ImageUrlFactory.withTag(fabBackground,
                    rememberedValue2 == EmptyMarker19.empty ? ComposeUtils.rememberTag(composer, 361) : rememberedValue2);
            LayoutPolicy spacedBy = ComposerHelpers.rowPolicy(composer, TdsSpacing.space2);
            int compositeKey = ComposerHelpers.getCompositeKeyHash(composer);
            LocalMap frameworkLocals2 = ActiveComposer.currentLocals(activeComposer);
            Modifier3 materialize2 = ComposedModifier.materialize(composer, tagTds);
            // The row node is created, then given its spaced-by policy, its locals and its
            // materialized modifier.
            NodeStarter.start(composer, activeComposer, noOp);
            NodeUpdater3.set(composer, spacedBy, setMeasurePolicy);
            NodeUpdater3.set(composer, frameworkLocals2, components);
            ComposerHelpers.createNode(composer, noOpLayout, componentModifier0, compositeKey);
            NodeUpdater3.set(composer, materialize2, dispatchOnStart);
            Painter2 painter = PainterResources.painterResource(composer, iconRes, 0, argumentFlags, false);
            IconComposable2.icon(composer, SizeModifiers.iconSize(companion), painter, j);
            // Shifting by 6 moves the text slot from 0x180 down to 0x6, the lowest slot, before it
            // is turned into text flags.
            ListUtils5.text(composer, SizeModifiers.padAll(companion, f), copy$default, text, TextStyles.textFlags(changedObject >> 6));
            if (ComposerHelpers.finishNode(activeComposer, true)) {
                ComposerTracing.traceEventEnd(-1800864298);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, its block replays this call with the resolved modifier and tag
        // and the original changed and defaults.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ExtendedFabBlock(modifier2, text, tag, onClick, iconRes, changed, defaults, 4);
        }
    }
}
