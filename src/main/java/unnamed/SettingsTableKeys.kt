package unnamed

// Settings table (key/value pairs): its name and column names, filled in by the database helper.
data class SettingsTableKeys(
        var table: String = "",
        var keyColumn: String = "",
        var valueColumn: String = ""
)
