/*
 * Reads two MobileConfig flags for a user session and packs them into a DefaultFlags object.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class ExperimentConfigProvider {
    public ExperimentConfigProvider() {
    }

    public final DefaultFlags getConfig(ServiceContext2 serviceContext) {
        // A context that is not a UserSession, or whose first flag is off, gets the shared
        // DefaultFlags.EMPTY instead of a new object.
        if (serviceContext instanceof UserSession){
            MobileConfigUnsafeContext unsafeContext = (MobileConfigUnsafeContext) MobileConfigProvider.getMobileConfig((SessionContext6)serviceContext);
            if (unsafeContext.As7(36332592940741518L)) {
                boolean selected = unsafeContext.As7(36332592940938129L);
                DefaultFlags config = new DefaultFlags();
                // Reaching this point means the gate flag is on, so isEnabled is always true here
                // and only isSelected follows the second flag.
                config.isEnabled = true;
                config.isSelected = selected;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                return config;
            }
        }
        return DefaultFlags.EMPTY;
    }

    public ExperimentConfigProvider(int i) {
    }
}
