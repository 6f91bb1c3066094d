/*
 * Holds shared profile card styling and renders one ProfileCard face according to its concrete
 * subtype. The static block derives a shadowed extra-large shape modifier from elevation level 1,
 * two spring specs, a zero key holder and a no-op action. renderProfileCard folds argument changes
 * into dirty bits and resolves defaulted arguments from defaultState. It builds a modifier through
 * ClickableModifier2 only when onDismiss resolves non-null, and emits a node around a remembered
 * ProfileCardLambda. It then branches on the card type to a matching renderer, whose modifier is
 * tagged "profile_card_face_" plus the card id. Any subtype outside the listed branches ends in
 * ErrorThrower.
 */
package app.ui;

import android.animation.ValueAnimator;

import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.local.data.CityBadgeCard;
import com.dalnera.barcelona.profile.cards.model.ProfileCard;
import com.dalnera.barcelona.profile.cards.model.ProfileCard$CityBadge;
import com.dalnera.barcelona.profile.cards.model.ProfileCard$CommunityChampion;
import com.dalnera.barcelona.profile.cards.model.ProfileCard$CommunityFoundingMember;
import com.dalnera.barcelona.profile.cards.model.ProfileCard$CommunityPrompt;
import com.dalnera.barcelona.profile.cards.model.ProfileCard$GoldenTicket;
import com.dalnera.barcelona.profile.cards.model.ProfileCard$SportTeam;
import com.dalnera.barcelona.profile.cards.model.ProfileCard$Stitched;
import com.dalnera.barcelona.profile.cards.model.ProfileCard$ViewCount;
import com.dalnera.barcelona.profile.publicviews.model.GoldenTicketShareCardModel;
import com.dalnera.barcelona.profile.publicviews.model.PublicViewCountShareCardModel;
import com.dalnera.barcelona.profile.publicviews.model.SportTeamShareCardModel;
import com.dalnera.barcelona.stitched.model.StitchedResult;
import com.dalnera.barcelona.tds.tokens.TdsElevation;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;

import kotlin.jvm.functions.Function0;

public abstract class ProfileCardDefaults {
    public static final Modifier2 cardShape;
    public static final SpringSpec cardSpringSpec;
    public static final SpringSpec cardFadeSpringSpec;
    public static final ComposerKeyHolder zeroStateKey;
    public static final Function0 noOpAction;

    static {
        ModifierCompanion modifierCompanion = Modifier2.Companion;
        Shape2 xLargeShape = TdsShape.xLarge;
        ElevationValues tdsElevation = TdsElevation.level1.values;
        // The shadow radius is halved and the alpha doubled, with the alpha capped at 1. For
        // example, 0.3 becomes 0.6, while 0.7 would give 1.4 and is clamped to 1.0. The X and Y
        // offsets pass through unchanged.
        float radius = tdsElevation.radius * 0.5F;
        long shadowColor = tdsElevation.shadowColor;
        float shadowAlpha = Colors.getAlpha(shadowColor) * 2.0F;
        long strongerShadow = Colors.copyWithAlpha(shadowAlpha > 1.0F ? 1.0F : shadowAlpha, shadowColor);
        float offsetX = tdsElevation.offsetX;
        float offsetY = tdsElevation.offsetY;
        cardShape = ShapeFactory.applyModifier(modifierCompanion, xLargeShape, new ElevationValues(offsetX, offsetY, radius, strongerShadow));
        // Both specs use the same arguments (null, 1.0f, 120.0f).
        cardSpringSpec = ImageUrlFactory.createSpringSpec(null, 1.0f, 120.0f);
        cardFadeSpringSpec = ImageUrlFactory.createSpringSpec(null, 1.0f, 120.0f);
        zeroStateKey = new ComposerKeyHolder(0);
        // This action is the fallback for onAction when defaultState bit 0x10 is set.
        noOpAction = new NoOpFunctionFactory(100);
    }

