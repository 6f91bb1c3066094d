/*
 * Writes one row as an upsert. It first looks up the row's _id by matching key columns. It then
 * runs a cached INSERT when no row matched, or a cached UPDATE of that _id when one did. Key
 * values are taken from the values array through fieldNumbers and converted to strings. The lookup
 * query depends on which keys are null, so it is cached per null pattern, while the insert and
 * update statements are cached once per database and schema. All cache access, and the final bind
 * and execute, happen under the schema object's lock. A successful write bumps the feed holder
 * counter when one exists.
 */
package app.ui;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.SparseArray;

import java.util.AbstractCollection;

public final class SqliteUpsertCommand extends GeneratedMessageBase {
    public SqliteUpsertCommand(final FeedHolder defaultInstance, final CacheHolder7 cacheHolder7, final DatabaseProvider fieldFactory, final Object[] array) {
        super(defaultInstance, cacheHolder7, fieldFactory, array);
    }

    @Override
    public final void execute() {
        final DatabaseProvider fieldFactory = this.fieldFactory;
        final SQLiteDatabase writableDatabase = fieldFactory.getWritableDatabase();
        // The key count comes from fieldNames, but the query later walks cachedSchema.keys; the
        // two must have the same length and order, or keyValues is indexed past its end or matched
        // against the wrong column.
        final int length = this.fieldNames.length;
        final String[] keyValues = new String[length];
        final Object[] values = this.values;
        final int[] fieldNumbers = this.fieldNumbers;
        for (int i = 0; i < length; ++i) {
            // fieldNumbers[i] is the index into values of key i. For example, fieldNumbers {2, 0}
            // makes key 0 the string form of values[2] and key 1 the string form of values[0].
            keyValues[i] = CommonUtils.toStringOrNull(values[fieldNumbers[i]]);
        }
        final DatabaseCache cachedSchema = this.cachedSchema;
        long rowId;
        // With no key fields the lookup is skipped and rowId stays -1, so every call inserts.
        if (length > 0) {
            String query;
            synchronized (cachedSchema) {
                Preconditions.checkIndex(writableDatabase, 0);
                final StatementCache forDatabase = DatabaseCache.forDatabase(writableDatabase, cachedSchema);
                // One bit per key whose value is null; each combination needs its own query.
                int nullMask = 0;
                for (int j = 0; j < length; ++j) {
                    if (keyValues[j] == null) {
                        // Example: with three keys where only key 1 is null, the mask is 0b010 =
                        // 2. Java masks int shift distances to five bits, so with more than 32
                        // keys, different null patterns would share a mask and a cached query.
                        nullMask |= 1 << j;
                    }
                }
                final SparseArray queryCache = forDatabase.queryCache;
                query = (String) queryCache.get(nullMask);
                if (query == null) {
                    final String dbName = cachedSchema.dbName;
                    final String[] keys = cachedSchema.keys;
                    if (keys == null) {
                        // A null key list throws the view helper's error, since the lookup cannot
                        // be built without key column names.
                        throw ViewUtils.missingColumnsError();
                    }
                    Preconditions.checkIndex(dbName, 0);
                    final StringBuilder stringBuilderWithCapacity = ObjectHelpers.newStringBuilderWithCapacity();
                    stringBuilderWithCapacity.append("SELECT _id FROM ");
                    stringBuilderWithCapacity.append(dbName);
                    stringBuilderWithCapacity.append(" WHERE ");
                    // A null key gets IS NULL because in SQL NULL = ? never matches; such keys get
                    // no placeholder, which is why they are left out of the argument list below.
                    for (int k = 0, keyCount = keys.length; k < keyCount; ++k) {
                        if (k > 0) {
                            stringBuilderWithCapacity.append(" AND ");
                        }
                        stringBuilderWithCapacity.append(keys[k]);
                        String condition;
                        if (keyValues[k] == null) {
                            condition = " IS NULL";
                        }
                        else {
                            condition = "=?";
                        }
                        stringBuilderWithCapacity.append(condition);
                    }
                    // Example: table t with keys a and b, with b null, yields SELECT _id FROM t
                    // WHERE a=? AND b IS NULL LIMIT 1, cached under mask 2.
                    query = CollectionUtils4.appendSuffix(" LIMIT 1", stringBuilderWithCapacity);
                    queryCache.put(nullMask, query);
                }
            }
            final AbstractCollection argList = ImageUrlFactory.createArgList(length);
            // Only non-null key values are added, in key order, so the arguments line up one to
            // one with the =? placeholders built above.
            for (int l = 0; l < length; ++l) {
                final String keyValue = keyValues[l];
                if (keyValue != null) {
                    argList.add(keyValue);
                }
            }
            final Cursor cursor = writableDatabase.rawQuery(query, (String[]) argList.toArray(new String[0]));
            rowId = -1L;
            Preconditions.checkIndex(cursor, 0);
            try {
                final int columnCount = cursor.getColumnCount();
                // More than one column means the query did not return just _id; the throw still
                // passes through the finally block, which closes the cursor.
                if (columnCount > 1) {
                    throw ModelHelpers.newIllegalArgument("Expected 1 column, got ", columnCount);
                }
                // An empty result leaves rowId at -1, which selects the insert path.
                if (cursor.moveToFirst()) {
                    rowId = cursor.getLong(0);
                }
            }
            finally {
                cursor.close();
            }
        }
        else {
            rowId = -1L;
        }
        boolean insert;
        SQLiteStatement statement;
        // -1 is the value set on every path that found no match, so it is what switches from
        // UPDATE to INSERT.
        if (rowId == -1L) {
            insert = true;
            final SQLiteDatabase sqLiteDatabase = fieldFactory.getWritableDatabase();
            synchronized (cachedSchema) {
                Preconditions.checkIndex(sqLiteDatabase, 0);
                final StatementCache forDatabase = DatabaseCache.forDatabase(sqLiteDatabase, cachedSchema);
                statement = forDatabase.insertStatement;
                if (statement == null) {
                    // Example: table t with columns a and b compiles INSERT INTO t(a,b) VALUES
                    // (?,?), kept in the insert slot for this database and schema.
                    final StringBuilder stringBuilderWithCapacity = ObjectHelpers.newStringBuilderWithCapacity();
                    stringBuilderWithCapacity.append("INSERT");
                    stringBuilderWithCapacity.append(" INTO ");
                    stringBuilderWithCapacity.append(cachedSchema.dbName);
                    stringBuilderWithCapacity.append('(');
                    final String[] columns = cachedSchema.columns;
                    final int columnCount = columns.length;
                    for (int n = 0; n < columnCount; ++n) {
                        String separator;
                        if (n > 0) {
                            separator = ",";
                        }
                        else {
                            separator = "";
                        }
                        stringBuilderWithCapacity.append(separator);
                        stringBuilderWithCapacity.append(columns[n]);
                    }
                    stringBuilderWithCapacity.append(')');
                    stringBuilderWithCapacity.append(" VALUES (");
                    for (int n = 0; n < columnCount; ++n) {
                        String placeholder;
                        if (n > 0) {
                            placeholder = ",?";
                        }
                        else {
                            placeholder = "?";
                        }
                        stringBuilderWithCapacity.append(placeholder);
                    }
                    statement = sqLiteDatabase.compileStatement(ErrorFactory.appendCharAndGet(stringBuilderWithCapacity, ')'));
                    forDatabase.insertStatement = statement;
                }
                Preconditions.checkNotNull(statement);
            }
        }
        else {
            insert = false;
            final SQLiteDatabase sqLiteDatabase = fieldFactory.getWritableDatabase();
            synchronized (cachedSchema) {
                Preconditions.checkIndex(sqLiteDatabase, 0);
                final StatementCache forDatabase = DatabaseCache.forDatabase(sqLiteDatabase, cachedSchema);
                statement = forDatabase.updateStatement;
                if (statement == null) {
                    // Example: table t with columns a and b compiles UPDATE t SET a=?,b=? WHERE
                    // _id=?, so the _id placeholder is number columns + 1.
                    final StringBuilder stringBuilderWithCapacity = ObjectHelpers.newStringBuilderWithCapacity();
                    stringBuilderWithCapacity.append("UPDATE ");
                    stringBuilderWithCapacity.append(cachedSchema.dbName);
                    stringBuilderWithCapacity.append(" SET ");
                    final String[] columns = cachedSchema.columns;
                    for (int n = 0, columnCount = columns.length; n < columnCount; ++n) {
                        String separator;
                        if (n > 0) {
                            separator = ",";
                        }
                        else {
                            separator = "";
                        }
                        stringBuilderWithCapacity.append(separator);
                        stringBuilderWithCapacity.append(columns[n]);
                        stringBuilderWithCapacity.append("=?");
                    }
                    statement = sqLiteDatabase.compileStatement(CollectionUtils4.appendSuffix("=?", stringBuilderWithCapacity.append(" WHERE ").append("_id")));
                    forDatabase.updateStatement = statement;
                }
                Preconditions.checkNotNull(statement);
            }
        }
        // Holding the schema lock across binding, execution and clearing keeps other upserts on
        // this schema from mixing their bindings on the shared cached statement.
        synchronized (cachedSchema) {
            // The id slot at updateColumns.length + 1 matches the WHERE placeholder only when
            // updateColumns has as many entries as the schema's columns, and values fills exactly
            // positions 1 through that count.
            if (!insert) {
                // The row id is bound after all column values.
                statement.bindLong(this.updateColumns.length + 1, rowId);
            }
            for (int i = 0, valueCount = values.length; i < valueCount; ++i) {
                DatabaseUtils.bindObjectToProgram(statement, i + 1, values[i]);
            }
            try {
                int token;
                // Insert and update use different statement calls, and each branch marks its own
                // trace token before running.
                if (insert) {
                    DatabaseTransactionHelper.markTrace(-2038690264);
                    statement.executeInsert();
                    // The token is chosen per branch and marked after execution, so the trace
                    // records which path finished.
                    token = 123914462;
                }
                else {
                    DatabaseTransactionHelper.markTrace(1426615759);
                    statement.execute();
                    token = 1848906915;
                }
                DatabaseTransactionHelper.markTrace(token);
                final FeedHolder feedHolder = this.defaultInstance;
                // This runs only after the insert or update returns; a thrown SQL error skips the
                // count but still clears the bindings.
                if (feedHolder != null) {
                    ++feedHolder.feed.stats.count;
                }
            }
            finally {
                statement.clearBindings();
            }
        }
    }
}
