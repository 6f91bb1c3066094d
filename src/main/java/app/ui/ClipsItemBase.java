/*
 * Abstract base giving subclasses one public, mutable int position field.
 */
package app.ui;

public abstract class ClipsItemBase {
   public int position;
}
