/*
 * Turns parts of a post draft (quote, GIF thumbnail, poll options, snippets, location,
 * accessibility captions, user tags, spoiler styles, entity ranges, carousel cards, tagged ids)
 * into GraphQL call input objects. Each builder reads one part of the draft and returns null when
 * that part is absent, empty or gated off. Otherwise it creates a GraphQlInputVariant and sets
 * string fields with A0B, integer fields with A0E and list fields with put. The builders share no
 * state and can be called in any order; the caption and user-tag builders and the audio id lookup
 * first check a config gate read from the session.
 */
package app.ui;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.dalnera.barcelona.creation.phototag.model.UserTag;
import com.dalnera.barcelona.creation.snippets.model.SnippetsModel;
import com.dalnera.barcelona.creation.snippets.model.SnippetsText;
import com.dalnera.barcelona.search.model.ResultUserInfo;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static members, so no instance state is ever involved.
 */
public abstract class AttachmentInputs
{
    /**
     * Each range becomes a nested input built from its end and start millis, narrowed to int, and
     * its tag. Those range inputs and the draft's tags go into the outer input's constructor, and
     * the episode id, feed id and quote text are then set as string fields.
     */
    public static final GraphQlInputVariant buildQuoteInput(final QuoteDraft draft) {
        final String episodeId = draft.episodeId;
        final String feedId = draft.feedId;
        final List<String> tags = draft.tags;
        final String quoteText = draft.quoteText;
        final List<KeyedItem2> ranges = draft.ranges;
        final ArrayList<GraphQlInputVariant> rangeInputs = ListFactory2.newArrayList(ranges);
        for (final KeyedItem2 range : ranges) {
            final GraphQlInputVariant rangeInput = new GraphQlInputVariant((int)range.endMillis, (int)range.startMillis, range.tag);
            rangeInputs.add(rangeInput);
        }
        final GraphQlInputVariant input = new GraphQlInputVariant(tags, rangeInputs, 126);
        input.A0B("episode_id", episodeId);
        input.A0B("feed_id", feedId);
        input.A0B("quote_text", quoteText);
        return input;
    }
    
    /**
     * Describes only the first GIF found among the draft's media items, using its media id,
     * dimensions and a url taken from the item's id.
     */
    public static final GraphQlInputVariant buildThumbnailInput(final ThreadItem2 draft) {
        final List mediaItems = draft.mediaItems;
        final ArrayList list = CollectionUtils4.newArrayList();
        final Iterator iterator = mediaItems.iterator();
        while (iterator.hasNext()) {
            ObjectHelpers.addNextIfGifItem(list, iterator);
        }
        // Only the first collected element is used; when this lookup yields null, no thumbnail
        // input is built.
        final GifItem element = (GifItem)ListUtils4.firstOrNull(list);
        if (element == null) {
            return null;
        }
        final GraphQlInputVariant input = new GraphQlInputVariant(211);
        String url = element.mediaItem.id;
        // A null id becomes the empty string, so the following non-null check passes and the url
        // field is always set.
        if (url == null) {
            url = "";
        }
        Preconditions.requireNonNull(url);
        input.A0B("url", url);
        final String mediaId = element.mediaId;
        // Unlike the url, the media id gets no empty-string fallback before its non-null check.
        Preconditions.requireNonNull(mediaId);
        input.A0B("media_id", mediaId);
        input.A0E("height", element.height);
        input.A0E("width", element.width);
        return input;
    }
    
    /**
     * Builds poll input only when the draft has a poll; a poll with no options still yields an
     * input whose options list is empty.
     */
    public static final GraphQlInputVariant buildTextFieldsInput(final ThreadItem2 draft) {
        final ValueHolder9 poll = draft.poll;
        if (poll != null) {
            final List<OptionItem> options = poll.value;
            final ArrayList<GraphQlCallInput> optionInputs = ListFactory2.newArrayList(options);
            for (final OptionItem option : options) {
                final GraphQlCallInput optionInput = new GraphQlInputVariant(216);
                final String text = option.label.inner.text;
                Preconditions.requireNonNull(text);
                optionInput.A0B("text", text);
                // A missing placeholder is sent as the empty string, while the option text must
                // already be non-null.
                String placeholder = option.placeholder;
                if (placeholder == null) {
                    placeholder = "";
                }
                Preconditions.requireNonNull(placeholder);
                optionInput.A0B("placeholder", placeholder);
                optionInputs.add(optionInput);
            }
            final GraphQlInputVariant input = new GraphQlInputVariant(217);
            input.put("options", optionInputs);
            return input;
        }
        return null;
    }
    
