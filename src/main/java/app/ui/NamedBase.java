/*
 * Abstract base holding one public String field named label.
 */
package app.ui;

public abstract class NamedBase {
    public String label;
}
