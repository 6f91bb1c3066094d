/*
 * Converts AMA info models to and from JSON. serializeAmaInfo writes an object with an optional
 * preview_connection (an edges array plus page_info), a previews array and status_row_state, and
 * leaves out each part that is null. unsafeParseFromJson reads the same top-level keys back into a
 * TextAppAMAInfoImpl. It hands preview_connection to AmaPreviewConnectionParser and each preview
 * to AmaPreviewParser. parseFromJsonParser wraps the base parse with a parser-state save and
 * restore, and registers any non-null result with the parser.
 */
package app.ui;

import com.dalnera.api.schemas.PageInfo;
import com.dalnera.feed.media.TextAppAMAInfo;
import com.dalnera.feed.media.TextAppAMAInfoImpl;
import com.dalnera.feed.media.TextAppAMAPreview;
import com.dalnera.feed.media.TextAppAMAPreviewConnection;
import com.dalnera.feed.media.TextAppAMAPreviewConnectionImpl;
import com.dalnera.feed.media.TextAppAMAPreviewEdge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AmaInfoParser extends BaseJsonParser implements JsonParser3 {
    /**
     * Shared singleton built through the int constructor; both constructors have empty bodies, so
     * instances carry no state.
     */
    public static final AmaInfoParser instance = new AmaInfoParser(0);

    public AmaInfoParser() {
    }

    /**
     * Every writeStartObject here is matched by a writeEndObject in the same branch, so skipping a
     * null part never leaves the output unbalanced.
     */
    public static final void serializeAmaInfo(JsonWriter3 jsonWriter, TextAppAMAInfo textAppAMAInfo) {
        TextAppAMAInfo textAppAMAInfo2 = textAppAMAInfo;
        jsonWriter.writeStartObject();
        TextAppAMAPreviewConnection previewConnection = textAppAMAInfo2.getPreviewConnection();
        if (previewConnection != null) {
            jsonWriter.writeFieldName("preview_connection");
            jsonWriter.writeStartObject();
            List edges = previewConnection.getEdges();
            if (edges != null) {
                // The writeEndArray after this loop closes the edges array, so the two must stay
                // paired.
                Iterator iterator = AnalyticsSessionHelper.fillAndIterate(jsonWriter, "edges", edges);
                while (iterator.hasNext()) {
                    TextAppAMAPreviewEdge textAppAMAPreviewEdge = (TextAppAMAPreviewEdge) iterator.next();
                    // A null edge is left out of the array entirely, but an edge with a null node
                    // is still written, as an empty object {}.
                    if (textAppAMAPreviewEdge != null) {
                        jsonWriter.writeStartObject();
                        TextAppAMAPreview node = textAppAMAPreviewEdge.getNode();
                        if (node != null) {
                            jsonWriter.writeFieldName("node");
                            AmaPreviewParser.serializePreview(jsonWriter, node);
                        }
                        jsonWriter.writeEndObject();
                    }
                }
                jsonWriter.writeEndArray();
            }
            PageInfo pageInfo = previewConnection.getPageInfo();
            if (pageInfo != null) {
                jsonWriter.writeFieldName("page_info");
                PageInfoCodec.serialize(jsonWriter, pageInfo);
            }
            jsonWriter.writeEndObject();
        }
        List previews = textAppAMAInfo2.getPreviews();
        if (previews != null) {
            Iterator iterator = AnalyticsSessionHelper.fillAndIterate(jsonWriter, "previews", previews);
            while (iterator.hasNext()) {
                AmaPreviewParser.serializePreview(jsonWriter, (TextAppAMAPreview) iterator.next());
            }
            jsonWriter.writeEndArray();
        }
        StatusRowState statusRowState = textAppAMAInfo2.getStatusRowState();
        if (statusRowState != null) {
            AnalyticsSessionHelper.putObjectAsString(jsonWriter, statusRowState, "status_row_state");
        }
        jsonWriter.writeEndObject();
    }

    /**
     * Saves the parser state and runs the base parse, then registers a non-null result with the
     * parser. It restores the saved state on both the normal return and a thrown Throwable, which
     * is rethrown unchanged.
     */
    @Override
    public final Object parseFromJsonParser(JsonParser2 jsonParser2) {
        JsonParserImpl jsonParserImpl = (JsonParserImpl) jsonParser2;
        boolean savedState = ComposeUtils.saveState(jsonParserImpl);
        try {
            TextAppAMAInfoImpl textAppAMAInfoImpl = (TextAppAMAInfoImpl) super.parseFromJsonParser(jsonParserImpl);
            if (textAppAMAInfoImpl != null) {
                jsonParserImpl.registerParsed(textAppAMAInfoImpl);
            }
            JsonParserState.restore(jsonParserImpl, savedState);
            return textAppAMAInfoImpl;
        } catch (Throwable th) {
            JsonParserState.restore(jsonParserImpl, savedState);
            throw th;
        }
    }

    /**
     * Expects the parser on the object's opening token. Any other token, JSON null included, is
     * skipped and yields null. Keys that are absent stay null in the built TextAppAMAInfoImpl.
     */
    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        ArrayList arrayList = null;
        TextAppAMAPreviewConnectionImpl textAppAMAPreviewConnectionImpl = null;
        if (CollectionUtils4.getCurrentToken(jsonParser) != ParserToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        StatusRowState statusRowState = null;
        while (jsonParser.nextToken() != ParserToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser);
            // The hash comparison only narrows the candidates. Each branch still confirms the
            // exact name with equals, so an unknown name with a colliding hash is not taken for a
            // known field.
            int hashCode = readFieldName.hashCode();
            if (hashCode != -1273784917) {
                if (hashCode != -1190706251) {
                    if (hashCode == 324114911 && readFieldName.equals("status_row_state")) {
                        statusRowState = (StatusRowState) LayoutInflaterUtils.parseEnum(jsonParser.getText(), StatusRowState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    }
                } else if (readFieldName.equals("preview_connection")) {
                    // An explicit JSON null clears the connection; otherwise the whole nested
                    // object goes through AmaPreviewConnectionParser's state-saving entry point.
                    textAppAMAPreviewConnectionImpl = jsonParser.nextValueToken() == ParserToken.VALUE_NULL ? null
                            : (TextAppAMAPreviewConnectionImpl) AmaPreviewConnectionParser.instance.parseFromJsonParser(jsonParser);
                }
            } else if (readFieldName.equals("previews")) {
                // Any non-array value, null included, leaves previews null rather than empty; an
                // empty array [] gives an empty list.
                if (jsonParser.nextValueToken() == ParserToken.START_ARRAY) {
                    ArrayList lst = CollectionUtils4.newEmptyList();
                    arrayList = lst;
                    while (jsonParser.nextToken() != ParserToken.END_ARRAY) {
                        if (jsonParser.nextValueToken() != ParserToken.VALUE_NULL) {
                            // Elements whose value token is null are not added, so [p1, null, p2]
                            // yields a two-element list.
                            BaseJsonParser.parseIntoList(jsonParser, AmaPreviewParser.instance, lst);
                        }
                    }
                } else {
                    arrayList = null;
                }
            }
            // Passes over whatever value is still open after the field is handled, so an unknown
            // key and its nested content are skipped and the loop resumes at the next field name.
            jsonParser.skipChildren();
        }
        return new TextAppAMAInfoImpl(statusRowState, textAppAMAPreviewConnectionImpl, arrayList);
    }

    public AmaInfoParser(int i) {
    }
}
