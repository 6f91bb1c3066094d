/*
 * Sends share-flow analytics. The direct-share, share-attempt and share-with-preview methods read
 * identifiers out of a source's TreeNode and pass them to ShareActions. The external-share-preview
 * methods build an AnalyticsEvent through an EventLoggerFactory and log it with ActionBarBinder
 * only when the event is sampled. Each tree-based method finds its child model through the same
 * lookup: read the value cached on the tree under key 3599307 and the source's class, turn the
 * CachedNull marker into null, or on a miss build the node from the subtree and store it.
 * logShareEvent is the one instance method; it gathers tree values when a source is given and
 * delegates to logShareWithPreview.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class ShareLogger2 {

    /**
     * Shared instance built through the int constructor, which ignores its argument; it gives
     * callers an object to call logShareEvent on, the only instance method.
     */
    public static final ShareLogger2 DEFAULT = new ShareLogger2(0);

    public ShareLogger2() {}

    /**
     * Writes the three fields that every external-preview event carries: str goes to "module", l
     * to "media_id" and str2 to "share_option". Callers pass the logger's module name as str, so
     * the id comes before the module in the argument list but after it in the writes.
     */
    public static void addCommonFields(AnalyticsEvent analyticsEvent, Long l, String str, String str2) {
        analyticsEvent.putString("module", str);
        analyticsEvent.putLong("media_id", l);
        analyticsEvent.putString("share_option", str2);
    }

    /**
     * Reports a failed direct share through ShareActions.sendDirectShareError. The logger and str
     * are checked before the tree is read. treeId is the tree's string under key 3355. The node id
     * is the same key read from the cached child model, or null when the tree has no subtree under
     * 3599307. With str2 null the entry point becomes "direct_share_sheet"; str3 and th are
     * forwarded unchanged.
     */
    public static final void logDirectShareError(ShareErrorSource source, AnalyticsLogger analyticsLogger, UserSession userSession, String str, String str2, String str3, Throwable th) {
        Checks.requireNonNullValue(analyticsLogger);
        Checks.requireNonNull(str);
        TreeNode treeNode = source.tree;
        String treeId = treeNode.getString(3355);
        String entryPoint = str2 == null ? "direct_share_sheet" : str2;
        // The child model is cached on the tree; a marker stands for a cached null.
        Class nodeClass = source.getClass();
        // The cache is keyed by both 3599307 and the concrete source class, so two source types
        // sharing one tree keep separate entries. Whatever is stored there has to be a TreeModel
        // for the cast below to succeed.
        Object cached = treeNode.getCachedValue(3599307, nodeClass);
        ShareErrorSourceNode node = null;
        if (cached != null) {
            if (cached == CachedNull.INSTANCE) {
                cached = null;
            }
        } else {
            // Cache miss: the node is built only when the subtree exists, and the result is stored
            // even when it is null, so a missing subtree is remembered as well.
            TreeNode subtree = treeNode.getSubtree(3599307);
            if (subtree != null) {
                node = new ShareErrorSourceNode(null, subtree);
            }
            cached = node;
            treeNode.putCachedValue(nodeClass, node, 3599307);
        }
        TreeModel model = (TreeModel) cached;
        ShareActions.sendDirectShareError(analyticsLogger, userSession, treeId, entryPoint, str, str3, model != null ? TreeModelHelpers.readString(model, 3355) : null, th);
    }

    /**
     * Reports a completed direct share through ShareActions.sendDirectShare. On top of the logger
     * and str checks, str2 must pass requireNonNullText. Besides the tree id, the node id and the
     * defaulted entry point, it reads a third string from the tree with
     * CollectionUtils.readStringThird and looks up a per-session number in ShareCache. bool, str,
     * str2, str4 and z are forwarded, and the remaining slots get null.
     */
    public static final void logDirectShare(DirectShareSource source, AnalyticsLogger analyticsLogger, UserSession userSession, Boolean bool, String str, String str2, String str3, String str4, boolean z) {
        Checks.requireNonNullValue(analyticsLogger);
        Checks.requireNonNull(str);
        Checks.requireNonNullText(str2);
        TreeNode treeNode = source.tree;
        String treeId = treeNode.getString(3355);
        String entryPoint = str3 == null ? "direct_share_sheet" : str3;
        String maybeToStringWithMaxLength = CollectionUtils.readStringThird(treeNode);
        // The child model is cached on the tree; a marker stands for a cached null.
        Class nodeClass = source.getClass();
        Object cached = treeNode.getCachedValue(3599307, nodeClass);
        DirectShareSourceNode node = null;
        if (cached != null) {
            if (cached == CachedNull.INSTANCE) {
                cached = null;
            }
        } else {
            TreeNode subtree = treeNode.getSubtree(3599307);
            if (subtree != null) {
                node = new DirectShareSourceNode(null, subtree);
            }
            cached = node;
            treeNode.putCachedValue(nodeClass, node, 3599307);
        }
        TreeModel model = (TreeModel) cached;
        Long cachedValue = null;
        String nodeId = model != null ? TreeModelHelpers.readString(model, 3355) : null;
        // The tree's 3355 string is looked up in the session's ShareCache entries. A null key or a
        // missing entry leaves cachedValue null, and null is what gets sent.
        ShareCache forSession = ShareCache.forSession(userSession);
        // Same read as treeId, done again to serve as the cache key.
        String key = treeNode.getString(3355);
        if (key != null) {
            Number number = (Number) forSession.entries.get(StringHelpers.toKey(key));
            if (number != null) {
                cachedValue = NumberHelpers.toLong(number);
            }
        }
        ShareActions.sendDirectShare(analyticsLogger, userSession, bool, null, null, null, cachedValue, treeId, entryPoint, str, str2, null, maybeToStringWithMaxLength, str4, null, nodeId, z);
    }

    /**
     * Reports a share attempt through ShareActions.sendShareAttempt, with the entry point fixed to
     * "direct_share_sheet" rather than defaulted from an argument. No null checks run on the
     * logger or str here. num is widened to Long only when it is non-null; otherwise null is sent.
     */
    public static final void logShareAttempt(ShareAttemptSource source, AnalyticsLogger analyticsLogger, UserSession userSession, Integer num, String str, String str2) {
        // Computed up front because the config lookup that gates str2 below needs it.
        boolean isSessionEnabled = CommonHelpers.isSessionEnabled(userSession, analyticsLogger);
        TreeNode treeNode = source.tree;
        String treeId = treeNode.getString(3355);
        // The child model is cached on the tree; a marker stands for a cached null.
        Class nodeClass = source.getClass();
        Object cached = treeNode.getCachedValue(3599307, nodeClass);
        ShareAttemptSourceNode node = null;
        if (cached != null) {
            if (cached == CachedNull.INSTANCE) {
                cached = null;
            }
        } else {
            TreeNode subtree = treeNode.getSubtree(3599307);
            if (subtree != null) {
                node = new ShareAttemptSourceNode(null, subtree);
            }
            cached = node;
            treeNode.putCachedValue(nodeClass, node, 3599307);
        }
        TreeModel model = (TreeModel) cached;
        String nodeId = model != null ? TreeModelHelpers.readString(model, 3355) : null;
        // str2 is sent only when it is non-null and the config parameter checked here is enabled;
        // otherwise null goes out. The null test comes first, so the config is read only when
        // there is a value to gate.
        ShareActions.sendShareAttempt(analyticsLogger, userSession, num != null ? NumberHelpers.toLong(num) : null, treeId, nodeId, "direct_share_sheet", str, str2 == null || !CommonHelpers.checkParamEnabled(MobileConfigProvider.getConfig(userSession, isSessionEnabled), 2342176306531300771L) ? null : str2, null);
    }

    /**
     * Converts its arguments to the types ShareActions.sendShareWithPreview expects and forwards
     * them in that method's order, which differs from this parameter list. numericKey and
     * threadMetaId are parsed to Long and moved ahead of the string ids, the entry point is
     * defaulted, and product travels as resolvedStringId. The two slots after resolvedStringId get
     * null.
     */
    public static final void logShareWithPreview(
        AnalyticsLogger logger,
        UserSession session,
        AttributionType attributionType,
        Integer numericId,
        String targetIdOrPackage,
        String stringKey,
        String previewContentId,
        String targetIdentifier,
        String numericKey,
        String threadMetaId,
        String itemKey,
        String entryPoint,
        String product,
        boolean isPrivacySPEEnabled,
        boolean isThrowSyncExceptionsEnabled
    ) {
        // Only the product config check uses this, but it is computed on every call.
        boolean isEnabled = CommonHelpers.isSessionEnabled(session, logger);
        // Example: a null entryPoint sends "direct_share_sheet", while a value of "feed" is sent
        // unchanged.
        String fallbackIdentifier = entryPoint == null ? "direct_share_sheet" : entryPoint;

        String resolvedStringId = null;
        // product reaches the event only when it is non-null and the config parameter is enabled.
        // When product is null the config is not read at all and resolvedStringId stays null.
        if (product != null) {
            boolean allowResolvedIds = CommonHelpers.checkParamEnabled(MobileConfigProvider.getConfig(session, isEnabled), 2342176306531235234L);
            if (allowResolvedIds) {
                resolvedStringId = product;
            }
        }

        // Each numeric string is parsed only when present, so a null key stays null instead of
        // reaching parseLongKey.
        Long parsedKey = (numericKey != null) ? InteropHelpers.parseLongKey(numericKey) : null;
        Long parsedMetaId = (threadMetaId != null) ? InteropHelpers.parseLongKey(threadMetaId) : null;
        Long queryContentId = (numericId != null) ? NumberHelpers.toLong(numericId) : null;

        ShareActions.sendShareWithPreview(
            logger,
            session,
            attributionType,
            parsedKey,
            parsedMetaId,
            queryContentId,
            targetIdOrPackage,
            stringKey,
            fallbackIdentifier,
            targetIdentifier,
            resolvedStringId,
            null,
            null,
            previewContentId,
            itemKey,
            isPrivacySPEEnabled,
            isThrowSyncExceptionsEnabled
        );
    }

    /**
     * Logs the preview-shown event. Unlike the toast variants, it validates through checkSession
     * together with inputId, and it parses inputId without a null guard.
     */
    public static final void logExternalSharePreview(AnalyticsLogger logger, UserSession userSession, String inputId, String numericId) {
        CommonHelpers.checkSession(userSession, logger, inputId);

        EventLoggerFactory loggerFactory = CollectionUtils.newViewState(logger, userSession);
        Long parsedId = InteropHelpers.parseLongKey(inputId);

        String moduleName = logger.getModuleName();
        AnalyticsEvent event = loggerFactory.createEvent("threads_external_share_preview");

        // An unsampled event is neither filled nor logged, so the common fields are written only
        // to events that will be sent.
        if (event.isSampled()) {
            addCommonFields(event, parsedId, moduleName, numericId);
            ActionBarBinder.logEvent(event);
        }
    }

    /**
     * Logs the failure toast. Session and logger are checked separately, and a null str yields a
     * null media_id instead of being parsed. The loading, success and success-view-tap methods
     * below follow the same steps and differ only in the event name.
     */
    public static final void logExternalSharePreviewFailure(AnalyticsLogger analyticsLogger, UserSession userSession, String str, String str2) {
        Checks.requireNonNullSession(userSession);
        Checks.requireNonNullValue(analyticsLogger);
        EventLoggerFactory loggerFactory = CollectionUtils.newViewState(analyticsLogger, userSession);
        Long parsedId = str != null ? InteropHelpers.parseLongKey(str) : null;
        String moduleName = analyticsLogger.getModuleName();
        AnalyticsEvent eventName = loggerFactory.createEvent("threads_external_share_preview_failure_toast");
        if (eventName.isSampled()) {
            addCommonFields(eventName, parsedId, moduleName, str2);
            ActionBarBinder.logEvent(eventName);
        }
    }

    /**
     * Loading-toast counterpart of the failure method: the same checks, the same null-guarded
     * parse and the same common fields.
     */
    public static final void logExternalSharePreviewLoading(AnalyticsLogger analyticsLogger, UserSession userSession, String str, String str2) {
        Checks.requireNonNullSession(userSession);
        Checks.requireNonNullValue(analyticsLogger);
        EventLoggerFactory loggerFactory = CollectionUtils.newViewState(analyticsLogger, userSession);
        Long parsedId = str != null ? InteropHelpers.parseLongKey(str) : null;
        String moduleName = analyticsLogger.getModuleName();
        AnalyticsEvent eventName = loggerFactory.createEvent("threads_external_share_preview_loading_toast");
        if (eventName.isSampled()) {
            addCommonFields(eventName, parsedId, moduleName, str2);
            ActionBarBinder.logEvent(eventName);
        }
    }

    /**
     * Success-toast counterpart of the failure method, with identical checks and fields.
     */
    public static final void logExternalSharePreviewSuccess(AnalyticsLogger analyticsLogger, UserSession userSession, String str, String str2) {
        Checks.requireNonNullSession(userSession);
        Checks.requireNonNullValue(analyticsLogger);
        EventLoggerFactory loggerFactory = CollectionUtils.newViewState(analyticsLogger, userSession);
        Long parsedId = str != null ? InteropHelpers.parseLongKey(str) : null;
        String moduleName = analyticsLogger.getModuleName();
        AnalyticsEvent eventName = loggerFactory.createEvent("threads_external_share_preview_success_toast");
        if (eventName.isSampled()) {
            addCommonFields(eventName, parsedId, moduleName, str2);
            ActionBarBinder.logEvent(eventName);
        }
    }

    /**
     * Logs a tap on the success toast's view action, following the same steps as the other toast
     * methods.
     */
    public static final void logExternalSharePreviewSuccessViewTap(AnalyticsLogger analyticsLogger, UserSession userSession, String str, String str2) {
        Checks.requireNonNullSession(userSession);
        Checks.requireNonNullValue(analyticsLogger);
        EventLoggerFactory loggerFactory = CollectionUtils.newViewState(analyticsLogger, userSession);
        Long parsedId = str != null ? InteropHelpers.parseLongKey(str) : null;
        String moduleName = analyticsLogger.getModuleName();
        AnalyticsEvent eventName = loggerFactory.createEvent("threads_external_share_preview_success_toast_view_tap");
        if (eventName.isSampled()) {
            addCommonFields(eventName, parsedId, moduleName, str2);
            ActionBarBinder.logEvent(eventName);
        }
    }

    /**
     * Follows the same steps as the preview-shown event and also writes "preview_variant_id" from
     * key. The cancel and open-app methods below repeat this with their own event names.
     */
    public static final void logExternalSharePreviewAdd(AnalyticsLogger logger, UserSession userSession, String inputId, String numericId, String key) {
        CommonHelpers.checkSession(userSession, logger, inputId);

        EventLoggerFactory loggerFactory = CollectionUtils.newViewState(logger, userSession);
        Long parsedId = InteropHelpers.parseLongKey(inputId);
        String moduleName = logger.getModuleName();
        AnalyticsEvent event = loggerFactory.createEvent("threads_external_share_preview_add");

        if (event.isSampled()) {
            addCommonFields(event, parsedId, moduleName, numericId);
            // Written after the common fields and, like them, only on sampled events.
            event.putString("preview_variant_id", key);
            ActionBarBinder.logEvent(event);
        }
    }

    /**
     * Cancel variant of the add method, with the same fields including preview_variant_id.
     */
    public static final void logExternalSharePreviewCancel(AnalyticsLogger logger, UserSession userSession, String inputId, String numericId, String key) {
        CommonHelpers.checkSession(userSession, logger, inputId);

        EventLoggerFactory loggerFactory = CollectionUtils.newViewState(logger, userSession);
        Long parsedId = InteropHelpers.parseLongKey(inputId);
        String moduleName = logger.getModuleName();
        AnalyticsEvent event = loggerFactory.createEvent("threads_external_share_preview_cancel");

        if (event.isSampled()) {
            addCommonFields(event, parsedId, moduleName, numericId);
            event.putString("preview_variant_id", key);
            ActionBarBinder.logEvent(event);
        }
    }

    /**
     * Open-app variant of the add method, with the same fields including preview_variant_id.
     */
    public static final void logExternalSharePreviewOpenApp(AnalyticsLogger logger, UserSession userSession, String inputId, String numericId, String key) {
        CommonHelpers.checkSession(userSession, logger, inputId);

        EventLoggerFactory loggerFactory = CollectionUtils.newViewState(logger, userSession);
        Long parsedId = InteropHelpers.parseLongKey(inputId);
        String moduleName = logger.getModuleName();
        AnalyticsEvent event = loggerFactory.createEvent("threads_external_share_preview_open_app");

        if (event.isSampled()) {
            addCommonFields(event, parsedId, moduleName, numericId);
            event.putString("preview_variant_id", key);
            ActionBarBinder.logEvent(event);
        }
    }

    /**
     * Validates session, logger and str, gathers tree values from source when there is one, and
     * hands everything to logShareWithPreview. With source null, treeId, nodeId and the preview
     * string all go out as null. The string arguments shift position: str becomes
     * targetIdentifier, str2 numericKey, str3 threadMetaId, str4 itemKey, str5 entryPoint and str6
     * product, while num becomes numericId.
     */
    public final void logShareEvent(ShareEventSource source, AnalyticsLogger analyticsLogger, UserSession userSession, AttributionType attributionType, Integer num, String str, String str2, String str3, String str4, String str5, String str6, boolean z, boolean z2) {
        ArgumentChecks.validateArgs(userSession, analyticsLogger, str);
        String treeId = null;
        String nodeId = null;
        String maybeToStringWithMaxLength = null;
        if (source != null) {
            TreeNode treeNode = source.tree;
            treeId = treeNode.getString(3355);
            // The child model is cached on the tree; a marker stands for a cached null.
            Class nodeClass = source.getClass();
            Object cached = treeNode.getCachedValue(3599307, nodeClass);
            ShareEventSourceNode node = null;
            if (cached != null) {
                if (cached == CachedNull.INSTANCE) {
                    cached = null;
                }
            } else {
                TreeNode subtree = treeNode.getSubtree(3599307);
                if (subtree != null) {
                    node = new ShareEventSourceNode(null, subtree);
                }
                cached = node;
                treeNode.putCachedValue(nodeClass, node, 3599307);
            }
            TreeModel model = (TreeModel) cached;
            if (model != null) {
                nodeId = TreeModelHelpers.readString(model, 3355);
            }
            // Reads source.tree, which is the same node as treeNode above.
            maybeToStringWithMaxLength = CollectionUtils.readStringThird(source.tree);
        }
        logShareWithPreview(analyticsLogger, userSession, attributionType, num, treeId, nodeId, maybeToStringWithMaxLength, str, str2, str3, str4, str5, str6, z, z2);
    }

    /**
     * Takes an int that it ignores; DEFAULT is built through this constructor.
     */
    public ShareLogger2(int i) {}
}
