/*
 * Accumulates the variants and fallback policies of one pin blueprint, then produces it. variant()
 * makes a variant builder, runs the caller's configure block on it and appends the built variant.
 * fallback() appends a policy. The build method hands the id, both lists and the default variant
 * id to FancyPinBlueprint.
 */
package com.meta.maps.fancypins;

import X.CoroutineUtils;
import X.Preconditions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FancyPinBlueprintBuilder {
    public final String defaultVariantId;
    public final List<FancyPinFallbackPolicy> fallbackPolicies;
    public final String id;
    public final List<FancyPinVariant> variants;

    public FancyPinBlueprintBuilder(String id, String defaultVariantId) {
        Preconditions.checkParam0NotNull(id);
        Preconditions.checkParam1NotNull(defaultVariantId);
        this.id = id;
        this.defaultVariantId = defaultVariantId;
        this.variants = CoroutineUtils.newArrayList();
        this.fallbackPolicies = CoroutineUtils.newArrayList();
    }

    /**
     * The builder's own lists are passed as they stand; no copy is made here.
     */
    public final FancyPinBlueprint build$xplat_maps_sdk_packages_fancypins_fancypins_kotlin() {
        return new FancyPinBlueprint(this.id, this.variants, this.fallbackPolicies, this.defaultVariantId);
    }

    public final void fallback(String policyId, List<String> list) {
        Preconditions.checkParam0NotNull(policyId);
        Preconditions.checkParam1NotNull(list);
        this.fallbackPolicies.add(new FancyPinFallbackPolicy(policyId, list));
    }

    /**
     * The variant is appended only after configure returns. Call order sets variant order, and
     * duplicate variant ids are not rejected.
     */
    public final void variant(String variantId, Function1<? super FancyPinVariantBuilder, Unit> configure) {
        Preconditions.checkParam0NotNull(variantId);
        Preconditions.checkParam1NotNull(configure);
        List<FancyPinVariant> list = this.variants;
        FancyPinVariantBuilder fancyPinVariantBuilder = new FancyPinVariantBuilder(variantId);
        configure.invoke(fancyPinVariantBuilder);
        list.add(fancyPinVariantBuilder.build$xplat_maps_sdk_packages_fancypins_fancypins_kotlin());
    }
}
