/*
 * Draws a clickable user-plus icon button. The changed bits for onClick and modifier are merged
 * into dirty, and CollectionUtils4.shouldRecompose decides whether to build and draw the icon or
 * to call composer.Erx() instead. Either way, the ScopeUpdate from composer.AYy() afterwards
 * receives a restart block that holds the original arguments.
 */
package app.ui;

import X._0VN;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class AddUserButton {
    public static final void renderAddUserButton(_0VN composer, Modifier3 modifier, Function0 onClick, int changed) {
        int dirty;
        Preconditions.checkIndex(onClick, 0);
        composer.EtO(2139587636);
        // Bits 6 belong to onClick and bits 48 to modifier. They are computed here only when the
        // caller left them zero. For example, changed = 0 computes both, while changed = 6 keeps
        // the caller's onClick bits.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedFunctionFlag(composer, onClick) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= HashUtils3.changedFlag(composer, modifier);
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, HashUtils3.isChangedBitsEqualE(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(2043547687);
            }
            // The remembered holder is passed to clickable alongside onClick.
            EventSink6 eventSink6RememberObjectWithCallback = (EventSink6) ComposeChangeBits.rememberNewHolder(composer);
            BackgroundColor backgroundColor = TdsShape.large;
            Painter3 painterResource = PainterResources.painterResource(composer, R.drawable.threads_icons_cotton_user_plus_outline_24, 0, false);
            long themeLong = ImageUrlFactory.getThemeLong(composer);
            ImageContentScale contentScale = ImageContentScaleDefault.DEFAULT_SCALE;
            // The modifier is wrapped from the inside out: padding from space5/space3, then
            // padSymmetricRounded with 66 and 56, then click handling with onClick, then withClip
            // using TdsShape.large and the color scheme.
            Modifier3 backgroundColorWithClip = BackgroundModifier.withClip(ClickableModifier2.clickable(eventSink6RememberObjectWithCallback, SheetModifiers.padSymmetricRounded(PaddingModifiers.paddingWithInsets(modifier, 0.0f, 0.0f, TdsSpacing.space5, TdsSpacing.space3), 66.0f, 56.0f), ImageUrlFactory.defaultKey(0), onClick), backgroundColor, ImageUrlFactory.getColorScheme(composer));
            Modifier3 modifier3WithBackground = Background.withBackground(ColumnBuilder.columnSpacing(0.0f, ImageUrlFactory.getSpacingDp(composer)), backgroundColorWithClip, backgroundColor);
            ButtonHelper.renderIcon(composer, modifier3WithBackground, painterResource, contentScale, null, 24584, 34, themeLong, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-819930662);
            }
        } else {
            composer.Erx();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.AYy();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart block gets changed, not dirty, so a repeated call recomputes its own
            // bits.
            ActionRowUpdater.installWithJm(scopeUpdateEndRestartGroup, modifier, onClick, changed, 137);
        }
    }
}
