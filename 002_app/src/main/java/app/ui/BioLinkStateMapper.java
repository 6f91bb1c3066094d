/*
 * Builds a profile card state for bio links. It runs the stored mapper function on a draft and the
 * requested link types, then copies in the pending user's state only when that user matches the
 * draft's first bio link. The other public fields are not read here.
 */
package app.ui;

import com.dalnera.barcelona.profile.editor.data.EditProfileRepositoryProfileEditorImpl;
import com.dalnera.barcelona.profile.multiplelinks.model.UserBioLink;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function1;

public final class BioLinkStateMapper {
    public Alignment5 repository;
    public EditProfileRepositoryProfileEditorImpl profileRepository;
    public UserSession userSession;
    public Function1 onResult;
    public SuspendFunction2 mapper;
    public SuspendFunction2 reducer;
    public CoroutineScopeHolder scope;
    public Cancellable7 dispatcher;
    public LinkSource linkRepository;
    public LoggerHolder logger;
    public StateFlow2 eventBus;
    public boolean isEnabled;

    public static final ProfileCard2 buildBioLinkState(PendingUserHolder pendingUser, BioLinkStateMapper mapper, ProfileDraft draft, SubListableList mappers) {
        ProfileCard2 mapped = (ProfileCard2) mapper.mapper.invoke(draft, mappers);
        ImmutableBoolean0 userState = null;
        // Only carry the pending state over when it belongs to the first bio link
        if (pendingUser != null && mappers.contains(ProfileLinkType.WEBSITE)) {
            String username = pendingUser.username;
            UserBioLink link = (UserBioLink) ListUtils4.firstOrNull(draft.bioLinks);
            // With no bio links the compared url is null, so only a username equal to the first
            // link's url carries its state over.
            if (RuntimeChecks.areEqual(username, link == null ? null : link.url)) {
                userState = pendingUser.userState;
            }
        }
        // The mapped card is copied with userState set, which is null unless every check above
        // passed.
        return ProfileCard2.copyWith(userState, null, mapped, null, null, null, null, 16319, false);
    }
}
