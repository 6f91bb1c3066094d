/*
 * Gates ad results on an experiment flag. Both static helpers first require that the rule's lazy
 * config is initialized and that visibilityGate reads true for the visibility param. Otherwise
 * they return null rather than an empty list.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

public final class AdsVisibilityRule extends SectionedListSource {
    public ConfigReader visibilityGate;
    public LazyValue3 config;
    public List items;

    public static final List createSingletonIfVisible(ExperimentParam visibilityParam, ExperimentParam typeParam, AdsVisibilityRule rule) {
        if (CollectionUtils4.isInitialized(rule.config)) {
            ConfigReader gate = rule.visibilityGate;
            boolean isVisible = gate.getBooleanForParam(visibilityParam);
            if (isVisible) {
                // The long param is narrowed to int by a cast, so values outside the int range
                // wrap.
                int type = (int) gate.getLongForParam(typeParam);
                IntEntry result = new IntEntry();
                result.key = 220142847;
                result.value = type;
                return Collections.singletonList(result);
            }
        }
        return null;
    }

    public static final List getVisibleItems(ExperimentParam visibilityParam, AdsVisibilityRule rule) {
        if (CollectionUtils4.isInitialized(rule.config) && rule.visibilityGate.getBooleanForParam(visibilityParam)) {
            return rule.items;
        }
        return null;
    }
}
