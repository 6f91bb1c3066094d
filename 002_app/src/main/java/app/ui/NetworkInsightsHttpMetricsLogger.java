/*
 * Turns each completed Tigon HTTP request's metrics into a network_insights_http_metrics analytics
 * event. onRequestComplete reads the request's string metrics map and the active network. It then
 * picks one of two routes: a detailed event, whose sampling weight comes from size thresholds, an
 * explicit override or a location visit window, or a plain event. logDetailedMetrics adds timings,
 * wifi or cellular radio state, device location and visitation structs. Every route that logs ends
 * in logCommonMetrics, which adds the shared fields if needed and sends the event. Thresholds and
 * flags are read from mobile config once, in the constructor, and shared by all requests.
 */
package app.ui;

import android.content.Context;
import android.location.Location;
import android.util.Pair;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.stash.core.Stash;
import com.facebook.tigon.TigonErrorException;
import com.facebook.tigon.iface.TigonPropertyContainer;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;
import com.dalnera.location.impl.LocationPluginImpl;

import java.io.IOException;
import java.text.DateFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Registered as a RequestMetricsListener, so onRequestComplete is the only entry point; the two
 * static helpers take this instance as a parameter to reach its config fields and providers.
 */
public final class NetworkInsightsHttpMetricsLogger implements RequestMetricsListener {
    public final Context context;
    public final SessionContext6 session;
    public final EventLoggerFactory eventLoggerFactory;
    public final NetworkStateProvider networkStateProvider;
    public final WifiInfoProvider wifiInfoProvider;
    /**
     * Supplies a WifiScanner when invoked; logDetailedMetrics only invokes it on wifi connections,
     * to read the latest scan.
     */
    public final Function0 wifiScannerProvider;
    public final LazyValue3 lazyTracker;
    /**
     * Read through getValue only on non-wifi connections in logDetailedMetrics; a null value skips
     * user_visitation_info.
     */
    public final LazyValue3 userVisitationLazy;
    /**
     * Read through getValue only when cellVisitationEnabled is set and the connection is not wifi;
     * a null tracker skips cell_visitation_info.
     */
    public final LazyValue3 cellVisitationLazy;
    /**
     * Used by onRequestComplete as the sampling weight given to large non-wifi uploads, not as a
     * size bound.
     */
    public final long largeBodyThreshold;
    /**
     * Request body size, in bytes as reported in the metrics map, that a non-wifi upload must
     * exceed to take largeBodyThreshold as its weight.
     */
    public final long bodyThresholdBytes;
    /**
     * Starting weight in onRequestComplete, kept for non-wifi responses larger than
     * compressedThresholdAlt when that weight passes the check.
     */
    public final long compressedThresholdBytes;
    /**
     * Compressed response body size that a non-wifi response must exceed to keep
     * compressedThresholdBytes as its weight.
     */
    public final long compressedThresholdAlt;
    /**
     * When true, the user visitation step also computes today, yesterday and week-start windows
     * and attaches D, 2D and W events; when false it only reports first visits of the day.
     */
    public final boolean useDailyWindow;
    public final boolean cellVisitationEnabled;
    /**
     * Weight checked in logCommonMetrics; it decides whether plain events are sent at all and
     * whether mhr_weight is attached to detailed ones.
     */
    public final long mhrWeight;

    /**
     * All config values below are read once here, so later config changes do not reach an existing
     * instance; each read passes the session and false to MobileConfigProvider.get.
     */
    public NetworkInsightsHttpMetricsLogger(Context context, SessionContext6 sessionContext) {
        this.session = sessionContext;
        this.context = context;
        this.eventLoggerFactory = EventLoggerFactory.forSession(LoggingScopes.DEFAULT, sessionContext);
        this.networkStateProvider = NetworkStateProviderFactory.getInstance();
        this.wifiInfoProvider = WifiInfoProvider.FACTORY.get(context);
        this.wifiScannerProvider = new ScopedLazyInitializer(this, 69);
        LazyMode mode = LazyMode.SYNCHRONIZED;
        // The three lazies share the SYNCHRONIZED mode and are built from this instance, so their
        // initializers can reach the logger's state.
        this.lazyTracker = LazyFactory.create(mode, new LazyTrackerInitializer(this, 0));
        this.userVisitationLazy = LazyFactory.create(mode, new ScopedLazyInitializer(this, 70));
        this.cellVisitationLazy = LazyFactory.create(mode, new ScopedLazyInitializer(this, 68));
        this.largeBodyThreshold = ((MobileConfigUnsafeContext) MobileConfigProvider.get(sessionContext, false)).BqH(36595509363935531L);
        this.bodyThresholdBytes = ((MobileConfigUnsafeContext) MobileConfigProvider.get(sessionContext, false)).BqH(36595509363869994L);
        this.compressedThresholdBytes = ((MobileConfigUnsafeContext) MobileConfigProvider.get(sessionContext, false)).BqH(36595509364001068L);
        this.compressedThresholdAlt = ((MobileConfigUnsafeContext) MobileConfigProvider.get(sessionContext, false)).BqH(36595509364066605L);
        this.useDailyWindow = ((MobileConfigUnsafeContext) MobileConfigProvider.get(sessionContext, false)).As7(36323934286923908L);
        this.cellVisitationEnabled = ((MobileConfigUnsafeContext) MobileConfigProvider.get(sessionContext, false)).As7(36323934287120517L);
        this.mhrWeight = ((MobileConfigUnsafeContext) MobileConfigProvider.get(sessionContext, false)).BqH(36605409263360227L);
    }

