/*
 * Stores the app's fixed colours as packed Compose Color bits in Longs, which callers pass around
 * and turn back into Color.
 */
package theme

import androidx.compose.ui.graphics.Color

/**
 * 应用的固定颜色。调用处把颜色当作打包后的 Long（Color.value）传递，所以这里存的是 Long。
 */
object AppColors {
    /** 次要说明文字（灰色）。 */
    val muted: Long = packed(0xFF8A8A8A)

    /** 选中的选项块背景。 */
    val selectedChip: Long = packed(0xFF1E88E5)

    /** 未选中的选项块背景。 */
    val chipBackground: Long = packed(0xFFEEEEEE)

    /** 未选中的选项块文字。 */
    val chipText: Long = packed(0xFF333333)

    /** 错误提示文字。 */
    val errorText: Long = packed(0xFFD32F2F)

    /**
     * Color(Long) reads an ARGB literal, and value gives the packed bits: for sRGB, 0xFF8A8A8A
     * becomes 0xFF8A8A8A00000000.
     */
    private fun packed(argb: Long): Long = Color(argb).value.toLong()
}
