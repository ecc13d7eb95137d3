/*
 * Supplies a fixed User fixture, a GP user with set ids, names and email, for tests.
 */
package com.cynoro.gp.concierge.common.test

import com.cynoro.core.model.user.User

fun testUser() = User(
    id = User.Id(3251),
    uuid = "abc-xyz-123",
    fullName = "Jane Doe",
    firstName = "Jane",
    lastName = "Doe",
    filestackSignature = "signature",
    emailAddress = "jane@mail.example",
    isGp = true,
)
