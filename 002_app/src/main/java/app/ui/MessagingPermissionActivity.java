/*
 * Abstract activity whose final requestPermissions builds a new request for one messaging
 * permission on each call and reports the outcome to a new callback.
 */
package app.ui;

public abstract class MessagingPermissionActivity extends PermissionBaseActivity {

    @Override
    public final void requestPermissions() {
        PermissionResultCallback permissionCallback = PermissionResultCallback.create();
        ProviderPermissionsBuilder builder = new ProviderPermissionsBuilder();
        builder.addPermission("com.dalnera.android.fbpermission.MANAGE_MESSAGING");
        builder.build().request(this, permissionCallback);
    }
}
