/*
 * Composable that draws each item of a list as its own clickable, padded box of link-capable text.
 * For each item it builds an annotated string from the label, styled and tagged when the item
 * marks its label as a link, followed by an optional tagged learn-more URL. It keeps that text in
 * remembered mutable state and remembers click and layout handlers keyed on the item and that
 * state. All rows share one remembered interaction source, and a restart block runs the function
 * again with the same arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.Collections;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Option list: one clickable text row per item, with an optional learn-more link after the label.
 */
public abstract class OptionList {

    public static final void renderOptionList(
            Composer composer,
            Modifier2 modifier,
            ContentAlignment contentAlignment,
            Function1 onItemClick,
            ItemList2 items,
            int changed,
            boolean enabled) {
        NodeOps.checkNotNullArgs(2, modifier, onItemClick, items);
        composer.startRestartGroup(1509876383);
        int dirty;
        // The alignment enters the change flags through its ordinal.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.intBits0(composer, contentAlignment.ordinal()) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ChangeFlags.booleanBits3(composer, enabled);
        }
        if ((changed & 384) == 0) {
            dirty |= ComposerHelpers.instanceBits6(composer, modifier);
        }
        if ((changed & 3072) == 0) {
            dirty |= ComposerHelpers.instanceBits9(composer, onItemClick);
        }
        if ((changed & 24576) == 0) {
            // Items take a separate path: changedWithFlag is given the 32768 bit and the caller's
            // changed value, and itemsBits12 turns its boolean result into slot 4.
            dirty |= LambdaFactory.itemsBits12(ComposerHelpers.changedWithFlag(composer, items, 32768, changed) ? 1 : 0);
        }
        if (ComposeChecks.shouldCompose(composer, dirty, ComposerHelpers.changedMask5(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(128702720);
            }
            InteractionSourceSpec interactionSource = InteractionSources.remember(composer);
            // An empty list emits no rows, but the restart group is still opened and closed.
            int size = items.size();
            for (int index = 0; index < size; index++) {
                OptionItem2 item = (OptionItem2) items.get(index);
                SpanStyleSpec linkStyle = ImageUrlFactory.bodyTextStyle(composer).spanStyle;
                String learnMoreUrl = item.learnMoreUrl;
                // isLast compares by equals, so any earlier item equal to the last one also gets
                // zero bottom padding; with three distinct items the bottom paddings are 12, 12
                // and 0.
                boolean isLast = item.equals(ListUtils.last(items));
                // Each row is clickable through the shared interaction source, with a shape chosen
                // from the alignment and the enabled flag applied.
                Modifier2 clickableModifier = OptionModifiers.optionClickable(composer, modifier, interactionSource,
                        OptionShapes.shapeFor(contentAlignment, ShapeDefaults.CORNER), enabled);
                // The last row has no bottom padding.
                float bottomPadding = 12.0F;
                if (isLast) {
                    bottomPadding = 0.0F;
                }
                Modifier2 paddedModifier = PaddingModifiers.paddingEdges(clickableModifier, 0.0F, 12.0F, bottomPadding);
                MeasurePolicy boxPolicy = ImageUrlFactory.boxPolicy(false);
                int key = ComposeNodeHelper.compositeKeyHashInt(composer);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                CompositionLocalMap localMap = ComposerImpl.compositionLocalMap(composerImpl);
                Modifier2 resolvedModifier = ChainHelper.resolveModifier(composer, paddedModifier);
                Function0 factory = ComposeLambdas.NODE_FACTORY;
                if (composerImpl.applier == null) {
                    ComposeNodeHelper.invalidApplier();
                    throw ExceptionFactory2.createAndThrow();
                }
                ComposeNodeSetter.initNode(composer, composerImpl, factory);
                NodeUpdater.updateNode(composer, boxPolicy, localMap, resolvedModifier, key);

                AnnotatedStringBuilder2 linkBuilder = new AnnotatedStringBuilder2(16);
                // The learn-more part is built only for a non-empty URL: a leading space, then the
                // URL itself under the link style with a "://learn_more" annotation carrying that
                // URL. The nested try/finally pops the annotation before the style even if append
                // throws.
                if (learnMoreUrl != null && learnMoreUrl.length() > 0) {
                    linkBuilder.append(" ");
                    int styleIndex = linkBuilder.pushStyle(linkStyle);
                    try {
                        int annotationIndex = linkBuilder.pushStringAnnotation("://learn_more", learnMoreUrl);
                        try {
                            linkBuilder.append(learnMoreUrl);
                        } finally {
                            linkBuilder.pop(annotationIndex);
                        }
                    } finally {
                        linkBuilder.pop(styleIndex);
                    }
                }
                AnnotatedText learnMoreText = linkBuilder.toAnnotatedString();

                AnnotatedStringBuilder2 labelBuilder = new AnnotatedStringBuilder2(16);
                // A link label gets the same link style and a "://label" annotation holding the
                // label; a plain label is appended as is.
                if (item.labelIsLink) {
                    int styleIndex = labelBuilder.pushStyle(linkStyle);
                    try {
                        int annotationIndex = labelBuilder.pushStringAnnotation("://label", item.label);
                        try {
                            labelBuilder.append(item.label);
                        } finally {
                            labelBuilder.pop(annotationIndex);
                        }
                    } finally {
                        labelBuilder.pop(styleIndex);
                    }
                } else {
                    labelBuilder.append(item.label);
                }
                // The learn-more text, which is empty when there is no URL, is appended after the
                // label to form the full row text.
                labelBuilder.appendAnnotated(learnMoreText);
                AnnotatedText fullText = labelBuilder.toAnnotatedString();

                boolean textChanged = composer.changed(fullText);
                Object rememberedState = composer.rememberedValue();
                // The state is created again whenever the built text changes or nothing is
                // remembered yet, so the row shows the new text rather than a stale one.
                if (textChanged || rememberedState == RememberSentinel.EMPTY) {
                    rememberedState = ComposeValues.rememberMutableState(composer, fullText);
                }
                MutableState state = (MutableState) rememberedState;
                AnnotatedText value = (AnnotatedText) state.getValue();
                ItemList2 labels = ItemListFactory.of(Collections.singletonList(item.label));
                long color = ImageUrlFactory.defaultLong(composer);
                TextStyleSpec textStyle = ImageUrlFactory.bodyTextStyle(composer);
                // The click handler is rebuilt when the state, the item instance or the callback
                // flags change, and it is given the item, onItemClick and the state.
                boolean clickChanged = ComposeFactory.anyChanged(composer, state, composer.changedInstance(item), ComposerHelpers.callbackChanged(dirty));
                Object rememberedClick = composer.rememberedValue();
                if (clickChanged || rememberedClick == RememberSentinel.EMPTY) {
                    rememberedClick = new OptionClickHandler(3, item, onItemClick, state);
                    composer.updateRememberedValue(rememberedClick);
                }
                Function1 onClick = (Function1) rememberedClick;
                // The layout handler depends on the item, the state and the learn-more text, so it
                // is created again when any of them changes.
                boolean layoutChanged = RememberChecks.changedAll(composer, item, state, learnMoreText);
                Object rememberedLayout = composer.rememberedValue();
                if (layoutChanged || rememberedLayout == RememberSentinel.EMPTY) {
                    rememberedLayout = new OptionLayoutHandler(0, state, item, learnMoreText);
                    composer.updateRememberedValue(rememberedLayout);
                }
                LinkTextView.render(composer, null, null, value, textStyle, null, null, null, null, onClick, null, (Function1) rememberedLayout, null, labels,
                        null, 0, 2, 0, 6, 1006452, color, 0L, 0L, false);
                // Closes this row's box node before the next iteration opens another.
                ComposerImpl.endNode(composerImpl, true);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(2132073074);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new OptionListCallback(modifier, items, contentAlignment, onItemClick, changed, 4, enabled);
        }
    }
}
