/*
 * Static helpers used by parsers and writers of JSON, tree and Parcel models. Most field readers
 * take the field name just read and the value collected so far. On a matching name they parse the
 * current token and turn a JSON null into null; on any other name they return the earlier value
 * unchanged, so a parser can run them one after another on every field. The write helpers emit a
 * field only when its value is non-null, the tree helpers look values up by fixed hash keys, and
 * the setsOf overloads build small HashSets.
 */
package app.ui;

import android.os.Parcel;

import com.facebook.pando.TreeJNI;
import com.dalnera.api.schemas.BaselTimelineTrackInfoImpl;
import com.dalnera.api.schemas.BaselTransformInfoImpl;
import com.dalnera.api.schemas.IGMobileAppInstallAppStoreInfoDict;
import com.dalnera.api.schemas.IGMobileAppInstallAppStoreInfoDictImpl;
import com.dalnera.api.schemas.OriginalSoundData;
import com.dalnera.api.schemas.TrackDataImpl;
import com.dalnera.api.schemas.TrackMetadataImpl;
import com.dalnera.model.mediasize.ImageInfo;
import com.dalnera.model.mediasize.ImmutablePandoImageInfo;
import com.dalnera.model.reels.netego.DeepLinkText;
import com.dalnera.user.model.ProductCollectionImpl;

