/*
 * Decides whether a video segment's file can be reused as a retouch result. It needs the enabled
 * flag, a video segment with a file path and retouch filter data, and an existing non-empty file.
 * That file's name must start with a prefix built from the segment's times and a model key. Two
 * mobile config values then gate the answer.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.clips.model.ClipSegment;
import com.dalnera.common.clips.model.RetouchFilterParams;
import com.dalnera.common.clips.player.VideoInferenceUtil;
import com.dalnera.common.session.UserSession;

import java.io.File;
import java.util.concurrent.TimeUnit;

import kotlin.enums.EnumEntries;

public abstract class RetouchSegmentChecker {
    public static final boolean shouldUseRetouchSegment(ClipSegment clipSegment, UserSession userSession, boolean enabled) {
        // A false enabled flag, a non-video segment or a null path all give false.
        if (enabled && (clipSegment instanceof ClipSegment.VideoSegment)) {
            ClipSegment.VideoSegment videoSegment = (ClipSegment.VideoSegment) clipSegment;
            String path = videoSegment.filePath;
            if (path != null) {
                RetouchFilterParams retouchParams = videoSegment.retouchParams;
                if (retouchParams == null || retouchParams.filterData == null) {
                    return false;
                }
                File file = ObjectHelpers.newFileFromPath(path);
                if (file.exists()) {
                    // A zero-length file is rejected, and a missing file falls through to false.
                    if (file.length() == 0) {
                        return false;
                    }
                    String name = file.getName();
                    NullChecks.checkNotNullValue(name);
                    ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(userSession, false)).getLong(36606495890610680L);
                    EnumEntries enumEntries = MusicTrackProvider.ENTRIES;
                    EffectChainBuilder fromSegment = TimeRangeHelper.fromSegment(videoSegment);
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    long start = fromSegment.getStart(timeUnit);
                    long end = fromSegment.getEnd(timeUnit);
                    // The expected prefix combines the lowercased "RETOUCH" tag, "_v1_", the model
                    // key and the segment's start and end in milliseconds. A segment from 1000 to
                    // 4000 leaves the builder ending in "1000_4000".
                    String modelKey = VideoInferenceUtil.INSTANCE.buildKey("edits_skin_segmentation_v2", "_");
                    StringBuilder newStringBuilder = StringResolver2.newStringBuilder(ObjectHelpers.toLowerCaseLocale("RETOUCH"));
                    ParcelBooleanReader.appendParts("_v1_", modelKey, "_", newStringBuilder);
                    newStringBuilder.append(start);
                    newStringBuilder.append("_");
                    newStringBuilder.append(end);
                    // A prefix match counts only when the long config value is positive; the
                    // boolean config value is then the result.
                    if (name.startsWith(CollectionUtils4.buildString("_", newStringBuilder)) && ((int) CollectionUtils4.getLong(MobileConfigProvider.getConfig(userSession, false), 36606495890610680L)) > 0) {
                        return CollectionUtils4.getBool(MobileConfigProvider.getConfig(userSession, false), 36321834048044269L);
                    }
                    return false;
                }
            }
        }
        return false;
    }
}
