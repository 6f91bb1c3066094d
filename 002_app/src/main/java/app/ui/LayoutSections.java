/*
 * Two composables draw padded text whose style is built from the theme's text color and font size.
 * renderContainer renders annotated link text with a click handler and a link list, and
 * renderTextContainer renders plain text. Each one builds a dirty mask from the caller's changed
 * bits and the composer's comparisons, and skips the body when the check says so. It resolves a
 * defaulted modifier to Modifier3.Companion. When it leaves the restart group, it stores a block
 * holding its arguments so the runtime can call it again.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public abstract class LayoutSections {
    public static final void renderContainer(
            Composer composer,
            Modifier3 modifier,
            AnnotatedText title,
            Function1 onClick,
            SubListableList links,
            int changed,
            int defaults
    ) {
        composer.startRestartGroup(979972439);
        // Each parameter owns a 3-bit slot in changed: title 0x6, links 0x30, modifier 0x180 and
        // onClick 0xc00. The composer is asked about a parameter only when the caller left its
        // slot at zero.
        int dirty = (changed & 6) == 0 ? HashUtils3.changedStringValue(composer, title) | changed : changed;
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedValueOf(composer, links);
        }

        boolean hasDefaultModifier = (defaults & 4) != 0;
        // A defaulted modifier (defaults bit 4) gets its slot filled with 384 without any
        // comparison, because Modifier3.Companion is used whatever was passed.
        if (hasDefaultModifier) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }

        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectB(composer, onClick);
        }

        // When the helper returns false, the body is skipped and the previous output kept, and
        // control drops to the endRestartGroup call at the bottom.
        if (!CollectionUtils4.shouldSkipComposition(composer, dirty, ComposeChangeBits.isChangedBitsDifferentE(dirty))) {
            composer.skipToGroupEnd();
        } else {
            Modifier3 resolvedModifier = (defaults & 4) != 0 ? Modifier3.Companion : modifier;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1566761361);
            }

            float paddingStart = DpProvider.nextDp(composer);
            float paddingEnd = DpProvider.nextDp(composer);
            // applyPadding receives paddingStart, a nextDpB value, paddingEnd and a last nextDp
            // value, in that argument order.
            Modifier3 padded = PaddingModifiers.applyPadding(resolvedModifier, paddingStart, DpProvider.nextDpB(composer), paddingEnd, DpProvider.nextDp(composer));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1121024972);
            }

            TextStyle5 style = TextStyle5.of(ImageUrlFactory.textColor(composer), ImageUrlFactory.fontSizeOf(composer));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(525813645);
            }

            // 126 (0x7e) keeps bits 1 to 6, which hold the title and links slots. 7168 (0x1c00)
            // keeps bits 10 to 12, where the onClick slot sits. So the link renderer receives only
            // those parameters' states.
            int normalizedDirty = dirty & 126;
            ComposeLink.renderLinkText(composer, padded, title, style, onClick, links, normalizedDirty, dirty & 7168, 1040248, 0L);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1534440958);
            }

            Modifier3 finalModifier = resolvedModifier;
            ScopeUpdate scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }

            // The rerun block gets the resolved modifier, so a defaulted call is replayed with
            // Modifier3.Companion.
            scope.block = new GroupImageBlock(title, links, onClick, finalModifier, changed, defaults, 136);
            return;
        }

        // On the skip path, the block receives the modifier argument exactly as it was passed.
        ScopeUpdate endState = composer.endRestartGroup();
        if (endState != null) {
            endState.block = new GroupImageBlock(title, links, onClick, modifier, changed, defaults, 136);
        }
    }

    public static final void renderTextContainer(
            Composer composer,
            Modifier3 modifier,
            String text,
            int changed,
            int defaults
    ) {
        Preconditions.checkIndex(text, 0);
        composer.startRestartGroup(-1499458369);
        // The slots here are text 0x6 and modifier 0x30. Defaults bit 2 marks the modifier as
        // defaulted and fills its slot with 48.
        int dirty = (changed & 6) == 0 ? changed | HashUtils3.changedStringValue(composer, text) : changed;
        boolean hasDefaultModifier = (defaults & 2) != 0;
        if (hasDefaultModifier) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= HashUtils3.changedValueOf(composer, modifier);
        }

        if (!CollectionUtils4.shouldSkipComposition(composer, dirty, HashUtils3.changedMask(dirty))) {
            composer.skipToGroupEnd();
        } else {
            Modifier3 resolvedModifier = (defaults & 2) != 0 ? Modifier3.Companion : modifier;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1110168010);
            }

            float paddingStart = DpProvider.nextDp(composer);
            float paddingEnd = DpProvider.nextDp(composer);
            Modifier3 padded = PaddingModifiers.applyPadding(resolvedModifier, paddingStart, DpProvider.nextDpB(composer), paddingEnd, DpProvider.nextDp(composer));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1121024972);
            }

            TextStyle5 style = TextStyle5.of(ImageUrlFactory.textColor(composer), ImageUrlFactory.fontSizeOf(composer));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(525813645);
            }

            // dirty & 14 forwards only the text slot to renderText.
            TextComposable.renderText(composer, padded, style, text, dirty & 14);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1208942205);
            }

            Modifier3 finalModifier = resolvedModifier;
            ScopeUpdate scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }

            scope.block = UiHelpers.createTextScopeBlock(finalModifier, text, changed, defaults, 73);
            return;
        }

        ScopeUpdate endState = composer.endRestartGroup();
        if (endState != null) {
            endState.block = UiHelpers.createTextScopeBlock(modifier, text, changed, defaults, 73);
        }
    }
}
