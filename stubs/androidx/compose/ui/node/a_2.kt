// Stand-in for the minified `androidx.compose.ui.node.a_2`: compose-ui's LayoutNode, which is internal, so typed as Any.
package androidx.compose.ui.node

typealias a_2 = Any