    public static final void renderProfileCard(
            Composer composer,
            Modifier2 modifier,
            ProfileCard card,
            ImageUrl imageUrl,
            Function0 onAction,
            Function0 onDismiss,
            float elevation,
            int currentState,
            int defaultState,
            boolean isCompact
    ) {
        Modifier2 modifier2 = modifier;
        Function0 onAction2 = onAction;
        Function0 onDismissDefault = onDismiss;
        composer.startRestartGroup(1018063204);

        // dirty starts from the caller's currentState, and each argument is compared only when its
        // slot is zero. The slots are card 6, imageUrl 0x30, isCompact 0x180, modifier 0xc00,
        // onAction 0x6000, elevation 0x30000 and onDismiss 0x180000.
        int dirty = currentState;

        // Handle different parameter changes
        if ((currentState & 6) == 0) {
            int cardChanged = ChangeTracker.changedCard(composer, card);
            dirty |= cardChanged;
        }

        if ((currentState & 0x30) == 0) {
            dirty |= ChangeTracker.changedUrl(composer, imageUrl);
        }

        if ((currentState & 0x180) == 0) {
            dirty |= ComposerFlags.boolChangeFlag128(composer, isCompact);
        }

        // defaultState flags defaulted arguments: 8 for modifier, 0x10 for onAction, 0x20 for
        // elevation and 0x40 for onDismiss. A flagged argument gets its whole slot set instead of
        // being compared.
        if ((defaultState & 8) != 0) {
            dirty |= 0xc00;
        } else if ((currentState & 0xc00) == 0) {
            int modifierChanged = ComposerHelpers.changedBitForObjectI(composer, modifier);
            dirty |= modifierChanged;
        }

        if ((defaultState & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((currentState & 0x6000) == 0) {
            int onActionChanged = ChangeTracker.changedAction(composer, onAction);
            dirty |= onActionChanged;
        }

        if ((defaultState & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((currentState & 0x30000) == 0) {
            int elevationChanged = ComposerFlags.floatChangeFlag65536(composer, elevation);
            dirty |= elevationChanged;
        }

        if ((defaultState & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((currentState & 0x180000) == 0) {
            int onDismissChanged = ComposerHelpers.changedBitForObjectD(composer, onDismiss);
            dirty |= onDismissChanged;
        }

        // The body runs only when ComposerUtils.shouldRecompose accepts dirty together with the
        // ComposerHelpers.isChangedBitsDifferentK result. Otherwise skipToGroupEnd replaces it.
        if (ComposerUtils.shouldRecompose(composer, dirty, ComposerHelpers.isChangedBitsDifferentK(dirty))) {
            // Apply default modifier if not provided
            if ((defaultState & 8) != 0) {
                modifier2 = Modifier2.Companion;
            }

            if ((defaultState & 0x10) != 0) {
                onAction2 = noOpAction;
            }

            // Elevation and onDismiss are resolved through helpers that receive their defaultState
            // bit. The resulting onDismissDefault may be null, and that choice picks the modifier
            // branch below.
            elevation = ColorUtil2.getDefaultElevationIfInfinite(elevation, defaultState & 0x20);
            onDismissDefault = ComposeFactory.orNullIfDefault(onDismiss, defaultState & 0x40);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1338934047);
            }

            // Build the tag string
            String tagPrefix = StringUtils2.buildTag("profile_card_face_", card.getId());

            // Set up the card modifier, clickable only when a dismiss action is present
            ComposerImpl composerImpl;
            Modifier2 cardModifier;
            Modifier2 rootModifier;
            // Without onDismiss, cardModifier and rootModifier are both Modifier2.Companion. With
            // it, rootModifier comes from ImageUrlFactory.rememberModifierGroup and cardModifier
            // wraps it with a remembered ButtonShape holder and onDismiss. Only the compact
            // stitched branch uses cardModifier; the other branches use cardShape or rootModifier.
            if (onDismissDefault == null) {
                composerImpl = ChangeTracker2.rememberComposerImpl(composer, -1937770108, false);
                cardModifier = Modifier2.Companion;
                rootModifier = cardModifier;
            } else {
                ModifierCompanion rootCompanion = (ModifierCompanion) (rootModifier = ImageUrlFactory.rememberModifierGroup(composer, -1937733528));
                cardModifier = ClickableModifier2.clickableWithShape((ButtonShape) ComposerHelpers.rememberNewHolder(composer), rootCompanion, onDismissDefault);
                composerImpl = ImageUrlFactory.endGroupImpl(composer, false);
            }

            // Remember the card content lambda
            boolean cardChanged = ComposerHelpers.shouldUpdateIntWithInt(dirty);
            // compactBits covers the isCompact slot 0x180 and bit 0x200. Together with the card
            // and ComposerHelpers checks, it decides whether ProfileCardLambda is rebuilt with the
            // card, resolved onAction, resolved elevation and isCompact.
            int compactBits = dirty & 0x380;
            boolean contentChanged = cardChanged
                | BooleanHelper.hasFlagBits(compactBits)
                | ComposerHelpers.isChangedBitsEqualI(dirty)
                | ComposerHelpers.isChangedBitsEqualO(dirty);

            Object pathObj = composer.rememberedValue();
            if (contentChanged || pathObj == ComposerEmpty.empty) {
                pathObj = new ProfileCardLambda(card, onAction2, elevation, isCompact);
                composer.updateRememberedValue(pathObj);
            }

            // Set up composition locals
            int restartState = CompositionLocals2.compositeKeyHash(composer);
            CompositionLocalMap localMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier2 resolvedModifier = ModifierChain.materializeModifier(composer, modifier2);
            Function0 factory = ComposeLambdas.emptyBlock;

            // When composerImpl has a null applier, ensureNodeAvailable runs and the function ends
            // by throwing the result of ExceptionFactory2.createAndThrow, before any node is set.
            if (composerImpl.applier == null) {
                CompositionLocals2.ensureNodeAvailable();
                throw ExceptionFactory2.createAndThrow();
            }

            // Update the node
            ComposeNodeSetter.setComposeNode(composer, composerImpl, factory);
            NodeUpdater.updateNodeWithLocals(composer, pathObj, localMap, resolvedModifier, restartState);

            // Each subtype opens a replaceable group with its own key before rendering.
            if (card instanceof ProfileCard$Stitched) {
                composer.startReplaceableGroup(-2029041570);

                // Compact stitched cards call renderStitched with cardShape and cardModifier,
                // passing the imageUrl slot bits (dirty & 0x70) with 0xd80. Non-compact ones call
                // renderStitchedFallback on cardShape tagged with tagPrefix.
                if (isCompact) {
                    composer.startReplaceableGroup(-2029004928);

                    StitchedResult stitchedResult = ((ProfileCard$Stitched) card).result;
                    Modifier2 sharedModifier = cardShape;

                    StitchedRenderer.renderStitched(
                        ComposeCompare.compareDefault(),
                        composer,
                        sharedModifier,
                        cardModifier,
                        stitchedResult,
                        imageUrl,
                        null,
                        null,
                        null,
                        null,
                        dirty & 0x70 | 0xd80,
                        0,
                        1776,
                        false,
                        false
                    );
                } else {
                    composer.startReplaceableGroup(-2028680606);

                    StitchedResult stitchedResult2 = ((ProfileCard$Stitched) card).result;
                    StitchedRenderer.renderStitchedFallback(composer, null, TagModifier.tagged(cardShape, tagPrefix), stitchedResult2, imageUrl, dirty & 0x70, 4);
                }

                ComposerImpl.endGroup(composerImpl, false);
            } else if (card instanceof ProfileCard$ViewCount) {
                composer.startReplaceableGroup(2012778475);

                PublicViewCountShareCardModel viewCountModel = ((ProfileCard$ViewCount) card).model;
                // compactBits is forwarded as the callee's change bits alongside isCompact itself.
                MetricRenderer.renderViewCount(composer, TagModifier.tagged(cardShape, tagPrefix), viewCountModel, null, null, null, compactBits, 120, isCompact, false);
            } else if (card instanceof ProfileCard$SportTeam) {
                composer.startReplaceableGroup(2012786248);

                SportTeamShareCardModel sportTeamModel = ((ProfileCard$SportTeam) card).model;
                SportTeamRenderer.renderSportTeam(composer, TagModifier.tagged(cardShape, tagPrefix), sportTeamModel, compactBits, 8, isCompact, false);
            } else if (card instanceof ProfileCard$CommunityPrompt) {
                composer.startReplaceableGroup(-2027891377);

                Modifier2 scrollModifier;
                // Compact prompts get a remembered scroll modifier on rootModifier, extended with
                // the key "profile_community_card_scroll_" plus the prompt id. Others get a
                // center-start alignment modifier. The content modifier is rootModifier passed
                // through SizeModifiers.padAll with 300.0f and then tagged.
                if (isCompact) {
                    composer.startReplaceableGroup(-2027837592);

                    scrollModifier = SessionProvider2.appendKeyedSegment(
                        SessionProvider2.rememberScrollModifier(composer, rootModifier, true),
                        "profile_community_card_scroll_",
                        ((ProfileCard$CommunityPrompt) card).promptId);
                    ComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceableGroup(-2027662132);

                    ComposerImpl.endGroup(composerImpl, false);
                    scrollModifier = SizeModifiers.horizontalAlignModifier(Alignment4.centerStart, rootModifier, true);
                }

                CommunityTemplateCardAttachment attachment = ((ProfileCard$CommunityPrompt) card).attachment;

                CommunityCardContent.renderCommunityCard(composer, TagModifier.tagged(SizeModifiers.padAll(rootModifier, 300.0f), tagPrefix), scrollModifier, attachment,
                    null, null, null, null, null, null, null, null, null, 1572864, 0, 16312,
                    false, false);
            } else if (card instanceof ProfileCard$CommunityChampion) {
                composer.startReplaceableGroup(2012816759);

                ProfileCard$CommunityChampion champion = (ProfileCard$CommunityChampion) card;
                String heading = champion.heading;
                String eyebrow = champion.eyebrow;
                String caption = champion.caption;
                SimpleImageUrl simpleImageUrl = ImageUrlFactory.toSimpleImageUrl(champion.imageUrl);
                Modifier2 taggedChampionModifier = TagModifier.tagged(rootModifier, tagPrefix);
                String footerText = champion.footerText;

                Integer payoffSize;
                boolean showAccent;

                // Compact champion cards use the large payoff size, and showAccent is true only
                // while ValueAnimator.areAnimatorsEnabled() returns true. Non-compact cards use
                // the small size and never show the accent.
                if (isCompact) {
                    payoffSize = IntConstants.large;
                    boolean animatorsEnabled = ValueAnimator.areAnimatorsEnabled();
                    showAccent = true;
                    if (!animatorsEnabled) {
                        showAccent = false;
                    }
                } else {
                    payoffSize = IntConstants.small;
                    showAccent = false;
                }

                ProfileCardRenderer.renderImageUrl(composer, taggedChampionModifier, simpleImageUrl, payoffSize,
                    null, heading, eyebrow, caption, footerText, 0, 0, 0, 1568,
                    false, showAccent);
            } else if (card instanceof ProfileCard$CommunityFoundingMember) {
                composer.startReplaceableGroup(2012839603);

                ProfileCard$CommunityFoundingMember member = (ProfileCard$CommunityFoundingMember) card;
                String memberName = member.heading;
                String memberEyebrow = member.eyebrow;
                String memberCaption = member.caption;
                SimpleImageUrl memberImageUrl = ImageUrlFactory.toSimpleImageUrl(member.imageUrl);
                Modifier2 taggedMemberModifier = TagModifier.tagged(rootModifier, tagPrefix);
                String memberFooterText = member.footerText;

                // Founding members read the same heading, eyebrow, caption, image and footer
                // fields as champions. They call renderImageBadge without an accent flag, and
                // isCompact picks the large or small size.
                ProfileRenderer.renderImageBadge(composer, taggedMemberModifier, memberImageUrl, isCompact ? IntConstants.large : IntConstants.small,
                    null, memberName, memberEyebrow, memberCaption, memberFooterText, 0, 288, false);
            } else if (card instanceof ProfileCard$CityBadge) {
                composer.startReplaceableGroup(2012858671);

                // Compact city badges use CityBadgeCardView and others use CityBadgeUi2.BadgeCard,
                // both on cardShape tagged with tagPrefix. In either case ComposerImpl.endGroup is
                // called afterwards.
                if (isCompact) {
                    composer.startReplaceableGroup(-2025878144);

                    CityBadgeCard cityBadgeCard = ((ProfileCard$CityBadge) card).badgeCard;
                    CityBadgeCardView.CityBadgeCardView(composer, TagModifier.tagged(cardShape, tagPrefix), cityBadgeCard, 0, 28, false, false, false);
                } else {
                    composer.startReplaceableGroup(-2025694593);

                    CityBadgeCard cityBadgeCard2 = ((ProfileCard$CityBadge) card).badgeCard;
                    CityBadgeUi2.BadgeCard(composer, TagModifier.tagged(cardShape, tagPrefix), cityBadgeCard2, null, 0, 28, false, false);
                }

                ComposerImpl.endGroup(composerImpl, false);
            } else if (card instanceof ProfileCard$GoldenTicket) {
                composer.startReplaceableGroup(2012876322);

                GoldenTicketShareCardModel ticketModel = ((ProfileCard$GoldenTicket) card).model;
                // Shifting left by 3 moves the bits under 0x380 into 0x1c00, for example 0x380 <<
                // 3 = 0x1c00, and the mask keeps only that range.
                GoldenTicketRenderer.renderGoldenTicket(composer, TagModifier.tagged(rootModifier, tagPrefix),
                    ticketModel, 0.0f,
                    dirty << 3 & 0x1c00, 20, isCompact, false);
            } else {
                // Every ProfileCard subtype without a branch above reaches this throw, so a new
                // subtype needs its own branch here.
                throw ErrorThrower.throwError(composer, composerImpl, 2012758749, false);
            }

            if (ComposerHelpers.rememberSkipFrameCached(composerImpl, false)) {
                ComposerTracing.traceEventEnd(-1943484687);
            }
        } else {
            composer.skipToGroupEnd();
        }

        // The stored OptionRowRenderLambda captures the resolved modifier, onDismiss, onAction and
        // elevation, but the caller's original currentState and defaultState.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new OptionRowRenderLambda(
                modifier2,
                card,
                imageUrl,
                onDismissDefault,
                onAction2,
                elevation,
                currentState,
                defaultState,
                3,
                isCompact
            );
        }
    }
}
