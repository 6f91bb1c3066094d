/*
 * Streams one note model into a JSON object through the writer, field by field in a fixed order.
 * Required scalars, the author and the comments array are always written. Each nested block
 * (reactions, several kinds of response info, custom theme) appears only when its source is
 * non-null. Optional scalars inside those blocks are skipped when null rather than written as JSON
 * null. Media, user, music and DSP values are handed to other serializer helpers that write into
 * the same writer, and each object or array opened here is closed here.
 */
package app.ui;

import com.dalnera.api.schemas.CommentGiphyMediaInfoIntf;
import com.dalnera.api.schemas.DSPMetadata;
import com.dalnera.api.schemas.GIFNoteResponseInfo;
import com.dalnera.api.schemas.GameNoteResponseInfo;
import com.dalnera.api.schemas.HyperlinkNoteResponseInfo;
import com.dalnera.api.schemas.ImmutablePandoGIFNoteResponseInfo;
import com.dalnera.api.schemas.ImmutablePandoGameNoteResponseInfo;
import com.dalnera.api.schemas.ImmutablePandoHyperlinkNoteResponseInfo;
import com.dalnera.api.schemas.ImmutablePandoKnowledgeGraphNoteResponseInfo;
import com.dalnera.api.schemas.ImmutablePandoLocationNoteResponseInfo;
import com.dalnera.api.schemas.KnowledgeGraphNoteResponseInfo;
import com.dalnera.api.schemas.ListeningNowResponseInfoIntf;
import com.dalnera.api.schemas.LocationNoteResponseInfo;
import com.dalnera.api.schemas.MovieKnowledgeGraphItem;
import com.dalnera.api.schemas.MusicInfo;
import com.dalnera.api.schemas.MusicNoteResponseInfoIntf;
import com.dalnera.api.schemas.MusicRecInfo;
import com.dalnera.api.schemas.NoteMusicRec;
import com.dalnera.api.schemas.OriginalAudioNoteResponseInfo;
import com.dalnera.api.schemas.OriginalSoundDataIntf;
import com.dalnera.api.schemas.PollNoteOption;
import com.dalnera.api.schemas.PollNoteResponseInfo;
import com.dalnera.api.schemas.TvShowKnowledgeGraphItem;
import com.dalnera.direct.inbox.notes.models.domain.notecustomtheme.NoteCustomTheme;
import com.dalnera.direct.inbox.notes.models.domain.notecustomtheme.NoteThemeAttributionInfo;

import java.util.Iterator;
import java.util.List;