    /**
     * The snippet id is used twice: once to map the snippet text into the list given to the
     * constructor, and once as a constructor argument. The text is read without a null check, so a
     * snippets model must carry text.
     */
    public static final GraphQlInputVariant buildSnippetsInput(final ThreadItem2 draft) {
        final SnippetsModel snippets = draft.snippets;
        if (snippets != null) {
            final SnippetsText text = snippets.text;
            final String snippetId = snippets.snippetId;
            final List snippets2 = text.mapSnippets(snippetId, new DispatchingFunctionReference(text, 4));
            final GraphQlInputVariant input = new GraphQlInputVariant(snippets2, 218, snippetId);
            // The field name comes from a string table lookup rather than a literal.
            input.A0B(StringTable.getString(609), snippets.key);
            input.A0B("title", snippets.title);
            return input;
        }
        return null;
    }
    
    /**
     * Builds location input only when display text is non-empty; the id is attached only when it
     * survives the digit check and parses to a positive number.
     */
    public static final GraphQlInputVariant buildTextIdInput(final ThreadItem2 draft) {
        final LocationBadgeDetails location = draft.location;
        if (location != null && location.displayText.length() > 0) {
            final String id = location.id;
            String numericId = null;
            // Leaving this labeled block early skips parsing and keeps numericId null, so the id
            // field is omitted.
            digits: {
                if (id != null) {
                    // only ids made purely of ASCII digits are sent
                    for (int i = 0; i < id.length(); ++i) {
                        final char char1 = id.charAt(i);
                        // The ':' character follows '9' in ASCII, so this test rejects any
                        // character outside '0' to '9'. For example, "12a" stops at 'a' and sends
                        // no id.
                        if ('0' > char1 || char1 >= ':') {
                            break digits;
                        }
                    }
                    final Number number = NumberParser.parseNumber(id, 10);
                    if (number != null) {
                        final long longValue = number.longValue();
                        // Only positive values are sent, and the parsed value is written back
                        // through String.valueOf. "0012" becomes "12", while "0" is dropped. A
                        // null parse result also leaves the id out.
                        if (longValue > 0L) {
                            numericId = String.valueOf(longValue);
                        }
                    }
                }
            }
            final GraphQlInputVariant variant = new GraphQlInputVariant(220);
            Preconditions.requireNonNull(location.displayText);
            variant.A0B("display_text", location.displayText);
            if (numericId != null) {
                variant.A0B("id", numericId);
            }
            return variant;
        }
        return null;
    }
    
    /**
     * When the gate is on, the integer value of each media item is looked up in the draft's
     * captionFilter map. Each item that has both a caption and a path yields one entry built from
     * the path and the caption.
     */
    public static final GraphQlInputVariant buildAccessibilityCaptionsInput(final ThreadItem2 draft, final UserSession session) {
        if (CollectionUtils4.isEnabled(MobileConfigProvider.getGate(session), 36324642956266403L)) {
            final ArrayList<GraphQlInputVariant> captions = CollectionUtils4.newArrayList();
            final Iterator iterator = draft.mediaItems.iterator();
            while (iterator.hasNext()) {
                final FeedItem3 mediaItem = ViewMathUtils.nextFeedItem(iterator);
                final String stringFromMap = MapHelpers.getStringFromMap(InteropHelpers.getIntegerValue(mediaItem), draft.captionFilter);
                final String captionPath = mediaItem.getPath();
                // Items lacking either value are skipped rather than sent with blanks.
                if (stringFromMap == null || captionPath == null) {
                    continue;
                }
                final GraphQlInputVariant caption = new GraphQlInputVariant(captionPath, stringFromMap, 224);
                captions.add(caption);
            }
            // An empty result becomes null instead of an input with an empty caption list.
            if (!captions.isEmpty()) {
                final GraphQlInputVariant input = new GraphQlInputVariant(212);
                input.put("media_custom_accessibility_captions_by_attachment", captions);
                return input;
            }
            return null;
        }
        return null;
    }
    
