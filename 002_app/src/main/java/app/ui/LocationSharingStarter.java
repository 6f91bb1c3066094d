/*
 * Starts a live location sharing session for one thread. The constructor captures the client,
 * request factory, repository, thread id, location holder, expiration and session context, so
 * startLocationSharing needs only a single argument. When that argument reads as true, the request
 * is rejected and the rejection is recorded on the session marker. Otherwise the values are packed
 * into a SessionRepositoryHolder and a create-session request is scheduled. The method returns a
 * SettableFuture at once; it is reached only through the nested callbacks attached to the request.
 */
package app.ui;

import com.facebook.locationsharing.core.models.Location;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

final public class LocationSharingStarter implements AsyncTransform {
    public final StaticShareRequestHolder sessionContext;
    public final LiveLocationClient userSessionHolder;
    public final ThreadRequestFactory threadRequestFactory;
    public final LocationSharingRepository locationSharingRepository;

    public final String threadId;
    public final ValueHolder30 locationHolder;
    /**
     * Held in milliseconds; it is converted only when it is written into the request.
     */
    public final long expirationTimestamp;
    public final LiveLocationContext responseHandler;

    public LocationSharingStarter(ThreadRequestFactory threadRequestFactory, LiveLocationClient liveLocationClient, LocationSharingRepository locationSharingRepository, LiveLocationContext liveLocationContext, StaticShareRequestHolder staticShareRequestHolder, String str, ValueHolder30 valueHolder30, long j) {
        this.sessionContext = staticShareRequestHolder;
        this.userSessionHolder = liveLocationClient;
        this.threadRequestFactory = threadRequestFactory;
        this.locationSharingRepository = locationSharingRepository;
        this.threadId = str;
        this.locationHolder = valueHolder30;
        this.expirationTimestamp = j;
        this.responseHandler = liveLocationContext;
    }

    @Override
    public ListenableFuture startLocationSharing(final Object bottomSheet) {

        StaticShareRequestHolder sessionContext = this.sessionContext;
        QuickPerformanceLogger logger = sessionContext.qpl;
        int currentSessionId = sessionContext.sessionId.hashCode();
        // When the argument reads as true, the marker is annotated already_sharing_location and
        // the future Futures.A03 builds from the ORDINAL_26 QplError's exception is returned. No
        // holder or request is created in that case.
        if (CollectionUtils4.asBoolean(bottomSheet)) {
            logger.markerAnnotate(922882663, currentSessionId, "error", "already_sharing_location");
            Integer QPLMarkerErrorCodeGeneralFailure = Constants2.ORDINAL_26;
            int qplErrorCode = QplErrorCodes.code(QPLMarkerErrorCodeGeneralFailure);
            String qplErrorExtraErrorDescription = QplErrorCodes.description(QPLMarkerErrorCodeGeneralFailure);
            return Futures.A03(new QplError(qplErrorCode, qplErrorExtraErrorDescription).toException());
        }
        logger.markerPoint(922882663, currentSessionId, "perform_start_share_location_start");

        // Passed only to StartLiveLocationCallback, so the future returned below can complete only
        // through that callback chain.
        SettableFuture settableFuture = new SettableFuture(0);
        LiveLocationClient liveLocationClient = this.userSessionHolder;
        ThreadRequestFactory threadRequestFactory = this.threadRequestFactory;
        LocationSharingRepository locationSharingRepository = this.locationSharingRepository;
        String threadId = this.threadId;
        // locationHolder.value is read at call time rather than in the constructor, and it must be
        // non-null here, as must the client.
        Location sessionLocation = (Location) this.locationHolder.value;
        long expirationTimestamp = this.expirationTimestamp;
        NullChecks.requireNonNull(liveLocationClient);
        NullChecks.checkValueNotNull(sessionLocation);
        // Gathers client, factory, repository, thread id, location and expiration for
        // SessionListCallback. Every field is assigned before the fence below.
        SessionRepositoryHolder sessionRepositoryHolder = new SessionRepositoryHolder();
        sessionRepositoryHolder.client = liveLocationClient;
        sessionRepositoryHolder.threadRequestFactory = threadRequestFactory;
        sessionRepositoryHolder.repository = locationSharingRepository;
        sessionRepositoryHolder.threadId = threadId;
        sessionRepositoryHolder.location = sessionLocation;
        sessionRepositoryHolder.expirationTimestamp = expirationTimestamp;
        // Store fence so the holder's fields are published before it is shared.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        LiveLocationContext liveLocationContext = this.responseHandler;
        StartLiveLocationCallback innerCallback = new StartLiveLocationCallback(settableFuture, liveLocationContext, sessionContext);
        // Callbacks nest outward: the request callback wraps SessionListCallback, which carries
        // the holder and the argument 1. That callback wraps StartLiveLocationCallback, which
        // holds the future and the session context.
        SessionListCallback sessionListCallback = new SessionListCallback(1, innerCallback, sessionRepositoryHolder);

        NullChecks.requireNonNull(threadId);
        UserSession userSession = liveLocationClient.userSession;
        GraphQlRequest apiRequest = ParcelObjectReader.newRequest(FactoryHolder2.factory, LiveLocationSessionApi.responseType, userSession);
        apiRequest.path = "direct_v2/threads/broadcast/create_live_location_session/";
        apiRequest.addParam("thread_id", threadId);
        // The millisecond expiration goes through CoreUtils.millisToSeconds and is sent under the
        // seconds-suffixed key.
        apiRequest.putParam("expiration_timestamp_s", CoreUtils.millisToSeconds(expirationTimestamp));
        TagBuilder QuestBuilder = apiRequest.build();
        StartLiveLocationSessionCallback questCallback = new StartLiveLocationSessionCallback(sessionListCallback, userSession, liveLocationClient, threadId, expirationTimestamp);
        QuestBuilder.callback = questCallback;
        // Returns right after scheduling; the outcome arrives only through the callback set on the
        // builder.
        Dispatcher9.schedule(QuestBuilder);
        return settableFuture;
    }
}
