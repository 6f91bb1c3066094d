/*
 * Feed source that passes its config key and reducer straight to its base class.
 */
package app.ui;

public final class ChatStateViewModel extends AbstractFeedSource {

    public ChatStateViewModel(ConfigKey2 configKey, FieldReader2 reducer) {
        super(configKey, reducer);
    }
}
