/*
 * Holds one final tag Set, created by ObjectHelpers.newSet for each instance.
 */
package app.ui;

import java.util.Set;

public final class TagSetHolder {

    public final Set tags = ObjectHelpers.newSet();
}
