/*
 * Repeatable source-only marker that may be applied to classes and properties.
 */
package app.parcel

@Repeatable
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class ParcelizeRepeat