    /**
     * Uses the same gate constant as the caption builder. Tags are grouped by identity key, and
     * each group is matched to a media item. Each tag becomes a position pair, a user id and one
     * more field of the user info.
     */
    public static final GraphQlInputVariant buildUserTagsInput(final ThreadItem2 draft, final UserSession session) {
        final List<UserTag> userTags = draft.userTags;
        if (!userTags.isEmpty() && CollectionUtils4.isEnabled(MobileConfigProvider.getGate(session), 36324642956266403L)) {
            // A LinkedHashMap keeps groups in the order their first tag appears, so output order
            // follows the draft's tag order.
            final LinkedHashMap<String, List<UserTag>> tagsByAttachment = CollectionUtils4.newLinkedHashMap();
            for (final UserTag tag : userTags) {
                ViewMathUtils.addToList(UiHelpers.getOrCreateList(tag.identityKey, tagsByAttachment), tag);
            }
            final ArrayList<GraphQlCallInput> attachmentInputs = CollectionUtils4.newArrayList();
            final Iterator<Map.Entry<String, List<UserTag>>> iterator2 = CollectionUtils4.entrySetIterator(tagsByAttachment);
            while (iterator2.hasNext()) {
                final Map.Entry<String, List<UserTag>> entry = CollectionUtils4.nextMapEntry(iterator2);
                final String key = entry.getKey();
                final List<UserTag> tagList = entry.getValue();
                // first attachment whose identity matches the tag group's key
                FeedItem3 attachment = null;
                // A linear scan per group: the first media item whose string value equals the key
                // wins, so the cost grows with groups times media items.
                final Iterator iterator3 = draft.mediaItems.iterator();
                while (iterator3.hasNext()) {
                    final FeedItem3 candidate = (FeedItem3)iterator3.next();
                    if (InteropHelpers.toStringValue(candidate).equals(key)) {
                        attachment = candidate;
                        break;
                    }
                }
                // Groups with no matching item or no path are skipped. If every group is skipped,
                // the returned input still carries an empty attachment list.
                if (attachment == null) {
                    continue;
                }
                final String attachmentPath = attachment.getPath();
                if (attachmentPath == null) {
                    continue;
                }
                final GraphQlCallInput attachmentInput = new GraphQlInputVariant(226);
                final String pathKey = StringTable2.getString(686);
                Preconditions.requireNonNull(attachmentPath);
                attachmentInput.A0B(pathKey, attachmentPath);
                final ArrayList<GraphQlCallInput> tagInputs = ListFactory2.newArrayList(tagList);
                for (final UserTag userTag : tagList) {
                    // The position is a two-element list in x, y order, with both values widened
                    // to double.
                    final Double[] array3 = new Double[2];
                    final GraphQlCallInput tagInput = new GraphQlInputVariant(214);
                    array3[0] = (double)userTag.x;
                    array3[1] = (double)userTag.y;
                    tagInput.put("position", Arrays.asList(array3));
                    final ResultUserInfo userInfo = userTag.userInfo;
                    Preconditions.requireNonNull(userInfo.id);
                    tagInput.A0B("user_id", userInfo.id);
                    // The field name is produced by a decoder call, and the user label is stored
                    // under it.
                    tagInput.A0B(StringDecoder.decode(19, 8, 97), userInfo.label);
                    tagInputs.add(tagInput);
                }
                attachmentInput.put("usertags", tagInputs);
                attachmentInputs.add(attachmentInput);
            }
            final GraphQlInputVariant input = new GraphQlInputVariant(215);
            input.put("media_usertags_by_attachment", attachmentInputs);
            return input;
        }
        return null;
    }
    
