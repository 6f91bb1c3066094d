/*
 * View state with no fields and a shared INSTANCE; all instances are equal, which keeps the fixed
 * hash and string consistent.
 */
package app.ui;

public final class LoadingWithFilterState implements ViewState {
    public static final app.ui.LoadingWithFilterState INSTANCE = new app.ui.LoadingWithFilterState(0);

    public LoadingWithFilterState() {}

    @Override
    public boolean equals(Object object) {
        boolean result = true;
        if (this == object) {
        } else {
            if (!(object instanceof app.ui.LoadingWithFilterState)) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        return -1759123478;
    }

    @Override
    public String toString() {
        return "LoadingWithFilter";
    }

    public LoadingWithFilterState(int i) {}
}
