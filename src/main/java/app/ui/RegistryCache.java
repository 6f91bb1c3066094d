/*
 * Single static raw HashMap shared by every user of the class.
 */
package app.ui;

import java.util.HashMap;

public abstract class RegistryCache {
    public static final HashMap registry = new HashMap();
}
