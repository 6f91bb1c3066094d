/*
 * Turns a thread's attached media items into an upload payload. buildPayload walks
 * metadata.mediaKeys in order and maps each item to a MediaAttachment2 through
 * MediaAttachmentMapper and attachmentFunction. It writes one JSON object per item carrying its
 * kind, index, id fields, caption and user tags. The result is EmptyPayload when nothing
 * qualifies, IndexedKindPayload naming the first item that has no attachment, or JsonPayload
 * holding the serialized array. gifIdFunction supplies GIF ids, and captions and userTags are
 * looked up by item id.
 */
package app.ui;

import com.dalnera.barcelona.creation.phototag.model.UserTag;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

public abstract class MediaPayloadBuilder2 {
    public static final MediaPayloadResult buildPayload(ThreadMetadata2 metadata, Function1 attachmentFunction, Function1 gifIdFunction) {
        try {
            ItemList availableAttachments = metadata.mediaKeys;
            boolean hasNonMediaKeyItem = false;
            // hasNonMediaKeyItem becomes true at the first item that is not a MediaKey; an empty
            // list leaves it false.
            if (!(availableAttachments instanceof Collection) || !availableAttachments.isEmpty()) {
                Iterator attachmentIterator = availableAttachments.iterator();
                while (attachmentIterator.hasNext()) {
                    if (!(attachmentIterator.next() instanceof MediaKey)) {
                        hasNonMediaKeyItem = true;
                        break;
                    }
                }
            }
            // With only media keys, a payload is built only when a GIF item is present.
            if (!hasNonMediaKeyItem) {
                ItemList gifItems = metadata.gifItems;
                // The isEmpty check is a shortcut; an empty list would also fall through the
                // iterator loop below to EmptyPayload.
                if (gifItems instanceof Collection && gifItems.isEmpty()) {
                    return EmptyPayload.INSTANCE;
                }
                Iterator gifIterator = gifItems.iterator();
                while (true) {
                    if (!gifIterator.hasNext()) {
                        return EmptyPayload.INSTANCE;
                    }
                    if (gifIterator.next() instanceof GifItem) {
                        break;
                    }
                }
            }
            JSONArray entries = new JSONArray();
            Iterator itemIterator = availableAttachments.iterator();
            int index = 0;
            while (itemIterator.hasNext()) {
                Object next = itemIterator.next();
                int nextIndex = index + 1;
                // index only goes negative after more than Integer.MAX_VALUE items wrap the
                // counter, which this treats as impossible.
                if (index < 0) {
                    ThrowHelper.throwUnreachable();
                    throw ExceptionFactory.createAndThrow();
                }
                Item2 item2 = (Item2) next;
                MediaAttachment2 mediaAttachment2 = MediaAttachmentMapper.instance.toAttachment(metadata, item2, AttachmentOptions.DEFAULT, attachmentFunction);
                // The method returns at the first item with no attachment, discarding entries
                // already built for earlier items. For example, if item 0 maps but item 1 is a
                // MediaKey holding an ImageItem with no attachment, the result is index 1 with
                // kind "image".
                if (mediaAttachment2 == null) {
                    // An item without an attachment yields its index and kind instead of a JSON payload.
                    String qualifiedType;
                    if (item2 instanceof MediaKey) {
                        FeedItem3 mediaItem = ((MediaKey) item2).mediaItem;
                        if (mediaItem instanceof GifItem) {
                            qualifiedType = "gif";
                        } else if (mediaItem instanceof ImageItem) {
                            qualifiedType = "image";
                        } else if (mediaItem instanceof MediaItemModel) {
                            qualifiedType = "video";
                        } else {
                            if (!(mediaItem instanceof MediaItemInfo)) {
                                throw CollectionUtils4.unexpectedTypeError();
                            }
                            qualifiedType = "loading";
                        }
                    } else if (item2 instanceof ResourceKey2) {
                        qualifiedType = "quote";
                    } else if (item2 instanceof MusicTrackItem2) {
                        qualifiedType = "music";
                    } else {
                        // A GalleryKey reports its gallery's source string as the kind; any item
                        // type outside these four branches, or a MediaKey holding an unlisted
                        // media type, throws.
                        if (!(item2 instanceof GalleryKey)) {
                            throw CollectionUtils4.unexpectedTypeError();
                        }
                        qualifiedType = ((GalleryKey) item2).gallery.source;
                    }
                    IndexedKindPayload indexedKindPayload = new IndexedKindPayload();
                    indexedKindPayload.index = index;
                    indexedKindPayload.kind = qualifiedType;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return indexedKindPayload;
                }
                String mediaType = mediaAttachment2.getMediaType();
                // Every entry starts with kind and index; the branches below add the identifier
                // keys for the attachment's type.
                JSONObject entry = ObjectHelpers.newJsonObject().put("kind", mediaType).put("index", index);
                Preconditions.checkNotNull(entry);
                if (mediaAttachment2 instanceof ImageMedia) {
                    entry.put("upload_id", ((ImageMedia) mediaAttachment2).value);
                } else if (mediaAttachment2 instanceof VideoMedia) {
                    entry.put("upload_id", ((VideoMedia) mediaAttachment2).value);
                } else if (mediaAttachment2 instanceof QuoteMedia) {
                    entry.put("media_id", ((QuoteMedia) mediaAttachment2).value);
                } else if (mediaAttachment2 instanceof GifMedia) {
                    entry.put(StringTable.getString(100), ((GifMedia) mediaAttachment2).value);
                } else {
                    if (!(mediaAttachment2 instanceof MusicMedia)) {
                        throw CollectionUtils4.unexpectedTypeError();
                    }
                    MusicMedia musicMedia = (MusicMedia) mediaAttachment2;
                    entry.put("audio_cluster_id", musicMedia.artist);
                    entry.put("audio_asset_id", musicMedia.title);
                    // Each optional music field is added only when non-null; startTime and endTime
                    // are written as intValue, so fractional values are truncated.
                    String lyricsUsageType = musicMedia.coverUrl;
                    if (lyricsUsageType != null) {
                        entry.put("lyrics_usage_type", lyricsUsageType);
                    }
                    Number number = musicMedia.startTime;
                    if (number != null) {
                        entry.put(SecondaryStringTable.getString(1), number.intValue());
                    }
                    Number number2 = musicMedia.endTime;
                    if (number2 != null) {
                        entry.put(StringTable.getString(254), number2.intValue());
                    }
                }
                // Only a MediaKey holding a GifItem gets a GIF id from gifIdFunction, kept only
                // when non-empty. MediaKey items of other media types get no caption or tags,
                // since those are read only for non-MediaKey items.
                if (item2 instanceof MediaKey) {
                    FeedItem3 mediaItem = ((MediaKey) item2).mediaItem;
                    if (mediaItem instanceof GifItem) {
                        String stringOrNull = CoreUtils.applyToString(mediaItem, gifIdFunction);
                        if (stringOrNull != null && stringOrNull.length() > 0) {
                            entry.put(StringTable.getString(264), stringOrNull);
                        }
                    }
                } else {
                    ItemStatusFilter captions = metadata.captions;
                    String id = item2.getId();
                    String caption = ObjectHelpers.lookupString(id, captions);
                    // Captions and tags are keyed by the item's id; a missing or empty entry adds
                    // nothing.
                    List tagList = (List) metadata.userTags.get(id);
                    if (caption != null && caption.length() > 0) {
                        entry.put(StringTable.getString(264), caption);
                    }
                    if (tagList != null && !tagList.isEmpty()) {
                        JSONArray tagArray = new JSONArray();
                        Iterator tagIterator = tagList.iterator();
                        while (tagIterator.hasNext()) {
                            UserTag userTag = (UserTag) tagIterator.next();
                            JSONObject tagObject = ObjectHelpers.newJsonObject().put("user_id", userTag.user.id);
                            JSONArray position = new JSONArray();
                            position.put(userTag.x);
                            position.put(userTag.y);
                            tagArray.put(tagObject.put("position", position));
                        }
                        // usertags holds a JSON string, not a nested object: one tag for user u at
                        // (x, y) gives the string {"in":[{"user_id":u,"position":[x,y]}]} inside
                        // the entry.
                        entry.put("usertags", CollectionUtils4.toJsonString(ObjectHelpers.newJsonObject().put("in", tagArray)));
                    }
                }
                entries.put(entry);
                index = nextIndex;
            }
            // An empty array can still occur: with an empty mediaKeys list and a GIF present in
            // gifItems, the GIF check passes but the loop adds no entries.
            if (entries.length() <= 0) {
                return EmptyPayload.INSTANCE;
            }
            String json = CollectionUtils4.toJsonString(entries);
            JsonPayload jsonPayload = new JsonPayload();
            jsonPayload.json = json;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return jsonPayload;
        } catch (Throwable thrown) {
            // Any throwable, including the checked JSONException that JSONObject.put declares,
            // propagates as the same object instead of being wrapped.
            throw sneakyRethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so any Throwable is thrown as is; no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
