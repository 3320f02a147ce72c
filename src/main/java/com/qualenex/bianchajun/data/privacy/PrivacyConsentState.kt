/*
 * Four possible positions of the user on the privacy policy, published by PrivacyPolicyManager's
 * state flow.
 */
package com.qualenex.bianchajun.data.privacy

sealed class PrivacyConsentState {
    object Pending : PrivacyConsentState()
    object Accepted : PrivacyConsentState()
    object Rejected : PrivacyConsentState()
    object NotShown : PrivacyConsentState()
}
