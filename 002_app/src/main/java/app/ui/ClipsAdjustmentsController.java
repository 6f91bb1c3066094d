/*
 * Keeps a session and its flow, both from DefaultSessionFactory. It also offers a static pass over
 * timed clip adjustments after a trim or ripple edit. applyAdjustments matches each entry of list2
 * to the entry of list with the same id. It returns either list2 itself or a rebuilt list of the
 * same length and order.
 */
package app.ui;

import com.dalnera.creation.capture.quickcapture.sundial.model.ClipsTimedAdjustment;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ClipsAdjustmentsController {
    public ClipsSession session;
    public ClipsFlow flow;

    public ClipsAdjustmentsController() {
        SessionFactory sessionFactory = new DefaultSessionFactory();
        // The session is assigned first and its flow is read from it, so both fields come from the
        // one created session.
        this.flow = (this.session = sessionFactory.createSession()).getFlow();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Shifts an adjustment's source start by the distance its clip moved, when start and end moved alike.
    public static final List applyAdjustments(EditOp editOp, List list, List list2) {
        // Only trim and ripple edits are handled; any other edit, or an empty list2, returns list2
        // unchanged.
        if ((editOp.equals(TrimOp.INSTANCE) || editOp.equals(RippleEditOp.INSTANCE))
                && (!(list2 instanceof Collection) || !list2.isEmpty())) {
            // The loop only looks for one entry with a source start. When it finds one it rebuilds
            // the whole list and returns; when none has one, list2 is returned as is.
            for (ClipsTimedAdjustment clipsTimedAdjustment : (List<ClipsTimedAdjustment>) list2) {
                if (clipsTimedAdjustment.sourceStartTimeMs != null) {
                    // Index list by id so each entry of list2 can look up its counterpart.
                    AbstractMap mapNewLinkedHashMap = ObjectHelpers.newLinkedHashMap(MapFactory2.capacityFor(list));
                    for (Object obj : list) {
                        mapNewLinkedHashMap.put(((ClipsTimedAdjustment) obj).id, obj);
                    }
                    ArrayList arrayListCopyOf = new ArrayList(list2.size());
                    for (ClipsTimedAdjustment clipsTimedAdjustment2 : (List<ClipsTimedAdjustment>) list2) {
                        Number number2 = clipsTimedAdjustment2.sourceStartTimeMs;
                        // Entries without a source start, or with no counterpart by id, are copied
                        // through as they are.
                        if (number2 == null) {
                            arrayListCopyOf.add(clipsTimedAdjustment2);
                        } else {
                            int iIntValue = number2.intValue();
                            ClipsTimedAdjustment clipsTimedAdjustment3 = (ClipsTimedAdjustment)
                                    mapNewLinkedHashMap.get(clipsTimedAdjustment2.id);
                            if (clipsTimedAdjustment3 == null) {
                                arrayListCopyOf.add(clipsTimedAdjustment2);
                            } else {
                                // Example: a counterpart with start 1000, end 3000 and source 500,
                                // and an entry with start 1400, end 3400 and source 500, give a
                                // shift of 400 at both ends, so the copy gets source start 900.
                                int i4 = clipsTimedAdjustment2.startTimeMs - clipsTimedAdjustment3.startTimeMs;
                                Number number3 = clipsTimedAdjustment3.sourceStartTimeMs;
                                // No shift is made when the start did not move, when the end moved
                                // by a different amount, or when the counterpart's source start is
                                // missing or differs from this one.
                                if (i4 == 0 ||
                                        (clipsTimedAdjustment2.endTimeMs - clipsTimedAdjustment3.endTimeMs) != i4 ||
                                        (number3 == null) ||
                                        (number3.intValue() != iIntValue)) {
                                    arrayListCopyOf.add(clipsTimedAdjustment2);
                                } else {
                                    // A new adjustment is built with every field copied except the
                                    // source start, which moves by the same amount as the clip.
                                    arrayListCopyOf.add(new ClipsTimedAdjustment(
                                            clipsTimedAdjustment2.filterAdjustments,
                                            clipsTimedAdjustment2.hslColorAdjustments,
                                            clipsTimedAdjustment2.colorAdjustments,
                                            clipsTimedAdjustment2.videoEffectAdjustments,
                                            clipsTimedAdjustment2.trackIndex,
                                            clipsTimedAdjustment2.clipIndex,
                                            Integer.valueOf(iIntValue + i4),
                                            clipsTimedAdjustment2.id,
                                            clipsTimedAdjustment2.name,
                                            clipsTimedAdjustment2.type,
                                            clipsTimedAdjustment2.sourceId,
                                            clipsTimedAdjustment2.segments,
                                            clipsTimedAdjustment2.startTimeMs,
                                            clipsTimedAdjustment2.endTimeMs,
                                            clipsTimedAdjustment2.isEnabled,
                                            clipsTimedAdjustment2.isUserEdited));
                                }
                            }
                        }
                    }
                    return arrayListCopyOf;
                }
            }
        }
        return list2;
    }

    /**
     * This constructor leaves session and flow null.
     */
    public ClipsAdjustmentsController(int i) {
    }
}
