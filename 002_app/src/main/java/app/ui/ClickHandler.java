/*
 * Routes a click to one of six behaviours chosen by kind. Each branch casts the three untyped
 * constructor values to whatever it expects, so callers must pass matching types or the cast fails
 * at click time. Each handled kind opens a trace, does its work and picks its own trace id, and
 * the single endTrace at the bottom closes it with the same token. An unknown kind returns without
 * tracing. The behaviours cover media picker selection, music suggestion logging, scroll-capture
 * submission, folder rows, entering the drafts folder, and permission-gated tasks.
 */
package app.ui;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.view.View;

import com.dalnera.common.gallery.Medium;
import com.dalnera.common.gallery.model.GalleryItem;
import com.dalnera.common.session.UserSession;
import com.dalnera.music.common.model.MusicSearchPlaylistType;
import com.dalnera.music.search.MusicResultsListController;
import com.dalnera.ui.widget.mediapicker.MediaPickerItemView;

import java.io.File;

import kotlin.jvm.functions.Function0;

// Generic View.OnClickListener dispatching by type
public final class ClickHandler implements View.OnClickListener {

    /**
     * Values outside 0 to 5 make every click a no-op.
     */
    public final int kind;
    /**
     * Per kind: gallery item holder (0), search term snapshot, possibly null (1), action payload
     * (2), key wrapper (3), view whose selection is checked (4), task to run (5).
     */
    public final Object target;
    /**
     * Per kind: picker delegate (0), results controller (1), second action payload (2), folder
     * adapter (3), carousel fragment (4); kind 5 does not read it.
     */
    public final Object owner;
    /**
     * Per kind: picker item view (0), listener to forward to (1), scroll capture bridge (2), view
     * holder (3), context for placement (4), context used to resolve the activity (5).
     */
    public final Object context;

