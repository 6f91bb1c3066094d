/*
 * Runs one of several no-argument actions picked by switchingField, each casting the three untyped
 * fields to the types its branch expects. Branch 0 opens a settings screen, branch 1 opens a
 * back-stack entry with or without a share-image handler, branch 2 logs an education impression,
 * and any other value finishes the podcast wizard. That last path reads the presenter's current
 * state, logs the chosen design, builds a PodcastWizardResult, pops the wizard off the back stack
 * and stores the result on the entry left on top. Every branch returns Unit.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.creation.mediapicker.data.MediaPickerResult;
import com.dalnera.barcelona.podcasts.model.PodcastEpisodePreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastShowPreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastTranscriptPreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastWizardResult;
import com.dalnera.barcelona.podcasts.navigation.key.PodcastEpisodeIndexKey;
import com.dalnera.common.gallery.model.GalleryItem;
import com.dalnera.common.session.UserSession;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * One instance is fixed to one branch at construction; its field values must match the types that
 * branch casts them to, or invoke throws ClassCastException.
 */
public final class PodcastWizardAction extends Lambda implements Function0 {
  public final int switchingField;
  public final Object context;
  public final Object state;
  public final Object host;

  /**
   * The third argument is stored in host and the fourth in state, so callers must pass them in
   * that order whatever the parameter names suggest.
   */
  public PodcastWizardAction(int field, Object field0, Object field1, Object field2) {
    super(0);
    this.switchingField = field;
    this.context = field0;
    this.state = field2;
    this.host = field1;
  }

