/*
 * Checks a sticker draft and returns null when it is valid, or a Constants2 error code for the
 * first rule it breaks. The checks run in a fixed order: non-blank text and unique item ids, then
 * an odd-length list alternating text and sticker items, then well-formed placeholders in each
 * text item, then at most five stickers, then per-sticker content rules. hasBlankOrDuplicates is
 * the shared test for id lists at every level.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class StickerValidator {
    public static final StickerValidator instance = new StickerValidator(0);

    public StickerValidator() {}

    // True if any entry is blank or the entries are not all distinct.
    public static final boolean hasBlankOrDuplicates(List list) {
        // An empty list skips the blank scan and is judged only by the distinct-count comparison.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                if (StringUtils2.isBlank(CollectionUtils4.nextElement(iterator))) {
                    return true;
                }
            }
        }
        // This compares DistinctCounter's count with the list size, so any difference between them
        // returns true.
        return DistinctCounter.count(list) != list.size();
    }

    public final Integer validate(StickerDraft stickerDraft) {
        Integer result;
        // A blank draft text, or blank or repeated item ids, falls through to the INVALID_CONTENT
        // result at the end.
        if (!StringUtils2.isBlank(stickerDraft.text)) {
            List list = stickerDraft.items;
            // Ids are collected in list order, so hasBlankOrDuplicates sees one id per item.
            ArrayList ids = ListFactory5.newArrayList(list);
            for (StickerItemMap item : (List<StickerItemMap>) list) {
                ids.add(item.getId());
            }
            if (!hasBlankOrDuplicates(ids)) {
                // Only a non-empty, odd-length list can alternate while starting and ending on
                // text, for example text, sticker, text; a length of 0 or 2 returns INVALID_ORDER.
                if (!list.isEmpty() && list.size() % 2 != 0) {
                    // Items must alternate between text items and stickers.
                    int index = 0;
                    for (Object item : list) {
                        // Even indexes must hold a TextItem and odd indexes must not; the first
                        // mismatch returns INVALID_ORDER.
                        boolean textExpected = CollectionUtils4.isZero(index % 2);
                        if (item instanceof TextItem == textExpected) {
                            index++;
                            continue;
                        }
                        return Constants2.INVALID_ORDER;
                    }
                    ArrayList textItems = CollectionUtils4.newArrayList();
                    for (Object item : list) {
                        if (item instanceof TextItem) {
                            textItems.add(item);
                        }
                    }
                    Iterator textIterator = textItems.iterator();
                    while (true) {
                        boolean hasNext = textIterator.hasNext();
                        // The result is reset to null on each pass, so leaving this loop means
                        // every text item passed, and null then stands for success in the checks
                        // that follow.
                        result = null;
                        if (!hasNext) {
                            break;
                        }
                        TextItem textItem = (TextItem) textIterator.next();
                        ItemList placeholders = textItem.placeholders;
                        ArrayList placeholderIds = ListFactory5.newArrayList(placeholders);
                        Iterator idIterator = placeholders.iterator();
                        while (idIterator.hasNext()) {
                            placeholderIds.add(((Placeholder) idIterator.next()).id);
                        }
                        // Placeholder ids must be non-blank and distinct, and their offsets must
                        // be distinct; otherwise the result is INVALID_TEXT_ITEM.
                        if (!hasBlankOrDuplicates(placeholderIds)) {
                            ArrayList offsets = ListFactory5.newArrayList(placeholders);
                            Iterator offsetIterator = placeholders.iterator();
                            while (offsetIterator.hasNext()) {
                                BoxingHelpers.addInt(offsets, ((Placeholder) offsetIterator.next()).offset);
                            }
                            if (DistinctCounter.count(offsets) == placeholders.size()) {
                                // A text item with no placeholders passes without its text being
                                // checked.
                                if (placeholders instanceof Collection && placeholders.isEmpty()) {
                                    continue;
                                }
                                // Every placeholder offset must point at a '\u25a1' character in the text.
                                for (Placeholder placeholder : (Iterable<Placeholder>) placeholders) {
                                    // A null lookup result fails in the same way as a wrong
                                    // character.
                                    Character character = CharLookup.charAtOrNull(textItem.content.text, placeholder.offset);
                                    if (character != null && character.charValue() == '\u25a1') {
                                        continue;
                                    }
                                    return Constants2.INVALID_TEXT_ITEM;
                                }
                                continue;
                            }
                        }
                        return Constants2.INVALID_TEXT_ITEM;
                    }
                    // Stickers are gathered from the whole list; after the order check they are
                    // the items at the odd positions.
                    ArrayList stickers = CollectionUtils4.newArrayList();
                    for (Object item : list) {
                        if (item instanceof StickerItem) {
                            stickers.add(item);
                        }
                    }
                    // Six or more sticker items return TOO_MANY_STICKERS before any sticker
                    // content is checked.
                    if (stickers.size() > 5) {
                        return Constants2.TOO_MANY_STICKERS;
                    }
                    Iterator stickerIterator = stickers.iterator();
                    nextSticker: while (stickerIterator.hasNext()) {
                        StickerContent content = ((StickerItem) stickerIterator.next()).content;
                        List entries;
                        int selectorId;
                        // Both list-style sticker kinds share one check and differ only in the
                        // selector id; the selector is applied to each entry to build the key list
                        // that is tested for blanks and duplicates.
                        if (content instanceof ItemListSticker) {
                            entries = ((ItemListSticker) content).items;
                            selectorId = 124;
                        } else {
                            if (!(content instanceof EntryListSticker)) {
                                if (content instanceof PollSticker) {
                                    PollSticker poll = (PollSticker) content;
                                    if (!StringUtils2.isBlank(poll.question)) {
                                        ItemList options = poll.options;
                                        int size = options.size();
                                        // A poll needs a non-blank question and two to four
                                        // options, so sizes 2, 3 and 4 pass and 5 fails.
                                        if (2 <= size && size < 5) {
                                            ArrayList optionIds = ListFactory5.newArrayList(options);
                                            Iterator optionIterator = options.iterator();
                                            while (optionIterator.hasNext()) {
                                                optionIds.add(((PollOption) optionIterator.next()).id);
                                            }
                                            if (!hasBlankOrDuplicates(optionIds)) {
                                                if (options instanceof Collection && options.isEmpty()) {
                                                    continue;
                                                }
                                                Iterator textCheckIterator = options.iterator();
                                                // The loop runs until it finds an option with blank
                                                // text, which leads to INVALID_POLL, or until the
                                                // options run out, which moves on to the next
                                                // sticker.
                                                do {
                                                    if (!textCheckIterator.hasNext()) {
                                                        continue nextSticker;
                                                    }
                                                } while (!StringUtils2.isBlank(((PollOption) textCheckIterator.next()).text));
                                            }
                                        }
                                    }
                                    return Constants2.INVALID_POLL;
                                }
                                // The three simple sticker kinds need no checks; any other content
                                // type throws.
                                if (!(content instanceof BasicSticker) && !(content instanceof StaticSticker) && !(content instanceof PlainSticker)) {
                                    throw CollectionUtils4.illegalState();
                                }
                                continue;
                            }
                            entries = ((EntryListSticker) content).items;
                            selectorId = 125;
                        }
                        ItemSelector selector = ItemSelector.create(selectorId);
                        int size = entries.size();
                        // Each list sticker needs one to five entries; a count of 0 or 6 returns
                        // INVALID_ITEM_COUNT.
                        if (1 > size || size > 5) {
                            return Constants2.INVALID_ITEM_COUNT;
                        }
                        ArrayList keys = ListFactory5.newArrayList(entries);
                        Iterator entryIterator = entries.iterator();
                        while (entryIterator.hasNext()) {
                            MappingHelpers.addMapped(keys, entryIterator, selector);
                        }
                        // Blank or repeated entry keys return INVALID_CONTENT.
                        if (hasBlankOrDuplicates(keys)) {
                            return Constants2.INVALID_CONTENT;
                        }
                    }
                    return result;
                }
                return Constants2.INVALID_ORDER;
            }
        }
        result = Constants2.INVALID_CONTENT;
        return result;
    }

    public StickerValidator(int i) {}
}
