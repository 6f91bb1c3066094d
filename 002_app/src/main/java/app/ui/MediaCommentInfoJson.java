/*
 * Converts media comment data to and from JSON objects with the optional keys media,
 * media_overlay_info and placeholder_text. serialize writes the non-null parts of an ImageVariant
 * and hands nested models to MediaModelJson and MediaOverlayInfoJson. parseFromJsonParser runs the
 * inherited parse inside a guarded parser state. unsafeParseFromJson walks one object field by
 * field and builds a MediaCommentInfo at the end.
 */
package app.ui;

import com.dalnera.api.schemas.MediaOverlayPayloadSchema;
import com.dalnera.api.schemas.MediaOverlayPayloadSchemaIntf;

import redex.$StoreFenceHelper;

public final class MediaCommentInfoJson extends BaseJsonParser implements JsonModelParser {
   public static final MediaCommentInfoJson INSTANCE = new MediaCommentInfoJson(0);

   public MediaCommentInfoJson() {
   }

   /**
    * Each key is written only when its value is non-null, so an ImageVariant with no media,
    * overlay or placeholder becomes an empty object {}.
    */
   public static final void serialize(JsonWriter writer, ImageVariant info) {
	  writer.writeStartObject();
	  MediaModel media = info.getMedia();
	  if(media != null) {
		 writer.writeFieldName("media");
		 MediaModelJson.serializeItem(writer, media);
	  }

	  MediaOverlayPayloadSchemaIntf overlayInfo = info.getMediaOverlayInfo();
	  if(overlayInfo != null) {
		 writer.writeFieldName("media_overlay_info");
		 MediaOverlayInfoJson.serialize(writer, overlayInfo);
	  }

	  String placeholderText = info.getPlaceholderText();
	  if(placeholderText != null) {
		 writer.writeStringField("placeholder_text", placeholderText);
	  }

	  writer.writeEndObject();
   }

   @Override
   public Object parseFromJsonParser(JsonStreamParser baseParser) {
	  // The cast requires the concrete JsonParserImpl. The flag from beginGuardedParse goes back
	  // to restoreState in the finally block, so the parser state is restored even when the
	  // inherited parse throws. A null result is never recorded with setResult.
	  JsonParserImpl parser = (JsonParserImpl)baseParser;
	  boolean guarded = ComposeUtils.beginGuardedParse(parser);

	  MediaCommentInfo result;
	  try {
		 result = (MediaCommentInfo)super.parseFromJsonParser(parser);
		 if(result != null) {
			parser.setResult(result);
		 }
	  } finally {
		 JsonParserState.restoreState(parser, guarded);
	  }

	  return result;
   }

   @Override
   public Object unsafeParseFromJson(JsonStreamParser baseParser) {
	  JsonParserImpl parser = (JsonParserImpl)baseParser;
	  // Anything other than an object start, such as a JSON null or an array, is skipped and
	  // yields null rather than a model.
	  if(JsonCollectionUtils.readCurrentToken(parser) != JsonToken.START_OBJECT) {
		 parser.skipChildren();
		 return null;
	  } else {
		 MediaModel media = null;
		 MediaOverlayPayloadSchema overlayInfo = null;
		 String placeholderText = null;

		 while(parser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = JsonFieldReader.readFieldName(parser);
			byte fieldIndex = -1;
			// Field names are matched by hash code first, and media and media_overlay_info are
			// then confirmed with equals. An unmatched name keeps index -1, so the switch ignores
			// it.
			int hash = fieldName.hashCode();
			if(hash != -1550784391) {
			   if(hash != -1513490504) {
				  if(hash == 103772132 && fieldName.equals("media")) {
					 fieldIndex = 0;
				  }
			   } else if(fieldName.equals("media_overlay_info")) {
				  fieldIndex = 1;
			   }
			} else {
			   fieldIndex = 2;
			}

			switch(fieldIndex) {
			case 0:
			   media = SerializationHelpers.readNullableModel(parser);
			   break;
			case 1:
			   MediaOverlayPayloadSchema parsedOverlayInfo;
			   // A JSON null clears overlayInfo, and any other value goes to the shared
			   // MediaOverlayInfoJson parser. If the key repeats, the later result overwrites the
			   // earlier one.
			   if(parser.nextValue() == JsonToken.VALUE_NULL) {
				  parsedOverlayInfo = null;
			   } else {
				  parsedOverlayInfo = (MediaOverlayPayloadSchema)MediaOverlayInfoJson.INSTANCE.parseFromJsonParser(parser);
			   }

			   overlayInfo = parsedOverlayInfo;
			   break;
			case 2:
			   placeholderText = BaseJsonParser.parseStringField(parser, "placeholder_text", fieldName, placeholderText);
			}

			// Runs after every field, matched or not, so the value of an ignored key is stepped
			// past before the loop reads the next token.
			parser.skipChildren();
		 }

		 // The model is built only after the whole object is read. Keys that never appeared leave
		 // their fields null.
		 MediaCommentInfo info = new MediaCommentInfo("XDTMediaCommentInfo");
		 info.media = media;
		 info.mediaOverlayInfo = overlayInfo;
		 info.placeholderText = placeholderText;
		 // Store fence so the populated fields are published before the model is returned.
		 $StoreFenceHelper.DUMMY_VOLATILE = 0;
		 return info;
	  }
   }

   public MediaCommentInfoJson(int i) {
   }
}
