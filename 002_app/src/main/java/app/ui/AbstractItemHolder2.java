/*
 * Abstract media data source base that carries one public, untyped list of items.
 */
package app.ui;

import java.util.List;

public abstract class AbstractItemHolder2 implements MediaDataSource {
   public List items;
}
