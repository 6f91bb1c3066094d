/*
 * Groups many small UI callbacks into one Function0 whose invoke() switches on the integer type
 * fixed at construction and casts the two Object slots to what each case needs. The cases cover a
 * thread editor view model, profile setup, post actions, discard-dialog rows, a short drama series
 * page and link impression logging. Types 3 to 7 and any other unlisted value fall to the default
 * case, which calls the receiver as a Function1 with the argument. Most cases return
 * Unit.INSTANCE, while cases 2, 21 and 23 return a computed value. Case 17 builds a new type-16
 * instance as the completion of a coroutine, so those two cases depend on each other.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.creation.viewmodel.EditThreadViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.shortdrama.iap.ui.ShortDramaPurchaseHostActivity;
import com.dalnera.shortdrama.seriespage.ShortDramaSeriesPageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DispatchAction6 extends Lambda implements Function0 {
    public final int type;
    public final Object receiver;
    public final Object argument;

    /**
     * The first object becomes argument and the second becomes receiver, the reverse of the field
     * order.
     */
    public DispatchAction6(int i, Object obj, Object obj2) {
        super(0);
        this.type = i;
        this.receiver = obj2;
        this.argument = obj;
    }

    /**
     * For every i, viewModel is stored as receiver and onDone as argument, which is how the
     * profile setup cases cast them.
     */
    public DispatchAction6(SetUpProfileViewModel viewModel, Function0 onDone, int i) {
        super(0);
        this.type = i;
        switch (i) {
            case 9:
            case 10:
            case 11:
            case 14:
            case 15:
            case 16:
            case 17:
                this.receiver = viewModel;
                this.argument = onDone;
                return;
            default:
                this.argument = onDone;
                this.receiver = viewModel;
                return;
        }
    }

    // Runs the action selected by the index given at construction.
    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                ((EditThreadViewModel) this.receiver).onBack();
                CoreUtils.invokeFunction(this.argument);
                break;
            case 1:
                ((EditThreadViewModel) this.receiver).applyInput((ThreadEditInput) this.argument);
                break;
            case 2: {
                // Returns the media of the post found in the editor's thread store for this model,
                // or null if no post matches; the caller gets this value instead of Unit.
                GraphModel model = (GraphModel) this.argument;
                PostItem post = PostLookup.find(((EditThreadViewModel) this.receiver).threadStore, model);
                if (post != null) {
                    return post.media;
                }
                return null;
            }
            case 8: {
                Function3 callback = (Function3) this.receiver;
                PostItem post = (PostItem) this.argument;
                // The three-argument callback receives the post's id, author id and author name,
                // in that order.
                callback.invoke(post.id, post.authorId, post.authorName);
                break;
            }
            case 9: {
                SetUpProfileViewModel viewModel = (SetUpProfileViewModel) this.receiver;
                // System back here and on-screen back in cases 10 and 11 share this flow and
                // differ only in the logged action: the view model steps back when it can, and
                // otherwise the callback runs.
                viewModel.logAction("set_up_profile_back_button_system");
                if (viewModel.canNavigateBack()) {
                    viewModel.navigateBack();
                } else {
                    CoreUtils.invokeFunction(this.argument);
                }
                break;
            }
            case 10:
            case 11: {
                SetUpProfileViewModel viewModel = (SetUpProfileViewModel) this.receiver;
                viewModel.logAction("set_up_profile_back_button");
                if (viewModel.canNavigateBack()) {
                    viewModel.navigateBack();
                } else {
                    CoreUtils.invokeFunction(this.argument);
                }
                break;
            }
            case 12:
                // Cases 12 and 13 run the callback before logging, while cases 14 to 16 act on the
                // view model first.
                CoreUtils.invokeFunction(this.argument);
                ((SetUpProfileViewModel) this.receiver).logAction("update_profile_photo");
                break;
            case 13:
                CoreUtils.invokeFunction(this.argument);
                ((SetUpProfileViewModel) this.receiver).logAction("update_privacy");
                break;
            case 14:
                ((SetUpProfileViewModel) this.receiver).logAction("set_up_profile_exit_dialog_logout");
                CoreUtils.invokeFunction(this.argument);
                break;
            case 15:
                ((SetUpProfileViewModel) this.receiver).logAction("set_up_profile_exit_dialog_cancel");
                CoreUtils.invokeFunction(this.argument);
                break;
            case 16:
                ((SetUpProfileViewModel) this.receiver).finishSetUp();
                CoreUtils.invokeFunction(this.argument);
                break;
            case 17: {
                SetUpProfileViewModel viewModel = (SetUpProfileViewModel) this.receiver;
                viewModel.logAction("set_up_profile_continue");
                // An empty name shows error ENTRY_1 and stops. A non-empty name with an empty
                // username finishes setup and calls back at once, and a non-empty username starts
                // a coroutine instead.
                String username = viewModel.usernameInput.getText().toString();
                if (viewModel.nameInput.getText().length() == 0) {
                    viewModel.showError(IntEnums.ENTRY_1);
                    break;
                }
                // When the UI status is ENTRY_3, nothing happens beyond the log call.
                if (((ProfileUiState) viewModel.uiState.getValue()).status != IntEnums.ENTRY_3) {
                    if (username.length() <= 0) {
                        viewModel.finishSetUp();
                        CoreUtils.invokeFunction(this.argument);
                        break;
                    }
                    Function0 onDone = (Function0) this.argument;
                    // The coroutine gets a type-16 action built with the same view model and
                    // callback; when run, that action finishes setup and then calls onDone, like
                    // the empty-username path.
                    DispatchAction6 dispatchAction6 = new DispatchAction6(viewModel, onDone, 16);
                    Scope scope = ViewModelScopes.of(viewModel);
                    CoreUtils.launch(new CoroutineAction(dispatchAction6, viewModel, username, null, 1), scope);
                }
                break;
            }
            case 18: {
                PostActionListener listener = (PostActionListener) this.argument;
                // A null listener makes cases 18 and 19 no-ops.
                if (listener != null) {
                    listener.openPost(((PostItem) this.receiver).id, null, null, false);
                }
                break;
            }
            case 19: {
                PostActionListener listener = (PostActionListener) this.argument;
                if (listener != null) {
                    PostItem post = (PostItem) this.receiver;
                    String id = post.id;
                    ViewerState viewerState = post.viewerState;
                    boolean following = viewerState.following;
                    boolean blocked = viewerState.blocked;
                    // The follow and block flags come from the post's viewer state; the other
                    // optional arguments are null and the last flag is false.
                    listener.openProfile(post.mediaInfo, id, null, null, null, null, following, blocked, false);
                }
                break;
            }
            case 20:
                ((MutableState) this.argument).setValue(((TabOption) this.receiver).name());
                break;
            case 21: {
                EventLogger logger = ((DiscardDialogHost) this.receiver).fragment.logger;
                Integer entry = IntEnums.ENTRY_2;
                String variant = SubmitVariants.nameOf((Integer) this.argument);
                // Builds a row state bound to the dialog fragment's logger, with the variant name
                // derived from the integer argument, and returns it to the caller.
                return new MultiSubmitRowState(logger, entry, variant);
            }
            case 22:
                EventLogger.logEvent(((DiscardDialogHost) this.receiver).fragment.logger,
                        "discard_multi_submit_row_loading_impression", "impression",
                        MapUtils.mapOf("multi_submit_from_discard_dialog_variant",
                                SubmitVariants.nameOf((Integer) this.argument)));
                break;
            case 23:
                return ((DiscardDialogHost) this.receiver).fragment.buildContent();
            case 24: {
                SeriesPageHandle handle = (SeriesPageHandle) this.argument;
                if (handle != null) {
                    // Dismissal is logged only when a page handle is present, but the purchase
                    // host activity finishes in both cases. The event goes through the callback,
                    // and also as a logger event when createEvent yields one.
                    ShortDramaSeriesPageFragment fragment = handle.fragment;
                    PaymentLogger paymentLogger = SeriesPageLoggers.get(fragment).paymentLogger;
                    PaymentContext paymentContext = ShortDramaSeriesPageFragment.getPaymentContext(fragment);
                    paymentLogger.onPaymentEvent.invoke("Payment", "CONSIDERATION_PAGE_DISMISS",
                            PaymentLogger.describe(paymentContext));
                    LoggerEvent event = PaymentLogger.createEvent(PaymentEvent.CONSIDERATION_PAGE_DISMISS,
                            paymentLogger, paymentContext);
                    if (event != null) {
                        event.log();
                    }
                }
                ((ShortDramaPurchaseHostActivity) this.receiver).finish();
                break;
            }
            case 25: {
                ShortDramaSeriesPageFragment fragment = (ShortDramaSeriesPageFragment) this.receiver;
                // The impression flag takes logCtaEvent's result, so a false return leaves it
                // unset and a later call tries again; once it is true, this fragment logs no
                // further impressions.
                if (!fragment.impressionLogged) {
                    SeriesItem item = (SeriesItem) this.argument;
                    fragment.impressionLogged = ShortDramaSeriesPageFragment.logCtaEvent(CtaEventType.IMPRESSION, fragment, item);
                }
                break;
            }
            case 26: {
                ShortDramaSeriesPageFragment fragment = (ShortDramaSeriesPageFragment) this.receiver;
                SeriesItem item = (SeriesItem) this.argument;
                ShortDramaSeriesPageFragment.logCtaEvent(CtaEventType.TAP, fragment, item);
                break;
            }
            case 27: {
                ShortDramaSeriesPageFragment fragment = (ShortDramaSeriesPageFragment) this.receiver;
                SeriesItem item = (SeriesItem) this.argument;
                // The saved state used for logging comes from the passed item; a null item logs
                // NOT_SAVED.
                boolean saved = false;
                if (item != null) {
                    saved = BoolUtils.toBoolean(item.isSaved ? 1 : 0, false);
                }
                LogContext logContext = ShortDramaSeriesPageFragment.buildLogContext(fragment, null, null);
                // With no log context the event is skipped, but the save toggle below still runs.
                if (logContext != null) {
                    SeriesPageLogger seriesPageLogger = SeriesPageLoggers.get(fragment);
                    SaveState saveState;
                    if (saved) {
                        saveState = SaveState.SAVED;
                    } else {
                        saveState = SaveState.NOT_SAVED;
                    }
                    SeriesPageLogger.addExtras(logContext, MapUtils.mapOf("saveState", saveState.name()));
                    LogContexts.prepare(logContext);
                    LoggerEvent event = SeriesPageLogger.createEvent(seriesPageLogger);
                    if (event != null) {
                        LogContexts.apply(event, logContext);
                        event.put(SeriesPageEvent.SAVE_TAP, "series_page_event");
                        event.put(saveState, "save_state");
                        event.log();
                    }
                }
                SeriesPageViewModel viewModel = ShortDramaSeriesPageFragment.getViewModel(fragment);
                String seriesId = SeriesPageViewModel.getSeriesId(viewModel);
                SeriesItem current = SeriesPageViewModel.getCurrentItem(viewModel);
                // The toggle reads the view model's current item, not the passed one, and needs a
                // non-empty series id. For example, a current isSaved of true gives a newSaved of
                // false.
                if (current != null && seriesId.length() != 0) {
                    boolean newSaved = !current.isSaved;
                    TaskHandle saveJob = viewModel.saveJob;
                    if (saveJob != null) {
                        // Any earlier save job is cancelled first, so only the latest toggle's
                        // request stays active.
                        saveJob.cancel(null);
                    }
                    // pendingSaved is set and the state refreshed before the job starts, so the
                    // refreshed state already carries the new value while the request runs.
                    viewModel.pendingSaved = newSaved;
                    SeriesPageViewModel.refreshState(viewModel);
                    Scope scope = ViewModelScopes.of(viewModel);
                    viewModel.saveJob = CommonUtils.launchTask(new CoroutineTask(viewModel, seriesId, null, 3, newSaved), scope);
                }
                break;
            }
            case 28:
                ShortDramaSeriesPageFragment.openItem((ShortDramaSeriesPageFragment) this.receiver, (SeriesItem) this.argument);
                break;
            case 29: {
                UserSession session = (UserSession) this.receiver;
                // The same schema name and numeric id are used both to read the tree and to build
                // the key, so they must change together.
                GraphQLData data = ((GraphModel) this.argument).getTree(308753597, "ig4a-instagram-schema");
                SchemaKey schemaKey = CoreUtils.schemaKey("ig4a-instagram-schema", 308753597);
                ParsedLink link = LinkParser.parse(new LinkSource(schemaKey, data));
                Integer entry = IntEnums.ENTRY_3;
                // An impression is logged only when the parsed link has a URL. The CTA kind is
                // link_cta for a non-zero entry value and caption_link for zero.
                if (link.url != null) {
                    LinkLogger.log(session, link, entry, "impression", "view_media", LinkSurfaces.nameOf(entry),
                            entry.intValue() != 0 ? "link_cta" : "caption_link", null, null, NoExtras.INSTANCE);
                }
                break;
            }
            default:
                ((Function1) this.receiver).invoke(this.argument);
                break;
        }
        return Unit.INSTANCE;
    }
}
