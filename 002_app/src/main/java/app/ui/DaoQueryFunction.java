/*
 * Wraps a query against an MdcDatabase as a one-argument function. The constructor captures the
 * database and five arrays of definitions and rows. invoke casts its argument to a Continuation,
 * forwards everything to MDCoreDao.runQuery, and returns that call's result unchanged.
 */
package app.ui;

import com.meta.mdcore.persistence.database.MDCoreDao;

import kotlin.jvm.functions.Function1;

public final class DaoQueryFunction implements Function1 {
    public final MdcDatabase database;
    public final ColumnDef[] columns;
    public final IndexDef[] indexes;
    public final FieldDef[] fieldDefs;
    public final MessageRow[] messageRows;
    public final ThreadRow[] threadRows;

    /**
     * The arrays are stored by reference, so changes the caller makes to them before invoke runs
     * are seen by the query.
     */
    public DaoQueryFunction(MdcDatabase mdcDatabase, ColumnDef[] columnDefs, IndexDef[] indexDefs, FieldDef[] fields, MessageRow[] messages, ThreadRow[] threads) {
        this.database = mdcDatabase;
        this.columns = columnDefs;
        this.indexes = indexDefs;
        this.threadRows = threads;
        this.messageRows = messages;
        this.fieldDefs = fields;
    }

    @Override
    public final Object invoke(Object continuation) {
        MdcDatabase mdcDatabase = this.database;
        ColumnDef[] columnDefs = this.columns;
        IndexDef[] indexDefs = this.indexes;
        ThreadRow[] threads = this.threadRows;
        MessageRow[] messages = this.messageRows;
        FieldDef[] fields = this.fieldDefs;
        // runQuery takes the last three arrays in a different order from the constructor: fields,
        // then messages, then threads.
        return MDCoreDao.runQuery(mdcDatabase, ((Continuation)continuation), columnDefs, indexDefs, fields, messages, threads);
    }
}
