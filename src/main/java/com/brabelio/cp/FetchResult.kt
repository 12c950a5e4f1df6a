/*
 * Models a fetch outcome as a table of string lists, an error cause, or nothing.
 */
package com.brabelio.cp

import java.util.Hashtable
import unnamed.FetchCause

sealed class FetchResult {
    class FetchedTable(val table: Hashtable<String, List<String>>) : FetchResult()
    class FetchError(val error: FetchCause) : FetchResult()
    object EmptyFetch : FetchResult()
}
