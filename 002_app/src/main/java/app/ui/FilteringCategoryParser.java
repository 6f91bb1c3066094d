/*
 * Turns one JSON object into a FilteringCategory with an id, a name and a boolean value, all three
 * required. Fields are read in one pass and unknown names are passed over. A missing field ends
 * the parse in an exception, and input that does not open with an object gives null.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class FilteringCategoryParser extends BaseJsonParser implements JsonParser3 {
    public static final FilteringCategoryParser INSTANCE = new FilteringCategoryParser(0);

    public FilteringCategoryParser() {}

    public FilteringCategoryParser(int i) {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jp) throws JsonParseException {
        String id = null;
        String name = null;
        Boolean value = null;

        // On a non-object first token the value is skipped and null is returned, so callers must
        // handle null.
        if (CollectionUtils4.readFirstToken(jp) != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        }

        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.nextFieldName(jp);
            switch (fieldName) {
                case "id":
                    id = BaseJsonParser.readStringField(jp, "id", fieldName, id);
                    break;
                case "name":
                    name = BaseJsonParser.readStringField(jp, "name", fieldName, name);
                    break;
                case "value":
                    value = BooleanFieldReader.getBooleanIfEqual(jp, value, "value", fieldName);
                    break;
                default:
                    // Skip unknown fields
                    break;
            }
            jp.skipChildren();
        }

        // The checks run in the order id, name, value; only the first missing one is named,
        // because each branch throws.
        if (id == null) {
            JsonFieldReader.throwMissingField("id", "FilteringCategory");
            throw ExceptionFactory.createAndThrow();
        }
        if (name == null) {
            JsonFieldReader.throwMissingField("name", "FilteringCategory");
            throw ExceptionFactory.createAndThrow();
        }
        if (value == null) {
            JsonFieldReader.throwMissingField("value", "FilteringCategory");
            throw ExceptionFactory.createAndThrow();
        }

        FilteringCategory result = new FilteringCategory();
        result.id = id;
        result.name = name;
        // Unboxing is safe here because the null check above has already thrown.
        result.value = value.booleanValue();
        // Volatile write after the field stores, which orders them before it under the Java memory
        // model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
