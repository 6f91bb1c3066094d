/*
 * Packs many deferred UI actions into one no-argument function. The constructor stores a case
 * number and two objects, and invoke switches on that number, casts the objects to the types that
 * case expects, runs one action and returns Unit whenever it completes. The actions unregister
 * sensor listeners, handle quest sheet taps and quest selection, forward promotion triggers,
 * thread ids and choices to callbacks, select a chat thread, handle a series page share tap and
 * push a clip position into a view model. Each case number must be paired with objects of the
 * matching types, because a concrete cast in the chosen case fails at invoke time if it is given
 * the wrong one.
 */
package app.ui;

import android.content.res.Resources;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.BaseBundle;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.avatars.unlockables.data.model.AvatarQuestModel;
import com.dalnera.avatars.unlockables.ui.AvatarQuestsViewModel;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.common.b2mv.HorizonSessionLinkingId;
import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.model.ClipInfo;
import com.dalnera.shortdrama.seriespage.ShortDramaSeriesPageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * What payload and target hold depends on kind: in case 2 target is the sheet fragment and payload
 * the tapped action, while in the default case payload is the callback and target is its argument.
 */
public final class ActionDispatcher11 extends Lambda implements Function0 {
    public final Object payload;
    public final Object target;
    /**
     * Fixed at construction; kinds 13 to 15 and any kind above 19 fall to the default branch.
     */
    public final int kind;

