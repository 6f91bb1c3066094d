/*
 * Abstract subtype of BaseBinder that adds no members or behaviour.
 */
package app.ui;

public abstract class AbstractSearchErrorItemDefinition extends BaseBinder {
}
