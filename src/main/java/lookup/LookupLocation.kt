/*
 * Pairs a file path with a Position inside that file.
 */
package lookup

interface LookupLocation {
    val filePath: String
    val position: Position
}
