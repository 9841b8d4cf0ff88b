// Stand-in for `H.g1_2.a`: material3's internal LocalTypography composition local.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package H

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.material3.Typography

object g1_2 {
    val a: ProvidableCompositionLocal<Typography> = androidx.compose.material3.LocalTypography
}
