/*
 * Creates, drops, opens and validates the schema of one of two SQLite databases, chosen by the
 * constructor: the feed_drafts table or the user_reel_medias table. The constructor fixes
 * tableKind, and every callback switches on it, sending 0 to the feed_drafts branch and any other
 * value to the user_reel_medias branch. onCreate issues the CREATE statements and writes an
 * identity row to room_master_table. onValidateSchema rebuilds the same columns and indices as an
 * expected TableInfo and compares it with what the database reports, so the two column lists must
 * change together.
 */
package app.ui;

import instagram.features.creation.drafts.feeddraft.persistence.FeedCreationDatabase_Impl;
import instagram.features.stories.persistence.room.UserReelMediaDatabase_Impl;

import java.util.AbstractMap;
import java.util.HashSet;

public final class MediaDatabaseDelegate extends RoomDelegate {
    /**
     * 0 for the feed drafts database, 1 for the user reel media database. Each switch treats any
     * non-zero value like 1, so a third kind would need a new case in onCreate,
     * onDestructiveMigration and onValidateSchema.
     */
    public final int tableKind;
    /**
     * Typed as Object so either generated database fits. onOpen casts it to
     * ConversationSourceHolder, so the stored object must implement that type or opening throws
     * ClassCastException.
     */
    public final Object database;

    public MediaDatabaseDelegate(UserReelMediaDatabase_Impl userReelMediaDatabase_Impl) {
        // The second argument is the same string that onCreate writes as identity_hash for
        // tableKind 1; if the schema changes, both copies must be updated together.
        super(3, "fc83f7d611d205b06be98f06cf17b458", "ccf3be51839d92f186737608e6751748");
        this.tableKind = 1;
        this.database = userReelMediaDatabase_Impl;
    }

    public MediaDatabaseDelegate(FeedCreationDatabase_Impl feedCreationDatabase_Impl) {
        // Likewise, this second argument must stay equal to the identity_hash that onCreate
        // inserts for tableKind 0.
        super(1, "4c3bad5875255ecd0da936325a5320e5", "b89150738c32905d381d4bc179eb5ae4");
        this.tableKind = 0;
        this.database = feedCreationDatabase_Impl;
    }

