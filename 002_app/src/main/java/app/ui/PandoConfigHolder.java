/*
 * Holds the shared PandoParseConfigProvider that ConsistencyServiceFactory uses to look up a
 * session's parse config.
 */
package app.ui;

public abstract class PandoConfigHolder {
    public static final PandoParseConfigProvider INSTANCE = new PandoParseConfigProvider(0);

}
