/*
 * Registers a key-store-backed credential with the server and forwards credential results.
 * registerMfaCredential encodes the public key, its certificate chain and an optional client-data
 * hash into an MfaCredentialAddInput, queues that input on the request and executes it.
 * dispatchCredentialResult resolves a credential from the store and passes only non-failure values
 * to a CredentialResultCallback.
 */
package app.ui;

import com.facebook.graphql.calls.GraphQlCallInput;

import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public abstract class MfaCredentialRegistrar {
    /**
     * hasPayload is derived from the request and the bytes before resolving. A CredentialFailure
     * is dropped without calling function1, and any other result is cast to CredentialSuccess.
     */
    public static final void dispatchCredentialResult(CredentialStore credentialStore, CredentialRequest credentialRequest, String str, Function1 function1, byte[] bArr, int i) {
        boolean hasPayload = CollectionUtils.hasPayload(credentialRequest, bArr);
        Preconditions.checkNotNullString(str);
        Preconditions.checkNotNullStore(credentialStore);
        CredentialResult credentialResult = credentialStore.resolveCredential(str, ByteArrayHelpers.wrap(bArr), EmptyItems.INSTANCE, hasPayload);
        Function1 resultCallback = new CredentialResultCallback(credentialRequest, credentialStore, function1, bArr, str, i, 3);
        if (!(credentialResult instanceof CredentialFailure)) {
            resultCallback.invoke(((CredentialSuccess) credentialResult).value);
        }
    }

    public static final void registerMfaCredential(ContextState contextState, KeyEntry keyEntry, CredentialStore credentialStore, CredentialRequest credentialRequest, String str, byte[] bArr, int i) throws KeyStoreException, NoSuchAlgorithmException, CertificateEncodingException {
        Preconditions.checkNotNullValue(credentialRequest);
        Preconditions.checkNotNullString(str);
        Preconditions.checkNotNullKey(keyEntry);
        Preconditions.checkNotNullStore(credentialStore);
        // The hash of the public key is the value logged below as the credential id, and the raw
        // key is sent separately.
        String strEncodeBytes = ClientDataEncoder.encodeBytes(ByteUtils.hashBytes(keyEntry.getPublicKey()));
        String strEncodeBytes2 = ClientDataEncoder.encodeBytes(keyEntry.getPublicKey());
        // Algorithm is RSA256 only when i is -257, and every other value sends Unknown.
        String str2 = i != -257 ? "Unknown" : "RSA256";
        // A null bArr sends a null hash instead of failing.
        String strEncodeBytes3 = bArr != null ? ClientDataEncoder.encodeBytes(ByteUtils.hashBytes(bArr)) : null;
        Certificate[] certificateChain = KeyStoreHolder.getKeyStore().getCertificateChain(keyEntry.alias);
        Preconditions.checkNotNullArray(certificateChain);
        // Certificates are encoded in chain order, one entry each. A key with no chain fails the
        // check above before anything is queued.
        ArrayList arrayListNewArrayList = ImageUrlFactory.newArrayList(certificateChain.length);
        for (Certificate certificate : certificateChain) {
            byte[] encoded = certificate.getEncoded();
            Preconditions.checkNotNullArray(encoded);
            arrayListNewArrayList.add(ClientDataEncoder.encodeBytes(encoded));
        }
        GraphQlCallInput mfaCredentialAddInput = new MfaCredentialAddInput(arrayListNewArrayList, 244, IdGenerator.generateToken(IntConstants.DEFAULT_VALUE));
        mfaCredentialAddInput.A0B("algorithm", str2);
        mfaCredentialAddInput.A0B(ExtraStringTable.lookupString(15), strEncodeBytes);
        mfaCredentialAddInput.A0B(StringTable.lookup(2121), strEncodeBytes3);
        mfaCredentialAddInput.A0B("public_key", strEncodeBytes2);
        mfaCredentialAddInput.A0B("origin", CredentialRequest.originOf(str));
        // The input is queued on the request before execute runs. The event log in between happens
        // only when a context state is given.
        credentialRequest.inputs.add(mfaCredentialAddInput);
        if (contextState != null) {
            contextState.logEvent("mfa_credential_id_before_server_registration", strEncodeBytes, null, EmptyMap.INSTANCE);
        }
        credentialRequest.execute(CallbackExecutor.INSTANCE, new ReelActionCallback(bArr, credentialStore, str, 2));
    }
}
