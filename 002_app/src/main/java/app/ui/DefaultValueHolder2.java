/*
 * Property value with no fields, plus a shared DEFAULT instance.
 */
package app.ui;

public final class DefaultValueHolder2 extends PropertyValue {

   public static DefaultValueHolder2 DEFAULT = new DefaultValueHolder2(0);

   public DefaultValueHolder2() {}

   public DefaultValueHolder2(int ignored) {}

}
