/*
 * Holds one shared instance in INSTANCE and declares no other fields or methods.
 */
package app.ui;

public final class ShopEverythingStubA {
    public static final ShopEverythingStubA INSTANCE = new ShopEverythingStubA();
}
