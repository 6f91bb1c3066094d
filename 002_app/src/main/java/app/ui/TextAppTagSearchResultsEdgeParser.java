/*
 * Parses one edge of a tag search result connection from JSON, reading
 * is_target_community_top_contributor and a node object decoded by TextAppTagDictCodec. parse
 * brackets the read with JsonParserState.enter and restore and registers non-null results, as the
 * connection parser does. The connection parser calls INSTANCE for each element of its edges
 * array.
 */
package app.ui;

import com.dalnera.user.model.TextAppTagDictImpl;
import com.dalnera.user.model.XDTTextAppTagSearchResultsConnectionEdgeImpl;

public final class TextAppTagSearchResultsEdgeParser extends BaseJsonParser implements JsonParser3
{
    public static final TextAppTagSearchResultsEdgeParser INSTANCE;
    
    static {
        INSTANCE = new TextAppTagSearchResultsEdgeParser(0);
    }
    
    public TextAppTagSearchResultsEdgeParser() {
    }
    
    public TextAppTagSearchResultsEdgeParser(int i) {
    }
    
    public final XDTTextAppTagSearchResultsConnectionEdgeImpl parse(final JsonParserImpl jsonParserImpl) {
        ParamChecks.checkNotNull(jsonParserImpl, 0);
        final boolean enter = JsonParserState.enter(jsonParserImpl);
        try {
            final XDTTextAppTagSearchResultsConnectionEdgeImpl xdtTextAppTagSearchResultsConnectionEdgeImpl = (XDTTextAppTagSearchResultsConnectionEdgeImpl)super.parseFromJsonParser(jsonParserImpl);
            if (xdtTextAppTagSearchResultsConnectionEdgeImpl != null) {
                jsonParserImpl.registerParsed(xdtTextAppTagSearchResultsConnectionEdgeImpl);
            }
            return xdtTextAppTagSearchResultsConnectionEdgeImpl;
        }
        finally {
            JsonParserState.restore(jsonParserImpl, enter);
        }
    }
    
    @Override
    public final Object parseFromJsonParser(final JsonParser2 jsonParser2) {
        return this.parse((JsonParserImpl)jsonParser2);
    }
    
    @Override
    public final Object unsafeParseFromJson(final JsonParser2 jsonParser2) {
        ParamChecks.checkNotNull(jsonParser2, 0);
        // Any token other than START_OBJECT, such as an explicit null, is skipped and gives null,
        // and the connection parser then leaves that element out of its list.
        if (jsonParser2.currentToken() != JsonToken.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        Boolean value = null;
        TextAppTagDictImpl textAppTagDictImpl = null;
        while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
            final String fieldName = JsonFieldReader.readFieldName(jsonParser2);
            if ("is_target_community_top_contributor".equals(fieldName)) {
                value = jsonParser2.getBooleanValue();
            }
            else if ("node".equals(fieldName)) {
                // A null node stays null without calling the codec. Other fields are ignored, and
                // both fields default to null when missing.
                textAppTagDictImpl = jsonParser2.currentToken() == JsonToken.VALUE_NULL ? null : (TextAppTagDictImpl)TextAppTagDictCodec.INSTANCE.parseFromJsonParser(jsonParser2);
            }
            // Passes over the nested content of unrecognized fields.
            jsonParser2.skipChildren();
        }
        return new XDTTextAppTagSearchResultsConnectionEdgeImpl(textAppTagDictImpl, value);
    }
}
