/*
 * Maps one argument to a result chosen by an integer kind fixed at construction, so a single class
 * backs many different one-argument callbacks. invoke switches on that kind: most branches cast
 * the argument to a tree node, read one field with withFieldAt, pass it through a resolver and a
 * predicate, and box the boolean; others parse strings into enum constants, call toString, read
 * ids or titles, or delegate to the static helpers. Three of those helpers first share the same
 * routine that turns a wrapped node into GraphQLData and only then read their own child data. The
 * class itself holds nothing but the final kind.
 */
package app.ui;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.api.schemas.ClickToMessageOneDayViewThroughRecordImpl;
import com.dalnera.common.typedurl.ImageUrl;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Function1 whose behaviour is selected by the kind passed to the constructor.
public final class LambdaDispatcher8 extends LambdaBase implements Function1 {
    /**
     * Selector read on every invoke call; it is final, so one instance always runs the same branch
     * no matter how often it is called.
     */
    public final int kind;

    @NeverInline
    public LambdaDispatcher8(int kind) {
        super(1);
        this.kind = kind;
    }

    // True when the source string of the nested item is "WHATSAPP".
    public static Object isWhatsAppSource(Object raw) {
        // The field id chosen here is passed again to readDirectData and getChildNode below, so
        // all three must stay the same id or the lookups read different fields.
        TreeNode4 node = TreeHelper.wrap(raw).withFieldAt(2012552057);
        NullChecks.requireNonNull(node);
        GraphQLData rootData;
        // Resolution to GraphQLData takes one of four paths: a GraphQLData node is used as is, a
        // TreeDataSource reads its data directly, a TypeModel is unwrapped, and any other node
        // looks up a child keyed by "itas-android" and the id, throwing when that child is not
        // GraphQLData.
        if (!(node instanceof GraphQLData)) {
            if (node instanceof TreeDataSource) {
                rootData = TreeHelper.readDirectData(node, 2012552057);
            } else if (!(node instanceof TypeModel)) {
                TreeNode4 child = node.getChildNode("itas-android", 2012552057);
                if (!(child instanceof GraphQLData)) {
                    throw TreeHelper.missingFieldException();
                }
                rootData = (GraphQLData) child;
            } else {
                // The unwrapped node is cast straight to GraphQLData with no instanceof test, so
                // any other type throws ClassCastException here rather than the missing-field
                // exception.
                node = TreeHelper.unwrapConfig(node);
                rootData = (GraphQLData) node;
            }
        } else {
            rootData = (GraphQLData) node;
        }
        // Every path must leave non-null data before getChildData is called on it.
        NullChecks.requireNonNull(rootData);

        GraphQLData itasData = rootData.getChildData(-1132048135);
        // The context built from the child data and its id goes, together with that same data,
        // into the wrapper whose node is walked below.
        ComponentContext3 context3 = ViewHelpers2.createItasRequest(itasData, -1132048135);
        ContentItem item = new GraphQLWrapperFactory(context3, itasData);
        TreeNode4 itemNode = item.node;
        Class itemClass = item.getClass();
        // Cached child objects are reused; NullSentinel marks a cached absent child.
        Object nested = itemNode.getObjectOfType(283678192, itemClass);
        NestedItem createdNested = null;
        // Three outcomes: a real cached object is used directly, the sentinel becomes null, and a
        // miss builds a NestedItem only when a child tree exists and then caches whatever was
        // built, null included.
        if (nested != null) {
            if (nested == NullSentinel.INSTANCE) {
                nested = null;
            }
        } else {
            TreeNode4 nestedNode = itemNode.getChildTree(283678192);
            if (nestedNode != null) {
                createdNested = new NestedItem(null, nestedNode);
            }
            nested = createdNested;
            itemNode.cacheObject(itemClass, createdNested, 283678192);
        }
        ContentItem nestedItem = (ContentItem) nested;
        String source = null;
        if (nestedItem != null) {
            TreeNode4 nestedItemNode = nestedItem.node;
            Class nestedClass = nestedItem.getClass();
            // The same cache-or-build step one level deeper, this time for the source child of the
            // nested item and keyed by the nested item's class.
            Object sourceObject = nestedItemNode.getObjectOfType(-1990159354, nestedClass);
            SourceItem createdSource = null;
            if (sourceObject != null) {
                if (sourceObject == NullSentinel.INSTANCE) {
                    sourceObject = null;
                }
            } else {
                TreeNode4 sourceNode = nestedItemNode.getChildTree(-1990159354);
                if (sourceNode != null) {
                    createdSource = new SourceItem(null, sourceNode);
                }
                sourceObject = createdSource;
                nestedItemNode.cacheObject(nestedClass, createdSource, -1990159354);
            }
            ContentItem sourceItem = (ContentItem) sourceObject;
            if (sourceItem != null) {
                // source stays null whenever the nested item or its source child is absent, which
                // the return below treats as false.
                source = sourceItem.node.getStringField(-1949791092);
            }
        }
        // The result is a boxed Boolean; the comparison is case-sensitive, so "whatsapp" gives
        // false, and a null source never reaches equals.
        return source == null ? false : source.equals("WHATSAPP");
    }

