/*
 * Lets Gson write a Uri as its toString form and read it back with Uri.parse. A null Uri is
 * written as JSON null, and a JSON null reads back as null.
 */
package app.json;

import android.net.Uri;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter that stores an android.net.Uri as its string form and parses it back.
 */
public final class UriTypeAdapter extends TypeAdapter<Uri> {

    @Override
    public void write(JsonWriter out, Uri uri) throws IOException {
        if (uri == null) {
            out.nullValue();
        } else {
            out.value(uri.toString());
        }
    }

    @Override
    public Uri read(JsonReader in) throws IOException {
        // The null token must be consumed with nextNull before returning, or the reader would stay
        // on it and the next read would fail.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return Uri.parse(in.nextString());
    }
}
