/*
 * Turns a bound receiver plus one argument into a call on a handler chosen by a fixed integer id,
 * so one class can stand in for many one-argument member references. The constructor uses the id
 * to pick the owner class, member name and JVM signature it passes to FunctionReferenceBase along
 * with the receiver, and it stores the id. invoke switches on the same id, casts the argument to
 * the type that branch expects, and acts on the receiver. Side-effect handlers return
 * Unit.INSTANCE; the others return a Boolean, a view, a session or a looked-up object. The id is
 * the only state this class adds, so the constructor's tables and the switch must be kept in step.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.node.LayoutNode;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.leadads.model.LeadGenFormBaseQuestion;
import com.dalnera.projects.domain.ExploreProjectsViewModel;
import com.dalnera.projects.domain.ProjectDetailViewModel;
import com.dalnera.quicksnap.data.repository.QuickSnapFetcher;
import com.dalnera.shortdrama.seriespage.ShortDramaSeriesPageFragment;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.view.MuseActivity;

import instagram.features.feed.tappableelements.FeedTappableElementsView;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Implements Function1, so callers invoke it with exactly one argument; the arity 1 passed to the
 * base constructor matches that.
 */
public final class MemberRefDispatcher extends FunctionReferenceBase implements Function1 {
    /**
     * Set once in the constructor and read by every invoke call. The values 16 and 17, and any
     * value outside 0 to 30, have no branch of their own and fall to the default.
     */
    public final int dispatchId;

    /**
     * The base class stores the receiver, and invoke reads it back as this.receiver or through
     * helper calls. The id must be one the switch handles, or a call does nothing more than return
     * false.
     */
    public MemberRefDispatcher(Object receiver, int id) {
        // The three ternary chains are read with the same id, so their values stay aligned. For
        // example, id 7 yields ShortDramaSeriesPageFragment, "handleMentionClicked" and a
        // String-to-void signature, and id 26 yields EndTimePickerHost, "onTimeChanged" and a
        // Calendar signature. Ids 6 to 11 share one class but each gets its own name. Ids 19 and
        // 20 share class, name and signature, as do 21 to 23. Any id above 29 or below 0 ends in
        // NamedMapAdapter with "getter".
        super(1, receiver,
                id == 0 ? LeadGenFormViewHolder2.class
                        : id == 1 ? ExploreProjectsViewModel.class
                        : id == 2 ? ProjectClickHandler.class
                        : id == 3 ? ProjectDetailViewModel.class
                        : id == 4 ? QuickSnapFetcher.class
                        : id == 5 ? SelectReelsController.class
                        : (id >= 6 && id <= 11) ? ShortDramaSeriesPageFragment.class
                        : id == 12 ? AccountCheck.class
                        : id == 13 ? HatchLaunchDialogFragment.class
                        : id == 14 ? PromoEmailCaptureBottomSheetFragment.class
                        : id == 15 ? HatchBrowserController.class
                        : (id == 16 || id == 17) ? MuseActivity.class
                        : id == 18 ? AncestorFinder.class
                        : (id == 19 || id == 20) ? ComposeHierarchyDumper.class
                        : (id >= 21 && id <= 23) ? DrawableUnwrapper.class
                        : id == 24 ? CtaSelectionController.class
                        : (id >= 25 && id <= 27) ? EndTimePickerHost.class
                        : id == 28 ? ClickToMessagingOnFeedBottomSheetFragment.class
                        : id == 29 ? FeedTappableElementsController.class
                        : NamedMapAdapter.class,
                id == 0 ? "updateAddressAutoCompletion"
                        : id == 1 ? "onDeleteButtonClick"
                        : id == 2 ? "handleResumeInProgress"
                        : id == 3 ? "onReelThumbnailsVisible"
                        : id == 4 ? "isRecentEmptyResponseUsable"
                        : id == 5 ? "onAction"
                        : id == 6 ? "handleEpisodeClicked"
                        : id == 7 ? "handleMentionClicked"
                        : id == 8 ? "logDescriptionToggle"
                        : id == 9 ? "openSeriesOverflowMenu"
                        : id == 10 ? "logFloatingCtaTap"
                        : id == 11 ? "logWatchCtaTap"
                        : id == 12 ? "getUserSessionOrNull"
                        : id == 13 ? "bind"
                        : id == 14 ? "onSubmissionResult"
                        : id == 15 ? "createView"
                        : id == 16 ? "onHatchNavigation"
                        : id == 17 ? "canHatchNavigate"
                        : id == 18 ? "ancestorOf"
                        : (id == 19 || id == 20) ? "withoutNames"
                        : (id >= 21 && id <= 23) ? "unwrapComparableDrawable"
                        : id == 24 ? "onCtaSelected"
                        : id == 25 ? "onAllDayToggled"
                        : id == 26 ? "onTimeChanged"
                        : id == 27 ? "onEndTimeChanged"
                        : id == 28 ? "setSheetLandingWaiting"
                        : id == 29 ? "handleSingleTap"
                        : "getter",
                id == 0 ? "updateAddressAutoCompletion(Lcom/dalnera/leadads/model/LeadGenAddressSuggestion;)V"
                        : id == 1 ? "onDeleteButtonClick(Ljava/lang/String;)V"
                        : id == 2 ? "handleResumeInProgress(Ljava/lang/String;)V"
                        : id == 3 ? "onReelThumbnailsVisible(Ljava/util/List;)V"
                        : id == 4 ? "isRecentEmptyResponseUsable(J)Z"
                        : id == 5 ? "onAction(Lcom/dalnera/shortdrama/selectreels/viewmodel/SelectExistingClipsAction;)V"
                        : id == 6 ? "handleEpisodeClicked(Lcom/dalnera/shortdrama/seriespage/components/ShortDramaSeriesPageEpisodeData;)V"
                        : id == 7 ? "handleMentionClicked(Ljava/lang/String;)V"
                        : id == 8 ? "logDescriptionToggle(Z)V"
                        : id == 9 ? "openSeriesOverflowMenu(Landroid/view/View;)V"
                        : id == 10 ? "logFloatingCtaTap(Ljava/lang/String;)V"
                        : id == 11 ? "logWatchCtaTap(Ljava/lang/String;)V"
                        : id == 12 ? "getUserSessionOrNull(Landroid/os/Bundle;)Lcom/dalnera/common/session/UserSession;"
                        : id == 13 ? "bind(Lcom/facebook/oxygen/preloads/integration/install/ig4a/hatch/graphql/IgHatchSocialContextData;)V"
                        : id == 14 ? "onSubmissionResult(Lcom/dalnera/sponsored/promonativebottomsheet/emailcapture/PromoEmailCaptureResult;)V"
                        : id == 15 ? "createView(Landroid/content/Context;)Landroid/view/View;"
                        : id == 16 ? "onHatchNavigation(Lcom/meta/hatch/model/NavigationUiControl;)Z"
                        : id == 17 ? "canHatchNavigate(Lcom/meta/hatch/model/NavigationUiControl;)Z"
                        : id == 18 ? "ancestorOf(Lcom/meta/viewhierarchy/compose/ComposeInspectionTables$TableNode;)Lcom/meta/viewhierarchy/compose/ComposeInspectionTables$TableNode;"
                        : (id == 19 || id == 20) ? "withoutNames(Lcom/meta/viewhierarchy/compose/ComposeHierarchyDumper$ComposeLayoutInfo;)Lcom/meta/viewhierarchy/compose/ComposeHierarchyDumper$ComposeLayoutInfo;"
                        : (id >= 21 && id <= 23) ? "unwrapComparableDrawable(Landroid/graphics/drawable/Drawable;)Landroid/graphics/drawable/Drawable;"
                        : id == 24 ? "onCtaSelected(Lcom/dalnera/creation/cta/common/Cta;)V"
                        : id == 25 ? "onAllDayToggled(Z)V"
                        : id == 26 ? "onTimeChanged(Ljava/util/Calendar;)V"
                        : id == 27 ? "onEndTimeChanged(Ljava/util/Calendar;)V"
                        : id == 28 ? "setSheetLandingWaiting(Z)V"
                        : id == 29 ? "handleSingleTap(Lcom/dalnera/feed/media/taplocation/MediaTapLocationInfo;)Z"
                        : "getter(Ljava/lang/Object;)Ljava/lang/Object;",
                0);
        // Assigned after super because a Java constructor must call super first; the arguments
        // above depend only on the parameter, not on this field.
        this.dispatchId = id;
    }

