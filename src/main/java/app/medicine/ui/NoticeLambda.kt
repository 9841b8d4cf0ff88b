/*
 * Sets the view model's message to one of two fixed notices, the first for kind 0 and the second
 * for any other kind, replacing any earlier message.
 */
package app.medicine.ui

import kotlin.jvm.internal.Lambda

class NoticeLambda(
    val viewModel: MedicineViewModel,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                viewModel.messageState.value = "新增提醒：演示版本先不开放录入"
            }

            else -> {
                viewModel.messageState.value = "服药记录页演示版暂未接入"
            }
        }
        return Unit
    }
}
