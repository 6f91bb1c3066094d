/*
 * A serializable mailbox entry with address, name, path and label strings. It also keeps metadata
 * and extras as raw JsonElement trees, with no fixed structure.
 */
package com.meta.hatch.ui.status.email.data;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonElement;

@Serializable
public final class EmailMailboxJson {
    public static final EmailMailboxJson$Companion Companion = new EmailMailboxJson$Companion(0);
    public String address;
    public String name;
    public String path;
    public String label;
    public JsonElement metadata;
    public JsonElement extras;
}
