/*
 * Decides whether the CTD entry can be shown for a session. A flag read through ItasUtils must be
 * on, and the input must carry either a primary eligibility object or a nested object that carries
 * its own primary object. The input node is first wrapped in an EligibilityInputModel. Each child
 * lookup checks the node's per-class cache before parsing, and stores what it built so later calls
 * reuse it. The class keeps no state, so the shared INSTANCE can serve every caller.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class CtdEligibilityChecker {
    public static final CtdEligibilityChecker INSTANCE = new CtdEligibilityChecker(0);

    public CtdEligibilityChecker() {}

    public final boolean canShowCtd(UserSession userSession, CtdEligibilityInput input) {
        // A null session fails here before any node work; input is dereferenced on the next line
        // with no check, so it must be non-null too.
        NullChecks.requireNonNullValue(userSession);
        TreeNode4 inputNode = input.node.withPosition(1829621425);
        ComponentContext3 itasContext = ItasRequests.createItasRequest(inputNode, 1829621425);
        EligibilityInputModel eligibilityInput = new EligibilityInputModel(itasContext, inputNode);
        TreeNode4 inputModelNode = eligibilityInput.node;
        TreeNode4 eligibilityNode = inputModelNode.withFieldAt(-1780160187);
        // The flag holder below is built from this node, so it is checked for null before the flag
        // is read.
        NullChecks.requireNonNull(eligibilityNode);
        ComponentContext3 flagContext = CollectionUtils4.createComponentContext("itas-android", -688334157);

        // With the flag off the result is false whatever the input holds.
        if (ItasUtils.getBooleanFlag(userSession, new FlagHolder23(flagContext, eligibilityNode))) {
            Class inputClass = eligibilityInput.getClass();
            Object cachedPrimary = inputModelNode.getObjectOfType(-1422642818, inputClass);
            PrimaryEligibilityModel primaryModel = null;
            // Cache hit: any stored object other than MissingValue means the primary field exists,
            // so the answer is true at once; MissingValue falls through to the nested check.
            if (cachedPrimary != null) {
                // MissingValue marks a field that was already looked up and found absent
                if (cachedPrimary != MissingValue.INSTANCE) {
                    return true;
                }
            } else {
                // Cache miss: parse the optional child, store the result (null when absent) so the
                // next call hits the cache, and return true only if it was present.
                TreeNode4 primaryNode = inputModelNode.getOptionalNode(-1422642818);
                if (primaryNode != null) {
                    primaryModel = new PrimaryEligibilityModel(null, primaryNode);
                }
                inputModelNode.storeValue(inputClass, primaryModel, -1422642818);
                if (primaryModel != null) {
                    return true;
                }
            }

            // Without a primary field, eligibility can still come from the nested object's own
            // primary field, looked up under the same key on the nested node.
            Object cachedNested = inputModelNode.getObjectOfType(283678192, inputClass);
            NestedEligibilityModel nestedModel = null;
            if (cachedNested != null) {
                if (cachedNested == MissingValue.INSTANCE) {
                    cachedNested = null;
                }
            } else {
                TreeNode4 nestedNode = inputModelNode.getOptionalNode(283678192);
                if (nestedNode != null) {
                    nestedModel = new NestedEligibilityModel(null, nestedNode);
                }
                cachedNested = nestedModel;
                inputModelNode.storeValue(inputClass, nestedModel, 283678192);
            }
            // A cached MissingValue and an absent child both end up null here, giving false.
            ModelBase4 nestedOutput = (ModelBase4) cachedNested;
            if (nestedOutput == null) {
                return false;
            }

            TreeNode4 nestedOutputNode = nestedOutput.node;
            Class nestedClass = nestedOutput.getClass();
            // Same cache-then-parse pattern one level down. For example, flag on, no primary,
            // nested present with its primary present gives true, while nested present without one
            // gives false.
            Object cachedNestedPrimary = nestedOutputNode.getObjectOfType(-1422642818, nestedClass);
            NestedPrimaryEligibilityModel nestedPrimaryModel = null;
            if (cachedNestedPrimary != null) {
                if (cachedNestedPrimary == MissingValue.INSTANCE) {
                    return false;
                }
            } else {
                TreeNode4 nestedPrimaryNode = nestedOutputNode.getOptionalNode(-1422642818);
                if (nestedPrimaryNode != null) {
                    nestedPrimaryModel = new NestedPrimaryEligibilityModel(null, nestedPrimaryNode);
                }
                nestedOutputNode.storeValue(nestedClass, nestedPrimaryModel, -1422642818);
                if (nestedPrimaryModel == null) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Ignores its argument; INSTANCE is built through it.
     */
    public CtdEligibilityChecker(int i) {}
}
