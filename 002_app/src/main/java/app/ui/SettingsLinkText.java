/*
 * Draws body text made from two string resources. Where the inner string appears inside the full
 * sentence, that part gets the title font and a "settings_link" string annotation. The annotated
 * text is remembered and rebuilt only when the text color or either string changes. Clicks go
 * through a lambda built from the annotated text and clickHandler.
 */
package app.ui;

import com.dalnera.compose.core.ui.IgClickableTextKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SettingsLinkText {
    public static final void renderSettingsLink(Composer composer, Modifier3 modifier3, final Function0 clickHandler, final int callbackBits, final int presetModifier) {
        Modifier3 modifier = modifier3;
        composer.startRestartGroup(1898134671);
        // Dirty flags: two bits per parameter, used to skip work when nothing changed.
        int dirty;
        if ((callbackBits & 6) == 0) {
            dirty = ChangeFlags.objectFlagSlot0(composer, clickHandler) | callbackBits;
        } else {
            dirty = callbackBits;
        }
        // Bit 2 of presetModifier means the modifier was left out. Its slot then takes the fixed
        // value 0x30 and the value becomes Modifier3.Companion.
        int modifierDefault = presetModifier & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((callbackBits & 0x30) == 0) {
            dirty |= ChangeFlags.objectFlagSlot1(composer, modifier3);
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskedBits(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1369079218);
            }
            String fallbackLink = StringResources3.stringResource(composer, 2131955718);
            // linkHost is the second resource with fallbackLink as its argument, so the link text
            // is then searched for inside the full sentence.
            String linkHost = ComposeUtils.getStringArg(composer, fallbackLink, 2131955719);
            long textColor = ThemeColors5.getThemeColors(composer).primaryText;
            TextStyle5 bodyStyle = ImageUrlFactory.getBodyStyle(composer);
            // Combines change checks on the text color and both strings into one flag that
            // controls the rebuild.
            boolean inputsChanged = ImageUrlFactory.changedLongOr(composer, textColor, CollectionUtils4.changedStrings(composer, linkHost, fallbackLink));
            Object remembered = composer.rememberedValue();
            if (inputsChanged || remembered == EmptyMarker19.EMPTY) {
                int linkEnd = StringUtils2.indexOf(linkHost, fallbackLink, 0, false);
                int linkLength = ComposeModifiers.stringLengthPlus(fallbackLink, linkEnd);
                AnnotatedBuilder annotationBuilder = ComposeFlags.newStringBuilder16(linkHost);
                long defaultColor = ColorPalette5.defaultColor;
                long secondaryColor = ColorValue3.secondaryColor;
                // The base style uses the theme's primary text color and covers the whole
                // sentence, from 0 to linkHost.length().
                annotationBuilder.addStyle(new SpanStyle(null, null, null, null, null, null, null, null, null, null, textColor, defaultColor, defaultColor, secondaryColor), 0,
                        linkHost.length());
                // The settings link part of the text gets its own style and a click annotation.
                if (linkEnd >= 0) {
                    FontFamily titleFont = FontFamily.titleStyleDefault;
                    annotationBuilder.addStyle(new SpanStyle(null, null, null, null, titleFont, null, null, null, null, null, textColor, defaultColor, defaultColor, secondaryColor), linkEnd, linkLength);
                    // The tag and the value are both "settings_link", which gives the click lambda
                    // a key to find the link range.
                    annotationBuilder.addStringAnnotation(linkEnd, linkLength, "settings_link", "settings_link");
                }
                remembered = ComposeUtils.buildAnnotatedText(composer, annotationBuilder);
            }
            AnnotatedText annotatedText = (AnnotatedText) remembered;
            // The click lambda is rebuilt when the annotated text changes or when
            // ChampionStringHelper.isChangedAny reports a change in dirty, which includes
            // clickHandler's bits.
            boolean callbackChanged = composer.changed(annotatedText) | ChampionStringHelper.isChangedAny(dirty);
            Object clickCallback = composer.rememberedValue();
            IgClickableTextKt.A03(composer, modifier, annotatedText, bodyStyle,
                    (Function1) (callbackChanged || clickCallback == EmptyMarker19.EMPTY ? LambdaFactory.createClickLambda(composer, annotatedText, clickHandler, 2) : clickCallback), dirty & 0x70, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1173982476);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Repeats the call with the resolved modifier, clickHandler and the original bit
            // arguments.
            scope.block = ButtonLambda.create(modifier, clickHandler, callbackBits, presetModifier, 92);
        }
    }
}
