/*
 * A ProviderSet node with six provider slots and a next link to another scope, so scopes can form
 * a chain.
 */
package app.ui;

public final class ProviderScope implements ProviderSet {
    public ValueProvider2 first;

    public ValueProvider2 second;

    public ValueProvider2 third;

    public ValueProvider2 fourth;

    public ValueProvider2 fifth;

    public ValueProvider2 sixth;

    public ProviderScope next;
}
