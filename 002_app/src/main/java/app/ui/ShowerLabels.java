/*
 * Restartable text composables: a header line, a footer with two texts, and a status label whose
 * string depends on an enum value, a flag and a text argument. Each one folds per-parameter change
 * bits, skips its body when the composer allows, and registers a rerun with the composer. The
 * header and the status label merge an override style into the theme text style before drawing.
 * The footer and the status label first emit a layout node, filling in its measure policy, locals,
 * modifier and key hash, and only then draw text.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class ShowerLabels {
    /**
     * The only parameter is the change bits. With no arguments to compare, isNonZero(i) alone
     * feeds the skip decision.
     */
    public static final void ShowerHeader(Composer composer, int i) {
        composer.startRestartGroup(1827089342);
        if (CollectionUtils4.shouldRecompose(composer, i, ModelHelpers.isNonZero(i))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-100599251);
            }
            String stringTD = StringResources3.getString(composer, 2131954053);
            long color = ImageUrlFactory.defaultColor(composer);
            Modifier3 sessionModifier = SessionProvider5.defaultSessionModifier(Modifier3.Companion);
            long unit = TextUnits.defaultValue();
            TextStyle4 textStyle = ImageUrlFactory.getTextStyle(composer);
            long unit2 = TextUnits.defaultValue();
            long size = ConstraintSetHelpers.defaultSize();
            TextStyle4 baseStyle = TextStyle4.BASE;
            long noColor = ColorConstants.NONE;
            long defaultUnit = UnitConstants.DEFAULT;
            // The extra style, built from the none color, the two default units and the default
            // size, is merged on top of the theme style; the result is drawn with the resource
            // string and default color.
            TextComposable.renderStyledText(composer, sessionModifier, textStyle.merge(new TextStyle4(null, null, null, null, null, null, 0, 0, noColor, unit2, defaultUnit, noColor, size)), stringTD, 5, 3072, 49008, color, unit);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1557395191);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun is attached with the same change bits this call received.
            ComposeModifierHelpers.setRangeInfo(endRestartGroup, i, 52);
        }
    }

    /**
     * The modifier's change state sits in slot 6. Bit 1 of i means the modifier was omitted and is
     * replaced by Modifier3.Companion.
     */
    public static final void ShowerFooter(Composer composer, Modifier3 modifier, int changed, int i) {
        int resolveChangedBitMask6;
        composer.startRestartGroup(1303202711);
        int useDefault = i & 1;
        if (useDefault != 0) {
            // An omitted modifier gets its slot filled with 6, so it is never compared.
            resolveChangedBitMask6 = changed | 6;
        } else if ((changed & 6) == 0) {
            resolveChangedBitMask6 = HashUtils3.changedValue(composer, modifier) | changed;
        } else {
            resolveChangedBitMask6 = changed;
        }
        // Mask 3 keeps the force bit and the modifier slot's low bit; 2 is that pattern without
        // the force bit.
        if (!CollectionUtils4.shouldRecompose(composer, resolveChangedBitMask6, CollectionUtils4.maskedFlags(resolveChangedBitMask6 & 3, 2))) {
            composer.skipToGroupEnd();
        } else {
            if (useDefault != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1845138298);
            }
            // The pair 34 and 76 is applied to the modifier, or its default, before it is
            // materialized into the node.
            Modifier3 paddingAllBy = PaddingModifiers.withFloatPair(ImageUrlFactory.modifierOrDefault(modifier), 34.0f, 76.0f);
            // The measure policy is built from the default alignment and the space2 spacing token.
            MeasurePolicy createPaddingWithAlpha = ModelFactories.createPaddingWithAlpha(composer, AlignmentConstants.DEFAULT, TdsSpacing.space2);
            // The key hash, composition locals and materialized modifier are gathered before the
            // node is emitted, and updateNode writes all of them into it.
            int current = ComposeNodeHelper.currentCompoundKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 materializeModifier = ModifierChain.materializeModifier(composer, paddingAllBy);
            Function0 constructor = EmptyLambda.FACTORY;
            // No node can be emitted without an applier, so this path always ends in a throw.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwNullApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeEmitter.emitNode(composer, composerImpl, constructor);
            NodeUpdater3.updateNode(composer, createPaddingWithAlpha, compositionLocalMap, materializeModifier, current);
            String stringTD = StringResources3.getString(composer, 2131954069);
            long color = ImageUrlFactory.defaultColor(composer);
            // The first text uses the theme's text color and the regular font.
            TextComposable.renderFooterText(composer, null, ThemeColors5.getColors(composer).textColor, FontOptions.REGULAR, stringTD, 3, 0, 196608, 0, 48986, color);
            String stringTD2 = StringResources3.getString(composer, 2131954068);
            long color2 = ImageUrlFactory.defaultColor(composer);
            // The second text uses the default text style and default color.
            TextComposable.renderTextAlt(composer, ImageUrlFactory.defaultTextStyle(composer), stringTD2, color2);
            if (ComposerTracing.shouldTrace(composerImpl)) {
                ComposerTracing.traceEnd(-1789404147);
            }
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun captures the modifier as resolved above, together with both original bit
            // sets.
            ImageUrlFactory.setUpdate(endRestartGroup, modifier, changed, i, 88);
        }
    }

    /**
     * The slots are status in 6 (compared by enum ordinal), z in 48, text in 384 and the modifier
     * in 3072. Bit 8 of i marks an omitted modifier.
     */
    public static final void ShowerStatusLabel(Composer composer, Modifier3 modifier, FollowingItem status, String text, int changed, int i, boolean z) {
        Modifier3 modifier2 = modifier;
        String stringWithArg;
        composer.startRestartGroup(-414522999);
        int changedBitForEnumOrdinal;
        if ((changed & 6) == 0) {
            changedBitForEnumOrdinal = ComposeChangeBits.changedBitForEnumOrdinal(composer, status) | changed;
        } else {
            changedBitForEnumOrdinal = changed;
        }
        if ((changed & 48) == 0) {
            changedBitForEnumOrdinal |= ComposeHelpers.boolChangeFlag16(composer, z);
        }
        if ((changed & 384) == 0) {
            changedBitForEnumOrdinal |= ComposeChangeBits.changedBitForObjectH(composer, text);
        }
        int useDefault = i & 8;
        if (useDefault != 0) {
            changedBitForEnumOrdinal |= 3072;
        } else if ((changed & 3072) == 0) {
            changedBitForEnumOrdinal |= ComposeChangeBits.changedBitForObjectI(composer, modifier2);
        }
        // Unlike the fixed masks elsewhere, the four-slot test is delegated to
        // isChangedBitsDifferentE.
        if (!CollectionUtils4.shouldRecompose(composer, changedBitForEnumOrdinal, ComposeChangeBits.isChangedBitsDifferentE(changedBitForEnumOrdinal))) {
            composer.skipToGroupEnd();
        } else {
            if (useDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1939579042);
            }
            MeasurePolicy createPolicy = ImageUrlFactory.createPolicy(false);
            int current = ComposeNodeHelper.currentCompoundKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 materializeModifier = ModifierChain.materializeModifier(composer, modifier2);
            Function0 constructor = EmptyLambda.FACTORY;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwNullApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeEmitter.emitNode(composer, composerImpl, constructor);
            NodeUpdater3.updateNode(composer, createPolicy, compositionLocalMap, materializeModifier, current);
            AlignScope alignScope = AlignScope.INSTANCE;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(707488309);
            }
            // The label string comes from status and z. Ordinals 0 and 1 use a fixed string when z
            // is true and otherwise format text into a template. Ordinals 2 and 3 ignore both z
            // and text. Any other ordinal throws.
            switch (status.ordinal()) {
                case 0:
                    // Each case opens a replaceable group with its own key, and the z branches
                    // open a nested one with distinct keys. Switching status or z therefore
                    // replaces the slot contents instead of misreading them.
                    composer.startReplaceableGroup(-1101632188);
                    if (!z) {
                        composer.startReplaceableGroup(209264511);
                        // For example, ordinal 0 with z false formats text into a template
                        // resource; with z true, text is not read at all.
                        stringWithArg = ComposeUtils.getStringWithArg(composer, text, 2131954046);
                    } else {
                        composer.startReplaceableGroup(209155236);
                        stringWithArg = StringResources3.getString(composer, 2131954062);
                    }
                    ComposerImpl.endGroups(composerImpl, false);
                    break;
                case 1:
                    composer.startReplaceableGroup(-1101641306);
                    if (!z) {
                        composer.startReplaceableGroup(208982814);
                        stringWithArg = ComposeUtils.getStringWithArg(composer, text, 2131954049);
                    } else {
                        composer.startReplaceableGroup(208872547);
                        stringWithArg = StringResources3.getString(composer, 2131954063);
                    }
                    ComposerImpl.endGroups(composerImpl, false);
                    break;
                case 2:
                    composer.startReplaceableGroup(-1101623326);
                    stringWithArg = StringResources3.getString(composer, 2131954054);
                    break;
                case 3:
                    composer.startReplaceableGroup(-1101619519);
                    stringWithArg = StringResources3.getString(composer, 2131954051);
                    break;
                default:
                    throw IllegalStateError.createError(composer, composerImpl, -1101642610, false);
            }
            if (ComposerTracing.shouldTraceWithFlag(composerImpl, false)) {
                ComposerTracing.traceEnd(-2084416310);
            }
            String str = stringWithArg;
            long color = ImageUrlFactory.defaultColor(composer);
            // The label is aligned through the layout scope and padded by 34.
            Modifier3 labelModifier = PaddingModifiers.paddingAllBy(ComposeUtils2.alignedModifier(alignScope, Modifier3.Companion), 34.0f);
            TextStyle4 textStyle = ImageUrlFactory.getTextStyle(composer);
            long unit = TextUnits.defaultValue();
            long size = ConstraintSetHelpers.defaultSize();
            TextStyle4 baseStyle = TextStyle4.BASE;
            long noColor = ColorConstants.NONE;
            long defaultUnit = UnitConstants.DEFAULT;
            // The text is drawn with the theme style merged with the same kind of override used in
            // ShowerHeader.
            TextComposable.renderTextLayout(composer, labelModifier, textStyle.merge(new TextStyle4(null, null, null, null, null, null, 0, 0, noColor, unit, defaultUnit, noColor, size)), str, color);
            if (ComposerTracing.shouldTraceWithFlag(composerImpl, true)) {
                ComposerTracing.traceEnd(105725709);
            }
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update block captures modifier2 after default resolution, so reruns keep the
            // same modifier.
            endRestartGroup.updateBlock = new LegalLambda(status, modifier2, text, changed, i, 26, z);
        }
    }
}
