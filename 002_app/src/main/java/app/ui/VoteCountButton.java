/*
 * Renders a pill-shaped toggle that shows an arrow icon and, for a positive score, the score as
 * text. isUpvote sets the toggle value and picks the background, icon, icon color and label style.
 * Toggling calls onVote when enabled. Modifiers are layered in order: toggleable, background,
 * border, semantics description, padding. Closing the restart group stores a VoteCountUpdateBlock
 * holding the same arguments.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class VoteCountButton {
    public static final void renderVoteCountButton(Composer composer, Modifier3 modifier, Function1 onVote, int score,
            int flags, int flags2, boolean isUpvote, boolean enabled) {
        Modifier3 buttonModifier = modifier;
        composer.startRestartGroup(1879312587);
        int dirty;
        // Slot layout is score 0x6, isUpvote 0x30, onVote 0x180, modifier 0xc00 (flags2 bit 8) and
        // enabled 0x6000 (flags2 bit 0x10).
        if ((flags & 6) == 0) {
            dirty = ComposeHelpers.changedIntFlag4(composer, score) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ComposeHelpers.changedFlag32(composer, isUpvote);
        }
        if ((flags & 0x180) == 0) {
            dirty |= ChangeFlags.changed256(composer, onVote);
        }
        int modifierDefault = flags2 & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((flags & 0xc00) == 0) {
            dirty |= ComposeSupport.changedFlag2048(composer, modifier);
        }
        int enabledDefault = flags2 & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((flags & 0x6000) == 0) {
            dirty |= ComposeHelpers.changedFlag16384(composer, enabled);
        }
        // 0x2493 masks one bit from each of the five slots plus bit 0. The body is skipped only
        // when the masked value equals 9362 (0x2492) and the composer agrees.
        if (ComposeChecks.shouldRender(composer, dirty, ComposeChecks.differs(dirty & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                buttonModifier = Modifier3.COMPANION;
            }
            enabled = ImageUrlFactory.flagOrDefault(enabledDefault, enabled);
            if (ComposerTracing.isTracing()) {
                ComposerTracing.beginTrace(-2116246737);
            }
            String upvoteDescription = StringResources3.stringResource(composer, 2131970019);
            // The toggle uses role(2) with isUpvote as its current value, and it honors enabled,
            // so a disabled button still renders but does not call onVote.
            Modifier3 voteButtonModifier = ToggleModifiers.toggleable(ToggleIndications.DEFAULT, null, buttonModifier,
                    ImageUrlFactory.role(2), onVote, isUpvote, enabled);
            // Selected buttons take the selected background color and unselected ones the normal
            // background.
            long color = isUpvote
                    ? ImageUrlFactory.colors(composer, 2133154229).selectedBackground
                    : ImageUrlFactory.colors(composer, 2133155252).background;
            ComposerImpl buildReplyBannerState = ImageUrlFactory.startImplGroup(composer, false);
            BackgroundColor colorStateList = TdsShape.full;
            // The background and border share the full shape, so the hairline border follows the
            // pill outline.
            Modifier3 shapedModifier = Shapes.border(
                    BackgroundModifier.background(voteButtonModifier, colorStateList, color), colorStateList,
                    BannerTokens.borders(composer).hairline);
            // The semantics description is rebuilt when the resource string changed or nothing is
            // remembered yet. Otherwise the stored block is reused.
            boolean changed = composer.changed(upvoteDescription);
            Object rememberedBgApply = composer.rememberedValue();
            Modifier3 semanticsModifier = ImageUrlFactory.withSemantics(shapedModifier,
                    changed || rememberedBgApply == EmptyMarker19.EMPTY
                            ? ComposeOps.rememberDescription(composer, upvoteDescription, 88)
                            : rememberedBgApply,
                    false);
            float space2 = TdsSpacing.space2;
            float space1 = TdsSpacing.space1;
            Modifier3 paddedModifier = PaddingModifiers.symmetric(semanticsModifier, space2, space1);
            MeasurePolicy boxStateInteraction = ComposeOps.rowPolicySpaced(composer, space1);
            int currentRecomposeScope98 = ComposeNodeHelper.currentHash(composer);
            PersistentFeedMap persistentList = ComposerImpl.localMap(buildReplyBannerState);
            Modifier3 defaultValueModifierValue = ModifierChain.materialize(composer, paddedModifier);
            Function0 parentCoroutineContext = EmptyLambda.constructor;
            if (buildReplyBannerState.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, buildReplyBannerState, parentCoroutineContext);
            NodeUpdater3.updateNode(composer, boxStateInteraction, persistentList, defaultValueModifierValue,
                    currentRecomposeScope98);
            // The filled arrow marks the selected state and the outline arrow the unselected one.
            Painter painterVector = PainterResources.painter(composer,
                    isUpvote ? R.drawable.threads_icons_cotton_arrow_downvote_filled_24
                    : R.drawable.threads_icons_cotton_arrow_downvote_outline_24);
            long iconColor = isUpvote
                    ? ChampionStringHelper.colorToken(composer, 388908794)
                    : ImageUrlFactory.colors(composer, 388909852).iconColor;
            // The downvote glyph is rotated to point upwards.
            ButtonHelper.icon(composer,
                    ConnectedSeamlesslyModifiers.rotate(
                            SheetModifiers.iconSize(ComposeModifiers.closeGroupModifier(buildReplyBannerState, false)),
                            180.0F),
                    painterVector, iconColor);
            // Only positive scores show a number. A score of 0 or below shows just the icon, while
            // 12 shows "12" next to it.
            if (score > 0) {
                composer.startReplaceGroup(-828545969);
                String formatNumber = String.valueOf(score);
                TextStyle copyTextStyle = isUpvote
                        ? ImageUrlFactory.textStyles(composer, -828457557).selectedLabel
                        : ImageUrlFactory.textStyles(composer, -828380491).label;
                ComposerImpl.closeGroup(buildReplyBannerState, false);
                ChampionStringHelper.plainText(composer, copyTextStyle, formatNumber);
            } else {
                composer.startReplaceGroup(-828259405);
            }
            if (ComposeSupport.closeNodeTracing(buildReplyBannerState, false)) {
                ComposerTracing.endTrace(-2011001520);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeOffset = composer.endRestartGroup();
        if (scopeOffset != null) {
            scopeOffset.updateBlock = new VoteCountUpdateBlock(onVote, buttonModifier, score, flags, flags2, 2, enabled,
                    isUpvote);
        }
    }
}
