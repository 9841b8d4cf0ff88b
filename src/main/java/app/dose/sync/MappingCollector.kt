package app.dose.sync

import model2.ElderEntity
import kotlinx.coroutines.flow.FlowCollector
import model.ElderSummary
import state.FloatStateHolder

// kind 0：把本地长辈记录映射为 ElderSummary 后交给下游；其他：把浮点值写入目标。
internal class MappingCollector(
	private val kind: Int,
	private val target: Any,
) : FlowCollector<Any?> {
	/**
	 * The target must match kind: a FlowCollector for kind 0, FloatStateHolder otherwise.
	 */
	override suspend fun emit(o: Any?) {
		when (kind) {
			// A payload that is not a list of ElderEntity throws ClassCastException here.
			0 -> (target as FlowCollector<Any?>).emit((o as List<ElderEntity>).map { ElderSummary(it.id, it.name, it.phoneMasked, it.todayTotal, it.todayTaken) })
			else -> (target as FloatStateHolder).state.floatValue = (o as Number).toFloat()	
		}
	}
}
