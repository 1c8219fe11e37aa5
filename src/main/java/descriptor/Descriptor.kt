/*
 * Declares a descriptor that also extends b1_2 and exposes a SecretConfig through getSource.
 */
package descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.b1_2
import config.SecretConfig

interface Descriptor : b1_2 {
    fun getSource(): SecretConfig
}
