package app.ui;

/**
 * Singleton navigation key for the stitched viewer. Its metadata is Router.INSTANCE and its key
 * string is stitched_viewer. All instances are equal and share one fixed hash, so any instance
 * finds the same entry.
 */
public final class StitchedViewerKey implements Keyed2 {
    public static final StitchedViewerKey INSTANCE = new StitchedViewerKey(0);

    public StitchedViewerKey() {
    }

    @Override
    public BaseRoute getMetadata() {
        return Router.INSTANCE;
    }

    @Override
    public String getKey() {
        Router destination = Router.INSTANCE;
        return "stitched_viewer";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof StitchedViewerKey;
    }

    @Override
    public int hashCode() {
        return -780380755;
    }

    @Override
    public String toString() {
        return "Key";
    }

    public StitchedViewerKey(int i) {
    }
}
