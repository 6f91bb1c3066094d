/*
 * Decides whether a piece of itas text may be shown to the current session, and gathers that text
 * for a feed item, its media node and the media's reply. isItasEnabled is the gate the other
 * methods pass through. It resolves an id via ItasUtils.getItasId, checks cached settings and
 * policy children on the data tree, and then asks a mobile config gate. filterEligible keeps text
 * only when the text is non-empty and the gate passes. getItasPair and getItasTriple apply
 * filterEligible to the media node and the reply, and hasItasText is a yes/no check on the holder
 * alone. Child models read from a TreeNode4 are cached on that node with storeValue, and
 * NullSentinel.INSTANCE stands for a cached absence.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;

public final class ItasHelper {
    /**
     * Shared instance that lets the static filterEligible reach the gate; the class has no
     * per-instance fields, so one instance serves every caller.
     */
    public static final ItasHelper INSTANCE = new ItasHelper(0);

    public ItasHelper() {}

    @NeverInline
    public static final String filterEligible(ItasDataModel itasDataModel, UserSession userSession, ItasModel itasModel, String str) {
        if (str == null || str.length() <= 0 || !INSTANCE.isItasEnabled(itasDataModel, userSession, itasModel)) {
            return null;
        }
        return str;
    }

    /**
     * Returns the media node's filtered text in the second slot and the reply's filtered text in
     * the third, with the first slot always null. It returns null when the holder's value node has
     * flag -1472279412 set true, when any link from holder to media node is missing, or when the
     * media text fails filterEligible. A missing or failing reply only leaves the third slot null.
     */
    public final ItasResult getItasPair(FeedItemHolder feedItemHolder, UserSession userSession) {
        ReplyItem replyItem;
        ModelBase4 valueNode = feedItemHolder.getValueNode();
        MediaNode3 mediaNode3 = null;
        Boolean booleanValue = valueNode != null ? valueNode.node.getBooleanValue(-1472279412) : null;
        boolean equals = Boolean.TRUE.equals(booleanValue);
        if (equals) {
            return null;
        }
        MediaContainer mediaContainer = feedItemHolder.getMediaContainer();
        if (mediaContainer != null) {
            MediaSlot slot = mediaContainer.getSlot();
            String str = null;
            if (slot != null) {
                mediaNode3 = slot.getNode();
                if (mediaNode3 != null) {
                    ReplyContainer replyContainer = mediaNode3.getReplyContainer();
                    ReplyEntry replyEntry;
                    // Either link may be absent; a null reply item does not fail the pair, it just
                    // leaves the third slot null.
                    replyItem = (replyContainer == null || (replyEntry = replyContainer.getEntry()) == null) ? null : replyEntry.getItem();
                    ModelBase4 valueNode2 = mediaNode3.getValueNode();
                    String stringObject = valueNode2 != null ? valueNode2.node.getStringObject(171260575) : null;
                    TreeNode4 treeNode4 = mediaNode3.node;
                    ItasModel itasModel = new ItasModel(treeNode4.withFieldAt(1015023896));
                    // The media text and its gate inputs all come from fields of the media node
                    // itself, not from the holder.
                    String filterEligible = filterEligible(new ItasDataModel(treeNode4.withFieldAt(633169358)), userSession, itasModel, stringObject);
                    if (filterEligible == null) {
                        return null;
                    }
                    if (replyItem != null) {
                        ModelBase4 valueNode3 = replyItem.getValueNode();
                        String stringObject2 = valueNode3 != null ? valueNode3.node.getStringObject(171260575) : null;
                        TreeNode4 treeNode42 = replyItem.node;
                        ItasModel itasModel2 = new ItasModel(treeNode42.withFieldAt(1015023896));
                        str = filterEligible(new ItasDataModel(treeNode42.withFieldAt(633169358)), userSession, itasModel2, stringObject2);
                    }
                    return new ItasResult(null, filterEligible, str);
                }
            }
        }
        return null;
    }

    /**
     * Unlike getItasPair, the holder itself must pass the gate and carry non-empty text, which
     * fills the first slot. The media text and the reply text are then filtered independently, and
     * either may be null without failing the whole result.
     */
    public final ItasResult getItasTriple(FeedItemHolder feedItemHolder, UserSession userSession) {
        TreeNode4 treeNode4 = feedItemHolder.node;
        ItasModel itasModel = new ItasModel(treeNode4.withFieldAt(1015023896));
        if (!isItasEnabled(new ItasDataModel(treeNode4.withFieldAt(633169358)), userSession, itasModel)) {
            return null;
        }
        ModelBase4 valueNode = feedItemHolder.getValueNode();
        String stringObject = valueNode != null ? valueNode.node.getStringObject(171260575) : null;
        // Null text is turned into empty text so that one length check rejects both cases.
        if (stringObject == null) {
            stringObject = "";
        }
        if (stringObject.length() == 0) {
            return null;
        }
        MediaContainer mediaContainer = feedItemHolder.getMediaContainer();
        ReplyItem replyItem = null;
        String mediaText = null;
        String replyText = null;
        if (mediaContainer != null) {
            MediaSlot slot = mediaContainer.getSlot();
            MediaNode3 node = slot != null ? slot.getNode() : null;
            if (node != null) {
                ReplyContainer replyContainer = node.getReplyContainer();
                ReplyEntry replyEntry;
                if (replyContainer != null && (replyEntry = replyContainer.getEntry()) != null) {
                    replyItem = replyEntry.getItem();
                }
                ModelBase4 valueNode2 = node.getValueNode();
                String stringObject2 = valueNode2 != null ? valueNode2.node.getStringObject(171260575) : null;
                TreeNode4 treeNode42 = node.node;
                ItasModel itasModel2 = new ItasModel(treeNode42.withFieldAt(1015023896));
                mediaText = filterEligible(new ItasDataModel(treeNode42.withFieldAt(633169358)), userSession, itasModel2, stringObject2);
                if (replyItem != null) {
                    ModelBase4 valueNode3 = replyItem.getValueNode();
                    // The raw reply text is read first and then replaced by its filtered value. So
                    // replyText ends up null if the reply lacks a value node, has empty text, or
                    // fails its own gate.
                    if (valueNode3 != null) {
                        replyText = valueNode3.node.getStringObject(171260575);
                    }
                    TreeNode4 treeNode43 = replyItem.node;
                    ItasModel itasModel3 = new ItasModel(treeNode43.withFieldAt(1015023896));
                    replyText = filterEligible(new ItasDataModel(treeNode43.withFieldAt(633169358)), userSession, itasModel3, replyText);
                }
            }
        }
        return new ItasResult(stringObject, mediaText, replyText);
    }

    /**
     * Returns true only if every step passes, in this order: getItasId yields an id; the settings
     * child exists with flag -1472279412 true; the id differs from the session's userId; no policy
     * rule detail has flag -498738259 true; the query value node is missing or lacks flag
     * -1223198510 true; and config gate As7 returns true. Any failed step falls through to false.
     */
    public final boolean isItasEnabled(ItasDataModel itasDataModel, UserSession userSession, ItasModel itasModel) {
        String itasId = ItasUtils.getItasId(userSession, itasModel);
        if (itasId != null) {
            TreeNode4 treeNode4 = itasDataModel.node;
            Class klass = itasDataModel.getClass();
            // Child models are cached on the tree; NullSentinel.INSTANCE marks a cached missing value
            Object readValue = treeNode4.getObjectOfType(552573414, klass);
            ItasSettingsModel itasSettingsModel = null;
            if (readValue != null) {
                if (readValue == NullSentinel.INSTANCE) {
                    readValue = null;
                }
            } else {
                // On a miss the settings child is built once and stored even when it is null, so
                // later calls hit the cache instead of reparsing.
                TreeNode4 nodeObject = treeNode4.getNodeObject(552573414);
                if (nodeObject != null) {
                    itasSettingsModel = new ItasSettingsModel(null, nodeObject);
                }
                readValue = itasSettingsModel;
                treeNode4.storeValue(klass, (Object) itasSettingsModel, 552573414);
            }
            ModelBase4 valueNode = (ModelBase4) readValue;
            if (valueNode != null && Boolean.TRUE.equals(valueNode.node.getBooleanValue(-1472279412)) && !itasId.equals(userSession.userId)) {
                // The query node is read from a field of the data tree itself, not from the
                // settings child.
                TreeNode4 queryNode = treeNode4.withFieldAt(-1593594997);
                ItasQuery2 itasQuery2 = new ItasQuery2(new ConfigKey2(EmptyList2.INSTANCE, -1517697333, "itas-android"), queryNode);
                ModelBase4 valueNode2 = itasQuery2.getValueNode();
                if (valueNode2 != null) {
                    TreeNode4 treeNode43 = valueNode2.node;
                    Class klass2 = valueNode2.getClass();
                    Object readValue2 = treeNode43.getObjectOfType(1125241745, klass2);
                    ItasPolicyModel itasPolicyModel = null;
                    if (readValue2 != null) {
                        if (readValue2 == NullSentinel.INSTANCE) {
                            readValue2 = null;
                        }
                    } else {
                        TreeNode4 nodeObject2 = treeNode43.getNodeObject(1125241745);
                        if (nodeObject2 != null) {
                            itasPolicyModel = new ItasPolicyModel(null, nodeObject2);
                        }
                        readValue2 = itasPolicyModel;
                        treeNode43.storeValue(klass2, (Object) itasPolicyModel, 1125241745);
                    }
                    ModelBase4 modelBase4 = (ModelBase4) readValue2;
                    if (modelBase4 != null) {
                        TreeNode4 treeNode44 = modelBase4.node;
                        Class klass3 = modelBase4.getClass();
                        Object readValue3 = treeNode44.getObjectOfType(381249571, klass3);
                        if (readValue3 != null) {
                            if (readValue3 == NullSentinel.INSTANCE) {
                                readValue3 = null;
                            }
                        } else {
                            // Each list element is wrapped in an ItasRuleModel, and the list is
                            // frozen into an ImmutableList before caching. A missing list is
                            // cached as null, which skips the rule loop.
                            AbstractCollection nodeList = treeNode44.getNodeList(381249571);
                            if (nodeList != null) {
                                AbstractCollection rules = new ArrayList(CollectionHelper.sizeOrDefault(nodeList));
                                for (TreeNode4 treeNode45 : (AbstractCollection<TreeNode4>) nodeList) {
                                    rules.add(new ItasRuleModel(null, treeNode45));
                                }
                                readValue3 = ImmutableList.copyOf(rules);
                            } else {
                                readValue3 = null;
                            }
                            treeNode44.storeValue(klass3, readValue3, 381249571);
                        }
                        Collection collection = (Collection) readValue3;
                        if (collection != null && !collection.isEmpty()) {
                            // The first rule whose detail has flag -498738259 true vetoes the
                            // whole check, whatever the later steps would say.
                            for (ModelBase4 modelBase42 : (Collection<ModelBase4>) collection) {
                                TreeNode4 treeNode46 = modelBase42.node;
                                Class klass4 = modelBase42.getClass();
                                Object readValue4 = treeNode46.getObjectOfType(-75778017, klass4);
                                ItasRuleDetailModel itasRuleDetailModel = null;
                                if (readValue4 != null) {
                                    if (readValue4 == NullSentinel.INSTANCE) {
                                        readValue4 = null;
                                    }
                                } else {
                                    TreeNode4 nodeObject4 = treeNode46.getNodeObject(-75778017);
                                    if (nodeObject4 != null) {
                                        itasRuleDetailModel = new ItasRuleDetailModel(null, nodeObject4);
                                    }
                                    readValue4 = itasRuleDetailModel;
                                    treeNode46.storeValue(klass4, (Object) itasRuleDetailModel, -75778017);
                                }
                                ModelBase4 modelBase43 = (ModelBase4) readValue4;
                                if (modelBase43 != null && Boolean.TRUE.equals(modelBase43.node.getBooleanValue(-498738259))) {
                                    return false;
                                }
                            }
                        }
                    }
                }
                // This is reached when no rule vetoed, including when the query value node, the
                // policy or the rule list is missing. The query's value node is fetched a second
                // time here.
                ModelBase4 valueNode3 = itasQuery2.getValueNode();
                // The config lookup comes last, so it is consulted only after every data check has
                // passed.
                if ((valueNode3 == null || !Boolean.TRUE.equals(valueNode3.node.getBooleanValue(-1223198510)))
                        && ((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).As7(36329857046570920L)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when the holder's own gate passes and its value node carries non-empty text. This is
     * the same test getItasTriple applies before filling its first slot, but it reads no media or
     * reply.
     */
    public final boolean hasItasText(FeedItemHolder feedItemHolder, UserSession userSession) {
        TreeNode4 treeNode4 = feedItemHolder.node;
        ItasModel itasModel = new ItasModel(treeNode4.withFieldAt(1015023896));
        if (isItasEnabled(new ItasDataModel(treeNode4.withFieldAt(633169358)), userSession, itasModel)) {
            ModelBase4 valueNode = feedItemHolder.getValueNode();
            String stringObject = valueNode != null ? valueNode.node.getStringObject(171260575) : null;
            if (stringObject != null && stringObject.length() > 0) {
                return true;
            }
        }
        return false;
    }

    public ItasHelper(int i) {}
}
