// Stands in for the API-protection SDK's state enum (SDK not served).
package com.talradex;

/** Where the guard is in its start-up. */
public enum AGState {
    APIGuardStateNotReady,
    APIGuardStateReady
}
