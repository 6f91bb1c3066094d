/*
 * Renders a full-width profile card viewer and the animated transition into it from a card title.
 * ShowProfileCard derives a remembered list of card types from the card and builds card state and
 * drag state from it. It also converts a 500 dp drag threshold to pixels and hands all of this to
 * ProfileCardContent inside a themed surface. ShowProfileCardTitle wraps its suspend-built content
 * in CardTransition, using shared spring specs and keys made from the card id and media entry.
 * Both functions track per-parameter change bits, skip their body when nothing changed, and
 * install a restart block holding their arguments.
 */
package app.ui;

import com.dalnera.barcelona.profile.cards.model.ProfileCard;
import com.dalnera.barcelona.stitched.model.StitchedShareData;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.Collections;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ProfileCardViewer {
    /**
     * stateFlag, 0 or 1, comes from checkCallSafety on the card and function0 and is passed twice
     * to CardStateFactory.create. Bit 0x10 of i2 marks the modifier as omitted.
     */
    public static final void ShowProfileCard(Composer composer, Modifier3 modifier3, ProfileCard profileCard, ImageUrl imageUrl, Function0 function0, Function1 function1, int i, int i2) {
        Modifier3 modifier = modifier3;
        int stateFlag = ComposerHelpers.checkCallSafety(profileCard, function0) ? 1 : 0;
        Preconditions.checkIndex(function1, 3);
        composer.startRestartGroup(-1742710311);
        int changed;
        if ((i & 6) == 0) {
            changed = ChangedBits.changedBits0(composer, profileCard) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= ChangedBits.changedBits1(composer, imageUrl);
        }
        if ((i & 0x180) == 0) {
            changed |= ChangedBits.changedBits2(composer, function0);
        }
        if ((i & 0xc00) == 0) {
            changed |= ComposeChangeBits.lambdaBits3(composer, function1);
        }
        int defaultModifier = i2 & 0x10;
        // An omitted modifier gets 0x6000, the two low bits of slot 4, in place of a comparison.
        if (defaultModifier != 0) {
            changed |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            changed |= ComposeChangeBits.instanceBits4(composer, modifier3);
        }
        if (ComposerUtils.shouldExecute(composer, changed, ComposeChangeBits.needsRecompose5(changed))) {
            if (defaultModifier != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1816393862);
            }
            // cardTypes is recomputed only when the card's slot reports a change. A Stitched card
            // yields its share data's card types, or a single AWARD entry when share data is null.
            // Any other card type yields Alignment7.empty.
            boolean cardChanged = ComposerFlags.maskEquals(changed, 4);
            Object cardTypes = composer.rememberedValue();
            if (cardChanged || cardTypes == EmptyMarker19.EMPTY) {
                if (profileCard instanceof ProfileCard.Stitched) {
                    StitchedShareData stitchedShareData = ((ProfileCard.Stitched) profileCard).content.shareData;
                    cardTypes = ImmutableListFactory.immutableListOf(stitchedShareData != null ? stitchedShareData.getCardTypes() : Collections.singletonList(MediaEntry2.AWARD));
                } else {
                    cardTypes = Alignment7.empty;
                }
                composer.updateRememberedValue(cardTypes);
            }
            boolean cardTypesChanged = composer.changed(cardTypes);
            Object rememberedValue = composer.rememberedValue();
            // The state holder's callback is keyed on the cardTypes instance. Recomputing
            // cardTypes above therefore also refreshes the card state.
            CardStateHolder cardStateHolder = CardStateFactory.create(composer, (Function0) (cardTypesChanged || rememberedValue == EmptyMarker19.EMPTY ? ComposerHelpers.rememberCallback(composer, cardTypes, 124) : rememberedValue), stateFlag, stateFlag, 3);
            CardLayoutInfo dragState = DraggableModifiers.rememberDragState(composer);
            Object placeholder = CompositionLocalConsumer.consume(CardPlaceholder2.LOCAL, (ComposerImpl) composer);
            // 500 dp converted with the current density; for example, density 3 gives 1500 px. A
            // density change yields a new threshold, which rebuilds the drag callback below.
            float threshold = SessionProvider5.getLocalDensity(composer).toPx(500.0F);
            boolean thresholdChanged = ImageUrlFactory.changedFloatOr(composer, threshold, composer.changed(dragState));
            Object dragCallback = composer.rememberedValue();
            if (thresholdChanged || dragCallback == EmptyMarker19.EMPTY) {
                dragCallback = new CardCallback(dragState, threshold, 9);
                composer.updateRememberedValue(dragCallback);
            }
            // capturedCallback is keyed on dragCallback's identity, so every rebuild of the drag
            // callback also rebuilds the captured one.
            boolean dragCallbackChanged = composer.changed(dragCallback);
            Object rememberedValue2 = composer.rememberedValue();
            Object capturedCallback = dragCallbackChanged || rememberedValue2 == EmptyMarker19.EMPTY ? ComposerHelpers.rememberCaptured(composer, dragCallback, 114) : rememberedValue2;
            // A card with id 42 gives the viewer key profile_card_viewer_42. The background
            // carries the fixed test tag profile_card_viewer_background.
            String viewerKey = StringUtils.concat("profile_card_viewer_", profileCard.getId());
            Modifier3 backgroundModifier = TestTags.withTag(ModifierChain2.fillMaxWidthModifier(modifier), "profile_card_viewer_background");
            long backgroundColor = ThemeProvider2.getColors(composer).backgroundColor;
            // Tracing ends only when renderSurface returns true.
            if (MapUtils.renderSurface(composer, backgroundModifier,
                    ComposableLambdaFactory.create(composer, new ProfileCardContent(function1, placeholder, dragState, cardTypes, imageUrl, cardStateHolder, function0, profileCard, dragCallback, capturedCallback, viewerKey, 3), -740728983), backgroundColor)) {
                ComposerTracing.traceEnd(99013883);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComposeContentLambda3(modifier, profileCard, imageUrl, function1, function0, i2, i, 52);
        }
    }

    /**
     * str is the id used in both keys, and mediaEntry is an enum whose name completes the viewer
     * key. f and f2 feed the padding modifier, and suspendFunction2 produces the card content. Bit
     * 0x40 of i2 marks the modifier as omitted. 1572864 is 0x180000, the two low bits of slot 6.
     */
    public static final void ShowProfileCardTitle(Composer composer, Modifier3 modifier3, MediaEntry2 mediaEntry, String str, Function0 function0, Function0 function02, SuspendFunction2 suspendFunction2, float f, float f2, int i, int i2) {
        Modifier3 modifier = modifier3;
        Preconditions.requireNonNull(str);
        Preconditions.checkNotNullClick(function0);
        Preconditions.checkNotNullDismiss(function02);
        composer.startRestartGroup(-322139255);
        int changed;
        if ((i & 6) == 0) {
            changed = ChangedBits.changedBits0(composer, str) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= ComposeChangeBits.enumBits1(composer, mediaEntry);
        }
        if ((i & 0x180) == 0) {
            changed |= ComposerFlags.floatBits2(composer, f);
        }
        if ((i & 0xc00) == 0) {
            changed |= ComposerFlags.floatBits3(composer, f2);
        }
        if ((i & 0x6000) == 0) {
            changed |= ChangedBits.changedBits4(composer, function0);
        }
        if ((0x30000 & i) == 0) {
            changed |= ComposeChangeBits.lambdaBits5(composer, function02);
        }
        int defaultModifier = i2 & 0x40;
        int modifierBits = 1572864;
        if (defaultModifier == 0) {
            if ((0x180000 & i) == 0) {
                modifierBits = ComposeChangeBits.modifierBits6(composer, modifier3);
                changed |= modifierBits;
            }
        } else {
            changed |= modifierBits;
        }
        if ((0xc00000 & i) == 0) {
            changed |= ComposeChangeBits.instanceBits7(composer, suspendFunction2);
        }
        if (ComposerUtils.shouldExecute(composer, changed, ComposeChangeBits.needsRecompose8(changed))) {
            if (defaultModifier != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1389369256);
            }
            ReleaseAnimationSpec releaseAnimationSpec = ProfileCardDefaults.cardSpringSpec;
            String cardKey = StringUtils.concat("profile_card_", str);
            // The viewer key here ends with the entry name. For example, str 42 with entry AWARD
            // gives profile_card_viewer_42_AWARD, while the card key is profile_card_42.
            String viewerKey = StringUtils.joinStrings("profile_card_viewer_", str, "_", mediaEntry.name());
            Modifier3 sizedModifier = SizeModifiers.padSymmetricRounded(modifier, f, f2);
            // changed << 9 moves every 3-bit slot up by three slots. The shifted mask is combined
            // with the bits under 0xe000 and with 0x30000000, and the result is the change mask
            // CardTransition receives.
            CardTransition.render(ProfileCardDefaults.cardSpringSpec, ProfileCardDefaults.cardFadeSpringSpec, ProfileCardDefaults.zeroStateKey, composer, sizedModifier, cardKey, viewerKey, function0, function02,
                    ComposableLambdaFactory.create(composer, new CardContentLambda(suspendFunction2, 16), 936675060), 0.0F, ImageUrlFactory.combineBits(changed << 9, 0xe000 & changed | 0x30000000), 8);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1615596825);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures every argument, including both defaults masks.
            scopeUpdate.block = new CardTitleRestart(modifier, mediaEntry, function02, function0, suspendFunction2, str, f, f2, i, i2, 0);
        }
    }
}
