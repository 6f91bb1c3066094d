/*
 * Serves as a nine-argument constructor reference for ImageRequest2. invoke casts each argument,
 * requires five of them to be non-null, then builds the request with empty item and extra
 * collections, a new integrity logger filled from the integrity data, a cache map, two lazy
 * helpers and a URL list. Both capture flags are decided from one random roll against the sample
 * rate. The entry event is logged only once every field is set, and the request is returned.
 */
package app.ui;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import redex.$StoreFenceHelper;

public final class IabIntegrityLogFactory extends FunctionReferenceBase implements Function9 {
    /**
     * Shared instance; invoke keeps no state between calls.
     */
    public static final IabIntegrityLogFactory INSTANCE = new IabIntegrityLogFactory();

    public IabIntegrityLogFactory() {
        // Describes the target as a nine-argument constructor of ImageRequest2; invoke takes its
        // arguments in the same order as this signature.
        super(9, ImageRequest2.class, "<init>", "<init>(Ljava/lang/String;ZLandroid/util/Pair;DLcom/facebook/browser/lite/extensions/logging/ipc/IntegrityLoggingData$CloakingDetectionIABData;Lcom/facebook/browser/common/browsermobileconfig/IBrowserMobileConfig;Lcom/facebook/browser/common/browsersession/BrowserSession;Lcom/facebook/browser/lite/interfaces/IBrowserFragmentController;Lcom/facebook/browser/lite/interfaces/IBrowserWebViewController;)V", 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9) {
        String initialUrl = (String) p1;
        boolean htmlEnabled = CollectionUtils4.asBoolean(p2);
        Pair screenshotConfig = (Pair) p3;
        // p4 may be any Number; it is widened to double and used as the sampling threshold.
        double sampleRate = ((Number) p4).doubleValue();
        OptionalSettings iabData = (OptionalSettings) p5;
        BrowserConfigService mobileConfig = (BrowserConfigService) p6;
        BrowserFragmentState browserSession = (BrowserFragmentState) p7;
        HostCallbacks fragmentController = (HostCallbacks) p8;
        NavigationBuilder webViewController = (NavigationBuilder) p9;
        // Only these five arguments are checked; the two controllers are stored as given, even
        // when null.
        Preconditions.requireNonNull(initialUrl);
        Preconditions.requireNonNullArg(screenshotConfig);
        Preconditions.requireNonNullOptions(iabData);
        Preconditions.requireNonNullSession(mobileConfig);
        Preconditions.requireNonNullState(browserSession);
        ImageRequest2 imageRequest2 = new ImageRequest2(browserSession);
        imageRequest2.sessionState = mobileConfig;
        imageRequest2.hostCallbacks = fragmentController;
        imageRequest2.navigationBuilder = webViewController;
        imageRequest2.items = EmptyList2.INSTANCE;
        imageRequest2.extras = EmptyMap.INSTANCE;
        IntegrityLogger integrityLogger = new IntegrityLogger();
        imageRequest2.metadata = integrityLogger;
        imageRequest2.logEntries = CollectionUtils4.newArrayList();
        imageRequest2.cache = new ConcurrentHashMap();
        imageRequest2.lazyTask = LazyFactory.create(new DeferredInitTask2(8));
        imageRequest2.lazySwitch = LazyFactory.create(new SwitchValueSupplier(3));
        String token = iabData.token;
        integrityLogger.initialUrl = initialUrl;
        // The URL list starts out holding only the initial URL.
        ArrayList urlList = CollectionUtils4.newArrayList();
        imageRequest2.urls = urlList;
        urlList.add(initialUrl);
        // One roll in [0,1) serves both decisions: with a rate of 0.25, a roll of 0.1 turns on
        // each enabled capture and a roll of 0.3 turns both off. A rate of 1.0 or more always
        // samples in; 0 or less never does.
        double roll = new Random().nextDouble();
        String pageUrl = iabData.url;
        String label = iabData.label;
        integrityLogger.token = token;
        integrityLogger.url = pageUrl;
        integrityLogger.label = label;
        integrityLogger.visible = iabData.visible;
        integrityLogger.optedIn = iabData.optedIn;
        integrityLogger.enabled = iabData.enabled;
        imageRequest2.captureHtml = htmlEnabled && roll < sampleRate;
        boolean screenshotEnabled = CollectionUtils4.asBoolean(screenshotConfig.first);
        boolean captureScreenshot = screenshotEnabled && roll < sampleRate;
        imageRequest2.captureScreenshot = captureScreenshot;
        // When capturing, the pair's second value must be non-null and a Number, or the check or
        // cast throws.
        if (captureScreenshot) {
            Object secondValue = screenshotConfig.second;
            Preconditions.requireNonNullSecond(secondValue);
            ((Number) secondValue).longValue();
            // File names join a prefix, the page URL and an extension.
            imageRequest2.screenshotPath = StringUtils.buildName("iab_integrity_screenshot", pageUrl, ".jpg");
        }
        if (imageRequest2.captureHtml) {
            imageRequest2.htmlPath = StringUtils.buildName("iab_integrity_html", pageUrl, ".html");
        }
        ImageRequest2.logEvent(imageRequest2, "iab_enter");
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return imageRequest2;
    }
}
