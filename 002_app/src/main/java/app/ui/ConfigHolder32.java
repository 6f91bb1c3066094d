/*
 * Holds the given Database next to a RoomConfigStore that is created anew for each holder
 * instance.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class ConfigHolder32 implements ConfigLookup {
    public final Database storage;
    public final RoomInsertBase config;

    @NeverInline
    public ConfigHolder32(Database database) {
        this.storage = database;
        this.config = new RoomConfigStore();
    }
}
