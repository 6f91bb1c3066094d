/*
 * Converts podcast attachment data between a model and JSON in both directions. serialize reads
 * each getter of a ProfileUpdateMeta and writes one JSON object, leaving out every null value;
 * featured guests go out as an array through AnalyticsSessionHelper and transcription segments
 * through TranscriptionSegmentSerializer. unsafeParseFromJson reads one JSON object key by key
 * into local variables and only then builds a PlatformPodcastInfoImpl from them, so no key is
 * required. parseFromJsonParser wraps the inherited parse in a parser scope and attaches any
 * non-null result to the parser.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class PlatformPodcastInfoParser extends BaseJsonParser implements JsonDeserializer2 {
   /**
    * Shared instance; this class declares no instance fields and keeps its parse state in local
    * variables of unsafeParseFromJson.
    */
   public static final PlatformPodcastInfoParser INSTANCE = new PlatformPodcastInfoParser(0);

   public PlatformPodcastInfoParser() {
   }

   /**
    * Keys are written in alphabetical order and each null value is left out, so a model whose
    * getters all return null yields just {}. info must not be null: startObject has already been
    * written by the time the first getter call would throw.
    */
   public static final void serialize(JsonWriter2 writer, ProfileUpdateMeta info) {
      writer.startObject();
      AttachmentTypeEnum attachmentType = info.getAttachmentType();
      if (attachmentType != null) {
         AnalyticsSessionHelper.putObjectAsString(writer, attachmentType, "attachment_type");
      }

      String text = info.getBackgroundColor();
      if (text != null) {
         writer.writeStringField("background_color", text);
      }

      List items = info.getFeaturedGuests();
      Iterator iterator;
      if (items != null) {
         // fillAndIterate takes the key and the list and returns the iterator the loop drains; the
         // endArray below closes that array and must follow the loop.
         iterator = AnalyticsSessionHelper.fillAndIterate(writer, "featured_guests", items);

         while (iterator.hasNext()) {
            // The loop never calls next itself, so this helper has to advance the iterator on each
            // call or the loop would not end.
            AnalyticsSessionHelper.addEntryFromIterator(writer, iterator);
         }

         writer.endArray();
      }

      String imageUrl = info.getImageUrl();
      if (imageUrl != null) {
         writer.writeStringField("image_url", imageUrl);
      }

      Number number = info.getImageUrlHeight();
      if (number != null) {
         writer.writeIntField("image_url_height", number.intValue());
      }

      number = info.getImageUrlWidth();
      if (number != null) {
         writer.writeIntField("image_url_width", number.intValue());
      }

      number = info.getNumMediaShares();
      if (number != null) {
         writer.writeIntField("num_media_shares", number.intValue());
      }

      number = info.getPlatformLogoHeight();
      if (number != null) {
         writer.writeIntField("platform_logo_height", number.intValue());
      }

      text = info.getPlatformLogoUrl();
      if (text != null) {
         writer.writeStringField("platform_logo_url", text);
      }

      number = info.getPlatformLogoWidth();
      if (number != null) {
         writer.writeIntField("platform_logo_width", number.intValue());
      }

      PlatformNameEnum platformName = info.getPlatformName();
      if (platformName != null) {
         AnalyticsSessionHelper.putObjectAsString(writer, platformName, "platform_name");
      }

      text = info.getPodcastId();
      if (text != null) {
         writer.writeStringField("podcast_id", text);
      }

      text = info.getPodcastName();
      if (text != null) {
         writer.writeStringField("podcast_name", text);
      }

      text = info.getPodcastUrl();
      if (text != null) {
         writer.writeStringField("podcast_url", text);
      }

      items = info.getTranscriptionData();
      if (items != null) {
         iterator = AnalyticsSessionHelper.fillAndIterate(writer, "transcription_data", items);

         while (iterator.hasNext()) {
            // Each element is cast to TranscriptionSegment, so a list holding any other type fails
            // here with ClassCastException after the array has been opened.
            TranscriptionSegmentSerializer.serialize(writer, (TranscriptionSegment)iterator.next());
         }

         writer.endArray();
      }

      writer.endObject();
   }

   @NeverInline
   @Override
   public final Object parseFromJsonParser(JsonParser2 parser) {
      JsonParserImpl parserImpl = (JsonParserImpl)parser;
      // The flag returned here goes back to JsonParserGuard.restore in the finally block, so the
      // parser is restored whether the inherited parse returns or throws; an exception still
      // propagates after that.
      boolean scope = ComposeFactory.beginScope(parserImpl);

      PlatformPodcastInfoImpl model;
      try {
         model = (PlatformPodcastInfoImpl)super.parseFromJsonParser(parserImpl);
         if (model != null) {
            parserImpl.attachModel(model);
         }
      } finally {
         JsonParserGuard.restore(parserImpl, scope);
      }

      return model;
   }

   @Override
   public final Object unsafeParseFromJson(JsonParser2 parser) {
      JsonParserImpl parserImpl = (JsonParserImpl)parser;
      ArgChecks.checkArgNotNull(parserImpl, 0);
      // Any value other than an object, for example a JSON null or an array, is skipped whole and
      // yields null.
      if (parserImpl.currentToken() != JsonTokenType.START_OBJECT) {
         parserImpl.skipChildren();
         return null;
      }

      // Every field starts as null and keeps that value when its key is absent; all of them are
      // copied to the model unchanged.
      ArrayList featuredGuests = null;
      ArrayList transcriptionData = null;
      AttachmentTypeEnum attachmentType = null;
      String backgroundColor = null;
      String imageUrl = null;
      Integer imageUrlHeight = null;
      Integer imageUrlWidth = null;
      Integer numMediaShares = null;
      Integer platformLogoHeight = null;
      String platformLogoUrl = null;
      Integer platformLogoWidth = null;
      PlatformNameEnum platformName = null;
      String podcastId = null;
      String podcastName = null;
      String podcastUrl = null;
      while (parserImpl.nextToken() != JsonTokenType.END_OBJECT) {
         // The branches below read currentToken to see what kind of value follows the key.
         String fieldName = JsonFieldHelpers.nextFieldName(parserImpl);
         // Dispatch on the field name's hash; each branch still checks the name itself.
         switch (fieldName.hashCode()) {
            case -1691880730:
               // readStringField gets the expected key and the prior value, and its result
               // replaces podcastName, so a hash match on some other key can leave the earlier
               // value in place.
               podcastName = BaseJsonParser.readStringField(parserImpl, "podcast_name", fieldName, podcastName);
               break;
            case -1611417801:
               if (fieldName.equals("transcription_data")) {
                  // Only a real array builds a list; any other value, JSON null included, sets the
                  // field back to null. A repeated key therefore replaces an earlier array instead
                  // of adding to it.
                  if (parserImpl.currentToken() == JsonTokenType.START_ARRAY) {
                     transcriptionData = SharedHelpers.newArrayList();
                     while (parserImpl.nextToken() != JsonTokenType.END_ARRAY) {
                        // Null entries are dropped: [segment, null, segment] yields a list of two.
                        if (parserImpl.currentToken() != JsonTokenType.VALUE_NULL) {
                           BaseJsonParser.parseIntoList(parserImpl, TranscriptionSegmentSerializer.INSTANCE, transcriptionData);
                        }
                     }
                     // This break ends the whole case, so the reset to null below runs only for
                     // non-array values.
                     break;
                  }
                  transcriptionData = null;
               }
               break;
            case -1249281720:
               numMediaShares = BaseJsonParser.readIntField(parserImpl, numMediaShares, "num_media_shares", fieldName);
               break;
            case -1110387601:
               platformLogoHeight = BaseJsonParser.readIntField(parserImpl, platformLogoHeight, "platform_logo_height", fieldName);
               break;
            case -877823861:
               imageUrl = BaseJsonParser.readStringField(parserImpl, "image_url", fieldName, imageUrl);
               break;
            case -672977706:
               if (fieldName.equals("attachment_type")) {
                  // Unknown enum text maps to UNSET_OR_UNRECOGNIZED_ENUM_VALUE rather than failing
                  // the parse.
                  attachmentType = (AttachmentTypeEnum)EnumParsing.fromValue(parserImpl.getValueText(), AttachmentTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
               }
               break;
            case -555950026:
               podcastId = BaseJsonParser.readStringField(parserImpl, "podcast_id", fieldName, podcastId);
               break;
            case -477088494:
               imageUrlWidth = BaseJsonParser.readIntField(parserImpl, imageUrlWidth, "image_url_width", fieldName);
               break;
            case -437493378:
               platformLogoWidth = BaseJsonParser.readIntField(parserImpl, platformLogoWidth, "platform_logo_width", fieldName);
               break;
            case -54569548:
               podcastUrl = BaseJsonParser.readStringField(parserImpl, "podcast_url", fieldName, podcastUrl);
               break;
            case 101988044:
               if (fieldName.equals("featured_guests")) {
                  if (parserImpl.currentToken() == JsonTokenType.START_ARRAY) {
                     featuredGuests = SharedHelpers.newArrayList();
                     while (parserImpl.nextToken() != JsonTokenType.END_ARRAY) {
                        // Unlike transcription_data, every element, nulls included, is handed to
                        // addString, which decides what ends up in the list.
                        StringListReader.addString(parserImpl, featuredGuests);
                     }
                     break;
                  }
                  featuredGuests = null;
               }
               break;
            case 102336295:
               if (fieldName.equals("platform_logo_url")) {
                  platformLogoUrl = JsonFieldHelpers.readStringOrNull(parserImpl);
               }
               break;
            case 537860823:
               if (fieldName.equals("platform_name")) {
                  platformName = (PlatformNameEnum)EnumParsing.fromValue(parserImpl.getValueText(), PlatformNameEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
               }
               break;
            case 1957131099:
               if (fieldName.equals("image_url_height")) {
                  imageUrlHeight = IntegerReader.readInteger(parserImpl);
               }
               break;
            case 2036780306:
               if (fieldName.equals("background_color")) {
                  backgroundColor = JsonFieldHelpers.readStringOrNull(parserImpl);
               }
               break;
            default:
               break;
         }
         // Runs after every key so that an unmatched key with an object or array value is passed
         // over whole and the next nextToken lands on the following key.
         parserImpl.skipChildren();
      }

      PlatformPodcastInfoImpl model = new PlatformPodcastInfoImpl("XDTPlatformPodcastInfo");
      model.attachmentType = attachmentType;
      model.backgroundColor = backgroundColor;
      model.featuredGuests = featuredGuests;
      model.imageUrl = imageUrl;
      model.imageUrlHeight = imageUrlHeight;
      model.imageUrlWidth = imageUrlWidth;
      model.numMediaShares = numMediaShares;
      model.platformLogoHeight = platformLogoHeight;
      model.platformLogoUrl = platformLogoUrl;
      model.platformLogoWidth = platformLogoWidth;
      model.platformName = platformName;
      model.podcastId = podcastId;
      model.podcastName = podcastName;
      model.podcastUrl = podcastUrl;
      model.transcriptionData = transcriptionData;
      // This volatile write comes after every field store above, so under the Java memory model
      // those stores are ordered before it, before the model is returned.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return model;
   }

   public PlatformPodcastInfoParser(int variant) {
   }
}
