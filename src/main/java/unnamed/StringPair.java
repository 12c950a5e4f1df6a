/*
 * Holds two non-null strings and compares pairs by value on both parts.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class StringPair {
    @NonNull
    public final String first;
    @NonNull
    public final String second;

    public StringPair(@NonNull String first, @NonNull String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringPair)) {
            return false;
        }
        StringPair stringPair = (StringPair) obj;
        return this.first.equals(stringPair.first) && this.second.equals(stringPair.second);
    }

    @Override
    public final int hashCode() {
        // Hashes the concatenation, so ("ab", "c") and ("a", "bc") share a hash while equals tells
        // them apart; equal pairs always concatenate alike and so hash alike.
        return String.valueOf(this.first).concat(String.valueOf(this.second)).hashCode();
    }
}
