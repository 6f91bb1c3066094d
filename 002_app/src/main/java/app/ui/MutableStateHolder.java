/*
 * Holder whose getState returns the public state field as last assigned; both constructors leave
 * state and label null.
 */
package app.ui;

public final class MutableStateHolder extends BaseStateHolder implements StateSource {
    public HolderState state;
    public String label;

    public MutableStateHolder() {}

    @Override
    public final HolderState getState() {
        return this.state;
    }

    public MutableStateHolder(int i) {}
}
