/*
 * ChatInteractive subtype giving a MediaModel4 price and a boxed Long creation time.
 */
package app.ui;

public interface PriceHolder extends ChatInteractive {
    MediaModel4 getPrice();

    Long getCreatedAt();
}
