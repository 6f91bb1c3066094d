package app.ui;

import java.util.regex.Pattern;

public abstract class HtmlNewlinePattern {
    /**
     * Matches "&#10;" alone or "&#13;&#10;" as a single match, so the pair is replaced once.
     */
    public static final Pattern HTML_NEWLINE_PATTERN = Pattern.compile("(&#13;)?&#10;");
}
