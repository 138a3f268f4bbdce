/*
 * Receives SMS Retriever broadcasts and passes them to one listener shared across the process
 * through the companion object. On a successful retrieval the message goes to showMessage and is
 * kept in lastMessage. Any other intent goes to navigate. While listener is null nothing is
 * delivered, but lastMessage is still updated.
 */
package com.veldario.login.ui.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import datepicker2.NavigationCallbacks

class SMSBroadcastReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras: Bundle = intent.extras!!
            val status = extras.get(SmsRetriever.EXTRA_STATUS) as Status
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val message = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                    listener?.showMessage(message)
                    // Stored even when no listener is registered.
                    lastMessage = message
                    // Returning here keeps a successful message from also reaching navigate below.
                    return
                }
            }
        }

        // Any other action or status is handed to the listener
        listener?.navigate(intent)
    }

    companion object {
        /**
         * Static and shared, so whichever caller set it last receives every callback.
         */
        var listener: NavigationCallbacks? = null
        var lastMessage: String? = null
    }
}
