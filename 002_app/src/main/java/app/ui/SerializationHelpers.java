/*
 * Static helpers that move model data between Android Parcels, JSON parser and writer streams,
 * native tree nodes read by integer hash keys, and plain Java maps and collections. Most methods
 * do one step of a loop the caller drives. The parcel readers add one item per call and return the
 * next index, the iterator writers consume one element per call, and the JSON field writers emit a
 * field only for a non-null value. The map builders write into a caller-supplied map, then return
 * MapFactory.copyOf of it. The class holds no fields, so nothing is shared between calls except
 * the parcel, parser or map passed in.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.EnumHelper;
import com.facebook.pando.TreeJNI;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.AdLink;
import com.dalnera.api.schemas.SubscriptionStickerDictIntf;
import com.dalnera.avatars.unlockables.data.model.QuestWorld;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.reels.interactive.Interactive;
import com.dalnera.user.model.ProductDetailsProductItemDictIntf;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Shared parcel, JSON, tree-model and map helper methods.
 */
public abstract class SerializationHelpers {

    /** Reads an item from the parcel, adds it to the collection and returns index + 1. */
    public static int readParcelItemInto(Parcel parcel, AbstractCollection dest, int index) {
        // The adapter consumes bytes from the parcel's current position, so items must be read in
        // the order they were written. The returned index lets a counting loop run i =
        // readParcelItemInto(p, list, i) until i reaches the stored count; for example index 0
        // adds one item and returns 1.
        dest.add(ParcelItemAdapter.readFromParcel(parcel));
        return index + 1;
    }

    /** Reads a media item from the parcel, adds it to the collection and returns index + 1. */
    public static int readMediaItemInto(Parcel parcel, AbstractCollection dest, int index) {
        // Same loop contract as readParcelItemInto but through the media adapter; when both
        // readers fill one list, the call order must match the order the items were written.
        dest.add(MediaItemParcelAdapter.readFromParcel(parcel));
        return index + 1;
    }

    public static FbJsonField jsonFieldOf(Class clazz, String fieldName) throws NoSuchFieldException {
        // getDeclaredField only searches fields declared on clazz itself, not inherited ones, and
        // a missing name throws NoSuchFieldException to the caller; the two trailing arguments are
        // always null.
        return FbJsonField.jsonField(clazz.getDeclaredField(fieldName), null, null);
    }

    public static ImmutableModel resolveFromCache(CacheKey15 key, ReelItemHolder holder) {
        // The cache lookup result is downcast, so an entry of another type fails here with
        // ClassCastException.
        return (ImmutableModel) holder.cache.resolve(key);
    }

    public static FareSelectionCollector createSizedHolder(SideEffectFunction sideEffect, FlowSource source) {
        // The size argument is fixed at 12 for every holder made here.
        return new FareSelectionCollector(sideEffect, source, 12);
    }

    public static SchemaParcelCreator5 createSchemaParcelCreator5(int arg) {
        return new SchemaParcelCreator5(arg);
    }

    public static SchemaParcelCreator6 createSchemaParcelCreator6(int arg) {
        return new SchemaParcelCreator6(arg);
    }

    public static EmptyHolder32 createEmptyHolder() {
        // Always constructed with 0, so every call yields a new holder in the same starting state.
        return new EmptyHolder32(0);
    }

    /** Binds the sticker to the context and returns it; returns null for a null sticker. */
    public static SubscriptionStickerDictIntf bindSubscriptionSticker(ParserContext ctx,
            SubscriptionStickerDictIntf field) {
        if (field != null) {
            // Binding changes the given sticker in place; the same instance is returned, not a new
            // one.
            field.bindContext(ctx);
            return field;
        }
        return null;
    }

    /**
     * Builds a QuestWorld from the wrapper's item list and image URL plus the given strings.
     */
    public static QuestWorld buildQuestWorld(PluginDataWrapper wrapper,
            String entryPointId,
            String title) {
        // Both values come from the wrapper's inner data by fixed integer hash keys: the string
        // set becomes the item ids and the string becomes the image URL.
        ImmutableList itemIds = wrapper.innerData.getStringSet(-1415684779);
        String imageId = wrapper.innerData.getStringObject(-877823864);
        SimpleImageUrl imageUrl = new SimpleImageUrl(imageId);

        // QuestWorld takes image, entry point id, title, then item ids, an order that differs from
        // this method's parameters.
        return new QuestWorld(imageUrl, entryPointId, title, itemIds);
    }

