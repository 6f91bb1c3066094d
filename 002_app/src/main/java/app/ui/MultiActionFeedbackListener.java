/*
 * Chart index listener that dispatches a bound expression when an index is shown and logs an event
 * with a second expression when the index changes. It also gives haptic feedback on show and clear
 * when the options enable it.
 */
package app.ui;

public final class MultiActionFeedbackListener implements IndexListener2 {
    public final BinderArguments sourceRef;
    public final Expression listener;
    public final BinderContext entryPoint;
    public final FeedbackOptions options;
    public final ChartView view;
    public final Expression fallbackListener;

    /**
     * The constructor takes its parameters in a different order from the fields. A null options
     * object turns haptics off.
     */
    public MultiActionFeedbackListener(FeedbackOptions feedbackOptions, ChartView chartView, BinderContext binderContext, BinderArguments binderArguments, Expression expression, Expression expression2) {
        this.sourceRef = binderArguments;
        this.listener = expression;
        this.entryPoint = binderContext;
        this.options = feedbackOptions;
        this.view = chartView;
        this.fallbackListener = expression2;
    }

    @Override
    public final void onIndexShown(int i) {
        BinderArguments arguments = this.sourceRef;
        Expression expression = this.listener;
        // The shown index is wrapped in a cursor built for that index and dispatched with the
        // entry point, arguments and listener expression before any haptic feedback.
        ArrayCursor build = Builder.forIndex(i).build();
        Dispatcher3.dispatch(this.entryPoint, arguments, build, expression);
        FeedbackOptions feedbackOptions = this.options;
        if (feedbackOptions != null && feedbackOptions.hapticEnabled) {
            this.view.performHapticFeedback(9);
        }
    }

    @Override
    public final void onIndexCleared() {
        // Clearing an index dispatches nothing and only gives feedback when it is enabled.
        FeedbackOptions feedbackOptions = this.options;
        if (feedbackOptions != null && feedbackOptions.hapticEnabled) {
            this.view.performHapticFeedback(9);
        }
    }

    @Override
    public final void onIndexChanged(int i) {
        // Without a fallback expression, index changes are ignored. Otherwise a builder carrying
        // the entry point and position i is passed to EventLogger with the arguments and that
        // expression.
        Expression expression = this.fallbackListener;
        if (expression != null) {
            BinderArguments arguments = this.sourceRef;
            Builder builder = Builder.create();
            BinderContext binderContext = this.entryPoint;
            builder.withContext(binderContext);
            builder.withPosition(i);
            EventLogger.logEvent(binderContext, arguments, builder, expression);
        }
    }
}
