/*
 * Models the login response's user record; each field, including the ChildsItem list, is nullable
 * and defaults to null, so an instance can be built with no arguments.
 */
package com.fenbetra.graidup.ui.login

data class LoginResponse(
	val created_time: String? = null, val updated_time: String? = null, val image_url: String? = null,
	val mobile: String? = null, val notification_status: String? = null, val childs: List<ChildsItem>? = null,
	val password: String? = null, val user_type: String? = null, val device_type: String? = null,
	val device_token: String? = null, val name: String? = null, val id: String? = null,
	val email: String? = null, val status: String? = null
)
