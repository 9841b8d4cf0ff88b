// Stand-in for the minified `j1.a_2`: emoji2-views-helper's EmojiEditableFactory (not on the class path): editables
// that keep emoji spans across edits when the DynamicLayout watcher class ([c]) was found; [b] is the shared
// instance, built under the lock [a].
package j1

import android.text.Editable
import androidx.emoji2.text.SpannableBuilder

class a_2 : Editable.Factory() {
    override fun newEditable(source: CharSequence): Editable =
        c?.let { SpannableBuilder.create(it, source) } ?: super.newEditable(source)

    companion object {
        @JvmField val a = Any()
        @JvmField @Volatile var b: Editable.Factory? = null
        @JvmField var c: Class<*>? = null
    }
}
