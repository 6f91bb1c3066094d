/*
 * Runs one of several debug actions picked by kind, casting target to a different fragment in each
 * branch. Kinds 0, 1 and 2 open an inter-app redirect link through the deeplink fragment's
 * navigator. Each of these passes its own redirect URI, destination URL and link target, together
 * with the label and the fragment's cache key. Kind 4 logs a prefetch message and launches a
 * coroutine in the fragment's app scope, and kind 3 does the same for an upsell launch. Every
 * other kind checks the fragment's cache entry for the label.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DestinationLinkAction extends LambdaBase implements Function0 {
    public final int kind;
    public final Object target;
    public final String label;

    public DestinationLinkAction(String label, Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        LinkNavigator navigator;
        String label;
        String cacheKey;
        Context context;
        Map map;
        Uri uri;
        LinkTarget linkTarget;
        AnalyticsEvent8 emptyMap;
        // The nested checks work like a switch: kinds 0 to 4 have their own branches, and any
        // other value falls through to the cache check.
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        // Kinds other than 0 to 3 all need target to be the cache debug fragment;
                        // any other type fails this cast with a ClassCastException.
                        UulEligibilityCacheDebugFragment cacheFragment = (UulEligibilityCacheDebugFragment) this.target;
                        if (kind != 4) {
                            UulEligibilityCacheDebugFragment.checkCacheEntry(cacheFragment, this.label);
                        } else {
                            String label2 = this.label;
                            LinearLayout.LayoutParams params = Counter.DEFAULT_PARAMS;
                            ((Counter) cacheFragment).log(StringUtils.concat("Prefetching ", label2, "..."));
                            CoroutineScopeHolder scope = cacheFragment.appScope;
                            // Apart from the log text, the last constructor argument is the only
                            // difference from the upsell launch: 3 here and 2 there.
                            CollectionUtils4.launch(new PrefetchCoroutine(cacheFragment, label2, null, 3), scope);
                        }
                    } else {
                        UulEligibilityCacheDebugFragment cacheFragment = (UulEligibilityCacheDebugFragment) this.target;
                        String label2 = this.label;
                        LinearLayout.LayoutParams params = Counter.DEFAULT_PARAMS;
                        ((Counter) cacheFragment).log(StringUtils.concat("Launching upsell for ", label2, "..."));
                        CoroutineScopeHolder scope = cacheFragment.appScope;
                        CollectionUtils4.launch(new PrefetchCoroutine(cacheFragment, label2, null, 2), scope);
                    }
                } else {
                    DeeplinkLibraryDebugFragment deeplink = (DeeplinkLibraryDebugFragment) this.target;
                    // The navigator is read from the fragment's secondary store on each invoke.
                    navigator = (LinkNavigator) deeplink.secondaryStore.getValue();
                    label = this.label;
                    cacheKey = deeplink.cacheKey;
                    context = ((Fragment) deeplink).requireContext();
                    // A one-entry map holds the destination URL under destination_url, on the same
                    // host as the redirect URI below.
                    map = MapUtils2.pairMap("destination_url", "https://www.threads.com/");
                    uri = UriParser.parse("https://www.threads.com/inter_app/redirect");
                    linkTarget = LinkTarget.TEXT_APP;
                    emptyMap = MapFactory.newEmptyMap();
                    // The cache key is passed twice, and the maps are the destination pair plus
                    // two empty maps; all other arguments match the other two link kinds.
                    navigator.open(context, uri, null, null, label, cacheKey, cacheKey, null, null, null, map, emptyMap, emptyMap, linkTarget, null, false);
                }
            } else {
                DeeplinkLibraryDebugFragment deeplink = (DeeplinkLibraryDebugFragment) this.target;
                navigator = (LinkNavigator) deeplink.secondaryStore.getValue();
                label = this.label;
                cacheKey = deeplink.cacheKey;
                context = ((Fragment) deeplink).requireContext();
                map = MapUtils2.pairMap("destination_url", "https://www.dalnera.com/");
                uri = UriParser.parse("https://www.dalnera.com/inter_app/redirect");
                linkTarget = LinkTarget.PHOTO_APP;
                emptyMap = MapFactory.newEmptyMap();
                navigator.open(context, uri, null, null, label, cacheKey, cacheKey, null, null, null, map, emptyMap, emptyMap, linkTarget, null, false);
            }
        } else {
            DeeplinkLibraryDebugFragment deeplink = (DeeplinkLibraryDebugFragment) this.target;
            navigator = (LinkNavigator) deeplink.secondaryStore.getValue();
            label = this.label;
            cacheKey = deeplink.cacheKey;
            context = ((Fragment) deeplink).requireContext();
            map = MapUtils2.pairMap("destination_url", "https://www.facebook.com/");
            uri = UriParser.parse("https://www.facebook.com/inter_app/redirect");
            linkTarget = LinkTarget.SOCIAL_APP;
            emptyMap = MapFactory.newEmptyMap();
            navigator.open(context, uri, null, null, label, cacheKey, cacheKey, null, null, null, map, emptyMap, emptyMap, linkTarget, null, false);
        }
        return Unit.INSTANCE;
    }
}
