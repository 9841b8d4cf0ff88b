package speech

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

/**
 * 语音播报：用系统 TTS 念中文提醒。引擎要异步初始化；初始化前念不出来的一句先记下，
 * 由 [InitListener] 在引擎就绪后补念。
 */
class SpeechHelper(private val context: Context) {

    /** Created by [start], or by the caller with an [InitListener] of this helper. */
    var tts: TextToSpeech? = null

    private var pending: String? = null

    /** Creates the engine if there is none yet, on applicationContext so it holds no screen. */
    fun start() {
        if (tts == null) tts = TextToSpeech(context.applicationContext, InitListener(this))
    }

    /** Speaks now if the engine accepts it, otherwise keeps the text for [InitListener]. */
    fun speak(text: String) {
        val result = tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "reminder")
        pending = if (result == TextToSpeech.SUCCESS) null else text
    }

    fun shutdown() {
        tts?.stop()
        tts?.shutdown()
        tts = null
        pending = null
    }

    /** Sets Chinese and speaks the text that came before the engine was ready. */
    class InitListener(private val helper: SpeechHelper) : TextToSpeech.OnInitListener {
        override fun onInit(status: Int) {
            if (status != TextToSpeech.SUCCESS) return
            helper.tts?.language = Locale.CHINESE
            helper.pending?.let { helper.speak(it) }
        }
    }
}
