/*
 * Shared ViewModel base with no members of its own, for subclasses to extend.
 */
package com.cyravan.common.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel(){
}
