/*
 * Handles one started-service action that carries CloakingDetectionData for a URL and decides, on
 * a background executor, whether to sample it. onCreate builds the SamplingManager whose executor
 * runs every callback. onStartCommand checks the action, payload, source URL and current user
 * session. It then either sends a "CloakingSamplingQuery" GraphQL request with the URL chain,
 * hashes, IAB session id and an ad id taken from the tracking codes, or, when the config flag is
 * off, decides locally. In both cases the decision lands in samplingFuture, and SamplingCompletion
 * receives it with the data, session, manager and tracking info.
 */
package com.dalnera.deceptivelinks.service;

import X.ArgChecks;
import X.BackgroundExecutor;
import X.CloakingDetectionData;
import X.CollectionHelpers;
import X.CoroutineHelper;
import X.EmptyRequestExtras;
import X.EntryHelpers;
import X.ErrorResultFactory;
import X.IntentLogger;
import X.MobileConfigProvider;
import X.ParamsMap;
import X.RequestBuilder;
import X.RequestCallback;
import X.RequestScope;
import X.ResultCallback;
import X.SamplingCompletion;
import X.SamplingDecider;
import X.SamplingManager;
import X.SamplingResultCallback;
import X.ServiceRegistry;
import X.SessionManager;
import X.TraceHelper;
import X.TrackingInfo;
import X._02sr;
import X._04gL;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.facebook.pando.PandoGraphQLRequest;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;
import com.dalnera.common.session.UserSession;

