/*
 * Builds a NewsletterEditorViewModel for the session. It reads the user's current newsletter from
 * a service on the session and derives the starting link text from it. It then seeds an editor
 * state whose input is that link, with hasExistingLink telling whether a newsletter exists and
 * every saving, error, validity, dirty, deleting and loading flag false. The state is exposed
 * read-only, and no load is started here.
 */
package app.ui;

import com.dalnera.barcelona.profile.editor.data.EditProfileRepositoryProfileEditorImpl;
import com.dalnera.barcelona.profile.featurelink.data.ProfileNewsletterEditorRepository;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class ProfileNewsletterStateProvider extends ModelFactoryBase {
    public UserSession session;

    @Override
    public final ViewModelBase createState() {
        UserSession userSession = this.session;
        Preconditions.requireNonNull(userSession);
        ProfileNewsletterEditorRepository profileNewsletterEditorRepository = new ProfileNewsletterEditorRepository();
        profileNewsletterEditorRepository.session = userSession;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        NewsletterEditorViewModel newsletterEditorViewModel = new NewsletterEditorViewModel();
        newsletterEditorViewModel.session = userSession;
        newsletterEditorViewModel.repository = profileNewsletterEditorRepository;
        // getCurrent may return null; the code below treats null as no existing newsletter.
        MetricShareNodeV newsletter = ((AfvStateHolder) HighlighterSession.getService(userSession, AfvStateHolder.KEY)).getCurrent();
        newsletterEditorViewModel.newsletter = newsletter;
        String str;
        // The URL falls back to "" both when there is no newsletter and when its tree has no
        // string under that key, so newsletterUrl is never null. For example, a newsletter whose
        // tree lacks the value still gives hasExistingLink true with an empty input.
        if (newsletter == null || (str = newsletter.tree.getStringValue(-1385596165)) == null) {
            str = "";
        }
        newsletterEditorViewModel.newsletterUrl = str;
        newsletterEditorViewModel.profileEditorRepository = EditProfileRepositoryProfileEditorImpl.getInstance(userSession);
        String url = newsletterEditorViewModel.newsletterUrl;
        boolean hasNewsletter = ComposerUtils.isNotNull(newsletter);
        Integer saveStatus = IntConstants.ALTERNATE_MODE;
        Preconditions.requireNonNull(url);
        NewsletterEditorState editorState = new NewsletterEditorState();
        editorState.inputText = url;
        editorState.saveStatus = saveStatus;
        editorState.hasExistingLink = hasNewsletter;
        editorState.isSaving = false;
        editorState.showError = false;
        editorState.isValid = false;
        editorState.isDirty = false;
        editorState.error = null;
        editorState.isDeleting = false;
        editorState.isLoading = false;
        newsletterEditorViewModel.mutableState = ContextUtils.newMutableState(editorState);
        // The read-only state is derived from mutableState, so mutableState is assigned first.
        newsletterEditorViewModel.state = BundleUtils2.asReadOnly(newsletterEditorViewModel.mutableState);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return newsletterEditorViewModel;
    }
}
