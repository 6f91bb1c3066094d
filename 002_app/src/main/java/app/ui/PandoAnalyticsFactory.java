/*
 * Creates a new PandoAnalyticsService on every invoke. The stored session config, key, name and
 * enabled flag build a request with RequestBuilder.DEFAULT. That request initializes a
 * PandoCancelledCallbacksService, and the analytics service is built on top of it.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.primaryexecution.analytics.PandoAnalyticsService;
import com.facebook.pando.primaryexecution.cancelledcallbacks.PandoCancelledCallbacksService;

import kotlin.jvm.functions.Function0;

public final class PandoAnalyticsFactory extends LambdaBase implements Function0 {
    public final String key;
    public final SessionHolder10 config;
    public final boolean enabled;
    public final String name;

    public PandoAnalyticsFactory(SessionHolder10 config, String key, String name, boolean enabled) {
        this.key = key;
        this.config = config;
        this.enabled = enabled;
        this.name = name;
        super(0);
    }

    @Override
    public final Object invoke() {
        RequestBuilder builder = RequestBuilder.DEFAULT;
        String analyticsKey = this.key;
        SessionHolder10 sessionConfig = this.config;
        boolean isEnabled = this.enabled;
        String sessionName = this.name;

        // buildRequest receives a literal false just before isEnabled, so only the last flag
        // follows the constructor's enabled argument. The key comes before the name here.
        HybridData cancelledCallbacksData = PandoCancelledCallbacksService.initHybridData(RequestBuilder.buildRequest(
            sessionConfig,
            builder,
            analyticsKey,
            sessionName,
            false,
            isEnabled
        ));
        PandoCancelledCallbacksService cancelledCallbacksService = new PandoCancelledCallbacksService(cancelledCallbacksData);

        // The analytics hybrid data is created from the cancelled-callbacks service and the fixed
        // constant 3213622. Neither service is cached, so repeated calls build fresh instances.
        HybridData analyticsData = PandoAnalyticsService.initHybridData(cancelledCallbacksService, 3213622);
        PandoAnalyticsService analyticsService = new PandoAnalyticsService(analyticsData);

        return analyticsService;
    }
}
