/*
 * SQL insert adapter that writes one DevServerEntry into internal_dev_servers, with REPLACE
 * applied when a row conflicts on a key.
 */
package app.ui;

public final class InternalDevServerInsert extends RoomInsertBase {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `internal_dev_servers` (`url`,`host_type`,`description`,`supports_vpnless`,`cache_timestamp`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(Statement statement, Object value) {
        DevServerEntry entry = (DevServerEntry) value;
        statement.bindString(ComposerUtils.isNonNull(statement, entry) ? 1 : 0, entry.url);
        statement.bindString(2, entry.hostType);
        statement.bindString(3, entry.description);
        statement.bindLong(4, (long) (entry.supportsVpnless ? 1 : 0));
        statement.bindLong(5, entry.cacheTimestamp);
    }
}
