/*
 * Entry points that build a pin blueprint or a cluster blueprint from a configure block. Each one
 * checks its arguments, creates the matching builder from the id and default variant id, runs the
 * block on it, and returns the builder's result.
 */
package com.meta.maps.fancypins;

import X.CoroutineUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class FancyPinBlueprintDslKt {
    /**
     * Whatever the block adds to the builder before it returns is part of the built blueprint.
     */
    public static final FancyPinBlueprint fancyPinBlueprint(String id, String defaultVariantId, Function1<? super FancyPinBlueprintBuilder, Unit> configure) {
        CoroutineUtils.checkNotNullArgs(id, defaultVariantId, configure);
        FancyPinBlueprintBuilder fancyPinBlueprintBuilder = new FancyPinBlueprintBuilder(id, defaultVariantId);
        configure.invoke(fancyPinBlueprintBuilder);
        return fancyPinBlueprintBuilder.build$xplat_maps_sdk_packages_fancypins_fancypins_kotlin();
    }

    public static final FancyPinClusterBlueprint fancyPinClusterBlueprint(String id, String defaultVariantId, Function1<? super FancyPinClusterBlueprintBuilder, Unit> configure) {
        CoroutineUtils.checkNotNullArgs(id, defaultVariantId, configure);
        FancyPinClusterBlueprintBuilder fancyPinClusterBlueprintBuilder = new FancyPinClusterBlueprintBuilder(id, defaultVariantId);
        configure.invoke(fancyPinClusterBlueprintBuilder);
        return fancyPinClusterBlueprintBuilder.build$xplat_maps_sdk_packages_fancypins_fancypins_kotlin();
    }
}
