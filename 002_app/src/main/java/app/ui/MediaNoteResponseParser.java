/*
 * Converts media note responses between JSON and model objects in both directions.
 * serializeResponse writes a MediaNoteResponse as one JSON object, with nested custom theme,
 * response info and reaction entries, and leaves out null fields. unsafeParseFromJson reads one
 * JSON object key by key into local variables and builds the model once the closing brace is
 * reached. Keys it does not recognise go into an unknown-fields holder, which is copied onto the
 * model. parseFromJsonParser delegates to the base parser inside a parse scope, and parse builds
 * an immutable Pando response from a stream instead.
 */
package app.ui;

import com.facebook.pando.TreeJNI;
import com.dalnera.api.schemas.CommentGiphyMediaInfoIntf;
import com.dalnera.api.schemas.ImmutablePandoMediaNoteResponse;
import com.dalnera.api.schemas.MediaNoteResponse;
import com.dalnera.api.schemas.MediaNoteResponseInfo;
import com.dalnera.api.schemas.MediaNoteResponseInfoImpl;
import com.dalnera.api.schemas.MediaNoteResponseIntf;
import com.dalnera.api.schemas.NoteCustomTheme;
import com.dalnera.api.schemas.NoteCustomThemeImpl;
import com.dalnera.api.schemas.NoteEmojiReactionInfoIntf;
import com.dalnera.api.schemas.NotePogImageDictIntf;
import com.dalnera.api.schemas.NotePogVideoDictIntf;
import com.dalnera.api.schemas.NotePogVideoResponseInfoIntf;
import com.dalnera.api.schemas.NoteThemeAttributionInfo;
import com.dalnera.api.schemas.VideoVersionIntf;
import com.dalnera.common.session.UserSession;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MediaNoteResponseParser extends BaseJsonParser implements JsonModelAdapter, StreamParser {
    /**
     * Shared instance built with the int constructor, whose body is empty like the no-argument
     * one, so it holds no per-instance state.
     */
    public static final MediaNoteResponseParser INSTANCE = new MediaNoteResponseParser(0);

    public MediaNoteResponseParser() {
    }

    /**
     * Writes the whole response as a single JSON object and returns without writing anything, not
     * even braces, when given null.
     */
    public final void serializeResponse(JsonWriter jsonWriter, MediaNoteResponseIntf mediaNoteResponseIntf) {
        MediaNoteResponse mediaNoteResponse;
        if (mediaNoteResponseIntf == null) {
            return;
        }
        // A MediaNoteResponse is used directly. Any other implementation is converted through
        // getImmutable().toModel(), so every read below works on the same concrete model's fields.
        if (mediaNoteResponseIntf instanceof MediaNoteResponse) {
            mediaNoteResponse = (MediaNoteResponse) mediaNoteResponseIntf;
        } else {
            mediaNoteResponse = mediaNoteResponseIntf.getImmutable().toModel();
        }
        jsonWriter.startObject();
        Number number = mediaNoteResponse.audience;
        // Each scalar is written only when it is non-null, so absent values are left out of the
        // output instead of appearing as JSON null. audience goes out as an int, and created_at
        // goes out as a long.
        if (number != null) {
            jsonWriter.writeIntField("audience", number.intValue());
        }
        Number number2 = mediaNoteResponse.createdAt;
        if (number2 != null) {
            jsonWriter.writeLongField("created_at", number2.longValue());
        }
        NoteCustomTheme noteCustomTheme = mediaNoteResponse.customTheme;
        // The nested custom_theme object is written only when a theme exists. Its inner fields
        // follow the same skip-if-null rule, so a theme with every field null still produces an
        // empty object.
        if (noteCustomTheme != null) {
            jsonWriter.writeFieldName("custom_theme");
            jsonWriter.startObject();
            NoteAudienceType activationType = noteCustomTheme.activationType();
            if (activationType != null) {
                // Enum-like values such as the activation type are written as strings through
                // putObjectAsString, not as nested objects.
                JsonWriterHelpers.putObjectAsString(jsonWriter, activationType, "activation_type");
            }
            List backgroundColorGradientHexes = noteCustomTheme.backgroundColorGradientHexes();
            if (backgroundColorGradientHexes != null) {
                // The array is closed with endArray below but is not opened in this method.
                // fillAndIterate therefore writes the field name and starts the array, then
                // returns the iterator that the loop drains one string at a time.
                Iterator fillAndIterate = JsonWriterHelpers.fillAndIterate(jsonWriter, "background_color_gradient_hexes", backgroundColorGradientHexes);
                while (fillAndIterate.hasNext()) {
                    JsonWriterHelpers.addStringFromIterator(jsonWriter, fillAndIterate);
                }
                jsonWriter.endArray();
            }
            String backgroundColorHex = noteCustomTheme.backgroundColorHex();
            if (backgroundColorHex != null) {
                jsonWriter.writeStringField("background_color_hex", backgroundColorHex);
            }
            String customEmoji = noteCustomTheme.customEmoji();
            if (customEmoji != null) {
                jsonWriter.writeStringField("custom_emoji", customEmoji);
            }
            String customizationId = noteCustomTheme.customizationId();
            if (customizationId != null) {
                jsonWriter.writeStringField("customization_id", customizationId);
            }
            NoteAudienceType effectActivationType = noteCustomTheme.effectActivationType();
            if (effectActivationType != null) {
                JsonWriterHelpers.putObjectAsString(jsonWriter, effectActivationType, "effect_activation_type");
            }
            NoteThemeKind fontStyle = noteCustomTheme.fontStyle();
            if (fontStyle != null) {
                JsonWriterHelpers.putObjectAsString(jsonWriter, fontStyle, "font_style");
            }
            NoteThemeAttributionInfo noteThemeAttributionInfo = noteCustomTheme.noteThemeAttributionInfo();
            // note_theme_attribution_info is nested one level deeper inside custom_theme. Its own
            // object is opened here and closed before num_uses is written.
            if (noteThemeAttributionInfo != null) {
                jsonWriter.writeFieldName("note_theme_attribution_info");
                jsonWriter.startObject();
                Number numAdditionalUsers = noteThemeAttributionInfo.numAdditionalUsers();
                if (numAdditionalUsers != null) {
                    jsonWriter.writeIntField("num_additional_users", numAdditionalUsers.intValue());
                }
                List themeFacepileUsers = noteThemeAttributionInfo.themeFacepileUsers();
                if (themeFacepileUsers != null) {
                    // Facepile users are written entry by entry through addEntryFromIterator. An
                    // empty list still produces an empty array.
                    Iterator fillAndIterate2 = JsonWriterHelpers.fillAndIterate(jsonWriter, "theme_facepile_users", themeFacepileUsers);
                    while (fillAndIterate2.hasNext()) {
                        JsonWriterHelpers.addEntryFromIterator(jsonWriter, fillAndIterate2);
                    }
                    jsonWriter.endArray();
                }
                jsonWriter.endObject();
            }
            Number numUses = noteCustomTheme.numUses();
            if (numUses != null) {
                jsonWriter.writeIntField("num_uses", numUses.intValue());
            }
            String secondaryTextColorHex = noteCustomTheme.secondaryTextColorHex();
            if (secondaryTextColorHex != null) {
                jsonWriter.writeStringField("secondary_text_color_hex", secondaryTextColorHex);
            }
            String strokeColor = noteCustomTheme.strokeColor();
            if (strokeColor != null) {
                jsonWriter.writeStringField("stroke_color", strokeColor);
            }
            String textColorHex = noteCustomTheme.textColorHex();
            if (textColorHex != null) {
                jsonWriter.writeStringField("text_color_hex", textColorHex);
            }
            // Closes custom_theme. The remaining top-level fields continue in the outer response
            // object.
            jsonWriter.endObject();
        }
        Number number3 = mediaNoteResponse.expiresAt;
        if (number3 != null) {
            // expires_at, like created_at, is written as a long so that large timestamps are not
            // truncated to int.
            jsonWriter.writeLongField("expires_at", number3.longValue());
        }
        Boolean bool = mediaNoteResponse.hasTranslation;
        if (bool != null) {
            jsonWriter.writeBooleanField("has_translation", bool);
        }
        // There is no null check at this level. The media info and media id are passed directly to
        // helpers that decide what to emit.
        LayoutInflaterUtils.writeMediaInfo(jsonWriter, mediaNoteResponse.mediaInfo);
        SerializationHelpers.writeMediaId(jsonWriter, mediaNoteResponse.mediaId);
        MediaNoteResponseInfo mediaNoteResponseInfo = mediaNoteResponse.responseInfo;
        // note_response_info can hold a gif part and a pog video part. Each part is written only
        // when present, so an info object with neither part is written as {}.
        if (mediaNoteResponseInfo != null) {
            jsonWriter.writeFieldName("note_response_info");
            jsonWriter.startObject();
            CommentGiphyMediaInfoIntf commentGiphyMediaInfoIntf = mediaNoteResponseInfo.gifInfo();
            if (commentGiphyMediaInfoIntf != null) {
                jsonWriter.writeFieldName("gif_note_response_info");
                GifResponseInfoWriter.write(jsonWriter, commentGiphyMediaInfoIntf);
            }
            NotePogVideoResponseInfoIntf pogVideoResponseInfo = mediaNoteResponseInfo.pogVideoResponseInfo();
            if (pogVideoResponseInfo != null) {
                jsonWriter.writeFieldName("note_pog_video_response_info");
                jsonWriter.startObject();
                // Once image_dict is present, its id, image_url and pk are written without
                // per-field null checks, unlike the skip-if-null fields elsewhere.
                NotePogImageDictIntf imageDict = pogVideoResponseInfo.imageDict();
                if (imageDict != null) {
                    jsonWriter.writeFieldName("image_dict");
                    jsonWriter.startObject();
                    jsonWriter.writeStringField("id", imageDict.getId());
                    jsonWriter.writeStringField("image_url", imageDict.imageUrl());
                    jsonWriter.writeStringField("pk", imageDict.pk());
                    jsonWriter.endObject();
                }
                NotePogVideoDictIntf videoDict = pogVideoResponseInfo.videoDict();
                if (videoDict != null) {
                    jsonWriter.writeFieldName("video_dict");
                    jsonWriter.startObject();
                    jsonWriter.writeStringField("id", videoDict.getId());
                    videoDict.imageVersions2();
                    jsonWriter.writeFieldName("image_versions2");
                    // The image versions go under the image_versions2 key and are written by
                    // ImageInfoWriter.
                    ImageInfoWriter.write(jsonWriter, videoDict.imageVersions2());
                    jsonWriter.writeStringField("pk", videoDict.pk());
                    // Opens the video_versions array, which the endArray after the loop closes.
                    // Each element is written by VideoVersionParser in list order.
                    JsonFieldReader.writeArrayField(jsonWriter, "video_versions");
                    Iterator it = videoDict.videoVersions().iterator();
                    while (it.hasNext()) {
                        VideoVersionParser.write(jsonWriter, (VideoVersionIntf) it.next());
                    }
                    jsonWriter.endArray();
                    // This closes video_dict. The next endObject closes
                    // note_pog_video_response_info, and the one after it closes
                    // note_response_info, so this nesting order must stay in step with the opens
                    // above.
                    jsonWriter.endObject();
                }
                jsonWriter.endObject();
            }
            jsonWriter.endObject();
        }
        Number number4 = mediaNoteResponse.noteStyle;
        if (number4 != null) {
            jsonWriter.writeIntField("note_style", number4.intValue());
        }
        List list = mediaNoteResponse.reactions;
        if (list != null) {
            // Reactions are written in list order. Null entries are skipped, so the JSON array can
            // be shorter than the list: with the list [a, null, b], the array holds two objects.
            Iterator fillAndIterate3 = JsonWriterHelpers.fillAndIterate(jsonWriter, "reactions", list);
            while (fillAndIterate3.hasNext()) {
                NoteEmojiReactionInfoIntf noteEmojiReactionInfoIntf = (NoteEmojiReactionInfoIntf) fillAndIterate3.next();
                if (noteEmojiReactionInfoIntf != null) {
                    jsonWriter.startObject();
                    String emoji = noteEmojiReactionInfoIntf.emoji();
                    if (emoji != null) {
                        jsonWriter.writeStringField("emoji", emoji);
                    }
                    Boolean isUnseen = noteEmojiReactionInfoIntf.isUnseen();
                    if (isUnseen != null) {
                        jsonWriter.writeBooleanField("is_unseen", isUnseen);
                    }
                    NoteReactionType reactionType = noteEmojiReactionInfoIntf.reactionType();
                    if (reactionType != null) {
                        JsonWriterHelpers.putObjectAsString(jsonWriter, reactionType, "reaction_type");
                    }
                    // The reacting user is written by AppUtils.writeUser with no null check here,
                    // as is the top-level user below.
                    AppUtils.writeUser(jsonWriter, noteEmojiReactionInfoIntf.user());
                    jsonWriter.endObject();
                }
            }
            jsonWriter.endArray();
        }
        SerializationHelpers.writeText(jsonWriter, mediaNoteResponse.text);
        AppUtils.writeUser(jsonWriter, mediaNoteResponse.user);
        String str = mediaNoteResponse.userId;
        if (str != null) {
            jsonWriter.writeStringField("user_id", str);
        }
        Boolean bool2 = mediaNoteResponse.viewerHasLiked;
        if (bool2 != null) {
            jsonWriter.writeBooleanField("viewer_has_liked", bool2);
        }
        // Unknown fields held by the model are written after every known key and just before the
        // closing brace.
        UnknownFieldHandler.writeUnknown(jsonWriter, mediaNoteResponse);
        jsonWriter.endObject();
    }

    @Override
    public final Object parse(UserSession userSession, InputStream in) {
        TreeJNI loadTree = TreeJniLoader.loadTree(userSession, in);
        SnapshotSetHolder setHolder = SnapshotValueHelper.createSetHolder(userSession, loadTree, false);
        ImmutablePandoMediaNoteResponse immutablePandoMediaNoteResponse = (ImmutablePandoMediaNoteResponse) loadTree.recreateWithoutFragment(ImmutablePandoMediaNoteResponse.class);
        immutablePandoMediaNoteResponse.attachParserContext(setHolder);
        return immutablePandoMediaNoteResponse;
    }

    @Override
    public final Object parseFromJsonParser(JsonReader jsonReader) {
        JsonParserImpl jsonParserImpl = (JsonParserImpl) jsonReader;
        boolean enterParseScope = ComposeUtils.enterParseScope(jsonParserImpl);
        try {
            MediaNoteResponse mediaNoteResponse = (MediaNoteResponse) super.parseFromJsonParser(jsonParserImpl);
            if (mediaNoteResponse != null) {
                jsonParserImpl.attachResult(mediaNoteResponse);
            }
            return mediaNoteResponse;
        } finally {
            JsonParserState.restore(jsonParserImpl, enterParseScope);
        }
    }

    @Override
    public final Object unsafeParseFromJson(JsonReader jsonReader) {
        JsonParserImpl jsonParserImpl = (JsonParserImpl) jsonReader;
        if (LayoutInflaterUtils.getCurrentToken(jsonParserImpl) != JsonToken.START_OBJECT) {
            jsonParserImpl.skipChildren();
            return null;
        }
        // Collects keys this parser does not recognise, so they can be copied onto the model after
        // it is built.
        UnknownFieldsHolder createEmptyHolder = SerializationHelpers.createEmptyHolder();
        // Every field starts as null, so keys missing from the JSON stay null in the model. A key
        // that appears twice overwrites its earlier value.
        ArrayList list = null;
        Integer num = null;
        Long l = null;
        NoteCustomThemeImpl noteCustomThemeImpl = null;
        Long l2 = null;
        Boolean bool = null;
        String str = null;
        String str2 = null;
        MediaNoteResponseInfoImpl mediaNoteResponseInfoImpl = null;
        Integer num2 = null;
        String str3 = null;
        LinkedAccount linkedAccount = null;
        String str4 = null;
        Boolean bool2 = null;
        // Loops over fields until the closing brace. The switch reads each value through
        // currentToken, so readFieldName leaves the parser on the field's value.
        while (jsonParserImpl.nextToken() != JsonToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParserImpl);
            switch (readFieldName) {
                case "has_translation":
                    bool = ModelHelpers.getBooleanValue(jsonParserImpl);
                    break;
                case "reactions":
                    // A reactions value that is not an array, JSON null included, leaves the list
                    // null. Null elements inside the array are skipped: [a, null, b] yields a
                    // two-item list.
                    if (jsonParserImpl.currentToken() == JsonToken.START_ARRAY) {
                        list = ComposerUtils.createList();
                        while (jsonParserImpl.nextToken() != JsonToken.END_ARRAY) {
                            if (jsonParserImpl.currentToken() != JsonToken.VALUE_NULL) {
                                BaseJsonParser.parseListItem(jsonParserImpl, NoteEmojiReactionInfoParser.PARSER, list);
                            }
                        }
                        break;
                    }
                    list = null;
                    break;
                case "media_id":
                    str2 = JsonFieldReader.readString(jsonParserImpl);
                    break;
                case "expires_at":
                    l2 = LayoutInflaterUtils.readLong(jsonParserImpl);
                    break;
                case "viewer_has_liked":
                    bool2 = ModelHelpers.getBooleanValue(jsonParserImpl);
                    break;
                case "note_style":
                    num2 = ModelHelpers.getIntegerValue(jsonParserImpl);
                    break;
                case "user_id":
                    str4 = JsonFieldReader.readString(jsonParserImpl);
                    break;
                case "id":
                    str = JsonFieldReader.readString(jsonParserImpl);
                    break;
                case "text":
                    str3 = JsonFieldReader.readString(jsonParserImpl);
                    break;
                case "user":
                    // An explicit JSON null for user, custom_theme or note_response_info gives a
                    // null field, and the nested parser is not called.
                    linkedAccount = jsonParserImpl.currentToken() == JsonToken.VALUE_NULL ? null : GarvoriaSourceResolver.parseLinkedAccount(jsonParserImpl, false);
                    break;
                case "custom_theme":
                    noteCustomThemeImpl = jsonParserImpl.currentToken() == JsonToken.VALUE_NULL ? null : (NoteCustomThemeImpl) NoteCustomThemeParser.PARSER.parseFromJsonParser(jsonParserImpl);
                    break;
                case "audience":
                    num = ModelHelpers.getIntegerValue(jsonParserImpl);
                    break;
                case "note_response_info":
                    mediaNoteResponseInfoImpl = jsonParserImpl.currentToken() == JsonToken.VALUE_NULL ? null : (MediaNoteResponseInfoImpl) MediaNoteResponseInfoParser.PARSER.parseFromJsonParser(jsonParserImpl);
                    break;
                case "created_at":
                    l = LayoutInflaterUtils.readLong(jsonParserImpl);
                    break;
                default:
                    // Unrecognised keys are recorded under their field name in the holder, not
                    // dropped.
                    UnknownFieldHandler.readUnknown(jsonParserImpl, createEmptyHolder, readFieldName);
                    break;
            }
            // Runs after every case, so any nested value a branch did not fully consume is
            // skipped, and the next nextToken lands on the following key or the closing brace.
            jsonParserImpl.skipChildren();
        }
        // The constructor takes arguments grouped by type, not in JSON key order, so this argument
        // list must match MediaNoteResponse's parameter order exactly.
        MediaNoteResponse mediaNoteResponse = new MediaNoteResponse(mediaNoteResponseInfoImpl, noteCustomThemeImpl, linkedAccount, bool, bool2, num, num2, l, l2, str, str2, str3, str4, list);
        // Data gathered in the holder is transferred to the new model in three steps.
        // copyAllFields takes the model first and also receives the holder's extraFields.
        ModelHelpers.copyPlaybackFields(createEmptyHolder, mediaNoteResponse);
        ModelHelpers.copyAllFields(mediaNoteResponse, createEmptyHolder, createEmptyHolder.extraFields);
        ModelHelpers.copyCoreFields(createEmptyHolder, mediaNoteResponse);
        return mediaNoteResponse;
    }

    /**
     * Constructor used for INSTANCE. Its int argument is ignored.
     */
    public MediaNoteResponseParser(int i) {
    }
}
