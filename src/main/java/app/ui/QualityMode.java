/*
 * Enumerates three quality modes, UNDEFINED first, with no fields or methods.
 */
package app.ui;

public enum QualityMode {
    UNDEFINED,
    FAST,
    HIGH_QUALITY,
}
