/*
 * Builds the trim screen's view model from a stored video segment. It clamps the stored trim range
 * to the source duration and widens it to at least 150 units when the video is long enough. It
 * then seeds a mutable trim state whose current range, initial range and playhead all start at the
 * clamped values. The state is exposed read-only, while the model keeps the mutable holder.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class BaselTrimScreenFactory extends ModelFactoryBase {
    public VideoSegment videoSegment;

    @Override
    public final BaseViewModel createState() {
        VideoSegment videoSegment = this.videoSegment;
        Preconditions.checkIndex(videoSegment, 0);
        ViewModelState viewModelState = new ViewModelState();
        viewModelState.segment = videoSegment;
        SourceVideo sourceVideo = videoSegment.sourceVideo;
        int i3 = sourceVideo.duration;
        // Negative durations are treated as zero, so the clamps below always have a non-negative
        // upper bound.
        int i4 = i3 < 0 ? 0 : i3;
        int i5 = videoSegment.trimStart;
        if (i5 < 0) {
            i5 = 0;
        } else if (i5 > i4) {
            i5 = i4;
        }
        // The end must lie strictly after the start and within the duration, or the whole duration
        // is used. For example, start 40, end 30 and duration 500 give end 500.
        int i6 = i5 + 1;
        int i7 = videoSegment.trimEnd;
        if (i6 > i7 || i7 > i4) {
            Logger.warn("BaselTrimScreen", StringFormatUtil.join("invalid stored trim end ", " (start=", ", duration=", "); using full duration", i7, i5, i4));
            i7 = i4;
        }
        // Widen the trimmed range to at least 150 when the video is long enough
        if (150 > i7 - i5 && 150 <= i4) {
            i7 = i5 + 150;
            if (i7 > i4) {
                i7 = i4;
            }
            // Moving the start back keeps the window 150 long when the end is capped at the
            // duration. For example, start 400, end 420 and duration 500 give end 500 and start
            // 350.
            i5 = i7 - 150;
            if (i5 < 0) {
                i5 = 0;
            }
        }
        String str = sourceVideo.path;
        int i = sourceVideo.width;
        int i2 = sourceVideo.height;
        Preconditions.checkIndex(str, 0);
        VideoSourceNode videoSourceNode = new VideoSourceNode();
        videoSourceNode.path = str;
        videoSourceNode.duration = i3;
        videoSourceNode.width = i;
        videoSourceNode.height = i2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        TrimProperties trimProperties = new TrimProperties(0);
        trimProperties.title = "";
        trimProperties.isPlaying = false;
        trimProperties.source = videoSourceNode;
        trimProperties.trimStart = i5;
        trimProperties.trimEnd = i7;
        trimProperties.initialTrimStart = i5;
        trimProperties.initialTrimEnd = i7;
        trimProperties.scrollOffset = 0;
        trimProperties.playheadPosition = i5;
        trimProperties.isScrubbing = false;
        trimProperties.thumbnails = null;
        trimProperties.isSaving = false;
        viewModelState.state = ObjectHelpers4.asReadOnly(viewModelState.mutableState = ViewUtils.newMutableState(trimProperties));
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return viewModelState;
    }
}
