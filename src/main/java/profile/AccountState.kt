package profile

import app.api.model.SCMPProfile

/** The reader's account as the menu shows it: the signed-in [user], or null when signed out. */
data class AccountState(val user: SCMPProfile?)
