/*
 * Marker for type usages, stored in binary output but not visible to reflection.
 */
package app.parcel

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.BINARY)
annotation class ParcelizeType
