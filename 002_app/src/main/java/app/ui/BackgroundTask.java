/*
 * Packs eight unrelated coroutine bodies into one two-argument suspend lambda, with variant
 * choosing which body create copies and invokeSuspend runs. Each call goes through invoke, which
 * has a fresh copy built by create and runs its body at once with Unit as the resumed value.
 * Variants 1, 3, 6 and the default store the call's first parameter in value, while 0, 2, 4 and 5
 * carry the constructed value over. The default variant hands a variant 6 task to a flow
 * collection, and variant 6 reads the selection from value and treats argument as a Fragment.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.systrace.Systrace;
import com.dalnera.barcelona.creation.quotepicker.implementation.QuotePickerViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ProfilePicImageUrl;
import com.dalnera.creation.channels.model.AddChannelsRowChannelInfo;
import com.dalnera.direct.store.impl.imagecache.DirectInboxImagePrefetcher;
import com.dalnera.flashcache.FlashMediaLocalDataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

public final class BackgroundTask extends SuspendLambda2 implements SuspendFunction2 {
    // Selects which of the merged coroutine bodies this instance runs
    public final int variant;
    /**
     * First captured object; its cast type depends on the variant, e.g. a UserSession in 0, a
     * QuotePickerViewModel in 1, a ChannelsState in 6 and the default.
     */
    public final Object subject;
    /**
     * Second captured object; a Context in 0, a QuoteFilter in 1, a LazyListState in 2 and a
     * Fragment in 6.
     */
    public final Object argument;
    /**
     * Not final because create sets it on the fresh copy for variants 1, 3, 6 and the default; in
     * 0, 2, 4 and 5 it is fixed at construction.
     */
    public Object value;

    /**
     * Takes argument before subject, the reverse of the four-argument constructor; used where
     * value must be fixed at construction.
     */
    public BackgroundTask(Object argument, Object subject, Object value, TaskContinuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.argument = argument;
        this.subject = subject;
        this.value = value;
    }

    /**
     * Leaves value null; for these variants create fills it from the call's first parameter right
     * after building.
     */
    public BackgroundTask(Object subject, Object argument, TaskContinuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.subject = subject;
        this.argument = argument;
    }

    /**
     * Builds the per-call copy; each branch keeps subject and argument in their own fields even
     * though the two constructors take them in opposite orders, and any variant above 6 yields
     * variant 7.
     */
    @Override
    public final TaskContinuation create(Object o, TaskContinuation completion) {
        BackgroundTask task;
        switch (this.variant) {
            case 0:
                return new BackgroundTask(this.argument, this.subject, this.value, completion, 0);
            case 1:
                task = new BackgroundTask(this.subject, this.argument, completion, 1);
                task.value = o;
                return task;
            case 2:
                return new BackgroundTask(this.argument, this.subject, this.value, completion, 2);
            case 3:
                task = new BackgroundTask(this.subject, this.argument, completion, 3);
                task.value = o;
                return task;
            case 4:
                return new BackgroundTask(this.argument, this.subject, this.value, completion, 4);
            case 5:
                return new BackgroundTask(this.argument, this.subject, this.value, completion, 5);
            case 6:
                task = new BackgroundTask(this.subject, this.argument, completion, 6);
                task.value = o;
                return task;
            default:
                task = new BackgroundTask(this.subject, this.argument, completion, 7);
                task.value = o;
                return task;
        }
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        // The two parameters reach createTask in swapped order (var2, var1); the result is cast
        // back and run with Unit, so this returns whatever the chosen body returns.
        return ((BackgroundTask) CollectionUtils4.createTask(var2, var1, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Each branch first rethrows a failure result through ResultUtils.throwOnFailure; branches
     * that end with break return Unit, the others return a computed value.
     */
    @Override
    public final Object invokeSuspend(Object var1) {
        switch (this.variant) {
            case 0: {
                ResultUtils.throwOnFailure(var1);
                Context context = (Context) this.argument;
                Preconditions.requireNotNull(context);
                UserSession session = (UserSession) this.subject;
                // Only the first song of the list is rendered.
                ListItem5 song = (ListItem5) ListUtils4.first((List) this.value);
                try {
                    Bitmap bmp = VinylRenderer.INSTANCE.renderDefault(context, session, song.imageUrl(), 1080);
                    // System.nanoTime in the name keeps successive renders from reusing one cache
                    // file name.
                    File file = new File(context.getCacheDir(), StringHelpers.concatWithLong("mh_editcover_", System.nanoTime(), StringTable.getString(204)));
                    OutputStream out = new FileOutputStream(file);
                    try {
                        // JPEG at quality 90 of 100.
                        bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    } catch (Throwable throwable) {
                        try {
                            throw throwable;
                        } catch (Throwable th) {
                            CloseSuppressor.closeWithSuppressed(out, throwable);
                            throw th;
                        }
                    }
                    // Closed explicitly on success; a close error is an Exception and ends in the
                    // null return.
                    out.close();
                    return ImageInfoUtils.fromFile(file, bmp.getWidth(), bmp.getHeight());
                } catch (Exception e) {
                    return null;
                }
            }
            case 1: {
                QuotePickerState viewState2 = (QuotePickerState) this.value;
                ResultUtils.throwOnFailure(var1);
                QuotePickerViewModel viewModel2 = (QuotePickerViewModel) this.subject;
                QuoteFilter filter = (QuoteFilter) this.argument;

                List list;
                FeedStyle loadState;
                // Each filter ordinal maps to its own list and load state: 0 drafts, 1 saved, 2
                // recent; any other ordinal throws.
                switch (filter.ordinal()) {
                    case 0:
                        list = viewState2.draftQuotes;
                        loadState = viewState2.draftState;
                        break;
                    case 1:
                        list = viewState2.savedQuotes;
                        loadState = viewState2.savedState;
                        break;
                    case 2:
                        list = viewState2.recentQuotes;
                        loadState = viewState2.recentState;
                        break;
                    default:
                        throw CollectionUtils4.newIllegalState();
                }

                FeedActionKind status;
                // Returns false only for an empty list whose status is neither Error nor Loaded
                // with a zero count. Example: empty list, Loaded, countOf 0 gives true; empty
                // list, Loaded, countOf 3 gives false; any non-empty list gives true.
                return list.isEmpty() && (status = loadState.status) != FeedActionKind.Error
                        && (status != FeedActionKind.Loaded || QuotePickerViewModel.countOf(viewModel2, filter) != 0) ? false
                        : true;
            }
            case 2: {
                ResultUtils.throwOnFailure(var1);
                ViewModelFollowingGraph vm = (ViewModelFollowingGraph) this.subject;
                ErrorState4 currOpt = (ErrorState4) ((StateHolder31) this.value).getValue();
                // Takes the item at the index reported by the LazyListState's A01().
                Object item = currOpt.items.get(((LazyListState) this.argument).A01());
                Preconditions.requireNonNull(item);
                // Only items still present in listState are published to followingSelector.
                if (vm.listState.contains(item)) {
                    vm.followingSelector.publish(item);
                }
                break;
            }
            case 3: {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) this.value;
                ResultUtils.throwOnFailure(var1);
                LinkedAccount account = (LinkedAccount) this.argument;
                Preconditions.checkIndex(account, 0);
                ProfilePicImageUrl url = ViewHelpers2.getThreadUrl(account.getUrlField(-1383376585, "itas-android"));
                DirectInboxImagePrefetcher prefetcher = (DirectInboxImagePrefetcher) this.subject;
                // pending records cache keys already scheduled; the key is added right after
                // launch, so a second call for the same picture launches nothing, and nothing here
                // removes keys.
                Set prefetched4 = prefetcher.pending;
                String key = url.details.cacheKey;
                if (!prefetched4.contains(key)) {
                    CollectionUtils4.launchIn(new PrefetchAction(prefetcher, url, null, 2, false), scope);
                    prefetched4.add(key);
                }
                break;
            }
            case 4: {
                ResultUtils.throwOnFailure(var1);
                Number requestedPriority = (Number) this.argument;
                FlashMediaLocalDataSource local = (FlashMediaLocalDataSource) this.subject;
                ClipPayload payload = (ClipPayload) this.value;
                // A null priority skips every priority change and loads directly at the end.
                if (requestedPriority != null) {
                    int currentPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());
                    int newPriority = requestedPriority.intValue();
                    // Android priority values are lower for more urgent threads, so the switch
                    // happens only for a more urgent request: current 10 and requested 0 switch,
                    // current 0 and requested 10 load at the current priority.
                    if (newPriority < currentPriority) {
                        if (CollectionUtils4.isTracing()) {
                            // The trace section opens only when tracing is on.
                            SystraceTracer.beginSection(StringHelpers.concatWithInts(currentPriority, newPriority, StringTable.getString(20), " to priority="), -14554046);
                        }
                        Object flashState;
                        try {
                            ThreadPriorities.setThreadPriority(newPriority, -782347939);
                            try {
                                flashState = ClipState.load(local.store, payload, false);
                            } catch (Throwable e) {
                                // Restores the original priority before rethrowing so a failed
                                // load doesn't leave the thread at the requested priority.
                                ThreadPriorities.setThreadPriority(currentPriority, 1228733216);
                                throw e;
                            }
                            // Restored on the success path as well, before the result is returned.
                            ThreadPriorities.setThreadPriority(currentPriority, 395482991);
                        } catch (Throwable e) {
                            // The section is ended on both the failure and success path, each
                            // gated by Systrace.A0F().
                            if (Systrace.A0F()) {
                                SystraceTracer.endSection(1445531552);
                            }
                            throw e;
                        }
                        if (Systrace.A0F()) {
                            SystraceTracer.endSection(1209429266);
                        }
                        return flashState;
                    }
                }

                return ClipState.load(local.store, payload, false);
            }
            case 5: {
                ResultUtils.throwOnFailure(var1);

                ((ClickHandler5) this.argument).handle();
                // Order matters: the click handler runs first, then the optional dismissal
                // listener, and the editor step moves to ENTERING last.
                OverlayListener2 dismissalListener = (OverlayListener2) this.value;
                if (dismissalListener != null) {
                    dismissalListener.onDismiss();
                }

                // Reads the editor state's current value at this moment to reach its step flow.
                ValuePublisher stepFlow = ((EditorModel2) ((Holder5) this.subject).editorState.getValue()).stepFlow;
                stepFlow.publish(EditorStep.ENTERING);
                break;
            }
            case 6: {
                Object selection6 = this.value;
                ResultUtils.throwOnFailure(var1);
                // value holds the selection handed in by the default variant's collection; three
                // values are handled and anything else throws.
                if (Preconditions.areEqual(selection6, ChooseExisting.INSTANCE)) {
                    ChannelsState vm5 = (ChannelsState) this.subject;
                    FragmentActivity act = ((Fragment) this.argument).requireActivity();
                    UserSession session = vm5.session;
                    ChannelThread thread = vm5.thread;
                    AddChannelsRowChannelInfo info = vm5.info;
                    // A missing info leaves no thread preselected.
                    String preselectedId = info != null ? info.threadId : null;
                    // canShare becomes 1 or 0 and is passed as both flag arguments of
                    // ButtonBuilder.
                    int isGroup = CollectionUtils4.canShare(session, thread) ? 1 : 0;
                    ChannelSelectionFragment frag = new ChannelSelectionFragment();
                    Bundle bundle = ViewModelFactory2.createBundle(session);
                    // The preselection key is written only when a thread id exists.
                    if (preselectedId != null) {
                        bundle.putString("SELECTED_CHAT_THREAD_ID_KEY", preselectedId);
                    }

                    frag.setArguments(bundle);
                    frag.thread = thread;
                    Debouncer3 sb = LayoutInflaterUtils.newBottomSheet(session);
                    sb.title = act.getResources().getString(2131952393);
                    ButtonBuilder builder = new ButtonBuilder(null, isGroup, isGroup);
                    builder.text = act.getResources().getString(2131960814);
                    builder.action = new ClickDispatcher(act, 62);
                    sb.primaryButton = builder.build();
                    // Dismissing the sheet notifies the view model through RunnableDispatcherA.
                    sb.dismissListener = new RunnableDispatcherA(vm5, 4);
                    sb.create().show(act, frag);
                } else if (Preconditions.areEqual(selection6, CreateNew.INSTANCE)) {
                    ChannelsState vm32 = (ChannelsState) this.subject;
                    Fragment frag2 = (Fragment) this.argument;
                    UserSession session2 = vm32.session;
                    ChannelThread thread3 = vm32.thread;
                    AddChannelsRowChannelInfo info2 = vm32.info;
                    String preselectedId2 = info2 != null ? info2.threadId : null;

                    SwitchingCallback onSelected = new SwitchingCallback(vm32, 52);
                    ViewModelFactory3 onCancel = new ViewModelFactory3(vm32, 16);
                    boolean isGroup2 = CollectionUtils4.canShowInSheet(session2, thread3);
                    ShareArgs shareArgs = new ShareArgs();
                    shareArgs.session = session2;
                    shareArgs.thread = thread3;
                    shareArgs.threadId = preselectedId2;
                    shareArgs.onSelect = onSelected;
                    shareArgs.onCancel = onCancel;
                    Preconditions.checkIndex(frag2, 0);
                    // target is shared by the primary button callback and the sheet content
                    // lambda.
                    ValueHolder30 target = ObjectHelpers.newZeroHolderB();
                    Context ctxt = frag2.requireContext();
                    UserSession vm6 = shareArgs.session;
                    NoExtras extras = NoExtras.INSTANCE;
                    String sheetTitle = ctxt.getString(2131952393);
                    String buttonTitle = ctxt.getString(2131960814);
                    ProfileEditCallbackE profileEditCallbackE = new ProfileEditCallbackE(target, 47);
                    ButtonModel buttonModel = new ButtonModel(null, null, buttonTitle, profileEditCallbackE);
                    SheetModel sm = new SheetModel(buttonModel, extras, sheetTitle, isGroup2);
                    SheetContentLambda composableLambda = ComposableLambdaFactory.composableLambda(new DispatchLambda25(24, target, shareArgs), -501566819, isGroup2);
                    long theme = BottomSheets.defaultTheme;
                    EmojiCatalogFunction catalogFunction = new EmojiCatalogFunction(245);
                    BottomSheetLauncher bottomSheetVM = new BottomSheetLauncher(frag2, null, vm6, sm, null, "feed_post_existing_channels_compose_bottom_sheet",
                            "feed_post_existing_channels_compose_bottom_sheet",
                            null, null,
                            catalogFunction, null,
                            composableLambda, theme, false, isGroup2,
                            false, isGroup2
                    );
                    bottomSheetVM.show(shareArgs.onCancel);
                } else if (!Preconditions.areEqual(selection6, Done.INSTANCE)) {
                    throw CollectionUtils4.newIllegalState();
                }

                ((ChannelsState) this.subject).resultFlow.publish(Done.INSTANCE);
                break;
            }
            default: {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) this.value;
                ResultUtils.throwOnFailure(var1);

                ChannelsState vm4 = (ChannelsState) this.subject;
                SelectionFlow selected = vm4.selected;
                Object selection = this.argument;
                // Hands a variant 6 task built from this variant's subject and argument to
                // ComposeUtils.collectIn over selected in the captured scope; variant 6 reads the
                // selection from value, which create fills from its first parameter.
                ComposeUtils.collectIn(new BackgroundTask(vm4, selection, null, 6), scope, selected);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
