/*
 * Makes a redacted copy of a user's media database for a bug report. It removes any earlier copy
 * next to the given file, snapshots the live database with VACUUM INTO, and then, in one
 * transaction on the copy, sets the data column of the media and xmas tables to empty blobs. The
 * live database is never updated. A file with no parent directory returns a failure result. A
 * missing source, an undeletable earlier copy or a caught Exception deletes the given file and
 * throws an IOException.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalnera.common.session.UserSession;

import java.io.File;

public final class MediaDatabaseCollector extends BugReportAttachmentProvider {
    /**
     * Shared instance. The class keeps no state of its own, so one object serves every call.
     */
    public static final MediaDatabaseCollector INSTANCE = new MediaDatabaseCollector(0);

    public MediaDatabaseCollector() {}

    public MediaDatabaseCollector(int i) {}

    @Override
    public final boolean isAltGateEnabled() {
        return false;
    }

    @Override
    public final String getCollectorName() {
        return "BarcelonaMediaDatabaseCollector";
    }

    @Override
    public final String getRedactedFileName() {
        return "media_database_redacted";
    }

    @Override
    public final String getFileExtension() {
        // Paired with getRedactedFileName this names media_database_redacted.bin, the name
        // hard-coded in writeDiagnostics, so keep them in step.
        return ".bin";
    }

    @Override
    public final MarkerBaseR writeDiagnostics(UserSession userSession, File file) {
        // These flags open the live database. The copy is always opened read-write.
        int openFlags = BooleanHelper.shouldEncrypt(userSession, file) ? 1 : 0;
        Context context = AppProvider.getContext();
        String dbName = StringUtils2.append("media_database_", userSession.userId);
        File parentDir = file.getParentFile();
        // A bare name like "dump.bin" has no parent directory. This returns a failure result
        // without throwing and without deleting the file.
        if (parentDir == null) {
            return new FailedResult3("Log file has no parent directory");
        }
        // When this database file is absent, result is set to null and the method finishes by
        // throwing.
        File sourceDb = context.getDatabasePath(dbName);
        File redactedFile;
        MarkerBaseR result;
        if (sourceDb.exists()) {
            redactedFile = BundleUtils2.newFile(parentDir, "media_database_redacted.bin");
            boolean staleFileKept = false;
            // An existing, non-empty target makes VACUUM INTO fail, so an earlier copy is removed
            // first. If the delete returns false or throws, the call fails.
            if (redactedFile.exists()) {
                try {
                    staleFileKept = !redactedFile.delete();
                } catch (Exception ex) {
                    ex.getMessage();
                    staleFileKept = true;
                }
            }
            if (staleFileKept) {
                result = null;
            } else {
                try {
                    // shouldEncrypt true gives 1, SQLiteDatabase.OPEN_READONLY; false gives 0,
                    // OPEN_READWRITE. Either mode is enough for VACUUM INTO, which only reads.
                    SQLiteDatabase sourceDbObj = SQLiteDatabase.openDatabase(sourceDb.getAbsolutePath(), null, openFlags);
                    // Copy the live database, then blank the data columns in the copy only.
                    try {
                        String vacuumSql = StringUtils2.concat("VACUUM INTO '", redactedFile.getAbsolutePath(), "'");
                        DatabaseTransactionHelper.traceMark(804240829);
                        // Writes a compacted snapshot of the whole source database to the target
                        // path.
                        sourceDbObj.execSQL(vacuumSql);
                        DatabaseTransactionHelper.traceMark(-1243714986);
                    } catch (Throwable t) {
                        ResourceUtils.closeWithCause(sourceDbObj, t);
                        throw t;
                    }

                    // Closed before the copy is opened; every later step works on the copy alone.
                    sourceDbObj.close();

                    SQLiteDatabase redactedDbObj = SQLiteDatabase.openDatabase(redactedFile.getAbsolutePath(), null, SQLiteDatabase.OPEN_READWRITE);
                    try {
                        Cursor cursor = redactedDbObj.rawQuery("PRAGMA journal_mode = OFF", null);
                        try {
                            cursor.moveToFirst();
                        } catch (Throwable t) {
                            ResourceUtils.closeWithCause(cursor, t);
                            throw t;
                        }
                        cursor.close();

                        // Both UPDATEs share one transaction. If blanking xmas throws after media
                        // succeeded, success is never marked and the copy is sent for deletion.
                        DatabaseTransactionHelper.beginTransaction(redactedDbObj, 881942865);
                        try {
                            DatabaseTransactionHelper.traceMark(496750397);
                            // Sets every row's data to a zero-length blob. Rows and other columns
                            // stay, so counts are preserved.
                            redactedDbObj.execSQL("UPDATE media SET data = X''");
                            DatabaseTransactionHelper.traceMark(1733045767);

                            DatabaseTransactionHelper.traceMark(1162656759);
                            redactedDbObj.execSQL("UPDATE xmas SET data = X''");
                            DatabaseTransactionHelper.traceMark(1792110095);

                            redactedDbObj.setTransactionSuccessful();
                        } catch (Throwable t) {
                            // Ends the transaction unmarked and lets the error reach the outer
                            // catch, which closes the connection.
                            DatabaseTransactionHelper.endTransaction(redactedDbObj, -1477902523);
                            throw t;
                        }
                        DatabaseTransactionHelper.endTransaction(redactedDbObj, -825989686);
                    } catch (Throwable t) {
                        ResourceUtils.closeWithCause(redactedDbObj, t);
                        throw t;
                    }
                    redactedDbObj.close();

                    result = SuccessResult5.INSTANCE;
                } catch (Exception ex) {
                    // Any Exception from opening, copying or updating ends up here. The copy may
                    // still contain data that was not blanked, so it goes to
                    // EntryValues.deleteFile, and a failure there is only logged.
                    ex.getMessage();
                    try {
                        EntryValues.deleteFile(redactedFile);
                    } catch (Exception deleteEx) {
                        EntryValues.logFailure(deleteEx);
                    }
                    result = null;
                } catch (Throwable t) {
                    // Throwables that are not Exceptions get the same cleanup and are rethrown as
                    // they are.
                    try {
                        EntryValues.deleteFile(redactedFile);
                    } catch (Exception deleteEx) {
                        EntryValues.logFailure(deleteEx);
                    }
                    throw t;
                }
            }
        } else {
            result = null;
        }
        if (result != null) {
            return result;
        }
        // Runs for every null result: the given file is deleted before the IOException is thrown.
        file.delete();
        throw rethrow(BundleUtils2.newIOException("Failed to copy and redact media database."));
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast cannot fail. T becomes RuntimeException at the call site, so the
        // compiler accepts the checked exception.
        throw (T) thrown;
    }
}
