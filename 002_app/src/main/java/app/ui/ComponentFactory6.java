/*
 * Supplies a new SrcInitiateValidationBuilder on every call to create.
 */
package app.ui;

public final class ComponentFactory6 {
    public static final SrcInitiateValidationBuilder create() {
        return new SrcInitiateValidationBuilder();
    }
}
