package com.brabelio.util

import unnamed.AppLogger

/**
 * The database helper of this package reads the logger as AppLogger.getInstance(), the name Java
 * callers use; this serves that name to Kotlin. Once AppLogger's companion has such a member, the
 * member wins and this may go.
 */
fun AppLogger.Companion.getInstance(): AppLogger = AppLogger.instance
