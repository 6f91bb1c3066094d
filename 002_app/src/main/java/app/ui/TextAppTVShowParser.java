/*
 * Converts a TV show record, including its paged episode connection, to and from JSON. serialize
 * writes scalar fields directly and expands the episodes connection inline, sending each episode
 * to TvEpisodeDictSerializer and page info to PageInfoCodec. unsafeParseFromJson reads the strings
 * itself and hands the episodes object to TextAppTVEpisodeConnectionParser. id is the one required
 * field when reading: a show without it fails the parse instead of returning a model.
 */
package app.ui;

import com.dalnera.api.schemas.PageInfo;
import com.dalnera.api.schemas.TextAppTVEpisodeConnection;
import com.dalnera.api.schemas.TextAppTVEpisodeConnectionEdge;
import com.dalnera.api.schemas.TextAppTVEpisodeConnectionImpl;
import com.dalnera.api.schemas.TextAppTVEpisodeDict;
import com.dalnera.api.schemas.TextAppTVShowDict;
import com.dalnera.api.schemas.TextAppTVShowDictImpl;

import java.util.Iterator;
import java.util.List;

public final class TextAppTVShowParser extends BaseJsonParser implements JsonDeserializer2 {
   public static final TextAppTVShowParser INSTANCE = new TextAppTVShowParser(0);

   public TextAppTVShowParser() {
   }

   /**
    * show must not be null. Inside episodes, count, edges, is_empty, nodes and page_info are
    * written in that order.
    */
   public static final void serialize(JsonWriter2 writer, TextAppTVShowDict show) {
      writer.startObject();
      SerializationHelpers.writeDescription(writer, show.getDescription());
      String text = show.getDestUrl();
      if (text != null) {
         writer.writeStringField("dest_url", text);
      }

      TextAppTVEpisodeConnection connection = show.getEpisodes();
      if (connection != null) {
         writer.writeFieldName("episodes");
         writer.startObject();
         SerializationHelpers.writeCount(writer, connection.getCount());
         List edges = connection.getEdges();
         if (edges != null) {
            Iterator edgeIterator = AnalyticsSessionHelper.fillAndIterate(writer, "edges", edges);

            while (edgeIterator.hasNext()) {
               TextAppTVEpisodeConnectionEdge edge = (TextAppTVEpisodeConnectionEdge)edgeIterator.next();
               // Null edges are dropped rather than written as null, so [edge, null, edge] becomes
               // an array of two objects.
               if (edge != null) {
                  writer.startObject();
                  String cursor = edge.getCursor();
                  if (cursor != null) {
                     writer.writeStringField("cursor", cursor);
                  }

                  TextAppTVEpisodeDict node = edge.getNode();
                  if (node != null) {
                     writer.writeFieldName("node");
                     TvEpisodeDictSerializer.writeTvEpisode(writer, node);
                  }

                  writer.endObject();
               }
            }

            writer.endArray();
         }

         Boolean isEmpty = connection.getIsEmpty();
         if (isEmpty != null) {
            writer.writeBooleanField("is_empty", isEmpty);
         }

         List nodes = connection.getNodes();
         if (nodes != null) {
            Iterator nodeIterator = AnalyticsSessionHelper.fillAndIterate(writer, "nodes", nodes);

            while (nodeIterator.hasNext()) {
               // Unlike edges, node entries are not null-checked here; each one is passed straight
               // to writeTvEpisode.
               TvEpisodeDictSerializer.writeTvEpisode(writer, (TextAppTVEpisodeDict)nodeIterator.next());
            }

            writer.endArray();
         }

         PageInfo pageInfo = connection.getPageInfo();
         if (pageInfo != null) {
            writer.writeFieldName("page_info");
            PageInfoCodec.serialize(writer, pageInfo);
         }

         writer.endObject();
      }

      // id is written without a null check, unlike the fields around it.
      writer.writeStringField("id", show.getId());
      text = show.getImageUrl();
      if (text != null) {
         writer.writeStringField("image_url", text);
      }

      text = show.getPrimaryColor();
      if (text != null) {
         writer.writeStringField("primary_color", text);
      }

      text = show.getSecondaryColor();
      if (text != null) {
         writer.writeStringField("secondary_color", text);
      }

      AnalyticsSessionHelper.putTitleIfNotNull(writer, show.getTitle());
      text = show.getWatchUrl();
      if (text != null) {
         writer.writeStringField("watch_url", text);
      }

      writer.endObject();
   }

   @Override
   public final Object unsafeParseFromJson(JsonParser2 parser) throws JsonReadException {
      // A non-object value, such as a JSON null, is skipped whole and yields null instead of
      // failing on the missing id.
      if (SharedHelpers.currentToken(parser) != JsonTokenType.START_OBJECT) {
         parser.skipChildren();
         return null;
      }

      String description = null;
      String destUrl = null;
      TextAppTVEpisodeConnectionImpl episodes = null;
      String id = null;
      String imageUrl = null;
      String primaryColor = null;
      String secondaryColor = null;
      String title = null;
      String watchUrl = null;
      while (parser.nextToken() != JsonTokenType.END_OBJECT) {
         String fieldName = JsonFieldHelpers.nextFieldName(parser);
         // Dispatch on the field name's hash; each branch still checks the name itself.
         switch (fieldName.hashCode()) {
            case -1937629992:
               secondaryColor = BaseJsonParser.readStringField(parser, "secondary_color", fieldName, secondaryColor);
               break;
            case -1724546052:
               description = BaseJsonParser.readStringField(parser, "description", fieldName, description);
               break;
            case -877823861:
               imageUrl = BaseJsonParser.readStringField(parser, "image_url", fieldName, imageUrl);
               break;
            case -632946216:
               if (fieldName.equals("episodes")) {
                  // A JSON null leaves episodes null; any other value is parsed by the connection
                  // parser and cast to its Impl type.
                  episodes = parser.currentToken() == JsonTokenType.VALUE_NULL ? null
                        : (TextAppTVEpisodeConnectionImpl)TextAppTVEpisodeConnectionParser.INSTANCE.parseFromJsonParser(parser);
               }
               break;
            case -280315393:
               watchUrl = BaseJsonParser.readStringField(parser, "watch_url", fieldName, watchUrl);
               break;
            case -196438298:
               primaryColor = BaseJsonParser.readStringField(parser, "primary_color", fieldName, primaryColor);
               break;
            case 3355:
               id = BaseJsonParser.readStringField(parser, "id", fieldName, id);
               break;
            case 110371416:
               title = BaseJsonParser.readStringField(parser, "title", fieldName, title);
               break;
            case 1033359954:
               destUrl = BaseJsonParser.readStringField(parser, "dest_url", fieldName, destUrl);
               break;
            default:
               break;
         }
         // Runs after every key so that an unmatched key with an object or array value is passed
         // over whole.
         parser.skipChildren();
      }

      // If id is still null after the loop, the field and type name are reported and the parse
      // throws: {"title":"x"} fails, while {"id":"1"} builds a show with every other field null.
      if (id == null) {
         JsonFieldHelpers.reportMissingField("id", "TextAppTVShowDictImpl");
         // The throw keyword ends this branch for the compiler whether the helper throws itself or
         // returns the exception.
         throw ThrowHelper.createAndThrow();
      }

      // The constructor takes episodes first and then the strings in alphabetical order of their
      // keys, which differs from the order the keys are matched above.
      return new TextAppTVShowDictImpl(episodes, description, destUrl, id, imageUrl, primaryColor, secondaryColor, title, watchUrl);
   }

   public TextAppTVShowParser(int variant) {
   }
}
