/*
 * Parses a guide client dictionary into a GuideClientDict with a list of items, a next max id for
 * paging and an optional summary. parse builds a native tree model and attaches a context made
 * from the session and tree. parseFromJsonParser runs the base streaming parse inside a parser
 * scope that is always restored, and registers any non-null result. unsafeParseFromJson dispatches
 * on each field name to a nested parser, a list reader or a string reader. Fields it does not know
 * go into a holder, which is merged into the result last.
 */
package app.ui;

import com.facebook.pando.TreeJNI;
import com.dalnera.common.session.UserSession;

import java.io.InputStream;
import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class GuideClientDictParser extends BaseJsonParser implements JsonDeserializer2, JsonParseable {
   /**
    * A shared instance, built through the int constructor.
    */
   public static final GuideClientDictParser INSTANCE = new GuideClientDictParser(0);

   public GuideClientDictParser() {
   }

   @Override
   public Object parse(UserSession session, InputStream stream) {
      TreeJNI tree = ParsedResponseFactory.createTree(session, stream);
      ParserContext context = SnapshotValueHelper.createSetHolder(session, tree, false);
      GuideClientDictModel model = (GuideClientDictModel)tree.recreateWithoutFragment(GuideClientDictModel.class);
      model.attachContext(context);
      return model;
   }

   @Override
   public Object parseFromJsonParser(JsonParser2 jsonParser) {
      JsonParserImpl parser = (JsonParserImpl)jsonParser;
      // Restoring in the finally block keeps the parser's scope balanced when the base parse
      // throws.
      boolean scope = ComposeFactory.enterScope(parser);

      GuideClientDict dict;
      try {
         dict = (GuideClientDict)super.parseFromJsonParser(parser);
         if (dict != null) {
            parser.registerResult(dict);
         }
      } finally {
         JsonParserGuard.restore(parser, scope);
      }

      return dict;
   }

   @Override
   public Object unsafeParseFromJson(JsonParser2 parser) {
      // Input that is not an object is skipped and returns null, not an empty dictionary.
      if (ComposerUtils.readStartToken(parser) != JsonToken.START_OBJECT) {
         parser.skipChildren();
         return null;
      } else {
         BaseValue holder = ParcelListReader.createEmptyHolder();
         ArrayList items = null;
         String nextMaxId = null;
         ClipsTrackedItem summary = null;

         while(parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            // A value of -1 means the name is unknown, which routes the field to the default
            // branch.
            byte fieldIndex = -1;
            // The first switch matches on the name's hash code, then confirms with equals. A
            // different name that shares a hash keeps index -1 and is treated as unknown.
            switch(fieldName.hashCode()) {
            case -1857640538:
               if (fieldName.equals("summary")) {
                  fieldIndex = 0;
               }
               break;
            case 100526016:
               if (fieldName.equals("items")) {
                  fieldIndex = 1;
               }
               break;
            case 1314516130:
               if (fieldName.equals("next_max_id")) {
                  fieldIndex = 2;
               }
            }

            switch(fieldIndex) {
            case 0:
               // An explicit null clears the summary. Any other value is handed to
               // GuideSummaryParser through its scoped entry point.
               if (parser.currentToken() == JsonToken.VALUE_NULL) {
                  summary = null;
               } else {
                  summary = (ClipsTrackedItem)GuideSummaryParser.INSTANCE.parseFromJsonParser(parser);
               }
               break;
            case 1:
               // A non-array value gives a null list. Inside an array, null elements are skipped
               // and the rest are parsed by GuideItemParser. For example, [x, null] yields one
               // item.
               if (parser.currentToken() != JsonToken.START_ARRAY) {
                  items = null;
               } else {
                  items = ComposerUtils.newList();

                  while(parser.nextToken() != JsonToken.END_ARRAY) {
                     if (parser.currentToken() != JsonToken.VALUE_NULL) {
                        BaseJsonParser.parseElementInto(parser, GuideItemParser.INSTANCE, items);
                     }
                  }
               }
               break;
            case 2:
               // The next max id is read as a string for the paging cursor.
               nextMaxId = JsonFieldReader.readString(parser);
               break;
            default:
               // Unknown fields are kept in the holder, not dropped.
               UnknownFieldHandler.handleUnknownField(parser, holder, fieldName);
            }

            // Moves the parser past the current value so the next iteration starts at a field
            // name.
            parser.skipChildren();
         }

         // All three fields may be null here, since none of them is required.
         GuideClientDict dict = new GuideClientDict("XDTGuideClientDict");
         dict.items = items;
         dict.nextMaxId = nextMaxId;
         dict.summary = summary;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         MapFactory.copyPlaybackFields(holder, dict);
         MapFactory.copyAllFields(dict, holder, holder.extras);
         MapFactory.copyCoreFields(holder, dict);
         return dict;
      }
   }

   public GuideClientDictParser(int unused) {
   }
}
