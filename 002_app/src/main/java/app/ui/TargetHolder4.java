package app.ui;

/**
 * Holds one mutable AvatarProfileDataSource reference that callers read and assign directly.
 */
public final class TargetHolder4 {
    public AvatarProfileDataSource target;
}
