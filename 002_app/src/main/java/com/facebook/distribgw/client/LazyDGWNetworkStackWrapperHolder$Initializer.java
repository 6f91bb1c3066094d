/*
 * Callback whose create() supplies the DGWNetworkStackWrapperHolder that
 * LazyDGWNetworkStackWrapperHolder hands to its native setup.
 */
package com.facebook.distribgw.client;

public interface LazyDGWNetworkStackWrapperHolder$Initializer {
    DGWNetworkStackWrapperHolder create();
}
