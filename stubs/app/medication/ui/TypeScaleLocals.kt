// Stand-in for the half-renamed `TypeScaleLocals.localTypeScale`: material3's internal LocalTypography.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.medication.ui

import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.runtime.CompositionLocal

object TypeScaleLocals {
    val localTypeScale: CompositionLocal<Typography> = LocalTypography
}
