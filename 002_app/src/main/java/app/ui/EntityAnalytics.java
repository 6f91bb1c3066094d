/*
 * Builds and sends analytics events for quest entities, game-hub worlds, facepiles and
 * media-attribution entrypoints. Each logging method gets a logger from analyticsLogger for a
 * fixed event name and creates an entry. It fills and logs that entry only when isSampled reports
 * true, so unsampled calls stop after the entry is created. The optional entrypoint context
 * supplies the surface, entrypoint source and arrival source to most events, and extras are
 * gathered in an AnalyticsParams collector. The static entity helpers take an EntityAnalytics
 * argument and let callers add fields through a builder function that runs just before log.
 */
package app.ui;

public final class EntityAnalytics {

    /**
     * Called only for sampled attribution clicks, and its result is cast to Long, so it must
     * return a Long or null or the cast throws ClassCastException.
     */
    public kotlin.jvm.functions.Function0 sessionIdSupplier;

    /**
     * Every logging method dereferences this field first, so it must be set before any of them is
     * called.
     */
    public EventLoggerFactory analyticsLogger;
    /**
     * Optional context; every read below checks it for null before using its fields.
     */
    public LoggingContext entrypoint;

    /**
     * Yields null when no context is set, and that null then reaches setSurface in the facepile
     * and avatar events.
     */
    public static java.lang.String getSurface(final app.ui.EntityAnalytics entityAnalytics) {
        final app.ui.LoggingContext loggingContent = entityAnalytics.entrypoint;
        return loggingContent != null ? loggingContent.surface : null;
    }

    /**
     * Maps by ordinal, so reordering the QuestSurfaceEvent constants silently changes the result.
     * For example, ordinal 5 gives QUEST_CARD and 11 gives QUEST_CTA, while an ordinal outside
     * 0..12 throws through noWhenBranchMatched.
     */
    public static final app.ui.EntityType entityFor(final app.ui.QuestSurfaceEvent avatarQuestSurface) {
        switch (avatarQuestSurface.ordinal()) {
            case 0:
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
            case 8:
            case 12: return app.ui.EntityType.QUEST;
            case 1:
            case 5:
            case 9: return app.ui.EntityType.QUEST_CARD;
            case 10:
            case 11: return app.ui.EntityType.QUEST_CTA;
            default: throw app.ui.RuntimeHelpers.noWhenBranchMatched();
        }
    }

    /**
     * Caller extras are copied first and the fixed keys are put afterwards, so they replace
     * entries of the same name in extra. sheetSource 2 gives
     * "ig_remix_ready_notification_deeplink", while any value other than 1 to 3, such as 0, falls
     * to the see-all tile. When nothing is added the method returns null instead of empty params,
     * so the event gets no extras block.
     */
    public static final app.ui.AnalyticsParams buildEntityExtras(final java.lang.Integer sheetSource, final java.lang.String connectionId, final java.util.Map extra) {
        final app.ui.AnalyticsParams collector = app.ui.AnalyticsFactory.newCollector();
        if (extra != null) {
            collector.putAll(extra);
        }
        if (connectionId != null) {
            collector.put("game_hub_arrival_source", connectionId);
        }
        if (sheetSource != null) {
            // The null check above keeps this Integer switch from unboxing null.
            collector.put("bottomsheet_open_source", switch(sheetSource) {
                case 1 -> "ig_game_hub_creation_tile";
                case 2 -> "ig_remix_ready_notification_deeplink";
                case 3 -> "unknown";
                default -> "ig_game_hub_creation_see_all_tile";
            });
        }
        final app.ui.AnalyticsParams extras = collector.build();
        if (extras.isEmpty()) {
            return null;
        }
        return extras;
    }

    /**
     * Unlike buildEntityExtras, this returns the built params even when they are empty, and state
     * must be non-null because its progression is read directly. A playerCount of 4 is written as
     * "4".
     */
    public static final app.ui.AnalyticsParams buildProgressionParams(final app.ui.QuestState state, final java.lang.Integer playerCount) {
        final app.ui.AnalyticsParams collector = app.ui.AnalyticsFactory.newCollector();
        final app.ui.QuestProgression progression = state.progression;
        if (progression != null) {
            // The completed and total counts go to joinWith with a "/" separator.
            collector.put("quest_progression", app.ui.StringHelpers.joinWith("/", progression.completed, progression.total));
        }
        if (playerCount != null) {
            collector.put("num_friends_played", java.lang.String.valueOf(playerCount.intValue()));
        }
        return collector.build();
    }

