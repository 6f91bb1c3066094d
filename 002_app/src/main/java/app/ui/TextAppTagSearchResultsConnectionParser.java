/*
 * Converts tag search result connections between JSON and model objects. writeConnection emits the
 * count, edges, is_empty and page_info fields, and unsafeParseFromJson reads them back, handing
 * each edge to TextAppTagSearchResultsEdgeParser and nested objects to their codecs. parse wraps
 * the read with JsonParserState.enter and restore and registers each non-null result with the
 * parser.
 */
package app.ui;

import com.dalnera.api.schemas.PageInfo;
import com.dalnera.api.schemas.PageInfoImpl;
import com.dalnera.user.model.TextAppTagDict;
import com.dalnera.user.model.XDTTextAppTagSearchResultsConnection;
import com.dalnera.user.model.XDTTextAppTagSearchResultsConnectionEdge;
import com.dalnera.user.model.XDTTextAppTagSearchResultsConnectionImpl;

import java.util.ArrayList;
import java.util.List;

public final class TextAppTagSearchResultsConnectionParser extends BaseJsonParser implements JsonParser3
{
    /**
     * Shared instance; the class has no fields, so one object can serve every call.
     */
    public static final TextAppTagSearchResultsConnectionParser INSTANCE;
    
    static {
        INSTANCE = new TextAppTagSearchResultsConnectionParser(0);
    }
    
    public TextAppTagSearchResultsConnectionParser() {
    }
    
    public TextAppTagSearchResultsConnectionParser(int i) {
    }
    
    /**
     * Writes one JSON object and omits every field whose getter returns null rather than writing
     * JSON null. Null entries in edges are skipped, so the written edges can be fewer than the
     * list holds. An edge with neither field set is written as an empty object.
     */
    public static final void writeConnection(final JsonWriter2 jsonWriter2, final XDTTextAppTagSearchResultsConnection xdtTextAppTagSearchResultsConnection) {
        jsonWriter2.writeStartObject();
        final Number count = xdtTextAppTagSearchResultsConnection.getCount();
        if (count != null) {
            jsonWriter2.writeNumberField("count", count.intValue());
        }
        final List edges = xdtTextAppTagSearchResultsConnection.getEdges();
        if (edges != null) {
            JsonFieldReader.writeFieldName(jsonWriter2, "edges");
            for (final XDTTextAppTagSearchResultsConnectionEdge xdtTextAppTagSearchResultsConnectionEdge : (List<XDTTextAppTagSearchResultsConnectionEdge>)edges) {
                if (xdtTextAppTagSearchResultsConnectionEdge != null) {
                    jsonWriter2.writeStartObject();
                    final Boolean isTargetCommunityTopContributor = xdtTextAppTagSearchResultsConnectionEdge.getIsTargetCommunityTopContributor();
                    if (isTargetCommunityTopContributor != null) {
                        jsonWriter2.writeBooleanField("is_target_community_top_contributor", isTargetCommunityTopContributor);
                    }
                    final TextAppTagDict node = xdtTextAppTagSearchResultsConnectionEdge.getNode();
                    if (node != null) {
                        jsonWriter2.writeObjectFieldStart("node");
                        TextAppTagDictCodec.write(jsonWriter2, node);
                    }
                    jsonWriter2.writeEndObject();
                }
            }
            jsonWriter2.writeEndArray();
        }
        final Boolean isEmpty = xdtTextAppTagSearchResultsConnection.getIsEmpty();
        if (isEmpty != null) {
            jsonWriter2.writeBooleanField("is_empty", isEmpty);
        }
        final PageInfo pageInfo = xdtTextAppTagSearchResultsConnection.getPageInfo();
        if (pageInfo != null) {
            jsonWriter2.writeObjectFieldStart("page_info");
            PageInfoCodec.write(jsonWriter2, pageInfo);
        }
        jsonWriter2.writeEndObject();
    }
    
    /**
     * The parser state is restored in finally, so a failure during the read still undoes what
     * enter changed; only non-null results are registered.
     */
    public final XDTTextAppTagSearchResultsConnectionImpl parse(final JsonParserImpl jsonParserImpl) {
        ParamChecks.checkNotNull(jsonParserImpl, 0);
        final boolean enter = JsonParserState.enter(jsonParserImpl);
        try {
            final XDTTextAppTagSearchResultsConnectionImpl xdtTextAppTagSearchResultsConnectionImpl = (XDTTextAppTagSearchResultsConnectionImpl)super.parseFromJsonParser(jsonParserImpl);
            if (xdtTextAppTagSearchResultsConnectionImpl != null) {
                jsonParserImpl.registerParsed(xdtTextAppTagSearchResultsConnectionImpl);
            }
            return xdtTextAppTagSearchResultsConnectionImpl;
        }
        finally {
            JsonParserState.restore(jsonParserImpl, enter);
        }
    }
    
    @Override
    public final Object parseFromJsonParser(final JsonParser2 jsonParser2) {
        // Requires a JsonParserImpl; any other JsonParser2 fails the cast.
        return this.parse((JsonParserImpl)jsonParser2);
    }
    
    @Override
    public final Object unsafeParseFromJson(final JsonParser2 jsonParser2) {
        // Expects the parser to be positioned on START_OBJECT; any other token, including null, is
        // skipped with its children and yields null. Fields absent from the JSON stay null in the
        // result, and a repeated field keeps its last value.
        ParamChecks.checkNotNull(jsonParser2, 0);
        if (jsonParser2.currentToken() != JsonToken.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        PageInfoImpl pageInfoImpl = null;
        ArrayList list = null;
        Boolean value = null;
        Integer value2 = null;
        while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
            // The cases below read the current token as the field's value.
            final String fieldName = JsonFieldReader.readFieldName(jsonParser2);
            switch (fieldName) {
                case "count": {
                    value2 = jsonParser2.getIntValue();
                    break;
                }
                case "edges": {
                    // A non-array value such as null leaves edges null, which differs from an
                    // empty array, which gives an empty list. Null elements, and elements for
                    // which the edge parser returns null, are dropped.
                    if (jsonParser2.currentToken() == JsonToken.START_ARRAY) {
                        list = new ArrayList();
                        while (jsonParser2.nextToken() != JsonToken.END_ARRAY) {
                            if (jsonParser2.currentToken() != JsonToken.VALUE_NULL) {
                                final Object parseFromJsonParser = TextAppTagSearchResultsEdgeParser.INSTANCE.parseFromJsonParser(jsonParser2);
                                if (parseFromJsonParser != null) {
                                    list.add(parseFromJsonParser);
                                }
                            }
                        }
                    }
                    else {
                        list = null;
                    }
                    break;
                }
                case "is_empty": {
                    value = jsonParser2.getBooleanValue();
                    break;
                }
                case "page_info": {
                    // An explicit null is checked first, so the codec is only called on an actual
                    // value.
                    pageInfoImpl = jsonParser2.currentToken() == JsonToken.VALUE_NULL ? null : (PageInfoImpl)PageInfoCodec.INSTANCE.parseFromJsonParser(jsonParser2);
                    break;
                }
                default: {
                    break;
                }
            }
            // Lets an unknown field whose value is an object or array be passed over whole before
            // the next field is read.
            jsonParser2.skipChildren();
        }
        // Constructor order is page info, is_empty, count, then edges.
        return new XDTTextAppTagSearchResultsConnectionImpl(pageInfoImpl, value, value2, list);
    }
}