    public static ImageUrl readImageUrl(Parcel parcel, Class classLoader) {
        // The class argument is used only for its class loader, which Parcel needs to instantiate
        // the stored Parcelable; the result is cast to ImageUrl.
        return (ImageUrl) parcel.readParcelable(classLoader.getClassLoader());
    }

    public static BottomSheetDispatcher commitAndGet(CommitSource allTradingRecordsFragment) {
        // The transaction commit is issued before the dispatcher is fetched and returned, and both
        // come from the same source object.
        CommitSource.getTransaction(allTradingRecordsFragment).commit();
        return CommitSource.getDispatcher(allTradingRecordsFragment);
    }

    /** Returns null when the current token is a null value, else the parsed item. */
    public static MediaItem12 readNullableModel(JsonParserImpl parser) {
        // Only an explicit JSON null short-circuits; every other token, including the start of an
        // object, goes to the item parser, which reads from the parser's current position.
        if (parser.currentToken() != ParserToken.VALUE_NULL) {
            return ItemParser2.parse(parser);
        }
        return null;
    }

    public static ValueType getValueType(LazyValue3 value) {
        // Unchecked downcast of the held value; a different stored type fails with
        // ClassCastException at this line.
        return (ValueType) value.getValue();
    }

    /**
     * The annotation asks the Android runtime's compiler to keep this method out of line instead
     * of inlining it into callers.
     */
    @NeverInline
    public static SerpFeedState getSerpFeedState(StateFlow2 value) {
        return (SerpFeedState) value.getValue();
    }

    /** Returns null when the current token is a null value, else the parsed account. */
    public static LinkedAccount readNullableNestedModel(JsonParserImpl parser) {
        if (parser.currentToken() != ParserToken.VALUE_NULL) {
            // The second parser argument is always false here.
            return LinkedAccountParser.parse(parser, false);
        }
        return null;
    }

    public static LinkedAccount readNullableNestedModelChecked(JsonParserImpl parser) {
        // Gives the same result as readNullableNestedModel, written as one conditional expression.
        return parser.currentToken() == ParserToken.VALUE_NULL ? null : LinkedAccountParser.parse(parser, false);
    }

    public static LimitsPlusData getLimitsPlusData(MutableStateHolder value) {
        return (LimitsPlusData) value.getValue();
    }

    public static Double boxDouble(double val) {
        // Writing a volatile field orders all earlier stores before the later ones under the Java
        // memory model; the double is then autoboxed on return.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return val;
    }

    public static Double readDoubleValue(Parcel parcel) {
        // Reads eight bytes at the current position and autoboxes, so unlike the tree readers
        // below it never yields null.
        return parcel.readDouble();
    }

    /**
     * Reads an optional double field by its hash code from the tree.
     */
    public static Double readOptionalDouble1(TreeJNI treeJNI) {
        // Each readOptionalDouble variant differs only in the fixed hash key it passes; the boxed
        // return lets an absent field come back as null, so callers must check before unboxing.
        return treeJNI.getOptionalDoubleValueByHashCode(-1221029593);
    }

    public static Double readOptionalDouble2(TreeJNI treeJNI) {
        return treeJNI.getOptionalDoubleValueByHashCode(-557632268);
    }

    public static Double readOptionalDouble3(TreeJNI treeJNI) {
        return treeJNI.getOptionalDoubleValueByHashCode(-40300674);
    }

    public static Double readOptionalDouble4(TreeJNI treeJNI) {
        return treeJNI.getOptionalDoubleValueByHashCode(120);
    }

    public static Double readOptionalDouble5(TreeJNI treeJNI) {
        return treeJNI.getOptionalDoubleValueByHashCode(121);
    }

    public static Double readOptionalDouble6(TreeJNI treeJNI) {
        return treeJNI.getOptionalDoubleValueByHashCode(122);
    }

    public static Double readOptionalDouble7(TreeJNI treeJNI) {
        return treeJNI.getOptionalDoubleValueByHashCode(113126854);
    }

    public static Double readOptionalDouble8(TreeJNI treeJNI) {
        return treeJNI.getOptionalDoubleValueByHashCode(1106770299);
    }

