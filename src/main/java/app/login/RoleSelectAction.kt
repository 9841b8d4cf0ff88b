/*
 * Sets the view model's role: kind 0 selects "elder", and any other kind selects "child".
 */
package app.login

/** 角色选择（长辈 / 子女）。 */
class RoleSelectAction(private val viewModel: LoginViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.setRole("elder")
            else -> viewModel.setRole("child")
        }
    }
}
