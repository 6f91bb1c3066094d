/*
 * Computes snapping guides for angles and crop edges from the tracker's state. Each static helper
 * takes the tracker explicitly and reads layout.guides or layout.spec. Three of them build guide
 * entries through SnapGuides.create: one per guide, one per edge crop, or one per crop edge.
 * findClosestAngle snaps a raw angle to the nearest guide or default angle within two degrees.
 * isAtTarget uses the start or end anchor plus tolerance to decide whether a transform has reached
 * its snap point. Axis choices compare an Integer to Constants2.FIRST by identity, so any other
 * value selects the second axis.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class AngleStateTracker {
    public float currentAngle;
    public float startAngle;
    public float endAngle;
    public float targetAngle;
    /**
     * Allowed distance between a transform's position and its edge center in isAtTarget, widened
     * there by 1e-6 to absorb float rounding.
     */
    public float tolerance;
    public float scale;
    public float offset;
    public float minAngle;
    public float maxAngle;
    /**
     * Source of the guides and of the LayoutSpec (frame, crops, main crop, edge crops) that every
     * helper below dereferences, so it must be set before they run.
     */
    public AngleLayout layout;
    public Constraint startAnchor;
    public Constraint endAnchor;
    public TransformState pendingStep;
    public Float startValue;
    public Float endValue;
    public Float minValue;
    public Float maxValue;
    public List sequence;
    public List keys;
    public List points;
    public List values;
    public List segments;
    public List labels;
    public boolean active;
    public boolean locked;
    public boolean enabled;
    public boolean reversed;

    public static final Float findClosestAngle(AngleStateTracker angleStateTracker, float f) {
        // Normalize into [0, 360)
        float normalized = ((f % 360.0f) + 360.0f) % 360.0f;
        List defaultAngles = SnapGuides.DEFAULT_ANGLES;
        List guides = angleStateTracker.layout.guides;
        ArrayList guideAngles = ListFactory2.newSizedList(guides);
        for (AngleGuide guide : (List<AngleGuide>) guides) {
            // Guide angles get the same normalization so they are compared with the input on one
            // scale.
            ListHelpers.addFloat(guideAngles, ((guide.angle % 360.0f) + 360.0f) % 360.0f);
        }
        AbstractCollection candidates = CollectionOps.plus(guideAngles, defaultAngles);
        // Only angles within 2 degrees are snap candidates
        ArrayList nearby = CollectionUtils4.newList();
        for (Object candidate : candidates) {
            if (Math.abs(SnapGuides.angleDelta(normalized, CollectionUtils4.toFloat(candidate))) < 2.0f) {
                nearby.add(candidate);
            }
        }
        // Picks the nearby candidate with the smallest absolute delta; the strict comparison keeps
        // the earlier candidate on a tie, and an empty list leaves closest null.
        Iterator iterator = nearby.iterator();
        Object closest;
        if (!iterator.hasNext()) {
            closest = null;
        } else {
            closest = iterator.next();
            if (iterator.hasNext()) {
                Float closestDistance = Math.abs(SnapGuides.angleDelta(normalized, CollectionUtils4.toFloat(closest)));
                do {
                    Object next = iterator.next();
                    Float distance = Math.abs(SnapGuides.angleDelta(normalized, CollectionUtils4.toFloat(next)));
                    if (closestDistance.compareTo(distance) > 0) {
                        closest = next;
                        closestDistance = distance;
                    }
                } while (iterator.hasNext());
            }
        }
        Number number = (Number) closest;
        if (number != null) {
            // The snapped value is derived from the caller's raw f, not the normalized angle,
            // combined by CoreUtils.boxedSum with angleDelta between the chosen candidate and the
            // normalized input.
            return CoreUtils.boxedSum(f, SnapGuides.angleDelta(number.floatValue(), normalized));
        }
        return null;
    }

    /**
     * Combines list2 with one SECOND-side entry per layout guide, placed at the guide's x on the
     * FIRST axis and its y otherwise, then appends each item of list wrapped in its own singleton
     * list; the final order follows CollectionOps.plus.
     */
    public static final ArrayList buildAngleEntries(AngleStateTracker angleStateTracker, Integer num, List list, List list2) {
        AbstractCollection singletons = ListFactory2.newSizedList(list);
        for (Object item : list) {
            singletons.add(Collections.singletonList(item));
        }
        AngleLayout layout = angleStateTracker.layout;
        List guides = layout.guides;
        ArrayList entries = ListFactory2.newSizedList(guides);
        for (AngleGuide guide : (List<AngleGuide>) guides) {
            float f = num == Constants2.FIRST ? guide.x : guide.y;
            Integer second = Constants2.SECOND;
            entries.add(SnapGuides.create(layout.spec.frame, null, second, num, f));
        }
        return CollectionOps.plus(Arrays.asList(new List[]{list2, entries}), singletons);
    }

    /**
     * Builds one SECOND-side entry per edge crop at its center x on the FIRST axis or center y
     * otherwise; an empty edgeCrops gives an empty list.
     */
    public static final List buildSegments(AngleStateTracker angleStateTracker, Integer num) {
        List crops = angleStateTracker.layout.spec.edgeCrops;
        ArrayList result = ListFactory2.newSizedList(crops);
        for (Crop crop : (List<Crop>) crops) {
            float f = num == Constants2.FIRST ? crop.centerX : crop.centerY;
            result.add(SnapGuides.create(crop, null, Constants2.SECOND, num, f));
        }
        return result;
    }

    /**
     * The FIRST axis walks every crop and uses the crop itself as frame; the other axis handles
     * only the main crop, measured against the layout frame.
     */
    public static final List collectPoints(AngleStateTracker angleStateTracker, Integer num) {
        Integer first = Constants2.FIRST;
        boolean isFirstAxis = num == first;
        boolean centered = isFirstAxis && angleStateTracker.layout.spec.centered;
        LayoutSpec layoutSpec = angleStateTracker.layout.spec;
        List crops = isFirstAxis ? layoutSpec.crops : Collections.singletonList(layoutSpec.mainCrop);
        ArrayList result = CollectionUtils4.newList();
        for (Crop crop : (List<Crop>) crops) {
            Crop frame = isFirstAxis ? crop : layoutSpec.frame;
            // Middle guides go to the main crop, and to every crop on the other axis
            boolean addMiddle = !isFirstAxis || Checks.areEqual(crop, layoutSpec.mainCrop);
            float f = isFirstAxis ? crop.left : crop.top;
            float f2 = isFirstAxis ? crop.right : crop.bottom;
            // Each crop yields 2 to 6 entries, so capacity 10 is never exceeded: FIRST axis, not
            // centered, main crop gives 2+2+2=6, while FIRST axis, centered, non-main crop gives
            // only 2.
            InlineResourceFetcher2 builder = new InlineResourceFetcher2<>(10);
            // The two always-added guides at f and f2 each carry the opposite edge as their second
            // argument; centered can only be true on the FIRST axis, so the other axis always adds
            // the unpaired pair too.
            builder.add(SnapGuides.create(frame, Float.valueOf(f2), first, num, f));
            Integer third = Constants2.THIRD;
            builder.add(SnapGuides.create(frame, Float.valueOf(f), third, num, f2));
            if (!centered) {
                builder.add(SnapGuides.create(frame, null, third, num, f));
                builder.add(SnapGuides.create(frame, null, first, num, f2));
            }
            if (addMiddle) {
                Integer second = Constants2.SECOND;
                builder.add(SnapGuides.create(frame, null, second, num, f));
                builder.add(SnapGuides.create(frame, null, second, num, f2));
            }
            ListAppender.addAllTo(ListFactory2.createFrom(builder), result);
        }
        return result;
    }

    /**
     * Returns true when the snap target of the anchor chosen by edge axis exactly equals the
     * edge's start, center or end for side 0, 1 or 2. A missing target or side -1 goes straight to
     * the tolerance fallback, and any other side throws.
     */
    public static final boolean isAtTarget(AngleStateTracker angleStateTracker, TransformState transformState) {
        EdgeSpec edge = transformState.edge;
        SnapTarget snapTarget = (edge.axis == Constants2.FIRST ? angleStateTracker.startAnchor : angleStateTracker.endAnchor).snapTarget;
        if (snapTarget != null) {
            Number side = snapTarget.side;
            if (side != null) {
                int intValue = side.intValue();
                if (intValue != -1) {
                    float target;
                    float current;
                    if (intValue == 0) {
                        target = snapTarget.value;
                        current = edge.start;
                    } else if (intValue == 1) {
                        target = snapTarget.value;
                        current = edge.center.value;
                    } else if (intValue == 2) {
                        target = snapTarget.value;
                        current = edge.end;
                    } else {
                        throw CollectionUtils4.noWhenBranchMatched();
                    }
                    if (target == current) {
                        return true;
                    }
                }
            }
        }
        // The 1e-6 slack lets a zero tolerance still accept float noise; e.g. tolerance 0.5,
        // position 10.3, center 10.0 gives 0.3 <= 0.500001, so true.
        return CoreUtils.absDifference(transformState.position, edge.center.value) <= angleStateTracker.tolerance + 1.0E-6f;
    }
}
