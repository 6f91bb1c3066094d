/*
 * Stateless upload error whose getDetail always returns "limit_reached"; one shared INSTANCE
 * covers every use.
 */
package app.ui;

public final class LimitReachedState implements LongformUploadError {
    public static final LimitReachedState INSTANCE = new LimitReachedState(0);

    public LimitReachedState() {}

    @Override
    public final String getDetail() {
        return "limit_reached";
    }

    public LimitReachedState(int i) {}
}
