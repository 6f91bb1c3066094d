/*
 * Empty EmptyBase2 subclass; its int constructor ignores the argument.
 */
package app.ui;

public final class ProfileAvatarDefaults extends EmptyBase2 {
    public ProfileAvatarDefaults() {}

    public ProfileAvatarDefaults(int unused) {}
}
