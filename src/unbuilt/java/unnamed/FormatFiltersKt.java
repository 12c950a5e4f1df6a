/*
 * Rebuilds a FormatFilterState with a chosen enabled flag and fresh entry objects, and hands a
 * state to i8m.a to get an l4f. copyWith walks the entries in order. It copies each Format entry's
 * FilmFormat field by field with copied options, and turns every other entry into Entry.Other,
 * keeping only its checked flag.
 */
package unnamed;

import java.util.ArrayList;

@tql("SMAP\nFormatFilters.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FormatFilters.kt\ncom/brabelio/ui/components/FormatFiltersKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,223:1\n1549#2:224\n1620#2,2:225\n1549#2:227\n1620#2,3:228\n1622#2:231\n*S KotlinDebug\n*F\n+ 1 FormatFilters.kt\ncom/brabelio/ui/components/FormatFiltersKt\n*L\n202#1:224\n202#1:225,2\n213#1:227\n213#1:228,3\n202#1:231\n*E\n")
public final class FormatFiltersKt {
    @bsf
    public static final FormatFilterState copyWith(@bsf final FormatFilterState formatFilterState, final boolean enabled) {
        tdb.p(formatFilterState, "<this>");
        final Iterable<FormatFilterState.Entry> entries = (Iterable) formatFilterState.getEntries();
        final ArrayList list = new ArrayList(nm3.b0(entries, 10));
        for (final FormatFilterState.Entry entry : entries) {
            FormatFilterState.Entry copy;
            // Any entry that is not a Format becomes Entry.Other, so data that another Entry
            // subtype holds beyond isChecked is not carried over.
            if (entry instanceof FormatFilterState.Entry.Format) {
                final boolean checked = entry.isChecked();
                final FormatFilterState.Entry.Format format = (FormatFilterState.Entry.Format) entry;
                final String name = format.getFormat().getName();
                final String id = format.getFormat().getId();
                final boolean expanded = format.getFormat().isExpanded();
                final int order = format.getFormat().getOrder();
                final String description = format.getFormat().getDescription();
                final Iterable<FormatFilterOption> options = (Iterable) format.getFormat().getOptions();
                final ArrayList<FormatFilterOption> optionCopies = new ArrayList<>(nm3.b0(options, 10));
                for (final FormatFilterOption option : options) {
                    // Mask 3 sets both low bits, so under Kotlin's default-argument convention
                    // both leading parameters keep the option's current values, giving an equal
                    // but separate object.
                    optionCopies.add(FormatFilterOption.copy$default(option, null, null, 3, null));
                }
                // FilmFormat takes id before name, the reverse of the order in which they are read
                // above.
                copy = new FormatFilterState.Entry.Format(checked, new FilmFormat(id, name, optionCopies, expanded, order, description));
            }
            else {
                copy = new FormatFilterState.Entry.Other(entry.isChecked());
            }
            list.add(copy);
        }
        return new FormatFilterState(enabled, list);
    }

    public static FormatFilterState copyWith$default(FormatFilterState formatFilterState, boolean enabled, int mask, Object o) {
        // Bit 0 of mask selects the default. Mask 1 keeps formatFilterState.isEnabled(), and mask
        // 0 uses the enabled value that was passed.
        if ((mask & 0x1) != 0x0) {
            enabled = formatFilterState.isEnabled();
        }
        return copyWith(formatFilterState, enabled);
    }

    @bsf
    public static final l4f<FormatFilterState> asFlow(@bsf final FormatFilterState formatFilterState) {
        // The state itself is passed to i8m.a, not a copy of it.
        tdb.p(formatFilterState, "value");
        return i8m.a(formatFilterState);
    }
}
