package unnamed;

/** Told which suggestion of the older search box was tapped. */
public interface SearchSuggestionListener {
    /** A movie, performer or theater suggestion. */
    void onSuggestionClicked(SearchSuggestion suggestion);

    /** A location suggestion: its name, to list the theaters near it. */
    void onLocationClicked(String location);
}
