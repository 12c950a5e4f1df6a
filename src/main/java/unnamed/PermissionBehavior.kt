package unnamed

import javax.inject.Inject

/**
 * The account screen's part in the app's permission prompts; the screen holds it (injected) and
 * calls nothing on it: the location prompts of every screen run in BaseMaterialActivity.
 */
class PermissionBehavior @Inject constructor()
