/*
 * Bundles many one-argument callbacks into one Function1. Each instance pairs a receiver with a
 * fixed dispatch index, and that index picks two things: the metadata handed to
 * FunctionReferenceBase (owner class, method name and JVM descriptor, built by describe) and the
 * branch that invoke runs. The public constructor computes describe(index) once and passes the
 * three-element array to the private constructor. invoke converts its argument to the type the
 * chosen branch expects and finds the target object, either from the receiver field or through
 * ComposeUtils2.getReceiverOf or ViewMathUtils.getReceiverWithIndex. The branch then edits state
 * flows, launches coroutines, logs events or forwards to a method. Several state edits use the
 * same loop: read the flow's value, build a replacement from it, and repeat while ANV returns
 * false.
 */
package app.ui;

import android.content.Intent;

import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.text.input.TextFieldValue;

import com.dalnera.barcelona.profile.editor.ProfileEditorViewModel;
import com.dalnera.barcelona.profile.editor.ProfilePodcastsEditorViewModel;
import com.dalnera.barcelona.profile.podcastusecase.ProfilePodcastPromptsUseCase;
import com.dalnera.barcelona.profile.usermenu.qrcamera.ThreadsQRCodeCameraActivity;
import com.dalnera.barcelona.profile.viewmodel.PodcastOnboardingViewModel;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.barcelona.settings.PodcastRssFeedSettingsViewModel;
import com.dalnera.barcelona.share.data.LinkedIgStoryAccountRepository;
import com.dalnera.barcelona.share.story.PostStickerDrawable;
import com.dalnera.barcelona.share.viewmodel.IgStoryPreviewViewModel;
import com.dalnera.barcelona.share.viewmodel.LinkShareSheetViewModel;
import com.dalnera.barcelona.share.viewmodel.MessagingShareSheetViewModel;
import com.dalnera.barcelona.topics.usecase.TopicCommunityUseCase;
import com.dalnera.basel.workflows.kits.fonts.KitFontsViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.ui.widget.interactive.InteractiveDrawableContainer;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.collections.immutable.ImmutableList;

import redex.$StoreFenceHelper;

import X.ARP;
import X.nbm;

/**
 * Bound function reference that dispatches to one of several view-model callbacks,
 * selected by {@link #dispatchIndex}.
 */
public final class ViewModelCallbackReference extends FunctionReferenceBase implements Function1 {
    /**
     * Set once at construction and never changed. It selects both the metadata entry in describe
     * and the branch in invoke, so the two switches must stay in step. Indices that share
     * metadata, such as 39 and 49, also run identical code in invoke.
     */
    public final int dispatchIndex;

    /**
     * The index is not range-checked. The receiver must match the owner type of the selected index
     * for branches that cast this.receiver directly, or those casts throw ClassCastException when
     * invoke runs.
     */
    public ViewModelCallbackReference(Object receiver, int index) {
        // Java requires the super call to come first in a constructor, so the metadata is computed
        // by a static helper. It is then forwarded through a second constructor instead of being
        // built in local variables.
        this(receiver, index, describe(index));
    }

    private ViewModelCallbackReference(Object receiver, int index, Object[] refData) {
        // Arity 1 matches Function1. refData is read by position as owner class, name and
        // descriptor, which must match the order describe puts them in.
        super(1, receiver, (Class) refData[0], (String) refData[1], (String) refData[2], 0);
        // Assigned after super returns, so the FunctionReferenceBase constructor cannot observe
        // the dispatch index.
        this.dispatchIndex = index;
    }

