/*
 * Property reference for GenerationSource.provenance; get casts its argument to GenerationSource
 * and returns the provenance field directly, with no conversion.
 */
package app.ui;

public final class ProvenanceAccessor extends PropertyReference {
    public static final ProvenanceAccessor INSTANCE = new ProvenanceAccessor();

    public ProvenanceAccessor() {
        super(GenerationSource.class, "provenance", "getProvenance()Linstagram/creation/project/v1/provenance/ProvenanceMetadata;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((GenerationSource) obj).provenance;
    }
}
