// Stand-in for the half-renamed `platform.OwnerView`: the Android view that owns a composition (compose-ui's
// AndroidComposeView, internal); typed as its public base class.
package platform

typealias OwnerView = android.view.View
