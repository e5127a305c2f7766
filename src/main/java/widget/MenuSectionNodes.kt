package widget

import app.model2.Edition
import app.model2.MenuItem2
import app.ui.model.MenuContentNode
import com.jakewharton.rxrelay2.BehaviorRelay
import profile.AccountState
import app.api.model.SCMPProfile

/**
 * The reader's account at the top of the menu: the edition in use and the signed-in user, if
 * any. Later sign-ins and sign-outs arrive through [onAccountStateChange].
 */
class AccountNode(
    val currentEdition: Edition? = null,
    val user: SCMPProfile? = null,
) : MenuContentNode() {
    private val accountStateChange: BehaviorRelay<AccountState> = BehaviorRelay.createDefault(AccountState(user))

    fun onAccountStateChange(): BehaviorRelay<AccountState> = accountStateChange
}

/** The trending topics of the menu, one tag each. */
class TrendingTopicsNode(val items: List<MenuItem2>) : MenuContentNode()

/** A menu section followed by its sub-sections. */
class SubSectionNode(val items: List<MenuItem2>) : MenuContentNode(items.firstOrNull()?.name)
