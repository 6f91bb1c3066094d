/*
 * Empty abstract base for itas value types such as ItasTextValue.
 */
package app.ui;

public abstract class ItasBase {}
