/*
 * Builds a ProfileLinkEditor view model. It gives the model a scope, seeds its state with a
 * QuestLinkState holding an empty title and URL, empty suggestions and results, no error or
 * selection and no loading, and exposes that state read-only. It then starts a load tied to the
 * context before returning the model.
 */
package app.ui;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class ContextStateProvider extends ModelFactoryBase {
    public Context context;

    @Override
    public final ViewModelBase createState() {
        // The context field must be assigned before createState runs, since it is passed straight
        // to ContextUtils.requireContext.
        Context requiredContext = ContextUtils.requireContext(this.context);
        ReminderStatus scope = Dispatchers2.INSTANCE.createScope(1320010738);
        ProfileLinkEditor profileLinkEditor = new ProfileLinkEditor();
        profileLinkEditor.scope = scope;
        ChartDataEmptyState chartDataEmptyState = ChartDataEmptyState.EMPTY;
        QuestLinkState questLinkState = new QuestLinkState(0);
        questLinkState.title = "";
        questLinkState.url = "";
        questLinkState.error = null;
        questLinkState.suggestions = chartDataEmptyState;
        questLinkState.results = chartDataEmptyState;
        questLinkState.isLoading = false;
        questLinkState.selected = null;
        profileLinkEditor.mutableState = ContextUtils.newMutableState(questLinkState);
        // The read-only state is derived from mutableState, so mutableState has to be assigned
        // first.
        profileLinkEditor.state = BundleUtils2.asReadOnly(profileLinkEditor.mutableState);
        // The load is launched only after both state fields are set, so the launched work finds
        // them assigned.
        LaunchHelpers.launchLoad(requiredContext, profileLinkEditor, ScopeProvider.of(profileLinkEditor), 38);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return profileLinkEditor;
    }
}
