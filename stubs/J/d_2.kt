// Stand-in for `J.d_2` (compose-ui's internal UiApplier, only used in `is` checks): any Applier; a composition always has the one its nodes need.
package J

typealias d_2 = androidx.compose.runtime.Applier<*>
