package screens

import admin.StringCallbackAction
import model.ElderSummary

/**
 * Click action of an elder card's button: passes the elder's id to [callback]. The same action as
 * [StringCallbackAction]; kind 0 is the row button, kind 1 the full-width one.
 */
fun SummaryCallback(callback: (Any?) -> Any?, summary: ElderSummary, kind: Int): () -> Unit =
    StringCallbackAction(kind, { callback(it) }, summary)