    /**
     * Resolves the wrapped node by the same four paths as isWhatsAppSource under its own field id,
     * then reports whether the sub-item of the adapted child data carries one flag; the result is
     * a boxed Boolean.
     */
    public static Object isFlagEnabled(Object raw) {
        TreeNode4 node = TreeHelper.wrap(raw).withFieldAt(1091542120);
        NullChecks.requireNonNull(node);
        GraphQLData rootData;
        if (!(node instanceof GraphQLData)) {
            if (node instanceof TreeDataSource) {
                rootData = TreeHelper.readDirectData(node, 1091542120);
            } else if (!(node instanceof TypeModel)) {
                TreeNode4 child = node.getChildNode("itas-android", 1091542120);
                if (!(child instanceof GraphQLData)) {
                    throw TreeHelper.missingFieldException();
                }
                rootData = (GraphQLData) child;
            } else {
                node = TreeHelper.unwrapConfig(node);
                rootData = (GraphQLData) node;
            }
        } else {
            rootData = (GraphQLData) node;
        }
        NullChecks.requireNonNull(rootData);

        GraphQLData itasData = rootData.getChildData(-597528774);
        ComponentContext3 context3 = ViewHelpers2.createItasRequest(itasData, -597528774);
        // getSubHelper may yield null, and the next line turns that into false instead of an
        // error.
        ContentItem subItem = new GraphQLDataAdapter4(context3, itasData).getSubHelper();
        return subItem != null ? TreeFlags.hasFlag(subItem.node, -33515775) : false;
    }

    // Returns 0 when flag 187 is set on the child data, otherwise -1.
    public static Object getSortRank(Object raw) {
        // Same four-path resolution as the two helpers above, keyed by this method's own field id.
        TreeNode4 node = TreeHelper.wrap(raw).withFieldAt(-20135420);
        NullChecks.requireNonNull(node);
        GraphQLData rootData;
        if (!(node instanceof GraphQLData)) {
            if (node instanceof TreeDataSource) {
                rootData = TreeHelper.readDirectData(node, -20135420);
            } else if (!(node instanceof TypeModel)) {
                TreeNode4 child = node.getChildNode("itas-android", -20135420);
                if (!(child instanceof GraphQLData)) {
                    throw TreeHelper.missingFieldException();
                }
                rootData = (GraphQLData) child;
            } else {
                node = TreeHelper.unwrapConfig(node);
                rootData = (GraphQLData) node;
            }
        } else {
            rootData = (GraphQLData) node;
        }
        NullChecks.requireNonNull(rootData);

        GraphQLData childData = rootData.getChildData(2022705785);
        // Child data must be present here; unlike isFlagEnabled there is no false or default path
        // for an absent child.
        NullChecks.checkNotNullValue(childData);
        // The rank is a boxed Integer: a set flag gives 0 and an unset one gives -1, so flagged
        // items rank after unflagged ones under ascending order.
        return !ViewHelpers2.getFlagFromGraph(childData, 187) ? -1 : 0;
    }

