// Stand-in for the half-renamed `runtime.NodeApplier` (compose-ui's internal UiApplier): any Applier, so the
// applier check of an inlined Layout holds in every valid composition.
package runtime

typealias NodeApplier = androidx.compose.runtime.Applier<*>
