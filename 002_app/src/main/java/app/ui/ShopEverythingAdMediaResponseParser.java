/*
 * Turns a shop-everything ad media response into a ShopEverythingAdMediaResponse model, either
 * from a whole input stream or from a JSON token stream. parseFromJsonParser wraps the inherited
 * parse in a parser scope and registers any non-null result. unsafeParseFromJson reads one JSON
 * object field by field, hands nested objects and list elements to their own parser singletons,
 * and then builds the model. Fields it does not recognise are kept in a holder whose contents are
 * copied onto the model at the end.
 */
package app.ui;

import com.facebook.pando.TreeJNI;
import com.dalnera.api.schemas.ShopEverythingAdMediaResponseExtrasImpl;
import com.dalnera.api.schemas.ShopEverythingSeedMediaMetadataImpl;
import com.dalnera.common.session.UserSession;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import redex.$StoreFenceHelper;

public final class ShopEverythingAdMediaResponseParser extends BaseJsonParser implements JsonParser3, StreamParser {
    /**
     * Shared instance; every call keeps its state in locals and the class has no instance fields,
     * so one instance can serve all calls.
     */
    public static final ShopEverythingAdMediaResponseParser INSTANCE = new ShopEverythingAdMediaResponseParser(0);

    public ShopEverythingAdMediaResponseParser() {
    }

    @Override
    public final Object parse(UserSession userSession, InputStream inputStream) {
        // Builds a tree from the raw stream and converts it to the model class directly, without
        // going through the token-by-token path below.
        TreeJNI root = ParsedResponseFactory.parseTreeFromStream(userSession, inputStream);

        UserSessionConfigs.getConfigForSession(userSession);
        new LinkedHashSet<>();

        ShopEverythingAdMediaResponseModel treeJNI = (ShopEverythingAdMediaResponseModel) root.recreateWithoutFragment(ShopEverythingAdMediaResponseModel.class);

        treeJNI.lazyModels = treeJNI.lazyModels;
        return treeJNI;
    }

