/*
 * Factory contract returning a Gson TypeAdapter for a requested type token.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public interface GsonAdapterCreator {
    TypeAdapter create(Gson gson, TypeToken typeToken);
}
