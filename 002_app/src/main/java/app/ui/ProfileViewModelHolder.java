/*
 * Holds one ProfileViewModel, set at construction, and declares Observer4 with no methods of its
 * own.
 */
package app.ui;

import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;

public final class ProfileViewModelHolder implements Observer4 {
    public final ProfileViewModel viewModel;

    public ProfileViewModelHolder(ProfileViewModel profileViewModel) {
        this.viewModel = profileViewModel;
    }
}
