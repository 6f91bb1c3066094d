/*
 * Turns a V3 shop-everything ad media response into a ShopEverythingAdMediaResponseV3 model, from
 * either a whole input stream or a JSON token stream. The stream path builds a tree, converts it
 * to the V3 model class, and attaches a parser context made from the session and the tree. The
 * token path follows the non-V3 response parser but knows just two keys, modules and
 * product_tab_layout_type. It hands module entries to ShopEverythingModuleParser and every other
 * key to an unknown-field holder, which is copied onto the model at the end.
 */
package app.ui;

import com.facebook.pando.TreeJNI;
import com.dalnera.common.session.UserSession;

import java.io.InputStream;
import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class ShopEverythingAdMediaResponseV3Parser extends BaseJsonParser implements JsonParser3, StreamParser {
    public static final ShopEverythingAdMediaResponseV3Parser INSTANCE = new ShopEverythingAdMediaResponseV3Parser(0);

    public ShopEverythingAdMediaResponseV3Parser() {
    }

    @Override
    public final Object parse(UserSession userSession, InputStream inputStream) {
        TreeJNI parseTree = ParsedResponseFactory.parseTree(userSession, inputStream);

        // Unlike the non-V3 parser, the parser context built from the session and tree is kept and
        // set on the model before it is returned.
        ParserContext parserContext = SnapshotValueHelper.createSetHolder(userSession, parseTree, false);
        ShopEverythingAdMediaResponseV3Model model = (ShopEverythingAdMediaResponseV3Model) parseTree.recreateWithoutFragment(ShopEverythingAdMediaResponseV3Model.class);

        model.setParserContext(parserContext);
        return model;
    }

    @Override
    public final Object parseFromJsonParser(JsonParser2 jsonParser2) {
        ShopEverythingAdMediaResponseV3 shopEverythingAdMediaResponseV3;

        JsonParserImpl jsonParserImpl = (JsonParserImpl) jsonParser2;
        // The previous scope flag is restored in the finally block even if parsing throws.
        boolean previousState = ParseScope.enter(jsonParserImpl);
        try {
            shopEverythingAdMediaResponseV3 = (ShopEverythingAdMediaResponseV3) super.parseFromJsonParser(jsonParserImpl);
            if (shopEverythingAdMediaResponseV3 != null) {
                jsonParserImpl.registerResult(shopEverythingAdMediaResponseV3);
            }
        } finally {
            JsonParserState.restoreState(jsonParserImpl, previousState);
        }
        return shopEverythingAdMediaResponseV3;
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        JsonParser2 parser = jsonParser2;
        // Non-objects, JSON null included, are skipped whole and give null.
        if (CollectionUtils4.currentToken(parser) != ParseToken.START_OBJECT) {
            parser.skipValue();
            return null;
        }

        EmptyHolder32 emptyHolder = SerializationHelpers.createEmptyHolder();
        ArrayList modules = null;
        String productTabLayoutType = null;
        while (parser.nextToken() != ParseToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            if ("modules".equals(fieldName)) {
                // A non-array value leaves modules null; null entries inside an array are skipped,
                // so only non-null elements reach the module parser.
                if (parser.getCurrentToken() != ParseToken.START_ARRAY) {
                    modules = null;
                } else {
                    modules = CollectionUtils4.newArrayList();
                    while (parser.nextToken() != ParseToken.END_ARRAY) {
                        if (parser.getCurrentToken() != ParseToken.VALUE_NULL) {
                            BaseJsonParser.parseIntoList(parser, ShopEverythingModuleParser.INSTANCE, modules);
                        }
                    }
                }
            } else if ("product_tab_layout_type".equals(fieldName)) {
                productTabLayoutType = JsonFieldReader.readString(parser);
            } else {
                // Every other key goes to the holder instead of being dropped.
                DefaultSource.handleUnknownField(parser, emptyHolder, fieldName);
            }
            // Called after each field, whichever branch handled it, before the next token is read.
            parser.skipValue();
        }
        ShopEverythingAdMediaResponseV3 model = new ShopEverythingAdMediaResponseV3("XDTShopEverythingAdMediaResponseV3");
        model.modules = modules;
        model.productTabLayoutType = productTabLayoutType;
        // Both time fields start at -1, and the holder's fields are copied onto the model only
        // after the fence.
        model.lastFetchTime = -1L;
        model.lastUpdateTime = -1L;
        // Store fence so the field writes above are published before the model is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ModelHelpers.copyPlaybackFields(emptyHolder, model);
        ModelHelpers.copyAllFields(model, emptyHolder, emptyHolder.cacheKey);
        ModelHelpers.copyCoreFields(emptyHolder, model);

        return model;
    }

    /**
     * Used by INSTANCE; the argument is ignored.
     */
    public ShopEverythingAdMediaResponseV3Parser(int unused) {
    }
}
