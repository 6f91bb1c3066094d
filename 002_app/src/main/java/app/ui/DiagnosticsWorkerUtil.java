/*
 * For each work record, looks the record up by its key, then joins the names and the tags stored
 * for its id into comma-separated strings with "..." as the truncation mark. Each query runs
 * through DBUtil A03 on the matching source's database.
 */
package app.ui;

import androidx.room.util.DBUtil__DBUtil_androidKt;

import java.util.List;

public abstract class DiagnosticsWorkerUtil {
    static {
        // Class loading requires a non-null reporter tag for this worker.
        Preconditions.checkNotNullExpression(ErrorReporter4.tagFor("DiagnosticsWrkr"));
    }

    public static final void insertDiagnostics(WorkRecordDao workRecordDao, WorkNameSource nameSource, WorkTagSource tagSource, List list) {
        for (WorkRecord record : (List<WorkRecord>) list) {
            workRecordDao.findByKey(WorkRecordKeys.keyOf(record));
            String str = record.id;
            ListUtils4.joinToString(",", "", "", "...", (Iterable) DBUtil__DBUtil_androidKt.A03(((WorkNameSourceImpl) nameSource).database, new DaoQueryFunction2(str, 1)), null, -1);
            ListUtils4.joinToString(",", "", "", "...", (Iterable) DBUtil__DBUtil_androidKt.A03(((WorkTagSourceImpl) tagSource).database, new IndexedLambda(str, 14)), null, -1);
        }
    }
}
