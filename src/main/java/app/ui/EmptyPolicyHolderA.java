/*
 * Stateless ProjectMarker implementation exposed through one shared INSTANCE.
 */
package app.ui;

public final class EmptyPolicyHolderA implements ProjectMarker {
    public static final EmptyPolicyHolderA INSTANCE = new EmptyPolicyHolderA();
}
