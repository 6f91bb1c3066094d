/*
 * Decides whether a configuration node is eligible by passing it through a chain of gates. Two
 * graph flags must be set and a feature flag check must fail. Next, three nested records are read
 * in turn, and the last one must supply a non-empty string from one of two fields. Only after
 * every gate passes does a mobile config experiment decide the result; any earlier miss returns
 * false. The first two levels are cached on their parent node by field id and parent class, using
 * the NullSentinel convention.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class EligibilityChecker6 {
    public static final EligibilityChecker6 INSTANCE;
    
    public EligibilityChecker6() {
    }
    
    public EligibilityChecker6(int i) {
    }
    
    public final boolean isEligible(UserSession userSession, FromConfigY eligibilityParam) {
        String hintText;
        Preconditions.checkIndex(userSession, 1);
        
        // A null parameter is never eligible.
        if (eligibilityParam != null) {
            TreeNode4 node = eligibilityParam.node;
            
            boolean hasBooleanField = ViewHelpers2.getBooleanFromGraph(node, 263);
            if (hasBooleanField) {
                boolean hasFlag = ViewHelpers2.getFlagFromGraph(node, 358);
                if (hasFlag) {
                    // The walk continues only when this check is false.
                    boolean hasFeatureFlag = ActionBarBinder.hasFeatureFlag(node, new DispatchFunction12(250), 55993633);
                    
                    if (!hasFeatureFlag) {
                        Class paramClass = eligibilityParam.getClass();
                        Object cachedData = node.getObjectOfType(283678192, paramClass);
                        
                        FirstData firstData;
                        if (cachedData != null) {
                            if (cachedData == NullSentinel.INSTANCE) {
                                cachedData = null;
                            }
                        } else {
                            firstData = null;
                            TreeNode4 firstNode = node.getNodeObject(283678192);
                            if (firstNode != null) {
                                firstData = new FirstData(null, firstNode);
                            }
                            cachedData = firstData;
                            node.storeValue(paramClass, firstData, 283678192);
                        }
                        
                        ModelBase4 firstDataHolder = (ModelBase4) cachedData;
                        if (firstDataHolder != null) {
                            TreeNode4 firstDataNode = firstDataHolder.node;
                            Class firstClass = firstDataHolder.getClass();
                            cachedData = firstDataNode.getObjectOfType(-780321144, firstClass);
                            
                            SecondData secondData;
                            if (cachedData != null) {
                                if (cachedData == NullSentinel.INSTANCE) {
                                    cachedData = null;
                                }
                            } else {
                                secondData = null;
                                TreeNode4 secondNode = firstDataNode.getNodeObject(-780321144);
                                if (secondNode != null) {
                                    secondData = new SecondData(null, secondNode);
                                }
                                cachedData = secondData;
                                firstDataNode.storeValue(firstClass, secondData, -780321144);
                            }
                            
                            ModelBase4 secondDataHolder = (ModelBase4) cachedData;
                            if (secondDataHolder != null) {
                                TreeNode4 secondDataNode = secondDataHolder.node;
                                Class secondClass = secondDataHolder.getClass();
                                cachedData = secondDataNode.getObjectOfType(541071095, secondClass);
                                
                                Object thirdData;
                                // Unlike the first two levels, a cache hit here goes through
                                // unwrapCached, and a miss always builds a ThirdData from
                                // getNodeField after requireNonNull, so this level does not store
                                // null for an absent child.
                                if (cachedData != null) {
                                    thirdData = CollectionUtils4.unwrapCached(cachedData);
                                } else {
                                    TreeNode4 thirdNode = secondDataNode.getNodeField(541071095);
                                    Preconditions.requireNonNull(thirdNode);
                                    thirdData = new ThirdData(null, thirdNode);
                                    secondDataNode.storeValue(secondClass, thirdData, 541071095);
                                }
                                
                                ModelBase4 thirdDataHolder = (ModelBase4) thirdData;
                                if (thirdDataHolder != null) {
                                    TreeNode4 thirdDataNode = thirdDataHolder.node;
                                    TreeNode4 fieldTree = thirdDataNode.withFieldAt(-1151032180);
                                    Preconditions.checkIndex(fieldTree, 0);
                                    
                                    // An empty string counts as missing, so the second field is
                                    // tried next. For example, "" followed by "x" passes, while ""
                                    // followed by null returns false.
                                    hintText = fieldTree.getStringObject(1128191036);
                                    if (hintText == null || hintText.length() == 0) {
                                        hintText = fieldTree.getStringObject(1436807532);
                                        if (hintText == null || hintText.length() == 0) {
                                            return false;
                                        }
                                    }
                                    
                                    // The experiment is read last, so config is touched only for
                                    // nodes that passed every structural check.
                                    ConfigReader configReader = MobileConfigProvider.getConfig(userSession, false);
                                    boolean isExperimentEnabled = CollectionUtils4.isExperimentEnabled(configReader, 36330587191012344L);
                                    return isExperimentEnabled;
                                }
                            }
                        }
                    }
                }
            }
        }
        
        return false;
    }
    
    static {
        EligibilityChecker6 checker = new EligibilityChecker6(0);
        INSTANCE = checker;
    }
}
