/*
 * Holds the user record that the register API returns, parsed by Gson, with each snake_case JSON
 * key mapped to a Kotlin property through SerializedName.
 */
package com.fenbetra.graidup.ui.register

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String defaulting to null, so callers must null-check each field;
 * since all parameters have defaults, Kotlin also emits a no-argument constructor.
 */
data class RegisterResponse(
    @SerializedName("created_time")
    val createdTime: String? = null,
    @SerializedName("updated_time")
    val updatedTime: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("device_unique")
    val deviceUnique: String? = null,
    @SerializedName("notification_status")
    val notificationStatus: String? = null,
    @SerializedName("device_type")
    val deviceType: String? = null,
    @SerializedName("password")
    val password: String? = null,
    @SerializedName("user_type")
    val userType: String? = null,
    @SerializedName("parent_id")
    val parentId: String? = null,
    @SerializedName("device_token")
    val deviceToken: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("class_name")
    val className: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("status")
    val status: String? = null
)
