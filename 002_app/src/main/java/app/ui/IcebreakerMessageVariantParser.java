/*
 * Reads one JSON object into an IcebreakerMessageVariantImpl holding a groupName and a list of
 * messages. Each element object goes to IcebreakerMessageParser.INSTANCE through
 * BaseJsonParser.parseInto, along with the list being built.
 */
package app.ui;

import com.dalnera.api.schemas.IcebreakerMessageVariantImpl;

import java.util.ArrayList;

import X._2fs;

import redex.$StoreFenceHelper;

public final class IcebreakerMessageVariantParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final IcebreakerMessageVariantParser INSTANCE = new IcebreakerMessageVariantParser(0);

    public IcebreakerMessageVariantParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        // Non-object input, JSON null included, is skipped and gives null rather than an empty
        // variant.
        if (CollectionUtils4.readToken(jsonParser) != _2fs.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        String str = null;
        ArrayList arrayList = null;
        while (jsonParser.nextToken() != _2fs.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser);
            if ("groupName".equals(readFieldName)) {
                str = JsonFieldReader.readStringValue(jsonParser);
            } else if ("icebreakerMessages".equals(readFieldName)) {
                // A fresh list is made for each icebreakerMessages key, so a repeat replaces
                // earlier entries; null elements are skipped, so [null] gives an empty list, while
                // a non-array value sets the list to null.
                if (jsonParser.currentToken() == _2fs.START_ARRAY) {
                    arrayList = CollectionUtils4.createList();
                    while (jsonParser.nextToken() != _2fs.END_ARRAY) {
                        if (jsonParser.currentToken() != _2fs.VALUE_NULL) {
                            BaseJsonParser.parseInto(jsonParser, IcebreakerMessageParser.INSTANCE, arrayList);
                        }
                    }
                } else {
                    arrayList = null;
                }
            }
            jsonParser.skipChildren();
        }
        // groupName and icebreakerMessages stay null when their keys are absent from the object.
        IcebreakerMessageVariantImpl icebreakerMessageVariantImpl = new IcebreakerMessageVariantImpl("XDTIcebreakerMessageVariant");
        icebreakerMessageVariantImpl.groupName = str;
        icebreakerMessageVariantImpl.icebreakerMessages = arrayList;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return icebreakerMessageVariantImpl;
    }

    public IcebreakerMessageVariantParser(int i) {
    }
}
