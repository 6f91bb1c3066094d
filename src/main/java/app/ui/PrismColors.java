/*
 * Read-only palette contract. Each getter returns one color value packed into a long.
 */
package app.ui;

public interface PrismColors {
    long getWhite75Transparent();

    long getWhiteAlpha40();

    long getGray1300();

    long getGray1400();

    long getTrueBlack();

    long getRed1500();

    long getIndigo1400();

    long getGray0800();
}
