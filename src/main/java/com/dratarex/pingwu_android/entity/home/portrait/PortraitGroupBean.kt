/*
 * Pairs a portrait id with its name; PortraitDetailsBean holds a list of these.
 */
package com.dratarex.pingwu_android.entity.home.portrait

import java.io.Serializable

data class PortraitGroupBean (var portraitId: String,
                              var portraitName: String) : Serializable
