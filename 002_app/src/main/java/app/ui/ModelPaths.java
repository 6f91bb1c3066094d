/*
 * Holds two maps from ModelHelpers.newMap, one of model paths keyed by capability and one keyed by
 * name, and prints both as two labelled blocks in toString.
 */
package app.ui;

import java.util.Map;

public final class ModelPaths {
    public final Map mModelPathsByCapabilityMap = ModelHelpers.newMap();
    public final Map mSparkVisionModelPathsByName = ModelHelpers.newMap();

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilderFactory.create("ARModelPaths{");
        sb.append("mModelPathsByCapabilityMap=");
        sb.append(mModelPathsByCapabilityMap);
        // The first block is closed with a brace and newline before the second begins; how the
        // second block ends is left to StringBuilderUtil.finishString.
        sb.append("}\n");
        sb.append("SparkVisionModelPaths{");
        sb.append("mSparkVisionModelPathsByName=");
        sb.append(mSparkVisionModelPathsByName);
        return StringBuilderUtil.finishString(sb);
    }
}