    /**
     * Maps an index to an array of owner class, method name and JVM descriptor. Several indices
     * share an entry: 39/49, 40/50, 41/48, 51/52/55 and 60/65. Every index not listed, 70
     * included, falls to the default entry, so negative or too-large indices still get metadata
     * instead of an error.
     */
    private static Object[] describe(int i) {
        String signature;
        String name;
        Class<?> ownerClass;
        switch (i) {
            case 0:
                ownerClass = ProfileEditorViewModel.class;
                signature = "onProfilePetSelected(Ljava/lang/String;)V";
                name = "onProfilePetSelected";
                break;
            case 1:
                ownerClass = ProfileEditorViewModel.class;
                signature = "onProfileUpdatePostToggle(Z)V";
                name = "onProfileUpdatePostToggle";
                break;
            case 2:
                ownerClass = ProfileEditorViewModel.class;
                signature = "onShowLiveChatsOnProfileToggle(Z)V";
                name = "onShowLiveChatsOnProfileToggle";
                break;
            case 3:
                ownerClass = ProfileEditorViewModel.class;
                signature = "onShowCoverImageInHomeRowToggle(Z)V";
                name = "onShowCoverImageInHomeRowToggle";
                break;
            // In invoke, indices 4, 5, 21 and 37 never read the receiver; they act only on the
            // argument and return a boxed Boolean.
            case 4:
                ownerClass = MarkerZ.class;
                signature = "isQuickPromotionEnabled(Lcom/facebook/mobileconfig/factory/MobileConfigSafeContext;)Z";
                name = "isQuickPromotionEnabled";
                break;
            case 5:
                ownerClass = ProfileCreationGate.class;
                signature = "isProfileCreationEnabled(Lcom/facebook/mobileconfig/factory/MobileConfigSafeContext;)Z";
                name = "isProfileCreationEnabled";
                break;
            case 6:
                ownerClass = ProfileEditorViewModel.class;
                signature = "changedProfileUpdateFields(Lcom/dalnera/barcelona/profile/editor/model/ProfileEditInfo;)Lkotlinx/collections/immutable/ImmutableList;";
                name = "changedProfileUpdateFields";
                break;
            case 7:
                ownerClass = NewsletterEditorViewModel.class;
                signature = "onUrlChange(Ljava/lang/String;)V";
                name = "onUrlChange";
                break;
            case 8:
                ownerClass = ProfilePodcastsEditorViewModel.class;
                signature = "onUrlChange(Ljava/lang/String;)V";
                name = "onUrlChange";
                break;
            case 9:
                ownerClass = PodcastOnboardingViewModel.class;
                signature = "onOsPushPromptResult(Z)V";
                name = "onOsPushPromptResult";
                break;
            case 10:
                ownerClass = ProfileViewModel.class;
                signature = "saveHomeCoverSetting(Z)V";
                name = "saveHomeCoverSetting";
                break;
            case 11:
                ownerClass = ProfileViewModel.class;
                signature = "onFavoriteNotifTypeClick(Lcom/dalnera/barcelona/profile/notification/model/FavoriteNotifType;)V";
                name = "onFavoriteNotifTypeClick";
                break;
            case 12:
                ownerClass = ProfileViewModel.class;
                signature = "onFavoriteNotifFrequencyClick(Lcom/dalnera/barcelona/profile/notification/model/FavoriteNotifFrequency;)V";
                name = "onFavoriteNotifFrequencyClick";
                break;
            case 13:
                ownerClass = AvatarBoundsHolder.class;
                signature = "onAvatarBoundsChanged(Landroidx/compose/ui/geometry/Rect;)V";
                name = "onAvatarBoundsChanged";
                break;
            case 14:
                ownerClass = ProfileViewModel.class;
                signature = "onProfileLiveChatCardTap(Ljava/lang/String;)Z";
                name = "onProfileLiveChatCardTap";
                break;
            case 15:
                ownerClass = ProfileViewModel.class;
                signature = "onProfileLiveChatCardImpression(Ljava/lang/String;)V";
                name = "onProfileLiveChatCardImpression";
                break;
            case 16:
                ownerClass = ThreadsQRCodeCameraActivity.class;
                signature = "closeCameraAndFinishForUsername(Ljava/lang/String;)V";
                name = "closeCameraAndFinishForUsername";
                break;
            case 17:
                ownerClass = ThreadsQRCodeCameraActivity.class;
                signature = "closeCameraAndFinishForDogfoodingSession(Ljava/lang/String;)V";
                name = "closeCameraAndFinishForDogfoodingSession";
                break;
            case 18:
                ownerClass = ProfileViewModel.class;
                signature = "onPodcastProfileOnboardingCompleted(Lcom/dalnera/barcelona/profile/event/PodcastProfileOnboardingCompletedEvent;)V";
                name = "onPodcastProfileOnboardingCompleted";
                break;
            case 19:
                ownerClass = ProfileViewModel.class;
                signature = "onPrivateFeedErrorHoldChanged(Z)V";
                name = "onPrivateFeedErrorHoldChanged";
                break;
            case 20:
                ownerClass = LinkedIgStoryAccountRepository.class;
                signature = "fetch(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
                name = "fetch";
                break;
            case 21:
                ownerClass = SearchResultFilter.class;
                signature = "isDisplayableUfiAvatarReactor$fbandroid_java_com_dalnera_barcelona_reactions_util_util(Lcom/dalnera/barcelona/reactions/model/CaptionHighlightReactor;)Z";
                name = "isDisplayableUfiAvatarReactor";
                break;
            case 22:
                ownerClass = TopicSettingsViewModel.class;
                signature = "replaceSearchFilters(Lkotlinx/collections/immutable/ImmutableList;)V";
                name = "replaceSearchFilters";
                break;
            case 23:
                ownerClass = TopicSettingsViewModel.class;
                signature = "onUnpinTopicFromHomeTap(Ljava/lang/String;)V";
                name = "onUnpinTopicFromHomeTap";
                break;
            case 24:
                ownerClass = RecommendedUsersViewModel.class;
                signature = "onCommunityRecommendationJoinClick(Lcom/dalnera/barcelona/search/model/SearchRow$SearchTopicRow$CommunityRecommendationResult;)V";
                name = "onCommunityRecommendationJoinClick";
                break;
            case 25:
                ownerClass = PodcastRssFeedSettingsViewModel.class;
                signature = "onManualFeedUrlChanged(Ljava/lang/String;)V";
                name = "onManualFeedUrlChanged";
                break;
            case 26:
                ownerClass = AccountSettingsPushPrompt.class;
                signature = "onOsPushPromptResult(Z)V";
                name = "onOsPushPromptResult";
                break;
            case 27:
                ownerClass = ProfileLinkEditor.class;
                signature = "updateUrl(Ljava/lang/String;)V";
                name = "updateUrl";
                break;
            case 28:
                ownerClass = ProfileLinkEditor.class;
                signature = "updateName(Ljava/lang/String;)V";
                name = "updateName";
                break;
            case 29:
                ownerClass = PostStickerDrawable.class;
                signature = "resolveColorRes(I)I";
                name = "resolveColorRes";
                break;
            case 30:
                ownerClass = IgStoryPreviewViewModel.class;
                signature = "onSelectCarouselItem(I)V";
                name = "onSelectCarouselItem";
                break;
            case 31:
                ownerClass = LinkShareSheetViewModel.class;
                signature = "showIneligibleUserToast(Lcom/dalnera/barcelona/share/model/DirectShareTarget;)V";
                name = "showIneligibleUserToast";
                break;
            case 32:
                ownerClass = LinkShareSheetViewModel.class;
                signature = "shareToDirect(Ljava/lang/String;)V";
                name = "shareToDirect";
                break;
            case 33:
                ownerClass = MessagingShareSheetViewModel.class;
                signature = "showIneligibleUserToast(Lcom/dalnera/barcelona/share/model/DirectShareTarget;)V";
                name = "showIneligibleUserToast";
                break;
            case 34:
                ownerClass = ShareSheetViewModel.class;
                signature = "onComposerFocusChanged(Landroidx/compose/ui/focus/FocusState;)V";
                name = StringTable4.lookupString(402);
                break;
            case 35:
                ownerClass = ShareSheetViewModel.class;
                signature = "showIneligibleUserToast(Lcom/dalnera/barcelona/share/model/DirectShareTarget;)V";
                name = "showIneligibleUserToast";
                break;
            case 36:
                ownerClass = ShareSheetViewModel.class;
                signature = "updateSearchQuery(Landroidx/compose/ui/text/input/TextFieldValue;)V";
                name = "updateSearchQuery";
                break;
            case 37:
                ownerClass = DeviceUtils.class;
                signature = "isInstagramAppInstalled(Landroid/content/Context;)Z";
                name = "isInstagramAppInstalled";
                break;
            case 38:
                ownerClass = CaptionEditorViewModel.class;
                signature = "onRemoveAllHighlightsClicked(Ljava/lang/String;)V";
                name = "onRemoveAllHighlightsClicked";
                break;
            // 39 and 49 share this entry, and invoke runs the same forwarding code for both.
            case 39:
            case 49:
                ownerClass = CaptionEditorViewModel.class;
                signature = "onTextUpdate(Lcom/dalnera/basel/text/composer/viewmodel/TranscriptTextUpdate;)V";
                name = "onTextUpdate";
                break;
            case 40:
            // 40 and 50 share this entry, and both forward to onDeleteCaption in invoke.
            case 50:
                ownerClass = CaptionEditorViewModel.class;
                signature = "onDeleteCaption(Ljava/lang/String;)V";
                name = "onDeleteCaption";
                break;
            case 41:
            // 41 and 48 share this entry; invoke commits pending edits and applies the merge
            // update for both.
            case 48:
                ownerClass = CaptionEditorViewModel.class;
                signature = "onMergeUpdate(Lcom/dalnera/basel/text/composer/viewmodel/MergeUpdate;)V";
                name = "onMergeUpdate";
                break;
            case 42:
                ownerClass = CaptionEditorViewModel.class;
                signature = "onAutoHighlightButtonClicked(Ljava/lang/String;)V";
                name = "onAutoHighlightButtonClicked";
                break;
            case 43:
                ownerClass = CaptionEditorViewModel.class;
                signature = "onTimestampClicked(Ljava/lang/String;)V";
                name = "onTimestampClicked";
                break;
            case 44:
                ownerClass = CaptionEditorViewModel.class;
                signature = "onPunctuationToggled(Z)V";
                name = "onPunctuationToggled";
                break;
            case 45:
                ownerClass = CaptionEditorViewModel.class;
                signature = "onCapitalizationChanged(Lcom/dalnera/creation/capture/quickcapture/karaoke/model/CaptionCapitalizationMode;)V";
                name = "onCapitalizationChanged";
                break;
            case 46:
                ownerClass = CaptionEditorViewModel.class;
                signature = "onLineBreakModeChanged(Lcom/dalnera/creation/capture/quickcapture/karaoke/model/CaptionLineBreakMode;)V";
                name = "onLineBreakModeChanged";
                break;
            case 47:
                ownerClass = CaptionEditorViewModel.class;
                signature = "onLinesPerPageChanged(I)V";
                name = "onLinesPerPageChanged";
                break;
            // Three indices share this entry, and invoke applies the font the same way for each of
            // them.
            case 51:
            case 52:
            case 55:
                ownerClass = ChatController.class;
                signature = "onRemoteFontTileSettled(Lcom/dalnera/ui/text/TextFormat;)V";
                name = "onRemoteFontTileSettled";
                break;
            case 53:
                ownerClass = KitFontsViewModel.class;
                signature = "onCardVisible(Ljava/lang/String;)V";
                name = StringLookup4.lookupString(627);
                break;
            case 54:
                ownerClass = IndexSelector.class;
                signature = "setSelectedIndex(Ljava/lang/Integer;)V";
                name = "setSelectedIndex";
                break;
            case 56:
                ownerClass = ChatController.class;
                signature = "onFontSizeSliderChange(F)V";
                name = "onFontSizeSliderChange";
                break;
            case 57:
                ownerClass = SavedTextPathStore.class;
                signature = "delete(Lcom/dalnera/basel/text/path/SavedTextPath;)V";
                name = "delete";
                break;
            case 58:
                ownerClass = ChatController.class;
                signature = "onTextTemplateSettled(Lcom/dalnera/basel/text/composer/model/TextTemplate;)V";
                name = "onTextTemplateSettled";
                break;
            case 59:
                ownerClass = StateResetHolder.class;
                signature = "open(Lcom/dalnera/creation/capture/quickcapture/karaoke/model/KaraokeCaptionStickerStyle;)V";
                name = "open";
                break;
            case 60:
            // invoke has no branch for 60 or 65, so these indices reach its default branch, which
            // writes the transcript flag.
            case 65:
                ownerClass = ChatController.class;
                signature = "updateIsTranscriptEdited(Z)V";
                name = "updateIsTranscriptEdited";
                break;
            case 61:
                ownerClass = ChatController.class;
                signature = "setCurrentToolState(Lcom/dalnera/basel/text/composer/model/TextComposerToolState;)V";
                name = "setCurrentToolState";
                break;
            case 62:
                ownerClass = ChatController.class;
                signature = "onCaptionTemplateCategorySelected(Lcom/dalnera/basel/text/composer/model/CaptionTemplateCategory;)V";
                name = "onCaptionTemplateCategorySelected";
                break;
            case 63:
                ownerClass = ChatController.class;
                signature = "updateTextAlignmentToolIcon(Lcom/dalnera/ui/text/TextAlignment;)V";
                name = "updateTextAlignmentToolIcon";
                break;
            case 64:
                ownerClass = ChatController.class;
                signature = "updateTextEmphasisToolIcon(Lcom/dalnera/ui/text/TextEmphasisMode;)V";
                name = "updateTextEmphasisToolIcon";
                break;
            case 66:
                ownerClass = ChatController.class;
                signature = "updateCaptionStickerClientModelList(Lcom/dalnera/ui/widget/interactive/InteractiveDrawableContainer;)V";
                name = "updateCaptionStickerClientModelList";
                break;
            case 67:
                ownerClass = ChatController.class;
                signature = "undoCaptionStyle(Lcom/dalnera/ui/widget/interactive/InteractiveDrawableContainer;)V";
                name = "undoCaptionStyle";
                break;
            case 68:
                ownerClass = ChatController.class;
                signature = "redoCaptionStyle(Lcom/dalnera/ui/widget/interactive/InteractiveDrawableContainer;)V";
                name = "redoCaptionStyle";
                break;
            case 69:
                ownerClass = ChatController.class;
                signature = "onTranscriptUndo(Lcom/dalnera/ui/widget/interactive/InteractiveDrawableContainer;)V";
                name = "onTranscriptUndo";
                break;
            // Index 70 and every unlisted index end up here.
            default:
                ownerClass = ChatController.class;
                signature = "onTranscriptRedo(Lcom/dalnera/ui/widget/interactive/InteractiveDrawableContainer;)V";
                name = "onTranscriptRedo";
                break;
        }
        // The order owner, name, descriptor is what the private constructor reads; changing it
        // would pass a String where a Class is cast.
        return new Object[]{ownerClass, name, signature};
    }

