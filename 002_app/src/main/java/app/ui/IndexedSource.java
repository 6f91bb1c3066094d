/*
 * Holds a source reference with two lookup maps, one by id and one by key.
 */
package app.ui;

public final class IndexedSource {
    public SourceRef source;
    public java.util.Map byId;
    public java.util.Map byKey;
}