    /**
     * Each branch casts obj to its own expected type, so an argument of the wrong type for the
     * stored id fails at that cast with a ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        // The case labels mirror the ids used in the constructor's tables.
        switch (this.dispatchId) {
            // Id 0 fills the address, postal and phone fields of the lead form from one chosen
            // address suggestion.
            case 0: {
                AddressSuggestion suggestion = (AddressSuggestion) obj;
                // The form view holder is fetched once per call, and its questionViewHolders list
                // is walked as QuestionItem entries.
                LeadGenFormViewHolder2 formViewHolder = (LeadGenFormViewHolder2) IteratorUtils.receiverOf(suggestion, this);
                // Each question item is visited once, and value is reset to "" for each one. A
                // field whose part of the suggestion is null is therefore set to "" rather than
                // keeping the previous item's value.
                for (QuestionItem questionItem : (List<QuestionItem>) formViewHolder.questionViewHolders) {
                    String value = "";
                    // A country picker is updated separately from the question-type switch below.
                    // A null country code becomes "" before the display-name lookup.
                    if (questionItem instanceof CountryPicker) {
                        CountryPicker countryPicker = (CountryPicker) questionItem;
                        CountryCatalog catalog = CountryCatalog.INSTANCE;
                        Context context = ViewUtils.getContext(((FormViewHolder) formViewHolder).itemView);
                        String countryCode = suggestion.countryCode;
                        if (countryCode == null) {
                            countryCode = "";
                        }
                        countryPicker.onCountrySelected(catalog.getDisplayName(context, countryCode));
                    }
                    // The cast assumes every item in the list is a BaseQuestionItem. Items whose
                    // question is null get no field update.
                    LeadGenFormBaseQuestion question = ((BaseQuestionItem) questionItem).question;
                    if (question != null) {
                        String fieldValue;
                        // The switch uses ordinal(), so these case numbers depend on the
                        // declaration order of the question-type enum. Adding or reordering its
                        // constants changes which fields get filled. Any ordinal other than 6, 7,
                        // 8, 9, 11 or 12 hits continue and leaves its field untouched.
                        switch (question.type.ordinal()) {
                            case 6:
                                fieldValue = suggestion.addressLine1;
                                break;
                            case 7:
                                fieldValue = suggestion.addressLine2;
                                break;
                            case 8:
                            case 9:
                                fieldValue = suggestion.postalCode;
                                break;
                            // Phone fields become "" when there is no usable prefix. They become
                            // the prefix alone when the number is missing or blank after
                            // normalizing, and prefix plus number otherwise.
                            case 11:
                            case 12: {
                                String countryCode = suggestion.countryCode;
                                String phonePrefix = suggestion.phonePrefix;
                                String phoneNumber = suggestion.phoneNumber;
                                String country = null;
                                fieldValue = "";
                                if (phonePrefix != null) {
                                    String cleanPrefix = TextNormalizer.normalize(phonePrefix);
                                    if (cleanPrefix != null && cleanPrefix.length() != 0) {
                                        // Without a usable number only the prefix is filled in.
                                        fieldValue = cleanPrefix;
                                        if (phoneNumber != null) {
                                            String cleanNumber = TextNormalizer.normalize(phoneNumber);
                                            if (cleanNumber != null && cleanNumber.length() != 0) {
                                                if (countryCode != null) {
                                                    country = ObjectHelpers.normalizeCountry(countryCode);
                                                }
                                                // Only a country that normalizes to Locale.US's
                                                // country code gets "-" as the separator; any other
                                                // or missing country gets a space. Both branches put
                                                // the prefix into the builder first, so only the
                                                // separator differs.
                                                boolean isUs = NullChecks.areEqual(country, Locale.US.getCountry());
                                                StringBuilder builder = ObjectHelpers.newStringBuilder();
                                                String separator;
                                                if (isUs) {
                                                    builder.append(cleanPrefix);
                                                    separator = "-";
                                                } else {
                                                    builder.append(cleanPrefix);
                                                    separator = " ";
                                                }
                                                // The builder already holds the cleaned prefix when
                                                // the separator and cleaned number are handed to
                                                // appendAndBuild.
                                                fieldValue = StringJoins.appendAndBuild(separator, cleanNumber, builder);
                                            }
                                        }
                                    }
                                }
                                break;
                            }
                            default:
                                continue;
                        }
                        // A null part of the suggestion, such as a missing addressLine2, leaves
                        // value at "".
                        if (fieldValue != null) {
                            value = fieldValue;
                        }
                        // The question is read again here. The update is skipped when the value
                        // already equals currentValue, which avoids rebinding an unchanged field.
                        // The visible text is set first and then bindValue stores the answer, so
                        // the two stay matched.
                        LeadGenFormBaseQuestion currentQuestion = ((BaseQuestionItem) questionItem).question;
                        if (currentQuestion != null && !value.equals(currentQuestion.currentValue)) {
                            questionItem.textView.setTextProperty(value);
                            questionItem.bindValue(currentQuestion, value);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Id 1 converts the argument to a String project id and asks the view model's projects
            // store to delete that project.
            case 1: {
                String projectId = CollectionUtils4.asString(obj);
                ((ExploreProjectsViewModel) this.receiver).projectsStore.deleteProject(projectId);
                return Unit.INSTANCE;
            }
            // Id 2 launches the creation coach for the receiver, passing its session, the creation
            // config, the "project_user_prompted_topic" key and the topic.
            case 2: {
                String topic = CollectionUtils4.asString(obj);
                ProjectClickHandler projectClickHandler = (ProjectClickHandler) this.receiver;
                BaseBundle arguments = projectClickHandler.mArguments;
                if (arguments == null || !arguments.getBoolean("is_standalone_modal")) {
                    EventLogger10.getService(221);
                }
                ((CoachLauncher) EventLogger10.getService(246)).launch(projectClickHandler,
                        ObjectHelpers.getUserSession(projectClickHandler.userSession), ProjectCreationConfig.INSTANCE,
                        "project_user_prompted_topic", topic);
                return Unit.INSTANCE;
            }
            // Id 3 forwards the list of visible thumbnails unchanged to the detail view model's
            // thumbnail controller.
            case 3: {
                List thumbnails = (List) obj;
                ((ProjectDetailViewModel) IteratorUtils.receiverOf(thumbnails, this)).thumbnailController
                        .onThumbnailsVisible(thumbnails);
                return Unit.INSTANCE;
            }
            // Id 4 decides whether a recent empty response can be reused, given a time value in
            // milliseconds, and returns a boxed Boolean.
            case 4: {
                long capturedAt = CollectionUtils4.asLong(obj);
                Object receiver = this.receiver;
                // All three providers are built on every call from the same receiver. Because &&
                // short-circuits, a negative or too-large value means the second and third
                // providers are never invoked.
                ViewFactory4 maxAgeHours = new ViewFactory4(receiver, 45);
                PermalinkLazyProvider shareGlobalLimit = new PermalinkLazyProvider(receiver, 98);
                PermalinkLazyProvider freshLogicEnabled = new PermalinkLazyProvider(receiver, 99);
                // Only values from 0 up to the first provider's hours, converted to milliseconds,
                // pass. With 2 hours the limit is 7,200,000 ms: 3,600,000 passes and 7,200,001
                // fails. The second provider must also yield false and the third true.
                return capturedAt >= 0L
                        && capturedAt <= TimeUnit.HOURS.toMillis(CollectionUtils4.asLong(maxAgeHours.invoke()))
                        && !CollectionUtils4.asBoolean(shareGlobalLimit.invoke())
                        && CollectionUtils4.asBoolean(freshLogicEnabled.invoke());
            }
            // Id 5 passes the action straight to the controller's own onAction.
            case 5: {
                AbstractInsertionRuleSix action = (AbstractInsertionRuleSix) obj;
                ((SelectReelsController) IteratorUtils.receiverOf(action, this)).onAction(action);
                return Unit.INSTANCE;
            }
            // Id 6 handles a tap on an episode tile: it logs the tap with the episode's watch
            // status and starts loading the episode.
            case 6: {
                EpisodeData episodeData = (EpisodeData) obj;
                ShortDramaSeriesPageFragment fragment = (ShortDramaSeriesPageFragment) MathUtil.checkedReceiver(episodeData, this, 0);
                // Nothing happens unless the fragment is added and no earlier tap is pending. The
                // pending flag is cleared here only when there is no series key. Otherwise it is
                // still set when this branch returns.
                if (fragment.isAdded() && !fragment.episodeTapPending) {
                    fragment.episodeTapPending = true;
                    String episodeId = episodeData.episodeId;
                    Long episodeIdValue = null;
                    if (episodeId != null && episodeId.length() != 0) {
                        episodeIdValue = NumberParsing.parseLongOrNull(StringUtils3.concatTwice(episodeId, episodeId));
                    }
                    Object seriesState = SeriesPageViewModel.getSeriesState(fragment);
                    Long seriesId = null;
                    // The series id is known only when the series state is a LoadedSeriesState
                    // carrying info; otherwise null is passed on.
                    if (seriesState instanceof LoadedSeriesState) {
                        SeriesInfo seriesInfo = ((LoadedSeriesState) seriesState).wrappedValue;
                        if (seriesInfo != null) {
                            seriesId = ObjectHelpers.boxLong(seriesInfo.value);
                        }
                    }
                    // buildPlaybackState receives the parsed episode id and the series id, and
                    // either may be null.
                    PlaybackState5 playbackState = ShortDramaSeriesPageFragment.buildPlaybackState(fragment, episodeIdValue, seriesId);
                    // When no playback state can be built, all logging is skipped, but the
                    // series-key check and load below still run.
                    if (playbackState != null) {
                        SeriesViewModel seriesViewModel = CodepointJoiner.getSeriesViewModel(fragment);
                        Number episodeNumber = ObjectHelpers.boxLong(episodeData.episodeNumber);
                        SeriesPageViewModel watchViewModel = ShortDramaSeriesPageFragment.getWatchViewModel(fragment);
                        WatchStatus watchStatus = null;
                        // Completion is checked only when watching is not locked for the current
                        // episode list and progress exists for this episode id. The percent
                        // threshold comes from the config reader.
                        if (!ShortDramaSeriesPageFragment.isWatchLocked(fragment,
                                ShortDramaSeriesPageFragment.getEpisodeListState(fragment))) {
                            EpisodeProgress progress = (EpisodeProgress) ((WatchProgressState) watchViewModel.progressFlow.getValue())
                                    .progressByEpisode.get(episodeData.episodeId);
                            if (progress != null) {
                                ConfigReader configReader = CollectionUtils4.getConfigReader(watchViewModel.config, false);
                                if (progress.hasReachedPercent(
                                        PaintFactory.getLong(ExperimentGroup.WATCH_GROUP, configReader, 36605022717155396L))) {
                                    watchStatus = WatchStatus.COMPLETED;
                                }
                            }
                        }
                        // If completion was not found, the tapped episode counts as IN_PROGRESS
                        // when it is the current episode in the progress state, and UNWATCHED
                        // otherwise. watchStatus is therefore never null below.
                        if (watchStatus == null) {
                            if (NullChecks.areEqual(((WatchProgressState) watchViewModel.progressFlow.getValue()).currentEpisodeId,
                                    episodeData.episodeId)) {
                                watchStatus = WatchStatus.IN_PROGRESS;
                            } else {
                                watchStatus = WatchStatus.UNWATCHED;
                            }
                        }
                        // populateParams fills the map first, then targetEp and consumptionState
                        // are added, and finish closes it. The event is logged only if the view
                        // model has an event builder.
                        ParamMap2 params = IteratorUtils.newCollector();
                        SeriesViewModel.populateParams(playbackState, params);
                        long targetEpisode = episodeNumber.longValue();
                        // The tapped episode's number is used both as targetEp here and as
                        // target_episode_number on the event.
                        CodepointJoiner.putLongString("targetEp", params, targetEpisode);
                        params.put("consumptionState", watchStatus.name());
                        params.finish();
                        EventBaseHelper.prepareBase(playbackState);
                        NavigationEventBuilder eventBuilder = SeriesViewModel.getEventBuilder(seriesViewModel);
                        if (eventBuilder != null) {
                            EventBaseHelper.attachBase(eventBuilder, playbackState);
                            eventBuilder.putEnumValue(SeriesEvent.EPISODE_TILE_TAP, "series_page_event");
                            eventBuilder.putLongValue("target_episode_number", targetEpisode);
                            eventBuilder.putEnumValue(watchStatus, "episode_consumption_state");
                            eventBuilder.logEvent();
                        }
                    }
                    // A missing arguments bundle and a null string argument both become "", which
                    // is treated as having no series key.
                    Bundle arguments = fragment.mArguments;
                    String seriesKey;
                    if (arguments == null || (seriesKey = PaintFactory.readStringArg(arguments)) == null) {
                        seriesKey = "";
                    }
                    if (seriesKey.length() == 0) {
                        fragment.episodeTapPending = false;
                    } else {
                        // The load task runs in the fragment's lifecycle scope with the episode
                        // data, the fragment and the series key.
                        LifecycleScopeRef scope = ViewUtils.getLifecycleScope(fragment);
                        CollectionUtils4.launch(new EpisodeLoadTask(episodeData, fragment, seriesKey, null, 4), scope);
                    }
                }
                return Unit.INSTANCE;
            }
            // Id 7 acts only while the fragment is added. It records NAVIGATED_TO_MENTION as the
            // navigation state before opening the mention with the session and page source.
            case 7: {
                String mention = CollectionUtils4.asString(obj);
                ShortDramaSeriesPageFragment fragment = (ShortDramaSeriesPageFragment) this.receiver;
                if (fragment.isAdded()) {
                    fragment.navigationState = NavigationState.NAVIGATED_TO_MENTION;
                    MentionNavigator.navigateToMention(fragment.getUserSession(), mention, fragment.pageSource);
                    ViewHelpers2.failUnreachable();
                    throw Throwables.createAndThrow();
                }
                return Unit.INSTANCE;
            }
            // Id 8 logs DESCRIPTION_EXPAND for true and DESCRIPTION_COLLAPSE for false.
            case 8: {
                boolean expanded = CollectionUtils4.asBoolean(obj);
                ShortDramaSeriesPageFragment fragment = (ShortDramaSeriesPageFragment) this.receiver;
                // No episode id or series id is passed, so these events carry only the page-level
                // playback state and empty params.
                PlaybackState5 playbackState = ShortDramaSeriesPageFragment.buildPlaybackState(fragment, null, null);
                if (playbackState != null) {
                    SeriesViewModel seriesViewModel = CodepointJoiner.getSeriesViewModel(fragment);
                    SeriesEvent event = expanded ? SeriesEvent.DESCRIPTION_EXPAND : SeriesEvent.DESCRIPTION_COLLAPSE;
                    SeriesViewModel.addEmptyParams(playbackState, EmptyParams.INSTANCE);
                    EventBaseHelper.prepareBase(playbackState);
                    NavigationEventBuilder eventBuilder = SeriesViewModel.getEventBuilder(seriesViewModel);
                    if (eventBuilder != null) {
                        EventBaseHelper.attachBase(eventBuilder, playbackState);
                        eventBuilder.putEnumValue(event, "series_page_event");
                        eventBuilder.logEvent();
                    }
                }
                return Unit.INSTANCE;
            }
            // Id 9 shows a one-item report menu anchored to the tapped view.
            case 9: {
                View anchorView = (View) obj;
                ShortDramaSeriesPageFragment fragment = (ShortDramaSeriesPageFragment) MathUtil.checkedReceiver(anchorView, this, 0);
                // The tap is ignored unless the fragment is added and still has an activity.
                if (fragment.isAdded()) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        Bundle arguments = fragment.mArguments;
                        String seriesKey;
                        if (arguments != null) {
                            seriesKey = PaintFactory.readStringArg(arguments);
                        } else {
                            seriesKey = null;
                        }
                        String userId = fragment.getUserSession().userId;
                        Object seriesState = SeriesPageViewModel.getSeriesState(fragment);
                        LoadedSeriesState loadedState;
                        SeriesInfo seriesInfo;
                        String ownerId;
                        // The owner id is read only from a loaded state with info. In any other
                        // state ownerId stays null and the menu is not shown.
                        if (seriesState instanceof LoadedSeriesState && (loadedState = (LoadedSeriesState) seriesState) != null
                                && (seriesInfo = loadedState.wrappedValue) != null) {
                            ownerId = seriesInfo.ownerId;
                        } else {
                            ownerId = null;
                        }
                        FragmentPredicate menuAllowed = new FragmentPredicate(fragment, 36);
                        NullChecks.requireNonNullValue(userId);
                        // The menu appears only when the series key and owner id are non-blank,
                        // the owner differs from the current user and the fragment predicate
                        // allows it. A user therefore never gets it on a series they own. Because
                        // && short-circuits, the predicate runs only after the other checks pass.
                        if (seriesKey != null && !StringUtils3.isBlank(seriesKey) && ownerId != null && !StringUtils3.isBlank(ownerId)
                                && !ownerId.equals(userId) && LambdaUtils.invokeBoolean(menuAllowed)) {
                            // The overflow tap is logged before the menu is built, and only when a
                            // playback state exists.
                            PlaybackState5 playbackState = ShortDramaSeriesPageFragment.buildPlaybackState(fragment, null, null);
                            if (playbackState != null) {
                                SeriesViewModel.logAction(CodepointJoiner.getSeriesViewModel(fragment), playbackState,
                                        "SERIES_PAGE_OVERFLOW_MENU_TAP");
                            }
                            UserSession userSession = fragment.getUserSession();
                            String entryPoint = fragment.entryPoint;
                            FragmentCallback reportStartedCallback = PaintFactory.newCallback(fragment, 37);
                            ReportCallback reportCallback = new ReportCallback(fragment, 5);
                            FragmentCallback reportFinishedCallback = PaintFactory.newCallback(fragment, 38);
                            NullChecks.requireNonNull(userSession);
                            NullChecks.requireNonNullAt(entryPoint, 5);
                            ConfigReader configReader = MobileConfigProvider.getConfigReader(userSession, false);
                            Integer toolbarColor;
                            // When the config flag is off, the activity's toolbar color is used.
                            // When it is on, null is passed in its place.
                            if (!ObjectHelpers.getBoolean(ExperimentGroup.WATCH_GROUP, configReader, 36324741740776429L)) {
                                toolbarColor = ThemeColors2.getToolbarColor(activity);
                            } else {
                                toolbarColor = null;
                            }
                            String string = activity.getString(2131968393);
                            Drawable drawable = activity.getDrawable(R.drawable.instagram_report_outline_24);
                            // The report action holds the activity, fragment, session, series key,
                            // entry point and the three callbacks built just above.
                            ReportAction reportAction = new ReportAction(activity, fragment, userSession, seriesKey, entryPoint,
                                    reportStartedCallback, reportFinishedCallback, reportCallback);
                            Integer iconColor = IntegerDefaults.unwrapInteger(toolbarColor);
                            Integer zero = Constants2.ZERO;
                            ContextMenuItemModel menuItem = new ContextMenuItemModel(drawable, reportAction, null, iconColor,
                                    toolbarColor, toolbarColor, zero, zero, string, null, null, false, false, false, true, false);
                            // The popup gets exactly one item and a dismiss listener tied to the
                            // anchor view, then it is shown at that anchor.
                            StickerPopupMenu stickerPopupMenu = new StickerPopupMenu(activity, userSession, false);
                            stickerPopupMenu.setItems(Collections.singletonList(menuItem));
                            stickerPopupMenu.setOnDismissListener(new ViewDismissListener(anchorView, 5));
                            stickerPopupMenu.show(anchorView, null);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Id 10 logs a floating call-to-action tap together with the watch session id.
            case 10: {
                String watchSessionId = CollectionUtils4.asString(obj);
                ShortDramaSeriesPageFragment fragment = (ShortDramaSeriesPageFragment) this.receiver;
                SeriesPageViewModel watchViewModel = ShortDramaSeriesPageFragment.getWatchViewModel(fragment);
                // The pair gives the target episode number, which may be null, and the watch
                // status, which must not be. The episode number is resolved to an episode id for
                // the playback state.
                Pair2 episodeAndStatus = SeriesPageViewModel.getEpisodeAndStatus(watchViewModel);
                Long targetEpisode = (Long) episodeAndStatus.first;
                WatchStatus watchStatus = (WatchStatus) episodeAndStatus.second;
                Long resolvedEpisodeId = SeriesPageViewModel.resolveEpisodeId(watchViewModel, targetEpisode);
                NullChecks.requireNonNullValue(watchStatus);
                PlaybackState5 playbackState = ShortDramaSeriesPageFragment.buildPlaybackState(fragment, resolvedEpisodeId, null);
                if (playbackState != null) {
                    SeriesViewModel seriesViewModel = CodepointJoiner.getSeriesViewModel(fragment);
                    ParamMap2 params = IteratorUtils.newCollector();
                    SeriesViewModel.populateParams(playbackState, params);
                    params.put("playbackSessionId", watchSessionId);
                    // targetEp here and target_episode_number below are added only when a target
                    // episode exists.
                    if (targetEpisode != null) {
                        CodepointJoiner.putLongString("targetEp", params, targetEpisode.longValue());
                    }
                    params.put("consumptionState", watchStatus.name());
                    params.finish();
                    EventBaseHelper.prepareBase(playbackState);
                    NavigationEventBuilder eventBuilder = SeriesViewModel.getEventBuilder(seriesViewModel);
                    if (eventBuilder != null) {
                        EventBaseHelper.attachBase(eventBuilder, playbackState);
                        eventBuilder.putEnumValue(SeriesEvent.FLOATING_CTA_TAP, "series_page_event");
                        eventBuilder.putStringValue(StringTable3.lookupString(75), watchSessionId);
                        if (targetEpisode != null) {
                            eventBuilder.putLongValue("target_episode_number", targetEpisode);
                        }
                        eventBuilder.putEnumValue(watchStatus, "episode_consumption_state");
                        eventBuilder.logEvent();
                    }
                }
                return Unit.INSTANCE;
            }
            // Id 11 repeats the steps of id 10 but logs WATCH_CTA_TAP, so a change to one of these
            // branches usually belongs in both.
            case 11: {
                String watchSessionId = CollectionUtils4.asString(obj);
                ShortDramaSeriesPageFragment fragment = (ShortDramaSeriesPageFragment) this.receiver;
                SeriesPageViewModel watchViewModel = ShortDramaSeriesPageFragment.getWatchViewModel(fragment);
                Pair2 episodeAndStatus = SeriesPageViewModel.getEpisodeAndStatus(watchViewModel);
                Long targetEpisode = (Long) episodeAndStatus.first;
                WatchStatus watchStatus = (WatchStatus) episodeAndStatus.second;
                Long resolvedEpisodeId = SeriesPageViewModel.resolveEpisodeId(watchViewModel, targetEpisode);
                NullChecks.requireNonNullValue(watchStatus);
                PlaybackState5 playbackState = ShortDramaSeriesPageFragment.buildPlaybackState(fragment, resolvedEpisodeId, null);
                if (playbackState != null) {
                    SeriesViewModel seriesViewModel = CodepointJoiner.getSeriesViewModel(fragment);
                    ParamMap2 params = IteratorUtils.newCollector();
                    SeriesViewModel.populateParams(playbackState, params);
                    params.put("playbackSessionId", watchSessionId);
                    if (targetEpisode != null) {
                        CodepointJoiner.putLongString("targetEp", params, targetEpisode.longValue());
                    }
                    params.put("consumptionState", watchStatus.name());
                    params.finish();
                    EventBaseHelper.prepareBase(playbackState);
                    NavigationEventBuilder eventBuilder = SeriesViewModel.getEventBuilder(seriesViewModel);
                    if (eventBuilder != null) {
                        EventBaseHelper.attachBase(eventBuilder, playbackState);
                        eventBuilder.putEnumValue(SeriesEvent.WATCH_CTA_TAP, "series_page_event");
                        eventBuilder.putStringValue(StringTable3.lookupString(75), watchSessionId);
                        if (targetEpisode != null) {
                            eventBuilder.putLongValue("target_episode_number", targetEpisode);
                        }
                        eventBuilder.putEnumValue(watchStatus, "episode_consumption_state");
                        eventBuilder.logEvent();
                    }
                }
                return Unit.INSTANCE;
            }
            // Id 12 returns whatever the receiver's getUserSessionOrNull gives for the bundle,
            // which may be null.
            case 12: {
                Bundle bundle = (Bundle) obj;
                return ((AccountCheck) this.receiver).getUserSessionOrNull(bundle);
            }
            // Id 13 builds social-context text for the launch dialog from up to three items. It
            // publishes that text together with the item values and the character ranges of the
            // names.
            case 13: {
                Payload3 payload3 = (Payload3) obj;
                HatchLaunchDialogFragment hatchLaunchDialogFragment = (HatchLaunchDialogFragment) MathUtil.checkedReceiver(payload3, this, 0);
                Context context = hatchLaunchDialogFragment.getContext();
                // Nothing is published when the fragment has no context or no resources.
                if (context != null) {
                    Resources resources = context.getResources();
                    if (resources != null) {
                        Iterable tokenRanges = null;
                        String text = null;
                        // Items that have a value are preferred. Only when none has one are the
                        // first three of all items used, so at most three items are shown either
                        // way.
                        List items = payload3.items;
                        AbstractCollection itemsWithValue = CollectionUtils4.newArrayList();
                        for (Object item : items) {
                            if (((StringPair4) item).value != null) {
                                itemsWithValue.add(item);
                            }
                        }
                        List shownItems = ListUtils4.takeFirst(itemsWithValue, 3);
                        if (shownItems.isEmpty()) {
                            shownItems = ListUtils4.takeFirst(items, 3);
                        }
                        // Labels come from the shown items, skipping null labels. With no labels,
                        // or a null count, fallbackText is used instead.
                        ArrayList labels = CollectionUtils4.newArrayList();
                        for (StringPair4 pair : (List<StringPair4>) shownItems) {
                            String label = pair.label;
                            if (label != null) {
                                labels.add(label);
                            }
                        }
                        boolean formatted = false;
                        if (!labels.isEmpty()) {
                            Number count = payload3.count;
                            if (count != null) {
                                int total = count.intValue();
                                ArrayList names = ListFactory5.copyToArrayList(labels);
                                Iterator it = labels.iterator();
                                while (it.hasNext()) {
                                    names.add(StringJoins.nextString(it));
                                }
                                // Only non-empty names are kept, at most three, which limits how
                                // many placeholders the template has to hold.
                                ArrayList nonEmptyNames = CollectionUtils4.newArrayList();
                                Iterator it1 = names.iterator();
                                while (it1.hasNext()) {
                                    StringFilters.addNextIfNotEmpty(nonEmptyNames, it1);
                                }
                                List firstNames = ListUtils4.takeFirst(nonEmptyNames, 3);
                                // Each index of the kept names is wrapped between the private-use
                                // characters U+E000 and U+E001. This gives one marker per name
                                // that can be searched for in the formatted text.
                                SubListableList indices = ThrowHelper.indices(firstNames);
                                ArrayList placeholders = ListFactory5.copyToArrayList(indices);
                                Iterator it2 = indices.iterator();
                                while (it2.hasNext()) {
                                    placeholders.add(PlaceholderText.wrapWith("\ue000", "\ue001", IteratorUtils.unwrapSelectorId(it2)));
                                }
                                // The text is formatted with placeholders first so the names' positions can be found.
                                String template = QuantityFormatter.formatQuantity(resources, placeholders, total, 3);
                                // A null template leaves formatted false, so fallbackText is used
                                // further down.
                                if (template != null) {
                                    StringLookup5 lookup = StringLookup5.getInstance();
                                    AbstractCollection spans = ListFactory5.copyToArrayList(placeholders);
                                    Iterator it3 = placeholders.iterator();
                                    int position = 0;
                                    int index = 0;
                                    // For each placeholder, in index order, the normalized marker
                                    // is searched for in the template, and its start, length and
                                    // index are recorded. A start below zero means that marker was
                                    // not found.
                                    while (it3.hasNext()) {
                                        Object placeholder = it3.next();
                                        int nextIndex = index + 1;
                                        if (index < 0) {
                                            ThrowHelper.throwIndexOverflow();
                                            throw Throwables.createAndThrow();
                                        }
                                        // The same lookup also normalizes each name when it is
                                        // inserted during the rebuild.
                                        String normalized = lookup.normalize((String) placeholder);
                                        NullChecks.requireNonNullString(normalized);
                                        Integer start = StringUtils3.indexOf(template, normalized, 0, false);
                                        Integer length = normalized.length();
                                        Integer spanIndex = index;
                                        spans.add(new PendingItem2(start, length, spanIndex));
                                        index = nextIndex;
                                    }
                                    // The rebuild below copies the template from position up to
                                    // each span's start, which only works if the spans come out in
                                    // ascending start order.
                                    List sortedSpans = CardSorter.sortSpans(spans, 5);
                                    boolean placeholderMissing = false;
                                    // Looks for any span with a negative start; an empty span list
                                    // counts as nothing missing.
                                    if (!(sortedSpans instanceof Collection) || !sortedSpans.isEmpty()) {
                                        Iterator it4 = sortedSpans.iterator();
                                        while (it4.hasNext()) {
                                            if (CollectionUtils4.unboxInt1(((PendingItem2) it4.next()).start) < 0) {
                                                placeholderMissing = true;
                                                break;
                                            }
                                        }
                                    }
                                    // If any marker is missing from the template, the names are
                                    // formatted as plain text instead, with an empty range list.
                                    if (placeholderMissing) {
                                        String plainText = QuantityFormatter.formatQuantity(resources, firstNames, total, 3);
                                        if (plainText != null) {
                                            tokenRanges = EmptyRangeList.INSTANCE;
                                            text = plainText;
                                            formatted = true;
                                        }
                                    } else {
                                        // Example: take the template "[0] and [1] liked", with
                                        // each marker three characters, and the names "Ana" and
                                        // "Bo". The first span copies nothing, appends "Ana" and
                                        // records range 0 until 3, leaving position at 3. The
                                        // second copies " and ", appends "Bo" and records 8 until
                                        // 10, leaving position at 11. Appending the tail " liked"
                                        // gives "Ana and Bo liked".
                                        StringBuilder builder = ObjectHelpers.newStringBuilder();
                                        IntRange3[] ranges = new IntRange3[firstNames.size()];
                                        for (PendingItem2 span : (List<PendingItem2>) sortedSpans) {
                                            int start = CollectionUtils4.unboxInt1(span.start);
                                            int length = CollectionUtils4.unboxInt1(span.length);
                                            int spanIndex = CollectionUtils4.unboxInt1(span.index);
                                            builder.append(template, position, start);
                                            int rangeStart = builder.length();
                                            builder.append(lookup.normalize(ObjectHelpers.stringAt(firstNames, spanIndex)));
                                            // ranges is sized to the kept names, and each slot is
                                            // filled by its span's name index, not by span order.
                                            ranges[spanIndex] = CoerceKt.rangeUntil(rangeStart, builder.length());
                                            position = start + length;
                                        }
                                        text = builder.append(template, position, template.length()).toString();
                                        tokenRanges = SessionProvider5.listOf(ranges);
                                        formatted = true;
                                    }
                                }
                                // This also covers a plain-text format that returned null.
                                if (!formatted || text == null) {
                                    text = payload3.fallbackText;
                                }
                            } else {
                                text = payload3.fallbackText;
                            }
                        } else {
                            text = payload3.fallbackText;
                        }
                        // Values come only from the shown items and skip nulls, so there may be
                        // fewer values than names.
                        AbstractCollection values = CollectionUtils4.newArrayList();
                        for (StringPair4 pair : (List<StringPair4>) shownItems) {
                            String value = pair.value;
                            if (value != null) {
                                values.add(value);
                            }
                        }
                        DisplayList displayValues = ImmutableListFactory.copyOf(values);
                        DisplayList rangeList;
                        // The range list is empty unless formatting succeeded and produced a range
                        // collection.
                        if (!formatted || tokenRanges == null || (rangeList = ImmutableListFactory.copyOf(tokenRanges)) == null) {
                            rangeList = Alignment7.EMPTY;
                        }
                        NullChecks.requireNonNullAt(text, 0);
                        NullChecks.requireNonNullValue(displayValues);
                        // All three fields of the key are set, then the helper field is written,
                        // before the key is published to pendingRequestState. Keep that order when
                        // editing.
                        ThreadPairKey threadPairKey = new ThreadPairKey();
                        threadPairKey.threadId = text;
                        threadPairKey.secondaryUser = displayValues;
                        threadPairKey.primaryUser = rangeList;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        hatchLaunchDialogFragment.pendingRequestState.publish(threadPairKey);
                    }
                }
                return Unit.INSTANCE;
            }
            // Id 14 logs an email-capture result. On success it also logs the offer, copies the
            // promo code, closes the sheet and schedules a toast.
            case 14: {
                PromoEmailCaptureResult result = (PromoEmailCaptureResult) obj;
                PromoEmailCaptureBottomSheetFragment fragment = (PromoEmailCaptureBottomSheetFragment) MathUtil.checkedReceiver(result, this, 0);
                // The base params come from the impression source and the "email_capture" label.
                // They are copied into a LinkedHashMap, which keeps insertion order, before more
                // entries are added.
                AbstractMap params = ViewHelpers2.copyToLinkedHashMap(
                        BottomSheetLogger.createParams(fragment.impressionSource, null, "email_capture"));
                String pendingCount = String.valueOf(fragment.pendingCount);
                params.put(StringTable.lookupString(1034), pendingCount);
                // A latency entry is added only when the fragment's adId value is non-null; the
                // value is converted by toDurationMs.
                Number submitStart = fragment.adId;
                if (submitStart != null) {
                    params.put("submission_latency_ms", String.valueOf(AnimatorFactory.toDurationMs(submitStart.longValue())));
                }
                boolean succeeded = result instanceof EmailSubmitSuccess;
                if (succeeded) {
                    params.put("outcome", "success");
                } else {
                    // A result that is neither EmailSubmitSuccess nor EmailSubmitFailure throws,
                    // so a new result type needs its own branch here.
                    if (!(result instanceof EmailSubmitFailure)) {
                        throw CollectionUtils4.newNoWhenBranchMatchedException();
                    }
                    params.put("outcome", "failure");
                    int errorCode = ((EmailSubmitFailure) result).errorCode.intValue();
                    // Error code 0 maps to "invalid_email", 1 to "email_already_used", and any
                    // other code to a looked-up string.
                    params.put("error_type",
                            errorCode != 0 ? errorCode != 1 ? StringTable.lookupString(2162) : "email_already_used"
                                    : "invalid_email");
                }
                // The submission is logged only when the fragment has a bottom sheet logger, but
                // the params are built either way.
                BottomSheetLogger bottomSheetLogger = fragment.bottomSheetLogger;
                if (bottomSheetLogger != null) {
                    BottomSheetLogger.logEvent(EventSource.API, PromoSheetEvent.SUBMISSION, bottomSheetLogger, params);
                }
                if (succeeded) {
                    AdImpressionState adImpressionState = fragment.adImpressionState;
                    if (adImpressionState != null) {
                        EmailSubmitSuccess success = (EmailSubmitSuccess) result;
                        String promoCode = success.promoCode;
                        String offerId = success.offerId;
                        NullChecks.requireNonNullAt(promoCode, 0);
                        AnalyticsEvent3 event = adImpressionState.logger.createEvent("ig_promo_ads_native_email_offer_received");
                        // The offer event is filled and logged only when it is sampled. It carries
                        // the ad id, offer id, trimmed promo code, footer params and debug info.
                        if (event.isSampled()) {
                            event.putString("ad_id", adImpressionState.adId);
                            event.putString("offer_id", LayoutInflaterUtils.toNumericString(offerId));
                            event.putTrimmedString("promo_code", promoCode);
                            ProfileUserMapper.populateFooterParams(event, adImpressionState);
                            event.putMap("debug_info", adImpressionState.debugInfo);
                            event.logEvent();
                        }
                    }
                }
                if (succeeded) {
                    String promoCode = ((EmailSubmitSuccess) result).promoCode;
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        // The clip uses the promo code as both its label and its text. A clipboard
                        // service that is not a ClipboardManager is skipped.
                        Object systemService = activity.getSystemService("clipboard");
                        if (systemService instanceof ClipboardManager) {
                            ClipboardManager clipboardManager = (ClipboardManager) systemService;
                            clipboardManager.setPrimaryClip(ClipData.newPlainText(promoCode, promoCode));
                        }
                        // requireArguments throws IllegalStateException when the fragment has no
                        // arguments bundle.
                        String discountText = fragment.requireArguments().getString("KEY_DISCOUNT_TEXT");
                        // dismissalHandled is set before the dismiss is logged with reason
                        // cta_click and before the activity is closed.
                        fragment.dismissalHandled = true;
                        BottomSheetLogger dismissLogger = fragment.bottomSheetLogger;
                        if (dismissLogger != null) {
                            dismissLogger.logDismiss(ParcelBooleanReader.createParamMap("dismiss_reason", "cta_click",
                                    BottomSheetLogger.createParams(fragment.impressionSource, null, "email_capture")));
                        }
                        ActionBarBinder.closeActivity(activity);
                        // An empty or missing discount text shows no toast. Otherwise the toast is
                        // posted 250 ms later on the main handler with the application context,
                        // since the activity has just been asked to close.
                        if (discountText != null && discountText.length() != 0) {
                            String message = StringResolver2.resolveWithArg(activity, discountText, 2131963277);
                            Context applicationContext = activity.getApplicationContext();
                            StringResolver2.getMainHandler().postDelayed(new ShowToastRunnable(applicationContext, message), 250L);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Id 15 creates the browser's WebView, or a bare placeholder view when the WebView
            // cannot be created.
            case 15: {
                Context ctx = (Context) obj;
                HatchBrowserController hatchBrowserController = (HatchBrowserController) MathUtil.checkedReceiver(ctx, this, 0);
                // Assets are served under "/assets/" on the host "hatch-browser.invalid". The
                // .invalid top-level domain is reserved, so such URLs have no public server behind
                // them.
                ArrayList pathHandlers = CollectionUtils4.newArrayList();
                AssetPathHandler assetHandler = AssetHandlerFactory.create(ctx, null);
                pathHandlers.add(new PathHandlerEntry("/assets/", assetHandler));
                AssetLoader assetLoader = AssetLoaderFactory.create("hatch-browser.invalid", pathHandlers);
                // createWebViewSafely can return null; it receives a looked-up string and a thunk
                // built over the context.
                WebView webView = SafeWebViewFactory.createWebViewSafely(StringTable4.lookupString(222), new ViewThunk(ctx, 33));
                if (webView != null) {
                    // Mixed-content mode 1 is WebSettings.MIXED_CONTENT_NEVER_ALLOW. JavaScript is
                    // on, while file access, content access and DOM storage are off.
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.getSettings().setAllowFileAccess(false);
                    webView.getSettings().setAllowContentAccess(false);
                    webView.getSettings().setDomStorageEnabled(false);
                    webView.getSettings().setMixedContentMode(1);
                    ViewInstrumentation.setWebViewVisibility(webView, 0, -2063597982);
                    // The client gets the controller and the asset loader. The controller's
                    // webView field is set before bindWebView receives both.
                    webView.setWebViewClient(new WebViewClientImpl(1, hatchBrowserController, assetLoader));
                    hatchBrowserController.webView = webView;
                    HatchBrowserController.bindWebView(webView, hatchBrowserController);
                    return webView;
                }
                // On failure the controller's webView is cleared and its loading view made
                // visible, and a plain View is returned so the caller still gets a view.
                View containerView = new View(ctx);
                hatchBrowserController.webView = null;
                ViewUtils.setVisible(hatchBrowserController.loadingView, true);
                return containerView;
            }
            // Id 18 returns the nearest strictly higher ancestor that the finder tracks, or null.
            case 18: {
                MultiNodeSelection node = (MultiNodeSelection) obj;
                AncestorFinder ancestorFinder = (AncestorFinder) IteratorUtils.receiverOf(node, this);
                LayoutTreeNode current = node.layoutNode;
                Object ancestor;
                // Walks up the layout tree until a tracked node or the root is reached.
                do {
                    current = ((LayoutNode) current).A0F();
                    // The walk stops without a result at the finder's root, so the root is never
                    // returned, and it also stops when the parent chain runs out.
                    if (current == null || current == ancestorFinder.root) {
                        return null;
                    }
                    // A node missing from nodesByLayout is passed over, and the walk goes on from
                    // it.
                    ancestor = ancestorFinder.nodesByLayout.get(current);
                } while (ancestor == null);
                return ancestor;
            }
            // Ids 19 and 20 behave identically: both call withoutNames on the layout info with the
            // dumper receiver.
            case 19: {
                DumpNode layoutInfo = (DumpNode) obj;
                return ComposeHierarchyDumper.withoutNames(layoutInfo, (ComposeHierarchyDumper) IteratorUtils.receiverOf(layoutInfo, this));
            }
            case 20: {
                DumpNode layoutInfo = (DumpNode) obj;
                return ComposeHierarchyDumper.withoutNames(layoutInfo, (ComposeHierarchyDumper) IteratorUtils.receiverOf(layoutInfo, this));
            }
            // Ids 21, 22 and 23 each only check that the argument is non-null and then return
            // null.
            case 21:
                NullChecks.requireNonNullInput(obj);
                return null;
            case 22:
                NullChecks.requireNonNullInput(obj);
                return null;
            case 23:
                NullChecks.requireNonNullInput(obj);
                return null;
            // Id 24 stores the selected item on the controller and changes nothing else.
            case 24: {
                ListItem selected = (ListItem) obj;
                ((CtaSelectionController) IteratorUtils.receiverOf(selected, this)).selectedItem = selected;
                return Unit.INSTANCE;
            }
            // Id 25 switches the event between all-day and timed, rebuilding its date and time
            // texts.
            case 25: {
                boolean isAllDay = CollectionUtils4.asBoolean(obj);
                EndTimePickerHost endTimePickerHost = (EndTimePickerHost) this.receiver;
                ObservableState timeState = endTimePickerHost.timeState;
                // The current state is read once and used for both the comparison and the rebuilt
                // state. Nothing happens when allDay already matches.
                ConnectorPageState state = (ConnectorPageState) timeState.getValue();
                if (state.allDay != isAllDay) {
                    // Any pending start and end jobs are cancelled before the new state is built.
                    Cancellable7 startJob = endTimePickerHost.startJob;
                    String endTimeText = null;
                    if (startJob != null) {
                        startJob.cancel(null);
                    }
                    Cancellable7 endJob = endTimePickerHost.endJob;
                    if (endJob != null) {
                        endJob.cancel(null);
                    }
                    long startMillis = state.startMillis;
                    // buildTimePair turns milliseconds and the new all-day flag into a date text
                    // and a time text.
                    Pair2 startPair = EndTimePickerHost.buildTimePair(endTimePickerHost, startMillis, isAllDay);
                    String startDateText = (String) startPair.first;
                    String startTimeText = (String) startPair.second;
                    boolean hasEnd = state.hasEnd;
                    Number endMillis;
                    String endDateText;
                    // End texts are built only when the state has an end and endMillis is
                    // non-null; otherwise both end texts stay null.
                    if (hasEnd && (endMillis = state.endMillis) != null) {
                        Pair2 endPair = EndTimePickerHost.buildTimePair(endTimePickerHost, endMillis.longValue(), isAllDay);
                        endDateText = (String) endPair.first;
                        endTimeText = (String) endPair.second;
                    } else {
                        endDateText = null;
                    }
                    // For all-day events the start hour and minute become zero; for timed events
                    // the previous values are kept.
                    Integer startHour = isAllDay ? Constants2.ZERO : state.startHour;
                    Integer startMinute = isAllDay ? Constants2.ZERO : state.startMinute;
                    boolean isTimed = state.isTimed;
                    Long end = state.endMillis;
                    boolean isRepeating = state.isRepeating;
                    NullChecks.requireNonNullValue(startDateText);
                    timeState.publish(new ConnectorPageState(startHour, startMinute, end, startDateText, endDateText, startTimeText,
                            endTimeText, startMillis, isAllDay, isTimed, hasEnd, isRepeating));
                }
                return Unit.INSTANCE;
            }
            // Id 26 applies a new start time, rounds it and moves the end so the event keeps its
            // length.
            case 26: {
                Calendar calendar = (Calendar) obj;
                EndTimePickerHost endTimePickerHost = (EndTimePickerHost) MathUtil.checkedReceiver(calendar, this, 0);
                // The picked fields are copied into a calendar in the host's time zone, and
                // seconds and milliseconds are cleared, so rounding works on whole minutes.
                Calendar instance = Calendar.getInstance(TimeZone.getTimeZone(endTimePickerHost.timeZoneId));
                ProfileUserMapper.copyCalendarFields(calendar, instance);
                CodepointJoiner.clearSecondsAndMillis(instance);
                // Rounds to the nearest five minutes.
                long roundedMillis = (instance.getTimeInMillis() + 150000L) / 300000L * 300000L;
                // Example: 10:02 plus 2.5 minutes is 10:04:30, which floors to 10:00, while 10:03
                // rounds to 10:05. The rounded value is then clamped into the host's time range.
                long startMillis = CoerceKt.coerceIn(EndTimePickerHost.getTimeRange(endTimePickerHost), roundedMillis);
                ObservableState timeState = endTimePickerHost.timeState;
                ConnectorPageState state = (ConnectorPageState) timeState.getValue();
                Number endMillis;
                Long newEndMillis;
                // Example: an old start of 10:00 and end of 10:30, with a new start of 11:00, keep
                // 30 minutes and give 11:30. An end only 5 minutes after the old start is widened
                // to 10 minutes, giving 11:10.
                if (state.hasEnd && (endMillis = state.endMillis) != null) {
                    // Keeps the previous duration, at least ten minutes, and rounds the new end.
                    newEndMillis = (Math.max(endMillis.longValue() - state.startMillis, 600000L) + startMillis + 150000L) / 300000L
                            * 300000L;
                } else {
                    newEndMillis = null;
                }
                // The new state is published before the host's start and end are updated. allDay
                // comes from the state read before publishing.
                timeState.publish(ConnectorPageState.copyWith(state, newEndMillis, 4030, startMillis));
                boolean allDay = state.allDay;
                EndTimePickerHost.updateStart(endTimePickerHost, startMillis, allDay);
                if (newEndMillis != null) {
                    EndTimePickerHost.updateEnd(endTimePickerHost, newEndMillis.longValue(), allDay);
                }
                return Unit.INSTANCE;
            }
            // Id 27 applies a new end time, rounded and then clamped using the current start.
            case 27: {
                Calendar calendar = (Calendar) obj;
                EndTimePickerHost endTimePickerHost = (EndTimePickerHost) MathUtil.checkedReceiver(calendar, this, 0);
                Calendar instance = Calendar.getInstance(TimeZone.getTimeZone(endTimePickerHost.timeZoneId));
                ProfileUserMapper.copyCalendarFields(calendar, instance);
                CodepointJoiner.clearSecondsAndMillis(instance);
                ObservableState timeState = endTimePickerHost.timeState;
                ConnectorPageState state = (ConnectorPageState) timeState.getValue();
                // Rounding here goes through roundToFiveMinutes, and the start is taken unchanged
                // from the current state.
                long roundedMillis = ProfileUserMapper.roundToFiveMinutes(instance.getTimeInMillis());
                long startMillis = state.startMillis;
                boolean allDay = state.allDay;
                // The allowed range depends on the current start and the all-day flag. A pick
                // outside it is replaced by the nearest bound of that range.
                long endMillis = CoerceKt.coerceIn(EndTimePickerHost.getEndRange(endTimePickerHost, startMillis, allDay), roundedMillis);
                // Only the end changes here; 0L goes in the start argument, together with a
                // different flag value from the start handler's.
                timeState.publish(ConnectorPageState.copyWith(state, endMillis, 4031, 0L));
                EndTimePickerHost.updateEnd(endTimePickerHost, endMillis, allDay);
                return Unit.INSTANCE;
            }
            // Id 28 puts the send button into a waiting state, or restores it.
            case 28: {
                boolean waiting = CollectionUtils4.asBoolean(obj);
                ClickToMessagingOnFeedBottomSheetFragment fragment = (ClickToMessagingOnFeedBottomSheetFragment) this.receiver;
                // onDismissCallback also marks the saved button state. Non-null means the button
                // is already waiting, so a second true call changes nothing.
                Function0 restoreCallback = fragment.onDismissCallback;
                ProgressBar progressBar = null;
                // A false call runs the restorer if there is one and then clears it, so repeating
                // false is harmless.
                if (!waiting) {
                    if (restoreCallback != null) {
                        restoreCallback.invoke();
                    }
                    fragment.onDismissCallback = null;
                    return Unit.INSTANCE;
                }
                if (restoreCallback == null) {
                    View rootView = fragment.mView;
                    if (rootView != null) {
                        View sendButton = rootView.findViewById(R.id.row_thread_composer_send_button_container);
                        if (sendButton != null) {
                            // The enabled flag, visibility, content description and, for a
                            // TextView, the text are captured before any change so the restorer
                            // can put them back.
                            boolean enabled = sendButton.isEnabled();
                            int visibility = sendButton.getVisibility();
                            CharSequence contentDescription = sendButton.getContentDescription();
                            boolean isTextView = sendButton instanceof TextView;
                            CharSequence text = isTextView ? ((TextView) sendButton).getText() : null;
                            ViewGroup group;
                            // The progress bar's host group is the button itself when it is a
                            // ViewGroup, otherwise its parent when that is a ViewGroup.
                            if (sendButton instanceof ViewGroup) {
                                group = (ViewGroup) sendButton;
                            } else {
                                ViewParent parent = sendButton.getParent();
                                if (parent instanceof ViewGroup) {
                                    group = (ViewGroup) parent;
                                } else {
                                    group = null;
                                }
                            }
                            // A progress bar is made only when the button is not a TextView and
                            // has a host group. A TextView button instead shows the waiting string
                            // as its text.
                            if (!isTextView && group != null) {
                                Context context = sendButton.getContext();
                                progressBar = new ProgressBar(context);
                            }
                            // While waiting, the button is disabled and set to visible (0 is
                            // View.VISIBLE).
                            ViewInstrumentation.setEnabled(sendButton, 1256642551, false);
                            ViewInstrumentation.setVisibility(sendButton, 0, -123301984);
                            // The content description and, for a TextView, the text are both set
                            // to the same waiting string resource.
                            sendButton.setContentDescription(fragment.getString(2131968957));
                            if (isTextView) {
                                ((TextView) sendButton).setText(2131968957);
                            }
                            if (progressBar != null) {
                                if (group != null) {
                                    // The bar goes into the group's overlay, which draws it over
                                    // the group without making it a child, so the layout is
                                    // unchanged. Positioning is deferred with post and receives
                                    // the root, button, group and bar.
                                    ViewGroupOverlay overlay = group.getOverlay();
                                    if (overlay != null) {
                                        overlay.add(progressBar);
                                    }
                                }
                                sendButton.post(new ProgressBarPlacement(rootView, sendButton, group, progressBar, fragment));
                            }
                            // The restorer receives every captured value and the progress bar,
                            // which may be null.
                            fragment.onDismissCallback = new SendButtonRestorer(sendButton, group, progressBar, contentDescription,
                                    text, visibility, 4, enabled);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Id 29 routes a single tap in the feed to a tappable child or to the open tag item,
            // and returns true when the tap is handled.
            case 29: {
                TapEvent tapEvent = (TapEvent) obj;
                FeedTappableElementsController controller = (FeedTappableElementsController) MathUtil.checkedReceiver(tapEvent, this, 0);
                boolean handled = false;
                LazyViewHolder viewHolder = controller.view;
                // A tap is handled only when the lazy view is ready and its state is 0; otherwise
                // false is returned without touching the view.
                if (viewHolder.isReady() && viewHolder.getState() == 0) {
                    FeedTappableElementsView feedTappableElementsView = (FeedTappableElementsView) controller.view.getView();
                    // The raw tap coordinates are made relative to the tappable-elements view by
                    // subtracting its left and top.
                    float left = tapEvent.rawX - feedTappableElementsView.getLeft();
                    float top = tapEvent.rawY - feedTappableElementsView.getTop();
                    TagItem tagItem = feedTappableElementsView.tagItem;
                    // There are two modes. With no open tag item the tap goes to the children;
                    // with one open, the tap is tested against its hit area.
                    if (tagItem == null) {
                        // Passes the tap to the topmost child under it.
                        boolean clicked = false;
                        // Children are tried from the last index down, so the child drawn last, on
                        // top, gets the first chance at the tap.
                        int childIndex = ImageUrlFactory.getLastChildIndex(feedTappableElementsView.childList);
                        if (childIndex >= 0) {
                            while (true) {
                                int previousIndex = childIndex - 1;
                                View childAt = feedTappableElementsView.getChildAt(childIndex);
                                if (childAt != null) {
                                    float[] points = feedTappableElementsView.points;
                                    // The point is moved into the child's space by adding the
                                    // parent's scroll and subtracting the child's position. It is
                                    // then mapped through the inverse of the child's matrix, so
                                    // scaled or rotated children are hit-tested correctly. A child
                                    // whose matrix cannot be inverted is skipped.
                                    points[0] = feedTappableElementsView.getScrollX() + left - childAt.getLeft();
                                    points[1] = feedTappableElementsView.getScrollY() + top - childAt.getTop();
                                    Matrix matrix = childAt.getMatrix();
                                    Matrix inverseMatrix = feedTappableElementsView.inverseMatrix;
                                    if (matrix.invert(inverseMatrix)) {
                                        inverseMatrix.mapPoints(points);
                                        float x = points[0];
                                        // Example: a child at left 100 and top 50, 200 wide and 80
                                        // high, with no scroll or transform. A tap at 150, 90 maps
                                        // to 50, 40 and hits; a tap at 310, 90 maps to 210 on x
                                        // and misses.
                                        if (x >= 0.0F && x < CanvasFactory2.getViewWidth(childAt)) {
                                            float y = points[1];
                                            if (y >= 0.0F && y < MathUtil.getViewHeight(childAt)) {
                                                childAt.performClick();
                                                clicked = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                                // The loop ends once index 0 has been tried.
                                if (previousIndex < 0) {
                                    break;
                                }
                                childIndex = previousIndex;
                            }
                        }
                        // When no child is hit, false is returned.
                        if (!clicked) {
                            return handled;
                        }
                    } else {
                        // tapTarget is read before the tag item and target are cleared, because
                        // both are cleared whatever the hit result.
                        TapTarget tapTarget = feedTappableElementsView.tapTarget;
                        int x = BottomSheetHeight.toPixel(left);
                        int y = BottomSheetHeight.toPixel(top);
                        HitArea hitArea = tagItem.getHitArea();
                        Rect bounds = hitArea.bounds;
                        // The hit test uses whole-pixel coordinates relative to the top-left
                        // corner of the hit area's bounds.
                        boolean containsPoint = hitArea.containsPoint(x - bounds.left, y - bounds.top);
                        TagItemView tagItemView = feedTappableElementsView.tagItem;
                        if (tagItemView != null) {
                            feedTappableElementsView.removeView(tagItemView);
                        }
                        feedTappableElementsView.tagItem = null;
                        feedTappableElementsView.tapTarget = null;
                        // Only a hit inside the area with a target clicks the view and passes the
                        // target to onTap; a tap elsewhere just removes the tag item.
                        if (containsPoint && tapTarget != null) {
                            feedTappableElementsView.performClick();
                            Function1 onTap = feedTappableElementsView.onTap;
                            if (onTap != null) {
                                onTap.invoke(tapTarget);
                            }
                        }
                    }
                    // Reaching this point means the tap is consumed, including when the tag item
                    // was only dismissed.
                    handled = true;
                }
                return handled;
            }
            // Id 30 returns the value stored for the argument in the adapter's map.
            case 30:
                return ((NamedMapAdapter) this.receiver).map.get(obj);
            // Ids 16 and 17, and any id outside 0 to 30, arrive here; after the null check the
            // result is false.
            default:
                NullChecks.requireNonNullAt(obj, 0);
                return false;
        }
    }
}
