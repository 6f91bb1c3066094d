/*
 * Maps a name to an EditorPanel constant by upper-casing it and looking it up; null gives null,
 * and an unknown name is logged and gives null.
 */
package app.ui;

public abstract class ToolBrowserTabNameParser {
    public static final EditorPanel parseTabName(String name) {
        EditorPanel editorPanel;
        if (name != null) {
            try {
                editorPanel = EditorPanel.valueOf(ObjectHelpers.toUpperCaseLocale(name));
            } catch (IllegalArgumentException e) {
                AppLog.error("IgCameraUiToolClickLoggerImpl", StringConcat.concat("Unknown ToolBrowserTabName: ", name), e);
                return null;
            }
        } else {
            editorPanel = null;
        }

        return editorPanel;
    }
}
