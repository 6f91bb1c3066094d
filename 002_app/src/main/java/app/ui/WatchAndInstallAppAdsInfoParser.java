/*
 * Converts the watch-and-install app ad info dictionary to and from JSON. serializeToJson writes
 * only non-null fields, delegates app_store_info to AppStoreInfoDictSerializer, and writes enums
 * as strings. unsafeParseFromJson reads the four keys back into an
 * IGWatchAndInstallAppAdsInfoDictImpl and leaves absent ones null.
 */
package app.ui;

import com.dalnera.api.schemas.IGMobileAppInstallAppStoreInfoDict;
import com.dalnera.api.schemas.IGMobileAppInstallAppStoreInfoDictImpl;
import com.dalnera.api.schemas.IGWatchAndInstallAppAdsInfoDict;
import com.dalnera.api.schemas.IGWatchAndInstallAppAdsInfoDictImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class WatchAndInstallAppAdsInfoParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final WatchAndInstallAppAdsInfoParser INSTANCE = new WatchAndInstallAppAdsInfoParser(0);

    public WatchAndInstallAppAdsInfoParser() {}

    public static final void serializeToJson(JsonWriter3 jsonWriter3, IGWatchAndInstallAppAdsInfoDict iGWatchAndInstallAppAdsInfoDict) {
        jsonWriter3.writeStartObject();
        List appSaleProductFormats = iGWatchAndInstallAppAdsInfoDict.getAppSaleProductFormats();
        if (appSaleProductFormats != null) {
            // Each loop pass hands the iterator to writeStringIterator to write the next element,
            // and writeEndArray then closes the array that fillAndIterate opened.
            Iterator iterator = ViewHelpers2.fillAndIterate(jsonWriter3, "app_sale_product_formats", appSaleProductFormats);
            while (iterator.hasNext()) {
                ParcelListReader.writeStringIterator(jsonWriter3, iterator);
            }
            jsonWriter3.writeEndArray();
        }
        IGMobileAppInstallAppStoreInfoDict appStoreInfo = iGWatchAndInstallAppAdsInfoDict.getAppStoreInfo();
        if (appStoreInfo != null) {
            jsonWriter3.writeFieldName("app_store_info");
            AppStoreInfoDictSerializer.serializeToJson(jsonWriter3, appStoreInfo);
        }
        AppType appType = iGWatchAndInstallAppAdsInfoDict.getAppType();
        if (appType != null) {
            ViewHelpers2.putObjectAsString(jsonWriter3, appType, "app_type");
        }
        Boolean isAppStoreFallback = iGWatchAndInstallAppAdsInfoDict.getIsAppStoreFallback();
        if (isAppStoreFallback != null) {
            jsonWriter3.writeBooleanField("is_app_store_fallback", isAppStoreFallback.booleanValue());
        }
        jsonWriter3.writeEndObject();
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        // A non-object value, including JSON null, is skipped whole and yields null.
        if (CollectionUtils4.readFirstToken(jsonParser2) != JsonToken.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        ArrayList list = null;
        IGMobileAppInstallAppStoreInfoDictImpl iGMobileAppInstallAppStoreInfoDictImpl = null;
        AppType appType = null;
        Boolean bool = null;
        while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser2);
            // Nested hash comparisons stand in for a switch. Each branch still confirms the exact
            // key, the is_app_store_fallback branch doing so inside its helper.
            int hashCode = readFieldName.hashCode();
            if (hashCode != -1008634326) {
                if (hashCode != 438099859) {
                    if (hashCode != 1167850136) {
                        if (hashCode == 1402385266 && readFieldName.equals("app_sale_product_formats")) {
                            if (jsonParser2.getCurrentToken() == JsonToken.START_ARRAY) {
                                list = CollectionUtils4.newArrayList();
                                // Every array element is read as a string and added through
                                // addEnumByName, with UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed as
                                // the fallback.
                                while (jsonParser2.nextToken() != JsonToken.END_ARRAY) {
                                    String value = jsonParser2.getValueAsString();
                                    ParcelListReader.addEnumByName(AppSaleProductFormat.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, value, list);
                                }
                            } else {
                                // A non-array value, such as JSON null, leaves the list null
                                // rather than empty.
                                list = null;
                            }
                        }
                    } else if (readFieldName.equals("app_type")) {
                        appType = (AppType) LayoutInflaterUtils.getEnumValue(jsonParser2.getValueAsString(), AppType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    }
                } else {
                    bool = ViewHelpers2.getBooleanIfEqual(jsonParser2, bool, "is_app_store_fallback", readFieldName);
                }
            } else if (readFieldName.equals("app_store_info")) {
                // An explicit null leaves app_store_info null; an object is parsed by the
                // serializer's shared INSTANCE.
                iGMobileAppInstallAppStoreInfoDictImpl = jsonParser2.getCurrentToken() == JsonToken.VALUE_NULL ? null
                        : (IGMobileAppInstallAppStoreInfoDictImpl) AppStoreInfoDictSerializer.INSTANCE.parseFromJsonParser(jsonParser2);
            }
            // Skips the value of any field not consumed above, such as an unknown key that holds
            // an object or an array.
            jsonParser2.skipChildren();
        }
        IGWatchAndInstallAppAdsInfoDictImpl impl = new IGWatchAndInstallAppAdsInfoDictImpl("XDTIGWatchAndInstallAppAdsInfoDict");
        impl.appSaleProductFormats = list;
        impl.appStoreInfo = iGMobileAppInstallAppStoreInfoDictImpl;
        impl.appType = appType;
        impl.isAppStoreFallback = bool;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return impl;
    }

    /**
     * Ignores its argument; INSTANCE is built through this constructor.
     */
    public WatchAndInstallAppAdsInfoParser(int i) {}
}
