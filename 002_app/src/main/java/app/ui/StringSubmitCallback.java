/*
 * Turns a submit outcome into an event on EventBus6. A failure posts a ReelLabel with only the
 * primary id. A flagged result posts a ReelLabelWithState with both ids. Any other result posts a
 * ReelLabel carrying a message.
 */
package app.ui;

public final class StringSubmitCallback implements ResultHandler {
    public final String primaryId;
    public final String secondaryId;

    @Override
    public final void onFailure() {
        EventBus6.INSTANCE.post(new ReelLabel(this.primaryId, (Integer) null, (String) null));
    }

    public StringSubmitCallback(String str, String str2) {
        this.primaryId = str;
        this.secondaryId = str2;
    }

    @Override
    public final void onResult(ResultEvent resultEvent) {
        String str = null;
        PluginDataWrapper pluginDataWrapper = (PluginDataWrapper) resultEvent.getData();
        // The flag field on the payload marks the success case, and the early return stops the
        // ReelLabel below from also being posted.
        if (pluginDataWrapper != null && pluginDataWrapper.innerData.hasFieldFlag(-2115215734)) {
            EventBus6.INSTANCE.post(new ReelLabelWithState(null, this.primaryId, this.secondaryId));
            return;
        }
        PluginDataWrapper pluginDataWrapper2 = (PluginDataWrapper) resultEvent.getData();
        String stringObject = pluginDataWrapper2 != null ? pluginDataWrapper2.innerData.getStringObject(96784904) : null;
        PluginDataWrapper pluginDataWrapper3 = (PluginDataWrapper) resultEvent.getData();
        if (pluginDataWrapper3 != null) {
            str = pluginDataWrapper3.innerData.getStringObject(1481625679);
        }
        EventBus6 instance = EventBus6.INSTANCE;
        String str2 = this.primaryId;
        // The string from field 1481625679 replaces the one from 96784904 whenever it is non-null;
        // with null data both are null, and the label has no message.
        if (str != null) {
            stringObject = str;
        }
        instance.post(new ReelLabel(str2, Constants2.DEFAULT_VALUE, stringObject));
    }
}
