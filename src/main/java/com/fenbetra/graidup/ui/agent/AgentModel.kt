/*
 * Holds the agent registration fields that the activity fills and binds. endDate and paid start
 * with fixed defaults, and all other fields start empty.
 */
package com.fenbetra.graidup.ui.agent

import androidx.databinding.BaseObservable

class AgentModel:BaseObservable(){
    var id: String = ""
    var userID: String = ""
    var userName: String = ""
    var email: String = ""
    var phone: String = ""
    var amount: String = ""
    var startDate: String = ""
    var endDate: String = "12/12/50"
    var refNo: String = ""
    var createdDate: String = ""
    var paid: String = "Y"
}
