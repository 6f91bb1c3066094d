/*
 * Product state that can also report an ErrorType for itself.
 */
package app.ui;

import com.facebook.oxygen.sdk.app.installapi.contract.common.ErrorType;

public interface ErrorTypeProvider extends ProductState {
    ErrorType getErrorType();
}