    // True when the record is less than 24 hours old.
    @NeverInline
    public static Object isWithinOneDay(Object raw) {
        ClickToMessageOneDayViewThroughRecordImpl record = (ClickToMessageOneDayViewThroughRecordImpl) raw;
        NullChecks.requireNonNull(record);
        // Age is now minus the stored timestamp. A record stamped 3,600,000 ms ago gives true, one
        // stamped 90,000,000 ms ago gives false, an age of exactly 86,400,000 gives false because
        // the test is strict, and a timestamp in the future gives a negative age and so true.
        long ageMs = System.currentTimeMillis() - record.timestampMs;
        return ageMs < 86400000L;
    }

    // Builds an image request for the URL and submits it.
    @NeverInline
    public static Object submitImageRequest(Object raw) {
        ImageUrl url = (ImageUrl) raw;
        NullChecks.requireNonNull(url);
        ImageBuilder builder = ImageRequestFactory.create(url);
        // Priority must be set on the builder before createRequest, because the builder is what
        // the request is created from.
        builder.setPriority(ImagePriority.LOW);
        // The value returned by createRequest is not kept; the call is made only for its effect.
        ImageLoadHelper.createRequest(builder, null, StringTable.get(1043));
        // Returns Unit so the helper can serve directly as a Function1 result in invoke.
        return Unit.INSTANCE;
    }

