/*
 * Shares one static LogSink taken from a SecureUriParserFactory; instances only carry a handler,
 * which neither constructor sets.
 */
package app.ui;

public final class SecureUriParserConfig {

    public static final LogSink secureUriParser;
    public SecureUriHandler handler;

    static {
        secureUriParser = new SecureUriParserFactory("IgSecureUriParser").sink;
    }

    public SecureUriParserConfig(int i) {
    }

    public SecureUriParserConfig() {
    }
}
