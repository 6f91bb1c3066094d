/*
 * Turns an agent presentation into citation data for display. buildCitationSummary pairs a chosen
 * display text with the values of the transcript's citation placeholder entries. getCitations
 * builds CitationItem objects: it tries placeholder attributes, then the presentation's
 * HatchCitation list, and stops at the first of these two that yields anything, with the markdown
 * pattern applied to the thread id as the last resort. stripWwwPrefix derives a domain for both
 * item-building paths when none is supplied. All three methods are static and share no state
 * besides the compiled CITATION_PATTERN.
 */
package app.ui;

import android.net.Uri;

import com.meta.hatch.model.HatchCitation;
import com.meta.hatch.model.HatchDeltaTranscript;
import com.meta.hatch.model.HatchPlaceholderEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Extracts structured citation data from agent message presentations.
 *
 * <p>Citations are taken from the first of these sources that yields any:</p>
 * <ol>
 *   <li><b>Placeholder entries</b> — {@link HatchPlaceholderEntry} items of type {@code citation}
 *       with attributes (permalink, domain, favicon_url, title)</li>
 *   <li><b>Citation list</b> — the URLs of the presentation's {@link HatchCitation} list</li>
 *   <li><b>Regex parse</b> — markdown lines such as
 *       {@code - [text](url) [abc]}</li>
 * </ol>
 */
public abstract class CitationParser {

    /**
     * Matches one bracketed link line after a leading dash and optional spaces, capturing the link
     * text, the parenthesised target and a bracketed alphanumeric tag of 3 to 6 characters; for
     * example "- [Guide](x/y) [q1w2]" yields the groups "Guide", "x/y" and "q1w2", while a tag of
     * 2 or 7 characters fails.
     */
    public static final RegexPattern CITATION_PATTERN = new RegexPattern(
            "^\\s*-\\s*\\[([^]]+)]\\(([^)]+)\\)\\s*\\[([a-zA-Z0-9]{3,6})]",
            RegexFlag.MULTILINE);

    /**
     * Builds a {@link CitationSummary} from an agent presentation.
     * Returns {@code null} unless the sender is the agent.
     */
    public static final CitationSummary buildCitationSummary(AgentPresentation agentPresentation) {
        Preconditions.requireNonNull(agentPresentation);
        // Any sender type other than AGENT returns null, so callers must handle a missing summary.
        if (agentPresentation.senderType == PresentationType.AGENT) {
            // The text stays null for pinned presentations. Otherwise clientTag wins, then the
            // transcript label, then systemText. systemText is used only when replyPreview is
            // null; for example, with no clientTag, no label and a replyPreview set, text remains
            // null.
            String text = null;
            if (!agentPresentation.isPinned) {
                String candidate = agentPresentation.clientTag;
                if (candidate == null) {
                    HatchDeltaTranscript transcript = agentPresentation.transcript;
                    if (transcript != null && (candidate = transcript.label) != null) {
                        text = candidate;
                    } else {
                        candidate = agentPresentation.systemText;
                        if (agentPresentation.replyPreview == null) {
                            text = candidate;
                        }
                    }
                } else {
                    text = candidate;
                }
            }
            Map placeholders;
            Collection collectionValues;
            List list;
            // Only placeholder entries of type "citation" whose value passes
            // Preconditions.areEqual against their own "permalink" attribute are kept for the
            // summary.
            if (agentPresentation.transcript != null && (placeholders = agentPresentation.transcript.placeholders) != null && (collectionValues = placeholders.values()) != null) {
                ArrayList citationEntries = CollectionUtils.newArrayList();
                for (Object obj : collectionValues) {
                    HatchPlaceholderEntry hatchPlaceholderEntry = (HatchPlaceholderEntry) obj;
                    if ("citation".equals(hatchPlaceholderEntry.type) && Preconditions.areEqual(hatchPlaceholderEntry.value, hatchPlaceholderEntry.attributes.get("permalink"))) {
                        citationEntries.add(obj);
                    }
                }
                ArrayList citationValues = ListCollections.copyList(citationEntries);
                list = citationValues;
                Iterator it = citationEntries.iterator();
                while (it.hasNext()) {
                    citationValues.add(((HatchPlaceholderEntry) it.next()).value);
                }
            } else {
                // With no transcript, no placeholder map or no values, the summary carries the
                // shared empty list.
                list = EmptyLists.EMPTY;
            }
            CitationSummary summary = new CitationSummary();
            summary.text = text;
            summary.citations = list;
            return summary;
        } else {
            return null;
        }
    }

