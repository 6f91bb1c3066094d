/*
 * Handles the option picked in an integrity prompt for one media item. Selecting an option only
 * logs it, and only when the feed checker says the item should be tracked. Submitting also records
 * the media id in a per-session store. Behind a config switch, it then hides the item, logs report
 * feedback and marks the feedback state flagged before notifying of the update.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.integrity.IntegrityDelegate;
import com.dalnera.common.session.UserSession;

public final class IntegrityCheckAction implements IntegrityActionCallback {
    public final IntegrityDelegate delegate;
    public final MediaModel4 media;

    @Override
    public final void onVisibilityChanged(boolean visible) {
    }

    @Override
    public final JsonData getHeaderData() {
        return null;
    }

    @Override
    public final void onDismissed() {
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onOptionSubmitted(String option) {
        IntegrityDelegate integrityDelegate = this.delegate;
        UserSession userSession = integrityDelegate.userSession;
        // The store is built from the session and its user prefs on each submission, and the
        // submitted media's id is then added to it.
        MediaIdStore mediaIdStore = MediaIdStore.create(userSession, UserPrefsProvider.get(userSession).prefs);
        MediaModel4 mediaModel = this.media;
        MediaData mediaData = mediaModel.data;
        mediaIdStore.add(mediaData.mediaId);
        ModuleFeedChecker moduleFeedChecker = ModuleFeedChecker.INSTANCE;
        ItasWrapper itasWrapper = ItasDataFactory3.createItasWrapper(mediaModel);
        ActionBarConfigurable host = integrityDelegate.host;
        // Repeats the tracking check and log done by onOptionSelected, this time with the
        // submitted option.
        if (moduleFeedChecker.shouldTrack(itasWrapper, userSession, host)) {
            GraphQLData treeData = mediaModel.getTreeData(1213363617, "itas-android");
            AdHideResponseLogger.logAdHideResponse(new ItasPayload(CollectionUtils4.createTreeKey("itas-android", 1213363617), treeData), userSession, host, option);
        }
        // Everything below runs only when the numeric config switch is on; otherwise submission
        // stops after storing the id and the optional log.
        if (CollectionUtils4.isEnabled(CollectionUtils4.getConfig(userSession), 36317938512504401L)) {
            Integer action = FeedbackActions.REPORT;
            FeedbackHelper feedbackHelper = FeedbackHelper.getInstance(userSession);
            feedbackHelper.markHidden(mediaModel, true);
            feedbackHelper.log(MediaKeyFactory.create(mediaModel), ActionLabelFactory.create(action));
            FeedbackState feedbackState = mediaData.feedbackState;
            FeedbackModel feedbackModel;
            // A flagged copy is built only from existing feedback state; when there is none, the
            // media's feedback is set to null rather than left as it was.
            if (feedbackState != null) {
                FeedbackStateBuilder builder = InteropHelpers.newFeedbackBuilder(feedbackState);
                builder.flagged = true;
                feedbackModel = ModelBuilders.buildFeedbackModel(builder, feedbackState);
            } else {
                feedbackModel = null;
            }
            mediaModel.setFeedback(feedbackModel);
            // Notify after setFeedback so observers see the updated feedback.
            mediaModel.notifyUpdated(userSession);
        }
    }

    public IntegrityCheckAction(IntegrityDelegate integrityDelegate, MediaModel4 media) {
        this.delegate = integrityDelegate;
        this.media = media;
    }

    @Override
    public final void onOptionSelected(String option) {
        ModuleFeedChecker moduleFeedChecker = ModuleFeedChecker.INSTANCE;
        MediaModel4 mediaModel = this.media;
        ItasWrapper itasWrapper = ItasDataFactory3.createItasWrapper(mediaModel);
        IntegrityDelegate integrityDelegate = this.delegate;
        if (moduleFeedChecker.shouldTrack(itasWrapper, integrityDelegate.userSession, integrityDelegate.host)) {
            GraphQLData treeData = mediaModel.getTreeData(1213363617, "itas-android");
            AdHideResponseLogger.logAdHideResponse(new ItasPayload(CollectionUtils4.createTreeKey("itas-android", 1213363617), treeData), integrityDelegate.userSession, integrityDelegate.host, option);
        }
    }
}
