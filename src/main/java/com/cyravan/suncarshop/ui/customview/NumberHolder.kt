/*
 * Declares one mutable integer property that implementers must read and write.
 */
package com.cyravan.suncarshop.ui.customview

interface NumberHolder {
    var number: Int
}
