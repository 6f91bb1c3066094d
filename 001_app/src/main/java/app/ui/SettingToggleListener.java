/*
 * Checkbox listener for settings rows whose action is picked by tag. Tags 0 to 17 store the
 * checked state in one AppConfig property held in objectHolder, then start the SessionService when
 * the path's session context is a UserSession. Tag 18 requests a permission when checked; when
 * unchecked it exits the process if the permission is denied, or shows an error toast otherwise.
 * Any other tag writes property 258 of a ConfigHolder's config under its lock, refreshes it and
 * runs its callback, then runs objectHolder as a callback.
 */
package app.ui;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.dalnera.common.session.UserSession;

/**
 * Checkbox listener for settings rows. Variants 0 to 17 write the checked state into one
 * AppConfig property and then start the session service of a user session. Variant 18
 * requests or checks a permission. Any other variant updates a ConfigHolder.
 */
public final class SettingToggleListener implements CompoundButton.OnCheckedChangeListener{
    public final int tag;
    /**
     * Data object whose type depends on tag: a PermissionItem, an AppConfig, or a callback for the
     * default branch.
     */
    public final Object objectHolder;
    /**
     * Host object whose type depends on tag: a PermissionHost, a SessionOwner, or a ConfigHolder.
     */
    public final Object path;

    /**
     * The second argument goes to path and the third to objectHolder, the reverse of the field
     * order.
     */
    public SettingToggleListener(int i, Object obj, Object obj2) {
        this.tag = i;
        this.objectHolder = obj2;
        this.path = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.tag;
        Object obj = this.path;
        Object obj2 = this.objectHolder;
        switch (i) {

            // When checked, builds a one-item PermissionRequest in DEFAULT mode whose result goes
            // to a PermissionResultListener for the host, and sends it through RepostHandler3 with
            // the fragment's session.
            case 18:
                PermissionHost repostHandler = (PermissionHost) obj;
                PermissionItem permission = (PermissionItem) obj2;
                if (z) {
                    RepostHandler3 handler = RepostHandler3.getInstance();
                    SessionHandle session = ((SessionFragment) repostHandler).getSessionContext();
                    PermissionItem[] permissions = {permission};
                    PermissionRequest request = new PermissionRequest(permissions);
                    request.mode = PermissionMode.DEFAULT;
                    request.listener = new PermissionResultListener(repostHandler);
                    handler.request(session, new PermissionRequestWrapper(request));
                    return;
                } else if (RepostHandler3.getInstance().isDenied(permission)) {
                    System.exit(0);
                    return;
                } else {
                    ToastUtils.show(((Fragment) repostHandler).getContext(), R.string.general_err_something_went_wrong);
                    return;
                }
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                AppConfig appConfig2 = (AppConfig) obj2;
                // Tags do not map to properties in order: tag 4 writes 246, tag 6 writes 244, tag
                // 9 writes 1, and tag 17 falls to the default branch and writes 257. Each call
                // passes the gateway its own PROPERTIES entry.
                switch (i) {
                    case 0:
                        appConfig2.property239.apply(appConfig2, z, AppConfig.PROPERTIES[239]);
                        break;

                    case 1:
                        appConfig2.property240.apply(appConfig2, z, AppConfig.PROPERTIES[240]);
                        break;
                    case 2:
                        appConfig2.property241.apply(appConfig2, z, AppConfig.PROPERTIES[241]);
                        break;
                    case 3:
                        appConfig2.property242.apply(appConfig2, z, AppConfig.PROPERTIES[242]);
                        break;
                    case 4:
                        appConfig2.property246.apply(appConfig2, z, AppConfig.PROPERTIES[246]);
                        break;
                    case 5:
                        appConfig2.property247.apply(appConfig2, z, AppConfig.PROPERTIES[247]);
                        break;
                    case 6:
                        appConfig2.property244.apply(appConfig2, z, AppConfig.PROPERTIES[244]);
                        break;
                    case 7:
                        appConfig2.property245.apply(appConfig2, z, AppConfig.PROPERTIES[245]);
                        break;
                    case 8:
                        appConfig2.property254.apply(appConfig2, z, AppConfig.PROPERTIES[254]);
                        break;
                    case 9:
                        appConfig2.property1.apply(appConfig2, z, AppConfig.PROPERTIES[1]);
                        break;
                    case 10:
                        appConfig2.property234.apply(appConfig2, z, AppConfig.PROPERTIES[234]);
                        break;
                    case 11:
                        appConfig2.property235.apply(appConfig2, z, AppConfig.PROPERTIES[235]);
                        break;
                    case 13:
                        appConfig2.property243.apply(appConfig2, z, AppConfig.PROPERTIES[243]);
                        break;
                    case 14:
                        appConfig2.property236.apply(appConfig2, z, AppConfig.PROPERTIES[236]);
                        break;
                    case 15:
                        appConfig2.property255.apply(appConfig2, z, AppConfig.PROPERTIES[255]);
                        break;
                    case 16:
                        appConfig2.property256.apply(appConfig2, z, AppConfig.PROPERTIES[256]);
                        break;
                    default:
                        appConfig2.property257.apply(appConfig2, z, AppConfig.PROPERTIES[257]);
                        break;
                }
                SessionContext6 sessionContext = ((SessionOwner) obj).getSessionContext();
                // The service starts only for a UserSession; with any other session context the
                // new value is kept and nothing is started.
                if (sessionContext instanceof UserSession) {
                    SessionService sessionService = (SessionService) sessionContext.getService(SessionService.class, new SessionLazyProvider(sessionContext, 48));
                    sessionService.start();
                    return;
                }
                return;
            // Checked maps to 1 and unchecked to 0 here; the session step that follows is the same
            // as for the other config tags.
            case 12:
                AppConfig appConfig3 = (AppConfig) obj2;
                // this property is stored as an int, not a boolean
                appConfig3.property251.apply(appConfig3, z ? 1 : 0, AppConfig.PROPERTIES[251]);
                SessionContext6 sessionContext2 = ((SessionOwner) obj).getSessionContext();
                if (sessionContext2 instanceof UserSession) {
                    SessionService sessionService2 = (SessionService) sessionContext2.getService(SessionService.class, new SessionLazyProvider(sessionContext2, 48));
                    sessionService2.start();
                    return;
                }
                return;
            default: {
                ConfigHolder configHolder = (ConfigHolder) obj;
                // The write, the refresh and the holder's callback all run while holding the
                // holder's monitor, so code synchronized on it sees them as one step; the
                // objectHolder callback runs after the lock is released.
                synchronized (configHolder) {
                    AppConfig appConfig4 = configHolder.holder.config;
                    StringResolver2.setProperty(appConfig4, appConfig4.property258, AppConfig.PROPERTIES, 258, z);
                    ConfigHolder.refresh(configHolder);
                    configHolder.callback.invoke();
                }
                CollectionUtils4.runCallback(obj2);
                return;
            }
        }
    }
}
