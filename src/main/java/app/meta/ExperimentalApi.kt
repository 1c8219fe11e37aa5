/*
 * Opt-in marker: using annotated API without opting in causes a compiler warning.
 */
package app.meta

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@SinceKotlin("1.4")
annotation class ExperimentalApi
