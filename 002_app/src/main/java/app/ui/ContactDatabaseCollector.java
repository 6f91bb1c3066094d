/*
 * Builds a redacted copy of one user's contact database for a bug report. It resolves the per-user
 * database, removes any earlier copy beside the given file, copies the live database with VACUUM
 * INTO, and then empties the data column of the contacts table in the copy only. A file with no
 * parent directory gives a returned failure result. A missing source, an undeletable earlier copy
 * or a caught Exception deletes the given file and throws an IOException. Other throwables
 * propagate unchanged once the copy has been passed for deletion.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalnera.common.session.UserSession;

import java.io.File;

public final class ContactDatabaseCollector extends BugReportAttachmentProvider {
    /**
     * Shared instance. The class keeps no instance fields, so one object can serve every call.
     */
    public static final ContactDatabaseCollector INSTANCE = new ContactDatabaseCollector(0);

    public ContactDatabaseCollector() {}

    public ContactDatabaseCollector(int i) {}

    @Override
    public final boolean isAltGateEnabled() {
        return false;
    }

    @Override
    public final String getCollectorName() {
        return "BarcelonaContactDatabaseCollector";
    }

    @Override
    public final String getRedactedFileName() {
        return "contact_database_redacted";
    }

    @Override
    public final String getFileExtension() {
        // Together with getRedactedFileName this spells contact_database_redacted.bin, the same
        // name writeDiagnostics hard-codes for the copy, so change both together.
        return ".bin";
    }

    @Override
    public final MarkerBaseR writeDiagnostics(UserSession userSession, File file) {
        // These flags open the live database. The copy is always opened read-write.
        int openFlags = BooleanHelper.shouldEncrypt(userSession, file) ? 1 : 0;
        Context context = AppProvider.getContext();
        String userId = userSession.userId;
        ObjectChecks.verify(userId, openFlags);
        String dbName = StringUtils2.append("contact_database_", userId);
        File parentDir = file.getParentFile();
        // java.io.File gives no parent for a bare name such as "log.bin", so there is nowhere to
        // put the copy. This case returns a failure instead of throwing and leaves the file alone.
        if (parentDir == null) {
            return new FailedResult3("Log file has no parent directory");
        }
        // If this path does not exist, result stays null and the method ends in the thrown
        // IOException below.
        File sourceDb = context.getDatabasePath(dbName);
        File redactedFile = null;
        MarkerBaseR result;
        if (sourceDb.exists()) {
            redactedFile = BundleUtils2.newFile(parentDir, "contact_database_redacted.bin");
            boolean staleFileKept = false;
            // SQLite's VACUUM INTO fails when its target exists and is not empty, so a copy left
            // by an earlier run has to go first. If it cannot be deleted, the attempt counts as a
            // failure.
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
                    // openFlags is 1 (OPEN_READONLY) when shouldEncrypt returns true and 0
                    // (OPEN_READWRITE) otherwise. VACUUM INTO only reads the source, so it works
                    // in either mode.
                    SQLiteDatabase sourceDbObj = SQLiteDatabase.openDatabase(sourceDb.getAbsolutePath(), null, openFlags);
                    // Copy the live database, then blank the data column in the copy only.
                    try {
                        String vacuumSql = StringUtils2.concat("VACUUM INTO '", redactedFile.getAbsolutePath(), "'");
                        DatabaseTransactionHelper.traceMark(-570772810);
                        // Writes a compacted, complete copy of the database to the target path and
                        // leaves the source unchanged.
                        sourceDbObj.execSQL(vacuumSql);
                        DatabaseTransactionHelper.traceMark(-1711868136);
                    } catch (Throwable t) {
                        ResourceUtils.closeWithCause(sourceDbObj, t);
                        throw t;
                    }

                    sourceDbObj.close();

                    // The source is closed first, so from here on only the copy is touched.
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

                        DatabaseTransactionHelper.beginTransaction(redactedDbObj, -1820501889);
                        try {
                            DatabaseTransactionHelper.traceMark(1544474306);
                            // X'' is an empty blob. Every row keeps its other columns, but a data
                            // value of, say, 2 KB becomes zero bytes.
                            redactedDbObj.execSQL("UPDATE contacts SET data = X''");
                            DatabaseTransactionHelper.traceMark(423343144);

                            redactedDbObj.setTransactionSuccessful();
                        } catch (Throwable t) {
                            // On failure the transaction ends without being marked successful, and
                            // the error moves outward so the copy's connection gets closed.
                            DatabaseTransactionHelper.endTransaction(redactedDbObj, 1612130853);
                            throw t;
                        }
                        DatabaseTransactionHelper.endTransaction(redactedDbObj, 1037090470);
                    } catch (Throwable t) {
                        ResourceUtils.closeWithCause(redactedDbObj, t);
                        throw t;
                    }
                    redactedDbObj.close();

                    result = SuccessResult5.INSTANCE;
                } catch (Exception ex) {
                    // Any Exception, including one from opening either database, lands here. The
                    // copy may still hold unblanked data, so it is handed to
                    // EntryValues.deleteFile, and a failure there is logged rather than thrown.
                    ex.getMessage();
                    try {
                        EntryValues.deleteFile(redactedFile);
                    } catch (Exception deleteEx) {
                        EntryValues.logFailure(deleteEx);
                    }
                    result = null;
                } catch (Throwable t) {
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
        // The given file is deleted before the error is thrown, so a failed report leaves no
        // attachment at that path.
        file.delete();
        // rethrow never returns. The throw keyword only satisfies the compiler's check that the
        // method cannot fall through.
        throw rethrow(BundleUtils2.newIOException("Failed to copy and redact contact database."));
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so it never fails. At the call site T is inferred as
        // RuntimeException, which lets the checked IOException pass undeclared.
        throw (T) thrown;
    }
}
