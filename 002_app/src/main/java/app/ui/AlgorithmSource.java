/*
 * Declares a signature string and the algorithm name that goes with it.
 */
package app.ui;

public interface AlgorithmSource extends BaseValueSource {

    String getSignature();

    String getAlgorithm();
}
