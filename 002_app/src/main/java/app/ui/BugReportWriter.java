/*
 * Contract for serializing a BugReport into an output stream, with the file name and MIME type to
 * use for the result.
 */
package app.ui;

import com.dalnera.bugreporter.model.BugReport;

import java.io.FileNotFoundException;
import java.io.OutputStream;

public interface BugReportWriter {
    String getFileName();

    String getMimeType();

    void writeTo(BugReport bugReport, OutputStream outputStream) throws FileNotFoundException;
}
