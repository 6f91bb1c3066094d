/*
 * Parses a product value props response into a component list model, either from a stream via
 * TreeJniLoader or token by token. Only the components array is read, with each non-null element
 * parsed by ComponentParser. All other fields go to the unknown-field holder, which is copied into
 * the model once the model is built.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.InputStream;
import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class ProductValuePropsResponseParser extends BaseJsonParser implements JsonParser3, StreamParser {

    public static final ProductValuePropsResponseParser INSTANCE = new ProductValuePropsResponseParser(0);

    public ProductValuePropsResponseParser() {
    }

    @Override
    public final Object parse(UserSession userSession, InputStream inputStream) {
        return TreeJniLoader.load(userSession, inputStream).recreateWithoutFragment(ProductValuePropsResponse.class);
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) throws JsonReadException {
        // Returns null, not an error, when the value is not an object, after skipping it.
        if (CollectionUtils4.firstToken(jsonParser2) != JsonToken.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        EmptyHolder32 createEmptyHolder = SerializationHelpers.createEmptyHolder();
        ArrayList list = null;
        while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser2);
            if ("components".equals(readFieldName)) {
                if (jsonParser2.currentToken() == JsonToken.START_ARRAY) {
                    list = CollectionUtils4.newArrayList();
                    while (jsonParser2.nextToken() != JsonToken.END_ARRAY) {
                        if (jsonParser2.currentToken() != JsonToken.VALUE_NULL) {
                            BaseJsonParser.parseIntoList(jsonParser2, ComponentParser.INSTANCE, list);
                        }
                    }
                } else {
                    // A later non-array components value discards an earlier list, so the field
                    // then counts as missing.
                    list = null;
                }
            } else {
                DefaultSource.handleUnknownField(jsonParser2, createEmptyHolder, readFieldName);
            }
            jsonParser2.skipChildren();
        }
        // Components is required: a missing or non-array value throws a missing-field error, while
        // [] gives a model with an empty list.
        if (list != null) {
            ComponentListModel componentListModel = new ComponentListModel("XDTProductValuePropsResponse");
            componentListModel.components = list;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The holder's contents are copied only after components is set, and only on the
            // success path.
            ModelHelpers.copyPlaybackFields(createEmptyHolder, componentListModel);
            ModelHelpers.copyAllFields(componentListModel, createEmptyHolder, createEmptyHolder.extras);
            ModelHelpers.copyCoreFields(createEmptyHolder, componentListModel);
            return componentListModel;
        }
        JsonFieldReader.throwMissingField("components", "ProductValuePropsResponse");
        throw ExceptionFactory.createAndThrow();
    }

    public ProductValuePropsResponseParser(int i) {
    }
}
