/*
 * Shows a how-it-works link, but only for the Pending list type. ShowPendingBanner checks
 * listTypeHolder and delegates to ShowHowItWorksLink. ShowHowItWorksLink formats a sentence from
 * two string resources and marks the link label as a clickable span. It renders the text at 12 sp
 * with a 19 sp line height in the link color. A click on the span reaches function0 through a
 * remembered handler.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ProfileStatusBanner {
    public static final void ShowPendingBanner(Composer composer, Modifier3 modifier3, ListTypeHolder listTypeHolder, Function0 function0, int i, int i2) {
        Modifier3 modifier = modifier3;
        composer.startRestartGroup(1406725063);
        int changed;
        if ((i & 6) == 0) {
            changed = ComposeChangeBits.enumBits0(composer, listTypeHolder) | i;
        } else {
            changed = i;
        }
        // Bit 2 of i2 marks the modifier as omitted, and slot 1 then gets 0x30.
        int defaultModifier = i2 & 2;
        if (defaultModifier != 0) {
            changed |= 0x30;
        } else if ((i & 0x30) == 0) {
            changed |= ChangedBits.changedBits1(composer, modifier3);
        }
        if ((i & 0x180) == 0) {
            changed |= ChangedBits.changedBits2(composer, function0);
        }
        if (ComposerUtils.shouldExecute(composer, changed, ComposeChangeBits.needsRecompose3(changed))) {
            if (defaultModifier != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-16489080);
            }
            // Only Pending renders the link. changed & 0x70 forwards the modifier's slot bits
            // unchanged, because the modifier is slot 1 in both functions.
            if (listTypeHolder == ListTypeHolder.Pending) {
                ShowHowItWorksLink(composer, modifier, function0, ModifierChain2.groupParamBits(composer, 1750638265, changed) | changed & 0x70, 0);
            } else {
                composer.startReplaceableGroup(1750732443);
            }
            if (ComposerHelpers.isRecomposing(composer, false)) {
                ComposerTracing.traceEnd(416369857);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new DispatchLambda6(i, i2, 139, listTypeHolder, function0, modifier);
        }
    }

    public static final void ShowHowItWorksLink(Composer composer, Modifier3 modifier3, Function0 function0, int i, int i2) {
        Modifier3 modifier = modifier3;
        composer.startRestartGroup(-1961144727);
        int changed;
        if ((i & 6) == 0) {
            changed = ChangedBits.lambdaChanged0(composer, function0) | i;
        } else {
            changed = i;
        }
        int defaultModifier = i2 & 2;
        if (defaultModifier != 0) {
            changed |= 0x30;
        } else if ((i & 0x30) == 0) {
            changed |= ChangedBits.changedBits1(composer, modifier3);
        }
        // (changed & 0x13) keeps bit 0 plus bits 1 and 4. It equals 18 only when bit 0 is clear
        // and bits 1 and 4 are set, and differs reports any other pattern.
        if (ComposerUtils.shouldExecute(composer, changed, ComposerUtils.differs(changed & 0x13, 18))) {
            if (defaultModifier != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(410987673);
            }
            String firstPart = StringResources3.getString(composer, 2131951629);
            String linkLabel = StringResources3.getString(composer, 2131954294);
            // fullText is formatted from firstPart and linkLabel. getTextWithLink then ties the
            // span tagged how_it_works_span to linkLabel inside that text, with linkColor applied.
            String fullText = SessionProvider5.formatText(composer, firstPart, linkLabel, 2131954055);
            RichTextBuilder richTextBuilder = RichTextBuilder.INSTANCE;
            FontFamily linkFont = FontFamily.LINK;
            long linkColor = ColorValue3.LINK_COLOR;
            AnnotatedText textWithLink = RichTextBuilder.getTextWithLink(null, linkFont, fullText, linkLabel, "how_it_works_span", "Clickable link", linkColor, true, false);
            float space11 = TdsSpacing.space11;
            Modifier3 paddedModifier = PaddingModifiers.padding(modifier, space11, TdsSpacing.space4, space11);
            TextStyle5 textStyle = ImageUrlFactory.getTextStyleForBanner(composer);
            long lineHeight = TextUnitKt.toSp(19);
            long letterSpacing = ImageUrlFactory.getLetterSpacing(composer);
            long fontSize = TextUnitKt.getSp12();
            TextStyle5 defaultStyle = TextStyle5.DEFAULT;
            long unspecified = ColorPalette5.UNSPECIFIED;
            // The banner style is merged with explicit letter spacing, a 12 sp font size, the link
            // color and a 19 sp line height. These values override the matching fields of the base
            // style.
            TextStyle5 mergedStyle = textStyle.merge(new TextStyle5(null, null, null, null, null, null, 3, 0, letterSpacing, fontSize, unspecified, linkColor, lineHeight));
            // The link handler is rebuilt when the annotated text changes or function0's slot
            // reports a change, so a click always reaches the current function0.
            boolean linkChanged = composer.changed(textWithLink) | SessionProvider5.isSlot0Changed(changed);
            Object rememberedValue = composer.rememberedValue();
            LinkTextRenderer.renderContent(composer, paddedModifier, textWithLink, mergedStyle, null, (Function1) (linkChanged || rememberedValue == EmptyMarker19.EMPTY ? ComposeLambdaFactory.rememberLinkHandler(composer, textWithLink, function0, 21) : rememberedValue), 0, 0,
                    0, 120, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-539198221);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = IteratorUtils.newUpdateBlock(modifier, function0, i, i2, 62);
        }
    }
}
