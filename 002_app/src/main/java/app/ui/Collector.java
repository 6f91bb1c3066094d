/*
 * Static helpers with no state of their own, used by UI and logging code. They read binary media
 * headers and byte buffers, convert times and timestamps, read GraphQL-style model fields by
 * numeric keys, set fields and presence bits on protocol messages, and fill analytics events,
 * performance markers and error reports. Each method works only on the objects it is given. The
 * iterator helpers advance the passed iterator by one element per call, so the caller drives the
 * loop and checks hasNext. The builder helpers call copyOnWrite before writing to the builder's
 * instance.
 */
package app.ui;

import android.content.res.Resources;
import android.database.Cursor;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.view.SurfaceView;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.mkv.MatroskaExtractor;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.msys.mcd.MqttNetworkSessionPlugin;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.direct.perf.fetch.DirectSnapshotMarkerPoint;
import com.dalnera.settings2.core.model.FbtModel;
import com.dalnera.settings2.core.model.FbtModelSource$Id;
import com.dalnera.sponsored.asyncads.igquantumsignals.core.IGQuantumSignalsSignal;
import com.meta.foa.performancelogging.FOAMessagingPerformanceLoggerImpl;

import dalvik.annotation.optimization.NeverInline;

import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicLong;

import redex.$StoreFenceHelper;

