/*
 * Snaps a dragged position to a grid and applies it. Each coordinate is rounded to the nearest
 * multiple of the step read from the binder arguments, converted to dp and built into a Position.
 * That position is handed, with the expression, to ZoomController for the zoom panel.
 */
package app.ui;

public final class SeekBarDragListener implements SeekBarCallbacks {
    public final BinderArguments metrics;
    public final Expression gridSnapper;
    public final BinderContext zoomPanel;

    /**
     * Arguments arrive as context, arguments and expression, and are kept as zoomPanel, metrics
     * and gridSnapper.
     */
    public SeekBarDragListener(BinderContext binderContext, BinderArguments binderArguments, Expression expression) {
        this.metrics = binderArguments;
        this.gridSnapper = expression;
        this.zoomPanel = binderContext;
    }

    @Override
    public final void onDragSnap(float f, float f2) {
        BinderArguments args = this.metrics;
        // Snap both coordinates to the grid step
        float floatOrDefault = args.getFloatOrDefault(36, 0.0f);
        // With step 8 and f 21: round(2.625) = 3, so the result is 24. A missing step gives 0,
        // which leaves the coordinate unsnapped.
        float round = floatOrDefault == 0.0f ? f : floatOrDefault * Math.round(f / floatOrDefault);
        // The step is read again from the same key, so both axes share one step. With step 8 and
        // f2 of -20, Math.round(-2.5) is -2, giving -16, because Math.round rounds halves upward.
        float floatOrDefault2 = args.getFloatOrDefault(36, 0.0f);
        float round2 = floatOrDefault2 == 0.0f ? f2 : floatOrDefault2 * Math.round(f2 / floatOrDefault2);
        Expression expression = this.gridSnapper;
        PositionBuilder builder = new PositionBuilder();
        builder.setX(DimensionUtil.toDp(round));
        builder.setY(DimensionUtil.toDp(round2));
        Position position = builder.build();
        ZoomController.apply(this.zoomPanel, args, position, expression);
    }
}