  @Override
  public final Object invoke() {
    Object obj;
    switch (this.switchingField) {
      case 0:
        EmptyArgs mapType = EmptyArgs.INSTANCE;
        NavigationOptions navigationOptions = new NavigationOptions(
          ComposerUtils.getFlag(),
          null,
          "com.garvoria.www.threads.close_threads.disclosure",
          "com.garvoria.www.threads.close_threads.disclosure",
          null, mapType, mapType,
          null, 719983200,
          0L, false
        );
        obj = this.context;
        UserSession userSession = (UserSession) this.state;
        CloseThreadsHolder holder = (CloseThreadsHolder) this.host;
        // Navigation parameters combine the holder's navigation host with the session passed in
        // state; the context field supplies both the string lookup and the Context for navigation.
        GarvoriaContext garvoriaObjectSet = GarvoriaParamsFactory.createGarvoriaParams(holder.navigationHost, userSession);
        String string = ((Context) obj).getString(2131953439);
        Boolean enabled = false;
        // The spec carries only the localized string and enabled set to false; every other slot is
        // null or false.
        SettingsSpec settingsSpec = new SettingsSpec(
          null, null, enabled, null,
          null, string, null, null, false, false
        );
        navigationOptions.navigate((Context) obj, garvoriaObjectSet, new SettingsAction(settingsSpec, null));
        break;
      case 1:
        obj = this.state;
        ShareLink shareLinkTarget = (ShareLink) this.context;
        String tertiaryInfoString = shareLinkTarget.primaryImageUrl;
        CloseThreadsEditorNavigator presenter = (CloseThreadsEditorNavigator) this.host;
        // With a primary image URL the entry is opened with a callback delegate holding the URL
        // and the link; without one it is opened plainly, so a null URL never reaches the
        // delegate.
        if (tertiaryInfoString != null) {
          ActionWithCallbackDelegate actionWithCallbackDelegate3 = new ActionWithCallbackDelegate(
            tertiaryInfoString, shareLinkTarget,
            5
          );
          presenter.navigator.openWithHandler((BackStackEntry) obj, actionWithCallbackDelegate3);
        } else {
          presenter.navigator.open((BackStackEntry) obj);
        }
        break;
      case 2:
        GemEducationInfo educationInfo = (GemEducationInfo) this.state;
        // Logging needs the info, the entrypoint and a post id that parses as a long; if any is
        // missing the branch does nothing and still returns Unit.
        if (educationInfo != null) {
          GemEntrypoint entrypoint = (GemEntrypoint) this.context;
          if (entrypoint != null) {
            AnalyticsModule analyticsModule = (AnalyticsModule) this.host;
            LoggingContext loggingContext = GemEducationLogger.CONTEXT;
            Long postId = StringUtils.toLongOrNull(educationInfo.postId);
            if (postId != null) {
              LogEvent event = CommonUtils.wrapEvent(
                AnalyticsLoggers.forContext(loggingContext, analyticsModule).newEvent("threads_gem_education_impression"), 808);
              // Fields are set and the event sent only when the wrapped event is sampled; an
              // unsampled event is dropped before any field is filled.
              if (CommonUtils.isSampled(event)) {
                event.setPostId(postId);
                event.setPageId(loggingContext.pageId);
                event.setEnum(entrypoint, "entrypoint");
                event.setString("ranking_info_token", null);
                EventFields.addItemInfo(event, null, Converters.toLoggingValue(educationInfo.itemType));
                EventSender.send(event, null);
              }
            }
          }
        }
        break;
      default:
        // Reached for any switchingField other than 0, 1 or 2; state must be the presenter, host
        // the key factory and context the wizard's own back-stack entry.
        PodcastWizardPresenter wizardPresenter = (PodcastWizardPresenter) this.state;
        UserSession session = wizardPresenter.session;
        MediaPickerOptionItemSurfaceDelegate options = wizardPresenter.uiRegistry;
        PodcastWizardState currentState = (PodcastWizardState) wizardPresenter.stateFlow.getValue();
        // When getItemAt yields null, sourceType stays null and is logged as null; a selected item
        // of any kind not tested below throws an illegal-state error.
        Object type = ListUtils.getItemAt(currentState.items, currentState.selectedIndex);
        MediaSourceType sourceType;
        if (type != null) {
          if (type instanceof LinkItem) {
            sourceType = MediaSourceType.LINK;
          } else if (type instanceof TranscriptItem) {
            sourceType = MediaSourceType.TRANSCRIPT;
          } else if (type instanceof VideoItem) {
            sourceType = MediaSourceType.VIDEO;
          } else {
            if (!(type instanceof GuestItem)) {
              throw ComposerUtils.illegalState();
            }
            sourceType = MediaSourceType.GUEST;
          }
        } else {
          sourceType = null;
        }
        String source = wizardPresenter.source;
        boolean canPublish = ComposerUtils.canPublish(session, options);
        PodcastWizardEvent designSelected = PodcastWizardEvent.DESIGN_SELECTED;
        String videoUrl = null;
        // The design-selected event is logged before the result is built, so it is sent even if a
        // later target check throws.
        PodcastWizardLogger.logEvent(designSelected, null, sourceType, null, null, options, session, null, source);
        HostNavigator navigator = ((PodcastWizardKeyFactory) this.host).host;
        BackStackEntry wizardEntry = (BackStackEntry) this.context;
        // State is read again from the flow, and the selected item is cast to WizardItem so its id
        // and item data can be fetched.
        PodcastWizardState wizardState = (PodcastWizardState) wizardPresenter.stateFlow.getValue();
        WizardItem selectedItem = (WizardItem) ListUtils.getItemAt(wizardState.items, wizardState.selectedIndex);
        PodcastWizardResult result;
        if (selectedItem != null) {
          WizardItemData itemData = wizardState.getItemData(selectedItem);
          WizardTarget target = wizardState.selection;
          // Only the episode, show and composer session id of baseResult reach the final result;
          // its other fields are discarded.
          PodcastWizardResult baseResult;
          // Episode targets, and custom targets with neither episode nor show, use the state's
          // preview models when present and buildDefaultResult otherwise; show targets always use
          // buildDefaultResult.
          if (target instanceof EpisodeTarget) {
            if (wizardState.hasPreviewModels()) {
              String sessionId = wizardPresenter.composerSessionId;
              PodcastEpisodePreviewModel episode = wizardState.selectedEpisode;
              PodcastShowPreviewModel show = wizardState.selectedShow;
              WizardMode defaultMode = WizardModes.DEFAULT;
              baseResult = new PodcastWizardResult(episode, null, null, show, null, null, null, sessionId, null,
                null, null, defaultMode, canPublish);
            } else {
              baseResult = PodcastWizardPresenter.buildDefaultResult(wizardState, wizardPresenter);
            }
          } else if (!(target instanceof ShowTarget)) {
            if (!(target instanceof CustomTarget)) {
              throw ComposerUtils.illegalState();
            }
            CustomTarget customTarget = (CustomTarget) target;
            PodcastEpisodePreviewModel customEpisode = customTarget.episode;
            if (customEpisode == null && customTarget.show == null) {
              if (wizardState.hasPreviewModels()) {
                String sessionId = wizardPresenter.composerSessionId;
                PodcastEpisodePreviewModel episode = wizardState.selectedEpisode;
                PodcastShowPreviewModel show = wizardState.selectedShow;
                WizardMode defaultMode = WizardModes.DEFAULT;
                baseResult = new PodcastWizardResult(episode, null, null, show, null, null, null, sessionId,
                  null, null, null, defaultMode, canPublish);
              } else {
                baseResult = PodcastWizardPresenter.buildDefaultResult(wizardState, wizardPresenter);
              }
            } else {
              // A custom target holding an episode or a show uses its own pair directly, even when
              // only one of them is set and the other stays null.
              String sessionId = wizardPresenter.composerSessionId;
              PodcastShowPreviewModel customShow = customTarget.show;
              WizardMode defaultMode = WizardModes.DEFAULT;
              baseResult = new PodcastWizardResult(customEpisode, null, null, customShow, null, null, null, sessionId, null,
                null, null, defaultMode, canPublish);
            }
          } else {
            baseResult = PodcastWizardPresenter.buildDefaultResult(wizardState, wizardPresenter);
          }
          Float videoAspectRatio = null;
          // Item payloads are kept only for the matching kind: transcript for TranscriptItem,
          // guest for GuestItem, and video URL plus aspect ratio for VideoItem; for other kinds
          // they stay null.
          PodcastTranscriptPreviewModel transcript = selectedItem instanceof TranscriptItem ? itemData.transcript : null;
          GuestPreview guest = selectedItem instanceof GuestItem ? itemData.guest : null;
          PodcastEpisodePreviewModel selectedEpisode = wizardState.selectedEpisode;
          PodcastShowPreviewModel selectedShow = wizardState.selectedShow;
          // The selection class maps to "episode", "show" or "custom"; any other selection class
          // throws.
          String targetType;
          if (target instanceof EpisodeTarget) {
            targetType = "episode";
          } else if (target instanceof ShowTarget) {
            targetType = "show";
          } else {
            if (!(target instanceof CustomTarget)) {
              throw ComposerUtils.illegalState();
            }
            targetType = "custom";
          }
          String itemId = selectedItem.getId();
          WizardMode mode = wizardPresenter.mode;
          boolean editing = wizardState.isEditing;
          if (selectedItem instanceof VideoItem) {
            videoUrl = itemData.videoUrl;
            videoAspectRatio = itemData.videoAspectRatio;
          }
          String resultSessionId = baseResult.composerSessionId;
          PodcastEpisodePreviewModel resultEpisode = baseResult.episode;
          PodcastShowPreviewModel resultShow = baseResult.show;
          // Example: a VideoItem under an EpisodeTarget gives targetType "episode", the item's id,
          // its video URL and aspect ratio, and null transcript and guest.
          result = new PodcastWizardResult(resultEpisode, selectedEpisode, guest, resultShow, selectedShow, transcript,
            videoAspectRatio, resultSessionId, targetType, itemId, videoUrl, mode, editing);
        } else {
          // With no selected item the result holds only the selected episode and show, session id,
          // target type, mode and editing flag.
          String sessionId = wizardPresenter.composerSessionId;
          PodcastEpisodePreviewModel selectedEpisode = wizardState.selectedEpisode;
          PodcastShowPreviewModel selectedShow = wizardState.selectedShow;
          WizardTarget target = wizardState.selection;
          String targetType;
          if (target instanceof EpisodeTarget) {
            targetType = "episode";
          } else if (target instanceof ShowTarget) {
            targetType = "show";
          } else {
            if (!(target instanceof CustomTarget)) {
              throw ComposerUtils.illegalState();
            }
            targetType = "custom";
          }
          WizardMode mode = wizardPresenter.mode;
          boolean editing = wizardState.isEditing;
          result = new PodcastWizardResult(null, selectedEpisode, null, null, selectedShow, null, null, sessionId,
            targetType, null, null, mode, editing);
        }
        // The gallery item is forwarded only when the item selected in the latest state is a
        // VideoItem; otherwise no media picker result is stored.
        PodcastWizardState latestState = (PodcastWizardState) wizardPresenter.stateFlow.getValue();
        GalleryItem galleryItem = wizardPresenter.galleryItem;
        if (!(ListUtils.getItemAt(latestState.items, latestState.selectedIndex) instanceof VideoItem)) {
          galleryItem = null;
        }
        // Pop the wizard, plus the episode index screen below it if present, then hand the results to the screen underneath.
        BackStack backStack = navigator.backStack;
        // The previous entry is captured before the wizard is popped, while it is still the entry
        // directly below the wizard, and kept only if its key class is PodcastEpisodeIndexKey.
        BackStackEntry previousEntry = backStack.getPreviousEntry();
        if (previousEntry == null
            || !Equality.areEqual(previousEntry.keyClass, CommonUtils.toKClass(PodcastEpisodeIndexKey.class))) {
          previousEntry = null;
        }
        BackStackUtils.pop(wizardEntry, backStack);
        if (previousEntry != null) {
          BackStackUtils.pop(previousEntry, backStack);
        }
        // Whatever entry is current after the pops receives the results; with no current entry or
        // no result store, nothing is delivered.
        BackStackEntry currentEntry = backStack.getCurrentEntry();
        if (currentEntry != null) {
          ResultStore resultStore = currentEntry.getResultStore();
          if (resultStore != null) {
            resultStore.set("podcast_wizard_result", result);
            if (galleryItem != null) {
              // The media picker result reuses the wizard result's session id and wraps the single
              // gallery item in a one-element list.
              String mediaSessionId = result.composerSessionId;
              List list = Collections.singletonList(galleryItem);
              EmptyExtras extras = EmptyExtras.INSTANCE;
              resultStore.set("media_picker_result", new MediaPickerResult(mediaSessionId, list, extras));
            }
          }
        }
        break;
    }
    return Unit.INSTANCE;
  }
}
