package app.ui;

/**
 * Implementing this imposes no methods; only the type itself is carried.
 */
public interface MarkerZero {
    // No abstract methods — marker interface
}
