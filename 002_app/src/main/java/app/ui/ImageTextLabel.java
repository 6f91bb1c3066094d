/*
 * Draws a padded row with a proof-stats image card, a description text and an action button,
 * controlled by two extra booleans. highlightImage is forwarded to the image card, and
 * useAlternateLabel picks which string resource labels the button. Both booleans are resolved
 * against defaults before use, and the restart block captures the resolved values rather than the
 * ones passed in. The button's click task holds onPrimaryClick and onSecondaryClick and is rebuilt
 * only when their change bits or an empty slot require it.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;

public abstract class ImageTextLabel {

    // ========================================================================
    // COMPOSABLE: Image card with a description and an action button whose
    // label depends on useAlternateLabel.
    // ========================================================================
    public static final void renderImageTextLabel(Composer composer, Modifier3 modifier, ImageUrl imageUrl,
            String text, Function0 onSecondaryClick, Function0 onPrimaryClick, int changed, int defaults,
            boolean highlightImage, boolean useAlternateLabel) {
        Modifier3 modifier2 = modifier;
        StringResolver2.checkNonNullArgs(0, text, onSecondaryClick, onPrimaryClick);
        composer.startRestartGroup(1692514427);
        int dirty;
        // Slots in changed: text 0x6, imageUrl 0x30, onSecondaryClick 0x180, onPrimaryClick 0xc00,
        // modifier 0x6000, highlightImage 0x30000, useAlternateLabel 0x180000.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedFirst(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedSecond(composer, imageUrl);
        }
        if ((changed & 0x180) == 0) {
            dirty |= HashUtils3.changedCallback(composer, onSecondaryClick);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectB(composer, onPrimaryClick);
        }
        // Defaults bits: 0x10 modifier, 0x20 highlightImage, 0x40 useAlternateLabel. An omitted
        // parameter gets its whole slot set instead of a comparison.
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectJ(composer, modifier);
        }
        int highlightDefault = defaults & 0x20;
        int highlightBits = 196608;
        if (highlightDefault == 0) {
            if ((0x30000 & changed) == 0) {
                highlightBits = ComposeHelpers.boolChangeFlag65536(composer, highlightImage);
                dirty |= highlightBits;
            }
        } else {
            dirty |= highlightBits;
        }
        int labelDefault = defaults & 0x40;
        // 1572864 is 0x180000, the full useAlternateLabel slot.
        int labelBits = 1572864;
        if (labelDefault == 0) {
            if ((changed & 0x180000) == 0) {
                labelBits = ComposeHelpers.boolChangeFlag524288(composer, useAlternateLabel);
                dirty |= labelBits;
            }
        } else {
            dirty |= labelBits;
        }
        if (CollectionUtils4.needsRecomposition(composer, dirty, ComposeChangeBits.isWideChangeDifferent(dirty))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            // resolveBoolean receives the defaults bit, so an omitted boolean is replaced here,
            // before the label choice, the card and the restart block read it.
            highlightImage = ImageUrlFactory.resolveBoolean(highlightDefault, highlightImage);
            useAlternateLabel = ImageUrlFactory.resolveBoolean(labelDefault, useAlternateLabel);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1156527970);
            }
            int buttonLabelId;
            // Both branches only pick a resource id but open differently keyed groups; the label
            // string itself is then read once, after the branch.
            if (useAlternateLabel) {
                composer.startReplaceableGroup(-1218469315);
                buttonLabelId = 2131953516;
            } else {
                composer.startReplaceableGroup(-1218327366);
                buttonLabelId = 2131953469;
            }
            String str = StringResources3.getString(composer, buttonLabelId);
            ComposerImpl composerImpl = ImageUrlFactory.rememberRecordingScope(composer, false);
            String str2 = StringResources3.getString(composer, 2131953472);
            Modifier3 paddingHorizontal2 = PaddingModifiers.paddingHorizontal(SessionProvider5.withSession(composer, modifier2), 14.5F, 0.0F);
            CompositionKeyType rowAlignment = AlignmentConstants.VERTICAL_ALIGNMENT;
            float rowSpacing = TdsSpacing.space3;
            MeasurePolicy rowPolicy = ModelFactories.createPaddingWithAlpha(composer, rowAlignment, rowSpacing);
            int nodeKey = ComposeNodeHelper.nodeKey(composer);
            PersistentFeedMap rowLocals = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 rowModifier = ModifierChain.applyModifier(composer, paddingHorizontal2);
            Function0 nodeFactory = EmptyLambda.NODE_FACTORY;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportInvalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setComposeNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.updateAll(composer, rowPolicy, rowLocals, rowModifier, nodeKey);
            // The feature gate reads its session from composerImpl through sessionOf, and when on
            // adds an extra space3 padding to the card.
            boolean enabled = FeatureGate14.isEnabled(ComposeChangeBits.sessionOf(composerImpl));
            ModifierCompanion companion = Modifier3.Companion;
            float space4 = TdsSpacing.space4;
            float space2 = TdsSpacing.space2;
            Modifier3 contentModifier = PaddingModifiers.paddingFourFloats(companion, space4, space2, space4, 0.0F);
            Modifier3 imageModifier = enabled
                    ? contentModifier.then(PaddingModifiers.paddingFourFloats(companion, 0.0F, 0.0F, 0.0F, rowSpacing))
                    : contentModifier;
            // Shifting dirty right by 3 moves imageUrl's slot (0x30) down into the lowest slot
            // (0x6), so shifted & 0xe carries imageUrl's change bits into ProofStatsCard, whose
            // first data argument is imageUrl.
            int shifted = dirty >> 3;
            ProofStatsComponents.ProofStatsCard(composer, imageModifier, imageUrl, text, null,
                    ImageUrlFactory.combineBits(shifted, IteratorUtils.packBits(dirty, shifted & 0xe | 0xc00)), 96,
                    true, highlightImage, false);
            TextBlock.render(IteratorUtils.newSizeBounds(TdsSpacing.space6, space2), composer,
                    PaddingModifiers.paddingFourFloats(SizeModifiers.scaleLarge, 0.0F, rowSpacing, 0.0F, 0.0F),
                    str2,
                    3,
                    0,
                    0);
            Callback10 buttonColors = ButtonColors2.getButtonColors(composer);
            TextStyle5 textStyle = ImageUrlFactory.getTextStyle(composer);
            Modifier3 buttonModifier = PaddingModifiers.paddingFourFloats(IconFactory.createIcon(composer, null, companion, 1), 0.0F, 0.0F, 0.0F, 21.0F);
            // The task captures both callbacks, so either callback changing, or an empty slot,
            // rebuilds it; otherwise ActionButton4 keeps the same instance.
            boolean callbacksChanged = ComposeChangeBits.isChangedBitsEqualD(dirty) | ComposeHelpers.isCallbackChanged(dirty);
            Object onButtonClick = composer.rememberedValue();
            if (callbacksChanged || onButtonClick == EmptyMarker19.EMPTY) {
                onButtonClick = new ShareActionTask(onPrimaryClick, onSecondaryClick, 11);
                composer.updateRememberedValue(onButtonClick);
            }
            ActionButton4.render(composer, buttonModifier, textStyle, buttonColors, str, (Function0) onButtonClick);
            if (ComposerTracing.endOfGroup(composerImpl, true)) {
                ComposerTracing.traceEnd(1355743664);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The resolved highlightImage and useAlternateLabel are captured, so on a restart they are
        // passed again as they were resolved.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate
                    .block = new LabelUpdateLambda(
                    modifier2, onPrimaryClick, imageUrl, onSecondaryClick, text, changed, defaults, 0,
                    highlightImage, useAlternateLabel);
        }
    }

}
