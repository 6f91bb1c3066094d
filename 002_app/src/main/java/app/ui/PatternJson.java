/*
 * Converts PatternEntry objects to and from three-element JSON arrays ordered option, pattern,
 * rewrite, and toJsonArray writes them in the order parsePattern reads.
 */
package app.ui;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public abstract class PatternJson {
    public static PatternEntry parsePattern(JSONArray json) throws JSONException {
        try {
            String option = json.getString(0);
            String pattern = json.getString(1);
            String rewrite = json.getString(2);
            return new PatternEntry(option, pattern, rewrite);
        } catch (InvalidPatternException e) {
            throw new JSONException("Invalid pattern");
        }
    }

    public static JSONArray toJsonArray(List patterns) {
        JSONArray array = new JSONArray();
        int size = patterns.size();
        for (int i = 0; i < size; i++) {
            PatternEntry patternApp = (PatternEntry) patterns.get(i);
            JSONArray pattern = new JSONArray();
            pattern.put(patternApp.option);
            pattern.put(patternApp.pattern);
            pattern.put(patternApp.rewrite);
            array.put(pattern);
        }
        return array;
    }
}