    /**
     * Argument order is kind, context, target, owner, which differs from the field order.
     */
    public ClickHandler(int kind, Object context, Object target, Object owner) {
        super();
        this.kind = kind;
        this.target = target;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        int token;
        int traceId;
        switch (kind) {
            case 0: {
                // Select a picker item, loading its medium first when allowed
                token = TraceUtils.beginTrace(-1908146362);
                MediaPickerItemView itemView = (MediaPickerItemView) context;
                PickerItemDelegate delegate = (PickerItemDelegate) owner;
                GalleryItemHolder holder = (GalleryItemHolder) target;
                NullChecks.requireNonNull(itemView);
                Context viewContext = ContextUtils.getContext(itemView);
                boolean disabled = itemView.isDisabled;
                GalleryItem item = itemView.galleryItem;
                Integer importedKind = Constants2.IMPORTED;
                boolean imported = CollectionUtils4.areEqual(item != null ? item.kind : null, importedKind);
                boolean pending = CollectionUtils4.areEqual(item != null ? item.kind : null, Constants2.PENDING);
                boolean allowReselect = itemView.allowReselect;
                SelectionState selection = itemView.selectionState;
                boolean selected = selection != null && selection.selected;
                SelectionPolicy policy = itemView.selectionPolicy;
                boolean canSelect = policy != null && policy.canSelect();
                // Loading needs an enabled view and either an imported or pending item, or else
                // reselect allowed or not yet selected plus a policy that permits selection. If
                // that policy refuses, a toast is shown instead. Example: enabled, ordinary item,
                // already selected, reselect off gives no load and no toast.
                boolean load = false;
                if (!disabled) {
                    if (imported || pending) {
                        load = true;
                    } else if (allowReselect || !selected) {
                        if (canSelect) {
                            load = true;
                        } else {
                            SelectionToast.show(viewContext);
                        }
                    }
                }
                if (load) {
                    PickerHost host = delegate.host;
                    GalleryItem picked = holder.item;
                    NullChecks.requireNonNull(picked);
                    PickerFragment fragment = host.fragment;
                    Object viewModel = ((GalleryPickerFragment) fragment).viewModel.getValue();
                    Context fragmentContext = fragment.requireContext();
                    UserSession session = AppUtils.getUserSession(((GalleryPickerFragment) fragment).sessionHolder);
                    NullChecks.requireNonNullParameter(session, 1);
                    Medium medium = picked.medium;
                    // An item without a medium is skipped silently, and the checked state below is
                    // still refreshed.
                    if (medium != null) {
                        MediaTask task;
                        MediaTaskCallback taskCallback;
                        // Videos get a request built from the cache dir and content resolver,
                        // photos one built from the fragment context. The task codes and the
                        // callback's second argument differ between the two.
                        if (medium.isVideo()) {
                            File cacheDir = fragmentContext.getCacheDir();
                            NullChecks.requireNonNullResult(cacheDir);
                            ContentResolver resolver = ModuleInfo2.getContentResolver(fragmentContext);
                            NullChecks.requireNonNullArgument(medium);
                            VideoMediaRequest videoRequest = new VideoMediaRequest();
                            videoRequest.cacheDir = cacheDir;
                            videoRequest.contentResolver = resolver;
                            videoRequest.medium = medium;
                            videoRequest.kind = importedKind;
                            videoRequest.session = session;
                            task = new MediaTask(videoRequest, 457);
                            taskCallback = new MediaTaskCallback(viewModel, 0);
                        } else {
                            PhotoMediaRequest photoRequest = new PhotoMediaRequest(fragmentContext, medium, session, true);
                            task = new MediaTask(photoRequest, 458);
                            taskCallback = new MediaTaskCallback(viewModel, 1);
                        }
                        task.callback = taskCallback;
                        TaskScheduler.schedule(task);
                    }
                }
                // The selection state is re-read after any scheduling, so the view reflects it
                // even when nothing loaded; a null state unchecks the view.
                SelectionState current = itemView.selectionState;
                itemView.setChecked(current != null && current.selected);
                traceId = -709760667;
                break;
            }
            case 1: {
                // Forward to the delegate listener and log the music suggestion tap
                token = TraceUtils.beginTrace(1964427889);
                ((View.OnClickListener) context).onClick(v);
                // The wrapped listener has already run at this point, so its effects stand even if
                // logging below throws.
                MusicResultsListController controller = (MusicResultsListController) owner;
                MusicBrowseKey key = MusicBrowseKey.of(controller.session);
                MusicSearchPlaylistType type = MusicSearchPlaylistType.SEARCH_SUGGESTION_CATEGORY;
                String kind2 = MusicSearchPlaylistType.getAnalyticsName(type);
                SearchTermHolder snapshot = (SearchTermHolder) target;
                SearchSuggestion first;
                String query;
                // The query falls back to an empty string when there is no snapshot,
                // ListUtils5.first returns null, or that term's value is null. The assignments
                // inside the condition set first and query only when each step succeeds.
                if (snapshot == null
                        || (first = (SearchSuggestion) ListUtils5.first(snapshot.terms)) == null
                        || (query = first.value) == null) {
                    query = "";
                }
                String locale = controller.locale;
                key.submit(controller.analyticsModule, type, kind2, query, locale);
                traceId = 1602482076;
                break;
            }
            case 2: {
                // Submit a bound action through the scroll capture bridge
                token = TraceUtils.beginTrace(-38113158);
                ScrollCaptureBridge bridge = (ScrollCaptureBridge) context;
                // Both target and owner are handed to the runnable together with code 25, and the
                // bridge decides when it runs.
                bridge.submit(new ActionRunnable5(25, target, owner));
                traceId = 278193006;
                break;
            }
            case 3: {
                // Handle a folder row tap
                token = TraceUtils.beginTrace(101568827);
                FolderStore folders = ((FolderRowAdapter) owner).folderStore;
                int position = ((ViewHolderBase) context).getPosition();
                FolderEntry entity = ((NamedKeyWrapper) target).entry;
                NullChecks.requireNonNullValue(entity);
                // Only default-type albums are logged, and they are logged twice: once through
                // logAlbumTap and once as a cloud_album_tap event carrying the album name. Every
                // folder type still reaches the selection callback.
                if (entity.getAlbumType() == Constants2.DEFAULT) {
                    FolderHolder holder = folders.holder;
                    UserSession session = AppUtils.getUserSession(holder.sessionSource);
                    AnalyticsLogger10 logger = holder.getAnalyticsModule();
                    String name = entity.getName();
                    ParcelObjectReader.logAlbumTap(session, logger, name);
                    AnalyticsHelper.logEvent(logger, session, "cloud_album_tap", "posts",
                            MapFactory2.mapOf(MediaExtraKeys.getExtraKey(Constants2.ZERO), name));
                }
                ActionCallback onSelected = folders.holder.onFolderSelected;
                // Without a callback the tap has no effect beyond any analytics.
                if (onSelected != null) {
                    onSelected.invoke(Integer.valueOf(position), entity);
                }
                traceId = 637462564;
                break;
            }
            case 4: {
                // Open the drafts folder and emit camera analytics
                token = TraceUtils.beginTrace(1472094811);
                // A view that is already selected ends the trace early, with no logging and no
                // navigation.
                if (((View) target).isSelected()) {
                    traceId = 126346119;
                    break;
                }
                CarouselFragment2 fragment = (CarouselFragment2) owner;
                ServiceConfig config = LoggerRegistry.lookup(fragment.serviceKey);
                InteractionLogger logger = config.logger;
                NavigationEventBuilder event = NavigationEventBuilder.forIgCameraDraft(
                        ((SessionDataSource) logger).primaryStore);
                // The event is filled and logged only when sampled; the placement and refresh
                // below run either way.
                if (AppUtils.isSampled(event)) {
                    NavigationEventBuilder e = InteractionLogger.withEntity(event, logger, "ENTER_FOLDER");
                    ListFactory3.putCaptureType(e, logger);
                    e.setDefaultEventType();
                    BooleanHelper2.addCameraContext(e, logger);
                    e.setExtra("legacy_falco_event_name", "IG_CAMERA_ENTER_DRAFTS");
                    e.logEvent();
                }
                SettingsModel model = fragment.galleryController;
                model.setPlacement((Context) context, Constants2.DEFAULT);
                model.refresh(false, true, true);
                // Reselection happens only when the refreshed model is not loading and has an item
                // under the selected key.
                if (!model.state.isLoading) {
                    GalleryItem selected = model.getItem(Constants2.SELECTED);
                    if (selected != null) {
                        model.selectItem(selected, true, false);
                    }
                }
                traceId = -221161301;
                break;
            }
            case 5: {
                // Run the task once permissions are granted, requesting them when possible
                token = TraceUtils.beginTrace(271147274);
                Context contextInput = (Context) context;
                Activity activity = ActivityResolver.resolve(contextInput);
                Function0 task = (Function0) target;
                // If permissions are already granted, the task runs at once and nothing is
                // requested.
                if (PermissionRequester.hasPermissions(activity)) {
                    task.invoke();
                } else {
                    boolean blocked = false;
                    // If any required permission is neither denied nor permanently denied, a toast
                    // is shown. Otherwise a request is made, and the router holds the activity and
                    // the task for when it completes.
                    for (String perm : PermissionRequester.getPermissions(activity)) {
                        if (!PermissionUtil.isPermissionDenied(activity, perm)
                                && !PermissionUtil.isPermissionPermanentlyDenied(activity, perm)) {
                            blocked = true;
                            break;
                        }
                    }
                    if (blocked) {
                        NavigationHelper.showToast(activity, 2131970420);
                    } else {
                        PermissionRequester.request(activity,
                                new PermissionCallbackRouter(6, activity, task));
                    }
                }
                traceId = 1995329875;
                break;
            }
            default:
                return;
        }
        // Kinds 0 to 5 all reach this line, including kind 4's early break, so each handled click
        // closes its trace exactly once.
        TraceUtils.endTrace(traceId, token);
    }
}
