// Stand-in for the half-renamed `runtime.UiComposer`: androidx.compose.runtime.Composer.
package runtime

typealias UiComposer = androidx.compose.runtime.Composer
