package rx

import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

/**
 * The AutoDispose converter for `.as(..)`: disposes the stream on the lifecycle event that
 * matches the current state (ON_DESTROY after ON_CREATE, ...), or on untilEvent when given.
 */
fun <T> bindLifecycle(lifecycle: Lifecycle, untilEvent: Lifecycle.Event? = null): AutoDisposeConverter<T> {
    val provider = if (untilEvent == null) {
        AndroidLifecycleScopeProvider.from(lifecycle)
    } else {
        AndroidLifecycleScopeProvider.from(lifecycle, untilEvent)
    }
    return AutoDispose.autoDisposable(provider)
}
