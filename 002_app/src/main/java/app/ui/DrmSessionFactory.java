/*
 * Builds DRM session objects with a fixed set of defaults; the key request handler is the only
 * part that varies. createDrmWithProvider wraps a source factory and a provider name in a builder
 * and passes it on as that handler.
 */
package app.ui;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.UUID;

import redex.$StoreFenceHelper;

public abstract class DrmSessionFactory {
    public static final Set emptySet = Collections.EMPTY_SET;

    /**
     * Uses the default scheme UUID, no extra request parameters, no track types, multi-session
     * mode and a retry policy built with -1.
     */
    public static DrmSession createClearKeyDrm(KeyRequestHandler requestHandler) {
        HashMap requestParameters = CollectionFactory.newHashMap();
        UUID uuid = DrmConstants.DEFAULT_SCHEME_UUID;
        int[] trackTypes = new int[0];
        RetryPolicy retryPolicy = new RetryPolicy(-1);
        DrmProviderConfig providerConfig = new DrmProviderConfig();
        providerConfig.securityLevel = "L3";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        DrmSession session = new DrmSession();
        // Guards that the default scheme UUID is not the disallowed one, before any session field
        // is set.
        Checks.checkArgument("Use C.CLEARKEY_UUID instead", !DrmConstants.DISALLOWED_SCHEME_UUID.equals(uuid));
        session.uuid = uuid;
        session.providerConfig = providerConfig;
        session.requestHandler = requestHandler;
        session.requestParameters = requestParameters;
        session.trackTypes = trackTypes;
        session.multiSession = true;
        session.retryPolicy = retryPolicy;
        session.provisioner = new SessionProvisioner(session);
        session.releaseListener = new SessionReleaseListener(session);
        session.sessions = CollectionUtils4.newArrayList();
        // Identity-based sets track sessions by reference, so two equal sessions still count as
        // distinct.
        session.provisioningSessions = Collections.newSetFromMap(new IdentityHashMap<>());
        session.keepaliveSessions = Collections.newSetFromMap(new IdentityHashMap<>());
        // Keepalive of 300000 ms, which is five minutes.
        session.sessionKeepaliveMs = 300000L;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return session;
    }

    public static DrmSession createDrmWithProvider(RequestSourceFactory sourceFactory, String providerName) {
        ProviderBuilder builder = new ProviderBuilder();
        builder.name = providerName;
        builder.provider = sourceFactory;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return createClearKeyDrm(builder);
    }
}
