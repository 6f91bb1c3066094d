/*
 * Abstract content node holding optional text, an emphasis flag, label and value nodes and
 * children, all null until set; toString delegates to describe.
 */
package app.ui;

import java.util.List;

public abstract class ExtraBaseNode extends ContentNode
{

   public String text;
   public Boolean isEmphasized;
   public PropertyNode labelNode;
   public PropertyNode valueNode;
   public List children;

   public ExtraBaseNode()
   {
      this.text = null;
      this.isEmphasized = null;
      this.labelNode = null;
      this.valueNode = null;
      this.children = null;
   }

   @Override
   public final String toString()
   {
      return this.describe();
   }

}
