/*
 * Holds the client id, the authorization, redirect and token URIs, the scopes and the prompt as
 * plain strings.
 */
package com.cynoro.gp.concierge.login.model

data class AuthorizationConfiguration(
        val clientId: String,
        val authorizationUri: String,
        val redirectUri: String,
        val tokenUri: String,
        val scopes: String,
        val prompt: String)
