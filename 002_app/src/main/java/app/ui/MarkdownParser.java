/*
 * Turns Markdown text into a MarkdownDocument in stages. Inline code is rewritten first, then
 * emphasis spans outside fenced code and closing-pattern matches are replaced by numbered
 * placeholders. Table headers get a blank line before them, and the text is parsed into a tree.
 * The tree's references are collected, its top-level children are converted into blocks, and eight
 * document transforms run in order, one of which puts the placeholder content back. A failed
 * strict parse either propagates or, when fallbackToPlainText is set, is retried non-strictly with
 * a single warning per process.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class MarkdownParser {
    public static final MarkdownFlavour markdownRenderer = new MarkdownFlavour();
    /**
     * Set by the first fallback, so the warning is logged only once for the life of the class.
     */
    public static final AtomicBoolean loggedFailure = new AtomicBoolean();

    public static final MarkdownDocument parseMarkdown(String str, boolean fallbackToPlainText) {
        String text = str;
        // Empty input returns the shared empty document without parsing.
        if (CollectionUtils.lengthChecked(str, 0) == 0) {
            return MarkdownDocument.EMPTY;
        }
        // Inline code is rewritten before the emphasis scan, so the scan runs on the rewritten
        // text.
        if (StringUtils3.contains(str, '`')) {
            text = BacktickPatterns.inlineCode.replace(str, new MarkdownLambdas(7));
        }
        int length = CollectionUtils.lengthChecked(text, 0);
        java.util.Map placeholders;
        PlaceholderText placeholderText;
        // Emphasis spans outside code are swapped for numbered placeholders before parsing
        protect:
        {
            if (length != 0) {
                int copiedUpTo = 0;
                // Text that already contains U+E000 or U+E001 skips protection entirely, so its
                // own characters cannot be mistaken for generated placeholder markers.
                if (!StringUtils3.contains(text, '\ue000') && !StringUtils3.contains(text, '\ue001')) {
                    ArrayList protectedRanges = ComposerUtils.newArrayList();
                    String openFence = null;
                    int fenceLength = 0;
                    int fenceStart = -1;
                    int lineEnd;
                    // lineStart may equal length, so text ending in a newline also visits the
                    // empty last line. A lineEnd of -1 marks the final line.
                    for (int lineStart = 0; lineStart <= length; lineStart = lineEnd + 1) {
                        lineEnd = StringUtils3.indexOf(text, '\n', lineStart);
                        int end = lineEnd;
                        if (lineEnd == -1) {
                            end = length;
                        }
                        // Leading and trailing spaces and tabs are trimmed, so indented fences are
                        // recognised.
                        String line = StringUtils3.trimChars(text.substring(lineStart, end), ' ', '\t');
                        String fence = (line.startsWith("`") ? "`" : line.startsWith("~") ? "~" : null);
                        if (openFence == null) {
                            if (fence != null) {
                                int count = 0;
                                while (line.startsWith(fence, count)) {
                                    count++;
                                }
                                // Only runs of three or more backticks or tildes open a fence. The
                                // run length is kept because the closing fence must match it.
                                if (count >= 3) {
                                    fenceLength = count;
                                    fenceStart = lineStart;
                                    openFence = fence;
                                }
                            }
                        } else if (openFence.equals(fence)) {
                            int count = 0;
                            while (line.startsWith(openFence, count)) {
                                count++;
                            }
                            // A closing fence uses the same character, is at least as long as the
                            // opener and has only blanks after it; after a four-backtick opener, a
                            // three-backtick line stays inside the block. The protected range runs
                            // from the opening line's start up to the closing line's end.
                            if (count >= fenceLength && StringUtils3.isBlank(CharAccess.drop(line, count))) {
                                protectedRanges.add(MathUtils.rangeUntil(fenceStart, end));
                                openFence = null;
                            }
                        }
                        if (lineEnd == -1) {
                            break;
                        }
                    }
                    // A fence still open at the end protects everything from its start to the end
                    // of the text.
                    if (openFence != null) {
                        protectedRanges.add(MathUtils.rangeUntil(fenceStart, length));
                    }
                    // A closing-pattern match becomes a protected range itself unless it overlaps
                    // a fenced range or an earlier accepted match. The overlap test treats both
                    // ranges as inclusive.
                    Iterator closingMatches = ParcelIntReader.iterateMatches(text, EmphasisScanner.closingPattern);
                    nextMatch:
                    while (closingMatches.hasNext()) {
                        TemplateCall match = (TemplateCall) closingMatches.next();
                        if (!(protectedRanges instanceof Collection) || !protectedRanges.isEmpty()) {
                            for (IntRange range : (ArrayList<IntRange>) protectedRanges) {
                                IntRange matchRange = match.getRange();
                                if (matchRange.first <= range.last && matchRange.last >= range.first) {
                                    continue nextMatch;
                                }
                            }
                        }
                        protectedRanges.add(match.getRange());
                    }
                    ArrayList matches = ComposerUtils.newArrayList();
                    // Strong patterns are scanned before plain emphasis. The intraword variants
                    // use digit offsets 2 and 1, so markers between digits are skipped.
                    EmphasisScanner.collectMatches(text, matches, new MarkdownLambdas(8), EmphasisPatterns.primaryStrong, 0, true);
                    EmphasisScanner.collectMatches(text, matches, new MarkdownLambdas(9), EmphasisPatterns.secondaryStrong, 0, true);
                    EmphasisScanner.collectMatches(text, matches, new MarkdownLambdas(10), EmphasisPatterns.intrawordStrong, 2, true);
                    EmphasisScanner.collectMatches(text, matches, new MarkdownLambdas(11), EmphasisPatterns.tertiaryStrong, 0, true);
                    EmphasisScanner.collectMatches(text, matches, new MarkdownLambdas(12), EmphasisPatterns.intrawordEmphasis, 1, false);
                    EmphasisScanner.collectMatches(text, matches, new MarkdownLambdas(13), EmphasisPatterns.plainEmphasis, 0, false);
                    if (!matches.isEmpty()) {
                        AbstractCollection accepted = ComposerUtils.newArrayList();
                        Function1[] selectors = {new MarkdownLambdas(14), new MarkdownLambdas(15)};
                        int lastEnd = -1;
                        nextCandidate:
                        for (EmphasisMatch candidate : (List<EmphasisMatch>) ListUtils5.sortedWith(matches, new SelectorComparator(selectors))) {
                            IntRange range = candidate.range;
                            if (range.first > lastEnd) {
                                if (!(protectedRanges instanceof Collection) || !protectedRanges.isEmpty()) {
                                    for (IntRange protectedRange : (ArrayList<IntRange>) protectedRanges) {
                                        if (range.first <= protectedRange.last && range.last >= protectedRange.first) {
                                            continue nextCandidate;
                                        }
                                    }
                                }
                                accepted.add(candidate);
                                lastEnd = range.last;
                            }
                        }
                        if (!accepted.isEmpty()) {
                            int size = accepted.size();
                            HashMap placeholderMap = new HashMap<>(size);
                            placeholders = placeholderMap;
                            // Each kept span's whole match range is replaced by U+E000, its
                            // decimal index and U+E001, and the text between spans is copied
                            // unchanged. With one kept span at 2..6 in a 9-character text, the
                            // output is characters 0-1, the marker for 0, then characters 7-8.
                            StringBuilder sb = new StringBuilder(length);
                            Iterator acceptedIterator = accepted.iterator();
                            int index = 0;
                            while (acceptedIterator.hasNext()) {
                                int nextIndex = index + 1;
                                EmphasisMatch match = (EmphasisMatch) acceptedIterator.next();
                                IntRange range = match.range;
                                int start = range.first;
                                if (start > copiedUpTo) {
                                    sb.append(text, copiedUpTo, start);
                                }
                                sb.append('\ue000');
                                sb.append(index);
                                sb.append('\ue001');
                                // Placeholder keys are the zero-based acceptance order, matching
                                // the number written into the text.
                                Integer key = index;
                                String content = match.content;
                                boolean strong = match.strong;
                                Placeholder placeholder = new Placeholder();
                                placeholder.content = content;
                                placeholder.strong = strong;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                placeholderMap.put(key, placeholder);
                                // Ranges are inclusive, so copying resumes one past the span's
                                // last index.
                                copiedUpTo = range.last + 1;
                                index = nextIndex;
                            }
                            if (copiedUpTo < length) {
                                sb.append(text, copiedUpTo, length);
                            }
                            String replaced = sb.toString();
                            placeholderText = new PlaceholderText();
                            placeholderText.text = replaced;
                            break protect;
                        }
                    }
                }
            }
            // Reached when the text is empty, already holds marker characters, or yields no kept
            // span. In these cases the text is used unchanged with no placeholders.
            placeholders = EmptyMap.INSTANCE;
            placeholderText = new PlaceholderText();
            placeholderText.text = text;
        }
        placeholderText.placeholders = placeholders;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        String source = placeholderText.text;
        // Table repair only runs when a pipe is present and there are at least three lines.
        if (StringUtils3.contains(source, '|')) {
            List lines = StringUtils3.split(source, new char[]{'\n'}, 0);
            if (lines.size() >= 3) {
                ArrayList normalized = ImageUrlFactory.newArrayListWithCapacity(lines.size() + 4);
                int size = lines.size();
                for (int lineIndex = 0; lineIndex < size; lineIndex++) {
                    String line = BundleUtils2.getStringAt(lines, lineIndex);
                    // The first and last lines never get a blank inserted before them, because a
                    // header needs a line before it and a delimiter row after it.
                    if (lineIndex >= 1 && lineIndex + 1 < lines.size()) {
                        int previous = lineIndex - 1;
                        // A table needs a blank line before its header row
                        if (!StringUtils3.isBlank((CharSequence) lines.get(previous)) && !TablePatterns.tableRow.containsMatchIn((CharSequence) lines.get(previous)) && !TablePatterns.delimiterRow.containsMatchIn((CharSequence) lines.get(previous)) && TablePatterns.tableRow.containsMatchIn(line) && TablePatterns.delimiterRow.containsMatchIn((CharSequence) lines.get(lineIndex + 1)) && (normalized.isEmpty() || !StringUtils3.isBlank((CharSequence) ListUtils5.last(normalized)))) {
                            // Suppose "Intro", "|a|b|" and "|-|-|" match as plain text, row and
                            // delimiter. They then become "Intro", "", "|a|b|" and "|-|-|". No
                            // blank is added when the previous line is blank, a row or a
                            // delimiter, or when the last kept line is already blank.
                            normalized.add("");
                        }
                    }
                    normalized.add(line);
                }
                source = ActivityTeardown.joinToString("\n", normalized);
            }
        }
        AstNode root;
        try {
            MarkdownFlavour flavour = markdownRenderer;
            ParseOptions options = ParseOptions.DEFAULT;
            AstParser parser = new AstParser();
            parser.flavour = flavour;
            // The first attempt is strict. A MarkdownParsingException from it is rethrown unless
            // fallbackToPlainText is set.
            parser.strict = true;
            parser.strategy = options;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            root = parser.parse(source);
        } catch (MarkdownParsingException e) {
            if (!fallbackToPlainText) {
                throw e;
            }
            // compareAndSet lets only the first failure across all threads log the warning.
            if (loggedFailure.compareAndSet(false, true)) {
                Logger7.warn("HatchMarkdown", "Markdown parse failed, rendering as plain text");
            }
            MarkdownFlavour flavour = markdownRenderer;
            ParseOptions options = ParseOptions.DEFAULT;
            AstParser fallbackParser = new AstParser();
            fallbackParser.flavour = flavour;
            // The retry parses the same normalized source with strict off; exceptions from it
            // reach the caller.
            fallbackParser.strict = false;
            fallbackParser.strategy = options;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            root = fallbackParser.parse(source);
        }
        HashMap references = MapFactory.newHashMap();
        // The collector walks the whole tree and fills references, which the converter then reads
        // through the WhitespaceSplitter cache.
        ReferenceCollector referenceCollector = new ReferenceCollector(source, references);
        referenceCollector.visit(root);
        WhitespaceSplitter whitespaceSplitter = new WhitespaceSplitter();
        whitespaceSplitter.cache = references;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        BlockConverter converter = new BlockConverter();
        converter.text = source;
        converter.references = whitespaceSplitter;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        DeltaListener rootType = root.type;
        // Any other root type ends in a runtime exception that names the type.
        if (Preconditions.areEqual(rootType, MarkdownElementTypes.MARKDOWN_FILE)) {
            List children = root.getChildren();
            ArrayList blocks = ComposerUtils.newArrayList();
            Iterator childIterator = children.iterator();
            while (childIterator.hasNext()) {
                // convertNext receives the iterator itself and must advance it, since this loop
                // never calls next.
                BlockConverter.convertNext(converter, blocks, childIterator);
            }
            // The converted blocks are copied into an immutable list for the document.
            ItemList2 blockList = ImmutableList2.copyOf(blocks);
            MarkdownDocument document = new MarkdownDocument();
            document.blocks = blockList;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            java.util.Map placeholderMap = placeholderText.placeholders;
            // Transforms run in array order, each taking the previous result. Placeholders are
            // restored after headings and lists and before code blocks, tables, links, whitespace
            // and empty-block handling.
            DocumentTransform[] transforms = new DocumentTransform[8];
            transforms[0] = HeadingTransform.INSTANCE;
            transforms[1] = ListTransform.INSTANCE;
            PlaceholderRestorer restorer = new PlaceholderRestorer();
            restorer.placeholders = placeholderMap;
            transforms[2] = restorer;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            transforms[3] = CodeBlockTransform.INSTANCE;
            transforms[4] = TableTransform.INSTANCE;
            transforms[5] = LinkTransform.INSTANCE;
            transforms[6] = WhitespaceTransform.INSTANCE;
            transforms[7] = EmptyBlockTransform.INSTANCE;
            Iterator transformIterator = AtomicFactory.iterateArray(transforms);
            while (transformIterator.hasNext()) {
                document = ((DocumentTransform) transformIterator.next()).apply(document);
            }
            return document;
        }
        throw ComposerUtils.newRuntimeException(ChangeTracker.concat("Root must be MARKDOWN_FILE, was ", rootType));
    }
}