    /**
     * Shared body of every entity impression, including those sent through the avatar, facepile
     * and convenience methods. The fixed fields are written first, and the builder runs last
     * before log, so it can add fields or overwrite any of them.
     */
    public static final void logEntityImpressionEvent(final app.ui.EntityType entity, final app.ui.EntityAnalytics analytics, final java.lang.String surface, final java.util.Map extra, final kotlin.jvm.functions.Function1 builder) {
        final app.ui.AnalyticsEvent createEntry = app.ui.ObjectHelpers.createEntry(analytics.analyticsLogger.loggerFor("ig_metaverse_entity_impression"), 375);
        if (app.ui.ObjectHelpers.isSampled(createEntry)) {
            createEntry.putString("event_type", "product");
            createEntry.putEnum(entity, "entity");
            final app.ui.LoggingContext entrypoint = analytics.entrypoint;
            createEntry.putEnum(entrypoint != null ? entrypoint.entrypointSource : null, "entrypoint_source");
            // The sheet source is always null here, so entity impressions and taps never carry
            // bottomsheet_open_source. Only the context's arrival source and the caller's extras
            // can fill the extras.
            createEntry.putExtras(buildEntityExtras(null, entrypoint != null ? entrypoint.arrivalSource : null, extra));
            createEntry.setSurface(surface);
            builder.invoke(createEntry);
            createEntry.log();
        }
    }

    /**
     * Mirrors logEntityImpressionEvent under the tap event name, so a change to the field set is
     * needed in both methods to keep impressions and taps matching.
     */
    public static final void logEntityTapEvent(final app.ui.EntityType entity, final app.ui.EntityAnalytics analytics, final java.lang.String surface, final java.util.Map extra, final kotlin.jvm.functions.Function1 builder) {
        final app.ui.AnalyticsEvent createEntry = app.ui.ObjectHelpers.createEntry(analytics.analyticsLogger.loggerFor("ig_metaverse_entity_tap"), 376);
        if (app.ui.ObjectHelpers.isSampled(createEntry)) {
            createEntry.putString("event_type", "product");
            createEntry.putEnum(entity, "entity");
            final app.ui.LoggingContext entrypoint = analytics.entrypoint;
            createEntry.putEnum(entrypoint != null ? entrypoint.entrypointSource : null, "entrypoint_source");
            createEntry.putExtras(buildEntityExtras(null, entrypoint != null ? entrypoint.arrivalSource : null, extra));
            createEntry.setSurface(surface);
            builder.invoke(createEntry);
            createEntry.log();
        }
    }

    public final void logAttributionClick(final app.ui.MediaItem4 post, final app.ui.EntrypointComponent surface, final java.util.Map extraParams) {
        // These argument checks run before the entry is created, so a null post or surface fails
        // even when the event would not be sampled.
        app.ui.ArgumentChecks.requireNonNull(post);
        app.ui.ArgumentChecks.requireNonNullValue(surface);
        final app.ui.AnalyticsEvent createEntry = app.ui.ObjectHelpers.createEntry(this.analyticsLogger.loggerFor("b2mv_entrypoint_attribution_click"), 34);
        if (app.ui.ObjectHelpers.isSampled(createEntry)) {
            app.ui.AnalyticsUtils.setActionField(app.ui.AttributionAction.CLICK, createEntry);
            final app.ui.LoggingContext entrypoint = this.entrypoint;
            app.ui.QuestsSubscriber source;
            // Source resolution has three cases. If a context exists, its entrypointSource is
            // used, or DEFAULT when that is null. The post's own source is used only when there is
            // no context at all.
            if (entrypoint != null) {
                source = entrypoint.entrypointSource;
                if (source == null) {
                    source = app.ui.QuestsSubscriber.DEFAULT;
                }
            } else {
                source = post.getEntrypointSource();
            }
            app.ui.EntrypointLogging.logEntryPoint(source, createEntry, post);
            final java.lang.String description = post.getDescription();
            app.ui.AttributionHelper.putTargetInfo(createEntry, post, description == null ? null : description);
            createEntry.putString("entrypoint_component", surface.name);
            // The supplier is invoked here, so it runs only for sampled clicks.
            createEntry.putLong(app.ui.StringTable2.get(21), (java.lang.Long) this.sessionIdSupplier.invoke());
            // Click extras combine the caller's params with target_destination, which is put
            // second and so replaces a caller value under that key. Empty results become null on
            // the entry.
            final app.ui.AnalyticsParams collector = app.ui.AnalyticsFactory.newCollector();
            if (extraParams != null) {
                collector.putAll(extraParams);
            }
            final app.ui.TargetDestination targetType = app.ui.AttributionHelper.getTargetDestination(post);
            if (targetType != null) {
                collector.put("target_destination", targetType.value);
            }
            final app.ui.AnalyticsParams extras = collector.build();
            createEntry.putExtras(extras.isEmpty() ? null : extras);
            createEntry.log();
        }
    }

