/*
 * Builds a new record from the session, user, task and device details, tags it with a fixed source
 * string, and publishes it by assigning the volatile sharedRecord after the store fence.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public abstract class RecordPublisher {
    public static volatile PublishedRecord sharedRecord;

    @NeverInline
    public static final void publishRecord(ConfigHolder session, UserHandle user, TaskHandle runnable, String appVersion, String deviceModel) {
        PublishedRecord record = new PublishedRecord();
        record.session = session;
        record.user = user;
        record.task = runnable;
        record.appVersion = appVersion;
        record.deviceModel = deviceModel;
        record.source = "IRIS";
        // Store fence so the fields are visible before the record is published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        sharedRecord = record;
    }
}
