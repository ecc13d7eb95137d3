/*
 * Declares a single callback that reads one value from a JSON stream.
 */
package app.codec;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonParser {
    Object parseJson(JsonReader reader) throws IOException;
}
