/*
 * Builds the font picker's view model for a session and a chat target. It first creates an import
 * font repository from the application and the session's consent preferences. It then wires that
 * repository into the model together with the session's font library store, chat cache and video
 * repository. The model starts with empty imported and available font lists, no selected font and
 * no selection, and its event channel is exposed as a flow. It is initialized only after all of
 * these fields are set.
 */
package app.ui;

import android.app.Application;

import com.dalnera.basel.text.composer.data.ImportFontRepository;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class FontRepositoryFactory extends ModelFactoryBase {
    public Application application;
    public ChatTarget chatTarget;
    public UserSession userSession;

    @Override
    public final BaseViewModel createState() {
        UserSession userSession = this.userSession;
        AiConsentPrefsFactory forSession = AiConsentPrefsFactory.forSession(userSession);
        Application application = this.application;
        Preconditions.requireNonNull(application);
        Preconditions.checkNotNullValue(forSession);
        ImportFontRepository importFontRepository = new ImportFontRepository();
        importFontRepository.application = application;
        importFontRepository.consentPrefs = forSession;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        FontLibraryStore forSession2 = FontLibraryStore.forSession(userSession);
        ChatCache forSession3 = ChatCache.forSession(userSession);
        VideoRepository forSession4 = VideoRepositories.forSession(userSession);
        ChatTarget chatTarget = this.chatTarget;
        Preconditions.checkNotNullValue(forSession2);
        Preconditions.checkNotNullArgument(forSession3);
        Preconditions.checkNotNullState(chatTarget);
        IndexSelector indexSelector = new IndexSelector();
        indexSelector.fontRepository = importFontRepository;
        indexSelector.fontLibraryStore = forSession2;
        indexSelector.chatCache = forSession3;
        indexSelector.videoRepository = forSession4;
        indexSelector.chatTarget = chatTarget;
        indexSelector.userSession = userSession;
        EmptyList emptyList = EmptyList.INSTANCE;
        FontPickerState fontPickerState = new FontPickerState(0);
        fontPickerState.importedFonts = emptyList;
        fontPickerState.availableFonts = emptyList;
        fontPickerState.selectedFont = null;
        // The public state and selection are read-only views of mutable holders that the model
        // keeps for itself.
        indexSelector.state = ObjectHelpers4.asReadOnly(indexSelector.mutableState = ViewUtils.newMutableState(fontPickerState));
        indexSelector.selection = ObjectHelpers4.asReadOnly(indexSelector.mutableSelection = StateFlows.create(null));
        indexSelector.events = ChannelFlows.asFlow(indexSelector.eventChannel = Channels.create(OverflowPolicy.DEFAULT, null, -2));
        // Runs after every field above is assigned, so initialization sees the complete model.
        IndexSelector.initialize(indexSelector);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return indexSelector;
    }
}
