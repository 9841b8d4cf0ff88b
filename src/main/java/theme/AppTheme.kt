/*
 * Chooses a Material 3 colour scheme from darkTheme and dynamicColor and wraps content in
 * MaterialTheme; ItemSpacing is a shared 8 dp gap.
 */
package theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** 同一行里并排的选项之间的间距。 */
val ItemSpacing: Dp = 8.dp

/**
 * 应用主题：darkTheme 选深色配色；dynamicColor 在 Android 12 及以上取系统壁纸配色。
 */
@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit,
) {
    val colorScheme = when {
        // Dynamic colour needs API level S (Android 12), so on older devices dynamicColor = true
        // falls through to the plain dark or light scheme.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            // LocalContext is read only in this branch, because only the wallpaper-based schemes
            // are built from a context.
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }
        darkTheme -> darkColorScheme()
        else -> lightColorScheme()
    }
    MaterialTheme(colorScheme = colorScheme, content = content)
}
