/*
 * View model holding an integer state that starts in NORMAL mode and a wrapped scope value.
 */
package app.ui;

public final class AssistantState extends ViewModelBase {
    public final IntegerBox state = new IntegerBox(StateMode.NORMAL);
    public final StateHolder31 scope = ImmutableWrapper.wrap(null);
}
