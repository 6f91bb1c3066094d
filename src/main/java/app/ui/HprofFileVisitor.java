/*
 * Callback interface that receives one File per call to visit.
 */
package app.ui;

import java.io.File;

public interface HprofFileVisitor {
    void visit(File file);
}
