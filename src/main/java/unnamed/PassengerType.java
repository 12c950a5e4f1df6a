/*
 * Lists five passenger categories in a fixed order and exposes them through a Kotlin EnumEntries
 * list built once from values() when the enum class initializes.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PassengerType {
    Standard,
    Companion,
    Wheelchair,
    Value,
    Premium;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<PassengerType> getEntries() {
        return entries;
    }
}