public abstract class Collector {
    /**
     * Seeks to absolute offset 8 and keeps only the top byte of the int read there. The mask is
     * needed because >> sign-extends, so a read of 0xF0000000 gives 0xF0 (240) rather than -16.
     */
    public static int readHeaderByte(ByteReader byteReader) {
        byteReader.setPosition(8);
        return byteReader.readInt() >> 24 & 0xff;
    }
    /**
     * Adds 1 to p2 only when ColorResolver2.isEnabled(p1) is false: p2 of 3 becomes 4 when
     * disabled and stays 3 when enabled.
     */
    public static int addIfAbsent(ShareSurface2 p1,int p2){
        return p2 + (!ColorResolver2.isEnabled(p1)?1:0);
    }
    /**
     * Parses the half-open range [p2, p3) of p1, so ("ab123cd", 2, 5) gives 123. An empty or
     * non-numeric range throws NumberFormatException, and bad bounds throw
     * StringIndexOutOfBoundsException.
     */
    public static int parseIntRange(String p1,int p2,int p3){
        return Integer.parseInt(p1.substring(p2,p3));
    }
    /**
     * Absolute read that leaves the buffer position unchanged. The mask maps a stored byte of -1
     * to 255, so results lie in 0..255.
     */
    public static int readUnsignedByte(ByteBuffer p1,int p2){
        return p1.get(p2) & 0xff;
    }
    /**
     * The wall clock and the default zone are both taken at call time, so a zone change between
     * calls changes the result.
     */
    public static long getLocalTimeMillis(){
        long currentTimeMillis = System.currentTimeMillis();
        TimeZone timeZone = TimeZone.getDefault();
        Preconditions.checkNotNull(timeZone);
        return DayTimestamps.toLocalMillis(timeZone,currentTimeMillis);
    }
    public static long getLocalTimeMillisFor(int p1,long p2,long p3){
        TimeZone timeZone = TimeZone.getDefault();
        Preconditions.checkNotNull(timeZone);
        return DayTimestamps.localMillisFor(timeZone,p1,p2,p3);
    }
    /**
     * Floors the difference at zero: (8, 5) gives 3, and (5, 8) gives 0 instead of -3.
     */
    @NeverInline
    public static long subtractClampedToZero(long first,long second){
        return Math.max(0L,first - second);
    }
    /**
     * A p2 of 0 reads an unsigned 32-bit value; any other p2 reads with readUnsignedLong, so p2
     * chooses the field width.
     */
    public static long readTimestamp(ByteReader p1,int p2){
        long timestamp = 0L;
        if(p2==0)timestamp = p1.readUnsignedInt();
        else timestamp = p1.readUnsignedLong();
        return timestamp;
    }
    public static long readScaledTimestamp(ByteReader p1,long p2){
        return Util.A0G(p1.readUnsignedInt(),1000L,p2);
    }
    /**
     * p1 must be a MobileConfigUnsafeContext or the cast throws. The long read under the given key
     * is multiplied by 1000, so a stored 30 yields 30000.
     */
    public static long getConfigMillis(Object p1,long phallo){
        return ((MobileConfigUnsafeContext)p1).getLong(phallo)*1000L;
    }
    /**
     * Consumes one element per call. The element's id must be a decimal long such as "42";
     * otherwise NumberFormatException is thrown after the iterator has already advanced.
     */
    public static long nextLongValue(Iterator p1){
        return Long.parseLong(((ShareItem2)p1.next()).id);
    }
    public static Resources getResources(BottomSheet p1){
        return p1.context.getResources();
    }
    public static Spanned formatSpanned(Resources p1,Object p2,int p3){
        Spanned item = SpannableFormatter2.format(p1,new Object[]{p2},p3);
        Preconditions.checkNotNull(item);
        return item;
    }
    public static Spanned formatSpannedArgs(Resources p1,Object[] p2,int p3)
    {Spanned item = SpannableFormatter2.format(p1,p2,p3);
    Preconditions.checkNotNullResult(item);
    return item;
    }
    /**
     * p1.A0S is read only after MatroskaExtractor.A04 returns for p2. If that call throws
     * ParserException, the exception propagates and nothing is returned.
     */
    public static TrackInfo prepareTrack(MatroskaExtractor p1,int p2)throws ParserException{
        MatroskaExtractor.A04(p1,p2);
        return p1.A0S;
    }
    public static SnapshotRecord createResponseInfo(String msg,int code,int state){
        SnapshotRecord record = new SnapshotRecord(0);
        record.code = code;
        record.state = state;
        record.message = msg;
        return record;
    }
    /**
     * copyOnWrite runs before the instance is read, so the write lands on the builder's own copy,
     * and bit 1 marks clientMetaInfo_ as set. The second copyOnWrite comes before the instance
     * that is returned.
     */
    public static ClientMetaInfoMessage setClientMetaInfo(ClientMetaInfo p1,MessageBuilder p2){
        p2.copyOnWrite();
        ClientMetaInfoMessage message = (ClientMetaInfoMessage) p2.instance;
        int c = ClientMetaInfoMessage.c;
        message.clientMetaInfo_ = p1;
        message.bitField0_|=1;
        p2.copyOnWrite();
        return (ClientMetaInfoMessage) p2.instance;
    }
    /**
     * Only fills the event; the caller must log it. p2 is the action, p3 the enabled flag and p4
     * the current quiet-mode flag.
     */
    public static AnalyticsEvent8 createQuietModeEvent(AnalyticsFactory2 p1,String p2,boolean p3,boolean p4){
        AnalyticsEvent5 event = p1.createEvent("ig_quiet_mode_action");
        AnalyticsEvent8 analyticsEvent = new AnalyticsEvent8(event,418);
        analyticsEvent.putString("action",p2);
        analyticsEvent.putBoolean("enabled",p3);
        analyticsEvent.putBoolean("is_in_quiet_mode",p4);
        return analyticsEvent;
    }
    public static GraphQLListModel2 wrapGraphQLData(GraphQLModelBase2 p1){
        GraphQLData data = p1.innerData.getTreeField(-115009550);
        return new GraphQLListModel2(data);
    }
    /**
     * Invokes the provider on every call. A result of another type fails the cast with
     * ClassCastException.
     */
    public static EventBus6 invokeSupplier(IrisSyncManager p1){
        return (EventBus6)p1.eventBusProvider.invoke();
    }
    public static SimpleImageUrl getImageUrl(GraphQLModelBase2 p1){
        String url = p1.innerData.getStringObject(715085080);
        return new SimpleImageUrl(url);
    }
    /**
     * Advances p1 by exactly one element. The caller must check hasNext first or
     * NoSuchElementException is thrown.
     */
    public static MetadataSource2 nextMetadataSource(Iterator p1){return (MetadataSource2)p1.next();
    }
    public static InboxFeatureFlags getInboxFeatureFlags(LazyValue2 p1){
        return (InboxFeatureFlags)p1.getValue();
    }
    /**
     * Narrows p1 to the field at a fixed numeric key, wraps it in an AttributionSource and lets
     * AudienceMapper map that to the attribution type.
     */
    public static AttributionType wrapGraphQLField(FieldReader2 p1){
        FieldReader2 field = p1.withFieldAt(302683431);
        return AudienceMapper.getAttributionTypeFrom(new AttributionSource(field));
    }
    public static LazyConfig getLazyConfig(LazyValue2 p1){
        return (LazyConfig)p1.getValue();
    }
    public static FbtModel createFbtModel(int p1){
        return new FbtModel(new FbtModelSource$Id(p1),null);
    }
    public static FieldWrapper createWrapper(FieldSource p1){
        return new FieldWrapper(new FieldSourceAdapter(p1));
    }
    /**
     * Expects an iterator over map entries and returns the next entry's value, cast to FlowMarker.
     */
    public static FlowMarker nextMapValue(Iterator p1){
        return (FlowMarker)((java.util.Map.Entry)p1.next()).getValue();
    }
    /**
     * Looks up by the session's key field and returns null when p2 has no entry for that key.
     */
    public static SessionEntry getSessionEntry(PlaybackSession p1,AbstractMap p2) {
        return (SessionEntry)p2.get(p1.key);
    }
    /**
     * The timestamp becomes a java.util.Date, so it is read as milliseconds since the epoch. The
     * source is always TimestampSource.PRIMARY.
     */
    public static ThreadStore createTimedEvent(TimedEventInfo p1,Object p2,String p3,String p4,String p5){
        return new ThreadStore(TimestampSource.PRIMARY,p2,p3,p4,p5,new Date(p1.timestamp));
    }
    public static Integer getIntFieldAlpha(FieldReader2 p1){
        return p1.getIntegerObject(-1573145462);
    }
    public static Integer getIntFieldBeta(FieldReader2 p1){
        return p1.getIntegerObject(1725551537);
    }
    /**
     * p1 must be a String or the cast throws ClassCastException; text such as "12a" throws
     * NumberFormatException.
     */
    public static Integer toInteger(Object p1){
        Preconditions.requireNonNull((String)p1); return Integer.parseInt((String) p1);
    }
    /**
     * Reads the value once and boxes it, so later changes to p1 do not show in the returned Long.
     */
    public static Long getLongValue(AtomicLong p1){
        final long peek = p1.get(); return peek;
    }
    public static Object lookupInMap(Object p1,java.util.Map p2){
        Preconditions.checkIndex(p2,0);return MapUtils2.getValue(p1,p2);
    }
    /**
     * Fetches the map from the lazy value on each call; an absent key gives null.
     */
    public static Object getFromMapValue(Object p1,LazyValue2 p2){
        return ((java.util.Map)p2.getValue()).get(p1);
    }
    public static String getStringFieldA(GraphQLModelBase2 p1){
        return p1.innerData.getStringObject(-1360896584);
    }
    public static String getStringFieldB(GraphQLModelBase2 p1){
        return p1.innerData.getStringObject(96784904);
    }
    public static String getStringFieldC(GraphQLModelBase2 p1){
        return p1.innerData.getStringObject(1253013930);
    }
    /**
     * Turns a missing value into "", so this getter never returns null.
     */
    public static String getStringOrEmpty(GraphQLModelBase2 p1){
        String s = p1.innerData.getStringObject(1615086568);
        return s == null?"":s;
    }
    public static String getOptionalString(GraphQLModelBase2 p1){
        return p1.innerData.getStringField(-1690722221);
    }
    public static String getStringResource(BottomSheet p1){
        return p1.context.getString(2131959638);
    }
    public static String formatValue(Object p1){
        Preconditions.requireNonNull((MetadataSpec)p1);return ThreadCacheKeys.threadCacheKey(((MetadataSpec)p1).key);
    }
    /**
     * The pattern is the best match for skeleton p1 in locale p2, but the formatter itself uses
     * LocaleProvider2.getLocale(). When the two locales differ, localized names follow the second
     * one.
     */
    public static SimpleDateFormat createDateFormat(String p1,Locale p2){
        return new SimpleDateFormat(DateFormat.getBestDateTimePattern(p2,p1),
                LocaleProvider2.getLocale());
    }
    /**
     * The list is parsed from jsonParser only when p3 equals p2. Otherwise p4 is returned and the
     * parser is not read.
     */
    public static ArrayList selectIfEqual(JsonParser2 jsonParser,Object p2,String p3,ArrayList p4){
        return p3.equals(p2) ? JsonFieldReader.readList(jsonParser) : p4;
    }
    public static Iterator valuesIterator(AbstractMap p1){
        return p1.values().iterator();
    }
    /**
     * Keeps insertion order and locks each single call. Iterating the returned map still needs a
     * manual synchronized block on it.
     */
    public static java.util.Map createSynchronizedMap(){
        return Collections.synchronizedMap(new LinkedHashMap<>());
    }
    /**
     * Arrays.asList gives a fixed-size list backed by p2. Later writes to the array show through
     * the pair, and add or remove on the list throw UnsupportedOperationException.
     */
    public static Pair2 createWithList(Object p1,Object[] p2){
        return new Pair2(p1, Arrays.asList(p2));
    }
    public static ActionSession createObservable(Object p1,_2ai p2){
        return CoroutineContextCombiner.start(new ActionConfig((ActiveJob)p1,0),p2);
    }
    public static void ensureSessionPlugin(){
        // Locking the plugin class makes the null check and the assignment one step, so racing
        // callers of this method create at most one instance.
        synchronized (MqttNetworkSessionPlugin.class) {
            if (MqttNetworkSessionPlugin.sInstance == null) {
                MqttNetworkSessionPlugin.sInstance = new MqttNetworkSessionPlugin();
            }
        }
    }
    /**
     * Never returns normally: the throw uses whatever createAndThrow returns, so control cannot
     * fall through even if the check before it does not throw.
     */
    public static void failRegistrationFlow(){Preconditions.throwUninitialized("registrationFlow");
        throw ErrorThrower.createAndThrow();
    }
    public static void putPriority(int i,java.util.Map p2){
        // Stores the priority as text, so 3 is put as "3". Any earlier value under the same key is
        // replaced.
        p2.put("new_priority", String.valueOf(i));
    }
    public static void closeCursorAndNotify(Cursor p1,String p2,SessionTracker p3){
        // The cursor is closed before p2 is parsed. A non-numeric p2 still leaves the cursor
        // closed, but it throws before the tracker is updated.
        p1.close();
        p3.setValue(Integer.parseInt(p2));
    }
    public static void addParsedItem(ProtoNode p1, ParseContext p2, ParseTarget p3, AbstractCollection p4) throws ParserException {
        // A null p3 makes the whole call a no-op.
        if (p3 != null) {
            // Descends into the mdia, minf and stbl child boxes.
            ProtoNode node = p1.getChildOfType(1835297121);
            // Each getClass call acts as a null check. A missing child throws NullPointerException
            // at that step instead of passing null on to the next lookup.
            node.getClass();
            node = node.getChildOfType(1835626086);
            node.getClass();
            node = node.getChildOfType(1937007212);
            node.getClass();
            p4.add(ParsedItemFactory.parse(node, p2, p3));
        }
    }
    /**
     * Only a state equal to 2 leads to stop; any other state leaves p1 as it is.
     */
    public static void stopIfActive(Stoppable p1){
        if (p1.getState() == 2) {p1.stop();
        }
    }
    public static void setResponseInfo(SnapshotRecord p1,ResponseInfo p2,MessageBuilder p3,int responseCode){
        // p2 is written directly, setting bit 1 and the code, while the message goes to p3's
        // instance after its copyOnWrite.
        p2.bitField0_ |= 1;
        p2.responseCode_ = responseCode;
        String str = p1.message;
        p3.copyOnWrite();
        ResponseInfo responseInfo = (ResponseInfo) p3.instance;
        // These getClass calls are null checks. A null message throws here, after p2 has been
        // changed but before p3's instance is touched.
        responseInfo.getClass();
        str.getClass();
        responseInfo.bitField0_ |= 2;
        responseInfo.debugMessage_ = str;
    }
    public static void resetReconnectionState(MessageBuilder p1){
        // Each copyOnWrite precedes a write so it lands on the builder's own instance. Bits 8 and
        // 16 mark both fields as set even though they hold false and 0.
        p1.copyOnWrite();
        ReconnectionState reconnectionState = (ReconnectionState) p1.instance;
        reconnectionState.bitField0_ |= 8;
        reconnectionState.autoServiceReconnectionAttempt_ = false;
        p1.copyOnWrite();
        ReconnectionState reconnectionState2 = (ReconnectionState) p1.instance;
        reconnectionState2.bitField0_ |= 16;
        reconnectionState2.autoServiceReconnectionAttemptCount_ = 0;
    }
    public static void clearCarouselParams(AnalyticsEvent5 p1){
        p1.setExtra("carousel_media_id_int",null);
        p1.setExtra("carousel_index",null);
        p1.setExtra("carousel_size",null);
    }
    public static void putPauseParams(StringParamWriter p1,long p2,boolean p3){
        p1.putBoolean("pause_enabled",p3);
        p1.putLong("pause_interval_start",p2);
    }
    public static void putSessionParams(StringParamWriter p1,Long p2,String p3){
        p1.putLong("session_screen_time",p2);
        p1.putString("entrypoint",p3);
        // The zone ID is read from the default zone each time this runs.
        String id = TimeZone.getDefault().getID();
        Preconditions.checkNotNull(id);
        p1.putString("timezone",id);
    }
    public static void putPauseIntervalParams(StringParamWriter p1,Long p2,List p3,long p4){
        p1.putLong("pause_interval_end",p2);
        p1.putLong("pause_selected_interval",p4);
        p1.putList("days_of_week_enforced",p3);
    }
    public static void logLinkingEvent(AnalyticsEvent8 analyticsEvent,String p2){
        // All fields are put before logEvent, so they are part of the logged event.
        analyticsEvent.putString("event",p2);
        analyticsEvent.putEnum(EntryPoint3.LINKING_FLOW,"linking_flow_entry_point");
        analyticsEvent.logEvent();
    }
    public static void addStringItem(GraphQLModelBase2 p1,AbstractCollection p2){
        // Nothing is added when the string field is null, and the int field is read only when the
        // string is present.
        String s = p1.innerData.getStringObject(-900774058);
        if (s != null) {
            int i = p1.innerData.getIntValue(106006350);
            NamedCountKey countKey = new NamedCountKey();
            countKey.name = s;
            countKey.count = i;
            // The volatile write acts as a store fence between filling countKey and adding it to
            // p2.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            p2.add(countKey);
        }
    }
    public static void putIntegerValue(DateRangeWriter p1,String p2,int p3){
        p1.put(p2,new Integer(p3));
    }
    public static void reportErrorMessage(ErrorReport2 p1,String p2,String p3,String p4){
        // The message is annotated before report is called, so the report carries ", cause
        // message: " between p3 and p4.
        p1.annotate("message",StringConcat.concat4(p2,p3,", cause message: ",p4));
        p1.report();
    }
    public static void logSessionEvent(UserSession p1,SessionLogger p2,Integer p3,long p4){
        // Both flags and the global switch are read fresh for p1 on every call.
        Integer maxItemsFlag = ExperimentGate8.getMaxItemsFlag(p1);
        Integer pageSizeFlag = ExperimentGate8.getPageSizeFlag(p1);
        p2.logSession(p3, maxItemsFlag, pageSizeFlag,p4,ExperimentGate8.isGlobalEnabled(p1));
    }
    /**
     * Uses secondaryName; annotateSnapshotSecond differs only in using primaryName.
     */
    public static void annotateSnapshotFirst(SnapshotContext p1,DirectSnapshotMarkerPoint p2,NetworkResponseAnnotator p3){
        p3.annotate(p1,p2.secondaryName);
    }
    public static void annotateSnapshotSecond(SnapshotContext p1,DirectSnapshotMarkerPoint p2,NetworkResponseAnnotator p3){
        p3.annotate(p1,p2.primaryName);
    }
    public static void annotateNetworkFetchResponse(SnapshotContext p1,NetworkResponseAnnotator p2){
        p2.annotate(p1,DirectSnapshotMarkerPoint.NETWORK_FETCH_PROCESS_RESPONSE.primaryName);
    }
    public static void sendFormattedMessage(MessageSender p1,String p2,String p3,String p4){
        p1.send(StringConcat.concat3(p2,p3,p4));
    }
    public static void annotateAppStartup(FlowMarker p1,FOAMessagingPerformanceLoggerImpl p2){
        p2.markerAnnotate(p1,"app_startup_type", AppStartupTimings.startupType.toString());
        p2.markerAnnotate(p1,"time_since_app_start", AppStartupTimings.getTimeSinceAppStart());
    }
    public static void endMarkerPoint(FlowMarker p1,String p2,FOAMessagingPerformanceLoggerImpl p3){
        // The three helpers without a name pass null as the extra argument and stamp the call with
        // timingContext.now(), so the recorded time is when the helper runs.
        p3.markerPointEnd(p1,p2,null,p3.timingContext.now());
    }
    public static void startMarkerPoint(FlowMarker p1,String p2,FOAMessagingPerformanceLoggerImpl p3){
        p3.markerPointStart(p1,p2,null,p3.timingContext.now());
    }
    public static void addMarkerPoint(FlowMarker p1,String p2,FOAMessagingPerformanceLoggerImpl p3){
        p3.markerPoint(p1,p2,null,p3.timingContext.now());
    }
    @NeverInline
    public static void endMarkerPointWithName(FlowMarker p1,String p2,String p3,FOAMessagingPerformanceLoggerImpl p4){
        p4.markerPointEnd(p1,p2,p3,p4.timingContext.now());
    }
    @NeverInline
    public static void startMarkerPointWithName(FlowMarker p1,String p2,String p3,FOAMessagingPerformanceLoggerImpl p4){
        p4.markerPointStart(p1,p2,p3,p4.timingContext.now());
    }
    @NeverInline
    public static void addMarkerPointWithName(FlowMarker p1,String p2,String p3,FOAMessagingPerformanceLoggerImpl p4){
        p4.markerPoint(p1,p2,p3,p4.timingContext.now());
    }
    public static void putSettingEntry(Integer p1,AbstractMap p2,boolean p3){
        // Entries are keyed by entry.key, so a new entry whose key already exists replaces the
        // earlier one.
        final SettingEntryToken entry = new SettingEntryToken(RenderMarkerKeys.nameOf(p1),5,p3);
        p2.put(entry.key,entry);
    }
    public static void setValueOrClear(Object p1,Object p2){
        SessionTrigger messageGrouper = (SessionTrigger)p1;
        Object lastEmittedValue = p2;
        // A non-null p2 is wrapped alone in a built event and dispatched to the handler. A null p2
        // calls refresh instead, and nothing is dispatched.
        if (lastEmittedValue != null) {
          EventHandler handler = messageGrouper.handler;
          EventBuilder2 builder = new EventBuilder2();
          builder.add(lastEmittedValue);
          handler.dispatch(builder.build());
        }else messageGrouper.refresh();
    }
    public static void addIfNotEmpty(Object p1,String p2,AbstractCollection p3){
        // Adds p1, not p2, and only when p2 has at least one character; a null p2 throws
        // NullPointerException.
        if (p2.length() > 0) p3.add(p1);
    }
    public static void logWithTags(String p1,String p2,String p3){
        EventLogger13.log(p3,StringConcat.concat2(p1, p2 ));
    }
    public static void appendLabeledLong(String p1,String p2,StringBuilder p3,long p4){
        p3.append(p1);
        p3.append(p4);
        p3.append(p2);
    }
    public static void logErrorAndReport(String p1,String p2,Throwable p3,int p4){
        Logger7.error(p1,p2,p3);
        // Reporting happens only when ErrorReporter3 returns an event for p1 and p4. With no
        // event, the error is logged but not reported.
        ErrorReport2 event = ErrorReporter3.INSTANCE.getEvent(p1,p4);
        if (event != null) {
            event.annotate("error",p2);
            event.setCause(p3);
            event.report();
        }
    }
    public static void addIfNotMatching(String p1,AbstractCollection p2,Iterator p3){
        // Advances p3 once and adds the element only when SearchUtils.matches is false. Elements
        // that are not Strings fail the cast.
        Object next = p3.next();
        if (!SearchUtils.matches((String)next,p1,true)) {
          p2.add(next);
        }
    }
    public static void putNamedSetting(String p1,AbstractMap p2,int p3,boolean p4){
        // Same keying as putSettingEntry: a second entry with the same key overwrites the first.
        SettingEntryToken entry = new SettingEntryToken(p1,p3,p4);
        p2.put(entry.key,entry);
    }
    // The trailing label is completed by the caller.
    public static void appendSampleRemaining(StringBuilder p1,int p2,int p3,int p4,int p5){
        p1.append(": remainingSynchronizationSamples ");
        p1.append(p2);
        p1.append(", remainingSamplesAtTimestampDelta ");
        p1.append(p3);
        p1.append(", remainingSamplesInChunk ");
        p1.append(p4);
        p1.append(", remainingTimestampDeltaChanges ");
        p1.append(p5);
        p1.append(", remainingSamplesAtTimestampOffset ");
    }
    public static void appendFileInfo(StringBuilder p1,long p2,boolean p3,boolean p4){
        // The file size comes last in the text even though it is the second parameter.
        p1.append(" is readable: ");
        p1.append(p3);
        p1.append(" is writable: ");
        p1.append(p4);
        p1.append(" file size in bytes: ");
        p1.append(p2);
    }
    public static void addIfNotInstance(AbstractCollection p1,Iterator p2){
        Object next = p2.next();
        // Keeps elements whose state is not an ExcludedType. A null state passes, because
        // instanceof is false for null.
        if (!(((BaseState)next).state instanceof ExcludedType)) {
          p1.add(next);
        }
    }
    public static void addSignalValue(AbstractCollection p1,Iterator p2){
        p1.add(((IGQuantumSignalsSignal)p2.next()).signalValue);
    }
    public static void writeHeaderBytes(byte[] p1,int p2,int p3){
        // Leaves bytes 0 to 2 unchanged and writes the low byte of p2 at index 3. It writes p3
        // big-endian at 4 to 7, so 0x01020304 gives 01 02 03 04. The array needs at least 8 bytes.
        p1[3] = (byte) (p2 & 0xff);
        p1[4] = (byte) (p3 >> 24 & 0xff);
        p1[5] = (byte) (p3 >> 16 & 0xff);
        p1[6] = (byte) (p3 >> 8 & 0xff);
        p1[7] = (byte) (p3 & 0xff);
    }
    public static boolean isFeatureEnabled(int p1){
        MobileConfigHandle config = ExperimentGate3.getConfig();
        // Both branches read the same key: a nonzero p1 uses the plain read, and 0 reads in the
        // STANDARD scope.
        if (p1 != 0) return ((MobileConfigUnsafeContext) config).getBoolean(18314294601998810L);
        else{
            ConfigScope configScope = ConfigScope.STANDARD;
            return ((MobileConfigUnsafeContext) config).getBooleanInScope(configScope,18314294601998810L);
        }
    }
    public static boolean isSurfaceValid(SurfaceView p1){
        return p1.getHolder().getSurface().isValid();
    }
    public static boolean hasSameKey(ShareItem2 p1,Iterator p2){
        // Advances p2 and compares ids with equals; a null id on the next element throws
        // NullPointerException.
        return ((ShareItem2)p2.next()).id.equals(p1.id);
    }
    public static boolean isFeatureEnabledFor(AccountInfo p1){
        return ((MobileConfigUnsafeContext) ExperimentGate3.getConfigFor(p1,false)).getBoolean(36327301541026788L);
    }
    public static boolean isDeviceSessionValid(UserSession p1){
        return AppInstallChecker.isValid(p1.deviceSession.getState());
    }
    public static boolean isSessionFlagOn(UserSession p1){
        return SessionFlags.forSession(p1).isEnabled();
    }
    public static boolean isBlank(BottomSheet p1){
        return ColorResolver2.isEnabled(p1.surface);
    }
    public static boolean isMapValueEqual(Object p1,Object p2,AbstractMap p3){
        return Preconditions.areEqual(p3.get(p1),p2);
        }
    public static boolean isValidString(String p1){
        // Rejects null, empty and the literal text "null"; whitespace such as " " still counts as
        // valid.
        return p1 != null
            && !p1.isEmpty()
            && !p1.equals("null");
    }
    public static boolean invokeBoolean(CompositionHook p1)
    {
        // Unboxing throws NullPointerException if the hook returns null and ClassCastException if
        // it returns a non-Boolean.
        return ((Boolean)p1.invoke()).booleanValue();
    }
}