    /**
     * Runs on a fresh database: it creates the table and its two indices, then records the
     * identity hash. Every CREATE uses IF NOT EXISTS and the insert uses OR REPLACE, so running it
     * again leaves one table and one identity row.
     */
    @Override
    public final void onCreate(DatabaseHandle db) {
        String str;
        switch (this.tableKind) {
            case 0:
                // The column names, types, NOT NULL flags and defaults here are rebuilt by hand in
                // onValidateSchema; a change made in only one place makes validation of a freshly
                // created database report a mismatch.
                SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `feed_drafts` (`draft_id` TEXT NOT NULL, `pending_media_id` TEXT, `created_at_time` INTEGER NOT NULL, `last_save_time` INTEGER NOT NULL, `name` TEXT, `is_pinned` INTEGER NOT NULL, `mutation_clock` TEXT NOT NULL, `version` INTEGER, `entry_point` TEXT, `carousel_mixed_aspect_ratio_type` INTEGER, `attribution_content_url` TEXT, `bottom_camera_dial_destination` TEXT, `audio_overlay_track` TEXT, `export_session_id` TEXT, `draft_items` TEXT NOT NULL, `default_draft_name` TEXT, `media_upload_metadata` TEXT, `carousel_project_id` TEXT, `is_created_from_basel` INTEGER NOT NULL DEFAULT 0, `is_pass_through_creation` INTEGER NOT NULL DEFAULT 0, `basel_timeline_edits` TEXT, `caption` TEXT, `comment_poll` TEXT, `comment_quiz` TEXT, `has_comment_prompt` INTEGER NOT NULL DEFAULT 0, `location` TEXT, `collaborator_ids` TEXT NOT NULL DEFAULT '[]', `audience` TEXT, `share_only_to_profile` INTEGER NOT NULL DEFAULT 0, `content_scheduling_metadata` TEXT, `is_like_and_view_counts_disabled` INTEGER NOT NULL DEFAULT 0, `is_share_count_disabled` INTEGER NOT NULL DEFAULT 0, `is_comment_disabled` INTEGER NOT NULL DEFAULT 0, `is_internal_only` INTEGER NOT NULL DEFAULT 0, `archive_only` INTEGER NOT NULL DEFAULT 0, `channel_thread_ids` TEXT NOT NULL DEFAULT '[]', `new_fundraiser_model` TEXT, `existing_fundraiser_to_attach` TEXT, `upcoming_event` TEXT, `bio_product` TEXT, `gen_ai_detection_method` TEXT, `gen_ai_camera_tool` INTEGER, `branded_content` TEXT, `create_partnership_ads_ad_code` INTEGER NOT NULL DEFAULT 0, `meta_verified_added_link` TEXT, `meta_verified_added_link_title` TEXT, `meta_verified_added_link_image_id` TEXT, `event_tag` TEXT, `org_cta_type` TEXT, PRIMARY KEY(`draft_id`))");
                SqlExecutor.execute(db, "CREATE INDEX IF NOT EXISTS `index_feed_drafts_pending_media_id` ON `feed_drafts` (`pending_media_id`)");
                // This comes before the identity insert, so the hash is written only after both
                // index statements have been issued.
                MediaHelpers.createRoomMasterTable(db, "CREATE INDEX IF NOT EXISTS `index_feed_drafts_carousel_project_id` ON `feed_drafts` (`carousel_project_id`)");
                // Row id 42 with OR REPLACE keeps a single identity row; the hash literal must
                // equal the one passed to super in the FeedCreationDatabase_Impl constructor.
                str = "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4c3bad5875255ecd0da936325a5320e5')";
                SqlExecutor.execute(db, str);
                return;
            // Reached for tableKind 1 and for any other non-zero value.
            default:
                // Five columns with id as the primary key, each NOT NULL; these match the five
                // entries onValidateSchema expects.
                SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `user_reel_medias` (`id` TEXT NOT NULL, `media_ids` TEXT NOT NULL, `data` BLOB NOT NULL, `stored_time` INTEGER NOT NULL, `expire_time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Both indices, on stored_time and on expire_time, must keep these exact names,
                // because onValidateSchema expects them as single-column ASC indices.
                SqlExecutor.execute(db, "CREATE INDEX IF NOT EXISTS `index_user_reel_medias_stored_time` ON `user_reel_medias` (`stored_time`)");
                MediaHelpers.createRoomMasterTable(db, "CREATE INDEX IF NOT EXISTS `index_user_reel_medias_expire_time` ON `user_reel_medias` (`expire_time`)");
                // Same identity row id as the drafts branch; the hash equals the one passed to
                // super in the UserReelMediaDatabase_Impl constructor.
                str = "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fc83f7d611d205b06be98f06cf17b458')";
                SqlExecutor.execute(db, str);
                return;
        }
    }

    /**
     * Drops only this kind's table, and SQLite removes the table's indices along with it.
     * room_master_table is not touched here.
     */
    @Override
    public final void onDestructiveMigration(DatabaseHandle db) {
        switch (this.tableKind) {
            case 0:
                SqlExecutor.execute(db, "DROP TABLE IF EXISTS `feed_drafts`");
                return;
            default:
                SqlExecutor.execute(db, "DROP TABLE IF EXISTS `user_reel_medias`");
                return;
        }
    }

    /**
     * Forwards the open event to the owning database object; see the cast requirement on the
     * database field.
     */
    @Override
    public final void onOpen(DatabaseHandle db) {
        ((ConversationSourceHolder) this.database).onOpen(db);
    }

    /**
     * Post-open handling does not depend on tableKind; both kinds go through
     * DatabaseCallbacks.dispatchPostOpen.
     */
    @Override
    public final void onPostOpen(DatabaseHandle db) {
        DatabaseCallbacks.dispatchPostOpen(db);
    }

    /**
     * Neither kind needs work before or after a migration, so this hook and onPostMigrate are
     * empty.
     */
    @Override
    public final void onPreMigrate() {
    }

    @Override
    public final void onPostMigrate() {
    }

    /**
     * Builds the expected schema from three parts: a column map, the set returned by
     * putColumnAndForeignKeys and an index set. It turns them into a TableInfo, reads the actual
     * table with TableInfoReader.read and compares the two with equals. A match returns a valid
     * result with a null message; a mismatch falls through to the shared message after the switch.
     */
    @Override
    public final ValidationResult onValidateSchema(DatabaseHandle db) {
        TableInfo tableInfo;
        TableInfo read;
        String str;
        boolean valid;
        switch (this.tableKind) {
            case 0:
                // Capacity 49 equals the number of columns in the feed_drafts CREATE statement,
                // from draft_id to org_cta_type.
                AbstractMap newHashMapWithCapacity = ObjectHelpers2.newHashMapWithCapacity(49);
                // draft_id goes in first as the primary key, mirroring PRIMARY KEY(`draft_id`) in
                // onCreate.
                ClassUtils.putPrimaryKeyColumn("draft_id", "TEXT", newHashMapWithCapacity);
                newHashMapWithCapacity.put("pending_media_id", ClassUtils.createColumn("pending_media_id", "TEXT", null, false));
                // The boolean from putNotNullColumn is stored as 1 or 0 and reused by every later
                // column and index call in this branch, either as the int itself or as
                // putNotNullColumn != 0.
                int putNotNullColumn = ClassUtils.putNotNullColumn("created_at_time", "INTEGER", null, newHashMapWithCapacity) ? 1 : 0;
                newHashMapWithCapacity.put("last_save_time", ClassUtils.createColumnFromFlag("last_save_time", "INTEGER", null, putNotNullColumn));
                newHashMapWithCapacity.put("name", ClassUtils.createColumn("name", "TEXT", null, putNotNullColumn != 0));
                newHashMapWithCapacity.put("is_pinned", ClassUtils.createColumnFromFlag("is_pinned", "INTEGER", null, putNotNullColumn));
                newHashMapWithCapacity.put("mutation_clock", ClassUtils.createColumnFromFlag("mutation_clock", "TEXT", null, putNotNullColumn));
                newHashMapWithCapacity.put("version", ClassUtils.createColumn("version", "INTEGER", null, putNotNullColumn != 0));
                newHashMapWithCapacity.put("entry_point", ClassUtils.createColumn("entry_point", "TEXT", null, putNotNullColumn != 0));
                newHashMapWithCapacity.put("carousel_mixed_aspect_ratio_type", ClassUtils.createColumn("carousel_mixed_aspect_ratio_type", "INTEGER", null, putNotNullColumn != 0));
                newHashMapWithCapacity.put("attribution_content_url", ClassUtils.createColumn("attribution_content_url", "TEXT", null, putNotNullColumn != 0));
                // Some column names here and below come from StringTable2, StringTable or
                // StringLookupTable rather than literals; each is used both as the map key and as
                // the column name, like the literal names.
                String string = StringTable2.getString(300);
                newHashMapWithCapacity.put(string, ClassUtils.createColumn(string, "TEXT", null, putNotNullColumn != 0));
                newHashMapWithCapacity.put("audio_overlay_track", ClassUtils.createColumn("audio_overlay_track", "TEXT", null, putNotNullColumn != 0));
                newHashMapWithCapacity.put("export_session_id", ClassUtils.createColumn("export_session_id", "TEXT", null, putNotNullColumn != 0));
                newHashMapWithCapacity.put("draft_items", ClassUtils.createColumnFromFlag("draft_items", "TEXT", null, putNotNullColumn));
                newHashMapWithCapacity.put("default_draft_name", ClassUtils.createColumn("default_draft_name", "TEXT", null, putNotNullColumn != 0));
                newHashMapWithCapacity.put("media_upload_metadata", ClassUtils.createColumn("media_upload_metadata", "TEXT", null, putNotNullColumn != 0));
                newHashMapWithCapacity.put("carousel_project_id", ClassUtils.createColumn("carousel_project_id", "TEXT", null, putNotNullColumn != 0));
                // Columns that have a DEFAULT in onCreate carry it here as SQL text: "0" for the
                // integer flags and "'[]'" for the list columns, with the single quotes included.
                newHashMapWithCapacity.put("is_created_from_basel", ClassUtils.createColumnFromFlag("is_created_from_basel", "INTEGER", "0", putNotNullColumn));
                newHashMapWithCapacity.put("is_pass_through_creation", ClassUtils.createColumnFromFlag("is_pass_through_creation", "INTEGER", "0", putNotNullColumn));
                newHashMapWithCapacity.put("basel_timeline_edits", ClassUtils.createColumn("basel_timeline_edits", "TEXT", null, putNotNullColumn != 0));
                newHashMapWithCapacity.put("caption", ClassUtils.createColumn("caption", "TEXT", null, putNotNullColumn != 0));
                newHashMapWithCapacity.put("comment_poll", ClassUtils.createColumn("comment_poll", "TEXT", null, putNotNullColumn != 0));
                newHashMapWithCapacity.put("comment_quiz", ClassUtils.createColumn("comment_quiz", "TEXT", null, putNotNullColumn != 0));
                newHashMapWithCapacity.put("has_comment_prompt", ClassUtils.createColumnFromFlag("has_comment_prompt", "INTEGER", "0", putNotNullColumn));
                newHashMapWithCapacity.put("location", ClassUtils.createColumn("location", "TEXT", null, putNotNullColumn != 0));
                String lookupString = StringLookupTable.lookupString(19);
                newHashMapWithCapacity.put(lookupString, ClassUtils.createColumnFromFlag(lookupString, "TEXT", "'[]'", putNotNullColumn));
                newHashMapWithCapacity.put("audience", ClassUtils.createColumn("audience", "TEXT", null, putNotNullColumn != 0));
                String lookupString2 = StringLookupTable.lookupString(143);
                newHashMapWithCapacity.put(lookupString2, ClassUtils.createColumnFromFlag(lookupString2, "INTEGER", "0", putNotNullColumn));
                newHashMapWithCapacity.put("content_scheduling_metadata", ClassUtils.createColumn("content_scheduling_metadata", "TEXT", null, putNotNullColumn != 0));
                String lookupString3 = StringLookupTable.lookupString(58);
                newHashMapWithCapacity.put(lookupString3, ClassUtils.createColumnFromFlag(lookupString3, "INTEGER", "0", putNotNullColumn));
                String lookupString4 = StringLookupTable.lookupString(125);
                newHashMapWithCapacity.put(lookupString4, ClassUtils.createColumnFromFlag(lookupString4, "INTEGER", "0", putNotNullColumn));
                newHashMapWithCapacity.put("is_comment_disabled", ClassUtils.createColumnFromFlag("is_comment_disabled", "INTEGER", "0", putNotNullColumn));
                newHashMapWithCapacity.put("is_internal_only", ClassUtils.createColumnFromFlag("is_internal_only", "INTEGER", "0", putNotNullColumn));
                newHashMapWithCapacity.put("archive_only", ClassUtils.createColumnFromFlag("archive_only", "INTEGER", "0", putNotNullColumn));
                newHashMapWithCapacity.put("channel_thread_ids", ClassUtils.createColumnFromFlag("channel_thread_ids", "TEXT", "'[]'", putNotNullColumn));
                String lookupString5 = StringLookupTable.lookupString(134);
                newHashMapWithCapacity.put(lookupString5, ClassUtils.createColumn(lookupString5, "TEXT", null, putNotNullColumn != 0));
                String lookupString6 = StringLookupTable.lookupString(115);
                newHashMapWithCapacity.put(lookupString6, ClassUtils.createColumn(lookupString6, "TEXT", null, putNotNullColumn != 0));
                newHashMapWithCapacity.put("upcoming_event", ClassUtils.createColumn("upcoming_event", "TEXT", null, putNotNullColumn != 0));
                newHashMapWithCapacity.put("bio_product", ClassUtils.createColumn("bio_product", "TEXT", null, putNotNullColumn != 0));
                newHashMapWithCapacity.put("gen_ai_detection_method", ClassUtils.createColumn("gen_ai_detection_method", "TEXT", null, putNotNullColumn != 0));
                newHashMapWithCapacity.put("gen_ai_camera_tool", ClassUtils.createColumn("gen_ai_camera_tool", "INTEGER", null, putNotNullColumn != 0));
                String string2 = StringTable.getString(1060);
                newHashMapWithCapacity.put(string2, ClassUtils.createColumn(string2, "TEXT", null, putNotNullColumn != 0));
                newHashMapWithCapacity.put("create_partnership_ads_ad_code", ClassUtils.createColumnFromFlag("create_partnership_ads_ad_code", "INTEGER", "0", putNotNullColumn));
                String lookupString7 = StringLookupTable.lookupString(132);
                newHashMapWithCapacity.put(lookupString7, ClassUtils.createColumn(lookupString7, "TEXT", null, putNotNullColumn != 0));
                newHashMapWithCapacity.put("meta_verified_added_link_title", ClassUtils.createColumn("meta_verified_added_link_title", "TEXT", null, putNotNullColumn != 0));
                newHashMapWithCapacity.put("meta_verified_added_link_image_id", ClassUtils.createColumn("meta_verified_added_link_image_id", "TEXT", null, putNotNullColumn != 0));
                newHashMapWithCapacity.put("event_tag", ClassUtils.createColumn("event_tag", "TEXT", null, putNotNullColumn != 0));
                // The last column goes through putColumnAndForeignKeys, which also returns the set
                // later passed to readTableInfo; onCreate declares no FOREIGN KEY clause for this
                // table.
                HashSet putColumnAndForeignKeys = ClassUtils.putColumnAndForeignKeys("org_cta_type", ClassUtils.createColumn("org_cta_type", "TEXT", null, putNotNullColumn != 0), newHashMapWithCapacity, putNotNullColumn);
                // Capacity 2 matches the two indices created in onCreate; each covers one column
                // sorted ASC.
                HashSet newHashSetWithCapacity = ObjectHelpers2.newHashSetWithCapacity(2);
                ClassUtils.addIndex("index_feed_drafts_pending_media_id", newHashSetWithCapacity, ClassUtils.indexColumns("pending_media_id"), ClassUtils.indexColumns("ASC"), putNotNullColumn != 0);
                ClassUtils.addIndex("index_feed_drafts_carousel_project_id", newHashSetWithCapacity, ClassUtils.indexColumns("carousel_project_id"), ClassUtils.indexColumns("ASC"), putNotNullColumn != 0);
                // The result serves as the expected schema: it is compared with the database's own
                // description just below and is rendered after "Expected:" when they differ.
                tableInfo = ClassUtils.readTableInfo(db, "feed_drafts", newHashMapWithCapacity, putColumnAndForeignKeys, newHashSetWithCapacity);
                read = TableInfoReader.read(db, "feed_drafts");
                if (tableInfo.equals(read)) {
                    return new ValidationResult(true, null);
                }
                // On a mismatch the prefix names the table and its entity class; the message is
                // completed after the switch.
                valid = false;
                str = "feed_drafts(instagram.features.creation.drafts.feeddraft.persistence.FeedDraftEntity).\n Expected:\n";
                break;
            default:
                // Capacity 5 covers id, media_ids, data, stored_time and expire_time.
                AbstractMap newHashMapWithCapacity2 = ObjectHelpers2.newHashMapWithCapacity(5);
                ClassUtils.putPrimaryKeyColumn("id", "TEXT", newHashMapWithCapacity2);
                // As in the drafts branch, the int from putNotNullColumn feeds each later column
                // and both indices.
                int putNotNullColumn2 = ClassUtils.putNotNullColumn("media_ids", "TEXT", null, newHashMapWithCapacity2) ? 1 : 0;
                newHashMapWithCapacity2.put("data", ClassUtils.createColumnFromFlag("data", "BLOB", null, putNotNullColumn2));
                newHashMapWithCapacity2.put("stored_time", ClassUtils.createColumnFromFlag("stored_time", "INTEGER", null, putNotNullColumn2));
                // expire_time is the last column, so it is the one passed through
                // putColumnAndForeignKeys to obtain the set for readTableInfo.
                HashSet putColumnAndForeignKeys2 = ClassUtils.putColumnAndForeignKeys("expire_time", ClassUtils.createColumnFromFlag("expire_time", "INTEGER", null, putNotNullColumn2), newHashMapWithCapacity2, putNotNullColumn2);
                HashSet newHashSetWithCapacity2 = ObjectHelpers2.newHashSetWithCapacity(2);
                ClassUtils.addIndex("index_user_reel_medias_stored_time", newHashSetWithCapacity2, ClassUtils.indexColumns("stored_time"), ClassUtils.indexColumns("ASC"), putNotNullColumn2 != 0);
                ClassUtils.addIndex("index_user_reel_medias_expire_time", newHashSetWithCapacity2, ClassUtils.indexColumns("expire_time"), ClassUtils.indexColumns("ASC"), putNotNullColumn2 != 0);
                tableInfo = ClassUtils.readTableInfo(db, "user_reel_medias", newHashMapWithCapacity2, putColumnAndForeignKeys2, newHashSetWithCapacity2);
                read = TableInfoReader.read(db, "user_reel_medias");
                if (tableInfo.equals(read)) {
                    return new ValidationResult(true, null);
                }
                valid = false;
                str = "user_reel_medias(instagram.features.stories.persistence.room.UserReelMediaEntity).\n Expected:\n";
                break;
        }
        // Only mismatches get here, with valid false. The message combines the prefix, the
        // expected TableInfo, the "\n Found:\n" separator and the TableInfo read from the
        // database.
        return new ValidationResult(valid, HashUtils3.buildMismatchMessage(read, "\n Found:\n", CollectionUtils4.describeTableInfo(tableInfo, str)));
    }
}
