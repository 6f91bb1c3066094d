/*
 * Provides state as a new DefaultViewModel built with false; neither constructor sets any field.
 */
package app.ui;

public final class DefaultStateProvider extends BaseRequest2 {
    public DefaultStateProvider() {
    }

    @Override
    public final BaseViewModel createState() {
        return new DefaultViewModel(false);
    }

    /**
     * The int argument is ignored.
     */
    public DefaultStateProvider(int i) {}
}
