package app.ui;

public final class NullCheckPredicate implements FeedItemFilter {
    public final int kind;

    public NullCheckPredicate(int i) {
        this.kind = i;
    }

    // Kind 0 tests a map entry's key, any other kind tests the value itself.
    @Override
    public boolean matches(Object obj) {
        if (this.kind == 0) {
            // Kind 0 expects a Map.Entry. Any other input throws ClassCastException.
            if (((java.util.Map.Entry) obj).getKey() != null) {
                return true;
            }
        } else if (obj != null) {
            return true;
        }
        return false;
    }
}
