/*
 * Serializable value pairing a retention time in milliseconds with a contact cap; equals and
 * hashCode compare both fields, and unchosen values default to 604800000 ms and 100.
 */
package com.meta.mdcore.contact.intf;

import kotlinx.serialization.Serializable;

@Serializable
public final class ContactServiceConfig {
    public static final ContactServiceConfig$Companion Companion = new ContactServiceConfig$Companion(0);
    public final long retentionMillis;
    public final int maxContacts;

    /**
     * This form always fixes maxContacts at 100.
     */
    public ContactServiceConfig(long retentionMillis) {
        this.retentionMillis = retentionMillis;
        this.maxContacts = 100;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContactServiceConfig) {
                ContactServiceConfig that = (ContactServiceConfig) obj;
                if (this.retentionMillis == that.retentionMillis && this.maxContacts == that.maxContacts) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The long's two halves are folded with XOR, then mixed with maxContacts; with the
        // defaults, 604800000 * 31 wraps to 1568930816, and adding 100 gives 1568930916.
        long retention = this.retentionMillis;
        return (((int) (retention ^ (retention >>> 32))) * 31) + this.maxContacts;
    }

    /**
     * Bit 1 of mask keeps the passed retention and bit 2 the passed maxContacts, otherwise the
     * defaults apply; e.g. mask 2 with maxContacts 50 gives 604800000 ms and 50.
     */
    public ContactServiceConfig(int mask, int maxContacts, long retentionMillis) {
        if ((mask & 1) == 0) {
            this.retentionMillis = 604800000L; // 1000 * 60 * 60 * 24 * 7
        } else {
            this.retentionMillis = retentionMillis;
        }
        if ((mask & 2) == 0) {
            this.maxContacts = 100;
        } else {
            this.maxContacts = maxContacts;
        }
    }

    public ContactServiceConfig() {
        this(604800000L); // default retention of 7 days
    }
}
