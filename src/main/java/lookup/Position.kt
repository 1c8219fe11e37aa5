/*
 * Holds a serializable line and column pair compared by value. The shared empty instance uses -1
 * for both.
 */
package lookup

import java.io.Serializable

class Position(private val line: Int, private val column: Int) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Position) return false
        return line == other.line && column == other.column
    }

    override fun hashCode(): Int = (line * 31) + column

    override fun toString(): String = "Position(line=$line, column=$column)"

    companion object {
        val empty: Position = Position(-1, -1)
    }

}
