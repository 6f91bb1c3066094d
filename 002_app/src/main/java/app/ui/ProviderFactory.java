/*
 * Creates one of three view models depending on kind: 0 gives a DefaultProvider, 1 an
 * AssistantState, and any other value a StateHolder.
 */
package app.ui;

public final class ProviderFactory extends BaseRequest2 {
    public final int kind;

    public ProviderFactory(int i) {
        this.kind = i;
    }

    @Override
    public final BaseViewModel create() {
        int i = this.kind;
        return i != 0 ? i != 1 ? new StateHolder() : new AssistantState() : new DefaultProvider();
    }
}
