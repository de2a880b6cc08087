/*
 * Holds one agent payment record as Gson reads it from the server, with each property mapped to
 * its snake_case JSON key by @SerializedName.
 */
package com.fenbetra.graidup.ui.agent

import com.google.gson.annotations.SerializedName

data class AgentResponse(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("user_id")
    val userID: String? = null,

    @SerializedName("user_name")
    val userName: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("amount")
    val amount: String? = null,

    @SerializedName("start_date")
    val startDate: String? = null,

    @SerializedName("end_date")
    val endDate: String? = null,

    @SerializedName("ref_no")
    val refNo: String? = null,

    @SerializedName("created_date")
    val createdDate: String? = null,

    @SerializedName("paid")
    val paid: String? = null
)
