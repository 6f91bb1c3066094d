/*
 * A serializable email message, with toModel converting it into an EmailMessage. toModel works in
 * two stages. First it decides whether to render the HTML body, which happens only when
 * includeHtml is set, htmlBody is non-blank and at most 2,097,152 characters, and both textBody
 * and plainText are null or blank. Then it maps the remaining fields: recipients and mailboxes
 * become immutable copies, rawText is re-tokenized, the authentication token is lifted out, and
 * the text is split into ordered segments around forwarded parts.
 */
package com.meta.hatch.ui.status.email.data;

import X.CollectionHelpers;
import X.EmailMessage;
import X.FilePattern;
import X.FilePatterns;
import X.FlowCombiner;
import X.FlowMapper;
import X.ForwardedPart;
import X.HtmlTags;
import X.ImmutableItemList;
import X.ImmutableListFactory;
import X.LazySerializerSource;
import X.LazyValue;
import X.ListBuilders;
import X.ListCopies;
import X.MutableListBuilder;
import X.ObjectPool;
import X.PairHelpers;
import X.ParseOptions;
import X.ParseSettings;
import X.PatternSplitter;
import X.Pools;
import X.SerializerLookup;
import X.SplitSequence;
import X.StringBuilders;
import X.StringSearch;
import X.StringTable;
import X.TextNormalizer;
import X.TextSegment;
import X.TextUtils2;
import X.TokenTransform;
import X._034U;
import X._06mN;

