/*
 * Decides whether an access request grants access by reading up to two optional child records from
 * the request's tree node and checking whether each one carries a particular string field. The
 * first record is always read; the second is read only when an eligibility predicate over the node
 * passes. When either field is present, a mobile config boolean picks which of the two results is
 * returned. Child records are cached on the node, keyed by field id and request class, with
 * NullSentinel standing for a cached absence.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class AccessChecker {
    /**
     * Shared instance set in the static initializer; the class keeps no fields, so one instance
     * serves every caller.
     */
    public static final AccessChecker INSTANCE;
    
    public AccessChecker() {
    }
    
    public AccessChecker(int i) {
    }
    
    public final boolean hasAccess(UserSession session, AccessRequest accessRequest) {
        TreeNode4 node = accessRequest.node;
        Class requestClass = accessRequest.getClass();
        
        // Checks the node's cache before building a wrapper; a cached NullSentinel is turned back
        // into null so a child already found missing is not looked up again.
        Object cachedData = node.getObjectOfType(-1694734702, requestClass);
        boolean hasFirstAccess;
        
        if (cachedData != null) {
            if (cachedData == NullSentinel.INSTANCE) {
                cachedData = null;
            }
        } else {
            NodeWrapper wrapper = null;
            TreeNode4 nodeObject = node.getNodeObject(-1694734702);
            if (nodeObject != null) {
                wrapper = new NodeWrapper(null, nodeObject);
            }
            cachedData = wrapper;
            // The result is stored even when it is null, so later calls for the same request class
            // take the cached branch.
            node.storeValue(requestClass, wrapper, -1694734702);
        }
        
        ModelBase4 firstNode = (ModelBase4) cachedData;
        if (firstNode != null) {
            String idValue = firstNode.node.getStringObject(-940119017);
            // Only the presence of the string matters here; an empty string still counts as
            // access.
            hasFirstAccess = (idValue != null);
        } else {
            hasFirstAccess = false;
        }
        
        boolean hasSecondAccess = false;
        // The second record is consulted only when this predicate matches; otherwise
        // hasSecondAccess stays false.
        boolean itasEligible = LayoutInflaterUtils.matchesPredicate(
            node,
            new ItasEligibilityPredicate(1),
            -1449225106);
        
        if (itasEligible) {
            Object cachedData2 = node.getObjectOfType(-1667152236, requestClass);
            
            if (cachedData2 != null) {
                if (cachedData2 == NullSentinel.INSTANCE) {
                    cachedData2 = null;
                }
            } else {
                SecondaryNodeWrapper wrapper2 = null;
                TreeNode4 nodeObject2 = node.getNodeObject(-1667152236);
                if (nodeObject2 != null) {
                    wrapper2 = new SecondaryNodeWrapper(null, nodeObject2);
                }
                cachedData2 = wrapper2;
                node.storeValue(requestClass, wrapper2, -1667152236);
            }
            
            ModelBase4 secondNode = (ModelBase4) cachedData2;
            if (secondNode != null) {
                String value = secondNode.node.getStringObject(-1259655549);
                hasSecondAccess = (value != null);
            }
        }
        
        // Config is read only when at least one check passed, so with neither present the method
        // returns false without touching it. Example: first true, second false and config false
        // gives false, even though the first check matched.
        if (hasFirstAccess || hasSecondAccess) {
            ConfigReader config = MobileConfigProvider.getConfig(session, false);
            boolean useFirstAccess = ObjectHelpers.getMobileConfigBool(
                ExperimentGroup.ACCESS_GROUP, config, 36329105427293142L);
            
            if (useFirstAccess) {
                return hasFirstAccess;
            }
            return hasSecondAccess;
        }
        
        return false;
    }
    
    static {
        AccessChecker instance = new AccessChecker(0);
        INSTANCE = instance;
    }
}
