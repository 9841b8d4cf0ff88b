// Stand-in for the half-renamed `platform.ViewEnvironment`: the androidx.compose.ui.platform.UriHandler handed to the
// common composition locals.
package platform

typealias ViewEnvironment = androidx.compose.ui.platform.UriHandler
