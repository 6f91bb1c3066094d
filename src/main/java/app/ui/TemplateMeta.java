/*
 * Mutable holder of template name, id, numeric version and attribute map.
 */
package app.ui;

public final class TemplateMeta {
    public String templateName;
    public String templateId;
    public long version;
    public java.util.Map attributes;
}
