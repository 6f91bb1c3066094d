/*
 * Builds a styled text value from plain text and a list of highlight ranges, keeps it in the
 * composer's remembered slot, and renders it with a line limit and a muted color. Each call first
 * folds per-parameter change bits from `changed` and `defaults` into `dirty`. When the composer
 * reports nothing changed, the body is skipped; otherwise defaults are applied and the styled
 * value is built or reused. The value is rebuilt only on first use or when the ranges or the other
 * checked bits differ. At the end a restart block is registered so the composer can run the
 * function again with the same arguments.
 */
package app.ui;

public abstract class AnnotatedTextKt {
    public static final void AnnotatedText(UiComposer composer, String text, String prefix, ItemList2 spans, int maxLines, int changed, int defaults, boolean showPrefix) {
        String prefixText = prefix;
        Iterable highlightRanges = spans;
        ArgChecks.checkIndex(text, 0);
        composer.startGroup(-838891895);
        int dirty;
        // Bits 6 of `changed` carry the caller's knowledge of whether `text` changed; when they
        // are zero the composer is asked directly.
        if ((changed & 6) == 0) {
            dirty = ChangeBits.ofObject(composer, text) | changed;
        } else {
            dirty = changed;
        }
        // Each `defaults` bit marks a parameter to replace with its default: 2 for maxLines, 4 for
        // the ranges, 8 for showPrefix, 16 for the prefix. A defaulted parameter sets its whole
        // field in dirty (48, 384, 3072 or 24576).
        int maxLinesDefault = defaults & 2;
        if (maxLinesDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= ChangeChecks.changedInt(composer, maxLines);
        }
        int spansDefault = defaults & 4;
        if (spansDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= InstanceBits.of(ComposerHelpers.changedItems(composer, spans, changed) ? 1 : 0);
        }
        int showPrefixDefault = defaults & 8;
        if (showPrefixDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= ChangeChecks.changedBoolean(composer, showPrefix);
        }
        int prefixDefault = defaults & 16;
        if (prefixDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= ComposerHelpers.changedPrefix(composer, prefix);
        }
        if (ComposerUtils.shouldSkip(composer, dirty, ComposerHelpers.isChangedBitsDifferentF(dirty))) {
            if (maxLinesDefault != 0) {
                // Two lines is the default when the caller leaves maxLines to its default.
                maxLines = 2;
            }
            if (spansDefault != 0) {
                highlightRanges = ChartDataEmptyState.EMPTY_SPANS;
            }
            showPrefix = ImageUrlFactory.resolveBold(showPrefixDefault, showPrefix);
            if (prefixDefault != 0) {
                prefixText = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(254601678);
            }
            long textColor = ImageUrlFactory.getTextColor(composer);
            // Bits 896 describe the ranges: 256 means known changed, and with 512 set the composer
            // compares the instance itself. The two other dirty-bit checks can also force a
            // rebuild.
            boolean changedInstance = ((dirty & 896) == 256 || ((dirty & 512) != 0 && composer.changedInstance(highlightRanges))) | ComposerHelpers.isChangedBitsEqualA(dirty) | ComposerHelpers.isChangedBitsEqualD(dirty);
            Object rememberedValue = composer.rememberedValue();
            // EMPTY means nothing has been remembered yet, so the first composition always builds
            // the value.
            if (changedInstance || rememberedValue == ComposerEmpty.EMPTY) {
                TextBuilder textBuilder2 = new TextBuilder(16);
                textBuilder2.append(text);
                for (HighlightRange highlightRange : (Iterable<HighlightRange>) highlightRanges) {
                    int start = highlightRange.start;
                    // Ranges with a negative start are skipped, and `end` is added to start, so it
                    // acts as a length. Start 3 with end 4 styles [3, 7), applied only if 7 does
                    // not exceed the text length; ranges that overrun are dropped without error.
                    if (start >= 0) {
                        int end = highlightRange.end + start;
                        if (end <= text.length()) {
                            long unspecifiedSize = TextUnits.UNSPECIFIED;
                            long unspecifiedColor = ColorConstants.UNSPECIFIED;
                            textBuilder2.addStyle(new TextSpanStyle(null, null, null, null, null, null, null, null, null, null, textColor, unspecifiedSize, unspecifiedSize, unspecifiedColor), start, end);
                        }
                    }
                }
                AnnotatedText annotatedString = textBuilder2.getAnnotatedString();
                rememberedValue = annotatedString;
                // With the prefix shown, a second builder places the prefix before the styled
                // text, and that combined value is what gets remembered.
                if (showPrefix) {
                    TextBuilder textBuilder = new TextBuilder(16);
                    textBuilder.appendSecondary(prefixText);
                    textBuilder.appendAnnotated(annotatedString);
                    rememberedValue = textBuilder.getAnnotatedString();
                }
                composer.updateValue(rememberedValue);
            }
            AnnotatedText annotatedText = (AnnotatedText) rememberedValue;
            long mutedColor = ColorConstants.colorOf(ImageUrlFactory.getMutedColor(composer));
            // Shifting dirty right by 3 and masking with 14 turns the maxLines field 48 into 6 for
            // the callee, with 384 added.
            SemanticsThreadUtils.renderText(composer, annotatedText, ImageUrlFactory.getTextStyleValue(composer), maxLines, dirty >> 3 & 14 | 384, 109562, mutedColor);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-383210104);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the values after defaulting, so a restart reuses the resolved ranges,
            // prefix, maxLines and showPrefix but passes the original changed and defaults bits.
            endRestartGroup.updateBlock = new ContentRecomposer(highlightRanges, text, prefixText, maxLines, changed, defaults, 2, showPrefix);
        }
    }
}
