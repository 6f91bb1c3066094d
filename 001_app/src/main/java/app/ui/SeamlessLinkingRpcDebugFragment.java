/*
 * Debug screen that extends the parent seamless linking debug list with one section for fetching a
 * linked feature nonce. A static helper builds that section, and it also records fetch results
 * when given them. Module naming and the analytics component both come from a logger named for
 * this tool.
 */
package app.ui;

import com.facebook.common.time.RealtimeSinceBootClock;
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;

import java.util.ArrayList;

public final class SeamlessLinkingRpcDebugFragment extends SeamlessLinkingDebugFragment implements AnalyticsLogger10, ComponentProvider2 {
    
    public static final String __redex_internal_original_name = "IgSeamlessLinkingRPCDebugFragment";
    public static final LazyValue lazyInstance = LazyFactory.of(new DebugLambda(63));
    
    public final CoroutineScopeHolder scope = IgApplicationScope.obtain(1363838423);
    public final DebugState debugState = new DebugState();
    public final AnalyticsLogger10 logger = new SearchLogName("ig_seamless_linking_rpc_debug_tool");

    /**
     * The section uses index count when count is positive, otherwise a fresh index from
     * UiHelpers3.incrementCount. For example, count 0 gives a new slot with no details, while
     * count 3 with feature "x" and a null nonce rebuilds slot 3 with only the fetch time and the
     * feature.
     */
    public static final DebugSection buildLinkedFeatureSection(SeamlessLinkingRpcDebugFragment fragment, String linkedFeature, String nonce, int count) {
        int nextIndex = count > 0 ? count : UiHelpers3.incrementCount(fragment);
        DebugSection section = UiHelpers3.createItemContainer(
            "Fetch Linked Feature Nonce",
            null,
            UiHelpers3.createClickAction(
                "Fetch Linked Feature Nonce",
                new DeferredActionLambda(fragment, nextIndex, 2)
            ),
            nextIndex
        );
        
        // Details are attached only when an existing slot is rebuilt with a fetched feature.
        if (count > 0 && linkedFeature != null) {
            section.addDetail("latest_fetch_time", String.valueOf(RealtimeSinceBootClock.A00.now()));
            section.addDetail("linked_feature", linkedFeature);
            if (nonce != null) {
                section.addDetail("nonce", nonce);
            }
        }
        
        return section;
    }

    @Override
    public final ArrayList buildItems() {
        ArrayList items = ListUtils.toArrayList(super.buildItems());
        // Count 0 and null values always take a new index and add no details.
        DebugSection linkedFeatureSection = buildLinkedFeatureSection(this, null, null, 0);
        items.add(linkedFeatureSection);
        return items;
    }

    public final AnalyticsLogger10 getComponent() {
        return logger;
    }

    public final Class getModuleClass() {
        return this.getClass();
    }

    @Override
    public final String getModuleName() {
        return logger.getModuleName();
    }

    public final String getModuleNameV2() {
        return null;
    }
}
