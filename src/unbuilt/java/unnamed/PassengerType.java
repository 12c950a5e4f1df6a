package unnamed;

public enum PassengerType {
    Standard,
    Companion,
    Wheelchair,
    Value,
    Premium;

    /**
     * Built once from values(), so it lists the constants in declaration order: Standard first,
     * Premium last.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NonNull2
    public static EnumEntries<PassengerType> getEntries() {
        return entries;
    }
}
