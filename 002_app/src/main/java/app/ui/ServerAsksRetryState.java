/*
 * Stateless upload error whose getDetail always returns "server_asks_retry"; one shared INSTANCE
 * covers every use.
 */
package app.ui;

public final class ServerAsksRetryState implements LongformUploadError {
    public static final ServerAsksRetryState INSTANCE = new ServerAsksRetryState(0);

    public ServerAsksRetryState() {}

    @Override
    public final String getDetail() {
        return "server_asks_retry";
    }

    public ServerAsksRetryState(int i) {}
}
