/*
 * Each constant selects a time to live in CacheEntry, and CacheManager.put stores the kind with
 * the entry.
 */
package unnamed;

/**
 * What a cached value is, which sets how long CacheEntry keeps it (see CacheEntry.getTimeToLive):
 * business dates, business dates under a key, amenities, and a location's market area.
 */
public enum CacheKind {
    KeyedBusinessDate,
    BusinessDate,
    Amenity,
    Location
}