    public static Float readFloatValue(Parcel parcel) {
        // Reads four bytes at the current position and autoboxes the result.
        return parcel.readFloat();
    }

    /** Converts a number to float through its double value. */
    public static Float toFloat(Number num) {
        // Narrowing through double loses precision for large integers: a Long of 16777217 becomes
        // 16777217.0, then the float 16777216.0. NaN and infinities pass through unchanged.
        return (float) num.doubleValue();
    }

    /**
     * Reads an optional int field by its hash code from the tree.
     */
    public static Integer readOptionalInt1(TreeJNI treeJNI) {
        // Int variants follow the same pattern as the double readers, one fixed hash key per
        // method and a boxed result.
        return treeJNI.getOptionalIntValueByHashCode(-1128035601);
    }

    public static Integer readOptionalInt2(TreeJNI treeJNI) {
        return treeJNI.getOptionalIntValueByHashCode(-753448353);
    }

    public static Integer readOptionalInt3(TreeJNI treeJNI) {
        return treeJNI.getOptionalIntValueByHashCode(-524107635);
    }

    public static Integer readOptionalInt4(TreeJNI treeJNI) {
        return treeJNI.getOptionalIntValueByHashCode(-389942488);
    }

    public static Integer readOptionalInt5(TreeJNI treeJNI) {
        return treeJNI.getOptionalIntValueByHashCode(1457597201);
    }


    /**
     * Applies the function to the indexed child of a node.
     */
    public static Object applyIndexedFunction(Dispatcher8 dsm, Function1 fn, int index) {
        // The child is fetched by position before fn runs, and fn's result is returned unchanged;
        // any index range check is left to getChild.
        Object childNode = dsm.getChild(index);
        return fn.invoke(childNode);
    }

    /** Reads a string from the parcel after checking the guard object. */
    public static String readCheckedString(Parcel parcel, Object guardObject) {
        // The string is read before the guard is checked, so the parcel position has already moved
        // past it even when the check throws.
        String result = parcel.readString();
        Checks.checkNotNull(guardObject);
        return result;
    }

    /**
     * Reads a string field by its hash code from the wrapper's inner data.
     */
    public static String readInnerString1(PluginDataWrapper deviceApi) {
        // Uses the same hash key as readStringField1, but reads it from the wrapper's inner data
        // instead of a tree node.
        return deviceApi.innerData.getStringObject(-2060497896);
    }

    public static String readInnerString2(PluginDataWrapper deviceApi) {
        return deviceApi.innerData.getStringObject(3373707);
    }

    /**
     * Reads a string field by its hash code from the given reader.
     */
    public static String readDataString1(FieldReader2 dsm) {
        // readDataString2 and readStringField8 pass the same key, 1615288471, to two different
        // sources.
        return dsm.getStringObject(3355);
    }

    public static String readDataString2(FieldReader2 dsm) {
        return dsm.getStringObject(1615288471);
    }

    /**
     * Reads a string field by its hash code from the tree.
     */
    public static String readStringField1(TreeJNI treeJNI) {
        // Each readStringField variant differs only in the fixed hash key passed to the tree.
        return treeJNI.getStringValueByHashCode(-2060497896);
    }

    public static String readStringField2(TreeJNI treeJNI) {
        return treeJNI.getStringValueByHashCode(-1938614671);
    }

    public static String readStringField3(TreeJNI treeJNI) {
        return treeJNI.getStringValueByHashCode(-966120017);
    }

    public static String readStringField4(TreeJNI treeJNI) {
        return treeJNI.getStringValueByHashCode(-309882753);
    }

    public static String readStringField5(TreeJNI treeJNI) {
        return treeJNI.getStringValueByHashCode(116079);
    }

    public static String readStringField6(TreeJNI treeJNI) {
        return treeJNI.getStringValueByHashCode(3556653);
    }

    public static String readStringField7(TreeJNI treeJNI) {
        return treeJNI.getStringValueByHashCode(110371416);
    }

    public static String readStringField8(TreeJNI treeJNI) {
        return treeJNI.getStringValueByHashCode(1615288471);
    }

    public static String readStringField9(TreeJNI treeJNI) {
        return treeJNI.getStringValueByHashCode(1939875509);
    }

    public static String readStringField10(TreeJNI treeJNI) {
        return treeJNI.getStringValueByHashCode(1940351839);
    }

