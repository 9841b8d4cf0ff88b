package admin

// Kind 0 clears the loaded result; any other kind loads it again.
fun DismissAction(
    kind: Int,
    viewModel: AdminViewModel
): () -> Unit = when (kind) {
    // The lambda writes doses only when invoked, not when DismissAction runs.
    0 -> { { viewModel.doses.value = null } }
    else -> { { viewModel.loadDoses() } }
}
