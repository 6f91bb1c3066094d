package app.ui;

public abstract class ModelMetadataLogger {

    /**
     * Adds the model's name, version and asset name, keyed with the given tag.
     */
    public static final void logModelMetadata(ModelInfo modelInfo, ParamsBuilder extra, String tag) {
        Preconditions.requireNonNullValue(modelInfo);
        // A null extra adds nothing. Each key combines a base name with tag, and the version is
        // stored as text.
        if (extra != null) {
            extra.put(StringUtils.buildKey("model_name", tag), modelInfo.getModelName());
            extra.put(StringUtils.buildKey("model_version", tag), String.valueOf(modelInfo.getModelVersion()));
            extra.put(StringUtils.buildKey("model_asset_name", tag), modelInfo.getAssetName());
        }
    }
}
