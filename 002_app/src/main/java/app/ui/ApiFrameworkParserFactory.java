/*
 * Factory contract that returns an ApiParser, configured by a single boolean argument.
 */
package app.ui;

public interface ApiFrameworkParserFactory {
    ApiParser createApiFrameworkParser(boolean z);
}