    /**
     * Finishes an event and sends it. detailsLogged is true when logDetailedMetrics has already
     * written the request fields, so they are not added twice. When mhrWeight passes
     * TimeThresholdChecker.shouldLog, mhr_weight is attached, and for plain events the full set of
     * request fields is added too. When it fails, plain events are dropped, while detailed events
     * are still logged, just without mhr_weight.
     */
    public static void logCommonMetrics(Pair pair, AnalyticsEvent3 event3, TigonRequestProperties tigonRequestProperties, TigonRequestInfo tigonRequestInfo, NetworkInsightsHttpMetricsLogger networkInsightsHttpMetricsLogger, Map map, boolean detailsLogged) {
        long mhrWeight = networkInsightsHttpMetricsLogger.mhrWeight;
        if (TimeThresholdChecker.shouldLog(mhrWeight)) {
            event3.addLong("mhr_weight", Long.valueOf(mhrWeight));
            // The detailed path already added these fields
            if (!detailsLogged) {
                // Status text comes from the request's error object through
                // TigonErrorException.A01, the same call the detailed route uses.
                String requestStatus = TigonErrorException.A01(tigonRequestInfo.error);
                String connectionType = (String) pair.first;
                String connectionSubtype = (String) pair.second;
                String httpStackVersion = tigonRequestProperties.httpStackVersion;
                // An empty stack version gives plain "Tigon"; a version string v gives "Tigon/"
                // followed by v.
                event3.addString("http_stack", httpStackVersion.length() == 0 ? "Tigon" : StringConcat.concat("Tigon/", httpStackVersion));
                event3.addString("request_status", requestStatus);
                event3.addString("connection_subtype", connectionSubtype);
                event3.addString("connection_type", connectionType);
                // Always written as null on this route as well as the detailed one.
                event3.addLong("congestion_state", null);
                // Only non-wifi connections get override_network_type here; the detailed route
                // writes it inside its cellular branch.
                if (!Checks.areEqual(pair.first, "wifi")) {
                    event3.addString("override_network_type", networkInsightsHttpMetricsLogger.networkStateProvider.overrideNetworkType());
                }
                // Read from the request properties rather than the metrics map, and passed through
                // unparsed.
                String h3PriorityChanges = (String) tigonRequestProperties.getProperty(TigonPropertyKeys.H3_PRIORITY_CHANGES, new ClassKeyFactory(String.class));
                String requestHeaderSize = (String) map.get("request_header_compressed_size");
                // Each numeric field follows one pattern: a present string such as "512" is parsed
                // in base 10 into a Long, and a missing key leaves the field null instead of
                // skipping it.
                event3.addLong("request_header_compressed_size", requestHeaderSize != null ? NumberParser.parseLong(requestHeaderSize, 10) : null);
                String requestBodySize = (String) map.get("request_body_size");
                event3.addLong("request_body_size", requestBodySize != null ? NumberParser.parseLong(requestBodySize, 10) : null);
                String responseBodySize = (String) map.get("response_body_compressed_size");
                event3.addLong("response_body_compressed_size", responseBodySize != null ? NumberParser.parseLong(responseBodySize, 10) : null);
                String responseHeaderSize = (String) map.get("response_header_compressed_size");
                event3.addLong("response_header_compressed_size", responseHeaderSize != null ? NumberParser.parseLong(responseHeaderSize, 10) : null);
                String rtt = (String) map.get("rtt");
                event3.addLong("rtt", rtt != null ? NumberParser.parseLong(rtt, 10) : null);
                String ttfb = (String) map.get("ttfb");
                event3.addLong("ttfb", ttfb != null ? NumberParser.parseLong(ttfb, 10) : null);
                String ttlb = (String) map.get("ttlb");
                event3.addLong("ttlb", ttlb != null ? NumberParser.parseLong(ttlb, 10) : null);
                String totalPackets = (String) map.get("total_packets");
                event3.addLong("total_packets", totalPackets != null ? NumberParser.parseLong(totalPackets, 10) : null);
                String totalPacketsLost = (String) map.get("total_packets_lost");
                event3.addLong("total_packets_lost", totalPacketsLost != null ? NumberParser.parseLong(totalPacketsLost, 10) : null);
                String serverTotalPackets = (String) map.get("server_total_packets");
                event3.addLong("server_total_packets", serverTotalPackets != null ? NumberParser.parseLong(serverTotalPackets, 10) : null);
                String serverTotalPacketsLost = (String) map.get("server_total_packets_lost");
                event3.addLong("server_total_packets_lost", serverTotalPacketsLost != null ? NumberParser.parseLong(serverTotalPacketsLost, 10) : null);
                String upstreamLatency = (String) map.get("upstream_latency");
                event3.addLong("upstream_latency", upstreamLatency != null ? NumberParser.parseLong(upstreamLatency, 10) : null);
                String uploadLatency = (String) map.get("upload_latency");
                event3.addLong("upload_latency", uploadLatency != null ? NumberParser.parseLong(uploadLatency, 10) : null);
                // String fields are copied straight from the map, so a missing key is logged as
                // null.
                event3.addString("request_friendly_name", (String) map.get("request_friendly_name"));
                event3.addString("server_cluster", (String) map.get("server_cluster"));
                event3.addString("client_public_address", (String) map.get("client_public_address"));
                String localPort = (String) map.get("local_port");
                Long localPortValue;
                if (localPort != null) {
                    localPortValue = NumberParser.parseLong(localPort, 10);
                } else {
                    localPortValue = null;
                }
                event3.addLong("local_port", localPortValue);
                // The map key is host_name while the event field is hostname.
                event3.addString("hostname", (String) map.get("host_name"));
                String rttVariance = (String) map.get("rtt_variance");
                Long rttVarianceValue;
                if (rttVariance != null) {
                    rttVarianceValue = NumberParser.parseLong(rttVariance, 10);
                } else {
                    rttVarianceValue = null;
                }
                event3.addLong("rtt_variance", rttVarianceValue);
                String statusCode = (String) map.get("status_code");
                Long statusCodeValue;
                if (statusCode != null) {
                    statusCodeValue = NumberParser.parseLong(statusCode, 10);
                } else {
                    statusCodeValue = null;
                }
                event3.addLong("status_code", statusCodeValue);
                event3.addString("http_response_pri", (String) map.get("http_response_pri"));
                event3.addString("h3_priority_changes", h3PriorityChanges);
                event3.addString("content_type", (String) map.get("content_type"));
            }
        } else if (!detailsLogged) {
            return;
        }
        // The only place an event is sent, so every logged event passes through this method.
        event3.log();
    }

