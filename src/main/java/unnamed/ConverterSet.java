/*
 * Gives Room paired methods for writing and reading text for amenities, photos and release dates,
 * using one shared Gson instance. Reads never throw: the list readers share fromJson, and the date
 * reader catches parse errors.
 */
package unnamed;

import com.brabelio.model.core.Amenity;
import com.brabelio.model.core.Photo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * The type converters of the app's Room database: the columns that hold a list (a theater's
 * amenities, a movie's photos) store it as JSON text, a movie's release date as ISO text
 * (yyyy-MM-dd). A null or unreadable column reads back as an empty list or LocalDate.MIN, the
 * models' own defaults.
 */
public final class ConverterSet {
    private static final Gson GSON = new Gson();

    public String toStoredString(List<Amenity> amenities) {
        // A null list is stored as a null column, which reads back as an empty list rather than
        // null.
        return amenities == null ? null : GSON.toJson(amenities);
    }

    public List<Amenity> fromStoredString(String stored) {
        return fromJson(stored, new TypeToken<List<Amenity>>() { }.getType());
    }

    public String photosToString(List<Photo> photos) {
        return photos == null ? null : GSON.toJson(photos);
    }

    public List<Photo> stringToPhotos(String stored) {
        return fromJson(stored, new TypeToken<List<Photo>>() { }.getType());
    }

    public String dateToString(LocalDate date) {
        return date == null ? null : date.toString();
    }

    public LocalDate stringToDate(String stored) {
        if (stored == null || stored.isEmpty()) return LocalDate.MIN;
        try {
            return LocalDate.parse(stored);
        } catch (DateTimeParseException e) {
            return LocalDate.MIN;
        }
    }

    /**
     * The generic type comes from the caller's TypeToken, so Gson builds the right element class
     * despite erasure.
     */
    private static <T> List<T> fromJson(String stored, java.lang.reflect.Type type) {
        if (stored == null || stored.isEmpty()) return new ArrayList<>();
        try {
            // The text "null" parses to null, which the next line handles. Malformed JSON throws
            // JsonSyntaxException, a RuntimeException that is caught below.
            List<T> list = GSON.fromJson(stored, type);
            // The result is always a fresh ArrayList that the caller may change.
            return list == null ? new ArrayList<>() : new ArrayList<>(list);
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }
}
