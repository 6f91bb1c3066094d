/*
 * Composes a column with an optional title and a body built from an Android Spanned, where each
 * ClickableSpan becomes a tappable link. Change bits for the arguments decide whether the body is
 * composed again or skipped. Remembered values cache the theme link color and the annotated text
 * between compositions. After the body, the trailing content lambda is invoked in the same column,
 * and the restart scope re-runs this function with the captured arguments when it is invalidated.
 */
package app.ui;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ClickableText {
    public static final void renderClickableText(Spanned spanned, Composer composer, Modifier3 modifier, String str, Function1 function1, SuspendFunction2 suspendFunction2, int i, int i2) {
        Modifier3 modifier2 = modifier;
        Preconditions.checkNotNullFunction(function1);
        composer.startRestartGroup(78871326);
        // Each parameter owns a few bits recording whether it changed since the last composition.
        int changed;
        // Slots in i: str uses 0x6, spanned 0x30, function1 0x180, modifier 0xc00 and the content
        // lambda 0x6000; a non-zero slot means the caller already supplied that state, so the
        // composer is not asked.
        if ((i & 6) == 0) {
            changed = ChangeTracker.changedText(composer, str) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= ComposeChangeBits.changedBitForObjectA(composer, spanned);
        }
        if ((i & 0x180) == 0) {
            changed |= ChangeTracker.changedFunctionB(composer, function1);
        }
        int defaultModifier = i2 & 8;
        // Bit 8 of i2 marks modifier as omitted, so its slot is set without asking the composer,
        // and Modifier3.Companion is used once composing starts.
        if (defaultModifier != 0) {
            changed |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            changed |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
        }
        if ((i & 0x6000) == 0) {
            changed |= ChangeTracker.changedFunction2(composer, suspendFunction2);
        }
        int spanIndex = 0;
        // 9362 is 0x2492, the 0x2493 mask without its lowest bit; shouldRender gets that
        // comparison and decides between composing and skipToGroupEnd.
        if (CollectionUtils4.shouldRender(composer, changed, CollectionUtils4.isMasked(changed & 0x2493, 9362))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (Tracing.isEnabled()) {
                Tracing.beginSection(-1508485910);
            }
            Modifier3 columnModifier = ImageUrlFactory.getModifier(modifier2);
            LayoutPolicy layoutPolicy = ComposeFactory.defaultLayoutPolicy(composer, 0);
            int hash = ImageUrlFactory.getDensity(ComposerHashes.currentKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 modifier3 = ModifierChain.wrap(composer, columnModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // Without an applier no node can be emitted, so this path reports it and throws.
            if (composerImpl.applier == null) {
                ComposerHashes.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeEmitter.emitNode(composer, composerImpl, constructor);
            NodeUpdater.setNodeProperties(composer, layoutPolicy, compositionLocalMap, modifier3, hash);
            // A null or blank title draws nothing but still opens a replace group, so the endGroup
            // that follows has one to close.
            if (str != null && !StringUtils2.isBlank(str)) {
                TextAppearance titleStyle = ComposeFactory.themeTypography(composer, -357519568).titleStyle;
                long textColor = ImageUrlFactory.primaryTextColor(composer);
                TextComposable2.drawText(composer, PaddingModifiers.paddedBy4(Modifier3.Companion, Dimens.tightSpacing(composer)), titleStyle, str, changed & 0xe, textColor);
            } else {
                composer.startReplaceGroup(-357288742);
            }
            ComposerImpl.endGroup(composerImpl, false);
            // The link color depends on the theme, so it is recomputed when the context or UI mode changes.
            Context context = SessionProvider5.getContext(composer);
            int uiMode = SessionProvider5.currentConfiguration(composer).uiMode;
            // The non-short-circuit | keeps both change checks running on every pass, so the
            // composer sees the same sequence of checks each time.
            boolean zChanged = composer.changed(context);
            boolean z2 = composer.changedInt(uiMode) | zChanged;
            Object objRememberedValue = composer.rememberedValue();
            if (z2 || objRememberedValue == ComposerEmpty.EMPTY) {
                objRememberedValue = ModifierChain2.wrapColor(ThemeColors2.resolveColor(context, android.R.attr.textColorLink));
                composer.updateRememberedValue(objRememberedValue);
            }
            long linkColor = ((ColorValue) objRememberedValue).value;
            // The annotated text is rebuilt when the link color, the spanned instance or the
            // change bits report a difference, or when nothing was remembered yet.
            boolean zChangedSpanned = ComposeFactory.changedSpanned(composer, linkColor, composer.changed(spanned), ComposeChangeBits.secondSlotChanged(changed));
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChangedSpanned || objRememberedValue2 == ComposerEmpty.EMPTY) {
                LinkStyle linkStyle = LinkStyles.forColor(linkColor);
                // Building from toString drops the original span styling; only ClickableSpan
                // ranges are added back, as links.
                AnnotatedBuilder annotatedBuilderCreateBuilder = ComposeHelpers.createBuilder(spanned.toString());
                // With no ClickableSpans the loop is skipped and the body shows plain text.
                Object[] spans = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
                Preconditions.requireNonNullResult(spans);
                int length = spans.length;
                for (; spanIndex < length; spanIndex++) {
                    Object span = spans[spanIndex];
                    // The start offset serves as the link tag, so two spans starting at the same
                    // offset share one tag.
                    String tag = String.valueOf(spanned.getSpanStart(span));
                    ClickableSpanLambda onClick = new ClickableSpanLambda(5, span, function1);
                    annotatedBuilderCreateBuilder.addLink(new AnnotationHelper(onClick, linkStyle, tag), spanned.getSpanStart(span), spanned.getSpanEnd(span));
                }
                objRememberedValue2 = ComposeFactory.rememberAnnotated(composer, annotatedBuilderCreateBuilder);
            }
            AnnotatedText annotatedText = (AnnotatedText) objRememberedValue2;
            TextAppearance bodyStyle = ImageUrlFactory.secondaryStyle(composer);
            long bodyColor = ImageUrlFactory.secondaryTextColor(composer);
            TextComposable2.drawAnnotated(composer, PaddingModifiers.paddedBy(Modifier3.Companion, Dimens.defaultSpacing(composer)), annotatedText, bodyStyle, bodyColor);
            // changed >> 12 moves the content lambda's slot to the lowest position, e.g. 0x6000 >>
            // 12 = 6.
            LayoutHelpers.invokeContent(composerImpl, composer, suspendFunction2, changed >> 12);
            if (Tracing.isEnabled()) {
                Tracing.endSection(1836400312);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ClickableTextRestart(function1, suspendFunction2, spanned, modifier2, str, i, i2, 44);
        }
    }
}