    public final void logAttributionImpression(final app.ui.MediaItem4 post, final app.ui.EntrypointComponent surface, final java.util.Map extraParams) {
        app.ui.ArgumentChecks.requireNonNull(post);
        app.ui.ArgumentChecks.requireNonNullValue(surface);
        final app.ui.AnalyticsEvent createEntry = app.ui.ObjectHelpers.createEntry(this.analyticsLogger.loggerFor("b2mv_entrypoint_attribution_impression"), 35);
        if (app.ui.ObjectHelpers.isSampled(createEntry)) {
            app.ui.AnalyticsUtils.setActionField(app.ui.AttributionAction.IMPRESSION, createEntry);
            final app.ui.LoggingContext entrypoint = this.entrypoint;
            app.ui.QuestsSubscriber source;
            if (entrypoint != null) {
                source = entrypoint.entrypointSource;
                if (source == null) {
                    source = app.ui.QuestsSubscriber.DEFAULT;
                }
            } else {
                source = post.getEntrypointSource();
            }
            app.ui.EntrypointLogging.logEntryPoint(source, createEntry, post);
            final java.lang.String description = post.getDescription();
            app.ui.AttributionHelper.putTargetInfo(createEntry, post, description == null ? null : description);
            createEntry.putString("entrypoint_component", surface.name);
            // Unlike the click path, the caller's map goes in unchanged, so no target_destination
            // is added and null or empty maps pass straight through.
            createEntry.putExtras(extraParams);
            createEntry.log();
        }
    }

    /**
     * friendsPlayedCount only picks a bucket label, while playerCount becomes avatars_shown and
     * friendsCount and surface go to the builder. The event's own surface comes from the context
     * through getSurface, not from the surface argument.
     */
    public final void logAvatarsShownImpression(final app.ui.EntityType entity, final java.lang.Integer friendsPlayedCount, final java.lang.String surface, final int friendsCount, final int playerCount) {
        app.ui.ArgumentChecks.checkIndex(surface, 1);
        app.ui.ArgumentChecks.checkNotNull(friendsPlayedCount);
        // Bucket mapping: 1 gives "2-3", 2 gives "4-9", 3 gives "10+", and anything else, for
        // example 0, gives "1". The checkNotNull call above runs before this switch unboxes the
        // value.
        final java.lang.String bucket = switch(friendsPlayedCount) {
            case 1 -> "2-3";
            case 2 -> "4-9";
            case 3 -> "10+";
            default -> "1";
        };
        logEntityImpressionEvent(entity, this, getSurface(this), app.ui.CommonUtils.createMapOfOne("avatars_shown", java.lang.String.valueOf(playerCount), app.ui.RuntimeHelpers.pairOf("friends_count_bucket", bucket)), new app.ui.ItemEventBuilder(friendsCount, surface, 7));
    }

    public static void logEntityImpression(final app.ui.EntityType entity, final app.ui.EntityAnalytics analytics, final java.lang.String surface) {
        // Builds the event with no caller extras and lets the builder add its fields.
        final kotlin.jvm.functions.Function1 builder = new app.ui.EventBuilderFunction(17);
        logEntityImpressionEvent(entity, analytics, surface, app.ui.EmptyParams.INSTANCE, builder);
    }

    public static void logEntityTap(final app.ui.EntityType entity, final app.ui.EntityAnalytics analytics, final java.lang.String surface) {
        final kotlin.jvm.functions.Function1 builder = new app.ui.EventBuilderFunction(18);
        logEntityTapEvent(entity, analytics, surface, app.ui.EmptyParams.INSTANCE, builder);
    }

    /**
     * has_facepile is added only when the flag is non-null, for example TRUE becomes "true". With
     * a null flag and no arrival source, buildEntityExtras returns null and the event carries no
     * extras.
     */
    public final void logFacepileImpression(final app.ui.EntityType entity, final java.lang.Boolean hasFacepile, final java.lang.String surface, final int friendsCount) {
        app.ui.ArgumentChecks.requireNonNullValue(surface);
        final app.ui.AnalyticsParams collector = app.ui.AnalyticsFactory.newCollector();
        if (hasFacepile != null) {
            collector.put("has_facepile", java.lang.String.valueOf(hasFacepile.booleanValue()));
        }
        final app.ui.AnalyticsParams extras = collector.build();
        final app.ui.ItemEventBuilder builder = new app.ui.ItemEventBuilder(friendsCount, surface, 8);
        logEntityImpressionEvent(entity, this, getSurface(this), extras, builder);
    }

