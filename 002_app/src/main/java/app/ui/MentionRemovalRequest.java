/*
 * BaseFeedJob that removes a mention from a media item. It first logs a sampled event about the
 * removal, then launches an ActionParams8 task on the job's coroutine scope.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class MentionRemovalRequest extends BaseFeedJob {
    public UserSession session;
    public AnalyticsLogger10 thread;

    public MentionRemovalRequest(CoroutineScopeHolder scope, String key) {
        super(scope, key);
    }

    /**
     * Logging comes first and is best effort: the task below launches whether or not the id parses
     * and whether or not the event is sampled.
     */
    public final void removeMention(MediaModel4 media, String mentioneeId) {
        Preconditions.requireNonNull(media);
        Preconditions.requireNonNullValue(mentioneeId);
        UserSession session = this.session;
        String mediaId = media.owner.id;
        AnalyticsLogger10 logger = this.thread;

        // A null from parseLongKey skips the event entirely.
        Long mentioneeIdLong = InteropHelpers.parseLongKey(mentioneeId);
        if (mentioneeIdLong != null) {
            EventLogger eventLogger = EventLoggerFactory.create(logger, session);
            NavigationEventBuilder builder = eventLogger.newEvent("threads_mentionee_remove_tag_tap");
            NavigationEventBuilder marked = ObjectHelpers.createEntry(builder, 851);

            // Fields are filled in and logEvent is called only when isSampled accepts the entry.
            if (ObjectHelpers.isSampled(marked)) {
                marked.setMediaId(mentioneeIdLong);
                BooleanUtils.setStartTime(marked, logger, HashUtils3.nowMillis());
                String userId = session.userId;
                // This extra carries the session user id, parsed to a long.
                marked.setLongExtra("removed_mentionee_id", ModelHelpers.parseLongValue(userId));
                marked.logEvent();
            }
        }

        // The task runs on the base job's scope, using the mentionee id.
        CoroutineScopeHolder holder = super.scope;
        app.ui.ActionParams8 params = new app.ui.ActionParams8(media, this, mentioneeId, null, 26);
        CollectionUtils4.launchTask(params, holder);
    }
}
