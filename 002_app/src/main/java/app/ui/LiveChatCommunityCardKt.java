/*
 * Draws a clickable community card whose content depends on model, on $force and on whether
 * onClose is given. The card is a box holding a column with an optional icon and name row and a
 * title, an action button that also calls onClick, an avatar stack when $force is set, and a close
 * button when $force is set and onClose is non-null. Each parameter's change bits are folded into
 * one dirty mask, which decides whether the body runs or the previous output is reused. The avatar
 * list is remembered and rebuilt only when the image URL or member list changes. On exit, a
 * recomposer block is stored so the card can be redrawn with the same arguments.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatCommunityIcon;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LiveChatCommunityCardKt {

    /**
     * SpacingSmall and SpacingLarge are used only when an icon row is shown; SpacingMedium is the
     * column's top padding when the name is empty.
     */
    public static final float SpacingSmall = TdsSpacing.space1_5;
    public static final float SpacingMedium = TdsSpacing.space5;
    public static final float SpacingLarge = TdsSpacing.space7;

    public static final void LiveChatCommunityCard(Composer $composer, Modifier modifier, CommunityCardModel model, Function0 onClick, Function0 onClose, int $changed, int i, boolean $force) {
        Modifier modifier2 = modifier;
        Function0 onClose2 = onClose;
        $composer.startRestartGroup(-1544271655);
        int dirty;
        // Each parameter has its own bit slot in $changed; when the caller left a slot at zero,
        // the parameter is compared against the composer and its result is merged into dirty.
        if (($changed & 6) == 0) {
            dirty = InlineHelpers.changedSlot0($composer, model) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= BooleanChanges.changedSlot1($composer, $force);
        }
        if (($changed & 384) == 0) {
            dirty |= InlineHelpers.changedSlot2($composer, onClick);
        }
        // Bits 8 and 16 of i mark modifier and onClose as defaulted; a defaulted parameter's slot
        // is set directly without a comparison, and the default is applied below.
        int i2 = i & 8;
        if (i2 != 0) {
            dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            dirty |= ComposeNodeHelpers.changedSlot3($composer, modifier);
        }
        int i3 = i & 16;
        if (i3 != 0) {
            dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            dirty |= InlineHelpers.changedSlot4($composer, onClose);
        }
        int index = 0;
        // When shouldExecute reports nothing to redo, the else branch skips to the group end and
        // reuses the previous output.
        if (CommonHelpers.shouldExecute($composer, dirty, CommonHelpers.notEqual(dirty & 9363, 9362))) {
            if (i2 != 0) {
                modifier2 = Modifier.Companion;
            }
            if (i3 != 0) {
                onClose2 = null;
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(-480991984);
            }
            // The close button needs both $force and a non-null onClose; with a defaulted onClose
            // it is never shown.
            boolean hasCloseButton = $force && onClose2 != null;
            Shape cardShape;
            if ($force) {
                cardShape = TdsShape.large;
            } else {
                cardShape = LiveChatAttachmentView.textStyle;
            }
            String str = model.name;
            // A null model name becomes the empty string, which hides the icon row and switches
            // the column's top padding.
            String name = ExtensionsKt.nonNullString(str == null ? "" : str);
            String content_description = StringResources_androidKt.stringResource($composer, R.string.barcelona_livechat_community_card_label);
            ImageUrl imageUrl = model.imageUrl;
            SubListableList members = model.avatars;
            boolean invalid = CommonHelpers.changedEither($composer, imageUrl, members);
            Object it = $composer.rememberedValue();
            // The avatar list is rebuilt only when the image URL or members change, or on first
            // composition when nothing is remembered yet.
            if (invalid || it == ComposerSentinels.Empty) {
                ArrayList list = CollectionsKt.plus(members, Collections.singletonList(imageUrl));
                // Always four slots; missing entries stay null
                AbstractCollection destination = ImageUrlFactory.newCollectionOfSize(4);
                do {
                    destination.add(CollectionsKt.getOrNull(list, index));
                } while (++index < 4);
                it = ExtensionsKt.rememberAvatarList($composer, destination);
            }
            SubListableList avatars = (SubListableList) it;
            // The size value passed is 148 with $force and 158 without, and the same shape clips
            // the card, draws its border and fills its background.
            Modifier cardModifier = ClickableModifier2.clickableWithLabel(BackgroundModifier.background(ChampionStringHelper.clipWithBorder($composer, ClipHelper.clipToShape(SizeModifiers.padVerticalRounded(modifier2, $force ? 148.0f : 158.0f, Float.NaN), cardShape), cardShape, 0.0f), cardShape, ThemeColors.cardBackground($composer)), ImageUrlFactory.defaultIndication(0), content_description, onClick, true);
            MeasurePolicy boxMeasurePolicy = ImageUrlFactory.boxMeasurePolicy(false);
            int keyHash = ImageUrlFactory.compositeKeyHash(CompositionLocals2.currentKeyHash($composer));
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            CompositionLocalMap currentCompositeLocalMap = ComposerImpl.compositionLocalMap(composerImpl);
            Modifier current = ModifierChain.materialize($composer, cardModifier);
            Function0 constructor = EmptyLambda.Constructor;
            // Node creation needs an applier, so a composer without one throws here.
            if (composerImpl.applier == null) {
                CompositionLocals2.checkApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeCreation.startNode($composer, composerImpl, constructor);
            NodeSetter setMeasurePolicy = EmptyLambda.SetMeasurePolicy;
            NodeSetter setCompositionLocalMap = ImageUrlFactory.rememberMeasurePolicy($composer, boxMeasurePolicy, setMeasurePolicy);
            NodeSetter setCompositeKeyHash = ComposeNodeHelpers.setLocalsAndKeyHash($composer, currentCompositeLocalMap, setCompositionLocalMap, keyHash);
            Function1 applyModifier = EmptyLambda.ApplyNode;
            NodeSetter setModifier = ComposerHelpers.setModifier($composer, current, applyModifier);
            ArrangementHolder scope = ArrangementHolder.Default;
            ModifierCompanion companion = Modifier.Companion;
            float space4 = TdsSpacing.space4;
            int length = name.length();
            // Every side but the bottom gets space4, except that the top gets SpacingMedium when
            // the name is empty.
            Modifier columnModifier = PaddingModifiers.paddingWithInsets(companion, space4, length == 0 ? SpacingMedium : space4, space4, 0.0f);
            MeasurePolicy columnMeasurePolicy = ExtensionsKt.columnMeasurePolicy($composer, 0);
            int columnNodeIndex = ComposerHelpers.currentNodeIndex($composer);
            CompositionLocalMap currentCompositeLocalMap2 = ComposerImpl.compositionLocalMap(composerImpl);
            Modifier current2 = ModifierChain.materialize($composer, columnModifier);
            NodeCreation.startNode($composer, composerImpl, constructor);
            Updater.set($composer, columnMeasurePolicy, setMeasurePolicy);
            Updater.set($composer, currentCompositeLocalMap2, setCompositionLocalMap);
            ComposerHelpers.updateLayoutNode($composer, applyModifier, setCompositeKeyHash, columnNodeIndex);
            Updater.set($composer, current2, setModifier);
            // Both branches open a replace group, so the endGroup below always closes exactly one
            // group.
            if (length > 0) {
                $composer.startReplaceGroup(-1555092880);
                LiveChatCommunityIcon icon = model.icon;
                TextStyle iconTextStyle = ComposeModifiers.readShapeB($composer);
                // With a close button, SpacingLarge is reserved at the end of the icon row;
                // without one, no end padding is added.
                LiveChatCardHelper.renderCommunityIcon($composer, PaddingModifiers.paddingWithInsets(companion, 0.0f, 0.0f, hasCloseButton ? SpacingLarge : 0.0f, 0.0f), iconTextStyle, icon, name, 0, 16, 0L);
                // Uses SpacingSmall with $force and a fixed 17 without it.
                ImageUrlFactory.addSpacer($composer, companion, $force ? SpacingSmall : 17.0f);
            } else {
                $composer.startReplaceGroup(-1554672923);
            }
            ComposerImpl.endGroup(composerImpl, false);
            String title = StringResources_androidKt.stringResource($composer, R.string.barcelona_livechat_community_card_title);
            TextStyle titleStyle = ModifierChain2.getCurrentLocalStart($composer);
            long titleColor = ImageUrlFactory.currentLongColor($composer);
            TextComposable2.Text($composer, SizeModifiers.padTopRounded(companion, Float.NaN, 163.0f), titleStyle, title, 2, 2, 48, 390, 44024, titleColor);
            ComposerImpl.endGroup(composerImpl, true);
            ButtonColors buttonColors = ButtonColors2.rememberButtonColors($composer);
            ButtonAction2 variant = ButtonAction2.SMALL;
            float space3_5 = TdsSpacing.space3_5;
            PaddingValues contentPadding = new PaddingValues(space3_5, 5.0f, space4, 5.0f);
            Modifier buttonModifier = SizeModifiers.padStartRounded(PaddingModifiers.paddingWithInsets(SharedHelpers.applyCenterAlignment(scope, companion), space4, 0.0f, 0.0f, space4), 162.0f);
            Object rememberedSemantics = $composer.rememberedValue();
            Object empty = ComposerSentinels.Empty;
            // onClick drives both the card and this button; its change bits are moved from their
            // slot in dirty into the button's first slot.
            ActionButton4.ActionButton(null, contentPadding, $composer, ImageUrlFactory.withSemantics(buttonModifier, rememberedSemantics == empty ? ExtensionsKt.rememberSemantics($composer, 153) : rememberedSemantics), null, variant, buttonColors, onClick, null, ComposableLambdaKt.rememberComposableLambda($composer, new ShoppingCartSectionContent(content_description, 22), -1508394222), dirty >> 6 & 14 | 196608, 6, 460, false, false);
            // The avatar stack is drawn only with $force; otherwise an empty group is opened so
            // the group structure stays balanced.
            if ($force) {
                $composer.startReplaceGroup(352665360);
                AvatarKt.applyAvatarStack($composer, PaddingModifiers.paddingWithInsets(ComposeModifiers.alignAvatars(scope, companion), 0.0f, 0.0f, space4, 0.0f), avatars, 0, 0);
            } else {
                $composer.startReplaceGroup(352818159);
            }
            ComposerImpl.endGroup(composerImpl, false);
            if (hasCloseButton) {
                $composer.startReplaceGroup(352861063);
                String title_icon_description = StringResources_androidKt.stringResource($composer, R.string.barcelona_livechat_community_card_close_description);
                Alignment contentAlignment = Alignment4.Center;
                Modifier closeModifier = SizeModifiers.padHorizontal44(ImageUrlFactory.alignCloseButton(scope, companion));
                Indication indication = ImageUrlFactory.defaultIndication(0);
                boolean closeChanged = ComposeNodeHelpers.isSlot4Changed(dirty);
                Object rememberedClose = $composer.rememberedValue();
                // The close action is remembered again when onClose's bits changed or nothing is
                // remembered, so a new onClose is not missed.
                Modifier clickableClose = ModifierChain2.clickableModifier(closeModifier, indication, closeChanged || rememberedClose == empty ? ExtensionsKt.rememberCloseAction($composer, onClose2, 489) : rememberedClose);
                MeasurePolicy closeMeasurePolicy = BoxLayout.alignedMeasurePolicy(contentAlignment, false);
                int currentNodeIndex = ComposerHelpers.currentNodeIndex($composer);
                CompositionLocalMap currentCompositeLocalMap3 = ComposerImpl.compositionLocalMap(composerImpl);
                Modifier current3 = ModifierChain.materialize($composer, clickableClose);
                NodeCreation.startNode($composer, composerImpl, constructor);
                Updater.set($composer, closeMeasurePolicy, setMeasurePolicy);
                Updater.set($composer, currentCompositeLocalMap3, setCompositionLocalMap);
                ComposerHelpers.updateLayoutNode($composer, applyModifier, setCompositeKeyHash, currentNodeIndex);
                Updater.set($composer, current3, setModifier);
                Painter painterResource = PainterResources.painterResource($composer, TdsIcons.x, 0, 2, false);
                long iconTint = ImageUrlFactory.currentLongValue($composer);
                IconComposable2.Icon($composer, SizeModifiers.padHorizontal20(companion), painterResource, title_icon_description, 392, 0, iconTint);
                ComposerImpl.endGroup(composerImpl, true);
            } else {
                $composer.startReplaceGroup(353453039);
            }
            // Ends the outer box node and closes the trace only when one was started.
            if (ComposerHelpers.endNodeAndCheckTrace(composerImpl, false, true)) {
                ComposeTrace.traceEventEnd(1685124956);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block keeps the resolved modifier and onClose defaults along with the original
            // $changed and i, so a restart calls the card again with the same inputs.
            endRestartGroup.block = new CommunityCardRecomposer(model, modifier2, onClose2, onClick, $changed, i, 22, $force);
        }
    }
}
