/*
 * Holds one shared instance in INSTANCE and declares no other fields or methods.
 */
package app.ui;

public final class ShopEverythingStubB {
    public static final ShopEverythingStubB INSTANCE = new ShopEverythingStubB();
}
