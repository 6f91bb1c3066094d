/*
 * Holds the credential form state and gates changes to it. Edits apply only while the state
 * isLoading and is not dismissible, and submit does nothing once the state is dismissible.
 */
package app.ui;

import com.meta.hatch.ui.settings.credentials.HatchCredentialsRepository;

import kotlin.jvm.functions.Function1;

public final class CredentialsFormViewModel extends BaseViewModel {
    public HatchCredentialsRepository repository;
    public StateCell formState;
    public StateFlow2 scope;
    public String connectorId;
    public CustomConnectorDeleteViewModel validator;

    public static final void updateForm(CredentialsFormViewModel viewModel, Function1 updater) {
        StateCell formState = viewModel.formState;
        CredentialDetailsState current = (CredentialDetailsState)formState.getValue();
        if (!current.isLoading || current.isDismissible) {
            return;
        }
        // The updater's return value replaces the state whole, and it must be a
        // CredentialDetailsState because the next read casts it.
        formState.publish(updater.invoke(current));

    }

    @Override
    public final void onCleared() {
        this.formState.publish(new CredentialDetailsState(null, null, null, "", "", true, false, false));
    }

    public final void submit() {
        StateCell formState = this.formState;
        if (((CredentialDetailsState)formState.getValue()).isDismissible) {
            return;
        }
        // The launched work gets formState and a session scope seeded with a blank state whose
        // last flag is set.
        TaskLauncher.launch(this, SessionProvider5.createSession(this, new CredentialDetailsState(null, null, null, "", "", true, false, true), formState), 56);
    }
}
