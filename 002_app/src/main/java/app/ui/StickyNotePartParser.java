/*
 * Converts sticky note parts between JSON and model objects. The writer emits one object holding
 * two optional members. The first is a storyboard object with an id and an items array, whose
 * entries carry draft videos, an id, an index and text. The second is a text object with an id and
 * text. The parser reads the same two top-level keys, storyboard and text, hands each nested
 * object to its own parser, and builds a BaselStickyNotePart from the results. The keys written at
 * the top level match the keys read.
 */
package app.ui;

import com.dalnera.api.schemas.BaselStickyNoteDraftVideoIntf;
import com.dalnera.api.schemas.BaselStickyNotePart;
import com.dalnera.api.schemas.BaselStickyNotePartIntf;
import com.dalnera.api.schemas.BaselStickyNoteStoryboard;
import com.dalnera.api.schemas.BaselStickyNoteStoryboardIntf;
import com.dalnera.api.schemas.BaselStickyNoteStoryboardItemIntf;
import com.dalnera.api.schemas.BaselStickyNoteTextPart;
import com.dalnera.api.schemas.BaselStickyNoteTextPartIntf;

import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class StickyNotePartParser extends BaseJsonParser implements JsonParser3 {
   public static final StickyNotePartParser PARSER = new StickyNotePartParser(0);

   public StickyNotePartParser() {
   }

   public StickyNotePartParser(int unused) {
   }

   /**
    * A null part writes nothing at all, not even a JSON null.
    */
   public static final void writePart(JsonWriter3 writer, BaselStickyNotePartIntf part) {
      if (part != null) {
         writer.startObject();
         BaselStickyNoteStoryboardIntf storyboard = part.getStoryboard();
         // Each optional piece is written only when it is non-null, so an absent storyboard or
         // text part leaves its key out rather than writing null.
         if (storyboard != null) {
            writer.writeFieldName("storyboard");
            writer.startObject();
            LayoutInflaterUtils.writeIdField(writer, storyboard.getId());
            List items = storyboard.getItems();
            if (items != null) {
               // fillAndIterate takes the array's field name and returns an iterator over the
               // list. Each call is paired with an endArray after its loop, so the two must stay
               // together.
               Iterator itemIterator = ViewHelpers2.fillAndIterate(writer, "items", items);

               while(itemIterator.hasNext()) {
                  BaselStickyNoteStoryboardItemIntf item = (BaselStickyNoteStoryboardItemIntf)itemIterator.next();
                  // Null entries are skipped, so a list of three with one null writes an array of
                  // two objects.
                  if (item != null) {
                     writer.startObject();
                     List draftVideos = item.getDraftVideos();
                     if (draftVideos != null) {
                        // The key names for the draft video array, the video URL and the index
                        // come from the string table rather than from literals.
                        Iterator videoIterator = ViewHelpers2.fillAndIterate(writer, StringTable.getString(1137), draftVideos);

                        while(videoIterator.hasNext()) {
                           BaselStickyNoteDraftVideoIntf video = (BaselStickyNoteDraftVideoIntf)videoIterator.next();
                           if (video != null) {
                              writer.startObject();
                              String videoUrl = video.getVideoUrl();
                              if (videoUrl != null) {
                                 writer.writeStringField(StringTable.getString(527), videoUrl);
                              }

                              writer.endObject();
                           }
                        }

                        writer.endArray();
                     }

                     LayoutInflaterUtils.writeIdField(writer, item.getId());
                     Number index = item.getIndex();
                     if (index != null) {
                        // The index is written through intValue, so a Number such as 2.7 is
                        // written as 2.
                        int indexValue = index.intValue();
                        writer.writeIntField(StringTable.getString(1414), indexValue);
                     }

                     SerializationHelpers.writeText(writer, item.getText());
                     writer.endObject();
                  }
               }

               writer.endArray();
            }

            writer.endObject();
         }

         BaselStickyNoteTextPartIntf textPart = part.getTextPart();
         if (textPart != null) {
            // The field name is written before the nested object is opened. Both the text part's
            // key and its inner string field are named text.
            writer.writeFieldName("text");
            writer.startObject();
            LayoutInflaterUtils.writeIdField(writer, textPart.getId());
            String text = textPart.getText();
            if (text != null) {
               writer.writeStringField("text", text);
            }

            writer.endObject();
         }

         writer.endObject();
      }

   }

   @Override
   public final Object unsafeParseFromJson(JsonParser2 parser) {
      if (CollectionUtils4.advanceToken(parser) != JsonToken.START_OBJECT) {
         parser.skipChildren();
         return null;
      } else {
         BaselStickyNoteStoryboard storyboard = null;
         BaselStickyNoteTextPart textPart = null;

         while(parser.nextFieldToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            // Only storyboard and text are recognised; any other field is passed over by
            // skipChildren below.
            if ("storyboard".equals(fieldName)) {
               JsonToken storyboardToken = parser.nextValueToken();
               JsonToken nullToken = JsonToken.VALUE_NULL;
               BaselStickyNoteStoryboard parsedStoryboard;
               // An explicit JSON null sets the storyboard to null without calling the nested
               // parser. If the key repeats, the later value replaces the earlier one.
               if (storyboardToken == nullToken) {
                  parsedStoryboard = null;
               } else {
                  parsedStoryboard = (BaselStickyNoteStoryboard)StickyNoteStoryboardParser.PARSER.parseFromJsonParser(parser);
               }

               storyboard = parsedStoryboard;
            } else if ("text".equals(fieldName)) {
               JsonToken textToken = parser.nextValueToken();
               JsonToken nullToken = JsonToken.VALUE_NULL;
               BaselStickyNoteTextPart parsedTextPart;
               if (textToken == nullToken) {
                  parsedTextPart = null;
               } else {
                  parsedTextPart = (BaselStickyNoteTextPart)StickyNoteTextPartParser.PARSER.parseFromJsonParser(parser);
               }

               textPart = parsedTextPart;
            }

            parser.skipChildren();
         }

         // A storyboard or text part that never appeared stays null on the result.
         BaselStickyNotePart result = new BaselStickyNotePart(StringTable.getString(870));
         result.storyboard = storyboard;
         result.textPart = textPart;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return result;
      }
   }
}
