/*
 * Hosts the project detail Compose screen and connects it to navigation, the clips viewer and a
 * project cache. Its ProjectDetailViewModel comes from a lazy keyed by that class and is read
 * through getViewModel by the static helpers, which take the fragment as an argument. While
 * resumed, the fragment sits in the session's tracking bar listener list; on view destruction a
 * pending save becomes a single ProjectCloseEvent. launchClipsViewer gathers playlist state, logs
 * a performance marker and assembles viewer settings for the tapped item.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;

import com.google.common.collect.ImmutableList;
import com.dalnera.clips.intf.ClipsViewerConfig;
import com.dalnera.clips.intf.ClipsViewerSource;
import com.dalnera.clips.model.metadata.PlaylistContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.modal.ModalActivity;
import com.dalnera.projects.domain.ProjectDetailViewModel;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.List;

public final class ProjectsFragment extends BaseSerpFragment {
    public static final String __redex_internal_original_name = "ProjectsFragment";
    public final String moduleName;
    public final LazyValue3 userSessionLazy = ViewModelFactory2.createHolder(this);
    public final LazyValue3 viewModelLazy;
    public JsonData viewModelFactory;
    public final LazyValue3 contextLazy;

    public ProjectsFragment() {
        this.moduleName = "project_detail_compose";
        ThunkSwitch thunkSwitch = new ThunkSwitch(this, 11);
        final LazyValue3 ownerLazy = StringResolver2.readRecord(PaintFactory.create(this, 104), 1027);
        ViewModelFactoryLambda viewModelFactoryLambda = ViewModelFactoryLambda.create(ownerLazy, 230);
        final ClassKeyFactory classKey = ObjectHelpers.newClassHolder(ProjectDetailViewModel.class);
        this.viewModelLazy = StringResolver2.newLazy(ownerLazy, viewModelFactoryLambda, thunkSwitch, classKey, 231);
        // contextLazy yields the ChapterMarkerLogger used for the performance marker in
        // launchClipsViewer.
        this.contextLazy = LazyUtil.of(new DeferredAction14(this, 40));
    }

    @Override
    public String getModuleName() {
        return this.moduleName;
    }

    @Override
    public BaseSession getSession() {
        return ObjectHelpers.getSettings(this.userSessionLazy);
    }

    /**
     * The helpers read the view model through this cast of the lazy value rather than keeping
     * their own reference.
     */
    @NeverInline
    public static final ProjectDetailViewModel getViewModel(ProjectsFragment fragment) {
        return (ProjectDetailViewModel) fragment.viewModelLazy.getValue();
    }

    public static final void closeFragment(ProjectsFragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        // A modal with nothing left on its back stack is closed by finishing its activity.
        if (activity instanceof ModalActivity && activity != null && fragment.getParentFragmentManager().A0L() == 0) {
            Activity hostActivity = fragment.getActivity();
            if (hostActivity != null) {
                hostActivity.finish();
            }
            return;
        }
        // Outside a modal, or with entries still on the back stack, the fragment is popped
        // instead.
        FragmentNavigator.popBackStack(fragment);
    }

    public static final void launchClipsViewer(ProjectsFragment fragment, Integer entryPointType, String mediaId, String sectionId,
            String projectId, String projectName, List mediaIds, List sectionIds, List sectionTitles, boolean isSaved) {
        // The title defaults to the playlist title and is replaced by a fixed string resource for
        // saved items; it must be non-null either way.
        String title = ((PlaylistState) getViewModel(fragment).playlistState.getValue()).title;
        if (isSaved) {
            title = fragment.getString(2131957251);
        }
        Preconditions.checkNotNull(title);
        PageState pageState = ((PlaylistState) getViewModel(fragment).playlistState.getValue()).pageState;
        // The start index is the tapped media's position, or 0 when it is not in the list.
        // Example: mediaIds [a, b, c] with mediaId c gives 2; mediaId z gives indexOf -1 and falls
        // back to 0.
        int mediaIndex = mediaIds.indexOf(mediaId);
        int index = 0;
        if (mediaIndex >= 0) {
            index = mediaIndex;
        }
        // The surface annotation is "saved" for saved items, otherwise a string from StringTable4.
        String str = isSaved ? "saved" : StringTable4.lookupString(115);
        LazyValue3 loggerLazy = fragment.contextLazy;
        LazyValue3 performanceLogger = ((ChapterMarkerLogger) loggerLazy.getValue()).logger;
        // One marker id is started, annotated with surface and start index, then given a reel_tap
        // point, all on the same performance logger.
        ChapterMarkerLogging.getPerformanceLogger(performanceLogger).markerStart(1035738971);
        ChapterMarkerLogging.getPerformanceLogger(performanceLogger).markerAnnotate(1035738971, 0, "surface", str);
        String indexKey = StringTable.getString(2460);
        ChapterMarkerLogging.getPerformanceLogger(performanceLogger).markerAnnotate(1035738971, 0, indexKey, index);
        ChapterMarkerLogger chapterMarkerLogger = (ChapterMarkerLogger) loggerLazy.getValue();
        Integer defaultValue = Constants2.DEFAULT;
        EmptyList2 mediaTypes = EmptyList2.INSTANCE;
        ChapterMarkerLogging.getPerformanceLogger(chapterMarkerLogger.logger).markerPoint(1035738971, "reel_tap");
        Iterator iterator = mediaTypes.iterator();
        if (iterator.hasNext()) {
            iterator.next();
            throw ResultFactory.createException("getValue");
        }
        LazyValue3 sessionLazy = fragment.userSessionLazy;
        UserSession session = ObjectHelpers.getUserSession(sessionLazy);
        ClipsViewerSource viewerSource = ClipsViewerSource.PROJECTS;
        Preconditions.checkNotNullParameter(session, 0);
        Boolean enabled = true;
        PlaylistContext playlistContext = new PlaylistContext(null);
        ClipsViewerGating.isViewerEnabled(session);
        boolean viewerEnabled = IntBooleans.toBoolean(ClipsViewerGating.isViewerEnabled(session) ? 1 : 0);
        boolean prefetchEnabled = ClipsViewerGating.isPrefetchEnabled(session);
        // Guava's ImmutableList.copyOf throws on null elements, so mediaIds must not contain null.
        ImmutableList mediaIdList = ImmutableList.copyOf(mediaIds);
        String subtitle = ((PlaylistState) getViewModel(fragment).playlistState.getValue()).subtitle;
        // Exceptions from the prefetch are swallowed and the method carries on.
        try {
            SessionPrefetcher.INSTANCE.prefetch(session);
        } catch (Exception unused) {
        }
        String sessionId = CollectionUtils4.newSessionId();
        Boolean disabled = false;
        // The viewer settings combine the copied media ids, the PROJECTS source, the playlist
        // context, entry point type, tapped media and section, title and subtitle, project id and
        // name, a fresh session id, section ids and titles, page state and the start index.
        new ClipsViewerConfig(null, null, null, null, null, null, null, null, mediaIdList, null, null, null, null, null, null,
                null, null, null, viewerSource, null, null, null, null, null, playlistContext, null, null, null, enabled, null, disabled, null,
                null, null, defaultValue, defaultValue, null, null, defaultValue, defaultValue, null, null, defaultValue, null, null, null,
                null, defaultValue, null, null, null, null, null, null, null, null, null, entryPointType, null, null, mediaId, null,
                null, null, null, null, null, null, null, sectionId, null, null, null, null, null, null, null, null, null,
                null, null, title, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, subtitle, projectId, projectName, null, null, null,
                null, sessionId, null, null, null, null, null, null, sectionIds, sectionTitles, null, null, pageState, 1.0F, index, 0, 5, 0, false,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, true, false, false, false, false, false, false, false, false, false, false, false, false, viewerEnabled,
                false, false, true, false, false, false, false, prefetchEnabled, false, false, false, false, false, false, false,
                false, false, true, false, false, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, true, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false);
        if (CollectionUtils4.isEnabled(MobileConfigProvider.getConfig(getViewModel(fragment).configHolder.userSession), 36324977964764571L)) {
            fragment.requireContext();
            sessionLazy.getValue();
        }
        sessionLazy.getValue();
        fragment.requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int token = TraceTokens.startTrace(901953612);
        ComposeView composeView = ComposeHost.createComposeView(this, ComposableLambdaFactory.create(new ClickHandlerThunk(this, 33), -454423466), BooleanUtils.getBooleanFlag(this));
        TraceTokens.endTrace(868449848, token);
        return composeView;
    }

    @Override
    public void onDestroyView() {
        int token = TraceTokens.startTrace(1959518462);
        super.onDestroyView();
        // The pending flag is cleared before emitting, so one pending save yields one
        // ProjectCloseEvent with the project id and current playlist title, both of which must be
        // non-null.
        if (getViewModel(this).pendingSave) {
            ProjectDetailViewModel viewModel = getViewModel(this);
            if (viewModel.pendingSave) {
                viewModel.pendingSave = false;
                ProjectCacheStore projectCacheStore = viewModel.cacheStore;
                String str = viewModel.projectId;
                String str2 = ((PlaylistState) viewModel.playlistStateFlow.getValue()).title;
                Preconditions.checkNotNullParameter(str, 0);
                Preconditions.checkNotNullValue(str2);
                SourceEmitter sourceEmitter = projectCacheStore.eventEmitter;
                ProjectCloseEvent event = new ProjectCloseEvent();
                event.projectId = str;
                event.title = str2;
                sourceEmitter.isAccepted(event);
            }
        }
        TraceTokens.endTrace(1489613189, token);
    }

    @Override
    public void onPause() {
        int token = TraceTokens.startTrace(-1677128566);
        super.onPause();
        // Mirrors the add in onResume, so the fragment is a tracking bar listener only while
        // resumed.
        TrackingBarRegistry.get(ObjectHelpers.getUserSession(this.userSessionLazy)).listeners.remove(this);
        TraceTokens.endTrace(-311688169, token);
    }

    @Override
    public void onResume() {
        int token = TraceTokens.startTrace(861496986);
        super.onResume();
        TrackingBarRegistry.get(ObjectHelpers.getUserSession(this.userSessionLazy)).listeners.add(this);
        TraceTokens.endTrace(-325354608, token);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions.requireNonNull(view);
        super.onViewCreated(view, savedInstanceState);
        // Starts the fragment's async page work once the view exists, with PageAction given this
        // fragment.
        AsyncLauncher.launch(this, new PageAction(this, null, 18));
    }
}
