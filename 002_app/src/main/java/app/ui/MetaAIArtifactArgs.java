/*
 * Argument object carrying a session context and an artifact. It reports Constants2.ARTIFACT_TYPE
 * as its type and exposes the session through getUserSession. Equality, hashing and toString all
 * cover exactly these two fields.
 */
package app.ui;

public final class MetaAIArtifactArgs extends ArgsBase {
    public Artifact artifact;
    public ServiceContext2 foaUserSession;

    @Override
    public final Integer getType() {
        return Constants2.ARTIFACT_TYPE;
    }

    @Override
    public final ServiceContext2 getUserSession() {
        return this.foaUserSession;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances are equal when both the session and the artifact match under
        // NullChecks.areEqual; the type is a per-class constant, so it is not compared.
        if (this != obj) {
            if (obj instanceof MetaAIArtifactArgs) {
                MetaAIArtifactArgs metaAIArtifactArgs = (MetaAIArtifactArgs) obj;
                if (NullChecks.areEqual(this.foaUserSession, metaAIArtifactArgs.foaUserSession) && NullChecks.areEqual(this.artifact, metaAIArtifactArgs.artifact)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The session's hash seeds CommonHelpers.hashWith for the artifact, so hashing covers the
        // same two fields that equals compares.
        int hash = CommonHelpers.hashOf(this.foaUserSession);
        return CommonHelpers.hashWith(this.artifact, hash);
    }

    @Override
    public final String toString() {
        ServiceContext2 session = this.foaUserSession;
        Artifact currentArtifact = this.artifact;
        // The separator between the two fields and the closing text come from the StringLookup3
        // and StringTable2 lookups, not from literals.
        StringBuilder builder = CommonHelpers.builderWith(session, "MetaAIArtifactArgs(foaUserSession=").append(StringLookup3.lookupString(32)).append(currentArtifact);
        return ObjectHelpers.appendAndClose(null, StringTable2.getString(30), builder);
    }
}
