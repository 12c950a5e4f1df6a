/*
 * Holds three LRU caches of capacity 256 each, two for CacheEntry and one for IpAddress, plus a
 * 32-slot IpAddress array, all allocated at construction.
 */
package unnamed;

public class ProviderCaches {
    public CachePools.Cache<CacheEntry> mPrimaryCache;
    public CachePools.Cache<CacheEntry> mSecondaryCache;
    public CachePools.Cache<IpAddress> mIpCache;
    public IpAddress[] mIpArray;

    public ProviderCaches() {
        mPrimaryCache = new CachePools.LruCache<>(256);
        mSecondaryCache = new CachePools.LruCache<>(256);
        mIpCache = new CachePools.LruCache<>(256);
        mIpArray = new IpAddress[32];
    }

}
