/*
 * A stateless exit event: every instance equals every other, all share one fixed hash code and
 * each prints its class name, so INSTANCE can stand in for any of them.
 */
package app.ui;

public final class FinishShoppingTokenizedEdit implements ExitEvent {
    public static final FinishShoppingTokenizedEdit INSTANCE = new FinishShoppingTokenizedEdit(0);

    public FinishShoppingTokenizedEdit() {}

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof FinishShoppingTokenizedEdit;
    }

    @Override
    public int hashCode() {
        return 1510214479;
    }

    @Override
    public String toString() {
        return "FinishShoppingTokenizedEdit";
    }

    /**
     * The int argument is discarded; INSTANCE is built through this constructor.
     */
    public FinishShoppingTokenizedEdit(int ignored) {}
}
