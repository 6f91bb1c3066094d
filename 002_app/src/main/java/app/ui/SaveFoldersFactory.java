/*
 * Builds a ProfileNameEditor for one folder id. It takes the session's SaveFoldersRepository, sets
 * hasPending from isFlagEnabled on the folder id and the repository, and seeds a state with an
 * empty name, no parent, no icon, not private and not loading. It wraps that state and calls
 * initialize before returning.
 */
package app.ui;

import com.dalnera.barcelona.save.folders.data.SaveFoldersRepository;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class SaveFoldersFactory extends BaseRequest2 {
    public UserSession session;
    public String folderId;

    @Override
    public BaseViewModel createViewModel() {
        String str = this.folderId;
        SaveFoldersRepository saveFoldersRepository = SaveFoldersRepository.getInstance(this.session);
        boolean zIsFlagEnabled = CollectionUtils4.isFlagEnabled(str, saveFoldersRepository);
        ProfileNameEditor profileNameEditor = new ProfileNameEditor();
        profileNameEditor.folderId = str;
        profileNameEditor.repository = saveFoldersRepository;
        FolderEditorState folderEditorState = new FolderEditorState(0);
        folderEditorState.name = "";
        folderEditorState.parentId = null;
        folderEditorState.hasPending = zIsFlagEnabled;
        folderEditorState.isPrivate = false;
        folderEditorState.folderIcon = null;
        folderEditorState.isLoading = false;
        profileNameEditor.state = ViewUtils.wrapState(folderEditorState);
        // stateHolder wraps the same state object assigned on the line above, so both fields refer
        // to one editor state.
        profileNameEditor.stateHolder = ObjectHelpers.newCoroutineHolder(profileNameEditor.state);
        profileNameEditor.initialize();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return profileNameEditor;
    }
}
