/*
 * Gives result producers for reading, updating and deleting a fetch URI.
 */
package app.ui;

public interface ResultFactory3 {
    ResultProducer resultFor(FetchUri uri);

    ResultProducer resultForUpdate(FetchUri uri);

    ResultProducer resultForDelete(FetchUri uri);
}
