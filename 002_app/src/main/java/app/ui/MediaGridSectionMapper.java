/*
 * Walks the grid items of every MEDIA_GRID unit in order and maps each header item's key to the
 * sections around it: the next non-header section and the one before the header. Headers wait in
 * pendingHeaders with the section that was current when they were seen, and are resolved when the
 * next non-header item creates a section. Headers left at the end get a null next section. The map
 * keeps insertion order, and a repeated key keeps its first position but takes the latest pair.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class MediaGridSectionMapper {
    public static final LinkedHashMap mapMediaGridSections(List list) {
        // Example: items H1, A, H2, B, H3 give H1 to (first A, second null), H2 to (B, A) and H3
        // to (null, B).
        LinkedHashMap sectionsByKey = CollectionUtils4.newLinkedHashMap();
        AbstractCollection pendingHeaders = CollectionUtils4.newArrayList();
        // Section of the latest non-header item; it stays null until one is seen, so earlier
        // headers record null as their previous section.
        MediaGridSection mediaGridSection = null;
        for (SerpGridUnit serpGridUnit : (List<SerpGridUnit>) list) {
            if (serpGridUnit.getDisplayType() == GridDisplayType.MEDIA_GRID) {
                MediaGridUnit mediaGridUnit = serpGridUnit.getMediaGridUnit();
                if (mediaGridUnit != null) {
                    Iterator itemIterator = mediaGridUnit.getGrid().getItems().iterator();
                    while (itemIterator.hasNext()) {
                        ItemNode node = ((GridItemWrapper) itemIterator.next()).getNode();
                        if (node != null) {
                            if (GridItemUtils.isHeader(node)) {
                                // Headers wait until the next section is known.
                                ComposeUtils.addPair(GridItemUtils.getKey(node), mediaGridSection, pendingHeaders);
                            } else {
                                String label = GridItemUtils.getLabel(node);
                                ContentPayload payload = node.getContent().getPayload();
                                // The section id is read from the payload's field values; with no
                                // payload it stays null.
                                Integer sectionId = payload != null
                                        ? (Integer) NullSentinel.getOrCompute(payload.fieldValues, new FieldCaster(43), -468163310)
                                        : null;
                                // A non-header item must have a label; a null label fails here.
                                Preconditions.requireNonNull(label);
                                mediaGridSection = new MediaGridSection();
                                mediaGridSection.label = label;
                                mediaGridSection.sectionId = sectionId;
                                Iterator headerIterator = pendingHeaders.iterator();
                                while (headerIterator.hasNext()) {
                                    Pair2 entry = ObjectHelpers.nextEntry(headerIterator);
                                    Object key = entry.first;
                                    MediaGridSection previousSection = (MediaGridSection) entry.second;
                                    // Headers with a null key are dropped.
                                    if (key != null) {
                                        PairHolder9 pairHolder9 = new PairHolder9();
                                        pairHolder9.second = previousSection;
                                        // first is the section after the header and second the one
                                        // before it.
                                        pairHolder9.first = mediaGridSection;
                                        sectionsByKey.put(key, pairHolder9);
                                    }
                                }
                                // Cleared so each header is resolved once, against the first
                                // section that follows it.
                                pendingHeaders.clear();
                            }
                        }
                    }
                }
            }
        }
        // Trailing headers have no following section, so first is null.
        Iterator headerIterator = pendingHeaders.iterator();
        while (headerIterator.hasNext()) {
            Pair2 entry = ObjectHelpers.nextEntry(headerIterator);
            Object key = entry.first;
            MediaGridSection previousSection = (MediaGridSection) entry.second;
            if (key != null) {
                PairHolder9 pairHolder9 = new PairHolder9();
                pairHolder9.second = previousSection;
                pairHolder9.first = null;
                sectionsByKey.put(key, pairHolder9);
            }
        }
        return sectionsByKey;
    }
}
