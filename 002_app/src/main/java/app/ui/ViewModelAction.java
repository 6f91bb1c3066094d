/*
 * Bundles the no-argument callbacks of several view models and use cases into one Function0. The
 * constructor records a target and a case id, and invoke switches on that id and casts the target.
 * Each case either returns a value read from the target's state, or changes that state and returns
 * Unit.INSTANCE. Updates follow a copy-and-replace pattern: the current state is read from a
 * MutableState holder, a new state object is built from its fields with one or two changed, and
 * the new object is stored with setValue or compareAndSet. Any id outside 0 to 22 falls to the
 * default branch, which expects an EditProfileUsernameUseCase.
 */
package app.ui;

import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.profile.edit.name.domain.EditProfileNameUseCase;
import com.dalnera.profile.edit.username.domain.EditProfileUsernameUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Both fields are fixed at construction, so each instance always runs the same branch against the
 * same target.
 */
public final class ViewModelAction extends LambdaBase implements Function0 {
    public final int id;
    public final Object target;

    /**
     * obj must have the type that case i casts to; the cast happens only when invoke runs.
     */
    public ViewModelAction(Object obj, int i) {
        super(0);
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        MutableState state;
        Object newValue;
        switch (this.id) {
            case 0: {
                NewThreadViewModel model = (NewThreadViewModel) this.target;
                // Sets the loading indicator taken from the model's current state to true.
                NewThreadViewModel.updateIndicator(model, NewThreadViewModel.getState(model).loadingIndicator, true);
                break;
            }
            case 1:
            case 3:
                return ((NewThreadViewModel) this.target).composerTextField.getValue();
            case 2: {
                NewThreadViewModel model = (NewThreadViewModel) this.target;
                // True when the state is ready or the composer is locked; either condition alone
                // is enough.
                return NewThreadViewModel.getState(model).isReady || model.shouldLockComposer;
            }
            case 4:
                // True once a draft is loaded, judged only by draftLoaded being non-null.
                return NewThreadViewModel.getState((NewThreadViewModel) this.target).draftLoaded != null;
            case 5:
                ((RenderHost) this.target).tracker.reset();
                break;
            case 6:
            case 7: {
                MutableState editorState = ((EditorViewModel) this.target).mutableState;
                Object expected;
                EditorState updated;
                // Copy the current state with the touched flag set, retrying until the swap succeeds.
                do {
                    // expected is the exact object read, so compareAndSet fails if another writer
                    // replaced the state in between. The loop then rebuilds from the newer value,
                    // so the touched flag lands on top of the latest state rather than overwriting
                    // another update.
                    expected = editorState.getValue();
                    EditorState current = (EditorState) expected;
                    StateKey key = current.key;
                    String name = current.name;
                    int enabled = current.enabled ? 1 : 0;
                    Integer count = current.count;
                    int initial = current.initial ? 1 : 0;
                    String subtitle = current.subtitle;
                    ImageUrl imageUrl = current.imageUrl;
                    String caption = current.caption;
                    String description = current.description;
                    ImageUrl thumbnailUrl = current.thumbnailUrl;
                    Long timestamp = current.timestamp;
                    boolean visible = current.visible;
                    int firstIndex = current.firstIndex;
                    int selectedCount = current.selectedCount;
                    int lastIndex = current.lastIndex;
                    int totalCount = current.totalCount;
                    boolean expanded = current.expanded;
                    boolean editable = current.editable;
                    boolean loading = current.loading;
                    boolean highlighted = current.highlighted;
                    StateConfig config = current.config;
                    StateStyle style = current.style;
                    StateMetadata metadata = current.metadata;
                    // A null key throws here, before anything is built or stored.
                    NullChecks.checkNotNull(key);
                    // create receives only the key, count, name and the two flags turned into 0 or
                    // 1; every other field is copied by hand below. A field added to EditorState
                    // and not copied here keeps whatever create gives it.
                    updated = EditorState.create(key, count, name, enabled, initial);
                    updated.touched = true;
                    updated.subtitle = subtitle;
                    updated.imageUrl = imageUrl;
                    updated.caption = caption;
                    updated.description = description;
                    updated.thumbnailUrl = thumbnailUrl;
                    updated.timestamp = timestamp;
                    updated.visible = visible;
                    updated.firstIndex = firstIndex;
                    updated.selectedCount = selectedCount;
                    updated.lastIndex = lastIndex;
                    updated.totalCount = totalCount;
                    updated.expanded = expanded;
                    updated.editable = editable;
                    updated.loading = loading;
                    updated.highlighted = highlighted;
                    updated.config = config;
                    updated.style = style;
                    updated.metadata = metadata;
                } while (!StateUtils.compareAndSet(expected, updated, editorState));
                break;
            }
            case 8:
                ((EditorViewModel) this.target).refresh();
                break;
            case 9:
                // True when at least one item is selected; a selectedCount of 0 gives false.
                return ((EditorState) ((EditorViewModel) this.target).state.getValue()).selectedCount > 0;
            case 10:
                return ValueProvider.compute((ValueProvider) this.target);
            case 11:
                ((ProfileViewModel) this.target).viewportTracker.reset();
                break;
            case 12: {
                ProfileViewModel profileViewModel = (ProfileViewModel) this.target;
                // Nothing happens without a banner state; otherwise the action is dispatched only
                // if the banner's username passes isCurrentUserId for the session.
                ProfileBannerState profileBannerState = CommonUtils.getProfileBannerState(profileViewModel);
                if (profileBannerState != null) {
                    String username = profileBannerState.username;
                    if (AppUtils.isCurrentUserId(profileViewModel.userSession, username)) {
                        profileViewModel.actionDispatcher.dispatch(username, new ProfileUserAction(username, profileViewModel, 12));
                    }
                }
                break;
            }
            case 13: {
                ProfileViewModel profileViewModel = (ProfileViewModel) this.target;
                ProfileBannerState profileBannerState = CommonUtils.getProfileBannerState(profileViewModel);
                // A missing banner gives a null username, which is still passed to isCurrentUser;
                // loading is turned off only when that check returns true.
                String username = profileBannerState != null ? profileBannerState.username : null;
                if (AppUtils.isCurrentUser(profileViewModel.userSession, username)) {
                    profileViewModel.setLoading(false);
                }
                break;
            }
            case 14:
                return ((NameState) ((EditProfileNameUseCase) this.target).nameFlow.getValue()).getName();
            case 15:
            case 18: {
                EditProfileNameUseCase useCase = (EditProfileNameUseCase) this.target;
                state = useCase.resultFlow;
                NameState value = (NameState) useCase.nameFlow.getValue();
                String originalName = value.getOriginalName();
                CcConfig config = value.getConfig();
                // Both the name and original-name slots receive originalName, with the config
                // kept, so the stored value carries no pending edit.
                newValue = new NameEditState(config, originalName, originalName);
                state.setValue(newValue);
                break;
            }
            case 16: {
                NameState value = (NameState) ((EditProfileNameUseCase) this.target).resultFlow.getValue();
                // Boxed true when the result's name equals its original name as judged by
                // NullChecks.areEqual.
                return AppUtils.boxBoolean(NullChecks.areEqual(value.getName(), value.getOriginalName()));
            }
            case 17:
                return ((NameState) ((EditProfileNameUseCase) this.target).resultFlow.getValue()).getConfig();
            case 19: {
                EditProfileUsernameUseCase useCase = (EditProfileUsernameUseCase) this.target;
                // The disclosure flag is written and saved with apply() before the state is
                // rebuilt, so it is set even if a later branch throws.
                PrefsEditor editor = ((PrefsFactory) ((PrefsProvider) useCase.prefsFlow.getValue()).factoryFlow.getValue()).prefs.edit();
                editor.putBoolean("has_seen_ac_username_change_disclosure", true);
                editor.apply();
                state = useCase.stateFlow;
                UsernameEditState value = (UsernameEditState) state.getValue();
                // The current state is rebuilt as the same subtype it already has, with visible
                // forced to true. Each branch first checks that name, description and owner are
                // non-null.
                if (value instanceof ContentRequestKey) {
                    ContentRequestKey current = (ContentRequestKey) value;
                    String name = current.name;
                    String description = current.description;
                    String extra = current.extra;
                    int count = current.count;
                    CcConfig owner = current.owner;
                    EditFieldsData fieldsData = current.target;
                    boolean enabled = current.enabled;
                    ArgChecks.checkAllNotNull(name, description, owner);
                    // For ContentRequestKey the last constructor argument is passed as true. This
                    // branch stores its copy and leaves at once.
                    newValue = new ContentRequestKey(owner, fieldsData, name, description, extra, count, enabled, true);
                    state.setValue(newValue);
                    break;
                }
                if (value instanceof UsernameCheckingState) {
                    UsernameCheckingState current = (UsernameCheckingState) value;
                    String name = current.name;
                    String description = current.description;
                    String extra = current.extra;
                    int count = current.count;
                    CcConfig owner = current.owner;
                    EditFieldsData fieldsData = current.target;
                    boolean enabled = current.enabled;
                    ArgChecks.checkAllNotNull(name, description, owner);
                    UsernameCheckingState copy = new UsernameCheckingState();
                    newValue = copy;
                    // initializeDefault runs before the fields are assigned, so the explicit
                    // assignments below take precedence over anything it sets.
                    UsernameEditState.initializeDefault(owner, fieldsData, copy);
                    copy.name = name;
                    copy.description = description;
                    copy.extra = extra;
                    copy.count = count;
                    copy.owner = owner;
                    copy.target = fieldsData;
                    copy.enabled = enabled;
                    copy.visible = true;
                } else if (value instanceof UsernameReadyState) {
                    UsernameReadyState current = (UsernameReadyState) value;
                    String name = current.name;
                    String description = current.description;
                    String extra = current.extra;
                    int count = current.count;
                    CcConfig owner = current.owner;
                    EditFieldsData fieldsData = current.target;
                    boolean enabled = current.enabled;
                    ArgChecks.checkAllNotNull(name, description, owner);
                    UsernameReadyState copy = new UsernameReadyState();
                    newValue = copy;
                    UsernameEditState.initializeDefault(owner, fieldsData, copy);
                    copy.name = name;
                    copy.description = description;
                    copy.extra = extra;
                    copy.count = count;
                    copy.owner = owner;
                    copy.target = fieldsData;
                    copy.enabled = enabled;
                    copy.visible = true;
                } else if (value instanceof MessageDraft) {
                    MessageDraft current = (MessageDraft) value;
                    String name = current.name;
                    String description = current.description;
                    String extra = current.extra;
                    int count = current.count;
                    CcConfig owner = current.owner;
                    EditFieldsData fieldsData = current.target;
                    boolean enabled = current.enabled;
                    boolean confirmed = current.confirmed;
                    ArgChecks.checkAllNotNull(name, description, owner);
                    MessageDraft copy = new MessageDraft();
                    newValue = copy;
                    UsernameEditState.initializeDefault(owner, fieldsData, copy);
                    copy.name = name;
                    copy.description = description;
                    copy.extra = extra;
                    copy.count = count;
                    copy.owner = owner;
                    copy.target = fieldsData;
                    copy.enabled = enabled;
                    copy.visible = true;
                    // MessageDraft also carries its confirmed flag over.
                    copy.confirmed = confirmed;
                } else if (value instanceof UnselectedToken) {
                    UnselectedToken current = (UnselectedToken) value;
                    String name = current.name;
                    String description = current.description;
                    String extra = current.extra;
                    int count = current.count;
                    CcConfig owner = current.owner;
                    EditFieldsData fieldsData = current.target;
                    boolean enabled = current.enabled;
                    String firstSuggestion = current.firstSuggestion;
                    String secondSuggestion = current.secondSuggestion;
                    ArgChecks.checkAllNotNull(name, description, owner);
                    UnselectedToken copy = new UnselectedToken();
                    newValue = copy;
                    UsernameEditState.initializeDefault(owner, fieldsData, copy);
                    copy.name = name;
                    copy.description = description;
                    copy.extra = extra;
                    copy.count = count;
                    copy.owner = owner;
                    copy.target = fieldsData;
                    copy.enabled = enabled;
                    copy.visible = true;
                    copy.firstSuggestion = firstSuggestion;
                    // UnselectedToken also keeps both suggestions.
                    copy.secondSuggestion = secondSuggestion;
                } else {
                    if (!(value instanceof UsernameFailedState)) {
                        // A state of any other type throws here, so a new UsernameEditState
                        // subtype needs its own branch.
                        throw Helpers.noWhenBranchMatched();
                    }
                    UsernameFailedState current = (UsernameFailedState) value;
                    String name = current.name;
                    String description = current.description;
                    String extra = current.extra;
                    int count = current.count;
                    CcConfig owner = current.owner;
                    EditFieldsData fieldsData = current.target;
                    boolean enabled = current.enabled;
                    ArgChecks.checkAllNotNull(name, description, owner);
                    UsernameFailedState copy = new UsernameFailedState();
                    newValue = copy;
                    UsernameEditState.initializeDefault(owner, fieldsData, copy);
                    copy.name = name;
                    copy.description = description;
                    copy.extra = extra;
                    copy.count = count;
                    copy.owner = owner;
                    copy.target = fieldsData;
                    copy.enabled = enabled;
                    copy.visible = true;
                }
                // This write sits after every field of the new copy is set and before setValue
                // publishes it; keep that order when editing the branches.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                state.setValue(newValue);
                break;
            }
            case 20:
                return ((UsernameEditState) ((EditProfileUsernameUseCase) this.target).resultFlow.getValue()).getName();
            case 21:
                return ((UsernameEditState) ((EditProfileUsernameUseCase) this.target).resultFlow.getValue()).getOwner();
            case 22: {
                state = ((EditProfileUsernameUseCase) this.target).stateFlow;
                UsernameEditState value = (UsernameEditState) state.getValue();
                // Whatever its subtype, the state becomes a UsernameReadyState with these common
                // fields, visible included unchanged. Subtype-only fields such as suggestions or
                // confirmed are not copied here.
                String name = value.getName();
                String description = value.getDescription();
                String extra = value.getExtra();
                int count = value.getCount();
                CcConfig owner = value.getOwner();
                EditFieldsData fieldsData = value.getTarget();
                boolean enabled = value.isEnabled();
                boolean visible = value.isVisible();
                KotlinUtils.checkAllNotNull(name, description, owner);
                UsernameReadyState ready = new UsernameReadyState();
                newValue = ready;
                UsernameEditState.initializeDefault(owner, fieldsData, ready);
                ready.name = name;
                ready.description = description;
                ready.extra = extra;
                ready.count = count;
                ready.owner = owner;
                ready.target = fieldsData;
                ready.enabled = enabled;
                ready.visible = visible;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                state.setValue(newValue);
                break;
            }
            default: {
                EditProfileUsernameUseCase useCase = (EditProfileUsernameUseCase) this.target;
                state = useCase.stateFlow;
                // Values are read from resultFlow, but the new state is written to stateFlow.
                UsernameEditState value = (UsernameEditState) useCase.resultFlow.getValue();
                // description fills both of the first two string slots of ContentRequestKey, and
                // the current name is never read.
                String description = value.getDescription();
                String extra = value.getExtra();
                int count = value.getCount();
                CcConfig owner = value.getOwner();
                EditFieldsData fieldsData = value.getTarget();
                boolean enabled = value.isEnabled();
                boolean visible = value.isVisible();
                // Resets the edited name back to the original one.
                newValue = new ContentRequestKey(owner, fieldsData, description, description, extra, count, enabled, visible);
                state.setValue(newValue);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
