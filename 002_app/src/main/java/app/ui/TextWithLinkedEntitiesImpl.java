/*
 * Immutable tree model of text plus its linked entities, registered under the type name passed to
 * BaseTreeModel; positional and map-style field access go through ModelHelper.
 */
package app.ui;

import java.util.List;
import java.util.Map;

public final class TextWithLinkedEntitiesImpl extends BaseTreeModel implements TextWithLinkedEntities
{
    public final List entities;
    public final String text;
    
    public TextWithLinkedEntitiesImpl(final List entities, final String text) {
        super("XDTTextWithLinkedEntities");
        this.entities = entities;
        this.text = text;
    }
    
    @Override
    public final List getEntities() {
        return this.entities;
    }
    
    @Override
    public final Object getValueAt(final int n) {
        return ModelHelper.getFieldAt(this, n);
    }
    
    @Override
    public final String getText() {
        return this.text;
    }
    
    @Override
    public final Map getFieldValues() {
        return ModelHelper.getFieldValues(this);
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Equality and hashCode both use entities and text, so equal objects hash alike; both
        // fields are dereferenced and must be non-null.
        return this == o || (o instanceof TextWithLinkedEntitiesImpl && this.entities.equals(((TextWithLinkedEntitiesImpl)o).entities) && this.text.equals(((TextWithLinkedEntitiesImpl)o).text));
    }
    
    @Override
    public final int hashCode() {
        return this.entities.hashCode() * 31 + this.text.hashCode();
    }
}
