/*
 * Deep-link route to a lead-gen form, keyed by a query string with required form, ad and tracking
 * values, two vertical flags, and optional advertiser and variant parameters, with equality and
 * hashing over all seven fields.
 */
package app.ui;

public final class LeadGenFormRoute implements Keyed2 {
    public String formId;
    public String adId;
    public String trackingToken;
    public boolean isSensitiveVerticalAd;
    public boolean isPharmaVerticalAd;
    public String advertiserUsername;
    public String preClickVariant;

    @Override
    public final DeepLinkConfig getMetadata() {
        return LeadGenFormRouteConfig.INSTANCE;
    }

    @Override
    public final String getKey() {
        StringBuilder sb = new StringBuilder();
        // The first three values are written unencoded, whatever characters they contain.
        sb.append(StringUtils.concatPairs(
            "lead_gen_form?formId=", formId,
            "&adId=", adId,
            "&trackingToken=", trackingToken));
        // Both flags are always written, so every key carries them even when false.
        HashUtils3.appendFlag("&isSensitiveVerticalAd=", sb, isSensitiveVerticalAd);
        HashUtils3.appendFlag("&isPharmaVerticalAd=", sb, isPharmaVerticalAd);

        // The username parameter is left out of the key entirely when null, and URI-encoded
        // otherwise, so "a b" is written as "a%20b".
        String encodedUsername = advertiserUsername;
        if (encodedUsername != null) {
            String value = android.net.Uri.encode(encodedUsername);
            HashUtils3.appendPair("&advertiserUsername=", value, sb);
        }

        // The variant follows the same rule: absent when null, encoded when present.
        String encodedVariant = preClickVariant;
        if (encodedVariant != null) {
            String value = android.net.Uri.encode(encodedVariant);
            HashUtils3.appendPair("&preClickVariant=", value, sb);
        }
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof LeadGenFormRoute) {
            LeadGenFormRoute that = (LeadGenFormRoute) other;
            return Preconditions.areEqual(this.formId, that.formId)
                && Preconditions.areEqual(this.adId, that.adId)
                && Preconditions.areEqual(this.trackingToken, that.trackingToken)
                && this.isSensitiveVerticalAd == that.isSensitiveVerticalAd
                && this.isPharmaVerticalAd == that.isPharmaVerticalAd
                && Preconditions.areEqual(this.advertiserUsername, that.advertiserUsername)
                && Preconditions.areEqual(this.preClickVariant, that.preClickVariant);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = CollectionUtils4.seedHash(formId);
        // The nullable hash is used for the fields that may be null, so a null value still hashes
        // without failing.
        h = (HashUtils3.mixString(adId, h) + HashUtils3.nullableHash(trackingToken)) * 31;
        h = HashUtils3.mixBoolean(isSensitiveVerticalAd, h);
        h = (HashUtils3.mixBoolean(isPharmaVerticalAd, h) + HashUtils3.nullableHash(advertiserUsername)) * 31;
        // The last field is added without a final multiply, ending the chain.
        return h + HashUtils3.nullableHash(preClickVariant);
    }
}
