/*
 * Builds and records share information for a story share. createShareInfo derives the attribution
 * type and advertiser and ad ids from the session's cached content item, logShare records an
 * unlogged source once and returns it with the current-user flag, and runSafely keeps logging
 * failures from reaching the caller.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public final class StoryShareLogger {
	public static final StoryShareLogger DEFAULT = new StoryShareLogger(0);

	public StoryShareLogger() {}

	public static final ItemSource2 createShareInfo(
			AnalyticsLogger10 analyticslogger, UserSession usersession, String s,
			String s2, String s3, String s4) {
		// A missing item yields UNKNOWN attribution and null ids; otherwise graph flag 85 picks AD
		// over ORGANIC.
		ContentItem item = (ContentItem) AdsCache.forSession(usersession).getItem(ViewStateProducerA.INSTANCE, s);
		String moduleName = analyticslogger.getModuleName();
		String moduleNameV2 = analyticslogger.getModuleNameV2();
		AttributionType type;
		String attributedAdvertiserId = null, attributedAdId = null;
		if (item != null) {
			TreeNode4 node = item.node;
			if (ViewHelpers2.getBooleanFromGraph(node, 85)) {
				type = AttributionType.AD;
			} else {
				type = AttributionType.ORGANIC;
			}
			// The object under key 3599307 is cached on the node; NullSentinel marks a cached
			// absence, and on a miss it is built from the node object, or null, and stored so
			// later calls reuse it.
			Object nested = node.getObjectOfType(3599307, item.getClass());
			if (nested != null) {
				if (nested == NullSentinel.INSTANCE) {
					nested = null;
				}
			} else {
				TreeNode4 objectNode = node.getNodeObject(3599307);
				RequestHandlerR handler = null;
				if (objectNode != null) {
					handler = new RequestHandlerR(null, objectNode);
				}
				nested = handler;
				node.storeValue(item.getClass(), handler, 3599307);
			}
			ContentItem parent = (ContentItem) nested;
			// The ad id is read from the item in both branches; the advertiser id only when the
			// nested parent exists.
			if (parent != null) {
				attributedAdvertiserId = TreeNode4.readStringValue(parent);
				attributedAdId = CollectionUtils.readStringThird(item.node);
			} else {
				attributedAdId = CollectionUtils.readStringThird(item.node);
			}
		} else {
			type = AttributionType.UNKNOWN;
		}
		ItemSource2 logger = new ItemSource2(type, null, moduleName, moduleNameV2, s2, s3, s4, null, 
				attributedAdvertiserId, attributedAdId, false, true, false);
		return logger;
	}
	/**
	 * Exceptions from the tracker are logged, and an exception while logging is dropped too, so
	 * this never throws for an Exception.
	 */
	public static final void runSafely(Function0 tracker) {
		try {
			tracker.invoke();
		} catch (Exception exp) {
			try {
				Logger9.error("IgStoryShareLogging", "Could not log Instagram Story share", exp);
			} catch (Exception e) {}
		}
	}
	/**
	 * A source already marked logged is returned as is; otherwise the share is recorded through
	 * runSafely and a copy with the current-user flag is returned.
	 */
	public final ItemSource2 logShare(ItemSource2 source, UserSession session, String str) {
		boolean isCurrentUser = CollectionUtils4.isCurrentUser(session, str);
		if (source.logged) {
			return source;
		}
		ShareEntry logger10 = new ShareEntry(source);
		runSafely(new SwitchActionLambda(logger10, session, source, str, 13));
		ItemSource2 mediasharelogger = ItemSource2.withFlag(source, isCurrentUser);
		return mediasharelogger;
	}

	public StoryShareLogger(int i) {}
}
