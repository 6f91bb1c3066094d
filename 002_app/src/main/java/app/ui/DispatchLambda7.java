/*
 * Bundles many small database and list callbacks behind one Function1. Each instance stores an
 * integer kind, a target and a payload, and invoke switches on kind to run one body against its
 * argument. Most bodies cast the argument to a Database3 connection and hand the payload, either
 * one entity or an Iterable, to a writer, inserter or updater held by the target. A few bodies
 * instead take a continuation, a resolve scope or a boxed list index as the argument, so the
 * caller must pass the argument type that matches the kind it built. runInTransaction builds an
 * instance and hands it to A06, and case 35 uses it to schedule case 36.
 */
package app.ui;

import android.database.SQLException;

import androidx.room.util.DBUtil__DBUtil_androidKt;

import com.dalnera.ar.core.effectcollection.persistence.room.EffectCollectionDao;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Several lambda bodies merged into one class; kind selects the body to run.
public final class DispatchLambda7 implements ActionTask9, Function1 {
    /**
     * kind picks the switch case in invoke. target is usually the object whose adapter does the
     * work, and payload is the entity, collection or function it acts on. All three are final, so
     * one instance always runs the same body on the same data.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Parameters come in the order kind, payload, target, which differs from the field order and
     * from runInTransaction (payload, target, kind). Swapping payload and target still compiles
     * but fails with a ClassCastException when invoke casts them.
     */
    @NeverInline
    public DispatchLambda7(int kind, Object payload, Object target) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Wraps kind, payload and target in a new instance and passes it to A06 with database. Nothing
     * is returned, so whatever the chosen body produces is not seen by this caller.
     */
    public static void runInTransaction(Database1 database, Object payload, Object target, int kind) {
        DBUtil__DBUtil_androidKt.A06(database, new DispatchLambda7(kind, payload, target));
    }

