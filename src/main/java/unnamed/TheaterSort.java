/*
 * Sorts a theater list in place so that favorites come before other theaters, nearer theaters come
 * first within each group, and null entries go to the end. Each sort call builds a new comparator
 * around the favorites list, and that comparator rescans the list whenever it needs a theater's
 * favorite status. A theater counts as a favorite when its getTmsId or its getId2 value matches a
 * favorite's, compared through StringExtensionKt.equalsIgnoreCaseNonNull.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

import com.brabelio.model.core.Theater;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.SourceDebugExtension;

@StabilityInferred(parameters = 1)
@SourceDebugExtension("SMAP\nTheaterSort.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TheaterSort.kt\ncom/brabelio/model/core/TheaterSort\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,45:1\n1#2:46\n*E\n")
public final class TheaterSort {
    public static final int VERSION = 0;

    /**
     * A null theater list is left untouched. A null favorites list makes no theater a favorite, so
     * the order is by distance alone. Collections.sort is stable, so theaters with equal status
     * and distance keep their input order.
     */
    public final void sort(@Nullable List<Theater> theaters, @Nullable List<Theater> favorites) {
        if (theaters != null) {
            Collections.sort(theaters, new SortByDistanceAndFavorites(favorites));
        }
    }

    @SourceDebugExtension("SMAP\nTheaterSort.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TheaterSort.kt\ncom/brabelio/model/core/TheaterSort$SortByDistanceAndFavorites\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,45:1\n288#2,2:46\n*S KotlinDebug\n*F\n+ 1 TheaterSort.kt\ncom/brabelio/model/core/TheaterSort$SortByDistanceAndFavorites\n*L\n42#1:46,2\n*E\n")
    public final class SortByDistanceAndFavorites implements Comparator<Theater> {

        @Nullable
        public final List<Theater> favorites;

        public SortByDistanceAndFavorites(@Nullable List<Theater> favorites) {
            this.favorites = favorites;
        }

        @Nullable
        public final List<Theater> getFavorites() {
            return this.favorites;
        }

        /**
         * Linear scan that stops at the first matching favorite. compare calls this up to twice
         * per comparison, so every comparison may walk the favorites list twice.
         */
        public final boolean isFavorite(Theater theater) {
            Object candidate;
            Iterator<Theater> it;
            List<Theater> favoriteList = this.favorites;
            Object match = null;
            if (favoriteList != null) {
                it = favoriteList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = it.next();
                    Theater favorite = (Theater) candidate;
                    // A match on either identifier is enough, so two theaters sharing only the id2
                    // value still count as a match.
                    if (StringExtensionKt.equalsIgnoreCaseNonNull(favorite.getTmsId(), theater.getTmsId()) || StringExtensionKt.equalsIgnoreCaseNonNull(favorite.getId2(), theater.getId2())) {
                        break;
                    }
                }
                match = candidate;
            }
            if (match == null) {
                return false;
            }
            return true;
        }

        // Nulls last, favorites first, then nearest first
        @Override
        public int compare(@Nullable Theater theater, @Nullable Theater other) {
            int i = 0;
            if (theater == null) {
                if (other == null) {
                    return i;
                }
                return 1;
            } else if (other == null) {
                return -1;
            } else {
                // For example, a favorite at distance 10 against a non-favorite at distance 1
                // returns -1, so favorite status outranks distance. Two favorites, or two
                // non-favorites, fall through to the distance test.
                if (isFavorite(theater)) {
                    if (!isFavorite(other)) {
                        return -1;
                    }
                } else if (isFavorite(other)) {
                    return 1;
                }
                // With theater at 2.0 and other at 5.0 this returns -1, putting the nearer theater
                // first; equal distances reach the final return of 0.
                if (other.getDistance() > theater.getDistance()) {
                    return -1;
                }
                if (other.getDistance() < theater.getDistance()) {
                    return 1;
                }
                return i;
            }
        }
    }
}