public abstract class NoteJsonSerializer extends BaseJsonParser implements JsonParser3 {
    /**
     * Writes exactly one self-contained object, so the caller must already be positioned where a
     * value is expected, after a field name or inside an array. The model, its noteStyle, its
     * audience and its comments list must be non-null, because they are dereferenced without
     * checks.
     */
    public static final void writeNote(JsonWriter3 jsonWriter3, NoteModel NoteModel) {
        jsonWriter3.writeStartObject();
        jsonWriter3.writeStringField("id", NoteModel.id);
        jsonWriter3.writeStringField("text", NoteModel.text);
        // note_style is written as the enum's integer value, not its name.
        jsonWriter3.writeIntField("note_style", NoteModel.noteStyle.value);
        NoteReactionInfo NoteReactionInfo = NoteModel.reactionInfo;
        if (NoteReactionInfo != null) {
            jsonWriter3.writeFieldName("reaction_info");
            jsonWriter3.writeStartObject();
            // pagingInfo is dereferenced without a check, so a note that carries reaction info
            // must also carry paging info.
            NotePagingInfo NotePagingInfo = NoteReactionInfo.pagingInfo;
            jsonWriter3.writeFieldName("paging_info");
            jsonWriter3.writeStartObject();
            // max_id is dropped when null, whereas more_available is always written.
            String str = NotePagingInfo.maxId;
            if (str != null) {
                jsonWriter3.writeStringField("max_id", str);
            }
            jsonWriter3.writeBooleanField("more_available", NotePagingInfo.moreAvailable);
            jsonWriter3.writeEndObject();
            // Opens the reactions array, which the writeEndArray after the loop closes; the
            // reactions list must be non-null or iterating it throws.
            JsonFieldReader.writeArrayField(jsonWriter3, "reactions");
            for (NoteReaction NoteReaction : (List<NoteReaction>) NoteReactionInfo.reactions) {
                // Null reactions are skipped, so the written array can be shorter than the list:
                // three entries with one null yield two objects.
                if (NoteReaction != null) {
                    jsonWriter3.writeStartObject();
                    String str2 = NoteReaction.emoji;
                    if (str2 != null) {
                        jsonWriter3.writeStringField("emoji", str2);
                    }
                    Boolean bool = NoteReaction.isUnseen;
                    if (bool != null) {
                        jsonWriter3.writeBooleanField("is_unseen", bool);
                    }
                    Integer num = NoteReaction.reactionType;
                    if (num != null) {
                        // The reaction type is held as an Integer but written as the string the
                        // mapper produces for it.
                        jsonWriter3.writeStringField("reaction_type", ReactionTypeMapper.toWireValue(num));
                    }
                    // The reacting user is written by a shared helper into the reaction object
                    // that is still open.
                    AppUtils.writeUser(jsonWriter3, NoteReaction.user);
                    jsonWriter3.writeEndObject();
                }
            }
            jsonWriter3.writeEndArray();
            jsonWriter3.writeEndObject();
        }
        NoteResponseInfoContainer NoteResponseInfoContainer = NoteModel.responseInfo;
        if (NoteResponseInfoContainer != null) {
            // note_response_info is opened whenever the container exists. If every variant below
            // is absent, it is written as an empty object.
            jsonWriter3.writeFieldName("note_response_info");
            jsonWriter3.writeStartObject();
            // Variants are fetched either by a fixed key plus implementation class or through
            // typed getters. A null result just omits that sub-object, and several variants can
            // appear side by side in the same container.
            GameNoteResponseInfo GameNoteResponseInfo = (GameNoteResponseInfo) NoteResponseInfoContainer.getTreeValueByHashCode(873397708, ImmutablePandoGameNoteResponseInfo.class);
            if (GameNoteResponseInfo != null) {
                jsonWriter3.writeFieldName("game_note_response_info");
                jsonWriter3.writeStartObject();
                // Each game field is optional and written only when present.
                String gameDeeplink = GameNoteResponseInfo.getGameDeeplink();
                if (gameDeeplink != null) {
                    jsonWriter3.writeStringField("game_deeplink", gameDeeplink);
                }
                String gameName = GameNoteResponseInfo.getGameName();
                if (gameName != null) {
                    jsonWriter3.writeStringField("game_name", gameName);
                }
                String gameThumbnailDeeplink = GameNoteResponseInfo.getGameThumbnailDeeplink();
                if (gameThumbnailDeeplink != null) {
                    jsonWriter3.writeStringField("game_thumbnail_deeplink", gameThumbnailDeeplink);
                }
                String gameThumbnailUrl = GameNoteResponseInfo.getGameThumbnailUrl();
                if (gameThumbnailUrl != null) {
                    jsonWriter3.writeStringField("game_thumbnail_url", gameThumbnailUrl);
                }
                jsonWriter3.writeEndObject();
            }
            GIFNoteResponseInfo GIFNoteResponseInfo = (GIFNoteResponseInfo) NoteResponseInfoContainer.getTreeValueByHashCode(914011322, ImmutablePandoGIFNoteResponseInfo.class);
            if (GIFNoteResponseInfo != null) {
                jsonWriter3.writeFieldName("gif_note_response_info");
                jsonWriter3.writeStartObject();
                CommentGiphyMediaInfoIntf gifInfo = GIFNoteResponseInfo.getGifInfo();
                if (gifInfo != null) {
                    // The gif_info name is written first, so the Giphy serializer must write
                    // exactly one value for it.
                    jsonWriter3.writeFieldName("gif_info");
                    GiphyMediaInfoSerializer.writeGiphyInfo(jsonWriter3, gifInfo);
                }
                jsonWriter3.writeEndObject();
            }
            HyperlinkNoteResponseInfo HyperlinkNoteResponseInfo = (HyperlinkNoteResponseInfo) NoteResponseInfoContainer.getTreeValueByHashCode(1890129112, ImmutablePandoHyperlinkNoteResponseInfo.class);
            if (HyperlinkNoteResponseInfo != null) {
                jsonWriter3.writeFieldName("hyperlink_note_response_info");
                jsonWriter3.writeStartObject();
                String shimmedUrl = HyperlinkNoteResponseInfo.getShimmedUrl();
                if (shimmedUrl != null) {
                    jsonWriter3.writeStringField("shimmed_url", shimmedUrl);
                }
                // The url is written by a helper rather than inline like shimmed_url.
                ParcelListReader.writeUrl(jsonWriter3, HyperlinkNoteResponseInfo.getUrl());
                jsonWriter3.writeEndObject();
            }
            KnowledgeGraphNoteResponseInfo KnowledgeGraphNoteResponseInfo = (KnowledgeGraphNoteResponseInfo) NoteResponseInfoContainer.getTreeValueByHashCode(-1998026863, ImmutablePandoKnowledgeGraphNoteResponseInfo.class);
            if (KnowledgeGraphNoteResponseInfo != null) {
                jsonWriter3.writeFieldName("knowledge_graph_note_response_info");
                jsonWriter3.writeStartObject();
                // A knowledge graph entry may carry a movie item, a TV show item, both or neither;
                // each is a separate nested object.
                MovieKnowledgeGraphItem movieKgItem = KnowledgeGraphNoteResponseInfo.getMovieKgItem();
                if (movieKgItem != null) {
                    jsonWriter3.writeFieldName("movie_kg_item");
                    jsonWriter3.writeStartObject();
                    String distributor = movieKgItem.getDistributor();
                    if (distributor != null) {
                        jsonWriter3.writeStringField("distributor", distributor);
                    }
                    TvShowKind movieDomain = movieKgItem.getDomain();
                    if (movieDomain != null) {
                        // The domain enum is written under "domain" by a helper that renders it as
                        // a string.
                        ViewHelpers2.putObjectAsString(jsonWriter3, movieDomain, "domain");
                    }
                    JsonFieldReaders.writeImageUrl(jsonWriter3, movieKgItem.getImageUrl());
                    String instagramUsername = movieKgItem.getInstagramUsername();
                    if (instagramUsername != null) {
                        jsonWriter3.writeStringField("instagram_username", instagramUsername);
                    }
                    String kgEntId = movieKgItem.getKgEntId();
                    if (kgEntId != null) {
                        jsonWriter3.writeStringField("kg_ent_id", kgEntId);
                    }
                    Number releaseYear = movieKgItem.getReleaseYear();
                    if (releaseYear != null) {
                        // The release year arrives as a Number and is narrowed with intValue, so
                        // 1999.0 is written as 1999.
                        jsonWriter3.writeIntField("release_year", releaseYear.intValue());
                    }
                    jsonWriter3.writeEndObject();
                }
                ParcelListReader.writeName(jsonWriter3, KnowledgeGraphNoteResponseInfo.getName());
                Number rating = KnowledgeGraphNoteResponseInfo.getRating();
                if (rating != null) {
                    // intValue truncates any fraction, so a rating of 4.7 is written as 4.
                    jsonWriter3.writeIntField("rating", rating.intValue());
                }
                // The TV show item mirrors the movie item but uses initial_release_year and
                // network, and has no distributor.
                TvShowKnowledgeGraphItem tvShowKgItem = KnowledgeGraphNoteResponseInfo.getTvShowKgItem();
                if (tvShowKgItem != null) {
                    jsonWriter3.writeFieldName("tv_show_kg_item");
                    jsonWriter3.writeStartObject();
                    TvShowKind tvShowDomain = tvShowKgItem.getDomain();
                    if (tvShowDomain != null) {
                        ViewHelpers2.putObjectAsString(jsonWriter3, tvShowDomain, "domain");
                    }
                    JsonFieldReaders.writeImageUrl(jsonWriter3, tvShowKgItem.getImageUrl());
                    Number initialReleaseYear = tvShowKgItem.getInitialReleaseYear();
                    if (initialReleaseYear != null) {
                        jsonWriter3.writeIntField("initial_release_year", initialReleaseYear.intValue());
                    }
                    String tvShowInstagramUsername = tvShowKgItem.getInstagramUsername();
                    if (tvShowInstagramUsername != null) {
                        jsonWriter3.writeStringField("instagram_username", tvShowInstagramUsername);
                    }
                    String tvShowKgEntId = tvShowKgItem.getKgEntId();
                    if (tvShowKgEntId != null) {
                        jsonWriter3.writeStringField("kg_ent_id", tvShowKgEntId);
                    }
                    String network = tvShowKgItem.getNetwork();
                    if (network != null) {
                        jsonWriter3.writeStringField("network", network);
                    }
                    jsonWriter3.writeEndObject();
                }
                jsonWriter3.writeEndObject();
            }
            // Listening-now info comes from a typed getter instead of the keyed lookup used for
            // the variants above.
            ListeningNowResponseInfoIntf listeningNowResponseInfo = NoteResponseInfoContainer.getListeningNowResponseInfo();
            if (listeningNowResponseInfo != null) {
                jsonWriter3.writeFieldName("listening_now_response_info");
                jsonWriter3.writeStartObject();
                DSPMetadata dspMetadata = listeningNowResponseInfo.getDspMetadata();
                if (dspMetadata != null) {
                    jsonWriter3.writeFieldName("dsp_metadata");
                    DspMetadataParser.writeDspMetadata(jsonWriter3, dspMetadata);
                }
                Boolean spotifySaveEligible = listeningNowResponseInfo.getIsSpotifySaveEligible();
                if (spotifySaveEligible != null) {
                    jsonWriter3.writeBooleanField("is_spotify_save_eligible", spotifySaveEligible);
                }
                Number lastValidTimestamp = listeningNowResponseInfo.getLastValidTimestamp();
                if (lastValidTimestamp != null) {
                    // The timestamp keeps full long precision, unlike the count fields below,
                    // which are narrowed to int.
                    jsonWriter3.writeLongField("last_valid_timestamp", lastValidTimestamp.longValue());
                }
                // listening_now_state is written unconditionally, so its getter must return
                // non-null whenever this block exists.
                jsonWriter3.writeStringField("listening_now_state", listeningNowResponseInfo.getListeningNowState().toString());
                MusicInfo musicInfo = listeningNowResponseInfo.getMusicInfo();
                if (musicInfo != null) {
                    jsonWriter3.writeFieldName("music_info");
                    MusicInfoSerializer.writeMusicInfo(jsonWriter3, musicInfo);
                }
                Number numDspSaves = listeningNowResponseInfo.getNumDspSaves();
                if (numDspSaves != null) {
                    jsonWriter3.writeIntField("num_dsp_saves", numDspSaves.intValue());
                }
                Number numSpotifySaves = listeningNowResponseInfo.getNumSpotifySaves();
                if (numSpotifySaves != null) {
                    jsonWriter3.writeIntField("num_spotify_saves", numSpotifySaves.intValue());
                }
                jsonWriter3.writeEndObject();
            }
            final LocationNoteResponseInfo locationNoteResponseInfo = (LocationNoteResponseInfo) NoteResponseInfoContainer.getTreeValueByHashCode(22484265, ImmutablePandoLocationNoteResponseInfo.class);
            if (locationNoteResponseInfo != null) {
                jsonWriter3.writeFieldName("location_note_response_info");
                jsonWriter3.writeStartObject();
                final Number latitude = locationNoteResponseInfo.getLatitude();
                if (latitude != null) {
                    // Coordinates are written as doubles so their fractional part is kept.
                    jsonWriter3.writeDoubleField("latitude", latitude.doubleValue());
                }
                // Label and detail are written without null checks, under field names taken from
                // lookup tables.
                jsonWriter3.writeStringField(StringTable3.lookupString(6), locationNoteResponseInfo.getLocationLabel());
                jsonWriter3.writeStringField(StringConstants.lookupString(9), locationNoteResponseInfo.getLocationDetail());
                final Number longitude = locationNoteResponseInfo.getLongitude();
                if (longitude != null) {
                    jsonWriter3.writeDoubleField("longitude", longitude.doubleValue());
                }
                jsonWriter3.writeEndObject();
            }
            // Music note info repeats the listening-now layout for DSP data, save eligibility,
            // music info and save counts. It adds selected_lyrics and has no timestamp or state.
            final MusicNoteResponseInfoIntf musicNoteResponseInfo = NoteResponseInfoContainer.getMusicNoteResponseInfo();
            if (musicNoteResponseInfo != null) {
                jsonWriter3.writeFieldName("music_note_response_info");
                jsonWriter3.writeStartObject();
                final DSPMetadata musicDspMetadata = musicNoteResponseInfo.getDspMetadata();
                if (musicDspMetadata != null) {
                    jsonWriter3.writeFieldName("dsp_metadata");
                    DspMetadataParser.writeDspMetadata(jsonWriter3, musicDspMetadata);
                }
                final Boolean musicSpotifySaveEligible = musicNoteResponseInfo.getIsSpotifySaveEligible();
                if (musicSpotifySaveEligible != null) {
                    jsonWriter3.writeBooleanField("is_spotify_save_eligible", musicSpotifySaveEligible);
                }
                if (musicNoteResponseInfo.getMusicInfo() != null) {
                    jsonWriter3.writeFieldName("music_info");
                    MusicInfoSerializer.writeMusicInfo(jsonWriter3, musicNoteResponseInfo.getMusicInfo());
                }
                final Number musicNumDspSaves = musicNoteResponseInfo.getNumDspSaves();
                if (musicNumDspSaves != null) {
                    jsonWriter3.writeIntField("num_dsp_saves", musicNumDspSaves.intValue());
                }
                final Number musicNumSpotifySaves = musicNoteResponseInfo.getNumSpotifySaves();
                if (musicNumSpotifySaves != null) {
                    jsonWriter3.writeIntField("num_spotify_saves", musicNumSpotifySaves.intValue());
                }
                final String selectedLyrics = musicNoteResponseInfo.getSelectedLyrics();
                if (selectedLyrics != null) {
                    jsonWriter3.writeStringField("selected_lyrics", selectedLyrics);
                }
                jsonWriter3.writeEndObject();
            }
            final MusicRecInfo musicRecInfo2 = NoteResponseInfoContainer.getMusicRecInfo();
            if (musicRecInfo2 != null) {
                // The rec info block is written under the name note_music_rec_info.
                jsonWriter3.writeFieldName("note_music_rec_info");
                jsonWriter3.writeStartObject();
                final String musicRecTitle = musicRecInfo2.getMusicRecTitle();
                if (musicRecTitle != null) {
                    jsonWriter3.writeStringField("music_rec_title", musicRecTitle);
                }
                // Once rec info exists, music_recs is always written, possibly as an empty array;
                // its list must be non-null.
                JsonFieldReader.writeArrayField(jsonWriter3, "music_recs");
                for (final NoteMusicRec noteMusicRec : (List<NoteMusicRec>) musicRecInfo2.getMusicRecs()) {
                    // Null recs are skipped. Each remaining rec pairs optional music info with the
                    // recommending user, written by the same helper used for reactions.
                    if (noteMusicRec != null) {
                        jsonWriter3.writeStartObject();
                        final MusicInfo recMusicInfo = noteMusicRec.getMusicInfo();
                        if (recMusicInfo != null) {
                            jsonWriter3.writeFieldName("music_info");
                            MusicInfoSerializer.writeMusicInfo(jsonWriter3, recMusicInfo);
                        }
                        AppUtils.writeUser(jsonWriter3, noteMusicRec.getUser());
                        jsonWriter3.writeEndObject();
                    }
                }
                jsonWriter3.writeEndArray();
                jsonWriter3.writeEndObject();
            }
            final OriginalAudioNoteResponseInfo originalAudioNoteResponseInfo = NoteResponseInfoContainer.getOriginalAudioNoteResponseInfo();
            if (originalAudioNoteResponseInfo != null) {
                jsonWriter3.writeFieldName("original_audio_note_response_info");
                jsonWriter3.writeStartObject();
                final OriginalSoundDataIntf originalAudioInfo = originalAudioNoteResponseInfo.getOriginalAudioInfo();
                if (originalAudioInfo != null) {
                    jsonWriter3.writeFieldName("original_audio_info");
                    OriginalSoundDataSerializer.writeOriginalSound(jsonWriter3, originalAudioInfo);
                }
                jsonWriter3.writeEndObject();
            }
            final PollNoteResponseInfo pollNoteResponseInfo = NoteResponseInfoContainer.getPollNoteResponseInfo();
            if (pollNoteResponseInfo != null) {
                jsonWriter3.writeFieldName("poll_note_response_info");
                jsonWriter3.writeStartObject();
                final List options = pollNoteResponseInfo.getOptions();
                if (options != null) {
                    // The helper is given the field name and list and returns an iterator over the
                    // list; the writeEndArray after the loop closes the array.
                    Iterator optionsIterator = ViewHelpers2.fillAndIterate(jsonWriter3, "options", options);
                    while (optionsIterator.hasNext()) {
                        final PollNoteOption pollNoteOption = (PollNoteOption) optionsIterator.next();
                        // Null options are skipped; each remaining option writes only its non-null
                        // id, text, count and voters.
                        if (pollNoteOption != null) {
                            jsonWriter3.writeStartObject();
                            final String optionId = pollNoteOption.getOptionId();
                            if (optionId != null) {
                                jsonWriter3.writeStringField("option_id", optionId);
                            }
                            final String optionText = pollNoteOption.getOptionText();
                            if (optionText != null) {
                                jsonWriter3.writeStringField("option_text", optionText);
                            }
                            final Number voteCount = pollNoteOption.getVoteCount();
                            if (voteCount != null) {
                                jsonWriter3.writeIntField("vote_count", voteCount.intValue());
                            }
                            final List voterFacepileUsers = pollNoteOption.getVoterFacepileUsers();
                            if (voterFacepileUsers != null) {
                                Iterator votersIterator = ViewHelpers2.fillAndIterate(jsonWriter3, "voter_facepile_users", voterFacepileUsers);
                                while (votersIterator.hasNext()) {
                                    // The loop body never calls next itself, so writeNextUser must
                                    // consume exactly one element per call or the loop would not
                                    // end.
                                    ViewHelpers2.writeNextUser(jsonWriter3, votersIterator);
                                }
                                jsonWriter3.writeEndArray();
                            }
                            jsonWriter3.writeEndObject();
                        }
                    }
                    jsonWriter3.writeEndArray();
                }
                final List stringValues = pollNoteResponseInfo.getStringValues();
                if (stringValues != null) {
                    // String values use a field name from a lookup table and the same pattern,
                    // where the helper consumes one element per call.
                    Iterator valuesIterator = ViewHelpers2.fillAndIterate(jsonWriter3, StringConstants2.getStringByIndex(19), stringValues);
                    while (valuesIterator.hasNext()) {
                        ViewHelpers2.writeNextString(jsonWriter3, valuesIterator);
                    }
                    jsonWriter3.writeEndArray();
                }
                jsonWriter3.writeEndObject();
            }
            // Presence info is read through a generic accessor keyed by hash. presence_id is
            // written even if that accessor returns null.
            final Dispatcher8 presenceNoteResponseInfo = (Dispatcher8)NoteResponseInfoContainer.getTreeValueByHashCode(947688995, PresenceNoteResponseInfoImpl.class);
            if (presenceNoteResponseInfo != null) {
                jsonWriter3.writeFieldName("presence_note_response_info");
                jsonWriter3.writeStartObject();
                jsonWriter3.writeStringField("presence_id", presenceNoteResponseInfo.getStringByHash(-1240043809));
                jsonWriter3.writeEndObject();
            }
            // Closes note_response_info before the top-level scalars resume.
            jsonWriter3.writeEndObject();
        }
        // audience, like note_style, is written as an integer value and must be non-null.
        jsonWriter3.writeIntField("audience", NoteModel.audience.value);
        jsonWriter3.writeBooleanField("is_emoji_only", NoteModel.isEmojiOnly);
        jsonWriter3.writeBooleanField("is_first_note", NoteModel.isFirstNote);
        jsonWriter3.writeBooleanField("is_unseen", NoteModel.isUnseen);
        jsonWriter3.writeBooleanField("can_reply", NoteModel.canReply);
        // Both timestamps are written as raw longs with no unit conversion.
        jsonWriter3.writeLongField("expires_at", NoteModel.expiresAt);
        jsonWriter3.writeLongField("created_at", NoteModel.createdAt);
        jsonWriter3.writeBooleanField("has_translation", NoteModel.hasTranslation);
        jsonWriter3.writeBooleanField("update_viewer_birthday_visibility", NoteModel.updateViewerBirthdayVisibility);
        final LinkedAccount author = NoteModel.author;
        // The author field name is emitted here and the helper writes its value, so the helper
        // must produce exactly one value.
        jsonWriter3.writeFieldName("author");
        MerchantWriter.writeAuthor(jsonWriter3, author);
        final NoteCustomTheme customTheme = NoteModel.customTheme;
        if (customTheme != null) {
            jsonWriter3.writeFieldName("note_custom_theme");
            jsonWriter3.writeStartObject();
            final ThemeActivationType activationType = customTheme.activationType;
            if (activationType != null) {
                // Enum-like theme settings are written as their string value field, not their
                // constant name.
                jsonWriter3.writeStringField("activation_type", activationType.value);
            }
            final List gradientHexes = customTheme.backgroundColorGradientHexes;
            if (gradientHexes != null) {
                // Gradient hexes use the iterate-and-consume helpers and are closed by the
                // following writeEndArray.
                Iterator gradientIterator = ViewHelpers2.fillAndIterate(jsonWriter3, "background_color_gradient_hexes", gradientHexes);
                while (gradientIterator.hasNext()) {
                    ViewHelpers2.writeNextString(jsonWriter3, gradientIterator);
                }
                jsonWriter3.writeEndArray();
            }
            final String backgroundColorHex = customTheme.backgroundColorHex;
            if (backgroundColorHex != null) {
                jsonWriter3.writeStringField("background_color_hex", backgroundColorHex);
            }
            final String customEmoji = customTheme.customEmoji;
            if (customEmoji != null) {
                jsonWriter3.writeStringField("custom_emoji", customEmoji);
            }
            final String customizationId = customTheme.customizationId;
            if (customizationId != null) {
                jsonWriter3.writeStringField("customization_id", customizationId);
            }
            final ThemeFontStyle fontStyle = customTheme.fontStyle;
            if (fontStyle != null) {
                jsonWriter3.writeStringField("font_style", fontStyle.value);
            }
            final NoteThemeAttributionInfo attributionInfo = customTheme.noteThemeAttributionInfo;
            if (attributionInfo != null) {
                jsonWriter3.writeFieldName("note_theme_attribution_info");
                jsonWriter3.writeStartObject();
                final Number numAdditionalUsers = attributionInfo.numAdditionalUsers;
                if (numAdditionalUsers != null) {
                    // The count of additional users is narrowed to int; the attribution object is
                    // written even when it ends up empty.
                    jsonWriter3.writeIntField("num_additional_users", numAdditionalUsers.intValue());
                }
                jsonWriter3.writeEndObject();
            }
            final Number numUses = customTheme.numUses;
            if (numUses != null) {
                jsonWriter3.writeIntField("num_uses", numUses.intValue());
            }
            final String secondaryTextColorHex = customTheme.secondaryTextColorHex;
            if (secondaryTextColorHex != null) {
                jsonWriter3.writeStringField("secondary_text_color_hex", secondaryTextColorHex);
            }
            final String strokeColor = customTheme.strokeColor;
            if (strokeColor != null) {
                jsonWriter3.writeStringField("stroke_color", strokeColor);
            }
            final String textColorHex = customTheme.textColorHex;
            if (textColorHex != null) {
                jsonWriter3.writeStringField("text_color_hex", textColorHex);
            }
            final ThemeActivationType effectActivationType = customTheme.effectActivationType;
            if (effectActivationType != null) {
                // Effect activation reuses the ThemeActivationType mapping used for
                // activation_type.
                jsonWriter3.writeStringField("effect_activation_type", effectActivationType.value);
            }
            jsonWriter3.writeEndObject();
        }
        final String externalAttributionUrl = NoteModel.externalAttributionUrl;
        if (externalAttributionUrl != null) {
            jsonWriter3.writeStringField("external_attribution_url", externalAttributionUrl);
        }
        final String externalContentUri = NoteModel.externalContentUri;
        if (externalContentUri != null) {
            jsonWriter3.writeStringField("external_content_uri", externalContentUri);
        }
        final String commentMediaId = NoteModel.commentMediaId;
        if (commentMediaId != null) {
            jsonWriter3.writeStringField("comment_media_id", commentMediaId);
        }
        // The comments array is always written, and is empty when there are no comments; the list
        // must be non-null.
        JsonFieldReader.writeArrayField(jsonWriter3, "comments");
        for (final NoteComment noteComment : (List<NoteComment>) NoteModel.comments) {
            if (noteComment != null) {
                jsonWriter3.writeStartObject();
                // Comment id and username are written unconditionally under looked-up field names,
                // while profile picture and user id are optional.
                jsonWriter3.writeStringField(StringTable.getString(1104), noteComment.id);
                jsonWriter3.writeStringField(IndexedStrings.getString(10, 8, 97), noteComment.username);
                final String profilePicUrl2 = noteComment.profilePicUrl;
                if (profilePicUrl2 != null) {
                    jsonWriter3.writeStringField("profile_pic_url", profilePicUrl2);
                }
                final String userId3 = noteComment.userId;
                if (userId3 != null) {
                    jsonWriter3.writeStringField("user_id", userId3);
                }
                jsonWriter3.writeEndObject();
            }
        }
        jsonWriter3.writeEndArray();
        // total_comments comes from its own field, not from the list size. It can therefore differ
        // from the number of entries written above, for example when null comments are skipped.
        jsonWriter3.writeIntField("total_comments", NoteModel.totalComments);
        final Boolean canComment = NoteModel.canComment;
        if (canComment != null) {
            jsonWriter3.writeBooleanField("can_comment", canComment);
        }
        if (NoteModel.ambientData != null) {
            jsonWriter3.writeStringField("ambient_data", "null");
        }
        // Closes the note object opened at the start, leaving the writer after a complete value.
        jsonWriter3.writeEndObject();
    }
}
