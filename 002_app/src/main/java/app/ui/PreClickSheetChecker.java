/*
 * Decides whether a pre-click bottom sheet applies by walking child trees under the input's root:
 * ad root, ad info, ad type, and, for promo ads, promo root, promo info, tracking and tags. It
 * returns true only when the type is PROMO_ADS and the tags' string collection contains
 * "pre_click_bottom_sheet". A missing optional level yields false. Each optional child model is
 * read through a per-tree cache keyed by field id and model class, which is filled on the first
 * lookup.
 */
package app.ui;

import java.util.AbstractCollection;

public final class PreClickSheetChecker {
    public static final PreClickSheetChecker INSTANCE = new PreClickSheetChecker(0);

    public PreClickSheetChecker() {}

    public final boolean shouldShowPreClickSheet(PreClickInput preClickInput) {
        // An event is logged on every call, before any lookup and whatever the result.
        EventLogger.logEvent(635);
        // Unlike the optional children below, the root tree and ad node go through null checks
        // rather than leading to a false result.
        TreeNode rootTree = preClickInput.root.getRequiredTree(-26514038);
        NullChecks.checkNotNullRoot(rootTree);
        QueryContext queryContext = QueryContext.DEFAULT;
        TreeNode adNode = rootTree.getTree(1505630651);
        NullChecks.checkNotNullChild(adNode);
        QueryRoot adQuery = new QueryRoot(queryContext, 575927784, "itas-android");
        TreeModel adModel = new AdRootModel(adQuery, adNode);
        TreeNode adTree = adModel.tree;
        Class adClass = adModel.getClass();
        // Child models are cached on the parent tree; a marker stands for a known absent child.
        Object adInfo = adTree.getCached(1813098328, adClass);
        AdInfoModel infoModel = null;
        // A cache hit is used as is, with the marker turned back into null. On a miss, the
        // optional child is read, wrapped and stored even when it is null, so a later call skips
        // the read.
        if (adInfo != null) {
            if (adInfo == CacheMarker.NULL) {
                adInfo = null;
            }
        } else {
            TreeNode infoNode = adTree.getOptionalTree(1813098328);
            if (infoNode != null) {
                infoModel = new AdInfoModel(null, infoNode);
            }
            adInfo = infoModel;
            adTree.putCached(adClass, infoModel, 1813098328);
        }
        // The same get-or-read-and-store step repeats at each level below, each with its own field
        // id.
        TreeModel adInfoModel = (TreeModel) adInfo;
        Enum adType;
        if (adInfoModel != null) {
            TreeNode infoTree = adInfoModel.tree;
            Class infoClass = adInfoModel.getClass();
            Object typeInfo = infoTree.getCached(115559, infoClass);
            AdTypeModel typeModel = null;
            if (typeInfo != null) {
                if (typeInfo == CacheMarker.NULL) {
                    typeInfo = null;
                }
            } else {
                TreeNode typeNode = infoTree.getOptionalTree(115559);
                if (typeNode != null) {
                    typeModel = new AdTypeModel(null, typeNode);
                }
                typeInfo = typeModel;
                infoTree.putCached(infoClass, typeModel, 115559);
            }
            TreeModel adTypeModel = (TreeModel) typeInfo;
            if (adTypeModel != null) {
                // An ad type the enum does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                // which fails the PROMO_ADS test just as a null type does.
                adType = adTypeModel.tree.getEnum(AdType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1304465471);
            } else {
                adType = null;
            }
        } else {
            adType = null;
        }
        // A non-promo type, or a missing ad info or type model, goes straight to false.
        if (adType == AdType.PROMO_ADS) {
            // The promo root is read from the ad tree through the same required lookup and null
            // check as the ad node, not as an optional child.
            TreeNode promoNode = adTree.getTree(-381015057);
            NullChecks.checkNotNullChild(promoNode);
            QueryRoot promoQuery = new QueryRoot(queryContext, -1964132954, "itas-android");
            TreeModel promoModel = new PromoRootModel(promoQuery, promoNode);
            TreeNode promoTree = promoModel.tree;
            Class promoClass = promoModel.getClass();
            Object promoInfo = promoTree.getCached(283678192, promoClass);
            PromoInfoModel promoInfoModel = null;
            if (promoInfo != null) {
                if (promoInfo == CacheMarker.NULL) {
                    promoInfo = null;
                }
            } else {
                TreeNode promoInfoNode = promoTree.getOptionalTree(283678192);
                if (promoInfoNode != null) {
                    promoInfoModel = new PromoInfoModel(null, promoInfoNode);
                }
                promoInfo = promoInfoModel;
                promoTree.putCached(promoClass, promoInfoModel, 283678192);
            }
            TreeModel promoInfoTreeModel = (TreeModel) promoInfo;
            if (promoInfoTreeModel != null) {
                TreeNode promoInfoTree = promoInfoTreeModel.tree;
                Class promoInfoClass = promoInfoTreeModel.getClass();
                Object tracking = promoInfoTree.getCached(1599949067, promoInfoClass);
                PromoTrackingModel trackingModel = null;
                if (tracking != null) {
                    if (tracking == CacheMarker.NULL) {
                        tracking = null;
                    }
                } else {
                    TreeNode trackingNode = promoInfoTree.getOptionalTree(1599949067);
                    if (trackingNode != null) {
                        trackingModel = new PromoTrackingModel(null, trackingNode);
                    }
                    tracking = trackingModel;
                    promoInfoTree.putCached(promoInfoClass, trackingModel, 1599949067);
                }
                TreeModel trackingTreeModel = (TreeModel) tracking;
                if (trackingTreeModel != null) {
                    TreeNode trackingTree = trackingTreeModel.tree;
                    Class trackingClass = trackingTreeModel.getClass();
                    Object tags = trackingTree.getCached(-1350646880, trackingClass);
                    PromoTagsModel tagsModel = null;
                    if (tags != null) {
                        if (tags == CacheMarker.NULL) {
                            tags = null;
                        }
                    } else {
                        TreeNode tagsNode = trackingTree.getOptionalTree(-1350646880);
                        if (tagsNode != null) {
                            tagsModel = new PromoTagsModel(null, tagsNode);
                        }
                        tags = tagsModel;
                        trackingTree.putCached(trackingClass, tagsModel, -1350646880);
                    }
                    TreeModel tagsTreeModel = (TreeModel) tags;
                    if (tagsTreeModel != null) {
                        // The tag must match exactly. A null collection, or one without the tag,
                        // falls through to false.
                        AbstractCollection collection = tagsTreeModel.tree.getStringCollection(-1464760846);
                        if (collection != null && collection.contains("pre_click_bottom_sheet")) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * The int argument is unused; INSTANCE is built through this constructor.
     */
    public PreClickSheetChecker(int variant) {}
}
