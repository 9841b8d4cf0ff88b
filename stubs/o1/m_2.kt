// Stand-in for `o1.m_2`: androidx.navigation.compose.DialogNavigator.Destination.
package o1

typealias m_2 = androidx.navigation.compose.DialogNavigator.Destination
