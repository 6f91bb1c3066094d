/*
 * Routes a submit outcome to SubmitPresenter. Both paths first dismiss the presenter's loading
 * indicator. A flagged result then triggers onSubmitSuccess, while failures and unflagged results
 * go to showFailure with the presenter's retrying state.
 */
package app.ui;

public final class SubmitCallbackAdapter implements ResultHandler {
    public final SubmitPresenter presenter;

    public SubmitCallbackAdapter(SubmitPresenter submitPresenter) {
        this.presenter = submitPresenter;
    }

    @Override
    public final void onFailure() {
        SubmitPresenter submitPresenter = this.presenter;
        InteropUtils.dismiss(submitPresenter.loadingIndicator);
        SubmitPresenter.showFailure(submitPresenter, null, null, submitPresenter.retrying);
    }

    @Override
    public final void onResult(ResultEvent resultEvent) {
        SubmitPresenter submitPresenter = this.presenter;
        InteropUtils.dismiss(submitPresenter.loadingIndicator);
        PluginDataWrapper pluginDataWrapper = (PluginDataWrapper) resultEvent.getData();
        if (pluginDataWrapper != null && pluginDataWrapper.innerData.hasFieldFlag(-2115215734)) {
            SubmitPresenter.onSubmitSuccess(submitPresenter);
        } else {
            // The same data object is cast to ErrorPayload here and to PluginDataWrapper below, so
            // it must be an instance of both types for both casts to succeed.
            ErrorPayload errorPayload = (ErrorPayload) resultEvent.getData();
            String message = errorPayload != null ? CommonUtilsKt.getStringFieldB(errorPayload) : null;
            PluginDataWrapper pluginDataWrapper2 = (PluginDataWrapper) resultEvent.getData();
            // showFailure receives the ErrorPayload message and the string from field 1481625679;
            // each is null when there is no data.
            SubmitPresenter.showFailure(submitPresenter, message, pluginDataWrapper2 != null ? pluginDataWrapper2.innerData.getStringObject(1481625679) : null, submitPresenter.retrying);
        }
    }
}
