package app.api.model

import app.network.ApiResponse2

/**
 * @param firstTimeLoginAuthType, records the user's auth type at first login
 */
data class CentralizedLoginResponse(val loginResponse: ApiResponse2<String>,
                                    val firstTimeLoginAuthType : String? = null,
                                    val isFirstTimeRegister : Boolean = false)
