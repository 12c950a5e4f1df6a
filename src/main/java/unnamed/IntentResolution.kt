package unnamed

import android.content.Intent
import android.content.pm.PackageManager

/** True when an installed activity answers this intent (so starting it will not fail). */
fun Intent.canResolve(packageManager: PackageManager): Boolean = resolveActivity(packageManager) != null
