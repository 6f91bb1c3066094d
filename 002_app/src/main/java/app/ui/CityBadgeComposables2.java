/*
 * Renders a badge row built from a "name@domain" style title, plus a small tappable label, as two
 * restartable composable functions driven by a Composer. renderBadge records which inputs changed
 * in bit flags and skips its work when nothing changed. Otherwise it splits the title, measures
 * the name and domain widths with remembered text measurements, and hands everything to
 * CityBadgeContent2 inside a scaffold. CityBadgeContent2 calls renderLabel when its closed flag is
 * set. Both functions end by storing their own arguments in the restart scope's update block, so
 * the call can be replayed with the same inputs.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.local.data.CityBadgeModel;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CityBadgeComposables2 {

    /**
     * `changed` and `changed1` carry the caller's per-argument change information, and
     * `defaultsFlags` marks arguments left at their defaults. Bit 2 is the modifier, bit 512
     * badgeModel and bit 1024 onBadgeClick; these are replaced by Modifier2.Companion, null and
     * null before the body uses them.
     */
    public static final void renderBadge(Composer composer, Modifier2 inputModifier,
                              CityBadgeModel badgeModel, String title, String subtitle,
                              Function0 onCloseClick, Function0 onTitleClick, Function0 onBadgeClick,
                              float paddingStart, int changed, int changed1, int defaultsFlags,
                              boolean showLabelOnLeft, boolean enabled, boolean isOpen) {
        Modifier2 modifier = inputModifier;
        Preconditions.checkIndex(onCloseClick, 7);
        composer.startRestartGroup(1202869313);
        String baseUserName = title;
        // Each argument owns a group of bits in $dirty. Where the caller left its group empty, the
        // composer is asked, and the group gets the "changed" value (4 for title) or the
        // "unchanged" value (2 for title). Group order from low to high is title, modifier,
        // paddingStart, subtitle, showLabelOnLeft, enabled, isOpen, onCloseClick, onTitleClick,
        // badgeModel.
        int $dirty = changed;
        if ((changed & 6) == 0) {
            $dirty |= composer.changed(title) ? 4 : 2;
        }
        // A defaulted modifier is marked with both bits (48), so it counts as unchanged without
        // asking the composer.
        if ((defaultsFlags & 2) != 0) {
            $dirty |= 48;
        } else if ((changed & 48) == 0) {
            $dirty |= composer.changed(inputModifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= composer.changed(paddingStart) ? 256 : 128;
        }
        String domainPart = subtitle;
        if ((changed & 3072) == 0) {
            $dirty |= composer.changed(subtitle) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            $dirty |= composer.changed(showLabelOnLeft) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            $dirty |= composer.changed(enabled) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            $dirty |= composer.changed(isOpen) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            $dirty |= composer.changedInstance(onCloseClick) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            $dirty |= composer.changedInstance(onTitleClick) ? 67108864 : 33554432;
        }
        // A defaulted badgeModel likewise gets both bits of its group (805306368) instead of an
        // instance comparison.
        if ((defaultsFlags & 512) == 0) {
            if ((changed & 805306368) == 0) {
                $dirty |= composer.changedInstance(badgeModel) ? 536870912 : 268435456;
            }
        } else $dirty |= 805306368;
        // onBadgeClick does not fit in the first word, so it is tracked in $dirty1 with the same
        // scheme; a default sets 6 there.
        int $dirty1 = changed1;
        if ((defaultsFlags & 1024) != 0) {
            $dirty1 |= 6;
        } else if ((changed1 & 6) == 0) {
            $dirty1 |= composer.changedInstance(onBadgeClick) ? 4 : 2;
        }
        boolean shouldRender;
        // The mask selects bit 0 and the "unchanged" bit of every group in $dirty. The equality
        // holds only when all ten groups read unchanged and bit 0 is clear. Example: a new title
        // puts 4 instead of 2 in the lowest group, so the comparison fails and shouldRender is
        // true.
        if (($dirty & 306783379) == 306783378) {
            shouldRender = ($dirty1 & 3) != 2;
        } else {
            shouldRender = true;
        }
        // When shouldExecute returns false, skipToGroupEnd keeps the previous output, and none of
        // the measurements below run.
        if (composer.shouldExecute($dirty & 1, shouldRender)) {
            if ((defaultsFlags & 2) != 0) {
                modifier = Modifier2.Companion;
            }
            if ((defaultsFlags & 512) != 0) {
                badgeModel = null;
            }
            if ((defaultsFlags & 1024) != 0) {
                onBadgeClick = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-898980990);
            }

            // Split "name@domain" into the name and the domain part
            int atIndex = StringsKt.indexOf(title, "@", 0, false);
            if (atIndex != -1) {
                baseUserName = title.substring(0, atIndex);
                domainPart = title.substring(atIndex + 1);
            }

            TextStyle primaryStyle = ThemeColors5.typography(composer).primaryStyle;
            TextStyle secondaryStyle = ThemeColors5.typography(composer).secondaryStyle;
            long lineHeightSp = ColorUtils2.toSp(11);
            TextStyle defaultStyle = TextStyle.Default;
            long unspecifiedColor = ColorConstants.unspecifiedColor;
            long defaultColor = ColorDefaults.defaultColor;
            // domainStyle is secondaryStyle with an 11 sp value merged over it, so the domain
            // width below is measured in that style rather than in primaryStyle.
            TextStyle domainStyle = secondaryStyle.merge(new TextStyle(null, null, null, null, null, null, 0, 0, unspecifiedColor, lineHeightSp, defaultColor, unspecifiedColor, defaultColor));

            BadgeMeasure textMeasurer = TextLayoutFactory.create(composer, 0, 0, 1);
            boolean titleChanged = ($dirty & 14) == 4;
            boolean measurerChanged = titleChanged | composer.changed(textMeasurer);
            // rememberedValue reads the next remembered slot in sequence. The three remember
            // blocks here must therefore keep their order and run on every pass; making one
            // conditional would hand the later blocks the wrong cached value.
            Object baseWidthMeasure = composer.rememberedValue();

            // The name width is recomputed when the title group reads changed (4) or the measurer
            // differs. The width is taken as the high 32 bits of packedSize.
            if (measurerChanged || baseWidthMeasure == EmptySlot.VALUE) {
                baseWidthMeasure = Integer.valueOf((int) (BadgeMeasure.createFromString(textMeasurer, primaryStyle, null, baseUserName, 0, 0, 1020, 0L).packedSize >> 32));
                composer.updateRememberedValue(baseWidthMeasure);
            }
            int baseUserNameWidth = ((Number) baseWidthMeasure).intValue();

            // The domain width is recomputed for a changed title, because the split comes from it,
            // or for a subtitle group reading changed (2048), or for a new measurer.
            boolean domainMeasurerChanged = titleChanged | (($dirty & 7168) == 2048) | composer.changed(textMeasurer);
            Object domainWidthMeasure = composer.rememberedValue();

            if (domainMeasurerChanged || domainWidthMeasure == EmptySlot.VALUE) {
                domainWidthMeasure = Integer.valueOf((int) (BadgeMeasure.createFromString(textMeasurer, domainStyle, null, domainPart, 0, 0, 1020, 0L).packedSize >> 32));
                composer.updateRememberedValue(domainWidthMeasure);
            }
            int domainWidth = ((Number) domainWidthMeasure).intValue();

            Modifier2 usernameRowClickable = null;
            ModifierCompanion modifierCompanion = Modifier2.Companion;
            ThemeDefaults themeDefaults = ThemeDefaults.ripple;

            // 0xe000000 isolates onTitleClick's group. Equality with 67108864 means the callback
            // was reported changed, so the remembered ClickAction9 wrapping the old callback is
            // replaced.
            boolean titleClickChanged = ($dirty & 0xe000000) == 67108864;

            Object titleClickLambda = composer.rememberedValue();

            if (titleClickChanged || titleClickLambda == EmptySlot.VALUE) {
                titleClickLambda = new ClickAction9(onTitleClick, 67);
                composer.updateRememberedValue(titleClickLambda);
            }

            // The title click becomes a separate modifier with the ripple indication and enabled
            // set to true. It is not applied here; it is passed to CityBadgeContent2, which
            // appends it to the icon-only child.
            Modifier2 titleClickModifier = ClickableModifier2.clickable(themeDefaults, usernameRowClickable, modifierCompanion, null, null, (Function0) titleClickLambda, true);
            Modifier2 taggedModifier = TagModifier.tag(modifier, "Username");

            // Arguments reach CityBadgeContent2 by position and do not match its field names.
            // baseUserName lands in `subtitle`, onBadgeClick in `contentAlignment`, onCloseClick
            // in `clickModifier` and paddingStart in the float `baseUserName`. domainWidth lands
            // in `paddingStart`, baseUserNameWidth in `paddingEnd`, enabled in `showWarningIcon`,
            // showLabelOnLeft in `showOnlyIcon` and isOpen in `isClosed`.
            ComposableScaffold.scaffold(composer, null, taggedModifier, ComposableLambdaFactory.composableLambda(composer, new CityBadgeContent2(titleClickModifier, primaryStyle, badgeModel, title, baseUserName, onBadgeClick, onCloseClick, paddingStart, domainWidth, baseUserNameWidth, enabled, showLabelOnLeft, isOpen), 991411371), 3072, 6, false);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1896021534);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing is registered. Otherwise the update block keeps the raw
        // arguments and flag words, including the possibly defaulted modifier and badgeModel.
        RestartScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new CityBadgeComposablesUpdate(modifier, badgeModel, title, subtitle, onCloseClick, onTitleClick, onBadgeClick, paddingStart, changed, changed1, defaultsFlags, showLabelOnLeft, enabled, isOpen);
        }
    }

    /**
     * Draws a tappable text label. Here `changed` is the Modifier2 and `changed1` is the caller's
     * flag word; onClose takes bits 1–2 and the modifier bits 4–5.
     */
    public static final void renderLabel(Composer composer, Modifier2 changed, Function0 onClose, int changed1, int defaultsFlags) {
        Modifier2 localModifier = changed;
        Function0 function0 = onClose;
        composer.startRestartGroup(-806762318);
        int $changed;
        if ((changed1 & 6) == 0) {
            $changed = (composer.changedInstance(function0) ? 4 : 2) | changed1;
        } else {
            $changed = changed1;
        }
        if ((defaultsFlags & 2) != 0) {
            $changed |= 48;
        } else if ((changed1 & 48) == 0) {
            $changed |= composer.changed(changed) ? 32 : 16;
        }

        // 19 selects bit 0 plus the two "unchanged" bits, and 18 means both arguments are
        // unchanged with no forced run; only in that case is the body skipped.
        if (composer.shouldExecute($changed & 1, ($changed & 19) != 18)) {
            if ((defaultsFlags & 2) != 0) {
                localModifier = Modifier2.Companion;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-621119258);
            }

            // isClosedState comes from StateHolder3.rememberState with onClose. The click callback
            // below is remembered against it, so a different state object gets a new
            // LambdaCapture40.
            MutableState isClosedState = StateHolder3.rememberState(composer, function0);

            String title = StringResources.stringResource(composer, 2131955801);

            long contentColor = ThemeColors5.colors(composer).labelColor;
            TextStyle labelStyle = ThemeColors5.typography(composer).labelStyle;
            long fontSize = ColorUtils2.toSp(10);

            boolean clickHandlerChanged = composer.changed(isClosedState);
            Object clickHandler = composer.rememberedValue();

            if (clickHandlerChanged || clickHandler == EmptySlot.VALUE) {
                clickHandler = new LambdaCapture40(isClosedState, 44);
                composer.updateRememberedValue(clickHandler);
            }
            // The modifier chain is built in order: callback, then background with TdsShape.small,
            // then symmetric padding (space1_5 horizontal, space1 vertical). Reordering changes
            // which area each step covers.
            Modifier2 clickedModifier = ClickableModifier.onLayout(localModifier, (Function1) clickHandler);

            long backgroundColor = ThemeColors5.colors(composer).backgroundColor;

            float padVertical = TdsSpacing.space1;
            float padHorizontal = TdsSpacing.space1_5;

            Modifier2 styledModifier = BoundsModifier.background(clickedModifier, TdsShape.small, backgroundColor);
            Modifier2 layoutModifier = PaddingModifiers.padSymmetric(styledModifier, padHorizontal, padVertical);

            TextComposable2.renderTextLabel(composer, layoutModifier, labelStyle, title, 3072, 48112, contentColor, fontSize);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1390283077);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // ComposeDispatcher2 receives the possibly defaulted localModifier, the callback and
            // the original flag words for replaying this call.
            updateScope.updateBlock = new ComposeDispatcher2(localModifier, function0, changed1, defaultsFlags, 7);
        }
    }
}
