package app.ui;

/**
 * Exposes a layout direction, a spec count, a policy and a measure spec, and resolves a spec for a
 * ComponentContext.
 */
public interface LayoutSpecProvider {
    int getDirection();
    int getSpecCount();
    LayoutPolicy getLayoutPolicy();
    MeasureSpec getMeasureSpec();
    RangeProvider2 resolveSpec(ComponentContext context);
}
