/*
 * One delegate class serves seven Room databases. Each constructor records which database it wraps
 * as an index from 0 to 6 and passes a number and two hash strings to the base class. Every
 * callback then switches on that index to pick that database's SQL. createAllTables builds the
 * tables and indexes and writes the identity hash into room_master_table, dropAllTables removes
 * the tables, and onValidateSchema compares an expected TableSchema per table with what
 * TableInfoReader reads from the open database. onOpen enables foreign keys for index 5 and then
 * passes the open event to the wrapped database object.
 */
package app.ui;

import com.facebook.odin.features.persistence.room.ig4a.IgRoomExampleDatabase_Impl;
import com.dalnera.barcelona.feed.data.cache.BarcelonaFeedItemDatabase_Impl;
import com.dalnera.barcelona.messaging.modularsync.media.persistence.BcnMediaDatabase_Impl;
import com.meta.mdcore.contact.persistence.database.ContactDatabase_Impl;
import com.meta.mdcore.dmm.database.DMMDatabase_Impl;
import com.meta.mdcore.persistence.database.MDCoreDatabase_Impl;
import com.meta.timetools.core.screentime.repository.room.ScreenTimeDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Both fields are final and are set together in each constructor, so databaseIndex always tells
 * which of the seven concrete database types the database field holds. Every switch in the
 * callbacks relies on that pairing and on no other state.
 */
public final class SchemaOpenDelegate extends RoomOpenHelperDelegate {
   /**
    * Kept as Object and cast in onOpen to ConversationSourceHolder for every index, so each of the
    * seven wrapped types must implement that type or opening throws ClassCastException.
    */
   public final Object database;
   /**
    * Only the constructors assign this, with the values 0 to 6. Each switch matches 0 to 5
    * explicitly and sends anything else to default, which holds the index 6 SQL. A new database
    * type therefore needs its own case in every switch, or it would silently get the index 6
    * tables.
    */
   public final int databaseIndex;

   /**
    * The second argument to the base class is the same hash that createAllTables writes into
    * room_master_table for this index. This holds for all seven constructors, and the two copies
    * must be changed together.
    */
   public SchemaOpenDelegate(IgRoomExampleDatabase_Impl db) {
      // The leading integer differs per database, for example 2 here and 29 for index 5. It is
      // only handed to the base class and is never read in this class.
      super(2, "9f0cb0a82958490151e7ced2fdcaaf6f", "60b87f90e7e094614add986b63d823b5");
      this.databaseIndex = 0;
      this.database = db;
   }

   /**
    * Index 1 wraps the feed-item database. Its two tables, the feed items and the pagination
    * state, are handled in case 1 of each switch.
    */
   public SchemaOpenDelegate(BarcelonaFeedItemDatabase_Impl db) {
      super(5, "bb67b1fbc4aebf0ff7665d72c45ff884", "38db21e72a09f6a320fc7d067b33e31c");
      this.databaseIndex = 1;
      this.database = db;
   }

   /**
    * Index 2 wraps the database that holds the media and xmas tables.
    */
   public SchemaOpenDelegate(BcnMediaDatabase_Impl db) {
      super(3, "8c95d9e0cdf2ec3ea5cdde06f0d58d97", "b5d6541471d8aa654178c344512c268f");
      this.databaseIndex = 2;
      this.database = db;
   }

   /**
    * Index 3 wraps the database with the single contacts table.
    */
   public SchemaOpenDelegate(ContactDatabase_Impl db) {
      super(1, "d6867714534a866d5904166293fa24ac", "3fda12a086cedbafb5794283cc38d4a4");
      this.databaseIndex = 3;
      this.database = db;
   }

   /**
    * Index 4 wraps the database with the single dmm_mutations table.
    */
   public SchemaOpenDelegate(DMMDatabase_Impl db) {
      super(1, "0cf48fda9c165d8e699efa4a4a971dba", "2c0992026a85824e5a8bfbe4b1fdcc4e");
      this.databaseIndex = 4;
      this.database = db;
   }

   /**
    * Index 5 wraps the database with five related tables: messages, threads, and three cursor or
    * store-info tables. It is also the only index for which onOpen enables foreign keys.
    */
   public SchemaOpenDelegate(MDCoreDatabase_Impl db) {
      super(29, "23d816ee8fca7d996cfcfc615639ac3c", "5cab1aebd9c9264ca23bb4c6ebd417d9");
      this.databaseIndex = 5;
      this.database = db;
   }

   /**
    * Index 6 wraps the screen-time database. In every switch its SQL sits in the default branch,
    * not in a case of its own.
    */
   public SchemaOpenDelegate(ScreenTimeDatabase_Impl db) {
      super(5, "523c5090b40eefd3790ba97e304acfc3", "6a5a304ddc54cae9000d7990ea0622bc");
      this.databaseIndex = 6;
      this.database = db;
   }

   // Executes the given statement, followed by a fixed statement from the string pool.
   public static void executeWithPooledStatement(DatabaseHandle db, String sql) {
      // The caller's statement runs first. If it throws, the exception propagates and the pooled
      // statement after it is never executed.
      SqlExecutor.execute(db, sql);
      // The pool index is fixed, so every caller gets the same trailing statement whatever sql it
      // passes.
      SqlExecutor.execute(db, StringPool.get(367));
   }

