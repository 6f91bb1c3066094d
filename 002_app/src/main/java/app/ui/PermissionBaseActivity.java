/*
 * Abstract ActivityBase subclass adding no members; MessagingPermissionActivity extends it.
 */
package app.ui;

public abstract class PermissionBaseActivity extends ActivityBase {}
