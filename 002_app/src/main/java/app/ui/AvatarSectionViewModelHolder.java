/*
 * Wraps one AvatarSectionViewModel in a final field that the constructor sets once.
 */
package app.ui;

public final class AvatarSectionViewModelHolder {
    public final AvatarSectionViewModel viewModel;

    public AvatarSectionViewModelHolder(AvatarSectionViewModel avatarSectionViewModel) {
        this.viewModel = avatarSectionViewModel;
    }
}