    /**
     * Reads the string value from the parser when the field name is "id", else returns the default.
     */
    public static String pickIdOrDefault(JsonParser2 parser, String fieldName, String defaultValue) {
        // The name is compared before anything is read. For "id" the parser's current value is
        // consumed as a string; for any other name, such as "name", nothing is read, the parser
        // stays put and defaultValue is returned. A null fieldName throws NullPointerException.
        return fieldName.equals("id") ? JsonFieldReader.readString(parser) : defaultValue;
    }

    /**
     * Returns the stored string setting for the session.
     */
    public static String getSessionSettingValue(UserSession userSession) {
        AiConsentPrefsFactory prefs = AiConsentPrefsFactory.get(userSession);
        // The prefs object is checked for null before use, with 0 passed as the argument position.
        Checks.checkNotNullArgument(prefs, 0);
        // The value is read through the shared delegate with the first entry of
        // SettingsKeys.properties as the property, then cast to String.
        return (String) SettingsKeys.delegate.getValue(prefs, SettingsKeys.properties[0]);
    }

    public static java.util.Map emptyLinkedMap() {
        // Starts from an empty insertion-ordered map, so the result is whatever MapFactory.copyOf
        // returns for zero entries.
        return MapFactory.copyOf(new LinkedHashMap());
    }

    public static java.util.Map putSerializedSticker(ChatInteractive chatInteractive, MediaContext mediaContext, Object key, java.util.Map destination) {
        // The helper writes into destination before copyOf runs, so the caller's own map also
        // keeps the new entry.
        GraphQLModelHelpers.putSerialized(chatInteractive, mediaContext, key, destination);
        return MapFactory.copyOf(destination);
    }

    public static java.util.Map putUnlockedEntry(BaseValueSource cacheKey, Object value, java.util.Map destination) {
        // Same pattern: the value is put into the caller's map first, then the filled map is
        // passed to copyOf.
        GraphQLModelHelpers.putValue(cacheKey, value, destination);
        return MapFactory.copyOf(destination);
    }

    /** Puts the node's indexed child value under the key and returns a copy of the map. */
    public static java.util.Map putIndexedEntry(Dispatcher8 node, Object key, AbstractMap destination, int index) {
        // The child value is fetched before the put; an existing entry under the same key is
        // replaced, as Map.put does.
        destination.put(key, node.getChildValue(index));
        return MapFactory.copyOf(destination);
    }

    public static java.util.Map putListEntry(Object key, List externalList, java.util.Map destination) {
        GraphQLModelHelpers.putList(key, externalList, destination);
        return MapFactory.copyOf(destination);
    }

    public static java.util.Map putListEntryAlt(Object key, List externalList, java.util.Map destination) {
        // Identical to putListEntry except that putListItems is called instead of putList.
        GraphQLModelHelpers.putListItems(key, externalList, destination);
        return MapFactory.copyOf(destination);
    }


    public static java.util.Set singletonSet(InteractiveSource source) {
        // Collections.singleton returns an immutable one-element set, so add or remove on the
        // result throws UnsupportedOperationException.
        return Collections.singleton(source.getInteractiveStats());
    }


    public static LazyValue3 wrapValueAt(Object value, int index) {
        // The value and index are bundled into one args object, which is all LazyUtil.create
        // receives.
        ValueHolderArgs args = new ValueHolderArgs(value, index);
        return LazyUtil.create(args);
    }

    @NeverInline
    public static SynchronizedLazy createServiceLazy(int classId) {
        // The class id is stored in a new factory object that is handed to LazyFactory.create.
        ServiceFactory factory = new ServiceFactory(classId);
        return LazyFactory.create(factory);
    }


    public static SynchronizedLazy createIndexedLazy(int classId) {
        IndexedSupplier supplier = new IndexedSupplier(classId);
        return LazyFactory.create(supplier);
    }

    public static SynchronizedLazy createLazyGeneric(Object value, int factoryModeB) {
        // Same pattern as createIndexedLazy, but the args carry a value as well as the int mode.
        LazyValueArgsC args = new LazyValueArgsC(value, factoryModeB);
        return LazyFactory.create(args);
    }

    public static StateSelectorFunction createValueWrapper(Object value, int classId) {
        return new StateSelectorFunction(value, classId);
    }

