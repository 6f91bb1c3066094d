/*
 * Holds the results and bookkeeping of one layout reduction pass in public mutable fields and
 * gives the object value semantics. equals compares each declared field in turn, references
 * through KotlinChecks.areEqual and primitives with ==, and stops at the first mismatch. hashCode
 * folds the same fields into one int using the multiplier 31, and toString prints them as
 * name=value pairs, plus a few labels whose value is fixed. A field added here has to go into all
 * three methods, or equals, hashCode and toString drift apart.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is public, mutable and part of equals and hashCode. Changing one after the instance
 * is stored as a key in a hash-based collection leaves it under a stale hash, so lookups no longer
 * find it.
 */
public final class ReductionState {
    /**
     * The last value folded into hashCode and the last field compared in equals.
     */
    public int deferredEnterCount;
    public int height;
    public int heightSpec;
    public int id;
    public int previousLayoutStateId;
    public int rootX;
    public int rootY;
    public int width;
    public int widthSpec;
    /**
     * Packed size constraints. The value is compared as a raw long, mixed in through mixLongHash,
     * and printed through SizeConstraints.describe rather than as a number.
     */
    public long sizeConstraints;
    public ParentIndexList outputParentIndices;
    public IdToPositionMap outputsIdToPositionMap;
    public LongKeyedMap animatableItems;
    public LongKeyedMap dynamicValueOutputs;
    public LongKeyedMap incrementalMountOutputs;
    public LongIdSet renderUnitIdsWhichHostRenderTrees;
    public ArrayLayout subtreeSnapshots;
    public ItemSet componentHandles;
    public ItemSet duplicatedTransitionIds;
    public ComponentContext componentContext;
    public RenderState3 diffTreeRoot;
    public StateUpdater currentLayoutState;
    public AffinityGroup currentLayoutOutputAffinityGroup;
    public TransitionId currentTransitionId;
    public TransitionData transitionData;
    public LithoLayoutResult rootLayoutResult;
    public PoolScope poolScope;
    /**
     * The only String field; it is hashed through mixStringHash rather than hashOrZero.
     */
    public String componentRootName;
    public ArrayList incrementalMountOutputsList;
    public ArrayList mountableOutputBottoms;
    public ArrayList mountableOutputTops;
    public List attachables;
    public List componentScopes;
    public List mountableOutputs;
    public List resolveEffects;
    public List testOutputs;
    public List visibilityOutputs;
    public java.util.Map stateReads;
    public java.util.Map transitionIdMapping;
    public java.util.Set discardKeys;
    /**
     * Compared with == and mixed in through mixBooleanHash, directly after
     * currentLayoutOutputAffinityGroup in the hash fold.
     */
    public boolean hasComponentsExcludedFromIncrementalMount;

