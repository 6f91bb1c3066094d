package app.ui;

/**
 * Supplies three strings: first, second and third.
 */
public interface StringProvider3 {
    String getFirst();
    String getSecond();

    String getThird();
}
