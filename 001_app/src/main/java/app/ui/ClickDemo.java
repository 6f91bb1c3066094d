/*
 * Shows a clickable-text demo. Caption draws a string in the caption style on a banner-colored,
 * padded background. ClickDemoContent reads a composition local and remembers an action built from
 * it. It then builds an annotated text where two underlined "click me" links surround a long body
 * paragraph, each link carrying a remembered listener made from that action. The text, padding,
 * action and onFinish go to ClickDemoLayout, which is drawn inside a surface.
 */
package app.ui;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class ClickDemo {
    /**
     * Bits under mask 0x6 of $changed describe $text. When they are zero, the composer compares
     * $text itself.
     */
    public static final void Caption(UiComposer $composer, String $text, int $changed) {
        $composer.startRestartGroup(2056681059);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = $changed | ParamFlags.changedFlag($composer, $text);
        } else {
            dirty = $changed;
        }
        if (RecomposeChecks.shouldExecute($composer, dirty, ComposeFlags.shouldRunOneParam(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-954882981);
            }
            // (dirty << 6) & 0x380 moves the three bits that describe $text into the slot of
            // StyledText's third parameter, so StyledText can skip its own comparison.
            TextStyles2.StyledText($composer, PaddingModifiers.padding(LayoutHelpers.background(Modifier3.Companion, ThemeProvider.colors($composer).bannerColor).applyModifier(SheetModifiers.scaleLarge), TdsSpacing.space2),
                    ThemeProvider.typography($composer).captionStyle, $text, (dirty << 6) & 0x380);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(197284946);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun block keeps $text and the original $changed, with 0 as its last argument.
            endRestartGroup.block = new CaptionUpdate($text, $changed, 0);
        }
    }

    public static final void ClickDemoContent(UiComposer $composer, Function0 onFinish, int $changed) {
        ParamChecks.checkNotNullParameter(onFinish, 0);
        $composer.startRestartGroup(-45344042);
        int dirty;
        if (($changed & 6) == 0) {
            // onFinish is compared by instance, because a function value has no other comparison.
            dirty = ParamFlags.changedInstanceFlag($composer, onFinish) | $changed;
        } else {
            dirty = $changed;
        }
        if (RecomposeChecks.shouldExecute($composer, dirty, ComposeFlags.shouldRunOneParam(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-935089553);
            }
            // The action is rebuilt through rememberContextAction when the consumed value changes
            // or nothing is remembered yet; otherwise the remembered action is reused. The
            // remembered slots are read in call order, so these steps must keep the same order on
            // every run.
            Object localValue = $composer.consume(AndroidCompositionLocals_androidKt.A01);
            ModifierCompanion modifierCompanion = Modifier3.Companion;
            // The padding is 22 on the first and third insets, 0 on the second and space4 on the
            // last.
            Modifier3 modifierPaddingInsets = PaddingModifiers.paddingInsets(modifierCompanion, 22.0f, 0.0f, 22.0f, TdsSpacing.space4);
            boolean localChanged = $composer.changed(localValue);
            Object customKey = $composer.rememberedValue();
            Function0 function0 = (Function0) (localChanged || customKey == EmptyValue.EMPTY ? ContextActions.rememberContextAction($composer, localValue, 15) : customKey);
            $composer.startReplaceableGroup(-625919634);
            AnnotatedBuilder annotatedBuilder = new AnnotatedBuilder(16);
            TextDecor decoration = TextDecor.UNDERLINE;
            long unspecifiedSize = TextSizes.UNSPECIFIED;
            long unspecifiedColor = TextColors.UNSPECIFIED;
            // Only the underline is set; every other style field is null or unspecified.
            TextSpanStyle spanStyle = new TextSpanStyle(null, null, null, null, decoration, null, null, null, null, null, unspecifiedSize, unspecifiedColor, unspecifiedColor, unspecifiedSize);
            LinkStyles linkStyles = new LinkStyles(spanStyle, null, null, null);
            boolean customKey3 = $composer.changedInstance(function0);
            Object customKey4 = $composer.rememberedValue();
            // A listener is rebuilt only when the action instance changes. The tags 0 and 1 keep
            // the two FinishCallback2 listeners apart.
            if (customKey3 || customKey4 == EmptyValue.EMPTY) {
                customKey4 = new FinishCallback2(0, function0);
                $composer.updateRememberedValue(customKey4);
            }
            LinkListener clickListener = (LinkListener) customKey4;
            int styleIndex = annotatedBuilder.pushStyle(new ClickHandler6(clickListener, linkStyles, "click_me"));
            // The style is popped both in the catch block and after the try, so the pushed link
            // style is closed whether or not append throws.
            try {
                annotatedBuilder.append("click me");
            } catch (Throwable th) {
                annotatedBuilder.pop(styleIndex);
                throw th;
            }
            annotatedBuilder.pop(styleIndex);
            // The body text is appended outside any pushed style, so it carries no link.
            annotatedBuilder.append(" Body text long. Lorem ipsum dolor sit amet consectetur adipiscing elit. Quisque faucibus ex sapien vitae pellentesque sem placerat. In id cursus mi pretium tellus duis convallis. Tempus leo eu aenean sed diam urna tempor. Pulvinar vivamus fringilla lacus nec metus bibendum egestas. ");
            TextSpanStyle spanStyle2 = new TextSpanStyle(null, null, null, null, decoration, null, null, null, null, null, unspecifiedSize, unspecifiedColor, unspecifiedColor, unspecifiedSize);
            LinkStyles linkStyles2 = new LinkStyles(spanStyle2, null, null, null);
            boolean customKey5 = $composer.changedInstance(function0);
            Object customKey6 = $composer.rememberedValue();
            if (customKey5 || customKey6 == EmptyValue.EMPTY) {
                customKey6 = new FinishCallback2(1, function0);
                $composer.updateRememberedValue(customKey6);
            }
            LinkListener clickListener2 = (LinkListener) customKey6;
            // The second link uses the same "click_me" tag as the first but its own listener.
            styleIndex = annotatedBuilder.pushStyle(new ClickHandler6(clickListener2, linkStyles2, "click_me"));
            try {
                annotatedBuilder.append("click me");
            } catch (Throwable th2) {
                annotatedBuilder.pop(styleIndex);
                throw th2;
            }
            annotatedBuilder.pop(styleIndex);
            // Both styles have been popped by now, so no open style reaches the finished text. The
            // following call closes the group started before the builder.
            AnnotatedText annotatedText = annotatedBuilder.toAnnotatedText();
            LayoutHelpers.endGroup($composer, false);
            // The surface receives the padding, the text, the remembered action and onFinish.
            // Tracing ends only when showContent returns true.
            if (ComposeFlags.showContent($composer, SurfaceModifiers.surface($composer, modifierCompanion), new ClickDemoLayout(0, modifierPaddingInsets, annotatedText, function0, onFinish), 1925584710)) {
                ComposerTracing.traceEnd(-1259512019);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun block carries onFinish and the original $changed, with tag 7.
            ClickDemoUpdate.install(endRestartGroup, onFinish, $changed, 7);
        }
    }
}
