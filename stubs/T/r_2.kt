// Stand-in for `T.r_2`: androidx.compose.runtime.snapshots.SnapshotStateList of back-stack entries.
package T

typealias r_2 = androidx.compose.runtime.snapshots.SnapshotStateList<androidx.navigation.NavBackStackEntry>
