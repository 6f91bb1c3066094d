/*
 * Immutable result with a status, optional code, raw body bytes and item list.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ResultPayload {
    public final ResultStatus status;
    public final Integer code;
    public final byte[] body;
    public final ImmutableList items;

    public ResultPayload(ResultStatus status, Integer code, List items, byte[] body) {
        this.code = code;
        this.status = status;
        // The body array is stored as passed in.
        this.body = body;
        // copyOf snapshots the list, so later caller changes don't show; null items throw.
        this.items = ImmutableList.copyOf(items);
    }

}
