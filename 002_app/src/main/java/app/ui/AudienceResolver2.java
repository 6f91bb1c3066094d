/*
 * Resolves whether the session user is the destination audience of a parameter node and returns
 * the outcome as a code and message holder. SearchHintText.isHintEnabled chooses between two
 * strategies. With the hint enabled, a primary audience record supplies an id, either directly or
 * through a nested secondary record, and a match on the current user yields SUCCESS plus a message
 * string. Otherwise a stored boolean on the node decides if it is present; if not, a list of
 * profile fields is scanned for one whose value matches the current user. Every child record or
 * list is cached on its owning node by field id and owner class, with NullSentinel marking a
 * cached null.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.Iterator;

import redex.$StoreFenceHelper;

public final class AudienceResolver2 {
    /**
     * Shared instance built in the static initializer; no per-call state is kept on it.
     */
    public static final AudienceResolver2 INSTANCE;
    
    public AudienceResolver2() {
    }
    
    public AudienceResolver2(int i) {
    }
    
    public final CodeMessageHolder resolveDestination(UserSession userSession, ItasAndroidParamC resolverParam) {
        // Defaults returned when no path finds a match: code NONE and a null message.
        Integer resultCode = Constants2.NONE;
        String errorMessage = null;
        
        // Everything below this branch writes only to resultCode and errorMessage, which are
        // packed into the holder at the end.
        if (SearchHintText.isHintEnabled(userSession)) {
            TreeNode4 node = resolverParam.node;
            Class paramClass = resolverParam.getClass();
            Object cachedData = node.getObjectOfType(1611844538, paramClass);
            
            PrimaryAudienceData primaryData;
            if (cachedData != null) {
                if (cachedData == NullSentinel.INSTANCE) {
                    cachedData = null;
                }
            } else {
                primaryData = null;
                TreeNode4 nodeObject = node.getNodeObject(1611844538);
                if (nodeObject != null) {
                    primaryData = new PrimaryAudienceData(null, nodeObject);
                }
                cachedData = primaryData;
                node.storeValue(paramClass, primaryData, 1611844538);
            }
            
            ModelBase4 audienceData = (ModelBase4) cachedData;
            if (audienceData != null) {
                TreeNode4 audienceNode = audienceData.node;
                String audienceId = audienceNode.getStringObject(-147132913);
                
                // When the primary record has no id of its own, the id is taken from a nested
                // secondary record; paramClass is reassigned so that cache entry is keyed by the
                // primary record's class, not the parameter's.
                if (audienceId == null) {
                    paramClass = audienceData.getClass();
                    cachedData = audienceNode.getObjectOfType(3599307, paramClass);
                    
                    SecondaryAudienceData secondaryData;
                    if (cachedData != null) {
                        if (cachedData == NullSentinel.INSTANCE) {
                            cachedData = null;
                        }
                    } else {
                        secondaryData = null;
                        TreeNode4 secondaryNode = audienceNode.getNodeObject(3599307);
                        if (secondaryNode != null) {
                            secondaryData = new SecondaryAudienceData(null, secondaryNode);
                        }
                        cachedData = secondaryData;
                        audienceNode.storeValue(paramClass, secondaryData, 3599307);
                    }
                    
                    ModelBase4 secondaryHolder = (ModelBase4) cachedData;
                    if (secondaryHolder != null) {
                        audienceId = TreeNode4.readStringValue(secondaryHolder);
                    } else {
                        // With no secondary record the id stays null and is still passed to
                        // isCurrentUser below.
                        audienceId = null;
                    }
                }
                
                // Both this value and a second string field must be present before the id is
                // compared; on a match, the message is this same value read again.
                String audienceValue = SerializationHelpers.readDataString1(audienceNode);
                if (audienceValue != null) {
                    String validId = audienceNode.getStringObject(-900774058);
                    if (validId != null) {
                        boolean isValid = ViewMathUtils.isCurrentUser(userSession, audienceId);
                        if (isValid) {
                            resultCode = Constants2.SUCCESS;
                            errorMessage = SerializationHelpers.readDataString1(audienceNode);
                        }
                    }
                }
            }
        } else {
            // Outside the hint path, a stored boolean short-circuits the scan: true gives SUCCESS,
            // false leaves NONE, and only an absent value leads to the profile list.
            Boolean featureFlag = resolverParam.node.getBooleanValue(1606164947);
            if (featureFlag == null) {
                TreeNode4 node = resolverParam.node;
                Class paramClass2 = resolverParam.getClass();
                Object cachedData = node.getObjectOfType(763558, paramClass2);
                
                AudienceNode audienceNode;
                if (cachedData != null) {
                    if (cachedData == NullSentinel.INSTANCE) {
                        cachedData = null;
                    }
                } else {
                    audienceNode = null;
                    TreeNode4 nodeObject = node.getNodeObject(763558);
                    if (nodeObject != null) {
                        audienceNode = new AudienceNode(null, nodeObject);
                    }
                    cachedData = audienceNode;
                    node.storeValue(paramClass2, audienceNode, 763558);
                }
                
                ModelBase4 audience = (ModelBase4) cachedData;
                if (audience != null) {
                    TreeNode4 audienceModelNode = audience.node;
                    Class modelClass = audience.getClass();
                    cachedData = audienceModelNode.getObjectOfType(100526016, modelClass);
                    
                    AbstractCollection audienceNodes;
                    if (cachedData != null) {
                        if (cachedData == NullSentinel.INSTANCE) {
                            cachedData = null;
                        }
                    } else {
                        // Each list entry is wrapped once in a LazyProfileField, and the wrappers
                        // are frozen in an ImmutableList before caching, so the cached list cannot
                        // be altered afterwards.
                        AbstractCollection nodeIterable = audienceModelNode.getNodeList(100526016);
                        if (nodeIterable != null) {
                            AbstractCollection rawNodes = ListFactory2.createList(nodeIterable);
                            
                            Iterator nodeIter = nodeIterable.iterator();
                            while (nodeIter.hasNext()) {
                                TreeNode4 nextNode = CollectionUtils4.nextNode(nodeIter);
                                LazyProfileField lazyField = new LazyProfileField(null, nextNode);
                                rawNodes.add(lazyField);
                            }
                            cachedData = ImmutableList.copyOf(rawNodes);
                        } else {
                            // A missing list is stored as null as well, so the lookup is not
                            // repeated on later calls.
                            cachedData = null;
                        }
                        audienceModelNode.storeValue(modelClass, cachedData, 100526016);
                    }
                    
                    audienceNodes = (AbstractCollection) cachedData;
                    // The scan stops at the first profile whose field 3355 is set and matches the
                    // current user. Profiles without the field are skipped, and an empty or absent
                    // list leaves the code at NONE. This path never sets a message.
                    if (audienceNodes != null && !audienceNodes.isEmpty()) {
                        for (LazyProfileField nodeField : (AbstractCollection<LazyProfileField>) audienceNodes) {
                            ModelBase4 profileNode = nodeField.getProfile();
                            if (profileNode != null && profileNode.node.getStringField(3355) != null) {
                                ProfileModel wrapper = nodeField.getProfile();
                                String fieldValue;
                                if (wrapper != null) {
                                    fieldValue = ViewMathUtils.getTextAt(wrapper, 3355);
                                } else {
                                    fieldValue = null;
                                }
                                
                                boolean isValidAudience = ViewMathUtils.isCurrentUser(userSession, fieldValue);
                                if (isValidAudience) {
                                    resultCode = Constants2.SUCCESS;
                                    break;
                                }
                            }
                        }
                    }
                }
            } else {
                boolean isEnabled = featureFlag.booleanValue();
                if (isEnabled) {
                    resultCode = Constants2.SUCCESS;
                }
            }
        }
        
        CodeMessageHolder result = new CodeMessageHolder();
        result.code = resultCode;
        result.message = errorMessage;
        
        // The volatile write orders the stores into result's fields before the object is returned,
        // so a thread that later performs a volatile read sees code and message already set.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
    
    static {
        AudienceResolver2 resolver = new AudienceResolver2(0);
        INSTANCE = resolver;
    }
}
