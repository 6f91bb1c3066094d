/*
 * Maps a Throwable to an ErrorKind, or to null when it is neither a GraphServicesException nor a
 * TigonErrorException. A GraphQL error carried by the exception is classified by its reauth flag
 * and its numeric code. Without one, the exception's Tigon error is classified by its domain and
 * HTTP code, or by its category for any other domain. A GraphServicesException that carries
 * neither error also yields null.
 */
package app.ui;

import com.facebook.graphql.error.GraphQLError;
import com.facebook.graphql.error.GraphServicesException;
import com.facebook.tigon.TigonError;
import com.facebook.tigon.TigonErrorException;
import com.facebook.tigon.iface.TigonErrorCode;

import kotlin.jvm.functions.Function1;

public final class ErrorCategorizer extends FunctionReferenceBase implements Function1 {
    public static final ErrorCategorizer INSTANCE = new ErrorCategorizer();

    public ErrorCategorizer() {
        super(1, ErrorCodeSets.class, "categoryOf", "categoryOf(Ljava/lang/Throwable;)Lcom/facebook/arctextaisdk/logging/ARCTextAiSdkErrorCategory;", 1);
    }

    @Override
    public final ErrorKind invoke(Object obj) {
        Throwable th = (Throwable) obj;
        TigonError tigonError;
        Preconditions.checkIndex(th, 0);
        if (th instanceof GraphServicesException) {
            GraphServicesException graphServicesException = (GraphServicesException) th;
            GraphQLError graphQLError = graphServicesException.mError;
            if (graphQLError != null) {
                // A GraphQL error that asks for reauthentication is SESSION_INVALID before its
                // code is looked at.
                if (graphQLError.requiresReauth) {
                    return ErrorKind.SESSION_INVALID;
                }
                // A positive apiErrorCode takes precedence; zero or a negative value falls back to
                // getCode().
                int i = graphQLError.apiErrorCode;
                if (i <= 0) {
                    i = graphQLError.getCode();
                }
                if (ErrorCodeSets.SESSION_ERROR_CODES.contains(i)) {
                    return ErrorKind.SESSION_INVALID;
                }
                // Code 10, or any code from 200 through 299, means PERMISSION_DENIED. For example
                // 250 gives PERMISSION_DENIED, while 300 falls through to SERVER.
                return (i == 10 || (200 <= i && i < 300)) ? ErrorKind.PERMISSION_DENIED : ErrorKind.SERVER;
            }
            tigonError = graphServicesException.mTigonError;
            if (tigonError == null) {
                return null;
            }
        } else if (!(th instanceof TigonErrorException)) {
            return null;
        } else {
            tigonError = ((TigonErrorException) th).tigonError;
        }
        String str = tigonError.domain;
        if ("GraphQLHttpFailureDomain".equals(str)) {
            int i2 = tigonError.errorCode;
            if (!ErrorCodeSets.SESSION_ERROR_CODES.contains(0)) {
                // In the HTTP failure domain, status 401 maps to SESSION_INVALID and 403 to
                // PERMISSION_DENIED; any other status is a SERVER error.
                if (i2 == 401) {
                    return ErrorKind.SESSION_INVALID;
                }
                return i2 == 403 ? ErrorKind.PERMISSION_DENIED : ErrorKind.SERVER;
            }
            return ErrorKind.SESSION_INVALID;
        } else if ("GraphQLErrorDomain".equals(str)) {
            return ErrorKind.SERVER;
        } else {
            // Outside both GraphQL domains, any Tigon category other than NONE counts as a NETWORK
            // failure, and NONE gives UNKNOWN.
            return tigonError.category != TigonErrorCode.NONE ? ErrorKind.NETWORK : ErrorKind.UNKNOWN;
        }
    }
}
