package app.ui;

import com.dalnera.common.session.UserSession;

/**
 * Base logger holding an int id and a state holder created from the given name.
 */
public class ProviderBase extends ViewModelBase {

    public final int loggerId;
    public final ViewModelStateHolder tracker;

    public ProviderBase(UserSession session, String contextInfo, int loggerType) {
        super(session);
        Preconditions.checkIndex(contextInfo, 2);
        this.loggerId = loggerType;
        // This runs before any subclass constructor body, so an override would see subclass fields
        // still unset.
        this.tracker = this.createStateHolder(contextInfo);
    }

    @Override
    @Deprecated
    public final int getLoggerId() {
        return this.loggerId;
    }
}