   /**
    * Creates every table and index of the selected database, then records the identity hash in
    * room_master_table under id 42. INSERT OR REPLACE makes a repeated call rewrite that one row
    * instead of adding another. All CREATE statements use IF NOT EXISTS, so an existing table is
    * left as it is, even if its columns differ from what onValidateSchema expects.
    */
   @Override
   public final void createAllTables(DatabaseHandle _db) {
      // In every case, the last table or index statement is sent through
      // executeWithPooledStatement. The pooled statement therefore runs exactly once per database,
      // after that database's own DDL and before its room_master_table row is written.
      switch (this.databaseIndex) {
         case 0:
            // The single table's id is INTEGER PRIMARY KEY AUTOINCREMENT. Validation models it
            // only as an INTEGER non-null column at primary-key position 1, because ColumnSchema
            // takes no separate flag for AUTOINCREMENT.
            this.executeWithPooledStatement(_db, "CREATE TABLE IF NOT EXISTS `examples` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `example_id` TEXT NOT NULL, `use_case` TEXT NOT NULL, `use_case_version` TEXT NOT NULL, `model_version` INTEGER NOT NULL, `label` INTEGER NOT NULL, `features` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `label_timestamp` INTEGER NOT NULL, `context` TEXT NOT NULL, `metadata_blob` TEXT)");
            // This literal must match the second constructor argument for index 0, as the hash
            // literals in every other case must match theirs.
            SqlExecutor.execute(_db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9f0cb0a82958490151e7ced2fdcaaf6f')");
            return;
         case 1:
            // item_type, is_head_load and write_generation have DEFAULT clauses. onValidateSchema
            // mirrors them as the default strings "'media'", "0" and "0", so changing a DEFAULT
            // here needs the same change in that method.
            SqlExecutor.execute(_db, "CREATE TABLE IF NOT EXISTS `barcelona_user_feed_items` (`id` TEXT NOT NULL, `ranking_weight` REAL, `data` BLOB NOT NULL, `media_age` INTEGER, `stored_age` INTEGER NOT NULL, `item_type` TEXT NOT NULL DEFAULT 'media', `global_cache_rerank_score` REAL, `source` TEXT, `is_head_load` INTEGER NOT NULL DEFAULT 0, `write_generation` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
            // None of the six CREATE INDEX statements that follow gives a direction. The matching
            // IndexInfo entries in onValidateSchema record each order as ASC, and each index name
            // must appear there unchanged.
            SqlExecutor.execute(_db, "CREATE INDEX IF NOT EXISTS `index_barcelona_user_feed_items_ranking_weight` ON `barcelona_user_feed_items` (`ranking_weight`)");
            SqlExecutor.execute(_db, "CREATE INDEX IF NOT EXISTS `index_barcelona_user_feed_items_media_age` ON `barcelona_user_feed_items` (`media_age`)");
            SqlExecutor.execute(_db, "CREATE INDEX IF NOT EXISTS `index_barcelona_user_feed_items_stored_age` ON `barcelona_user_feed_items` (`stored_age`)");
            SqlExecutor.execute(_db, "CREATE INDEX IF NOT EXISTS `index_barcelona_user_feed_items_item_type` ON `barcelona_user_feed_items` (`item_type`)");
            SqlExecutor.execute(_db, "CREATE INDEX IF NOT EXISTS `index_barcelona_user_feed_items_global_cache_rerank_score` ON `barcelona_user_feed_items` (`global_cache_rerank_score`)");
            SqlExecutor.execute(_db, "CREATE INDEX IF NOT EXISTS `index_barcelona_user_feed_items_source` ON `barcelona_user_feed_items` (`source`)");
            // The pagination-state table is keyed by source alone, so it holds at most one row per
            // source value.
            this.executeWithPooledStatement(_db, "CREATE TABLE IF NOT EXISTS `barcelona_feed_pagination_state` (`source` TEXT NOT NULL, `write_generation` INTEGER NOT NULL, `next_max_id` TEXT NOT NULL, `pagination_source` TEXT, `preload_distance` INTEGER, `written_at_ms` INTEGER NOT NULL, PRIMARY KEY(`source`))");
            SqlExecutor.execute(_db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bb67b1fbc4aebf0ff7665d72c45ff884')");
            return;
         case 2:
            // Here data is TEXT, while the xmas table below stores data as BLOB. Validation checks
            // each type on its own table.
            SqlExecutor.execute(_db, "CREATE TABLE IF NOT EXISTS `media` (`compound_media_id` TEXT NOT NULL, `timestamp_ms` INTEGER NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`compound_media_id`))");
            // The DESC in this index is why the matching IndexInfo lists "DESC" as its order.
            SqlExecutor.execute(_db, "CREATE INDEX IF NOT EXISTS `idx_media_timestamp_ms` ON `media` (`timestamp_ms` DESC)");
            SqlExecutor.execute(_db, "CREATE TABLE IF NOT EXISTS `xmas` (`id` TEXT NOT NULL, `timestamp_ms` INTEGER NOT NULL, `data` BLOB NOT NULL, PRIMARY KEY(`id`))");
            this.executeWithPooledStatement(_db, "CREATE INDEX IF NOT EXISTS `idx_xmas_timestamp_ms` ON `xmas` (`timestamp_ms` DESC)");
            SqlExecutor.execute(_db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8c95d9e0cdf2ec3ea5cdde06f0d58d97')");
            return;
         case 3:
            // Indexes 3 and 4 each create one table, so that single CREATE is also the statement
            // followed by the pooled statement.
            this.executeWithPooledStatement(_db, "CREATE TABLE IF NOT EXISTS `contacts` (`id` TEXT NOT NULL, `timestamp_ms` INTEGER NOT NULL, `data` BLOB NOT NULL, PRIMARY KEY(`id`))");
            SqlExecutor.execute(_db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd6867714534a866d5904166293fa24ac')");
            return;
         case 4:
            // pk is AUTOINCREMENT and is the only key column. Validation records it at primary-key
            // position 1.
            this.executeWithPooledStatement(_db, "CREATE TABLE IF NOT EXISTS `dmm_mutations` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` TEXT NOT NULL)");
            SqlExecutor.execute(_db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0cf48fda9c165d8e699efa4a4a971dba')");
            return;
         case 5:
            // The messages table is created before the threads table it references. SQLite accepts
            // a foreign key that names a table which does not exist yet, and only enforces the key
            // on writes when foreign keys are on, which onOpen arranges for index 5.
            SqlExecutor.execute(_db, "CREATE TABLE IF NOT EXISTS `mdcore_messages` (`message_id` TEXT NOT NULL, `thread_id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `offline_threading_id` TEXT NOT NULL, `filter_tags` TEXT NOT NULL, `data` BLOB NOT NULL, PRIMARY KEY(`message_id`, `thread_id`), FOREIGN KEY(`thread_id`) REFERENCES `mdcore_threads`(`thread_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            // The order is thread_id ascending, then timestamp descending. The IndexInfo in
            // onValidateSchema lists the two columns and the orders "ASC", "DESC" in the same
            // sequence.
            SqlExecutor.execute(_db, "CREATE INDEX IF NOT EXISTS `idx_mdcore_messages_thread_id_timestamp` ON `mdcore_messages` (`thread_id` ASC, `timestamp` DESC)");
            // This is the parent table for both foreign keys in this case. Its thread_id is the
            // single-column key that both child tables point at.
            SqlExecutor.execute(_db, "CREATE TABLE IF NOT EXISTS `mdcore_threads` (`thread_id` TEXT NOT NULL, `sync_group_id` INTEGER NOT NULL, `last_activity_timestamp_ms` INTEGER NOT NULL, `folder` TEXT NOT NULL, `tags` TEXT NOT NULL, `sequence_id` INTEGER NOT NULL, `data` BLOB NOT NULL, PRIMARY KEY(`thread_id`))");
            SqlExecutor.execute(_db, "CREATE INDEX IF NOT EXISTS `idx_mdcore_threads_last_activity_timestamp_ms` ON `mdcore_threads` (`last_activity_timestamp_ms` DESC)");
            // The composite key is (user_id, sync_group_id). Validation gives user_id position 1
            // and sync_group_id position 2.
            SqlExecutor.execute(_db, "CREATE TABLE IF NOT EXISTS `mdcore_authoritative_store_info` (`user_id` TEXT NOT NULL, `sync_group_id` INTEGER NOT NULL, `sequence_id` INTEGER NOT NULL, `data` BLOB, PRIMARY KEY(`user_id`, `sync_group_id`))");
            // The key lists folder, filter_tags, sort_tag, sync_group_id in that order, even
            // though sync_group_id is declared first. Validation follows the key order and gives
            // sync_group_id position 4.
            SqlExecutor.execute(_db, "CREATE TABLE IF NOT EXISTS `mdcore_authoritative_store_pagination_cursors` (`sync_group_id` INTEGER NOT NULL, `folder` TEXT NOT NULL, `filter_tags` TEXT NOT NULL, `sort_tag` TEXT NOT NULL, `data` BLOB, PRIMARY KEY(`folder`, `filter_tags`, `sort_tag`, `sync_group_id`))");
            // This table cascades from threads like the messages table. Its key is thread_id
            // alone, so each thread has at most one cursor row.
            this.executeWithPooledStatement(_db, "CREATE TABLE IF NOT EXISTS `mdcore_message_list_pagination_cursors` (`thread_id` TEXT NOT NULL, `end_cursor` TEXT, `oldest_timestamp_ms` INTEGER, `oldest_otid` TEXT, `has_more_messages` INTEGER NOT NULL, PRIMARY KEY(`thread_id`), FOREIGN KEY(`thread_id`) REFERENCES `mdcore_threads`(`thread_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            SqlExecutor.execute(_db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '23d816ee8fca7d996cfcfc615639ac3c')");
            return;
         default:
            // Index 6 lands here, and so would any unmatched index. Two tables come from literals,
            // and a third statement comes from StringTable.get(571).
            SqlExecutor.execute(_db, "CREATE TABLE IF NOT EXISTS `screen_time_records` (`timestamp_millis` INTEGER NOT NULL, `duration_millis` INTEGER NOT NULL, `event` TEXT NOT NULL, `error_occured` INTEGER NOT NULL, `time_zone_changed` INTEGER NOT NULL, `is_first_record_in_store` INTEGER NOT NULL, `end_event` TEXT, `timezone_offset_minutes` INTEGER, PRIMARY KEY(`timestamp_millis`))");
            // The key has three parts, and the last part has DEFAULT ''. Validation records that
            // column with primary-key position 3 and default text "''".
            SqlExecutor.execute(_db, "CREATE TABLE IF NOT EXISTS `screen_time_v3_intervals` (`tag` TEXT NOT NULL, `start_walltime_millis` INTEGER NOT NULL, `end_walltime_millis` INTEGER NOT NULL, `duration_millis` INTEGER NOT NULL, `start_event` INTEGER NOT NULL, `end_event` INTEGER NOT NULL, `start_module` TEXT NOT NULL, `end_module` TEXT NOT NULL, `timezone_offset_minutes` INTEGER NOT NULL, `metadata` INTEGER NOT NULL, `is_open` INTEGER NOT NULL, `is_synced` INTEGER NOT NULL DEFAULT 0, `time_epoch_id` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`tag`, `start_walltime_millis`, `time_epoch_id`))");
            this.executeWithPooledStatement(_db, StringTable.get(571));
            SqlExecutor.execute(_db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '523c5090b40eefd3790ba97e304acfc3')");
            return;
      }
   }

   /**
    * Drops each table of the selected database with IF EXISTS, so a missing table is skipped
    * without an error. SQLite removes a table's indexes along with the table, so none are dropped
    * by name. room_master_table is not touched here.
    */
   @Override
   public final void dropAllTables(DatabaseHandle _db) {
      // The table lists per case match the tables that onValidateSchema checks for the same index.
      switch (this.databaseIndex) {
         case 0:
            SqlExecutor.execute(_db, "DROP TABLE IF EXISTS `examples`");
            break;
         case 1:
            SqlExecutor.execute(_db, "DROP TABLE IF EXISTS `barcelona_user_feed_items`");
            SqlExecutor.execute(_db, "DROP TABLE IF EXISTS `barcelona_feed_pagination_state`");
            break;
         case 2:
            SqlExecutor.execute(_db, "DROP TABLE IF EXISTS `media`");
            SqlExecutor.execute(_db, "DROP TABLE IF EXISTS `xmas`");
            break;
         case 3:
            SqlExecutor.execute(_db, "DROP TABLE IF EXISTS `contacts`");
            break;
         case 4:
            SqlExecutor.execute(_db, "DROP TABLE IF EXISTS `dmm_mutations`");
            break;
         case 5:
            // All five tables of index 5 are dropped, so no remaining table still holds a foreign
            // key to the threads table once this case ends.
            SqlExecutor.execute(_db, "DROP TABLE IF EXISTS `mdcore_messages`");
            SqlExecutor.execute(_db, "DROP TABLE IF EXISTS `mdcore_threads`");
            SqlExecutor.execute(_db, "DROP TABLE IF EXISTS `mdcore_authoritative_store_info`");
            SqlExecutor.execute(_db, "DROP TABLE IF EXISTS `mdcore_authoritative_store_pagination_cursors`");
            SqlExecutor.execute(_db, "DROP TABLE IF EXISTS `mdcore_message_list_pagination_cursors`");
            break;
         default:
            // The default branch drops three tables, including screen_time_v3_config, which
            // onValidateSchema also checks for index 6.
            SqlExecutor.execute(_db, "DROP TABLE IF EXISTS `screen_time_records`");
            SqlExecutor.execute(_db, "DROP TABLE IF EXISTS `screen_time_v3_intervals`");
            SqlExecutor.execute(_db, "DROP TABLE IF EXISTS `screen_time_v3_config`");
      }

   }

   /**
    * Forwards to DatabaseCallbacks.onCreate without looking at databaseIndex, so all seven
    * databases get the same handling.
    */
   @Override
   public final void onCreate(DatabaseHandle db) {
      DatabaseCallbacks.onCreate(db);
   }

   /**
    * Runs per-index setup and then passes the open event to the wrapped database object.
    */
   @Override
   public final void onOpen(DatabaseHandle _db) {
      switch (this.databaseIndex) {
         case 5:
            SqlExecutor.execute(_db, "PRAGMA foreign_keys = ON");
         // Every index reaches this branch, not only 6, so the cast runs for whichever database
         // type the instance wraps.
         default:
            ((ConversationSourceHolder)this.database).onOpen(_db);
      }
   }

   /**
    * No work runs after a migration for any of the seven databases.
    */
   @Override
   public final void onPostMigrate(DatabaseHandle db) {
   }

   /**
    * No work runs before a migration for any of the seven databases.
    */
   @Override
   public final void onPreMigrate(DatabaseHandle connection) {
   }

   /**
    * For each table of the selected database, builds the expected TableSchema from ColumnSchema,
    * ForeignKeyInfo and IndexInfo entries, reads the actual one with TableInfoReader.read, and
    * compares them with equals. Tables are checked in a fixed order, and the first mismatch
    * returns a failing result at once, so later tables are never read.
    * SchemaValidationResult(true, null) comes back only when every table matches.
    */
   @Override
   public final SchemaValidationResult onValidateSchema(DatabaseHandle _db) {
      switch (this.databaseIndex) {
         case 0:
            // The ColumnSchema arguments, read against the CREATE statements, are: name, declared
            // type, default text or null, 1-based position in the primary key (0 when the column
            // is not in the key), a constant 1, and whether the column is NOT NULL. For this id
            // those are INTEGER, no default, position 1 and non-null.
            HashMap _columnsExamples = new HashMap(11);
            _columnsExamples.put("id", new ColumnSchema("id", "INTEGER", null, 1, 1, true));
            _columnsExamples.put("example_id", new ColumnSchema("example_id", "TEXT", null, 0, 1, true));
            _columnsExamples.put("use_case", new ColumnSchema("use_case", "TEXT", null, 0, 1, true));
            _columnsExamples.put("use_case_version", new ColumnSchema("use_case_version", "TEXT", null, 0, 1, true));
            _columnsExamples.put("model_version", new ColumnSchema("model_version", "INTEGER", null, 0, 1, true));
            _columnsExamples.put("label", new ColumnSchema("label", "INTEGER", null, 0, 1, true));
            _columnsExamples.put("features", new ColumnSchema("features", "TEXT", null, 0, 1, true));
            _columnsExamples.put("timestamp", new ColumnSchema("timestamp", "INTEGER", null, 0, 1, true));
            _columnsExamples.put("label_timestamp", new ColumnSchema("label_timestamp", "INTEGER", null, 0, 1, true));
            _columnsExamples.put("context", new ColumnSchema("context", "TEXT", null, 0, 1, true));
            // metadata_blob is the only column of this table without NOT NULL in its CREATE
            // statement, so its last argument is false.
            _columnsExamples.put("metadata_blob", new ColumnSchema("metadata_blob", "TEXT", null, 0, 1, false));
            // The empty sets state that this table is expected to have no foreign keys and no
            // indexes.
            HashSet _foreignKeysExamples = new HashSet(0);
            HashSet _indicesExamples = new HashSet(0);
            // The table name is looked up once, and the same variable is used for both the
            // expected schema and the read, so the two always use one name.
            String exampleTableName = StringTable.get(329);
            TableSchema _infoExamples = new TableSchema(exampleTableName, _columnsExamples, _foreignKeysExamples, _indicesExamples);
            TableSchema _existingExamples = TableInfoReader.read(_db, exampleTableName);
            // On a mismatch, the message is assembled from the found and expected TableSchema plus
            // fixed label text. The entity label in that text is a literal and does not change
            // with the looked-up name.
            if (!_infoExamples.equals(_existingExamples)) {
               return new SchemaValidationResult(false, HashUtils3.combineMessages(_existingExamples, "\n Found:\n", CollectionUtils4.describeTable(_infoExamples, "examples(com.facebook.odin.features.persistence.room.ExampleEntity).\n Expected:\n")));
            } else {
               return new SchemaValidationResult(true, null);
            }
         // The feed-items table is checked first. The pagination-state table is read only if the
         // feed-items table matches.
         case 1:
            HashMap _columnsBarcelonaUserFeedItems = new HashMap(10);
            _columnsBarcelonaUserFeedItems.put("id", new ColumnSchema("id", "TEXT", null, 1, 1, true));
            _columnsBarcelonaUserFeedItems.put("ranking_weight", new ColumnSchema("ranking_weight", "REAL", null, 0, 1, false));
            _columnsBarcelonaUserFeedItems.put("data", new ColumnSchema("data", "BLOB", null, 0, 1, true));
            _columnsBarcelonaUserFeedItems.put("media_age", new ColumnSchema("media_age", "INTEGER", null, 0, 1, false));
            _columnsBarcelonaUserFeedItems.put("stored_age", new ColumnSchema("stored_age", "INTEGER", null, 0, 1, true));
            // The default text keeps its single quotes, "'media'", exactly as written after
            // DEFAULT in the CREATE statement.
            _columnsBarcelonaUserFeedItems.put("item_type", new ColumnSchema("item_type", "TEXT", "'media'", 0, 1, true));
            _columnsBarcelonaUserFeedItems.put("global_cache_rerank_score", new ColumnSchema("global_cache_rerank_score", "REAL", null, 0, 1, false));
            _columnsBarcelonaUserFeedItems.put("source", new ColumnSchema("source", "TEXT", null, 0, 1, false));
            // is_head_load and write_generation both carry default "0", matching DEFAULT 0 in the
            // DDL.
            _columnsBarcelonaUserFeedItems.put("is_head_load", new ColumnSchema("is_head_load", "INTEGER", "0", 0, 1, true));
            _columnsBarcelonaUserFeedItems.put("write_generation", new ColumnSchema("write_generation", "INTEGER", "0", 0, 1, true));
            HashSet _foreignKeysBarcelonaUserFeedItems = new HashSet(0);
            // There are six indexes, each on one column with order ASC and unique set to false,
            // since none of the CREATE INDEX statements says UNIQUE.
            HashSet _indicesBarcelonaUserFeedItems = new HashSet(6);
            _indicesBarcelonaUserFeedItems.add(new IndexInfo("index_barcelona_user_feed_items_ranking_weight", Arrays.asList("ranking_weight"), Arrays.asList("ASC"), false));
            _indicesBarcelonaUserFeedItems.add(new IndexInfo("index_barcelona_user_feed_items_media_age", Arrays.asList("media_age"), Arrays.asList("ASC"), false));
            _indicesBarcelonaUserFeedItems.add(new IndexInfo("index_barcelona_user_feed_items_stored_age", Arrays.asList("stored_age"), Arrays.asList("ASC"), false));
            _indicesBarcelonaUserFeedItems.add(new IndexInfo("index_barcelona_user_feed_items_item_type", Arrays.asList("item_type"), Arrays.asList("ASC"), false));
            _indicesBarcelonaUserFeedItems.add(new IndexInfo("index_barcelona_user_feed_items_global_cache_rerank_score", Arrays.asList("global_cache_rerank_score"), Arrays.asList("ASC"), false));
            _indicesBarcelonaUserFeedItems.add(new IndexInfo("index_barcelona_user_feed_items_source", Arrays.asList("source"), Arrays.asList("ASC"), false));
            TableSchema _infoBarcelonaUserFeedItems = new TableSchema("barcelona_user_feed_items", _columnsBarcelonaUserFeedItems, _foreignKeysBarcelonaUserFeedItems, _indicesBarcelonaUserFeedItems);
            TableSchema _existingBarcelonaUserFeedItems = TableInfoReader.read(_db, "barcelona_user_feed_items");
            if (!_infoBarcelonaUserFeedItems.equals(_existingBarcelonaUserFeedItems)) {
               return new SchemaValidationResult(false, HashUtils3.combineMessages(_existingBarcelonaUserFeedItems, "\n Found:\n", CollectionUtils4.describeTable(_infoBarcelonaUserFeedItems, "barcelona_user_feed_items(com.dalnera.barcelona.feed.data.cache.BarcelonaFeedItemEntity).\n Expected:\n")));
            } else {
               // The pagination-state table is only reached after the feed-items table passes. Its
               // single key column, source, has position 1.
               HashMap _columnsBarcelonaFeedPaginationState = new HashMap(6);
               _columnsBarcelonaFeedPaginationState.put("source", new ColumnSchema("source", "TEXT", null, 1, 1, true));
               _columnsBarcelonaFeedPaginationState.put("write_generation", new ColumnSchema("write_generation", "INTEGER", null, 0, 1, true));
               _columnsBarcelonaFeedPaginationState.put("next_max_id", new ColumnSchema("next_max_id", "TEXT", null, 0, 1, true));
               // Two of this table's column names come from StringPool lookups. The map key and
               // the ColumnSchema name share one variable each, so they cannot drift apart. Both
               // of these columns are nullable.
               String stateFourthColumn = StringPool.get(633);
               _columnsBarcelonaFeedPaginationState.put(stateFourthColumn, new ColumnSchema(stateFourthColumn, "TEXT", null, 0, 1, false));
               String stateFifthColumn = StringPool.get(2419);
               _columnsBarcelonaFeedPaginationState.put(stateFifthColumn, new ColumnSchema(stateFifthColumn, "INTEGER", null, 0, 1, false));
               _columnsBarcelonaFeedPaginationState.put("written_at_ms", new ColumnSchema("written_at_ms", "INTEGER", null, 0, 1, true));
               HashSet _foreignKeysBarcelonaFeedPaginationState = new HashSet(0);
               HashSet _indicesBarcelonaFeedPaginationState = new HashSet(0);
               TableSchema _infoBarcelonaFeedPaginationState = new TableSchema("barcelona_feed_pagination_state", _columnsBarcelonaFeedPaginationState, _foreignKeysBarcelonaFeedPaginationState, _indicesBarcelonaFeedPaginationState);
               TableSchema _existingBarcelonaFeedPaginationState = TableInfoReader.read(_db, "barcelona_feed_pagination_state");
               if (!_infoBarcelonaFeedPaginationState.equals(_existingBarcelonaFeedPaginationState)) {
                  return new SchemaValidationResult(false, HashUtils3.combineMessages(_existingBarcelonaFeedPaginationState, "\n Found:\n", CollectionUtils4.describeTable(_infoBarcelonaFeedPaginationState, "barcelona_feed_pagination_state(com.dalnera.barcelona.feed.data.cache.BarcelonaFeedPaginationStateEntity).\n Expected:\n")));
               } else {
                  return new SchemaValidationResult(true, null);
               }
            }
         // The media table is checked before xmas, in the same order that createAllTables creates
         // them.
         case 2:
            HashMap _columnsMedia = new HashMap(3);
            _columnsMedia.put("compound_media_id", new ColumnSchema("compound_media_id", "TEXT", null, 1, 1, true));
            _columnsMedia.put("timestamp_ms", new ColumnSchema("timestamp_ms", "INTEGER", null, 0, 1, true));
            _columnsMedia.put("data", new ColumnSchema("data", "TEXT", null, 0, 1, true));
            HashSet _foreignKeysMedia = new HashSet(0);
            // One index, recorded with order DESC to agree with the DESC in its CREATE INDEX
            // statement.
            HashSet _indicesMedia = new HashSet(1);
            _indicesMedia.add(new IndexInfo("idx_media_timestamp_ms", Arrays.asList("timestamp_ms"), Arrays.asList("DESC"), false));
            TableSchema _infoMedia = new TableSchema("media", _columnsMedia, _foreignKeysMedia, _indicesMedia);
            TableSchema _existingMedia = TableInfoReader.read(_db, "media");
            if (!_infoMedia.equals(_existingMedia)) {
               return new SchemaValidationResult(false, HashUtils3.combineMessages(_existingMedia, "\n Found:\n", CollectionUtils4.describeTable(_infoMedia, "media(com.dalnera.barcelona.messaging.modularsync.media.persistence.BcnMediaEntity).\n Expected:\n")));
            } else {
               // xmas is only read when the media table matches.
               HashMap _columnsXmas = new HashMap(3);
               _columnsXmas.put("id", new ColumnSchema("id", "TEXT", null, 1, 1, true));
               _columnsXmas.put("timestamp_ms", new ColumnSchema("timestamp_ms", "INTEGER", null, 0, 1, true));
               // Here data is BLOB, unlike the TEXT data column of the media table.
               _columnsXmas.put("data", new ColumnSchema("data", "BLOB", null, 0, 1, true));
               HashSet _foreignKeysXmas = new HashSet(0);
               HashSet _indicesXmas = new HashSet(1);
               _indicesXmas.add(new IndexInfo("idx_xmas_timestamp_ms", Arrays.asList("timestamp_ms"), Arrays.asList("DESC"), false));
               TableSchema _infoXmas = new TableSchema("xmas", _columnsXmas, _foreignKeysXmas, _indicesXmas);
               TableSchema _existingXmas = TableInfoReader.read(_db, "xmas");
               if (!_infoXmas.equals(_existingXmas)) {
                  return new SchemaValidationResult(false, HashUtils3.combineMessages(_existingXmas, "\n Found:\n", CollectionUtils4.describeTable(_infoXmas, "xmas(com.dalnera.barcelona.messaging.modularsync.media.persistence.BcnXmaEntity).\n Expected:\n")));
               } else {
                  return new SchemaValidationResult(true, null);
               }
            }
         // One table with no foreign keys or indexes; its key column id has position 1.
         case 3:
            HashMap _columnsContacts = new HashMap(3);
            _columnsContacts.put("id", new ColumnSchema("id", "TEXT", null, 1, 1, true));
            _columnsContacts.put("timestamp_ms", new ColumnSchema("timestamp_ms", "INTEGER", null, 0, 1, true));
            _columnsContacts.put("data", new ColumnSchema("data", "BLOB", null, 0, 1, true));
            HashSet _foreignKeysContacts = new HashSet(0);
            HashSet _indicesContacts = new HashSet(0);
            // As in case 0, the table name is a single lookup that serves both the expected schema
            // and the read.
            String contactTableName = StringPool.get(1110);
            TableSchema _infoContacts = new TableSchema(contactTableName, _columnsContacts, _foreignKeysContacts, _indicesContacts);
            TableSchema _existingContacts = TableInfoReader.read(_db, contactTableName);
            if (!_infoContacts.equals(_existingContacts)) {
               return new SchemaValidationResult(false, HashUtils3.combineMessages(_existingContacts, "\n Found:\n", CollectionUtils4.describeTable(_infoContacts, "contacts(com.meta.mdcore.contact.persistence.database.ContactEntity).\n Expected:\n")));
            } else {
               return new SchemaValidationResult(true, null);
            }
         // A single table with two columns, both non-null.
         case 4:
            HashMap _columnsDmmMutations = new HashMap(2);
            // pk has primary-key position 1. AUTOINCREMENT from the DDL has no counterpart among
            // the ColumnSchema arguments.
            _columnsDmmMutations.put("pk", new ColumnSchema("pk", "INTEGER", null, 1, 1, true));
            _columnsDmmMutations.put("data", new ColumnSchema("data", "TEXT", null, 0, 1, true));
            HashSet _foreignKeysDmmMutations = new HashSet(0);
            HashSet _indicesDmmMutations = new HashSet(0);
            TableSchema _infoDmmMutations = new TableSchema("dmm_mutations", _columnsDmmMutations, _foreignKeysDmmMutations, _indicesDmmMutations);
            TableSchema _existingDmmMutations = TableInfoReader.read(_db, "dmm_mutations");
            if (!_infoDmmMutations.equals(_existingDmmMutations)) {
               return new SchemaValidationResult(false, HashUtils3.combineMessages(_existingDmmMutations, "\n Found:\n", CollectionUtils4.describeTable(_infoDmmMutations, "dmm_mutations(com.meta.mdcore.dmm.database.DMMMutationsEntity).\n Expected:\n")));
            } else {
               return new SchemaValidationResult(true, null);
            }
         // Five tables are checked in the order messages, threads, store info, store pagination
         // cursors, message-list cursors, which is the same order as in createAllTables. Each
         // later table is read only if all earlier ones matched.
         case 5:
            HashMap _columnsMdcoreMessages = new HashMap(6);
            _columnsMdcoreMessages.put("message_id", new ColumnSchema("message_id", "TEXT", null, 1, 1, true));
            // thread_id has position 2 because the key is (message_id, thread_id).
            _columnsMdcoreMessages.put("thread_id", new ColumnSchema("thread_id", "TEXT", null, 2, 1, true));
            _columnsMdcoreMessages.put("timestamp", new ColumnSchema("timestamp", "INTEGER", null, 0, 1, true));
            _columnsMdcoreMessages.put("offline_threading_id", new ColumnSchema("offline_threading_id", "TEXT", null, 0, 1, true));
            _columnsMdcoreMessages.put("filter_tags", new ColumnSchema("filter_tags", "TEXT", null, 0, 1, true));
            _columnsMdcoreMessages.put("data", new ColumnSchema("data", "BLOB", null, 0, 1, true));
            // There is one foreign key, so the set is sized 1.
            HashSet _foreignKeysMdcoreMessages = new HashSet(1);
            // Mirrors the DDL: parent table is the threads table, ON DELETE CASCADE comes first
            // and ON UPDATE NO ACTION second, and thread_id is both the child and the parent
            // column.
            _foreignKeysMdcoreMessages.add(new ForeignKeyInfo("mdcore_threads", "CASCADE", "NO ACTION", Arrays.asList("thread_id"), Arrays.asList("thread_id")));
            HashSet _indicesMdcoreMessages = new HashSet(1);
            // The column lists and the order lists run in parallel: thread_id pairs with "ASC" and
            // timestamp pairs with "DESC".
            _indicesMdcoreMessages.add(new IndexInfo("idx_mdcore_messages_thread_id_timestamp", Arrays.asList("thread_id", "timestamp"), Arrays.asList("ASC", "DESC"), false));
            TableSchema _infoMdcoreMessages = new TableSchema("mdcore_messages", _columnsMdcoreMessages, _foreignKeysMdcoreMessages, _indicesMdcoreMessages);
            TableSchema _existingMdcoreMessages = TableInfoReader.read(_db, "mdcore_messages");
            if (!_infoMdcoreMessages.equals(_existingMdcoreMessages)) {
               return new SchemaValidationResult(false, HashUtils3.combineMessages(_existingMdcoreMessages, "\n Found:\n", CollectionUtils4.describeTable(_infoMdcoreMessages, "mdcore_messages(com.meta.mdcore.persistence.database.MDCoreMessagesEntity).\n Expected:\n")));
            } else {
               // This is the parent table of both foreign keys in this case. It has one index and
               // no foreign keys of its own.
               HashMap _columnsMdcoreThreads = new HashMap(7);
               _columnsMdcoreThreads.put("thread_id", new ColumnSchema("thread_id", "TEXT", null, 1, 1, true));
               _columnsMdcoreThreads.put("sync_group_id", new ColumnSchema("sync_group_id", "INTEGER", null, 0, 1, true));
               _columnsMdcoreThreads.put("last_activity_timestamp_ms", new ColumnSchema("last_activity_timestamp_ms", "INTEGER", null, 0, 1, true));
               _columnsMdcoreThreads.put("folder", new ColumnSchema("folder", "TEXT", null, 0, 1, true));
               _columnsMdcoreThreads.put("tags", new ColumnSchema("tags", "TEXT", null, 0, 1, true));
               _columnsMdcoreThreads.put("sequence_id", new ColumnSchema("sequence_id", "INTEGER", null, 0, 1, true));
               _columnsMdcoreThreads.put("data", new ColumnSchema("data", "BLOB", null, 0, 1, true));
               HashSet _foreignKeysMdcoreThreads = new HashSet(0);
               HashSet _indicesMdcoreThreads = new HashSet(1);
               // The last_activity_timestamp_ms index is recorded as DESC, as in its CREATE INDEX.
               _indicesMdcoreThreads.add(new IndexInfo("idx_mdcore_threads_last_activity_timestamp_ms", Arrays.asList("last_activity_timestamp_ms"), Arrays.asList("DESC"), false));
               TableSchema _infoMdcoreThreads = new TableSchema("mdcore_threads", _columnsMdcoreThreads, _foreignKeysMdcoreThreads, _indicesMdcoreThreads);
               TableSchema _existingMdcoreThreads = TableInfoReader.read(_db, "mdcore_threads");
               if (!_infoMdcoreThreads.equals(_existingMdcoreThreads)) {
                  return new SchemaValidationResult(false, HashUtils3.combineMessages(_existingMdcoreThreads, "\n Found:\n", CollectionUtils4.describeTable(_infoMdcoreThreads, "mdcore_threads(com.meta.mdcore.persistence.database.MDCoreThreadsEntity).\n Expected:\n")));
               } else {
                  // Of this table's four columns, only data is nullable, matching the DDL where
                  // data is the one BLOB column without NOT NULL.
                  HashMap _columnsMdcoreAuthoritativeStoreInfo = new HashMap(4);
                  _columnsMdcoreAuthoritativeStoreInfo.put("user_id", new ColumnSchema("user_id", "TEXT", null, 1, 1, true));
                  // sync_group_id has position 2 in the (user_id, sync_group_id) key.
                  _columnsMdcoreAuthoritativeStoreInfo.put("sync_group_id", new ColumnSchema("sync_group_id", "INTEGER", null, 2, 1, true));
                  _columnsMdcoreAuthoritativeStoreInfo.put("sequence_id", new ColumnSchema("sequence_id", "INTEGER", null, 0, 1, true));
                  _columnsMdcoreAuthoritativeStoreInfo.put("data", new ColumnSchema("data", "BLOB", null, 0, 1, false));
                  HashSet _foreignKeysMdcoreAuthoritativeStoreInfo = new HashSet(0);
                  HashSet _indicesMdcoreAuthoritativeStoreInfo = new HashSet(0);
                  TableSchema _infoMdcoreAuthoritativeStoreInfo = new TableSchema("mdcore_authoritative_store_info", _columnsMdcoreAuthoritativeStoreInfo, _foreignKeysMdcoreAuthoritativeStoreInfo, _indicesMdcoreAuthoritativeStoreInfo);
                  TableSchema _existingMdcoreAuthoritativeStoreInfo = TableInfoReader.read(_db, "mdcore_authoritative_store_info");
                  if (!_infoMdcoreAuthoritativeStoreInfo.equals(_existingMdcoreAuthoritativeStoreInfo)) {
                     return new SchemaValidationResult(false, HashUtils3.combineMessages(_existingMdcoreAuthoritativeStoreInfo, "\n Found:\n", CollectionUtils4.describeTable(_infoMdcoreAuthoritativeStoreInfo, "mdcore_authoritative_store_info(com.meta.mdcore.persistence.database.MDCoreAuthoritativeStoreInfoEntity).\n Expected:\n")));
                  } else {
                     // Worked example of key positions: PRIMARY KEY(folder, filter_tags, sort_tag,
                     // sync_group_id) gives folder 1, filter_tags 2, sort_tag 3 and sync_group_id
                     // 4. This holds even though sync_group_id is the first column in the map and
                     // in the CREATE statement.
                     HashMap _columnsMdcoreAuthoritativeStorePaginationCursors = new HashMap(5);
                     _columnsMdcoreAuthoritativeStorePaginationCursors.put("sync_group_id", new ColumnSchema("sync_group_id", "INTEGER", null, 4, 1, true));
                     _columnsMdcoreAuthoritativeStorePaginationCursors.put("folder", new ColumnSchema("folder", "TEXT", null, 1, 1, true));
                     _columnsMdcoreAuthoritativeStorePaginationCursors.put("filter_tags", new ColumnSchema("filter_tags", "TEXT", null, 2, 1, true));
                     _columnsMdcoreAuthoritativeStorePaginationCursors.put("sort_tag", new ColumnSchema("sort_tag", "TEXT", null, 3, 1, true));
                     _columnsMdcoreAuthoritativeStorePaginationCursors.put("data", new ColumnSchema("data", "BLOB", null, 0, 1, false));
                     HashSet _foreignKeysMdcoreAuthoritativeStorePaginationCursors = new HashSet(0);
                     HashSet _indicesMdcoreAuthoritativeStorePaginationCursors = new HashSet(0);
                     TableSchema _infoMdcoreAuthoritativeStorePaginationCursors = new TableSchema("mdcore_authoritative_store_pagination_cursors", _columnsMdcoreAuthoritativeStorePaginationCursors, _foreignKeysMdcoreAuthoritativeStorePaginationCursors, _indicesMdcoreAuthoritativeStorePaginationCursors);
                     TableSchema _existingMdcoreAuthoritativeStorePaginationCursors = TableInfoReader.read(_db, "mdcore_authoritative_store_pagination_cursors");
                     if (!_infoMdcoreAuthoritativeStorePaginationCursors.equals(_existingMdcoreAuthoritativeStorePaginationCursors)) {
                        return new SchemaValidationResult(false, HashUtils3.combineMessages(_existingMdcoreAuthoritativeStorePaginationCursors, "\n Found:\n", CollectionUtils4.describeTable(_infoMdcoreAuthoritativeStorePaginationCursors, "mdcore_authoritative_store_pagination_cursors(com.meta.mdcore.persistence.database.MDCoreAuthoritativeStorePaginationCursorsEntity).\n Expected:\n")));
                     } else {
                        // This is the last table checked for index 5. Only thread_id and
                        // has_more_messages are NOT NULL.
                        HashMap _columnsMdcoreMessageListPaginationCursors = new HashMap(5);
                        _columnsMdcoreMessageListPaginationCursors.put("thread_id", new ColumnSchema("thread_id", "TEXT", null, 1, 1, true));
                        // The second column's name is a StringPool lookup. Like
                        // oldest_timestamp_ms and oldest_otid, it is nullable.
                        String cursorSecondColumn = StringPool.get(532);
                        _columnsMdcoreMessageListPaginationCursors.put(cursorSecondColumn, new ColumnSchema(cursorSecondColumn, "TEXT", null, 0, 1, false));
                        _columnsMdcoreMessageListPaginationCursors.put("oldest_timestamp_ms", new ColumnSchema("oldest_timestamp_ms", "INTEGER", null, 0, 1, false));
                        _columnsMdcoreMessageListPaginationCursors.put("oldest_otid", new ColumnSchema("oldest_otid", "TEXT", null, 0, 1, false));
                        _columnsMdcoreMessageListPaginationCursors.put("has_more_messages", new ColumnSchema("has_more_messages", "INTEGER", null, 0, 1, true));
                        HashSet _foreignKeysMdcoreMessageListPaginationCursors = new HashSet(1);
                        // The foreign key is the same as on the messages table: it references the
                        // threads table's thread_id with ON DELETE CASCADE and ON UPDATE NO
                        // ACTION.
                        _foreignKeysMdcoreMessageListPaginationCursors.add(new ForeignKeyInfo("mdcore_threads", "CASCADE", "NO ACTION", Arrays.asList("thread_id"), Arrays.asList("thread_id")));
                        HashSet _indicesMdcoreMessageListPaginationCursors = new HashSet(0);
                        TableSchema _infoMdcoreMessageListPaginationCursors = new TableSchema("mdcore_message_list_pagination_cursors", _columnsMdcoreMessageListPaginationCursors, _foreignKeysMdcoreMessageListPaginationCursors, _indicesMdcoreMessageListPaginationCursors);
                        TableSchema _existingMdcoreMessageListPaginationCursors = TableInfoReader.read(_db, "mdcore_message_list_pagination_cursors");
                        if (!_infoMdcoreMessageListPaginationCursors.equals(_existingMdcoreMessageListPaginationCursors)) {
                           return new SchemaValidationResult(false, HashUtils3.combineMessages(_existingMdcoreMessageListPaginationCursors, "\n Found:\n", CollectionUtils4.describeTable(_infoMdcoreMessageListPaginationCursors, "mdcore_message_list_pagination_cursors(com.meta.mdcore.persistence.database.MDCoreMessageListPaginationCursorEntity).\n Expected:\n")));
                        } else {
                           return new SchemaValidationResult(true, null);
                        }
                     }
                  }
               }
            }
         // The default branch validates index 6 with three tables in turn: records, intervals and
         // config.
         default:
            // The records table has eight columns keyed by timestamp_millis alone. Three of the
            // column names come from StringTable lookups.
            HashMap _columnsScreenTimeRecords = new HashMap(8);
            _columnsScreenTimeRecords.put("timestamp_millis", new ColumnSchema("timestamp_millis", "INTEGER", null, 1, 1, true));
            // recordSecondColumn and recordLastColumn are reused below for the intervals table.
            // One StringTable entry therefore names a column in both tables, and changing that
            // entry affects both checks.
            String recordSecondColumn = StringTable.get(89);
            _columnsScreenTimeRecords.put(recordSecondColumn, new ColumnSchema(recordSecondColumn, "INTEGER", null, 0, 1, true));
            _columnsScreenTimeRecords.put("event", new ColumnSchema("event", "TEXT", null, 0, 1, true));
            _columnsScreenTimeRecords.put("error_occured", new ColumnSchema("error_occured", "INTEGER", null, 0, 1, true));
            _columnsScreenTimeRecords.put("time_zone_changed", new ColumnSchema("time_zone_changed", "INTEGER", null, 0, 1, true));
            String recordSixthColumn = StringTable.get(378);
            _columnsScreenTimeRecords.put(recordSixthColumn, new ColumnSchema(recordSixthColumn, "INTEGER", null, 0, 1, true));
            _columnsScreenTimeRecords.put("end_event", new ColumnSchema("end_event", "TEXT", null, 0, 1, false));
            String recordLastColumn = StringTable.get(108);
            _columnsScreenTimeRecords.put(recordLastColumn, new ColumnSchema(recordLastColumn, "INTEGER", null, 0, 1, false));
            HashSet _foreignKeysScreenTimeRecords = new HashSet(0);
            HashSet _indicesScreenTimeRecords = new HashSet(0);
            TableSchema _infoScreenTimeRecords = new TableSchema("screen_time_records", _columnsScreenTimeRecords, _foreignKeysScreenTimeRecords, _indicesScreenTimeRecords);
            TableSchema _existingScreenTimeRecords = TableInfoReader.read(_db, "screen_time_records");
            // A mismatch here stops validation before the intervals and config tables are read.
            if (!_infoScreenTimeRecords.equals(_existingScreenTimeRecords)) {
               return new SchemaValidationResult(false, HashUtils3.combineMessages(_existingScreenTimeRecords, "\n Found:\n", CollectionUtils4.describeTable(_infoScreenTimeRecords, "screen_time_records(com.meta.timetools.core.screentime.repository.room.ScreenTimeEntity).\n Expected:\n")));
            } else {
               // The intervals table has thirteen columns, several named by StringTable lookups.
               // Its three-part key is tag at 1, the next looked-up column at 2, and the column
               // from StringStore at 3.
               HashMap _columnsScreenTimeV3Intervals = new HashMap(13);
               _columnsScreenTimeV3Intervals.put("tag", new ColumnSchema("tag", "TEXT", null, 1, 1, true));
               String intervalSecondColumn = StringTable.get(208);
               // Position 2 of the key, right after tag.
               _columnsScreenTimeV3Intervals.put(intervalSecondColumn, new ColumnSchema(intervalSecondColumn, "INTEGER", null, 2, 1, true));
               String intervalThirdColumn = StringTable.get(165);
               _columnsScreenTimeV3Intervals.put(intervalThirdColumn, new ColumnSchema(intervalThirdColumn, "INTEGER", null, 0, 1, true));
               // Reused name from the records table, declared INTEGER and NOT NULL in both tables.
               _columnsScreenTimeV3Intervals.put(recordSecondColumn, new ColumnSchema(recordSecondColumn, "INTEGER", null, 0, 1, true));
               String intervalFifthColumn = StringTable.get(206);
               _columnsScreenTimeV3Intervals.put(intervalFifthColumn, new ColumnSchema(intervalFifthColumn, "INTEGER", null, 0, 1, true));
               _columnsScreenTimeV3Intervals.put("end_event", new ColumnSchema("end_event", "INTEGER", null, 0, 1, true));
               String intervalSeventhColumn = StringTable.get(207);
               _columnsScreenTimeV3Intervals.put(intervalSeventhColumn, new ColumnSchema(intervalSeventhColumn, "TEXT", null, 0, 1, true));
               _columnsScreenTimeV3Intervals.put("end_module", new ColumnSchema("end_module", "TEXT", null, 0, 1, true));
               // Same name as the records table's last column, but nullable there (false) and NOT
               // NULL here (true). Each table's check keeps its own flag.
               _columnsScreenTimeV3Intervals.put(recordLastColumn, new ColumnSchema(recordLastColumn, "INTEGER", null, 0, 1, true));
               _columnsScreenTimeV3Intervals.put("metadata", new ColumnSchema("metadata", "INTEGER", null, 0, 1, true));
               String intervalEleventhColumn = StringTable.get(382);
               _columnsScreenTimeV3Intervals.put(intervalEleventhColumn, new ColumnSchema(intervalEleventhColumn, "INTEGER", null, 0, 1, true));
               // is_synced has default "0", matching DEFAULT 0 in the intervals CREATE statement.
               _columnsScreenTimeV3Intervals.put("is_synced", new ColumnSchema("is_synced", "INTEGER", "0", 0, 1, true));
               // This name comes from StringStore rather than StringTable. The column carries
               // default "''" and is the third part of the key.
               String intervalLastColumn = StringStore.get(4);
               _columnsScreenTimeV3Intervals.put(intervalLastColumn, new ColumnSchema(intervalLastColumn, "TEXT", "''", 3, 1, true));
               HashSet _foreignKeysScreenTimeV3Intervals = new HashSet(0);
               HashSet _indicesScreenTimeV3Intervals = new HashSet(0);
               TableSchema _infoScreenTimeV3Intervals = new TableSchema("screen_time_v3_intervals", _columnsScreenTimeV3Intervals, _foreignKeysScreenTimeV3Intervals, _indicesScreenTimeV3Intervals);
               TableSchema _existingScreenTimeV3Intervals = TableInfoReader.read(_db, "screen_time_v3_intervals");
               if (!_infoScreenTimeV3Intervals.equals(_existingScreenTimeV3Intervals)) {
                  return new SchemaValidationResult(false, HashUtils3.combineMessages(_existingScreenTimeV3Intervals, "\n Found:\n", CollectionUtils4.describeTable(_infoScreenTimeV3Intervals, "screen_time_v3_intervals(com.meta.timetools.core.screentime.repository.room.ScreenTimeIntervalEntity).\n Expected:\n")));
               } else {
                  // The config table is read only when both earlier tables match. It has an
                  // integer key id and a non-null TEXT payload.
                  HashMap _columnsScreenTimeV3Config = new HashMap(2);
                  _columnsScreenTimeV3Config.put("id", new ColumnSchema("id", "INTEGER", null, 1, 1, true));
                  _columnsScreenTimeV3Config.put("payload", new ColumnSchema("payload", "TEXT", null, 0, 1, true));
                  HashSet _foreignKeysScreenTimeV3Config = new HashSet(0);
                  HashSet _indicesScreenTimeV3Config = new HashSet(0);
                  TableSchema _infoScreenTimeV3Config = new TableSchema("screen_time_v3_config", _columnsScreenTimeV3Config, _foreignKeysScreenTimeV3Config, _indicesScreenTimeV3Config);
                  TableSchema _existingScreenTimeV3Config = TableInfoReader.read(_db, "screen_time_v3_config");
                  // This is the last check for index 6; passing it yields
                  // SchemaValidationResult(true, null).
                  if (!_infoScreenTimeV3Config.equals(_existingScreenTimeV3Config)) {
                     return new SchemaValidationResult(false, HashUtils3.combineMessages(_existingScreenTimeV3Config, "\n Found:\n", CollectionUtils4.describeTable(_infoScreenTimeV3Config, "screen_time_v3_config(com.meta.timetools.core.screentime.repository.room.ScreenTimeConfigCacheEntity).\n Expected:\n")));
                  } else {
                     return new SchemaValidationResult(true, null);
                  }
               }
            }
      }
   }
}
