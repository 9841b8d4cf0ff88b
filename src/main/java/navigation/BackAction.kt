package navigation

/**
 * The back action handed to the medicine screens; ContentLambda stores it as a Function0 and casts it back.
 */
class BackAction(val onBack: () -> Unit) : () -> Unit {
    override fun invoke() = onBack()
}