    /**
     * Returns null for an empty list. Otherwise each range becomes a SPOILER text style carrying
     * its display text and integer offset.
     */
    public static final GraphQlInputVariant buildSpoilerStylesInput(final List<? extends SpoilerRange> ranges) {
        if (ranges.isEmpty()) {
            return null;
        }
        final GraphQlInputVariant input = new GraphQlInputVariant(222);
        final ArrayList<GraphQlInputVariant> styleInputs = ListFactory2.newArrayList(ranges);
        for (final SpoilerRange range : ranges) {
            final GraphQlInputVariant styleInput = new GraphQlInputVariant(221);
            styleInput.A0B("text_style", "SPOILER");
            Preconditions.requireNonNull(range.text);
            styleInput.A0B("display_text", range.text);
            styleInput.A0E("offset", range.offset);
            styleInputs.add(styleInput);
        }
        input.put("styles", styleInputs);
        return input;
    }
    
    /**
     * Returns the id only when the gate is on, the draft has an avatar, and that avatar's track is
     * an AudioTrack2; every other case yields null.
     */
    public static final String getSelectedAudioId(final ThreadItem2 draft, final UserSession session) {
        if (!CollectionUtils4.isEnabled(MobileConfigProvider.getGate(session), 36324642956397477L)) {
            return null;
        }
        ItemMode track;
        if (draft.avatar != null) {
            track = draft.avatar.track;
        }
        else {
            track = null;
        }
        AudioTrack2 track2 = null;
        if (track instanceof AudioTrack2) {
            track2 = (AudioTrack2)track;
        }
        if (track2 == null) {
            return null;
        }
        return track2.id;
    }
    
    /**
     * Maps 0 to 4 onto category names. Any other value throws the unreachable error, and a null
     * argument throws NullPointerException when the switch unboxes it.
     */
    public static final String toCategoryName(final Integer n) {
        switch (n) {
            default: {
                throw CollectionUtils4.unreachableError();
            }
            case 0: {
                return "BOOK";
            }
            case 1: {
                return "PLACE";
            }
            case 2: {
                return "PODCAST";
            }
            case 3: {
                return "ENTERTAINMENT_TITLE";
            }
            case 4: {
                return "MUSIC";
            }
        }
    }
    
    /**
     * Returns null, not an empty list, when there are no ranges. For each range, the span name and
     * position are resolved against s, the offset is passed with s.length() through coerceUpToInt,
     * and an entity input is wrapped with those three values.
     */
    public static final ArrayList<GraphQlInputVariant> buildEntityRangesInput(final String s, final List<? extends EntityRange> ranges) {
        ArrayList<GraphQlInputVariant> rangeInputs = null;
        if (!ranges.isEmpty()) {
            rangeInputs = ListFactory2.newArrayList(ranges);
            for (final EntityRange range : ranges) {
                final IndexedKey indexedKey = MemeSpanBuilder.resolveSpanText(range, s);
                final int coerceUpToInt = CoerceKt.coerceUpToInt(range.offset, s.length());
                final String entityType = range.entityType;
                // A media item with no id contributes the empty string.
                String id = range.mediaItem.id;
                if (id == null) {
                    id = "";
                }
                final GraphQlInputVariant entityInput = new GraphQlInputVariant(entityType, id, 180);
                entityInput.A0B(StringPool.getString(14), range.value);
                rangeInputs.add(new GraphQlInputVariant(entityInput, indexedKey.name, indexedKey.position, coerceUpToInt));
            }
        }
        return rangeInputs;
    }
    
