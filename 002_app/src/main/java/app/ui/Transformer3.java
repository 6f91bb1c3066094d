/*
 * Contract transforming a value with the help of its PropertyInfo.
 */
package app.ui;

public interface Transformer3 {
    Object transform(Object obj, PropertyInfo propertyInfo);
}
