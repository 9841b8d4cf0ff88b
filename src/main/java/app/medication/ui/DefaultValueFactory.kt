package app.medication.ui

import androidx.compose.material3.Typography
import defaults.DefaultMarker
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda
import values.IntBox

/**
 * kind picks the value. Kinds 1 and 3 both return true, and any kind above 6 falls to the
 * Typography branch. The branches that construct (2, 4, 5 and the last) build a fresh instance on
 * every call.
 */
class DefaultValueFactory(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), () -> Any? {

    override fun invoke(): Any? =
        when (kind) {
            0 -> ColorDefaults.colors(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1)
            1 -> true
            2 -> {
                Color.Unspecified
            }
            3 -> true
            4 -> DefaultConfig()
            5 -> IntBox(0)
            6 -> DefaultMarker.instance
            else -> Typography()
        }

    companion object {
        /**
         * These shared instances all have arity 0, and each kind number matches its branch in
         * invoke.
         */
        @JvmField val defaultColors: DefaultValueFactory = DefaultValueFactory(0, 0)
        @JvmField val trueSupplier: DefaultValueFactory = DefaultValueFactory(0, 1)
        @JvmField val unspecifiedColor: DefaultValueFactory = DefaultValueFactory(0, 2)
        @JvmField val alwaysTrue: DefaultValueFactory = DefaultValueFactory(0, 3)
        @JvmField val newDataHolder: DefaultValueFactory = DefaultValueFactory(0, 4)
        @JvmField val newIntBox: DefaultValueFactory = DefaultValueFactory(0, 5)
        @JvmField val emptyMarker: DefaultValueFactory = DefaultValueFactory(0, 6)
        @JvmField val defaultTypography: DefaultValueFactory = DefaultValueFactory(0, 7)
    }
}
