/*
 * Supplies the fixed analytics module name qp_auto_rf and reports its own runtime class as the
 * module class. It returns null for the second-version name.
 */
package app.ui;

public final class QpAutoRfModule implements AnalyticsLogger10 {
    public static final String __redex_internal_original_name = "QPEnableAutoFollowBackHandler$getHandler$1$qpAnalyticsModule$1";

    @Override
    public final Class getModuleClass() {
        return getClass();
    }

    @Override
    public final String getModuleName() {
        return "qp_auto_rf";
    }

    @Override
    public final String getModuleNameV2() {
        return null;
    }
}