    @Override
    public final boolean equals(Object obj) {
        // The identity shortcut skips all 41 field comparisons when both references are the same
        // object.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(obj instanceof ReductionState)) {
            return false;
        }
        ReductionState reductionState = (ReductionState) obj;
        // Primitive and reference comparisons are interleaved in field order. Because the && chain
        // stops at the first mismatch, the order changes how much work runs but not the result.
        return KotlinChecks.areEqual(this.componentContext, reductionState.componentContext)
                && this.sizeConstraints == reductionState.sizeConstraints
                && KotlinChecks.areEqual(this.currentLayoutState, reductionState.currentLayoutState)
                && this.rootX == reductionState.rootX && this.rootY == reductionState.rootY
                && KotlinChecks.areEqual(this.rootLayoutResult, reductionState.rootLayoutResult)
                && this.id == reductionState.id && this.previousLayoutStateId == reductionState.previousLayoutStateId
                && KotlinChecks.areEqual(this.mountableOutputs, reductionState.mountableOutputs)
                && KotlinChecks.areEqual(this.componentRootName, reductionState.componentRootName)
                && this.widthSpec == reductionState.widthSpec && this.heightSpec == reductionState.heightSpec
                && KotlinChecks.areEqual(this.visibilityOutputs, reductionState.visibilityOutputs)
                && KotlinChecks.areEqual(this.testOutputs, reductionState.testOutputs)
                && KotlinChecks.areEqual(this.componentScopes, reductionState.componentScopes)
                && KotlinChecks.areEqual(this.componentHandles, reductionState.componentHandles)
                && KotlinChecks.areEqual(this.duplicatedTransitionIds, reductionState.duplicatedTransitionIds)
                && KotlinChecks.areEqual(this.transitionIdMapping, reductionState.transitionIdMapping)
                && KotlinChecks.areEqual(this.mountableOutputTops, reductionState.mountableOutputTops)
                && KotlinChecks.areEqual(this.mountableOutputBottoms, reductionState.mountableOutputBottoms)
                && KotlinChecks.areEqual(this.incrementalMountOutputs, reductionState.incrementalMountOutputs)
                && KotlinChecks.areEqual(this.incrementalMountOutputsList, reductionState.incrementalMountOutputsList)
                && KotlinChecks.areEqual(this.renderUnitIdsWhichHostRenderTrees, reductionState.renderUnitIdsWhichHostRenderTrees)
                && KotlinChecks.areEqual(this.dynamicValueOutputs, reductionState.dynamicValueOutputs)
                && KotlinChecks.areEqual(this.animatableItems, reductionState.animatableItems)
                && KotlinChecks.areEqual(this.outputsIdToPositionMap, reductionState.outputsIdToPositionMap)
                && this.width == reductionState.width && this.height == reductionState.height
                && KotlinChecks.nullsEqual()
                && KotlinChecks.areEqual(this.diffTreeRoot, reductionState.diffTreeRoot)
                && KotlinChecks.areEqual(this.currentTransitionId, reductionState.currentTransitionId)
                && KotlinChecks.areEqual(this.currentLayoutOutputAffinityGroup, reductionState.currentLayoutOutputAffinityGroup)
                && this.hasComponentsExcludedFromIncrementalMount == reductionState.hasComponentsExcludedFromIncrementalMount
                && KotlinChecks.areEqual(this.attachables, reductionState.attachables)
                && KotlinChecks.areEqual(this.resolveEffects, reductionState.resolveEffects)
                && KotlinChecks.areEqual(this.discardKeys, reductionState.discardKeys)
                && KotlinChecks.areEqual(this.transitionData, reductionState.transitionData)
                && KotlinChecks.areEqual(this.stateReads, reductionState.stateReads)
                && KotlinChecks.areEqual(this.poolScope, reductionState.poolScope)
                && KotlinChecks.areEqual(this.subtreeSnapshots, reductionState.subtreeSnapshots)
                && KotlinChecks.areEqual(this.outputParentIndices, reductionState.outputParentIndices)
                && this.deferredEnterCount == reductionState.deferredEnterCount;
    }

    @Override
    public final int hashCode() {
        // The fold is seeded with the hash of componentContext. Each later field is added after
        // the running value is multiplied by 31, and int overflow wraps silently.
        int i = CommonHelpers.hashOf(this.componentContext);
        // Worked step: if mixing sizeConstraints gives 10 and currentLayoutState hashes to 3, then
        // rootX 5 gives (10+3)*31+5 = 408, and rootY 2 gives 408*31+2 = 12650, before
        // rootLayoutResult is added.
        int i1 = ((((((ValueHelpers.mixLongHash(this.sizeConstraints, i) + ValueHelpers.hashOrZero(this.currentLayoutState)) * 31
                + this.rootX) * 31 + this.rootY) * 31 + ValueHelpers.hashOrZero(this.rootLayoutResult)) * 31 + this.id) * 31
                + this.previousLayoutStateId) * 31;
        // The mix helpers take the running value as their second argument and return the new
        // running value, so the fold follows the same field order as equals.
        int i2 = CommonHelpers.mixHash(this.mountableOutputs, i1);
        int i3 = ((ValueHelpers.mixStringHash(this.componentRootName, i2) + this.widthSpec) * 31 + this.heightSpec) * 31;
        int i4 = (CommonHelpers.mixHash(this.visibilityOutputs, i3) + ValueHelpers.hashOrZero(this.testOutputs)) * 31;
        int i5 = (CommonHelpers.mixHash(this.componentScopes, i4) + ValueHelpers.hashOrZero(this.componentHandles)) * 31;
        int i6 = (CommonHelpers.mixHash(this.duplicatedTransitionIds, i5) + ValueHelpers.hashOrZero(this.transitionIdMapping)) * 31;
        int i7 = CommonHelpers.mixHash(this.mountableOutputTops, i6);
        int i8 = ((((CommonHelpers.mixHash(this.mountableOutputBottoms, i7) + ValueHelpers.hashOrZero(this.incrementalMountOutputs)) * 31
                + ValueHelpers.hashOrZero(this.incrementalMountOutputsList)) * 31
                + ValueHelpers.hashOrZero(this.renderUnitIdsWhichHostRenderTrees)) * 31
                + ValueHelpers.hashOrZero(this.dynamicValueOutputs)) * 31;
        int i9 = CommonHelpers.mixHash(this.animatableItems, i8);
        // width and height enter here: the mix of outputsIdToPositionMap plus width is multiplied
        // by 31, then mixInt folds in height.
        int i10 = (((IntHelpers.mixInt((CommonHelpers.mixHash(this.outputsIdToPositionMap, i9) + this.width) * 31, this.height)
                + ValueHelpers.hashOrZero(this.diffTreeRoot)) * 31 + ValueHelpers.hashOrZero(this.currentTransitionId)) * 31
                + ValueHelpers.hashOrZero(this.currentLayoutOutputAffinityGroup)) * 31;
        // transitionData enters through mixInt, and that result is multiplied by 31 twice before
        // stateReads is added.
        int i11 = (IntHelpers.mixInt((((ValueHelpers.mixBooleanHash(this.hasComponentsExcludedFromIncrementalMount, i10)
                + ValueHelpers.hashOrZero(this.attachables)) * 31 + ValueHelpers.hashOrZero(this.resolveEffects)) * 31
                + ValueHelpers.hashOrZero(this.discardKeys)) * 31, ValueHelpers.hashOrZero(this.transitionData)) * 31 * 31
                + ValueHelpers.hashOrZero(this.stateReads)) * 31;
        // outputParentIndices goes through hashValue instead of hashOrZero. The final sum is
        // multiplied by 31 once more after deferredEnterCount is added.
        return (((CommonHelpers.mixHash(this.poolScope, i11) + ValueHelpers.hashOrZero(this.subtreeSnapshots)) * 31
                + ValueHelpers.hashValue(this.outputParentIndices)) * 31 + this.deferredEnterCount) * 31;
    }

    @Override
    public final String toString() {
        // The builder starts with the opening label and componentContext, so every later label
        // begins with a comma.
        StringBuilder sb = CommonHelpers.startBuilder(this.componentContext, "ReductionState(componentContext=");
        sb.append(", sizeConstraints=");
        sb.append(SizeConstraints.describe(this.sizeConstraints));
        sb.append(", currentLayoutState=");
        sb.append(this.currentLayoutState);
        sb.append(", rootX=");
        sb.append(this.rootX);
        sb.append(", rootY=");
        sb.append(this.rootY);
        sb.append(", rootLayoutResult=");
        sb.append(this.rootLayoutResult);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", previousLayoutStateId=");
        sb.append(this.previousLayoutStateId);
        sb.append(", mountableOutputs=");
        sb.append(this.mountableOutputs);
        sb.append(", componentRootName=");
        sb.append(this.componentRootName);
        sb.append(", widthSpec=");
        sb.append(this.widthSpec);
        sb.append(", heightSpec=");
        sb.append(this.heightSpec);
        sb.append(", visibilityOutputs=");
        sb.append(this.visibilityOutputs);
        sb.append(", testOutputs=");
        sb.append(this.testOutputs);
        sb.append(", componentScopes=");
        sb.append(this.componentScopes);
        sb.append(", componentHandles=");
        sb.append(this.componentHandles);
        sb.append(", duplicatedTransitionIds=");
        sb.append(this.duplicatedTransitionIds);
        sb.append(", transitionIdMapping=");
        sb.append(this.transitionIdMapping);
        sb.append(", mountableOutputTops=");
        sb.append(this.mountableOutputTops);
        sb.append(", mountableOutputBottoms=");
        sb.append(this.mountableOutputBottoms);
        sb.append(", incrementalMountOutputs=");
        sb.append(this.incrementalMountOutputs);
        sb.append(", incrementalMountOutputsList=");
        sb.append(this.incrementalMountOutputsList);
        sb.append(", renderUnitIdsWhichHostRenderTrees=");
        sb.append(this.renderUnitIdsWhichHostRenderTrees);
        sb.append(", dynamicValueOutputs=");
        sb.append(this.dynamicValueOutputs);
        sb.append(", animatableItems=");
        sb.append(this.animatableItems);
        sb.append(", outputsIdToPositionMap=");
        sb.append(this.outputsIdToPositionMap);
        // The label printed before width comes from StringTable entry 127, not from a literal.
        sb.append(StringTable.get(127));
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        // rootNode, styleTransitionTargets, rootStyleTransitionTarget and workingRangeContainer
        // have no backing field. Each prints as the text null, because StringBuilder appends a
        // null object that way.
        sb.append(", rootNode=");
        sb.append((Object) null);
        sb.append(", diffTreeRoot=");
        sb.append(this.diffTreeRoot);
        sb.append(", currentTransitionId=");
        sb.append(this.currentTransitionId);
        sb.append(", currentLayoutOutputAffinityGroup=");
        sb.append(this.currentLayoutOutputAffinityGroup);
        sb.append(", hasComponentsExcludedFromIncrementalMount=");
        sb.append(this.hasComponentsExcludedFromIncrementalMount);
        sb.append(", attachables=");
        sb.append(this.attachables);
        sb.append(", resolveEffects=");
        sb.append(this.resolveEffects);
        sb.append(", discardKeys=");
        sb.append(this.discardKeys);
        sb.append(", transitionData=");
        sb.append(this.transitionData);
        sb.append(", styleTransitionTargets=");
        sb.append((Object) null);
        sb.append(", rootStyleTransitionTarget=");
        sb.append((Object) null);
        sb.append(", workingRangeContainer=");
        sb.append((Object) null);
        sb.append(", stateReads=");
        sb.append(this.stateReads);
        sb.append(", poolScope=");
        sb.append(this.poolScope);
        sb.append(", subtreeSnapshots=");
        sb.append(this.subtreeSnapshots);
        sb.append(", outputParentIndices=");
        sb.append(this.outputParentIndices);
        sb.append(", deferredEnterCount=");
        sb.append(this.deferredEnterCount);
        // The closing label and the constant 0 are handed to StringHelpers.finish, which produces
        // the returned text; customLayoutDepth has no field behind it.
        return StringHelpers.finish(", customLayoutDepth=", sb, 0);
    }
}