    @Override
    public final Object parseFromJsonParser(JsonParser2 jsonParser2) {
        JsonParserImpl jsonParserImpl = (JsonParserImpl) jsonParser2;

        // enter returns the previous scope flag, which the finally block puts back even when
        // parsing throws, so this parser leaves jsonParserImpl in the scope state it found it in.
        boolean previousState = ParseScope.enter(jsonParserImpl);
        ShopEverythingAdMediaResponse shopEverythingAdMediaResponse;
        try {
            shopEverythingAdMediaResponse = (ShopEverythingAdMediaResponse) super.parseFromJsonParser(jsonParserImpl);
            if (shopEverythingAdMediaResponse != null) {
                // A null result, as when the input was not an object, is not registered.
                jsonParserImpl.registerResult(shopEverythingAdMediaResponse);
            }
        } finally {
            JsonParserState.restoreState(jsonParserImpl, previousState);
        }
        return shopEverythingAdMediaResponse;
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        ShopEverythingAdMediaResponse model;
        JsonParser2 parser = jsonParser2;
        // Anything other than an object, including a JSON null, is skipped whole and yields null
        // rather than an empty model.
        if (CollectionUtils4.currentToken(parser) != ParseToken.START_OBJECT) {
            parser.skipValue();
            return null;
        }

        // Receives each unrecognised field; its contents are copied onto the model after the loop.
        EmptyHolder32 emptyHolder = SerializationHelpers.createEmptyHolder();
        // Every field starts null, so a key missing from the JSON leaves the matching model field
        // null.
        ArrayList items = null;
        String containerModule = null;
        ShopEverythingAdMediaResponseExtrasImpl extras = null;
        Boolean moreAvailable = null;
        ShopEverythingMultiAdsInfo multiAdsInfo = null;
        String productTabLayoutType = null;
        Boolean quantumSignalsParsed = null;
        ShopEverythingSeedMediaMetadataImpl seedMediaMetadata = null;
        String tileAspectRatio = null;
        while (parser.nextToken() != ParseToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            switch (fieldName) {
                case "container_module":
                    containerModule = JsonFieldReader.readString(parser);
                    break;
                case "extras":
                    // A JSON null gives null without calling the nested parser; any other value is
                    // handed to the extras parser.
                    extras = parser.getCurrentToken() == ParseToken.VALUE_NULL ? null : (ShopEverythingAdMediaResponseExtrasImpl) ShopEverythingAdMediaExtrasParser.INSTANCE.parseFromJsonParser(parser);
                    break;
                case "items":
                    // A non-array value such as null leaves items null, while an array, even an
                    // empty one, gives a list.
                    if (parser.getCurrentToken() != ParseToken.START_ARRAY) {
                        items = null;
                        break;
                    } else {
                        items = CollectionUtils4.newArrayList();
                        while (parser.nextToken() != ParseToken.END_ARRAY) {
                            // Null array entries are not passed to the item parser, so for [a,
                            // null, b] only a and b reach it.
                            if (parser.getCurrentToken() != ParseToken.VALUE_NULL) {
                                BaseJsonParser.parseIntoList(parser, ShopEverythingItemParser.INSTANCE, items);
                            }
                        }
                        break;
                    }

                case "more_available":
                    moreAvailable = ModelHelpers.getBooleanValue(parser);
                    break;
                case "multi_ads_info":
                    multiAdsInfo = parser.getCurrentToken() == ParseToken.VALUE_NULL ? null : (ShopEverythingMultiAdsInfo) ShopEverythingMultiAdsInfoParser.INSTANCE.parseFromJsonParser(parser);
                    break;
                case "product_tab_layout_type":
                    productTabLayoutType = JsonFieldReader.readString(parser);
                    break;
                case "quantum_signals_parsed":
                    quantumSignalsParsed = ModelHelpers.getBooleanValue(parser);
                    break;
                case "seed_media_metadata":
                    seedMediaMetadata = parser.getCurrentToken() == ParseToken.VALUE_NULL ? null : (ShopEverythingSeedMediaMetadataImpl) ShopEverythingSeedMediaMetadataParser.INSTANCE.parseFromJsonParser(parser);
                    break;
                case "tile_aspect_ratio":
                    tileAspectRatio = JsonFieldReader.readString(parser);
                    break;
                default:
                    // Unknown keys are passed to the holder together with their name rather than
                    // being dropped.
                    DefaultSource.handleUnknownField(parser, emptyHolder, fieldName);
                    break;
            }
            // Runs after every field, whichever branch read it, before the loop moves to the next
            // token.
            parser.skipValue();
        }
        // The model is filled only after the closing brace, and both time fields start at -1.
        model = new ShopEverythingAdMediaResponse("XDTShopEverythingAdMediaResponse");
        model.containerModule = containerModule;
        model.extras = extras;
        model.items = items;
        model.moreAvailable = moreAvailable;
        model.multiAdsInfo = multiAdsInfo;
        model.productTabLayoutType = productTabLayoutType;
        model.quantumSignalsParsed = quantumSignalsParsed;
        model.seedMediaMetadata = seedMediaMetadata;
        model.tileAspectRatio = tileAspectRatio;
        model.lastFetchTime = -1L;
        model.lastUpdateTime = -1L;
        // Store fence so the field writes above are published before the model is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The holder's contents are applied only after the fence, in this order: playback fields,
        // then all fields keyed by the holder's cache key, then core fields.
        ModelHelpers.copyPlaybackFields(emptyHolder, model);
        ModelHelpers.copyAllFields(model, emptyHolder, emptyHolder.cacheKey);
        ModelHelpers.copyCoreFields(emptyHolder, model);

        return model;
    }

    /**
     * Constructor used by INSTANCE; the int argument is ignored.
     */
    public ShopEverythingAdMediaResponseParser(int unused) {
    }
}
