/*
 * Names the two scope kinds a lookup is recorded under: package and classifier.
 */
package lookup

enum class ScopeKind {
    PACKAGE,
    CLASSIFIER
}