    public static FactoryResult createFactoryResult(BaseViewModel viewModelStoreOwner, Object coroutineScope, FlowSource suspendFunction, DefaultDispatcher3 mutableStateFlow) {
        // The scope is looked up from the view model owner and passed second, after
        // coroutineScope, so argument order differs from this method's parameters.
        return FactoryBuilder.build(coroutineScope, ScopeProvider2.getScope(viewModelStoreOwner), suspendFunction, mutableStateFlow);
    }


    public static BlockResult createModelBuilder(ResourceDescriptor blockDefinition) {
        // Volatile write as in boxDouble, then a result whose first four constructor arguments are
        // null and only the block definition is set.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return new BlockResult(null, null, null, null, blockDefinition);
    }


    /** Sets the text color to the internal background color. */
    public static void setBarcelonaTextColor(TextView view, Fragment fragment) {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must run while it is attached.
        int color = fragment.requireContext().getColor(R.color.barcelona_internal_background);
        view.setTextColor(color);
    }

    public static void readCreatedInto(Parcel parcel, Parcelable.Creator creator, AbstractCollection dest) {
        // The creator reads from the parcel's current position, so it must match the writer's
        // order like the other readers here.
        dest.add(creator.createFromParcel(parcel));
    }

    /** Writes a presence marker followed by the boolean as an int. */
    public static void writeBoolean(Parcel parcel, Boolean value) {
        // The marker 1 is always written, then 1 for true or 0 for false, so true yields 1,1 and
        // false yields 1,0. A null value throws NullPointerException on unboxing after the marker
        // has already been written.
        parcel.writeInt(1);
        parcel.writeInt(value.booleanValue() ? 1 : 0);
    }

    public static void readParcelableInto(Parcel parcel, Class marker, AbstractCollection dest) {
        Parcelable result = parcel.readParcelable(marker.getClassLoader());
        dest.add(result);
    }

    /** Writes a presence marker followed by the enum constant's name. */
    public static void writeEnumName(Parcel parcel, Enum value) {
        parcel.writeInt(1);
        // The constant is stored by name, not ordinal, so readers must resolve it by name; a null
        // value throws after the marker is written.
        parcel.writeString(value.name());
    }

    /** Reads a key string and a value string from the parcel and puts them into the map. */
    public static void readStringMapEntry(Parcel parcel, AbstractMap dest) {
        // The key is read before the value, so the writer must write them in that order; a
        // repeated key replaces the earlier value.
        String key = parcel.readString();
        String value = parcel.readString();
        dest.put(key, value);
    }

    public static void writeModelIterator(Parcel parcel, Iterator iterator) {
        // Consumes exactly one element per call, so the caller must check hasNext first; an
        // element of another type fails the cast.
        MediaItem12 item = (MediaItem12) iterator.next();
        MediaItemParcelAdapter.writeToParcel(parcel, item);
    }


    /** Writes the product details under "product" when present. */
    public static void writeProductDetails(JsonWriter3 g, ProductDetailsProductItemDictIntf value) {
        // A null value writes neither the name nor a value, so the field is left out rather than
        // written as JSON null.
        if (value != null) {
            g.writeFieldName("product");
            ProductDetailsParser.serialize(g, value);
        }
    }

    public static void writeCount(JsonWriter3 g, Number value) {
        if (value != null) {
            // intValue truncates, so 3.9 is written as 3, and a Long outside int range wraps.
            g.writeNumberField("count", value.intValue());
        }
    }

    public static void writeUrl(JsonWriter3 g, String value) {
        if (value != null) {
            // This and the string writers below share one rule: a null value writes nothing at
            // all, neither name nor value.
            g.writeStringField("url", value);
        }
    }

    public static void writeName(JsonWriter3 g, String value) {
        if (value != null) {
            g.writeStringField("name", value);
        }
    }

    public static void writeText(JsonWriter3 g, String value) {
        if (value != null) {
            g.writeStringField("text", value);
        }
    }

    public static void writeLabel(JsonWriter3 g, String value) {
        if (value != null) {
            g.writeStringField("label", value);
        }
    }

    public static void writeMediaId(JsonWriter3 g, String value) {
        if (value != null) {
            g.writeStringField("media_id", value);
        }
    }

    public static void writeSubtitle(JsonWriter3 g, String value) {
        if (value != null) {
            g.writeStringField("subtitle", value);
        }
    }

