/*
 * Supplies an ExecutorRef delegate; DEFAULT holds a shared DefaultDelegateProvider.
 */
package app.ui;

public interface DelegateProvider {
    public static final DelegateProvider DEFAULT = new DefaultDelegateProvider();

    ExecutorRef getDelegate();
}