    /**
     * Runs the branch for dispatchIndex. Direct casts of obj throw ClassCastException on the wrong
     * type, while other branches convert through ComposerUtils helpers. Branches return
     * Unit.INSTANCE except where noted: 4, 5, 14, 21 and 37 give a Boolean, 6 a list, 20 the fetch
     * result and 29 an Integer.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.dispatchIndex) {
            // While saveStatus is InProgress the call returns without touching toggleState.
            case 0: {
                String petId = (String) obj;
                ProfileEditorViewModel viewModel = (ProfileEditorViewModel) this.receiver;
                if (viewModel.saveStatus.getValue() != SaveStatus.InProgress) {
                    // The replacement copies every field of the value just read and puts petId in
                    // the fourth constructor slot. When ANV returns false the value is read again,
                    // so the copied fields come from the latest read.
                    ARP toggleState = viewModel.toggleState;
                    Object current;
                    ToggleState8 state;
                    // retry the compare-and-set until no concurrent update interferes
                    do {
                        current = toggleState.getValue();
                        state = (ToggleState8) current;
                    } while (!toggleState.ANV(current, new ToggleState8(state.primaryValue, state.secondaryValue, state.primaryLabel, petId, state.options, state.isPrimary, state.isEnabled, state.isLocked)));
                }
                return Unit.INSTANCE;
            }
            // Uses the same save-in-progress guard as index 0. The raw argument is stored under
            // the key without conversion, and nothing is written when bioLinkMapper is null.
            case 1: {
                ProfileEditorViewModel viewModel = (ProfileEditorViewModel) this.receiver;
                if (viewModel.saveStatus.getValue() != SaveStatus.InProgress) {
                    BioLinkStateMapper mapper = viewModel.bioLinkMapper;
                    if (mapper != null) {
                        mapper.repository.put("profile_update_post_is_on", obj);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Boolean isOn = (Boolean) obj;
                ProfileEditorViewModel viewModel = (ProfileEditorViewModel) this.receiver;
                // Both conditions must hold, no save in progress and isLiveChatsAllowed true;
                // otherwise the draft keeps its current value.
                if (viewModel.saveStatus.getValue() != SaveStatus.InProgress && viewModel.isLiveChatsAllowed()) {
                    ARP draftFlow = viewModel.draftHolder.draftFlow;
                    Object current;
                    // The loop has an empty body. Its condition reads the current draft, applies
                    // withShowLiveChats to it and tries ANV, repeating until ANV returns true.
                    while (!draftFlow.ANV(current = draftFlow.getValue(), ProfileDraft.withShowLiveChats((ProfileDraft) current, isOn))) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                boolean enabled = ComposerUtils.toBoolean(obj);
                ProfileEditorViewModel viewModel = (ProfileEditorViewModel) this.receiver;
                // When the gate read from configSource is on, the cover image is reset and enabled
                // is ignored. Only with the gate off is the toggle value applied. For example,
                // gate on with enabled true still resets.
                if (ComposerUtils.isGateEnabled(ComposerUtils.readConfig(viewModel.configSource), 36318402369366220L)) {
                    ProfileEditorViewModel.resetCoverImage(viewModel);
                } else {
                    viewModel.setCoverImageInHome(enabled);
                }
                return Unit.INSTANCE;
            }
            // 4 and 5 differ only in the gate id. The argument must be a non-null ConfigReader,
            // and the boxed result of isGateEnabled is returned.
            case 4:
                Preconditions.requireNonNull((ConfigReader) obj);
                return Boolean.valueOf(ComposerUtils.isGateEnabled((ConfigReader) obj, 36330655910816836L));
            case 5:
                Preconditions.requireNonNull((ConfigReader) obj);
                return Boolean.valueOf(ComposerUtils.isGateEnabled((ConfigReader) obj, 36331579328458750L));
            case 6:
                // Returns what changedProfileUpdateFields yields. The view model comes from
                // ComposeUtils2.getReceiverOf called with the draft and this reference, not from
                // the receiver field.
                return ProfileEditorViewModel.changedProfileUpdateFields((ProfileEditorViewModel) ComposeUtils2.getReceiverOf((ProfileDraft) obj, this), (ProfileDraft) obj);
            case 7: {
                String input = ComposerUtils.asString(obj);
                NewsletterEditorViewModel viewModel = (NewsletterEditorViewModel) this.receiver;
                // The URL is normalized once, outside the retry loop. The stored URL is the
                // normalized form, and other draft fields are copied from the value read.
                String normalizedUrl = ComposeFactory.normalizeName(input);
                ARP flow = viewModel.flow;
                Object current;
                MessageDraft draft;
                Integer state;
                do {
                    current = flow.getValue();
                    draft = (MessageDraft) current;
                    // ENABLED only when the normalized URL differs from currentName and passes
                    // BooleanUtils.isValid. A URL equal to currentName yields DEFAULT even when
                    // valid, and so does an invalid new URL.
                    state = !Preconditions.areEqual(normalizedUrl, viewModel.currentName) && BooleanUtils.isValid(normalizedUrl) ? Constants2.ENABLED : Constants2.DEFAULT;
                } while (!flow.ANV(current, MessageDraft.create(state, normalizedUrl, draft.label, draft.hidden, draft.pinned, draft.locked, draft.archived, draft.favorite, draft.visible, draft.enabled)));
                return Unit.INSTANCE;
            }
            case 8: {
                String input = (String) obj;
                // Follows the rule of index 7, but compares against originalUrl and writes through
                // PodcastEditorState.copyWith, whose remaining arguments are passed exactly as
                // written.
                ProfilePodcastsEditorViewModel viewModel = (ProfilePodcastsEditorViewModel) ViewMathUtils.getReceiverWithIndex(input, this, 0);
                String normalizedUrl = ComposeFactory.normalizeName(input);
                ARP state = viewModel.state;
                Object current;
                while (!state.ANV(current = state.getValue(), PodcastEditorState.copyWith((PodcastEditorState) current, !Preconditions.areEqual(normalizedUrl, viewModel.originalUrl) && BooleanUtils.isValid(normalizedUrl) ? Constants2.ENABLED : Constants2.DEFAULT, normalizedUrl, 65532, false))) {
                }
                return Unit.INSTANCE;
            }
            case 9: {
                boolean accepted = ComposerUtils.toBoolean(obj);
                PodcastOnboardingViewModel viewModel = (PodcastOnboardingViewModel) this.receiver;
                UserSession session = viewModel.userSession;
                PodcastLoggingContext loggingContext = viewModel.loggingContext;
                EntryPoint entryPoint = viewModel.entryPoint;
                // A true prompt result is logged as SUCCESS and false as FAILURE. The session id
                // comes from pushSource, and the three null arguments leave those logging slots
                // empty.
                ResultStatus status = accepted ? ResultStatus.SUCCESS : ResultStatus.FAILURE;
                String sessionId = viewModel.pushSource.sessionId;
                ProfileLoggingHelper.logSetupAction(ActionKind.OS_PUSH_PROMPT, entryPoint, status, loggingContext, session, null, null, null, sessionId);
                return Unit.INSTANCE;
            }
            case 10: {
                boolean enabled = ComposerUtils.toBoolean(obj);
                ProfileSyncHolder syncHolder = ((ProfileViewModel) this.receiver).syncHolder;
                InboxSnapshotEmitter emitter = syncHolder.emitter;
                // The work is launched on syncHolder.scopeHolder and not awaited, so this callback
                // returns before the launched coroutine runs or finishes.
                ComposerUtils.launchTask(new CoroutineStepLambda(syncHolder, emitter, null, 2, enabled), syncHolder.scopeHolder);
                return Unit.INSTANCE;
            }
            case 11: {
                ThreadTarget target = (ThreadTarget) obj;
                ThreadComposerState threadComposerState = ((ProfileViewModel) ComposeUtils2.getReceiverOf(target, this)).threadState;
                // With no threadState the call is a no-op.
                if (threadComposerState != null) {
                    ARP stateFlow = threadComposerState.stateFlow;
                    Object current;
                    ThreadUiState threadUiState;
                    Integer selection;
                    do {
                        current = stateFlow.getValue();
                        threadUiState = (ThreadUiState) current;
                        // Only ordinals 0 and 1 are handled: 0 selects Constants2.DEFAULT, 1
                        // selects Constants2.ALTERNATE, and any other ordinal throws from
                        // ComposerUtils.unexpectedState. The remaining ThreadUiState fields are
                        // copied from the value read.
                        int ordinal = target.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw ComposerUtils.unexpectedState();
                            }
                            selection = Constants2.ALTERNATE;
                        } else {
                            selection = Constants2.DEFAULT;
                        }
                    } while (!stateFlow.ANV(current, ThreadUiState.copyWith(threadUiState.request, selection, threadUiState.mode, threadUiState.cursor, threadUiState.isLoading)));
                }
                return Unit.INSTANCE;
            }
            case 12: {
                NotifFrequency frequency = (NotifFrequency) obj;
                ThreadComposerState threadComposerState = ((ProfileViewModel) ViewMathUtils.getReceiverWithIndex(frequency, this, 0)).threadState;
                if (threadComposerState != null) {
                    nbm phaseFlow = threadComposerState.phaseFlow;
                    // The current tab picks the target. Tab 2 gives THREADS and tab 3 gives
                    // REPLIES; tabs 0 and 1 return without any action, and any other value throws.
                    // For example, tab 3 with a threadId and a non-DEFAULT mode launches the task
                    // for REPLIES.
                    int tab = ((ThreadUiState) phaseFlow.getValue()).tab.intValue();
                    ThreadTarget threadTarget;
                    if (tab != 2) {
                        if (tab != 3) {
                            if (tab != 0 && tab != 1) {
                                throw ComposerUtils.unexpectedState();
                            }
                            return Unit.INSTANCE;
                        }
                        threadTarget = ThreadTarget.REPLIES;
                    } else {
                        threadTarget = ThreadTarget.THREADS;
                    }
                    String threadId = threadComposerState.threadId;
                    // The task launches only when a threadId exists and mode is not DEFAULT. The
                    // flow value is read again here instead of reusing the earlier read.
                    if (threadId != null && ((ThreadUiState) phaseFlow.getValue()).mode != Constants2.DEFAULT) {
                        ComposerUtils.launchTask(new ContinuationTask2(frequency, threadTarget, threadComposerState, threadId, null), threadComposerState.scope);
                    }
                }
                return Unit.INSTANCE;
            }
            case 13:
                ((AvatarBoundsHolder) this.receiver).state.publish(obj);
                return Unit.INSTANCE;
            case 14: {
                String cardId = ComposerUtils.asString(obj);
                ProfileViewModel profileViewModel = (ProfileViewModel) this.receiver;
                boolean handled = false;
                // The live chat id is the text of the banner item. It is found only when a banner
                // state exists, converts to a TextItem and has a textSpec; in every other case it
                // stays null.
                ProfileBannerState bannerState = InteropHelpers.getProfileBannerState(profileViewModel);
                String liveChatId = null;
                FeedItemMarker bannerItem = bannerState != null ? ProfileViewModel.toItem(bannerState, profileViewModel) : null;
                if (bannerItem instanceof TextItem) {
                    TextSpec textSpec = ((TextItem) bannerItem).textSpec;
                    if (textSpec != null) {
                        liveChatId = textSpec.text;
                    }
                }
                // equals is called on cardId, so a null liveChatId simply compares false. The
                // result is true only when the tap was logged, and it is boxed on return.
                if (cardId.equals(liveChatId)) {
                    ProfileViewModel.logThreadAction(ThreadActionType.LIVE_CHAT_TAP, profileViewModel, cardId);
                    handled = true;
                }
                return handled;
            }
            case 15: {
                String cardId = ComposerUtils.asString(obj);
                ProfileViewModel profileViewModel = (ProfileViewModel) this.receiver;
                // Uses the same banner lookup as index 14, but logs an impression instead of a tap
                // and returns Unit in every case.
                ProfileBannerState bannerState = InteropHelpers.getProfileBannerState(profileViewModel);
                String liveChatId = null;
                FeedItemMarker bannerItem = bannerState != null ? ProfileViewModel.toItem(bannerState, profileViewModel) : null;
                if (bannerItem instanceof TextItem) {
                    TextSpec textSpec = ((TextItem) bannerItem).textSpec;
                    if (textSpec != null) {
                        liveChatId = textSpec.text;
                    }
                }
                if (cardId.equals(liveChatId)) {
                    ProfileViewModel.logThreadAction(ThreadActionType.LIVE_CHAT_IMPRESSION, profileViewModel, cardId);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                String username = ComposerUtils.asString(obj);
                ThreadsQRCodeCameraActivity threadsQRCodeCameraActivity = (ThreadsQRCodeCameraActivity) this.receiver;
                // FIRST_CAMERA_OPEN is logged at most once per activity instance, because
                // loggedOpen is set right after the first log. Index 17 does not log it.
                if (!threadsQRCodeCameraActivity.loggedOpen) {
                    ((ProfileEventLogger) threadsQRCodeCameraActivity.eventLogger.getValue()).logEvent(QrCodeEvent.FIRST_CAMERA_OPEN);
                    threadsQRCodeCameraActivity.loggedOpen = true;
                }
                // The scanned username travels back in the intent extra. finish() is called only
                // after launchForResult has returned.
                Intent intent = new Intent();
                intent.putExtra("scan_qr_code_username", username);
                ActivityLauncher.launchForResult(threadsQRCodeCameraActivity, intent, EventLoggerFactory.createLogger(ObjectHelpers.getSettings(threadsQRCodeCameraActivity.userSession)), "ThreadsQRCodeCameraActivity_closeCameraAndFinishForUsername", -1);
                threadsQRCodeCameraActivity.finish();
                return Unit.INSTANCE;
            }
            case 17: {
                String dogfoodingSessionId = ComposerUtils.asString(obj);
                ThreadsQRCodeCameraActivity threadsQRCodeCameraActivity = (ThreadsQRCodeCameraActivity) this.receiver;
                // Mirrors index 16 with the dogfooding session id under its own extra key and its
                // own tag string, but skips the first-open logging.
                Intent intent = new Intent();
                intent.putExtra("scan_qr_code_dogfooding_session_id", dogfoodingSessionId);
                ActivityLauncher.launchForResult(threadsQRCodeCameraActivity, intent, EventLoggerFactory.createLogger(ObjectHelpers.getSettings(threadsQRCodeCameraActivity.userSession)), "ThreadsQRCodeCameraActivity_closeCameraAndFinishForDogfoodingSession", -1);
                threadsQRCodeCameraActivity.finish();
                return Unit.INSTANCE;
            }
            case 18: {
                PodcastPromptRequest request = (PodcastPromptRequest) obj;
                ProfileViewModel viewModel = (ProfileViewModel) ComposeUtils2.getReceiverOf(request, this);
                ProfilePodcastPromptsUseCase promptsUseCase = viewModel.promptsUseCase;
                // Two deferred callbacks on the same view model, told apart by the indices 69 and
                // 70; the first also serves as the skip path below.
                ProfileDeferredCallback onSkipped = new ProfileDeferredCallback(viewModel, 69);
                ProfileDeferredCallback onLoaded = new ProfileDeferredCallback(viewModel, 70);
                String feedUrl = request.feedUrl;
                // forceRefresh is set before requestPrompts so that the request just below sees
                // it. This branch only ever sets it to true.
                if (request.markForRefresh) {
                    promptsUseCase.forceRefresh = true;
                }
                // Without a feed URL the skip callback runs at once and no request is made.
                if (feedUrl == null) {
                    onSkipped.invoke();
                } else {
                    // The last argument is true when ignoreLastUpdate is set or the previous
                    // update reported new items. With lastUpdate null, only ignoreLastUpdate
                    // decides.
                    promptsUseCase.requestPrompts(feedUrl, onSkipped, onLoaded, request.ignoreLastUpdate || (promptsUseCase.lastUpdate != null ? promptsUseCase.lastUpdate.hasNewItems : false));
                }
                return Unit.INSTANCE;
            }
            case 19:
                ProfileViewModel.setPrivateFeedErrorHold((ProfileViewModel) this.receiver, ComposerUtils.toBoolean(obj));
                return Unit.INSTANCE;
            case 20:
                // The continuation is passed through and fetch's result returned unchanged. For a
                // suspending call this may be the coroutine-suspended marker instead of a value.
                return ((LinkedIgStoryAccountRepository) this.receiver).fetch((Continuation) obj);
            case 21:
                // Rejects a null reactor before the static check and returns its boxed result.
                Preconditions.requireNonNull((HighlightReactor) obj);
                return Boolean.valueOf(SearchResultFilter.isDisplayable((HighlightReactor) obj));
            case 22: {
                ImmutableList filters = (ImmutableList) obj;
                ((TopicSettingsViewModel) ComposeUtils2.getReceiverOf(filters, this)).replaceSearchFilters(filters);
                return Unit.INSTANCE;
            }
            case 23: {
                String topicId = ComposerUtils.asString(obj);
                TopicSettingsViewModel topicSettingsViewModel = (TopicSettingsViewModel) this.receiver;
                ARP headerState = topicSettingsViewModel.headerState;
                String headerName = ((ThreadHeader) headerState.getValue()).name;
                // An empty header name skips the launch entirely. The header value is read from
                // the flow a second time for the coroutine.
                if (headerName.length() > 0) {
                    ComposerUtils.launchTask(new SourcesBottomSheetCoroutine(headerState.getValue(), topicSettingsViewModel, headerName, topicId, null, 3), ScopeProvider2.scopeOf(topicSettingsViewModel));
                }
                return Unit.INSTANCE;
            }
            case 24: {
                CommunityRecommendationResult recommendation = (CommunityRecommendationResult) obj;
                RecommendedUsersViewModel recommendedUsersViewModel = (RecommendedUsersViewModel) ComposeUtils2.getReceiverOf(recommendation, this);
                // Does nothing when the community id is already in joinedIds or fetchCommunity
                // returns null. Otherwise the click toggles membership: a community the use case
                // reports as joined is left and logged as LEAVE_ATTEMPT, and any other is joined
                // and logged as JOIN.
                if (!((Set) recommendedUsersViewModel.joinedIds.getValue()).contains(recommendation.communityId)) {
                    CommunityBadge2 community = recommendation.source.fetchCommunity();
                    if (community != null) {
                        TopicCommunityUseCase topicUseCase = recommendedUsersViewModel.topicUseCase;
                        if (topicUseCase.isJoined(community.id)) {
                            ShareAnalytics.logJoin(JoinAction.LEAVE_ATTEMPT, recommendedUsersViewModel.entryPoint, recommendedUsersViewModel.userSession, community.name);
                            topicUseCase.leave(community);
                        } else {
                            ShareAnalytics.logJoin(JoinAction.JOIN, recommendedUsersViewModel.entryPoint, recommendedUsersViewModel.userSession, community.name);
                            RecommendedUsersViewModel.join(recommendedUsersViewModel, community, new ProfileFeedUpdateLambda(community, recommendedUsersViewModel, null, 4));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 25: {
                String feedUrl = (String) obj;
                PodcastRssFeedSettingsViewModel viewModel = (PodcastRssFeedSettingsViewModel) ViewMathUtils.getReceiverWithIndex(feedUrl, this, 0);
                // The state keeps the raw feedUrl, newlines included, while only the stripped form
                // is validated and handed to the coroutine.
                String normalizedUrl = FeedUrlFormatter.stripNewlines(feedUrl);
                ARP state = viewModel.state;
                Object current;
                FeedSettingsState settings;
                do {
                    current = state.getValue();
                    settings = (FeedSettingsState) current;
                } while (!state.ANV(current, FeedSettingsState.copyWith(null, null, FeedSourceKind.MANUAL, settings, feedUrl, null, null, null, 65287, false, false, false, false, false, false, false, false)));
                // Any earlier job is cancelled before a new one may start, so at most one job
                // launched here is referenced by the view model. A blank or invalid URL cancels
                // without replacement and leaves the cancelled job in the field.
                SuspendCancellable job = viewModel.job;
                if (job != null) {
                    job.cancel(null);
                }
                if (!StringUtils2.isBlank(normalizedUrl) && BooleanUtils.isValid(normalizedUrl)) {
                    viewModel.job = ObjectHelpers.launchCoroutine(new SuspendingTask3(viewModel, normalizedUrl, null, 44), ScopeProvider2.scopeOf(viewModel));
                }
                return Unit.INSTANCE;
            }
            case 26: {
                boolean accepted = ComposerUtils.toBoolean(obj);
                AccountSettingsPushPrompt prompt = (AccountSettingsPushPrompt) this.receiver;
                // The entry point is fixed to ACCOUNT_SETTINGS and the session-id slot is null.
                // The prompt is dismissed only after the result is logged.
                ProfileLoggingHelper.logSetupAction(ActionKind.OS_PUSH_PROMPT, EntryPoint.ACCOUNT_SETTINGS, accepted ? ResultStatus.SUCCESS : ResultStatus.FAILURE, prompt.context, prompt.userSession, null, null, null, null);
                AccountSettingsPushPrompt.dismiss(prompt);
                return Unit.INSTANCE;
            }
            case 27: {
                String url = ComposerUtils.asString(obj);
                ARP stateFlow = ((ProfileLinkEditor) this.receiver).stateFlow;
                Object current;
                do {
                    current = stateFlow.getValue();
                } while (!QuestLinkState.applyLinkChange((QuestLinkState) current, current, url, null, stateFlow));
                return Unit.INSTANCE;
            }
            case 28: {
                String linkName = ComposerUtils.asString(obj);
                ARP stateFlow = ((ProfileLinkEditor) this.receiver).stateFlow;
                Object current;
                QuestLinkState linkState;
                do {
                    current = stateFlow.getValue();
                    linkState = (QuestLinkState) current;
                } while (!stateFlow.ANV(current, QuestLinkState.copyWith(linkState.url, linkName, linkState.title, null, linkState.isDefault, linkState.isVerified, linkState.isSaved)));
                return Unit.INSTANCE;
            }
            case 29:
                // Resolves a color resource id to a color int through Resources.getColor. An
                // unknown id throws Resources.NotFoundException.
                return Integer.valueOf(((PostStickerDrawable) this.receiver).resources.getColor(ComposerUtils.asInt(obj)));
            case 30: {
                int targetIndex = ComposerUtils.asInt(obj);
                ARP flow = ((IgStoryPreviewViewModel) this.receiver).flow;
                Object current;
                StoryPreviewState state;
                do {
                    current = flow.getValue();
                    state = (StoryPreviewState) current;
                    // State changes only when it isReady, the index lies in 0..size-1 and differs
                    // from selectedIndex. With 3 items, index 3, index -1 or the already selected
                    // index leaves the state as read, and ANV is still called with that same
                    // object.
                    if (state.isReady() && targetIndex >= 0) {
                        List items = state.items;
                        if (targetIndex < items.size() && state.selectedIndex != targetIndex) {
                            String title = ((TitleHolder) items.get(targetIndex)).title;
                            // The new state takes its source and title from the chosen item and
                            // stores targetIndex as the selection; all other fields are copied.
                            state = new StoryPreviewState(((TitleHolder) items.get(targetIndex)).source, state.loading, state.iconRes, state.labelRes, state.primaryText, state.secondaryText, title, state.items, targetIndex, state.isVisible, state.isEnabled, state.isSelected, state.isPinned);
                        }
                    }
                } while (!flow.ANV(current, state));
                return Unit.INSTANCE;
            }
            case 31: {
                ShareItem2 target = (ShareItem2) obj;
                ((LinkShareSheetViewModel) ComposeUtils2.getReceiverOf(target, this)).showIneligibleUserToast(target);
                return Unit.INSTANCE;
            }
            case 32:
                ((LinkShareSheetViewModel) this.receiver).shareToDirect((String) obj);
                return Unit.INSTANCE;
            case 33: {
                ShareItem2 target = (ShareItem2) obj;
                ((MessagingShareSheetViewModel) ComposeUtils2.getReceiverOf(target, this)).showIneligibleUserToast(target);
                return Unit.INSTANCE;
            }
            case 34: {
                FocusState focusState = (FocusState) obj;
                ARP viewState = ((ShareSheetViewModel) ViewMathUtils.getReceiverWithIndex(focusState, this, 0)).viewState;
                Object current;
                // Uses the empty-body loop of index 2: the condition reduces the current view
                // state with the focus change and retries until ANV accepts it.
                while (!viewState.ANV(current = viewState.getValue(), ShareMessageBuilder.reduce(focusState, (ShareMessageBuilder) current))) {
                }
                return Unit.INSTANCE;
            }
            case 35: {
                ShareItem2 shareItem = (ShareItem2) obj;
                ((ShareSheetViewModel) ComposeUtils2.getReceiverOf(shareItem, this)).showIneligibleUserToast(shareItem);
                return Unit.INSTANCE;
            }
            case 36: {
                TextFieldValue query = (TextFieldValue) obj;
                ((ShareSheetViewModel) ComposeUtils2.getReceiverOf(query, this)).updateSearchQuery(query);
                return Unit.INSTANCE;
            }
            case 37:
                // The argument is converted with ViewMathUtils.asContext before the install check,
                // and the boxed result is returned.
                return Boolean.valueOf(DeviceUtils.isInstagramAppInstalled(ViewMathUtils.asContext(obj)));
            case 38: {
                String targetId = (String) obj;
                CaptionEditorViewModel captionEditorViewModel = (CaptionEditorViewModel) this.receiver;
                ChatController controller = captionEditorViewModel.editor;
                InteractiveDrawableContainer container = CaptionEditorViewModel.containerOf(captionEditorViewModel);
                // The container is attached and onChange notified before the action is built and
                // dispatched. Afterwards panel.onClose receives true through setAndNotify. Index
                // 42 follows the same sequence with an AutoHighlightAction.
                ChatController.attachContainer(controller, container);
                PanelState3 panel = controller.panel;
                panel.onChange.invoke(container);
                ChatController model = panel.model;
                RemoveHighlightsAction action = new RemoveHighlightsAction(0);
                action.targetId = targetId;
                // publish the field write before the action is handed over
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                model.dispatch(action);
                ComposeFactory.setAndNotify(true, panel.onClose);
                // Only this branch refreshes the session's video repository, after the action has
                // been dispatched.
                VideoRepository.getFor(captionEditorViewModel.userSession).refresh();
                return Unit.INSTANCE;
            }
            case 39: {
                TranscriptTextUpdate transcriptTextUpdate = (TranscriptTextUpdate) obj;
                ((CaptionEditorViewModel) ComposeUtils2.getReceiverOf(transcriptTextUpdate, this)).onTextUpdate(transcriptTextUpdate);
                return Unit.INSTANCE;
            }
            case 40:
                ((CaptionEditorViewModel) this.receiver).onDeleteCaption(ComposerUtils.asString(obj));
                return Unit.INSTANCE;
            case 41: {
                TranscriptMergeUpdate transcriptMergeUpdate = (TranscriptMergeUpdate) obj;
                CaptionEditorViewModel viewModel = (CaptionEditorViewModel) ComposeUtils2.getReceiverOf(transcriptMergeUpdate, this);
                // Pending edits are committed before the merge update, so applyMergeUpdate works
                // on the committed state.
                CaptionEditorViewModel.commitPendingEdits(viewModel);
                ChatController controller = viewModel.editor;
                InteractiveDrawableContainer container = CaptionEditorViewModel.containerOf(viewModel);
                controller.selectionHandler.applyMergeUpdate(transcriptMergeUpdate, container);
                return Unit.INSTANCE;
            }
            case 42: {
                String targetId = (String) obj;
                CaptionEditorViewModel captionEditorViewModel = (CaptionEditorViewModel) this.receiver;
                ChatController controller = captionEditorViewModel.editor;
                InteractiveDrawableContainer container = CaptionEditorViewModel.containerOf(captionEditorViewModel);
                ChatController.attachContainer(controller, container);
                PanelState3 panel = controller.panel;
                panel.onChange.invoke(container);
                ChatController model = panel.model;
                AutoHighlightAction action = new AutoHighlightAction(0);
                action.targetId = targetId;
                // publish the field write before the action is handed over
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                model.dispatch(action);
                ComposeFactory.setAndNotify(true, panel.onClose);
                // Instead of a refresh, this branch logs a CAPTION event for the controller's
                // current target.
                ChatCache.forSession(captionEditorViewModel.userSession).logEvent(controller.currentTarget(), AdsTargetId.CAPTION, "CAPTION");
                return Unit.INSTANCE;
            }
            case 43:
                ((CaptionEditorViewModel) this.receiver).editor.onTimestampClicked(ComposerUtils.asString(obj));
                return Unit.INSTANCE;
            case 44: {
                boolean enabled = ComposerUtils.toBoolean(obj);
                CaptionEditorViewModel viewModel = (CaptionEditorViewModel) this.receiver;
                ChatController controller = viewModel.editor;
                InteractiveDrawableContainer container = CaptionEditorViewModel.containerOf(viewModel);
                CaptionState captionState = controller.captionState;
                // A history entry is recorded only when tracking is enabled and no apply is in
                // progress. The punctuation value is read from its provider before setPunctuation
                // runs, so the entry holds the setting as it was before this change, in the fifth
                // StreamSpec slot.
                if (StateChecks.isEnabled(captionState.trackingEnabled) && !captionState.isApplying) {
                    CaptionHistory history = captionState.history;
                    TextItemStyle style = InteropHelpers.getSelectedTab(captionState.source);
                    Boolean punctuation = (Boolean) captionState.punctuationProvider.invoke();
                    history.record(new StreamSpec(style, null, null, null, punctuation, null, null, false, false));
                }
                controller.captionFormatter.setPunctuation(container, enabled);
                return Unit.INSTANCE;
            }
            case 45: {
                CaptionCapitalizationMode mode = (CaptionCapitalizationMode) obj;
                CaptionEditorViewModel viewModel = (CaptionEditorViewModel) ViewMathUtils.getReceiverWithIndex(mode, this, 0);
                ChatController controller = viewModel.editor;
                InteractiveDrawableContainer container = CaptionEditorViewModel.containerOf(viewModel);
                CaptionState captionState = controller.captionState;
                // Uses the same guard and ordering as index 44. Here the previous capitalization
                // mode goes into the second StreamSpec slot before the new mode is applied.
                if (StateChecks.isEnabled(captionState.trackingEnabled) && !captionState.isApplying) {
                    CaptionHistory history = captionState.history;
                    TextItemStyle style = InteropHelpers.getSelectedTab(captionState.source);
                    CaptionCapitalizationMode previousMode = (CaptionCapitalizationMode) captionState.capitalizationProvider.invoke();
                    history.record(new StreamSpec(style, previousMode, null, null, null, null, null, false, false));
                }
                controller.captionFormatter.setCapitalization(mode, container);
                return Unit.INSTANCE;
            }
            case 46:
                ((CaptionEditorViewModel) ComposeUtils2.getReceiverOf(obj, this)).lineBreak.setMode(obj);
                return Unit.INSTANCE;
            case 47:
                ((CaptionEditorViewModel) this.receiver).pages.setLinesPerPage(ComposerUtils.asInt(obj));
                return Unit.INSTANCE;
            case 48: {
                // Runs the same code as index 41: commit pending edits, then apply the merge
                // update.
                TranscriptMergeUpdate transcriptMergeUpdate = (TranscriptMergeUpdate) obj;
                CaptionEditorViewModel viewModel = (CaptionEditorViewModel) ComposeUtils2.getReceiverOf(transcriptMergeUpdate, this);
                CaptionEditorViewModel.commitPendingEdits(viewModel);
                ChatController controller = viewModel.editor;
                InteractiveDrawableContainer container = CaptionEditorViewModel.containerOf(viewModel);
                controller.selectionHandler.applyMergeUpdate(transcriptMergeUpdate, container);
                return Unit.INSTANCE;
            }
            case 49: {
                // Runs the same code as index 39.
                TranscriptTextUpdate transcriptTextUpdate = (TranscriptTextUpdate) obj;
                ((CaptionEditorViewModel) ComposeUtils2.getReceiverOf(transcriptTextUpdate, this)).onTextUpdate(transcriptTextUpdate);
                return Unit.INSTANCE;
            }
            case 50:
                ((CaptionEditorViewModel) this.receiver).onDeleteCaption(ComposerUtils.asString(obj));
                return Unit.INSTANCE;
            case 51:
                ((ChatController) ComposeUtils2.getReceiverOf((FontInfo) obj, this)).applyFont((FontInfo) obj);
                return Unit.INSTANCE;
            case 52:
                ((ChatController) ComposeUtils2.getReceiverOf((FontInfo) obj, this)).applyFont((FontInfo) obj);
                return Unit.INSTANCE;
            case 53:
                ((Map) ((KitFontsViewModel) ComposeUtils2.getReceiverOf(obj, this)).fonts.getValue()).get(obj);
                return Unit.INSTANCE;
            case 54:
                ((IndexSelector) this.receiver).setSelectedIndex((Integer) obj);
                return Unit.INSTANCE;
            case 55:
                ((ChatController) ComposeUtils2.getReceiverOf((FontInfo) obj, this)).applyFont((FontInfo) obj);
                return Unit.INSTANCE;
            case 56: {
                float sliderValue = ComposerUtils.asFloat(obj);
                ChatController controller = (ChatController) this.receiver;
                TextDraftController draftController = controller.draftController;
                // prepareUpdate runs on the draft controller before the font size changes, so the
                // update starts from a prepared draft.
                draftController.prepareUpdate();
                controller.setFontSize(sliderValue);
                return Unit.INSTANCE;
            }
            case 57: {
                SavedTextPathStore tempPathStore = (SavedTextPathStore) ComposeUtils2.getReceiverOf(obj, this);
                // Removes the argument from the current paths and saves the resulting list in one
                // call.
                SavedTextPathStore.save(tempPathStore, ListUtils4.removeItem(ViewMathUtils.getIterableValue(tempPathStore.paths), obj));
                return Unit.INSTANCE;
            }
            case 58: {
                StyleItem item = (StyleItem) obj;
                ChatController controller = (ChatController) ComposeUtils2.getReceiverOf(item, this);
                // Only TextItemStyle items carry a template; any other StyleItem is ignored.
                if (item instanceof TextItemStyle) {
                    ChatController.applyTemplate(controller, ((TextItemStyle) item).template);
                }
                return Unit.INSTANCE;
            }
            case 59: {
                StateResetHolder holder = (StateResetHolder) ComposeUtils2.getReceiverOf(obj, this);
                ChatController chatController = holder.controller;
                CropSpec cropSpec = chatController.cropSpec;
                // The crop target comes from the selected tab's extras. It and the controller flag
                // are set before the argument is published to the holder state.
                cropSpec.target = InteropHelpers.getSelectedTab(cropSpec.source).extras;
                chatController.setFlag(true);
                holder.state.publish(obj);
                return Unit.INSTANCE;
            }
            case 61: {
                PlaceholderBase toolState = (PlaceholderBase) obj;
                ((ChatController) ComposeUtils2.getReceiverOf(toolState, this)).applyPlaceholder(toolState);
                return Unit.INSTANCE;
            }
            case 62:
                ((ChatController) ComposeUtils2.getReceiverOf(obj, this)).templateCategoryState.publish(obj);
                return Unit.INSTANCE;
            case 63:
                // The argument is used only to find the controller. Bold is toggled whatever its
                // value, and italic likewise in index 64.
                ChatController.toggleBold((ChatController) ComposeUtils2.getReceiverOf(obj, this));
                return Unit.INSTANCE;
            case 64:
                ChatController.toggleItalic((ChatController) ComposeUtils2.getReceiverOf(obj, this));
                return Unit.INSTANCE;
            case 66:
                ((ChatController) this.receiver).selectionHandler.updateClientModelList((InteractiveDrawableContainer) obj);
                return Unit.INSTANCE;
            case 67: {
                InteractiveDrawableContainer container = (InteractiveDrawableContainer) obj;
                ChatController controller = (ChatController) this.receiver;
                CaptionState captionState = controller.captionState;
                CaptionHistory captionHistory = captionState.history;
                // Peeks the top undo entry. When there is one, applyStyle is called with it, its
                // result is pushed on the redo stack after the pop and trimmed, and the popped
                // spec is passed to revert. With an empty undo stack no style changes, but the
                // refresh, commit and log below still run.
                StreamSpec streamSpec = (StreamSpec) captionHistory.undoStack.peek();
                if (streamSpec != null) {
                    StreamSpec applyStyle = CaptionState.applyStyle(streamSpec, captionState, container);
                    StreamSpec previousSpec = (StreamSpec) captionHistory.undoStack.pop();
                    if (previousSpec != null) {
                        captionHistory.redoStack.addLast(applyStyle);
                        CaptionHistory.trim(captionHistory);
                    }
                    if (previousSpec != null) {
                        CaptionState.revert(previousSpec, captionState, container);
                    }
                }
                controller.styleHistory.refresh();
                UndoManager undoManager = controller.undoManager;
                undoManager.commit();
                undoManager.history.getValue();
                undoManager.draftEditor.editorState.stateFlow.getValue();
                // The logged target is ChatTarget.DEFAULT when the controller state is a
                // BaseStateTwo, otherwise defaultChatTarget(); the event id is UNDO.
                ChatCache.forSession(controller.sessionId).logEvent(controller.stateFlow.getValue() instanceof BaseStateTwo ? ChatTarget.DEFAULT : ChatController.defaultChatTarget(), AdsTargetId.UNDO, ChatController.loggingSurface());
                return Unit.INSTANCE;
            }
            case 68: {
                InteractiveDrawableContainer container = (InteractiveDrawableContainer) obj;
                ChatController controller = (ChatController) this.receiver;
                CaptionState captionState = controller.captionState;
                CaptionHistory captionHistory = captionState.history;
                // Mirrors index 67 with the stacks swapped: the redo top is applied, its result
                // pushed to the undo stack, and the event logged as REDO.
                StreamSpec streamSpec = (StreamSpec) captionHistory.redoStack.peek();
                if (streamSpec != null) {
                    StreamSpec applyStyle = CaptionState.applyStyle(streamSpec, captionState, container);
                    StreamSpec nextSpec = (StreamSpec) captionHistory.redoStack.pop();
                    if (nextSpec != null) {
                        captionHistory.undoStack.addLast(applyStyle);
                        CaptionHistory.trim(captionHistory);
                    }
                    if (nextSpec != null) {
                        CaptionState.revert(nextSpec, captionState, container);
                    }
                }
                controller.styleHistory.refresh();
                UndoManager undoManager = controller.undoManager;
                undoManager.commit();
                undoManager.history.getValue();
                undoManager.draftEditor.editorState.stateFlow.getValue();
                ChatCache.forSession(controller.sessionId).logEvent(controller.stateFlow.getValue() instanceof BaseStateTwo ? ChatTarget.DEFAULT : ChatController.defaultChatTarget(), AdsTargetId.REDO, ChatController.loggingSurface());
                return Unit.INSTANCE;
            }
            case 69: {
                InteractiveDrawableContainer container = (InteractiveDrawableContainer) obj;
                ChatController controller = (ChatController) this.receiver;
                EventLogger6 transcriptLogger = controller.transcriptLogger;
                CaptionHistory history = transcriptLogger.history;
                // 69 and 70 differ only in the UndoAction argument (3 here, 2 for redo) and the
                // logged event id.
                EventLogger6.logWithTransform(transcriptLogger, container, new UndoAction(history, 3));
                ChatCache.forSession(controller.sessionId).logEvent(controller.stateFlow.getValue() instanceof BaseStateTwo ? ChatTarget.DEFAULT : ChatController.defaultChatTarget(), AdsTargetId.UNDO, ChatController.loggingSurface());
                return Unit.INSTANCE;
            }
            case 70: {
                InteractiveDrawableContainer container = (InteractiveDrawableContainer) obj;
                ChatController controller = (ChatController) this.receiver;
                EventLogger6 transcriptLogger = controller.transcriptLogger;
                CaptionHistory history = transcriptLogger.history;
                EventLogger6.logWithTransform(transcriptLogger, container, new UndoAction(history, 2));
                ChatCache.forSession(controller.sessionId).logEvent(controller.stateFlow.getValue() instanceof BaseStateTwo ? ChatTarget.DEFAULT : ChatController.defaultChatTarget(), AdsTargetId.REDO, ChatController.loggingSurface());
                return Unit.INSTANCE;
            }
            default: {
                // Reached for 60, 65 and every index without a case, including out-of-range ones.
                // The argument is written to the selection handler's transcript flag.
                boolean edited = ComposerUtils.toBoolean(obj);
                ComposeUtils.setFlag(((ChatController) this.receiver).selectionHandler.transcriptFlag, edited);
                return Unit.INSTANCE;
            }
        }
    }
}
