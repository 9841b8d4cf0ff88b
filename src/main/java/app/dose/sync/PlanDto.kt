package app.dose.sync

/** The domain item the Fetch*Coroutine calls return (not the remote DTO of the same name). */
typealias PlanDto = model.PlanItem
