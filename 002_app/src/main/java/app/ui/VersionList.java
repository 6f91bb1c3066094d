/*
 * Lists the version strings "1" and "2" as one static List.
 */
package app.ui;

import java.util.List;

public abstract class VersionList {
    public static final List versions = ViewUtils.listOf("1", "2");
}
