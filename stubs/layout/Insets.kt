// Stand-in for the half-renamed `layout.Insets`: androidx.compose.foundation.layout.PaddingValues.
package layout

typealias Insets = androidx.compose.foundation.layout.PaddingValues
