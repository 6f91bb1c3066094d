/*
 * Debug screen for cached eligibility results keyed by the entry point names from getEntryPoints.
 * onViewCreated builds two rows that act on all entry points, then three rows per entry point:
 * check cache, prefetch only, and launch upsell. Clicks are dispatched to PrefetchAction or
 * DestinationLinkAction with different numeric arguments. checkCacheEntry looks up one key and
 * appends a result container. prefetchedKeys gives each entry point a stable id, shared by its
 * check row and every result container built for it.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class UulEligibilityCacheDebugFragment extends Counter implements AnalyticsLogger10, ComponentProvider2 {
    public static final String __redex_internal_original_name = "IgUulEligibilityCacheDebugFragment";
    /**
     * Maps each entry point name to a row id. The id is assigned once in onViewCreated and reused
     * by checkCacheEntry.
     */
    public final Map prefetchedKeys = CollectionUtils4.newLinkedHashMap();
    public final CoroutineScopeHolder appScope = IgApplicationScope.A02(1990318274);
    public final AnalyticsLogger10 debugTool = new SearchLogName("ig_uul_eligibility_cache_debug_tool");

    /**
     * Any exception from the lookup or from building the rows is caught and reported through
     * showError with the key and the message, instead of propagating.
     */
    public static final void checkCacheEntry(UulEligibilityCacheDebugFragment uulEligibilityCacheDebugFragment, String str) {
        try {
            CacheHit result = UiHelpers3.getUpsellApi(uulEligibilityCacheDebugFragment).getCached(str, 300L);
            // Reuses the id of this entry point's check row, so the result container carries the
            // same id.
            int uiCount = CollectionUtils4.toInt(MapLookups.getValue(str, uulEligibilityCacheDebugFragment.prefetchedKeys));
            DebugSection debugSectionCreateItemContainer = UiHelpers3.createItemContainer(str, null, UiHelpers3.createClickAction("Check cache", new DestinationLinkAction(str, uulEligibilityCacheDebugFragment, 5)), uiCount);
            // On a hit, the rows are cached=HIT, isLinkingEligibile, and variant, with the text
            // "null" when the variant is null. On a miss, there is a single row with label
            // "cached" and value "MISS (prefetch first)". The label switches so one final addRow
            // serves both cases.
            String str2 = "cached";
            String charSequence;
            if (result != null) {
                debugSectionCreateItemContainer.addRow("cached", "HIT");
                debugSectionCreateItemContainer.addRow("isLinkingEligibile", String.valueOf(result.linkingEligible));
                str2 = "variant";
                charSequence = result.variant;
                if (charSequence == null) {
                    charSequence = "null";
                }
            } else {
                charSequence = "MISS (prefetch first)";
            }
            debugSectionCreateItemContainer.addRow(str2, charSequence);
            // The result is appended with addItem rather than replacing the list, so every check
            // adds another container.
            uulEligibilityCacheDebugFragment.addItem(debugSectionCreateItemContainer);
        } catch (Exception e) {
            uulEligibilityCacheDebugFragment.showError(StringUtils.concatParts("Check error for ", str, ": ", e.getMessage()));
        }
    }

    public final String getToolTitle() {
        return "UUL Eligibility Cache Debug";
    }

    /**
     * Returns a new list on each call, and its order fixes the order of the per-entry-point rows.
     */
    public final List getEntryPoints() {
        String[] strArr = {"IG_TO_WA_STORY_CREATION", "IG_TO_WA_STORY_VIEWER_OVERFLOW_MENU", "IG_TO_WA_SHARE_LATER", "IG_TO_WA_REELS_XPOSTING_CHAINING_UPSELL", "IG_TO_WA_POST_XPOSTING_CHAINING_UPSELL"};
        return Arrays.asList(strArr);
    }

    public final AnalyticsLogger10 getComponent() {
        return this.debugTool;
    }

    public final Class getModuleClass() {
        return getClass();
    }

    @Override
    public final String getModuleName() {
        return this.debugTool.getModuleName();
    }

    public final String getModuleNameV2() {
        return null;
    }

    public final void onViewCreated(View view, Bundle bundle) {
        List items = CollectionUtils4.newArrayList();
        // Both top rows draw fresh ids on every build.
        int uiCount = UiHelpers3.incrementCount(this);
        items.add(UiHelpers3.createItemContainer("Prefetch ALL entry points (populate each key)", null, UiHelpers3.createClickAction("Prefetch ALL", new PrefetchAction(this, 20)), uiCount));
        int uiCount2 = UiHelpers3.incrementCount(this);
        items.add(UiHelpers3.createItemContainer("Check ALL cached entry points", null, UiHelpers3.createClickAction("Check ALL", new PrefetchAction(this, 19)), uiCount2));
        Iterator it = getEntryPoints().iterator();
        while (it.hasNext()) {
            String str = CollectionUtils4.nextItem(it);
            Map map = this.prefetchedKeys;
            if (map.get(str) == null) {
                map.put(str, Integer.valueOf(UiHelpers3.incrementCount(this)));
            }
            // The check row uses the entry point's stored id, while the prefetch and launch rows
            // draw fresh ids. With five entry points, the first build draws 2 + 5×3 = 17 ids and a
            // later build draws 2 + 5×2 = 12, because the stored ids are reused.
            int uiCount3 = CollectionUtils4.toInt(MapLookups.getValue(str, this.prefetchedKeys));
            items.add(UiHelpers3.createItemContainer(str, null, UiHelpers3.createClickAction("Check cache", new DestinationLinkAction(str, this, 5)), uiCount3));
            int uiCount4 = UiHelpers3.incrementCount(this);
            items.add(UiHelpers3.createItemContainer(StringUtils.concat("Prefetch ONLY: ", str), null, UiHelpers3.createClickAction("Prefetch this", new DestinationLinkAction(str, this, 4)), uiCount4));
            int uiCount5 = UiHelpers3.incrementCount(this);
            items.add(UiHelpers3.createItemContainer(StringUtils.concat("Launch upsell: ", str), null, UiHelpers3.createClickAction("Launch upsell", new DestinationLinkAction(str, this, 3)), uiCount5));
        }
        setItems(items);
    }
}
