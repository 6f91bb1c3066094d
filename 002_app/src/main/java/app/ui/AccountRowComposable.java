/*
 * Draws one contributor row inside a composition. It folds each argument's change state into a bit
 * mask, and when the composer reports nothing to redo it skips all drawing. Otherwise it builds a
 * bordered card style, fades disabled contributors, picks a secondary line and optional trailing
 * content, and hands everything to CardDetailContent.renderWithActions. Whether or not it draws,
 * it ends by attaching an update block to the current scope.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;

public abstract class AccountRowComposable {
    public static final void renderAccountRow(final _0VN rootComposer, final Modifier3 modifier,
                                              final ContributorInfo contributor, final Function0 onClick,
                                              final int flags, final int modifierMask, final boolean isSelected) {
        Modifier3 effectiveModifier = modifier;
        C4S.A0Z(onClick);

        rootComposer.EtO(-1847200506);
        // changedBits holds one field per argument: mask 6 for contributor, 0x30 for onClick,
        // 0x180 for isSelected and 0xC00 for modifier. A field is computed here only when the
        // caller left it zero.
        int changedBits = flags;
        if ((flags & 6) == 0) {
            changedBits |= HashUtils3.changedObject(rootComposer, contributor);
        }
        if ((flags & 0x30) == 0) {
            changedBits |= ComposerHelpers.changedBitForObjectA(rootComposer, onClick);
        }
        if ((flags & 0x180) == 0) {
            changedBits |= ComposerFlags.boolChangeFlag128(rootComposer, isSelected);
        }
        // Bit 8 of modifierMask marks modifier as not supplied. Its field is then set to 0xC00
        // outright, and the drawing path uses Modifier3.Companion in its place.
        if ((modifierMask & 8) != 0) {
            changedBits |= 0xC00;
        } else if ((flags & 0xC00) == 0) {
            changedBits |= ComposerHelpers.changedBitForObjectH(rootComposer, modifier);
        }

        if (CollectionUtils4.shouldRecompose(rootComposer, changedBits,
                ComposerHelpers.isChangedBitsDifferentE(changedBits))) {
            if ((modifierMask & 8) != 0) {
                effectiveModifier = Modifier3.Companion;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1521252116);
            }

            CardKind baseKind = CardKind.mediumStyle;
            // The card spacing takes the space3 token as dp, paired with mediumStyle's own spacing
            // value.
            CardKind cardKind = CardKind.create(SessionProvider5.dpOf(TdsSpacing.space3),
                    baseKind.spacing);

            ModifierCompanion rowModifier = Modifier3.Companion;
            Painter3 borderPainter = PainterResources.painterResource(rootComposer,
                    R.drawable.icon_app_instagram, 0, false);
            long borderColor = ImageUrlFactory.getColorForComposer(rootComposer);
            C4S.A0Z(borderPainter);
            Modifier3 bordered = BorderUtils.applyBorder(rowModifier,
                    new BorderSpec(null, borderPainter, 0.8333333f, 16.0f, borderColor));

            ImageUrl profileUrl = contributor.imageUrl;
            String displayName = contributor.displayName;
            Modifier3 paddedModifier = ImageUrlFactory.applyPaddingModifier(effectiveModifier);
            // Disabled contributors are drawn at 0.4 alpha and enabled ones at full opacity.
            Modifier3 contentModifier = ModifierPadding.withAlpha(paddedModifier,
                    contributor.isEnabled ? 1.0f : 0.4f);

            _6lZ badgeComposer;
            String badgeText;

            Integer badgeResId = contributor.subtitleResId;
            // When a subtitle resource is present, the resolved string wins, and
            // contributor.subtitle is used only if that string is null. The two branches also
            // obtain badgeComposer from different calls with distinct keys.
            if (badgeResId != null) {
                String plural = StringResources.getString(rootComposer,
                        ComposeModifierHelpers.readStateValue(rootComposer, badgeResId, 1466451198));
                badgeComposer = ImageUrlFactory.rememberBoolean(rootComposer, false);
                badgeText = plural != null ? plural : contributor.subtitle;
            } else {
                badgeComposer = ChangeTracker2.changedKeyed(rootComposer, 1466451197, false);
                badgeText = contributor.subtitle;
            }

            String secondaryText = badgeText;
            boolean hasActions = contributor.hasActions;
            boolean hasBadge = contributor.hasBadge;
            TrailingContent trailingContent;
            // Trailing content exists only when hidesTrailingContent is false. Otherwise null is
            // passed on and badgeComposer is given false.
            if (!contributor.hidesTrailingContent) {
                rootComposer.EtM(1466724618);
                ComposeLambda10 spinnerLambda = new ComposeLambda10(1, bordered, cardKind, contributor);
                trailingContent = SessionProvider5.rememberSpinner(rootComposer, badgeComposer, spinnerLambda, 1314719657);
            } else {
                rootComposer.EtM(1467087070);
                _6lZ.A0O(badgeComposer, false);
                trailingContent = null;
            }

            // Moves argument fields into the positions the callee reads. isSelected's bits (0x180)
            // shift up 15 into 0x1C00000, so 0x100 becomes 0x800000. onClick's bits (0x30) shift
            // up 6 into 0x1C00, so 0x20 becomes 0x800.
            int extraFlags = (changedBits << 15) & 0x1C00000;
            int scrollFlags = (changedBits << 6) & 0x1C00;

            String actionLabel = null;
            int configFlags = 6;
            CardDetailContent.renderWithActions(rootComposer, contentModifier, cardKind,
                    profileUrl, actionLabel, displayName, secondaryText, onClick, trailingContent,
                    ComposableLambdaFactory.create(rootComposer,
                            new DismissAction(contributor, 5), 1018681372),
                    0, extraFlags, scrollFlags, configFlags, 524155352,
                    hasActions, hasBadge, false, isSelected);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(603866398);
            }
        } else {
            // On a skipped pass only Erx runs, and none of the drawing calls above are made.
            rootComposer.Erx();
        }

        ScopeUpdate scope = rootComposer.AYy();
        if (scope != null) {
            // The update block receives the raw flags and modifierMask rather than changedBits,
            // plus effectiveModifier as resolved in this pass.
            scope.updateBlock = new DialogRendererLambda(onClick, contributor, effectiveModifier, flags, modifierMask, 15, isSelected);
        }
    }
}
