// Stand-in for the half-renamed `platform.PlatformLocals.provide`: compose-ui's internal
// ProvideCommonCompositionLocals(owner, uriHandler, content), called with an explicit composer.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package platform

import runtime.enter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ProvideCommonCompositionLocals
import androidx.compose.ui.platform.UriHandler

object PlatformLocals {
    /**
     * The changed argument is ignored here, while the compose-ui function takes its change bits
     * from it.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Suppress("UNCHECKED_CAST")
    fun provide(owner: OwnerView, uriHandler: UriHandler, content: (Any?, Any?) -> Any?, composer: Composer, changed: Int) =
        composer.enter { ProvideCommonCompositionLocals(owner as Owner, uriHandler, content as @Composable () -> Unit) }
}
