package unnamed

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

/** The entry point [T] of the app's graph, reached from this (application) context. */
inline fun <reified T : Any> Context.entryPoint(): T = EntryPointAccessors.fromApplication(this, T::class.java)
