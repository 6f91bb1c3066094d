/*
 * Converts reaction sticker models to and from JSON. serialize writes each non-null part of a
 * ReactionStickerIntf, writes the floating-context logging item inline as a nested object, writes
 * enums as strings and ends with the user. parseFromJsonParser wraps the inherited parse in a
 * guarded parser state. unsafeParseFromJson reads one object field by field, passes nested objects
 * to their own singleton parsers, then builds a ReactionSticker.
 */
package app.ui;

import com.dalnera.api.schemas.MediaNoteResponse;
import com.dalnera.api.schemas.MediaNoteResponseIntf;
import com.dalnera.api.schemas.XDTFloatingsContextItemForLoggingResponse;
import com.dalnera.api.schemas.XDTFloatingsContextItemForLoggingResponseImpl;

import redex.$StoreFenceHelper;

public final class ReactionStickerJson extends BaseJsonParser implements JsonModelParser {
   public static final ReactionStickerJson INSTANCE = new ReactionStickerJson(0);

   public ReactionStickerJson() {
   }

   /**
    * A null sticker produces no output at all, not even a JSON null.
    */
   public static final void serialize(JsonWriter writer, ReactionStickerIntf sticker) {
	  if(sticker != null) {
		 writer.writeStartObject();
		 BlendDataIntf blendData = sticker.getBlendData();
		 if(blendData != null) {
			writer.writeFieldName("blend_data");
			FloatingContextBlendParser.serializeRefreshData(writer, blendData);
		 }

		 ShoppingInfo comment = sticker.getComment();
		 if(comment != null) {
			writer.writeFieldName("comment");
			ShoppingInfoJson.serialize(writer, comment);
		 }

		 XDTFloatingsContextItemForLoggingResponse floatingContextItem = sticker.getFloatingContextItem();
		 if(floatingContextItem != null) {
			writer.writeFieldName("floating_context_item_for_logging");
			// The logging item is written key by key here, each of its five keys only when
			// non-null, so an item whose fields are all null becomes {}.
			writer.writeStartObject();
			String value = floatingContextItem.getBlendId();
			if(value != null) {
			   writer.writeStringField("blend_id", value);
			}

			value = floatingContextItem.getCommentId();
			if(value != null) {
			   writer.writeStringField("comment_id", value);
			}

			ViewerItemType itemType = floatingContextItem.getItemType();
			if(itemType != null) {
			   // item_type is an enum and is written through putObjectAsString as a string value
			   // under that key.
			   AnalyticsSessionHelper.putObjectAsString(writer, itemType, "item_type");
			}

			value = floatingContextItem.getRepostId();
			if(value != null) {
			   writer.writeStringField("repost_id", value);
			}

			value = floatingContextItem.getUserId();
			if(value != null) {
			   writer.writeStringField("user_id", value);
			}

			writer.writeEndObject();
		 }

		 FloatingContextItemSource itemSource = sticker.getFloatingContextItemSource();
		 if(itemSource != null) {
			AnalyticsSessionHelper.putObjectAsString(writer, itemSource, "floating_context_item_source");
		 }

		 ViewerItemType viewerItemType = sticker.getViewerItemType();
		 if(viewerItemType != null) {
			// The key for the viewer item type comes from the string table, the same entry the
			// parser compares against, so writing and reading use the same name.
			AnalyticsSessionHelper.putObjectAsString(writer, viewerItemType, StringTable.getString(552));
		 }

		 MediaNoteResponseIntf mediaNote = sticker.getMediaNote();
		 if(mediaNote != null) {
			writer.writeFieldName("media_note");
			MediaNoteResponseParser.INSTANCE.serializeResponse(writer, mediaNote);
		 }

		 String reactionImageUri = sticker.getReactionImageUri();
		 if(reactionImageUri != null) {
			writer.writeStringField("reaction_image_uri", reactionImageUri);
		 }

		 // The user goes to AppUtils.writeUser whatever its value, as the last entry before the
		 // object closes.
		 AppUtils.writeUser(writer, sticker.getUser());
		 writer.writeEndObject();
	  }

   }

