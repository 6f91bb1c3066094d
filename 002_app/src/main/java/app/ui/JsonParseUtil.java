/*
 * Requires a non-null parser and JSON string, builds a token parser for the text through
 * JsonFieldReader, and returns whatever the JsonParser3 produces from it.
 */
package app.ui;

public abstract class JsonParseUtil {
   public static final Object parse(JsonParser3 parser, String json) {
      NullCheck.checkParameterNotNull(parser, 0);
      NullCheck.checkParameterNotNull(json, 1);
      return parser.parse(JsonFieldReader.createParser(json));
   }
}
