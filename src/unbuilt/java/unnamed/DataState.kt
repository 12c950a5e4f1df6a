/*
 * Sealed load states: none, loading, success with data and source, or failure.
 */
package unnamed

@Stable
sealed class DataState {

  data object None : DataState()
  data object Loading: DataState()
  data class Success (val data: Any?, val dataSource: DataSource) : DataState()
  /**
   * Both fields may be null, so a failure can carry no cause.
   */
  data class Failure (val data: Any?, val reason: Throwable?) : DataState()
}