import android.text.Html;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class EmailMessageJson {
    public static final EmailMessageJson$Companion Companion = new EmailMessageJson$Companion(0);
    /**
     * There are sixteen slots, one per serialized property by element index. Four slots hold
     * looked-up serializers, and the one at index 14 is resolved through a lazy source.
     */
    public static final LazyValue[] childSerializers = {null, null, null, null, SerializerLookup.childSerializer(299), null, null, null, SerializerLookup.childSerializer(300), null,
            null, null, null, SerializerLookup.childSerializer(301), LazySerializerSource.lazySerializer(303), null};
    public double timestamp;
    public EmailAuthenticationJson authentication;
    public String body;
    public String snippet;
    public String plainText;
    public String quotedText;
    public String previewText;
    public String htmlBody;
    public String subject;
    public String label;
    public String rawText;
    public String textBody;
    public List forwardedParts;
    public List mailboxes;
    public List recipients;
    public List attachments;

    /**
     * includeHtml controls only the HTML stage, and every other field is mapped either way. Each
     * call builds a new EmailMessage with expanded false and renderedHtml null.
     */
    public final EmailMessage toModel(boolean includeHtml) {
        StringBuilder stripped = null;
        String htmlText = null;
        String htmlSource = null;
        String renderedText = null;
        int useHtml;
        // This labeled block lets each decision path leave with break htmlCheck once useHtml is
        // known. useHtml becomes 1 only on the rendering path, which is also the only path that
        // sets htmlText and htmlSource.
        htmlCheck: {
            if (includeHtml) {
                String html = this.htmlBody;
                String text = this.textBody;
                String plain = this.plainText;
                List parts = this.forwardedParts;
                // A missing forwardedParts list is replaced by the default list, so the loop below
                // does not need a null check.
                if (parts == null) {
                    parts = _06mN.INSTANCE;
                }
                AbstractCollection partModels = CollectionHelpers.newSizedList(parts);
                for (EmailForwardedJson part : (List<EmailForwardedJson>) parts) {
                    partModels.add(new ForwardedPart());
                }
                if (html != null) {
                    int length = html.length();
                    // 2097152 is 2 * 1024 * 1024 characters. A longer or whitespace-only body is
                    // never rendered, so a 3,000,000-character htmlBody ends with useHtml 0.
                    if (length <= 2097152 && !StringSearch.isBlank(html)) {
                        // A non-blank textBody takes precedence over HTML and ends this stage with
                        // useHtml 0. A blank textBody falls through to the plainText check further
                        // down.
                        if (text != null) {
                            if (!StringSearch.isBlank(text)) {
                                new ParseSettings();
                                new ParseOptions(0);
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                ObjectPool sharedPool = Pools.SHARED;
                                Reader reader = new StringReader("");
                                ObjectPool charPool = Pools.CHAR_BUFFERS;
                                char[] buffer = (char[]) charPool.acquire();
                                ObjectPool releasePool = Pools.SHARED;
                                Object pooled = sharedPool.acquire();
                                int filled = 0;
                                try {
                                    do {
                                        // Reads until end of input, a zero-length read, or until
                                        // 2048 characters have been filled.
                                        int read = reader.read(buffer, filled, buffer.length - filled);
                                        if (read == -1 || read == 0) {
                                            break;
                                        }
                                        filled += read;
                                    } while (filled < 2048);
                                } catch (IOException e) {
                                    throw new UncheckedIOException(e);
                                }
                                try {
                                    reader.close();
                                } catch (IOException e) {
                                    // closing an in-memory reader is not expected to fail
                                } finally {
                                    // The finally block runs even if close fails. It zero-fills
                                    // the char buffer before returning it, so the next user of the
                                    // pooled array finds no leftover characters, and it releases
                                    // the shared pooled object too.
                                    Arrays.fill(buffer, '\0');
                                    charPool.release(buffer);
                                    releasePool.release(pooled);
                                }
                                if (!StringSearch.isBlank(html)) {
                                    useHtml = 0;
                                    break htmlCheck;
                                }
                            }
                            if (!StringSearch.isBlank(text)) {
                                useHtml = 0;
                                break htmlCheck;
                            }
                        }
                        // HTML is rendered only when plainText is also null or blank. A non-blank
                        // plainText ends the stage with useHtml 0.
                        if (plain == null || StringSearch.isBlank(plain)) {
                            // drop comments and script/style elements before turning the HTML into text
                            int pos = 0;
                            int copiedUpTo = 0;
                            while (pos < length) {
                                int tagStart = StringSearch.indexOfChar(html, '<', pos);
                                if (tagStart < 0) {
                                    break;
                                }
                                pos = tagStart + 1;
                                // Inside a comment the scan jumps past the closing "-->", or to
                                // the end if that is missing, so a "<script" written inside the
                                // comment is not acted on. The comment text itself is not cut here
                                // and still reaches Html.fromHtml.
                                if (html.startsWith("<!--", tagStart)) {
                                    tagStart += 4;
                                    int commentEnd = StringSearch.indexOfString(html, "-->", tagStart, false);
                                    pos = commentEnd + 3;
                                    if (commentEnd < 0) {
                                        pos = length;
                                    }
                                    continue;
                                }
                                String tagName = "script";
                                if (!HtmlTags.tagNameAt(html, pos, "script")) {
                                    tagName = "style";
                                    if (!HtmlTags.tagNameAt(html, pos, "style")) {
                                        // When a '<' is followed by a letter or by one of / ! ?,
                                        // the whole tag is skipped. Any other '<', such as the one
                                        // in "a < b", is treated as text, and scanning resumes
                                        // just after it. A '<' as the last character ends the
                                        // scan.
                                        Character next = TextUtils2.charAtOrNull(html, pos);
                                        if (next != null) {
                                            char lower = next;
                                            if ('a' > lower || lower >= '{') {
                                                char upper = next;
                                                if (('A' > upper || upper >= '[')
                                                        && !StringSearch.containsChar("/!?", next)) {
                                                    continue;
                                                }
                                            }
                                            pos = HtmlTags.skipTag(html, pos);
                                        }
                                        continue;
                                    }
                                }
                                // The builder is created at the first script or style element and
                                // sized to the HTML length. The result is made only of substrings
                                // of html, so it never needs more room.
                                if (stripped == null) {
                                    stripped = StringBuilders.withCapacity(length);
                                }
                                stripped.append(html, copiedUpTo, tagStart);
                                int tagNameLength = tagName.length();
                                // copiedUpTo first moves past the opening tag, and the loop then
                                // moves it past the matching closing tag, so the element's
                                // contents are never copied. For
                                // "<p>a</p><script>x()</script><p>b</p>", the 8 characters
                                // "<p>a</p>" are copied, and copying resumes at "<p>b</p>".
                                copiedUpTo = HtmlTags.skipTag(html, pos + tagNameLength);
                                while (copiedUpTo < length) {
                                    int closeStart = StringSearch.indexOfChar(html, '<', copiedUpTo);
                                    // If there is no later '<', the element never closes and
                                    // everything to the end of the HTML is dropped.
                                    if (closeStart < 0) {
                                        copiedUpTo = length;
                                        break;
                                    }
                                    copiedUpTo = closeStart + 1;
                                    Character slash = TextUtils2.charAtOrNull(html, copiedUpTo);
                                    // A '<' inside the element that is not followed by '/', as in
                                    // "a<b", is stepped over. So is a closing tag with a different
                                    // name, because copiedUpTo has already moved past its '<'.
                                    if (slash == null || slash.charValue() != '/') {
                                        continue;
                                    }
                                    int closeName = closeStart + 2;
                                    if (HtmlTags.tagNameAt(html, closeName, tagName)) {
                                        copiedUpTo = HtmlTags.skipTag(html, closeName + tagNameLength);
                                        break;
                                    }
                                }
                                pos = copiedUpTo;
                            }
                            // If nothing was removed, the original html is parsed directly.
                            // Otherwise the tail after the last cut is appended first. Flag 0 is
                            // Html.FROM_HTML_MODE_LEGACY. The text is normalized and then passed
                            // through TextUtils2.take with the 2097152 limit.
                            htmlText = TextUtils2.take(TextNormalizer.normalize(Html.fromHtml(stripped != null
                                    ? stripped.append(html, copiedUpTo, length).toString() : html, 0).toString()), 2097152);
                            // htmlSource keeps the unstripped HTML, and only the derived text
                            // lacks script and style contents.
                            htmlSource = html;
                            useHtml = 1;
                        } else {
                            useHtml = 0;
                        }
                    } else {
                        useHtml = 0;
                    }
                } else {
                    useHtml = 0;
                }
            } else {
                useHtml = 0;
            }
        }
        String subject = this.subject;
        double timestamp = this.timestamp;
        String quotedText = this.quotedText;
        String previewText = this.previewText;
        ImmutableItemList recipients = ImmutableListFactory.copyOf(this.recipients);
        String rawText = this.rawText;
        // rawText is split by PatternSplitter using FilePatterns.DEFAULT. Each token is mapped
        // through TokenTransform, and the results are joined with single spaces, with no prefix or
        // suffix.
        FilePattern filePattern = FilePatterns.DEFAULT;
        PatternSplitter splitter = new PatternSplitter(rawText, null, filePattern, 0);
        SplitSequence tokens = new SplitSequence(splitter);
        FlowMapper transformed = FlowCombiner.combine(TokenTransform.INSTANCE, tokens);
        String modelHtml = null;
        String joinedRawText = FlowCombiner.joinToString(" ", "", "", null, transformed);
        String snippet = this.snippet;
        String body = this.body;
        ImmutableItemList mailboxes = ImmutableListFactory.copyOf(this.mailboxes);
        // Segments are collected in display order. Pieces of the message text are flagged false,
        // and forwarded-part contents are flagged true.
        MutableListBuilder segments = ListBuilders.newBuilder();
        // Splitting works on textBody. When textBody is null or empty, plainText (or "" when it is
        // also null) becomes a single segment and no inline splitting happens. originalText keeps
        // textBody so the two cases can be told apart later.
        String remaining = this.textBody;
        String originalText = remaining;
        Object firstInline = null;
        if (remaining == null || remaining.length() <= 0) {
            remaining = this.plainText;
            if (remaining == null) {
                remaining = "";
            }
        }
        List parts = this.forwardedParts;
        if (parts == null) {
            parts = _06mN.INSTANCE;
        }
        if (originalText != null && originalText.length() != 0) {
            // split the text around inline parts, always taking the earliest occurrence next
            AbstractCollection inlineParts = CollectionHelpers.newArrayList();
            for (Object element : parts) {
                EmailForwardedJson part = (EmailForwardedJson) element;
                // Only INLINE parts with non-empty content take part in the splitting.
                if ("INLINE".equals(part.disposition) && part.content.length() > 0) {
                    inlineParts.add(element);
                }
            }
            AbstractCollection pending = ListCopies.mutableCopy(inlineParts);
            // Each pass finds every pending part's first occurrence in remaining, places the
            // earliest one, and continues after it. For textBody "Hi [A] and [B]" with parts "[B]"
            // and "[A]", the first pass finds [A] at 3 and [B] at 11 and emits "Hi " and "[A]".
            // The second pass finds [B] at 5 in " and [B]" and emits " and " and "[B]".
            while (!pending.isEmpty()) {
                ArrayList matches = CollectionHelpers.newArrayList();
                for (EmailForwardedJson part : (AbstractCollection<EmailForwardedJson>) pending) {
                    int found = StringSearch.indexOfString(remaining, part.content, 0, false);
                    Integer boxed = found;
                    if (found >= 0) {
                        PairHelpers.addPair(boxed, part, matches);
                    }
                }
                Iterator iterator = matches.iterator();
                Object earliest;
                if (!iterator.hasNext()) {
                    earliest = null;
                } else {
                    earliest = iterator.next();
                    if (iterator.hasNext()) {
                        int earliestIndex = CollectionHelpers.toInt(((_034U) earliest).first);
                        do {
                            Object candidate = iterator.next();
                            int candidateIndex = CollectionHelpers.toInt(((_034U) candidate).first);
                            // The strict comparison keeps the earlier-listed part when two parts
                            // are found at the same index.
                            if (earliestIndex > candidateIndex) {
                                earliest = candidate;
                                earliestIndex = candidateIndex;
                            }
                        } while (iterator.hasNext());
                    }
                }
                _034U match = (_034U) earliest;
                // The loop stops once no pending part occurs in the rest of the text. Parts that
                // were never found add no segment here.
                if (match == null) {
                    break;
                }
                int index = CollectionHelpers.toInt(match.first);
                EmailForwardedJson matchedPart = (EmailForwardedJson) match.second;
                String before = remaining.substring(0, index);
                segments.add(new TextSegment(before, false));
                String content = matchedPart.content;
                segments.add(new TextSegment(content, true));
                // Cutting remaining after the match means later searches never see text that was
                // already emitted. A part whose only occurrence overlaps an earlier match is
                // therefore never placed.
                remaining = remaining.substring(index + content.length());
                // Each part is placed at most once. remove relies on EmailForwardedJson.equals, so
                // of two equal parts, the first one in the collection is removed.
                pending.remove(matchedPart);
            }
        }
        // The leftover text is always added as an unflagged segment, even when it is empty. Empty
        // segments are filtered out below.
        segments.add(new TextSegment(remaining, false));
        // Without textBody, only the first INLINE part in list order is appended after the
        // plainText segment, whatever its content. No searching or splitting takes place.
        if (originalText == null || originalText.length() == 0) {
            for (Object element : parts) {
                if ("INLINE".equals(((EmailForwardedJson) element).disposition)) {
                    firstInline = element;
                    break;
                }
            }
            EmailForwardedJson inlinePart = (EmailForwardedJson) firstInline;
            if (inlinePart != null) {
                String content = inlinePart.content;
                segments.add(new TextSegment(content, true));
            }
        }
        ArrayList matchingParts = CollectionHelpers.newArrayList();
        for (Object element : parts) {
            String disposition = ((EmailForwardedJson) element).disposition;
            // Parts whose disposition equals StringTable entry 1289 are appended last, flagged
            // true and in list order, whichever text source was used.
            if (StringTable.get(1289).equals(disposition)) {
                matchingParts.add(element);
            }
        }
        Iterator partIterator = matchingParts.iterator();
        while (partIterator.hasNext()) {
            String content = ((EmailForwardedJson) partIterator.next()).content;
            segments.add(new TextSegment(content, true));
        }
        AbstractCollection builtSegments = ListBuilders.build(segments);
        // Zero-length segments are removed before the list is frozen. An example is the empty
        // remainder left when the text ends with an inline part.
        AbstractCollection nonEmptySegments = CollectionHelpers.newArrayList();
        for (Object element : builtSegments) {
            if (((TextSegment) element).text.length() > 0) {
                nonEmptySegments.add(element);
            }
        }
        ImmutableItemList segmentList = ImmutableListFactory.copyOf(nonEmptySegments);
        EmailAuthenticationJson authentication = this.authentication;
        // A missing authentication object gives a null authToken instead of an error.
        String authToken = authentication != null ? authentication.token : null;
        // htmlBody and htmlText are copied from the HTML stage together, and only when that stage
        // chose rendering. Otherwise both stay null.
        if (useHtml != 0) {
            modelHtml = htmlSource;
            renderedText = htmlText;
        }
        EmailMessage message = new EmailMessage();
        message.subject = subject;
        message.timestamp = timestamp;
        message.quotedText = quotedText;
        message.previewText = previewText;
        message.recipients = recipients;
        message.rawText = joinedRawText;
        message.snippet = snippet;
        message.body = body;
        message.mailboxes = mailboxes;
        message.segments = segmentList;
        message.authToken = authToken;
        message.expanded = false;
        message.htmlBody = modelHtml;
        message.renderedHtml = null;
        message.htmlText = renderedText;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return message;
    }
}
