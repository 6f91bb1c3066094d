/*
 * Rebuilds a block document from a list of rows. The first row must start with "document" and
 * carry a string at index 1. Each later row names a block type at index 0 and a key at index 1.
 * Text rows become text blocks, and runs of consecutive text rows are merged into one. Other rows
 * are parsed into payloads, checked one by one in a throwaway document, and at most five are kept.
 * One shared key set keeps block keys unique across the pass, the finished list is validated as a
 * whole, and any failure returns an empty document built before parsing starts.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Wraps the restore step as a one-argument function object so it can be passed where a Function1
 * is expected; INSTANCE is a ready-made shared instance.
 */
public final class BlogDocumentRestorer extends FunctionReferenceBase implements Function1 {
    public static final BlogDocumentRestorer INSTANCE = new BlogDocumentRestorer();

    public BlogDocumentRestorer() {
        // The arguments describe a reference of arity 1 to ColorList.restoreBlogDocument, which
        // takes a List and returns a document.
        super(1, ColorList.class, "restoreBlogDocument", "restoreBlogDocument(Ljava/util/List;)Lcom/dalnera/barcelona/creation/snippets/model/BlogDocument;", 1);
    }

    /**
     * Takes the raw row list and returns either the restored document or the empty fallback; both
     * paths return an object built here, so the result is never null.
     */
    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        RuntimeChecks.checkIndex(list, 0);
        List defaults = ColorList.DEFAULTS;
        // Fallback result, created up front with two fresh unique IDs. It is returned when the
        // header row is null, its first element is not "document", its index 1 is null, or the
        // assembled document fails the final validation.
        TypedSubViewContext typedSubViewContext = TypedSubViewContext.createEmpty(CollectionUtils4.nextUniqueId(), CollectionUtils4.nextUniqueId());
        // The header is the first row; every later row is treated as a block.
        ArrayList header = (ArrayList) ListUtils4.firstElement(list);
        if (header != null && RuntimeChecks.areEqual(ListUtils4.firstElement(header), "document")) {
            // The header's string at index 1 fills the same constructor slot of the result that
            // the temporary validation documents below fill with "restore_validation_document".
            String str = (String) ListUtils4.elementAt(header, 1);
            if (str != null) {
                // Drops the header so that only block rows are iterated.
                List listDrop = ListUtils4.drop(list, 1);
                // Output block list, filled in row order; text blocks may later be replaced in
                // place by a merge.
                ArrayList arrayListNewArrayList2 = CollectionUtils4.newArrayList();
                // Block keys claimed so far by text blocks, payload blocks and inserted empty text
                // blocks. A text row that gets merged still claims its key here, even though the
                // merged block keeps the earlier key.
                LinkedHashSet linkedHashSetNewLinkedHashSet = ObjectHelpers.newLinkedHashSet();
                // Counts payload blocks accepted into the output; it rises only after a payload
                // passes validation and is compared against the cap of five.
                int i = 0;
                for (ArrayList arrayList : (List<ArrayList>) listDrop) {
                    // Text rows are recognised by an exact "text" first element and take the
                    // branch below; all other rows go through the type switch.
                    boolean zAreEqual = RuntimeChecks.areEqual(ListUtils4.firstElement(arrayList), "text");
                    // Index 1 holds the block key for every row type and may be null.
                    String str2 = (String) ListUtils4.elementAt(arrayList, 1);
                    if (zAreEqual) {
                        // Block keys must be unique; blank or repeated keys are replaced
                        if (str2 == null || StringUtils2.isBlank(str2) || !linkedHashSetNewLinkedHashSet.add(str2)) {
                            // Draws fresh IDs until one is not yet in the set. Because add returns
                            // false on a duplicate, the loop also claims the ID it settles on.
                            do {
                                str2 = CollectionUtils4.nextUniqueId();
                            } while (!linkedHashSetNewLinkedHashSet.add(str2));
                        }
                        // Builds the text block from the row and then checks it alone in a
                        // one-block document. A null result or any validation error replaces it
                        // with an empty text block that keeps the same key, so a bad text row
                        // never drops out of the sequence.
                        GenericResult8 genericResult82 = ColorList.createTextDocument(str2, arrayList);
                        if (genericResult82 == null || StickerValidator.instance.validate(new TypedSubViewContext(null, "restore_validation_document", "", ImmutableListFactory.immutableOf(Collections.singletonList(genericResult82)))) != null) {
                            AnnotatedText1 annotatedText1 = AnnotatedTexts.fromString("");
                            Alignment7 alignment7 = Alignment7.DEFAULT;
                            genericResult82 = new GenericResult8(annotatedText1, str2, alignment7);
                        }
                        // Only the immediately preceding output block matters: a text block there
                        // triggers a merge instead of an append.
                        Object objLastOrNull = ListUtils4.lastOrNull(arrayListNewArrayList2);
                        if (objLastOrNull instanceof GenericResult8) {
                            // Consecutive text blocks are merged into the previous one
                            GenericResult8 genericResult83 = (GenericResult8) objLastOrNull;
                            // The merged block replaces the previous one at this index, so the
                            // output length does not grow.
                            int iLastIndex = arrayListNewArrayList2.size() - 1;
                            AnnotatedText1 annotatedText12 = genericResult83.text;
                            // Length of the earlier text, used to shift the incoming items so
                            // their offsets stay relative to the combined text. For example, an
                            // item at offset 3 following a 12-character text moves to offset 15.
                            int length = annotatedText12.length();
                            List list2 = genericResult83.items;
                            // Item keys of the earlier block seed this set, so incoming item keys
                            // are unique only within the merged block. This set is separate from
                            // the block-level key set.
                            LinkedHashSet linkedHashSetNewLinkedHashSet2 = ObjectHelpers.newLinkedHashSet();
                            for (GifData gifData : (List<GifData>) list2) {
                                linkedHashSetNewLinkedHashSet2.add(gifData.key);
                            }
                            List list3 = genericResult82.items;
                            AbstractCollection arrayListMutableCopyOf = ListFactory2.mutableCopyOf(list3);
                            for (GifData next : (List<GifData>) list3) {
                                String str3 = next.key;
                                // A blank or clashing item key is swapped for a fresh ID; the
                                // item's scope is kept and its offset is shifted.
                                if (StringUtils2.isBlank(str3) || !linkedHashSetNewLinkedHashSet2.add(str3)) {
                                    do {
                                        str3 = CollectionUtils4.nextUniqueId();
                                    } while (!linkedHashSetNewLinkedHashSet2.add(str3));
                                }
                                int offset = next.offset + length;
                                GifMedia scope = next.scope;
                                arrayListMutableCopyOf.add(new GifData(scope, str3, offset));
                            }
                            // The merged block keeps the earlier block's key; the incoming row's
                            // key stays claimed but appears nowhere in the output.
                            String key = genericResult83.key;
                            // The texts are concatenated earlier-first, which matches the offset
                            // shift applied to the incoming items.
                            AnnotatedTextBuilder builder = AnnotatedTexts.newBuilder();
                            builder.append(annotatedText12);
                            builder.append(genericResult82.text);
                            AnnotatedText1 annotatedText13 = builder.build();
                            // The earlier block's items come first, followed by the collected
                            // re-keyed and shifted items.
                            ArrayList mergedItems = new ArrayList(list2);
                            mergedItems.addAll(arrayListMutableCopyOf);
                            ImmutableItemList listConcat = ImmutableListFactory.immutableOf(mergedItems);
                            arrayListNewArrayList2.set(iLastIndex, new GenericResult8(annotatedText13, key, listConcat));
                            // The row has been folded into the previous block, so payload handling
                            // is skipped.
                            continue;
                        }
                        // No text block precedes this one, so it is appended as a new entry.
                        arrayListNewArrayList2.add(genericResult82);
                        continue;
                    }
                    // Stays null for an unknown type, a null key or any parse failure; a null
                    // block is dropped without touching the payload counter.
                    DocumentBlock documentBlock = null;
                    // Non-text rows are parsed only when a key is present at index 1.
                    if (str2 != null) {
                        String type = ComposeModifierHelpers.firstStringOf(arrayList);
                        if (type != null) {
                            BlockPayload podcastPayload = null;
                            // Each case sets a payload only when all of its required fields are
                            // present and parse. Otherwise the payload stays null and the whole
                            // row is discarded rather than partly kept.
                            switch (type) {
                                case "photos": {
                                    // Photo fields start after the type and key, in groups of
                                    // five: two strings, width, height and an optional string. A
                                    // tail whose length is not a multiple of five rejects the
                                    // block, so 10 values give two items while 7 values give none.
                                    List listDrop3 = ListUtils4.drop(arrayList, 2);
                                    if (listDrop3.size() % 5 == 0) {
                                        AbstractCollection listListChunked2 = ListUtils4.chunked(listDrop3, 5);
                                        AbstractCollection arrayListMutableCopyOf3 = ListFactory2.mutableCopyOf(listListChunked2);
                                        Iterator iterator = listListChunked2.iterator();
                                        while (iterator.hasNext()) {
                                            // A missing string or a non-numeric size in any group
                                            // nulls the collection and stops the loop. This
                                            // rejects the whole photos block instead of skipping
                                            // the single bad item.
                                            List list4 = IteratorHelpers.nextList(iterator);
                                            String firstValue = (String) ListUtils4.elementAt(list4, 0);
                                            if (firstValue == null) {
                                                arrayListMutableCopyOf3 = null;
                                                break;
                                            }
                                            String secondValue = (String) ListUtils4.elementAt(list4, 1);
                                            if (secondValue == null) {
                                                arrayListMutableCopyOf3 = null;
                                                break;
                                            }
                                            String widthText = ComposeUtils2.getStringAtOf(list4, 2);
                                            if (widthText == null) {
                                                arrayListMutableCopyOf3 = null;
                                                break;
                                            }
                                            // Width and height are parsed as base-10 integers; a
                                            // value such as "12px" yields null and rejects the
                                            // block.
                                            Number width = NumberParsing.toIntOrNull(widthText, 10);
                                            if (width == null) {
                                                arrayListMutableCopyOf3 = null;
                                                break;
                                            }
                                            int iIntValue = width.intValue();
                                            String heightText = ComposeUtils2.getStringAtOf(list4, 3);
                                            if (heightText == null) {
                                                arrayListMutableCopyOf3 = null;
                                                break;
                                            }
                                            Number height = NumberParsing.toIntOrNull(heightText, 10);
                                            if (height == null) {
                                                arrayListMutableCopyOf3 = null;
                                                break;
                                            }
                                            int iIntValue2 = height.intValue();
                                            // The fifth value is optional; a missing value and an
                                            // empty string both end up as null.
                                            String optional = ComposeUtils2.getStringAtOf(list4, 4);
                                            if (optional == null) {
                                                optional = "";
                                            }
                                            if (optional.length() == 0) {
                                                optional = null;
                                            }
                                            // MediaItem receives width first, then the first
                                            // string, height, the second string and the optional
                                            // value.
                                            arrayListMutableCopyOf3.add(new MediaItem(iIntValue, firstValue, iIntValue2, secondValue, optional));
                                        }
                                        if (arrayListMutableCopyOf3 != null) {
                                            ImmutableItemList items = ImmutableListFactory.immutableOf(arrayListMutableCopyOf3);
                                            RuntimeChecks.checkIndex(items, 0);
                                            PhotosPayload photosPayload = new PhotosPayload();
                                            photosPayload.items = items;
                                            podcastPayload = photosPayload;
                                        }
                                    }
                                    break;
                                }
                                case "podcast": {
                                    // Podcast rows need strings at indices 2, 3 and 4. Index 5 is
                                    // an optional tag, set to null when it is missing or empty.
                                    String strStringAtOf3 = ComposeUtils2.getStringAtOf(arrayList, 2);
                                    if (strStringAtOf3 != null) {
                                        String strStringAtOf4 = ComposeUtils2.getStringAtOf(arrayList, 3);
                                        if (strStringAtOf4 != null) {
                                            String strStringAtOf5 = ComposeUtils2.getStringAtOf(arrayList, 4);
                                            if (strStringAtOf5 != null) {
                                                String tag = ComposeUtils2.getStringAtOf(arrayList, 5);
                                                if (tag == null) {
                                                    tag = "";
                                                }
                                                if (tag.length() == 0) {
                                                    tag = null;
                                                }
                                                PodcastEpisode podcastEpisode = new PodcastEpisode();
                                                podcastEpisode.title = strStringAtOf3;
                                                podcastEpisode.subtitle = strStringAtOf4;
                                                podcastEpisode.caption = strStringAtOf5;
                                                podcastEpisode.tag = tag;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                PodcastPayload payload = new PodcastPayload();
                                                payload.info = podcastEpisode;
                                                podcastPayload = payload;
                                            }
                                        }
                                    }
                                    break;
                                }
                                case "gif": {
                                    // Everything after the type and key is handed to the GIF
                                    // parser; a null result drops the row.
                                    GifMedia gifMediaParseGif = ColorList.parseGif(ListUtils4.drop(arrayList, 2));
                                    if (gifMediaParseGif != null) {
                                        GifPayload gifPayload = new GifPayload();
                                        gifPayload.gif = gifMediaParseGif;
                                        podcastPayload = gifPayload;
                                    }
                                    break;
                                }
                                case "poll": {
                                    // Poll rows hold the question at index 2 followed by id and
                                    // text pairs. For example, ["poll", key, "Q", "a", "Yes", "b",
                                    // "No"] gives two options, while an odd number of trailing
                                    // values rejects the poll.
                                    String strStringAtOf12 = ComposeUtils2.getStringAtOf(arrayList, 2);
                                    if (strStringAtOf12 != null) {
                                        List listDrop5 = ListUtils4.drop(arrayList, 3);
                                        if (listDrop5.size() % 2 == 0) {
                                            AbstractCollection listListChunked4 = ListUtils4.chunked(listDrop5, 2);
                                            AbstractCollection arrayListMutableCopyOf5 = ListFactory2.mutableCopyOf(listListChunked4);
                                            Iterator iterator = listListChunked4.iterator();
                                            while (iterator.hasNext()) {
                                                List list6 = IteratorHelpers.nextList(iterator);
                                                String strStringAtOf13 = ComposeUtils2.getStringAtOf(list6, 0);
                                                if (strStringAtOf13 == null) {
                                                    arrayListMutableCopyOf5 = null;
                                                    break;
                                                }
                                                String strStringAtOf14 = ComposeUtils2.getStringAtOf(list6, 1);
                                                if (strStringAtOf14 == null) {
                                                    arrayListMutableCopyOf5 = null;
                                                    break;
                                                }
                                                PollOption pollOption = new PollOption();
                                                pollOption.id = strStringAtOf13;
                                                pollOption.text = strStringAtOf14;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                arrayListMutableCopyOf5.add(pollOption);
                                            }
                                            if (arrayListMutableCopyOf5 != null) {
                                                ImmutableItemList options = ImmutableListFactory.immutableOf(arrayListMutableCopyOf5);
                                                RuntimeChecks.checkIndex(options, 1);
                                                PollPayload pollPayload = new PollPayload();
                                                pollPayload.question = strStringAtOf12;
                                                pollPayload.options = options;
                                                podcastPayload = pollPayload;
                                            }
                                        }
                                    }
                                    break;
                                }
                                case "text":
                                    documentBlock = ColorList.createTextDocument(str2, arrayList);
                                    break;
                                case "media": {
                                    // Media rows are pairs of strings and reuse the photos
                                    // payload, with width and height set to 0 and no optional
                                    // value; an odd tail rejects the block.
                                    List listDrop2 = ListUtils4.drop(arrayList, 2);
                                    if (listDrop2.size() % 2 == 0) {
                                        AbstractCollection listListChunked = ListUtils4.chunked(listDrop2, 2);
                                        AbstractCollection arrayListMutableCopyOf2 = ListFactory2.mutableCopyOf(listListChunked);
                                        Iterator iterator = listListChunked.iterator();
                                        while (iterator.hasNext()) {
                                            List list3 = IteratorHelpers.nextList(iterator);
                                            String firstValue = ComposeUtils2.getStringAtOf(list3, 0);
                                            if (firstValue == null) {
                                                arrayListMutableCopyOf2 = null;
                                                break;
                                            }
                                            String secondValue = (String) ListUtils4.elementAt(list3, 1);
                                            if (secondValue == null) {
                                                arrayListMutableCopyOf2 = null;
                                                break;
                                            }
                                            arrayListMutableCopyOf2.add(new MediaItem(0, firstValue, 0, secondValue, null));
                                        }
                                        if (arrayListMutableCopyOf2 != null) {
                                            ImmutableItemList items = ImmutableListFactory.immutableOf(arrayListMutableCopyOf2);
                                            RuntimeChecks.checkIndex(items, 0);
                                            PhotosPayload photosPayload = new PhotosPayload();
                                            photosPayload.items = items;
                                            podcastPayload = photosPayload;
                                        }
                                    }
                                    break;
                                }
                                case "music": {
                                    // Music rows follow the podcast layout: three required strings
                                    // at indices 2 to 4 and an optional tag at index 5 that
                                    // becomes null when empty.
                                    String strStringAtOf6 = ComposeUtils2.getStringAtOf(arrayList, 2);
                                    if (strStringAtOf6 != null) {
                                        String strStringAtOf7 = ComposeUtils2.getStringAtOf(arrayList, 3);
                                        if (strStringAtOf7 != null) {
                                            String strStringAtOf8 = ComposeUtils2.getStringAtOf(arrayList, 4);
                                            if (strStringAtOf8 != null) {
                                                String tag = ComposeUtils2.getStringAtOf(arrayList, 5);
                                                if (tag == null) {
                                                    tag = "";
                                                }
                                                if (tag.length() == 0) {
                                                    tag = null;
                                                }
                                                MusicTrack musicTrack = new MusicTrack();
                                                musicTrack.name = strStringAtOf6;
                                                musicTrack.label = strStringAtOf7;
                                                musicTrack.key = strStringAtOf8;
                                                musicTrack.tag = tag;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                MusicPayload musicPayload = new MusicPayload();
                                                musicPayload.info = musicTrack;
                                                podcastPayload = musicPayload;
                                            }
                                        }
                                    }
                                    break;
                                }
                                case "threads_posts": {
                                    // Thread post rows come in groups of four: three required
                                    // strings and an optional description. A tail not divisible by
                                    // four, or a missing required string in any group, rejects the
                                    // whole block.
                                    List listDrop4 = ListUtils4.drop(arrayList, 2);
                                    if (listDrop4.size() % 4 == 0) {
                                        AbstractCollection listListChunked3 = ListUtils4.chunked(listDrop4, 4);
                                        AbstractCollection arrayListMutableCopyOf4 = ListFactory2.mutableCopyOf(listListChunked3);
                                        Iterator iterator = listListChunked3.iterator();
                                        while (iterator.hasNext()) {
                                            List list5 = IteratorHelpers.nextList(iterator);
                                            String strStringAtOf9 = ComposeUtils2.getStringAtOf(list5, 0);
                                            if (strStringAtOf9 == null) {
                                                arrayListMutableCopyOf4 = null;
                                                break;
                                            }
                                            String strStringAtOf10 = ComposeUtils2.getStringAtOf(list5, 1);
                                            if (strStringAtOf10 == null) {
                                                arrayListMutableCopyOf4 = null;
                                                break;
                                            }
                                            String strStringAtOf11 = ComposeUtils2.getStringAtOf(list5, 2);
                                            if (strStringAtOf11 == null) {
                                                arrayListMutableCopyOf4 = null;
                                                break;
                                            }
                                            String description = ComposeUtils2.getStringAtOf(list5, 3);
                                            if (description == null) {
                                                description = "";
                                            }
                                            if (description.length() == 0) {
                                                description = null;
                                            }
                                            StatePatchHelper statePatchHelper = new StatePatchHelper();
                                            statePatchHelper.name = strStringAtOf9;
                                            statePatchHelper.title = strStringAtOf10;
                                            statePatchHelper.subtitle = strStringAtOf11;
                                            statePatchHelper.description = description;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            arrayListMutableCopyOf4.add(statePatchHelper);
                                        }
                                        if (arrayListMutableCopyOf4 != null) {
                                            ImmutableItemList items = ImmutableListFactory.immutableOf(arrayListMutableCopyOf4);
                                            RuntimeChecks.checkIndex(items, 0);
                                            ThreadsPostsPayload threadsPostsPayload = new ThreadsPostsPayload();
                                            threadsPostsPayload.items = items;
                                            podcastPayload = threadsPostsPayload;
                                        }
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                            // A parsed payload is wrapped with the row's key as given; duplicate
                            // or blank keys are only dealt with after the cap check below.
                            if (podcastPayload != null) {
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                documentBlock = new PayloadBlock(podcastPayload, str2);
                            }
                        }
                    }
                    // At most five embedded blocks are restored
                    if (documentBlock instanceof PayloadBlock && i < 5) {
                        // Once five payloads have been accepted, later payload rows are dropped.
                        // Rows rejected by validation below do not use up any of the five.
                        PayloadBlock payloadBlock = (PayloadBlock) documentBlock;
                        String str3 = payloadBlock.key;
                        // Payload keys pass through the same null, blank and duplicate check as
                        // text keys, against the shared set, before the block is validated.
                        if (str3 == null || StringUtils2.isBlank(str3) || !linkedHashSetNewLinkedHashSet.add(str3)) {
                            do {
                                str3 = CollectionUtils4.nextUniqueId();
                            } while (!linkedHashSetNewLinkedHashSet.add(str3));
                        }
                        String[] keys = new String[1];
                        BlockPayload blockPayload = payloadBlock.payload;
                        PayloadBlock restoredBlock = new PayloadBlock(blockPayload, str3);
                        keys[0] = restoredBlock.key;
                        // The two surrounding empty text blocks get keys that differ from the
                        // payload key. This local set is discarded afterwards, so those two keys
                        // are never claimed in the document.
                        Set localKeys = SetHelpers.mutableSetOf(keys);
                        String beforeKey;
                        do {
                            beforeKey = CollectionUtils4.nextUniqueId();
                        } while (!localKeys.add(beforeKey));
                        String afterKey;
                        do {
                            afterKey = CollectionUtils4.nextUniqueId();
                        } while (!localKeys.add(afterKey));
                        // The block is validated between two empty text blocks
                        StickerValidator validator = StickerValidator.instance;
                        // The payload is judged inside a minimal three-block document rather than
                        // against the blocks restored so far. A null from validate counts as
                        // acceptance.
                        DocumentBlock[] candidate = new DocumentBlock[3];
                        EmptySpanList emptySpans = EmptySpanList.INSTANCE;
                        AnnotatedText1 beforeText = new AnnotatedText1("", emptySpans);
                        Alignment7 alignment7 = Alignment7.DEFAULT;
                        candidate[0] = new GenericResult8(beforeText, beforeKey, alignment7);
                        candidate[1] = restoredBlock;
                        AnnotatedText1 afterText = new AnnotatedText1("", emptySpans);
                        candidate[2] = new GenericResult8(afterText, afterKey, alignment7);
                        ImmutableItemList candidateItems = ImmutableListFactory.immutableOf(Arrays.asList(candidate));
                        if (validator.validate(new TypedSubViewContext(null, "restore_validation_document", "", candidateItems)) == null) {
                            // When the output is empty or ends with a payload, an empty text block
                            // with a freshly claimed key is inserted first. As a result, two
                            // payloads are never adjacent and the document never starts with one.
                            // For example, a photos row then a gif row give empty text, photos,
                            // empty text, gif.
                            if (!(ListUtils4.lastOrNull(arrayListNewArrayList2) instanceof GenericResult8)) {
                                String separatorKey;
                                do {
                                    separatorKey = CollectionUtils4.nextUniqueId();
                                } while (!linkedHashSetNewLinkedHashSet.add(separatorKey));
                                AnnotatedText1 annotatedText14 = new AnnotatedText1("", emptySpans);
                                arrayListNewArrayList2.add(new GenericResult8(annotatedText14, separatorKey, alignment7));
                            }
                            // The accepted block carries the possibly replaced key, and only this
                            // path advances the counter.
                            arrayListNewArrayList2.add(restoredBlock);
                            i++;
                        }
                    }
                }
                // A document always ends with a text block
                if (arrayListNewArrayList2.isEmpty() || ListUtils4.lastElement(arrayListNewArrayList2) instanceof PayloadBlock) {
                    // An input with no block rows after the header also takes this branch, so it
                    // still yields a single empty text block.
                    String strNextUniqueId;
                    do {
                        strNextUniqueId = CollectionUtils4.nextUniqueId();
                    } while (!linkedHashSetNewLinkedHashSet.add(strNextUniqueId));
                    AnnotatedText1 annotatedText15 = AnnotatedTexts.fromString("");
                    Alignment7 alignment7 = Alignment7.DEFAULT;
                    arrayListNewArrayList2.add(new GenericResult8(annotatedText15, strNextUniqueId, alignment7));
                }
                // The assembled list is validated once more as a complete document with the header
                // string; any error discards every restored block in favour of the fallback.
                ImmutableItemList blocks = ImmutableListFactory.immutableOf(arrayListNewArrayList2);
                TypedSubViewContext typedSubViewContext2 = new TypedSubViewContext(null, str, "", blocks);
                if (StickerValidator.instance.validate(typedSubViewContext2) == null) {
                    return typedSubViewContext2;
                }
            }
        }
        // Reached when the header check fails or the assembled document is rejected.
        return typedSubViewContext;
    }
}
