/*
 * Holds one account record as eleven mutable string properties, with equality, hashing and copying
 * generated by the data class.
 */
package unnamed

data class AccountKeys(

    var table: String = "",

    var usrName: String = "",

    var email: String = "",

    var passwrd: String = "",

    var zip: String = "",

    var ccNum: String = "",

    var ccExpr: String = "",

    var id: String = "",

    var hasAccount: String = "",

    var hasCC: String = "",

    var ccType: String = ""

)
