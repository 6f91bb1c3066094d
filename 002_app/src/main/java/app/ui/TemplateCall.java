/*
 * Holds an int code, a template source, a name and an Object argument array.
 */
package app.ui;

public final class TemplateCall {
    public int code;
    public TemplateSource source;
    public String name;
    public Object[] args;
}
