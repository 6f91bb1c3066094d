/*
 * Reads the text at column i of the statement and splits it on commas into a list; a null or empty
 * value gives the shared empty list instead.
 */
package app.ui;

import java.util.List;

public abstract class CommaSeparatedListConverter {
    public static List parseColumn(SqlStatement2 sqlStatement2, int i) {
        String string = sqlStatement2.getString(i);
        if (string != null && !string.equals("")) {
            return StringUtils2.splitValues(string, new String[]{","});
        }
        return EmptyList2.INSTANCE;
    }
}
