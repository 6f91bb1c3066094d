/*
 * Builds a SwitchableAction from mobile config for a session, and passes a bound item to the
 * logger of the shared PageBinding. create reads two boolean gates and a string value; notifyItem
 * needs config set and the item's owner profile to resolve.
 */
package app.ui;

import android.content.Context;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

public final class PageLoaderFactory {
    public PageBinding config;

    public final SwitchableAction create(Context context, UserSession userSession, ActionBarConfigurable actionBarConfigurable) {
        Preconditions.requireNonNullValue(context);
        MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) ExperimentGate3.getMobileConfig(userSession);
        // The action is offered only when the first gate is on and the second is off.
        if (mobileConfigUnsafeContext.As7(36328358103375985L) && !mobileConfigUnsafeContext.As7(36328358103572594L)) {
            String configValue = mobileConfigUnsafeContext.CjB(36891308056839823L);
            Preconditions.requireNonNullResult(configValue);
            // An empty config string gives null just as a closed gate does.
            if (configValue.length() != 0) {
                return new SwitchableAction(actionBarConfigurable, userSession, context, configValue, 32);
            }
        }
        return null;
    }

    public final void notifyItem(ItemWithAction itemWithAction, int i) {
        PageBinding pageBinding = this.config;
        MediaItem12 mediaItem12 = itemWithAction.media;
        ActionHolder2 actionHolder2 = itemWithAction.action;
        Preconditions.requireNonNull(mediaItem12);
        Preconditions.requireNonNullValue(actionHolder2);
        LinkedAccount ownerProfile = AudienceMapper.getOwnerProfile(pageBinding.session, mediaItem12);
        EventLogger7 eventLogger7 = pageBinding.logger;
        // Without an owner profile nothing is bound and an exception is thrown instead.
        if (ownerProfile != null) {
            eventLogger7.bind(mediaItem12, actionHolder2, ownerProfile.getKey(), i);
        } else {
            throw ContextUtils.missingProfileException();
        }
    }
}
