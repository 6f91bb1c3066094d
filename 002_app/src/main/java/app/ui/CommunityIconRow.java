/*
 * Renders a community row: the icon and label share a weighted slot, and a trailing chevron
 * follows. When the label is null or blank, a placeholder string resource in secondary color takes
 * the row's place. Both branches start from the same small-shape background and symmetric padding.
 * The labeled block lets both paths reach one shared tail that installs a ScopeUpdateLambda2. The
 * placeholder path passes 36 to it and the row or skipped path passes 37. If endRestartGroup
 * returns null, the method returns without any update block.
 */
package app.ui;

import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatCommunityIcon;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;

import kotlin.jvm.functions.Function0;

public abstract class CommunityIconRow {
    public static final void renderCommunityIconRow(Composer composer, Modifier3 modifier, LiveChatCommunityIcon icon,
            String label, Function0 onClick, int flags, int flags2) {
        Function0 clickHandler = onClick;
        Modifier3 rowModifier = modifier;
        composer.startRestartGroup(-1321530738);
        int dirty;
        // Slot layout is label 0x6, icon 0x30, modifier 0x180 and onClick 0xc00. A slot is
        // computed from the composer only when the caller left it clear.
        if ((flags & 6) == 0) {
            dirty = ChangeFlags.changed4(composer, label) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ChangeFlags.changed32(composer, icon);
        }
        // Bit 4 of flags2 marks modifier as omitted, and bit 8 marks onClick as omitted. Either
        // one forces its slot bits, so no change check runs.
        int modifierDefault = flags2 & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((flags & 0x180) == 0) {
            dirty |= ComposeSupport.changedFlag256(composer, modifier);
        }
        int clickDefault = flags2 & 8;
        if (clickDefault != 0) {
            dirty |= 0xc00;
        } else if ((flags & 0xc00) == 0) {
            dirty |= ComposeSupport.changedInstanceFlag2048(composer, onClick);
        }
        ScopeUpdate scopeOffset;
        int lambdaId;
        // Both the placeholder branch and the row branch end by registering the restart block.
        render: {
            // 0x493 masks one bit in each of the four slots plus bit 0. The check asks whether
            // that masked value differs from 1170 (0x492), meaning any parameter bit is unset or
            // bit 0 is set.
            if (ComposeChecks.shouldRender(composer, dirty, ComposeChecks.differs(dirty & 0x493, 1170))) {
                if (modifierDefault != 0) {
                    rowModifier = Modifier3.COMPANION;
                }
                clickHandler = LayoutHelpers.orNullIfDefault(onClick, clickDefault);
                if (ComposerTracing.isTracing()) {
                    ComposerTracing.beginTrace(-1507423172);
                }
                ModifierCompanion companion = Modifier3.COMPANION;
                // The background and padding are computed once and reused by the placeholder text
                // and by the row node.
                long background = ComposeModifiers.surfaceColor(composer);
                Modifier3 backgroundModifier = BackgroundModifier.background(companion, TdsShape.small, background);
                float space1_5 = TdsSpacing.space1_5;
                float space0_5 = TdsSpacing.space0_5;
                Modifier3 paddingModifier = PaddingModifiers.symmetric(backgroundModifier, space1_5, space0_5);
                // The placeholder branch ends the restart group itself, so it must not fall
                // through to the row code below.
                if (label == null || TextUtil.isBlank(label)) {
                    composer.startReplaceGroup(-2051585680);
                    String detailed6 = StringResources3.stringResource(composer, 2131954645);
                    TextStyle style = ComposeModifiers.bodyStyle(composer);
                    long textColor = ImageUrlFactory.secondaryTextColor(composer);
                    TextComposable.simpleText(composer, rowModifier.then(paddingModifier), style, detailed6, textColor);
                    if (ComposeOps.endGroupTracing(composer, false)) {
                        ComposerTracing.endTrace(-1135529474);
                    }
                    scopeOffset = composer.endRestartGroup();
                    if (scopeOffset != null) {
                        lambdaId = 36;
                        break render;
                    }
                    return;
                }
                ComposerImpl composerImpl = ComposeOps.startKeyedImplGroup(composer, -2051305068, false);
                AlignmentKey alignmentKey = AlignmentConstants.centerVertically;
                PaddingSpec paddingVauling = AlignmentHelper.spacedBy(space0_5);
                // Clickable is chained ahead of paddingModifier. Without a handler, only the
                // padding is added to rowModifier.
                Modifier3 modifier3 = (clickHandler != null
                        ? rowModifier.then(ComposeHelpers.clickable(companion, clickHandler, 0))
                        : rowModifier).then(paddingModifier);
                MeasurePolicy measurePolicy = BoxLayout2.rowPolicy(paddingVauling, composer, alignmentKey);
                int activeNodeIndexSlot = ComposeNodeHelper.currentHash(composer);
                PersistentFeedMap currentCompositionLocalScope = ComposerImpl.localMap(composerImpl);
                Modifier3 modifierChained = ModifierChain.materialize(composer, modifier3);
                Function0 constructor = EmptyLambda.constructor;
                if (composerImpl.applier == null) {
                    ComposeNodeHelper.invalidApplier();
                    throw ExceptionFactory.createAndThrow();
                }
                ComposerSetter.createNode(composer, composerImpl, constructor);
                NodeUpdater3.updateNode(composer, measurePolicy, currentCompositionLocalScope, modifierChained,
                        activeNodeIndexSlot);
                Alpha alphaVauling = Alpha.INSTANCE;
                TextStyle medium = ComposeModifiers.bodyStyle(composer);
                long labelColor = ImageUrlFactory.primaryTextColor(composer);
                // dirty & 0x7e forwards the label and icon slots (0x6 and 0x30) to the label
                // composable.
                LiveChatCardHelper.communityLabel(composer, alphaVauling.weighted(companion), medium, icon, label,
                        dirty & 0x7e, 0, labelColor);
                Painter painterPainterResource = PainterResources.painter(composer, TdsIcons.chevronRight);
                long iconColor = ImageUrlFactory.secondaryTextColor(composer);
                // The chevron has a fixed size of 10.0F and uses the secondary text color.
                IconComposable2.icon(composer, SheetModifiers.sized(companion, 10.0F), painterPainterResource, iconColor);
                if (ComposerTracing.endNodeAndIsTracing(composerImpl)) {
                    ComposerTracing.endTrace(1773118213);
                }
            } else {
                composer.skipToGroupEnd();
            }
            // Both a rendered row and a skipped body reach this point, and they record id 37
            // instead of 36.
            scopeOffset = composer.endRestartGroup();
            if (scopeOffset == null) {
                return;
            }
            lambdaId = 37;
        }
        scopeOffset.updateBlock = new ScopeUpdateLambda2(icon, rowModifier, clickHandler, label, flags, flags2, lambdaId);
    }
}
