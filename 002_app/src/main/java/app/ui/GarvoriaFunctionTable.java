/*
 * Holds a map named ft and a PayloadMetadataBuilder in final fields and gives the pair value
 * semantics. Two tables are equal when their maps are equal and their builders match under
 * Preconditions.areEqual.
 */
package app.ui;

import java.util.Map;

public final class GarvoriaFunctionTable {
    public final PayloadMetadataBuilder payloadMetadataBuilder;
    public final Map ft;

    public GarvoriaFunctionTable(PayloadMetadataBuilder payloadMetadataBuilder, Map ft) {
        this.ft = ft;
        this.payloadMetadataBuilder = payloadMetadataBuilder;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GarvoriaFunctionTable)) {
            return false;
        }
        GarvoriaFunctionTable garvoriaFunctionTable = (GarvoriaFunctionTable) other;
        // ft is dereferenced directly, so it must be non-null; the builder may be null.
        return this.ft.equals(garvoriaFunctionTable.ft) && Preconditions.areEqual(this.payloadMetadataBuilder, garvoriaFunctionTable.payloadMetadataBuilder);
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the map's hash plus the builder's hash, with a null builder counting as
        // 0. This keeps it consistent with equals, since equal tables give equal hashes.
        int hashCode = this.ft.hashCode() * 31;
        PayloadMetadataBuilder payloadMetadataBuilder = this.payloadMetadataBuilder;
        return hashCode + (payloadMetadataBuilder == null ? 0 : payloadMetadataBuilder.hashCode());
    }

    @Override
    public final String toString() {
        return "GarvoriaFunctionTable(ft=" + this.ft + ", payloadMetadataBuilder=" + this.payloadMetadataBuilder + ")";
    }
}
