/*
 * Draws a padded row that holds a proof-stats image card, a description text and an action button.
 * On each full run it builds BadgeStorage for the current session, wraps it in a remembered
 * ViewModelAction2, and passes that to rememberUpdate with Unit. The button's click task holds
 * both onPrimaryClick and onSecondaryClick and is rebuilt only when their change bits or an empty
 * slot call for it. A restart block recorded at the end lets the runtime repeat the call with the
 * same arguments.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ImageTextButtonRow {

    // ========================================================================
    // COMPOSABLE: Row with an image card, a description and an action button.
    // ========================================================================
    public static final void renderImageTextButtons(Composer composer, Modifier3 modifier, ImageUrl imageUrl,
            String title, String primaryButtonText, Function0 onSecondaryClick, Function0 onPrimaryClick,
            int changed, int defaults) {
        Modifier3 modifier2 = modifier;
        StringResolver2.checkNonNullArgs(1, title, primaryButtonText, onSecondaryClick);
        Checks.checkNotNull(onPrimaryClick);
        composer.startRestartGroup(-1332757530);
        int dirty;
        // Slots in changed: imageUrl 0x6, title 0x30, primaryButtonText 0x180, onSecondaryClick
        // 0xc00, onPrimaryClick 0x6000, modifier 0x30000. A zero slot means the composer is asked,
        // and its result is ORed into dirty.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedFirst(composer, imageUrl) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedSecond(composer, title);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, primaryButtonText);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectB(composer, onSecondaryClick);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= HashUtils3.changedCallbackB(composer, onPrimaryClick);
        }
        // Bit 0x20 of defaults marks an omitted modifier; modifierBits then stays 196608 (0x30000,
        // the full modifier slot) and is ORed in without comparing.
        int modifierDefault = defaults & 0x20;
        int modifierBits = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierBits = ComposeChangeBits.changedBitForObjectK(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        // If no relevant bit changed, the body is skipped and the previous output is kept.
        if (CollectionUtils4.needsRecomposition(composer, dirty, CollectionUtils4.maskedBits(0x12493 & dirty, 74898))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(223999398);
            }
            UserSession session = SessionProvider5.getSession(composer);
            // changedRef compares BadgeStorage.create's result with the instance from the last
            // run; whenever create returns a different object, a new ViewModelAction2 is stored.
            BadgeStorage badgeListDataModel = BadgeStorage.create(session);
            Unit unit = Unit.INSTANCE;
            boolean changedInstance = composer.changedRef(badgeListDataModel);
            Object value = composer.rememberedValue();
            if (changedInstance || value == EmptyMarker19.EMPTY) {
                value = new ViewModelAction2(badgeListDataModel, 1);
                composer.updateRememberedValue(value);
            }
            ImageUrlFactory.rememberUpdate(composer, value, unit);
            // The caller's modifier is wrapped by withSession and then padded with 14.5 and 0 as
            // passed, while space3 spaces the row's children.
            Modifier3 paddingHorizontal = PaddingModifiers.paddingHorizontal(
                    SessionProvider5.withSession(composer, modifier2), 14.5F, 0.0F);
            CompositionKeyType rowAlignment = AlignmentConstants.VERTICAL_ALIGNMENT;
            float rowSpacing = TdsSpacing.space3;
            MeasurePolicy createPaddingWithAlpha = ModelFactories.createPaddingWithAlpha(composer, rowAlignment, rowSpacing);
            int composeNodeId = ComposeNodeHelper.nodeKey(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 appliedModifier = ModifierChain.applyModifier(composer, paddingHorizontal);
            Function0 nodeFactory = EmptyLambda.NODE_FACTORY;
            // A node cannot be emitted without an applier, so the code reports the problem and
            // throws here.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportInvalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setComposeNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.updateAll(composer, createPaddingWithAlpha, compositionLocalMap, appliedModifier, composeNodeId);
            String sentenceCase = StringResources3.getString(composer, 2131953472);
            String primaryButtonLabel = StringResources3.getString(composer, 2131953469);
            // When FeatureGate14 is on for the session, an extra space3 padding is chained after
            // the card's own space4/space2 padding.
            boolean enabled = FeatureGate14.isEnabled(session);
            ModifierCompanion companion = Modifier3.Companion;
            float rowSpacingSmall = TdsSpacing.space4;
            float contentPadding = TdsSpacing.space2;

            Modifier3 contentModifier = PaddingModifiers.paddingFourFloats(companion, rowSpacingSmall, contentPadding, rowSpacingSmall, 0.0F);

            // primaryButtonText and title are passed as the card's two texts, and its flags are
            // rebuilt from shifted and masked dirty slots, so imageUrl's bits (dirty & 0xe) reach
            // the card.
            ProofStatsComponents.ProofStatsCard(composer, enabled ? contentModifier.then(PaddingModifiers.paddingFourFloats(companion, 0.0F, 0.0F, 0.0F, rowSpacing)) : contentModifier, imageUrl, primaryButtonText, title, ImageUrlFactory.combineShift(dirty << 12, IteratorUtils.packRightShift3Mask70(dirty, dirty & 0xe | 0x6000)), 72, false, true, false);
            TextBlock.render(IteratorUtils.newSizeBounds(TdsSpacing.space6, contentPadding), composer,
                    PaddingModifiers.paddingFourFloats(SizeModifiers.scaleLarge, 0.0F, rowSpacing, 0.0F, 0.0F),
                    sentenceCase,
                    3,
                    0,
                    0);

            Callback10 buttonColors0 = ButtonColors2.getButtonColors(composer);

            TextStyle5 textStyle5 = ImageUrlFactory.getTextStyle(composer);
            Modifier3 buttonModifier = PaddingModifiers.paddingFourFloats(IconFactory.createIcon(composer, null, companion, 1), 0.0F, 0.0F, 0.0F, 21.0F);
            // The task captures both callbacks, so it is recreated when either callback's bits
            // report a change or the slot is empty; otherwise ActionButton4 keeps getting the same
            // instance.
            boolean changedButtonModifier = ComposeChangeBits.isChangedBitsEqualM(dirty) | ComposeChangeBits.isChangedBitsEqualD(dirty);
            Object value2 = composer.rememberedValue();
            if (changedButtonModifier || value2 == EmptyMarker19.EMPTY) {
                value2 = new ShareActionTask(onPrimaryClick, onSecondaryClick, 10);
                composer.updateRememberedValue(value2);
            }
            ActionButton4.render(composer, buttonModifier, textStyle5, buttonColors0, primaryButtonLabel, (Function0) value2);
            if (ComposerTracing.endOfGroup(composerImpl, true)) {
                ComposerTracing.traceEnd(-1468974943);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures the resolved modifier2 with the original changed and
        // defaults.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PhotoTileLambda(modifier2, imageUrl, title, primaryButtonText, onSecondaryClick, onPrimaryClick, changed, defaults, 1);
        }
    }
}
