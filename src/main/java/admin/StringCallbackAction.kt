/*
 * Wraps a String callback into a no-argument action that passes the elder's id.
 */
package admin

import model.ElderSummary

fun StringCallbackAction(
    kind: Int,
    callback: (String) -> Unit,
    item: ElderSummary
): () -> Unit = when (kind) {
    0 -> { { callback(item.id) } }
    else -> { { callback(item.id) } }
}
