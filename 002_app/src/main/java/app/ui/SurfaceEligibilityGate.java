/*
 * Decides whether a list field is eligible behind a master gate. The first entry of the field's
 * list supplies an alignment enum. For two ordinals, the answer comes from one of two gates,
 * chosen by whether any entry matches a predicate. If that gives false, a generic gate together
 * with a FALLBACK_TYPE alignment can still make the field eligible.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;

public final class SurfaceEligibilityGate {

    public ConfigReader gatekeeper;

    public UserSession userSession;

    public final boolean isEligible(LazyP2sListField listField) {
        // With the master gate off, the method returns false without reading the field.
        boolean gateEnabled = CollectionUtils4.isEnabled(gatekeeper, 36327078204693145L);
        boolean z = false;
        if (gateEnabled) {
            ModelBase4 onFieldActivated = null;
            ImmutableList p2sList = listField.getP2sList();
            // A null list leaves the first entry null, which skips the per-type checks.
            if (p2sList != null) {
                onFieldActivated = (ModelBase4) ListUtils4.firstOrNull(p2sList);
            }
            if (onFieldActivated != null) {
                BubbleAlignment parentFolder = (BubbleAlignment) onFieldActivated.tree.getEnumField(BubbleAlignment.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1882641244);
                if (parentFolder != null) {
                    int ordinal = parentFolder.ordinal();
                    // These are ordinal positions, so reordering BubbleAlignment's constants
                    // changes which alignments reach the two branches.
                    if (ordinal == 15) {
                        // Each branch picks between two gates depending on whether any entry
                        // satisfies the predicate built with 10.
                        boolean hasMatch = CollectionUtils4.isTrue(NullSentinel.findFirst(listField.entries, new MergedPredicate(10)));
                        ConfigReader configReader = gatekeeper;
                        if (hasMatch) {
                            z = CollectionUtils4.isEnabled(configReader, 36327078205807265L);
                        } else {
                            z = CollectionUtils4.isEnabled(configReader, 36327078205872802L);
                        }
                    } else if (ordinal == 12) {
                        boolean hasMatch2 = CollectionUtils4.isTrue(NullSentinel.findFirst(listField.entries, new MergedPredicate(10)));
                        ConfigReader configReader2 = gatekeeper;
                        if (hasMatch2) {
                            z = CollectionUtils4.isEnabled(configReader2, 36327078202727052L);
                        } else {
                            z = CollectionUtils4.isEnabled(configReader2, 36327078202792589L);
                        }
                    }
                }
            }
            // Without a passing per-type gate, fall back to the generic type check.
            if (!z) {
                if (!CollectionUtils4.isEnabled(gatekeeper, 36327078204037783L)) {
                    return false;
                }
                BubbleAlignment boundingBox = null;
                ImmutableList p2sList2 = listField.getP2sList();
                ModelBase4 onFieldActivated2 = (p2sList2 == null) ? null : (ModelBase4) ListUtils4.firstOrNull(p2sList2);
                if (onFieldActivated2 != null) {
                    boundingBox = (BubbleAlignment) onFieldActivated2.tree.getEnumField(BubbleAlignment.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1882641244);
                }
                // The first entry is read again here; an absent entry leaves boundingBox null,
                // which never equals FALLBACK_TYPE.
                if (boundingBox != BubbleAlignment.FALLBACK_TYPE) {
                    return false;
                }
                z = true;
            }
        }
        return z;
    }
}
