/*
 * Converts a tappable element, with its optional comment, custom, music, photo, post, transform
 * and video payloads, to and from JSON. serialize writes each nested payload inline as its own
 * object, using shared helpers for media ids and transform sizes and
 * MusicConsumableVideoSerializer for the music video. unsafeParseFromJson does the reverse by
 * handing each nested object to that payload's own parser INSTANCE and collecting the results into
 * a TextAppTappableElementImpl. Every field is optional in both directions, and enum fields fall
 * back to an unrecognized value on unknown text.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppTappableCommentPayload;
import com.dalnera.api.schemas.TextAppTappableCommentPayloadImpl;
import com.dalnera.api.schemas.TextAppTappableCustomPayload;
import com.dalnera.api.schemas.TextAppTappableCustomPayloadImpl;
import com.dalnera.api.schemas.TextAppTappableElement;
import com.dalnera.api.schemas.TextAppTappableElementImpl;
import com.dalnera.api.schemas.TextAppTappableElementTransform;
import com.dalnera.api.schemas.TextAppTappableElementTransformImpl;
import com.dalnera.api.schemas.TextAppTappableMusicPayload;
import com.dalnera.api.schemas.TextAppTappableMusicPayloadImpl;
import com.dalnera.api.schemas.TextAppTappablePhotoPayload;
import com.dalnera.api.schemas.TextAppTappablePhotoPayloadImpl;
import com.dalnera.api.schemas.TextAppTappablePostPayload;
import com.dalnera.api.schemas.TextAppTappablePostPayloadImpl;
import com.dalnera.api.schemas.TextAppTappableVideoPayload;
import com.dalnera.api.schemas.TextAppTappableVideoPayloadImpl;

import redex.$StoreFenceHelper;

public final class TappableElementParser extends BaseJsonParser implements JsonDeserializer2 {
   /**
    * Shared instance, as the nested payload parsers below are used through their own INSTANCE
    * fields.
    */
   public static final TappableElementParser INSTANCE = new TappableElementParser(0);

   public TappableElementParser() {
   }

   /**
    * A null element writes nothing at all, not even a JSON null. Top-level keys are written in
    * alphabetical order and each null value is left out.
    */
   public static final void serialize(JsonWriter2 writer, TextAppTappableElement element) {
      if (element != null) {
         writer.startObject();
         Number number = element.getCarouselIndex();
         if (number != null) {
            writer.writeIntField("carousel_index", number.intValue());
         }

         String text = element.getClientElementId();
         if (text != null) {
            writer.writeStringField("client_element_id", text);
         }

         TextAppTappableCommentPayload comment = element.getComment();
         if (comment != null) {
            // Each nested payload is written as its field name followed by its own startObject and
            // endObject pair; that endObject has to stay inside the same if, or the element's
            // object would be closed early.
            writer.writeFieldName("comment");
            writer.startObject();
            String commentText = comment.getCommentId();
            if (commentText != null) {
               writer.writeStringField("comment_id", commentText);
            }

            commentText = comment.getParentMediaId();
            if (commentText != null) {
               writer.writeStringField("parent_media_id", commentText);
            }

            writer.endObject();
         }

         TextAppTappableCustomPayload custom = element.getCustom();
         if (custom != null) {
            writer.writeFieldName("custom");
            writer.startObject();
            String customText = custom.getNamespace();
            if (customText != null) {
               writer.writeStringField("namespace", customText);
            }

            // payload_json is written as a plain string value, not as nested JSON.
            customText = custom.getPayloadJson();
            if (customText != null) {
               writer.writeStringField("payload_json", customText);
            }

            number = custom.getSchemaVersion();
            if (number != null) {
               writer.writeIntField("schema_version", number.intValue());
            }

            writer.endObject();
         }

         text = element.getDeeplink();
         if (text != null) {
            writer.writeStringField("deeplink", text);
         }

         TappableKind elementType = element.getElementType();
         if (elementType != null) {
            AnalyticsSessionHelper.putObjectAsString(writer, elementType, "element_type");
         }

         TextAppTappableMusicPayload music = element.getMusic();
         if (music != null) {
            writer.writeFieldName("music");
            writer.startObject();
            String musicText = music.getAudioAssetId();
            if (musicText != null) {
               writer.writeStringField("audio_asset_id", musicText);
            }

            Number musicNumber = music.getAudioValue();
            if (musicNumber != null) {
               int audioValue = musicNumber.intValue();
               // This key and two more below come from string tables by index rather than from
               // literals, so the key written is whatever the table holds at that index.
               writer.writeIntField(StringLookup.getString(1), audioValue);
            }

            musicText = music.getAudioClusterId();
            if (musicText != null) {
               writer.writeStringField("audio_cluster_id", musicText);
            }

            musicNumber = music.getIntegerValue();
            if (musicNumber != null) {
               int integerValue = musicNumber.intValue();
               writer.writeIntField(StringTable.getString(254), integerValue);
            }

            // error_code is an enum and goes through putObjectAsString, like element_type and
            // placement.
            MusicKind errorCode = music.getErrorCode();
            if (errorCode != null) {
               AnalyticsSessionHelper.putObjectAsString(writer, errorCode, "error_code");
            }

            Boolean flag = music.getBooleanFlag();
            if (flag != null) {
               boolean flagValue = flag.booleanValue();
               writer.writeBooleanField(StringTable.getString(104), flagValue);
            }

            flag = music.getIsVideoBlocked();
            if (flag != null) {
               // The Boolean is unboxed for the call; the null check above keeps that from
               // throwing.
               writer.writeBooleanField("is_video_blocked", flag);
            }

            MusicTrackRef consumableVideo = music.getMusicConsumableVideo();
            if (consumableVideo != null) {
               writer.writeFieldName("music_consumable_video");
               // The nested video object is written by its own serializer right after its field
               // name.
               MusicConsumableVideoSerializer.serialize(writer, consumableVideo);
            }

            musicText = music.getMutedReason();
            if (musicText != null) {
               writer.writeStringField("muted_reason", musicText);
            }

            musicText = music.getTrackMeta();
            if (musicText != null) {
               writer.writeStringField("track_meta", musicText);
            }

            writer.endObject();
         }

         TextAppTappablePhotoPayload photo = element.getPhoto();
         if (photo != null) {
            writer.writeFieldName("photo");
            writer.startObject();
            // Photo, post and video all put their media id through writeMediaId, so the key and
            // null handling are shared by the three.
            SerializationHelpers.writeMediaId(writer, photo.getMediaId());
            writer.endObject();
         }

         TappableTargetKind placement = element.getPlacement();
         if (placement != null) {
            AnalyticsSessionHelper.putObjectAsString(writer, placement, "placement");
         }

         TextAppTappablePostPayload post = element.getPost();
         if (post != null) {
            writer.writeFieldName("post");
            writer.startObject();
            Boolean isAvailable = post.getIsAvailable();
            if (isAvailable != null) {
               writer.writeBooleanField("is_available", isAvailable);
            }

            SerializationHelpers.writeMediaId(writer, post.getMediaId());
            writer.endObject();
         }

         TextAppTappableElementTransform transform = element.getTransform();
         if (transform != null) {
            writer.writeFieldName("transform");
            writer.startObject();
            // Width, rotation, height, x and y are each handed to a ModelParsingHelpers writer
            // with their raw value; only z is null-checked inline here.
            ModelParsingHelpers.writeWidth(writer, transform.getWidth());
            ModelParsingHelpers.writeRotation(writer, transform.getRotation());
            ModelParsingHelpers.writeHeight(writer, transform.getHeight());
            ModelParsingHelpers.writeX(writer, transform.getX());
            ModelParsingHelpers.writeY(writer, transform.getY());
            Number z = transform.getZ();
            if (z != null) {
               writer.writeIntField("z", z.intValue());
            }

            writer.endObject();
         }

         TextAppTappableVideoPayload video = element.getVideo();
         if (video != null) {
            writer.writeFieldName("video");
            writer.startObject();
            SerializationHelpers.writeMediaId(writer, video.getMediaId());
            writer.endObject();
         }

         writer.endObject();
      }
   }

   @Override
   public final Object unsafeParseFromJson(JsonParser2 parser) {
      // The current token is read through SharedHelpers instead of a cast, so any JsonParser2 is
      // accepted; a non-object value is skipped whole and yields null.
      if (SharedHelpers.currentToken(parser) != JsonTokenType.START_OBJECT) {
         parser.skipChildren();
         return null;
      }

      // Each field starts null and keeps that value when its key is absent; no key is required.
      Integer carouselIndex = null;
      String clientElementId = null;
      TextAppTappableCommentPayloadImpl comment = null;
      TextAppTappableCustomPayloadImpl custom = null;
      String deeplink = null;
      TappableKind elementType = null;
      TextAppTappableMusicPayloadImpl music = null;
      TextAppTappablePhotoPayloadImpl photo = null;
      TappableTargetKind placement = null;
      TextAppTappablePostPayloadImpl post = null;
      TextAppTappableElementTransformImpl transform = null;
      TextAppTappableVideoPayloadImpl video = null;
      while (parser.nextToken() != JsonTokenType.END_OBJECT) {
         String fieldName = JsonFieldHelpers.nextFieldName(parser);
         // Dispatch on the field name's hash; each branch still checks the name itself.
         switch (fieldName.hashCode()) {
            case -1363687886:
               clientElementId = BaseJsonParser.readStringField(parser, "client_element_id", fieldName, clientElementId);
               break;
            case -1349088399:
               if (fieldName.equals("custom")) {
                  // A JSON null gives a null payload; any other value goes to the nested parser's
                  // parseFromJsonParser, and the result is cast to the Impl type, so that parser
                  // has to return that class or the cast fails.
                  custom = parser.currentToken() == JsonTokenType.VALUE_NULL ? null
                        : (TextAppTappableCustomPayloadImpl)TappableCustomPayloadParser.INSTANCE.parseFromJsonParser(parser);
               }
               break;
            case -573167971:
               if (fieldName.equals("element_type")) {
                  // Unknown text maps to UNSET_OR_UNRECOGNIZED_ENUM_VALUE rather than failing the
                  // parse.
                  elementType = (TappableKind)EnumParsing.fromValue(parser.getValueText(), TappableKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
               }
               break;
            case -368220877:
               // Takes the parser, the prior value, the expected key and the current key, and its
               // result replaces carouselIndex.
               carouselIndex = IntFieldReader.readIntField(parser, carouselIndex, "carousel_index", fieldName);
               break;
            case 3446944:
               if (fieldName.equals("post")) {
                  // Same null check and delegation as custom.
                  post = parser.currentToken() == JsonTokenType.VALUE_NULL ? null
                        : (TextAppTappablePostPayloadImpl)TappablePostPayloadParser.INSTANCE.parseFromJsonParser(parser);
               }
               break;
            case 104263205:
               if (fieldName.equals("music")) {
                  music = parser.currentToken() == JsonTokenType.VALUE_NULL ? null
                        : (TextAppTappableMusicPayloadImpl)TappableMusicPayloadParser.INSTANCE.parseFromJsonParser(parser);
               }
               break;
            case 106642994:
               if (fieldName.equals("photo")) {
                  photo = parser.currentToken() == JsonTokenType.VALUE_NULL ? null
                        : (TextAppTappablePhotoPayloadImpl)TappablePhotoPayloadParser.INSTANCE.parseFromJsonParser(parser);
               }
               break;
            case 112202875:
               if (fieldName.equals("video")) {
                  video = parser.currentToken() == JsonTokenType.VALUE_NULL ? null
                        : (TextAppTappableVideoPayloadImpl)TappableVideoPayloadParser.INSTANCE.parseFromJsonParser(parser);
               }
               break;
            case 629233382:
               deeplink = BaseJsonParser.readStringField(parser, "deeplink", fieldName, deeplink);
               break;
            case 950398559:
               if (fieldName.equals("comment")) {
                  comment = parser.currentToken() == JsonTokenType.VALUE_NULL ? null
                        : (TextAppTappableCommentPayloadImpl)TappableCommentPayloadParser.INSTANCE.parseFromJsonParser(parser);
               }
               break;
            case 1052666732:
               if (fieldName.equals("transform")) {
                  transform = parser.currentToken() == JsonTokenType.VALUE_NULL ? null
                        : (TextAppTappableElementTransformImpl)TappableElementTransformParser.INSTANCE.parseFromJsonParser(parser);
               }
               break;
            case 1792938725:
               if (fieldName.equals("placement")) {
                  placement = (TappableTargetKind)EnumParsing.fromValue(parser.getValueText(), TappableTargetKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
               }
               break;
            default:
               break;
         }
         // Runs after every key so that an unmatched key with an object or array value is passed
         // over whole before the next key is read.
         parser.skipChildren();
      }

      // The type name for the model comes from a string table by index, not from a literal.
      String typeName = StringResources.getString(255);
      TextAppTappableElementImpl model = new TextAppTappableElementImpl(typeName);
      model.carouselIndex = carouselIndex;
      model.clientElementId = clientElementId;
      model.comment = comment;
      model.custom = custom;
      model.deeplink = deeplink;
      model.elementType = elementType;
      model.music = music;
      model.photo = photo;
      model.placement = placement;
      model.post = post;
      model.transform = transform;
      model.video = video;
      // This volatile write comes after every field store above, so under the Java memory model
      // those stores are ordered before it.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return model;
   }

   public TappableElementParser(int variant) {
   }
}
