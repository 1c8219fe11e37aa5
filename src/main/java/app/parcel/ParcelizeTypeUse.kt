/*
 * Source-only marker for type usages, discarded before bytecode is emitted.
 */
package app.parcel

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
annotation class ParcelizeTypeUse
