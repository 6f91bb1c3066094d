/*
 * Stateless ValueBase2 value printed as LoadFromDraft; all instances are equal by type and share a
 * constant hash, and both constructors do nothing.
 */
package app.ui;

public final class LoadFromDraftAction extends ValueBase2 {
    public static final LoadFromDraftAction INSTANCE = new LoadFromDraftAction(0);

    public LoadFromDraftAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof LoadFromDraftAction;
    }

    @Override
    public final int hashCode() {
        return 376344760;
    }

    @Override
    public final String toString() {
        return "LoadFromDraft";
    }

    public LoadFromDraftAction(int i) {
    }
}
