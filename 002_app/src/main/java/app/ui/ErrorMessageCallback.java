/*
 * Shows a toast for a submission outcome. A failure shows a default string resource. A result
 * shows a string chosen by the retry state, the payload's own message, or the default.
 */
package app.ui;

public final class ErrorMessageCallback implements ProgressHandler2 {
    public final SubmitPresenter presenter;

    @Override
    public final void onFailure() {
        SubmitPresenter.showToast(AppContextProvider.get().getString(2131970286));
    }

    public ErrorMessageCallback(SubmitPresenter submitPresenter) {
        this.presenter = submitPresenter;
    }

    @Override
    public final void onResult(ProgressEvent progressEvent) {
        String str;
        PluginDataWrapper pluginDataWrapper = (PluginDataWrapper) progressEvent.getData();
        // When the payload carries the flag field, the presenter's retrying state chooses between
        // two string resources.
        if (pluginDataWrapper == null || !pluginDataWrapper.innerData.hasFieldFlag(-1127053654)) {
            PluginDataWrapper pluginDataWrapper2 = (PluginDataWrapper) progressEvent.getData();
            // Otherwise a non-empty message field from the payload is used; null data, a null
            // message or an empty message all fall back to the default resource.
            if (pluginDataWrapper2 == null || (str = pluginDataWrapper2.innerData.getStringObject(96784904)) == null || str.length() == 0) {
                str = AppContextProvider.get().getString(2131970286);
            } else {
                str = ((PluginDataWrapper) progressEvent.getData()).innerData.getStringObject(96784904);
                Preconditions.requireWithTag(str, StringTable.lookup(12));
            }
        } else {
            str = AppContextProvider.get().getString(this.presenter.retrying ? 2131970259 : 2131960995);
        }
        SubmitPresenter.showToast(str);
    }
}
