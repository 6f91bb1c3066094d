/*
 * Reads one numeric value from a Gson JsonReader as a Number.
 */
package app.ui;

import com.google.gson.stream.JsonReader;

public interface JsonNumberReader {
    Number readNumber(JsonReader jsonReader);
}