    /**
     * Same extras and builder setup as logFacepileImpression, but the builder gets a different
     * number and the event goes through the tap path.
     */
    public final void logFacepileTap(final app.ui.EntityType entity, final java.lang.Boolean hasFacepile, final java.lang.String surface, final int friendsCount) {
        app.ui.ArgumentChecks.requireNonNullValue(surface);
        final app.ui.AnalyticsParams collector = app.ui.AnalyticsFactory.newCollector();
        if (hasFacepile != null) {
            collector.put("has_facepile", java.lang.String.valueOf(hasFacepile.booleanValue()));
        }
        final app.ui.AnalyticsParams extras = collector.build();
        final app.ui.ItemEventBuilder builder = new app.ui.ItemEventBuilder(friendsCount, surface, 9);
        logEntityTapEvent(entity, this, getSurface(this), extras, builder);
    }

    /**
     * error must be non-null because getMessage is called on it, but the message itself may be
     * null and is written unchanged. pageSurface is recorded under exception_type.
     */
    public final void logPageLoadError(final java.lang.String pageSurface, final java.lang.Throwable error, final java.lang.String surface) {
        app.ui.ArgumentChecks.requireNonNullString(surface);
        final app.ui.AnalyticsEvent createEntry = app.ui.ObjectHelpers.createEntry(this.analyticsLogger.loggerFor(app.ui.StringTable2.get(957)), 377);
        if (app.ui.ObjectHelpers.isSampled(createEntry)) {
            createEntry.putString("event_type", "game_hub_page_load_error");
            createEntry.putString("exception_type", pageSurface);
            final java.lang.String message = error.getMessage();
            createEntry.putString(app.ui.StringTable.get(539), message);
            createEntry.setSurface(surface);
            createEntry.log();
        }
    }

    /**
     * The surface and entrypoint source come from connection, not from the entrypoint field, and
     * the EntityAction argument is written through setActionField. Extras merge the caller map
     * with connection.value as arrival source and surfaceSource as bottomsheet source.
     */
    public final void logWorldImpression(final app.ui.EntityAction surface, final app.ui.EntityType entity, final app.ui.CstLinkWrapper connection, final java.lang.Integer surfaceSource, final java.lang.String worldId, final java.lang.String screenName, final java.lang.String worldName, final java.util.List worldIds, final java.util.List worldNames, final java.util.Map extras) {
        app.ui.ArgumentChecks.requireNonNullValue(connection);
        final app.ui.AnalyticsEvent createEntry = app.ui.ObjectHelpers.createEntry(this.analyticsLogger.loggerFor("ig_metaverse_entity_impression"), 375);
        if (app.ui.ObjectHelpers.isSampled(createEntry)) {
            createEntry.putString("event_type", "product");
            createEntry.putEnum(entity, "entity");
            app.ui.AnalyticsUtils.setActionField(surface, createEntry);
            createEntry.setSurface(connection.title);
            createEntry.putEnum(connection.kind, "entrypoint_source");
            createEntry.putStringList("hz_world_ids", worldIds);
            createEntry.putStringList("hz_world_names", worldNames);
            createEntry.putString("hz_world_id_selected", worldId);
            // Fixed keys override caller extras of the same name, and an all-empty result leaves
            // the event without extras.
            createEntry.putExtras(buildEntityExtras(surfaceSource, connection.value, extras));
            createEntry.putString("hwsh", screenName);
            createEntry.putString("hz_session_linking_id", worldName);
            createEntry.log();
        }
    }

    /**
     * Tap variant of logWorldImpression with no world lists and null caller extras. Its extras can
     * hold only the arrival source from connection.value and the bottomsheet source from
     * surfaceSource.
     */
    public final void logWorldTap(final app.ui.EntityAction surface, final app.ui.EntityType entity, final app.ui.CstLinkWrapper connection, final java.lang.Integer surfaceSource, final java.lang.String worldId, final java.lang.String screenName, final java.lang.String worldName) {
        app.ui.ArgumentChecks.requireNonNullValue(connection);
        final app.ui.AnalyticsEvent createEntry = app.ui.ObjectHelpers.createEntry(this.analyticsLogger.loggerFor("ig_metaverse_entity_tap"), 376);
        if (app.ui.ObjectHelpers.isSampled(createEntry)) {
            createEntry.putString("event_type", "product");
            createEntry.putEnum(entity, "entity");
            app.ui.AnalyticsUtils.setActionField(surface, createEntry);
            createEntry.setSurface(connection.title);
            createEntry.putEnum(connection.kind, "entrypoint_source");
            createEntry.putExtras(buildEntityExtras(surfaceSource, connection.value, null));
            createEntry.putString("hz_world_id_selected", worldId);
            createEntry.putString("hwsh", screenName);
            createEntry.putString("hz_session_linking_id", worldName);
            createEntry.log();
        }
    }
}
