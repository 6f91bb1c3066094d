/*
 * Small static helpers with no shared state: number packing and hashing, reads from JSON parsers,
 * tree nodes and plugin data, and field-by-field copies between BaseValue objects. It also builds
 * StringBuilder pieces for text descriptions, fills maps for logging, and makes a few Android and
 * IO calls. Each method works alone; none calls another method in this class.
 */
package app.ui;

import android.os.Handler;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.pando.TreeJNI;
import com.facebook.pando.TreeUpdaterJNI;
import com.google.common.io.Closeables;
import com.dalnera.barcelona.messaging.protobufmodel.UnifiedResponseXma;

import dalvik.annotation.optimization.NeverInline;

import java.io.InputStream;
import java.io.Writer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public abstract class ModelHelpers {

    public static int hashLongCombine(long value, int seed) {
        // Folds the long into an int by XORing its high and low halves, adds the seed and
        // multiplies by 31. Example: value (1 << 32) | 5 gives 1 ^ 5 = 4, and seed 2 gives (2 + 4)
        // * 31 = 186. Overflow wraps silently.
        return (seed + ((int) (value ^ (value >>> 32)))) * 31;
    }

    public static int readIntField(SqlStatement2 statement, int columnIndex) {
        // Keeps only the low 32 bits of the column's long, so values outside the int range wrap.
        return (int) statement.getLong(columnIndex);
    }

    public static long invokeForLong(Function0 function) {
        // Throws ClassCastException if the function returns something that is not a Number.
        return ((Number) function.invoke()).longValue();
    }

    public static LongValue2 newPackedKey(int userId, long mediaId) {
        // Packs mediaId into the high 32 bits and userId into the low 32. The mask stops a
        // negative userId from sign-extending over the media half. Example: userId 7 and mediaId 3
        // give 0x0000000300000007. Any bits of mediaId above bit 31 are shifted out.
        return new LongValue2((mediaId << 32) | (userId & 0xFFFFFFFFL));
    }

    public static ExperimentParam newLongWrapper(long value) {
        return new ExperimentParam(value);
    }

    public static ConfigReader applyMobileConfigValue(SessionContext6 context, Object mobileConfig, long paramId) {
        ((MobileConfigUnsafeContext) mobileConfig).readParam(paramId);
        // The value read above is discarded. The reader returned here comes from the context, not
        // from mobileConfig.
        return MobileConfigProvider.getConfigReader(context, false);
    }

    public static TreeUpdaterJNI newTreeUpdater(TreeJNI tree, java.util.Map params) {
        return new TreeUpdaterJNI(params, tree);
    }

    public static PlaybackListener nextItem(Iterator iterator) {
        return (PlaybackListener) iterator.next();
    }

    public static ActionSet2 getReceiverOrCheck(Object cborReceiver, Object isSelfReceiverMutation, ReceiverHolder receiverHolder) {
        ParamChecks.requireNonNull(cborReceiver);
        ParamChecks.requireNonNullValue(isSelfReceiverMutation);
        // Both checks run before the cast, so a failing argument stops the call before the
        // receiver is read.
        return (ActionSet2) receiverHolder.receiver;
    }

    public static GraphQLDataHolder getGraphQLData(PluginDataWrapper wrapper) {
        return new GraphQLDataHolder(wrapper.innerData.getDataField(545717051));
    }

    public static UnifiedResponseXmaBuilder buildUnifiedResponseXma(TreeNode4 node) {
        // Starts from the default instance's builder and sets the string only when the node has
        // one; otherwise the default stays.
        UnifiedResponseXmaBuilder builder = (UnifiedResponseXmaBuilder) UnifiedResponseXma.DEFAULT_INSTANCE.createBuilder();
        ParamChecks.checkNotNull(builder);
        String id = node.getStringObject(-1109425507);
        if (id != null) {
            builder.setString(id);
        }
        return builder;
    }

    public static Writer openJsonWriter(java.io.File file, Object position, String fieldName, org.json.JSONObject json) throws java.io.FileNotFoundException, org.json.JSONException {
        // The field is put into json before the file is opened, so json keeps it even if opening
        // fails. json itself is not written to the file here.
        json.put(fieldName, position);
        java.nio.charset.Charset charset = TextEncodings.JSON_CHARSET;
        java.io.OutputStreamWriter writer = new java.io.OutputStreamWriter(new java.io.FileOutputStream(file), charset);
        // The writer is always an OutputStreamWriter, so it gets wrapped in a BufferedWriter with
        // an 8192-character buffer. The caller owns the result and must close it.
        java.io.Writer buffered = (Object) writer instanceof java.io.BufferedWriter ? writer : new java.io.BufferedWriter(writer, 8192);
        return buffered;
    }

    public static Boolean getBooleanField(TreeNode4 node, int fieldCode) {
        return node.hasBoolean(fieldCode);
    }

    public static Boolean getBooleanValue(JsonParser2 parser) {
        return parser.readBoolean();
    }

    public static IllegalArgumentException newIllegalArgument(String format, int retries) {
        String message = StringUtils.formatMessage(format, retries);
        return new IllegalArgumentException(message);
    }

    public static Integer getIntegerValue(JsonParser2 parser) {
        return parser.readInt();
    }

    public static Integer getIntegerIfEqual(JsonParser2 parser, Integer fallback, Object key, String expectedKey) {
        // expectedKey must be non-null. A null or different key returns fallback without reading
        // from the parser.
        if (expectedKey.equals(key)) {
            return parser.readInt();
        }
        return fallback;
    }

    public static Long toLong(Number value) {
        return value.longValue();
    }

    public static Long parseLongValue(String value) {
        // Throws NumberFormatException for text that is not a decimal long.
        return Long.parseLong(value);
    }

    public static String getStringField(PluginDataWrapper wrapper) {
        return wrapper.innerData.getStringObject(116079);
    }

    public static String getStringValue(JsonParser2 parser) {
        String value = JsonFieldReader.readString(parser);
        // The value is validated after reading and before it is returned.
        JsonFieldReader.validateString(value);
        return value;
    }

    public static String getStringIfEqual(JsonParser2 parser, Object key, String expectedKey, String fallback) {
        if (expectedKey.equals(key)) {
            return JsonFieldReader.readString(parser);
        }
        return fallback;
    }

    public static String pickStringIfEqual(JsonParser2 parser, Object key, String expectedKey, String fallback) {
        // Behaves the same as getStringIfEqual, written as one expression.
        return expectedKey.equals(key) ? JsonFieldReader.readString(parser) : fallback;
    }

    public static String buildCallString(String methodName, String paramsStr, StringBuilder builder) {
        builder.append(methodName);
        builder.append(paramsStr);
        builder.append(")");
        // Returns everything in the builder, including any text it held before the call.
        return builder.toString();
    }

    public static HashMap newHashMap() {
        return new HashMap();
    }

    public static Iterator valuesIterator(java.util.Map value) {
        return value.values().iterator();
    }

    public static java.util.Map copyUnmodifiableMap(Object key, Object value, java.util.Map builder) {
        JsonMapHelper.putIfNotNull(key, value, builder);
        // Returns what MapFactory.copyOf builds from the builder, after the key and value have
        // gone through putIfNotNull.
        return MapFactory.copyOf(builder);
    }

    public static void flushIfEnabled() {
        // Skips the flush entirely when the logger is off.
        if (Logger10.instance.isEnabled()) {
            Logger10.flush();
        }
    }

    public static void replaceMessage(Handler handler, Object obj) {
        // Removing first means repeated calls for the same object leave only the newest message
        // with what 1 queued, instead of piling them up.
        handler.removeMessages(1, obj);
        handler.sendMessage(handler.obtainMessage(1, obj));
    }

    public static void copyCoreFields(BaseValue source, BaseValue target) {
        // Copies the key, kind, parent, version, extras, owner and flag fields from source to
        // target; source is only read.
        target.primaryKey = source.primaryKey;
        target.kind = source.kind;
        target.parentId = source.parentId;
        target.version = source.version;
        target.setExtras(source.getExtras());
        target.ownerId = source.ownerId;
        target.extraFlags = source.extraFlags;
    }

    public static void copyPlaybackFields(BaseValue source, BaseValue target) {
        // Copies the rank, label, count, state, holder and offset fields from source to target.
        target.rank = source.rank;
        target.label = source.label;
        target.countValue = source.countValue;
        target.stateValue = source.stateValue;
        target.holder = source.holder;
        target.offset = source.offset;
    }

    public static void copyAllFields(BaseValue source, BaseValue target, String targetId) {
        // The direction is reversed here: source gets targetId as its name and every other listed
        // field from target, and target is only read.
        source.name = targetId;
        source.setTitle(target.getTitle());
        source.setSubtitle(target.getSubtitle());
        source.setSummary(target.getSummary());
        source.setDetail(target.getDetail());
        source.mediaType = target.mediaType;
        source.width = target.width;
        source.height = target.height;
        source.extent = target.extent;
        source.uri = target.uri;
        source.thumbnail = target.thumbnail;
        source.isHidden = target.isHidden;
        source.isLocked = target.isLocked;
        source.score = target.score;
        source.rating = target.rating;
        source.left = target.left;
        source.right = target.right;
        source.top = target.top;
        source.bottom = target.bottom;
        source.weight = target.weight;
        source.created = target.created;
        source.updated = target.updated;
        source.tags = target.tags;
        source.mentions = target.mentions;
        source.hash = target.hash;
        source.index = target.index;
    }

    public static void closeStreams(AbstractCachedSpannedString stream, InputStream counter) {
        // closeQuietly swallows IOException, so an error while closing counter does not stop
        // stream.get() from being closed.
        Closeables.closeQuietly(counter);
        Closeables.closeQuietly((InputStream) stream.get());
    }

    public static void logError(ConfigManager instance, String weightToIntegerNode, Throwable t, int i) {
        // Reports at Constants2.ERROR with the given key, throwable and int, plus a new
        // DefaultRbFactory built with 70.
        instance.reportEventWithId(Constants2.ERROR, weightToIntegerNode, t, new DefaultRbFactory(70), i);
    }

    public static void appendIdentityFields(Object itemType, Object pos, String authorId, String itemId, StringBuilder builder) {
        builder.append(", authorId=");
        builder.append(authorId);
        builder.append(", itemId=");
        builder.append(itemId);
        builder.append(", itemType=");
        builder.append(itemType);
        builder.append(", mediaIds=");
        // The value passed as pos is written under the mediaIds label.
        builder.append(pos);
    }

    public static void appendMediaFields(Object obj, Object obj2, String clickMediaId, StringBuilder builder) {
        // obj is appended first, with no label of its own.
        builder.append(obj);
        builder.append(", mediaIds=");
        builder.append(obj2);
        builder.append(", clickMediaId=");
        builder.append(clickMediaId);
    }

    public static void appendAdsFields(Object surface, String multiAdsUnitId, String authorId, StringBuilder builder, int multiAdsType) {
        builder.append(", multiAdsType=");
        builder.append(multiAdsType);
        builder.append(", multiAdsUnitId=");
        builder.append(multiAdsUnitId);
        builder.append(", authorId=");
        builder.append(authorId);
        builder.append(", signalType=");
        builder.append(surface);
        // The builder is left ending with the surfaceType label, so the next thing appended
        // becomes its value.
        builder.append(", surfaceType=");
    }

    public static void putLong(Object value, java.util.AbstractMap builder, long digest) {
        // value is the key and digest, boxed to Long, is the stored value. An existing entry for
        // the same key is replaced.
        builder.put(value, digest);
    }

    public static void appendCommentFields(String commentId, String authorId, String commentText, StringBuilder builder) {
        builder.append(", commentId=");
        builder.append(commentId);
        builder.append(", commentAuthorId=");
        builder.append(authorId);
        builder.append(", parentCommentId=");
        // commentText is written under the parentCommentId label.
        builder.append(commentText);
    }

    public static void appendContainerFields(String mediaChannel, String authorId, String itemId, StringBuilder builder, int itemType) {
        builder.append(", containerModule=");
        builder.append(mediaChannel);
        builder.append(", authorId=");
        builder.append(authorId);
        builder.append(", itemId=");
        builder.append(itemId);
        builder.append(", itemType=");
        builder.append(itemType);
        // Ends on the mediaIds label, with no value after it.
        builder.append(", mediaIds=");
    }

    public static void appendSignalFields(String containerModule, String controlRanking, String feedLocation, StringBuilder builder, int feedControlRanking) {
        // Labels and values pair up in argument order. containerModule is written under signalId,
        // controlRanking under containerModule, feedLocation under itemId and feedControlRanking
        // under itemType. The method also ends on the mediaIds label.
        builder.append(", signalId=");
        builder.append(containerModule);
        builder.append(", containerModule=");
        builder.append(controlRanking);
        builder.append(", itemId=");
        builder.append(feedLocation);
        builder.append(", itemType=");
        builder.append(feedControlRanking);
        builder.append(", mediaIds=");
    }

    public static void appendResendFields(String func, String itemId, String mediaChannel, StringBuilder builder, boolean isResend) {
        // func and itemId are appended back to back with no separator, and the text is closed with
        // a parenthesis.
        builder.append(func);
        builder.append(itemId);
        builder.append(", isResend=");
        builder.append(isResend);
        builder.append(", sessionId=");
        builder.append(mediaChannel);
        builder.append(")");
    }

    public static void appendClickFields(String itemId, String containerModule, StringBuilder builder, long clickTimestamp) {
        builder.append(", itemId=");
        builder.append(itemId);
        builder.append(", clickTimestamp=");
        builder.append(clickTimestamp);
        builder.append(", containerModule=");
        builder.append(containerModule);
        // Ends on the itemType label, with no value after it.
        builder.append(", itemType=");
    }

    public static void appendClickMediaFields(String clickMediaId, StringBuilder builder, long clickTimestamp) {
        builder.append(", clickTimestamp=");
        builder.append(clickTimestamp);
        builder.append(", clickMediaId=");
        builder.append(clickMediaId);
    }

    public static void appendIndexRange(StringBuilder builder, int pos, int fromIndex) {
        builder.append(", fromIndex=");
        // pos is written as fromIndex, and the parameter named fromIndex is written as toIndex.
        builder.append(pos);
        builder.append(", toIndex=");
        builder.append(fromIndex);
    }

    public static void appendIsResend(StringBuilder builder, boolean toIndex) {
        builder.append(", isResend=");
        builder.append(toIndex);
    }

    public static void putBandwidthFields(java.util.AbstractMap builder, float maxSpeed, float minSpeed, boolean hasEnoughBandwidth, boolean hasBadVsrScore) {
        // The floats and booleans are boxed to Float and Boolean under these fixed keys.
        builder.put("has_enough_bandwidth", hasEnoughBandwidth);
        builder.put("has_bad_vsr_score", hasBadVsrScore);
        builder.put("max_speed", maxSpeed);
        builder.put("min_speed", minSpeed);
    }

    public static void putThresholdFields(java.util.AbstractMap builder, boolean below_threshold_regular, boolean above_threshold_between_speeds) {
        // below_threshold_adjust is always false here; no parameter sets it.
        builder.put("below_threshold_adjust", false);
        builder.put("below_threshold_regular", below_threshold_regular);
        builder.put("above_threshold_between_speeds", above_threshold_between_speeds);
    }

    @NeverInline
    public static int getIntField(PluginDataWrapper wrapper, int fieldCode) {
        return wrapper.innerData.getIntValue(fieldCode);
    }

    @NeverInline
    public static boolean isNonZero(int value) {
        return value != 0;
    }

    public static String[] toStringArray(List value, int size) {
        // If size is at least the list's size, the given array is filled and returned, with a null
        // just past the last element when it is larger. If size is smaller, toArray allocates a
        // new array of the right length.
        return (String[]) value.toArray(new String[size]);
    }
}
