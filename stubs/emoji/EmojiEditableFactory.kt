// Stand-in for emoji2-views-helper's EmojiEditableFactory (not on the class path): editables that keep emoji spans
// across edits when the DynamicLayout watcher class ([watcherClass]) was found; [instance] is the shared instance,
// built under [lock].
package emoji

import android.text.Editable
import androidx.emoji2.text.SpannableBuilder

class EmojiEditableFactory : Editable.Factory() {
    override fun newEditable(source: CharSequence): Editable =
        watcherClass?.let { SpannableBuilder.create(it, source) } ?: super.newEditable(source)

    companion object {
        @JvmField val lock = Any()
        @JvmField @Volatile var instance: Editable.Factory? = null
        // Nothing here loads this class, unlike emoji2's factory constructor; null means plain
        // editables.
        @JvmField var watcherClass: Class<*>? = null
    }
}
