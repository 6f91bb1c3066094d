/*
 * Runs an artist search request for a session and turns the response into an ArtistSearchBuilder
 * that holds result items, a header section, link types, a catalog id and a badge string.
 * searchArtists is a suspendable step machine: its first entry starts the request and may return
 * the suspended marker, and a later resume with label 1 picks up the saved session and the request
 * result. A success is then mapped field by field, through the model graph catalog, entries, item,
 * track, original sound, owner, parts, consumption, metadata and filters. Each nested model is
 * read through the same pattern: BTN first, and when BTN returns null the model is built from the
 * raw data and written back with EP8. A malformed item is logged and skipped, while an error
 * result, a mapping exception or a missing catalog ends in a failure result.
 */
package com.dalnera.music.search.query.viewmodel.data;

import X.AggregationType;
import X.ArtistBadgeType;
import X.ArtistCatalog;
import X.ArtistLinkType;
import X.ArtistSearchBuilder;
import X.ArtistSearchEntry;
import X.ArtistSearchItem;
import X.ArtistSearchQueryResponse;
import X.ArtistSearchResultBuilder;
import X.ArtistSection;
import X.AudioAssetType;
import X.AudioFilterModel;
import X.AudioFilterType;
import X.AudioPartModel;
import X.AudioPartType;
import X.BaseModel;
import X.CatalogHeaderModel;
import X.ConsumptionModel;
import X.ConsumptionType;
import X.ContentType;
import X.CoroutineContinuation;
import X.CoroutineState;
import X.CoroutineUtils;
import X.ErrorResult;
import X.ExecutionResult;
import X.FailureHelper;
import X.FieldHelper;
import X.GraphQLBooleanReader;
import X.GraphQLRequest;
import X.GraphQlExecutor;
import X.GraphQlExecutors;
import X.GraphQlRequests;
import X.GraphQlResponse;
import X.GraphUserItem;
import X.ImageFieldReader;
import X.ImageUrlHelper;
import X.IntFieldReader;
import X.ItemType;
import X.ListHelper;
import X.MiscUtil;
import X.ModelFieldReader;
import X.ModelListCache;
import X.NullChecks;
import X.NullSentinel;
import X.OriginalSoundModel;
import X.OriginalSoundWrapper;
import X.ResultExceptions;
import X.ResultFailure;
import X.ResultUtils;
import X.SharedContinuation;
import X.SoundOwnerModel;
import X.SuccessResult;
import X.TrackAggregation;
import X.TrackContentType;
import X.TrackDataModel;
import X.TrackFieldReader;
import X.TrackMedia;
import X.TrackMediaFactory;
import X.TrackMediaWrapper;
import X.TrackMetadataModel;
import X.UserStore;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.AudioFilterInfo;
import com.dalnera.api.schemas.OriginalAudioPartMetadata;
import com.dalnera.api.schemas.OriginalSoundConsumptionInfo;
import com.dalnera.api.schemas.OriginalSoundData;
import com.dalnera.api.schemas.TrackDataImpl;
import com.dalnera.api.schemas.TrackMetadataImpl;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

/**
 * Holds no state of its own; its only method is static and takes an instance only to store it in
 * the continuation it creates.
 */
public final class ArtistSearchUtil {
    /**
     * Shared instance, built through the int constructor, which ignores its argument.
     */
    public static final ArtistSearchUtil INSTANCE = new ArtistSearchUtil(0);

    public ArtistSearchUtil() {}

