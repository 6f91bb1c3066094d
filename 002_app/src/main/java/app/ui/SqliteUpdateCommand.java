/*
 * Runs a parameterized UPDATE against the writable database, compiling the statement once per
 * database and schema and reusing it afterwards. Under the schema's lock it takes the cached
 * statement. If there is none, it compiles the prebuilt SQL string, or else one assembled from the
 * schema's name and columns. The values are then bound by position and executed, and the bindings
 * are cleared even when execution throws. A successful run bumps a counter on the feed holder when
 * one is present.
 */
package app.ui;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public final class SqliteUpdateCommand extends GeneratedMessageBase {
    public SqliteUpdateCommand(final FeedHolder defaultInstance, final CacheHolder7 cacheHolder7, final DatabaseProvider fieldFactory, final Object[] values) {
        super(defaultInstance, cacheHolder7, fieldFactory, values);
    }

    @Override
    public final void execute() {
        final SQLiteDatabase writableDatabase = this.fieldFactory.getWritableDatabase();
        final DatabaseCache cachedSchema = this.cachedSchema;
        String sql = this.packedString;
        SQLiteStatement compileStatement;
        // Locking the schema object guards the per-database statement slot, so concurrent callers
        // on this schema do not each compile and store their own statement.
        synchronized (cachedSchema) {
            Preconditions.requireNonNull(writableDatabase);
            final StatementCache forDatabase = DatabaseCache.forDatabase(writableDatabase, cachedSchema);
            compileStatement = forDatabase.updateDeleteStatement;
            if (compileStatement == null) {
                if (sql == null) {
                    final String dbName = cachedSchema.dbName;
                    final String[] columns = cachedSchema.columns;
                    final String tableName = cachedSchema.tableName;
                    // With dbName t and columns a and b, the text so far is UPDATE t SET a=?,b=?;
                    // the WHERE part then appends the schema's tableName field as it stands.
                    final StringBuilder stringBuilderWith = CollectionUtils4.newStringBuilderWith("UPDATE ", dbName);
                    stringBuilderWith.append(" SET ");
                    for (int i = 0, length = columns.length; i < length; ++i) {
                        String separator;
                        if (i > 0) {
                            separator = ",";
                        }
                        else {
                            separator = "";
                        }
                        stringBuilderWith.append(separator);
                        stringBuilderWith.append(columns[i]);
                        stringBuilderWith.append("=?");
                    }
                    sql = CommonUtils.appendTwo(" WHERE ", tableName, stringBuilderWith);
                }
                compileStatement = writableDatabase.compileStatement(sql);
                forDatabase.updateDeleteStatement = compileStatement;
            }
            Preconditions.checkNotNull(compileStatement);
        }
        final Object[] values = this.values;
        // Placeholders are one-based, so value j binds to parameter j + 1, and the values array
        // must follow the placeholder order of the compiled SQL.
        for (int length = values.length, j = 0; j < length; ++j) {
            DatabaseUtils.bindObjectToProgram(compileStatement, j + 1, values[j]);
        }
        try {
            DatabaseTransactionHelper.markTrace(-388991716);
            compileStatement.executeUpdateDelete();
            DatabaseTransactionHelper.markTrace(-741309014);
            final FeedHolder feedHolder = this.defaultInstance;
            if (feedHolder != null) {
                // This is reached only when the update returns without throwing, and the count
                // goes up by one whatever number of rows changed.
                ++feedHolder.feed.stats.count;
            }
        }
        finally {
            // Clearing the bindings leaves the shared cached statement empty for the next caller,
            // even after a failure.
            compileStatement.clearBindings();
        }
    }
}