    @Override  // Function1
    public final Object invoke(Object arg) {
        // Branches that break assign result, which is boxed to Boolean at the end; every other
        // branch returns its own object, so the runtime type of the return value depends on kind.
        boolean result;
        switch (kind) {
            case 0: {
                FeedItem item = (FeedItem) arg;
                NullChecks.requireNonNull(item);
                SurfaceType surfaceType = item.getSurfaceType();
                result = false;
                // Only SurfaceType.THREAD yields true; any other surface type leaves result false.
                if (surfaceType == SurfaceType.THREAD) {
                    result = true;
                }
                break;
            }
            case 1: {
                FeedItem item = (FeedItem) arg;
                NullChecks.requireNonNull(item);
                return item.getId();
            }
            case 2: {
                FeedItemInfo info = (FeedItemInfo) arg;
                NullChecks.requireNonNull(info);
                return info.request.id;
            }
            case 3:
                return submitImageRequest(arg);
            case 4: {
                TreeNode4 node = (TreeNode4) arg;
                NullChecks.requireNonNull(node);
                // Tree-node branches all follow one shape: cast, null-check, read a fixed field,
                // resolve it and test it; only the field id and the resolver and predicate pair
                // change between kinds.
                result = DefaultStyleChecker.isNotDefaultStyle(StatusResolver.resolve(node.withFieldAt(37355567)));
                break;
            }
            case 5:
                return isWithinOneDay(arg);
            case 6: {
                TreeNode4 node = (TreeNode4) arg;
                NullChecks.requireNonNull(node);
                // Kinds 6, 32, 62 and 68 run this same thread check on the same field.
                result = ThreadAuthFilter.matches(ThreadKeyResolver.resolve(node.withFieldAt(-838617150)));
                break;
            }
            case 7: {
                TreeNode4 node = (TreeNode4) arg;
                NullChecks.requireNonNull(node);
                // Kinds 7, 33, 57, 60, 63 and 69 all run this same ITAS check on the same field.
                result = ItasFeatureCheck.isItasEnabled(ItasModelConverter.toItasModel(node.withFieldAt(763023649)));
                break;
            }
            case 8: {
                TreeNode4 node = (TreeNode4) arg;
                NullChecks.requireNonNull(node);
                result = ArchiveFilter.matches(ItasCollectionConverter.toItasCollection(node.withFieldAt(-592163426)));
                break;
            }
            case 9: {
                TreeNode4 node = (TreeNode4) arg;
                NullChecks.requireNonNull(node);
                result = ParticipantFilter2.matches(ParticipantResolver.resolve(node.withFieldAt(1790326379)));
                break;
            }
            case 10:
                // The argument is cast to String, so any other type throws ClassCastException
                // before parsing starts.
                return MediaSection.fromString((String) arg);
            case 11:
            case 18: {
                // Unknown names map to UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
                Enum value = EnumHelper.getEnumValue((String) arg, UnsetEnumDefault.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                NullChecks.checkNotNull(value);
                return value;
            }
            case 12: {
                // Unknown keys map to UNRECOGNIZED.
                Object enumValue = KnownEnumMap.map.get(arg);
                // A null lookup result means the key has no mapping, and UNRECOGNIZED is returned
                // in its place, so this branch never returns null.
                if (enumValue == null) {
                    return KnownEnumMap.UNRECOGNIZED;
                }
                return enumValue;
            }
            case 13:
            case 19: {
                // Same lookup as kinds 11 and 18, but against a different enum's default, so the
                // same name can yield a constant of another type.
                Enum value = EnumHelper.getEnumValue((String) arg, UnsetEnumDefaultB.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                NullChecks.checkNotNull(value);
                return value;
            }
            case 14:
            case 20: {
                Enum value = EnumHelper.getEnumValue((String) arg, UnsetEnumDefaultC.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                NullChecks.checkNotNull(value);
                return value;
            }
            case 15: {
                // Kinds 15, 16, 17, 46, 47, 48 and 53 all return the argument's toString after the
                // same null check.
                NullChecks.requireNonNull(arg);
                return arg.toString();
            }
            case 16: {
                NullChecks.requireNonNull(arg);
                return arg.toString();
            }
            case 17: {
                NullChecks.requireNonNull(arg);
                return arg.toString();
            }
            case 21: {
                TreeNode4 node = (TreeNode4) arg;
                NullChecks.requireNonNull(node);
                result = FlagFilter.matches(FlagResolver.resolve(node.withFieldAt(-2012737717)));
                break;
            }
            case 22:
                return isWhatsAppSource(arg);
            case 23: {
                TreeNode4 node = (TreeNode4) arg;
                NullChecks.requireNonNull(node);
                result = CategoryFilter.matches(CategoryResolver.resolve(node.withFieldAt(1015052055)));
                break;
            }
            case 24: {
                TreeNode4 node = (TreeNode4) arg;
                NullChecks.requireNonNull(node);
                result = MediaEligibility.isEligible(MediaResolver.resolve(node.withFieldAt(1338690523)));
                break;
            }
            case 25: {
                TreeNode4 node = (TreeNode4) arg;
                NullChecks.requireNonNull(node);
                // Kinds 25, 56, 59 and 61 all run this same extension-type check on the same
                // field.
                result = ExtensionTypeChecks.isExtensionType(ItemTypeMapper.map(node.withFieldAt(-526951674)));
                break;
            }
            case 26: {
                TreeNode4 node = (TreeNode4) arg;
                NullChecks.requireNonNull(node);
                result = AmaFlagCheckerB.isAllowed(ModelWrapperFactoryB.wrap(node.withFieldAt(927752975)));
                break;
            }
            case 27: {
                TreeNode4 node = (TreeNode4) arg;
                NullChecks.requireNonNull(node);
                // Kinds 27, 34 and 64 all run this same details check on the same field.
                result = ItasDetailsFeatureCheck.isDetailsEnabled(ItasDetailsConverter.toItasDetails(node.withFieldAt(-1335869390)));
                break;
            }
            case 28: {
                TreeNode4 node = (TreeNode4) arg;
                NullChecks.requireNonNull(node);
                // Unlike its neighbours, kind 28 returns the mapped model itself rather than a
                // boolean.
                return ModelMapper3.map(ModelResolver.resolve(node.withFieldAt(1031165724)));
            }
            case 29: {
                // A failed conversion yields -1.
                long millis = ((Number) arg).longValue();
                int converted = -1;
                try {
                    if (false) {
                        throw (ConversionException) null;
                    }
                    // If convert throws ConversionException, converted keeps its initial -1; any
                    // other exception still propagates to the caller.
                    converted = TimestampConverter.convert(millis);
                } catch (ConversionException unused) {
                }
                return converted;
            }
            case 30:
                return isFlagEnabled(arg);
            case 31: {
                TreeNode4 node = (TreeNode4) arg;
                NullChecks.requireNonNull(node);
                result = BadgeFilter.matches(BadgeResolver2.resolve(node.withFieldAt(-1119927353)));
                break;
            }
            case 32: {
                TreeNode4 node = (TreeNode4) arg;
                NullChecks.requireNonNull(node);
                result = ThreadAuthFilter.matches(ThreadKeyResolver.resolve(node.withFieldAt(-838617150)));
                break;
            }
            case 33: {
                TreeNode4 node = (TreeNode4) arg;
                NullChecks.requireNonNull(node);
                result = ItasFeatureCheck.isItasEnabled(ItasModelConverter.toItasModel(node.withFieldAt(763023649)));
                break;
            }
            case 34: {
                TreeNode4 node = (TreeNode4) arg;
                NullChecks.requireNonNull(node);
                result = ItasDetailsFeatureCheck.isDetailsEnabled(ItasDetailsConverter.toItasDetails(node.withFieldAt(-1335869390)));
                break;
            }
            case 35: {
                ConfigKey3 key = (ConfigKey3) arg;
                NullChecks.requireNonNull(key);
                // Kinds 35 and 36 both report whether the given config key is set.
                result = ConfigReader.isSet(key);
                break;
            }
            case 36: {
                ConfigKey3 key = (ConfigKey3) arg;
                NullChecks.requireNonNull(key);
                result = ConfigReader.isSet(key);
                break;
            }
            case 37:
            case 50:
                // Kinds 37 and 50 share this parser, as do 40 and 43 and also 42 and 49 below.
                return StringEnumParserB.parse((String) arg);
            case 39:
                return StringEnumParserC.parse((String) arg);
            case 40:
            case 43:
                return FollowStatus2.parse((String) arg);
            case 41: {
                // Same absent-key fallback as kind 12, but against a second map and its own
                // UNRECOGNIZED value.
                Object enumValue = KnownEnumMapB.map.get(arg);
                if (enumValue == null) {
                    return KnownEnumMapB.UNRECOGNIZED;
                }
                return enumValue;
            }
            case 42:
            case 49:
                return StringEnumParserE.parse((String) arg);
            case 44: {
                Enum value = EnumHelper.getEnumValue((String) arg, UnsetEnumDefaultD.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                NullChecks.checkNotNull(value);
                return value;
            }
            case 45:
            case 51: {
                // Kinds 45 and 51 share this lookup with the same default.
                Enum value = EnumHelper.getEnumValue((String) arg, ItemRef3.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                NullChecks.checkNotNull(value);
                return value;
            }
            case 46: {
                NullChecks.requireNonNull(arg);
                return arg.toString();
            }
            case 47: {
                NullChecks.requireNonNull(arg);
                return arg.toString();
            }
            case 48: {
                NullChecks.requireNonNull(arg);
                return arg.toString();
            }
            case 53: {
                NullChecks.requireNonNull(arg);
                return arg.toString();
            }
            case 54: {
                ThreadSummary5 summary = (ThreadSummary5) arg;
                NullChecks.requireNonNull(summary);
                return summary.getTitle();
            }
            case 55: {
                TreeNode4 node = (TreeNode4) arg;
                NullChecks.requireNonNull(node);
                result = SourceFilter.matches(SourceResolver.resolve(node.withFieldAt(1530349877)));
                break;
            }
            case 56: {
                TreeNode4 node = (TreeNode4) arg;
                NullChecks.requireNonNull(node);
                result = ExtensionTypeChecks.isExtensionType(ItemTypeMapper.map(node.withFieldAt(-526951674)));
                break;
            }
            case 57: {
                TreeNode4 node = (TreeNode4) arg;
                NullChecks.requireNonNull(node);
                result = ItasFeatureCheck.isItasEnabled(ItasModelConverter.toItasModel(node.withFieldAt(763023649)));
                break;
            }
            case 58: {
                ContentItem item = (ContentItem) arg;
                NullChecks.requireNonNull(item);
                TreeNode4 idNode = item.node.withFieldAt(-211213007);
                // A new wrapper is built around the field node on each call; nothing is cached
                // here.
                return new NodeWrapper3(idNode);
            }
            case 59: {
                TreeNode4 node = (TreeNode4) arg;
                NullChecks.requireNonNull(node);
                result = ExtensionTypeChecks.isExtensionType(ItemTypeMapper.map(node.withFieldAt(-526951674)));
                break;
            }
            case 60: {
                TreeNode4 node = (TreeNode4) arg;
                NullChecks.requireNonNull(node);
                result = ItasFeatureCheck.isItasEnabled(ItasModelConverter.toItasModel(node.withFieldAt(763023649)));
                break;
            }
            case 61: {
                TreeNode4 node = (TreeNode4) arg;
                NullChecks.requireNonNull(node);
                result = ExtensionTypeChecks.isExtensionType(ItemTypeMapper.map(node.withFieldAt(-526951674)));
                break;
            }
            case 62: {
                TreeNode4 node = (TreeNode4) arg;
                NullChecks.requireNonNull(node);
                result = ThreadAuthFilter.matches(ThreadKeyResolver.resolve(node.withFieldAt(-838617150)));
                break;
            }
            case 63: {
                TreeNode4 node = (TreeNode4) arg;
                NullChecks.requireNonNull(node);
                result = ItasFeatureCheck.isItasEnabled(ItasModelConverter.toItasModel(node.withFieldAt(763023649)));
                break;
            }
            case 64: {
                TreeNode4 node = (TreeNode4) arg;
                NullChecks.requireNonNull(node);
                result = ItasDetailsFeatureCheck.isDetailsEnabled(ItasDetailsConverter.toItasDetails(node.withFieldAt(-1335869390)));
                break;
            }
            case 65: {
                TreeNode4 node = (TreeNode4) arg;
                NullChecks.requireNonNull(node);
                // Same resolve-then-test shape as the other tree-node branches, with a scope
                // resolver and filter.
                result = ScopeFilter.matches(ScopeResolver.resolve(node.withFieldAt(-1513551049)));
                break;
            }
            case 66: {
                TreeNode4 node = (TreeNode4) arg;
                NullChecks.requireNonNull(node);
                result = TagFilter.matches(TagResolver.resolve(node.withFieldAt(2126186226)));
                break;
            }
            case 67:
                // The rank comes back as a boxed Integer, 0 or -1, not as a Boolean.
                return getSortRank(arg);
            case 68: {
                TreeNode4 node = (TreeNode4) arg;
                NullChecks.requireNonNull(node);
                result = ThreadAuthFilter.matches(ThreadKeyResolver.resolve(node.withFieldAt(-838617150)));
                break;
            }
            case 69: {
                TreeNode4 node = (TreeNode4) arg;
                NullChecks.requireNonNull(node);
                result = ItasFeatureCheck.isItasEnabled(ItasModelConverter.toItasModel(node.withFieldAt(763023649)));
                break;
            }
            default: {
                // Any kind not matched above, such as 38, 52, a negative value or one over 69,
                // lands here and has its argument read as an enum name.
                Enum value = EnumHelper.getEnumValue((String) arg, UnsetEnumDefaultF.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                NullChecks.checkNotNull(value);
                return value;
            }
        }
        // Boxes the boolean set by whichever breaking branch ran.
        return result;
    }
}
