/*
 * Reads one JSON object, token by token, into a LocalDraftThreadItem. The public
 * parseFromJsonParser brackets the base-class parse with JsonParserState.enable and restore, and
 * unsafeParseFromJson does the field work. For each name/value pair it dispatches on the name's
 * hash, confirms the name with equals, and stores the value in a local; nested objects and array
 * elements go to the shared INSTANCE of a sibling parser. After the object closes it checks the
 * required uuid, caption and medias, defaults some optional lists and flags, and builds the item
 * in one constructor call.
 */
package app.ui;

import X._232;
import X._2fs;
import X.Rdx;

import com.dalnera.api.schemas.TextAppSnippetAttachment;
import com.dalnera.api.schemas.TextAppSnippetAttachment__JsonHelper;
import com.dalnera.barcelona.podcasts.model.PodcastEpisodePreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastShowPreviewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields of its own, so everything a parse produces lives in the locals of a single
 * unsafeParseFromJson call.
 */
public final class LocalDraftThreadItemParser
        extends BaseJsonParser
        implements JsonParser3 {

    /**
     * Shared instance, built through the int constructor; that argument is ignored, so it behaves
     * the same as one made with the no-argument constructor.
     */
    public static final LocalDraftThreadItemParser INSTANCE =
            new LocalDraftThreadItemParser(0);

    /**
     * Empty body, like the int variant; neither constructor sets anything up.
     */
    public LocalDraftThreadItemParser() {
    }

    /**
     * Entry point that wraps the base-class parse so the parser's JsonParserState setting is
     * restored afterwards.
     */
    @Override
    public Object parseFromJsonParser(JsonParser2 argParser) {

        // The earlier setting is returned here and kept so the finally block can hand it back,
        // rather than forcing a fixed value on exit.
        boolean wasEnabled =
                JsonParserState.enable(argParser);

        try {

            return super.parseFromJsonParser(argParser);

        } finally {

            // Runs on normal return and when parsing throws, including the throw for a missing
            // required field, so the setting is put back on every exit path.
            JsonParserState.restore(
                    argParser,
                    wasEnabled
            );
        }
    }

    /**
     * Precondition: the parser is already positioned on the object's opening token, not before it.
     * Any other current token yields null rather than an error. A missing uuid, caption or medias
     * ends in an exception instead of a partly filled item.
     */
    @Override
    public Object unsafeParseFromJson(
            JsonParser2 argParser
    ) throws Rdx {

        if (argParser.getCurrentToken() !=
                _2fs.START_OBJECT) {

            // The unwanted value is passed over so the caller's next read starts after it. A bare
            // null or a string here is therefore ignored and returns null.
            argParser.skipChildren();

            return null;
        }

        // Leaving this block early means a required field was missing.
        requiredFields:
        {

            // Every local starts as null so an absent key can be told from a present one. A
            // repeated key simply overwrites the earlier value, so the last occurrence in the
            // object wins.
            List textSpoilers = null;
            List inlineStickers = null;
            List detectedUrls = null;

            // Boxed so that an absent gizmo_source_media_id reaches the constructor as null
            // instead of zero.
            Integer gizmoSourceMediaId = null;

            String uuid = null;

            MediaItemData2 podcastDraftMetadata = null;
            BadgeModel5 tag = null;
            DraftExtraModel extraModel = null;
            PollOptionsModel pollOptionsModel = null;
            LocationModel locationModel = null;

            ArrayList medias = null;

            String caption = null;

            TextAppSnippetAttachment snippetsAttachment = null;

            ArrayList ultraCarouselItems = null;
            ArrayList stitchedSharedCards = null;

            PodcastEpisodePreviewModel podcastEpisodePreview = null;
            PodcastShowPreviewModel podcastShowPreview = null;
            PodcastGuestDraft podcastGuestPreview = null;
            PodcastTranscriptDraft podcastTranscriptPreview = null;

            String bestOfThreadsSelectedMediaId = null;
            String quotePostId = null;

            ArrayList selectedStockPicks = null;

            String stitchedResultId = null;
            String stitchedColorKey = null;

            String cityBadgeCardCatchMeIn = null;
            String keyedStringValue = null;

            // Null here means the key never appeared. Three of these collapse to false after the
            // loop, while paidPartnership is passed on as null.
            Boolean isMediaMarkedSpoiler = null;
            Boolean isCarouselPinched = null;
            Boolean paidPartnership = null;
            Boolean hasCityBadgeCard = null;

            // Stops at the token that closes this object. Nested objects and arrays are consumed
            // by the case bodies or by skipChildren, so their own closing tokens never end this
            // loop early.
            while (argParser.nextToken() !=
                    _2fs.END_OBJECT) {

                // After this call the current token is the field's value, which is why each case
                // below tests getCurrentToken directly without advancing first.
                String name =
                        JsonFieldReader.readFieldName(
                                argParser
                        );

                // The hash narrows the name to one candidate and equals then confirms it, because
                // different names can share a hash. A name whose hash matches but whose text
                // differs sets nothing, and its value is skipped at the end of the loop body, just
                // like an unknown key.
                switch (name.hashCode()) {

                    case -73320855: {

                        if (name.equals(
                                "city_badge_card_catch_me_in"
                        )) {

                            // Optional string; it stays null when absent and is passed through
                            // without a default.
                            cityBadgeCardCatchMeIn =
                                    JsonFieldReader.readString(
                                            argParser
                                    );
                        }

                    } break;

                    case 3601339: {

                        if (name.equals("uuid")) {

                            // Required field; when it is absent it is still null after the loop,
                            // and the check after the loop rejects the object.
                            uuid =
                                    JsonFieldReader.readString(
                                            argParser
                                    );
                        }

                    } break;

                    case 11877975: {

                        if (name.equals("quote_post_id")) {

                            quotePostId =
                                    JsonFieldReader.readString(
                                            argParser
                                    );
                        }

                    } break;

                    case 114586: {

                        if (name.equals("tag")) {

                            // An explicit JSON null clears tag, which also undoes a tag read
                            // earlier in the same object. Any other value is handed to
                            // BadgeModelParser.
                            if (argParser.getCurrentToken() ==
                                    _2fs.VALUE_NULL) {

                                tag = null;

                            } else {

                                tag = (BadgeModel5)
                                        BadgeModelParser.INSTANCE
                                                .parseFromJsonParser(
                                                        argParser
                                                );
                            }
                        }

                    } break;

                    case 552573414: {

                        if (name.equals("caption")) {

                            // Required field, checked after the loop together with uuid and
                            // medias.
                            caption =
                                    JsonFieldReader.readString(
                                            argParser
                                    );
                        }

                    } break;

                    case 815445443: {

                        if (name.equals("text_spoilers")) {

                            // Only a JSON array yields a list; null or any other value leaves
                            // textSpoilers null, and it falls back later. Null elements are
                            // skipped before parsing, and elements the element parser returns as
                            // null are dropped. For example, [{...}, null, {...}] gives a list of
                            // two.
                            if (argParser.getCurrentToken() ==
                                    _2fs.START_ARRAY) {

                                textSpoilers = new ArrayList();

                                // Relies on the element parser leaving the current token on the
                                // element's last token, so the next nextToken reaches the
                                // following element or the array's end.
                                while (argParser.nextToken() !=
                                        _2fs.END_ARRAY) {

                                    if (argParser.getCurrentToken() !=
                                            _2fs.VALUE_NULL) {

                                        Object spoiler =
                                                TextSpoilerParser.INSTANCE
                                                        .parseFromJsonParser(
                                                                argParser
                                                        );

                                        if (spoiler != null) {

                                            textSpoilers.add(spoiler);
                                        }
                                    }
                                }

                            } else {

                                textSpoilers = null;
                            }
                        }

                    } break;

                    case 1801357756: {

                        if (name.equals("inline_stickers")) {

                            // Same array handling as text_spoilers: null elements and null parse
                            // results are dropped, and a non-array value leaves the list null so
                            // it falls back after the loop.
                            if (argParser.getCurrentToken() ==
                                    _2fs.START_ARRAY) {

                                inlineStickers = new ArrayList();

                                while (argParser.nextToken() !=
                                        _2fs.END_ARRAY) {

                                    if (argParser.getCurrentToken() !=
                                            _2fs.VALUE_NULL) {

                                        Object sticker =
                                                InlineStickerParser.INSTANCE
                                                        .parseFromJsonParser(
                                                                argParser
                                                        );

                                        if (sticker != null)
                                            inlineStickers.add(sticker);
                                    }
                                }

                            } else {

                                inlineStickers = null;
                            }
                        }

                    } break;

                    case -430676520: {

                        if (name.equals("stitched_shared_cards")) {

                            // Uses JsonFieldReader.readStringList instead of an inline loop. This
                            // list gets no fallback after the loop, so an absent key reaches the
                            // constructor as null.
                            stitchedSharedCards =
                                    JsonFieldReader.readStringList(
                                            argParser
                                    );
                        }

                    } break;

                    case -1853045153: {

                        if (name.equals(
                                "is_media_marked_spoiler"
                        )) {

                            // The boxed result marks the key as present; after the loop an absent
                            // key becomes false.
                            isMediaMarkedSpoiler = argParser.getBooleanValue();
                        }

                    } break;

                    case 133472799: {

                        if (name.equals("location_model")) {

                            // Same null handling as tag: an explicit null clears the value, and
                            // anything else goes to LocationModelParser.
                            if (argParser.getCurrentToken() ==
                                    _2fs.VALUE_NULL) {

                                locationModel = null;

                            } else {

                                locationModel = (LocationModel)
                                        LocationModelParser.INSTANCE
                                                .parseFromJsonParser(
                                                        argParser
                                                );
                            }
                        }

                    } break;

                    case -1643370129: {

                        if (name.equals(
                                "is_carousel_pinched"
                        )) {

                            isCarouselPinched = argParser.getBooleanValue();
                        }

                    } break;

                    case 1917191649: {

                        if (name.equals("podcast_show_preview")) {

                            // An explicit null clears any earlier value; otherwise
                            // PodcastShowPreviewParser reads the nested value.
                            if (argParser.getCurrentToken() ==
                                    _2fs.VALUE_NULL) {

                                podcastShowPreview = null;

                            } else {

                                podcastShowPreview = (PodcastShowPreviewModel)
                                        PodcastShowPreviewParser.INSTANCE
                                                .parseFromJsonParser(
                                                        argParser
                                                );
                            }
                        }

                    } break;

                    case -1607597551: {

                        if (name.equals(
                                "paid_partnership"
                        )) {

                            // Unlike the other three flags, this one is not collapsed later, so an
                            // absent key is passed to the constructor as null rather than false.
                            paidPartnership = argParser.getBooleanValue();
                        }

                    } break;

                    case -698157467: {

                        if (name.equals(
                                "selected_stock_picks"
                        )) {

                            // A non-array value leaves the list null, and it is not defaulted
                            // afterwards, so the constructor can receive null here.
                            if (argParser.getCurrentToken() ==
                                    _2fs.START_ARRAY) {

                                ArrayList stockPicks = new ArrayList();

                                // The list is published before it is filled, so selectedStockPicks
                                // and stockPicks refer to the same object while elements are
                                // added.
                                selectedStockPicks = stockPicks;

                                while (argParser.nextToken() !=
                                        _2fs.END_ARRAY) {

                                    if (argParser.getCurrentToken() !=
                                            _2fs.VALUE_NULL) {

                                        Object stockPick =
                                                StockPickParser.INSTANCE
                                                        .parseFromJsonParser(
                                                                argParser
                                                        );

                                        if (stockPick != null) {

                                            stockPicks.add(stockPick);
                                        }
                                    }
                                }

                            } else {

                                selectedStockPicks = null;
                            }
                        }

                    } break;

                    case -643654565: {

                        // The name is compared with StringTable2 entry 171 instead of a literal.
                        // The case label must equal that string's hashCode, so changing either one
                        // alone makes this field unreachable.
                        if (name.equals(
                                StringTable2.getString(171)
                        )) {

                            keyedStringValue =
                                    JsonFieldReader.readString(
                                            argParser
                                    );
                        }

                    } break;

                    case 1500061286: {

                        if (name.equals(
                                "podcast_guest_preview"
                        )) {

                            // Explicit null clears the guest preview; otherwise
                            // PodcastGuestDraftJson reads it.
                            if (argParser.getCurrentToken() ==
                                    _2fs.VALUE_NULL) {

                                podcastGuestPreview = null;

                            } else {

                                podcastGuestPreview = (PodcastGuestDraft)
                                        PodcastGuestDraftJson.INSTANCE
                                                .parseFromJsonParser(
                                                        argParser
                                                );
                            }
                        }

                    } break;

                    case -1040591858: {

                        if (name.equals(
                                "stitched_result_id"
                        )) {

                            // Optional string with no default; it stays null when absent.
                            stitchedResultId =
                                    JsonFieldReader.readString(
                                            argParser
                                    );
                        }

                    } break;

                    case -1534750956: {

                        if (name.equals(
                                "stitched_color_key"
                        )) {

                            stitchedColorKey =
                                    JsonFieldReader.readString(
                                            argParser
                                    );
                        }

                    } break;

                    case -1078031089: {

                        if (name.equals("medias")) {

                            // Because a non-array value leaves medias null, "medias": null is
                            // reported exactly like a missing key. An empty array passes the
                            // required check with an empty list.
                            if (argParser.getCurrentToken() ==
                                    _2fs.START_ARRAY) {

                                medias = new ArrayList();

                                while (argParser.nextToken() !=
                                        _2fs.END_ARRAY) {

                                    if (argParser.getCurrentToken() !=
                                            _2fs.VALUE_NULL) {

                                        Object media =
                                                MediaParser.INSTANCE
                                                        .parseFromJsonParser(
                                                                argParser
                                                        );

                                        if (media != null) {

                                            medias.add(media);
                                        }
                                    }
                                }

                            } else {

                                medias = null;
                            }
                        }

                    } break;

                    case 71978113: {

                        if (name.equals("detected_urls")) {

                            // Same as the other element arrays, but the list is published before
                            // it is filled, as with selected_stock_picks. A non-array value leaves
                            // it null, and it falls back after the loop.
                            if (argParser.getCurrentToken() ==
                                    _2fs.START_ARRAY) {

                                ArrayList urls =
                                        new ArrayList();

                                detectedUrls = urls;

                                while (argParser.nextToken() !=
                                        _2fs.END_ARRAY) {

                                    if (argParser.getCurrentToken() !=
                                            _2fs.VALUE_NULL) {

                                        Object url =
                                                DetectedUrlParser.INSTANCE
                                                        .parseFromJsonParser(
                                                                argParser
                                                        );

                                        if (url != null) {

                                            urls.add(url);
                                        }
                                    }
                                }

                            } else {

                                detectedUrls = null;
                            }
                        }

                    } break;

                    case -136566731: {

                        if (name.equals("gizmo_source_media_id")) {

                            // getIntValue is boxed into the Integer local; only a present key
                            // makes it non-null.
                            gizmoSourceMediaId = argParser.getIntValue();
                        }

                    } break;

                    case -845737609: {

                        if (name.equals(
                                "best_of_threads_selected_media_id"
                        )) {

                            bestOfThreadsSelectedMediaId =
                                    JsonFieldReader.readString(
                                            argParser
                                    );
                        }

                    } break;

                    case -134239910: {

                        if (name.equals("podcast_transcript_preview")) {

                            // Explicit null clears the transcript preview; otherwise
                            // PodcastTranscriptJson reads it.
                            if (argParser.getCurrentToken() ==
                                    _2fs.VALUE_NULL) {

                                podcastTranscriptPreview = null;

                            } else {

                                podcastTranscriptPreview =
                                        (PodcastTranscriptDraft)
                                                PodcastTranscriptJson
                                                        .INSTANCE
                                                        .parseFromJsonParser(
                                                                argParser
                                                        );
                            }
                        }

                    } break;

                    case -1789258277: {

                        if (name.equals("has_city_badge_card")) {

                            // Boxed only to record presence; it is turned into a plain boolean
                            // after the loop.
                            hasCityBadgeCard = argParser.getBooleanValue();
                        }

                    } break;

                    case -447841624: {

                        if (name.equals("podcast_draft_metadata")) {

                            // Explicit null clears the metadata; otherwise MediaItemDataParser
                            // reads it into a MediaItemData2.
                            if (argParser.getCurrentToken() ==
                                    _2fs.VALUE_NULL) {

                                podcastDraftMetadata = null;

                            } else {

                                podcastDraftMetadata =
                                        (MediaItemData2)
                                                MediaItemDataParser.INSTANCE
                                                        .parseFromJsonParser(
                                                                argParser
                                                        );
                            }
                        }

                    } break;

                    case -1487575608: {

                        if (name.equals("poll_options_model")) {

                            // Explicit null clears the poll options; otherwise
                            // PollOptionsModelParser reads them.
                            if (argParser.getCurrentToken() ==
                                    _2fs.VALUE_NULL) {

                                pollOptionsModel = null;

                            } else {

                                pollOptionsModel =
                                        (PollOptionsModel)
                                                PollOptionsModelParser.INSTANCE
                                                        .parseFromJsonParser(
                                                                argParser
                                                        );
                            }
                        }

                    } break;

                    case 1204579913: {

                        if (name.equals("podcast_episode_preview")) {

                            // Explicit null clears the episode preview; otherwise
                            // PodcastEpisodePreviewParser reads it.
                            if (argParser.getCurrentToken() ==
                                    _2fs.VALUE_NULL) {

                                podcastEpisodePreview = null;

                            } else {

                                podcastEpisodePreview = (PodcastEpisodePreviewModel)
                                        PodcastEpisodePreviewParser.INSTANCE
                                                .parseFromJsonParser(
                                                        argParser
                                                );
                            }
                        }

                    } break;

                    case 1614226956: {

                        if (name.equals("snippets_attachment")) {

                            // Explicit null clears the attachment; otherwise
                            // TextAppSnippetAttachment__JsonHelper reads it.
                            if (argParser.getCurrentToken() ==
                                    _2fs.VALUE_NULL) {

                                snippetsAttachment = null;

                            } else {

                                snippetsAttachment =
                                        (TextAppSnippetAttachment)
                                                TextAppSnippetAttachment__JsonHelper
                                                        .INSTANCE
                                                        .parseFromJsonParser(
                                                                argParser
                                                        );
                            }
                        }

                    } break;

                    case -1165975421: {

                        // The name is compared with StringTable2 entry 98, so as with entry 171,
                        // the case label and that string's hash must stay in step.
                        if (name.equals(StringTable2.getString(98))) {

                            if (argParser.getCurrentToken() ==
                                    _2fs.VALUE_NULL) {

                                extraModel = null;

                            } else {

                                extraModel =
                                        (DraftExtraModel)
                                                DraftExtraModelParser.INSTANCE
                                                        .parseFromJsonParser(
                                                                argParser
                                                        );
                            }
                        }

                    } break;

                    case 1499016468: {

                        if (name.equals("ultra_carousel_items")) {

                            // Same element handling as medias, but this list has no required check
                            // and no fallback, so it may reach the constructor as null.
                            if (argParser.getCurrentToken() ==
                                    _2fs.START_ARRAY) {

                                ultraCarouselItems = new ArrayList();

                                while (argParser.nextToken() !=
                                        _2fs.END_ARRAY) {

                                    if (argParser.getCurrentToken() !=
                                            _2fs.VALUE_NULL) {

                                        Object carouselItem =
                                                UltraCarouselItemParser.INSTANCE
                                                        .parseFromJsonParser(
                                                                argParser
                                                        );

                                        if (carouselItem != null) {

                                            ultraCarouselItems.add(carouselItem);
                                        }
                                    }
                                }

                            } else {

                                ultraCarouselItems = null;
                            }
                        }

                    } break;
                }

                // Runs after every key, matched or not. Without it, an unknown key whose value is
                // an object or array would have its inner tokens read by the loop as if they were
                // field names.
                argParser.skipChildren();
            }

            // The required checks run in this order, so when several fields are missing only the
            // first is named. For example, an object holding only medias reports uuid, not
            // caption.
            if (uuid == null) {

                JsonFieldReader.throwMissingField(
                        "uuid",
                        "LocalDraftThreadItem"
                );

                // If throwMissingField returns instead of throwing, this break leaves the block
                // and reaches the throw at the end of the method. An item without its required
                // fields is therefore never returned.
                break requiredFields;
            }

            if (caption == null) {

                JsonFieldReader.throwMissingField(
                        "caption",
                        "LocalDraftThreadItem"
                );

                break requiredFields;
            }

            // This is reached both for a missing medias key and for a medias value that was not an
            // array.
            if (medias == null) {

                JsonFieldReader.throwMissingField(
                        "medias",
                        "LocalDraftThreadItem"
                );

                break requiredFields;
            }

            // An absent or non-array detected_urls falls back to _232.A00 rather than passing
            // null, as do textSpoilers and inlineStickers below.
            List detectedUrlList =
                    detectedUrls == null
                            ? _232.A00
                            : detectedUrls;

            List textSpoilerList =
                    textSpoilers == null
                            ? _232.A00
                            : textSpoilers;

            // Starts false and is overwritten only when the key was present, so an absent
            // has_city_badge_card gives false and "true" gives true. The result is the same as the
            // && form used for the two flags below.
            boolean cityBadgeCard = false;

            // The null check comes first because unboxing a null Boolean would throw
            // NullPointerException. An absent key gives false; a present key gives its value.
            boolean mediaMarkedSpoiler =
                    isMediaMarkedSpoiler != null
                            && isMediaMarkedSpoiler;

            boolean carouselPinched =
                    isCarouselPinched != null
                            && isCarouselPinched;

            List inlineStickerList =
                    inlineStickers == null
                            ? _232.A00
                            : inlineStickers;

            if (hasCityBadgeCard != null)
                cityBadgeCard = hasCityBadgeCard;

            // The argument order must match the constructor's parameter order exactly. Many
            // neighbours share a type, so swapping caption and quotePostId, for example, would
            // still build but store each value in the other's field. paidPartnership,
            // gizmoSourceMediaId, ultraCarouselItems, selectedStockPicks, stitchedSharedCards and
            // every nested model may be null here.
            return new LocalDraftThreadItem(
                    snippetsAttachment,
                    podcastGuestPreview,
                    podcastTranscriptPreview,
                    locationModel,
                    pollOptionsModel,
                    extraModel,
                    podcastDraftMetadata,
                    podcastEpisodePreview,
                    podcastShowPreview,
                    tag,
                    paidPartnership,
                    gizmoSourceMediaId,
                    uuid,
                    caption,
                    quotePostId,
                    bestOfThreadsSelectedMediaId,
                    stitchedResultId,
                    stitchedColorKey,
                    keyedStringValue,
                    cityBadgeCardCatchMeIn,
                    medias,
                    detectedUrlList,
                    textSpoilerList,
                    inlineStickerList,
                    ultraCarouselItems,
                    selectedStockPicks,
                    stitchedSharedCards,
                    mediaMarkedSpoiler,
                    carouselPinched,
                    cityBadgeCard
            );
        }

        // Reached only by breaking out of requiredFields after a missing uuid, caption or medias.
        // The call's result is thrown, so no path through the method ends without returning or
        // throwing.
        throw ExceptionThrower.createAndThrow();
    }

    /**
     * The int argument is unused; INSTANCE is created through this constructor.
     */
    public LocalDraftThreadItemParser(int unused) {
    }
}