    /**
     * Called once per finished request. Without a METRICS map nothing is logged. If the insights
     * gate is on and the request summary has a NETWORK_INSIGHTS group, a weight is chosen and the
     * detailed route runs; all other cases, and every failed weight choice, log a plain event
     * through logCommonMetrics with detailsLogged false.
     */
    @Override
    public final void onRequestComplete(TigonRequestInfo tigonRequestInfo) {
        TigonRequestProperties tigonRequestProperties = tigonRequestInfo.properties;
        // Values in this map are strings, typed through ClassKeyFactory(String.class), which is
        // why every numeric field below is parsed.
        Map propertyMapView = tigonRequestProperties.getPropertyMapView(TigonPropertyKeys.METRICS, new ClassKeyFactory(String.class));
        if (propertyMapView != null) {
            Context context = this.context;
            // first holds the connection type (compared against "wifi" throughout) and second its
            // subtype; both are logged as connection_type and connection_subtype.
            Pair network = ActiveNetworkInfo.describe(ActiveNetworkInfo.currentNetwork(context));
            EventLoggerFactory eventLoggerFactory = this.eventLoggerFactory;
            // One event is created up front and handed to whichever route runs, so both routes log
            // the same event name.
            AnalyticsEvent3 event3 = eventLoggerFactory.createEvent(eventLoggerFactory.logger, "network_insights_http_metrics");
            if (NetworkInsightsGate.isEnabled(context)) {
                // The group view holds the override flag and weight read further down; without it
                // the plain route runs.
                PropertyGroupView propertyGroupView = tigonRequestInfo.summary.getPropertyGroupView(TigonPropertyKeys.NETWORK_INSIGHTS);
                if (propertyGroupView != null) {
                    Object connectionType = network.first;
                    // The connection type must be non-null here because the weight rules compare
                    // it with "wifi".
                    Checks.requireNotNull(connectionType);
                    // Locals map the config fields onto their roles: the large upload weight, the
                    // upload size bound, the starting weight and the response size bound.
                    long largeBodyWeight = this.largeBodyThreshold;
                    long bodyThreshold = this.bodyThresholdBytes;
                    long weight = this.compressedThresholdBytes;
                    long compressedThreshold = this.compressedThresholdAlt;
                    String requestBodySize = (String) propertyMapView.get("request_body_size");
                    Long parsedRequestBodySize = requestBodySize != null ? NumberParser.parseLong(requestBodySize, 10) : null;
                    // A missing or unparsable size counts as 0 bytes, so it never exceeds a
                    // threshold.
                    long requestBytes = parsedRequestBodySize != null ? parsedRequestBodySize.longValue() : 0L;
                    boolean isWifi = "wifi".equals(connectionType);
                    // Pick the sampling weight: large uploads, large downloads, an explicit override or a visit window
                    if (!isWifi && requestBytes > bodyThreshold && TimeThresholdChecker.shouldLog(largeBodyWeight)) {
                        // Example: on cellular, with a request body of 500000 and bodyThreshold at
                        // 100000, a passing check on largeBodyWeight sets the weight and skips
                        // every later rule.
                        weight = largeBodyWeight;
                    } else {
                        String responseBodySize = (String) propertyMapView.get("response_body_compressed_size");
                        Long parsedResponseBodySize = responseBodySize != null ? NumberParser.parseLong(responseBodySize, 10) : null;
                        // As with requests, a missing response size counts as 0.
                        long responseBytes = parsedResponseBodySize != null ? parsedResponseBodySize.longValue() : 0L;
                        // The labeled block lets a matching visit window break out straight to the
                        // detailed logging below, while every failed step inside returns after a
                        // plain log.
                        weightSelection:
                        {
                            // The block is entered unless a non-wifi response exceeds
                            // compressedThreshold and the starting weight passes its check; in
                            // that case the starting weight is kept.
                            if (isWifi || responseBytes <= compressedThreshold || !TimeThresholdChecker.shouldLog(weight)) {
                                TigonPropertyContainer.Group group = propertyGroupView.group;
                                // With the override flag exactly true, the tracker path is skipped
                                // and the override weight is used with no further check.
                                if (!Checks.areEqual(group.getProperty(InsightsPropertyKeys.OVERRIDE_WEIGHT_ENABLED, new ClassKeyFactory(Boolean.TYPE)), true)) {
                                    // Only the first tracker in ACTIVE_TRACKERS is consulted; an
                                    // empty collection or a null first entry ends in a plain log.
                                    Iterator trackers = LocationVisitationTracker.ACTIVE_TRACKERS.iterator();
                                    if (trackers.hasNext()) {
                                        LocationVisitationTracker locationVisitationTracker = (LocationVisitationTracker) trackers.next();
                                        if (locationVisitationTracker != null) {
                                            UserSession userSession = locationVisitationTracker.userSession;
                                            // The weight now comes from the tracker's own user
                                            // session config, replacing the starting weight.
                                            weight = ((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).BqH(36605409263425764L);
                                            // Wifi, a zero weight or a failed check all fall
                                            // through to the plain log below.
                                            if (!Checks.areEqual(network.first, "wifi") && weight != 0L && TimeThresholdChecker.shouldLog(weight)) {
                                                // The tracker is refreshed before its visitWindows
                                                // map is read for the current tile.
                                                LocationVisitationTracker.refresh(locationVisitationTracker);
                                                Location lastLocation = ((LocationPluginImpl) EventLogger10.get(235)).getLastLocation(userSession, "IGEventInsightsManager", LocationSource3.IG_NETWORK_INSIGHT);
                                                if (lastLocation != null) {
                                                    // A null quadkey from QuadkeyCalculator ends in a
                                                    // plain log.
                                                    String quadkey = QuadkeyCalculator.compute(lastLocation.getLatitude(), lastLocation.getLongitude());
                                                    if (quadkey != null) {
                                                        // Window bounds are compared in seconds, so the
                                                        // current time is converted from milliseconds.
                                                        long nowSeconds = System.currentTimeMillis() / 1000L;
                                                        List visitWindows = (List) locationVisitationTracker.visitWindows.get(quadkey);
                                                        // A missing or empty window list for this tile means
                                                        // a plain log.
                                                        if (visitWindows != null && (!(visitWindows instanceof Collection) || !visitWindows.isEmpty())) {
                                                            Iterator windows = visitWindows.iterator();
                                                            long windowStart;
                                                            long windowEnd;
                                                            // The loop stops at the first window holding now,
                                                            // bounds included. Example: with now at 1000, a
                                                            // window (1200, 1300) is skipped and (900, 1100)
                                                            // matches; if none match, the plain route runs.
                                                            do {
                                                                if (!windows.hasNext()) {
                                                                    logCommonMetrics(network, event3, tigonRequestProperties, tigonRequestInfo, this, propertyMapView, false);
                                                                    return;
                                                                }
                                                                Pair2 visitWindow = (Pair2) windows.next();
                                                                windowStart = ((Number) visitWindow.first).longValue();
                                                                windowEnd = ((Number) visitWindow.second).longValue();
                                                            } while (windowStart > nowSeconds || nowSeconds > windowEnd);
                                                            // Leaves the labeled block with the tracker's config
                                                            // weight, going on to detailed logging.
                                                            break weightSelection;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Reached when any step of the tracker path fails or no
                                    // tracker exists.
                                    logCommonMetrics(network, event3, tigonRequestProperties, tigonRequestInfo, this, propertyMapView, false);
                                    return;
                                }
                                // A missing override weight becomes 0, and the detailed route
                                // still runs with weight 0.
                                Number overrideWeight = (Number) group.getProperty(InsightsPropertyKeys.OVERRIDE_WEIGHT, new ClassKeyFactory(Long.TYPE));
                                if (overrideWeight != null) {
                                    weight = overrideWeight.longValue();
                                } else {
                                    weight = 0L;
                                }
                            }
                        }
                    }
                    // The chosen weight is written only on the detailed route; plain events carry
                    // no weight field.
                    event3.addLong("weight", Long.valueOf(weight));
                    String requestStatus = TigonErrorException.A01(tigonRequestInfo.error);
                    String connectionTypeName = (String) network.first;
                    String connectionSubtype = (String) network.second;
                    Function0 function0 = this.wifiScannerProvider;
                    WifiInfoProvider wifiInfoProvider = this.wifiInfoProvider;
                    NetworkStateProvider networkStateProvider = this.networkStateProvider;
                    int cellTowerId = tigonRequestInfo.cellTowerId;
                    Checks.checkParameterNotNull(function0, 8);
                    String httpStackVersion = tigonRequestProperties.httpStackVersion;
                    // These connection fields are the ones logCommonMetrics skips when
                    // detailsLogged is true.
                    event3.addString("http_stack", httpStackVersion.length() == 0 ? "Tigon" : StringConcat.concat("Tigon/", httpStackVersion));
                    event3.addString("request_status", requestStatus);
                    event3.addString("connection_subtype", connectionSubtype);
                    event3.addString("connection_type", connectionTypeName);
                    event3.addLong("congestion_state", null);
                    String h3PriorityChanges = (String) tigonRequestProperties.getProperty(TigonPropertyKeys.H3_PRIORITY_CHANGES, new ClassKeyFactory(String.class));
                    String requestHeaderSize = (String) propertyMapView.get("request_header_compressed_size");
                    // The request header size is parsed here and passed in, while
                    // logDetailedMetrics parses the other sizes from the map itself.
                    logDetailedMetrics(network, event3, networkStateProvider, wifiInfoProvider, tigonRequestProperties, tigonRequestInfo, this,
                            requestHeaderSize != null ? NumberParser.parseLong(requestHeaderSize, 10) : null, connectionTypeName, h3PriorityChanges,
                            propertyMapView, function0, cellTowerId);
                    return;
                }
            }
            // Reached when the insights gate is off or the summary has no NETWORK_INSIGHTS group.
            logCommonMetrics(network, event3, tigonRequestProperties, tigonRequestInfo, this, propertyMapView, false);
        }
    }

    /**
     * Writes the request fields, then branches on the connection type. Wifi adds the latest scan,
     * wifi state flags and SIM info. Anything else adds cellular type, signal, subscription and
     * cell data. Location and visitation data are added next for user sessions, and the method
     * ends by handing the event to logCommonMetrics with detailsLogged true, so it is always sent.
     */
    public static void logDetailedMetrics(Pair pair, AnalyticsEvent3 analyticsEvent3, NetworkStateProvider networkStateProvider, WifiInfoProvider wifiInfoProvider, TigonRequestProperties tigonRequestProperties, TigonRequestInfo tigonRequestInfo, NetworkInsightsHttpMetricsLogger networkInsightsHttpMetricsLogger, Long requestHeaderCompressedSize, Object connectionType, String h3PriorityChanges, Map map, Function0 function0, int cellTowerId) {
        // Already parsed by the caller, so a missing header size arrives as null.
        analyticsEvent3.addLong("request_header_compressed_size", requestHeaderCompressedSize);
        String requestBodySize = (String) map.get("request_body_size");
        analyticsEvent3.addLong("request_body_size", requestBodySize != null ? NumberParser.parseLong(requestBodySize, 10) : null);
        String responseBodySize = (String) map.get("response_body_compressed_size");
        analyticsEvent3.addLong("response_body_compressed_size", responseBodySize != null ? NumberParser.parseLong(responseBodySize, 10) : null);
        String responseHeaderSize = (String) map.get("response_header_compressed_size");
        analyticsEvent3.addLong("response_header_compressed_size", responseHeaderSize != null ? NumberParser.parseLong(responseHeaderSize, 10) : null);
        String rtt = (String) map.get("rtt");
        analyticsEvent3.addLong("rtt", rtt != null ? NumberParser.parseLong(rtt, 10) : null);
        String ttfb = (String) map.get("ttfb");
        analyticsEvent3.addLong("ttfb", ttfb != null ? NumberParser.parseLong(ttfb, 10) : null);
        String ttlb = (String) map.get("ttlb");
        analyticsEvent3.addLong("ttlb", ttlb != null ? NumberParser.parseLong(ttlb, 10) : null);
        String totalPackets = (String) map.get("total_packets");
        analyticsEvent3.addLong("total_packets", totalPackets != null ? NumberParser.parseLong(totalPackets, 10) : null);
        String totalPacketsLost = (String) map.get("total_packets_lost");
        analyticsEvent3.addLong("total_packets_lost", totalPacketsLost != null ? NumberParser.parseLong(totalPacketsLost, 10) : null);
        String serverTotalPackets = (String) map.get("server_total_packets");
        analyticsEvent3.addLong("server_total_packets", serverTotalPackets != null ? NumberParser.parseLong(serverTotalPackets, 10) : null);
        String serverTotalPacketsLost = (String) map.get("server_total_packets_lost");
        analyticsEvent3.addLong("server_total_packets_lost", serverTotalPacketsLost != null ? NumberParser.parseLong(serverTotalPacketsLost, 10) : null);
        String upstreamLatency = (String) map.get("upstream_latency");
        analyticsEvent3.addLong("upstream_latency", upstreamLatency != null ? NumberParser.parseLong(upstreamLatency, 10) : null);
        String uploadLatency = (String) map.get("upload_latency");
        analyticsEvent3.addLong("upload_latency", uploadLatency != null ? NumberParser.parseLong(uploadLatency, 10) : null);
        analyticsEvent3.addString("request_friendly_name", (String) map.get("request_friendly_name"));
        analyticsEvent3.addString("server_cluster", (String) map.get("server_cluster"));
        analyticsEvent3.addString("client_public_address", (String) map.get("client_public_address"));
        String localPort = (String) map.get("local_port");
        analyticsEvent3.addLong("local_port", localPort != null ? NumberParser.parseLong(localPort, 10) : null);
        analyticsEvent3.addString("hostname", (String) map.get("host_name"));
        String rttVariance = (String) map.get("rtt_variance");
        analyticsEvent3.addLong("rtt_variance", rttVariance != null ? NumberParser.parseLong(rttVariance, 10) : null);
        String statusCode = (String) map.get("status_code");
        analyticsEvent3.addLong("status_code", statusCode != null ? NumberParser.parseLong(statusCode, 10) : null);
        analyticsEvent3.addString("http_response_pri", (String) map.get("http_response_pri"));
        analyticsEvent3.addString("h3_priority_changes", h3PriorityChanges);
        analyticsEvent3.addString("content_type", (String) map.get("content_type"));
        // The exact string "wifi" selects the wifi branch; every other type, including null, takes
        // the cellular branch.
        if ("wifi".equals(connectionType)) {
            // The scanner is created through the Function0 only here, and latestScan may return
            // null.
            WifiScanResult scanResult = ((WifiScanner) function0.invoke()).latestScan();
            WifiState wifiState = wifiInfoProvider.state;
            Boolean bool = Boolean.TRUE;
            // Each state flag equal to Boolean.TRUE contributes its label; null and false flags
            // are filtered out before joining, so with vpn and captivePortal TRUE and metered null
            // only "VPN" and "Captive" are joined.
            String networkProperties = ListUtils4.join(";", "", "", "...", ArrayFilters.withoutNulls(new String[]{bool.equals(wifiState.vpn) ? "VPN" : null, bool.equals(wifiState.metered) ? "Metered" : null, bool.equals(wifiState.captivePortal) ? "Captive" : null}), null, -1);
            // With no scan result, every scan-derived field below is logged as null rather than
            // omitted.
            Number linkSpeedMbps = scanResult != null ? scanResult.linkSpeedMbps : null;
            analyticsEvent3.addLong("link_speed_mbps", linkSpeedMbps != null ? Long.valueOf(linkSpeedMbps.intValue()) : null);
            Number signalDbm = scanResult != null ? scanResult.signalDbm : null;
            analyticsEvent3.addLong("signal_dbm", signalDbm != null ? Long.valueOf(signalDbm.intValue()) : null);
            analyticsEvent3.addString("hardware_address", scanResult != null ? scanResult.hardwareAddress : null);
            Number frequencyMhz = scanResult != null ? scanResult.frequencyMhz : null;
            analyticsEvent3.addLong("frequency_mhz", frequencyMhz != null ? Long.valueOf(frequencyMhz.intValue()) : null);
            analyticsEvent3.addBoolean("is_5g_band_supported", scanResult != null ? scanResult.is5gBandSupported : null);
            Number channelWidth = scanResult != null ? scanResult.channelWidth : null;
            analyticsEvent3.addLong("channel_width", channelWidth != null ? Long.valueOf(channelWidth.intValue()) : null);
            analyticsEvent3.addString("capabilities", scanResult != null ? scanResult.capabilities : null);
            Number wifiStandard = scanResult != null ? scanResult.wifiStandard : null;
            analyticsEvent3.addLong("wifi_standard", wifiStandard != null ? Long.valueOf(wifiStandard.intValue()) : null);
            Number securityType = scanResult != null ? scanResult.securityType : null;
            analyticsEvent3.addLong("security_type", securityType != null ? Long.valueOf(securityType.intValue()) : null);
            analyticsEvent3.addString("ssid", scanResult != null ? scanResult.ssid : null);
            // Logged as the raw Boolean, so an unknown state is null.
            analyticsEvent3.addBoolean("is_captive_portal", wifiState.captivePortal);
            analyticsEvent3.addString("network_properties", networkProperties);
            SimInfoSnapshot simInfoSnapshot;
            // The holder and the five TelephonyManager reads happen under the provider's lock, so
            // the holder cannot be swapped between the reads.
            synchronized (networkStateProvider) {
                TelephonyManagerHolder telephonyManagerHolder = networkStateProvider.telephonyHolder;
                simInfoSnapshot = null;
                if (telephonyManagerHolder != null) {
                    Integer simCarrierId = telephonyManagerHolder.telephonyManager.getSimCarrierId();
                    CharSequence simCarrierIdName = networkStateProvider.telephonyHolder.telephonyManager.getSimCarrierIdName();
                    String carrierIdName = simCarrierIdName != null ? simCarrierIdName.toString() : null;
                    String simOperatorName = networkStateProvider.telephonyHolder.telephonyManager.getSimOperatorName();
                    String simOperator = networkStateProvider.telephonyHolder.telephonyManager.getSimOperator();
                    String simCountryIso = networkStateProvider.telephonyHolder.telephonyManager.getSimCountryIso();
                    simInfoSnapshot = new SimInfoSnapshot(carrierIdName, simOperatorName, simOperator, simCarrierId, simCountryIso);
                }
            }
            // Without a telephony holder no snapshot exists and sim_info is left off the event.
            if (simInfoSnapshot != null) {
                LogStruct simInfo = new SimInfoStruct(0);
                Number carrierId = simInfoSnapshot.carrierId;
                // A null carrier id stays null; a present one is widened to Long.
                simInfo.putLong("sim_carrier_id", carrierId != null ? Long.valueOf(carrierId.intValue()) : null);
                simInfo.putString("sim_carrier_id_name", simInfoSnapshot.carrierIdName);
                simInfo.putString("sim_operator_name", simInfoSnapshot.operatorName);
                simInfo.putString("sim_operator_mcc_mnc", simInfoSnapshot.operatorMccMnc);
                simInfo.putString("sim_country_iso", simInfoSnapshot.countryIso);
                analyticsEvent3.addStruct(simInfo, "sim_info");
            }
        } else {
            // Cellular branch: radio type, signal, tower change, subscriptions and per-cell
            // structs.
            TelephonyManagerHolder telephonyManagerHolder = networkStateProvider.telephonyHolder;
            // network_type is null when no telephony holder is available.
            analyticsEvent3.addString("network_type", telephonyManagerHolder == null ? null : NetworkStateProvider.resolveNetworkType(telephonyManagerHolder, networkStateProvider));
            analyticsEvent3.addString("override_network_type", networkStateProvider.overrideNetworkType());
            analyticsEvent3.addBoolean("is_nr_nsa_signal_strength", networkStateProvider.nrNsaSignalStrength);
            analyticsEvent3.addString("registered_plmn", networkStateProvider.registeredPlmn());
            SignalStrengthInfo signalStrengthInfo = (SignalStrengthInfo) networkStateProvider.latestSignalStrength.get();
            if (signalStrengthInfo != null) {
                int lteSinr = signalStrengthInfo.rssnr;
                // Integer.MAX_VALUE marks an unavailable reading
                if (lteSinr != Integer.MAX_VALUE) {
                    analyticsEvent3.addLong("lte_sinr", Long.valueOf(lteSinr));
                }
            }
            // -1 means the request recorded no tower id, so tower_changed is only logged when a
            // real id was captured; true means the current tower differs.
            if (cellTowerId != -1) {
                analyticsEvent3.addBoolean("tower_changed", cellTowerId != networkStateProvider.currentCellTowerId());
            }
            // The snapshot must be non-null here, since its fields are read without a check.
            SubscriptionInfoSnapshot subscriptionInfoSnapshot = networkStateProvider.subscriptionSnapshot();
            LogStruct subscriptionInfo = new SubscriptionInfoStruct(0);
            subscriptionInfo.putLong("default_subscription_id", Long.valueOf(subscriptionInfoSnapshot.defaultSubscriptionId));
            subscriptionInfo.putLong("default_data_subscription_id", Long.valueOf(subscriptionInfoSnapshot.defaultDataSubscriptionId));
            subscriptionInfo.putLong("active_data_subscription_id", Long.valueOf(subscriptionInfoSnapshot.activeDataSubscriptionId));
            subscriptionInfo.putLong("default_voice_subscription_id", Long.valueOf(subscriptionInfoSnapshot.defaultVoiceSubscriptionId));
            subscriptionInfo.putLong("default_sms_subscription_id", Long.valueOf(subscriptionInfoSnapshot.defaultSmsSubscriptionId));
            subscriptionInfo.putBoolean("has_phone_permission", subscriptionInfoSnapshot.hasPhonePermission);
            ArrayList arrayList = new ArrayList();
            SubscriptionSnapshot[] subscriptionSnapshots = subscriptionInfoSnapshot.activeSubscriptions;
            // An active subscriptions array is required; each entry becomes one SubscriptionStruct
            // in active_subscriptions.
            Checks.checkExpressionNotNull(subscriptionSnapshots);
            for (SubscriptionSnapshot subscriptionSnapshot : subscriptionSnapshots) {
                LogStruct subscription = new SubscriptionStruct(0);
                subscription.putLong("subscription_id", Long.valueOf(subscriptionSnapshot.subscriptionId));
                subscription.putString("sim_country_iso", subscriptionSnapshot.simCountryIso);
                subscription.putString("sim_operator_mcc_mnc", subscriptionSnapshot.simOperatorMccMnc);
                subscription.putString("sim_operator_name", subscriptionSnapshot.simOperatorName);
                Number simCarrierId = subscriptionSnapshot.simCarrierId;
                subscription.putLong("sim_carrier_id", simCarrierId != null ? Long.valueOf(simCarrierId.intValue()) : null);
                subscription.putString("sim_carrier_id_name", subscriptionSnapshot.simCarrierIdName);
                subscription.putString("network_country_iso", subscriptionSnapshot.networkCountryIso);
                subscription.putString("network_operator_mcc_mnc", subscriptionSnapshot.networkOperatorMccMnc);
                subscription.putString("network_operator_name", subscriptionSnapshot.networkOperatorName);
                subscription.putBoolean("is_network_roaming", subscriptionSnapshot.networkRoaming);
                subscription.putString("data_network_type", subscriptionSnapshot.dataNetworkType);
                subscription.putString("data_activity", subscriptionSnapshot.dataActivity);
                subscription.putString("data_state", subscriptionSnapshot.dataState);
                arrayList.add(subscription);
            }
            subscriptionInfo.putList("active_subscriptions", arrayList);
            analyticsEvent3.addStruct(subscriptionInfo, "subscription_info");
            // Registered cells are logged only when the collection is non-null and non-empty;
            // otherwise the field is left off.
            AbstractCollection registeredCells = networkStateProvider.registeredCellInfo();
            if (registeredCells != null && !registeredCells.isEmpty()) {
                ArrayList arrayList2 = new ArrayList();
                for (CellInfoSnapshot cellInfoSnapshot : (AbstractCollection<CellInfoSnapshot>) registeredCells) {
                    LogStruct registeredCell = new RegisteredCellStruct(0);
                    String cellNetworkType = cellInfoSnapshot.networkType;
                    registeredCell.putString("network_type", cellNetworkType);
                    registeredCell.putLong("connection_status", Long.valueOf(cellInfoSnapshot.connectionStatus));
                    CellIdentitySnapshot cellIdentity = cellInfoSnapshot.identity;
                    registeredCell.putString("mcc", cellIdentity.mcc);
                    registeredCell.putString("mnc", cellIdentity.mnc);
                    registeredCell.putLong("ci", cellIdentity.ci);
                    registeredCell.putLong("pci", Long.valueOf(cellIdentity.pci));
                    registeredCell.putLong("tac", Long.valueOf(cellIdentity.tac));
                    registeredCell.putLong("psc", Long.valueOf(cellIdentity.psc));
                    registeredCell.putLong("arfcn", Long.valueOf(cellIdentity.arfcn));
                    // Band numbers are copied into a list of Longs, keeping their order.
                    int[] bandArray = cellIdentity.bands;
                    Checks.checkExpressionNotNull(bandArray);
                    ArrayList bands = new ArrayList(bandArray.length);
                    for (int band : bandArray) {
                        bands.add(Long.valueOf(band));
                    }
                    registeredCell.putList("bands", bands);
                    registeredCell.putLong("bandwidth", Long.valueOf(cellIdentity.bandwidth));
                    SignalStrengthInfo cellSignal = cellInfoSnapshot.signal;
                    registeredCell.putLong("signal_dbm", Long.valueOf(cellSignal.signalDbm));
                    // The last field of each cell differs by radio type, so its key and value are
                    // chosen in the branch and written by the shared put after it.
                    Long lastValue;
                    String lastKey;
                    // An "nr" cell gets the csi_* and ss_* readings ending with ss_sinr; every
                    // other type gets timing_advance, rsrp, rsrq and rssnr, ending with rssi.
                    if ("nr".equals(cellNetworkType)) {
                        registeredCell.putLong("csi_rsrp", Long.valueOf(cellSignal.csiRsrp));
                        registeredCell.putLong("csi_rsrq", Long.valueOf(cellSignal.csiRsrq));
                        registeredCell.putLong("csi_sinr", Long.valueOf(cellSignal.csiSinr));
                        registeredCell.putLong("ss_rsrp", Long.valueOf(cellSignal.ssRsrp));
                        registeredCell.putLong("ss_rsrq", Long.valueOf(cellSignal.ssRsrq));
                        lastValue = Long.valueOf(cellSignal.ssSinr);
                        lastKey = "ss_sinr";
                    } else {
                        registeredCell.putLong("timing_advance", Long.valueOf(cellSignal.timingAdvance));
                        registeredCell.putLong("rsrp", Long.valueOf(cellSignal.rsrp));
                        registeredCell.putLong("rsrq", Long.valueOf(cellSignal.rsrq));
                        registeredCell.putLong("rssnr", Long.valueOf(cellSignal.rssnr));
                        lastValue = Long.valueOf(cellSignal.rssi);
                        lastKey = "rssi";
                    }
                    registeredCell.putLong(lastKey, lastValue);
                    arrayList2.add(registeredCell);
                }
                analyticsEvent3.addStructList("registered_cell_info", arrayList2);
            }
            // NR secondary cells are logged the same way, only when present and non-empty.
            AbstractCollection secondaryCells = networkStateProvider.nrSecondaryCellInfo();
            if (secondaryCells != null && !secondaryCells.isEmpty()) {
                ArrayList arrayList4 = new ArrayList();
                for (CellInfoSnapshot cellInfoSnapshot2 : (AbstractCollection<CellInfoSnapshot>) secondaryCells) {
                    LogStruct secondaryCell = new NrSecondaryCellStruct(0);
                    secondaryCell.putString("network_type", cellInfoSnapshot2.networkType);
                    secondaryCell.putLong("connection_status", Long.valueOf(cellInfoSnapshot2.connectionStatus));
                    CellIdentitySnapshot cellIdentity2 = cellInfoSnapshot2.identity;
                    secondaryCell.putString("mcc", cellIdentity2.mcc);
                    secondaryCell.putString("mnc", cellIdentity2.mnc);
                    secondaryCell.putLong("ci", cellIdentity2.ci);
                    secondaryCell.putLong("pci", Long.valueOf(cellIdentity2.pci));
                    secondaryCell.putLong("tac", Long.valueOf(cellIdentity2.tac));
                    secondaryCell.putLong("arfcn", Long.valueOf(cellIdentity2.arfcn));
                    int[] bandArray2 = cellIdentity2.bands;
                    Checks.checkExpressionNotNull(bandArray2);
                    ArrayList bands2 = new ArrayList(bandArray2.length);
                    for (int band : bandArray2) {
                        bands2.add(Long.valueOf(band));
                    }
                    secondaryCell.putList("bands", bands2);
                    secondaryCell.putLong("bandwidth", Long.valueOf(cellIdentity2.bandwidth));
                    SignalStrengthInfo cellSignal2 = cellInfoSnapshot2.signal;
                    secondaryCell.putLong("signal_dbm", Long.valueOf(cellSignal2.signalDbm));
                    // Unlike registered cells, secondary cells get the full NR set plus
                    // timing_advance, with no branch on network type.
                    secondaryCell.putLong("csi_rsrp", Long.valueOf(cellSignal2.csiRsrp));
                    secondaryCell.putLong("csi_rsrq", Long.valueOf(cellSignal2.csiRsrq));
                    secondaryCell.putLong("csi_sinr", Long.valueOf(cellSignal2.csiSinr));
                    secondaryCell.putLong("ss_rsrp", Long.valueOf(cellSignal2.ssRsrp));
                    secondaryCell.putLong("ss_rsrq", Long.valueOf(cellSignal2.ssRsrq));
                    secondaryCell.putLong("ss_sinr", Long.valueOf(cellSignal2.ssSinr));
                    secondaryCell.putLong("timing_advance", Long.valueOf(cellSignal2.timingAdvance));
                    arrayList4.add(secondaryCell);
                }
                analyticsEvent3.addStructList("nr_secondary_cell_info", arrayList4);
            }
        }
        // Location and visitation data are only added for UserSession sessions; other session
        // types skip straight to logCommonMetrics.
        SessionContext6 sessionContext = networkInsightsHttpMetricsLogger.session;
        if (sessionContext instanceof UserSession) {
            // A null last location skips all location fields and both visitation structs.
            Location lastLocation = ((LocationPluginImpl) EventLogger10.get(235)).getLastLocation((UserSession) sessionContext, "NetworkInsightsHttpMetricsLogger", LocationSource3.IG_NETWORK_INSIGHT);
            if (lastLocation != null) {
                analyticsEvent3.addDouble(lastLocation.getLatitude(), "device_lat");
                analyticsEvent3.addDouble(lastLocation.getLongitude(), "device_long");
                analyticsEvent3.addDouble(lastLocation.getAltitude(), "device_altitude");
                // Horizontal and vertical accuracy are floats, widened to double for the event.
                analyticsEvent3.addDouble((double) lastLocation.getAccuracy(), "device_acc");
                analyticsEvent3.addDouble((double) lastLocation.getVerticalAccuracyMeters(), "device_altitude_acc");
                // Needs both the config flag and a non-wifi connection; the tracker and its
                // current info may each be null, in which case the struct is skipped.
                if (networkInsightsHttpMetricsLogger.cellVisitationEnabled && !Checks.areEqual(pair.first, "wifi")) {
                    CellVisitationTracker cellVisitationTracker = (CellVisitationTracker) networkInsightsHttpMetricsLogger.cellVisitationLazy.getValue();
                    if (cellVisitationTracker != null) {
                        CellVisitationInfo cellVisitationInfo = cellVisitationTracker.currentInfo();
                        if (cellVisitationInfo != null) {
                            analyticsEvent3.addStruct(cellVisitationInfo, "cell_visitation_info");
                        }
                    }
                }
                // User visitation is only computed for non-wifi connections.
                if (!Checks.areEqual(pair.first, "wifi")) {
                    UserVisitationInfoLogger userVisitationInfoLogger = (UserVisitationInfoLogger) networkInsightsHttpMetricsLogger.userVisitationLazy.getValue();
                    if (userVisitationInfoLogger != null) {
                        double latitude = lastLocation.getLatitude();
                        double longitude = lastLocation.getLongitude();
                        boolean useDailyWindow = networkInsightsHttpMetricsLogger.useDailyWindow;
                        ImmutableList visitationInfo;
                        // The logger's calendar, day fields, stash and cache are all changed here,
                        // so the whole computation holds its lock.
                        synchronized (userVisitationInfoLogger) {
                            // A null quadkey leaves visitationInfo null and nothing is attached.
                            String quadkey = QuadkeyCalculator.compute(latitude, longitude);
                            visitationInfo = null;
                            if (quadkey != null) {
                                NetworkStateProvider carrierSource = userVisitationInfoLogger.networkStateProvider;
                                String carrier = carrierSource.registeredPlmn();
                                // Fall back from the registered PLMN to the network operator, then to the SIM operator
                                if (carrier == null || StringUtils2.isBlank(carrier)) {
                                    synchronized (carrierSource) {
                                        TelephonyManagerHolder telephonyManagerHolder2 = carrierSource.telephonyHolder;
                                        if (telephonyManagerHolder2 != null) {
                                            carrier = telephonyManagerHolder2.telephonyManager.getNetworkOperator();
                                        } else {
                                            carrier = null;
                                        }
                                    }
                                    if (carrier == null || StringUtils2.isBlank(carrier)) {
                                        synchronized (carrierSource) {
                                            TelephonyManagerHolder telephonyManagerHolder3 = carrierSource.telephonyHolder;
                                            if (telephonyManagerHolder3 != null) {
                                                carrier = telephonyManagerHolder3.telephonyManager.getSimOperator();
                                            } else {
                                                carrier = null;
                                            }
                                        }
                                    }
                                }
                                // With no usable carrier from any source, nothing is computed or
                                // attached.
                                if (carrier != null && !StringUtils2.isBlank(carrier)) {
                                    long currentTimeMillis = System.currentTimeMillis();
                                    // The day string makes the dedup keys below reset each day.
                                    String day = UserVisitationInfoLogger.VISIT_KEY_FORMAT.format(new Date(currentTimeMillis));
                                    // Three tiles are checked: the full quadkey and its first 16
                                    // and 14 characters, the coarser parent tiles.
                                    List<String> quadkeys = Arrays.asList(new String[]{quadkey, quadkey.substring(0, 16), quadkey.substring(0, 14)});
                                    // Every tile is checked for the real carrier and again for no
                                    // carrier; the null carrier is logged as a null carrier_id.
                                    List<String> carriers = Arrays.asList(new String[]{carrier, null});
                                    AbstractCollection structs = new ArrayList<>();
                                    for (String carrierId : carriers) {
                                        for (String tileKey : quadkeys) {
                                            Checks.checkValueNotNull(day);
                                            String cacheCarrier = carrierId;
                                            if (carrierId == null) {
                                                cacheCarrier = "";
                                            }
                                            try {
                                                // Key is day, tile and carrier joined by
                                                // underscores; for the null carrier the key ends in
                                                // an underscore, as cacheCarrier is the empty
                                                // string.
                                                String cacheKey = StringConcat.concatAll(day, "_", tileKey, "_", cacheCarrier);
                                                Stash stash = userVisitationInfoLogger.stash;
                                                // Already reported for this key today
                                                if (stash.readResourceToMemory(cacheKey) != null) {
                                                    // A stored key means this day, tile and carrier were
                                                    // already reported; break leaves the tile loop, so
                                                    // the remaining coarser tiles for this carrier are
                                                    // not checked.
                                                    break;
                                                }
                                                // An empty payload is enough; only the key's
                                                // presence is read back.
                                                stash.write(cacheKey, "".getBytes(TextEncodings.DEFAULT_CHARSET));
                                            } catch (IOException e) {
                                                Logger9.error("UserVisitationInfoLoggingHelper", "Error reading/writing from cache ", e);
                                                break;
                                            }
                                            // One struct per first visit of the day, each with its
                                            // own random uuid.
                                            LogStruct visit = new UserVisitationStruct(0);
                                            visit.putString("quadkey", tileKey);
                                            visit.putString("carrier_id", carrierId);
                                            visit.putString("uuid", UuidGenerator.generate().toString());
                                            structs.add(visit);
                                        }
                                    }
                                    // Without the daily window, only the first-visit structs are
                                    // reported, and only if at least one was added.
                                    if (!useDailyWindow) {
                                        if (!structs.isEmpty()) {
                                            visitationInfo = ImmutableList.copyOf(structs);
                                        }
                                    } else {
                                        // Day fields are rebuilt from the current time on each
                                        // call, under the logger's lock.
                                        Calendar calendar = userVisitationInfoLogger.calendar;
                                        calendar.setTimeInMillis(currentTimeMillis);
                                        DateFormat dayFormat = UserVisitationInfoLogger.DAY_FORMAT;
                                        String today = dayFormat.format(calendar.getTime());
                                        Checks.checkExpressionNotNull(today);
                                        userVisitationInfoLogger.today = today;
                                        // Calendar field 5 is Calendar.DATE, so this moves back
                                        // one day for the yesterday string.
                                        calendar.add(5, -1);
                                        String yesterday = dayFormat.format(calendar.getTime());
                                        Checks.checkExpressionNotNull(yesterday);
                                        userVisitationInfoLogger.yesterday = yesterday;
                                        // Reset to now before the week calculation, since the
                                        // yesterday step moved the calendar.
                                        calendar.setTimeInMillis(currentTimeMillis);
                                        // Step back to the first day of the week
                                        calendar.add(5, -((calendar.get(7) + 5) % 7));
                                        // Field 7 is DAY_OF_WEEK, with Sunday 1 through Saturday
                                        // 7. Wednesday (4) steps back (4+5)%7 = 2 days, Monday (2)
                                        // steps back 0 and Sunday (1) steps back 6, so weekStart
                                        // is the Monday of the current week.
                                        String weekStart = dayFormat.format(calendar.getTime());
                                        Checks.checkExpressionNotNull(weekStart);
                                        userVisitationInfoLogger.weekStart = weekStart;
                                        VisitationCache visitationCache = userVisitationInfoLogger.cache;
                                        // Both cache collections are emptied before the tiles are
                                        // processed, then saved again by persist.
                                        visitationCache.entries.clear();
                                        visitationCache.keys.clear();
                                        ArrayList events = new ArrayList<>();
                                        // Events for all three windows are gathered for each tile
                                        // with the real carrier; the no-carrier pass above is not
                                        // used here.
                                        for (String tileKey : quadkeys) {
                                            List dailyEvents = UserVisitationInfoLogger.collectEvents(userVisitationInfoLogger, tileKey, carrier, "D");
                                            if (dailyEvents != null) {
                                                events.addAll(dailyEvents);
                                            }
                                            List twoDayEvents = UserVisitationInfoLogger.collectEvents(userVisitationInfoLogger, tileKey, carrier, "2D");
                                            if (twoDayEvents != null) {
                                                events.addAll(twoDayEvents);
                                            }
                                            List weeklyEvents = UserVisitationInfoLogger.collectEvents(userVisitationInfoLogger, tileKey, carrier, "W");
                                            if (weeklyEvents != null) {
                                                events.addAll(weeklyEvents);
                                            }
                                            // Recorded after the three lookups for the same tile,
                                            // so those lookups run before this visit is added.
                                            UserVisitationInfoLogger.recordVisit(userVisitationInfoLogger, tileKey, carrier);
                                        }
                                        // Saved once, after all tiles have been recorded.
                                        visitationCache.persist();
                                        if (!events.isEmpty()) {
                                            // All window events share one struct with one uuid,
                                            // added after the first-visit structs.
                                            LogStruct eventsStruct = new UserVisitationStruct(0);
                                            eventsStruct.putList("events", events);
                                            eventsStruct.putString("uuid", UuidGenerator.generate().toString());
                                            structs.add(eventsStruct);
                                        }
                                        if (!structs.isEmpty()) {
                                            visitationInfo = ImmutableList.copyOf(structs);
                                        }
                                    }
                                }
                            }
                        }
                        // Attached only when at least one struct was produced.
                        if (visitationInfo != null && !visitationInfo.isEmpty()) {
                            analyticsEvent3.addStructList("user_visitation_info", visitationInfo);
                        }
                    }
                }
            }
        }
        // The final step always logs, since detailsLogged is true; only mhr_weight depends on its
        // check.
        logCommonMetrics(pair, analyticsEvent3, tigonRequestProperties, tigonRequestInfo, networkInsightsHttpMetricsLogger, map, true);
    }
}
