/*
 * Marker annotation for properties, kept only in source, not in bytecode.
 */
package app.parcel

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.PROPERTY)
annotation class ParcelProperty()
