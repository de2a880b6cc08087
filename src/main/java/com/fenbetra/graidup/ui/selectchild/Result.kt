/*
 * Gson maps each snake_case JSON key onto a camel-case property of Result through
 * @field:SerializedName, so the Kotlin names can differ from the wire names.
 */
package com.fenbetra.graidup.ui.selectchild

import com.google.gson.annotations.SerializedName
import com.fenbetra.graidup.ui.login.ChildsItem

/**
 * Every property is nullable with a null default, so any key absent from the JSON stays null. The
 * childs key carries a nested list of ChildsItem objects.
 */
data class Result(

	@field:SerializedName("created_time")
	val createdTime: String? = null,

	@field:SerializedName("updated_time")
	val updatedTime: String? = null,

	@field:SerializedName("image_url")
	val imageUrl: String? = null,

	@field:SerializedName("mobile")
	val mobile: String? = null,

	@field:SerializedName("notification_status")
	val notificationStatus: String? = null,

	@field:SerializedName("device_type")
	val deviceType: String? = null,

	@field:SerializedName("childs")
	val childs: List<ChildsItem>? = null,

	@field:SerializedName("password")
	val password: String? = null,

	@field:SerializedName("user_type")
	val userType: String? = null,

	@field:SerializedName("device_token")
	val deviceToken: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("email")
	val email: String? = null,

	@field:SerializedName("status")
	val status: String? = null
)
