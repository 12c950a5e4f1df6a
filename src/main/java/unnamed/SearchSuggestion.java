/*
 * Mutable, serializable holder for one suggestion. The constructor sets only the kind and name;
 * callers set the fields of that kind afterwards, and every other field stays null, 0 or false.
 * Being Serializable lets it be stored in a Bundle or Intent extra.
 */
package unnamed;

import com.brabelio.model.core.Address;

import java.io.Serializable;

/**
 * A suggestion of the older search box, of one of four kinds: a movie (title, cast and poster), a
 * performer (name, occupations and photo), a theater (name, address, distance and ticket kind) or a
 * location whose theaters to list (its name).
 */
public class SearchSuggestion implements Serializable {

    /** The kinds, in the order of the suggestion list's row types. */
    public enum Type {
        MOVIE,
        PERFORMER,
        THEATER,
        LOCATION
    }

    public Type type;
    public String name;
    public String imageUrl;
    /** A movie's cast line. */
    public String cast;
    /** A performer's occupations line. */
    public String occupations;
    /** A theater's address, its miles away (0 when unknown) and its ticket kinds. */
    public Address address;
    public double distance;
    public boolean mobile;
    public boolean wired;

    public SearchSuggestion(Type type, String name) {
        this.type = type;
        this.name = name;
    }
}
