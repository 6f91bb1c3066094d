/*
 * Reports a submitted integrity option for a media item. The success callback runs first. Then, if
 * a media model was given, the option goes to ItasReporter with the parsed media id, the duration
 * in milliseconds when known, both tags and a string read from the media's tree data. Selection,
 * dismissal and cancel do nothing.
 */
package app.ui;

import com.dalnera.barcelona.integrity.IntegrityDelegate;

import kotlin.jvm.functions.Function0;

public final class IntegrityReportAction implements IntegrityActionCallback {
    public final Function0 onSuccess;
    public final MediaModel4 media;
    public final IntegrityDelegate delegate;
    public final String mediaIdText;
    public final String sourceTag;
    public final String targetTag;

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
    public final void onOptionSelected(String option) {
    }

    public IntegrityReportAction(IntegrityDelegate integrityDelegate, MediaModel4 mediaModel, String mediaIdText, String sourceTag, String targetTag, Function0 onSuccess) {
        this.onSuccess = onSuccess;
        this.media = mediaModel;
        this.delegate = integrityDelegate;
        this.mediaIdText = mediaIdText;
        this.sourceTag = sourceTag;
        this.targetTag = targetTag;
    }

    @Override
    public final void onOptionSubmitted(String option) {
        // Runs before the null check, so the caller is notified even when media is null and
        // nothing is reported.
        this.onSuccess.invoke();
        MediaModel4 mediaModel = this.media;
        if (mediaModel != null) {
            IntegrityDelegate integrityDelegate = this.delegate;
            DurationInfo durationInfo = mediaModel.data.durationInfo;
            // A missing durationInfo is passed on as a null duration instead of being converted.
            ItasReporter.report(integrityDelegate.host, integrityDelegate.userSession, InteropHelpers.parseLongKey(this.mediaIdText), durationInfo != null ? InteropHelpers.getDurationMillis(durationInfo) : null, option, this.sourceTag, this.targetTag, CoreUtils.readStringThird(mediaModel.getTreeData(1304602850, "itas-android")));
        }
    }
}
