/*
 * Renders text with a line limit. When the length held in snapshotHolder is shorter than the text,
 * it shows the end-trimmed prefix followed by a show-more string, colored with the long from
 * getFontSizeKey. Three remembered values cache the holder, the built annotated text and the
 * layout callback; each is rebuilt only when its inputs change. The function registers a restart
 * callback with its original arguments so it can run again.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public abstract class TextComposables {

    public static final void drawText(ComposerHandle composer, Modifier3 modifier, String text, int maxLines, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        Preconditions.checkIndex(text, 0);
        composer.startRestartGroup(-1034232616);
        int dirty;
        // Each parameter has a field in changed: text in 0x6, maxLines in 0x30 and modifier in
        // 0x180. When the caller leaves a field at zero, its change state is computed here and
        // ORed into dirty.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedString(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerFlags.intChangeFlag16(composer, maxLines);
        }
        int modifierDefault = defaults & 4;
        // Bit 4 of defaults means no modifier was supplied. Its bits are forced to 0x180, and it
        // is replaced with Modifier3.Companion below.
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectH(composer, modifier);
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, ComposerHelpers.isChangedBitsDifferentD(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1893275942);
            }
            String showMore = StringResources3.getString(composer, 2131953960);
            long fontSizeKey = ImageUrlFactory.getFontSizeKey(composer);
            int textBits = dirty & 0xe;
            boolean textChanged = CollectionUtils4.hasFlag(textBits, 4);
            int maxLinesBits = dirty & 0x70;
            boolean inputsChanged = textChanged | CollectionUtils4.hasFlag(maxLinesBits, 32);
            Object rememberedValue = composer.rememberedValue();
            // The holder is recreated from text.length() when text or maxLines changed, or when
            // nothing is remembered yet; otherwise the remembered holder is reused.
            final FlowSource3 snapshotHolder = (FlowSource3) (inputsChanged || rememberedValue == EmptyMarker19.EMPTY ? ChangeTracker2.createHolder(composer, text.length()) : rememberedValue);
            boolean hasChangedLong = ImageUrlFactory.hasChangedLong(composer, fontSizeKey, ComposeUtils3.computeTextState(composer, showMore, snapshotHolder.getValue(), CollectionUtils4.hasFlag(textBits, 4)));
            Object rememberedText = composer.rememberedValue();
            if (hasChangedLong || rememberedText == EmptyMarker19.EMPTY) {
                // If the holder's value reaches the full length, for example 120 for a
                // 120-character text, the text is shown plain with no show-more label.
                if (snapshotHolder.getValue() >= text.length()) {
                    rememberedText = ComposeUtils.annotatedStringOf(text);
                } else {
                    // Visible part of the text followed by the styled "show more" label
                    AnnotatedBuilder builder = ComposeUtils.newAnnotatedBuilder();
                    builder.append(StringTrimming.trimEnd(text.substring(0, snapshotHolder.getValue())).toString());
                    int styleIndex = builder.pushStyle(SpanStyles.withColor(fontSizeKey));
                    // If append throws, the pushed style is popped before rethrowing, so the
                    // builder's style stack stays balanced.
                    try {
                        builder.append(showMore);
                    } catch (Throwable e) {
                        builder.pop(styleIndex);
                        throw e;
                    }
                    rememberedText = AnnotatedBuilders.popAndBuild(builder, styleIndex);
                }
                composer.updateRememberedValue(rememberedText);
            }
            AnnotatedText annotatedText = (AnnotatedText) rememberedText;
            long defaultColor = ImageUrlFactory.getDefaultColor(composer);
            TextStyle3 textStyle = ImageUrlFactory.getTextStyle(composer);
            boolean maxLinesChanged = ComposerFlags.isParamChanged(maxLinesBits);
            boolean hasChangedText = ComposeUtils.hasChangedText(composer, showMore, composer.changed(snapshotHolder), maxLinesChanged);
            Object rememberedValue2 = composer.rememberedValue();
            if (hasChangedText || rememberedValue2 == EmptyMarker19.EMPTY) {
                // The callback captures the holder, the show-more string and maxLines. It is
                // rebuilt when any of these change.
                rememberedValue2 = new TextLayoutCallback(snapshotHolder, showMore, maxLines, 5);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 onTextLayout = (Function1) rememberedValue2;
            // dirty >> 3 moves the modifier field from 0x180 to 0x30 and the maxLines field from
            // 0x30 to 0x6; these are the change bits passed on to composeText.
            int shifted = dirty >> 3;
            TextComposable.composeText(composer, currentModifier, annotatedText, textStyle, onTextLayout, maxLines, 1, shifted & 0x70, shifted & 0xe | 0x180, 101368, defaultColor);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(1203249917);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        // When a scope is returned, its update block gets a callback holding currentModifier,
        // text, maxLines, changed and defaults, so a later recomposition can call this again.
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new TextRestartCallback(currentModifier, text, maxLines, changed, defaults, 4);
        }
    }
}
