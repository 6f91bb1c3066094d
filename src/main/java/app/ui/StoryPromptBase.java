/*
 * Empty abstract base type; subclasses inherit no fields or methods.
 */
package app.ui;

public abstract class StoryPromptBase {
}
