/*
 * Composes one poll option as a full-width, vertically centered row: the option text in a weighted
 * cell, then optionally the viewer's avatar, a vote count with percentage, and a circular check
 * icon. Which trailing items appear depends on showPercent, isViewerChoice and showCheckmark,
 * while the avatar URL is remembered per user session. Change bits for the seven parameters are
 * gathered into dirty, which decides whether the body runs and is partly forwarded to the text
 * calls.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;

import kotlin.jvm.functions.Function0;

public abstract class PercentRow {
    public static final void renderPercentRow(UiComposer composer, UiModifier modifier, PollOption option,
            float percent, int changed, int defaults, long textColor, boolean showPercent, boolean isViewerChoice,
            boolean showCheckmark) {
        UiModifier rowModifier = modifier;
        composer.startRestartGroup(-2066101014);
        int dirty;
        // Slots 0 to 5 are compared only when the caller left their two low bits clear; slot 6,
        // the modifier, is instead forced to 0x180000 (1572864) when bit 0x40 of defaults marks it
        // omitted, and is then replaced by UiModifier.EMPTY.
        if ((changed & 6) == 0) {
            dirty = ComposeCalls.changedObjectSlot0(composer, option) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ValueFlags.changedFloatSlot1(composer, percent);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ValueFlags.changedBoolSlot2(composer, showPercent);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ValueFlags.changedBoolSlot3(composer, isViewerChoice);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ValueFlags.changedBoolSlot4(composer, showCheckmark);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= LongFlags.changedLongSlot5(composer, textColor);
        }
        int modifierDefault = defaults & 0x40;
        int modifierFlag = 1572864;
        if (modifierDefault == 0) {
            if ((0x180000 & changed) == 0) {
                modifierFlag = ComposeFlags.changedModifierSlot6(composer, modifier);
                dirty |= modifierFlag;
            }
        } else {
            dirty |= modifierFlag;
        }
        if (ComposeSupport.shouldExecute(composer, dirty, ComposeFlags.dirtyForSevenSlots(dirty))) {
            if (modifierDefault != 0) {
                rowModifier = UiModifier.EMPTY;
            }
            if (Tracing.isActive()) {
                Tracing.beginSection(-2072217136);
            }
            LocalKey themeKey = SessionKeys.INSTANCE;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            ThemeProvider theme = (ThemeProvider) CompositionLocals.consume(themeKey, composerImpl);
            TypographyTokens typography = theme.typography();
            ColorTokens colors = theme.colors();
            HatchColorRole spacing = (HatchColorRole) CompositionLocals.consume(HatchColorStateProvider.KEY,
                    composerImpl);
            UserSession session = SessionProvider5.getUserSession(composer);
            boolean sessionChanged = composer.changed(session);
            Object avatar = composer.rememberedValue();
            // The avatar URL string is re-derived only when the session object changes; a session
            // without a profile picture stores null, which later keeps the avatar hidden.
            if (sessionChanged || avatar == RememberSentinel.EMPTY) {
                ImageUrl url = ExperimentHelper.getExperiment(session).user.profilePicUrl;
                if (url != null) {
                    avatar = url.getUrl();
                } else {
                    avatar = null;
                }
                composer.updateRememberedValue(avatar);
            }
            String avatarUrl = (String) avatar;
            UiModifier contentModifier = PaddingModifiers.paddingSymmetric(LayoutCalls.fillWidth(rowModifier),
                    spacing.horizontalPadding, 0.0F);
            LayoutPolicy rowPolicy = RememberCalls.centeredRowPolicy(composer, Alignments.CENTER_VERTICAL);
            int rowKey = ComposeNodeHelper.compositeKeyHash(composer);
            LocalMap rowLocals = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier materialized = ModifierChain.materialize(composer, contentModifier);
            Function0 constructor = ComposerSetter.CONSTRUCTOR;
            // The row node cannot be created without an applier, so composition fails here
            // instead.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw Failures.createAndThrow();
            }
            NodeCreation.createOrReuse(composer, composerImpl, constructor);
            NodeUpdater.setAll(composer, rowPolicy, rowLocals, materialized, rowKey);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String text = option.text;
            TextStyleSpec labelStyle = typography.labelStyle();
            long fontSize = labelStyle.spanStyle.fontSize;
            // The mask 0xff00000000 keeps the font size's unit bits, so the packed line height
            // uses the same unit as the font; a 14 unit font gives a line height of 19.6.
            TextUnits.requireSpecified(fontSize);
            // Option line height is 1.4 times its font size.
            TextStyleSpec textStyle = TextStyleSpec.withLineHeight(labelStyle,
                    TextUnits.pack((float) (TextUnitValues.valueOf(fontSize) * 1.4), fontSize & 0xff00000000L));
            UiModifierCompanion empty = UiModifier.EMPTY;
            UiModifier weighted = rowScope.weight(empty);
            float verticalPadding = spacing.verticalPadding;
            UiModifier textModifier = PaddingModifiers.padding(weighted, 0.0F, verticalPadding, TdsSpacing.space2_5,
                    verticalPadding);
            // Moves textColor's change bits from slot 5 (0x70000) down to slot 2 (0x380) and
            // forwards them to both text calls.
            int textFlags = dirty >> 9 & 0x380;
            TextComposable.modifiedLabel(composer, textModifier, textStyle, text, textFlags, textColor);
            // The avatar only appears for the viewer's own choice when no checkmark is shown and a
            // URL exists; the checkmark branch below requires showCheckmark, so the two never show
            // together. Each branch opens a differently keyed replace group, even when empty, so
            // the endGroup after it always has a group to close.
            if (isViewerChoice && !showCheckmark && avatarUrl != null) {
                composer.startReplaceGroup(-520163897);
                LayoutCalls.horizontalSpacer(composer, empty, spacing.itemSpacing);
                SimpleImageUrl imageUrl = LayoutCalls.simpleImageUrl(avatarUrl);
                AvatarRow.renderAvatar(composer, AvatarDefaults.INSTANCE, imageUrl);
            } else {
                composer.startReplaceGroup(-519966892);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            if (showPercent) {
                composer.startReplaceGroup(-519923988);
                // Percentage truncated to one decimal place; whole numbers are shown without a decimal.
                double rounded = Math.floor(percent * 1000.0) / 10.0;
                // Examples: percent 0.4567 gives floor(456.7) / 10 = 45.6 and the text "45.6"; 0.5
                // gives 50.0, which equals its long value, so the text is "50". String.format uses
                // the default locale, so the decimal separator can differ.
                long whole = (long) rounded;
                String percentText = whole == rounded ? String.valueOf(whole)
                        : String.format("%.1f", ArrayCalls.singleArg(rounded));
                LayoutCalls.horizontalSpacer(composer, empty, spacing.itemSpacing);
                int votes = option.voteCount;
                // Builds text such as "12 (45.6%)" from the vote count and the percentage text.
                String countText = ComposeSupport.appendAndBuild("%)",
                        StringCalls.newBuilder().append(votes).append(" (").append(percentText));
                TextComposable.label(composer, typography.captionStyle(), countText, textFlags, textColor);
            } else {
                composer.startReplaceGroup(-519393516);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            if (showCheckmark && isViewerChoice) {
                composer.startReplaceGroup(-519345497);
                LayoutCalls.horizontalSpacer(composer, empty, spacing.itemSpacing);
                IconPainter painter = PainterResources.painterResource(composer, R.drawable.barcelona_outline_check_24,
                        0, false);
                float iconSize = spacing.iconSize;
                // The modifier chain sizes to iconSize, paints the background color, clips to a
                // circle, and then applies a size of iconSize minus 8.
                IconRenderer.render(composer, SizeModifiers.size(GroupCalls.clipCircle(
                        LayoutCalls.background(SizeModifiers.size(empty, iconSize), colors.backgroundColor()), false),
                        iconSize - 8.0F), painter, colors.iconColor());
            } else {
                composer.startReplaceGroup(-518871724);
            }
            if (NodeCalls.endAndTrace(composerImpl, false, true)) {
                Tracing.endSection(-880886940);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Captures rowModifier after defaulting, so an omitted modifier is stored as
            // UiModifier.EMPTY.
            restartScope.block = new PercentRowRestart(rowModifier, option, percent, changed, defaults, textColor,
                    showPercent, isViewerChoice, showCheckmark);
        }
    }
}
