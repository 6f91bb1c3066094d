/*
 * Renders text from an FbtModel in Compose, with optional padding, either as linked text or as a
 * plain block. It first merges per-argument change bits into one mask. From that mask it decides
 * whether to skip, whether to rebuild the remembered link-click lambda, and which bits to forward
 * to the renderers. Whichever path runs, the restart scope is given a lambda holding the same
 * arguments plus a key that tells the early-empty path from the normal one.
 */
package app.ui;

import com.dalnera.settings2.core.model.FbtModel;
import com.dalnera.settings2.core.model.FbtModelToken$Link;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class FbtModelTextComposables {
    /**
     * Renders the FbtModel's text. When link tokens are present, the text goes through garvoriaHost
     * with a click handler; otherwise it goes to renderTextBlock. Empty text renders nothing.
     */
    public static final void FbtModelText(final Composer composer, final Modifier3 modifier, final FbtModel fbtModel, final Function1 onLinkClicked, final QuadFunction quadFunction, final GarvoriaHost garvoriaHost, final int changedFlags, final int defaults, final boolean padded) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(-1030457058);
        int n3;
        // Slots in changedFlags are fbtModel 0x6, padded 0x30, onLinkClicked 0x180, quadFunction
        // 0xC00, garvoriaHost 0x6000 and modifier 0x30000. Defaults bit 0x20 marks the modifier as
        // omitted.
        if ((changedFlags & 0x6) != 0x0) {
            n3 = changedFlags;
        }
        else {
            // Each slot's bits are computed only when the caller left that slot empty. Non-zero
            // caller bits are trusted as they are.
            n3 = (HashUtils3.changedBitsFirst(composer, fbtModel) | changedFlags);
        }
        int flag16;
        if ((changedFlags & 0x30) != 0x0) {
            flag16 = n3;
        }
        else {
            flag16 = (n3 | ComposeHelpers.boolChangeFlag16(composer, padded));
        }
        int n4;
        if ((changedFlags & 0x180) != 0x0) {
            n4 = flag16;
        }
        else {
            n4 = (flag16 | HashUtils3.changedBitsThird(composer, onLinkClicked));
        }
        int n5;
        if ((changedFlags & 0xC00) != 0x0) {
            n5 = n4;
        }
        else {
            n5 = (n4 | ComposeChangeBits.changedBitForObjectB(composer, quadFunction));
        }
        int n6;
        if ((changedFlags & 0x6000) != 0x0) {
            n6 = n5;
        }
        else {
            n6 = (n5 | HashUtils3.changedBitsFifth(composer, garvoriaHost));
        }
        int n7;
        // An omitted modifier has its whole slot forced to 0x30000, so it is never compared.
        // Modifier3.Companion is used in its place below.
        if ((defaults & 0x20) != 0x0) {
            n7 = (n6 | 0x30000);
        }
        else if ((changedFlags & 0x30000) != 0x0) {
            n7 = n6;
        }
        else {
            n7 = (n6 | ComposeChangeBits.changedBitForObjectK(composer, modifier));
        }
        ScopeUpdateScope scope;
        int restartKey;
        Label:
        {
            if (CollectionUtils4.shouldRecompose(composer, n7, ComposeChangeBits.isChangedBitsDifferentA(n7))) {
                if ((defaults & 0x20) != 0x0) {
                    currentModifier = Modifier3.Companion;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-1876390508);
                }
                final String text = FbtRenderer.getText(composer, fbtModel);
                // For empty text the restart group is closed right away, and restart key 43 is
                // recorded if a scope exists. No padding group or renderer runs.
                if (text.length() == 0) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(139041646);
                    }
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        restartKey = 43;
                        break Label;
                    }
                    return;
                }
                Modifier3 paddedModifier;
                ComposerImpl composerImpl;
                // When padded, the padding value is remembered under key 1868231413. On first
                // composition it is initialised from SessionProvider5.getDefault.
                if (padded) {
                    final Object rememberKey = ImageUrlFactory.rememberKey(composer, 1868231413);
                    paddedModifier = ImageUrlFactory.applyPadding(currentModifier, rememberKey == EmptyMarker19.EMPTY ? SessionProvider5.getDefault(composer, 70) : rememberKey);
                    composerImpl = (ComposerImpl) composer;
                    ComposerImpl.endGroup(composerImpl);
                }
                else {
                    composerImpl = IteratorUtils.asScopeWithIndex(composer, 1868232326);
                    ComposerImpl.endGroup(composerImpl);
                    paddedModifier = currentModifier;
                }
                final List tokens = fbtModel.tokens;
                // Null tokens take the same plain-text path as a token list that has no links.
                if (tokens != null) {
                    // Only FbtModelToken$Link entries are gathered. Whether the filtered list is
                    // empty decides between linked and plain rendering.
                    final ArrayList list = CollectionUtils4.newArrayList();
                    for (final Object next : tokens) {
                        if (next instanceof FbtModelToken$Link) {
                            list.add(next);
                        }
                    }
                    if (!list.isEmpty()) {
                        composer.startReplaceableGroup(2080744223);
                        final RichText buildLinkedText = FbtRenderer.buildLinkedText(composer, fbtModel);
                        final UrlSpanKey spanKey = SessionProvider5.getRepository("web_url_span");
                        // The click lambda is recreated when the built linked text changes or when
                        // the merged bits report a change.
                        final boolean b2 = composer.changed(buildLinkedText) | BooleanHelper.hasChangedBits(n7);
                        Object linkClickLambda = composer.rememberedValue();
                        if (b2 || linkClickLambda == EmptyMarker19.EMPTY) {
                            linkClickLambda = new LinkClickLambda(buildLinkedText, onLinkClicked, 35);
                            composer.updateRememberedValue(linkClickLambda);
                        }
                        // Masking with 0xE000 keeps bits 13 to 15, which form the garvoriaHost slot,
                        // and passes them on together with 0x30.
                        garvoriaHost.invoke(buildLinkedText, spanKey, paddedModifier, linkClickLambda, composer, 0xE000 & n7 | 0x30);
                    }
                    else {
                        composer.startReplaceableGroup(2081125182);
                        // Shifting right by 3 and masking with 0x380 moves quadFunction's slot
                        // from bits 10–12 (0x1C00) to bits 7–9 (0x380), the third-argument slot of
                        // renderTextBlock.
                        ComposeUtils.renderTextBlock(text, paddedModifier, composer, quadFunction, n7 >> 3 & 0x380);
                    }
                }
                else {
                    composer.startReplaceableGroup(2081125182);
                    ComposeUtils.renderTextBlock(text, paddedModifier, composer, quadFunction, n7 >> 3 & 0x380);
                }
                if (ComposerTracing.endTracingIfChanged(composerImpl, false)) {
                    ComposerTracing.traceEnd(-1635963363);
                }
            }
            else {
                composer.skipToGroupEnd();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            // Key 44 marks a restart after the normal path, including the skipped case.
            restartKey = 44;
        }
        // The restart lambda keeps the original changedFlags and defaults, so a restart repeats
        // the same defaulting and change checks. currentModifier may already hold the substituted
        // Companion.
        scope.updateBlock = new FbtModelTextRestartLambda(garvoriaHost, quadFunction, onLinkClicked, currentModifier, fbtModel, changedFlags, defaults, restartKey, padded);
    }
}
