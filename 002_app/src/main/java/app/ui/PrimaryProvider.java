/*
 * Fetches a service by a fixed id from the app context and casts it to PandoConfig.
 */
package app.ui;

public abstract class PrimaryProvider {
    public static final PandoConfig getPrimary() {
        return (PandoConfig) EventLogger10.getService(AppContextProvider2.getContext(), 196611);
    }

}