import java.util.AbstractCollection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class JsonFieldReaders {
    /**
     * Returns -1 whenever i is non-zero and j only when i is zero, so (1, 42) gives -1 and (0, 42)
     * gives 42.
     */
    public static long longOrNegativeOne(int i, long j) {
        if (i != 0) {
            return -1L;
        }
        return j;
    }

    /**
     * The parser must already sit on the value of the field named str. A matching name with a JSON
     * null yields null and replaces any earlier value; any other name returns
     * baselTimelineTrackInfoImpl as passed.
     */
    public static BaselTimelineTrackInfoImpl readTimelineTrackInfo(JsonParser2 jsonParser2, BaselTimelineTrackInfoImpl baselTimelineTrackInfoImpl, String str) {
        if (str.equals("timeline_track_info")) {
            return jsonParser2.getCurrentToken() != JsonToken.VALUE_NULL ? (BaselTimelineTrackInfoImpl) TimelineTrackInfoParser.INSTANCE.parseFromJsonParser(jsonParser2) : null;
        }
        return baselTimelineTrackInfoImpl;
    }

    public static BaselTransformInfoImpl readTransformInfo(JsonParser2 jsonParser2, BaselTransformInfoImpl baselTransformInfoImpl, String str) {
        if (str.equals("transform_info")) {
            return jsonParser2.getCurrentToken() != JsonToken.VALUE_NULL ? (BaselTransformInfoImpl) TransformInfoSerializer.INSTANCE.parseFromJsonParser(jsonParser2) : null;
        }
        return baselTransformInfoImpl;
    }

    /**
     * Checks no field name, so the caller must have matched it first; a JSON null token yields
     * null without calling the parser.
     */
    public static ThreadsTagModel readNullableThreadsTag(JsonParser2 jsonParser2) {
        if (jsonParser2.getCurrentToken() != JsonToken.VALUE_NULL) {
            return (ThreadsTagModel) FirstQuestionParser.INSTANCE.parseFromJsonParser(jsonParser2);
        }
        return null;
    }

    public static IGMobileAppInstallAppStoreInfoDictImpl rev(JsonParser2 jsonParser2) {
        if (jsonParser2.getCurrentToken() != JsonToken.VALUE_NULL) {
            return (IGMobileAppInstallAppStoreInfoDictImpl) AppStoreInfoDictSerializer.INSTANCE.parseFromJsonParser(jsonParser2);
        }
        return null;
    }

    /**
     * Here obj carries the expected field name and str the one read. str.equals throws if str is
     * null, while a null obj simply never matches.
     */
    public static OriginalSoundData getDimensions(JsonParser2 jsonParser2, OriginalSoundData originalSoundData, Object obj, String str) {
        if (str.equals(obj)) {
            return jsonParser2.getCurrentToken() != JsonToken.VALUE_NULL ? (OriginalSoundData) OriginalSoundDataSerializer.INSTANCE.parseFromJsonParser(jsonParser2) : null;
        }
        return originalSoundData;
    }

    public static TrackDataImpl set(JsonParser2 jsonParser2, TrackDataImpl trackDataImpl, Object obj, String str) {
        if (str.equals(obj)) {
            return jsonParser2.getCurrentToken() != JsonToken.VALUE_NULL ? (TrackDataImpl) TrackDataParser.INSTANCE.parseFromJsonParser(jsonParser2) : null;
        }
        return trackDataImpl;
    }

    public static TrackMetadataImpl open(JsonParser2 jsonParser2) {
        if (jsonParser2.getCurrentToken() != JsonToken.VALUE_NULL) {
            return (TrackMetadataImpl) TrackMetadataParser.INSTANCE.parseFromJsonParser(jsonParser2);
        }
        return null;
    }

    /**
     * Reads a nested image tree under a fixed hash key, typed as ImmutablePandoImageInfo and
     * returned as the ImageInfo interface.
     */
    public static ImageInfo inflate(TreeJNI treeJNI) {
        return (ImageInfo) treeJNI.getTreeValueByHashCode(-1876344045, ImmutablePandoImageInfo.class);
    }

    public static DeepLinkText setFeatureInfo(JsonParser2 jsonParser2, DeepLinkText deepLinkText, Object obj, String str) {
        if (str.equals(obj)) {
            return jsonParser2.getCurrentToken() != JsonToken.VALUE_NULL ? (DeepLinkText) DeepLinkTextParser.INSTANCE.parseFromJsonParser(jsonParser2) : null;
        }
        return deepLinkText;
    }

    public static ImmutablePandoArrayFactory setEmIntroTitle(int i) {
        return new ImmutablePandoArrayFactory(i);
    }

    /**
     * Follows the same pattern as the other readers, keyed on the literal name
     * collection_metadata.
     */
    public static ProductCollectionImpl setExternalShareId(JsonParser2 jsonParser2, ProductCollectionImpl productCollectionImpl, String str) {
        if (str.equals("collection_metadata")) {
            return jsonParser2.getCurrentToken() != JsonToken.VALUE_NULL ? (ProductCollectionImpl) CollectionMetadataParser.INSTANCE.parseFromJsonParser(jsonParser2) : null;
        }
        return productCollectionImpl;
    }

    /**
     * Fetches node i typed as XdtUserDict and turns it into a LinkedAccount through the
     * merchant-node factory, using the given context.
     */
    public static LinkedAccount setYear(ParserContext parserContext, Dispatcher8 dispatcher8, int i) {
        XdtUserDict xdtUserDict = (XdtUserDict) dispatcher8.getNode(i, XdtUserDict.class);
        return LinkedAccount.FACTORY.fromMerchantNode(parserContext, xdtUserDict);
    }

    public static Boolean getBooleanValueByHashCode(TreeJNI treeJNI, int i) {
        return treeJNI.getBooleanValueByHashCode(i);
    }

    /**
     * Returns the parser's current boolean when str equals obj, and otherwise the earlier value
     * bool, which may be null.
     */
    public static Boolean getBooleanValue(JsonParser2 jsonParser2, Boolean bool, Object obj, String str) {
        return str.equals(obj) ? jsonParser2.getBooleanValue() : bool;
    }

    /**
     * Unlike getBooleanValue, the name is not passed in but read from the parser through
     * JsonFieldReader.readFieldName.
     */
    public static Boolean setFbfStatus(JsonParser2 jsonParser2, Boolean bool, String str) {
        return str.equals(JsonFieldReader.readFieldName(jsonParser2)) ? jsonParser2.getBooleanValue() : bool;
    }

    /**
     * Reads a nullable Double stored as an int flag followed by the value. A flag of 0 yields null
     * and no double is read; any other flag reads the double that follows. The writer must use the
     * same layout, or later reads go out of step.
     */
    public static Double parseActions(Parcel parcel) {
        if (parcel.readInt() != 0) {
            return Double.valueOf(parcel.readDouble());
        }
        return null;
    }

    public static Object dispatch(Dispatcher8 dispatcher8, int i) {
        return dispatcher8.dispatch(3575610, new TypeDispatcher(i));
    }

    public static String readStringValue(TreeJNI treeJNI) {
        return treeJNI.getStringValueByHashCode(-1724546052);
    }

    public static String hasFieldValueByHashCode(TreeJNI treeJNI) {
        return treeJNI.getStringValueByHashCode(3373707);
    }

    /**
     * Here str is the field name and str2 the earlier value, the reverse of the argument order in
     * the other readers; only the literal name title matches.
     */
    public static String readTitle(JsonParser2 jsonParser2, String str, String str2) {
        return str.equals("title") ? JsonFieldReader.readString(jsonParser2) : str2;
    }

    /**
     * Each overload packs its arguments into an array for SetUtils.fromArray. Because the result
     * is a HashSet, repeated strings collapse, so setsOf("a", "a") holds one element.
     */
    public static HashSet setsOf(String str) {
        return SetUtils.fromArray(new String[]{str});
    }

    public static HashSet setsOf(String str, String str2) {
        return SetUtils.fromArray(new String[]{str, str2});
    }

    public static HashSet setsOf(String str, String str2, String str3) {
        return SetUtils.fromArray(new String[]{str, str2, str3});
    }

    public static HashSet setsOf(String str, String str2, String str3, String str4) {
        return SetUtils.fromArray(new String[]{str, str2, str3, str4});
    }

    public static HashSet setsOf(String str, String str2, String str3, String str4, String str5) {
        return SetUtils.fromArray(new String[]{str, str2, str3, str4, str5});
    }

    /**
     * Puts the boxed Boolean read by hash key under the key enabled as it is, then wraps the
     * one-entry LinkedHashMap with MapFactory.immutable.
     */
    public static Map setThreadColor(TreeJNI treeJNI) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("enabled", treeJNI.getBooleanValueByHashCode(-1609594047));
        return MapFactory.immutable(linkedHashMap);
    }

    /**
     * The caller's map is handed to putIfNotNull along with obj and the string found under hash
     * key i, and that same map then goes to MapFactory.immutable.
     */
    public static Map setVideoInfo(TreeJNI treeJNI, Object obj, Map map, int i) {
        GraphQLModelHelpers.putIfNotNull(obj, treeJNI.getStringValueByHashCode(i), map);
        return MapFactory.immutable(map);
    }

    /**
     * Passes traversalOptions, obj, list and the caller's map to
     * GraphQLModelHelpers.putResolvedList, then wraps that same map.
     */
    public static Map setTouchInfo(TraversalOptions traversalOptions, Object obj, List list, Map map) {
        GraphQLModelHelpers.putResolvedList(traversalOptions, obj, list, map);
        return MapFactory.immutable(map);
    }

    /**
     * A null value writes nothing, not even the field name, so the key is absent from the output
     * rather than written as a JSON null; every writer below follows the same rule.
     */
    public static void writeFirstQuestionData(JsonWriter3 jsonWriter3, ContentInfo3 contentInfo3) {
        if (contentInfo3 != null) {
            jsonWriter3.writeFieldName("first_question_data");
            FirstQuestionParser.write(jsonWriter3, contentInfo3);
        }
    }

    public static void writeAppStoreInfo(JsonWriter3 jsonWriter3, IGMobileAppInstallAppStoreInfoDict iGMobileAppInstallAppStoreInfoDict) {
        if (iGMobileAppInstallAppStoreInfoDict != null) {
            jsonWriter3.writeFieldName("app_store_info");
            AppStoreInfoDictSerializer.serializeToJson(jsonWriter3, iGMobileAppInstallAppStoreInfoDict);
        }
    }

    public static void writeImageVersions(JsonWriter3 jsonWriter3, ImageInfo imageInfo) {
        if (imageInfo != null) {
            jsonWriter3.writeFieldName("image_versions2");
            ImageInfoWriter.write(jsonWriter3, imageInfo);
        }
    }

    public static void writeMerchant(JsonWriter3 jsonWriter3, LinkedAccount linkedAccount) {
        if (linkedAccount != null) {
            jsonWriter3.writeFieldName("merchant");
            GarvoriaSourceResolver.writeMerchantFields(jsonWriter3, linkedAccount);
        }
    }

    /**
     * intValue truncates, so a width of 3.7 is written as 3, and a Long outside int range wraps
     * around.
     */
    public static void writeWidth(JsonWriter3 jsonWriter3, Number number) {
        if (number != null) {
            jsonWriter3.writeIntField("width", number.intValue());
        }
    }

    public static void writeHeight(JsonWriter3 jsonWriter3, Number number) {
        if (number != null) {
            jsonWriter3.writeIntField("height", number.intValue());
        }
    }

    public static void writeImageWidth(JsonWriter3 jsonWriter3, Number number) {
        if (number != null) {
            jsonWriter3.writeIntField("image_width", number.intValue());
        }
    }

    public static void writeImageHeight(JsonWriter3 jsonWriter3, Number number) {
        if (number != null) {
            jsonWriter3.writeIntField("image_height", number.intValue());
        }
    }

    public static void writeImageUrl(JsonWriter3 jsonWriter3, String str) {
        if (str != null) {
            jsonWriter3.writeStringField("image_url", str);
        }
    }

    /**
     * Adds at most one item: a JSON null token or a null parse result leaves the collection
     * untouched, so this path never adds a null.
     */
    public static void readIntoCollection(JsonParser2 jsonParser2, AbstractCollection abstractCollection) {
        if (jsonParser2.getCurrentToken() != JsonToken.VALUE_NULL) {
            Object parseFromJsonParser = ClipsItemDictSerializer.instance.parseFromJsonParser(jsonParser2);
            if (parseFromJsonParser != null) {
                abstractCollection.add(parseFromJsonParser);
            }
        }
    }

    /**
     * Consumes exactly one element, so the caller must check hasNext first; an exhausted iterator
     * throws NoSuchElementException under the Iterator contract.
     */
    public static void addNextItemToCollection(ParserContext parserContext, AbstractCollection abstractCollection, Iterator it) {
        TreeItem treeItem = (TreeItem) it.next();
        abstractCollection.add(MediaModel4.TEXT_APP_ITEM_FACTORY.fromTreeItem(parserContext, treeItem));
    }

    /**
     * Compares the string at index i of both nodes through Preconditions.areEqual.
     */
    public static boolean hasEqualStrings(TreeNode4 treeNode4, TreeNode4 treeNode42, int i) {
        return Preconditions.areEqual(treeNode4.getStringObject(i), treeNode42.getStringObject(i));
    }

    /**
     * Reads the next field name from the parser and tests it against str; str must be non-null.
     */
    public static boolean isNextFieldNamed(JsonParser2 jsonParser2, String str) {
        return str.equals(JsonFieldReader.readFieldName(jsonParser2));
    }
}