    public static void writeMediaType(JsonWriter3 g, String value) {
        if (value != null) {
            g.writeStringField("media_type", value);
        }
    }

    public static void writeDescription(JsonWriter3 g, String value) {
        if (value != null) {
            g.writeStringField("description", value);
        }
    }

    public static void writeAttribution(JsonWriter3 g, String value) {
        if (value != null) {
            g.writeStringField("attribution", value);
        }
    }

    public static void writeDisplayType(JsonWriter3 g, String value) {
        if (value != null) {
            g.writeStringField("display_type", value);
        }
    }

    public static void writeAttributionUrl(JsonWriter3 g, String value) {
        if (value != null) {
            g.writeStringField("attribution_url", value);
        }
    }

    public static void writeCustomTextColor(JsonWriter3 g, String value) {
        if (value != null) {
            g.writeStringField("custom_text_color", value);
        }
    }

    /** Writes the next element's string form. */
    public static void writeStringIterator(JsonWriter3 g, Iterator iterator) {
        // toString makes any element type writable as a string; a null element throws
        // NullPointerException.
        g.writeString(iterator.next().toString());
    }

    public static void writeAdLinkIterator(JsonWriter3 g, Iterator iterator) {
        // One element per call, as with writeModelIterator; a non-AdLink element fails the cast.
        AdLink item = (AdLink) iterator.next();
        AdLinkWriter.write(g, item);
    }


    public static void putSubscriptionStickerEntry(ChatInteractive chatInteractive, MediaContext mediaContext, java.util.Map destination) {
        // The key is fixed, and the caller's map is changed in place, with no copy returned.
        GraphQLModelHelpers.putSerialized(chatInteractive, mediaContext, "subscription_sticker", destination);
    }

    public static void putUnlockedValue(BaseValueSource obj, Object key, AbstractMap value) {
        // Each call stores a freshly created tree updater from obj under the key in the map
        // argument.
        value.put(key, obj.createTreeUpdater());
    }

    public static void putModelValue(MediaContext mediaContext, MediaItem12 obj, Object key, AbstractMap built) {
        // The model is serialized with the given context first, and only the serialized result is
        // stored.
        Object value = obj.serialize(mediaContext);
        built.put(key, value);
    }

    public static void putNestedModelValue(MediaContext mediaContext, LinkedAccount obj, Object key, AbstractMap built) {
        Object existing = obj.serialize(mediaContext);
        built.put(key, existing);
    }

    public static void putImageUrlValue(ImageUrl imageUrl, Object key, AbstractMap built) {
        // Only the URL string is stored, not the ImageUrl object.
        String url = imageUrl.getUrl();
        built.put(key, url);
    }

    /** Resolves the enum constant by name, falling back to the default, and adds it to the collection. */
    public static void addEnumByName(Enum defaultValue, String targetEnumName, AbstractCollection dest) {
        Enum resolved = EnumHelper.A00(targetEnumName, defaultValue);
        // The resolved constant is checked non-null before it is added, so this path never adds
        // null to the collection.
        Checks.checkNotNullResult(resolved);
        dest.add(resolved);
    }

    public static void addStringIterator(AbstractCollection dest, Iterator src) {
        // Same as writeStringIterator but collects the string instead of writing it; one element
        // per call.
        dest.add(src.next().toString());
    }


    public static boolean containsInteractive(Interactive interactive, java.util.Set fleetIds) {
        Object interactiveId = interactive.id;
        // Membership is tested by the interactive's id field using the set's own equality, not by
        // the interactive object.
        return fleetIds.contains(interactiveId);
    }

    public static boolean isFeatureEnabled(SingleSearchTypeaheadTabFragment fragment) {
        // The config is read from the fragment and passed to the shared checker instance.
        return FeatureChecker2.INSTANCE.isEnabled(SingleSearchTypeaheadTabFragment.getConfig(fragment));
    }

    /** Returns true if the input equals the value derived from the integer. */
    public static boolean matchesInteger(Integer cachedValue, Object inputValue) {
        // The integer is converted first, then compared with the input value, which is passed as
        // the first argument to areEqual.
        Object inputInt = IntegerBoxer.toValue(cachedValue);
        return Checks.areEqual(inputValue, inputInt);
    }

}
