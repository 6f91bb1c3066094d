/*
 * A Runnable that, when run, reads a launch request's arguments and GraphQL model, builds a screen
 * through the shared screen factory and shows it on the held activity. Every value is read at run
 * time, not at construction, so the request and the activity holder must be filled in by then.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.facebook.graphql.modelutil.GraphQLData;

public final class LaunchTask implements Runnable {
    public final LaunchRequest params;
    public final NavigationHost navigator;
    public final ActivityHolder activityHolder;

    public LaunchTask(NavigationHost navigationHost, LaunchRequest launchRequest, ActivityHolder activityHolder) {
        this.params = launchRequest;
        this.navigator = navigationHost;
        this.activityHolder = activityHolder;
    }

    @Override
    public final void run() {
        // entryPoint, sessionId, targetId and sourceId are each checked for null before use;
        // trackingToken and the flags are passed on without a check.
        LaunchRequest request = this.params;
        LaunchArgs args = request.args;
        Preconditions.checkNotNull(args);
        ScreenFactory factory = CommonUtils.getScreenFactory();
        NavigationHost host = this.navigator;
        String entryPoint = args.entryPoint;
        Preconditions.checkNotNull(entryPoint);
        String sessionId = args.sessionId;
        Preconditions.checkNotNull(sessionId);
        String targetId = args.targetId;
        Preconditions.checkNotNull(targetId);
        String sourceId = args.sourceId;
        Preconditions.checkNotNull(sourceId);
        boolean openInSheet = args.openInSheet;
        boolean showHeader = args.showHeader;
        boolean allowDismiss = args.allowDismiss;
        boolean isPreview = args.isPreview;
        boolean fromNotification = args.fromNotification;
        String trackingToken = args.trackingToken;
        GraphQLModelHolder modelHolder = request.model;
        Preconditions.checkNotNull(modelHolder);
        // The model holder is asked for its GraphQL data with a fixed numeric key and tag, and the
        // result must be non-null before it is wrapped for the factory.
        GraphQLData graphQLData = modelHolder.getGraphQLData(-2065593523, "itas-android");
        Preconditions.checkNotNullParameter(graphQLData, 0);
        // The literal false fills the factory argument that comes after fromNotification; the last
        // three arguments come straight from the request args.
        ScreenSpec screen = factory.create(ModelWrapper.of(graphQLData), host, entryPoint, sessionId, targetId, sourceId, trackingToken, openInSheet, showHeader, allowDismiss, isPreview, fromNotification, false, args.loggingExtras, args.referrer, args.extras);
        // The activity is read only now, so a holder whose activity was cleared before the task
        // runs throws instead of showing the screen.
        FragmentActivity fragmentActivity = this.activityHolder.activity;
        if (fragmentActivity != null) {
            CommonUtils.showScreen(screen, fragmentActivity, host);
        } else {
            throw ViewUtils.missingValueException();
        }
    }
}
