/*
 * Turns serialized sync deltas into ProcessingOutcome results by parsing them into a DeltaBatch
 * and choosing an applicator for each payload's type name. parseDeltas decodes the bytes and
 * serves repeated strings from DeltaCache. On a cache miss it parses, gives each payload its
 * sequence id or, for some unsequenced types, a value from a shared decrementing counter, and
 * annotates a processing logger before building the outcome. parseSlideDeltas wraps loose delta
 * objects in the same data/slide_delta_processor envelope and returns outcomes keyed by sequence
 * id. buildApplicator serves both paths and turns exceptions into an ApplicatorFailure, so a
 * failing payload still yields an outcome.
 */
package app.ui;

import com.dalnera.barcelona.messaging.modularsync.media.repository.BcnMediaRepository;
import com.meta.mdcore.config.MDCoreSyncEngineTarget;
import com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class SlideDeltaParser implements DeltaParser {
    /**
     * Handed to the media-related applicators, and to the media logger applicators together with
     * logger.
     */
    public BcnMediaRepository mediaRepository;
    public CacheLogger logger;
    /**
     * Session id sent with every fetch that fetchDeltas makes.
     */
    public String sessionId;
    /**
     * Thread id used to look up processing loggers, and copied into the thread-settings and
     * force-fetch applicators.
     */
    public String threadId;
    /**
     * When set, parseDeltas scans the slide_delta_processor array for a known DeltaKind type name
     * before the regular parse.
     */
    public boolean checkSlideDelta;
    /**
     * isEnabled and isSecondary are copied onto the applicators that expose them; they play no
     * part in choosing which applicator runs.
     */
    public boolean isEnabled;
    public boolean isSecondary;

    /**
     * Parses serialized delta JSON into a {@link DeltaBatch}; the result may be null.
     */
    private final DeltaBatch fetchDeltas(String str) {
        // Each call builds a fresh request config and Mapper3, and reuses this parser's logger and
        // sessionId.
        return (DeltaBatch) DeltaFetcher.fetch(
            new FetchRequestConfig("threads-android", 1617918927),
            logger,
            str,
            "BcnInboxMICoreDeltas",
            sessionId,
            new Mapper3(18)
        );
    }

    /**
     * Resolves the type name first through DeltaType.TYPE_LOOKUP, then through
     * DeltaKind.fromTypeName, and otherwise uses FallbackDeltaApplicator; whichever applicator
     * runs, its outcome gets sequenceId j. The whole body sits in the try, so a default-branch
     * throw, an applicator that throws, or a null outcome all end as an ApplicatorFailure that
     * carries j.
     */
    private final ProcessingOutcome buildApplicator(DeltaPayload deltaPayload, long j) {
        try {
            DeltaApplicatorFactory deltaApplicatorFactory;
            InnerData innerData = deltaPayload.innerData;
            // A null type name skips the DeltaType lookup, but DeltaKind.fromTypeName below still
            // receives it.
            String simpleName = innerData.getTypeName();
            
            // Look the type name up among the DeltaType values first
            DeltaType deltaType = simpleName != null ? (DeltaType) CommonUtilsKt.getFromMapValue(simpleName, DeltaType.TYPE_LOOKUP) : null;
            if (deltaType != null && deltaType.ordinal() != -1) {
                switch (deltaType.ordinal()) {
                    case 0: {
                        // Branches that build with new and no argument copy parser state such as
                        // mediaRepository and the flags; the branches that pass 0 to the
                        // constructor take none.
                        MediaMessageDeltaApplicator mediaMessageDeltaApplicator = new MediaMessageDeltaApplicator();
                        mediaMessageDeltaApplicator.mediaRepository = mediaRepository;
                        mediaMessageDeltaApplicator.isEnabled = isEnabled;
                        // This volatile write comes after the field assignments, so under the Java
                        // memory model it orders them before later reads of that volatile field.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        deltaApplicatorFactory = mediaMessageDeltaApplicator;
                        break;
                    }
                    case 1: {
                        ThreadDeltaApplicator threadDeltaApplicator = new ThreadDeltaApplicator();
                        threadDeltaApplicator.isEnabled = isEnabled;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        deltaApplicatorFactory = threadDeltaApplicator;
                        break;
                    }
                    case 2: 
                        deltaApplicatorFactory = new ThreadInfoDeltaApplicator(0);
                        break;
                    // Some ordinals share an applicator class: 3 and 9, 19 and 20, and 22 and 35.
                    case 3:
                    case 9: 
                        deltaApplicatorFactory = new MessageDeltaApplicator(0);
                        break;
                    case 4: {
                        ThreadSettingsDeltaApplicator threadSettingsDeltaApplicator = new ThreadSettingsDeltaApplicator();
                        threadSettingsDeltaApplicator.threadId = threadId;
                        threadSettingsDeltaApplicator.isEnabled = isEnabled;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        deltaApplicatorFactory = threadSettingsDeltaApplicator;
                        break;
                    }
                    case 5: 
                        deltaApplicatorFactory = new DeleteReactionDeltaApplicator(0);
                        break;
                    case 6: 
                        deltaApplicatorFactory = new MessageStatusDeltaApplicator(0);
                        break;
                    case 7: 
                        deltaApplicatorFactory = new ThreadParticipantDeltaApplicator(0);
                        break;
                    case 8: 
                        deltaApplicatorFactory = new ReadReceiptDeltaApplicator(0);
                        break;
                    case 10: 
                        deltaApplicatorFactory = new TypingDeltaApplicator(0);
                        break;
                    case 11: 
                        deltaApplicatorFactory = new RestrictMessagingDeltaBuilder(0);
                        break;
                    case 12: 
                        deltaApplicatorFactory = new ThreadMetadataDeltaApplicator(0);
                        break;
                    case 13: 
                        deltaApplicatorFactory = new ThreadMuteDeltaApplicator(0);
                        break;
                    case 14: 
                        deltaApplicatorFactory = new UserReachabilityStatusDeltaBuilder(0);
                        break;
                    case 15: {
                        ThreadUpdateDeltaApplicator threadUpdateDeltaApplicator = new ThreadUpdateDeltaApplicator();
                        threadUpdateDeltaApplicator.isEnabled = isEnabled;
                        threadUpdateDeltaApplicator.isSecondary = isSecondary;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        deltaApplicatorFactory = threadUpdateDeltaApplicator;
                        break;
                    }
                    case 16: {
                        ThreadPinDeltaApplicator threadPinDeltaApplicator = new ThreadPinDeltaApplicator();
                        threadPinDeltaApplicator.isSecondary = isSecondary;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        deltaApplicatorFactory = threadPinDeltaApplicator;
                        break;
                    }
                    case 17: 
                        deltaApplicatorFactory = new MessageEditDeltaApplicator(0);
                        break;
                    case 18: 
                        deltaApplicatorFactory = new ThreadCreateDeltaApplicator(0);
                        break;
                    case 19:
                    case 20: 
                        deltaApplicatorFactory = new ThreadNameDeltaApplicator(0);
                        break;
                    case 21: 
                        deltaApplicatorFactory = new ContactDeltaApplicator(0);
                        break;
                    // Ordinals 22 and 35 use the same FallbackDeltaApplicator as type names found
                    // in neither lookup.
                    case 22:
                    case 35: 
                        deltaApplicatorFactory = new FallbackDeltaApplicator(0);
                        break;
                    case 23: 
                        deltaApplicatorFactory = new GroupDeltaApplicator(0);
                        break;
                    case 24: 
                        deltaApplicatorFactory = new ThreadMetadataUpdateDeltaApplicator(0);
                        break;
                    case 25: 
                        deltaApplicatorFactory = new AvatarDeltaApplicator(0);
                        break;
                    case 26: 
                        deltaApplicatorFactory = new ParticipantAddDeltaApplicator(0);
                        break;
                    case 27: 
                        deltaApplicatorFactory = new ParticipantRemoveDeltaApplicator(0);
                        break;
                    case 28: 
                        deltaApplicatorFactory = new MessageSeenDeltaApplicator(0);
                        break;
                    case 29: 
                        deltaApplicatorFactory = new ThreadSeenDeltaApplicator(0);
                        break;
                    case 30: 
                        deltaApplicatorFactory = new SetQnAEnabledDeltaBuilder(0);
                        break;
                    case 31: 
                        deltaApplicatorFactory = new SetParticipantMediaSendEnabledDeltaBuilder(0);
                        break;
                    case 32: 
                        deltaApplicatorFactory = new UnansweredQuestionCountDeltaBuilder(0);
                        break;
                    case 33: {
                        ForceFetchMessagesDeltaApplicatorHolder forceFetchMessagesDeltaApplicatorHolder = new ForceFetchMessagesDeltaApplicatorHolder();
                        forceFetchMessagesDeltaApplicatorHolder.threadId = threadId;
                        forceFetchMessagesDeltaApplicatorHolder.timeSupplier = CurrentTimeMillisSupplierB.INSTANCE;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        deltaApplicatorFactory = forceFetchMessagesDeltaApplicatorHolder;
                        break;
                    }
                    case 34: 
                        deltaApplicatorFactory = new ThreadListDeltaApplicator();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        break;
                    case 36: 
                        deltaApplicatorFactory = new ThreadStateDeltaApplicator(0);
                        break;
                    case 37: 
                        deltaApplicatorFactory = new ParticipantRoleUpdateDeltaApplicator(0);
                        break;
                    case 38: 
                        deltaApplicatorFactory = new ParticipantsRoleInvitesChangedDeltaApplicator(0);
                        break;
                    case 39: 
                        deltaApplicatorFactory = new ParticipantMuteDeltaApplicator(0);
                        break;
                    case 40: {
                        MessageDeleteDeltaApplicator messageDeleteDeltaApplicator = new MessageDeleteDeltaApplicator();
                        messageDeleteDeltaApplicator.mediaRepository = mediaRepository;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        deltaApplicatorFactory = messageDeleteDeltaApplicator;
                        break;
                    }
                    case 41: {
                        ThreadMessageSyncDeltaApplicator threadMessageSyncDeltaApplicator = new ThreadMessageSyncDeltaApplicator();
                        threadMessageSyncDeltaApplicator.mediaRepository = mediaRepository;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        deltaApplicatorFactory = threadMessageSyncDeltaApplicator;
                        break;
                    }
                    case 42: {
                        ThreadMessageReadDeltaApplicator threadMessageReadDeltaApplicator = new ThreadMessageReadDeltaApplicator();
                        threadMessageReadDeltaApplicator.mediaRepository = mediaRepository;
                        threadMessageReadDeltaApplicator.isEnabled = isEnabled;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        deltaApplicatorFactory = threadMessageReadDeltaApplicator;
                        break;
                    }
                    case 43: 
                        deltaApplicatorFactory = new ThreadMessageDeltaApplicator(0);
                        break;
                    // This branch and the slide media branch below are the ones that hand the
                    // parser's logger to an applicator, together with mediaRepository.
                    case 44: 
                        BcnMediaRepository bcnMediaRepository = mediaRepository;
                        CacheLogger cacheLogger = logger;
                        MediaLoggerDeltaApplicator mediaLoggerDeltaApplicator = new MediaLoggerDeltaApplicator();
                        mediaLoggerDeltaApplicator.mediaRepository = bcnMediaRepository;
                        mediaLoggerDeltaApplicator.logger = cacheLogger;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        deltaApplicatorFactory = mediaLoggerDeltaApplicator;
                        break;
                    default:
                        // Caught by the enclosing catch, so an ordinal without a branch becomes an
                        // ApplicatorFailure instead of escaping.
                        throw CollectionUtils4.createIllegalState();
                }
                // Apply the selected delta factory
                ProcessingOutcome applyDelta = deltaApplicatorFactory.applyDelta(deltaPayload);
                // The sequence id is stamped here and not by the applicator, so every branch
                // reports the j the caller passed, which parseDeltas sets to -1 for payloads
                // without a numeric id.
                applyDelta.sequenceId = j;
                return applyDelta;
            }
            
            // Then look it up among the DeltaKind values
            DeltaKind deltaKind = DeltaKind.fromTypeName(simpleName);
            // Reached only when the DeltaType lookup found nothing; ordinals 0 to 2 have
            // applicators.
            if (deltaKind != null && deltaKind.ordinal() != -1) {
                switch (deltaKind.ordinal()) {
                    case 0:
                        deltaApplicatorFactory = new ForceFetchMessagesDeltaApplicator(0);
                        break;
                    case 1:
                        deltaApplicatorFactory = new SlideThreadDeltaApplicator(0);
                        break;
                    case 2: {
                        SlideMediaDeltaApplicator slideMediaDeltaApplicator = new SlideMediaDeltaApplicator();
                        slideMediaDeltaApplicator.mediaRepository = mediaRepository;
                        slideMediaDeltaApplicator.logger = logger;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        deltaApplicatorFactory = slideMediaDeltaApplicator;
                        break;
                    }
                    default:
                        throw CollectionUtils4.createIllegalState();
                }
                ProcessingOutcome bcn = deltaApplicatorFactory.applyDelta(deltaPayload);
                bcn.sequenceId = j;
                return bcn;
            }
            
            // Unknown type names fall back to FallbackDeltaApplicator
            ProcessingOutcome bcn = (ProcessingOutcome) new FallbackDeltaApplicator(0).applyDelta(deltaPayload);
            bcn.sequenceId = j;
            return bcn;
        } catch (Exception ex) {
            String message = ex.getMessage();
            // Gives ApplicatorFailure a non-null message even when the exception carries none.
            if (message == null) message = "Failed to build delta applicator";
            ProcessingOutcome bcn = (ProcessingOutcome) new ApplicatorFailure(ex, Constants2.defaultErrorCode, "BcnMICoreDeltaParser", message);
            bcn.sequenceId = j;
            return bcn;
        }
    }

    /**
     * Appends the outcome, then annotates the processing logger registered for sequence id j and
     * threadId, if one exists, with the outcome's kind label, and logs the type name. The cache
     * path passes -1 for j.
     */
    private final void addParseResult(ProcessingOutcome processingOutcome, String str, List list, long j) {
        list.add(processingOutcome);
        MDCoreDeltaProcessingLogger logger2 = MDCoreDeltaProcessingLogger.Companion.getLogger(MDCoreSyncEngineTarget.THREADS_NETWORK, Long.valueOf(j), threadId);
        if (logger2 != null) {
            logger2.onAnnotateParseResult(processingOutcome.getKindLabel());
        }
        logger.i("BcnMICoreDeltaParser", StringUtils.concat("Parse delta data type: ", str));
    }

    /**
     * Wraps the items as {"data":{"slide_delta_processor":[...]}}, so they pass through the same
     * fetchDeltas parse as parseDeltas input. Payloads whose sequence id does not parse to a
     * number are left out of the map. Empty input or a null batch yields EmptyMap.INSTANCE.
     */
    public final Map parseSlideDeltas(Collection collection) throws JSONException {
        if (collection.isEmpty()) {
            return EmptyMap.INSTANCE;
        }
        JSONArray jsArray = ObjectHelpers2.newJsonArray();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            jsArray.put(it.next());
        }
        DeltaBatch deltaBatch = fetchDeltas(CollectionUtils4.jsonToString(ObjectHelpers.newJsonObject().put("data", ObjectHelpers.newJsonObject().put("slide_delta_processor", jsArray))));
        if (deltaBatch == null) {
            return EmptyMap.INSTANCE;
        }
        ParamMap2 detailParamMap = new ParamMap2();
        Iterator it2 = deltaBatch.getPayloads().iterator();
        while (it2.hasNext()) {
            DeltaPayload deltaPayload = (DeltaPayload) it2.next();
            // The parsed number becomes both the map key and the sequenceId stamped by
            // buildApplicator.
            Number parse = NumberParser.parse(deltaPayload.getSequenceId());
            if (parse != null) {
                detailParamMap.put(parse, buildApplicator(deltaPayload, parse.longValue()));
            }
        }
        return detailParamMap.build();
    }

    @Override
    public final List parseDeltas(byte[] bArr) {
        LoggerContext loggerContextCompanion2;
        DeltaLogger loggerContextCompanion;
        DeltaKind deltaKind;
        DeltaType deltaType;
        // The decoded string serves both as the cache key and as the text passed to fetchDeltas.
        String str = BinaryCodecUtils.decodeUtf8(bArr);
        AbstractCollection cachedResults = DeltaCache.INSTANCE.get(str);
        // A cache hit skips parsing: each cached entry's binding is reused as its outcome and
        // logged under sequence id -1.
        if (cachedResults != null) {
            List parseResults = CollectionUtils4.newList();
            Iterator cachedIterator = cachedResults.iterator();
            while (cachedIterator.hasNext()) {
                BcnBinaryCodecUtils cachedEntry = (BcnBinaryCodecUtils) cachedIterator.next();
                String str4 = cachedEntry.name;
                addParseResult(cachedEntry.binding, str4, parseResults, -1L);
            }
            return parseResults;
        }
        if (checkSlideDelta) {
            // Scans for a DeltaKind type name; the result is not used further
            try {
                JSONObject jsonObject = new JSONObject(str).optJSONObject("data");
                if (jsonObject != null) {
                    JSONArray jSONArray = jsonObject.optJSONArray("slide_delta_processor");
                    if (jSONArray != null) {
                        int length = jSONArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject jSONObject = jSONArray.optJSONObject(i);
                            if (jSONObject != null) {
                                String string = jSONObject.optString("__typename");
                                DeltaKind deltaKind2 = string != null ? DeltaKind.fromTypeName(string) : (DeltaKind) null;
                                if (deltaKind2 != null) {
                                    break;
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        DeltaBatch deltaBatch = fetchDeltas(str);
        if (deltaBatch == null) {
            return EmptyList2.INSTANCE;
        }
        List parseResults2 = CollectionUtils4.newList();
        // Holds the character length of the decoded JSON; it is reported to the logger as the
        // deltas length, not used as a position.
        int orderInDeltas = str.length();
        AbstractCollection payloads = deltaBatch.getPayloads();
        int size = payloads.size();
        Iterator it = payloads.iterator();
        int i2 = 0;
        while (it.hasNext()) {
            // arrayIndex is the 1-based position reported to the logger, e.g. the first payload
            // reports 1. The check below stops processing if the count has wrapped negative.
            int arrayIndex = i2 + 1;
            if (i2 < 0) {
                ThrowHelper.throwOverflow();
                throw ExceptionFactory.createAndThrow();
            }
            DeltaPayload deltaPayload = (DeltaPayload) it.next();
            Object bcnThrowableErrorValue;
            try {
                // Type name and sequence id are each read in their own try, so a failure in either
                // becomes null or -1 and the payload is still processed.
                bcnThrowableErrorValue = deltaPayload.innerData.getTypeName();
            } catch (Throwable th) {
                bcnThrowableErrorValue = ObjectHelpers.newWrappedError(th);
            }
            Number number = null;
            if (bcnThrowableErrorValue instanceof Failure4) {
                bcnThrowableErrorValue = null;
            }
            Object bcnThrowableErrorValue2;
            // -1 marks a payload with no numeric sequence id, whether the id is absent,
            // unparseable or fails to read.
            long j = -1;
            try {
                Number parse = NumberParser.parse(deltaPayload.getSequenceId());
                bcnThrowableErrorValue2 = parse != null ? parse.longValue() : -1L;
            } catch (Throwable th) {
                bcnThrowableErrorValue2 = ObjectHelpers.newWrappedError(th);
            }
            if (bcnThrowableErrorValue2 instanceof Failure4) {
                bcnThrowableErrorValue2 = Long.valueOf(j);
            }
            long jLongValue = CollectionUtils4.unboxLong(bcnThrowableErrorValue2);
            // Sequenced payloads get a logger keyed by their own id, annotated with that id, the
            // payload count, the JSON length, the position and the type name.
            if (jLongValue != j) {
                loggerContextCompanion2 = new LoggerContext(null);
                long unboxLong = jLongValue;
                loggerContextCompanion = MDCoreDeltaProcessingLogger.Companion.getLoggerWithConfig(loggerContextCompanion2, MDCoreSyncEngineTarget.THREADS_NETWORK, DefaultSyncConfig.DEFAULT, unboxLong, threadId);
                if (loggerContextCompanion != null) {
                    loggerContextCompanion.onAnnotateSequenceId(unboxLong);
                    loggerContextCompanion.onAnnotateDeltaCount(size);
                    loggerContextCompanion.onAnnotateDeltasLength(orderInDeltas);
                    loggerContextCompanion.onAnnotateOrderInDeltas(arrayIndex);
                    if (bcnThrowableErrorValue != null) {
                        loggerContextCompanion.onAnnotateDeltaType((String) bcnThrowableErrorValue);
                    }
                    loggerContextCompanion.onAnnotateIsOptimisticThread(false);
                }
            } else {
                // Unsequenced payloads are routed by type. The streamed-message kind and DeltaType
                // ordinal 44 count as out_of_band, and ordinals 34 and 40 as
                // unsequenced_persistent. Any other type, or a missing one, gets no route and no
                // counter value.
                deltaKind = DeltaKind.fromTypeName((String) bcnThrowableErrorValue);
                String dbId = "out_of_band";
                if (deltaKind != DeltaKind.SlideClientDeltaStreamedMessage) {
                    if (bcnThrowableErrorValue != null && (deltaType = (DeltaType) CommonUtilsKt.getFromMapValue((String) bcnThrowableErrorValue, DeltaType.TYPE_LOOKUP)) != null) {
                        switch (deltaType.ordinal()) {
                            case 44:
                                break;
                            case 34:
                            case 40:
                                dbId = "unsequenced_persistent";
                                break;
                            default:
                                dbId = null;
                        }
                    } else {
                        dbId = null;
                    }
                }
                if (dbId != null) {
                    // Decrements the shared sequenceCounter and uses the new value, e.g. a counter
                    // at -5 gives this payload -6.
                    long jDecrementAndGet = LoggerCompanion.sequenceCounter.decrementAndGet();
                    loggerContextCompanion = MDCoreDeltaProcessingLogger.Companion.getLoggerWithConfig(new LoggerContext(null), MDCoreSyncEngineTarget.THREADS_NETWORK, DefaultSyncConfig.DEFAULT, jDecrementAndGet, threadId);
                    if (loggerContextCompanion != null) {
                        loggerContextCompanion.onAnnotateRoutingSource(dbId);
                        loggerContextCompanion.onAnnotateDeltaCount(size);
                        loggerContextCompanion.onAnnotateDeltasLength(orderInDeltas);
                        loggerContextCompanion.onAnnotateOrderInDeltas(arrayIndex);
                        if (bcnThrowableErrorValue != null) {
                            loggerContextCompanion.onAnnotateDeltaType((String) bcnThrowableErrorValue);
                        }
                        loggerContextCompanion.onAnnotateIsOptimisticThread(false);
                        // number is set only when a logger exists, so an unsequenced payload
                        // without a logger keeps -1 as its id throughout.
                        number = Long.valueOf(jDecrementAndGet);
                    }
                }
            }
            // The applicator gets the original id, which is -1 for unsequenced payloads. The
            // counter value, when there is one, goes into timestamp and is the id addParseResult
            // logs under.
            ProcessingOutcome processingOutcomeBuildApplicator = buildApplicator(deltaPayload, jLongValue);
            if (number != null) {
                processingOutcomeBuildApplicator.timestamp = CoreUtils.toLong(number);
            }
            if (number != null) {
                jLongValue = number.longValue();
            }
            addParseResult(processingOutcomeBuildApplicator, (String) bcnThrowableErrorValue, parseResults2, jLongValue);
            i2 = arrayIndex;
        }
        return parseResults2;
    }
}
