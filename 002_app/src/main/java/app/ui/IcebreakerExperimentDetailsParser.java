/*
 * Reads one JSON object into an IcebreakerExperimentDetailsImpl holding an experimentName string
 * and a list of variants. Each variant object is delegated to
 * IcebreakerMessageVariantParser.INSTANCE through BaseJsonParser.parseInto, together with the list
 * being built. The whole parse is a single forward pass over the token stream.
 */
package app.ui;

import com.dalnera.api.schemas.IcebreakerExperimentDetailsImpl;

import java.util.ArrayList;

import X._2fs;

import redex.$StoreFenceHelper;

public final class IcebreakerExperimentDetailsParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final IcebreakerExperimentDetailsParser INSTANCE = new IcebreakerExperimentDetailsParser(0);

    public IcebreakerExperimentDetailsParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        // Anything other than an object, JSON null or a scalar included, is skipped and yields
        // null rather than an empty details object.
        if (CollectionUtils4.readToken(jsonParser) != _2fs.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        String str = null;
        ArrayList arrayList = null;
        while (jsonParser.nextToken() != _2fs.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser);
            if ("experimentName".equals(readFieldName)) {
                str = JsonFieldReader.readStringValue(jsonParser);
            } else if ("icebreakerMessagesVariants".equals(readFieldName)) {
                // Null array entries are dropped before parsing, so [{...}, null, {...}] gives two
                // elements; a non-array value leaves the list null, and a repeated key replaces
                // the earlier list with a fresh one.
                if (jsonParser.currentToken() == _2fs.START_ARRAY) {
                    arrayList = CollectionUtils4.createList();
                    while (jsonParser.nextToken() != _2fs.END_ARRAY) {
                        if (jsonParser.currentToken() != _2fs.VALUE_NULL) {
                            BaseJsonParser.parseInto(jsonParser, IcebreakerMessageVariantParser.INSTANCE, arrayList);
                        }
                    }
                } else {
                    arrayList = null;
                }
            }
            // Moves past any value a branch left unread, such as an object under an unknown field
            // name, so the loop's next token is a field name or the closing brace.
            jsonParser.skipChildren();
        }
        // Fields missing from the input stay null, and a volatile write follows the stores, so
        // under Java's memory model a thread that later reads that volatile sees them.
        IcebreakerExperimentDetailsImpl icebreakerExperimentDetailsImpl = new IcebreakerExperimentDetailsImpl("XDTIcebreakerExperimentDetails");
        icebreakerExperimentDetailsImpl.experimentName = str;
        icebreakerExperimentDetailsImpl.icebreakerMessagesVariants = arrayList;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return icebreakerExperimentDetailsImpl;
    }

    public IcebreakerExperimentDetailsParser(int i) {
    }
}
