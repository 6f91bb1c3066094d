/*
 * Parses one fixed UUID at class initialization and passes it to Preconditions.checkNotNull.
 */
package app.ui;

import java.util.UUID;

public abstract class SessionUuid {
    public static final UUID uuid;

    static {
        uuid = UUID.fromString("5e90e991-1242-595d-aab0-b7c44a142b82");
        Preconditions.checkNotNull(SessionUuid.uuid);
    }
}
