/*
 * Answers every config read without holding any stored values. Methods that take an explicit
 * default return that default unchanged. The others pass the numeric config id to
 * BooleanConfigConverter or SettingDefaults, depending on the return type. ExperimentParam
 * variants check the param, and the scope when one is given, before reading param.id; the scope
 * never changes the result. Overrides are always empty, hasOverride is always false, and
 * setListener, DUM and logParamExposure record nothing.
 */
package app.ui;

public final class DefaultConfigContext implements ConfigUnsafeContext {
    public static final DefaultConfigContext INSTANCE = new DefaultConfigContext(0);

    public DefaultConfigContext() {
    }

    @Override
    public final void setListener(ConfigListener configListener) {
    }

    @Override
    public final boolean As7(long configId) {
        // Takes the same BooleanConfigConverter path as As9, but from a raw id and without a param
        // check.
        return BooleanConfigConverter.convert(configId);
    }

    @Override
    public final boolean As8(long configId, boolean defaultValue) {
        // The id is ignored and the caller's default is returned.
        return defaultValue;
    }

    @Override
    public final boolean As9(ExperimentParam configParam) {
        // The param is checked before configParam.id is read.
        Preconditions.requireNonNull(configParam);
        return BooleanConfigConverter.convert(configParam.id);
    }

    @Override
    public final boolean getBooleanForParamAndContext(ExperimentParam configParam, ConfigScope scopeId) {
        Preconditions.requireNonNull(configParam);
        // The scope is checked but then unused, so the result matches As9 for the same param.
        Preconditions.requireNonNullValue(scopeId);
        return BooleanConfigConverter.convert(configParam.id);
    }

    @Override
    public final boolean AsE(ConfigScope scopeId, long configId) {
        // The scope is unused, and only the id decides the answer.
        return BooleanConfigConverter.convert(configId);
    }

    @Override
    public final boolean AsF(ConfigScope scopeId, long configId, boolean defaultValue) {
        return defaultValue;
    }

    @Override
    public final double BFj(long configId) {
        // Doubles come from SettingDefaults.factorFor keyed by the id.
        return SettingDefaults.factorFor(configId);
    }

    @Override
    public final double BFk(long configId, double defaultValue) {
        return defaultValue;
    }

    @Override
    public final double getDoubleForParam(ExperimentParam configParam) {
        Preconditions.requireNonNull(configParam);
        return SettingDefaults.factorFor(configParam.id);
    }

    @Override
    public final double getDoubleForParamAndContext(ExperimentParam configParam, ConfigScope scopeId) {
        Preconditions.requireNonNull(configParam);
        Preconditions.requireNonNullValue(scopeId);
        return SettingDefaults.factorFor(configParam.id);
    }

    @Override
    public final double BFt(ConfigScope scopeId, double defaultValue, long configId) {
        return defaultValue;
    }

    @Override
    public final double BFu(ConfigScope scopeId, long configId) {
        return SettingDefaults.factorFor(configId);
    }

    @Override
    public final java.util.Map getOverrides() {
        // Always the shared EmptyMap, whatever has been read.
        return EmptyMap.INSTANCE;
    }

    @Override
    public final long BqH(long configId) {
        // Longs come from SettingDefaults.decodeSetting keyed by the id.
        return SettingDefaults.decodeSetting(configId);
    }

    @Override
    public final long BqI(long configId, long defaultValue) {
        return defaultValue;
    }

    @Override
    public final long BqJ(ExperimentParam configParam) {
        Preconditions.requireNonNull(configParam);
        return SettingDefaults.decodeSetting(configParam.id);
    }

    @Override
    public final long getLongForParamAndContext(ExperimentParam configParam, ConfigScope scopeId) {
        Preconditions.requireNonNull(configParam);
        Preconditions.requireNonNullValue(scopeId);
        return SettingDefaults.decodeSetting(configParam.id);
    }

    @Override
    public final long BqW(ConfigScope scopeId, long configId, long defaultValue) {
        // The argument order is scope, id, default. The default is always returned.
        return defaultValue;
    }

    @Override
    public final long BqX(ConfigScope scopeId, long configId) {
        return SettingDefaults.decodeSetting(configId);
    }

    @Override
    public final String CjB(long configId) {
        // Strings come from SettingDefaults.lookupString keyed by the id.
        return SettingDefaults.lookupString(configId);
    }

    @Override
    public final String CjC(long configId, String defaultValue) {
        // The default goes through Preconditions.checkIndex before it is returned unchanged.
        Preconditions.checkIndex(defaultValue, 1);
        return defaultValue;
    }

    @Override
    public final String CjD(ExperimentParam configParam) {
        Preconditions.requireNonNull(configParam);
        return SettingDefaults.lookupString(configParam.id);
    }

    @Override
    public final String getStringForParamAndContext(ExperimentParam configParam, ConfigScope scopeId) {
        Preconditions.requireNonNull(configParam);
        Preconditions.requireNonNullValue(scopeId);
        return SettingDefaults.lookupString(configParam.id);
    }

    @Override
    public final String CjR(ConfigScope scopeId, long configId) {
        return SettingDefaults.lookupString(configId);
    }

    @Override
    public final String CjS(ConfigScope scopeId, String defaultValue, long configId) {
        // This scoped variant checks its default with requireNonNullValue instead of the
        // checkIndex call used by CjC.
        Preconditions.requireNonNullValue(defaultValue);
        return defaultValue;
    }

    @Override
    public final boolean hasOverride(long configId) {
        // No overrides exist in this context, so every id answers false.
        return false;
    }

    @Override
    public final void DUM(long configId) {
    }

    @Override
    public final void logParamExposure(ExperimentParam configParam) {
        // Only validates the param; no exposure is recorded.
        Preconditions.requireNonNull(configParam);
    }

    public DefaultConfigContext(int i) {
    }
}
