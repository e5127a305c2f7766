package app.api.model

import retrofit2.Response

/**
 * @param firstTimeLoginAuthType, records the user's auth type at first login
 */
data class CentralizedLoginResponse(val loginResponse: Response<String>,
                                    val firstTimeLoginAuthType : String? = null,
                                    val isFirstTimeRegister : Boolean = false)
