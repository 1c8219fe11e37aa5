/*
 * Class-level marker stored in binary output but invisible to reflection.
 */
package app.parcel

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class ParcelizeClass
