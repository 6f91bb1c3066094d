package app.ui;

public final class ProviderHolder12 {
    /**
     * Set once at construction; nothing here rejects null.
     */
    public final CredentialProvider provider;

    public ProviderHolder12(CredentialProvider credentialProvider) {
        this.provider = credentialProvider;
    }

}
