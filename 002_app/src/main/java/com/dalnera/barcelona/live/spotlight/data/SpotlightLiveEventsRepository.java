/*
 * Fetches the current spotlight live event for a user session over GraphQL and publishes it as one
 * SpotlightLiveEvent, or null, to the shared resultSink. There are two fetch paths.
 * fetchLiveEvents reads the first node of the live-events connection. fetchSpotlightUnits walks
 * from the section to its first unit and that unit's first event, then reads authors, thumbnail
 * and cover, maps enums to strings and fills in defaults for missing text. Both record
 * lastFetchTimeMillis on Success, leave all state alone on CaptionFailure and throw on any other
 * result type. collectUpdates runs a CollectUpdatesBlock on liveEventsFlow, and all three routines
 * resume through a shared LoadSuggestionsContinuation frame type.
 */
package com.dalnera.barcelona.live.spotlight.data;

import X.AdLookup;
import X.CaptionFailure;
import X.CollectUpdatesBlock;
import X.CollectionHelpers;
import X.CollectionUtils;
import X.CollectionUtils2;
import X.Converters;
import X.CoroutineHelper;
import X.CoverMedia;
import X.EmptyList3;
import X.EntryHelpers;
import X.EventAuthor;
import X.EventBadge;
import X.EventCover;
import X.EventFormat;
import X.EventHeader;
import X.EventStatus;
import X.FeedsHolder;
import X.FlowDispatcher;
import X.GraphQLModel;
import X.ImageUrlHelper;
import X.ItemList;
import X.JobHandle;
import X.ListFactory;
import X.LiveEventBadge;
import X.LiveEventNode;
import X.LiveEventsConnection;
import X.LiveEventsParser;
import X.LiveEventsQueryData;
import X.LoadSuggestionsContinuation;
import X.MapToList;
import X.MutableUiState;
import X.NullSentinel;
import X.ParamsMap;
import X.QueryConfig;
import X.QueryResult;
import X.RepositoryScope;
import X.RequestBuilder;
import X.ResultUnwrapper;
import X.SecureUriParser;
import X.SessionGraphQL;
import X.SessionHelper;
import X.ShareScope;
import X.SpotlightEvent;
import X.SpotlightLiveEvent;
import X.SpotlightSection;
import X.SpotlightUnit;
import X.SpotlightUnitsParser;
import X.Success;
import X.SuspendContinuation;
import X.SuspendMarker;
import X.ThumbnailData;
import X.TypeaheadItem;
import X.TypeaheadParser;
import X.TypeaheadSelection;
import X.TypeaheadSource;
import X.UriParser;

import android.net.Uri;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

import kotlin.Unit;

/**
 * Holds the collaborators that the static routines below read. Each routine takes the repository
 * as an explicit argument instead of using this, and reads these public fields directly.
 */
public final class SpotlightLiveEventsRepository extends FeedsHolder {
    /**
     * Wall-clock time of the last Success result. It is set before the payload is inspected, so it
     * advances even when the payload holds no event; CaptionFailure leaves it unchanged.
     */
    public long lastFetchTimeMillis;
    /**
     * Passed to UriParser.parseUri along with each event link to build the event Uri.
     */
    public SecureUriParser imageUriResolver;
    /**
     * Dispatcher on which collectUpdates runs its CollectUpdatesBlock.
     */
    public FlowDispatcher liveEventsFlow;
    /**
     * Session the GraphQL queries execute under. It is read once, when a fetch starts in state 0,
     * and not again when the fetch resumes.
     */
    public UserSession userSession;
    public ShareScope sessionHelper;
    /**
     * Receives each fetch's outcome: a SpotlightLiveEvent built from the first event, or null when
     * the server returns an empty list. It is left as it was when the list is absent or the query
     * result is a CaptionFailure.
     */
    public MutableUiState resultSink;
    public JobHandle job;

