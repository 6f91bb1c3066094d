/*
 * Credential edit form. updateForm applies edits unless a save is running. submit validates the
 * state, resolves a URL, marks the state saving and launches CredentialSubmitTask. The saving flag
 * in the published state is what locks the form during a submit.
 */
package app.ui;

import com.meta.hatch.ui.settings.credentials.HatchCredentialsRepository;

import kotlin.jvm.functions.Function1;

public final class HatchCredentialsEditViewModel extends BaseViewModel {
    public String apiKey;
    public HatchCredentialsRepository repository;
    public String endpointUrl;
    public StateCell formState;
    public StateFlow2 scope;
    public boolean saving;
    public String username;
    public CustomConnectorDeleteViewModel validator;
    public String password;

    public static final void updateForm(HatchCredentialsEditViewModel viewModel, Function1 updater) {
        StateCell formState = viewModel.formState;
        HatchCredentialsState current = (HatchCredentialsState)formState.getValue();
        if (!current.saving) {
            HatchCredentialsState updated = (HatchCredentialsState)updater.invoke(current);
            // Rebuilding with a null first argument clears any error, such as INVALID_WEBSITE, on
            // every accepted edit.
            HatchCredentialsState next = HatchCredentialsState.copyWith(null, updated.endpointUrl, updated.username, updated.password, updated.apiKey, updated.saving, updated.tested);
            formState.publish(next);
            // Each accepted edit also replaces the password field with a new token from
            // ContextUtils.newToken.
            viewModel.password = ContextUtils.newToken();
        }

    }

    @Override
    public final void onCleared() {
        this.apiKey = null;
        this.username = null;
        this.endpointUrl = null;
        this.formState.publish(new HatchCredentialsState(null, "", "", "", true, false, false));
    }

    public final void submit() {
        StateCell formState = this.formState;
        HatchCredentialsState current = (HatchCredentialsState)formState.getValue();
        if (!current.isValid()) {
            return;
        }
        String url = this.apiKey;
        // When the apiKey field is set, it is used as the URL and the typed endpoint is not
        // normalized.
        if (url == null) {
            String enteredUrl = current.endpointUrl;
            url = JsonFields.normalizeUrl(enteredUrl);
            // An endpoint that cannot be normalized publishes INVALID_WEBSITE, keeps the other
            // values and launches nothing.
            if (url == null) {
                formState.publish(HatchCredentialsState.copyWith(CredentialType2.INVALID_WEBSITE, enteredUrl, current.username, current.password, current.apiKey, current.saving, current.tested));
                return;
            }
        }

        // Setting saving before the launch makes updateForm ignore edits until a later state
        // clears saving.
        formState.publish(HatchCredentialsState.copyWith(null, current.endpointUrl, current.username, current.password, current.apiKey, true, current.tested));
        String username = this.username;
        String endpointUrl = this.endpointUrl;
        CoroutineScope3 viewModelScope = ScopeProvider.viewModelScope(this);
        CollectionUtils4.launch(new CredentialSubmitTask(current, this, url, endpointUrl, username, null, 2), viewModelScope);
    }
}
