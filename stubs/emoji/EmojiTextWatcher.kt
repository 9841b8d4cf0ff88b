// Stand-in for emoji2-views-helper's EmojiTextWatcher (not on the class path): replaces the emoji in newly typed text
// with EmojiCompat once it has loaded.
package emoji

import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.widget.EditText
import androidx.emoji2.text.EmojiCompat

class EmojiTextWatcher(private val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (editText.isInEditMode || s !is Spannable || before > count || !EmojiCompat.isConfigured()) return
        val compat = EmojiCompat.get()
        // Text typed before loading succeeds stays unprocessed; emoji2 registers an init callback
        // for it.
        if (compat.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) compat.process(s, start, start + count)
    }

    override fun afterTextChanged(s: Editable?) {}
}
