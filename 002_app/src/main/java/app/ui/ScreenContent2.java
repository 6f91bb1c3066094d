/*
 * A four-argument composable lambda whose kind selects one of five screens. Kind 0 renders a
 * contact sheet around a ContactFormContent form, and kinds 1 and 2 render a UserRow for a user
 * item with remembered actions. Kind 3 renders SettingsContent, and any other kind renders library
 * content with two Dp insets. The nine Object fields are set once at construction and cast to
 * different types per kind, so a field's meaning depends on kind. Each case merges change bits
 * from its last argument, then renders or skips to the group end.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenContent2 extends LambdaBase implements ComposableFunction4 {
    /**
     * Chooses the branch in invoke: 0 to 3 each have a case, and any other value, negatives
     * included, takes the library branch. primaryCallback, declared next, has a different role per
     * kind: onChange Function1 in kind 0, a user-keyed ItemCallbacks target in kind 1, an id-keyed
     * Function1 in kind 2, the first SettingsSection in kind 3, and the LibraryHost otherwise.
     */
    public final int kind;

    // Fields overlay across cases; names reflect the most common (or descriptive) use.
    public final Object primaryCallback;
    /**
     * Kind 0: the saved ContactDetails; kinds 1 and 2: an ItemCallbacks target keyed on the user;
     * kind 3: a Function1 for SettingsContent; otherwise the HatchLibraryRepository.
     */
    public final Object extraCallback;
    /**
     * Kind 0: the OptionList whose selected entry is compared; kinds 1 and 2: the UserListState;
     * kind 3: a Function1; otherwise a LibraryCallback.
     */
    public final Object modelState;
    /**
     * Kind 0: the onSubmit Function1; kinds 1 and 2: an ItemCallbacks target keyed on the user;
     * kind 3: the first SettingsOption; otherwise the LazyListState.
     */
    public final Object listState;
    /**
     * Kind 0: the FormController; kinds 1 and 2: a Function1 wrapped per id; kind 3: the third
     * SettingsSection; otherwise a MutableState.
     */
    public final Object selectionState;
    /**
     * Kind 0: the leading Function0; kinds 1 and 2: a Function1 wrapped per id; kind 3: the
     * onChange Function1; otherwise a second LibraryCallback.
     */
    public final Object secondaryCallback;
    /**
     * Kind 0: the FormScope; kinds 1 and 2: an ItemCallbacks target keyed on the user; kind 3: the
     * second SettingsSection; otherwise the LibraryScope.
     */
    public final Object action;
    /**
     * Kind 0: the trailing Function0; kinds 1 and 2: a Function1 wrapped per id; kind 3: the
     * SettingsScreenViewModel; otherwise the LibraryTracker.
     */
    public final Object viewModel;
    /**
     * Kind 0: the FormValidator; kinds 1 and 2: a Function1 wrapped per id; kind 3: the second
     * SettingsOption; otherwise a second MutableState.
     */
    public final Object pickerState;

    /**
     * Parameter order differs from field order, so positional callers must follow this signature:
     * listState comes second, primaryCallback seventh and action last. Each argument is stored
     * unchanged in the field of the same name.
     */
    public ScreenContent2(int kind, Object listState, Object selectionState, Object pickerState, Object modelState,
            Object secondaryCallback, Object primaryCallback, Object viewModel, Object extraCallback, Object action) {
        super(4);
        this.kind = kind;
        this.primaryCallback = primaryCallback;
        this.extraCallback = extraCallback;
        this.modelState = modelState;
        this.listState = listState;
        this.selectionState = selectionState;
        this.secondaryCallback = secondaryCallback;
        this.action = action;
        this.viewModel = viewModel;
        this.pickerState = pickerState;
    }

    // Kind 1 stores the callbacks in a different order than the other kinds.
    public ScreenContent2(UserListState model, Function1 primaryCallback, Function1 viewModel,
            Function1 secondaryCallback, Function1 pickerState, Function1 selectionState, Function1 action,
            Function1 listState, Function1 extraCallback, int kind) {
        super(4);
        this.kind = kind;
        this.modelState = model;
        // For kind 1, three parameters rotate: the primaryCallback argument goes to viewModel,
        // viewModel to listState, and listState to primaryCallback. The model and the other
        // callbacks are stored by name for every kind. These types match the casts in cases 1 and
        // 2, where modelState is read as a UserListState.
        if (kind != 1) {
            this.primaryCallback = primaryCallback;
            this.viewModel = viewModel;
            this.secondaryCallback = secondaryCallback;
            this.pickerState = pickerState;
            this.selectionState = selectionState;
            this.action = action;
            this.listState = listState;
        } else {
            this.viewModel = primaryCallback;
            this.listState = viewModel;
            this.secondaryCallback = secondaryCallback;
            this.pickerState = pickerState;
            this.selectionState = selectionState;
            this.action = action;
            this.primaryCallback = listState;
        }
        this.extraCallback = extraCallback;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c, Object d) {
        Composer composer;
        // Every case follows one pattern. Caller-supplied change bits are merged with bits the
        // composer computes for arguments the caller left unmarked. The body renders only when
        // shouldRender agrees, and otherwise calls skipToGroupEnd. Tracing start and end calls are
        // made only while tracing is active.
        switch (this.kind) {
            case 0: {
                // a is read as an int index and b as the ContactOption; the merged flags cover
                // both arguments.
                int index = ComposerUtils.getChangedFlags(a);
                ContactOption option = (ContactOption) b;
                composer = (Composer) c;
                int changed = ArgFlags.changedFlags(d, option);
                int flags;
                // Clear bits 0x6 mean no change info for the index, so the composer's check on it
                // is merged in. Clear bits 0x30 do the same for option.
                if ((changed & 6) == 0) {
                    flags = changed | ChangedBits.changedIntFirst(composer, index);
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    flags |= ObjectChanges.changedBits(composer, option);
                }
                if (!ComposerUtils.shouldRender(composer, flags, ChangedMasks.hasPairChange(flags))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-230907281);
                    }
                    String id = option.id;
                    OptionList options = (OptionList) modelState;
                    ContactDetails details;
                    // options.selectedIndex must be a valid index into options.options, or get
                    // throws. When this option is the selected one, its address is combined with
                    // the saved contact's names, email, phone, label and timestamps. For example,
                    // the selected option keeps the saved email but takes the option's city.
                    if (Preconditions.areEqual(id, ((ContactOption) options.options.get(options.selectedIndex)).id)) {
                        ContactDetails saved = (ContactDetails) extraCallback;
                        String addressLine1 = option.addressLine1;
                        String addressLine2 = option.addressLine2;
                        String city = option.city;
                        String region = option.region;
                        String postalCode = option.postalCode;
                        String country = option.country;
                        String firstName = saved.firstName;
                        String lastName = saved.lastName;
                        String email = saved.email;
                        String phone = saved.phone;
                        String label = saved.label;
                        Long createdAt = saved.createdAt;
                        Long updatedAt = saved.updatedAt;
                        details = new ContactDetails(createdAt, updatedAt, firstName, lastName, email, phone, label,
                                addressLine1, addressLine2, city, region, postalCode, country);
                    } else {
                        // Any other option supplies every text field itself, with null timestamps
                        // and a null label.
                        String firstName = option.firstName;
                        String lastName = option.lastName;
                        String email = option.email;
                        String phone = option.phone;
                        String addressLine1 = option.addressLine1;
                        String addressLine2 = option.addressLine2;
                        String city = option.city;
                        String region = option.region;
                        String postalCode = option.postalCode;
                        String country = option.country;
                        details = new ContactDetails(null, null, firstName, lastName, email, phone, null,
                                addressLine1, addressLine2, city, region, postalCode, country);
                    }
                    Function0 leadingAction = (Function0) secondaryCallback;
                    Function0 trailingAction = (Function0) viewModel;
                    FormScope scope = (FormScope) action;
                    FormController controller = (FormController) selectionState;
                    FormValidator validator = (FormValidator) pickerState;
                    Function1 onChange = (Function1) primaryCallback;
                    Function1 onSubmit = (Function1) listState;
                    // The sheet gets no modifier. The form lambda receives the details chosen
                    // above, plus the controller, validator, both Function1 callbacks, the scope
                    // and the index.
                    ContactSheet.render(composer, null, leadingAction, trailingAction,
                            ComposableLambdas.create(composer,
                                    new ContactFormContent(controller, option, details, validator, onChange, onSubmit,
                                            scope, index),
                                    -1175691529),
                            3072, 4);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-1288116415);
                    }
                }
                break;
            }
            case 1: {
                UserRowItem item = (UserRowItem) b;
                composer = (Composer) c;
                int changed = ComposerUtils.getChangedFlags(d);
                // a is unboxed as a Boolean. Only bits 0x30 are filled from the composer, so the
                // composer is asked about item but never about a.
                boolean checked = ComposerUtils.unboxBoolean(a, item);
                if ((changed & 0x30) == 0) {
                    changed |= ObjectChanges.changedBits(composer, item);
                }
                if (!ComposerUtils.shouldRender(composer, changed, ChangedMasks.hasSingleChange(changed))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1464063356);
                    }
                    UserInfo user = item.user;
                    String id = user.getId();
                    // A null id becomes the empty string, so the remember keys and the
                    // highlightedIds lookup below never receive null.
                    if (id == null) {
                        id = "";
                    }
                    String username = user.getUsername();
                    String fullName = user.getFullName();
                    String displayName = fullName != null ? fullName : "";
                    String pictureUrl = user.getProfilePicUrl();
                    Boolean verified = user.getIsVerified();
                    Boolean checkedValue = checked;
                    // Boolean.equals returns false for a null argument, so a missing verified or
                    // private flag never matches. With checked true, verified TRUE gives true and
                    // a null verified gives false.
                    boolean verifiedMatches = checkedValue.equals(verified);
                    boolean privateMatches = checkedValue.equals(user.getIsPrivate());
                    UserListState state = (UserListState) modelState;
                    // Highlighting and editing come from the shared UserListState; selection comes
                    // from the item itself.
                    boolean highlighted = state.highlightedIds.contains(id);
                    boolean editing = state.editing;
                    boolean selected = item.isSelected;
                    Function1 viewModelCallback = (Function1) viewModel;
                    // Each action is cached in the composer's slots. It is reused when neither key
                    // changed and the slot is filled, and rebuilt otherwise. Function1 callbacks
                    // are keyed on id and wrapped with it; plain targets are keyed on the user
                    // object. Cached values are read in call order, so these blocks, and the last
                    // one inside the render call, must keep their order between passes.
                    boolean viewModelChanged = ComposerUtils.changedEither(composer, viewModelCallback, id);
                    Object viewModelCached = composer.rememberedValue();
                    Function0 viewModelAction = (Function0) (viewModelChanged || viewModelCached == RememberSentinel.EMPTY
                            ? ChangeTracker2.rememberIdAction(composer, id, viewModelCallback, 54)
                            : viewModelCached);
                    Object listStateTarget = listState;
                    boolean listStateChanged = ComposerUtils.changedEither(composer, listStateTarget, user);
                    Object listStateCached = composer.rememberedValue();
                    Function0 listStateAction = (Function0) (listStateChanged || listStateCached == RememberSentinel.EMPTY
                            ? ItemCallbacks.remember(composer, listStateTarget, user, 7)
                            : listStateCached);
                    Function1 secondary = (Function1) secondaryCallback;
                    boolean secondaryChanged = ComposerUtils.changedEither(composer, secondary, id);
                    Object secondaryCached = composer.rememberedValue();
                    Function0 secondaryAction = (Function0) (secondaryChanged || secondaryCached == RememberSentinel.EMPTY
                            ? ChangeTracker2.rememberIdAction(composer, id, secondary, 55)
                            : secondaryCached);
                    Function1 picker = (Function1) pickerState;
                    boolean pickerChanged = ComposerUtils.changedEither(composer, picker, id);
                    Object pickerCached = composer.rememberedValue();
                    Function0 pickerAction = (Function0) (pickerChanged || pickerCached == RememberSentinel.EMPTY
                            ? ComposeSupport.rememberIdCallback(composer, id, picker, 56)
                            : pickerCached);
                    Function1 selection = (Function1) selectionState;
                    boolean selectionChanged = ComposerUtils.changedEither(composer, selection, id);
                    Object selectionCached = composer.rememberedValue();
                    Function0 selectionAction = (Function0) (selectionChanged || selectionCached == RememberSentinel.EMPTY
                            ? ComposeSupport.rememberIdCallback(composer, id, selection, 57)
                            : selectionCached);
                    Object actionTarget = action;
                    boolean actionChanged = ComposerUtils.changedEither(composer, actionTarget, user);
                    Object actionCached = composer.rememberedValue();
                    Function0 actionHandler = (Function0) (actionChanged || actionCached == RememberSentinel.EMPTY
                            ? ItemCallbacks.remember(composer, actionTarget, user, 8)
                            : actionCached);
                    Object primaryTarget = primaryCallback;
                    boolean primaryChanged = ComposerUtils.changedEither(composer, primaryTarget, user);
                    Object primaryCached = composer.rememberedValue();
                    Function0 primaryAction = (Function0) (primaryChanged || primaryCached == RememberSentinel.EMPTY
                            ? ItemCallbacks.remember(composer, primaryTarget, user, 9)
                            : primaryCached);
                    Object extraTarget = extraCallback;
                    boolean extraChanged = ComposerUtils.changedEither(composer, extraTarget, user);
                    Object extraCached = composer.rememberedValue();
                    // The last action is remembered inside the argument list, after primaryAction,
                    // because Java evaluates arguments left to right. Kind 1 passes
                    // viewModelAction where kind 2 passes primaryAction, and null where kind 2
                    // passes viewModelAction. It passes checked in a slot kind 2 fills with false,
                    // and false for the pending, current-user and muted slots.
                    UserRow.render(composer, null, username, displayName, pictureUrl, null, viewModelAction, null,
                            listStateAction, secondaryAction, pickerAction, selectionAction, actionHandler,
                            primaryAction,
                            (Function0) (extraChanged || extraCached == RememberSentinel.EMPTY
                                    ? ItemCallbacks.remember(composer, extraTarget, user, 10)
                                    : extraCached),
                            null, null, null, null, null, null, null, 0, 100663296, 0, 0, 0, 2144341536, 511,
                            selected, verifiedMatches, privateMatches, checked, false, false, highlighted, false,
                            editing, false, false, false, false, false, false, false, false, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-1999999032);
                    }
                }
                break;
            }
            case 2: {
                UserRowItem item = (UserRowItem) b;
                composer = (Composer) c;
                int changed = ComposerUtils.getChangedFlags(d);
                // Same unpacking and change check as kind 1.
                boolean checked = ComposerUtils.unboxBoolean(a, item);
                if ((changed & 0x30) == 0) {
                    changed |= ObjectChanges.changedBits(composer, item);
                }
                if (!ComposerUtils.shouldRender(composer, changed, ChangedMasks.hasSingleChange(changed))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1487284886);
                    }
                    UserInfo user = item.user;
                    String id = user.getId();
                    if (id == null) {
                        id = "";
                    }
                    String username = user.getUsername();
                    String fullName = user.getFullName();
                    String displayName = fullName != null ? fullName : "";
                    String pictureUrl = user.getProfilePicUrl();
                    Boolean verified = user.getIsVerified();
                    Boolean checkedValue = checked;
                    boolean verifiedMatches = checkedValue.equals(verified);
                    boolean privateMatches = checkedValue.equals(user.getIsPrivate());
                    // Marks the row as the signed-in user when id equals the userId of the session
                    // from ComposeSupport.currentSession.
                    boolean isCurrentUser = id.equals(ComposeSupport.currentSession(composer).userId);
                    // pending and muted are read from the item, while kind 1 passes false in these
                    // slots.
                    boolean pending = item.isPending;
                    boolean muted = item.isMuted;
                    UserListState state = (UserListState) modelState;
                    boolean highlighted = state.highlightedIds.contains(id);
                    boolean editing = state.editing;
                    boolean selected = item.isSelected;
                    Function1 primary = (Function1) primaryCallback;
                    boolean primaryChanged = ComposerUtils.changedEither(composer, primary, id);
                    Object primaryCached = composer.rememberedValue();
                    // Only primaryCallback goes through rememberIdAction here. viewModel,
                    // secondaryCallback, pickerState and selectionState use rememberIdCallback,
                    // each with its own tag from 59 to 62.
                    Function0 primaryAction = (Function0) (primaryChanged || primaryCached == RememberSentinel.EMPTY
                            ? ChangeTracker2.rememberIdAction(composer, id, primary, 58)
                            : primaryCached);
                    Function1 viewModelCallback = (Function1) viewModel;
                    boolean viewModelChanged = ComposerUtils.changedEither(composer, viewModelCallback, id);
                    Object viewModelCached = composer.rememberedValue();
                    Function0 viewModelAction = (Function0) (viewModelChanged || viewModelCached == RememberSentinel.EMPTY
                            ? ComposeSupport.rememberIdCallback(composer, id, viewModelCallback, 59)
                            : viewModelCached);
                    Function1 secondary = (Function1) secondaryCallback;
                    boolean secondaryChanged = ComposerUtils.changedEither(composer, secondary, id);
                    Object secondaryCached = composer.rememberedValue();
                    Function0 secondaryAction = (Function0) (secondaryChanged || secondaryCached == RememberSentinel.EMPTY
                            ? ComposeSupport.rememberIdCallback(composer, id, secondary, 60)
                            : secondaryCached);
                    Function1 picker = (Function1) pickerState;
                    boolean pickerChanged = ComposerUtils.changedEither(composer, picker, id);
                    Object pickerCached = composer.rememberedValue();
                    Function0 pickerAction = (Function0) (pickerChanged || pickerCached == RememberSentinel.EMPTY
                            ? ComposeSupport.rememberIdCallback(composer, id, picker, 61)
                            : pickerCached);
                    Function1 selection = (Function1) selectionState;
                    boolean selectionChanged = ComposerUtils.changedEither(composer, selection, id);
                    Object selectionCached = composer.rememberedValue();
                    Function0 selectionAction = (Function0) (selectionChanged || selectionCached == RememberSentinel.EMPTY
                            ? ComposeSupport.rememberIdCallback(composer, id, selection, 62)
                            : selectionCached);
                    Object actionTarget = action;
                    boolean actionChanged = ComposerUtils.changedEither(composer, actionTarget, user);
                    Object actionCached = composer.rememberedValue();
                    Function0 actionHandler = (Function0) (actionChanged || actionCached == RememberSentinel.EMPTY
                            ? ItemCallbacks.remember(composer, actionTarget, user, 11)
                            : actionCached);
                    Object listStateTarget = listState;
                    boolean listStateChanged = ComposerUtils.changedEither(composer, listStateTarget, user);
                    Object listStateCached = composer.rememberedValue();
                    Function0 listStateAction = (Function0) (listStateChanged || listStateCached == RememberSentinel.EMPTY
                            ? ItemCallbacks.remember(composer, listStateTarget, user, 12)
                            : listStateCached);
                    Object extraTarget = extraCallback;
                    boolean extraChanged = ComposerUtils.changedEither(composer, extraTarget, user);
                    Object extraCached = composer.rememberedValue();
                    // The argument layout matches kind 1's call except for the first three action
                    // slots. The checked slot is false, and pending, isCurrentUser and muted fill
                    // their own slots.
                    UserRow.render(composer, null, username, displayName, pictureUrl, null, primaryAction,
                            viewModelAction, null, secondaryAction, pickerAction, selectionAction, actionHandler,
                            listStateAction,
                            (Function0) (extraChanged || extraCached == RememberSentinel.EMPTY
                                    ? ItemCallbacks.remember(composer, extraTarget, user, 13)
                                    : extraCached),
                            null, null, null, null, null, null, null, 0, 0, 0, 0, 0, 2140148000, 511,
                            selected, verifiedMatches, privateMatches, false, pending, isCurrentUser, highlighted,
                            false, editing, muted, false, false, false, false, false, false, false, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(2104783891);
                    }
                }
                break;
            }
            case 3: {
                SettingsEntry entry = (SettingsEntry) b;
                composer = (Composer) c;
                // Flags come from d together with entry. If bits 0x30 are clear, the composer's
                // changedInstance check on entry, converted to bits, is merged in.
                int changed = ArgFlags.changedFlags(d, entry);
                if ((changed & 0x30) == 0) {
                    changed |= ComposerUtils.toChangedBits(ChangedMasks.changedInstance(composer, entry, changed) ? 1 : 0);
                }
                if (!ComposerUtils.shouldRender(composer, changed, ChangedMasks.hasSingleChange(changed))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-263369504);
                    }
                    // The settings pieces are spread over the fields. Sections sit in
                    // primaryCallback, action and selectionState, and options in listState and
                    // pickerState. Function1 callbacks sit in secondaryCallback, modelState and
                    // extraCallback.
                    SettingsOption firstOption = (SettingsOption) listState;
                    SettingsSection firstSection = (SettingsSection) primaryCallback;
                    SettingsSection secondSection = (SettingsSection) action;
                    SettingsSection thirdSection = (SettingsSection) selectionState;
                    SettingsOption secondOption = (SettingsOption) pickerState;
                    Function1 onChange = (Function1) secondaryCallback;
                    // The last flags argument shifts the changed bits down three places and keeps
                    // 0xe: changed 0x30 becomes 6, and 0x10 becomes 2.
                    SettingsContent.render(composer, firstSection, secondSection, thirdSection, entry,
                            (SettingsScreenViewModel) viewModel, onChange, (Function1) modelState,
                            (Function1) extraCallback, firstOption, secondOption, changed >> 3 & 0xe, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-958666028);
                    }
                }
                break;
            }
            default: {
                // a and b are Dp insets unwrapped to floats. Their change bits sit in 0x6 and
                // 0x30, and each is filled from the composer only when the caller left it clear.
                float leadingInset = ((DpValue) a).value;
                float trailingInset = ((DpValue) b).value;
                composer = (Composer) c;
                int changed = ComposerUtils.getChangedFlags(d);
                int flags;
                if ((changed & 6) == 0) {
                    flags = changed | ChangedBits.changedFloatFirst(composer, leadingInset);
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    flags |= ChangedBits.changedFloatSecond(composer, trailingInset);
                }
                if (!ComposerUtils.shouldRender(composer, flags, ChangedMasks.hasPairChange(flags))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-459282706);
                    }
                    // The container always uses LayoutModifiers.DEFAULT. All nine fields plus both
                    // insets go into the LibraryContent lambda.
                    LayoutModifier modifier = LayoutModifiers.DEFAULT;
                    LibraryHost host = (LibraryHost) primaryCallback;
                    HatchLibraryRepository repository = (HatchLibraryRepository) extraCallback;
                    LibraryCallback modelCallback = (LibraryCallback) modelState;
                    LazyListState lazyListState = (LazyListState) listState;
                    MutableState selection = (MutableState) selectionState;
                    LibraryCallback secondaryHandler = (LibraryCallback) secondaryCallback;
                    LibraryScope scope = (LibraryScope) action;
                    LibraryTracker tracker = (LibraryTracker) viewModel;
                    MutableState picker = (MutableState) pickerState;
                    ContentContainer.render(composer, modifier,
                            ComposableLambdas.create(composer,
                                    new LibraryContent(lazyListState, selection, picker, modelCallback,
                                            secondaryHandler, host, tracker, repository, scope, leadingInset,
                                            trailingInset),
                                    -220206826));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(764711393);
                    }
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
