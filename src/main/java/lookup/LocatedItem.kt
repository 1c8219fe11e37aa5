/*
 * Marks an item that may carry a LookupLocation, or null when it has none.
 */
package lookup

interface LocatedItem {
    val location: LookupLocation?
}
