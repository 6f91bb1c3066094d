/*
 * Wrapper that keeps the WrapperSource given at construction in a final field.
 */
package app.ui;

public final class SourceWrapper extends WrapperBase {
    public final WrapperSource wrapped;

    public SourceWrapper(WrapperSource wrapped) {
        this.wrapped = wrapped;
    }
}
