/*
 * Handles the retry tap on the conditional question error screen. It logs a try-again click with
 * the pending content's logger and flow name, then launches a task on the view model's own scope.
 */
package app.ui;

public final class ConditionalQuestionErrorListener implements ConditionalQuestionErrorCallback {
    public ConditionalQuestionViewModel viewModel;

    @Override
    public final void onErrorScreenRetry() {
        ConditionalQuestionViewModel conditionalQuestionViewModel = this.viewModel;
        // pendingContent is dereferenced with no check, so a view model with no pending content
        // makes this throw a NullPointerException.
        ContentInfo contentInfo = conditionalQuestionViewModel.pendingContent;
        EventLogger eventLogger = contentInfo.logger;
        String str = contentInfo.flowName;
        EventLogger.logEventWithParams(ContentInfo.createParams(contentInfo, null, null), eventLogger, str, "lead_gen_conditional_question_error_screen", "error_screen_try_again_click");
        SuspendTask.launchWith(conditionalQuestionViewModel, ScopeProvider.scopeOf(conditionalQuestionViewModel), 60);
    }
}
