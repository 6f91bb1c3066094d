/*
 * Decides whether an ITAS setting is on for a session by reading the "itas-android" tree from the
 * params' field reader. It walks the root, section and flag models, reusing models already cached
 * on each tree, and returns true when the flag node exists and its boolean is true or absent.
 * Otherwise it consults the ITAS state node: no node gives false, an explicit boolean there wins,
 * and only after that does the session's mobile config gate decide.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class ItasEligibility2 {
    public static final ItasEligibility2 INSTANCE = new ItasEligibility2(0);

    public ItasEligibility2() {}

    public static final boolean isItasEnabled(UserSession session, ItasConfigParams androidParam) {
        TreeReader reader = androidParam.fieldReader;
        TreeReader itasTree = TreeReaders.reinterpret(reader, -1020499119, 0);
        SchemaRef schema = CollectionUtils4.schemaRef("itas-android", -1020499119);
        TreeModelWrapper root = new ItasRootModel(schema, itasTree);
        TreeReader rootTree = root.tree;
        Class rootClass = root.getClass();
        // Cached child model; the sentinel marks a cached absent value
        Object section = rootTree.getCachedModel(283678192, rootClass);
        ItasSectionModel sectionModel = null;
        if (section != null) {
            if (section == NullSentinel.INSTANCE) {
                section = null;
            }
        } else {
            TreeReader sectionTree = rootTree.getTree(283678192);
            if (sectionTree != null) {
                sectionModel = new ItasSectionModel(null, sectionTree);
            }
            section = sectionModel;
            // The lookup result is cached under the root's class and the same key even when it is
            // null; the flag lookup below follows the same read-or-cache pattern.
            rootTree.cacheModel(rootClass, sectionModel, 283678192);
        }
        TreeModelWrapper sectionWrapper = (TreeModelWrapper) section;
        if (sectionWrapper != null) {
            TreeReader sectionTree = sectionWrapper.tree;
            Class sectionClass = sectionWrapper.getClass();
            Object flag = sectionTree.getCachedModel(1406625574, sectionClass);
            ItasFlagModel flagModel = null;
            if (flag != null) {
                if (flag == NullSentinel.INSTANCE) {
                    flag = null;
                }
            } else {
                TreeReader flagTree = sectionTree.getTree(1406625574);
                if (flagTree != null) {
                    flagModel = new ItasFlagModel(null, flagTree);
                }
                flag = flagModel;
                sectionTree.cacheModel(sectionClass, flagModel, 1406625574);
            }
            TreeModelWrapper flagWrapper = (TreeModelWrapper) flag;
            // A false flag does not return false here; it falls through to the state checks,
            // exactly like a missing section or flag node.
            if (flagWrapper != null && TreeReads.getBooleanOrDefault(flagWrapper.tree, -1997803635, true)) {
                return true;
            }
        }

        TreeModelWrapper param = ListWrapper2.getItasState(ViewHelper.createNodeWrapper(reader));

        if (param == null) return false;

        Boolean modelField = param.tree.getBooleanValue(1863941321);
        if (modelField != null) {
            return modelField;
        }

        // Reached only when the state node exists but holds no explicit boolean.
        return CollectionUtils4.isFeatureEnabled(MobileConfigProvider.getGate(session, false), 36323397415748957L);
    }

    public ItasEligibility2(int unused) {}
}