    /**
     * Runs SpotlightLiveEventsQuery and publishes the first returned node as a SpotlightLiveEvent.
     * The work happens in two entries: state 0 sends the request and returns COROUTINE_SUSPENDED
     * if the call has not finished, and state 1 resumes with the query outcome in frame.data. The
     * event built here always has a null thumbnail URL and empty cover items.
     */
    public static final Object fetchLiveEvents(SpotlightLiveEventsRepository repository, SuspendContinuation continuation) {
        LoadSuggestionsContinuation frame;
        int label;
        // Resume the caller's frame if it belongs to this method, otherwise start a new one
        if (continuation instanceof LoadSuggestionsContinuation && (frame = (LoadSuggestionsContinuation) continuation).$t == 45 && ((label = frame.methodId) & 0x80000000) != 0) {
            // Clearing the sign bit restores the stored state. For example, 0x80000001 minus
            // Integer.MIN_VALUE gives state 1.
            frame.methodId = label - Integer.MIN_VALUE;
        } else {
            // A fresh frame starts at state 0. The tag 45 separates this method's frames from the
            // ones the other two routines create with 46 and 47.
            frame = LoadSuggestionsContinuation.create(repository, continuation, 45);
        }
        Object result = frame.data;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int state = frame.methodId;
        // Only states 0 and 1 exist, so any other value throws.
        if (state != 0) {
            if (state != 1) {
                throw CollectionHelpers.illegalResumeState();
            }
            // On resume, result holds the value the query completed with. After unwrap, control
            // falls through to the same handling as a result that came back immediately.
            ResultUnwrapper.unwrap(result);
        } else {
            ParamsMap params = CoroutineHelper.newParamsChecked(result);
            ParamsMap extraParams = CollectionHelpers.emptyParams();
            UserSession session = repository.userSession;
            // The state is set to 1 before the call. If execute suspends, the later resume then
            // enters the state 1 branch and does not send the query again.
            frame.methodId = 1;
            QueryConfig config = EntryHelpers.defaultQueryConfig();
            TreeMap paramMap = CollectionHelpers.toTreeMap(params);
            TreeMap extraParamMap = CollectionHelpers.toTreeMap(extraParams);
            LiveEventsParser parser = LiveEventsParser.INSTANCE;
            // The request carries the operation name, a second name string, an empty list, both
            // parameter maps as TreeMaps, and the parser that turns the response into
            // LiveEventsQueryData.
            result = SessionGraphQL.execute(RequestBuilder.build(config, "SpotlightLiveEventsQuery", "xdt_text_app_live_events", CollectionHelpers.newArrayList(), paramMap,
                    extraParamMap, parser), session, frame);
            // A suspended call hands COROUTINE_SUSPENDED back to the caller, and the frame is
            // resumed later with the result.
            if (result == suspended) {
                return suspended;
            }
        }
        QueryResult queryResult = (QueryResult) result;
        // Success is parsed. CaptionFailure falls through to return Unit with no state change, and
        // any other QueryResult throws.
        if (queryResult instanceof Success) {
            LiveEventsQueryData queryData = (LiveEventsQueryData) Converters.successData(queryResult);
            String badgeText = null;
            LiveEventsConnection connection;
            ImmutableList nodes;
            // A missing payload or connection gives null nodes. That skips publishing entirely, so
            // resultSink keeps its old value rather than being set to null.
            if (queryData != null && (connection = queryData.getConnection()) != null) {
                nodes = connection.getNodes();
            } else {
                nodes = null;
            }
            // Stamped for any Success, before checking whether any node exists.
            repository.lastFetchTimeMillis = System.currentTimeMillis();
            if (nodes != null) {
                // An empty node list publishes null, so a previously published event is no longer
                // held.
                if (nodes.isEmpty()) {
                    repository.resultSink.setValue(null);
                }
                if (!nodes.isEmpty()) {
                    // Only the first node is used; any later nodes are ignored.
                    LiveEventNode node = (LiveEventNode) CollectionUtils.firstOrNull(nodes);
                    if (node != null) {
                        MutableUiState sink = repository.resultSink;
                        // Status, headline, subhead and link are read with COw, format with C4O
                        // and the two counts with COt. They use the same numeric keys that
                        // fetchSpotlightUnits uses for the matching fields.
                        String status = node.innerData.COw(984376767);
                        String format = node.innerData.C4O(-1840535233);
                        String headline = node.innerData.COw(450436211);
                        String subhead = node.innerData.COw(1276925981);
                        GraphQLModel header = node.getDetails().getHeader();
                        // Header text is null when the details have no header model.
                        String headerText = header != null ? CollectionUtils2.readString(header.innerData) : null;
                        String detailText = MapToList.readDetail(node.getDetails());
                        LiveEventBadge badge = node.getDetails().getBadge();
                        // With no badge, badgeText keeps the null it was initialised to.
                        if (badge != null) {
                            badgeText = MapToList.readBadge(badge);
                        }
                        int firstCount = node.innerData.COt(1645597519);
                        int secondCount = node.innerData.COt(768008118);
                        String link = node.innerData.COw(629233382);
                        Uri uri = UriParser.parseUri(repository.imageUriResolver, link, true);
                        AbstractCollection authors = node.getAuthors();
                        // Authors without an image value are dropped and the order is kept. For
                        // example, three authors where only the second lacks a value give a
                        // two-entry list holding the first and third authors' URLs.
                        ArrayList authorsWithImage = CollectionHelpers.newArrayList();
                        for (Object author : authors) {
                            if (((GraphQLModel) author).innerData.C4O(1782139044) != null) {
                                authorsWithImage.add(author);
                            }
                        }
                        // Sized to the filtered list, because each kept author yields exactly one
                        // SimpleImageUrl.
                        AbstractCollection imageUrls = CollectionHelpers.newArrayListSized(authorsWithImage);
                        Iterator iterator = authorsWithImage.iterator();
                        while (iterator.hasNext()) {
                            String imageUrl = ((GraphQLModel) iterator.next()).innerData.C4O(1782139044);
                            imageUrls.add(new SimpleImageUrl(imageUrl));
                        }
                        ItemList imageUrlList = ListFactory.of(imageUrls);
                        EmptyList3 emptyList = EmptyList3.INSTANCE;
                        // The thumbnail URL is null and the cover items are EmptyList3, because
                        // this query path reads neither.
                        sink.setValue(new SpotlightLiveEvent(uri, null, status, headline, subhead, headerText, detailText, badgeText, format, imageUrlList, emptyList, firstCount, secondCount));
                    }
                }
            }
        } else if (!(queryResult instanceof CaptionFailure)) {
            throw CollectionHelpers.noWhenBranchMatched();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs SpotlightUnitsQuery and publishes the first event of the first unit in the returned
     * section. It uses the same two-state frame protocol as fetchLiveEvents, with tag 46. Unlike
     * fetchLiveEvents, it maps the status and format enums to fixed strings, turns a missing
     * headline or subhead into an empty string, and also reads a thumbnail and cover items.
     */
    public static final Object fetchSpotlightUnits(SpotlightLiveEventsRepository repository, SuspendContinuation continuation) {
        LoadSuggestionsContinuation frame;
        int label;
        // Resume the caller's frame if it belongs to this method, otherwise start a new one
        if (continuation instanceof LoadSuggestionsContinuation && (frame = (LoadSuggestionsContinuation) continuation).$t == 46 && ((label = frame.methodId) & 0x80000000) != 0) {
            // Same sign-bit clearing as in fetchLiveEvents; for example, 0x80000001 becomes state
            // 1.
            frame.methodId = label - Integer.MIN_VALUE;
        } else {
            frame = LoadSuggestionsContinuation.create(repository, continuation, 46);
        }
        Object result = frame.data;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int state = frame.methodId;
        if (state != 0) {
            if (state != 1) {
                throw CollectionHelpers.illegalResumeState();
            }
            ResultUnwrapper.unwrap(result);
        } else {
            ParamsMap params = CoroutineHelper.newParamsChecked(result);
            ParamsMap extraParams = CollectionHelpers.emptyParams();
            UserSession session = repository.userSession;
            // Set before execute so that a suspended call resumes at state 1 without resending.
            frame.methodId = 1;
            QueryConfig config = EntryHelpers.defaultQueryConfig();
            TreeMap paramMap = CollectionHelpers.toTreeMap(params);
            TreeMap extraParamMap = CollectionHelpers.toTreeMap(extraParams);
            SpotlightUnitsParser parser = SpotlightUnitsParser.INSTANCE;
            result = SessionGraphQL.execute(RequestBuilder.build(config, "SpotlightUnitsQuery", "xth_text_app_spotlight", CollectionHelpers.newArrayList(), paramMap, extraParamMap, parser),
                    session, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        QueryResult queryResult = (QueryResult) result;
        if (queryResult instanceof Success) {
            // Stamped for every Success, even when the model has no section or units below it.
            repository.lastFetchTimeMillis = System.currentTimeMillis();
            GraphQLModel root = SessionHelper.successModel(queryResult);
            // A null root, a missing section or a null first unit ends the method without touching
            // resultSink.
            if (root != null) {
                // Cached child models: NullSentinel marks a known-missing value, null means not yet read
                GraphQLData rootData = root.innerData;
                Class rootClass = root.getClass();
                // When BTN returns nothing, the section is built from C4R, or left null if absent,
                // and stored with EP8 under the same key. The same lookup pattern repeats below
                // for the header, badge, thumbnail and cover.
                Object cachedSection = rootData.BTN(-1408719017, rootClass);
                SpotlightSection section = null;
                if (cachedSection != null) {
                    if (cachedSection == NullSentinel.INSTANCE) {
                        cachedSection = null;
                    }
                } else {
                    GraphQLData data = rootData.C4R(-1408719017);
                    if (data != null) {
                        section = new SpotlightSection(data);
                    }
                    cachedSection = section;
                    rootData.EP8(rootClass, section, -1408719017);
                }
                GraphQLModel sectionModel = (GraphQLModel) cachedSection;
                if (sectionModel != null) {
                    GraphQLData sectionData = sectionModel.innerData;
                    Class sectionClass = sectionModel.getClass();
                    Object cachedUnits = sectionData.BTN(-1801914172, sectionClass);
                    Object units;
                    if (cachedUnits != null) {
                        // A cached list is unwrapped. Otherwise each raw entry is wrapped as a
                        // SpotlightUnit and the new list is stored through ModelListCache.cache
                        // under the same key, so the next read takes the cached branch.
                        units = CollectionHelpers.unwrapCached(cachedUnits);
                    } else {
                        AbstractCollection rawUnits = sectionData.COm(-1801914172);
                        AbstractCollection unitModels = CollectionHelpers.newArrayListSized(rawUnits);
                        Iterator iterator = rawUnits.iterator();
                        while (iterator.hasNext()) {
                            GraphQLData data = CollectionHelpers.nextData(iterator);
                            unitModels.add(new SpotlightUnit(data));
                        }
                        units = ModelListCache.cache(sectionData, sectionClass, unitModels, -1801914172);
                    }
                    ImmutableList unitList = EntryHelpers.asImmutableList(units);
                    // An empty unit list publishes null. firstOrNull then yields null, so nothing
                    // else is published.
                    if (unitList.isEmpty()) {
                        repository.resultSink.setValue(null);
                    }
                    // Only the first unit is shown, and below that only its first event.
                    GraphQLModel unit = (GraphQLModel) CollectionUtils.firstOrNull(unitList);
                    if (unit != null) {
                        GraphQLData unitData = unit.innerData;
                        Class unitClass = unit.getClass();
                        Object cachedEvents = unitData.BTN(-1809575623, unitClass);
                        Object events;
                        if (cachedEvents != null) {
                            events = CollectionHelpers.unwrapCached(cachedEvents);
                        } else {
                            AbstractCollection rawEvents = unitData.COm(-1809575623);
                            AbstractCollection eventModels = CollectionHelpers.newArrayListSized(rawEvents);
                            Iterator iterator = rawEvents.iterator();
                            while (iterator.hasNext()) {
                                GraphQLData data = CollectionHelpers.nextData(iterator);
                                eventModels.add(new SpotlightEvent(data));
                            }
                            events = ModelListCache.cache(unitData, unitClass, eventModels, -1809575623);
                        }
                        // The event is null when the unit has no events. The header, detail and
                        // badge text are then all null, while the unit's own fields are still
                        // published.
                        GraphQLModel event = (GraphQLModel) CollectionUtils.firstOrNull(EntryHelpers.asImmutableList(events));
                        MutableUiState sink = repository.resultSink;
                        // Status is an empty string for a null enum or any ordinal other than 1, 2
                        // or 3. For example, ordinal 2 gives NOW and ordinal 0 gives an empty
                        // string.
                        EventStatus eventStatus = (EventStatus) unit.innerData.C4L(EventStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 984376767);
                        String status;
                        if (eventStatus != null) {
                            int ordinal = eventStatus.ordinal();
                            if (ordinal == 1) {
                                status = "LIVE";
                            } else if (ordinal == 2) {
                                status = "NOW";
                            } else if (ordinal == 3) {
                                status = "SPECIAL_EVENT";
                            } else {
                                status = "";
                            }
                        } else {
                            status = "";
                        }
                        // Format is null, not an empty string, for a null enum or any ordinal
                        // other than 1 or 2.
                        EventFormat eventFormat = (EventFormat) unit.innerData.C4L(EventFormat.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1840535233);
                        String format;
                        if (eventFormat != null) {
                            int ordinal = eventFormat.ordinal();
                            if (ordinal == 1) {
                                format = "NYE_COUNTDOWN";
                            } else if (ordinal == 2) {
                                format = "STANDARD";
                            } else {
                                format = null;
                            }
                        } else {
                            format = null;
                        }
                        // A missing headline or subhead becomes an empty string. fetchLiveEvents
                        // passes the values through as read.
                        String headline = unit.innerData.C4O(450436211);
                        if (headline == null) {
                            headline = "";
                        }
                        String subhead = unit.innerData.C4O(1276925981);
                        if (subhead == null) {
                            subhead = "";
                        }
                        String headerText;
                        String detailText;
                        String badgeText;
                        // The labelled blocks give three outcomes. An event with a header reads
                        // the header, then detail and badge. An event without a header sets the
                        // header to null and still reads detail and badge. No event sets all three
                        // to null.
                        eventResolved: {
                            headerResolved: {
                                if (event != null) {
                                    GraphQLData eventData = event.innerData;
                                    Class eventClass = event.getClass();
                                    Object cachedHeader = eventData.BTN(552573414, eventClass);
                                    EventHeader header = null;
                                    if (cachedHeader != null) {
                                        if (cachedHeader == NullSentinel.INSTANCE) {
                                            cachedHeader = null;
                                        }
                                    } else {
                                        GraphQLData data = eventData.C4R(552573414);
                                        if (data != null) {
                                            header = new EventHeader(data);
                                        }
                                        cachedHeader = header;
                                        eventData.EP8(eventClass, header, 552573414);
                                    }
                                    GraphQLModel headerModel = (GraphQLModel) cachedHeader;
                                    if (headerModel != null) {
                                        headerText = CollectionUtils2.readString(headerModel.innerData);
                                        // Jumps past the null assignments so detail and badge are
                                        // read for this event.
                                        break headerResolved;
                                    }
                                }
                                headerText = null;
                                if (event == null) {
                                    detailText = null;
                                    badgeText = null;
                                    // Skips reading detail and badge, since both need a non-null
                                    // event.
                                    break eventResolved;
                                }
                            }
                            // Reached only with a non-null event, either after a header was read
                            // or after the header was found missing.
                            detailText = MapToList.readDetail(event);
                            GraphQLData eventData = event.innerData;
                            Class eventClass = event.getClass();
                            Object cachedBadge = eventData.BTN(3599307, eventClass);
                            EventBadge badge = null;
                            if (cachedBadge != null) {
                                if (cachedBadge == NullSentinel.INSTANCE) {
                                    cachedBadge = null;
                                }
                            } else {
                                GraphQLData data = eventData.C4R(3599307);
                                if (data != null) {
                                    badge = new EventBadge(data);
                                }
                                cachedBadge = badge;
                                eventData.EP8(eventClass, badge, 3599307);
                            }
                            GraphQLModel badgeModel = (GraphQLModel) cachedBadge;
                            if (badgeModel != null) {
                                badgeText = MapToList.readBadge(badgeModel);
                            } else {
                                badgeText = null;
                            }
                        }
                        // Counts are read with B0M here. fetchLiveEvents reads the same keys with
                        // COt.
                        int firstCount = unit.innerData.B0M(1645597519);
                        int secondCount = unit.innerData.B0M(768008118);
                        String link = unit.innerData.C4O(629233382);
                        // A missing link gives a null Uri and the parser is not called.
                        Uri uri = link != null ? UriParser.parseUri(repository.imageUriResolver, link, true) : null;
                        GraphQLData authorsData = unit.innerData;
                        Object cachedAuthors = authorsData.BTN(1372494115, unitClass);
                        Object authors;
                        if (cachedAuthors != null) {
                            authors = CollectionHelpers.unwrapCached(cachedAuthors);
                        } else {
                            AbstractCollection rawAuthors = authorsData.COm(1372494115);
                            AbstractCollection authorModels = CollectionHelpers.newArrayListSized(rawAuthors);
                            Iterator iterator = rawAuthors.iterator();
                            while (iterator.hasNext()) {
                                GraphQLData data = CollectionHelpers.nextData(iterator);
                                authorModels.add(new EventAuthor(data));
                            }
                            authors = ModelListCache.cache(authorsData, unitClass, authorModels, 1372494115);
                        }
                        // Same image filter as in fetchLiveEvents, except the value is read
                        // through CoroutineHelper.imageUrlOf and wrapped with
                        // ImageUrlHelper.toImageUrl.
                        AbstractCollection authorCollection = Converters.asCollection(authors);
                        ArrayList authorsWithImage = CollectionHelpers.newArrayList();
                        for (Object author : authorCollection) {
                            if (CoroutineHelper.imageUrlOf(((GraphQLModel) author).innerData) != null) {
                                authorsWithImage.add(author);
                            }
                        }
                        AbstractCollection imageUrls = CollectionHelpers.newArrayListSized(authorsWithImage);
                        Iterator iterator = authorsWithImage.iterator();
                        while (iterator.hasNext()) {
                            // Each kept author is read a second time to build its URL, one entry
                            // per author in the filtered order.
                            imageUrls.add(ImageUrlHelper.toImageUrl(CoroutineHelper.imageUrlOf(AdLookup.nextModel(iterator).innerData)));
                        }
                        ItemList imageUrlList = ListFactory.of(imageUrls);
                        GraphQLData thumbnailOwnerData = unit.innerData;
                        Object cachedThumbnail = thumbnailOwnerData.BTN(-1363005808, unitClass);
                        ThumbnailData thumbnail = null;
                        if (cachedThumbnail != null) {
                            if (cachedThumbnail == NullSentinel.INSTANCE) {
                                cachedThumbnail = null;
                            }
                        } else {
                            GraphQLData data = thumbnailOwnerData.C4R(-1363005808);
                            if (data != null) {
                                thumbnail = new ThumbnailData(data);
                            }
                            cachedThumbnail = thumbnail;
                            thumbnailOwnerData.EP8(unitClass, thumbnail, -1363005808);
                        }
                        GraphQLModel thumbnailModel = (GraphQLModel) cachedThumbnail;
                        String thumbnailUrl;
                        SimpleImageUrl url;
                        // A thumbnail with no value under key 116076 gives a null URL, the same
                        // result as having no thumbnail.
                        if (thumbnailModel != null && (thumbnailUrl = thumbnailModel.innerData.C4O(116076)) != null) {
                            url = ImageUrlHelper.toImageUrl(thumbnailUrl);
                        } else {
                            url = null;
                        }
                        GraphQLData coverOwnerData = unit.innerData;
                        Object cachedCover = coverOwnerData.BTN(-1538096745, unitClass);
                        EventCover cover = null;
                        if (cachedCover != null) {
                            if (cachedCover == NullSentinel.INSTANCE) {
                                cachedCover = null;
                            }
                        } else {
                            GraphQLData data = coverOwnerData.C4R(-1538096745);
                            if (data != null) {
                                cover = new EventCover(data);
                            }
                            cachedCover = cover;
                            coverOwnerData.EP8(unitClass, cover, -1538096745);
                        }
                        GraphQLModel coverModel = (GraphQLModel) cachedCover;
                        ItemList coverItems;
                        // Without a cover, coverItems is EmptyList3.
                        if (coverModel != null) {
                            GraphQLData coverData = coverModel.innerData;
                            Class coverClass = coverModel.getClass();
                            Object cachedMedia = coverData.BTN(104993457, coverClass);
                            Object media;
                            if (cachedMedia != null) {
                                media = CollectionHelpers.unwrapCached(cachedMedia);
                            } else {
                                AbstractCollection rawMedia = coverData.COm(104993457);
                                AbstractCollection mediaModels = CollectionHelpers.newArrayListSized(rawMedia);
                                Iterator mediaIterator = rawMedia.iterator();
                                while (mediaIterator.hasNext()) {
                                    GraphQLData data = CollectionHelpers.nextData(mediaIterator);
                                    mediaModels.add(new CoverMedia(data));
                                }
                                media = ModelListCache.cache(coverData, coverClass, mediaModels, 104993457);
                            }
                            AbstractCollection mediaCollection = Converters.asCollection(media);
                            AbstractCollection selections = CollectionHelpers.newArrayList();
                            Iterator mediaIterator = mediaCollection.iterator();
                            while (mediaIterator.hasNext()) {
                                // The child data of each media entry is parsed into a
                                // TypeaheadItem. Entries that parse to null are dropped, so
                                // coverItems can be shorter than the media list; for example,
                                // three media entries where one parses to null give two
                                // selections.
                                GraphQLData data = AdLookup.nextModel(mediaIterator).getChildData(634957270);
                                TypeaheadItem item = TypeaheadParser.parse(null, new TypeaheadSource(data));
                                if (item != null) {
                                    selections.add(TypeaheadSelection.from(item));
                                }
                            }
                            coverItems = ListFactory.of(selections);
                            // Falls back to EmptyList3 if ListFactory.of yields null, so the event
                            // never carries a null cover list.
                            if (coverItems == null) {
                                coverItems = EmptyList3.INSTANCE;
                            }
                        } else {
                            coverItems = EmptyList3.INSTANCE;
                        }
                        // Built with the same argument order as fetchLiveEvents: uri, thumbnail
                        // URL, status, headline, subhead, header, detail, badge, format, author
                        // images, cover items, then the two counts.
                        sink.setValue(new SpotlightLiveEvent(uri, url, status, headline, subhead, headerText, detailText, badgeText, format, imageUrlList, coverItems, firstCount, secondCount));
                    }
                }
            }
        } else if (!(queryResult instanceof CaptionFailure)) {
            throw CollectionHelpers.noWhenBranchMatched();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs a CollectUpdatesBlock for this repository on liveEventsFlow through
     * CollectionUtils2.runIn, using the same frame protocol with tag 47. It returns
     * COROUTINE_SUSPENDED while runIn is suspended and Unit once it finishes.
     */
    public static final Object collectUpdates(SpotlightLiveEventsRepository repository, SuspendContinuation continuation) {
        LoadSuggestionsContinuation frame;
        int label;
        // Resume the caller's frame if it belongs to this method, otherwise start a new one
        if (continuation instanceof LoadSuggestionsContinuation && (frame = (LoadSuggestionsContinuation) continuation).$t == 47 && ((label = frame.methodId) & 0x80000000) != 0) {
            frame.methodId = label - Integer.MIN_VALUE;
        } else {
            frame = LoadSuggestionsContinuation.create(repository, continuation, 47);
        }
        Object result = frame.data;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int state = frame.methodId;
        if (state != 0) {
            if (state != 1) {
                throw CollectionHelpers.illegalResumeState();
            }
            // On resume, the outcome from runIn goes through throwOnFailure before Unit is
            // returned.
            CollectionHelpers.throwOnFailure(result);
        } else {
            // The incoming result is checked the same way before the block is started.
            CollectionHelpers.throwOnFailure(result);
            FlowDispatcher dispatcher = repository.liveEventsFlow;
            CollectUpdatesBlock block = new CollectUpdatesBlock(repository, null, 8);
            // Set before runIn so that a resume after suspension enters state 1 and does not start
            // the block again.
            frame.methodId = 1;
            if (CollectionUtils2.runIn(dispatcher, frame, block) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes scope and name to FeedsHolder and sets no field. Each public field must therefore be
     * assigned before the routines above read it.
     */
    public SpotlightLiveEventsRepository(RepositoryScope scope, String name) {
        super(scope, name);
    }
}
