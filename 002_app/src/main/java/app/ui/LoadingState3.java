/*
 * A stateless page item keyed loading. All instances are equal and share one hash, so INSTANCE can
 * stand in for any of them.
 */
package app.ui;

public final class LoadingState3 implements PageItem {
    public static final LoadingState3 INSTANCE = new LoadingState3(0);

    public LoadingState3() {
    }

    @Override
    public String getKey() {
        return "loading";
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof LoadingState3);
    }

    public int hashCode() {
        return -495743011;
    }

    public String toString() {
        return "Loading";
    }

    /**
     * The argument is ignored; INSTANCE is built through this constructor.
     */
    public LoadingState3(int i) {
    }
}