    /**
     * The arguments are (kind, payload, target). MusicPickerAction and UiBuilderFunction take the
     * same three arguments but store the two objects the other way round.
     */
    public ActionDispatcher11(int i, Object obj, Object obj2) {
        super(0);
        this.kind = i;
        this.payload = obj;
        this.target = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Cases 0 and 1 differ only in the listener type cast from payload; both detach
                // that listener from the sensor manager that the controller yields through
                // getValue.
                SensorManager sensorManager = (SensorManager) ((SensorController) this.target).sensorManager.getValue();
                SensorEventListener listener = (PrimarySensorListener) this.payload;
                SensorHelper.unregister(listener, sensorManager);
                break;
            }
            case 1: {
                SensorManager sensorManager = (SensorManager) ((SensorController) this.target).sensorManager.getValue();
                SensorEventListener listener = (SecondarySensorListener) this.payload;
                SensorHelper.unregister(listener, sensorManager);
                break;
            }
            case 2: {
                QuestSheetFragment sheetFragment = (QuestSheetFragment) this.target;
                BaseSessionFragment fragment = sheetFragment;
                QuestSheetViewModel viewModel = (QuestSheetViewModel) sheetFragment.viewModel.getValue();
                QuestActionPayload actionPayload = (QuestActionPayload) this.payload;
                QuestAction action = actionPayload.action;
                // A null action fails here before any comparison, so the equals chain below never
                // sees null.
                Preconditions.checkNotNull(action);
                // Only the navigate action skips the link handling. The three link actions read
                // the linking id, and any other action throws the exception built by
                // CollectionUtils4.createIllegalState.
                if (!action.equals(NavigateAction.INSTANCE)) {
                    if (!action.equals(FirstLinkAction.INSTANCE) && !action.equals(SecondLinkAction.INSTANCE) && !action.equals(ThirdLinkAction.INSTANCE)) {
                        throw CollectionUtils4.createIllegalState();
                    }
                    // A missing or blank hz_session_linking_id query parameter is skipped, so only
                    // a non-blank id reaches HorizonSessionLinkingId.of.
                    String queryParameter = viewModel.linkRequest.getLink().uri.getQueryParameter("hz_session_linking_id");
                    if (queryParameter != null && !StringChecks.isBlank(queryParameter)) {
                        HorizonSessionLinkingId.of(queryParameter);
                    }
                }
                // The event is emitted for every accepted action, navigate included, before the
                // branch below decides whether to navigate or close.
                EventEmitter emitter = viewModel.emitter;
                QuestActionEvent event = new QuestActionEvent();
                event.action = action;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                emitter.emit(event);
                // Navigate opens the quest's media item only while the fragment has an activity,
                // and otherwise does nothing; every link action instead closes the sheet.
                if (actionPayload.action instanceof NavigateAction) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        UserSession session = fragment.getUserSession2();
                        AvatarQuestModel model = actionPayload.model;
                        QuestMediaItem mediaItem = model.getMediaItemHolder().mediaItem;
                        fragment.getComponent();
                        QuestNavigator.open(activity, session, mediaItem);
                    }
                    break;
                }
                QuestSheetFragment.close(sheetFragment);
                break;
            }
            case 3: {
                QuestFragment questFragment = (QuestFragment) this.target;
                BaseSessionFragment fragment = questFragment;
                FragmentActivity activity = fragment.requireActivity();
                // requireActivity has already run, so a detached fragment fails even when unwrap
                // yields no quest. A null quest ends the case; otherwise quest events get a null
                // publish before the quest's media item is opened.
                AvatarQuestModel avatarQuestModel = (AvatarQuestModel) CollectionUtils4.unwrap(this.payload);
                if (avatarQuestModel != null) {
                    AvatarQuestsViewModel viewModel = (AvatarQuestsViewModel) questFragment.viewModel.getValue();
                    TraceMarker.begin(StringTable3.lookupString(408));
                    viewModel.questEvents.publish(null);
                    UserSession session = fragment.getUserSession2();
                    QuestMediaItem mediaItem = avatarQuestModel.getMediaItemHolder().mediaItem;
                    fragment.getComponent();
                    QuestNavigator.open(activity, session, mediaItem);
                }
                break;
            }
            case 4: {
                ChatFooterPromotion chatFooterPromotion = (ChatFooterPromotion) this.payload;
                PromotionTrigger trigger = ((PendingEvent) this.target).pending;
                // A missing pending trigger fails this check instead of being offered to the
                // promotion's sink.
                Preconditions.checkNotNull(trigger);
                chatFooterPromotion.sink.offer(trigger);
                break;
            }
            // Cases 5 and 6 pass the thread key's id to the target callback, and 11 and 12 pass
            // the session's thread. Cases 16 and 17 swap the slots: there payload is the callback
            // and target holds the choice.
            case 5:
            case 6:
                ((Function1) this.target).invoke(((ThreadKey) this.payload).id);
                break;
            case 7: {
                // Nothing is selected unless both the unwrapped state's thread key and that key's
                // id are non-null.
                ThreadKey threadKey = ((ThreadState3) CollectionUtils4.unwrap(this.payload)).threadKey;
                if (threadKey != null) {
                    String id = threadKey.id;
                    if (id != null) {
                        ((ThreadViewModel) this.target).selectThread(id);
                    }
                }
                break;
            }
            // Case 8 shows the primary quick promotion for the session's thread. Cases 9 and 10
            // hand that thread to the listener's sink by dispatch and by offer respectively, each
            // after a null check that case 8 does not make.
            case 8:
                ((QuickPromotionListener) this.payload).show(QPView.PRIMARY, ((ActiveSession) this.target).thread);
                break;
            case 9: {
                QuickPromotionListener quickPromotionListener = (QuickPromotionListener) this.payload;
                PromotionTrigger trigger = ((ActiveSession) this.target).thread;
                Preconditions.checkNotNull(trigger);
                quickPromotionListener.sink.dispatch(trigger);
                break;
            }
            case 10: {
                QuickPromotionListener quickPromotionListener = (QuickPromotionListener) this.payload;
                PromotionTrigger trigger = ((ActiveSession) this.target).thread;
                Preconditions.checkNotNull(trigger);
                quickPromotionListener.sink.offer(trigger);
                break;
            }
            case 11:
            case 12:
                ((Function1) this.target).invoke(((ActiveSession) this.payload).thread);
                break;
            case 16:
            case 17: {
                ChoiceHolder choiceHolder = (ChoiceHolder) this.target;
                // A null holder is allowed here; the callback runs only when a holder was
                // supplied.
                if (choiceHolder != null) {
                    ((Function1) this.payload).invoke(choiceHolder.choice);
                }
                break;
            }
            case 18: {
                ShortDramaSeriesPageFragment fragment = (ShortDramaSeriesPageFragment) this.target;
                AdFreeConfig config = (AdFreeConfig) this.payload;
                // The share tap goes on only while the fragment is added, has arguments with a
                // non-blank playlist_id, a config is given and an activity is attached. Any failed
                // check ends the case without output.
                if (fragment.isAdded()) {
                    BaseBundle mArguments = fragment.mArguments;
                    if (mArguments != null) {
                        String playlistId = mArguments.getString("playlist_id");
                        if (playlistId != null && !StringChecks.isBlank(playlistId) && config != null) {
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                // The tap is logged whenever a log context can be built, even if
                                // no share target is resolved afterwards.
                                SeriesLogContext logContext = ShortDramaSeriesPageFragment.buildLogContext(fragment, null, null);
                                if (logContext != null) {
                                    ShortDramaLogger.log((ShortDramaLogger) fragment.logger.getValue(), logContext, "SERIES_PAGE_SHARE_TAP");
                                }
                                ShareTarget shareTarget = ShareTargetResolver.resolve((SeriesPageState) ShortDramaSeriesPageFragment.getViewModel(fragment).pageState.getValue());
                                // The target is resolved from the view model's current page state.
                                // Sharing continues only for a non-null target that canShare
                                // accepts and that carries a perf logger.
                                if (shareTarget != null && ShortDramaSeriesPageFragment.canShare(shareTarget)) {
                                    PerfLogger perfLogger = shareTarget.perfLogger;
                                    if (perfLogger != null) {
                                        GateChecker.check(335);
                                        fragment.getUserSession2();
                                        perfLogger.markEvent(759385454, "itas-android");
                                        Resources resources = ContextUtils.getResources(activity);
                                        int episodeCount = config.episodeCount;
                                        // The episode-count plural is formatted only for a
                                        // positive count such as 3; a count of zero or below skips
                                        // it.
                                        if (episodeCount > 0) {
                                            resources.getQuantityString(R.plurals.clips_reshare_series_episode_count,
                                                    episodeCount, FormatArgs.of(episodeCount));
                                        }
                                        // The playlist id is parsed in radix 10, and a null result
                                        // is skipped.
                                        Number number = NumberParsing.toLongOrNull(playlistId, 10);
                                        if (number != null) {
                                            number.longValue();
                                        }
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 19: {
                ClipViewModel viewModel = ClipFragment.getViewModel((ClipFragment) this.target);
                // The clip's mPosition is written through setInt into the trackFlow of the clip
                // fragment's view model.
                CollectionUtils.setInt(viewModel.trackFlow, ((ClipInfo) this.payload).mPosition);
                break;
            }
            // For kinds 13 to 15 and any kind above 19, payload must be a Function1 and target is
            // passed to it unchanged.
            default:
                ((Function1) this.payload).invoke(this.target);
                break;
        }
        // Every completed case returns Unit, so callers never receive a result that depends on the
        // case.
        return Unit.INSTANCE;
    }
}
