package com.meta.maps.fancypins

/** Key for reusing a hull by blueprint id and registration revision. */
data class FancyPinHullReuseKey(
    val blueprintId: String,
    val registrationRevision: Long,
)
