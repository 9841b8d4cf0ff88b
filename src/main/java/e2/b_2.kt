package e2

/** 列表项之间的间距（dp 数值），与 theme.ItemSpacing 相同。 */
object b_2 {
    val d: Float = theme.ItemSpacing.value
}
