/*
 * Final subclass of DeliveryTraceLogFile that adds no fields or behaviour.
 */
package app.ui;

public final class ShopEverythingEmptyModel extends DeliveryTraceLogFile {
}
