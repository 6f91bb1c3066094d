/*
 * Maps one chaining-behaviour definition to plain values in two ways. A00 fetches a single field
 * by integer key, and A01 builds an ordered map of every field under snake_case names. Both
 * methods read through the same seven accessors, so a field added to one should be added to the
 * other.
 */
package app.ui;

import com.dalnera.api.schemas.RIXUChainingBehaviorDefinitionIntf;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ChainingBehaviorHelper {
    /**
     * Each recognised key returns one accessor's value; for example, A00(def, 1515883603) returns
     * def.B5G(), the same value A01 writes as contextual_path. Any unlisted key throws the error
     * built by createUnknownFieldError.
     */
    public static Object A00(RIXUChainingBehaviorDefinitionIntf rIXUChainingBehaviorDefinitionIntf, int i) {
        switch (i) {
            case -1165831368:
                return rIXUChainingBehaviorDefinitionIntf.Ayd();
            case -1131474637:
                return rIXUChainingBehaviorDefinitionIntf.BJK();
            case -809905879:
                return rIXUChainingBehaviorDefinitionIntf.BE3();
            case 50236436:
                return rIXUChainingBehaviorDefinitionIntf.Bgk();
            case 970664809:
                return rIXUChainingBehaviorDefinitionIntf.CE2();
            case 1227266705:
                return rIXUChainingBehaviorDefinitionIntf.BEF();
            case 1515883603:
                return rIXUChainingBehaviorDefinitionIntf.B5G();
            default:
                throw HashUtils3.createUnknownFieldError(i);
        }
    }

    /**
     * Entries go into the LinkedHashMap in alphabetical key order, and each field is skipped when
     * its value is null.
     */
    public static Map A01(TraversalOptions traversalOptions, RIXUChainingBehaviorDefinitionIntf rIXUChainingBehaviorDefinitionIntf) {
        LinkedHashMap newLinkedMap = ComposeUtils.newLinkedMap(traversalOptions);
        ChainingKind chainingKind = rIXUChainingBehaviorDefinitionIntf.Ayd();
        // Enum fields are checked for null here and written through putEnumValue rather than being
        // stored as raw enum objects.
        if (chainingKind != null) {
            MapUtils.putEnumValue(chainingKind, "chaining_type", newLinkedMap);
        }
        ChainingModeKind modeKind = rIXUChainingBehaviorDefinitionIntf.B5G();
        if (modeKind != null) {
            MapUtils.putEnumValue(modeKind, "contextual_path", newLinkedMap);
        }
        JsonMapHelper.putIfNotNull("disable_android_flash_cache_read", rIXUChainingBehaviorDefinitionIntf.BE3(), newLinkedMap);
        JsonMapHelper.putIfNotNull("disable_ios_shared_cache", rIXUChainingBehaviorDefinitionIntf.BEF(), newLinkedMap);
        JsonMapHelper.putIfNotNull("enable_prefetch", rIXUChainingBehaviorDefinitionIntf.BJK(), newLinkedMap);
        // injected_clips needs the traversal options to resolve its entries, unlike the scalar
        // fields above.
        JsonMapHelper.putResolvedList(traversalOptions, "injected_clips", rIXUChainingBehaviorDefinitionIntf.Bgk(), newLinkedMap);
        // The last field is written by copyUnmodifiableMap, and its result is the map the method
        // returns.
        return MapFactory.copyUnmodifiableMap("prefetch_page_size", rIXUChainingBehaviorDefinitionIntf.CE2(), newLinkedMap);
    }
}
