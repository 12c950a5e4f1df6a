/*
 * CacheManager.clear(type) drops every key stored with that constant, and the constant names also
 * prefix keys.
 */
package unnamed;

/**
 * The kinds of data the older screens cache (CacheManager keys its entries by them): each kind
 * can be dropped at once when its data changes.
 */
public enum CacheType {
    TheaterFavorites,
    BrabelioFiveFavorites,
    MyMoviesList,
    OrderHistory,
    InstantSearch
}
