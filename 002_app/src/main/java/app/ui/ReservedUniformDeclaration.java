/*
 * Immutable record pairing a uniform name and its declaration text with a BinaryCallback, and
 * using all three fields for equality, hashing and text form.
 */
package app.ui;

/**
 * Data class for reserved uniform declarations.
 */
public final class ReservedUniformDeclaration {
    public final String name;
    public final String declaration;
    public final BinaryCallback shouldEmit;

    public ReservedUniformDeclaration(String name, String declaration, BinaryCallback shouldEmit) {
        this.name = name;
        this.declaration = declaration;
        this.shouldEmit = shouldEmit;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReservedUniformDeclaration)) return false;
        ReservedUniformDeclaration that = (ReservedUniformDeclaration) other;
        // All three fields are dereferenced, so none may be null when equals runs; the callback
        // counts as equal only through its own equals.
        return this.name.equals(that.name) && 
               this.declaration.equals(that.declaration) && 
               this.shouldEmit.equals(that.shouldEmit);
    }

    @Override
    public int hashCode() {
        // The hash chains name, then declaration, then shouldEmit, the same fields in the same
        // order as equals.
        int result = ComposerUtils.hashString(name);
        result = SharedOutlines.hashCombine(declaration, result);
        return ComposerUtils.hashObjectCombined(shouldEmit, result);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReservedUniformDeclaration(name=");
        sb.append(name);
        sb.append(", declaration=");
        sb.append(declaration);
        sb.append(", shouldEmit=");
        sb.append(shouldEmit);
        sb.append(")");
        return sb.toString();
    }
}
