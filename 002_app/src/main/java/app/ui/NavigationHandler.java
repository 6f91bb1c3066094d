/*
 * When a navigation is requested and onComplete is set, this runs the onComplete expression with a
 * single direction argument; when onComplete is null, nothing happens.
 */
package app.ui;

public final class NavigationHandler {
    public final Expression onComplete;
    public final GarvoriaConfig host;
    public final BinderContext context;
    public final Expression onCancel;

    public NavigationHandler(BinderContext componentContext, GarvoriaConfig garvoriaConfig, Expression expression, Expression expression2) {
        this.onComplete = expression;
        this.host = garvoriaConfig;
        this.context = componentContext;
        this.onCancel = expression2;
    }

    public final void sendNavigation(Integer direction) {
        Expression expression = this.onComplete;
        if (expression != null) {
            GarvoriaConfig garvoriaConfig = this.host;
            BinderContext componentContext = this.context;

            // A direction equal to SECOND maps to the argument forward; every other value maps to
            // back.
            String dirStr = (direction == Constants2.SECOND) ? "forward" : "back";

            // The builder collects arguments in order, and the direction string is the only
            // argument passed to the expression.
            Builder builder = ViewUtils.newBuilder(componentContext);
            builder.addArgument(dirStr);

            ExpressionRunner.execute(componentContext, garvoriaConfig, builder, expression);
        }
    }
}
