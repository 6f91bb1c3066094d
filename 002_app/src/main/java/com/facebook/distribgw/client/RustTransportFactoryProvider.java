/*
 * Factory interface that produces a RustTransportFactoryHolder from a single string argument.
 */
package com.facebook.distribgw.client;

public interface RustTransportFactoryProvider {
    RustTransportFactoryHolder create(String str);
}
