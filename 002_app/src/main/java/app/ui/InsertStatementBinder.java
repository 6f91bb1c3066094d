/*
 * Builds a parameterized SQLite insert for one of many entity types, with caseId choosing both the
 * SQL text from createInsertSql and the column binding done by bindValues, so the two switches
 * must stay in step. bindValues fills the placeholders of that SQL from an entity whose class
 * depends on the case, and any other class fails with ClassCastException. Placeholders are
 * numbered from 1 in the order the columns appear in the SQL. Ids 15 to 17, negative ids and ids
 * above 26 all reach the default branch of both switches.
 */
package app.ui;

import com.dalnera.odml.p13n.room.Feature;

import java.util.List;

public final class InsertStatementBinder extends RoomInsertBase {
    /**
     * Chooses the table and entity shape for both methods; because it is final, one instance
     * always serves the same table.
     */
    public final int caseId;

    public final Object target;

    public  InsertStatementBinder(Object target, int caseId) {
        super();
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final String createInsertSql() {
        switch (caseId) {
            case 0:
                return "INSERT OR REPLACE INTO `plog_config_overrides` (`configName`,`bufferSize`,`isActive`,`forwardToDebugLogs`,`minLogLevel`,`bugReportFilename`,`softErrorEnabled`) VALUES (?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `mini_gallery_categories` (`miniGallerySurface`,`categoryId`,`displayName`,`syncedAt`,`id`,`isDefaultCategory`) VALUES (?,?,?,?,?,?)";
            case 2:
                return "INSERT OR IGNORE INTO `effect_collections_effects` (`collectionId`,`effectId`,`order`) VALUES (?,?,?)";
            case 3:
                return "INSERT OR IGNORE INTO `effect_collections` (`productId`,`collectionName`,`syncedAt`,`lastSyncedNextCursor`,`hasMore`,`collectionId`,`hasSavedEffectDeprecated`) VALUES (?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `audio_tracks` (`audio_track_id`,`start_time_ms`,`duration_ms`,`file_path`,`last_used_time_ms`) VALUES (?,?,?,?,?)";
            case 5:
                return "INSERT INTO `assets` (`uuid`,`fallback_filepath`,`managed_filename`,`created_at`,`size`,`state`) VALUES (?,?,?,?,?,?)";
            case 6:
                return "INSERT INTO `draft_asset_assocs` (`draft_id`,`asset_id`) VALUES (?,?)";
            case 7:
                return "INSERT INTO `asset_md5` (`file_canonical_path`,`file_last_modified`,`file_size`,`md5_hash`) VALUES (?,?,?,?)";
            case 8:
                return "INSERT INTO `imported_audio` (`id`,`user_id`,`display_name`,`local_file_path`,`duration_ms`,`file_size_bytes`,`import_time_ms`,`last_used_time_ms`,`source_type`,`provenance_metadata`,`source_file_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 9:
                return "INSERT OR ABORT INTO `variant_groups` (`variant_draft_id`,`original_draft_id`) VALUES (?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `tray_items` (`tray_item_id`,`tray_item_index`,`tray_item_expires_at`,`tray_item_json`) VALUES (?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `wearables_contacts_table` (`contact_id`,`contact_name`,`is_group`,`is_e2ee`,`ig_handle`,`nickname`,`profile_picture`,`call_rank`,`msg_rank`,`profile_pic_uri_expiration_time`,`profile_pic_update_time`,`is_favorite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `medias` (`id`,`type`,`data`,`stored_time`,`csr_cache_score`,`top_rank_csr_cache_score`,`ranked_at_ms`,`delivered_at_ms`,`blending_csr_cache_score`,`csr_channel_type`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 13:
                return "INSERT OR REPLACE INTO `suggestions` (`suggestion_id`,`title`,`subtitle`,`concept`,`start_time`,`end_time`,`suggestion_mode`,`trip`,`location`,`expiration`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 14:
                // nullif(?, 0) stores NULL when the bound id is 0, which SQLite replaces with a
                // generated rowid if id is an integer primary key; any other id is stored as
                // given.
                return "INSERT OR REPLACE INTO `module_session` (`id`,`session_id`,`module_name`,`time_spent_ms`,`last_visible_timestamp`,`recency`,`vpvd_impressions`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 18:
                return "INSERT OR IGNORE INTO `newfeedstory` (`id`,`user_id`,`notification_type`,`timestamp`,`first_impression_timestamp`,`impression_count`,`priority_section_eligibility`,`major_app_version`,`data`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 19:
                // An id of 0 is handled by nullif in the same way as in the module_session insert.
                return "INSERT OR REPLACE INTO `use_case_test` (`id`,`use_case_id`,`version`,`cacheTtlMilliseconds`,`lastUpdatedTimestamp`,`features`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 20:
                return "INSERT OR REPLACE INTO `quick_snap_media` (`media_id`,`media_index`,`expires_at`,`json`) VALUES (?,?,?,?)";
            case 21:
                return "INSERT OR REPLACE INTO `quick_snap_response_meta` (`id`,`json`) VALUES (?,?)";
            case 22:
                // An id of 0 is handled by nullif in the same way, so a fresh sync row can be
                // bound with id 0.
                return "INSERT OR REPLACE INTO `screentime_sync` (`id`,`last_sync_time`,`tia_last_interval_end`) VALUES (nullif(?, 0),?,?)";
            case 23:
                return "INSERT OR REPLACE INTO `ads_cache` (`surface`,`data`,`stored_time`,`column_inventory_source`,`column_seen`,`column_seen_state_id`) VALUES (?,?,?,?,?,?)";
            case 24:
                return "INSERT OR REPLACE INTO `reminder_records` (`reminder_id`,`day_string`,`day_millis`,`events_json`) VALUES (?,?,?,?)";
            case 25:
                return "INSERT OR REPLACE INTO `screen_time_v3_intervals` (`tag`,`start_walltime_millis`,`end_walltime_millis`,`duration_millis`,`start_event`,`end_event`,`start_module`,`end_module`,`timezone_offset_minutes`,`metadata`,`is_open`,`is_synced`,`time_epoch_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 26:
                return "INSERT OR REPLACE INTO `user_reel_medias` (`id`,`media_ids`,`data`,`stored_time`,`expire_time`) VALUES (?,?,?,?,?)";
            // Reached for ids 15, 16 and 17 and for every id not listed, in step with the default
            // branch of bindValues, which binds a CacheEntry3.
            default:
                return "INSERT OR REPLACE INTO `media` (`id`,`type`,`cached_time_s`,`sort_key`,`sort_score`,`expiration_time_s`,`position`,`is_invalid`,`data`,`product_metadata`) VALUES (?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bindValues(final SqlStatement2 statement, final Object value) {
        // Used only by case 5, to hold the text stored for the asset state.
        String str;
        switch (caseId) {
            case 0:
                final PlogConfigOverride plogConfigOverride = (PlogConfigOverride) value;
                statement.bindString(1, plogConfigOverride.configName);
                statement.bindLong(2, plogConfigOverride.bufferSize);
                // True is stored as 1 and false as 0; the other boolean columns in this method use
                // the same conversion.
                statement.bindLong(3, (long) (plogConfigOverride.isActive ? 1 : 0));
                statement.bindLong(4, (long) (plogConfigOverride.forwardToDebugLogs ? 1 : 0));
                statement.bindLong(5, plogConfigOverride.minLogLevel);
                // MediaHelpers.bindOptionalString takes the value before the index, the reverse of
                // the statement's own bind methods.
                MediaHelpers.bindOptionalString(statement, plogConfigOverride.bugReportFilename, 6);
                statement.bindLong(7, (long) (plogConfigOverride.softErrorEnabled ? 1 : 0));
                return;
            case 1:
                final MiniGalleryCategory miniGalleryCategory = (MiniGalleryCategory) value;
                statement.bindString(1, miniGalleryCategory.miniGallerySurface);
                statement.bindString(2, miniGalleryCategory.categoryId);
                statement.bindString(3, miniGalleryCategory.displayName);
                statement.bindLong(4, miniGalleryCategory.syncedAt);
                statement.bindString(5, miniGalleryCategory.id);
                statement.bindLong(6, (long) (miniGalleryCategory.isDefaultCategory ? 1 : 0));
                return;
            case 2:
                final EffectCollectionEffect effectCollectionEffect = (EffectCollectionEffect) value;
                statement.bindString(1, effectCollectionEffect.collectionId);
                statement.bindString(2, effectCollectionEffect.effectId);
                statement.bindLong(3, effectCollectionEffect.order);
                return;
            case 3:
                // collectionId goes to placeholder 6, matching its place after hasMore in the SQL,
                // not to the first placeholder.
                final EffectRow extracted = (EffectRow) value;
                statement.bindString(1, extracted.productId);
                statement.bindString(2, extracted.collectionName);
                statement.bindLong(3, extracted.syncedAt);
                MediaHelpers.bindOptionalString(statement, extracted.lastSyncedNextCursor, 4);
                statement.bindLong(5, (long) (extracted.hasMore ? 1 : 0));
                statement.bindString(6, extracted.collectionId);
                statement.bindLong(7, (long) (extracted.hasSavedEffectDeprecated ? 1 : 0));
                return;
            case 4:
                // The CachedSegment fields map one to one onto audio_tracks: the track id and file
                // path are bound as strings and the three times as longs.
                final CachedSegment cachedSegment = (CachedSegment) value;
                statement.bindString(1, cachedSegment.audioTrackId);
                statement.bindLong(2, cachedSegment.startTimeMs);
                statement.bindLong(3, cachedSegment.durationMs);
                statement.bindString(4, cachedSegment.filePath);
                statement.bindLong(5, cachedSegment.lastUsedTimeMs);
                return;
            case 5:
                final Asset asset = (Asset) value;
                statement.bindString(1, asset.uuid);
                statement.bindString(2, asset.fallbackFilepath);
                MediaHelpers.bindOptionalString(statement, asset.managedFilename, 3);
                // createdAt and size go through AppHelpers.bindOptionalLong, which uses the same
                // value-then-index order as the string helper.
                AppHelpers.bindOptionalLong(statement, asset.createdAt, 4);
                AppHelpers.bindOptionalLong(statement, asset.size, 5);

                final AssetStatus assetStatus = asset.state;

                // The stored text comes from these literals, not from the enum itself, so a new
                // constant needs its own case. Until it has one, it reaches the default branch and
                // throws, leaving placeholder 6 unbound.
                switch (assetStatus) {
                    case FALLBACK_ONLY: {
                        str = "FALLBACK_ONLY";
                        break;
                    }

                    case READY: {
                        str = "READY";
                        break;
                    }

                    default: {
                        // MapUtils.unknownEnumValue builds the thrown exception from the offending
                        // value and a string taken from StringLookupTable.
                        throw MapUtils.unknownEnumValue(assetStatus, StringLookupTable.lookupString(96));
                    }
                }

                statement.bindString(6, str);
                return;
            case 6:
                final DraftAssetAssoc draftAssetAssoc = (DraftAssetAssoc) value;
                statement.bindString(1, draftAssetAssoc.draftId);
                statement.bindString(2, draftAssetAssoc.assetId);
                return;
            case 7:
                // An UploadTask fills asset_md5 purely by position: path goes to
                // file_canonical_path, startTime to file_last_modified, endTime to file_size and
                // uploadId to md5_hash.
                final UploadTask uploadTask = (UploadTask) value;
                statement.bindString(1, uploadTask.path);
                statement.bindLong(2, uploadTask.startTime);
                statement.bindLong(3, uploadTask.endTime);
                statement.bindString(4, uploadTask.uploadId);
                return;
            case 8:
                final ImportedAudio importedAudio = (ImportedAudio) value;
                // This branch binds only placeholder 11; placeholders 1 to 10 are left to
                // ImportedAudio.bindLeadingColumns, which also receives the id as its own
                // argument.
                ImportedAudio.bindLeadingColumns(statement, importedAudio, importedAudio.id);
                // sourceFileName may be null; null is bound as SQL NULL, and any other value as a
                // string.
                if (importedAudio.sourceFileName == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, importedAudio.sourceFileName);
                }
                return;
            case 9:
                throw LayoutInflaterUtils.unsupportedOperation("getVariantDraftId");
            case 10:
                final TrayItem trayItem = (TrayItem) value;
                statement.bindString(1, trayItem.trayItemId);
                statement.bindLong(2, trayItem.trayItemIndex);
                AppHelpers.bindOptionalLong(statement, trayItem.expiresAt, 3);
                statement.bindString(4, trayItem.json);
                return;
            case 11:
                // ItemParams2 fields fill wearables_contacts_table in column order. The two ranks
                // and the two profile picture times are longs, and the three flags become 1 or 0.
                final ItemParams2 wearablesContactsTableView = (ItemParams2) value;
                statement.bindString(1, wearablesContactsTableView.contactId);
                statement.bindString(2, wearablesContactsTableView.contactName);
                statement.bindLong(3, (long) (wearablesContactsTableView.isGroup ? 1 : 0));
                statement.bindLong(4, (long) (wearablesContactsTableView.isE2ee ? 1 : 0));
                statement.bindString(5, wearablesContactsTableView.igHandle);
                statement.bindString(6, wearablesContactsTableView.nickname);
                statement.bindString(7, wearablesContactsTableView.profilePicture);
                statement.bindLong(8, wearablesContactsTableView.callRank);
                statement.bindLong(9, wearablesContactsTableView.msgRank);
                statement.bindLong(10, wearablesContactsTableView.profilePicUriExpirationTime);
                statement.bindLong(11, wearablesContactsTableView.profilePicUpdateTime);
                statement.bindLong(12, (long) (wearablesContactsTableView.isFavorite ? 1 : 0));
                return;
            case 12:
                // The three score columns are bound with bindDouble and data is bound as a blob;
                // every other column is a string or a long.
                final ClipPayload mediaCache = (ClipPayload) value;
                statement.bindString(1, mediaCache.id);
                statement.bindString(2, mediaCache.type);
                statement.bindBlob(3, mediaCache.data);
                statement.bindLong(4, mediaCache.storedTime);
                statement.bindDouble(5, mediaCache.csrCacheScore);
                statement.bindDouble(6, mediaCache.topRankCsrCacheScore);
                statement.bindLong(7, mediaCache.rankedAtMs);
                statement.bindLong(8, mediaCache.deliveredAtMs);
                statement.bindDouble(9, mediaCache.blendingCsrCacheScore);
                statement.bindLong(10, mediaCache.csrChannelType);
                return;
            case 13:
                final Suggestion suggestion = (Suggestion) value;
                statement.bindString(1, suggestion.suggestionId);
                statement.bindString(2, suggestion.title);
                statement.bindString(3, suggestion.subtitle);
                statement.bindString(4, suggestion.concept);
                statement.bindLong(5, suggestion.startTime);
                statement.bindLong(6, suggestion.endTime);
                statement.bindString(7, suggestion.suggestionMode);
                // trip is a nullable Boolean, so it is mapped in two steps: null stays null and
                // becomes SQL NULL, true gives 1 and false gives 0.
                final Boolean trip = suggestion.trip;
                Integer tripFlag;
                if (trip == null) {
                    tripFlag = null;
                } else {
                    tripFlag = trip ? 1 : 0;
                }
                if (tripFlag == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, tripFlag);
                }
                MediaHelpers.bindOptionalString(statement, suggestion.location, 9);
                // expiration is a boxed Long; checking for null first keeps an absent value from
                // being unboxed into bindLong.
                final Long expiration = suggestion.expiration;
                if (expiration == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, expiration);
                }
                return;
            case 14:
                final ModuleSession moduleSession = (ModuleSession) value;
                // SessionBindings.bindModuleSession fills the leading placeholders and receives
                // sessionId as its own argument; this branch binds only placeholder 7.
                SessionBindings.bindModuleSession(statement, moduleSession, moduleSession.sessionId);
                statement.bindLong(7, moduleSession.vpvdImpressions);
                return;
            case 18:
                throw LayoutInflaterUtils.unsupportedOperation("getId");
            case 19:
                final UseCaseTestRow useCaseTestRow = (UseCaseTestRow) value;
                // id goes into the nullif(?, 0) slot, so an id of 0 is stored as NULL.
                statement.bindLong(1, useCaseTestRow.id);
                statement.bindString(2, useCaseTestRow.useCaseId);
                statement.bindString(3, useCaseTestRow.version);
                statement.bindLong(4, useCaseTestRow.cacheTtlMilliseconds);
                statement.bindLong(5, useCaseTestRow.lastUpdatedTimestamp);

                // The features list must be non-null because it is stored as one text column.
                final List features = useCaseTestRow.features;
                Preconditions.requireNonNull(features);
                final JsonSerializer2 defaultJsonSerializer = JsonSerializer2.DEFAULT;
                final LazyValue3[] childSerializers = Feature.childSerializers;
                final FeatureSerializer featureSerializer = FeatureSerializer.INSTANCE;


                // The default JSON serializer writes the whole list, with the per-element
                // FeatureSerializer wrapped in an ElementListSerializer, so the column holds the
                // serialized list as a single string.
                final String serialize = defaultJsonSerializer.serialize(features, new ElementListSerializer(featureSerializer));

                statement.bindString(6, serialize);
                return;
            case 20:
                final QuickSnapMediaRow quickSnapMediaRow = (QuickSnapMediaRow) value;
                statement.bindString(1, quickSnapMediaRow.mediaId);
                statement.bindLong(2, quickSnapMediaRow.mediaIndex);
                statement.bindLong(3, quickSnapMediaRow.expiresAt);
                statement.bindString(4, quickSnapMediaRow.json);
                return;
            case 21:
                // IntStringHolder2 supplies count as the id column and label as the json column of
                // quick_snap_response_meta.
                final IntStringHolder2 quickSnapResponseMeta = (IntStringHolder2) value;
                statement.bindLong(1, quickSnapResponseMeta.count);
                statement.bindString(2, quickSnapResponseMeta.label);
                return;
            case 22:
                final ScreenTimeSync screenTimeSync = (ScreenTimeSync) value;
                statement.bindLong(1, screenTimeSync.id);
                statement.bindLong(2, screenTimeSync.lastSyncTime);
                // tiaLastIntervalEnd is boxed; when present it is unboxed into bindLong, and when
                // absent it becomes SQL NULL.
                if (screenTimeSync.tiaLastIntervalEnd == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, screenTimeSync.tiaLastIntervalEnd);
                }
                return;
            case 23:
                final AdsCacheEntry adsCacheEntry = (AdsCacheEntry) value;
                statement.bindString(1, adsCacheEntry.surface);
                statement.bindBlob(2, adsCacheEntry.data);
                statement.bindLong(3, adsCacheEntry.storedTime);
                statement.bindString(4, adsCacheEntry.columnInventorySource);
                statement.bindLong(5, (long) (adsCacheEntry.columnSeen ? 1 : 0));
                // columnSeenStateId is the only field this branch checks for null before binding.
                if (adsCacheEntry.columnSeenStateId == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, adsCacheEntry.columnSeenStateId);
                }
                return;
            case 24:
                final ReminderRecord reminderRecord = (ReminderRecord) value;
                statement.bindString(1, reminderRecord.reminderId);
                statement.bindString(2, reminderRecord.dayString);
                statement.bindLong(3, reminderRecord.dayMillis);
                statement.bindString(4, reminderRecord.eventsJson);
                return;
            case 25:
                // A DraftRecord fills screen_time_v3_intervals by position. Metadata and the start
                // and end events are longs; the tag, the two modules and the time epoch id are
                // strings; isOpen and isSynced become 1 or 0.
                final DraftRecord draftRecord = (DraftRecord) value;
                statement.bindString(1, draftRecord.tag);
                statement.bindLong(2, draftRecord.startWalltimeMillis);
                statement.bindLong(3, draftRecord.endWalltimeMillis);
                statement.bindLong(4, draftRecord.durationMillis);
                statement.bindLong(5, draftRecord.startEvent);
                statement.bindLong(6, draftRecord.endEvent);
                statement.bindString(7, draftRecord.startModule);
                statement.bindString(8, draftRecord.endModule);
                statement.bindLong(9, draftRecord.timezoneOffsetMinutes);
                statement.bindLong(10, draftRecord.metadata);
                statement.bindLong(11, (long) (draftRecord.isOpen ? 1 : 0));
                statement.bindLong(12, (long) (draftRecord.isSynced ? 1 : 0));
                statement.bindString(13, draftRecord.timeEpochId);
                return;
            case 26:
                // mediaIds is bound as a single string and data as a blob.
                final UserReelMedia userReelMedia = (UserReelMedia) value;
                statement.bindString(1, userReelMedia.id);
                statement.bindString(2, userReelMedia.mediaIds);
                statement.bindBlob(3, userReelMedia.data);
                statement.bindLong(4, userReelMedia.storedTime);
                statement.bindLong(5, userReelMedia.expireTime);
                return;
            default:
                // In the default branch, used by every caseId without its own case, a CacheEntry3
                // fills the media table by position. namespace goes to id, tag to type, timestamp
                // to cached_time_s and contentType to sort_key, weight goes as a double to
                // sort_score, and so on through payload, which becomes the data blob.
                final CacheEntry3 cacheEntry3 = (CacheEntry3) value;
                statement.bindString(1, cacheEntry3.namespace);
                statement.bindString(2, cacheEntry3.tag);
                statement.bindLong(3, cacheEntry3.timestamp);
                statement.bindString(4, cacheEntry3.contentType);
                statement.bindDouble(5, cacheEntry3.weight);
                statement.bindLong(6, cacheEntry3.expiresAt);
                statement.bindLong(7, cacheEntry3.version);
                statement.bindLong(8, (long) (cacheEntry3.compressed ? 1 : 0));
                statement.bindBlob(9, cacheEntry3.payload);
                // checksum is bound to product_metadata and becomes SQL NULL when it is null.
                if (cacheEntry3.checksum == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, cacheEntry3.checksum);
                }
                return;
        }
    }
}
