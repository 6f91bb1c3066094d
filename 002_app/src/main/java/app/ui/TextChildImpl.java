/*
 * Content node holding plain text; it reports no parent and prints the text in quotes after a
 * label.
 */
package app.ui;

public final class TextChildImpl extends ContentNode implements ChildNode {

   public String text;

   @Override
   public final ParentNode getParent() {
      return null;
   }

   @Override
   public final String toString() {
      return StringUtils.concat("TextChild: '", this.text, "'");
   }
}
