// Stand-in for the minified HasDefaultViewModelProviderFactory.defaultViewModelCreationExtras (`owner.a()`).
package k1

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

fun HasDefaultViewModelProviderFactory.a(): CreationExtras = defaultViewModelCreationExtras
