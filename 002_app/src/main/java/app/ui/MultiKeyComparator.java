/*
 * Bundles many unrelated sort orders into one Comparator. The kind chosen at construction decides
 * which element type is expected and which value it is keyed on. Several kinds compare a
 * timestamp, score, position or key in ascending order; others swap the arguments to sort in
 * descending order. Kinds without a case, such as 8, 12, 13 and 17, fall through to the default,
 * which compares Integer map-entry keys. Any Throwable raised while comparing is rethrown through
 * sneakyThrow.
 */
package app.ui;

import android.graphics.RectF;
import android.util.Pair;

import com.dalnera.common.clips.model.ClipSegment;
import com.dalnera.common.clips.model.EffectBeat;
import com.dalnera.common.gallery.Draft;
import com.dalnera.common.gallery.RemoteMedia;
import com.dalnera.mediapublisher.graph.Attempt;
import com.dalnera.music.common.model.MusicAssetBeatInfo;

import java.io.File;
import java.util.Comparator;
import java.util.Map;

import org.json.JSONObject;

public final class MultiKeyComparator implements Comparator {
    public final int kind;

    public MultiKeyComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        try {
            switch (this.kind) {
                case 0:
                    VolumeBox volumeBox = (VolumeBox) obj;
                    VolumeBox volumeBox2 = (VolumeBox) obj2;
                    // Kind 0 puts larger boxes first. Each volume counts cells inclusively: min 0
                    // and max 1 on every axis gives 2 × 2 × 2 = 8.
                    return ((volumeBox2.maxZ - volumeBox2.minZ) + 1) * ((volumeBox2.maxY - volumeBox2.minY) + 1) * ((volumeBox2.maxX - volumeBox2.minX) + 1) - ((volumeBox.maxZ - volumeBox.minZ) + 1) * ((volumeBox.maxY - volumeBox.minY) + 1) * ((volumeBox.maxX - volumeBox.minX) + 1);
                case 1:
                    // Kinds 1 and 2 pass the second element first, so higher Float or Integer
                    // values sort first.
                    return ComparatorUtils2.compareSafe((Float) ((Pair2) obj2).value, (Float) ((Pair2) obj).value);
                case 2:
                    return ComparatorUtils2.compareSafe((Integer) ((Pair2) obj2).value, (Integer) ((Pair2) obj).value);
                case 3:
                    Map.Entry entry = (Map.Entry) obj;
                    Map.Entry entry2 = (Map.Entry) obj2;
                    // Kind 3 takes the sign of the difference between the two long values, so its
                    // result is always -1, 0 or 1.
                    return Long.signum(CollectionUtils4.asLong(entry.getValue()) - CollectionUtils4.asLong(entry2.getValue()));
                case 4:
                case 5:
                    // Kinds 4 and 5 share one ascending order on the EffectChainBuilder values.
                    return ComparatorUtils2.compareSafe((EffectChainBuilder) ((Pair2) obj).value, (EffectChainBuilder) ((Pair2) obj2).value);
                case 6:
                    return Long.valueOf(((TimestampedEvent) obj).timestamp).compareTo(Long.valueOf(((TimestampedEvent) obj2).timestamp));
                case 7:
                    // JSONObject.getString throws JSONException when the signature key is absent;
                    // the catch below rethrows it as is.
                    return ComparatorUtils2.compareSafe(((JSONObject) obj).getString("signature"), ((JSONObject) obj2).getString("signature"));
                case 9:
                    return Long.valueOf(((TimestampedRecord) obj).timestamp).compareTo(Long.valueOf(((TimestampedRecord) obj2).timestamp));
                case 10:
                    return Long.valueOf(((TimestampedEntry) obj).timestamp).compareTo(Long.valueOf(((TimestampedEntry) obj2).timestamp));
                case 11:
                    Pair pair = (Pair) obj;
                    Pair pair2 = (Pair) obj2;
                    // Kind 11 orders pairs by their first element read as a long, ascending.
                    return Long.compare(CollectionUtils4.asLong(pair.first), CollectionUtils4.asLong(pair2.first));
                case 14:
                    TaskNavigator navigator = ((TaskWrapper) obj).taskHolder.navigator;
                    Map map = TraceRecorder.priorityMap;
                    Number number = ComposeModifierHelpers.mapGetNumber(navigator, map);
                    // Kind 14 gives Integer.MAX_VALUE to any navigator absent from
                    // TraceRecorder.priorityMap, placing it after every mapped one.
                    int intValue = number != null ? number.intValue() : Integer.MAX_VALUE;
                    Number number2 = ComposeModifierHelpers.mapGetNumber(((TaskWrapper) obj2).taskHolder.navigator, map);
                    return Integer.valueOf(intValue).compareTo(Integer.valueOf(number2 != null ? number2.intValue() : Integer.MAX_VALUE));
                case 15:
                case 16:
                    TaskWrapper taskWrapper = (TaskWrapper) obj2;
                    // Kinds 15 and 16 compute count times size in long, so products beyond int
                    // range keep their value. The larger product sorts first.
                    long j = ((long) taskWrapper.task.count) * taskWrapper.task.size;
                    TaskWrapper taskWrapper2 = (TaskWrapper) obj;
                    return Long.valueOf(j).compareTo(Long.valueOf(((long) taskWrapper2.task.count) * taskWrapper2.task.size));
                case 18:
                    Integer num = ((PendingMedia) obj).toggle.target;
                    int i = 0;
                    // Kind 18 counts a null toggle target as 0 for the second element.
                    int nonNullInt = HashUtils3.nonNullInt(num);
                    Number number3 = ((PendingMedia) obj2).toggle.target;
                    if (number3 != null) {
                        i = number3.intValue();
                    }
                    return Integer.valueOf(nonNullInt).compareTo(Integer.valueOf(i));
                case 19:
                    return Double.valueOf(((ScoreHolder) obj).score).compareTo(Double.valueOf(((ScoreHolder) obj2).score));
                case 20:
                    return Integer.valueOf(((EffectBeat) obj).time).compareTo(Integer.valueOf(((EffectBeat) obj2).time));
                case 21:
                    return Integer.valueOf(((BeatHolder) obj).beat.time).compareTo(Integer.valueOf(((BeatHolder) obj2).beat.time));
                case 22:
                    // Enabled and reversed segments first, then other enabled ones; disabled segments rank lowest.
                    ClipSegment clipSegment = (ClipSegment) ((IndexedProduct) obj).value;
                    // Ascending rank: 1 is enabled and reversed, 2 is any other enabled segment,
                    // 3 is disabled.
                    int rank = clipSegment.isEnabled() ? clipSegment.isReversed() ? 1 : 2 : 3;
                    ClipSegment clipSegment2 = (ClipSegment) ((IndexedProduct) obj2).value;
                    int rank2 = clipSegment2.isEnabled() ? clipSegment2.isReversed() ? 1 : 2 : 3;
                    return Integer.valueOf(rank).compareTo(Integer.valueOf(rank2));
                case 23:
                    RectF rectF = ((RegionHolder) obj).bounds;
                    // Kind 23 puts smaller areas first, computed as the width times the height of
                    // each item's bounds.
                    Float valueOf = Float.valueOf(rectF.width() * rectF.height());
                    RectF rectF2 = ((RegionHolder) obj2).bounds;
                    return valueOf.compareTo(Float.valueOf(rectF2.width() * rectF2.height()));
                case 24:
                case 25:
                    // Kinds 24 and 25 sort RemoteMedia by sortKey in descending order, and kind 26
                    // does the same with timestamps.
                    return ComparatorUtils2.compareSafe(((RemoteMedia) obj2).sortKey, ((RemoteMedia) obj).sortKey);
                case 26:
                    return Long.valueOf(((TimestampedItem) obj2).timestamp).compareTo(Long.valueOf(((TimestampedItem) obj).timestamp));
                case 27:
                case 28:
                    // Kinds 27 and 28 order map entries by the key field of their Group2 keys.
                    return ComparatorUtils2.compareSafe(((Group2) ((Map.Entry) obj).getKey()).key, ((Group2) ((Map.Entry) obj2).getKey()).key);
                case 29:
                    // Kind 29 maps an active item to 0 and an inactive one to 1, so active items
                    // come first.
                    return Integer.valueOf(!((ActiveCheck) obj).isActive() ? 1 : 0).compareTo(Integer.valueOf(!((ActiveCheck) obj2).isActive() ? 1 : 0));
                case 30:
                    // Kind 30 swaps the arguments and false sorts below true, so pinned drafts
                    // come before unpinned ones.
                    return Boolean.valueOf(((EditDraft) obj2).pinned).compareTo(Boolean.valueOf(((EditDraft) obj).pinned));
                case 31:
                    return Long.valueOf(((Attempt) obj).timestamp).compareTo(Long.valueOf(((Attempt) obj2).timestamp));
                case 32:
                    return Integer.valueOf(((MusicAssetBeatInfo) obj).position).compareTo(Integer.valueOf(((MusicAssetBeatInfo) obj2).position));
                case 33:
                    return Integer.valueOf(((JSONObject) obj).getInt("index")).compareTo(Integer.valueOf(((JSONObject) obj2).getInt("index")));
                case 34:
                case 35:
                case 36:
                    PendingMedia pendingMedia = (PendingMedia) obj2;
                    // Kinds 34 to 36 measure recency as the later of the last-activity time and
                    // fallbackTime, newest first. For example, 100 and 250 give 250.
                    long j2 = Math.max(pendingMedia.lastActivity.getTime(), pendingMedia.fallbackTime);
                    PendingMedia pendingMedia2 = (PendingMedia) obj;
                    return Long.valueOf(j2).compareTo(Long.valueOf(Math.max(pendingMedia2.lastActivity.getTime(), pendingMedia2.fallbackTime)));
                case 37:
                    Number rankValue = ((Ranked) obj).getRank();
                    // Kind 37 turns a null rank into Integer.MAX_VALUE, so unranked items come
                    // last.
                    int intValue2 = rankValue != null ? rankValue.intValue() : Integer.MAX_VALUE;
                    Number rankValue2 = ((Ranked) obj2).getRank();
                    return Integer.valueOf(intValue2).compareTo(Integer.valueOf(rankValue2 != null ? rankValue2.intValue() : Integer.MAX_VALUE));
                case 38:
                    // Kind 38 puts the most recently modified files first.
                    return Long.valueOf(((File) obj2).lastModified()).compareTo(Long.valueOf(((File) obj).lastModified()));
                case 39:
                    return Float.valueOf(((SlotInfo) obj).baseCenterX).compareTo(Float.valueOf(((SlotInfo) obj2).baseCenterX));
                case 40:
                case 41:
                    // Kinds 40 and 41 compare each item's lazy value as an int, in ascending
                    // order.
                    return Integer.valueOf(CommonUtils.getIntValue(((SortItem) obj).lazy)).compareTo(Integer.valueOf(((Number) ((SortItem) obj2).lazy.getValue()).intValue()));
                case 42:
                    return Long.valueOf(((TimedMarker) obj).timestamp).compareTo(Long.valueOf(((TimedMarker) obj2).timestamp));
                case 43:
                case 44:
                    // Kinds 43 and 44 put the newest draft first. A missing timestamp on the first
                    // draft counts as 0.
                    long j3 = HashUtils3.nonNullLong(((Draft) obj2).timestamp);
                    long j4 = 0L;
                    Long draftTimestamp = ((Draft) obj).timestamp;
                    if (draftTimestamp != null) {
                        j4 = draftTimestamp.longValue();
                    }
                    return Long.valueOf(j3).compareTo(Long.valueOf(j4));
                case 45:
                    // Kinds 45 and 46 sort in descending order, by timestamp and by priority
                    // respectively.
                    return Long.valueOf(((TimedSample) obj2).timestamp).compareTo(Long.valueOf(((TimedSample) obj).timestamp));
                case 46:
                    return Integer.valueOf(((PriorityItem) obj2).priority).compareTo(Integer.valueOf(((PriorityItem) obj).priority));
                case 47:
                    // Kind 47 orders pairs by their first element as a String.
                    return ComparatorUtils2.compareSafe((String) ((Pair2) obj).first, (String) ((Pair2) obj2).first);
                default:
                    // The default branch serves every kind without its own case and expects map
                    // entries with Integer keys.
                    return ComparatorUtils2.compareSafe((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            }
        } catch (Throwable thrown) {
            // Errors from any branch propagate with their original type, including a
            // ClassCastException when a kind receives the wrong element type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
