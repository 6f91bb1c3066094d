/*
 * Declares typed config reads keyed by an ExperimentParam, with or without a ConfigScope, that
 * return boolean, double, long or String. It also declares override queries, exposure logging and
 * a listener hook. The unscoped boolean, long and String getters are named As9, BqJ and CjD.
 */
package app.ui;

public interface ConfigReader {
    void setListener(ConfigListener configListener);

    boolean As9(ExperimentParam configParam);

    boolean getBooleanForParamAndContext(ExperimentParam configParam, ConfigScope scopeId);

    double getDoubleForParam(ExperimentParam configParam);

    double getDoubleForParamAndContext(ExperimentParam configParam, ConfigScope scopeId);

    java.util.Map getOverrides();

    long BqJ(ExperimentParam configParam);

    long getLongForParamAndContext(ExperimentParam configParam, ConfigScope scopeId);

    String CjD(ExperimentParam configParam);

    String getStringForParamAndContext(ExperimentParam configParam, ConfigScope scopeId);

    boolean hasOverride(long configId);

    void logParamExposure(ExperimentParam configParam);
}
