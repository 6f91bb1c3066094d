/*
 * Parses a text-link JSON object into a UriRequest. type and id are required strings, while start
 * and end are optional integers. Three lazy values are attached to the result before it is
 * returned.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class TextLinkParser extends BaseJsonParser implements JsonParser3 {
	
	public static final TextLinkParser INSTANCE = new TextLinkParser(0);

	public TextLinkParser() {}
	
	@Override
	public final Object unsafeParseFromJson(JsonParser2 jsonParser) throws JsonReadException {
		String type = null;
		String id = null;
		Integer start = null;
		Integer end = null;
		
		// Input that isn't an object is skipped and gives null.
		if (CollectionUtils4.currentToken(jsonParser) != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String field = JsonFieldReader.readFieldName(jsonParser);
            
            switch (field) {
            case "type":
            	// type is read directly as a string, unlike id, which goes through readStringField
            	// with its field name.
            	type = JsonFieldReader.readString(jsonParser);
            	break;
            case "id":
            	id = BaseJsonParser.readStringField(jsonParser, "id", field, id);
            	break;
            case "start":
            	start = BaseJsonParser.readIntegerField(jsonParser, start, "start", field);
            	break;
            case "end":
            	end = BaseJsonParser.readIntegerField(jsonParser, end, "end", field);
            	break;
            }
            
            jsonParser.skipChildren();
        }
        
        // type is checked before id, so when both are missing only type is reported.
        if (type == null) {
        	JsonFieldReader.throwMissingField("type", "TextLink");
        	throw ExceptionFactory.createAndThrow();
        } else if (id == null) {
        	JsonFieldReader.throwMissingField("id", "TextLink");
        	throw ExceptionFactory.createAndThrow();
        }
        
        int startInt = HashUtils3.unboxInt(start);
        // A missing end becomes 0; for example, {"type":"t","id":"1","start":4} gives an end of 0.
        int endInt = end != null ? end.intValue() : 0;
		
		UriRequest uriRequest = new UriRequest();
        uriRequest.type = type;
        uriRequest.id = id;
        uriRequest.start = startInt;
        uriRequest.end = endInt;
        // Each lazy value is handed the request itself, after its four plain fields have been set.
        uriRequest.lazyFieldOne = LazyFactory.lazyOf(new ErrorHandler(uriRequest, 33));
        uriRequest.lazyFieldTwo = LazyFactory.lazyOf(new ErrorHandler(uriRequest, 34));
        uriRequest.lazyFieldThree = LazyFactory.lazyOf(new ResultTask(uriRequest, 2));
        // The volatile write comes after every field assignment; new assignments belong above it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return uriRequest;
	}

	public TextLinkParser(int i) {}
}