    @Override
    public final Object invoke(Object argument) {
        // Each case casts target, payload and argument to the types it needs, so an instance built
        // with the wrong objects fails here with a ClassCastException rather than at construction.
        switch (kind) {
            case 0: {
                EntityWriter entityWriter = (EntityWriter) target;
                Object entity = payload;
                Database3 connection = (Database3) argument;
                Preconditions.checkNotNull(connection);
                entityWriter.binder.write(connection, entity);
                return Unit.INSTANCE;
            }
            case 1: {
                FilterRepository filterRepository = (FilterRepository) target;
                Object entity = payload;
                // Returns the value from store.insert, so unlike the cases that return
                // Unit.INSTANCE, the caller receives the insert result.
                return filterRepository.store.insert((Database3) argument, entity);
            }
            case 2: {
                TagWriter tagWriter = (TagWriter) target;
                Iterable iterable = (Iterable) payload;
                tagWriter.sink.writeAll((Database3) argument, iterable);
                return Unit.INSTANCE;
            }
            case 3: {
                CollectionStore store = (CollectionStore) target;
                Iterable iterable = (Iterable) payload;
                store.items.writeAll((Database3) argument, iterable);
                return Unit.INSTANCE;
            }
            case 4: {
                CollectionStore store = (CollectionStore) target;
                Object entity = payload;
                store.records.update((Database3) argument, entity);
                return Unit.INSTANCE;
            }
            case 5:
                // Here the argument is a CoroutineContinuation rather than a connection, and the
                // result of A00 is returned unchanged; cases 11 and 18 follow the same pattern.
                return EffectCollectionDao.A00((EffectCollectionDao) target, (EffectRow) payload, (CoroutineContinuation) argument);
            case 6: {
                CollectionStore store = (CollectionStore) target;
                Iterable iterable = (Iterable) payload;
                store.tags.writeAll((Database3) argument, iterable);
                return Unit.INSTANCE;
            }
            case 7: {
                CollectionStore store = (CollectionStore) target;
                Object entity = payload;
                store.primary.write((Database3) argument, entity);
                return Unit.INSTANCE;
            }
            case 8: {
                CollectionStore store = (CollectionStore) target;
                Object entity = payload;
                store.entries.update((Database3) argument, entity);
                return Unit.INSTANCE;
            }
            case 9: {
                ItemWriter itemWriter = (ItemWriter) target;
                Iterable iterable = (Iterable) payload;
                itemWriter.items.writeAll((Database3) argument, iterable);
                // This case returns null instead of Unit.INSTANCE, as do cases 26, 28, 30, 36, 39,
                // 41 and 43, so callers of these kinds get a null result.
                return null;
            }
            case 10: {
                // Upserts every item and returns the ids, -1 for items that were updated
                SyncTarget syncTarget = (SyncTarget) target;
                // The result has one entry per list element, in list order. For a list of three
                // where only the second row already exists, the ids come out as [id1, -1, id3].
                List list = (List) payload;
                Database3 connection = (Database3) argument;
                UpsertAdapter upserter = syncTarget.batchUpserter;
                Preconditions.checkConnection(connection);
                // The builder collects longs through CollectionOps.addLong, and ListBuilders.build
                // turns it into the returned list after the loop.
                IdListBuilder ids = CollectionFactory.createListBuilder();
                for (Object entity : list) {
                    try {
                        // Each entity is tried as an insert first. On SQLException,
                        // checkUniqueness sees the exception before the update adapter writes the
                        // same entity, and -1 is recorded in place of an id.
                        CollectionOps.addLong(ids, upserter.insertAdapter.insert(connection, entity));
                    } catch (SQLException e) {
                        UpsertAdapter.checkUniqueness(e);
                        upserter.updateAdapter.update(connection, entity);
                        CollectionOps.addLong(ids, -1L);
                    }
                }
                return ListBuilders.build(ids);
            }
            case 11:
                return SyncTargetBatches.insertBatch((SyncTarget) target, (ItemBatch) payload, (CoroutineContinuation) argument);
            case 12: {
                SyncTarget syncTarget = (SyncTarget) target;
                Object entity = payload;
                Database3 connection = (Database3) argument;
                // Handles a single entity through mainUpserter. The boxed long returned is the
                // insert id, or -1 when the update path ran.
                UpsertAdapter upserter = syncTarget.mainUpserter;
                Preconditions.checkConnection(connection);
                long id;
                // Insert, falling back to an update when the row already exists
                try {
                    id = upserter.insertAdapter.insert(connection, entity);
                } catch (SQLException e) {
                    UpsertAdapter.checkUniqueness(e);
                    upserter.updateAdapter.update(connection, entity);
                    id = -1L;
                }
                return id;
            }
            case 13: {
                SyncTarget syncTarget = (SyncTarget) target;
                Object entity = payload;
                Database3 connection = (Database3) argument;
                // Same as case 12 except that it uses altUpserter, so any change to the upsert
                // steps has to be made in both cases.
                UpsertAdapter upserter = syncTarget.altUpserter;
                Preconditions.checkConnection(connection);
                long id;
                try {
                    id = upserter.insertAdapter.insert(connection, entity);
                } catch (SQLException e) {
                    UpsertAdapter.checkUniqueness(e);
                    upserter.updateAdapter.update(connection, entity);
                    id = -1L;
                }
                return id;
            }
            case 14: {
                DraftQuery draftQuery = (DraftQuery) payload;
                // EXISTS yields exactly one row holding 0 or 1. The step check only guards against
                // no row, and the column read decides the answer.
                Statement statement = ((Database3) argument).compileStatement("SELECT EXISTS(SELECT 1 FROM drafts WHERE clips_creation_type = ?)");
                try {
                    Preconditions.checkParameter(draftQuery, 0);
                    // Bind parameter indexes start at 1, while the column index given to readLong
                    // starts at 0.
                    statement.bind(1, draftQuery.clipsCreationType);
                    if (!statement.step()) {
                        return Boolean.valueOf(false);
                    }
                    long value = StatementReader.readLong(statement, 0);
                    return Boolean.valueOf(value != 0);
                } finally {
                    statement.close();
                }
            }
            case 15: {
                RecordMapper recordMapper = (RecordMapper) target;
                Object entity = payload;
                return recordMapper.inserter.insert((Database3) argument, entity);
            }
            case 17: {
                RowsWriter rowsWriter = (RowsWriter) target;
                Iterable iterable = (Iterable) payload;
                rowsWriter.writer.writeAll((Database3) argument, iterable);
                return Unit.INSTANCE;
            }
            case 18:
                return EffectQueries.insertList((EffectDao) target, (List) payload, (CoroutineContinuation) argument);
            case 19: {
                EffectDao effectDao = (EffectDao) target;
                Collection collection = (Collection) payload;
                // The whole collection goes to a single insertAndReturnIds call, and its result is
                // returned as it is.
                return effectDao.inserter.insertAndReturnIds((Database3) argument, collection);
            }
            case 20: {
                EntityWriterHolder entityWriterHolder = (EntityWriterHolder) target;
                Iterable iterable = (Iterable) payload;
                entityWriterHolder.writer.writeAll((Database3) argument, iterable);
                return Unit.INSTANCE;
            }
            case 21: {
                Resolver resolver = (Resolver) target;
                // The roles are swapped here. The payload is the Database3, and the argument is a
                // ResolveScope, which resolve receives together with that connection and the
                // target.
                Database3 connection = (Database3) payload;
                Resolver.resolve((ResolveScope) argument, connection, resolver);
                return Unit.INSTANCE;
            }
            case 22: {
                Upserter upserter = (Upserter) target;
                Object entity = payload;
                // Cases 22 and 24 both insert through the target but use different adapters,
                // rowInserter and idInserter. Case 23 updates through updateHelper.
                return upserter.rowInserter.insert((Database3) argument, entity);
            }
            case 23: {
                Upserter upserter = (Upserter) target;
                Object entity = payload;
                upserter.updateHelper.update((Database3) argument, entity);
                return Unit.INSTANCE;
            }
            case 24: {
                Upserter upserter = (Upserter) target;
                Object entity = payload;
                return upserter.idInserter.insert((Database3) argument, entity);
            }
            case 25:
                // No connection is used in this case. The argument is ignored, and queryByIds
                // receives only the payload collection; cases 27 and 29 work the same way.
                return ((BatchWriter) target).queryByIds((Collection) payload);
            case 26: {
                BatchWriter batchWriter = (BatchWriter) target;
                Iterable iterable = (Iterable) payload;
                batchWriter.writer.writeAll((Database3) argument, iterable);
                return null;
            }
            case 27:
                return ((Saver) target).queryByIds((Collection) payload);
            case 28: {
                Saver saver = (Saver) target;
                Iterable iterable = (Iterable) payload;
                saver.writer.writeAll((Database3) argument, iterable);
                return null;
            }
            case 29:
                return ((IdListHolder) target).queryByIds((Collection) payload);
            case 30: {
                IdListHolder idListHolder = (IdListHolder) target;
                Iterable iterable = (Iterable) payload;
                idListHolder.writer.writeAll((Database3) argument, iterable);
                return null;
            }
            case 31: {
                EntryInserter entryInserter = (EntryInserter) target;
                Object entity = payload;
                return entryInserter.adapter.insert((Database3) argument, entity);
            }
            case 32: {
                EntryBatchWriter entryBatchWriter = (EntryBatchWriter) target;
                Iterable iterable = (Iterable) payload;
                entryBatchWriter.writer.writeAll((Database3) argument, iterable);
                return Unit.INSTANCE;
            }
            case 33: {
                EntrySaver entrySaver = (EntrySaver) target;
                Object entity = payload;
                entrySaver.writer.write((Database3) argument, entity);
                return Unit.INSTANCE;
            }
            case 34: {
                RecordSaver recordSaver = (RecordSaver) target;
                Object entity = payload;
                recordSaver.writer.write((Database3) argument, entity);
                return Unit.INSTANCE;
            }
            case 35: {
                FeedOwner feedOwner = (FeedOwner) target;
                Object entity = payload;
                // First hands the payload to A06 as a case-36 write on feedOwner.database, then
                // hands over FeedInit. The items are therefore passed to A06 before the feed
                // initialisation is.
                runInTransaction(feedOwner.database, entity, feedOwner, 36);
                // When there is no "FEED" entry, defaultFeedConfig is used instead, so feedConfig
                // is non-null when its index is read.
                FeedConfig feedConfig = (FeedConfig) FeedRegistry.feedConfigs.get("FEED");
                if (feedConfig == null) {
                    feedConfig = FeedRegistry.defaultFeedConfig;
                }
                DBUtil__DBUtil_androidKt.A06(feedOwner.database, new FeedInit(feedConfig.index));
                return Unit.INSTANCE;
            }
            case 36: {
                FeedOwner feedOwner = (FeedOwner) target;
                Iterable iterable = (Iterable) payload;
                feedOwner.writer.writeAll((Database3) argument, iterable);
                return null;
            }
            case 38: {
                // The argument is a boxed int used as an index into the target list, and the
                // payload function maps that element. An index out of range throws from List.get.
                int index = Unboxing.toInt(argument);
                return ((Function1) payload).invoke(((List) target).get(index));
            }
            case 39: {
                TagStore tagStore = (TagStore) target;
                Iterable iterable = (Iterable) payload;
                tagStore.writer.writeAll((Database3) argument, iterable);
                return null;
            }
            case 40: {
                MediaDao mediaDao = (MediaDao) target;
                // Each record gets its own A06 call with a new SyncEntry, so three records mean
                // three separate calls rather than one batch. The same constant 1 is passed for
                // every entry.
                Iterator iterator = CollectionUtils.iteratorOf(payload);
                while (iterator.hasNext()) {
                    DraftRecord draftRecord = (DraftRecord) iterator.next();
                    String name = draftRecord.name;
                    long lastUsedMs = draftRecord.lastUsedMs;
                    String itemId = draftRecord.itemId;
                    DBUtil__DBUtil_androidKt.A06(mediaDao.db, new SyncEntry(lastUsedMs, name, 1, itemId));
                }
                return Unit.INSTANCE;
            }
            case 41: {
                MediaDao mediaDao = (MediaDao) target;
                Iterable iterable = (Iterable) payload;
                mediaDao.writer.writeAll((Database3) argument, iterable);
                return null;
            }
            case 42: {
                UpsertDao upsertDao = (UpsertDao) target;
                Object entity = payload;
                Database3 connection = (Database3) argument;
                UpsertAdapter upserter = upsertDao.upserter;
                Preconditions.checkConnection(connection);
                try {
                    // Unlike case 12, this uses write, which returns nothing, so this upsert
                    // reports no id whether the insert or the update path ran.
                    upserter.insertAdapter.write(connection, entity);
                } catch (SQLException e) {
                    UpsertAdapter.checkUniqueness(e);
                    upserter.updateAdapter.update(connection, entity);
                }
                return Unit.INSTANCE;
            }
            case 43: {
                ListWriter listWriter = (ListWriter) target;
                Iterable iterable = (Iterable) payload;
                listWriter.writer.writeAll((Database3) argument, iterable);
                return null;
            }
            default: {
                // Any kind without its own case, such as 16 or 37, ends up here. The body matches
                // case 38 except that the payload is cast to ItemMapper, so a Function1 payload
                // that is not an ItemMapper throws a ClassCastException.
                int index = Unboxing.toInt(argument);
                Function1 function = (Function1) payload;
                Object item = ((List) target).get(index);
                return ((ItemMapper) function).invoke(item);
            }
        }
    }
}
