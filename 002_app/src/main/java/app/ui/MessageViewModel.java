/*
 * Keeps the per-style intervals in this.text in step with the plain text and selection coming from
 * the input, and writes ThreadState3 snapshots to stateRef. onTextChanged maps each edit onto the
 * intervals with removeRange and insertRange and can rewrite bullet lines. It then rebuilds the
 * state from truncate, computeStyles and a 10000-character cap. updateState does the same rebuild
 * inside a compare-and-set retry loop. The previous text and selection are read back from the
 * current request in stateFlow. buildModel turns that text into a SnippetsModel, and updateFlags
 * compares such a model with lastModel to pick the next state flags.
 */
package app.ui;

import android.app.Application;
import android.content.SharedPreferences;

import com.dalnera.barcelona.creation.snippets.model.SnippetsModel;
import com.dalnera.barcelona.creation.snippets.model.SnippetsText;
import com.dalnera.barcelona.creation.snippets.util.Interval;
import com.dalnera.barcelona.creation.snippets.util.IntervalSet;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class MessageViewModel extends ApplicationViewModel {
    public UserSession userSession;
    public SnippetsStrings snippetsConfig;
    public String creatorId;
    public String snippetId;
    public SnippetsModel pendingModel;
    public SnippetsModel lastModel;
    /**
     * Style intervals keyed by style through styleIntervals; each edit is mirrored here before a
     * state is built, and buildModel passes this same object into the model.
     */
    public SnippetsText text;
    /**
     * Gates the bullet handling: bullet intervals in truncate, the BULLET style, trailing-bullet
     * trimming and DiffHelper.normalizeBullets after edits.
     */
    public boolean bulletsEnabled;
    /**
     * Supplies the current request, label and retry flag; new ThreadState3 values are written to
     * stateRef instead.
     */
    public ExecutorRef stateFlow;
    public StateBox stateRef;
    /**
     * Only read, as the last argument of the TextSpanStyle that truncate reports when the text is
     * over the cap; no method here assigns it.
     */
    public long lastEditRange;
    /**
     * Maps styles to Boolean flags: true entries are the enabled styles and false entries the
     * disabled ones, while other values count as neither. onTextChanged clears it when only the
     * selection changes, and fills it from inherited styles after a bullet.
     */
    public java.util.Map styleStates;
    public SnippetsRepository snippetsRepository;

    public MessageViewModel(Application application) {
        super(application);
    }

    /**
     * Rebuilds the envelope's AnnotatedText from the current style intervals, keeping the text,
     * font size and selection as they are. Over 10000 characters,
     * SessionProvider2.reportTruncation receives the spans, the cap, the real length and a
     * TextSpanStyle built from the color constants and lastEditRange. Bullet intervals are
     * attached only while bulletsEnabled is set.
     */
    public static final Envelope truncate(Envelope envelope, MessageViewModel viewModel) {
        String text = envelope.text.text;
        List spans = ListUtils5.newArrayList(viewModel.text.buildSpans(text));
        int textLength = text.length();
        int max = 10000;
        if (textLength > 10000) {
            long currentSelection = viewModel.lastEditRange;
            long selectionStart = ColorConstants.TEXT_COLOR;
            long selectionEnd = ColorDefaults.DEFAULT_COLOR;
            SessionProvider2.reportTruncation(new TextSpanStyle(null, null, null, null, null, null, null, null, null, null, selectionStart, selectionEnd, selectionEnd, currentSelection), spans, max, textLength);
        }

        List bullets;
        if (viewModel.bulletsEnabled) {
            bullets = DiffHelper.getBulletIntervals(text);
        } else {
            bullets = EmptyLists.EMPTY;
        }

        AnnotatedText annotatedText = new AnnotatedText(text, spans, bullets);
        long selection = envelope.selection;
        ComposeFontSize composeFontSize = envelope.fontSize;
        return new Envelope(annotatedText, composeFontSize, selection);
    }

    /**
     * Strips the empty bullet lines at the end so that a list made only of such lines tests as
     * blank. Each pass looks at the last line before index, ignoring trailing whitespace. On a
     * match it moves index to one before that line's start, which also drops the line break in
     * front of it. With bullets off the text comes back unchanged.
     */
    private final String trimTrailingBullets(String text) {
        if (!this.bulletsEnabled) {
            return text;
        }
        ParagraphItem start = DiffHelper.paragraph;
        Preconditions.checkIndex(text, 0);
        int index = text.length();
        // Drop trailing lines that hold nothing but a bullet
        while (index > 0) {
            String substring = text.substring(0, index);
            String lineEnd = StringUtils3.trimEnd(substring);
            int prev = ContextUtils.lastLineStart(lineEnd);
            int start2 = DiffHelper.findLineStart(text, prev);
            String line = text.substring(start2, prev);
            if (!line.startsWith("•") || !StringUtils3.isBlank(line.substring(1))) {
                break;
            }
            index = start2 - 1;
            // A bullet-only first line leaves start2 at 0 and index at -1; clamping to 0 returns
            // an empty string.
            if (index < 0) {
                index = 0;
                break;
            }
        }
        return text.substring(0, index);
    }

    /**
     * Returns snippet only while the current state's retry flag is set, otherwise null; buildModel
     * runs each configured style string through it.
     */
    public static String retryValueOrNull(String snippet, ExecutorRef stateFlow) {
        ThreadState3 state = (ThreadState3) stateFlow.getValue();
        return state.retry ? snippet : null;
    }

    /**
     * Puts BULLET in front of the styles from getStylesInRange when bullets are on and
     * DiffHelper.isBulletRange accepts the selection. Both paths go through SetFactory.union,
     * which gives the LinkedHashSet returned here.
     */
    public static final LinkedHashSet computeStyles(Envelope envelope, MessageViewModel viewModel) {
        java.util.Set bulletStyles;
        if (viewModel.bulletsEnabled) {
            String text = envelope.text.text;
            long selection = envelope.selection;
            if (DiffHelper.isBulletRange(text, selection)) {
                bulletStyles = Collections.singleton(SnippetStyle.BULLET);
                java.util.Set stylesInRange = viewModel.getStylesInRange(envelope);
                return SetFactory.union(bulletStyles, stylesInRange);
            }
        }
        bulletStyles = EmptySets.EMPTY;
        java.util.Set stylesInRange = viewModel.getStylesInRange(envelope);
        return SetFactory.union(bulletStyles, stylesInRange);
    }

    /**
     * Keys of styleStates whose value equals false, in the map's iteration order; null values are
     * left out.
     */
    private final java.util.Set getDisabledStyles() {
        java.util.Map styleStates = this.styleStates;
        AbstractMap disabledMap = ComposerUtils.newLinkedHashMap();
        Iterator entryIterator = ComposerUtils.entryIterator(styleStates);
        while (entryIterator.hasNext()) {
            java.util.Map.Entry entry = ComposerUtils.nextEntry(entryIterator);
            Object value = entry.getValue();
            if (ComposerUtils.valueEquals(value, false)) {
                StringJoiner.putEntry(disabledMap, entry);
            }
        }
        return disabledMap.keySet();
    }

    /**
     * Keys of styleStates whose value equals true, in the map's iteration order.
     */
    private final java.util.Set getEnabledStyles() {
        java.util.Map styleStates = this.styleStates;
        AbstractMap enabledMap = ComposerUtils.newLinkedHashMap();
        Iterator entryIterator = ComposerUtils.entryIterator(styleStates);
        while (entryIterator.hasNext()) {
            java.util.Map.Entry entry = ComposerUtils.nextEntry(entryIterator);
            Object value = entry.getValue();
            if (ComposerUtils.valueEquals(value, true)) {
                StringJoiner.putEntry(enabledMap, entry);
            }
        }
        return enabledMap.keySet();
    }

    /**
     * Finds the styles in force at the selection in one of three ways. When
     * ComposeFontSize.hasRange is true it works from the single position pos. With bullets on and
     * any other selection, a style must cover each affected line whole. Without bullets, it keeps
     * styles whose span in the selected slice is exactly as long as the selection.
     */
    private final java.util.Set getStylesInRange(Envelope envelope) {
        long selection = envelope.selection;
        if (ComposeFontSize.hasRange(selection)) {
            String text = envelope.text.text;
            int pos = ImageUrlFactory.getCursorIndex(selection);
            java.util.Map spans = this.text.styleIntervals;
            java.util.Set supposedStyles = null;

            if (this.bulletsEnabled) {
                ParagraphItem start = DiffHelper.paragraph;
                Preconditions.requireNonNull(text);
                // Where a bullet prefix would start if the caret sits right after it; a negative
                // value means the caret is too close to the start for one.
                int bulletPrefixLength = pos - 2;
                if (bulletPrefixLength >= 0) {
                    if (text.startsWith("• ", bulletPrefixLength)) {
                        int prev = DiffHelper.findLineStart(text, bulletPrefixLength);
                        if (prev == bulletPrefixLength) {
                            // A bullet on the first line has nothing before it to copy, so no
                            // styles are supposed.
                            if (bulletPrefixLength == 0) {
                                supposedStyles = EmptySets.EMPTY;
                            } else {
                                // Styles that cover the character just before the bullet
                                int index = bulletPrefixLength - 1;
                                // Matching is start <= index <= end here, so an interval ending
                                // exactly at index still counts.
                                AbstractMap stylesMap = ComposerUtils.newLinkedHashMap();
                                Iterator entryIterator = ComposerUtils.entryIterator(spans);
                                while (entryIterator.hasNext()) {
                                    java.util.Map.Entry entry = ComposerUtils.nextEntry(entryIterator);
                                    Object intervalSet = entry.getValue();
                                    List intervals = ListUtils5.asList(((IntervalSet) intervalSet).intervals);

                                    // Styles with no intervals are skipped.
                                    boolean listExt = intervals instanceof Collection;
                                    if (listExt) {
                                        if (intervals.isEmpty()) {
                                            continue;
                                        }
                                    }

                                    Iterator intervalIterator = intervals.iterator();
                                    boolean hasMatch = false;
                                    while (intervalIterator.hasNext()) {
                                        Interval interval = ModifierChain2.nextInterval(intervalIterator);
                                        if (interval.start <= index && index <= interval.end) {
                                            hasMatch = true;
                                            break;
                                        }
                                    }

                                    if (hasMatch) {
                                        StringJoiner.putEntry(stylesMap, entry);
                                    }
                                }
                                supposedStyles = stylesMap.keySet();
                            }
                        }
                    }
                }
            }

            // Default rule: a style counts when one of its intervals has start < pos <= end. For
            // interval [2,5], pos 3 or 5 matches, but pos 2 and 6 do not.
            if (supposedStyles == null) {
                AbstractMap stylesMap = ComposerUtils.newLinkedHashMap();
                Iterator entryIterator = ComposerUtils.entryIterator(spans);
                while (entryIterator.hasNext()) {
                    java.util.Map.Entry entry = ComposerUtils.nextEntry(entryIterator);
                    Object intervalSet = entry.getValue();
                    List intervals = ListUtils5.asList(((IntervalSet) intervalSet).intervals);

                    boolean listExt = intervals instanceof Collection;
                    if (listExt) {
                        if (intervals.isEmpty()) {
                            continue;
                        }
                    }

                    Iterator intervalIterator = intervals.iterator();
                    boolean hasMatch = false;
                    while (intervalIterator.hasNext()) {
                        Interval interval = ModifierChain2.nextInterval(intervalIterator);
                        if (interval.start < pos && pos <= interval.end) {
                            hasMatch = true;
                            break;
                        }
                    }

                    if (hasMatch) {
                        StringJoiner.putEntry(stylesMap, entry);
                    }
                }
                supposedStyles = stylesMap.keySet();
            }
            // Explicit toggles are then applied: SetFactory.union adds the enabled styles to the
            // supposed ones, and that union is passed with the disabled styles to
            // SetFactory.intersect.
            java.util.Set enabledStyles = getEnabledStyles();
            java.util.Set disabledStyles = getDisabledStyles();
            return SetFactory.intersect(disabledStyles, SetFactory.union(enabledStyles, supposedStyles));
        }

        String text = envelope.text.text;

        if (this.bulletsEnabled) {
            List lines = DiffHelper.getLinesInRange(text, selection);
            List supposedStyles = ListFactory5.newListCopy(lines);

            Iterator lineIterator = lines.iterator();
            while (lineIterator.hasNext()) {
                Interval line = ModifierChain2.nextInterval(lineIterator);
                SnippetsText textState = this.text;
                Preconditions.requireNonNull(line);
                java.util.Map spans = textState.styleIntervals;
                AbstractMap styles = ComposerUtils.newLinkedHashMap();
                Iterator entryIterator = ComposerUtils.entryIterator(spans);
                while (entryIterator.hasNext()) {
                    java.util.Map.Entry entry = ComposerUtils.nextEntry(entryIterator);
                    Object intervalSet = entry.getValue();
                    int searchIndex = line.start;

                    // A style applies to the line only if its intervals cover it without a gap
                    List intervals = ListUtils5.asList(((IntervalSet) intervalSet).intervals);
                    // Intervals are walked in sorted order so searchIndex can jump across adjacent
                    // pieces. For line [0,9], intervals [0,4] then [5,9] move it from 0 to 5 to
                    // 10, past the end, so the style counts; [0,3] and [5,9] leave it at 4.
                    List sortedIntervals = ListSlicer.sortedBy(intervals, 6);
                    Iterator sortedIterator = sortedIntervals.iterator();
                    while (sortedIterator.hasNext()) {
                        Object element = ModifierChain2.nextInterval(sortedIterator);
                        Interval candidate = (Interval) element;
                        if (candidate.start <= searchIndex && searchIndex <= candidate.end) {
                            searchIndex = candidate.end + 1;
                        }
                    }

                    if (searchIndex > line.end) {
                        StringJoiner.putEntry(styles, entry);
                    }
                }
                supposedStyles.add(styles.keySet());
            }

            // The collected entries are folded pairwise with ListUtils5.concat; with none the
            // accumulator stays null and the empty set is returned.
            Iterator iterator = supposedStyles.iterator();
            Object accumulator;
            if (iterator.hasNext()) {
                accumulator = iterator.next();
                while (iterator.hasNext()) {
                    Iterable next = (Iterable) iterator.next();
                    accumulator = ListUtils5.concat((Iterable) accumulator, next);
                }
            } else {
                accumulator = null;
            }

            java.util.Set merged = (java.util.Set) accumulator;
            return merged != null ? merged : EmptySets.EMPTY;
        }

        // The slice between rangeStart and rangeEnd is cut out and its spans are compared by
        // length. For a selection from 4 to 9, a style span of length 5 adds that style and one of
        // length 3 does not; Math.abs accepts start and end in either order.
        int selectionStart = ComposeFontSize.rangeStart(selection);
        int selectionEnd = ComposeFontSize.rangeEnd(selection);
        AnnotatedText selectedText = envelope.text.subSequence(selectionStart, selectionEnd);
        AbstractCollection styles = BundleUtils2.newLinkedHashSet();
        List selectedSpans = selectedText.spans;
        Iterator spanIterator = (selectedSpans == null ? EmptyLists.EMPTY : selectedSpans).iterator();
        while (spanIterator.hasNext()) {
            IntItem span = IteratorUtils.nextEntry(spanIterator);
            for (SnippetStyle style : SnippetStyle.values()) {
                if (Preconditions.areEqual(span.key, style.key) && Math.abs(span.start - span.end) == selectionEnd - selectionStart) {
                    styles.add(style);
                }
            }

            // A combined strike-and-underline span stands for both styles.
            if (Preconditions.areEqual(span.key, SnippetsText.STRIKE_UNDERLINE_KEY) && Math.abs(span.start - span.end) == selectionEnd - selectionStart) {
                styles.add(SnippetStyle.STRIKETHROUGH);
                styles.add(SnippetStyle.UNDERLINE);
            }
        }
        return ListUtils5.toSet(styles);
    }

    /**
     * Normalizes bullets into the intervals, rebuilds the annotated text with truncate, then swaps
     * in a new state by compare-and-set. If stateRef changed between getValue and accept, the loop
     * recomputes from the newer state so its label and flags carry over.
     */
    public static final void updateState(Envelope envelope, MessageViewModel viewModel) {
        String text = envelope.text.text;
        if (viewModel.bulletsEnabled) {
            DiffHelper.normalizeBullets(viewModel.text, text);
        }
        Envelope normalized = truncate(envelope, viewModel);
        StateBox holder = viewModel.stateRef;
        while (true) {
            Object previous = holder.getValue();
            ThreadState3 previousState = (ThreadState3) previous;
            String normalizedText = normalized.text.text;
            int currentLength = normalizedText.length();
            // Goes negative past the cap: 10200 characters gives -200.
            int remainingCharacters = 10000 - currentLength;
            Integer isEditable;
            // CODE_INVALID when the text is blank once trailing empty bullets are dropped, or when
            // it is longer than 10000 characters.
            if (StringUtils3.isBlank(viewModel.trimTrailingBullets(normalizedText)) || currentLength > 10000) {
                isEditable = IntConstants.CODE_INVALID;
            } else {
                isEditable = IntConstants.CODE_VALID;
            }
            LinkedHashSet styles = computeStyles(normalized, viewModel);
            String label = previousState.label;
            boolean enabled = previousState.enabled;
            boolean visible = previousState.visible;
            boolean retry = previousState.retry;
            boolean cancelable = previousState.cancelable;
            ThreadState3 next = new ThreadState3(normalized, isEditable, label, styles, remainingCharacters, enabled, visible, retry, cancelable);

            if (!holder.accept(previous, next)) {
                continue;
            }
            return;
        }
    }

    /**
     * Builds a SnippetsModel from the text in the current request, or returns null when that text
     * or the normalized result is blank. normalize drops empty trailing bullets, outer whitespace
     * and runs of line breaks, removing the same character ranges from this.text in place while
     * the state's text stays as it was. publish also stores the model in the session's
     * SnippetsRepository.
     */
    public final SnippetsModel buildModel(boolean publish, boolean normalize) {
        ExecutorRef flow = this.stateFlow;
        String text = ThreadState3.getRequest(flow).text.text;
        String raw = text;

        if (normalize) {
            String trimmed = trimTrailingBullets(text);
            int bulletStart = trimmed.length();
            int rawEnd = raw.length();
            if (bulletStart < rawEnd) {
                SnippetsText snippetsText = this.text;
                // The dropped bullet tail runs from the trimmed length to the old last index,
                // inclusive.
                Interval interval = new Interval(bulletStart, rawEnd - 1);
                snippetsText.removeRange(interval, null);
                raw = trimmed;
            }

            int length = raw.length();
            int scanIndex = 0;
            int startIndex = -1;

            while (scanIndex < length) {
                char scanChar = raw.charAt(scanIndex);
                if (!CharUtil.isWhitespace(scanChar)) {
                    startIndex = scanIndex;
                    break;
                }
                scanIndex++;
            }

            int endIndex = -1;
            int index = length - 1;
            while (index >= 0) {
                char ch = raw.charAt(index);
                if (!CharUtil.isWhitespace(ch)) {
                    endIndex = index;
                    break;
                }
                index--;
            }

            // All-whitespace text has no start or end index and is left as is; it then fails the
            // blank check below.
            if (startIndex != -1 && endIndex != -1) {
                // Trailing whitespace is removed from the intervals before leading whitespace, so
                // the higher indices are still valid when they are removed.
                if (endIndex < raw.length() - 1) {
                    SnippetsText snippetsText = this.text;
                    Interval interval = new Interval(endIndex + 1, raw.length() - 1);
                    snippetsText.removeRange(interval, null);
                }

                if (startIndex > 0) {
                    SnippetsText snippetsText = this.text;
                    Interval interval = new Interval(0, startIndex - 1);
                    snippetsText.removeRange(interval, null);
                }

                // Collapse runs of more than two newlines
                CharSequence trimmedText = raw.subSequence(startIndex, endIndex + 1);
                // Positions count from the trimmed text, which lines up with this.text now that
                // the leading whitespace is gone. For a, four line breaks and b, the breaks at 3
                // and 4 are recorded and two remain.
                StringBuilder builder = BundleUtils2.newStringBuilder();
                List newlineRanges = ComposerUtils.newArrayList();
                int consecutiveNewlines = 0;
                int chIndex = 0;
                int targetLen = trimmedText.length();
                while (chIndex < targetLen) {
                    char ch = trimmedText.charAt(chIndex);
                    if (ch == '\n') {
                        consecutiveNewlines++;
                        if (consecutiveNewlines <= 2) {
                            builder.append(ch);
                        } else {
                            ComposeFactory.addIndex(newlineRanges, chIndex);
                        }
                    } else {
                        builder.append(ch);
                        consecutiveNewlines = 0;
                    }
                    chIndex++;
                }
                String normalizedText = builder.toString();
                // Indices are removed from the highest down, so each removal leaves the lower ones
                // valid.
                Iterator iterator = ListUtils4.reversed(newlineRanges).iterator();
                while (iterator.hasNext()) {
                    int index1 = ChangeTracker2.nextInt(iterator);
                    SnippetsText snippetsText = this.text;
                    Interval interval = new Interval(index1, index1);
                    snippetsText.removeRange(interval, null);
                }
                raw = normalizedText;
            }
        }

        // Both the request text and the normalized text must be non-blank; an empty label becomes
        // null.
        if (!StringUtils3.isBlank(ThreadState3.getRequest(flow).text.text) && !StringUtils3.isBlank(raw)) {
            String labelText = ComposeFactory.toStringValue(((ThreadState3) flow.getValue()).label);
            if (labelText.length() == 0) {
                labelText = null;
            }

            if (publish) {
                UserSession userSession = this.userSession;
                SnippetsText snippets = this.text;
                String snippetId = this.snippetId;
                String creatorId = this.creatorId;
                SnippetsStrings config = this.snippetsConfig;
                // Each style string reaches the model only while the retry flag is set; otherwise
                // it is null.
                String boldStyle = retryValueOrNull(config.boldStyle, flow);
                String italicStyle = retryValueOrNull(config.italicStyle, flow);
                String underlineStyle = retryValueOrNull(config.underlineStyle, flow);
                String strikeStyle = retryValueOrNull(config.strikeStyle, flow);
                String bulletStyle = retryValueOrNull(config.bulletStyle, flow);
                ArgumentChecks.checkFieldsTripleB(userSession, snippets, snippetId);
                Preconditions.requireNonNullString(creatorId);
                SnippetsModel model = new SnippetsModel(snippets, raw, labelText, snippetId, creatorId, strikeStyle, boldStyle, italicStyle, underlineStyle, bulletStyle);
                // The repository is fetched or created on the session, and put replaces any model
                // already stored under the same id.
                SnippetsRepository repository = (SnippetsRepository) ComposerUtils.getOrCreate(userSession, SnippetsRepository.class, new RepositoryProvider(3));
                String modelKey = model.id;
                java.util.Map models = repository.models;
                models.put(modelKey, model);
                return model;
            }

            SnippetsText snippets = this.text;
            String snippetId = this.snippetId;
            String creatorId = this.creatorId;
            SnippetsStrings config = this.snippetsConfig;
            String boldStyle = retryValueOrNull(config.boldStyle, flow);
            String italicStyle = retryValueOrNull(config.italicStyle, flow);
            String underlineStyle = retryValueOrNull(config.underlineStyle, flow);
            String strikeStyle = retryValueOrNull(config.strikeStyle, flow);
            String bulletStyle = retryValueOrNull(config.bulletStyle, flow);
            return new SnippetsModel(snippets, raw, labelText, snippetId, creatorId, strikeStyle, boldStyle, italicStyle, underlineStyle, bulletStyle);
        }

        return null;
    }

    /**
     * Chooses between two state updates. The state counts as changed when there is no pendingModel
     * and the label is non-empty, or when lastModel differs from a model built with publish and
     * normalize false. That build neither trims this.text nor touches the repository. Both
     * branches copy the current state through ThreadState3.copy in a compare-and-set loop,
     * differing only in the code and the three flags passed.
     */
    public final void updateFlags() {
        boolean isDirty;
        if (this.pendingModel == null) {
            ExecutorRef flow = this.stateFlow;
            ThreadState3 state = (ThreadState3) flow.getValue();
            String label = state.label;
            isDirty = label.length() > 0;
        } else {
            isDirty = false;
        }

        if (isDirty || !Preconditions.areEqual(this.lastModel, buildModel(false, false))) {
            StateBox holder = this.stateRef;
            while (true) {
                Object lastState = holder.getValue();
                ThreadState3 next = ThreadState3.copy(null, (ThreadState3) lastState, null, null, 503, true, false, false);
                if (holder.accept(lastState, next)) {
                    return;
                }
            }
        } else {
            StateBox holder = this.stateRef;
            while (true) {
                Object lastState = holder.getValue();
                ThreadState3 next = ThreadState3.copy(null, (ThreadState3) lastState, null, null, 495, false, true, false);
                if (holder.accept(lastState, next)) {
                    break;
                }
            }
        }
    }

    /**
     * Mirrors one edit from the input into the style intervals and publishes the next state. With
     * bullets on, DiffHelper.adjustSelection may correct a selection move and DiffHelper.diff may
     * rewrite a text change; either correction publishes its own state and returns. Otherwise the
     * edit is treated as a selection move, an insertion, a deletion or a replaced range, mirrored
     * into this.text, and the state is rebuilt at the end.
     */
    public final void onTextChanged(Envelope envelope) {
        String text = envelope.text.text;
        Envelope current;
        if (this.bulletsEnabled) {
            ExecutorRef flow = this.stateFlow;
            current = ThreadState3.getRequest(flow);
            AnnotatedText newAnnotatedText = envelope.text;
            String textAfter = newAnnotatedText.text;
            String textBefore = current.text.text;
            if (Preconditions.areEqual(textAfter, textBefore)) {
                long selectionAfter = envelope.selection;
                long selectionBefore = current.selection;
                long selectionBefore2 = selectionBefore;
                ComposeFontSize composeFontSize = new ComposeFontSize(selectionBefore2);
                long adjustedSelection = DiffHelper.adjustSelection(composeFontSize, textAfter, selectionAfter);
                // Only a corrected selection is handled here; an unchanged one falls through to
                // the plain selection path below.
                if (adjustedSelection != selectionAfter) {
                    this.styleStates.clear();
                    ComposeFontSize fontSize = envelope.fontSize;
                    Envelope adjusted = new Envelope(newAnnotatedText, fontSize, adjustedSelection);
                    StateBox holder = this.stateRef;
                    while (true) {
                        Object currentState = holder.getValue();
                        ThreadState3 state = (ThreadState3) currentState;
                        Envelope truncated = truncate(adjusted, this);
                        LinkedHashSet styles = computeStyles(adjusted, this);
                        ThreadState3 next = ThreadState3.copyWithSet(truncated, state, styles, 478);
                        if (holder.accept(currentState, next)) {
                            break;
                        }
                    }
                    return;
                }
            } else {
                long selectionBefore = current.selection;
                long selectionAfter = envelope.selection;
                TextDiff textDiff = DiffHelper.diff(textBefore, textAfter, selectionBefore, selectionAfter);
                String diffText = textDiff.text;
                long diffSelection = textDiff.selection;

                // When the diff keeps both text and selection as typed, nothing happens here and
                // the generic path below handles the edit.
                if (!Preconditions.areEqual(diffText, textAfter) || diffSelection != selectionAfter) {
                    int prefixLength = StringUtils3.commonPrefix(textBefore, diffText).length();
                    int suffixLength = StringUtils3.commonSuffix(textBefore, diffText).length();
                    int beforeLength = textBefore.length();
                    int afterLength = diffText.length();
                    // The suffix is capped so that prefix and suffix do not overlap. From aa to
                    // aaa, the prefix is 2 and the raw suffix 2, but the cap is min(2,3) - 2 = 0,
                    // giving 0 removed and 1 added at index 2.
                    int replacementLength = Math.min(beforeLength, afterLength);
                    replacementLength -= prefixLength;

                    if (suffixLength > replacementLength) {
                        suffixLength = replacementLength;
                    }

                    // From abcd to abXd: prefix 2, suffix 1, so [2,2] is removed and one position
                    // is inserted at 2.
                    int removedLength = beforeLength - prefixLength - suffixLength;
                    int addedLength = afterLength - prefixLength - suffixLength;

                    if (removedLength > 0) {
                        SnippetsText snippetsText = this.text;
                        Interval interval = new Interval(prefixLength, (prefixLength + removedLength) - 1);
                        snippetsText.removeRange(interval, beforeLength - removedLength);
                    }

                    if (addedLength > 0) {
                        SnippetsText snippetsText = this.text;
                        TextSpanStyle nullStyle = SnippetsText.DEFAULT_STYLE;
                        snippetsText.insertRange(afterLength, null, null, prefixLength, addedLength);
                    }

                    // The rewritten text goes through updateState, which also normalizes bullets
                    // and writes by compare-and-set.
                    updateState(new Envelope(diffText, diffSelection), this);
                    return;
                }
            }
        }

        ExecutorRef flow = this.stateFlow;
        boolean sameText = Preconditions.areEqual(text, ThreadState3.getRequest(flow).text.text);
        if (sameText) {
            // Neither text nor selection changed, so no state is published.
            if (envelope.selection == ThreadState3.getRequest(flow).selection) {
                return;
            }
            // A moved caret resets the toggled styles. This publish is direct, and control still
            // continues to the rebuild at the end, which publishes again.
            this.styleStates.clear();
            StateBox holder = this.stateRef;
            ThreadState3 state = (ThreadState3) holder.getValue();
            Envelope truncated = truncate(envelope, this);
            LinkedHashSet styles = computeStyles(envelope, this);
            ThreadState3 next = ThreadState3.copyWithSet(truncated, state, styles, 478);
            holder.publish(next);
        } else {
            long selectionBefore = ThreadState3.getRequest(flow).selection;
            long selectionAfter = envelope.selection;

            int selectionStart;
            int selectionEnd;
            // When hasRange holds for the old selection it is used as one position, and the sign
            // of the length difference tells an insertion from a deletion.
            if (ComposeFontSize.hasRange(selectionBefore)) {
                selectionStart = ComposeFontSize.rangeStart(selectionBefore);
                int afterStart = ComposeFontSize.rangeStart(selectionAfter);
                int insertionLength = text.length();
                int baseLength = ComposeFactory.textLength(ThreadState3.getRequest(flow));
                int lengthDiff = insertionLength - baseLength;

                // Typing 2 characters at position 5 of a 10-character text gives lengthDiff 2,
                // inserting two positions at 5 in a text now 12 long.
                if (lengthDiff > 0) {
                    Envelope beforeInsert = ThreadState3.getRequest(flow);
                    long selectionBeforeInsert = beforeInsert.selection;

                    // Text typed right after a bullet takes over the styles in front of it
                    java.util.Set inheritedStyles = null;
                    if (this.bulletsEnabled && ComposeFontSize.hasRange(selectionBeforeInsert)) {
                        String beforeText = beforeInsert.text.text;
                        int beforeIndex = ImageUrlFactory.getCursorIndex(selectionBeforeInsert);

                        ParagraphItem start = DiffHelper.paragraph;
                        Preconditions.checkIndex(beforeText, 0);
                        int bulletStart = beforeIndex - 2;
                        if (bulletStart >= 0) {
                            if (beforeText.startsWith("• ", bulletStart)) {
                                int lineStart = DiffHelper.findLineStart(beforeText, bulletStart);
                                if (lineStart == bulletStart) {
                                    inheritedStyles = getStylesInRange(beforeInsert);
                                }
                            }
                        }
                    }

                    SnippetsText snippetsText = this.text;
                    // Inserted characters get the inherited styles if any, else the enabled
                    // toggles. The styles to leave off come from intersecting the inherited set
                    // with all SnippetStyle values, falling back to the disabled toggles.
                    java.util.Set style = inheritedStyles != null ? inheritedStyles : getEnabledStyles();
                    java.util.Set inverseStyles;
                    if (inheritedStyles != null) {
                        java.util.Set sourceStyles = ArrayConversions.setOf(SnippetStyle.values());
                        inverseStyles = SetFactory.intersect(inheritedStyles, sourceStyles);
                        if (inverseStyles == null) {
                            inverseStyles = getDisabledStyles();
                        }
                    } else {
                        inverseStyles = getDisabledStyles();
                    }
                    snippetsText.insertRange(insertionLength, style, inverseStyles, selectionStart, lengthDiff);

                    if (inheritedStyles != null) {
                        // Every style except BULLET is set to whether it was inherited, so later
                        // insertions that read getEnabledStyles see the same set.
                        for (SnippetStyle candidate : SnippetStyle.values()) {
                            if (candidate != SnippetStyle.BULLET) {
                                java.util.Map styleStates = this.styleStates;
                                Object key = candidate;
                                Object value = inheritedStyles.contains(key);
                                styleStates.put(key, value);
                            }
                        }
                    }
                } else if (lengthDiff < 0) {
                    // A deletion ends at the new caret: one backspace moving the caret from 5 to 4
                    // gives lengthDiff -1 and the interval [4,4].
                    Interval interval = new Interval(lengthDiff + afterStart + 1, afterStart);
                    SnippetsText snippetsText = this.text;
                    snippetsText.removeRange(interval, insertionLength);
                }
            } else {
                // Here the old selection was a range that got replaced: it is removed, then
                // deletionDelta positions are inserted at its start. Replacing the 3 characters
                // from 2 to 5 of a 10-character text with one character leaves 8, so the delta is
                // 8 - 10 + 3 = 1.
                int offset = ComposeFontSize.rangeStart(selectionBefore);
                selectionEnd = ComposeFontSize.rangeEnd(selectionBefore);
                Interval removedInterval = new Interval(offset, selectionEnd - 1);
                SnippetsText snippetsText = this.text;
                int newLength = text.length();
                snippetsText.removeRange(removedInterval, newLength);
                int oldLength = ComposeFactory.textLength(ThreadState3.getRequest(flow));
                int removedCharCount = selectionEnd - offset;
                int deletionDelta = newLength - oldLength + removedCharCount;
                snippetsText.insertRange(newLength, null, null, removedInterval.start, deletionDelta);
            }

            // Bullet rewriting runs once the intervals match the new text.
            if (this.bulletsEnabled) {
                DiffHelper.normalizeBullets(this.text, text);
            }
        }

        // Final rebuild with the same cap and status rule as updateState, but written with a plain
        // publish instead of compare-and-set.
        Envelope truncated = truncate(envelope, this);
        StateBox holder = this.stateRef;
        ThreadState3 state = (ThreadState3) holder.getValue();
        String currentText = truncated.text.text;
        int length = currentText.length();
        int remainingCharacters = 10000 - length;
        Integer isEditable;
        if (StringUtils3.isBlank(trimTrailingBullets(currentText)) || length > 10000) {
            isEditable = IntConstants.CODE_INVALID;
        } else {
            isEditable = IntConstants.CODE_VALID;
        }

        LinkedHashSet styles = computeStyles(truncated, this);
        String label = state.label;
        boolean enabled = state.enabled;
        boolean visible = state.visible;
        boolean retry = state.retry;
        boolean cancelable = state.cancelable;
        ThreadState3 next = new ThreadState3(truncated, isEditable, label, styles, remainingCharacters, enabled, visible, retry, cancelable);
        holder.publish(next);
    }

    /**
     * True only when the session's preference flag is unset or false and the gate check for the
     * given id reports false. Once that flag is stored as true, this returns false.
     */
    public final boolean shouldShowNux() {
        UserSession session = this.userSession;
        SharedPreferences prefs = BannerState.forSession(session).prefs;
        boolean nuxSeen = prefs.getBoolean("snippets_production_has_seen_bottomsheet_nux", false);
        if (nuxSeen) {
            return false;
        }

        Gate gate = ExperimentGate3.getGate(session, false);
        boolean gateEnabled = ComposerUtils.isEnabledFor(gate, 36330655911734349L);
        return !gateEnabled;
    }
}