    /**
     * Runs the artist search request and maps the response into an {@link ArtistSearchBuilder},
     * or into a failure result when the request fails or the response has no catalog.
     */
    public static final Object searchArtists(GraphQLRequest request, UserSession session, ArtistSearchUtil util,
            CoroutineContinuation continuation) {
        // Starts as the passed session; on a resume it is replaced by the session saved in the
        // continuation, because the argument may not be the one used by the first entry.
        UserSession currentSession = session;
        // Suspend state machine: reuse the continuation only if it belongs to this call site
        int reuseContinuation;
        // A caller's continuation counts as this method's own only when it is a SharedContinuation
        // whose typeTag is 31, the tag this method passes when it creates one; any other
        // continuation is wrapped in a new one.
        if (continuation instanceof SharedContinuation) {
            int typeTag = ((SharedContinuation) continuation).typeTag;
            reuseContinuation = 1;
            if (typeTag != 31) {
                reuseContinuation = 0;
            }
        } else {
            reuseContinuation = 0;
        }
        SharedContinuation cont;
        resolveContinuation: {
            if (reuseContinuation != 0) {
                cont = (SharedContinuation) continuation;
                int currentLabel = cont.label;
                // A set high bit marks a resume through this continuation. Subtracting
                // Integer.MIN_VALUE clears that bit and keeps the step number, so 0x80000001
                // becomes 1 and the resume path runs.
                if ((currentLabel & 0x80000000) != 0) {
                    cont.label = currentLabel - Integer.MIN_VALUE;
                    break resolveContinuation;
                }
            }
            // Wraps the caller's continuation so that the request can resume this method later;
            // the new continuation starts at label 0 with tag 31.
            cont = new SharedContinuation(util, continuation, 31);
        }
        // On a resume this holds the value the request delivered; on a first entry it is checked
        // for failure before any work starts.
        Object result = cont.result;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int label = cont.label;
        // Label 0 means first entry and label 1 means resumed after the request; any other label
        // is an invalid state and throws.
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            // Restores the session stored before suspending, since the local from the first entry
            // is gone after a suspend.
            currentSession = (UserSession) cont.savedValue;
            // Throws if the delivered result is a failure, so the mapping below only sees an
            // ExecutionResult.
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            // Gets the executor for the session; the session is stored and the label set to 1
            // before the call, so that a resume lands in the label-1 branch with the session
            // available.
            GraphQlExecutor executor = GraphQlExecutors.forSession(session);
            cont.savedValue = session;
            cont.label = 1;
            result = GraphQlRequests.execute(executor, request, cont);
            // When the request cannot finish now, the suspended marker goes back to the caller and
            // this method is entered again later with label 1.
            if (result == suspended) {
                return suspended;
            }
        }
        // Only ErrorResult and SuccessResult are handled; any other ExecutionResult subtype throws
        // before mapping begins.
        ExecutionResult executionResult = (ExecutionResult) result;
        Object failureValue;
        Throwable error;
        if (executionResult instanceof ErrorResult) {
            // An error result skips all mapping, and its Throwable goes straight into the failure
            // result returned at the end.
            failureValue = ((ErrorResult) executionResult).error;
            error = (Throwable) failureValue;
        } else {
            if (!(executionResult instanceof SuccessResult)) {
                throw CoroutineUtils.noWhenBranchMatched();
            }
            Object mapped;
            // Any Throwable raised while mapping, including the null checks below, is caught at
            // the end of this block and wrapped as a failure value rather than thrown to the
            // caller.
            try {
                BaseModel response = (ArtistSearchQueryResponse) ((GraphQlResponse) ((SuccessResult) executionResult).value)
                        .getData();
                // The session must be non-null here because the owner mapping below looks up a
                // UserStore for it.
                NullChecks.checkNotNullArg(currentSession, 1);
                // mapped stays null when the response or its catalog is absent, which ends in the
                // empty-catalog failure below.
                String badgeType = null;
                mapped = null;
                if (response != null) {
                    // Field values are cached on the GraphQL data; NullSentinel marks a cached null
                    GraphQLData responseData = response.innerData;
                    Class responseClass = response.getClass();
                    // Reads the catalog model; a sentinel value means it was stored as null, and a
                    // null from BTN means it has not been built yet.
                    Object cachedCatalog = responseData.BTN(-154425557, responseClass);
                    ArtistCatalog catalogModel = null;
                    if (cachedCatalog != null) {
                        if (cachedCatalog == NullSentinel.INSTANCE) {
                            cachedCatalog = null;
                        }
                    } else {
                        // Not stored yet: the catalog is built from the raw child data when
                        // present, and the result (null included) is written back with EP8 so
                        // later reads reuse it.
                        GraphQLData catalogData = responseData.C4R(-154425557);
                        if (catalogData != null) {
                            catalogModel = new ArtistCatalog(catalogData);
                        }
                        cachedCatalog = catalogModel;
                        responseData.EP8(responseClass, catalogModel, -154425557);
                    }
                    BaseModel catalog = (ArtistCatalog) cachedCatalog;
                    // Without a catalog no builder is made and mapped stays null.
                    if (catalog != null) {
                        ArtistSearchBuilder builder = new ArtistSearchBuilder();
                        GraphQLData catalogInnerData = catalog.innerData;
                        Class catalogClass = catalog.getClass();
                        // Entries go through the same read-or-build pattern, but the list is built
                        // from every raw element and stored through ModelListCache.store, which
                        // returns the value used next.
                        Object cachedEntries = catalogInnerData.BTN(100526016, catalogClass);
                        if (cachedEntries != null) {
                            if (cachedEntries == NullSentinel.INSTANCE) {
                                cachedEntries = null;
                            }
                        } else {
                            AbstractCollection rawEntries = catalogInnerData.COm(100526016);
                            // Sized from the raw collection so the list of wrapped entries needs
                            // no growth while it is filled.
                            AbstractCollection entryModels = CoroutineUtils.newSizedArrayList(rawEntries);
                            Iterator entryIterator = rawEntries.iterator();
                            while (entryIterator.hasNext()) {
                                GraphQLData entryData = CoroutineUtils.nextData(entryIterator);
                                entryModels.add(new ArtistSearchEntry(entryData));
                            }
                            cachedEntries = ModelListCache.store(catalogInnerData, catalogClass, entryModels, 100526016);
                        }
                        // Throws when the entries value is null (for example a stored sentinel),
                        // which fails the whole search rather than a single item.
                        NullChecks.checkNotNull(cachedEntries);
                        AbstractCollection entries = (ImmutableList) cachedEntries;
                        // Receives only items that pass mapping; skipped entries leave no gap, so
                        // the list can be shorter than the entry list.
                        ArrayList items = CoroutineUtils.newArrayList();
                        Iterator itemIterator = entries.iterator();
                        while (itemIterator.hasNext()) {
                            BaseModel entry = (ArtistSearchEntry) itemIterator.next();
                            ArtistSearchResultBuilder itemBuilder;
                            // Each entry is mapped inside its own try so that one bad entry is
                            // logged and dropped while the others are still returned.
                            try {
                                GraphQLData itemData = entry.innerData.ERm_2(-1766713577);
                                BaseModel item = new ArtistSearchItem(itemData);
                                GraphQLData itemInnerData = item.innerData;
                                Class itemClass = item.getClass();
                                // The track model follows the read-or-build pattern keyed on the
                                // item's class; an absent track leaves trackDataImpl null.
                                Object cachedTrack = itemInnerData.BTN(110621003, itemClass);
                                TrackDataModel trackModel = null;
                                if (cachedTrack != null) {
                                    if (cachedTrack == NullSentinel.INSTANCE) {
                                        cachedTrack = null;
                                    }
                                } else {
                                    GraphQLData trackGraphData = itemInnerData.C4R(110621003);
                                    if (trackGraphData != null) {
                                        trackModel = new TrackDataModel(trackGraphData);
                                    }
                                    cachedTrack = trackModel;
                                    itemInnerData.EP8(itemClass, trackModel, 110621003);
                                }
                                BaseModel track = (TrackDataModel) cachedTrack;
                                TrackDataImpl trackDataImpl;
                                if (track != null) {
                                    // Plain boolean fields are read directly, while optional ones
                                    // below use hasFieldValue so that an absent field stays null
                                    // and is not turned into false.
                                    boolean isTrending = track.innerData.COg(1545396879);
                                    String trackId = ModelFieldReader.readId(track);
                                    boolean isLocal = track.innerData.COg(1630845353);
                                    // A track without an id throws here, which drops the whole
                                    // item through the per-item catch.
                                    NullChecks.checkNotNullArg(trackId, 1);
                                    String title = track.innerData.C4O(574519571);
                                    String subtitle = MiscUtil.readSubtitle(track.innerData);
                                    String displayArtist = track.innerData.C4O(1025801609);
                                    String trackTitle = track.innerData.C4O(110371416);
                                    String artistUsername = track.innerData.C4O(932670004);
                                    String artistId = track.innerData.C4O(-2060497896);
                                    String audioClusterId = track.innerData.C4O(1258734948);
                                    SimpleImageUrl coverUrl = ImageFieldReader.readImageUrl(track.innerData);
                                    String thumbnailUri = track.innerData.C4O(-22609914);
                                    AggregationType aggregationType = null;
                                    // A thumbnail URL is only built when the raw URI is present;
                                    // otherwise the field stays null.
                                    SimpleImageUrl thumbnailUrl = thumbnailUri != null
                                            ? ImageUrlHelper.create(thumbnailUri) : null;
                                    String assetId = track.innerData.C4O(1436807532);
                                    String playbackUri = track.innerData.C4O(682262252);
                                    String previewUri = track.innerData.C4O(-310659645);
                                    ImmutableList highlightTimes = track.innerData.B0K(-1755167329);
                                    String audioAssetKey = track.innerData.C4O(1128191036);
                                    // Example: when the field is absent hasLyrics is null; when it
                                    // is present and false it is Boolean.FALSE. The same pattern
                                    // is used for durationMs, isBookmarked and allowsSaving.
                                    Boolean hasLyrics = track.innerData.hasFieldValue(1988432185)
                                            ? GraphQLBooleanReader.readBoolean(track.innerData, 1988432185) : null;
                                    Integer durationMs = track.innerData.hasFieldValue(55068821)
                                            ? IntFieldReader.readInteger(track, 55068821) : null;
                                    String musicCanonicalId = track.innerData.C4O(-220872642);
                                    Boolean isBookmarked = track.innerData.hasFieldValue(1470663792)
                                            ? GraphQLBooleanReader.readBoolean(track.innerData, 1470663792) : null;
                                    Boolean allowsSaving = track.innerData.hasFieldValue(-512645821)
                                            ? GraphQLBooleanReader.readBoolean(track.innerData, -512645821) : null;
                                    // The aggregation enum is carried over by its string form;
                                    // with no aggregation value aggregationType stays null.
                                    TrackAggregation aggregationValue =
                                            (TrackAggregation) TrackFieldReader.readAggregationType(track.innerData);
                                    if (aggregationValue != null) {
                                        aggregationType = AggregationType.fromValue(aggregationValue.toString());
                                    }
                                    // The content type is read with the unset-or-unrecognized
                                    // value as the default and mapped to ContentType through its
                                    // string form.
                                    ContentType contentType = ContentType.fromValue(((TrackContentType) track.innerData
                                            .COo(TrackContentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -636521884))
                                            .toString());
                                    String licensingInfo = track.innerData.C4O(1357418199);
                                    // Builds the track data from the fields above; the slots
                                    // passed as null are not filled by this mapper.
                                    trackDataImpl = new TrackDataImpl(null, contentType, aggregationType, thumbnailUrl,
                                            coverUrl, hasLyrics, isBookmarked, allowsSaving, null, durationMs, title,
                                            subtitle, displayArtist, musicCanonicalId, audioAssetKey, audioClusterId,
                                            playbackUri, trackId, licensingInfo, assetId, null, artistUsername,
                                            artistId, trackTitle, previewUri, highlightTimes, isTrending, isLocal);
                                } else {
                                    trackDataImpl = null;
                                }
                                GraphQLData soundSource = item.innerData;
                                // The original sound follows the same read-or-build pattern; with
                                // no sound originalSoundData is null.
                                Object cachedSound = soundSource.BTN(1929598241, itemClass);
                                OriginalSoundModel soundModel = null;
                                if (cachedSound != null) {
                                    if (cachedSound == NullSentinel.INSTANCE) {
                                        cachedSound = null;
                                    }
                                } else {
                                    GraphQLData soundGraphData = soundSource.C4R(1929598241);
                                    if (soundGraphData != null) {
                                        soundModel = new OriginalSoundModel(soundGraphData);
                                    }
                                    cachedSound = soundModel;
                                    soundSource.EP8(itemClass, soundModel, 1929598241);
                                }
                                BaseModel originalSound = (OriginalSoundModel) cachedSound;
                                OriginalSoundData originalSoundData;
                                if (originalSound != null) {
                                    GraphQLData soundData = originalSound.innerData;
                                    Class soundClass = originalSound.getClass();
                                    Object cachedOwner = soundData.BTN(-383946360, soundClass);
                                    if (cachedOwner != null) {
                                        if (cachedOwner == NullSentinel.INSTANCE) {
                                            cachedOwner = null;
                                        }
                                    } else {
                                        // The owner is read with COz and wrapped without a null
                                        // check, so an owner that is not stored yet always becomes
                                        // a SoundOwnerModel.
                                        GraphQLData ownerData = soundData.COz(-383946360);
                                        cachedOwner = new SoundOwnerModel(ownerData);
                                        soundData.EP8(soundClass, cachedOwner, -383946360);
                                    }
                                    BaseModel owner = (SoundOwnerModel) cachedOwner;
                                    // The owner is resolved to the session's shared user entry by
                                    // id, so the fields set below update that shared entry.
                                    UserStore userStore = UserStore.getInstance(currentSession);
                                    String ownerId = ModelFieldReader.readId(owner);
                                    Integer startOffsetMs = null;
                                    GraphUserItem user = userStore.getOrCreate(null, ownerId);
                                    String fullName = owner.innerData.C4O(-1677176261);
                                    // Each user field is set only when the response carries it, so
                                    // values the store already holds are kept when a field is
                                    // missing.
                                    if (fullName != null) {
                                        user.setFullName(fullName);
                                    }
                                    String displayName = ModelFieldReader.readDisplayName(owner);
                                    if (displayName != null) {
                                        user.setUsername(displayName);
                                    }
                                    // Verified and private flags are copied only when present,
                                    // which leaves the stored flags unchanged when the response
                                    // omits them.
                                    if (owner.innerData.hasFieldValue(1185812334)) {
                                        user.setVerified(GraphQLBooleanReader.readBoolean(owner.innerData, 1185812334));
                                    }
                                    if (owner.innerData.hasFieldValue(1565553213)) {
                                        user.setPrivate(GraphQLBooleanReader.readBoolean(owner.innerData, 1565553213));
                                    }
                                    String profileId = owner.innerData.C4O(-773796026);
                                    if (profileId != null) {
                                        user.setProfileId(profileId);
                                    }
                                    String profilePicUri = FieldHelper.readImageUri(owner.innerData);
                                    if (profilePicUri != null) {
                                        user.setProfilePicUrl(ImageUrlHelper.create(profilePicUri));
                                    }
                                    boolean canRemix = originalSound.innerData.COg(-664939079);
                                    String soundId = originalSound.innerData.COw(-2061768941);
                                    GraphQLData partsData = originalSound.innerData;
                                    // Audio parts go through the list read-or-build pattern; a
                                    // null parts value fails the check below and drops the item.
                                    Object cachedParts = partsData.BTN(781672759, soundClass);
                                    if (cachedParts != null) {
                                        if (cachedParts == NullSentinel.INSTANCE) {
                                            cachedParts = null;
                                        }
                                    } else {
                                        AbstractCollection rawParts = partsData.COm(781672759);
                                        AbstractCollection partModels = CoroutineUtils.newSizedArrayList(rawParts);
                                        Iterator rawPartIterator = rawParts.iterator();
                                        while (rawPartIterator.hasNext()) {
                                            GraphQLData partData = CoroutineUtils.nextData(rawPartIterator);
                                            partModels.add(new AudioPartModel(partData));
                                        }
                                        cachedParts = ModelListCache.store(partsData, soundClass, partModels, 781672759);
                                    }
                                    NullChecks.checkNotNull(cachedParts);
                                    AbstractCollection parts = (ImmutableList) cachedParts;
                                    // Receives one OriginalAudioPartMetadata per part, in response
                                    // order.
                                    ArrayList partList = ListHelper.newSizedList(parts);
                                    Iterator partIterator = parts.iterator();
                                    while (partIterator.hasNext()) {
                                        BaseModel part = (AudioPartModel) partIterator.next();
                                        // Part offsets and durations are read as plain ints, so an
                                        // absent value is not told apart from zero.
                                        int partStartMs = part.innerData.COt(-1831842732);
                                        AudioPartType partType = (AudioPartType) part.innerData
                                                .COo(AudioPartType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1549378051);
                                        String partClusterId = part.innerData.COw(1258734948);
                                        String partTitle = part.innerData.COw(-1466137445);
                                        int partDurationMs = part.innerData.COt(55068821);
                                        boolean partIsSaved = part.innerData.COg(1033668234);
                                        boolean partIsLocal = part.innerData.COg(1630845353);
                                        String partArtistName = part.innerData.COw(1139251232);
                                        int partEndMs = part.innerData.COt(-1517837824);
                                        // A part missing its type, cluster id, title or artist
                                        // name throws, and one bad part drops the whole item, not
                                        // only that part.
                                        ModelFieldReader.checkNotNullArgs(1, partType, partClusterId, partTitle);
                                        NullChecks.checkNotNullKey(partArtistName);
                                        Boolean partIsExplicit = part.innerData.COg(1353604156);
                                        String partSubtitle = MiscUtil.readSubtitle(part.innerData);
                                        String partDisplayArtist = part.innerData.C4O(1025801609);
                                        SimpleImageUrl partCoverUrl = ImageUrlHelper.create(part.innerData.COw(1825632153));
                                        // Part metadata is built with several slots left null;
                                        // start, duration and end are passed in that order.
                                        partList.add(new OriginalAudioPartMetadata(partType, null, null, null,
                                                partCoverUrl, null, null, partIsExplicit, null, partSubtitle,
                                                partDisplayArtist, partClusterId, partTitle, partArtistName, null,
                                                partStartMs, partDurationMs, partEndMs, partIsSaved, partIsLocal));
                                    }
                                    String audioAssetKey = originalSound.innerData.COw(1128191036);
                                    boolean canShare = originalSound.innerData.COg(2112323158);
                                    boolean isReuseDisabled = originalSound.innerData.COg(-782500510);
                                    boolean soundIsLocal = originalSound.innerData.COg(1630845353);
                                    AudioAssetType assetType = (AudioAssetType) originalSound.innerData
                                            .COo(AudioAssetType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -768306141);
                                    String soundTitle = originalSound.innerData.COw(2019893057);
                                    String ownerUsername = originalSound.innerData.COw(-1824429564);
                                    String soundAssetId = originalSound.innerData.COw(1436807532);
                                    boolean soundIsExplicit = originalSound.innerData.COg(1353604156);
                                    // The sound id, asset key, asset type, title, owner username
                                    // and asset id are all required, and any null among them drops
                                    // the item.
                                    NullChecks.checkNotNullArg(soundId, 1);
                                    NullChecks.checkNotNullText(audioAssetKey);
                                    NullChecks.checkNotNullEnum(assetType);
                                    NullChecks.checkNotNullName(soundTitle);
                                    NullChecks.checkNotNullArg(ownerUsername, 10);
                                    NullChecks.checkNotNullValue(soundAssetId);
                                    Boolean hideRemixing = null;
                                    // Optional sound flags stay null when absent, so a downstream
                                    // reader can tell "not sent" from false.
                                    if (originalSound.innerData.hasFieldValue(-118927619)) {
                                        hideRemixing = GraphQLBooleanReader.readBoolean(originalSound.innerData, -118927619);
                                    }
                                    Boolean allowReuse = originalSound.innerData.hasFieldValue(645283325)
                                            ? GraphQLBooleanReader.readBoolean(originalSound.innerData, 645283325) : null;
                                    GraphQLData consumptionData = originalSound.innerData;
                                    // The consumption model follows the read-or-build pattern;
                                    // with no consumption the info stays null.
                                    Object cachedConsumption = consumptionData.BTN(-1464257838, soundClass);
                                    ConsumptionModel consumptionModel = null;
                                    if (cachedConsumption != null) {
                                        if (cachedConsumption == NullSentinel.INSTANCE) {
                                            cachedConsumption = null;
                                        }
                                    } else {
                                        GraphQLData consumptionGraph = consumptionData.C4R(-1464257838);
                                        if (consumptionGraph != null) {
                                            consumptionModel = new ConsumptionModel(consumptionGraph);
                                        }
                                        cachedConsumption = consumptionModel;
                                        consumptionData.EP8(soundClass, consumptionModel, -1464257838);
                                    }
                                    BaseModel consumption = (ConsumptionModel) cachedConsumption;
                                    OriginalSoundConsumptionInfo consumptionInfo;
                                    if (consumption != null) {
                                        boolean consumptionIsSaved = consumption.innerData.COg(1033668234);
                                        boolean consumptionHasOverride = consumption.innerData.COg(1915067790);
                                        String formattedClipsCount = consumption.innerData.COw(-567396441);
                                        // When consumption is present its formatted clips count is
                                        // required; a null here drops the item.
                                        NullChecks.checkNotNullField(formattedClipsCount);
                                        String displayMediaId = consumption.innerData.C4O(-1208870349);
                                        // The consumption type is read with C4L and the
                                        // unset-or-unrecognized value as the default.
                                        ConsumptionType consumptionType = (ConsumptionType) consumption.innerData
                                                .C4L(ConsumptionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -880361262);
                                        consumptionInfo = new OriginalSoundConsumptionInfo(consumptionType, null,
                                                displayMediaId, formattedClipsCount, consumptionIsSaved,
                                                consumptionHasOverride);
                                    } else {
                                        consumptionInfo = null;
                                    }
                                    // Example: a sound with no duration field gives null here, not
                                    // zero, unlike the int part durations above.
                                    Integer soundDurationMs = originalSound.innerData.hasFieldValue(55068821)
                                            ? IntFieldReader.readInteger(originalSound, 55068821) : null;
                                    String audioAssetId = originalSound.innerData.C4O(1181455637);
                                    Boolean isBookmarked = originalSound.innerData.hasFieldValue(1470663792)
                                            ? GraphQLBooleanReader.readBoolean(originalSound.innerData, 1470663792) : null;
                                    Boolean soundFlagA = originalSound.innerData.hasFieldValue(-1683806324)
                                            ? GraphQLBooleanReader.readBoolean(originalSound.innerData, -1683806324) : null;
                                    Boolean soundFlagB = originalSound.innerData.hasFieldValue(1317433244)
                                            ? GraphQLBooleanReader.readBoolean(originalSound.innerData, 1317433244) : null;
                                    Boolean soundFlagC = originalSound.innerData.hasFieldValue(-1021150475)
                                            ? GraphQLBooleanReader.readBoolean(originalSound.innerData, -1021150475) : null;
                                    Boolean allowsSaving = originalSound.innerData.hasFieldValue(-512645821)
                                            ? GraphQLBooleanReader.readBoolean(originalSound.innerData, -512645821) : null;
                                    String artistName = originalSound.innerData.C4O(1139251232);
                                    Boolean soundFlagD = originalSound.innerData.hasFieldValue(724501341)
                                            ? GraphQLBooleanReader.readBoolean(originalSound.innerData, 724501341) : null;
                                    // The start offset stays null unless the field is present.
                                    if (originalSound.innerData.hasFieldValue(-630236298)) {
                                        startOffsetMs = IntFieldReader.readInteger(originalSound, -630236298);
                                    }
                                    // Builds the sound data with the owner user, the parts list
                                    // and the optional consumption info; slots passed as null are
                                    // not filled here.
                                    originalSoundData = new OriginalSoundData(assetType, consumptionInfo, null, null,
                                            user, hideRemixing, allowReuse, isBookmarked, allowsSaving, soundFlagA,
                                            soundFlagB, soundFlagC, soundFlagD, null, null, null, soundDurationMs, null,
                                            null, startOffsetMs, null, soundId, audioAssetKey, audioAssetId, artistName,
                                            soundTitle, ownerUsername, soundAssetId, null, partList, null, null,
                                            canRemix, canShare, isReuseDisabled, soundIsLocal, soundIsExplicit);
                                } else {
                                    originalSoundData = null;
                                }
                                // An item with neither a track nor an original sound is dropped
                                // without a warning, so every kept item has at least one of them.
                                if (trackDataImpl == null && originalSoundData == null) {
                                    continue;
                                }
                                // Both stay null when the item has no metadata model, and the
                                // builder then receives null metadata.
                                Boolean hasOverride = null;
                                TrackMetadataImpl trackMetadata = null;
                                GraphQLData metadataSource = item.innerData;
                                // Metadata follows the read-or-build pattern keyed on the item's
                                // class.
                                Object cachedMetadata = metadataSource.BTN(-450004177, itemClass);
                                TrackMetadataModel metadataModel = null;
                                if (cachedMetadata != null) {
                                    if (cachedMetadata == NullSentinel.INSTANCE) {
                                        cachedMetadata = null;
                                    }
                                } else {
                                    GraphQLData metadataData = metadataSource.C4R(-450004177);
                                    if (metadataData != null) {
                                        metadataModel = new TrackMetadataModel(metadataData);
                                    }
                                    cachedMetadata = metadataModel;
                                    metadataSource.EP8(itemClass, metadataModel, -450004177);
                                }
                                BaseModel metadata = (TrackMetadataModel) cachedMetadata;
                                if (metadata != null) {
                                    boolean isPinned = metadata.innerData.COg(1120317563);
                                    boolean isSaved = metadata.innerData.COg(1033668234);
                                    boolean hasOverrideField = metadata.innerData.hasFieldValue(1915067790);
                                    ArrayList audioFilters = null;
                                    // hasOverride is read only when the field is present, so it
                                    // stays null rather than false when absent.
                                    if (hasOverrideField) {
                                        hasOverride = GraphQLBooleanReader.readBoolean(metadata.innerData, 1915067790);
                                    }
                                    String audioAssetId = metadata.innerData.C4O(1181455637);
                                    // The trim duration is null when absent and an Integer when
                                    // present.
                                    Integer trimDurationMs = metadata.innerData.hasFieldValue(343792053)
                                            ? IntFieldReader.readInteger(metadata, 343792053) : null;
                                    GraphQLData filtersData = metadata.innerData;
                                    Class metadataClass = metadata.getClass();
                                    Object cachedFilters = filtersData.BTN(1437867975, metadataClass);
                                    if (cachedFilters != null) {
                                        if (cachedFilters == NullSentinel.INSTANCE) {
                                            cachedFilters = null;
                                        }
                                    } else {
                                        // Unlike the entry and part lists, the filter list may be
                                        // absent: C4J can return null, in which case null is
                                        // stored instead of an empty list.
                                        AbstractCollection rawFilters = filtersData.C4J(1437867975);
                                        if (rawFilters != null) {
                                            AbstractCollection filterModels = CoroutineUtils.newSizedArrayList(rawFilters);
                                            Iterator rawFilterIterator = rawFilters.iterator();
                                            while (rawFilterIterator.hasNext()) {
                                                GraphQLData filterData = CoroutineUtils.nextData(rawFilterIterator);
                                                filterModels.add(new AudioFilterModel(filterData));
                                            }
                                            // The wrapped filters are kept as an immutable copy
                                            // before being stored with EP8.
                                            cachedFilters = ImmutableList.copyOf(filterModels);
                                        } else {
                                            cachedFilters = null;
                                        }
                                        filtersData.EP8(metadataClass, cachedFilters, 1437867975);
                                    }
                                    AbstractCollection filters = (ImmutableList) cachedFilters;
                                    // Example: absent filters give audioFilters null, while a
                                    // present but empty list gives an empty ArrayList; the two
                                    // cases stay distinct.
                                    if (filters != null) {
                                        audioFilters = CoroutineUtils.newSizedArrayList(filters);
                                        for (AudioFilterModel filter : (AbstractCollection<AudioFilterModel>) filters) {
                                            // Each filter type falls back to DEFAULT_VALUE and
                                            // must then be non-null, else the item is dropped.
                                            AudioFilterType filterType = (AudioFilterType) filter.innerData
                                                    .COo(AudioFilterType.DEFAULT_VALUE, -889919583);
                                            NullChecks.checkNotNullType(filterType);
                                            audioFilters.add(new AudioFilterInfo(filterType));
                                        }
                                    }
                                    // Builds the metadata with the pinned and saved flags, the
                                    // optional override, trim duration, asset id and filters.
                                    trackMetadata = new TrackMetadataImpl(null, hasOverride, trimDurationMs, null, null,
                                            null, audioAssetId, null, audioFilters, null, null, isPinned, isSaved);
                                }
                                // The same metadata object is used both as the item's metadata and
                                // as its selected metadata.
                                itemBuilder = new ArtistSearchResultBuilder(0);
                                itemBuilder.itemType = ItemType.DEFAULT;
                                itemBuilder.trackMetadata = trackMetadata;
                                itemBuilder.selectedTrackMetadata = trackMetadata;
                                // Sound data and its media wrapper are set together, so the
                                // wrapper is only present when the data is.
                                if (originalSoundData != null) {
                                    itemBuilder.originalSoundData = originalSoundData;
                                    itemBuilder.originalSoundMedia = new OriginalSoundWrapper(originalSoundData);
                                }
                                // The track media comes from the factory and is wrapped with a
                                // null second argument; it is only set when track data exists.
                                if (trackDataImpl != null) {
                                    itemBuilder.trackData = trackDataImpl;
                                    TrackMedia media = TrackMediaFactory.create(trackDataImpl);
                                    itemBuilder.trackMedia = new TrackMediaWrapper(media, null);
                                }
                                // finish runs inside the try, so an exception from it also drops
                                // the item.
                                itemBuilder.finish();
                            } catch (Exception itemError) {
                                // Cancellation is rethrown and is not logged as a malformed item;
                                // the outer catch then wraps it as a failure value.
                                if (itemError instanceof CancellationException) {
                                    throw itemError;
                                }
                                // Logs the cause and moves on, so one bad entry does not fail the
                                // search.
                                MiscUtil.logWarning("MusicArtistSearchResponseMapper",
                                        "Skipping malformed artist search item", itemError);
                                continue;
                            }
                            // Reached only when mapping and finish succeed for this entry.
                            items.add(itemBuilder);
                        }
                        builder.items = items;
                        GraphQLData headerSource = catalog.innerData;
                        // The header follows the read-or-build pattern on the catalog; with no
                        // header the section is null.
                        Object cachedHeader = headerSource.BTN(883555422, catalogClass);
                        CatalogHeaderModel headerModel = null;
                        if (cachedHeader != null) {
                            if (cachedHeader == NullSentinel.INSTANCE) {
                                cachedHeader = null;
                            }
                        } else {
                            GraphQLData headerData = headerSource.C4R(883555422);
                            if (headerData != null) {
                                headerModel = new CatalogHeaderModel(headerData);
                            }
                            cachedHeader = headerModel;
                            headerSource.EP8(catalogClass, headerModel, 883555422);
                        }
                        BaseModel header = (CatalogHeaderModel) cachedHeader;
                        ArtistSection section;
                        if (header != null) {
                            boolean showHeader = header.innerData.COg(1024940639);
                            String headerTitle = header.innerData.C4O(1314516130);
                            section = new ArtistSection(showHeader, headerTitle);
                        } else {
                            section = null;
                        }
                        builder.header = section;
                        // Link types are read with the unset-or-unrecognized value as the default,
                        // and each one is passed with the list to FieldHelper.addValue.
                        AbstractCollection linkTypes = catalog.innerData.COi(ArtistLinkType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                -2084034792);
                        ArrayList linkList = CoroutineUtils.newSizedArrayList(linkTypes);
                        for (ArtistLinkType linkType : (AbstractCollection<ArtistLinkType>) linkTypes) {
                            FieldHelper.addValue(linkType, linkList);
                        }
                        builder.links = linkList;
                        // The catalog id may be null; it is copied without a check.
                        builder.catalogId = catalog.innerData.C4O(-757853179);
                        // The badge is read as an enum and stored by its string form; with no
                        // badge value the string stays null.
                        ArtistBadgeType badge = (ArtistBadgeType) catalog.innerData
                                .C4L(ArtistBadgeType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 332043721);
                        if (badge != null) {
                            badgeType = badge.toString();
                            mapped = badgeType;
                        }
                        builder.badgeType = badgeType;
                        // The finished builder replaces any earlier value of mapped and is
                        // returned as the success value.
                        builder.finish();
                        mapped = builder;
                    }
                }
            } catch (Throwable mappingError) {
                // Turns any mapping Throwable into a failure value so that it flows into the
                // failure result below.
                mapped = FailureHelper.wrap(mappingError);
            }
            // Success requires a non-null value that is not a failure; a null from a missing
            // response or catalog goes on to the failure path.
            if (!(mapped instanceof ResultFailure) && mapped != null) {
                return mapped;
            }
            // Pulls the Throwable out of a wrapped failure; when none comes back, as with a null
            // mapped value, a fresh empty-catalog error is used.
            error = ResultExceptions.exceptionOf(mapped);
            if (error == null) {
                failureValue = CoroutineUtils.illegalState("Artist catalog response was empty");
                error = (Throwable) failureValue;
            }
        }
        // Every path that does not return a builder or the suspended marker ends here, with the
        // request error, the mapping error or the empty-catalog error.
        return ResultUtils.createFailure(error);
    }

    /**
     * Used by INSTANCE; the argument is ignored.
     */
    public ArtistSearchUtil(int unused) {}
}
