/*
 * Exposes one String identifier.
 */
package app.ui;

public interface IdentifiedSource extends BaseValueSource {

    String getId();
}
