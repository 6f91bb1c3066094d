/*
 * Adapters that present three concrete objects through sink interfaces: a FancyPinEngine as a
 * combined engine sink, a LayoutEngine as a layout sink, and a FancyPinViewRegistry as a slot
 * consumer. Each returned anonymous object keeps the target it was made from and forwards every
 * call to that target's method of the same name, after not-null checks on most reference
 * arguments. In the engine and layout adapters, each map argument is first converted with
 * GraphQLBooleanReader.toMutableMap. Lists, sets, arrays and the slot consumer's maps are passed
 * through as given.
 */
package com.meta.maps.fancypins;

import X.GraphQLBooleanReader;
import X.CoroutineUtils;
import X.Preconditions;
import X.TimeUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class FancyPinDataControllerKt {
    /**
     * The cluster-member copies, the catalog replacement and slotForPinId return the engine's
     * result unchanged.
     */
    public static final FancyPinCombinedEngineSink asEngineSink(final FancyPinEngine fancyPinEngine) {
        Preconditions.checkParam0NotNull(fancyPinEngine);
        return new FancyPinCombinedEngineSink() {
            public List copyRankedRuntimeClusterMemberPinIds(String clusterId, int limit) {
                Preconditions.checkParam0NotNull(clusterId);
                return fancyPinEngine.copyRankedRuntimeClusterMemberPinIds(clusterId, limit);
            }

            public List copyRuntimeClusterMemberPinIds(String clusterId) {
                Preconditions.checkParam0NotNull(clusterId);
                return fancyPinEngine.copyRuntimeClusterMemberPinIds(clusterId);
            }

            // blueprintId is neither checked nor forwarded; the engine receives only the byte
            // data.
            public void registerBlueprint(String blueprintId, byte[] blueprintData) {
                Preconditions.checkParam1NotNull(blueprintData);
                fancyPinEngine.registerBlueprint(blueprintData);
            }

            public List replaceClusterBlueprintCatalog(byte[] catalogData) {
                Preconditions.checkParam0NotNull(catalogData);
                return fancyPinEngine.replaceClusterBlueprintCatalog(catalogData);
            }

            public int slotForPinId(String pinId) {
                Preconditions.checkParam0NotNull(pinId);
                return fancyPinEngine.slotForPinId(pinId);
            }

            public void updateLayouts(List list) {
                Preconditions.checkParam0NotNull(list);
                fancyPinEngine.updateLayouts(list);
            }

            // The engine receives the result of toMutableMap rather than the caller's map object.
            public void updatePinMapping(Map map) {
                Preconditions.checkParam0NotNull(map);
                fancyPinEngine.updatePinMapping(GraphQLBooleanReader.toMutableMap(map));
            }

            public void updateRuntimeClusterLayouts(List list) {
                Preconditions.checkParam0NotNull(list);
                fancyPinEngine.updateRuntimeClusterLayouts(list);
            }

            public void updateRuntimeClusterRanks(Map map) {
                Preconditions.checkParam0NotNull(map);
                fancyPinEngine.updateRuntimeClusterRanks(GraphQLBooleanReader.toMutableMap(map));
            }

            public void updateRuntimeClusterVariants(Map map) {
                Preconditions.checkParam0NotNull(map);
                fancyPinEngine.updateRuntimeClusterVariants(GraphQLBooleanReader.toMutableMap(map));
            }

            public void updateStates(List list) {
                Preconditions.checkParam0NotNull(list);
                fancyPinEngine.updateStates(list);
            }
        };
    }

    /**
     * Layout adapter. solveLayouts returns the layout engine's list directly, and updatePins
     * converts its map the same way the engine adapter does.
     */
    public static final FancyPinLayoutDataSink asLayoutSink(final LayoutEngine layoutEngine) {
        Preconditions.checkParam0NotNull(layoutEngine);
        return new FancyPinLayoutDataSink() {
            // As in the engine adapter, the blueprint id is dropped and only the bytes reach the
            // layout engine.
            public void registerBlueprint(String blueprintId, byte[] blueprintData) {
                Preconditions.checkParam1NotNull(blueprintData);
                layoutEngine.registerBlueprint(blueprintData);
            }

            public List solveLayouts(List list) {
                Preconditions.checkParam0NotNull(list);
                return layoutEngine.solveLayouts(list);
            }

            public void updateMeasurements(List list) {
                Preconditions.checkParam0NotNull(list);
                layoutEngine.updateMeasurements(list);
            }

            public void updatePins(Map map) {
                Preconditions.checkParam0NotNull(map);
                layoutEngine.updatePins(GraphQLBooleanReader.toMutableMap(map));
            }
        };
    }

    /**
     * Slot consumer. The three parameterless calls forward with nothing to check, while the others
     * check their resolver and pin id first.
     */
    public static final FancyPinSlotConsumer asSlotConsumer(final FancyPinViewRegistry fancyPinViewRegistry) {
        Preconditions.checkParam0NotNull(fancyPinViewRegistry);
        return new FancyPinSlotConsumer() {
            public void clearAnimatedAppearances() {
                fancyPinViewRegistry.clearAnimatedAppearances$xplat_maps_sdk_packages_fancypins_fancypins_kotlin();
            }

            public void clearRetirements() {
                fancyPinViewRegistry.clearRetirements$xplat_maps_sdk_packages_fancypins_fancypins_kotlin();
            }

            public void invalidatePresentation() {
                fancyPinViewRegistry.invalidatePresentation$xplat_maps_sdk_packages_fancypins_fancypins_kotlin();
            }

            // The sixth argument, a map, is not checked. All eleven arguments, the boolean
            // included, reach the registry in the same order, and its returned set is handed back
            // unchanged.
            public Set replacePresentation(FancyPinSlotResolver fancyPinSlotResolver, List list, List list2, List list3, List list4, Map map, List list5, Set set, Set set2, Map map2, boolean z) {
                TimeUtils.checkNotNulls(fancyPinSlotResolver, list, list2, list3);
                Preconditions.checkParam4NotNull(list4);
                Preconditions.checkParam6NotNull(list5);
                Preconditions.checkParam7NotNull(set);
                Preconditions.checkParam8NotNull(set2);
                Preconditions.checkParam9NotNull(map2);
                return fancyPinViewRegistry.replacePresentation$xplat_maps_sdk_packages_fancypins_fancypins_kotlin(fancyPinSlotResolver, list, list2, list3, list4, map, list5, set, set2, map2, z);
            }

            public void updateActiveVariant(FancyPinSlotResolver fancyPinSlotResolver, String pinId, String variantId) {
                CoroutineUtils.checkNotNullArgs(fancyPinSlotResolver, pinId, variantId);
                fancyPinViewRegistry.updateActiveVariant$xplat_maps_sdk_packages_fancypins_fancypins_kotlin(fancyPinSlotResolver, pinId, variantId);
            }

            // rank is a primitive int and goes through unchecked.
            public void updateRank(FancyPinSlotResolver fancyPinSlotResolver, String pinId, int rank) {
                Preconditions.checkParam0NotNull(fancyPinSlotResolver);
                Preconditions.checkParam1NotNull(pinId);
                fancyPinViewRegistry.updateRank$xplat_maps_sdk_packages_fancypins_fancypins_kotlin(fancyPinSlotResolver, pinId, rank);
            }

            // zOrder is a boxed Float that this adapter lets through as null.
            public void updateZOrder(FancyPinSlotResolver fancyPinSlotResolver, String pinId, Float zOrder) {
                Preconditions.checkParam0NotNull(fancyPinSlotResolver);
                Preconditions.checkParam1NotNull(pinId);
                fancyPinViewRegistry.updateZOrder$xplat_maps_sdk_packages_fancypins_fancypins_kotlin(fancyPinSlotResolver, pinId, zOrder);
            }
        };
    }
}
