package theme

/** 列表项之间的间距（dp 数值），与 theme.ItemSpacing 相同。 */
object ListSpacing {
    val itemGap: Float = ItemSpacing.value
}
