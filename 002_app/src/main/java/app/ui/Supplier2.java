/*
 * Single-method contract that supplies a LifecycleOwner on demand.
 */
package app.ui;

public interface Supplier2 {
    LifecycleOwner supply();
}
