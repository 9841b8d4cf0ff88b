package app.medicine.ui

import kotlin.jvm.internal.Lambda

/**
 * Posts one of two fixed notices to messageState, chosen by kind. Nothing else is changed.
 */
class NoticeLambda(
    val viewModel: MedicineViewModel,
    val kind: Int
) : Lambda<Any?>(0), t2.a_2<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val messageState = viewModel.messageState
                messageState.l(null, "新增提醒：演示版本先不开放录入")
            }

            else -> {
                val messageState = viewModel.messageState
                messageState.l(null, "服药记录页演示版暂未接入")
            }
        }
        return Unit
    }
}
