package X1

/** ReminderService 的语音播报，与提醒页用的是同一个类。 */
typealias SpeechHelper = speech.SpeechHelper
