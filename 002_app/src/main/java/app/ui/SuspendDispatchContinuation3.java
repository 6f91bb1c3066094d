/*
 * Runs many small coroutine handlers that update app state, all packed into one two-argument
 * suspend lambda whose integer dispatchIndex picks the work. create() makes a fresh instance for
 * each call, copying the captured values from this instance. It puts the call's argument into
 * firstArg or secondArg, depending on the index. invoke() builds that instance and runs
 * invokeSuspend(Unit.INSTANCE) on it at once. invokeSuspend handles indexes 0 to 29, 54 and 55
 * itself, then hands the rest to dispatchOperation (30 to 50) and dispatchOperationExtra (51 to
 * 64). Handlers pass the resumed value to ResultUtils.throwOnFailure, cast the two slots to the
 * types their index expects, and mostly change shared state flows through compare-and-set retry
 * loops, returning Unit or a computed result.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dalnera.api.schemas.TextEntityInlineStickerDataIntf;
import com.dalnera.api.schemas.TextEntityRangeIntf;
import com.dalnera.api.schemas.TextWithEntitiesIntf;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.creation.viewmodel.EditThreadViewModel;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.creation.viewmodel.PodcastAttachmentUseCase;
import com.dalnera.barcelona.feed.ama.data.AmaPreviewPager;
import com.dalnera.barcelona.feed.mediaviewer.ui.MediaViewerViewModel$observeRepliesFromStateFlow$1;
import com.dalnera.barcelona.feed.post.data.PostViewStateRepository;
import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.barcelona.login.viewmodel.LoginViewModel;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.messaging.modularsync.ignition.BcnMDSyncManager;
import com.dalnera.barcelona.onboarding.data.OnboardingRepository;
import com.dalnera.barcelona.permalink.viewmodel.PermalinkContentStateHolder;
import com.dalnera.barcelona.permalink.viewmodel.ads.PermalinkAdsStateHolder;
import com.dalnera.barcelona.podcasts.model.PodcastOnboardingRssConfirmation$Confirmed;
import com.dalnera.barcelona.profile.editor.ProfileEditorViewModel;
import com.dalnera.barcelona.profile.editor.ProfilePodcastsEditorViewModel;
import com.dalnera.barcelona.profile.profiletags.data.ProfileTagsRepository;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.barcelona.share.usecase.storyasset.ShareToInstagramUtil;
import com.dalnera.basel.text.composer.TextComposerFragment;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.gallery.model.GalleryItem;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.fileregistry.CreationFileManager;
import com.dalnera.ui.widget.interactive.InteractiveDrawableContainer;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.Reference;
import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class SuspendDispatchContinuation3 extends SuspendLambda2 implements TwoArgFunction {
    /**
     * Chooses the handler in create, invokeSuspend, dispatchOperation and dispatchOperationExtra,
     * and is fixed for the life of the instance. create copies it into each new instance, except
     * in its default branch, which always builds an instance with index 64.
     */
    public final int dispatchIndex;
    /**
     * Usually holds the receiver the handler works on, such as a view model, fragment or holder.
     * For indexes 46 to 48, create stores the call's argument here instead.
     */
    public Object firstArg;
    /**
     * Holds the second captured value. For indexes in the middle group of create, it receives the
     * call's argument, for example the event or mode the handler reacts to.
     */
    public Object secondArg;

    @NeverInline
    public SuspendDispatchContinuation3(Object secondArg, Object firstArg, CoroutineContinuation continuation, int id) {
        // The arity of 2 matches TwoArgFunction, so the base class knows this lambda takes an
        // argument plus a continuation.
        super(2, continuation);
        this.dispatchIndex = id;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @NeverInline
    public SuspendDispatchContinuation3(Object firstArg, CoroutineContinuation continuation, int id) {
        super(2, continuation);
        this.dispatchIndex = id;
        this.firstArg = firstArg;
    }

    @NeverInline
    public SuspendDispatchContinuation3(CoroutineContinuation continuation, Object secondArg, int id) {
        super(2, continuation);
        this.dispatchIndex = id;
        this.secondArg = secondArg;
    }

    @NeverInline
    public SuspendDispatchContinuation3(ComposeScopeKey scopeKey, FolderNavigationHost host, CoroutineContinuation continuation, int id) {
        super(2, continuation);
        this.dispatchIndex = id;
        if (id != 29) {
            this.firstArg = host;
            this.secondArg = scopeKey;
        } else {
            this.secondArg = scopeKey;
            this.firstArg = host;
        }
    }

    /**
     * Reached from the default branch of invokeSuspend for any index it does not handle itself.
     * The parameter order is (index, self, data), while dispatchOperationExtra takes (index, data,
     * self). Cases that break out of the switch return Unit. Cases that delegate return whatever
     * the helper returns, and any index outside 30 to 50 goes on to dispatchOperationExtra.
     */
    public static Object dispatchOperation(int index, Object self, Object data) {
        SuspendDispatchContinuation3 continuation;
        NavigationDestination destination;
        switch (index) {
            // Cases 30 to 32 differ only in the holder type they cast firstArg to; each one
            // navigates the scope key in secondArg to that holder's destination.
            case 30:
                continuation = (SuspendDispatchContinuation3) self;
                ResultUtils.throwOnFailure(data);
                destination = ((FolderNavigationHost) continuation.firstArg).destination;
                NavigationHelper.navigate((ComposeScopeKey) continuation.secondArg, destination);
                break;
            case 31:
                continuation = (SuspendDispatchContinuation3) self;
                ResultUtils.throwOnFailure(data);
                destination = ((DestinationHolder) continuation.firstArg).destination;
                NavigationHelper.navigate((ComposeScopeKey) continuation.secondArg, destination);
                break;
            case 32:
                continuation = (SuspendDispatchContinuation3) self;
                ResultUtils.throwOnFailure(data);
                destination = ((SecondaryDestinationHolder) continuation.firstArg).destination;
                NavigationHelper.navigate((ComposeScopeKey) continuation.secondArg, destination);
                break;
            case 33:
                {
                    SuspendDispatchContinuation3 container = (SuspendDispatchContinuation3) self;
                    ResultUtils.throwOnFailure(data);
                    ((FeedOverlayModule) container.firstArg).factory.open((ComposeScopeKey) container.secondArg);
                    break;
                }
            case 34:
                return refreshChatPlaceholder(data, self);
            case 35:
                return requestThreadCamera(data, self);
            case 36:
                return applyPostViewTransition(data, self);
            case 37:
                return applyAuthorUpdate(data, self);
            case 38:
                return applyPermalinkReplies(data, self);
            case 39:
                {
                    SuspendDispatchContinuation3 selection = (SuspendDispatchContinuation3) self;
                    ItemKey selectionKey = (ItemKey) selection.secondArg;
                    ResultUtils.throwOnFailure(data);
                    ((FeedViewModel3) selection.firstArg).permalinkHolder.select(selectionKey.key);
                    break;
                }
            case 40:
                return loadPermalinkAds(data, self);
            case 41:
                return resolvePodcastAudioFile(data, self);
            case 42:
                return copyPodcastAudioFile(data, self);
            case 43:
                return resetProfileEditor(data, self);
            case 44:
                return consumePendingState(data, self);
            case 45:
                return confirmPodcastRss(data, self);
            case 46:
                {
                    SuspendDispatchContinuation3 callback = (SuspendDispatchContinuation3) self;
                    StateItem item = (StateItem) callback.firstArg;
                    ResultUtils.throwOnFailure(data);
                    ((Function1) callback.secondArg).invoke(item.key);
                    break;
                }
            case 47:
                {
                    SuspendDispatchContinuation3 callback = (SuspendDispatchContinuation3) self;
                    Object item = callback.firstArg;
                    ResultUtils.throwOnFailure(data);
                    ((Function1) callback.secondArg).invoke(item);
                    break;
                }
            case 48:
                {
                    SuspendDispatchContinuation3 callback = (SuspendDispatchContinuation3) self;
                    ValuePair pair = (ValuePair) callback.firstArg;
                    ResultUtils.throwOnFailure(data);
                    ((TwoArgFunction) callback.secondArg).invoke(pair.first, pair.second);
                    break;
                }
            case 49:
                return requestComposerCamera(data, self);
            case 50:
                return updateTabFeeds(data, self);
            default:
                // Any index not covered above goes to dispatchOperationExtra, which returns null
                // for indexes it does not know.
                return dispatchOperationExtra(index, data, self);
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles indexes 51 to 53 and 56 to 64. Indexes 54 and 55 are handled in invokeSuspend and
     * never arrive here. An unknown index returns null, not Unit, so callers see no result rather
     * than completion.
     */
    public static Object dispatchOperationExtra(int index, Object data, Object self) {
        switch (index) {
            case 51:
                {
                    SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
                    TabFeedMap tabFeeds = (TabFeedMap) continuation.secondArg;
                    ResultUtils.throwOnFailure(data);
                    ProfileViewModel model = (ProfileViewModel) continuation.firstArg;
                    // The new map is stored on the model first. refreshTabs then runs, and the
                    // loading state is applied again with the current loaded flag.
                    model.tabFeeds = tabFeeds;
                    ProfileViewModel.refreshTabs(model);
                    ProfileViewModel.updateLoadingState(model, model.uiState.loaded);
                    return Unit.INSTANCE;
                }
            case 52:
                return updateProfileFollowState(data, self);
            case 53:
                return updateProfileEntityStickers(data, self);
            case 56:
                return applyProfileFilter(data, self);
            case 57:
                return applyFollowButtonState(data, self);
            case 58:
                return applySettingsEvent(data, self);
            case 59:
                return loadSavedLinks(data, self);
            case 60:
                return createReelsComposite(data, self);
            case 61:
                {
                    SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
                    ResultUtils.throwOnFailure(data);
                    ChallengeState state = (ChallengeState) continuation.firstArg;
                    String label = state.label;
                    boolean enabled = state.enabled;
                    ChallengeInfo info = (ChallengeInfo) continuation.secondArg;
                    // Unlike most handlers, this case returns the resolver's result to the caller.
                    // The label, enabled flag, code and hidden flag come from the state in
                    // firstArg, and the title and subtitle from the info in secondArg.
                    return ChallengeResolver.resolve(label, info.title, info.subtitle, state.code, enabled, state.hidden);
                }
            case 62:
                return showTabTitleToast(data, self);
            case 63:
                return updateTextComposerState(data, self);
            case 64:
                return markFontsUpsellImpression(data, self);
            default:
                return null;
        }
    }

    /**
     * Only the badge of the first draft is passed in by case 8 of invokeSuspend. When sources has
     * no entry for the badge's entity id, nothing changes. Otherwise the badge is resolved once
     * against the session and applied to every draft yielded by the draft iterator, each call
     * passing the draft's id and the constant 18.
     */
    public static Object syncThreadParticipants(NewThreadViewModel vm, BadgeModel5 badge, java.util.Map sources, AtomicStateFlow stateFlow) {
        String entityId = badge.entityId;
        BadgeSource source = (BadgeSource) sources.get(entityId);
        if (source != null) {
            BadgeModel5 resolved = BadgeResolver.resolve(source, vm.session, entityId, badge.entityType);
            Iterator iterator = MiscUtils.draftIterator(stateFlow);
            while (iterator.hasNext()) {
                NewThreadViewModel.applyBadge(vm, resolved, ViewMathUtils.nextDraft(iterator).draftId, 18);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs as a compare-and-set loop on the settings view model's state. IgnoredSettingsEvent
     * leaves the state as read, so the loop just writes the same value back. FlagSettingsEvent
     * stores a copy made by SettingsState.copy. InsertSettingsItemEvent rebuilds the item list
     * with the new item and may also rebuild the footer.
     */
    public static Object applySettingsEvent(Object data, Object self) {
        SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
        SettingsEvent event = (SettingsEvent) continuation.secondArg;
        ResultUtils.throwOnFailure(data);
        SettingsViewModel viewModel = (SettingsViewModel) continuation.firstArg;
        AtomicStateFlow stateFlow = viewModel.state;
        Object expected;
        SettingsState state;
        do {
            Object value;
            expected = value = stateFlow.getValue();
            state = (SettingsState) value;
            if (!event.equals(IgnoredSettingsEvent.INSTANCE)) {
                if (event.equals(FlagSettingsEvent.INSTANCE)) {
                    state = SettingsState.copy(state, 127, false, false, false, false, true);
                } else {
                    // Any event type other than the three handled here throws
                    // UnmatchedBranchError, so a new event class must get its own branch.
                    if (!(event instanceof InsertSettingsItemEvent)) {
                        throw new UnmatchedBranchError(0);
                    }
                    List items = state.items;
                    // This flag is used twice. When the current list is empty, the default items
                    // are built here, and the footer actions are rebuilt later as well. When it is
                    // not empty, the existing items are reused and the footer is kept as it is.
                    boolean empty = items.isEmpty();
                    if (empty) {
                        SettingsItem accountCenter = SettingsItem.ACCOUNT_CENTER;
                        SettingsItem followInvite = SettingsItem.FOLLOW_INVITE;
                        SettingsItem notifications = SettingsItem.NOTIFICATIONS;
                        SettingsItem saved = SettingsItem.SAVED;
                        SettingsItem yourLikes = SettingsItem.YOUR_LIKES;
                        SettingsItem archive = SettingsItem.ARCHIVE;
                        SettingsItem privacy = SettingsItem.PRIVACY;
                        SettingsItem contentPreferences = SettingsItem.CONTENT_PREFERENCES;
                        SettingsItem accountStatus = SettingsItem.ACCOUNT_STATUS;
                        SettingsItem communityNotes = SettingsItem.COMMUNITY_NOTES;
                        UserSession session = viewModel.userSession;
                        // Each optional item is set to null when its config flag reads false. The
                        // later addAllNotNull drops the nulls, so a disabled entry leaves no gap
                        // in the list.
                        boolean communityNotesEnabled = ((MobileConfigUnsafeContext) MobileConfigs.get(session, false)).getBoolean(36319463225766231L);
                        SettingsItem internalItem = null;
                        if (!communityNotesEnabled) {
                            communityNotes = null;
                        }
                        SettingsItem sharingAcrossProfiles = SettingsItem.SHARING_ACROSS_PROFILES;
                        if (!((MobileConfigUnsafeContext) MobileConfigs.get(session, false)).getBoolean(36321894178635127L)) {
                            sharingAcrossProfiles = null;
                        }
                        SettingsItem more = SettingsItem.MORE;
                        SettingsItem help = SettingsItem.HELP;
                        SettingsItem supportAssistant = SettingsItem.META_SUPPORT_ASSISTANT;
                        if (!((MobileConfigUnsafeContext) MobileConfigs.get(session, false)).getBoolean(36328495541936420L)) {
                            supportAssistant = null;
                        }
                        SettingsItem about = SettingsItem.ABOUT;
                        SettingsItem whitehatSettings = SettingsItem.WHITEHAT_SETTINGS;
                        if (!((MobileConfigUnsafeContext) MobileConfigs.get(session, false)).getBoolean(36327361670568969L)) {
                            whitehatSettings = null;
                        }
                        SettingsItem internal = SettingsItem.INTERNAL;
                        // The internal entry is added when the user is an internal user, or when
                        // the session is eligible and the configured token's SHA-256 hash equals
                        // the fixed digest. In either case it also needs a non-null instance from
                        // component 1440; leaving the block early keeps internalItem null.
                        internalCheck: {
                            if (!InternalUserCheck.isInternalUser(session.userId)) {
                                if (!InternalSettingsGate.isEligible(session)) {
                                    break internalCheck;
                                }
                                String token = ((MobileConfigUnsafeContext) MobileConfigs.get(session, false))
                                        .getString(36894091195320080L);
                                // An empty token, or a token whose hash does not equal the fixed
                                // digest, skips the internal entry.
                                if (token.length() <= 0
                                        || !"9c68c4174ed155bd2fde21ca98155a45e6aa251c610189e4e11b3a00c79f6c78"
                                        .equals(HashUtils.hash("SHA-256", token))) {
                                    break internalCheck;
                                }
                            }
                            if (ComponentRegistry.get(1440).getInstance() != null) {
                                internalItem = internal;
                            }
                        }
                        // The order of this array is the display order. addAllNotNull keeps that
                        // order and drops every entry left null by a config check.
                        SettingsItem[] defaults = {accountCenter, followInvite, notifications, saved, yourLikes, archive,
                                privacy, contentPreferences, accountStatus, communityNotes, sharingAcrossProfiles, more,
                                help, supportAssistant, about, whitehatSettings, internalItem};
                        items = new ArrayList<>();
                        ArrayCollections.addAllNotNull(items, defaults);
                    }
                    List currentItems = (List) items;
                    SettingsItem inserted = ((InsertSettingsItemEvent) event).item;
                    // FAMILY_CENTER and TEEN_SAFETY_SETTINGS are removed on every insert, whether
                    // the list came from the state or from the defaults.
                    AbstractCollection filtered = new ArrayList<>();
                    for (Object item : currentItems) {
                        if (item != SettingsItem.FAMILY_CENTER && item != SettingsItem.TEEN_SAFETY_SETTINGS) {
                            filtered.add(item);
                        }
                    }
                    AbstractList reordered = new ArrayList<>(filtered);
                    // The new item goes right after ACCOUNT_CENTER: with [ACCOUNT_CENTER,
                    // FOLLOW_INVITE] it lands at index 1. If ACCOUNT_CENTER is absent, indexOf
                    // gives -1 and the item goes to index 0. Nothing removes an existing copy, so
                    // inserting the same item twice lists it twice.
                    reordered.add(reordered.indexOf(SettingsItem.ACCOUNT_CENTER) + 1, inserted);
                    FrozenList frozenItems = ImmutableLists.of(reordered);
                    FrozenList footerItems;
                    if (empty) {
                        // SWITCH_ACCOUNT is dropped only when the optional flag is exactly true;
                        // null or false keep it. LOGOUT is always in the footer.
                        AccountSwitchConfig config = (AccountSwitchConfig) SessionScoped.get(viewModel.userSession, AccountSwitchConfigFactory.INSTANCE);
                        AccountAction switchAccount = AccountAction.SWITCH_ACCOUNT;
                        Boolean hidden = config.flags.getOptionalBoolean(-512161548);
                        if (Boolean.valueOf(true).equals(hidden)) {
                            switchAccount = null;
                        }
                        AccountAction[] actions = {switchAccount, AccountAction.LOGOUT};
                        ArrayList actionList = new ArrayList<>();
                        ArrayCollections.addAllNotNull(actionList, actions);
                        footerItems = ImmutableLists.of(actionList);
                    } else {
                        footerItems = state.footerItems;
                    }
                    int selectedIndex = state.selectedIndex;
                    boolean isRefreshing = state.isRefreshing;
                    boolean isEditing = state.isEditing;
                    boolean hasBadge = state.hasBadge;
                    boolean isExpanded = state.isExpanded;
                    // The new state copies the index and the four flags from the state that was
                    // read, takes the new item and footer lists, and sets isDirty to false.
                    state = new SettingsState();
                    state.selectedIndex = selectedIndex;
                    state.items = frozenItems;
                    state.footerItems = footerItems;
                    state.isRefreshing = isRefreshing;
                    state.isEditing = isEditing;
                    state.hasBadge = hasBadge;
                    state.isExpanded = isExpanded;
                    state.isDirty = false;
                    // This volatile write comes after all the field stores, so they happen-before
                    // any thread that later reads the state published by compareAndSet.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
            }
        } while (!stateFlow.compareAndSet(expected, state));
        return Unit.INSTANCE;
    }

    /**
     * Applies a new composer mode, held in secondArg, to the fragment's views. The composer view
     * model's mode is read throughout as the mode being left, so the logging checks compare old
     * against new. Visibility and sheet height are then set from the new mode, and the header is
     * rendered last.
     */
    public static Object updateTextComposerState(Object data, Object self) {
        SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
        Object mode = continuation.secondArg;
        ResultUtils.throwOnFailure(data);
        TextComposerFragment fragment = (TextComposerFragment) continuation.firstArg;
        ComposerToolbarViewModel toolbar = TextComposerFragment.getToolbarViewModel(fragment);
        boolean isCanvas = mode instanceof CanvasMode;
        // The toolbar is visible only in canvas mode.
        toolbar.toolbarVisible.setValue(isCanvas);
        if (isCanvas) {
            CanvasController controller = (CanvasController) fragment.canvasController.getValue();
            CanvasEditor editor = controller.editor;
            InteractiveDrawableContainer container = CanvasController.getDrawableContainer(controller);
            // In canvas mode, the editor overlay is attached to the controller's drawable
            // container before the editor refreshes.
            editor.overlay.attach(container);
            editor.refresh();
        }
        boolean isPalette = mode instanceof PaletteMode;
        // A dismissal is logged when the old mode was a palette or panel mode and the new mode is
        // not of that same kind.
        if (!isPalette && TextComposerFragment.getComposerViewModel(fragment).mode instanceof PaletteMode) {
            ComposerLogger.get(fragment.getUserSession()).toolLogger.logPaletteDismissed();
        }
        if (!(mode instanceof PrimaryPanelMode) && TextComposerFragment.getComposerViewModel(fragment).mode instanceof PrimaryPanelMode
                || !(mode instanceof SecondaryPanelMode) && TextComposerFragment.getComposerViewModel(fragment).mode instanceof SecondaryPanelMode) {
            ComposerLogger.get(fragment.getUserSession()).toolLogger.logPanelDismissed();
        }
        // A palette shown by leaving canvas mode is logged only when the old mode is canvas and
        // not palette.
        if (isPalette && TextComposerFragment.getComposerViewModel(fragment).mode instanceof CanvasMode
                && !(TextComposerFragment.getComposerViewModel(fragment).mode instanceof PaletteMode)) {
            ComposerLogger.get(fragment.getUserSession()).canvasLogger.logPaletteShown();
        }
        TextComposerFragment.getComposerViewModel(fragment);
        TextComposerFragment.getToolbarViewModel(fragment);
        // A font picker still open when leaving font picker mode is closed here.
        if (!(mode instanceof FontPickerMode) && (Boolean) TextComposerFragment.getComposerViewModel(fragment).fontState.pickerOpen.getValue()) {
            TextComposerFragment.getComposerViewModel(fragment).closeFontPicker();
        }
        boolean isTyping = mode instanceof TypingMode;
        View view = null;
        // In typing mode, the edit text gets focus if it lacks it, and the sheet behaviour's A0Q
        // field is cleared. With a sheet container and a hardware keyboard present
        // (Configuration.HARDKEYBOARDHIDDEN_NO, value 1), the hard keyboard state is read.
        if (isTyping) {
            View editText = fragment.editText;
            if (editText != null && !editText.hasFocus()) {
                View focusTarget = fragment.editText;
                if (focusTarget != null) {
                    focusTarget.requestFocus();
                }
            }
            BottomSheetBehavior behavior = fragment.bottomSheetBehavior;
            if (behavior != null) {
                behavior.A0Q = false;
            }
            if (fragment.bottomSheetContainer != null) {
                Context context = fragment.getContext();
                if (context != null) {
                    Resources resources = context.getResources();
                    if (resources != null) {
                        Configuration configuration = resources.getConfiguration();
                        if (configuration != null && configuration.hardKeyboardHidden == 1) {
                            TextComposerFragment.getToolbarViewModel(fragment).hardKeyboardState.getValue();
                        }
                    }
                }
            }
        } else {
            int height;
            // The other modes fall into three groups. Palette, primary panel and collapsed sheet
            // set the sheet height to the full display height. Idle leaves focus and height alone.
            // Every other mode clears focus, hides the keyboard and sets the collapsed height.
            if (!isPalette && !Checks.areEqual(mode, PrimaryPanelMode.INSTANCE) && !Checks.areEqual(mode, CollapsedSheetMode.INSTANCE)) {
                if (!Checks.areEqual(mode, IdleMode.INSTANCE)) {
                    View editText = fragment.editText;
                    if (editText != null) {
                        editText.clearFocus();
                        KeyboardUtils.hideKeyboard(editText);
                    }
                    height = TextComposerFragment.getCollapsedHeight(fragment);
                    TextComposerFragment.setSheetHeight(fragment, height);
                }
            } else {
                boolean isCollapsed = mode instanceof CollapsedSheetMode;
                if (isCollapsed) {
                    BottomSheetBehavior behavior = fragment.bottomSheetBehavior;
                    if (behavior != null) {
                        // Only collapsed mode calls A0H(4) on the sheet behaviour, and it does so
                        // before the height is set.
                        behavior.A0H(4);
                    }
                }
                height = fragment.requireContext().getResources().getDisplayMetrics().heightPixels;
                if (!isCollapsed) {
                    fragment.getUserSession();
                }
                TextComposerFragment.setSheetHeight(fragment, height);
            }
        }
        View mView = fragment.mView;
        if (mView != null) {
            view = mView.findViewById(R.id.text_composer_header_view);
        }
        // hidden is 1 for canvas or collapsed mode. Then the header and tools views are set to
        // View.GONE (8) and the toolbar menu to View.VISIBLE (0); in every other mode the header
        // and tools show and the menu is gone.
        int hidden;
        if (isCanvas) {
            fragment.getUserSession();
            hidden = 1;
        } else {
            boolean isCollapsed = mode instanceof CollapsedSheetMode;
            hidden = 0;
            if (isCollapsed) {
                hidden = 1;
            }
        }
        int gone = 8;
        if (view != null) {
            ViewVisibility.setVisibility(view, hidden != 0 ? 8 : 0, -1339807473);
        }
        ComposeView toolsView = fragment.toolsView;
        if (toolsView != null) {
            ViewVisibility.setVisibility(toolsView, hidden != 0 ? 8 : 0, -262685404);
        }
        ComposeView bottomSheetContentToolbarMenu = fragment.bottomSheetContentToolbarMenu;
        if (bottomSheetContentToolbarMenu != null) {
            ViewVisibility.setVisibility(bottomSheetContentToolbarMenu, isCanvas || mode instanceof CollapsedSheetMode ? 0 : gone, -2096418931);
        }
        fragment.getUserSession();
        // The header is rendered last, from the composer view model's current header state.
        TextComposerFragment.renderHeader(fragment, (HeaderState) TextComposerFragment.getComposerViewModel(fragment).headerState.getValue());
        return Unit.INSTANCE;
    }

    /**
     * Does its work only for an unrestricted user on the self profile whose bio shows entities and
     * who has no pending edits. When the bio has links and the config flag is off, the bio state
     * in the header is rebuilt with its inline stickers. In every case that passes the outer
     * checks, the user's impression count is raised by one and pushed back to the model.
     */
    public static Object updateProfileEntityStickers(Object data, Object self) {
        SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
        ProfileUserEvent event = (ProfileUserEvent) continuation.secondArg;
        ResultUtils.throwOnFailure(data);
        ProfileViewModel model = (ProfileViewModel) continuation.firstArg;
        ProfileUser user = event.user;
        ProfileConfig config = model.profileConfig;
        boolean isSelfProfile = model.isSelfProfile;
        if (!user.isRestricted) {
            Boolean showsEntities = user.bioInfo.showsEntities;
            Boolean yes = true;
            if (yes.equals(showsEntities) && isSelfProfile && user.pendingEdits.isEmpty()) {
                if (user.hasBioLinks() && !((MobileConfigUnsafeContext) MobileConfigs.get(config.userSession, false)).getBoolean(36322456819351781L)) {
                    TextWithEntitiesIntf bio = user.bioInfo.bioWithEntities;
                    FrozenList stickers = null;
                    if (bio != null) {
                        List ranges = bio.getEntityRanges();
                        if (ranges != null) {
                            AbstractCollection collected = new ArrayList<>();
                            // Only inline-sticker entities with a non-null sticker id and type
                            // become stickers; each keeps the range's text offset.
                            for (TextEntityRangeIntf range : (List<TextEntityRangeIntf>) ranges) {
                                TextEntityInlineStickerDataIntf stickerData = range.getEntity().getInlineSticker();
                                if (stickerData != null && range.getEntity().getType() == EntityType.INLINE_STICKER) {
                                    String stickerId = stickerData.getStickerId();
                                    if (stickerId != null) {
                                        String stickerType = stickerData.getStickerType();
                                        if (stickerType != null) {
                                            int offset = range.getOffset();
                                            InlineSticker sticker = new InlineSticker();
                                            sticker.offset = offset;
                                            sticker.stickerId = stickerId;
                                            sticker.stickerType = stickerType;
                                            sticker.extra = null;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            collected.add(sticker);
                                        }
                                    }
                                }
                            }
                            // With non-null ranges the list may be empty. A missing bio or missing
                            // ranges leave stickers null, which later becomes
                            // EmptyFrozenLists.EMPTY.
                            stickers = ImmutableLists.of(collected);
                        }
                    }
                    String biography = user.biography;
                    boolean entitiesFlag = yes.equals(user.bioInfo.entitiesFlag);
                    PersistentListValue bioText;
                    if (bio != null) {
                        GraphQLData tree = bio.getTreeData(-495511951, "itas-android");
                        EmptyListHolder emptyList = EmptyListHolder.INSTANCE;
                        GraphQLTreeDescriptor descriptor = new GraphQLTreeDescriptor(emptyList, -495511951, "itas-android");
                        bioText = BioTextLists.single(new GraphQLTextWithEntities(descriptor, tree));
                    } else {
                        bioText = EmptyFrozenLists.EMPTY;
                    }
                    FrozenList stickerList = stickers == null ? EmptyFrozenLists.EMPTY : stickers;
                    // The bio state carries the plain biography, the entity text (a single item,
                    // or empty when there is no bio), the sticker list and the entities flag.
                    BioState bioState = new BioState(null, biography, null, bioText, stickerList, entitiesFlag, false);
                    AtomicStateFlow headerFlow = model.headerState;
                    Object expected;
                    ProfileHeader header;
                    // The compare-and-set loop replaces only the bio part of the header. A null
                    // header stays null, so a profile without a header is left alone.
                    do {
                        Object value;
                        expected = value = headerFlow.getValue();
                        header = (ProfileHeader) value;
                    } while (!headerFlow.compareAndSet(expected,
                            header != null
                            ? ProfileHeader.copy(null, null, bioState, null, header, null, null, null, null, null, null, null, -134217729,
                            15) : null));
                }
                ChallengeItem currentUser = model.currentUser;
                // A null count counts as 0 before the increment: null gives 1, and 4 gives 5.
                Number count = currentUser.data.impressionCount;
                int intValue;
                if (count != null) {
                    intValue = count.intValue();
                } else {
                    intValue = 0;
                }
                intValue++;
                currentUser.setImpressionCount(intValue);
                ProfileViewModel.updateUser(model, currentUser, false);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the deep-link tester's lists from two JSON arrays in preferences, and returns them
     * rather than Unit. Stored text that is not valid JSON is read as an empty array. Saved links
     * need an object with a non-blank trimmed name and a URL that parseUri accepts, and are
     * deduplicated by URL. Recent links are the parseable strings, deduplicated and cut to the
     * first 20.
     */
    public static Object loadSavedLinks(Object data, Object self) {
        SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
        ResultUtils.throwOnFailure(data);
        DeepLinkTesterViewModel viewModel = (DeepLinkTesterViewModel) continuation.firstArg;
        PreferencesStore preferences = SharedPrefs.get((Context) continuation.secondArg, "threads_internal_deep_link_tester");
        DeepLinkStore store = new DeepLinkStore();
        store.preferences = preferences;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The store is placed on the view model before reading, and the recent-links read goes
        // through viewModel.store, so both reads use the same preferences.
        viewModel.store = store;
        JSONArray array;
        try {
            String string = preferences.getString("saved_links_v1", "[]");
            array = new JSONArray(string);
        } catch (JSONException e) {
            array = new JSONArray();
        }
        // Ranges.until(n) visits indexes 0 to n-1, and optJSONObject returns null for entries that
        // are not objects, so those entries are skipped.
        IntRangeValue range = Ranges.until(array.length());
        ArrayList links = new ArrayList<>();
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            JSONObject object = array.optJSONObject(((IntIteratorValue) iterator).nextInt());
            if (object != null) {
                String rawName = object.optString("name");
                String name = StringUtils.trim(rawName).toString();
                String rawUrl = object.optString("url");
                android.net.Uri uri = DeepLinkStore.parseUri(rawUrl);
                if (uri != null) {
                    String url = uri.toString();
                    // A name that is empty after trimming drops the entry even when its URL is
                    // valid.
                    if (url != null && name.length() != 0) {
                        SavedLink link = new SavedLink();
                        link.name = name;
                        link.url = url;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        links.add(link);
                    }
                }
            }
        }
        AbstractCollection seenUrls = new HashSet<>();
        AbstractCollection uniqueLinks = new ArrayList<>();
        Iterator linkIterator = links.iterator();
        while (linkIterator.hasNext()) {
            Object next;
            Object link = next = linkIterator.next();
            // HashSet.add returns false for a repeated URL, so the first saved link with a given
            // URL wins and its name is kept. For example, two entries named A and B with the same
            // normalized URL keep only A.
            if (seenUrls.add(((SavedLink) next).url)) {
                uniqueLinks.add(link);
            }
        }
        FrozenList savedLinks = ImmutableLists.of(uniqueLinks);
        DeepLinkStore currentStore = viewModel.store;
        JSONArray recentArray;
        try {
            String string = currentStore.preferences.getString("recent_links_v1", "[]");
            recentArray = new JSONArray(string);
        } catch (JSONException e) {
            recentArray = new JSONArray();
        }
        IntRangeValue recentRange = Ranges.until(recentArray.length());
        AbstractCollection recent = new ArrayList<>();
        Iterator recentIterator = recentRange.iterator();
        while (recentIterator.hasNext()) {
            // optString gives an empty string for a missing or null entry, and parseUri decides
            // whether that entry is kept.
            String rawUrl = recentArray.optString(((IntIteratorValue) recentIterator).nextInt());
            android.net.Uri uri = DeepLinkStore.parseUri(rawUrl);
            if (uri != null) {
                String url = uri.toString();
                if (url != null) {
                    recent.add(url);
                }
            }
        }
        // distinct runs before take, so the result is up to 20 unique URLs in their stored order.
        // For example, 25 entries with 3 repeats yield the first 20 of the 22 unique ones.
        FrozenList recentLinks = ImmutableLists.of(CollectionUtils.take(CollectionUtils.distinct(recent), 20));
        return new DeepLinkLists(savedLinks, recentLinks);
    }

    /**
     * Decodes the post preview scaled down to the target bounds and fits it, centred, into a
     * 1080×1920 canvas over a solid background. It writes the canvas as a JPEG at quality 95 under
     * a random name in the share cache directory. It returns the file and the drawn rectangle, or
     * null when decoding fails, compression reports failure, writing throws IOException, or memory
     * runs out.
     */
    public static Object createReelsComposite(Object data, Object self) {
        SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
        ResultUtils.throwOnFailure(data);
        RectF bounds = ReelsCompositeLayout.TARGET_BOUNDS;
        Context context = (Context) continuation.secondArg;
        String previewPath = ((ReelsShareViewModel) continuation.firstArg).post.previewPath;
        try {
            RectF targetBounds = ReelsCompositeLayout.TARGET_BOUNDS;
            Bitmap source = ShareToInstagramUtil.decodeScaled(previewPath, MathUtils.roundToInt(targetBounds.width()), MathUtils.roundToInt(targetBounds.height()));
            if (source == null) {
                return null;
            }
            int width = source.getWidth();
            int height = source.getHeight();
            float targetWidth = targetBounds.width();
            float sourceWidth = width;
            float targetHeight = targetBounds.height();
            float sourceHeight = height;
            // Fit scaling keeps the whole image inside the target. With a 1080×1920 target and a
            // 540×540 source, the scale is min(2.0, 3.56) = 2.0, which gives a 1080×1080 image.
            float scale = Math.min(targetWidth / sourceWidth, targetHeight / sourceHeight);
            float scaledWidth = sourceWidth * scale;
            float scaledHeight = sourceHeight * scale;
            // The centring uses the fixed canvas size, not the target's origin. Continuing the
            // example, left = (1080 − 1080) / 2 = 0 and top = (1920 − 1080) / 2 = 420.
            float left = (1080.0F - scaledWidth) / 2.0F;
            float top = (1920.0F - scaledHeight) / 2.0F;
            RectF drawBounds = new RectF(left, top, scaledWidth + left, scaledHeight + top);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(-14540254);
            Paint paint = new Paint(3);
            ReelsComposite composite = null;
            canvas.drawBitmap(source, null, drawBounds, paint);
            // The source pixels are already drawn into the canvas bitmap, so the source is
            // recycled before the file work starts.
            source.recycle();
            File directory = ShareCacheDirs.get(context);
            UUID uuid = UUID.randomUUID();
            String fileName = new StringBuilder().append(uuid).append("_reels_composite.jpg").toString();
            File file = new File(directory, fileName);
            // The composite bitmap is recycled whether writing succeeds or not.
            try {
                boolean compressed;
                // try-with-resources closes the stream before the result is checked, so the file
                // is complete or failed by the time it is kept or deleted.
                try (OutputStream stream = new FileOutputStream(file)) {
                    compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream);
                }
                if (!compressed) {
                    // When compress reports failure, the partial file is deleted and composite
                    // stays null.
                    file.delete();
                } else {
                    ReelsComposite written = new ReelsComposite();
                    written.file = file;
                    written.bounds = drawBounds;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    composite = written;
                }
            } catch (IOException e) {
                Logs.error("ReelsCompositeUtil", "composeAndWrite: failed to write the Reels composite", e);
                file.delete();
            } finally {
                bitmap.recycle();
            }
            return composite;
        } catch (OutOfMemoryError e) {
            Logs.error("ReelsCompositeUtil", "createReelsComposite: out of memory", e);
            return null;
        }
    }

    /**
     * Updates two pieces of state after a follow change. First, the follow button of the user in
     * the update gets the new status. Then, if the displayed header belongs to that user, its
     * following flag is updated and the screen state is rebuilt from the header.
     */
    public static Object updateProfileFollowState(Object data, Object self) {
        SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
        FollowUpdate update = (FollowUpdate) continuation.secondArg;
        ResultUtils.throwOnFailure(data);
        ProfileViewModel model = (ProfileViewModel) continuation.firstArg;
        FollowController controller = model.followController;
        if (controller != null) {
            String userId = update.userId;
            FollowStatus status = update.status;
            if (userId.equals(controller.userId)) {
                AtomicStateFlow stateFlow = controller.state;
                Object expected;
                FollowButtonState buttonState;
                do {
                    Object value;
                    expected = value = stateFlow.getValue();
                    buttonState = (FollowButtonState) value;
                    // A button whose phase is IntConstants.SETTLED keeps its state. Any other
                    // phase is rebuilt with the new status, keeping the style, phase, loading and
                    // primary values it had.
                    if (buttonState.phase != IntConstants.SETTLED) {
                        Integer style = buttonState.style;
                        Integer phase = buttonState.phase;
                        boolean isLoading = buttonState.isLoading;
                        buttonState = FollowButtonState.create(status, style, phase, buttonState.isPrimary, isLoading);
                    }
                } while (!stateFlow.compareAndSet(expected, buttonState));
            }
        }
        ReadableStateFlow headerFlow = model.headerFlow;
        ProfileHeader currentHeader = (ProfileHeader) headerFlow.getValue();
        // The header check reads headerFlow once; a null header never matches.
        if (Checks.areEqual(currentHeader != null ? currentHeader.userId : null, update.userId)) {
            AtomicStateFlow headerState = model.headerState;
            Object expected;
            ProfileHeader header;
            do {
                Object value;
                expected = value = headerState.getValue();
                ProfileHeader previous = (ProfileHeader) value;
                if (previous != null) {
                    FollowFlags flags = previous.followFlags;
                    boolean isFollowing = update.status.isFollowing();
                    boolean showsBadge = flags.showsBadge;
                    boolean isMutual = flags.isMutual;
                    boolean isPending = flags.isPending;
                    // Only isFollowing changes, taken from the update's status. The badge, mutual
                    // and pending flags are copied from the previous header.
                    header = ProfileHeader.copy(null, null, null, new FollowFlags(isFollowing, showsBadge, isMutual, isPending), previous, null, null, null, null, null, null,
                            null, -2097153, 15);
                } else {
                    header = null;
                }
            } while (!headerState.compareAndSet(expected, header));
            AtomicStateFlow screenState = model.screenState;
            Object value;
            // This empty-bodied loop retries until the screen state is replaced by one rebuilt
            // from the model and the current header in headerFlow, read after the header loop
            // above.
            while (!screenState.compareAndSet(value = screenState.getValue(),
                    ProfileViewModel.buildScreenState((ProfileScreenState) value, (ProfileHeader) headerFlow.getValue(), model))) {}
        }
        return Unit.INSTANCE;
    }

    /**
     * A null tab kind does nothing. Each of the nine ordinals maps to its own title string
     * resource, and a larger ordinal throws UnmatchedBranchError.
     */
    public static Object showTabTitleToast(Object data, Object self) {
        SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
        TabKind kind = (TabKind) continuation.secondArg;
        ResultUtils.throwOnFailure(data);
        if (kind != null) {
            TabToastController controller = (TabToastController) continuation.firstArg;
            Function1 showToast = controller.showToast;
            int titleRes;
            switch (kind.ordinal()) {
                case 0:
                    titleRes = 2131956718;
                    break;
                case 1:
                    titleRes = 2131956719;
                    break;
                case 2:
                    titleRes = 2131956720;
                    break;
                case 3:
                    titleRes = 2131956724;
                    break;
                case 4:
                    titleRes = 2131956725;
                    break;
                case 5:
                    titleRes = 2131956727;
                    break;
                case 6:
                    titleRes = 2131956721;
                    break;
                case 7:
                    titleRes = 2131956722;
                    break;
                case 8:
                    titleRes = 2131956726;
                    break;
                default:
                    throw new UnmatchedBranchError(0);
            }
            // The pending tab is cleared only when showToast returns true; a refused toast leaves
            // the pending tab set.
            if ((Boolean) showToast.invoke(titleRes)) {
                controller.state.pendingTab.setValue(null);
            }
        }
        return Unit.INSTANCE;
    }

    public static Object markFontsUpsellImpression(Object data, Object self) {
        SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
        ResultUtils.throwOnFailure(data);
        // Acts only when the composer's current mode is font picker mode. It then writes 3 to the
        // upsell badge impression count in the session-scoped font preferences.
        if (((ComposerModeState) continuation.secondArg).getValue() instanceof FontPickerMode) {
            ScopedSession session = ((SessionHolder) ((TextComposerFragment) continuation.firstArg).sessionHolder.getValue()).session;
            PrefsEditor editor = ((FontsUpsellPrefs) session.getScopedLazy(FontsUpsellPrefs.class, new ScopedFactory(session, 7)).getValue()).store.edit();
            editor.putInt("BASEL_FONTS_UPSELL_BADGE_IMPRESSION_COUNT", 3);
            editor.apply();
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object applyFollowButtonState(Object data, Object self) {
        SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
        FollowButtonState buttonState = (FollowButtonState) continuation.secondArg;
        ResultUtils.throwOnFailure(data);
        AtomicStateFlow screenState = ((ProfileViewModel) continuation.firstArg).screenState;
        Object value;
        while (!screenState.compareAndSet(value = screenState.getValue(), ProfileScreenState.withFollowState(null, null, (ProfileScreenState) value, buttonState, 402653183))) {}
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object applyProfileFilter(Object data, Object self) {
        SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
        ProfileFilter filter = (ProfileFilter) continuation.secondArg;
        ResultUtils.throwOnFailure(data);
        AtomicStateFlow screenState = ((ProfileViewModel) continuation.firstArg).screenState;
        Object value;
        while (!screenState.compareAndSet(value = screenState.getValue(), ProfileScreenState.withFilter(filter, (ProfileScreenState) value))) {}
        return Unit.INSTANCE;
    }

    /**
     * Imports a podcast audio file from a content URI. The URI is copied into a new session file,
     * an extension is worked out for a companion file, and the audio duration is read.
     * UnsupportedOperationException, SecurityException and IOException delete whatever files exist
     * and return null. Any other exception is rethrown unchanged.
     */
    public static Object resolvePodcastAudioFile(Object data, Object self) {
        SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
        ResultUtils.throwOnFailure(data);
        PodcastAudioImporter importer = (PodcastAudioImporter) continuation.firstArg;
        CreationFileManager manager = importer.fileManager;
        String sessionId = manager.newSessionId();
        File audioFile = null;
        File companionFile = null;
        PodcastAudioFile audio;
        try {
            Context context = importer.context;
            android.net.Uri uri = (android.net.Uri) continuation.secondArg;
            audioFile = manager.copyToFile(context, uri, "podcast_transcription", sessionId, importer.fileOwner);
            String column = StringTable.get(1884);
            Object empty = null;
            Object displayName;
            try {
                // The display name is read in its own guarded block. Any Throwable during the
                // query or read becomes a failure value, which later counts as no name, so a
                // failed lookup does not stop the import. The cursor is closed on both the success
                // and the error path.
                Cursor cursor = ContentQueries.query(importer.context.getContentResolver(), uri, new String[]{column});
                if (cursor == null) {
                    displayName = null;
                } else {
                    try {
                        int columnIndex = cursor.getColumnIndex(column);
                        // getColumnIndex returns -1 for a missing column and moveToFirst returns
                        // false for an empty result; either case leaves the name null.
                        if (columnIndex >= 0 && cursor.moveToFirst()) {
                            displayName = cursor.getString(columnIndex);
                        } else {
                            displayName = null;
                        }
                    } catch (Throwable e) {
                        CloseHelper.close(cursor, e);
                        throw e;
                    }
                    cursor.close();
                }
            } catch (Throwable e) {
                displayName = KotlinHelpers.createFailure(e);
            }
            String name = (String) (displayName instanceof FailureMarker ? null : displayName);
            String rawExtension;
            String extension;
            // The text after the dot is filtered to letters and digits and passed to
            // StringTruncation.take with 8. For example, "m4a!" filters to "m4a".
            if (name != null && (rawExtension = StringUtils.substringAfterDot(name, "")) != null) {
                StringBuilder builder = KotlinHelpers.newStringBuilder();
                int length = rawExtension.length();
                for (int i = 0; i < length; i++) {
                    char charAt = rawExtension.charAt(i);
                    if (Character.isLetterOrDigit(charAt)) {
                        ((Appendable) builder).append(charAt);
                    }
                }
                extension = StringTruncation.take(builder.toString(), 8);
            } else {
                extension = null;
            }
            String suffix;
            // With no usable extension from the name, the content type's MIME mapping is tried.
            // When that yields no extension or throws, the suffix becomes ".audio".
            if (extension == null || StringUtils.isBlank(extension)) {
                Object extensionFromMimeType;
                try {
                    String type = importer.context.getContentResolver().getType(uri);
                    if (type != null) {
                        extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
                    } else {
                        extensionFromMimeType = null;
                    }
                } catch (Throwable e) {
                    extensionFromMimeType = KotlinHelpers.createFailure(e);
                }
                extension = (String) (!(extensionFromMimeType instanceof FailureMarker) ? extensionFromMimeType : empty);
                if (extension == null) {
                    suffix = ".audio";
                } else {
                    suffix = StringConcat.concat(".", extension);
                }
            } else {
                suffix = StringConcat.concat(".", extension);
            }
            // The companion file is created before the duration is read, so the null-duration path
            // and the catch block can delete both files.
            companionFile = PodcastAudioImporter.createCompanionFile(importer, audioFile, suffix);
            Number duration = importer.durationReader.readDurationMs(audioFile);
            // A file whose duration cannot be read is rejected: both files are deleted and the
            // result is null.
            if (duration == null) {
                PodcastAudioImporter.deleteFiles(audioFile, companionFile);
                return null;
            }
            long durationMs = duration.longValue();
            audio = new PodcastAudioFile();
            audio.audioFile = audioFile;
            audio.companionFile = companionFile;
            audio.durationMs = durationMs;
            audio.sessionId = sessionId;
        } catch (Exception e) {
            // Only the three listed exception types are handled as a failed import; everything
            // else goes through rethrowUnchecked without cleanup.
            if (!(e instanceof UnsupportedOperationException) && !(e instanceof SecurityException)
                    && !(e instanceof IOException)) {
                throw rethrowUnchecked(e);
            }
            // Either file may still be null here if the failure happened before it was created.
            PodcastAudioImporter.deleteFiles(audioFile, companionFile);
            return null;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return audio;
    }

    @NeverInline
    public static Object consumePendingState(Object data, Object self) {
        SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
        ResultUtils.throwOnFailure(data);
        MutableState state = (MutableState) continuation.secondArg;
        if (!CommonChecks.isStateTrue(state)) {
            AppHelpers.markShown(state);
            ObjectHelpers.invokeAction(continuation.firstArg);
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object refreshChatPlaceholder(Object data, Object self) {
        SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
        ResultUtils.throwOnFailure(data);
        if (!MiscHelpers.isTrue(continuation.firstArg)) {
            FlowHelpers.emitRefresh(((ChatPlaceholder) continuation.secondArg).refreshState);
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object requestThreadCamera(Object data, Object self) {
        SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
        ResultUtils.throwOnFailure(data);
        ThreadViewModel model = (ThreadViewModel) continuation.firstArg;
        model.onCameraRequested();
        Context context;
        Context callbackContext = context = (Context) continuation.secondArg;
        PermissionRequests.request((Activity) context, new CameraPermissionCallback(2, callbackContext, model), "android.permission.CAMERA");
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object requestComposerCamera(Object data, Object self) {
        SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
        ResultUtils.throwOnFailure(data);
        CameraComposerViewModel model = (CameraComposerViewModel) continuation.firstArg;
        model.onCameraRequested();
        Activity activity = (Activity) continuation.secondArg;
        PermissionRequests.request(activity, new CameraPermissionCallback(3, activity, model), "android.permission.CAMERA");
        return Unit.INSTANCE;
    }

    /**
     * Reacts to updated users by checking each one against the permalink's author. A user matches
     * by equal id or by equal pk. For each match, the community membership is checked against the
     * repository and the state is rewritten with the membership and the author's privacy.
     */
    public static Object applyAuthorUpdate(Object data, Object self) {
        SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
        PostUpdateEvent event = (PostUpdateEvent) continuation.secondArg;
        ResultUtils.throwOnFailure(data);
        List items = event.items;
        PermalinkContentStateHolder holder = (PermalinkContentStateHolder) continuation.firstArg;
        ArrayList matching = ObjectHelpers.newArrayList();
        for (Object item : items) {
            Object candidate;
            Object kept = candidate = item;
            ChallengeItem user = (ChallengeItem) candidate;
            String id = user.getId();
            ChallengeItem author = holder.author;
            // The continue runs only when both the id and the pk differ, so a match on either one
            // is enough.
            if (!id.equals(author.getId()) && !Checks.areEqual(user.data.pk, author.data.pk)) {
                continue;
            }
            matching.add(kept);
        }
        Iterator iterator = matching.iterator();
        while (iterator.hasNext()) {
            ChallengeItem user = LayoutInflaterUtils.nextItem(iterator);
            AtomicStateFlow stateFlow = holder.state;
            CommunityMembership membership = ((PermalinkState) stateFlow.getValue()).membership;
            JoinStatus status;
            if (membership != null) {
                if (holder.communityRepository.isMember(membership.communityId)) {
                    status = JoinStatus.Joined;
                } else {
                    status = JoinStatus.NotJoined;
                }
                JoinStatus previous = membership.status;
                // A stored Joining or Leaving status is left alone. Otherwise, a status that
                // disagrees with the repository updates the joined flag and refreshes the holder;
                // for example, a stored NotJoined with repository membership sets joined to true.
                if (previous != JoinStatus.Joining && previous != JoinStatus.Leaving && previous != status) {
                    boolean joined = false;
                    if (status == JoinStatus.Joined) {
                        joined = true;
                    }
                    PermalinkContentStateHolder.setJoined(holder, joined);
                    holder.refresh(null);
                }
            } else {
                // Without membership the status stays null. The compare-and-set below then changes
                // only the privacy flag.
                status = null;
            }
            Object expected;
            PermalinkState state;
            do {
                Object value;
                expected = value = stateFlow.getValue();
                state = (PermalinkState) value;
                if (membership != null && status != null) {
                    String communityName = membership.communityName;
                    boolean joined = false;
                    if (status == JoinStatus.Joined) {
                        joined = true;
                    }
                    state = PermalinkStates.withMembership(status, null, state, joined, communityName, true);
                }
            } while (!stateFlow.compareAndSet(expected,
                    PermalinkState.copy(null, null, null, null, state, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, 0, 0, 0, 0, -65, 33554431,
                    ObjectHelpers.isEqual(MediaPrivacy.privacyOf(user), PrivacyStatus.PrivacyStatusPrivate), false, false, false, false, false, false, false,
                    false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                    false, false)));
        }
        return Unit.INSTANCE;
    }

    /**
     * Replaces the profile's tab feeds. First, every item in every tab is sent to the media
     * prefetcher. Then the selected tab's old and new item lists are compared to log a feed diff.
     * The new map is stored in the screen state, and the tabs are refreshed only when the UI has
     * loaded.
     */
    public static Object updateTabFeeds(Object data, Object self) {
        SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
        TabFeedMap tabFeeds = (TabFeedMap) continuation.secondArg;
        ResultUtils.throwOnFailure(data);
        ProfileViewModel model = (ProfileViewModel) continuation.firstArg;
        PrefetchQueue prefetchQueue = model.prefetchQueue;
        UserSession session = model.userSession;
        Collection feeds = tabFeeds.values();
        ArrayList allItems = ObjectHelpers.newArrayList();
        for (TabFeed feed : (Collection<TabFeed>) feeds) {
            ListAppenders.addAllTo(feed.items, allItems);
        }
        MediaPrefetcher.prefetch(prefetchQueue, session, allItems, ScopeProvider.getScope(model));
        AtomicStateFlow screenState = model.screenState;
        // The selected tab and the previous feeds come from two separate reads of the screen
        // state, not from one snapshot.
        ProfileTab selectedTab = ((ProfileScreenState) screenState.getValue()).selectedTab;
        java.util.Map previousFeeds = ((ProfileScreenState) screenState.getValue()).tabFeeds;
        TabFeed newFeed = (TabFeed) tabFeeds.get(selectedTab);
        List newItems;
        if (newFeed != null) {
            newItems = newFeed.items;
        } else {
            newItems = EmptyListHolder.INSTANCE;
        }
        TabFeed oldFeed = (TabFeed) previousFeeds.get(selectedTab);
        List oldItems;
        if (oldFeed != null) {
            oldItems = oldFeed.items;
        } else {
            oldItems = EmptyListHolder.INSTANCE;
        }
        boolean changed;
        // changed is false only when both lists are non-empty and their first items have equal
        // keys. For example, old first key a and new first key a gives false, while an empty old
        // or new list gives true.
        if (!oldItems.isEmpty() && !newItems.isEmpty()) {
            boolean sameFirst = Checks.areEqual(((ComposerState7) newItems.get(0)).getKey(), ((ComposerState7) oldItems.get(0)).getKey());
            changed = false;
            if (!sameFirst) {
                changed = true;
            }
        } else {
            changed = true;
        }
        UserSession logSession = model.userSession;
        String moduleName = model.analyticsModule.getModuleName();
        FeedDiffLogger.log(model.feedLogger, logSession, moduleName, oldItems, newItems, ViewMathUtils.valueOf(209), changed, false, false);
        Object value;
        // The tab feed map is installed through a compare-and-set retry on the latest screen
        // state, so fields changed elsewhere in the meantime are kept.
        while (!screenState.compareAndSet(value = screenState.getValue(), ProfileScreenState.withTabFeeds((ProfileScreenState) value, null, null, tabFeeds, 0, 536870907, false))) {}
        if (model.uiState.loaded) {
            ProfileViewModel.refreshTabs(model);
        }
        return Unit.INSTANCE;
    }

    /**
     * Feeds a view transition to two trackers. The expansion tracker ignores null and repeated
     * transitions, and for a new one restores the saved expanded flag for that transition. The
     * scroll tracker restores the saved scroll position once, on the first EXIT while enabled, and
     * clears the target when the transition goes back to null.
     */
    public static Object applyPostViewTransition(Object data, Object self) {
        SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
        PostViewEvent event = (PostViewEvent) continuation.secondArg;
        ResultUtils.throwOnFailure(data);
        PostViewStateBinder binder = ((PermalinkContentStateHolder) continuation.firstArg).viewStateBinder;
        ViewTransition transition = event.transition;
        ExpansionStateTracker expansion = binder.expansionTracker;
        if (transition != null && transition != expansion.lastTransition) {
            expansion.lastTransition = transition;
            PostViewStateRepository repository = expansion.repository;
            String postId = expansion.postId;
            PostViewState saved = (PostViewState) repository.states.get(MediaKeys.postKey(postId));
            if (saved != null) {
                // Ordinal 0 restores primaryExpanded and ordinal 1 restores secondaryExpanded. Any
                // other ordinal throws IllegalStateException, and a null saved flag leaves the
                // expanded state as it is.
                int ordinal = transition.ordinal();
                Boolean expanded;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw ObjectHelpers.createIllegalState();
                    }
                    expanded = saved.secondaryExpanded;
                } else {
                    expanded = saved.primaryExpanded;
                }
                if (expanded != null) {
                    expansion.expandedState.setValue(expanded);
                }
            }
        }
        ScrollStateTracker scroll = binder.scrollTracker;
        ViewTransition exit = ViewTransition.EXIT;
        ScrollTarget target = null;
        AtomicStateFlow targetFlow;
        if (transition == exit) {
            // restored is set before the enabled check, so a disabled tracker also gives up its
            // single restore on this EXIT.
            if (!scroll.restored) {
                scroll.restored = true;
                if (CommonChecks.isTrue(scroll.enabledState)) {
                    targetFlow = scroll.target;
                    PostViewStateRepository repository = scroll.repository;
                    String postId = scroll.postId;
                    PostViewState saved = (PostViewState) repository.states.get(MediaKeys.postKey(postId));
                    if (saved != null) {
                        ScrollPosition position = saved.scrollPosition;
                        if (position != null) {
                            int index = position.index;
                            int offset = position.offset;
                            Object anchor = position.anchor;
                            // The target is rebuilt from the saved index, offset and anchor. With
                            // no saved state or no saved position, the target is set to null.
                            target = new ScrollTarget(anchor, index, offset);
                        }
                    }
                    targetFlow.setValue(target);
                }
            }
        } else if (transition == null && scroll.restored) {
            targetFlow = scroll.target;
            // target is still null on this branch, so returning to no transition clears the scroll
            // target. The restored flag is left set.
            targetFlow.setValue(target);
        }
        return Unit.INSTANCE;
    }

    /**
     * Copies a local audio file into a new m4a session file with AudioTranscoder, creates an .m4a
     * companion file and reads the duration. SecurityException, IOException,
     * IllegalArgumentException and IllegalStateException delete whatever files exist and return
     * null. Other exceptions are rethrown. A null duration also deletes both files and returns
     * null.
     */
    public static Object copyPodcastAudioFile(Object data, Object self) {
        SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
        ResultUtils.throwOnFailure(data);
        PodcastAudioImporter importer = (PodcastAudioImporter) continuation.firstArg;
        CreationFileManager manager = importer.fileManager;
        String sessionId = manager.newSessionId();
        File companionFile = null;
        File audioFile = null;
        PodcastAudioFile audio;
        try {
            audioFile = manager.createFile(sessionId, "podcast_transcription", "m4a", importer.fileOwner);
            File source = (File) continuation.secondArg;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Canonical paths are taken for both source and target before the copy.
            // getCanonicalPath can throw IOException, which the catch block treats as a failed
            // import.
            String canonicalPath = source.getCanonicalPath();
            String targetPath = audioFile.getCanonicalPath();
            AudioTranscoder.copy(canonicalPath, targetPath);
            companionFile = PodcastAudioImporter.createCompanionFile(importer, audioFile, ".m4a");
            Number duration = importer.durationReader.readDurationMs(audioFile);
            if (duration == null) {
                PodcastAudioImporter.deleteFiles(audioFile, companionFile);
                return null;
            }
            long durationMs = duration.longValue();
            audio = new PodcastAudioFile();
            audio.audioFile = audioFile;
            audio.companionFile = companionFile;
            audio.durationMs = durationMs;
            audio.sessionId = sessionId;
        } catch (Exception e) {
            if (!(e instanceof SecurityException) && !(e instanceof IOException)
                    && !(e instanceof IllegalArgumentException) && !(e instanceof IllegalStateException)) {
                throw rethrowUnchecked(e);
            }
            PodcastAudioImporter.deleteFiles(audioFile, companionFile);
            return null;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return audio;
    }

    /**
     * Logs an ad impression for a permalink ad slot. Only media ad content counts. A carousel
     * counts only when the slot's ads setting is enabled, and then the first child stands in for
     * the whole carousel. The impression event is posted only when the chosen media carries an ad
     * payload.
     */
    public static Object loadPermalinkAds(Object data, Object self) {
        SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
        ResultUtils.throwOnFailure(data);
        AdSlot slot = (AdSlot) continuation.secondArg;
        AdEntry entry = AdLookup.find(slot.adId);
        AdContent content = null;
        if (entry != null) {
            content = entry.content;
        }
        if (content instanceof MediaAdContent) {
            MediaAdContent mediaContent = (MediaAdContent) content;
            if (mediaContent != null) {
                MediaItem12 media = mediaContent.media;
                if (!media.isCarousel() || slot.adsSetting.isEnabled()) {
                    MediaItem12 child = MediaKeys.childAt(media, 0);
                    if (child != null) {
                        media = child;
                    }
                    if (media.hasAdPayload()) {
                        AdEvent adEvent = AdEvents.create(AdPayloads.from(media), null, null);
                        AdEventBus.get(((PermalinkAdsStateHolder) continuation.firstArg).userSession).post(new AdImpressionEvent(adEvent, "ig_text_post_permalink"));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * When there is no podcast form yet, the editor reloads. Otherwise a refresh is emitted and
     * the form is replaced with one marked confirmed for the RSS URL in the pair, keeping the feed
     * and episodes and taking the flag from the pair. The rows in the state are then rebuilt from
     * the new form.
     */
    public static Object confirmPodcastRss(Object data, Object self) {
        SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
        ValuePair pair = (ValuePair) continuation.secondArg;
        ResultUtils.throwOnFailure(data);
        ProfilePodcastsEditorViewModel model = (ProfilePodcastsEditorViewModel) continuation.firstArg;
        PodcastForm form = model.podcastForm;
        if (form == null) {
            model.reload();
        } else {
            FlowHelpers.emitRefresh(model.refreshState);
            String rssUrl = pair.first;
            PodcastOnboardingRssConfirmation$Confirmed confirmed = new PodcastOnboardingRssConfirmation$Confirmed(rssUrl);
            boolean flag = pair.second;
            List episodes = form.episodes;
            PodcastFeed feed = form.feed;
            model.podcastForm = new PodcastForm(feed, confirmed, episodes, flag);
            AtomicStateFlow stateFlow = model.state;
            Object expected;
            PodcastEditorState state;
            do {
                Object value;
                expected = value = stateFlow.getValue();
                state = (PodcastEditorState) value;
            } while (!stateFlow.compareAndSet(expected, PodcastEditorState.withRows(state, ProfilePodcastsEditorViewModel.buildRows(model, state.rows))));
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object resetProfileEditor(Object data, Object self) {
        SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
        ResultUtils.throwOnFailure(data);
        AtomicStateFlow stateFlow = ((ProfileEditorViewModel) continuation.firstArg).saveController.state;
        Object expected;
        EditorSaveState state;
        do {
            Object value;
            expected = value = stateFlow.getValue();
            state = (EditorSaveState) value;
        } while (!EditorSaveState.compareAndSetSaving(state.pendingName, state.pendingBio, expected, stateFlow, false));
        ObjectHelpers.invokeAction(continuation.secondArg);
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object applyPermalinkReplies(Object data, Object self) {
        SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
        PostBatch batch = (PostBatch) continuation.secondArg;
        ResultUtils.throwOnFailure(data);
        PermalinkContentStateHolder holder = ((FeedViewModel3) continuation.firstArg).permalinkHolder;
        List items = batch.items;
        StateUpdaters.apply(items, holder, holder.repliesFlow, 14);
        return Unit.INSTANCE;
    }

    /**
     * Merges a fresh list of preview questions into the current page. lastSeen holds the values
     * from the previous update, keyed by id, and latest is the new list indexed the same way.
     * Nothing changes, lastSeen included, when latest is empty or every entry equals its previous
     * value. Otherwise each question present in both maps gets a three-way merge, and lastSeen
     * becomes the old entries missing from latest followed by all of latest.
     */
    public static Object updateAmaPreviewPager(Object self, Object data) {
        SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
        ResultUtils.throwOnFailure(data);
        AmaPreviewPager pager = (AmaPreviewPager) continuation.firstArg;
        List list = ViewMathUtils.asList(continuation.secondArg);
        java.util.Map previous = pager.lastSeen;
        java.util.Map latest = AmaPreviewPager.indexById(list);
        if (!latest.isEmpty()) {
            Iterator iterator = ObjectHelpers.entryIterator(latest);
            Object key;
            Object value;
            // This loop stops at the first entry of latest whose value differs from the one in
            // previous, and returns if there is no such entry.
            do {
                if (!iterator.hasNext()) {
                    return Unit.INSTANCE;
                }
                java.util.Map.Entry entry = ObjectHelpers.nextEntry(iterator);
                key = entry.getKey();
                value = entry.getValue();
            } while (Checks.areEqual(previous.get(key), value));
            AtomicStateFlow stateFlow = pager.state;
            Object expected;
            AmaPreviewState nextState;
            do {
                Object current;
                expected = current = stateFlow.getValue();
                AmaPreviewState state = (AmaPreviewState) current;
                if (state != null) {
                    AmaPage page = state.page;
                    List questions = page.questions;
                    AbstractCollection merged = ListSizing.newArrayListFor(questions);
                    for (AmaQuestion question : (List<AmaQuestion>) questions) {
                        AmaQuestion before = AmaPreviewPager.lookup(question, previous);
                        AmaQuestion after = AmaPreviewPager.lookup(question, latest);
                        // Questions missing from either map are kept unchanged. Questions found in
                        // both are merged field by field from before, after and the current value.
                        if (before != null && after != null) {
                            String answerId = after.answerId;
                            // answerChanged means the answer id or answer author changed between
                            // the two updates. matchesLatest means the current question already
                            // shows the latest answer.
                            boolean answerChanged = !Checks.areEqual(before.answerId, answerId)
                                    || !Checks.areEqual(before.answerAuthorId, after.answerAuthorId);
                            String currentAnswerId = question.answerId;
                            boolean matchesLatest = Checks.areEqual(currentAnswerId, answerId)
                                    && Checks.areEqual(question.answerAuthorId, after.answerAuthorId);
                            String questionText = Checks.areEqual(before.questionText, after.questionText) ? question.questionText : after.questionText;
                            String authorName = Checks.areEqual(before.authorName, after.authorName) ? question.authorName : after.authorName;
                            String mergedAnswerId = answerChanged ? answerId : currentAnswerId;
                            String answerAuthorId = answerChanged ? after.answerAuthorId : question.answerAuthorId;
                            // A field keeps the current value unless the answer changed or the field itself was updated.
                            String answerText = !answerChanged && (!matchesLatest || Checks.areEqual(before.answerText, after.answerText)) ? question.answerText : after.answerText;
                            int likeCount = !answerChanged && (!matchesLatest || before.likeCount == after.likeCount) ? question.likeCount : after.likeCount;
                            int replyCount = !answerChanged && (!matchesLatest || before.replyCount == after.replyCount) ? question.replyCount : after.replyCount;
                            int viewCount = !answerChanged && (!matchesLatest || before.viewCount == after.viewCount) ? question.viewCount : after.viewCount;
                            int shareCount = !answerChanged && (!matchesLatest || before.shareCount == after.shareCount) ? question.shareCount : after.shareCount;
                            boolean isLiked = !answerChanged && (!matchesLatest || before.isLiked == after.isLiked) ? question.isLiked : after.isLiked;
                            boolean isPinned = !answerChanged && (!matchesLatest || before.isPinned == after.isPinned) ? question.isPinned : after.isPinned;
                            AnswerMedia media = !answerChanged && (!matchesLatest || Checks.areEqual(before.media, after.media)) ? question.media : after.media;
                            AnswerStatus status = !answerChanged && (!matchesLatest || before.status == after.status) ? question.status : after.status;
                            String timestamp = !answerChanged && (!matchesLatest || Checks.areEqual(before.timestamp, after.timestamp)) ? question.timestamp : after.timestamp;
                            String questionId = question.questionId;
                            String authorId = question.authorId;
                            question = new AmaQuestion();
                            question.questionText = questionText;
                            question.authorName = authorName;
                            question.answerText = answerText;
                            question.likeCount = likeCount;
                            question.replyCount = replyCount;
                            question.answerId = mergedAnswerId;
                            question.questionId = questionId;
                            question.authorId = authorId;
                            question.answerAuthorId = answerAuthorId;
                            question.viewCount = viewCount;
                            question.shareCount = shareCount;
                            question.isLiked = isLiked;
                            question.isPinned = isPinned;
                            question.media = media;
                            question.status = status;
                            question.timestamp = timestamp;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        }
                        merged.add(question);
                    }
                    PersistentListValue frozen = ImmutableLists.ofPersistent(merged);
                    String cursor = page.cursor;
                    boolean hasMore = page.hasMore;
                    AmaHeader header = page.header;
                    nextState = AmaPreviewState.copy(header, state, cursor, frozen, hasMore);
                } else {
                    // A null state stays null.
                    nextState = null;
                }
            } while (!stateFlow.compareAndSet(expected, nextState));
            LinkedHashMap retained = ObjectHelpers.newLinkedHashMap();
            Iterator previousIterator = ObjectHelpers.entryIterator(previous);
            while (previousIterator.hasNext()) {
                java.util.Map.Entry entry = ObjectHelpers.nextEntry(previousIterator);
                // Keeps each old entry whose question cannot be found in latest, so questions that
                // left this update are still remembered.
                if (AmaPreviewPager.lookup((AmaQuestion) entry.getValue(), latest) == null) {
                    MapHelpers.put(retained, entry);
                }
            }
            // The retained entries come first and latest overrides them on equal keys, so lastSeen
            // stays in insertion order with the newest values.
            AbstractMap combined = new LinkedHashMap<>(retained);
            combined.putAll(latest);
            pager.lastSeen = combined;
        }
        return Unit.INSTANCE;
    }

    /**
     * Looks up the first linked account whose pk equals the event's target pk and switches to it
     * with the host context. When no account matches, nothing happens.
     */
    public static Object switchToLinkedAccount(Object self, Object data) {
        SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
        ResultUtils.throwOnFailure(data);
        AccountSwitchFragment fragment = (AccountSwitchFragment) continuation.firstArg;
        UserSession session = fragment.userSession;
        List accounts = AccountStore.get(session).getAccounts(session.userId);
        LinkedAccountEvent event = (LinkedAccountEvent) continuation.secondArg;
        Iterator iterator = accounts.iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!Checks.areEqual(((ChallengeItem) candidate).data.pk, event.targetPk));
        ChallengeItem account = (ChallengeItem) candidate;
        if (account != null) {
            AccountSwitcher.get(session).switchAccount(fragment.requireHostContext(), null, session, account, StringTable.get(94));
        }
        return Unit.INSTANCE;
    }

    /**
     * Decodes a raw mask resource and cuts the bitmap in secondArg with it. It returns the mask on
     * success, or null when decoding yields nothing or the cutout reports failure; any other
     * cutout result throws IllegalStateException. A decode error closes the stream with the error
     * attached and rethrows, and the outer catch passes every Throwable, IOException included,
     * through rethrowUnchecked.
     */
    public static Object loadHighlightNuxMask(Object self, Object data) {
        try {
            SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
            ResultUtils.throwOnFailure(data);
            InputStream stream = ((ViewModelBase2) continuation.firstArg).requireHostContext().getResources().openRawResource(R.raw.media_highlight_nux_mask);
            Bitmap bitmap;
            HighlightMask mask = null;
            try {
                bitmap = BitmapFactory.decodeStream(stream);
            } catch (Throwable e) {
                CloseHelper.close(stream, e);
                throw e;
            }
            if (stream != null) {
                stream.close();
            }
            if (bitmap != null) {
                CaptureListenerA cutout = MaskCutoutUtils.extractMaskedCutout((Bitmap) continuation.secondArg, bitmap);
                if (cutout instanceof MaskSuccess) {
                    mask = ((MaskSuccess) cutout).mask;
                } else if (!(cutout instanceof MaskFailure)) {
                    throw ObjectHelpers.createIllegalState();
                }
            }
            return mask;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    public static Object applyThreadEdit(Object self, Object data) {
        SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
        EditRequest request = (EditRequest) continuation.secondArg;
        ResultUtils.throwOnFailure(data);
        EditThreadViewModel model = (EditThreadViewModel) continuation.firstArg;
        ApplyEditAction action = new ApplyEditAction(1, request, model);
        // The flag is true only while the edit action runs, and finally clears it even when the
        // action throws.
        model.isApplyingEdit = true;
        try {
            action.invoke();
        } finally {
            model.isApplyingEdit = false;
        }
        String originalText = request.original.text;
        String editedText = TextUtils2.textOf(EditThreadViewModel.getEditor(model));
        // The text-change handler is called only when the editor's text now differs from the
        // original text of the request.
        if (!Checks.areEqual(editedText, originalText)) {
            EditThreadViewModel.onTextChanged(model, editedText, originalText);
        }
        return Unit.INSTANCE;
    }

    /**
     * Reconciles each media item on its own, so one failure does not stop the rest.
     * CancellationException is a RuntimeException, so its catch must come first to let coroutine
     * cancellation propagate. Any other runtime failure, a failed cast included, is reported as a
     * soft error and the loop continues.
     */
    public static Object reconcileRecentlyViewed(Object self, Object data) {
        SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
        MediaBatch batch = (MediaBatch) continuation.secondArg;
        ResultUtils.throwOnFailure(data);
        List items = batch.items;
        RecentlyViewedFeedViewModel viewModel = (RecentlyViewedFeedViewModel) continuation.firstArg;
        for (Object item : items) {
            try {
                MediaItem12 media = (MediaItem12) item;
                RecentlyViewedFeedViewModel.reconcile(viewModel, media);
            } catch (CancellationException e) {
                throw e;
            } catch (RuntimeException e) {
                MiscHelpers.reportSoftError(LogCategories.FEED, IntConstants.SOFT_ERROR, "RecentlyViewedFeedViewModel: media reconciliation failed", e);
            }
        }
        return Unit.INSTANCE;
    }

    public static Object loadCarouselMedia(Object self, Object data) {
        SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
        ResultUtils.throwOnFailure(data);
        CarouselMediaLoader loader = (CarouselMediaLoader) continuation.firstArg;
        // The loader is called with its context and config, a key made from the request's media
        // URI, and a boxed 0. A null item or medium returns null.
        GalleryItem item = (GalleryItem) loader.loadItem.invoke(loader.context, loader.config, TextUtils2.toKey(((CarouselEditRequest) continuation.secondArg).mediaUri), KotlinHelpers.boxInt(0));
        if (item != null) {
            Medium medium = item.medium;
            if (medium != null) {
                MediaSourceSurface surface = MediaSourceSurface.ThreadsCarouselEditor;
                return new CarouselMediaEntry(surface, medium, "", null, null, null);
            }
        }
        return null;
    }

    public static Object syncMdSync(Object self, Object data) {
        SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
        ResultUtils.throwOnFailure(data);
        MainFeedViewModel model = (MainFeedViewModel) continuation.firstArg;
        BcnMDSyncManager manager = (BcnMDSyncManager) model.mdSyncManager.getValue();
        ThreadSyncRequest request = (ThreadSyncRequest) continuation.secondArg;
        String threadKey = request.threadKey;
        // The sync generation is read now and passed along with the thread key, the cursor and a
        // main-feed callback (variant 2).
        int generation = model.syncGeneration;
        String cursor = request.cursor;
        MainFeedCallback callback = new MainFeedCallback(model, 2);
        manager.requestSync(threadKey, cursor, callback, generation);
        return Unit.INSTANCE;
    }

    public static Object refreshIfSameMedia(Object self, Object data) {
        SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
        StoryUpdate update = (StoryUpdate) continuation.secondArg;
        ResultUtils.throwOnFailure(data);
        String mediaId = update.media.info.id;
        ShareStateModel model = (ShareStateModel) continuation.firstArg;
        // The refresh flag is set only when the updated story's media id equals the model's
        // current media id.
        if (mediaId.equals(model.getMediaId())) {
            ShareStateModel.setNeedsRefresh(model, true);
        }
        return Unit.INSTANCE;
    }

    public static Object requestNewThreadCamera(Object self, Object data) {
        SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
        ResultUtils.throwOnFailure(data);
        NewThreadViewModel model = (NewThreadViewModel) continuation.firstArg;
        AtomicStateFlow stateFlow = model.state;
        Object expected;
        Object value;
        // The flags under the mask are cleared by a compare-and-set retry before the permission
        // request, so the state is updated before the permission dialog appears. The callback
        // variant is 1.
        do {
            expected = value = stateFlow.getValue();
        } while (!ThreadStateUpdates.clearFlags((ThreadState6) value, expected, stateFlow, -25165825));
        Activity activity = (Activity) continuation.secondArg;
        PermissionRequests.request(activity, new CameraPermissionCallback(1, activity, model), "android.permission.CAMERA");
        return Unit.INSTANCE;
    }

    public static Object removeEmptyRegistration(Object self, Object data) {
        SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
        ResultUtils.throwOnFailure(data);
        ListenerRegistration registration = (ListenerRegistration) continuation.firstArg;
        // The listener list is read as a copied snapshot. The registration's key is removed from
        // the registry only when that snapshot is empty.
        if (ListSnapshots.copyOf(registration.listeners).isEmpty()) {
            registration.registry.entries.remove(registration.key);
        }
        return Unit.INSTANCE;
    }

    /**
     * Rewrites a notification deep link to its real target. The URI must be internal, with a host
     * equal to the notification host. Its target host must be non-blank and different from that
     * host, and its action type non-blank. If all checks pass, the app navigates to the host's
     * destination and routes the rewritten URI. If any check fails, a performance marker records
     * the reason and the default destination is opened.
     */
    public static Object handleNotificationDeepLink(Object self, Object data) {
        SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
        ResultUtils.throwOnFailure(data);
        NotificationDeepLinks deepLinks = NotificationDeepLinks.INSTANCE;
        ComposeScopeKey scopeKey = (ComposeScopeKey) continuation.secondArg;
        android.net.Uri uri = ScopeUris.uriOf(scopeKey);
        if (uri != null && AppHelpers.isInternalUri(uri)) {
            String host = uri.getHost();
            String notificationHost = StringTable2.get(241);
            if (notificationHost.equals(host)) {
                String targetHost = uri.getQueryParameter("notification_target_host");
                if (targetHost != null && !StringUtils.isBlank(targetHost) && !targetHost.equals(notificationHost)) {
                    String actionType = uri.getQueryParameter("notification_action_type");
                    if (actionType != null && !StringUtils.isBlank(actionType)) {
                        // The rewritten URI keeps the scheme and path, swaps the authority for the
                        // target host and starts with an empty query.
                        android.net.Uri.Builder builder = uri.buildUpon().authority(targetHost).clearQuery();
                        Iterator<String> iterator = uri.getQueryParameterNames().iterator();
                        while (iterator.hasNext()) {
                            String name = ObjectHelpers.nextString(iterator);
                            java.util.Set reservedKeys = NotificationParams.RESERVED_KEYS;
                            // Every value of each parameter is copied, except the parameter named
                            // like the action type and the reserved keys. For example, with target
                            // host media, action type reply_back and a parameter id=5 that is not
                            // reserved, the rewritten URI has authority media and keeps id=5.
                            if (!name.equals(actionType) && !NotificationParams.RESERVED_KEYS.contains(name)) {
                                List<String> queryParameters = uri.getQueryParameters(name);
                                Iterator<String> valueIterator = queryParameters.iterator();
                                while (valueIterator.hasNext()) {
                                    builder.appendQueryParameter(name, ObjectHelpers.nextString(valueIterator));
                                }
                            }
                        }
                        // Only a reply_back to the media host whose push category matches the
                        // stored string gets auto_focus_inline_composer=true.
                        if (actionType.equals("reply_back")) {
                            java.util.Set reservedKeys = NotificationParams.RESERVED_KEYS;
                            if ("media".equals(targetHost)) {
                                String pushCategory = uri.getQueryParameter("push_category");
                                if (StringTable.get(3087).equals(pushCategory)) {
                                    builder.appendQueryParameter("auto_focus_inline_composer", "true");
                                }
                            }
                        }
                        android.net.Uri rewritten = builder.build();
                        if (rewritten != null) {
                            FolderNavigationHost navigationHost = (FolderNavigationHost) continuation.firstArg;
                            // The host's destination is navigated to first, and only then is the
                            // rewritten URI handed to its router.
                            NavigationHelper.navigate(scopeKey, navigationHost.destination);
                            navigationHost.uriRouter.onUri.invoke(rewritten);
                            return Unit.INSTANCE;
                        }
                    }
                }
            }
        }
        // This path is reached whenever a check above fails. The marker is started, annotated and
        // ended with action code 3 at once, and then the fallback navigation runs.
        QuickPerformanceLogger logger = QplProvider.get();
        logger.markerStart(258998273);
        logger.markerAnnotate(258998273, "reason", "invalid_notification_action_target");
        logger.markerEnd(258998273, (short) 3);
        NavigationDestination destination = ((FolderNavigationHost) continuation.firstArg).destination;
        NavigationHelper.navigate(scopeKey, destination);
        NavigationFallback.openDefault(destination);
        return Unit.INSTANCE;
    }

    public static Object invokeIfPresent(Object self, Object data) {
        SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
        ResultUtils.throwOnFailure(data);
        // The function in secondArg runs only when firstArg yields a non-null value.
        if (ObjectHelpers.valueOrNull(continuation.firstArg) != null) {
            ObjectHelpers.invokeAction(KotlinHelpers.asFunction(continuation.secondArg));
        }
        return Unit.INSTANCE;
    }

    /**
     * Writes the snapshot bitmap to a temp file in the staging directory, then moves it into the
     * attachment directory and returns the published File. Under the guard's lock, the session is
     * checked before writing and again before publishing: it must still be active, be the same
     * session and have the same generation. Any failure deletes the temp file and staging
     * directory and rethrows.
     */
    public static Object publishReplyAttachment(Object self, Object data) {
        SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
        ResultUtils.throwOnFailure(data);
        AttachmentWriter writer = ((ReplyAttachmentViewModel) continuation.firstArg).writer;
        Bitmap bitmap = ((SnapshotResult) continuation.secondArg).snapshot.bitmap;
        StagingStore store = writer.stagingStore;
        BitmapWriteAction writeAction = new BitmapWriteAction(25, bitmap, writer);
        SessionGuard guard = store.sessionGuard;
        Object expectedSession;
        long generation;
        synchronized (guard) {
            if (!guard.active) {
                throw ObjectHelpers.illegalState("Cannot write an attachment after the user session ends");
            }
            Reference reference = guard.sessionRef;
            Object currentSession = reference != null ? reference.get() : null;
            expectedSession = store.userSession;
            if (currentSession != expectedSession) {
                throw ObjectHelpers.illegalState("Cannot write an attachment after the user session ends");
            }
            // The generation is saved so that a session that ended and restarted during the write
            // is caught by the second check.
            generation = guard.generation;
        }
        File stagingDir = store.stagingDir;
        // mkdirs returns false when the directory already exists, so that case is told apart from
        // a failed create by checking isDirectory.
        if (!stagingDir.mkdirs() && !stagingDir.isDirectory()) {
            throw ObjectHelpers.illegalState("Could not create the Reply With This staging directory");
        }
        File tempFile = MiscUtils.childFile(stagingDir, ".tmp", ObjectHelpers.stringOf(UUID.randomUUID()));
        try {
            writeAction.invoke(tempFile);
            synchronized (guard) {
                IllegalStateException error;
                if (guard.active) {
                    Reference reference = guard.sessionRef;
                    // The check and the rename happen while the lock is held the second time, so a
                    // session change that holds the same lock cannot slip between them.
                    if ((reference != null ? reference.get() : null) == expectedSession && guard.generation == generation) {
                        File attachmentDir = store.attachmentDir;
                        if (!attachmentDir.mkdirs() && !attachmentDir.isDirectory()) {
                            error = ObjectHelpers.illegalState("Could not create the Reply With This attachment directory");
                        } else {
                            File published = MiscUtils.childFile(attachmentDir, ".png", ObjectHelpers.prefixedString(UUID.randomUUID(), "reply_with_this_"));
                            if (tempFile.renameTo(published)) {
                                // File.delete does nothing to a non-empty directory, so the
                                // staging directory goes only when no other temp files remain.
                                stagingDir.delete();
                                return published;
                            }
                            error = ObjectHelpers.illegalState("Could not publish the Reply With This attachment");
                        }
                    } else {
                        tempFile.delete();
                        stagingDir.delete();
                        error = ObjectHelpers.illegalState("Cannot publish an attachment after the user session ends");
                    }
                } else {
                    tempFile.delete();
                    stagingDir.delete();
                    error = ObjectHelpers.illegalState("Cannot publish an attachment after the user session ends");
                }
                // Each error thrown here is also caught by the outer catch, which deletes the temp
                // file and staging directory again before rethrowing.
                throw error;
            }
        } catch (Throwable e) {
            tempFile.delete();
            stagingDir.delete();
            throw e;
        }
    }

    /**
     * Recomputes the author's follow state from an author event. Privacy comes from an optional
     * boolean: true gives Private, false gives Public, null gives Unknown. The reported follow
     * status is resolved against the friendship cache with that privacy and the author id. The
     * header is then rebuilt with the new status, keeping every other field.
     */
    public static Object updateAuthorFollowState(Object self, Object data) {
        SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
        AuthorEvent event = (AuthorEvent) continuation.secondArg;
        ResultUtils.throwOnFailure(data);
        ShareStateModel model = (ShareStateModel) continuation.firstArg;
        GraphQLTree author = event.data.getTree(1084614470, "itas-android");
        String authorId = UserFields.idOf(author);
        Boolean isPrivate = author.getOptionalBoolean(1185812334);
        PrivacyStatus privacy;
        if (ObjectHelpers.isBoolean(isPrivate, true)) {
            privacy = PrivacyStatus.PrivacyStatusPrivate;
        } else if (ObjectHelpers.isBoolean(isPrivate, false)) {
            privacy = PrivacyStatus.PrivacyStatusPublic;
        } else {
            if (isPrivate != null) {
                throw ObjectHelpers.createIllegalState();
            }
            privacy = PrivacyStatus.PrivacyStatusUnknown;
        }
        FollowStatusValue reported = FollowStatusValue.fromString(GraphQLFields.enumField(author, 135).toString());
        UserSession session = model.userSession;
        FollowStatusValue followStatus = FriendshipCache.get(session).resolveStatus(reported, privacy, authorId);
        AtomicStateFlow stateFlow = model.authorState;
        Object expected;
        AuthorHeaderState header;
        do {
            Object value;
            expected = value = stateFlow.getValue();
            AuthorHeaderState previous = (AuthorHeaderState) value;
            if (previous != null) {
                // isFollowing is true only for the following status. canFollow is true only for
                // the not-following status on someone other than the current user, so your own
                // profile never offers a follow.
                boolean isFollowing = ObjectHelpers.isEqual(followStatus, FollowStatusValue.FOLLOWSTATUSFOLLOWING);
                boolean canFollow;
                if (followStatus == FollowStatusValue.FOLLOWSTATUSNOTFOLLOWING) {
                    boolean isCurrentUser = ViewMathUtils.isCurrentUser(session, authorId);
                    canFollow = true;
                    if (isCurrentUser) {
                        canFollow = false;
                    }
                } else {
                    canFollow = false;
                }
                String username = previous.username;
                String userId = previous.userId;
                ImageUrl avatarUrl = previous.avatarUrl;
                String fullName = previous.fullName;
                ImageUrl badgeUrl = previous.badgeUrl;
                boolean isVerified = previous.isVerified;
                boolean showFollowButton = previous.showFollowButton;
                boolean isBlocked = previous.isBlocked;
                boolean isMuted = previous.isMuted;
                String subtitle = previous.subtitle;
                boolean isRestricted = previous.isRestricted;
                boolean isSelf = previous.isSelf;
                Integer followerCount = previous.followerCount;
                Double score = previous.score;
                boolean canMessage = previous.canMessage;
                String bio = previous.bio;
                boolean isPrivateProfile = previous.isPrivate;
                String pronouns = previous.pronouns;
                boolean showBadge = previous.showBadge;
                String category = previous.category;
                boolean isCloseFriend = previous.isCloseFriend;
                AuthorBadge badge = previous.badge;
                int rank = previous.rank;
                AuthorMeta meta = previous.meta;
                header = new AuthorHeaderState(followStatus, badge, meta, avatarUrl, badgeUrl, score, followerCount, username, userId, fullName, subtitle, bio, pronouns, category, rank, isFollowing, isVerified, canFollow, showFollowButton, isBlocked, isMuted, isRestricted,
                        isSelf, canMessage, isPrivateProfile, showBadge, isCloseFriend);
            } else {
                // A null header stays null.
                header = null;
            }
        } while (!stateFlow.compareAndSet(expected, header));
        return Unit.INSTANCE;
    }

    /**
     * Sends the snapshot's items to the prefetcher and builds a new map of rendered posts for the
     * visible composer items, which then replaces the view model's map. Entries that are not
     * composer items, or whose display state is hidden, are left out.
     */
    public static Object buildFeedPostsMap(Object self, Object data) {
        SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
        FeedSnapshot snapshot = (FeedSnapshot) continuation.secondArg;
        ResultUtils.throwOnFailure(data);
        FeedViewModel viewModel = (FeedViewModel) continuation.firstArg;
        PrefetchQueue prefetchQueue = viewModel.prefetchQueue;
        UserSession session = viewModel.userSession;
        List items = snapshot.items;
        MediaPrefetcher.prefetch(prefetchQueue, session, items, viewModel.scope);
        ArrayList visibleItems = ObjectHelpers.newArrayList();
        for (FeedEntry entry : (List<FeedEntry>) items) {
            if (entry instanceof ComposerState7) {
                ComposerState7 item = (ComposerState7) entry;
                if (!item.getDisplayState().hidden) {
                    visibleItems.add(item);
                }
            }
        }
        // LinkedHashMap keeps feed order. If two items map to one key, the later render replaces
        // the value but keeps the first item's position.
        AbstractMap rendered = KotlinHelpers.newLinkedHashMap(MapSizing.capacityFor(visibleItems));
        for (ComposerState7 item : (ArrayList<ComposerState7>) visibleItems) {
            Function1 keyMapper = viewModel.keyMapper;
            Object key;
            // The key mapper is used when present. When it is absent or returns null, the item's
            // own key is used.
            if (keyMapper == null || (key = keyMapper.invoke(item.getKey())) == null) {
                key = item.getKey();
            }
            MediaRenderer renderer = MediaRenderer.get(session);
            FeedController controller = viewModel.feedController;
            String keyString = ViewMathUtils.getKeyString(item);
            int index = controller.indexOf(keyString);
            boolean seen = controller.isSeen(keyString);
            ComposerSettings2 settings = item.getSettings();
            boolean isAd = settings.isAd;
            String source = viewModel.source;
            boolean forYou = ObjectHelpers.isEqual(viewModel.feedType, FeedTypeEnum.FOR_YOU);
            rendered.put(key,
                    renderer.render(item, null, settings.primaryMeta, settings.secondaryMeta, null, null, null, null, null, null, null, null, source, index, seen, false, isAd,
                    forYou));
        }
        viewModel.renderedItems = rendered;
        return Unit.INSTANCE;
    }

    /**
     * Handles a failed SSO login. It sets the login state to loading, logs the attempt, and
     * records a failed performance marker. It works out whether the stored token is missing,
     * meaning null or blank, and logs the failure with that. It also logs the SSO API failure,
     * clears the onboarding in-progress flag, and finally turns loading off.
     */
    public static Object handleSsoFailure(Object self, Object data) {
        SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
        ResultUtils.throwOnFailure(data);
        LoginViewModel model = (LoginViewModel) continuation.firstArg;
        AtomicStateFlow stateFlow = model.state;
        Object value;
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(), LoginState.startLoading((LoginState) value))) {}
        LoginMethod method = LoginMethod.FB_TH_HL_SSO;
        SsoAccount account = (SsoAccount) continuation.secondArg;
        String username = account.username;
        Long accountId = SsoAccount.accountIdOf(account);
        Boolean fromCache = account.fromCache;
        boolean isSilent = account.isSilent;
        Boolean isLinked = account.isLinked;
        LoginViewModel.logLoginAttempt(method, model, fromCache, isSilent, isLinked, false, accountId, null, null, username, false, false);
        QuickPerformanceLogger logger = model.logger;
        logger.markerStart(358222368);
        Boolean isFirstLogin = account.isFirstLogin;
        String token = LoginState.tokenOf(model.credentials);
        boolean missingToken;
        if (token != null) {
            boolean blank = StringUtils.isBlank(token);
            missingToken = false;
            if (blank) {
                missingToken = true;
            }
        } else {
            missingToken = true;
        }
        LoginViewModel.logLoginFailure(method, model, isFirstLogin, ViewMathUtils.boxBoolean(missingToken), fromCache, 358222368);
        // The annotation text is fixed, and is recorded even when a token is present.
        logger.markerAnnotate(358222368, "error", "Authorization token is null");
        logger.markerEnd(358222368, (short) 3);
        SsoLogger.INSTANCE.log("sso_api_failed", null);
        OnboardingFlags flags = OnboardingRepository.FLAGS;
        OnboardingFlags.setInProgress(false);
        Object current;
        while (!stateFlow.compareAndSet(current = stateFlow.getValue(), LoginState.stopLoading((LoginState) current))) {}
        return Unit.INSTANCE;
    }

    /**
     * Rebuilds the story header with its collapsed value taken from the update's flag; every other
     * field is copied from the header that was read. There is no null branch, so the flow must
     * hold a header.
     */
    public static Object updateStoryState(Object self, Object data) {
        SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
        StoryUpdate update = (StoryUpdate) continuation.secondArg;
        ResultUtils.throwOnFailure(data);
        AtomicStateFlow headerFlow = ((StoryModel) continuation.firstArg).header;
        Object expected;
        StoryHeaderState header;
        do {
            Object value;
            expected = value = headerFlow.getValue();
            StoryHeaderState previous = (StoryHeaderState) value;
            int collapsed = update.flag ? 1 : 0;
            StoryStrip strip = previous.strip;
            String key = previous.key;
            Integer bump = previous.bump;
            int autoscroll = previous.autoscroll ? 1 : 0;
            boolean collapsedByUser = previous.collapsedByUser;
            String title = previous.title;
            ImageUrl coverUrl = previous.coverUrl;
            String subtitle = previous.subtitle;
            String caption = previous.caption;
            ImageUrl avatarUrl = previous.avatarUrl;
            Long expiresAt = previous.expiresAt;
            boolean isMuted = previous.isMuted;
            int index = previous.index;
            int count = previous.count;
            int progress = previous.progress;
            int offset = previous.offset;
            boolean isPaused = previous.isPaused;
            boolean isLive = previous.isLive;
            boolean isSeen = previous.isSeen;
            boolean isHidden = previous.isHidden;
            StoryTheme theme = previous.theme;
            StoryOwner owner = previous.owner;
            StoryCta cta = previous.cta;
            header = StoryHeaderState.create(strip, bump, key, collapsed, autoscroll);
            header.collapsedByUser = collapsedByUser;
            header.title = title;
            header.coverUrl = coverUrl;
            header.subtitle = subtitle;
            header.caption = caption;
            header.avatarUrl = avatarUrl;
            header.expiresAt = expiresAt;
            header.isMuted = isMuted;
            header.index = index;
            header.count = count;
            header.progress = progress;
            header.offset = offset;
            header.isPaused = isPaused;
            header.isLive = isLive;
            header.isSeen = isSeen;
            header.isHidden = isHidden;
            header.theme = theme;
            header.owner = owner;
            header.cta = cta;
        } while (!LayoutInflaterUtils.compareAndSet(expected, header, headerFlow));
        return Unit.INSTANCE;
    }

    /**
     * Keeps the event items that belong to the current user, as decided by addIfOwnedBy. For each
     * one, the tags state is set to the repository's result for that tagged user. The value read
     * in the loop is used only as the expected value for compare-and-set, not to build the new
     * value.
     */
    public static Object refreshTagsFromList(Object self, Object data) {
        SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
        PostUpdateEvent event = (PostUpdateEvent) continuation.secondArg;
        ResultUtils.throwOnFailure(data);
        List items = event.items;
        FeedViewModel viewModel = (FeedViewModel) continuation.firstArg;
        ArrayList ownedItems = ObjectHelpers.newArrayList();
        for (Object item : items) {
            String id = LayoutInflaterUtils.idOf(item);
            CommonChecks.addIfOwnedBy(viewModel.userSession.userId, item, id, ownedItems);
        }
        Iterator iterator = ownedItems.iterator();
        while (iterator.hasNext()) {
            ChallengeItem user = LayoutInflaterUtils.nextItem(iterator);
            AtomicStateFlow stateFlow = viewModel.tagsStateFlow;
            Object value;
            ProfileTagsRepository repository;
            do {
                value = stateFlow.getValue();
                repository = viewModel.profileTagsRepository;
            } while (!stateFlow.compareAndSet(value, repository.withTaggedUser(new TaggedUserUpdate(user))));
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a one-stream SoundPool for AudioAttributes.USAGE_MEDIA with CONTENT_TYPE_SONIFICATION
     * and installs it on the player. It then loads the award sound with the application context.
     * The load-complete listener is set before the pool can be seen through the player.
     */
    public static Object playGemAwardSound(Object self, Object data) {
        SuspendDispatchContinuation3 continuation = (SuspendDispatchContinuation3) self;
        ResultUtils.throwOnFailure(data);
        GemAwardSoundPlayer player = (GemAwardSoundPlayer) continuation.firstArg;
        Context context = ViewMathUtils.asContext(continuation.secondArg);
        AudioAttributes attributes = new AudioAttributes.Builder().setUsage(1).setContentType(4).build();
        SoundPool pool = new SoundPool.Builder().setMaxStreams(1).setAudioAttributes(attributes).build();
        pool.setOnLoadCompleteListener(new SoundLoadListener(player));
        Object lock = player.lock;
        synchronized (lock) {
            // Under the player's lock, a released player or one that already has a pool keeps its
            // state, and the new pool is released so it does not leak. Otherwise the pool is
            // installed, and it is loaded after the lock is let go.
            if (player.released || player.soundPool != null) {
                pool.release();
                return Unit.INSTANCE;
            }
            player.soundPool = pool;
        }
        pool.load(context.getApplicationContext(), R.raw.bcn_gem_award_celestial, 1);
        return Unit.INSTANCE;
    }

    public static SuspendDispatchContinuation3 createAndRegister(LambdaRegistry registry, Object secondArg, Object firstArg, int id) {
        // Built with a null continuation and registered right away; the constructor takes the
        // second slot first.
        SuspendDispatchContinuation3 continuation = new SuspendDispatchContinuation3(secondArg, firstArg, null, id);
        registry.register(continuation);
        return continuation;
    }

    @Override
    public final CoroutineContinuation create(Object data, CoroutineContinuation continuation) {
        switch (this.dispatchIndex) {
            case 29:
                {
                    ComposeScopeKey scopeKey = (ComposeScopeKey) this.secondArg;
                    FolderNavigationHost host = (FolderNavigationHost) this.firstArg;
                    return new SuspendDispatchContinuation3(scopeKey, host, continuation, 29);
                }
            case 30:
                {
                    FolderNavigationHost host = (FolderNavigationHost) this.firstArg;
                    ComposeScopeKey scopeKey = (ComposeScopeKey) this.secondArg;
                    return new SuspendDispatchContinuation3(scopeKey, host, continuation, 30);
                }
            // Both arguments are captured.
            case 0:
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 10:
            case 11:
            case 12:
            case 13:
            case 16:
            case 17:
            case 18:
            case 22:
            case 25:
            case 26:
            case 27:
            case 28:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 49:
            case 59:
            case 60:
            case 61:
                return new SuspendDispatchContinuation3(this.secondArg, this.firstArg, continuation, this.dispatchIndex);
            // The first argument is captured and the second one is the invocation argument.
            case 3:
            case 7:
            case 8:
            case 9:
            case 14:
            case 15:
            case 19:
            case 20:
            case 21:
            case 23:
            case 24:
            case 36:
            case 37:
            case 38:
            case 39:
            case 45:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 62:
            case 63:
                {
                    SuspendDispatchContinuation3 created = new SuspendDispatchContinuation3(this.firstArg, continuation, this.dispatchIndex);
                    created.secondArg = data;
                    return created;
                }
            // The second argument is captured and the first one is the invocation argument.
            case 46:
            case 47:
            case 48:
                {
                    SuspendDispatchContinuation3 created = new SuspendDispatchContinuation3(continuation, this.secondArg, this.dispatchIndex);
                    created.firstArg = data;
                    return created;
                }
            default:
                return new SuspendDispatchContinuation3(this.secondArg, this.firstArg, continuation, 64);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The resumed value passed in is always Unit.INSTANCE, so the throwOnFailure calls in the
        // handlers find no failure on this path.
        return ((SuspendDispatchContinuation3) create(obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int index = this.dispatchIndex;
        Function1 function;
        NavigationRoute route;
        switch (index) {
            case 0:
                return removeEmptyRegistration(this, obj);
            case 1:
                {
                    ResultUtils.throwOnFailure(obj);
                    // Calls the function in firstArg with the value in secondArg.
                    function = (Function1) this.firstArg;
                    function.invoke(this.secondArg);
                    break;
                }
            case 2:
                return switchToLinkedAccount(this, obj);
            case 3:
                {
                    SettingsSnapshot snapshot = (SettingsSnapshot) this.secondArg;
                    ResultUtils.throwOnFailure(obj);
                    // Dismisses the composer action only when the snapshot is both enabled and
                    // confirmed.
                    if (snapshot.enabled && snapshot.confirmed) {
                        ((ComposerAction) this.firstArg).dismiss();
                    }
                    break;
                }
            case 4:
                {
                    ResultUtils.throwOnFailure(obj);
                    ((ModuleHolder) this.firstArg).navigator.show((ComposeScopeKey) this.secondArg);
                    break;
                }
            case 5:
                return loadCarouselMedia(this, obj);
            case 6:
                return requestNewThreadCamera(this, obj);
            case 7:
                return applyThreadEdit(this, obj);
            case 8:
                {
                    java.util.Map sources = (java.util.Map) this.secondArg;
                    // Calling throwOnFailure only for a failure marker has the same effect as
                    // calling it always.
                    if (obj instanceof FailureMarker) {
                        ResultUtils.throwOnFailure(obj);
                    }
                    NewThreadViewModel vm = (NewThreadViewModel) this.firstArg;
                    AtomicStateFlow stateFlow = vm.state;
                    // Only the first draft's badge is synced; without a draft or badge, the case
                    // returns Unit.
                    ComposerDraft2 draft = (ComposerDraft2) CollectionUtils.firstOrNull(((ThreadState6) stateFlow.getValue()).drafts);
                    if (draft != null) {
                        BadgeModel5 badge = draft.badge;
                        if (badge != null) {
                            return syncThreadParticipants(vm, badge, sources, stateFlow);
                        }
                    }
                    break;
                }
            // Recomputes the reply settings of the new thread for each updated user that matches
            // the author by id or pk. Reply control comes first: when the parent media restricts
            // replies or the gate is on, the audience and permission are limited to the parent
            // author. The podcast values are read inside the retry loop, so they are taken again
            // if compare-and-set has to retry. After each update, the first draft is refreshed.
            case 9:
                {
                    PostUpdateEvent event = (PostUpdateEvent) this.secondArg;
                    if (obj instanceof FailureMarker) {
                        ResultUtils.throwOnFailure(obj);
                    }
                    List items = event.items;
                    NewThreadViewModel vm = (NewThreadViewModel) this.firstArg;
                    ArrayList matching = new ArrayList<>();
                    for (Object item : items) {
                        Object candidate;
                        Object kept = candidate = item;
                        ChallengeItem user = (ChallengeItem) candidate;
                        String id = user.getId();
                        ChallengeItem author = vm.author;
                        if (!id.equals(author.getId()) && !Checks.areEqual(user.data.pk, author.data.pk)) {
                            continue;
                        }
                        matching.add(kept);
                    }
                    for (ChallengeItem user : (ArrayList<ChallengeItem>) matching) {
                        String replyId = vm.replyId;
                        boolean replyWithThis = SessionFeatureGate2.isEnabled(vm.session, replyId);
                        MediaItem12 parentMedia = vm.parentMedia;
                        boolean isReplyOrQuote = false;
                        int restricted;
                        // restricted is 1 when the parent media restricts replies, or when the
                        // gate is on for the reply id; otherwise it is 0.
                        if (parentMedia == null || !parentMedia.restrictsReplies()) {
                            restricted = 0;
                            if (replyWithThis) {
                                restricted = 1;
                            }
                        } else {
                            restricted = 1;
                        }
                        if (replyId != null || vm.quotedPostId != null) {
                            isReplyOrQuote = true;
                        }
                        AtomicStateFlow stateFlow = vm.state;
                        Object expected;
                        ThreadState6 withAudience;
                        PrivacyStatus privacy;
                        ReplyPermission permission;
                        boolean podcastEnabled;
                        boolean podcastAvailable;
                        SimpleImageUrl coverUrl;
                        boolean canAttachPodcast;
                        do {
                            Object value;
                            expected = value = stateFlow.getValue();
                            ThreadState6 current = (ThreadState6) value;
                            audienceUpdate: {
                                AudienceType audience;
                                int mask;
                                // Audience choice: restricted gives REPLY_CONTROL. A LOCKED
                                // audience mode keeps the state unchanged. A current buddies
                                // audience, or the FIRST mode, gives THREADS_BUDDIES. Anything
                                // else gives DEFAULT.
                                if (restricted != 0) {
                                    audience = AudienceType.REPLY_CONTROL;
                                    mask = -9;
                                } else {
                                    Integer audienceMode = current.audienceMode;
                                    if (audienceMode == IntConstants.LOCKED) {
                                        withAudience = current;
                                        break audienceUpdate;
                                    }
                                    AudienceType currentAudience = current.audience;
                                    AudienceType buddies = AudienceType.THREADS_BUDDIES;
                                    if (currentAudience == buddies || audienceMode == IntConstants.FIRST) {
                                        withAudience = ThreadState6.withAudience(buddies, current, null, -9, -1);
                                        break audienceUpdate;
                                    }
                                    audience = AudienceType.DEFAULT;
                                    mask = -137;
                                }
                                withAudience = ThreadState6.copy(null, audience, null, null, null, null, current, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, 0, 0, mask, -1, -1, -1, 2047,
                                        false, false, false, false, false, false, false, false, false, false, false,
                                        false, false, false, false, false, false, false, false, false, false, false,
                                        false, false, false, false, false, false, false, false, false, false, false,
                                        false, false, false, false, false, false, false, false, false, false, false,
                                        false, false, false, false, false, false, false, false, false, false, false,
                                        false, false, false, false, false);
                            }
                            privacy = MediaPrivacy.privacyOf(user);
                            // The reply permission follows the same order: parent author only when
                            // restricted, then community members for a community post, then
                            // anyone.
                            permission = restricted != 0 ? ReplyPermission.ParentPostAuthorOnly
                                    : current.isCommunityPost ? ReplyPermission.CommunityMembersOnly : ReplyPermission.Anyone;
                            PodcastAttachmentUseCase podcastUseCase = vm.podcastUseCase;
                            podcastEnabled = podcastUseCase.isEnabled();
                            podcastAvailable = podcastUseCase.isAvailable();
                            coverUrl = podcastUseCase.coverUrl();
                            // Attaching a podcast depends on the first draft, whether this is a
                            // reply or quote, and the current attachments.
                            canAttachPodcast = podcastUseCase.canAttach((ComposerDraft2) CollectionUtils.firstOrNull(current.drafts), isReplyOrQuote, current.attachments);
                        } while (!stateFlow.compareAndSet(expected,
                                NewThreadViewModel.normalize(ThreadState6.copy(null, null, null, null, permission, null, withAudience, null, null, null,
                                null, null, null, coverUrl, privacy, replyWithThis, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, 0, 0, -8388610, -1, -524289, -983041,
                                2047, false, false, false, false, false, false, false, false, false, false, false,
                                false, false, false, false, false, false, false, false, false, false, false, false,
                                false, false, false, false, false, false, false, false, false, false, false, false,
                                false, false, false, false, false, false, false, false, false, false, false, false, podcastEnabled,
                                podcastAvailable, canAttachPodcast, false, false, false, false, false, false, false, false, false, false), vm)));
                        ComposerDraft2 draft = (ComposerDraft2) CollectionUtils.firstOrNull(((ThreadState6) stateFlow.getValue()).drafts);
                        if (draft != null) {
                            NewThreadViewModel.refreshDraft(vm, draft.draftId);
                        }
                    }
                    break;
                }
            case 10:
                {
                    ResultUtils.throwOnFailure(obj);
                    StagingCleaner cleaner = (StagingCleaner) this.firstArg;
                    CleanupFilter filter = (CleanupFilter) this.secondArg;
                    // listFiles returns null when the output path is not a readable directory, and
                    // then nothing is deleted. Only files accepted by StaleFileFilter are removed.
                    File[] files = cleaner.outputFile.listFiles(new StaleFileFilter(filter, cleaner));
                    if (files != null) {
                        for (File file : files) {
                            file.delete();
                        }
                    }
                    break;
                }
            case 11:
                ResultUtils.throwOnFailure(obj);
                route = ((RouteHolder) this.firstArg).route;
                NavigationHelper.navigate((ComposeScopeKey) this.secondArg, route);
                break;
            case 12:
                {
                    ResultUtils.throwOnFailure(obj);
                    function = ((CallbackHolder) this.firstArg).callback;
                    function.invoke(this.secondArg);
                    break;
                }
            case 13:
                ResultUtils.throwOnFailure(obj);
                route = ((SecondaryRouteHolder) this.firstArg).route;
                NavigationHelper.navigate((ComposeScopeKey) this.secondArg, route);
                break;
            case 14:
                return refreshTagsFromList(this, obj);
            case 15:
                return buildFeedPostsMap(this, obj);
            case 16:
                return loadHighlightNuxMask(this, obj);
            case 17:
                return publishReplyAttachment(this, obj);
            case 18:
                return invokeIfPresent(this, obj);
            case 19:
                {
                    SearchState searchState = (SearchState) this.secondArg;
                    if (obj instanceof FailureMarker) {
                        ResultUtils.throwOnFailure(obj);
                    }
                    String query = searchState.query;
                    ShareStateModel model = (ShareStateModel) this.firstArg;
                    // Every query goes to the debouncer, before any check on length.
                    model.debouncer.submit(query);
                    int length = query.length();
                    boolean hasServerSearch;
                    // Server search needs a non-empty query, a minLength of at least 3, the FIRST
                    // search mode and the feature gate on. For example, minLength 2 always
                    // searches locally.
                    if (length > 0 && searchState.minLength >= 3) {
                        Integer searchMode = model.searchMode;
                        if (searchMode == IntConstants.FIRST) {
                            boolean enabled = FeatureGate.isEnabled(model.userSession, searchMode);
                            hasServerSearch = true;
                            if (!enabled) {
                                hasServerSearch = false;
                            }
                        } else {
                            hasServerSearch = false;
                        }
                    } else {
                        hasServerSearch = false;
                    }
                    AtomicStateFlow resultsFlow = model.resultsFlow;
                    // With server search, cached results for the query are shown unless the
                    // current results are already for that query. Without it, the results are
                    // cleared.
                    if (hasServerSearch) {
                        SearchResult current = (SearchResult) resultsFlow.getValue();
                        if (!query.equals(current != null ? current.query : null)) {
                            resultsFlow.setValue(model.cachedResults.get(query));
                        }
                    } else {
                        resultsFlow.setValue(null);
                    }
                    // A fetch needs a non-empty query and a positive minLength. Server search asks
                    // only once per query, tracked by requestedQueries. Local search waits while a
                    // search or a pending request is active.
                    if (length > 0 && searchState.minLength > 0) {
                        if (hasServerSearch) {
                            if (!model.requestedQueries.add(query)) {
                                break;
                            }
                        } else {
                            if (model.isSearching) {
                                break;
                            }
                            CloseableHolder pending = model.pendingRequest;
                            if (pending != null && pending.isActive()) {
                                break;
                            }
                        }
                        UserSession session = model.userSession;
                        long delta;
                        // The config flag picks the freshness window for the replies repository:
                        // 1800000 ms (30 minutes) or 30000 ms (30 seconds).
                        if (((MobileConfigUnsafeContext) MobileConfigs.get(session, false)).getBoolean(36324406733458095L)) {
                            delta = 1800000L;
                        } else {
                            delta = 30000L;
                        }
                        boolean observeFlow = ObjectHelpers.isEnabled(ObjectHelpers.mobileConfig(session), 36324406734178997L);
                        // With observation off, a local search loads from what has already been
                        // loaded, or marks searching and fetches, and stops there; server search
                        // falls through to observing. With observation on, a local search is
                        // marked as searching and both kinds observe.
                        if (!observeFlow) {
                            if (!hasServerSearch) {
                                if (ShareStateModel.hasLoaded(model)) {
                                    ShareStateModel.loadSearch(model, query);
                                    break;
                                }
                                model.isSearching = true;
                                model.repliesRepository.fetch(query, null, delta, false, false, false, false, false);
                                break;
                            }
                        } else if (!hasServerSearch) {
                            model.isSearching = true;
                        }
                        ReadableStateFlow replies = model.repliesRepository.observe(query, delta);
                        MediaViewerViewModel$observeRepliesFromStateFlow$1 observer = new MediaViewerViewModel$observeRepliesFromStateFlow$1(model,
                                query, null, observeFlow, hasServerSearch);
                        FlowTransform transform = new FlowTransform(observer, replies, 12);
                        // The replies flow for the query is collected in the model's scope through
                        // the observer, which gets the query and both flags.
                        Collect.launch(ScopeProvider.getScope(model), transform);
                    }
                    break;
                }
            case 20:
                return updateAuthorFollowState(this, obj);
            case 21:
                return refreshIfSameMedia(this, obj);
            case 22:
                return updateAmaPreviewPager(this, obj);
            case 23:
                return reconcileRecentlyViewed(this, obj);
            case 24:
                return updateStoryState(this, obj);
            case 25:
                return syncMdSync(this, obj);
            case 26:
                return playGemAwardSound(this, obj);
            case 27:
                {
                    ResultUtils.throwOnFailure(obj);
                    ChatController controller = (ChatController) this.firstArg;
                    // Returns the result of ChatController.A00 for the message in secondArg,
                    // instead of Unit.
                    return ChatController.A00((ChatMessage) this.secondArg, controller, false);
                }
            case 28:
                return handleSsoFailure(this, obj);
            case 29:
                return handleNotificationDeepLink(this, obj);
            case 54:
                {
                    ProfileLoadEvent event = (ProfileLoadEvent) this.secondArg;
                    if (obj instanceof FailureMarker) {
                        ResultUtils.throwOnFailure(obj);
                    }
                    ProfileViewModel model = (ProfileViewModel) this.firstArg;
                    ProfileUser user = event.user;
                    // The user is applied to the profile before it is logged.
                    ProfileViewModel.applyUser(model, user);
                    ProfileViewModel.logUser(model, user);
                    break;
                }
            case 55:
                {
                    ProfileHighlights highlights = (ProfileHighlights) this.secondArg;
                    if (obj instanceof FailureMarker) {
                        ResultUtils.throwOnFailure(obj);
                    }
                    AtomicStateFlow screenState = ((ProfileViewModel) this.firstArg).screenState;
                    Object value;
                    // The highlights are written into the screen state by a compare-and-set retry
                    // on the latest value.
                    while (!screenState.compareAndSet(value = screenState.getValue(),
                            ProfileScreenState.withHighlights(null, null, null, null, null, (ProfileScreenState) value, null, null, highlights, null, null, null,
                            null, null, null, null, 0, 536868863, false, false, false, false, false, false, false,
                            false))) {}
                    break;
                }
            default:
                // Everything else, indexes 30 to 53 and 56 to 64, goes to dispatchOperation.
                return dispatchOperation(index, this, obj);
        }
        return Unit.INSTANCE;
    }

    /**
     * Throws any Throwable without declaring it, because the cast to the type variable T is erased
     * and never checked. The declared return type lets callers write throw rethrowUnchecked(e), so
     * the compiler sees that control ends there.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
