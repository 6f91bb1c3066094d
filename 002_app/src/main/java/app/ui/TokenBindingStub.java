/*
 * Token-binding provider that only returns its stored token fields: start, clear and refresh throw
 * an unsupported-operation error, a listener is ignored, and support is always reported false.
 */
package app.ui;

public final class TokenBindingStub implements TokenBindingProvider {

    public String tokenValue;
    public String tokenType;
    public String tokenId;

    @Override
    public final String getTokenValue() {
        return tokenValue;
    }

    @Override
    public final String getTokenId() {
        return tokenId;
    }

    @Override
    public final String getTokenType() {
        return tokenType;
    }

    @Override
    public final String getTokenExtra() {
        // No extra value is ever supplied.
        return null;
    }

    @Override
    public final void startTokenBinding() {
        throw ExceptionFactory.unsupportedOperation("Tokenbinding not supported in this build");
    }

    @Override
    public final void clearTokenBinding() {
        throw ExceptionFactory.unsupportedOperation("Tokenbinding not supported in this build");
    }

    @Override
    public final void refreshTokenBinding() {
        throw ExceptionFactory.unsupportedOperation("Tokenbinding not supported in this build");
    }

    @Override
    public final void setTokenBindingListener(TokenBindingListener listener, boolean z) {
    }

    @Override
    public final boolean isTokenBindingSupported(TokenBindingRequest request) {
        return false;
    }
}
