/*
 * Abstract subtype of BaseEntry that adds no members of its own.
 */
package app.ui;

public abstract class AbstractEntry extends BaseEntry {

}
