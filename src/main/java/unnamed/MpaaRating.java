/*
 * The six constants are the only instances, since the constructor is private. toString gives the
 * same name passed to FilterItem, so a rating prints as its label, such as PG-13.
 */
package unnamed;

/** A film rating as a filter choice; its name is the rating as the app writes it. */
public final class MpaaRating extends FilterItem {
    public static final MpaaRating G = new MpaaRating("G");
    public static final MpaaRating PG = new MpaaRating("PG");
    public static final MpaaRating PG13 = new MpaaRating("PG-13");
    public static final MpaaRating R = new MpaaRating("R");
    public static final MpaaRating NC17 = new MpaaRating("NC-17");
    public static final MpaaRating UNRATED = new MpaaRating("unrated");

    private MpaaRating(String name) {
        super(name);
    }

    @Override
    public String toString() {
        return getName();
    }
}
