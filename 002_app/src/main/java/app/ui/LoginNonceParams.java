/*
 * Holds a login nonce and a linked-account context as a DictBase model, exposing them by key hash,
 * through getters and as a request parameter map. equals and hashCode both use exactly these two
 * fields.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class LoginNonceParams extends DictBase implements LoginNonceModel {
    public String loginNonce;
    public LinkedAccount context;

    // Returns the field registered under the given key hash.
    @Override
    public final Object getFieldByKey(int i) {
        // Key 3599307 returns context and key 1652791193 returns loginNonce; any other key throws
        // the error built by ChangeTracker.
        if (i != 3599307) {
            if (i == 1652791193) {
                return this.loginNonce;
            }
            throw ChangeTracker.unknownFieldError(i);
        }
        return this.context;
    }

    @Override
    public final java.util.Map buildParams(TraversalOptions traversalOptions) {
        // LinkedHashMap keeps insertion order, so login_nonce and then the context model follow
        // whatever entries the traversal options seed, before the map is copied through
        // ImmutableMaps.copyOf.
        LinkedHashMap map = ComposeUtils.newParamsMap(traversalOptions);
        JsonMapHelper.putString("login_nonce", this.loginNonce, map);
        FalcoMediaUtils.putModel(traversalOptions, this.context, map);
        return ImmutableMaps.copyOf(map);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LoginNonceParams) {
                LoginNonceParams loginNonceParams = (LoginNonceParams) obj;
                return Preconditions.areEqual(this.loginNonce, loginNonceParams.loginNonce) && Preconditions.areEqual(this.context, loginNonceParams.context);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(loginNonce) + hash(context), covering the same two fields that equals
        // compares.
        return ChangeTracker.nullableHash(this.context) + (ChangeTracker.stringHash(this.loginNonce) * 31);
    }

    public LoginNonceParams(String str) {
        super(str);
    }

    @Override
    public final String getLoginNonce() {
        return this.loginNonce;
    }

    @Override
    public final LinkedAccount getContext() {
        return this.context;
    }
}
