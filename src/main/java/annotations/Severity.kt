/*
 * Meta-annotation carrying a warning or error level, defaulting to error.
 */
package annotations

@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.BINARY)
internal annotation class Severity(val level: Level = Level.ERROR) {
    enum class Level {
        WARNING, ERROR
    }
}
