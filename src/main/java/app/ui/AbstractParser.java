/*
 * Empty abstract base; EmptyTopicParser and FallbackTopicParser extend it.
 */
package app.ui;

public abstract class AbstractParser {
}
