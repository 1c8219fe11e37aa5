/*
 * Empty FileProvider subclass; all behaviour comes from androidx FileProvider.
 */
package com.cyravan.suncarshop.utils;

import androidx.core.content.FileProvider;

public class CarFileProvider extends FileProvider {
}
