package unnamed

// Main (card) table: its name and column names, filled in by the database helper.
data class MainTableKeys(
        var table: String = "",
        var id: String = "",
        var firstColumn: String = "",
        var secondColumn: String = "",
        var thirdColumn: String = "",
        var fourthColumn: String = "",
        var fifthColumn: String = "",
        var sixthColumn: String = "",
        var seventhColumn: String = "",
        var eighthColumn: String = "",
        var ccTypeColumn: String = ""
)
