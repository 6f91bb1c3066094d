/*
 * Chooses one of the Constants2 mode values for a contextual profile, using mobile config flags,
 * the request string and two child nodes of the tree. If str is one of three listed strings and a
 * gating flag is off, SECOND is returned at once. Otherwise the checks run in a fixed order and
 * the first match wins: one flag gives THIRD; a config int in the mode set, or a missing profile
 * child with SIXTH, gives FOURTH; an interest curation child with SIXTH gives FIRST; and two
 * further flags give FIFTH, then SIXTH. SECOND is the fallback.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

public abstract class ContextualProfileResolver {
    public static final Integer resolveMode(TreeNode4 treeNode4, UserSession userSession, String str) {
        // internalFlag is 0 or 1. It serves as a boolean for every config read and as an int
        // argument to the child-node lookups.
        int internalFlag = ComposeUtils3.isInternal(userSession, str) ? 1 : 0;
        ConfigReader isEnabled = MobileConfigProvider.getConfig(userSession, internalFlag != 0);
        String profileKey = StringTable3.lookupString(297);

        if (!StringResolver2.listOf(StringLookupTable.lookupString(10), "feed_contextual_profile", profileKey).contains(str) || CollectionUtils4.isMobileConfigEnabled(isEnabled, 36318831866227913L)) {
            MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) isEnabled;
            if (context.As7(36318831865965766L)) {
                return Constants2.THIRD;
            }

            TreeNode4 profileNode = ObjectHelpers.getChildNode(treeNode4, 413047974, internalFlag);
            EmptyList2 emptyList = EmptyList2.INSTANCE;
            ComponentContext3 profileContext = ObjectHelpers.newContext("itas-android", emptyList, 413047974);
            ModelBase4 profileModel = new ContextualProfileModel(profileContext, profileNode);

            ConfigReader isMcEnabled = MobileConfigProvider.getConfig(userSession, internalFlag != 0);
            // mcValue is read once here for the checks in the profile branch. The curation branch
            // reads the same parameter again.
            int mcValue = CollectionUtils4.getMobileConfigInt(MobileConfigProvider.getConfig(userSession, internalFlag != 0), 36600306843128247L);


            if (CollectionUtils4.isMobileConfigEnabled(isMcEnabled, 36318831866162376L)) {
                Integer[] modes = new Integer[]{ProfileModeValues.toInt(Constants2.FIRST), ProfileModeValues.toInt(Constants2.SECOND), ProfileModeValues.toInt(Constants2.THIRD), ProfileModeValues.toInt(Constants2.FOURTH), ProfileModeValues.toInt(Constants2.FIFTH)};
                // If mcValue matches any of FIRST to FIFTH as converted by ProfileModeValues, the
                // result is FOURTH before the profile child is looked at.
                if (MediaHelpers.containsValue(ArrayHelpers.asList(modes), mcValue)) {
                    return Constants2.FOURTH;
                }

                TreeNode4 innerNode = profileModel.tree;
                Class profileModelClass = profileModel.getClass();
                // The child under key -1309148525 is cached on the tree per model class. A cached
                // NullSentinel marks an earlier miss, so the child is not looked up again. On a
                // cache miss the node is wrapped if present, and the result, which may be null, is
                // passed to storeValue.
                Object cachedObj = innerNode.getObjectOfType(-1309148525, profileModelClass);
                ContextualProfileChild profileChild;
                if (cachedObj != null) {
                    if (cachedObj == NullSentinel.INSTANCE) {
                        profileChild = null;
                    } else {
                        profileChild = (ContextualProfileChild) cachedObj;
                    }
                } else {
                    TreeNode4 objNode = innerNode.getNodeObject(-1309148525);
                    profileChild = null;
                    if (objNode != null) {
                        profileChild = new ContextualProfileChild(null, objNode);
                    }
                    innerNode.storeValue(profileModelClass, profileChild, -1309148525);
                }
                if (profileChild == null) {
                    // A missing profile child with mcValue equal to SIXTH also gives FOURTH.
                    if (mcValue == ProfileModeValues.toInt(Constants2.SIXTH)) {
                        return Constants2.FOURTH;
                    }
                }
            }

            TreeNode4 interestCurationNode = treeNode4.withFieldAt(-31930941);
            ComponentContext3 curationContext = MiscUtils.newListWrapper(interestCurationNode, "itas-android", emptyList, internalFlag, -31930941);
            ModelBase4 curationModel = new InterestCurationModel(curationContext, interestCurationNode);

            if (MiscUtils.getMobileConfigBool(userSession, 36318831866162376L, internalFlag != 0)) {
                TreeNode4 innerNode2 = curationModel.tree;
                Class curationModelClass = curationModel.getClass();
                // Uses the same cache pattern as the profile child, here on the interest curation
                // model.
                Object cachedObj2 = innerNode2.getObjectOfType(-1309148525, curationModelClass);
                InterestCurationChild curationChild;
                if (cachedObj2 != null) {
                    if (cachedObj2 == NullSentinel.INSTANCE) {
                        curationChild = null;
                    } else {
                        curationChild = (InterestCurationChild) cachedObj2;
                    }
                } else {
                    TreeNode4 objNode2 = innerNode2.getNodeObject(-1309148525);
                    curationChild = null;
                    if (objNode2 != null) {
                        curationChild = new InterestCurationChild(null, objNode2);
                    }
                    innerNode2.storeValue(curationModelClass, curationChild, -1309148525);
                }

                // Unlike the profile check, this one needs the child to be present for a SIXTH
                // config value to give FIRST.
                if (curationChild != null) {
                    if (CollectionUtils4.getMobileConfigInt(MobileConfigProvider.getConfig(userSession, internalFlag != 0), 36600306843128247L) == ProfileModeValues.toInt(Constants2.SIXTH)) {
                        return Constants2.FIRST;
                    }
                }
            }

            // FIFTH's flag is checked before SIXTH's, so when both flags are on the result is
            // FIFTH.
            if (context.As7(36314197596966641L)) {
                return Constants2.FIFTH;
            }
            if (context.As7(36318831865834693L)) {
                return Constants2.SIXTH;
            }
        }

        // Reached when str is in the list and the gating flag is off, or when no check above
        // matched.
        return Constants2.SECOND;
    }
}
