/*
 * Lists the cache strategies; the companion's default is HASH_MAP, the same as Cache's default.
 */
package app.cache

enum class CacheType {
    SPARSE_ARRAY,//SparseArray
    HASH_MAP,//HashMap
    NO_CACHE;

    companion object {
        val default = HASH_MAP
    }
}
