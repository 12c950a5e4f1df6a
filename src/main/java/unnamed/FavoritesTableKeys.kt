package unnamed

// Favorites table: its name and column names, filled in by the database helper.
data class FavoritesTableKeys(
        var table: String = "",
        var id: String = "",
        var firstColumn: String = "",
        var secondColumn: String = "",
        var thirdColumn: String = "",
        var fourthColumn: String = "",
        var fifthColumn: String = "",
        var sixthColumn: String = ""
)
