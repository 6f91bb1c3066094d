/*
 * Static helpers shared by model parsers, serializers and loggers. The nullable Parcel readers and
 * writers put a presence int before each optional value: 0 means null and nothing follows, any
 * other value means the payload comes next, so each read must mirror its write. The JSON field
 * readers take the current field name and return the given fallback unless it matches. The object
 * readers among them also return null for an explicit JSON null. The JSON writers skip null values
 * instead of writing null. Other helpers copy search contexts with one field replaced, fill
 * analytics events, and append labelled text to a StringBuilder.
 */
package app.ui;

import android.content.Context;
import android.os.Parcel;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.pando.TreeJNI;
import com.dalnera.api.schemas.AdLinkImpl;
import com.dalnera.api.schemas.ImmutablePandoSubscriptionStickerDict;
import com.dalnera.api.schemas.SubscriptionStickerDict;
import com.dalnera.api.schemas.SubscriptionStickerDictIntf;
import com.dalnera.api.schemas.TIFUDestinationImpl;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.model.mediasize.ImageInfoImpl;
import com.dalnera.model.shopping.productimagecontainer.ProductImageContainerImpl;
import com.dalnera.search.common.analytics.PinnedMediaContext;
import com.dalnera.search.common.analytics.SearchContext;
import com.dalnera.search.common.analytics.SerpOriginationContext;
import com.dalnera.search.common.analytics.VisualSearchContext;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ModelParsingHelpers {
    /**
     * Resolves a color resource id from the fragment's theme through ThemeColors2, then turns it
     * into a color int. requireContext throws if the fragment is not attached.
     */
    public static int getFragmentColor(Fragment fragment) {
        Context requireContext = fragment.requireContext();
        return requireContext.getColor(ThemeColors2.getColorRes(fragment.requireContext()));
    }

    /**
     * Adds the key's hash, the number's int value and the incoming hash, then multiplies by 31
     * with int wraparound. For example, key "a" (hash 97), number 2 and hash 1 give (97+2+1)*31 =
     * 3100. A Double of 2.9 counts as 2.
     */
    public static int combineHash(Number number, String key, int hash) {
        return ((key.hashCode() + number.intValue()) + hash) * 31;
    }

    /**
     * Reads the presence int written by writeEnumValue. On 0 it returns null without reading a
     * string; otherwise it resolves the following name with valueOf.
     */
    public static StickerAnchor readEnumValue(Parcel parcel) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return StickerAnchor.valueOf(parcel.readString());
    }

    /**
     * Only the "surface" key replaces current with a value built from the parser's text; any other
     * key keeps current unchanged.
     */
    public static StickerAnchor resolveSurface(StickerAnchor current, JsonParser2 parser, String key) {
        return key.equals("surface") ? StickerAnchor.fromString(parser.getText()) : current;
    }

    /**
     * Looks up the fragment's user session and returns its config reader, passing false as the
     * second argument.
     */
    public static ConfigReader getSessionHolder(SingleSearchTypeaheadTabFragment fragment) {
        UserSession userSession = SingleSearchTypeaheadTabFragment.getUserSession(fragment);
        Preconditions.checkIndex(userSession, 0);
        return MobileConfigProvider.getConfigReader(userSession, false);
    }

    /**
     * Builds an action bar entry with the horizontal more icon and a title given by numeric
     * resource id.
     */
    public static ActionBarConfig createMoreMenuItem() {
        ActionBarConfig actionBarConfig = new ActionBarConfig();
        actionBarConfig.iconRes = R.drawable.instagram_more_horizontal_outline_24;
        actionBarConfig.titleRes = 2131969067;
        return actionBarConfig;
    }

    /**
     * An explicit JSON null returns null without consuming a value; any other token is parsed as
     * an ad link.
     */
    public static AdLinkImpl parseAdLink(JsonParser2 parser) {
        return parser.getCurrentToken() != JsonToken.VALUE_NULL ? (AdLinkImpl) AdLinkWriter.INSTANCE.parseFromJsonParser(parser) : null;
    }

    /**
     * Reads the tree value stored under a fixed hash id, typed as ProductStickerItemImpl and
     * returned as the interface.
     */
    public static ProductStickerItem readTreeModel(TreeJNI jni) {
        return (ProductStickerItem) jni.getTreeValueByHashCode(-1096551945, ProductStickerItemImpl.class);
    }

    /**
     * Three outcomes: another key returns fallback, "client_local" holding JSON null returns null,
     * and any other "client_local" token is parsed. A present null therefore clears the fallback,
     * while an absent key keeps it.
     */
    public static StickerMetadataImpl parseClientLocalOrDefault(JsonParser2 parser, StickerMetadataImpl fallback, String key) {
        return !key.equals("client_local") ? fallback : parser.getCurrentToken() != JsonToken.VALUE_NULL ? (StickerMetadataImpl) StickerMetadataJson.INSTANCE.parseFromJsonParser(parser) : null;
    }

    /**
     * Same three-way rule as parseClientLocalOrDefault, for the "subscription_sticker" field.
     */
    public static SubscriptionStickerDict parseSubscriptionStickerOrDefault(JsonParser2 parser, SubscriptionStickerDict fallback, String key) {
        return !key.equals("subscription_sticker") ? fallback : parser.getCurrentToken() != JsonToken.VALUE_NULL ? (SubscriptionStickerDict) SubscriptionStickerDictJson.INSTANCE.parseFromJsonParser(parser) : null;
    }

    /**
     * Reads the subscription sticker tree under its fixed hash id, typed as the immutable
     * implementation.
     */
    public static SubscriptionStickerDictIntf readSubscriptionSticker(TreeJNI jni) {
        return (SubscriptionStickerDictIntf) jni.getTreeValueByHashCode(278043675, ImmutablePandoSubscriptionStickerDict.class);
    }

    /**
     * Returns null for a JSON null token; otherwise parses the TIFU destination.
     */
    public static TIFUDestinationImpl parseTifuDestination(JsonParser2 parser) {
        return parser.getCurrentToken() == JsonToken.VALUE_NULL ? null : (TIFUDestinationImpl) TifuDestinationJson.INSTANCE.parseFromJsonParser(parser);
    }

    /**
     * Writes the resolved referrer surface into the logger first. The returned factory comes only
     * from accountInfo and does not depend on that write.
     */
    public static EventLoggerFactory logReferrerSurface(EmptyBase2 logger, AvatarQuestListener referrer, SessionContext6 accountInfo) {
        logger.putString("raw_referrer_surface", ReferrerSurfaceResolver.resolve(referrer).surface);
        return EventLoggerFactory.create(accountInfo);
    }

    /**
     * Returns null for a JSON null token; otherwise parses the image URL.
     */
    public static SimpleImageUrl parseSimpleImageUrl(JsonParser2 parser) {
        return parser.getCurrentToken() != JsonToken.VALUE_NULL ? SimpleImageUrlParser.parse(parser) : null;
    }

    /**
     * Returns fallback unless field equals expected; a matched JSON null yields null.
     */
    public static SimpleImageUrl parseSimpleImageUrlIfKey(JsonParser2 parser, SimpleImageUrl fallback, Object expected, String field) {
        return !field.equals(expected) ? fallback : parser.getCurrentToken() != JsonToken.VALUE_NULL ? SimpleImageUrlParser.parse(parser) : null;
    }

    /**
     * A missing tree value gives null instead of a model, so the factory is only called with a
     * present item.
     */
    public static MediaModel4 readTreeAsModel(TreeJNI jni, AdSyncHelper parserContext, int id) {
        TreeItem treeValueByHashCode = (TreeItem) jni.getTreeValueByHashCode(id, TreeItem.class);
        if (treeValueByHashCode != null) {
            return MediaModel4.TextAppItemFactory.create(parserContext, treeValueByHashCode);
        }
        return null;
    }

    /**
     * Unlike readTreeAsModel, this does no null check on the tree value; whatever getTreeValue
     * returns goes straight to the factory.
     */
    public static MediaModel4 readTreeRoot(AdSyncHelper parserContext, Dispatcher8 node) {
        Preconditions.requireNonNull(parserContext);
        TreeItem treeValue = (TreeItem) node.getTreeValue(103772132, TreeItem.class);
        return MediaModel4.TextAppItemFactory.create(parserContext, treeValue);
    }

    /**
     * Keeps model when the field does not match. On a match, a JSON null clears it to null and any
     * other token is parsed by ItemParser2.
     */
    public static MediaModel4 parseOptionalModel(MediaModel4 model, JsonParserImpl parser, Object expected, String field) {
        if (!field.equals(expected)) {
            return model;
        }
        return parser.getCurrentToken() != JsonToken.VALUE_NULL ? ItemParser2.parse(parser) : null;
    }

    /**
     * Same field match and null rule as parseSimpleImageUrlIfKey, producing an ImageInfoImpl.
     */
    public static ImageInfoImpl parseImageInfoIfKey(JsonParser2 parser, ImageInfoImpl fallback, Object expected, String field) {
        return !field.equals(expected) ? fallback : parser.getCurrentToken() != JsonToken.VALUE_NULL ? (ImageInfoImpl) ImageInfoWriter.INSTANCE.parseFromJsonParser(parser) : null;
    }

    /**
     * Same field match and null rule, producing a ProductImageContainerImpl.
     */
    public static ProductImageContainerImpl parseProductImageIfKey(JsonParser2 parser, ProductImageContainerImpl fallback, Object expected, String field) {
        return !field.equals(expected) ? fallback : parser.getCurrentToken() != JsonToken.VALUE_NULL ? (ProductImageContainerImpl) ProductImageContainerJson.INSTANCE.parseFromJsonParser(parser) : null;
    }

    /**
     * Reads the HOMECOMING_OPT_IN setting from the session's search store with a null default, and
     * returns its editor view.
     */
    public static PreferenceEditor2 getHomecomingOptInState(UserSession userSession) {
        return SearchStoreManager.getStore(userSession).getSetting(PersonalizationKey.HOMECOMING_OPT_IN, null).asEditor();
    }

    /**
     * Takes the field at a fixed id from the item's tree and wraps it in a new sub node.
     */
    public static ItasSubNodeH createSubNodeFromTree(ModelBase4 item) {
        TreeNode4 node = item.tree.withFieldAt(689955683);
        return new ItasSubNodeH(node);
    }

    /**
     * Builds a new SearchContext from every field of context, with querySource in the slot that
     * follows referrerModule; context itself is not modified. The constructor is positional, so a
     * field added to SearchContext must be threaded through here too.
     */
    public static SearchContext withQuerySource(SearchContext context, String querySource) {
        String referrerModule = context.referrerModule;
        String navigationTriggerChoicesElement = context.navigationTriggerChoicesElement;
        String inputSearchQuery = context.inputSearchQuery;
        String navigationTriggerQuery = context.navigationTriggerQuery;
        String navigationTriggerEvent = context.navigationTriggerEvent;
        String navigationTriggerComponent = context.navigationTriggerComponent;
        String navigationTriggerSource = context.navigationTriggerSource;
        String navigationTriggerType = context.navigationTriggerType;
        int pageDepth = context.pageDepth;
        String emMessageId = context.emMessageId;
        String searchSessionId = context.searchSessionId;
        String inputSearchSessionId = context.inputSearchSessionId;
        SerpOriginationContext serpOriginationContext = context.serpOriginationContext;
        String inputSearchType = context.inputSearchType;
        int pageIndex = context.pageIndex;
        String pageReferrerModule = context.pageReferrerModule;
        String pageEntryPoint = context.pageEntryPoint;
        Integer resultsPosition = context.resultsPosition;
        Integer choicesElementPosition = context.choicesElementPosition;
        boolean isVisualSearch = context.isVisualSearch;

        return new SearchContext(serpOriginationContext, resultsPosition, choicesElementPosition, referrerModule, querySource, navigationTriggerChoicesElement, inputSearchQuery, navigationTriggerQuery, navigationTriggerEvent, navigationTriggerComponent, navigationTriggerSource, navigationTriggerType, emMessageId, searchSessionId, inputSearchSessionId, inputSearchType, pageReferrerModule, pageEntryPoint, pageDepth, pageIndex, isVisualSearch);
    }

    /**
     * Builds a new SerpOriginationContext from context's fields with visualContext in its own
     * slot. Locals are matched to constructor parameters by position, not by name.
     */
    public static SerpOriginationContext withVisualContext(SerpOriginationContext context, VisualSearchContext visualContext) {
        SerpOrigination serpOrigination = context.serpOrigination;
        SurfaceOrigin surfaceOrigin = context.surfaceOrigin;
        ViewOrigin viewOrigin = context.viewOrigin;
        Long emUserId = context.emUserId;
        Long emRequestTimestamp = context.emRequestTimestamp;
        String idempotencyTokenSupplierModule = context.idempotencyTokenSupplierModule;
        List translations = context.translations;
        PinnedMediaContext queryText = context.pinnedMediaContext;
        ExploreSourceType languageIdentifier = context.exploreSourceType;
        String translatedText = context.translatedText;
        String translationRequestId = context.translationRequestId;
        String idempotencyTokenSupplierElement = context.idempotencyTokenSupplierElement;
        String translationKey = context.translationKey;

        return new SerpOriginationContext(viewOrigin, languageIdentifier, surfaceOrigin, serpOrigination, queryText, visualContext, emUserId, emRequestTimestamp, idempotencyTokenSupplierModule, translatedText, translationRequestId, idempotencyTokenSupplierElement, translationKey, translations);
    }

    /**
     * The presence int is read first; on 0 the double is not read, which keeps the parcel aligned
     * with writeNullableDouble.
     */
    public static Double readNullableDouble(Parcel parcel) {
        return parcel.readInt() == 0 ? null : parcel.readDouble();
    }

    /**
     * Same encoding as readNullableDouble, with explicit boxing.
     */
    public static Double readNullableDoubleAlt(Parcel parcel) {
        return parcel.readInt() != 0 ? Double.valueOf(parcel.readDouble()) : null;
    }

    /**
     * Same encoding as readNullableDouble.
     */
    public static Double readNullableDoubleSecond(Parcel parcel) {
        return parcel.readInt() == 0 ? null : parcel.readDouble();
    }

    /**
     * The caller has already read the presence flag. A nonzero flag reads one double; zero reads
     * nothing and returns null.
     */
    public static Double readDoubleIfFlag(Parcel parcel, int flag) {
        return flag != 0 ? Double.valueOf(parcel.readDouble()) : null;
    }

    /**
     * On a match this reads a double with no JSON null check, unlike the object readers above; a
     * mismatch returns fallback.
     */
    public static Double parseDoubleIfKey(JsonParser2 parser, Double fallback, Object expected, String field) {
        return field.equals(expected) ? Double.valueOf(parser.getDouble()) : fallback;
    }

    /**
     * Same as parseDoubleIfKey, boxing through autoboxing.
     */
    public static Double parseDoubleIfKeyAlt(JsonParser2 parser, Double fallback, Object expected, String field) {
        return field.equals(expected) ? parser.getDouble() : fallback;
    }

    /**
     * Narrows through doubleValue, so precision can be lost and values beyond float range become
     * infinite: 1e40 gives Infinity. Null stays null.
     */
    public static Float toFloat(Number number) {
        if (number != null) {
            return Float.valueOf((float) number.doubleValue());
        }
        return null;
    }

    /**
     * The presence int, then the value int when the presence int is nonzero; this mirrors a
     * nullable int write.
     */
    public static Integer readNullableInteger(Parcel parcel) {
        return parcel.readInt() == 0 ? null : parcel.readInt();
    }

    /**
     * Same encoding as readNullableInteger.
     */
    public static Integer readNullableIntegerAlt(Parcel parcel) {
        return parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
    }

    /**
     * Same encoding as readNullableInteger.
     */
    public static Integer readNullableIntegerSecond(Parcel parcel) {
        return parcel.readInt() == 0 ? null : parcel.readInt();
    }

    /**
     * Same encoding as readNullableInteger.
     */
    public static Integer readNullableIntegerThird(Parcel parcel) {
        return parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
    }

    /**
     * The presence flag was read by the caller; only a nonzero flag consumes an int from the
     * parcel.
     */
    public static Integer readIntegerIfFlag(Parcel parcel, int flag) {
        return flag != 0 ? Integer.valueOf(parcel.readInt()) : null;
    }

    /**
     * The presence int, then a long only when it is nonzero; this mirrors writeNullableLong.
     */
    public static Long readNullableLong(Parcel parcel) {
        return parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null;
    }

    /**
     * Same encoding as readNullableLong.
     */
    public static Long readNullableLongAlt(Parcel parcel) {
        return parcel.readInt() == 0 ? null : parcel.readLong();
    }

    /**
     * Same encoding as readNullableLong.
     */
    public static Long readNullableLongSecond(Parcel parcel) {
        return parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null;
    }

    /**
     * On a match this reads a long with no JSON null check; otherwise returns fallback.
     */
    public static Long parseLongIfKey(JsonParser2 parser, Long fallback, Object expected, String field) {
        return field.equals(expected) ? Long.valueOf(parser.getLong()) : fallback;
    }

    /**
     * Returns the session's user id, boxed.
     */
    public static Long getCurrentUserId(UserSession userSession) {
        return UserIdProvider.forSession(userSession).getUserId();
    }

    /**
     * Uses the pager view's A02 field as the position in items. The cast throws ClassCastException
     * if getViewPager returns something other than a ViewPager.
     */
    public static Object getCurrentPageItem(PagerAdapterBase pager) {
        int pageIndex = ((ViewPager) pager.getViewPager()).A02;
        return pager.items.get(pageIndex);
    }

    /**
     * The "attribution" key reads a string through JsonFieldReader; any other key keeps fallback.
     */
    public static String parseAttributionOrDefault(JsonParser2 parser, String key, String fallback) {
        return key.equals("attribution") ? JsonFieldReader.readString(parser) : fallback;
    }

    /**
     * Reads a list when field equals expected; otherwise returns fallback unchanged.
     */
    public static ArrayList parseListIfKey(JsonParser2 parser, Object expected, String field, ArrayList fallback) {
        return field.equals(expected) ? JsonFieldReader.readList(parser) : fallback;
    }

    /**
     * Writes 0 for null, or 1 followed by name(), so readEnumValue resolves the constant by its
     * declared name rather than by toString.
     */
    public static void writeEnumValue(Parcel parcel, Enum e) {
        if (e == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(e.name());
        }
    }

    /**
     * Any Number is stored as a double after a presence flag: Integer 3 is written as 3.0 and
     * reads back as a Double.
     */
    public static void writeNullableDouble(Parcel parcel, Number number) {
        if (number == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(number.doubleValue());
        }
    }

    /**
     * Stores longValue after a presence flag, so a Double of 2.7 is written as 2.
     */
    public static void writeNullableLong(Parcel parcel, Number number) {
        if (number == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(number.longValue());
        }
    }

    /**
     * The four fields are set before logEvent so the emitted event carries them; the tray type
     * goes through the valued enum writer.
     */
    public static void logSearchBottomSheet(ValuedEnum source, NavigationEventBuilder event, String searchQuery, String requestId, String bottomSheetSessionId) {
        event.putString("search_query", searchQuery);
        event.putString("request_id", requestId);
        event.putValuedEnum(source, "tray_type");
        event.putString("bottom_sheet_session_id", bottomSheetSessionId);
        event.logEvent();
    }

    /**
     * When the sampler declines, nothing is attached or logged, and writer is not used.
     */
    public static void logSampledEvent(AnalyticsEvent3 analyticsEvent, EmptyBase2 writer, int eventType) {
        NavigationEventBuilder event = new NavigationEventBuilder(analyticsEvent, eventType);
        if (event.sampler.isSampled()) {
            event.putParamWriter(writer, "event_data");
            event.logEvent();
        }
    }

    /**
     * Puts the event id and the pk on the event under fixed keys.
     */
    public static void putUpcomingEventFields(AnalyticsEvent3 analyticsEvent, String pk, long upcomingEventId) {
        analyticsEvent.putLong("upcoming_event_id", upcomingEventId);
        analyticsEvent.putString("m_pk", pk);
    }

    /**
     * Copies three string fields, read by fixed ids from the category node, into the logger.
     */
    public static void logCategoryFields(AdTrackingLogger logger, TreeNode4 category) {
        logger.putString("category_id", category.getStringObject(1537780956));
        logger.putString("category_name", category.getStringObject(338683180));
        logger.putString("request_token", category.getStringObject(1746905161));
    }

    /**
     * Attaches writer as event_data and fixes product to "navigation" before logging.
     */
    public static void logAvatarNavigation(EmptyBase2 writer, NavigationEventBuilder event, String avatarSessionId) {
        event.putParamWriter(writer, "event_data");
        event.putString("avatar_session_id", avatarSessionId);
        event.putString("product", "navigation");
        event.logEvent();
    }

    /**
     * Stores under key whatever the config context returns when given timestamp.
     */
    public static void putUpcomingEventTimestamp(QueryParamMap params, MobileConfigUnsafeContext context, String key, long timestamp) {
        params.put(key, context.readConfigValue(timestamp));
    }

    /**
     * A null sticker omits the field entirely rather than writing null, so
     * parseClientLocalOrDefault later keeps its fallback for this field.
     */
    public static void writeClientLocal(JsonWriter3 writer, ProductStickerItem sticker) {
        if (sticker != null) {
            writer.writeFieldName("client_local");
            StickerMetadataJson.writeStickerMetadata(writer, sticker);
        }
    }

    /**
     * A null value writes nothing, the same omission rule as writeClientLocal.
     */
    public static void writeSubscriptionSticker(JsonWriter3 writer, SubscriptionStickerDictIntf intf) {
        if (intf != null) {
            writer.writeFieldName("subscription_sticker");
            SubscriptionStickerDictJson.write(writer, intf);
        }
    }

    /**
     * Null writes nothing; a non-null value is written through intValue, so 1.9 becomes 1.
     */
    public static void writeLength(JsonWriter3 writer, Number value) {
        if (value != null) {
            writer.writeInt("length", value.intValue());
        }
    }

    public static void writeOffset(JsonWriter3 writer, Number value) {
        if (value != null) {
            writer.writeInt("offset", value.intValue());
        }
    }

    /**
     * Written as an int, not a JSON boolean: callers pass a number such as 0 or 1.
     */
    public static void writeIsHidden(JsonWriter3 writer, Number value) {
        if (value != null) {
            writer.writeInt("is_hidden", value.intValue());
        }
    }

    public static void writeIsPinned(JsonWriter3 writer, Number value) {
        if (value != null) {
            writer.writeInt("is_pinned", value.intValue());
        }
    }

    public static void writeIsSticker(JsonWriter3 writer, Number value) {
        if (value != null) {
            writer.writeInt("is_sticker", value.intValue());
        }
    }

    /**
     * Truncated to int like the other int writers, so 1500.7 ms is written as 1500.
     */
    public static void writeDurationMs(JsonWriter3 writer, Number value) {
        if (value != null) {
            writer.writeInt("duration_ms", value.intValue());
        }
    }

    public static void writeIsFbSticker(JsonWriter3 writer, Number value) {
        if (value != null) {
            writer.writeInt("is_fb_sticker", value.intValue());
        }
    }

    /**
     * Null skips the field; otherwise the int value goes under "sticker_style_enum".
     */
    public static void writeStickerStyle(JsonWriter3 writer, Number value) {
        if (value != null) {
            writer.writeInt("sticker_style_enum", value.intValue());
        }
    }

    /**
     * Null writes nothing; otherwise any Number is written as a double, so Integer 5 becomes 5.0.
     */
    public static void writeX(JsonWriter3 writer, Number value) {
        if (value != null) {
            writer.writeDouble("x", value.doubleValue());
        }
    }

    public static void writeY(JsonWriter3 writer, Number value) {
        if (value != null) {
            writer.writeDouble("y", value.doubleValue());
        }
    }

    public static void writeZ(JsonWriter3 writer, Number value) {
        if (value != null) {
            writer.writeDouble("z", value.doubleValue());
        }
    }

    public static void writeWidth(JsonWriter3 writer, Number value) {
        if (value != null) {
            writer.writeDouble("width", value.doubleValue());
        }
    }

    public static void writeHeight(JsonWriter3 writer, Number value) {
        if (value != null) {
            writer.writeDouble("height", value.doubleValue());
        }
    }

    /**
     * Same null skip and double conversion as writeX.
     */
    public static void writeRotation(JsonWriter3 writer, Number value) {
        if (value != null) {
            writer.writeDouble("rotation", value.doubleValue());
        }
    }

    /**
     * Unlike writeDurationMs, the end time keeps its fraction because it is written as a double.
     */
    public static void writeEndTimeMs(JsonWriter3 writer, Number value) {
        if (value != null) {
            writer.writeDouble("end_time_ms", value.doubleValue());
        }
    }

    public static void writeStartTimeMs(JsonWriter3 writer, Number value) {
        if (value != null) {
            writer.writeDouble("start_time_ms", value.doubleValue());
        }
    }

    /**
     * The value is written through toString, so an enum is written as whatever its toString
     * returns.
     */
    public static void writeSurface(JsonWriter3 writer, Object value) {
        if (value != null) {
            writer.writeString("surface", value.toString());
        }
    }

    /**
     * Both an explicit JSON null and a null parse result are skipped, so the collection never gets
     * a null from this call.
     */
    public static void readIntoCollection(JsonParser2 parser, AbstractCollection collection) {
        if (parser.getCurrentToken() != JsonToken.VALUE_NULL) {
            Object parsed = AdLinkWriter.INSTANCE.parseFromJsonParser(parser);
            if (parsed != null) {
                collection.add(parsed);
            }
        }
    }

    /**
     * Boxes the session's user id and logs it with sessionId and an empty extras map.
     */
    public static void logSessionTimestamp(UserSession userSession, ReminderLogger logger, ReminderResult2 result, String sessionId) {
        long userId = UserIdProvider.forSession(userSession).getUserId();
        logger.log(userSession, result, new Long(userId), sessionId, EmptyMap.INSTANCE);
    }

    /**
     * Null adds nothing; otherwise the value's toString goes under "surface".
     */
    public static void putSurface(Object value, AbstractMap map) {
        if (value != null) {
            map.put("surface", value.toString());
        }
    }

    /**
     * fileName and mimeType are appended with no separator or label, and the two hashes follow
     * with their labels: "a.jpg", "image/jpeg" gives "a.jpgimage/jpeg, fileSha256=…".
     */
    public static void appendFileDetails(String fileName, String mimeType, String fileSha256, String fileEncSha256, StringBuilder builder) {
        builder.append(fileName);
        builder.append(mimeType);
        builder.append(", fileSha256=");
        builder.append(fileSha256);
        builder.append(", fileEncSha256=");
        builder.append(fileEncSha256);
    }

    /**
     * title and subtitle are appended back to back with no label; only ctaLabel gets one.
     */
    public static void appendCtaDetails(String title, String subtitle, String ctaLabel, StringBuilder builder) {
        builder.append(title);
        builder.append(subtitle);
        builder.append(", ctaLabel=");
        builder.append(ctaLabel);
    }

    /**
     * Each value is preceded by its own label, for example ", title=A, subtitle=B".
     */
    public static void appendTitleDetails(String title, String subtitle, StringBuilder builder) {
        builder.append(", title=");
        builder.append(title);
        builder.append(", subtitle=");
        builder.append(subtitle);
    }

    /**
     * Advances the iterator exactly once, so the caller must check hasNext first; otherwise
     * Iterator.next throws NoSuchElementException.
     */
    public static void collectTreeUpdaters(AbstractCollection collection, Iterator iterator) {
        TreeModel node = (TreeModel) iterator.next();
        collection.add(node.createTreeUpdater());
    }

    /**
     * Takes one element, checks its name with checkNotEmpty, then adds it; the caller is
     * responsible for hasNext.
     */
    public static void collectItemNames(AbstractCollection collection, Iterator iterator) {
        String name = ((MediaItem8) iterator.next()).name;
        Preconditions.checkNotEmpty(name);
        collection.add(name);
    }

    /**
     * Any nonzero int reads as true, so 2 gives true.
     */
    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    /**
     * Same decoding as readBoolean.
     */
    public static boolean readBooleanAlt(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    /**
     * Same decoding as readBoolean.
     */
    public static boolean readBooleanSecond(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
