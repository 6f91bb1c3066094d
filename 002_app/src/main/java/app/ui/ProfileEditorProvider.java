/*
 * Builds the profile-editing state holder. buildEditorState creates an
 * EditProfileRepositoryProfileEditorImpl from the stored userSession and attaches it to a new
 * ProfileEditStateUpdater. It then seeds that updater with an empty draft inside a ScreenState,
 * wires its state reference and coroutine holder, starts it through ViewModelSuspendLambda in the
 * default scope, and returns it.
 */
package app.ui;

import com.dalnera.barcelona.profile.editor.data.EditProfileRepositoryProfileEditorImpl;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class ProfileEditorProvider extends BaseRequest2 {
    public UserSession userSession;

    @Override
    public final BaseViewModel buildEditorState() {
        // The repository is created from whatever userSession holds at call time.
        EditProfileRepositoryProfileEditorImpl repository = EditProfileRepositoryProfileEditorImpl.create(userSession);
        NullChecks.checkNotNullParameter(repository, 1);
        ProfileEditStateUpdater editor = new ProfileEditStateUpdater();
        editor.repository = repository;
        DefaultEmptyTag emptyTag = DefaultEmptyTag.INSTANCE;
        Alignment7 alignment = Alignment7.DEFAULT;
        EmptyList2 emptyList = EmptyList2.INSTANCE;
        Boolean enabled = true;
        Integer defaultValue = Constants2.DEFAULT_INT;
        // The initial draft uses empty strings, empty lists, the default tag, alignment and
        // integer, and enabled true; isSaving, isLoading and hasChanges all start false.
        ProfileDraft profileDraft = new ProfileDraft(emptyTag, null, enabled, null, defaultValue, "", "", "", null, null,
                null, emptyList, emptyList, emptyList, alignment, false, true, true, true);
        ScreenState screenState = new ScreenState(0);
        screenState.draft = profileDraft;
        screenState.isSaving = false;
        screenState.isLoading = false;
        screenState.hasChanges = false;
        // stateRef is assigned inside the expression that builds dispatcher from it, so both
        // fields are set before startWithDefaultScope receives the editor.
        editor.dispatcher = ObjectHelpers.newCoroutineHolder(editor.stateRef = ViewUtils.toStateRef(screenState));
        ViewModelSuspendLambda.startWithDefaultScope(editor, ScopeProvider2.scopeOf(editor), 18);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return editor;
    }
}
