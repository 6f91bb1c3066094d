/*
 * Emits marker points, annotations and marker ends for chapter, project and saved-media flows,
 * with an instance looked up from the user session. Each log method sends a point under its own
 * fixed marker id and picks the label from num: 0 gives the begin or start label and any other
 * value the end label. The two delete methods are the exception and choose among three labels.
 * Most methods then annotate the marker once per list item through annotateMarker. Methods taking
 * i use it as the instance key; the others log the point without a key and annotate with key 0.
 * endMarkerWithResult closes a marker with a code taken from the result type.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ChapterMarkerLogger {
    public static final AtomicInteger nextMarkerId = AtomicHelpers.newAtomicInteger(1);
    /**
     * Created lazily; the error branch of endMarkerWithResult passes it straight to the error
     * annotation and takes its logger from it.
     */
    public final LazyValue markerLogger;

    @NeverInline
    public ChapterMarkerLogger() {
        this.markerLogger = LazyFactory.lazyValue(101);
    }

    /**
     * Rejects a null session, then obtains the instance stored on the session under this class
     * through CollectionUtils.getOrCreate with a supplier.
     */
    public static final ChapterMarkerLogger getInstance(UserSession userSession) {
        Preconditions.requireNonNull(userSession);
        Object graph = CollectionUtils.getOrCreate(userSession, ChapterMarkerLogger.class, new ValueSupplier(88));
        return (ChapterMarkerLogger) graph;
    }

    /**
     * Maps the result type to an end code: success 2, error 3, cancelled 4; any other ResultState
     * type throws. An error first adds its message as an error_message annotation on the same
     * marker id and instance key, then ends the marker.
     */
    public static final void endMarkerWithResult(ResultState resultState, ChapterMarkerLogger logger, int markerId, int instanceKey) {
        MarkerLogger marker;
        int markerResult;
        if (resultState instanceof SuccessResult) {
            marker = ContinuationSink.markerFor(logger);
            markerResult = 2;
        } else if (resultState instanceof ErrorResult) {
            String message = ((ErrorResult) resultState).message;
            LazyValue lazyLogger = logger.markerLogger;
            ContinuationSink.annotateError("error_message", message, lazyLogger, markerId, instanceKey);
            marker = ViewMathUtils.loggerOf(lazyLogger);
            markerResult = 3;
        } else if (resultState instanceof CancelledResult) {
            marker = ContinuationSink.markerFor(logger);
            markerResult = 4;
        } else {
            throw CollectionUtils.noWhenBranchMatched();
        }
        marker.markerEnd(markerId, instanceKey, (short) markerResult);
    }

    /**
     * The descriptor's runtime type picks the markerAnnotate overload: string annotations pass
     * their string and int annotations their int, both under the provider's name; any other
     * descriptor type throws.
     */
    public static final void annotateMarker(NamedProvider provider, ChapterMarkerLogger logger, int markerId, int instanceKey) {
        AnnotationValue annotationValue = provider.getDescriptor();
        if (annotationValue instanceof StringAnnotation) {
            ContinuationSink.markerFor(logger).markerAnnotate(markerId, instanceKey, provider.getName(), ((StringAnnotation) annotationValue).value);
        } else if (annotationValue instanceof IntAnnotation) {
            ContinuationSink.markerFor(logger).markerAnnotate(markerId, instanceKey, provider.getName(), ((IntAnnotation) annotationValue).value);
        } else {
            throw CollectionUtils.noWhenBranchMatched();
        }
    }

    /**
     * The point is labelled with the step's name rather than a begin or end label, and i keys both
     * the point and every annotation.
     */
    public final void logMarkerStepPoint(MarkerStep step, List list, int i) {
        ContinuationSink.markerFor(this).markerPoint(1035746351, i, step.name);
        for (StepAnnotation next : (List<StepAnnotation>) list) {
            annotateMarker(next, this, 1035746351, i);
        }
    }

    /**
     * num 0 logs the start label, any other value the end label; i is the instance key for the
     * point and for each chapter-reel annotation.
     */
    public final void logChapterReelsFetchPoint(Integer num, List list, int i) {
        Preconditions.checkNotNullCollection(list);
        ContinuationSink.markerFor(this).markerPoint(1035731970, i,
                num.intValue() != 0 ? "fetch_chapter_reels_graphql_end" : "fetch_chapter_reels_graphql_start");
        for (ChapterReelAnnotation next : (List<ChapterReelAnnotation>) list) {
            annotateMarker(next, this, 1035731970, i);
        }
    }

    /**
     * Three labels by num: 0 gives optimistic_delete_applied, 1 the begin label, anything else the
     * end label; the point is logged before the list is looked at.
     */
    public final void logDeleteChapterPoint(Integer num, List list) {
        MarkerLogger marker = ContinuationSink.markerFor(this);
        int intValue = num.intValue();
        marker.markerPoint(1035736205,
                intValue != 0 ? intValue != 1 ? "delete_chapter_graphql_end" : "delete_chapter_graphql_begin"
                : "optimistic_delete_applied");
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            iterator.next();
            throw ErrorFactory.notImplemented("getValue");
        }
    }

    /**
     * Same three-way label choice as logDeleteChapterPoint, under the project-deletion marker id.
     */
    public final void logDeleteProjectPoint(Integer num, List list) {
        MarkerLogger marker = ContinuationSink.markerFor(this);
        int intValue = num.intValue();
        marker.markerPoint(1035736769,
                intValue != 0 ? intValue != 1 ? "delete_project_graphql_end" : "delete_project_graphql_begin"
                : "optimistic_delete_applied");
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            iterator.next();
            throw ErrorFactory.notImplemented("getValue");
        }
    }

    /**
     * The point carries no instance key, while each annotation uses key 0.
     */
    public final void logExploreProjectsFetchPoint(Integer num, List list) {
        Preconditions.checkNotNullParameter(list);
        ContinuationSink.markerFor(this).markerPoint(1035740997,
                num.intValue() != 0 ? "fetch_explore_projects_graphql_end" : "fetch_explore_projects_graphql_begin");
        for (ExploreProjectAnnotation next : (List<ExploreProjectAnnotation>) list) {
            annotateMarker(next, this, 1035740997, 0);
        }
    }

    public final void logLoadMoreSavedMediasPoint(Integer num, List list) {
        Preconditions.checkNotNullParameter(list);
        ContinuationSink.markerFor(this).markerPoint(1035736172,
                num.intValue() != 0 ? "load_more_saved_medias_graphql_end" : "load_more_saved_medias_graphql_begin");
        for (SavedMediaPageAnnotation next : (List<SavedMediaPageAnnotation>) list) {
            annotateMarker(next, this, 1035736172, 0);
        }
    }

    /**
     * Items here are any NamedProvider rather than a specific annotation type, and 0 maps to a
     * label ending in start rather than begin.
     */
    public final void logMoreChaptersFetchPoint(Integer num, List list) {
        Preconditions.checkNotNullParameter(list);
        ContinuationSink.markerFor(this).markerPoint(1035734377,
                num.intValue() != 0 ? "fetch_more_chapters_graphql_end" : "fetch_more_chapters_graphql_start");
        for (NamedProvider next : (List<NamedProvider>) list) {
            annotateMarker(next, this, 1035734377, 0);
        }
    }

    public final void logProjectCreationPoint(Integer num, List list) {
        Preconditions.checkNotNullParameter(list);
        ContinuationSink.markerFor(this).markerPoint(1035732701,
                num.intValue() != 0 ? "project_creation_graphql_end" : "project_creation_graphql_begin");
        for (ProjectCreationAnnotation next : (List<ProjectCreationAnnotation>) list) {
            annotateMarker(next, this, 1035732701, 0);
        }
    }

    /**
     * Also takes plain NamedProvider items and annotates each one under key 0.
     */
    public final void logProjectDataFetchPoint(Integer num, List list) {
        Preconditions.checkNotNullParameter(list);
        ContinuationSink.markerFor(this).markerPoint(1035734087,
                num.intValue() != 0 ? "fetch_project_data_graphql_end" : "fetch_project_data_graphql_begin");
        for (NamedProvider next : (List<NamedProvider>) list) {
            annotateMarker(next, this, 1035734087, 0);
        }
    }

    /**
     * Logs only the point; 0 maps to the start label and any other value to the end label.
     */
    public final void logRecommendedChapterPoint(Integer num, List list) {
        ContinuationSink.markerFor(this).markerPoint(1035740994,
                num.intValue() != 0 ? "add_recommended_chapter_graphql_end"
                : "add_recommended_chapter_graphql_start");
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            iterator.next();
            throw ErrorFactory.notImplemented("getValue");
        }
    }

    public final void logRecommendedChaptersFetchPoint(Integer num, List list) {
        Preconditions.checkNotNullParameter(list);
        ContinuationSink.markerFor(this).markerPoint(1035741768,
                num.intValue() != 0 ? "fetch_recommended_chapters_graphql_end"
                : "fetch_recommended_chapters_graphql_begin");
        for (RecommendedChapterAnnotation next : (List<RecommendedChapterAnnotation>) list) {
            annotateMarker(next, this, 1035741768, 0);
        }
    }

    /**
     * As in logChapterReelsFetchPoint, i keys the point and each chapter-media annotation.
     */
    public final void logRefreshChapterMediaPoint(Integer num, List list, int i) {
        Preconditions.checkNotNullCollection(list);
        ContinuationSink.markerFor(this).markerPoint(1035744629, i,
                num.intValue() != 0 ? "refresh_chapter_media_graphql_end" : "refresh_chapter_media_graphql_start");
        for (ChapterMediaAnnotation next : (List<ChapterMediaAnnotation>) list) {
            annotateMarker(next, this, 1035744629, i);
        }
    }

    /**
     * 0 logs the begin label, anything else the end label; each saved-media item is then annotated
     * under key 0.
     */
    public final void logSavedMediasFetchPoint(Integer num, List list) {
        ContinuationSink.markerFor(this).markerPoint(1035736526,
                num.intValue() != 0 ? "fetch_saved_medias_graphql_end" : "fetch_saved_medias_graphql_begin");
        for (SavedMediaAnnotation next : (List<SavedMediaAnnotation>) list) {
            annotateMarker(next, this, 1035736526, 0);
        }
    }

    /**
     * Same begin/end choice by num; each suggested-project item is annotated under key 0.
     */
    public final void logSuggestedProjectsFetchPoint(Integer num, List list) {
        Preconditions.checkNotNullParameter(list);
        ContinuationSink.markerFor(this).markerPoint(1035740053,
                num.intValue() != 0 ? "fetch_suggested_projects_graphql_end"
                : "fetch_suggested_projects_graphql_begin");
        for (SuggestedProjectAnnotation next : (List<SuggestedProjectAnnotation>) list) {
            annotateMarker(next, this, 1035740053, 0);
        }
    }
}
