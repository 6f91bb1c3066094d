/*
 * Renders an upsell card: an optional square image, a caption whose link text turns the feature
 * on, and a close button in the top-end corner, all inside a bordered, clickable row. Seven
 * argument fields feed dirty, which gates the body and the rebuilding of remembered values.
 * Session and menu state are read from composition locals and passed to the link action, the
 * position callback and the dismiss callback. The position and dismiss callbacks are rebuilt when
 * either local changes, while the link action is rebuilt only together with the annotated text.
 * Extra spacing is added when count is above one or forceSpacing is set.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PodcastUpsellCard {
    public static final void renderPodcastUpsell(Composer composer, UiModifier modifier, ImageUrl imageUrl, Function0 onTurnOn, Function0 onDismiss,
            Function0 onCardClick, int count, int changed, int defaults, boolean forceSpacing) {
        UiModifier currentModifier = modifier;
        // The fields are imageUrl 6, onTurnOn 0x30, onDismiss 0x180, onCardClick 0xc00, count
        // 0x6000, forceSpacing 0x30000 and the modifier 0x180000. Bit 0x40 in defaults marks the
        // modifier as defaulted.
        ArgumentChecks.checkNotNullArgs(1, onTurnOn, onDismiss, onCardClick);
        composer.startRestartGroup(-1289342627);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = CommonHelpers.changedSlot0(composer, imageUrl) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeUtilities.changedInstanceSlot1(composer, onTurnOn);
        }
        if ((changed & 0x180) == 0) {
            dirty |= CommonHelpers.changedInstanceSlot2(composer, onDismiss);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeUtilities.changedInstanceSlot3(composer, onCardClick);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeHelpers.changedIntSlot4(composer, count);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeHelpers.changedBooleanSlot5(composer, forceSpacing);
        }
        int modifierDefault = defaults & 0x40;
        // 1572864 is 0x180000, the modifier's full field. It is OR'd in when the modifier is
        // defaulted; otherwise the comparison result is used in its place.
        int modifierBits = 1572864;
        if (modifierDefault == 0) {
            if ((0x180000 & changed) == 0) {
                modifierBits = ComposeUtilities.changedModifierSlot6(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        // 0x92493 keeps one low bit per field plus bit 0, and 599186 is 0x92492, the same set
        // without bit 0.
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.maskDiffers(0x92493 & dirty, 599186))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.Default;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(674470500);
            }
            LocalKey sessionKey = SessionLocal.key;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            Object session = CompositionLocals.consume(sessionKey, composerImpl);
            Object menuState = CompositionLocals.consume(MenuStateKey.key, composerImpl);
            Spacing spacing = Spacing.EXTRA_LARGE;
            String linkText = StringResources.stringResource(composer, 2131953747);
            String fullText = ComposeSupport.stringWithArg(composer, linkText, 2131953748);
            MutableState turnOnState = StateHelpers.rememberUpdated(composer, onTurnOn);
            boolean textChanged = ComposeChecks.changedStrings(composer, fullText, linkText);
            Object annotated = composer.rememberedValue();
            if (textChanged || annotated == EmptyMarker.EMPTY) {
                AnnotatedBuilder builder = ComposeHelpers.newAnnotatedBuilder(fullText);
                // The link is placed on the last occurrence of linkText; a negative index leaves
                // the caption with no bold span and no link.
                int linkStart = StringSearch.lastIndexOf(fullText, linkText, CharSequences.lengthOf(fullText, 0) - 1, false);
                if (linkStart >= 0) {
                    int linkEnd = ThemeHelpers.endIndex(linkText, linkStart);
                    WeightSpec weight = WeightSpec.emphasized;
                    long unspecifiedColor = ColorDefaults.unspecified;
                    long secondSize;
                    long firstSize = secondSize = SizeDefaults.unspecified;
                    // The span sets only the emphasized weight. Colour and sizes are passed as
                    // unspecified, so the caption style supplies them.
                    builder.addStyle(new SpanStyleSpec(null, null, null, null, weight, null, null, null, null, null, unspecifiedColor, firstSize, secondSize, unspecifiedColor), linkStart, linkEnd);
                    // The action holds turnOnState rather than onTurnOn, so it reaches the newest
                    // callback. It keeps the session and menu state it was built with until the
                    // annotated text is rebuilt.
                    UpsellLinkAction action = new UpsellLinkAction(0, turnOnState, session, menuState);
                    builder.addAnnotation(new ClickableLink(action, null, "composer_podcast_upsell_turn_on"), linkStart, linkEnd);
                }
                annotated = ComposeSupport.rememberAnnotated(composer, builder);
            }
            AnnotatedText text = (AnnotatedText) annotated;
            FillModifier fillWidth = ThemeAccess.fillWidthGroup(composer, -2107631017);
            UiModifier filledModifier = currentModifier.then(fillWidth);
            // Example: count 1 with forceSpacing false keeps filledModifier, while count 2 or
            // forceSpacing true appends EXTRA_LARGE spacing.
            UiModifier cardModifier = count > 1 || forceSpacing ? filledModifier.then(SpacingModifiers.apply(composer, UiModifier.Default, spacing, UiConstants.spacingDefaults)) : filledModifier;
            ComposerImpl.endGroups(composerImpl, false);
            float space3 = TdsSpacing.space3;
            // The first padding value is 12.0F - 2.0F, which is 10.
            UiModifier paddedCard = Paddings.paddingEach(cardModifier, 12.0F - 2.0F, space3, 0.0F, TdsSpacing.space2);
            boolean localsChanged = ComposeHelpers.changedTwo(composer, session, menuState);
            Object positionCallback = composer.rememberedValue();
            // The position callback is rebuilt whenever session or menuState changes, so it never
            // keeps an older pair.
            if (localsChanged || positionCallback == EmptyMarker.EMPTY) {
                positionCallback = new CardPositionCallback(9, menuState, session);
                composer.updateRememberedValue(positionCallback);
            }
            UiModifier trackedCard = UiHelpers.onPositioned(paddedCard, positionCallback);
            LayoutPolicy outerPolicy = UiHelpers.stackPolicy(false);
            int keyHash = UiHelpers.mixHash(CompositionNodes.currentKeyHash(composer));
            LocalMap localMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, trackedCard);
            Function0 constructor = NodeSetters.constructor;
            if (composerImpl.applier == null) {
                CompositionNodes.invalidApplier();
                throw Errors.createAndThrow();
            }
            NodeHelpers.createNode(composer, composerImpl, constructor);
            NodeSetter measurePolicySetter = NodeSetters.setMeasurePolicy;
            NodeSetter localMapSetter;
            // The setters returned here are stored in the Copy variables and reused for the inner
            // row node, so both nodes are configured through the same measure-policy, local-map
            // and key-hash setters.
            NodeSetter localMapSetterCopy = localMapSetter = UiHelpers.applyMeasurePolicy(composer, outerPolicy, measurePolicySetter);
            NodeSetter keyHashSetter = ComposeUtilities.applyLocalMap(composer, localMap, localMapSetter, keyHash);
            Function1 setCompositeKeyHash;
            Function1 setCompositeKeyHashCopy = setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            NodeSetter modifierSetter = ComposeOps.setModifier(composer, materialized, setCompositeKeyHash);
            BoxScopeInstance box = BoxScopeInstance.INSTANCE;
            VerticalAlignment centerVertically = Alignments.centerVertically;
            DefaultModifier base = UiModifier.Default;
            UiModifier endPadded = Paddings.paddingEach(fillWidth, 0.0F, 0.0F, TdsSpacing.space4, 0.0F);
            long borderColor = UiHelpers.borderColor(composer);
            ShapeToken medium = TdsShape.medium;
            // Modifier order matters: end padding, then border, background and click handling,
            // then space3 inner padding. As a result the click area covers the bordered surface
            // and the content sits inside it.
            UiModifier rowModifier = Paddings.paddingAll(Clickables.clickable(Backgrounds.background(Borders.border(endPadded, medium, 1.0F, borderColor), medium, UiHelpers.cardColor(composer)), null, null,
                    onCardClick, true), space3);
            LayoutPolicy rowPolicy = UiHelpers.rowPolicy(composer, centerVertically);
            int rowKeyHash = ComposeOps.compositeKeyHash(composer);
            LocalMap rowLocalMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            NodeHelpers.createNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, rowPolicy, measurePolicySetter);
            NodeUpdater.set(composer, rowLocalMap, localMapSetterCopy);
            ComposeOps.applyKeyHash(composer, setCompositeKeyHashCopy, keyHashSetter, rowKeyHash);
            LayoutScope row = UiHelpers.rowScope(composer, rowMaterialized, modifierSetter);
            // The two replace groups have distinct keys, which keeps the slot table consistent
            // when imageUrl switches between null and non-null. The null branch emits nothing.
            if (imageUrl != null) {
                composer.startReplaceGroup(-2117260216);
                // dirty & 0xe forwards imageUrl's change bits into the image call's changed mask.
                ImageViews.image(composer, Clips.clip(SizeModifiers.size(base, TdsSpacing.space11), TdsShape.small), imageUrl, dirty & 0xe | 0x30);
                UiHelpers.spacer(composer, base, space3);
                ComposerImpl.endGroups(composerImpl, false);
            } else {
                composer.startReplaceGroup(-2116945969);
                ComposerImpl.endGroups(composerImpl, false);
            }
            long textColor = UiHelpers.secondaryTextColor(composer);
            TextStyleSpec captionStyle = UiHelpers.captionStyle(composer);
            // Weight 1 with fill lets the caption take the row's remaining width after the
            // optional image and spacer.
            TextViews.annotatedText(composer, row.weight(base, 1.0F, true), text, captionStyle, textColor);
            ComposerImpl.endGroups(composerImpl, true);
            // The dismiss callback is rebuilt when session or menuState changes, or when
            // onDismiss's field reports a change, so a new onDismiss replaces the captured one.
            boolean dismissChanged = ComposeHelpers.changedTwo(composer, session, menuState) | ComposeUtilities.isSlot2Changed(dirty);
            Object dismissCallback = composer.rememberedValue();
            if (dismissChanged || dismissCallback == EmptyMarker.EMPTY) {
                dismissCallback = new DismissCallback(2, menuState, onDismiss, session);
                composer.updateRememberedValue(dismissCallback);
            }
            Function0 dismissAction = (Function0) dismissCallback;
            UiModifier closeModifier = UiHelpers.alignTopEnd(box, base);
            Object semanticsBlock = composer.rememberedValue();
            // The semantics block comes from the remembered value, or is created when the slot is
            // still empty.
            TextButtons.render(composer, UiHelpers.semantics(closeModifier, semanticsBlock == EmptyMarker.EMPTY ? ComposeSupport.rememberSemanticsBlock(composer, 11) : semanticsBlock), null, dismissAction, 0.0F, 28);
            if (ComposerTracing.endGroupAndCheck(composerImpl, true)) {
                ComposerTracing.traceEventEnd(818569595);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures every argument together with the original changed and
            // defaults, so the function can be run again unchanged.
            scope.block = new RecomposeAction(currentModifier, imageUrl, onTurnOn, onDismiss, onCardClick, count, changed, defaults, 0, forceSpacing);
        }
    }
}