import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class IGCloakingDetectionService extends Service {
    /**
     * Created in onCreate; onStartCommand drops the intent if it is null.
     */
    public SamplingManager samplingManager;

    @Override
    public final IBinder onBind(Intent intent) {
        // Returns null, so clients cannot bind and the service only works through start intents.
        return null;
    }

    @Override
    public final void onCreate() {
        int traceToken = TraceHelper.beginServiceMarker(-463554294);
        super.onCreate();
        this.samplingManager = new SamplingManager();
        TraceHelper.endServiceMarker(985177605, traceToken);
    }

    @Override
    public final void onDestroy() {
        int traceToken = TraceHelper.beginServiceMarker(782258134);
        super.onDestroy();
        ServiceRegistry.release(this, _04gL.A00);
        TraceHelper.endServiceMarker(1797060449, traceToken);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        int traceToken = TraceHelper.beginServiceMarker(1266134350);
        if (intent != null) {
            IntentLogger.instance.log(this, intent);
            // Other actions and null actions are ignored, but the method still returns the same
            // start mode.
            if (intent.getAction() != null && "CloakingDetectionService.ACTION_MAYBE_IAB_CLASSIFICATION".equals(intent.getAction())) {
                CloakingDetectionData cloakingDetectionData = (CloakingDetectionData) intent.getSerializableExtra("data");
                if (cloakingDetectionData != null) {
                    String str = cloakingDetectionData.srcUrl;
                    if (str != null) {
                        final UserSession userSession = SessionManager.getInstance().accountState.userSession;
                        // Without a logged-in session the intent is dropped with no callback and
                        // no request.
                        if (userSession != null && this.samplingManager != null) {
                            final TrackingInfo trackingInfo = TrackingInfo.fromBundle(intent.getBundleExtra("tracking"));
                            // Wrapped read-only before it goes into the query parameters.
                            List listUnmodifiableList = Collections.unmodifiableList(cloakingDetectionData.urlChain);
                            String str2 = cloakingDetectionData.simHash;
                            String str3 = cloakingDetectionData.simHashText;
                            String str4 = cloakingDetectionData.simHashDom;
                            String str5 = cloakingDetectionData.trackingCodes;
                            String str6 = cloakingDetectionData.iabSessionId;
                            SamplingManager samplingManager = this.samplingManager;
                            BackgroundExecutor websitesCloakingBackgroundExecutor = samplingManager.executor;
                            // Completed by exactly one of the two branches below; the completion
                            // callback waits on it either way.
                            _02sr samplingFuture = new SettableFuture(0);
                            // This mobile config boolean chooses between the server query and the
                            // local SamplingDecider.
                            if (CollectionHelpers.getBoolean(MobileConfigProvider.getConfig(userSession, false), 2342163932730177636L)) {
                                String trackingJson = str5;
                                String adId = null;
                                // Extracts an ad id from the tracking codes. For example,
                                // {"ad_id":"42"} does not start with "[", so it is parsed directly
                                // and adId becomes "42".
                                if (str5 != null) {
                                    // the tracking codes may come wrapped in a JSON array
                                    if (CoroutineHelper.startsWith(ErrorResultFactory.trim(str5), 0, "[")) {
                                        try {
                                            trackingJson = new JSONArray(str5).getString(0);
                                        } catch (JSONException unused) {
                                        }
                                    }
                                    if (trackingJson != null) {
                                        try {
                                            JSONObject jsonObject = EntryHelpers.parseJsonObject(trackingJson);
                                            // "ad_id" wins over "adid" when both keys exist. Any
                                            // parse failure leaves adId null, and null is still
                                            // sent.
                                            if (jsonObject.has("ad_id")) {
                                                adId = jsonObject.getString("ad_id");
                                            } else if (jsonObject.has("adid")) {
                                                adId = jsonObject.getString("adid");
                                            }
                                        } catch (JSONException unused2) {
                                        }
                                    }
                                }
                                // Receives the raw query result; the callback registered below
                                // turns it into the value for samplingFuture.
                                SettableFuture queryFuture = new SettableFuture(0);
                                RequestScope requestScope = ArgChecks.requestScopeFor(userSession);
                                ParamsMap paramsMap = CollectionHelpers.newParamsMap();
                                // Left empty and passed as the second parameter map of the
                                // request.
                                ParamsMap paramsMap2 = CollectionHelpers.newParamsMap();
                                paramsMap.putString("src_url", str);
                                paramsMap.putList("url_chain", listUnmodifiableList);
                                paramsMap.putString("ad_id", adId);
                                paramsMap.putString("sim_hash", str2);
                                paramsMap.putString("sim_hash_text", str3);
                                paramsMap.putString("sim_hash_dom", str4);
                                paramsMap.putString("iab_session_id", str6);
                                // The raw tracking codes are sent unchanged alongside the
                                // extracted ad id.
                                paramsMap.putString("tracking_codes_v2", str5);
                                RequestCallback requestCallback = new RequestCallback(queryFuture, 8);
                                PandoGraphQLRequest pandoGraphQLRequest = RequestBuilder.buildQuery(EntryHelpers.graphQlConfig(), "CloakingSamplingQuery", "cloaking_sampling_query", CollectionHelpers.newArrayList(), CollectionHelpers.toTreeMap(paramsMap), CollectionHelpers.toTreeMap(paramsMap2), EmptyRequestExtras.INSTANCE);
                                // Sets a 30 second network timeout on the request.
                                pandoGraphQLRequest.setNetworkTimeoutSeconds(30);
                                CoroutineHelper.executeQuery(new ResultCallback(queryFuture, 9), requestCallback, requestScope, pandoGraphQLRequest, userSession);
                                // Runs on the sampling manager's executor once queryFuture
                                // completes, and completes samplingFuture with the session.
                                Futures.A05(new SamplingResultCallback(1, samplingFuture, userSession), queryFuture, websitesCloakingBackgroundExecutor);
                            } else {
                                // Used when the flag is off: the decision is made locally and set
                                // at once, with no network call.
                                samplingFuture.set(SamplingDecider.decide(userSession, 1.0d, false));
                            }
                            // Runs on the same executor once samplingFuture is set, whichever
                            // branch set it.
                            Futures.A05(new SamplingCompletion(6, cloakingDetectionData, userSession, samplingManager, trackingInfo), samplingFuture, websitesCloakingBackgroundExecutor);
                        }
                    }
                }
            }
        }
        TraceHelper.endServiceMarker(-1345774022, traceToken);
        // 2 is Android's START_NOT_STICKY, so the system does not restart the service with a null
        // intent after killing it.
        return 2;
    }
}
