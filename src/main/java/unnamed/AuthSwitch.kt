package unnamed

/** The sign-in flow switch under the name the purchases screen and its use case give it. */
typealias AuthSwitch = AuthCodeSwitch