   @Override
   public Object parseFromJsonParser(JsonStreamParser baseParser) {
	  JsonParserImpl parser = (JsonParserImpl)baseParser;
	  // The cast needs a JsonParserImpl, and restoreState runs in finally even if parsing throws.
	  // Only a non-null result is recorded with setResult.
	  boolean guarded = ComposeUtils.beginGuardedParse(parser);

	  ReactionSticker result;
	  try {
		 result = (ReactionSticker)super.parseFromJsonParser(parser);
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
	  // A non-object value such as a JSON null is skipped and returns null.
	  if(LayoutInflaterUtils.readCurrentToken(parser) != JsonToken.START_OBJECT) {
		 parser.skipChildren();
		 return null;
	  } else {
		 BlendData blendData = null;
		 ShoppingInfoImpl comment = null;
		 XDTFloatingsContextItemForLoggingResponseImpl floatingContextItem = null;
		 FloatingContextItemSource itemSource = null;
		 ViewerItemType viewerItemType = null;
		 MediaNoteResponse mediaNote = null;
		 String reactionImageUri = null;
		 LinkedAccount user = null;

		 while(parser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = JsonFieldReader.readFieldName(parser);
			short fieldIndex = -1;
			// The switch on the name's hash code picks a field index, and most candidates are
			// confirmed with equals. An index of -1 means the key is ignored and only skipped.
			switch(fieldName.hashCode()) {
			case -2087621134:
			   fieldIndex = 0;
			   break;
			case -2081415587:
			   if(fieldName.equals(StringTable.getString(552))) {
				  fieldIndex = 1;
			   }
			   break;
			case 3599307:
			   fieldIndex = 2;
			   break;
			case 950398559:
			   if(fieldName.equals("comment")) {
				  fieldIndex = 3;
			   }
			   break;
			case 1176681086:
			   if(fieldName.equals("floating_context_item_source")) {
				  fieldIndex = 4;
			   }
			   break;
			case 1818745190:
			   if(fieldName.equals("floating_context_item_for_logging")) {
				  fieldIndex = 5;
			   }
			   break;
			case 1939687277:
			   if(fieldName.equals("media_note")) {
				  fieldIndex = 6;
			   }
			   break;
			case 2010026712:
			   if(fieldName.equals("blend_data")) {
				  fieldIndex = 7;
			   }
			}

			switch(fieldIndex) {
			case 0:
			   reactionImageUri = BaseJsonParser.parseStringField(parser, "reaction_image_uri", fieldName, reactionImageUri);
			   break;
			case 1:
			   // Enum fields are read from the value's string form, with
			   // UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed to parseEnumValue as the fallback.
			   viewerItemType = (ViewerItemType)LayoutInflaterUtils.parseEnumValue(parser.getValueAsString(), ViewerItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
			   break;
			case 2:
			   // The current user and the field name are passed along with the parser, and the
			   // returned value replaces user.
			   user = AnalyticsSessionHelper.parseEntryIfNotNull(parser, user, "user", fieldName);
			   break;
			case 3:
			   ShoppingInfoImpl parsedComment;
			   // For each nested object field, a JSON null sets the local to null and any other
			   // value goes to that type's shared parser instance. A repeated key therefore keeps
			   // the last value read.
			   if(parser.nextValue() == JsonToken.VALUE_NULL) {
				  parsedComment = null;
			   } else {
				  parsedComment = (ShoppingInfoImpl)ShoppingInfoJson.INSTANCE.parseFromJsonParser(parser);
			   }

			   comment = parsedComment;
			   break;
			case 4:
			   itemSource = (FloatingContextItemSource)LayoutInflaterUtils.parseEnumValue(parser.getValueAsString(), FloatingContextItemSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
			   break;
			case 5:
			   if(parser.nextValue() == JsonToken.VALUE_NULL) {
				  floatingContextItem = null;
			   } else {
				  floatingContextItem = (XDTFloatingsContextItemForLoggingResponseImpl)FloatingContextItemJson.INSTANCE.parseFromJsonParser(parser);
			   }
			   break;
			case 6:
			   MediaNoteResponse parsedMediaNote;
			   if(parser.nextValue() == JsonToken.VALUE_NULL) {
				  parsedMediaNote = null;
			   } else {
				  parsedMediaNote = (MediaNoteResponse)MediaNoteResponseParser.INSTANCE.parseFromJsonParser(parser);
			   }

			   mediaNote = parsedMediaNote;
			   break;
			case 7:
			   BlendData parsedBlendData;
			   if(parser.nextValue() == JsonToken.VALUE_NULL) {
				  parsedBlendData = null;
			   } else {
				  parsedBlendData = (BlendData)FloatingContextBlendParser.INSTANCE.parseFromJsonParser(parser);
			   }

			   blendData = parsedBlendData;
			}

			// Runs after every field so the value of an ignored key, objects and arrays included,
			// is stepped past before the next key.
			parser.skipChildren();
		 }

		 // The sticker is created with a type name from the string table and filled only after the
		 // loop, so fields whose keys were absent stay null.
		 ReactionSticker sticker = new ReactionSticker(StringTable.getString(438));
		 sticker.blendData = blendData;
		 sticker.comment = comment;
		 sticker.floatingContextItem = floatingContextItem;
		 sticker.floatingContextItemSource = itemSource;
		 sticker.viewerItemType = viewerItemType;
		 sticker.mediaNote = mediaNote;
		 sticker.reactionImageUri = reactionImageUri;
		 sticker.user = user;
		 // Store fence so the populated fields are published before the model is returned.
		 $StoreFenceHelper.DUMMY_VOLATILE = 0;
		 return sticker;
	  }
   }

   public ReactionStickerJson(int i) {
   }
}
