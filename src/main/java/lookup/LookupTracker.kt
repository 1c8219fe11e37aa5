/*
 * Defines a sink for name lookups. Each record gives the file path, position, enclosing scope name
 * and scope kind. DoNothing discards every record and reports requiresPosition as false.
 */
package lookup

interface LookupTracker {
    fun record(filePath: String, position: Position, scopeFqName: String, scopeKind: ScopeKind, name: String)
    val requiresPosition: Boolean

    object DoNothing : LookupTracker {
        override val requiresPosition: Boolean
            get() = false

        override fun record(
            filePath: String,
            position: Position,
            scopeFqName: String,
            scopeKind: ScopeKind,
            name: String
        ) {
        }
    }
}