    /**
     * Returns null when the draft has no metadata. Each card is mapped to attachment data, and
     * cards that map to null are dropped with a logged warning.
     */
    public static final List<GraphQlCallInput> buildCarouselCardsInput(final ThreadItem2 draft) {
        final ThreadMetadata2 metadata = draft.metadata;
        if (metadata == null) {
            return null;
        }
        final List<CarouselCard> cards = metadata.cards;
        final ArrayList<CarouselCardData> attachments = CollectionUtils4.newArrayList();
        for (final CarouselCard card : cards) {
            final CarouselCardMapper instance = CarouselCardMapper.instance;
            final CarouselCardFactory newCarouselCardFactory = CarouselCardFactory.instance;
            final CarouselCardData carouselCardData = instance.toAttachment(metadata, card, Constants2.position, newCarouselCardFactory);
            if (carouselCardData != null) {
                attachments.add(carouselCardData);
            }
        }
        if (attachments.size() != cards.size()) {
            Logger9.logWarning("ServerDraftMutationInputUtil", "Skipping incomplete Ultra carousel cards while saving a draft");
        }
        final List resolved = ListUtils4.toImmutableList(ListUtils4.filterNotNull(attachments));
        // Returns null only when there were cards and none resolved; a draft with an empty card
        // list gets an empty list back.
        if (resolved.isEmpty() && !cards.isEmpty()) {
            return null;
        }
        final ArrayList<GraphQlCallInput> attachmentInputs = ListFactory2.newArrayList(resolved);
        final Iterator iterator = resolved.iterator();
        while (iterator.hasNext()) {
            // Each entry pairs a resolved card with its index, and that index becomes the card's
            // position in its input.
            final IndexedProduct entry = ViewMathUtils.nextIndexed(iterator);
            final CarouselCardData data = (CarouselCardData)entry.item;
            final int index = entry.index;
            final GraphQlCallInput input;
            final String value;
            final String key;
            // Image and video cards send their value as upload_id and quote cards as media_id,
            // while gif cards use a key from the string table. Any other type except music throws.
            if (data instanceof ImageMedia) {
                input = new GraphQlInputVariant(index, "image", 223);
                value = ((ImageMedia)data).value;
                key = "upload_id";
            }
            else if (data instanceof VideoMedia) {
                input = new GraphQlInputVariant(index, "video", 223);
                value = ((VideoMedia)data).value;
                key = "upload_id";
            }
            else if (data instanceof QuoteMedia) {
                input = new GraphQlInputVariant(index, "quote", 223);
                value = ((QuoteMedia)data).value;
                key = "media_id";
            }
            else if (data instanceof GifMedia) {
                input = new GraphQlInputVariant(index, "gif", 223);
                value = ((GifMedia)data).value;
                key = StringTable.getString(100);
            }
            else {
                if (!(data instanceof MusicMedia)) {
                    throw CollectionUtils4.unreachableError();
                }
                // Music cards also carry the audio asset and cluster ids plus start and end times;
                // their value is the lyrics usage type.
                final MusicMedia musicMedia = (MusicMedia)data;
                input = new GraphQlInputVariant(index, "music", 223);
                input.A0B("audio_asset_id", musicMedia.audioAssetId);
                input.A0A(StringTable2.getString(1), musicMedia.startTime);
                input.A0B("audio_cluster_id", musicMedia.audioClusterId);
                input.A0A(StringTable.getString(254), musicMedia.endTime);
                value = musicMedia.lyricsUsageType;
                key = "lyrics_usage_type";
            }
            // The key and value chosen by the branch above are set once here, for every card kind.
            input.A0B(key, value);
            attachmentInputs.add(input);
        }
        return attachmentInputs;
    }
    
    /**
     * Returns null only when there are no media items and no extra item; otherwise the list holds
     * image or media-model paths followed by the extra item.
     */
    public static final List<String> buildTaggedIdsList(final ThreadItem2 draft, final String item) {
        final List mediaItems = draft.mediaItems;
        if (mediaItems.isEmpty() && item == null) {
            return null;
        }
        // The list is created with the argument 10.
        final CappedList<String> list = new CappedList<>(10);
        final ArrayList newArrayList = CollectionUtils4.newArrayList();
        for (final Object obj : mediaItems) {
            if (obj instanceof ImageItem || obj instanceof MediaItemModel) {
                newArrayList.add(obj);
            }
        }
        final Iterator iterator2 = newArrayList.iterator();
        while (iterator2.hasNext()) {
            // String.valueOf turns a null path into the text "null" rather than skipping the item.
            list.add(String.valueOf(ViewMathUtils.nextFeedItem(iterator2).getPath()));
        }
        if (item != null) {
            // The extra item is appended after all media paths.
            list.add(item);
        }
        return ListFactory2.unmodifiableList(list);
    }
}
