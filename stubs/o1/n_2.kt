// Stand-in for `o1.n_2`: androidx.navigation.compose.DialogNavigator.
package o1

typealias n_2 = androidx.navigation.compose.DialogNavigator
