/*
 * Stateless ProjectMarker implementation exposed through one shared INSTANCE.
 */
package app.ui;

public final class EmptyPolicyHolderB implements ProjectMarker {
    public static final EmptyPolicyHolderB INSTANCE = new EmptyPolicyHolderB();
}
