/*
 * Converts a Serializable to single-line Base64 text through an ObjectOutputStream, and back
 * through an ObjectInputStream. The two methods must use the same Base64 flags, and null
 * round-trips as "". Both pass their checked exceptions to the caller.
 */
package unnamed;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Turns a serializable object (such as SharedPrefsManager's list of pending VPR tracking records)
 * into text that a preference can hold, and back. The text is the object's Java serialization in
 * Base64. Errors are thrown to the caller, which logs them and falls back to an empty value.
 */
public final class ObjectSerializer {

    private ObjectSerializer() {
    }

    /** The object as Base64 text; null gives "". */
    public static String serialize(Serializable value) throws IOException {
        if (value == null) {
            return "";
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The stream is closed before toByteArray, which flushes its buffered data; reading the
        // bytes inside the block could miss the tail.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        }
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }

    /** The object that {@link #serialize} wrote; null or "" gives null. */
    public static Object deserialize(String text) throws IOException, ClassNotFoundException {
        if (text == null || text.length() == 0) {
            return null;
        }
        // NO_WRAP matches serialize, which wrote the text without line breaks.
        byte[] data = Base64.decode(text, Base64.NO_WRAP);
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            // The caller casts the returned object to the type it expects.
            return in.readObject();
        }
    }
}
