/*
 * Mutable parameter bundle for a write-with-AI request, with equals, hashCode and toString over
 * its eleven fields. hashCode also mixes in a seed from HashSeed.get() and a constant false.
 * toString prints extra options that are not stored here, as fixed false or null entries, so its
 * output names more entries than the class has fields.
 */
package app.ui;

import com.meta.metaai.shared.model.MetaAILoggingParams;

import java.util.List;

public final class WriteWithAIParams {
    public int numberOfOutputs;
    public MetaAILoggingParams loggingParams;
    public WriteWithAIContext writeWithAIContext;
    public PreqParams preqParams;
    public UiConfig uiConfig;
    public Integer maxOutputs;
    public String plaintextResult;
    public String surfaceSessionId;
    public List prefetchedTonePills;
    public boolean plaintextResultEnabled;
    public boolean streamingEnabled;

    @Override
    public final boolean equals(Object obj) {
        // Identity gives true, and any other type, including null, gives false.
        if (this != obj) {
            if (obj instanceof WriteWithAIParams) {
                // Besides the fields, the chain calls Preconditions.isFlagSet() with no arguments,
                // so two distinct instances are equal only while it returns true.
                WriteWithAIParams writeWithAIParams = (WriteWithAIParams) obj;
                // maxOutputs holds shared enum constants, so identity comparison is used.
                if (Preconditions.areEqual(this.surfaceSessionId, writeWithAIParams.surfaceSessionId)
                        && Preconditions.isFlagSet()
                        && this.numberOfOutputs == writeWithAIParams.numberOfOutputs
                        && this.maxOutputs == writeWithAIParams.maxOutputs
                        && Preconditions.areEqual(this.writeWithAIContext, writeWithAIParams.writeWithAIContext)
                        && this.streamingEnabled == writeWithAIParams.streamingEnabled
                        && Preconditions.areEqual(this.uiConfig, writeWithAIParams.uiConfig)
                        && this.plaintextResultEnabled == writeWithAIParams.plaintextResultEnabled
                        && Preconditions.areEqual(this.plaintextResult, writeWithAIParams.plaintextResult)
                        && Preconditions.areEqual(this.loggingParams, writeWithAIParams.loggingParams)
                        && Preconditions.areEqual(this.preqParams, writeWithAIParams.preqParams)
                        && Preconditions.areEqual(this.prefetchedTonePills, writeWithAIParams.prefetchedTonePills)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For a surfaceSessionId hash h and numberOfOutputs 3 this gives (h * 31 + 3) * 31, and
        // each later field is folded onto the running value the same way.
        int hash = (ComposerUtils.hashString(this.surfaceSessionId) * 31 + this.numberOfOutputs) * 31;
        Integer num = this.maxOutputs;
        // maxOutputs is hashed through hashEnumValue together with its name from
        // MaxOutputsType.getName, followed by two * 31 steps before writeWithAIContext is added.
        hash = (hash + TextViewFinder.hashEnumValue(num, MaxOutputsType.getName(num))) * 31 * 31;
        hash = ComposerUtils.addHash(this.writeWithAIContext, hash);
        hash = ChangeTracker.addBooleanHash(this.streamingEnabled, hash);
        hash = ComposerUtils.addHash(this.uiConfig, hash);
        hash = ChangeTracker.addBooleanHash(this.plaintextResultEnabled, hash);
        hash = ChangeTracker.addStringHash(this.plaintextResult, hash);
        hash = ComposerUtils.addHash(this.loggingParams, hash);
        // The seed is combined in before and after a constant false and again at the end, so the
        // result depends on HashSeed.get() as well as on the fields; equal objects hash alike only
        // while that seed stays the same.
        int seed = HashSeed.get();
        hash = CodepointJoiner.combineHash(ChangeTracker.addBooleanHash(false, CodepointJoiner.combineHash(hash, seed)), seed);
        hash = ComposerUtils.addHash(this.preqParams, hash);
        return CodepointJoiner.combineHash(ComposerUtils.addHash(this.prefetchedTonePills, hash) * 31 * 31, seed);
    }

    @Override
    public final String toString() {
        String str = this.surfaceSessionId;
        int i = this.numberOfOutputs;
        Integer num = this.maxOutputs;
        WriteWithAIContext writeWithAIContext = this.writeWithAIContext;
        boolean z = this.streamingEnabled;
        UiConfig uiConfig = this.uiConfig;
        boolean z2 = this.plaintextResultEnabled;
        String str2 = this.plaintextResult;
        MetaAILoggingParams metaAILoggingParams = this.loggingParams;
        PreqParams preqParams = this.preqParams;
        List list = this.prefetchedTonePills;
        // Fields appear in equals order, mixed with literal false and null entries for options
        // this class does not hold; a null maxOutputs prints "null", otherwise its name from
        // MaxOutputsType.getName.
        StringBuilder builder = ComposerUtils.newStringBuilder("WriteWithAIParams(surfaceSessionId=", str).append(ParamKeyCallSite.lookupString(10))
                .append((String) null).append(", numberOfOutputs=").append(i).append(ParamKeyCallSite.lookupString(12))
                .append(num != null ? MaxOutputsType.getName(num) : "null").append(StringTable.get(1587)).append((String) null)
                .append(", writeWithAIContext=").append(writeWithAIContext).append(", streamingEnabled=").append(z)
                .append(", uiConfig=").append(uiConfig).append(", plaintextResultEnabled=").append(z2).append(StringTable.get(1541))
                .append(str2).append(StringTable.get(728)).append(metaAILoggingParams).append(", initialContentEditingEnabled=").append(false)
                .append(", isAutoFocusTextInputEnabled=").append(false).append(", isUsingMMLLM=").append(false)
                .append(", isE2EENux=").append(false).append(", useDeidentifiedStreaming=").append(false)
                .append(", preqParams=").append(preqParams).append(", prefetchedTonePills=").append(list)
                .append(", prefetchedSuggestion=").append((Object) null).append(ParamKeyCallSite.lookupString(0)).append((String) null)
                .append(", shouldUseOverrideRequestURL=").append(false).append(", successfulVideoUpload=").append(false);
        // finishToString receives the builder and a closing string from StringLookup, and its
        // result is the text returned.
        return MapFactory.finishToString(StringLookup.getString(20), null, builder);
    }
}