    /**
     * Returns the host of a URL without its "www." prefix, or the input itself
     * when no host can be read.
     */
    public static final String stripWwwPrefix(String string)
    {
        String host;
        // A SecurityException or UnsupportedOperationException from parsing is swallowed and
        // leaves uri null, so bad input falls through to returning the string unchanged.
        Uri uri = null;
        try {
            uri = UriParser.parse(string);
        } catch (SecurityException e) {}
        catch (UnsupportedOperationException e) {}

        // The input is also returned as is when it parses but has no host; when a host exists,
        // StringUtils.withPrefix decides the returned form and a null result falls back to the
        // input.
        if (uri != null && (host = uri.getHost()) != null) {
            String domain = StringUtils.withPrefix("www.", host);
            return domain != null ? domain : string;
        }
        return string;
    }

    /**
     * Extracts a list of {@link CitationItem}s from an agent presentation
     * using the three sources described above.
     */
    public static final List getCitations(AgentPresentation presentation) {
        Map placeholders;
        Collection entries;
        List resultList;

        // Strategy 1: placeholder entries of type "citation"
        if (presentation.transcript != null && (placeholders = presentation.transcript.placeholders) != null && (entries = placeholders.values()) != null) {
            ArrayList citationEntries = CollectionUtils.newArrayList();
            for (Object obj : entries) {
                ObjectHelpers.addIfMatchingType(((HatchPlaceholderEntry) obj).type, obj, "citation", citationEntries);
            }
            ArrayList items = CollectionUtils.newArrayList();
            for (Object obj : citationEntries) {
                Map map = ((HatchPlaceholderEntry) obj).attributes;
                String permalink = MapHelpers.getStringFromMap("permalink", map);
                // Entries without a non-empty permalink are dropped entirely. A missing or empty
                // domain is derived from the permalink, and empty favicon_url or title strings
                // become null rather than "".
                if (permalink != null && permalink.length() > 0) {
                    String domain = MapHelpers.getStringFromMap("domain", map);
                    if (domain == null || domain.length() <= 0) {
                        domain = stripWwwPrefix(permalink);
                    }
                    String faviconUrl = MapHelpers.getStringFromMap("favicon_url", map);
                    String favicon = (faviconUrl == null || faviconUrl.length() <= 0) ? null : faviconUrl;
                    String title = MapHelpers.getStringFromMap("title", map);
                    CitationItem citationItem = new CitationItem();
                    citationItem.domain = domain;
                    citationItem.url = permalink;
                    citationItem.favicon = favicon;
                    citationItem.title = (title == null || title.length() <= 0) ? null : title;
                    items.add(citationItem);
                }
            }
            resultList = items;
        } else {
            resultList = EmptyLists.EMPTY;
        }

        // Strategy 2: the presentation's list of HatchCitation
        if (!resultList.isEmpty()) {
            return resultList;
        }
        List<HatchCitation> readReceipts = presentation.readReceipts;
        if (!readReceipts.isEmpty()) {
            ArrayList<CitationItem> copyList = ListCollections.copyList(readReceipts);
            for (HatchCitation citation : readReceipts) {
                String url = citation.url;
                // HatchCitation carries only a URL here, so the domain comes from stripWwwPrefix
                // and favicon and title are left null.
                String strippedUrl = stripWwwPrefix(url);
                CitationItem item = new CitationItem();
                item.domain = strippedUrl;
                item.url = url;
                item.favicon = null;
                item.title = null;
                copyList.add(item);
            }
            return copyList;
        }

        // Strategy 3: parse markdown citation lines
        MatchSequence sequence = CITATION_PATTERN.matcher(presentation.threadId);
        ResultFormatter destination = new ResultFormatter(80);
        Preconditions.requireNonNull(sequence);
        MappedSequence mappedSequence = new MappedSequence(destination, sequence);
        return SequenceUtils.asSequence(mappedSequence);
    }
}
