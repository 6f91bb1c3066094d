/*
 * Model view of a text string with its list of linked entities.
 */
package app.ui;

import java.util.List;

public interface TextWithLinkedEntities extends TreeModel
{
    List getEntities();
    
    String getText();
}
