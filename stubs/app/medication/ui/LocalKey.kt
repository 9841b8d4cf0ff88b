// Stand-in for the composition locals the lowered ReminderCardContent reads with `composer.consume(local)`
// (Composer.consume, @InternalComposeApi): the real CompositionLocal, read through an opted-in consume.
package app.medication.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi

class LocalKey<T>(val local: CompositionLocal<T>)

@OptIn(InternalComposeApi::class)
fun <T> Composer.consume(key: LocalKey<T>): T = consume(key.local)
