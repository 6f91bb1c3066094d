/*
 * Finds id_name_mapping.json. For a directory it prefers the file at the top level, then the one
 * in the mobileconfig subfolder. Any other path, including one that does not exist, is returned
 * unchanged.
 */
package app.ui;

import java.io.File;

public abstract class IdNameMappingLocator {

    public static File resolveMappingFile(String basePath) {
        File baseDir = new File(basePath);
        File candidate;

        if (baseDir.isDirectory()) {
            candidate = new File(basePath, "id_name_mapping.json");

            if (!candidate.exists()) {
                // This subfolder path is returned even if that file is missing too.
                candidate = new File(new File(basePath, "mobileconfig"), "id_name_mapping.json");
            }
        } else {
            candidate = baseDir;
        }

        return candidate;
    }
}
