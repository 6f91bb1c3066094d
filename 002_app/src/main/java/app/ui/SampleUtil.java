/*
 * Implements one Comparator that holds many ordering rules and picks one through the kind value.
 * Most rules pull a Comparable key from each side and fall through to a shared compareTo. The rest
 * return their own result. Rules that take the first key from rhs and the second from lhs sort in
 * descending order. Each rule casts its arguments to one expected type. Kinds not listed compare
 * as equal.
 */
package app.ui;

import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardSticker;
import com.dalnera.barcelona.feed.data.delivery.replay.ReplayablePrefetchJob;

import java.io.File;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

// Sorts collections by comparing an extracted key (the 'kind' argument decides which field/computation).
public final class SampleUtil implements Comparator {
    /**
     * This value is set once, and every compare call switches on it, so an instance always applies
     * the same rule. All elements being sorted must suit the cast that rule makes.
     */
    public final int kind;

    public SampleUtil(int kind) {
        this.kind = kind;
    }

    /**
     * Builds a comparator for kind and returns whatever ListUtils.sortedCopy produces with it.
     */
    public static List sortedByKind(Iterable iterable, int kind) {
        return ListUtils.sortedCopy(iterable, new SampleUtil(kind));
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        Comparable a;
        Comparable b;
        // Cases that use break leave a and b set for the a.compareTo(b) call after the switch.
        // Where a comes from rhs and b from lhs, larger keys sort first.
        switch (kind) {
            case 0:
                a = ((TimestampHolder) lhs).timestamp;
                b = ((TimestampHolder) rhs).timestamp;
                break;
            case 1:
            // Kinds 1, 49 and 50 sort strings longest first, because rhs's length is compared
            // against lhs's: "abc" comes before "a".
            case 49:
            case 50:
                a = Integer.valueOf(((String) rhs).length());
                b = Integer.valueOf(((String) lhs).length());
                break;
            case 2:
                // A status equal to REGISTERED maps to 0 and anything else, null included, maps to
                // 1, so registered events sort first.
                a = Integer.valueOf(!"REGISTERED".equals(((RegistrationEvent) lhs).status) ? 1 : 0);
                b = Integer.valueOf(!"REGISTERED".equals(((RegistrationEvent) rhs).status) ? 1 : 0);
                break;
            case 3:
                a = ((IntervalRow) lhs).startTime;
                b = ((IntervalRow) rhs).startTime;
                break;
            case 4:
                // Ascending by the pair's first component, which must be Comparable.
                return ComparatorUtils.compareValues((Comparable) ((ValuePair) lhs).first, (Comparable) ((ValuePair) rhs).first);
            case 5:
                // Each list is keyed by the timestamp of its first item; what an empty list does
                // depends on ListUtils.getFirst.
                a = ((LogEntry) ListUtils.getFirst(((ListHolder) lhs).items)).timestamp;
                b = ((LogEntry) ListUtils.getFirst(((ListHolder) rhs).items)).timestamp;
                break;
            case 6: {
                IntervalGroup ig = (IntervalGroup) lhs;
                List days = DayFormatter.DAYS;
                // A status's position in DayFormatter.DAYS gives its order, and a status not in
                // the list gets days.size(), placing it after every known one. If DAYS held 7
                // entries, an unknown status would rank 7, behind index 6.
                Integer lo = days.indexOf(ig.status);
                Integer leftIndex = lo >= 0 ? lo : days.size();
                Integer ri = days.indexOf(((IntervalGroup) rhs).status);
                Integer rightIndex = ri >= 0 ? ri : days.size();
                return ((Comparable) leftIndex).compareTo(rightIndex);
            }
            case 7:
                // Selected rows come first: rhs's flag is compared against lhs's and true is
                // greater than false, so a selected lhs against an unselected rhs gives a negative
                // result.
                return ((Comparable) Boolean.valueOf(((IntervalRow) rhs).selected)).compareTo(((IntervalRow) lhs).selected);
            case 8:
                a = Float.valueOf(((Attachment) lhs).position);
                b = Float.valueOf(((Attachment) rhs).position);
                break;
            case 9:
                Number l1 = ((KeyedListItem) rhs).sortKey;
                // A null sortKey becomes Long.MIN_VALUE. Because a is rhs's key and b is lhs's,
                // larger keys sort first and null keys go last.
                long r = l1 != null ? l1.longValue() : Long.MIN_VALUE;
                Number l2 = ((KeyedListItem) lhs).sortKey;
                long l = l2 != null ? l2.longValue() : Long.MIN_VALUE;
                a = Long.valueOf(r);
                b = Long.valueOf(l);
                break;
            case 10:
                a = ((MediaSizeInfo) lhs).cropRight;
                b = ((MediaSizeInfo) rhs).cropRight;
                break;
            case 11:
            case 12:
                // Kinds 11 and 12 order ranges by start, largest first.
                a = ((EntityRange) rhs).start;
                b = ((EntityRange) lhs).start;
                break;
            case 13:
                // The low 32 bits of packedValue are read as the bit pattern of a float and
                // compared in ascending order; the high 32 bits are ignored.
                return ((Comparable) Float.valueOf(Float.intBitsToFloat((int) (((PackedOffsetItem) lhs).packedValue & 0xffffffffL))))
                        .compareTo(Float.valueOf(Float.intBitsToFloat((int) (((PackedOffsetItem) rhs).packedValue & 0xffffffffL))));
            case 14:
                a = ((CommunityTemplateCardSticker) lhs).sortIndex;
                b = ((CommunityTemplateCardSticker) rhs).sortIndex;
                break;
            case 15:
                // Descending by the pair's Integer second component.
                return ComparatorUtils.compareValues((Integer) ((ValuePair) rhs).second, (Integer) ((ValuePair) lhs).second);
            case 16:
                a = ((SortableHolder) lhs).sortIndex;
                b = ((SortableHolder) rhs).sortIndex;
                break;
            case 17:
                a = ((ReplayablePrefetchJob) ((java.util.Map.Entry) lhs).getValue()).timestamp;
                b = ((ReplayablePrefetchJob) ((java.util.Map.Entry) rhs).getValue()).timestamp;
                break;
            case 18:
                // The two casts require the object to be both a ListItemEntry and an ItemInfoBase.
                a = ((ItemInfoBase) (ListItemEntry) lhs).index;
                b = ((ItemInfoBase) (ListItemEntry) rhs).index;
                break;
            case 19:
            case 22:
                a = ((IntItem) lhs).value;
                b = ((IntItem) rhs).value;
                break;
            case 20:
                // Descending by the pair's Float second component.
                return ComparatorUtils.compareValues((Float) ((ValuePair) rhs).second, (Float) ((ValuePair) lhs).second);
            case 21:
                // Map entries are ordered by their Long values, largest first.
                return ComparatorUtils.compareValues((Long) ((java.util.Map.Entry) rhs).getValue(), (Long) ((java.util.Map.Entry) lhs).getValue());
            case 23:
                return ((Comparable) Float.valueOf(((TaskPermissionsMetrics) lhs).progress))
                        .compareTo(Float.valueOf(((TaskPermissionsMetrics) rhs).progress));
            case 24:
                // Descending by the suggestion's time timestamp.
                a = Long.valueOf(((MaisaSuggestion) rhs).time.timestamp);
                b = Long.valueOf(((MaisaSuggestion) lhs).time.timestamp);
                break;
            case 25:
                MaisaSuggestion rs = (MaisaSuggestion) rhs;
                long r2 = rs.time.timestamp;
                TimestampHolder rh = rs.holder;
                // Each side's key is the later of its own time and its holder's timestamp, with a
                // missing holder counted as 0, and keys compare largest first. For example, time
                // 100 with a holder at 250 gives key 250, which comes before a rival with time 200
                // and no holder.
                Long ra = Math.max(r2, rh != null ? rh.timestamp : 0L);
                MaisaSuggestion ls = (MaisaSuggestion) lhs;
                long l3 = ls.time.timestamp;
                TimestampHolder lh = ls.holder;
                Long la = Math.max(l3, lh != null ? lh.timestamp : 0L);
                a = ra;
                b = la;
                break;
            case 26:
                // The second component may be any Number and is converted with longValue, so any
                // fraction is dropped before comparing.
                a = Long.valueOf(((Number) ((ValuePair) lhs).second).longValue());
                b = Long.valueOf(((Number) ((ValuePair) rhs).second).longValue());
                break;
            case 27:
                // Ready media sort first, because rhs's readiness is compared against lhs's and
                // true is greater than false.
                a = Boolean.valueOf(PendingMediaUtils.isReady((PendingMedia) rhs));
                b = Boolean.valueOf(PendingMediaUtils.isReady((PendingMedia) lhs));
                break;
            case 28:
                a = ((RankedItem) lhs).rank;
                b = ((RankedItem) rhs).rank;
                break;
            case 29:
                // Descending by the pair's first component, read as a float.
                return ((Comparable) Float.valueOf(((Number) ((ValuePair) rhs).first).floatValue()))
                        .compareTo(Float.valueOf(((Number) ((ValuePair) lhs).first).floatValue()));
            case 30:
                Number n = ((OptionalRank) lhs).value;
                // A value of 0 maps to 0, 1 maps to 1, and anything else maps to 2, including
                // null, which is read as -1. So 0 comes first, then 1, then the rest. For example,
                // values 5 and 1 map to 2 and 1, which puts the 1 first.
                int i = n == null ? -1 : n.intValue();
                int li = i != 0 ? (i != 1 ? 2 : 1) : 0;
                Number n2 = ((OptionalRank) rhs).value;
                int i2 = n2 == null ? -1 : n2.intValue();
                int ri = i2 != 0 ? (i2 != 1 ? 2 : 1) : 0;
                a = Integer.valueOf(li);
                b = Integer.valueOf(ri);
                break;
            case 31:
                String name = ((NamedItem) lhs).name;
                // Names are lower-cased with Locale.ROOT so case is ignored in the same way
                // whatever the device locale is. A null name throws NullPointerException.
                Locale locale = Locale.ROOT;
                Preconditions.checkNotNull(locale);
                return ((Comparable) name.toLowerCase(locale)).compareTo((Object) ((NamedItem) rhs).name.toLowerCase(locale));
            case 32:
                // Higher scores sort first.
                a = Float.valueOf(((FloatItem) rhs).score);
                b = Float.valueOf(((FloatItem) lhs).score);
                break;
            case 33:
                a = Integer.valueOf(((SizedItem) lhs).height);
                b = Integer.valueOf(((SizedItem) rhs).height);
                break;
            case 34:
                a = ((Wrapper) lhs).entry.index;
                b = ((Wrapper) rhs).entry.index;
                break;
            case 35:
            case 36:
            case 37:
            case 39:
                // Kinds 35, 36, 37 and 39 share one rule: ascending by the replyId of the
                // ReplySeam held in the pair's second slot.
                a = ((ReplySeam) ((ValuePair) lhs).second).replyId;
                b = ((ReplySeam) ((ValuePair) rhs).second).replyId;
                break;
            case 38:
                a = ((NestedItem) lhs).ref.id;
                b = ((NestedItem) rhs).ref.id;
                break;
            case 40:
                // Descending by the nested time timestamp, so newer items come first.
                a = Long.valueOf(((NestedItem) rhs).time.timestamp);
                b = Long.valueOf(((NestedItem) lhs).time.timestamp);
                break;
            case 41:
                a = ((TimedItem) lhs).timestamp;
                b = ((TimedItem) rhs).timestamp;
                break;
            case 42:
                a = ((KeyedEntry) lhs).index;
                b = ((KeyedEntry) rhs).index;
                break;
            case 43: {
                FeedMediaItem ml = (FeedMediaItem) lhs;
                FeedMediaItem mr = (FeedMediaItem) rhs;
                // A missing source or a null value counts as 0.
                NumberSource sl = ml.model.source;
                Number nl = sl != null ? sl.getValue() : null;
                Comparable cl = nl != null ? nl.intValue() : 0;
                NumberSource sr = mr.model.source;
                Number nr = sr != null ? sr.getValue() : null;
                Comparable cr = nr != null ? nr.intValue() : 0;
                a = cl;
                b = cr;
                break;
            }
            case 44:
            case 45: {
                // Kinds 44 and 45 sort by startPosition, largest first, with a null position
                // counted as 0.
                Number nrr = ((RequestParams) rhs).startPosition;
                Comparable cr = nrr != null ? nrr.intValue() : 0;
                Number nll = ((RequestParams) lhs).startPosition;
                Comparable cl = nll != null ? nll.intValue() : 0;
                a = cr;
                b = cl;
                break;
            }
            case 46:
                // Pinned items map to 0 and therefore come before unpinned ones, which map to 1.
                a = Integer.valueOf(((PinnableItem) lhs).pinned ? 0 : 1);
                b = Integer.valueOf(((PinnableItem) rhs).pinned ? 0 : 1);
                break;
            case 47:
                // Descending by score.
                return ComparatorUtils.compareValues(((TabMetrics) rhs).score, ((TabMetrics) lhs).score);
            case 48:
                // Follows the enum's declaration order.
                a = Integer.valueOf(((RetryUnit) lhs).ordinal());
                b = Integer.valueOf(((RetryUnit) rhs).ordinal());
                break;
            case 51:
                // Older files come first. File.lastModified returns 0 for a file that does not
                // exist, which puts such a file at the front.
                a = Long.valueOf(((File) lhs).lastModified());
                b = Long.valueOf(((File) rhs).lastModified());
                break;
            case 52:
                a = ((CitationRange) lhs).start;
                b = ((CitationRange) rhs).start;
                break;
            case 53:
                a = ((TokenRange) lhs).start;
                b = ((TokenRange) rhs).start;
                break;
            case 54:
            case 55:
                a = ((AnnotationMark) lhs).start;
                b = ((AnnotationMark) rhs).start;
                break;
            case 56:
                // Descending by the source's timestamp.
                a = Long.valueOf(((TimestampSource) rhs).getTimestamp());
                b = Long.valueOf(((TimestampSource) lhs).getTimestamp());
                break;
            case 57:
                a = ((Ranked) lhs).rank;
                b = ((Ranked) rhs).rank;
                break;
            case 58:
                // Map entries are ordered by value, largest first.
                return ComparatorUtils.compareValues((Comparable) ((java.util.Map.Entry) rhs).getValue(), (Comparable) ((java.util.Map.Entry) lhs).getValue());
            case 59:
            case 60:
            case 61:
                // Kinds 59 to 61 use the same key as kind 29 but in ascending order.
                return ((Comparable) Float.valueOf(((Number) ((ValuePair) lhs).first).floatValue()))
                        .compareTo(Float.valueOf(((Number) ((ValuePair) rhs).first).floatValue()));
            default:
                // Any other kind treats every pair as equal.
                return 0;
        }
        return a.compareTo(b);
    }
}
