/*
 * Builds a Descriptor from a given SecretConfig through its single create method.
 */
package descriptor

import config.SecretConfig

interface DescriptorFactory {
    fun create(config: SecretConfig): Descriptor
}
