/*
 * Indexes an immutable copy of a SectionEntry list by group, relying on each group's entries
 * sitting next to each other. Three maps are built lazily on first use and then cached: group id
 * to a half-open SectionRange of positions, name to group id, and fallbackIndex to group id.
 * findEntry and findByName map a key to a group, take that group's sublist through getSection, and
 * search only inside it. Every map builder locks on the index object, so concurrent first calls
 * build each map once.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class SectionIndex {

    public java.util.Map nameIndex = null;
    public java.util.Map fallbackIndex = null;
    public java.util.Map sectionIndex = null;
    public final List entries;

    public SectionIndex(List entries) {
        // The list is copied before wrapping, so later changes to the caller's list do not reach
        // the index.
        java.util.List list = new ArrayList(entries);
        this.entries = Collections.unmodifiableList(list);
    }

    /**
     * Builds the map in one pass, closing the previous group's range whenever the group id
     * changes. Groups [4,4,7] give 4 -> [0,2) and 7 -> [2,3). If a group id appears again after
     * another group, its later run overwrites the earlier range in the map.
     */
    public static java.util.Map buildSectionIndex(SectionIndex index) {
        synchronized (index) {
            if (index.sectionIndex == null) {
                index.sectionIndex = new HashMap();

                java.util.List entries = index.entries;
                int currentGroup = -1;
                int position = -1;
                int groupStart = -1;

                for (SectionEntry entry : (java.util.List<SectionEntry>) entries) {
                    position++;
                    int groupId = entry.groupId;
                    if (groupId != currentGroup) {
                        // currentGroup starts at -1, so nothing is written before the first group.
                        // Groups with negative ids never get a range, because ranges are stored
                        // only while currentGroup is non-negative.
                        if (currentGroup >= 0) {
                            java.util.Map target = index.sectionIndex;
                            Integer key = currentGroup;
                            SectionRange range = new SectionRange();
                            range.start = groupStart;
                            range.end = position;
                            target.put(key, range);
                        }
                        currentGroup = groupId;
                        groupStart = position;
                    }
                }

                // The last group has no later change to close it, so its range ends at the list
                // size. An empty list leaves the map empty.
                if (currentGroup >= 0) {
                    java.util.Map target = index.sectionIndex;
                    Integer key = currentGroup;
                    int size = entries.size();
                    SectionRange range = new SectionRange();
                    range.start = groupStart;
                    range.end = size;
                    target.put(key, range);
                }
            }

            index.entries.size();
            index.sectionIndex.size();
            return index.sectionIndex;
        }
    }

    /**
     * Finds the group through the fallbackIndex map, then binary-searches that group's sublist
     * with a probe entry that carries only entryId and fallbackIdx. The result is correct only if
     * the sublist is ordered the way EntryComparator(7) compares.
     */
    public final SectionEntry findEntry(int fallbackIdx, int entryId) {
        Number groupNum = (Number) getFallbackIndexMap().get(fallbackIdx);
        java.util.List sectionEntries;
        if (groupNum == null) {
            sectionEntries = Collections.EMPTY_LIST;
        } else {
            sectionEntries = getSection(groupNum.intValue());
        }
        if (!sectionEntries.isEmpty()) {
            int pos = Collections.binarySearch(sectionEntries,
                    new SectionEntry("", "", entryId, 0, 0, 0, 0, 2, fallbackIdx, false, false, false), new EntryComparator(7));
            if (pos >= 0) {
                return (SectionEntry) sectionEntries.get(pos);
            }
        }
        return null;
    }

    /**
     * Only the single group stored for this name is scanned, and the first entry whose displayName
     * matches is returned.
     */
    public final SectionEntry findByName(String name, String displayName) {
        Number groupNum = (Number) getNameIndexMap().get(name);
        if (groupNum != null) {
            for (SectionEntry entry : (java.util.List<SectionEntry>) getSection(groupNum.intValue())) {
                // Calling equals on the argument means a null displayName throws here, while a
                // null entry displayName simply fails to match.
                if (displayName.equals(entry.displayName)) {
                    return entry;
                }
            }
        }
        return null;
    }

    @NeverInline
    public final java.util.List getSection(int groupId) {
        SectionRange range = (SectionRange) buildSectionIndex(this).get(groupId);
        if (range != null) {
            // subList returns a view over the unmodifiable list. An unknown group gets the shared
            // empty list.
            return entries.subList(range.start, range.end);
        }
        return Collections.EMPTY_LIST;
    }

    public final synchronized java.util.Map getFallbackIndexMap() {
        if (fallbackIndex == null) {
            fallbackIndex = new HashMap();
            for (SectionEntry entry : (java.util.List<SectionEntry>) entries) {
                // Only fallback indexes from 1 to 1048575 are recorded. Zero, negative and larger
                // values are skipped, so findEntry returns null for them. For duplicate indexes,
                // the last entry's group wins.
                boolean valid = entry.fallbackIndex > 0 && (entry.fallbackIndex < 1048576);
                if (valid) {
                    fallbackIndex.put(entry.fallbackIndex, entry.groupId);
                }
            }
        }
        return fallbackIndex;
    }

    public final synchronized java.util.Map getNameIndexMap() {
        if (nameIndex == null) {
            nameIndex = new HashMap();
            for (SectionEntry entry : (java.util.List<SectionEntry>) entries) {
                // Every entry's name is recorded, including empty ones. A repeated name keeps the
                // group of its last entry.
                nameIndex.put(entry.name, entry.groupId);
            }
        }
        return nameIndex;
    }
}
