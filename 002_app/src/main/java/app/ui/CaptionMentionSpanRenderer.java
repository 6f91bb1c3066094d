/*
 * Renders a caption as Compose content inside a box scope, combining per-character reveal
 * colouring with a collapsible, clickable text. Revealed characters are filtered to the text,
 * de-duplicated by index and turned into one-character colour ranges whose alpha comes from
 * CharacterFade. Those ranges feed a paragraph layout, and its line count decides whether the
 * caption is cut after its fifth line. The line offsets, text, spans and theme values go into a
 * remembered CaptionSpanState, whose annotated text ComposeLink.render draws with the mention and
 * collapsed span names and a remembered click lambda. Each derived value is cached in composer
 * slots and rebuilt only when its inputs change.
 */
package app.ui;

import androidx.compose.ui.unit.Constraints;

import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CaptionMentionSpanRenderer extends LambdaBase implements Function3 {
    public final AnnotatedText $clickTarget;
    public final boolean $isExpanded;
    /**
     * Holds RevealedChar items; entries outside the text or repeating an index are ignored when
     * the colour ranges are built.
     */
    public final SubListableList $spans;
    public final TextStyle5 $style;
    public final String $text;
    /**
     * Packed colour that is the base of each faded character colour and also the second argument
     * of every ColoredSpanStyle.
     */
    public final long $textColor;
    public final Modifier3 $modifier;
    public final SuspendFunction2 $clickHandler;
    public final Function1 $onSpanClick;
    public final ItemStatusFilter $statusFilter;

    public CaptionMentionSpanRenderer(Modifier3 modifier, AnnotatedText annotatedText, TextStyle5 style, String str, Function1 function1, SuspendFunction2 suspendFunction2, SubListableList list, ItemStatusFilter statusFilter, long j, boolean z) {
        // The arity 3 matches the three arguments that invoke receives.
        super(3);
        this.$spans = list;
        this.$text = str;
        this.$textColor = j;
        this.$isExpanded = z;
        this.$style = style;
        this.$clickTarget = annotatedText;
        this.$modifier = modifier;
        this.$clickHandler = suspendFunction2;
        this.$onSpanClick = function1;
        this.$statusFilter = statusFilter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope2 boxScope = (BoxScope2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Preconditions.checkIndex(boxScope, 0);
        // When bits 1 and 2 (mask 6) are both clear, the caller gave no verdict on boxScope, so 4
        // (changed) or 2 (unchanged) is recorded from the composer.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(boxScope) ? 4 : 2;
        }
        // Masked with 19, the value 18 means the scope is marked unchanged with bit 16 set and bit
        // 1 clear; only in that case does the second argument become false and let the composer
        // skip the body.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-150481508);
            }
            SubListableList list = this.$spans;
            String str = this.$text;
            // The non-short-circuit | makes every composer.changed call run on each pass, so the
            // slot reads keep the same order.
            boolean textChanged = composer.changed(str);
            boolean spansChanged = composer.changed(list) | textChanged;
            long j = this.$textColor;
            boolean inputsChanged = spansChanged | composer.changed(j);
            Object nextSlotForCache = composer.rememberedValue();
            // EmptyMarker19.EMPTY marks a slot that was never written, so the first composition
            // always computes the ranges.
            if (inputsChanged || nextSlotForCache == EmptyMarker19.EMPTY) {
                long fadeDuration = CharacterFade.DURATION;
                if (list.isEmpty()) {
                    // With no revealed characters there are no colour ranges, and the shared empty
                    // list is cached.
                    nextSlotForCache = EmptyList2.EMPTY;
                } else {
                    // keep only characters that lie inside the text
                    ArrayList inRange = new ArrayList<>();
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        RevealedChar revealedChar = (RevealedChar) next;
                        int length = str.length();
                        int index = revealedChar.index;
                        // For the text "hello" (length 5), indices 0 to 4 are kept, while -1 or 5
                        // are dropped.
                        if (index >= 0 && index < length) {
                            inRange.add(next);
                        }
                    }
                    // drop repeated positions, first one wins
                    AbstractCollection seenIndices = new HashSet<>();
                    AbstractCollection distinct = new ArrayList<>();
                    Iterator iterator1 = inRange.iterator();
                    while (iterator1.hasNext()) {
                        Object next = iterator1.next();
                        // HashSet.add returns false for an index already seen, so for indices 3,
                        // 1, 3 only the first 3 and the 1 survive.
                        if (seenIndices.add(((RevealedChar) next).index)) {
                            distinct.add(next);
                        }
                    }
                    List sorted = SortUtils.sortedWith(distinct, new DispatchingComparator(5));
                    int capacity = IterableUtils.sizeOrDefault(sorted, 10);
                    ArrayList ranges = new ArrayList<>(capacity);
                    // The list is stored as the cache value before it is filled; the same object
                    // receives the ranges below and is what updateRememberedValue saves.
                    nextSlotForCache = ranges;
                    for (RevealedChar revealedChar : (List<RevealedChar>) sorted) {
                        // CharacterFade.alpha turns the character's reveal start and duration into
                        // the fraction applied to the colour's alpha.
                        float fraction = CharacterFade.alpha(revealedChar.revealStart, revealedChar.revealDuration);
                        ColorPacking.checkColorSpace(j);
                        // The text colour's alpha is scaled by the fraction and re-packed with the
                        // bits of j kept by the mask 0xff00000000L; an alpha of 1.0 with a
                        // fraction of 0.5 gives 0.5.
                        long faded = ColorPacking.pack(ColorChannels.alpha(j) * fraction, j & 0xff00000000L);
                        ColorPacking.checkColorSpace(faded);
                        // The faded alpha is multiplied by 1.15, so 0.5 becomes 0.575.
                        long boosted = ColorPacking.pack(ColorChannels.alpha(faded) * 1.15F, faded & 0xff00000000L);
                        ColoredSpanStyle spanStyle = new ColoredSpanStyle(boosted, j, 7);
                        int index = revealedChar.index;
                        // Each range covers exactly one character, from index to index plus one.
                        ranges.add(new StyleRange(spanStyle, index, index + 1));
                    }
                }
                composer.updateRememberedValue(nextSlotForCache);
            }
            List spanRanges = (List) nextSlotForCache;
            TextStyle5 baseStyle;
            ComposerImpl composerImpl;
            TextStyle5 layoutStyle;
            // The expanded branch resolves the style against the current layout direction, and the
            // other branch uses the style unchanged; each branch opens its own group key, so the
            // slot layout differs between them.
            if (this.$isExpanded) {
                composer.startReplaceableGroup(854885976);
                baseStyle = this.$style;
                LocalKey key = LocalDensity.LAYOUT_DIRECTION;
                composerImpl = (ComposerImpl) composer;
                layoutStyle = TextStyleResolver.resolve(baseStyle, (LayoutDirection) CompositionLocalConsumer.consume(key, ComposerImpl.readerOf(composerImpl)));
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(854888169);
                composerImpl = (ComposerImpl) composer;
                ComposerImpl.endGroup(composerImpl, false);
                layoutStyle = this.$style;
                baseStyle = layoutStyle;
            }
            // The constraints are built from 0, the value Constraints.A01 reads from the box's
            // constraints, 0 and Integer.MAX_VALUE, and the caption is measured against them.
            long textConstraints = ConstraintsFactory.createConstraints(0, Constraints.A01(((ConstraintsHolder) boxScope).constraints), 0, Integer.MAX_VALUE);
            Density density = (Density) CompositionLocalConsumer.consume(LocalDensity.DENSITY, ComposerImpl.readerOf(composerImpl));
            TypefaceCache typefaceCache = (TypefaceCache) CompositionLocalConsumer.consume(LocalDensity.TYPEFACE, ComposerImpl.readerOf(composerImpl));
            EmptyList2 emptyList = EmptyList2.EMPTY;
            ParagraphInput input = new ParagraphInput(layoutStyle, typefaceCache, density, str, emptyList, spanRanges);
            // The caption is laid out with the colour ranges applied, so that its line count and
            // line offsets can be read.
            LaidOutText textLayoutResult = new ParagraphLayout(input, Integer.MAX_VALUE, 1, textConstraints).result;
            int lineCount = textLayoutResult.lineCount;
            Integer lineEnd = null;
            Integer lineStart;
            // text longer than five lines gets collapsed after the fifth line
            if (lineCount > 5) {
                // Line numbers start at 0, so 4 is the fifth line; with 7 lines, lineStart and
                // lineEnd are that line's start and end offsets, and with 5 or fewer lines both
                // stay null.
                lineStart = textLayoutResult.layout.getLineStart(4);
                lineEnd = textLayoutResult.lineEnd(4);
            } else {
                lineStart = null;
            }
            long fadeDuration = CharacterFade.DURATION;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(214603846);
            }
            UserSession session = (UserSession) CompositionLocalConsumer.consume(SessionLocals.USER_SESSION, ComposerImpl.readerOf(composerImpl));
            long linkColor = DesignTheme.colors(composer).textLinkColor;
            TextStyleSpec mentionStyle = DesignTheme.typography(composer).body.emphasized;
            long secondaryColor = DesignTheme.colors(composer).textSecondaryColor;
            String moreLabel = StringResources3.getString(composer, 2131955923);
            // The state is rebuilt when the text, the spans or either fifth-line offset changes; |
            // again makes every changed call run.
            int changedFlags = (!composer.changed(str) ? 0 : 1) | (!composer.changed(list) ? 0 : 1) | (!composer.changed(lineStart) ? 0 : 1)
                    | (!composer.changed(lineEnd) ? 0 : 1);
            Object nextSlotForCache2 = composer.rememberedValue();
            if (changedFlags != 0 || nextSlotForCache2 == EmptyMarker19.EMPTY) {
                // CaptionSpanState receives the mention style, the session, the line offsets, the
                // text, the label read from resources, the spans and the link and secondary
                // colours.
                nextSlotForCache2 = new CaptionSpanState(mentionStyle, session, lineStart, lineEnd, str, moreLabel, list, linkColor, secondaryColor);
                composer.updateRememberedValue(nextSlotForCache2);
            }
            CaptionSpanState params = (CaptionSpanState) nextSlotForCache2;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(110063726);
            }
            // The text drawn is whatever the state's annotatedTextState holds at this read.
            AnnotatedText annotatedText = (AnnotatedText) params.annotatedTextState.getValue();
            SpanNameList spanNames = ImmutableListFactory.of(new String[]{"mention_span", "ig_mention_span", "fediverse_mention_span", "collapsed_span"});
            AnnotatedText clickTarget = this.$clickTarget;
            Modifier3 modifier;
            // With a click target, the modifier gets an onTap handler built from it and remembered
            // until the target changes; without one, the given modifier is used as is.
            if (clickTarget != null) {
                composer.startReplaceableGroup(732779001);
                Modifier3 baseModifier = this.$modifier;
                boolean targetChanged = composer.changed(clickTarget);
                Object nextSlotForCache3 = composer.rememberedValue();
                if (targetChanged || nextSlotForCache3 == EmptyMarker19.EMPTY) {
                    nextSlotForCache3 = new ComposeLambda21(clickTarget, 29);
                    composer.updateRememberedValue(nextSlotForCache3);
                }
                modifier = ModifierExtensions.onTap(baseModifier, (Function1) nextSlotForCache3, true);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(733252340);
                ComposerImpl.endGroup(composerImpl, false);
                modifier = this.$modifier;
            }
            boolean stateChanged = composer.changed(params);
            SuspendFunction2 clickHandler = this.$clickHandler;
            boolean handlerChanged = stateChanged | composer.changed(clickHandler);
            Function1 onSpanClick = this.$onSpanClick;
            boolean changed = handlerChanged | composer.changed(onSpanClick);
            Object nextSlotForCache4 = composer.rememberedValue();
            // The span-click lambda is rebuilt only when the state, the suspend click handler or
            // onSpanClick changes, so its identity stays stable across recompositions.
            if (changed || nextSlotForCache4 == EmptyMarker19.EMPTY) {
                nextSlotForCache4 = new DispatchingLambda4(12, params, clickHandler, onSpanClick);
                composer.updateRememberedValue(nextSlotForCache4);
            }
            ComposeLink.render(composer, modifier, null, annotatedText, baseStyle, null, null, null, null, (Function1) nextSlotForCache4, null, null, null, spanNames, this.$statusFilter, 0, 0, 48, 0, 974712, 0L, 0L, 0L, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(359094393);
            }
        } else {
            // Skipping leaves the content this group emitted before in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
