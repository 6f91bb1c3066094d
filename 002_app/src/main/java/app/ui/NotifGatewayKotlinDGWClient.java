/*
 * Opens notification gateway streams over a DGW stream group. createStream records each handler by
 * stream name, then reuses the current stream group or builds and initializes a new one when none
 * exists or the last one is disconnected. Auth credentials come either from a JWT signed with the
 * payload signer's key pair or from a fixed non-JWT form. The whole method holds the object lock,
 * so concurrent calls cannot build two groups at once.
 */
package app.ui;

import com.facebook.distribgw.experimental.kotlin.client.AuthCredentials;
import com.facebook.distribgw.experimental.kotlin.client.ConnectionState;
import com.facebook.distribgw.experimental.kotlin.client.IDGWClient;
import com.facebook.distribgw.experimental.kotlin.client.IStreamGroup;
import com.facebook.distribgw.experimental.kotlin.client.StreamgroupRequestOptions;
import com.facebook.rti.notifgateway.NotifGatewayDGWClientConfig;
import com.facebook.rti.notifgateway.streamhandler.NotifGatewayStreamHandler;

import java.security.KeyPair;
import java.util.Map;
import java.util.concurrent.Executor;

public final class NotifGatewayKotlinDGWClient extends NotifGatewayClientBase {
    public IDGWClient client;
    public GatewayCallbacks gatewayIssueCallbacks;
    public NotifGatewayDGWClientConfig mConfig;
    public Executor mExecutor;
    public String mGroupId;
    public PayloadSigner payloadSigner;
    /**
     * Current stream group; null until the first createStream call builds one, and replaced
     * whenever a call finds it disconnected.
     */
    public volatile IStreamGroup streamGroup;

    @Override
    public final void createStream(String streamName, NotifGatewayStreamHandler notifGatewayStreamHandler, Map map) {
        synchronized (this) {
            ParamChecks.requireBoth(streamName, notifGatewayStreamHandler);
            Preconditions.checkNotNull(map);
            this.streamHandlerByStream.put(streamName, notifGatewayStreamHandler);
            try {
                String pathPrefix = StringTable.getString(1211);
                IStreamGroup group = this.streamGroup;
                // The group is rebuilt only when it is missing or DISCONNECTED; any other state is
                // reused as it is.
                if (group == null || group.getConnectionState() == ConnectionState.DISCONNECTED) {
                    AuthCredentials authCredentials;
                    // JWT mode requires the payload signer to be a KeyedPayloadSigner; the token
                    // is signed over the signer's identity with the provider's key pair.
                    if (this.mConfig.useJwtAuth) {
                        PayloadSigner signer = this.payloadSigner;
                        KeyProviderRef keyRef = ((KeyedPayloadSigner) signer).keyRef;
                        KeyProvider keyProvider = null;
                        if (keyRef != null) {
                            keyProvider = keyRef.provider;
                        }
                        // Falls back to an empty token when no key pair is available or signing fails
                        String token;
                        KeyPair keyPair;
                        if (!(keyProvider instanceof KeyPairProvider)
                                || (keyPair = ((KeyPairProvider) keyProvider).keySource.getKeyPair()) == null
                                || (token = JwtSigner.INSTANCE.sign(signer.getIdentity(), keyPair)) == null) {
                            token = "";
                        }
                        authCredentials = new AuthCredentials(21, token, "YOUR_APP_ID");
                    } else {
                        authCredentials = new AuthCredentials(4, "", "YOUR_APP_ID");
                    }
                    String groupId = this.mGroupId;
                    StreamgroupRequestOptions streamgroupRequestOptions = null;
                    // An empty group id sends no request options; otherwise the options carry
                    // pathPrefix and the group id joined by StringUtils.joinWithSeparator with
                    // "/".
                    if (groupId.length() > 0) {
                        streamgroupRequestOptions = new StreamgroupRequestOptions(StringUtils.joinWithSeparator(pathPrefix, groupId, "/"), null, null, null);
                    }
                    group = this.client.createStreamGroup("notifgateway", authCredentials, EmptyMaps.INSTANCE, new NotifGatewayDgwListener(this), streamgroupRequestOptions, this.mExecutor);
                    // The group is initialized before it is stored in the field, so the field
                    // holds an uninitialized group only if initialize throws, and in that case it
                    // is never stored.
                    group.initialize();
                    this.streamGroup = group;
                }
                // The handler is marked as connecting before the stream request, so its state is
                // already set when the StreamEventHandler starts reporting events.
                notifGatewayStreamHandler.markAsConnecting();
                group.establishStream(map, new StreamEventHandler(notifGatewayStreamHandler), null, null);
            } catch (RuntimeException e) {
                Logger9.logError("NotifGatewayKotlinDGWClient", e, "Error while initializing DGW stream %s", streamName);
            }
        }
    }

    public NotifGatewayKotlinDGWClient(GatewayContext gatewayContext) {
        super(gatewayContext);
    }
}
