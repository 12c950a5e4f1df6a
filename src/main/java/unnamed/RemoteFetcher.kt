/*
 * Declares one fetching operation under five names that delegate around a ring: fetch calls
 * execute, then load, subscribe, loadMovieDetail and back to fetch. An implementation must
 * override at least one of them; a call on any name then walks the ring until it reaches that
 * override.
 */
package unnamed

/**
 * A request for one piece of remote data, whose result goes to a listener. The fetchers of the
 * different versions name their one operation differently (fetch, execute, load, subscribe,
 * loadMovieDetail): each implements one of them, and every other name reaches it, since each
 * name that a fetcher does not implement passes the call on to the next name in turn.
 */
interface RemoteFetcher<T> {
    fun fetch(listener: ResultListener<T>): Unit = execute(listener)

    fun execute(listener: ResultListener<T>): Unit = load(listener)

    fun load(listener: ResultListener<T>): Unit = subscribe(listener)

    fun subscribe(listener: ResultListener<T>): Unit = loadMovieDetail(listener)

    fun loadMovieDetail(listener: ResultListener<T>): Unit = fetch(listener)
}
